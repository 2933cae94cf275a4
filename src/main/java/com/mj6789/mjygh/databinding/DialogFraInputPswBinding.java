/*
 * Wraps the dialog_fra_input_psw layout: an ActivationCodeBox, a back icon and a done label.
 * inflate builds the layout and then calls bind, which fetches the three views in order and throws
 * a NullPointerException naming the first missing id. The binding is built only when all three are
 * present, and the final fields tie it to those views for its lifetime.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.ActivationCodeBox;

public final class DialogFraInputPswBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivationCodeBox activationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDone;

  /**
   * Private; bind is the single caller and supplies only non-null views.
   */
  private DialogFraInputPswBinding(@NonNull LinearLayout rootView,
      @NonNull ActivationCodeBox activationCode, @NonNull ImageView ivBack,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraInputPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraInputPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself; it only controls the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fra_input_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraInputPswBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the constructor call and falling through to the
    // throw.
    missingId: {
      id = R.id.activationCode;
      // The lookup is typed as ActivationCodeBox, so the view with this id in the layout must be
      // of that class or the assignment throws a ClassCastException.
      ActivationCodeBox activationCode = rootView.findViewById(id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogFraInputPswBinding((LinearLayout) rootView, activationCode, ivBack, tvDone);
    }
    // id is the last one tried, which is the missing one, because a successful lookup never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
