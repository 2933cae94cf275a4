/*
 * Binds the dialog_share layout: a close icon and two labels, tvPyq and tvWx. inflate creates the
 * layout and calls bind, and bind looks up the three ids in order and throws, naming the id, at
 * the first one that is absent. The final fields reference those views for as long as the binding
 * is used.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * What getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; only bind creates instances, after checking every view.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvPyq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params here; attaching, if asked for, happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block means a view was not found; falling off its end cannot happen,
    // because the last statement is a return.
    missingId: {
      id = R.id.ivClose;
      // findViewById also matches rootView itself, so the lookup covers the whole inflated tree.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, ivClose, tvPyq, tvWx);
    }
    // Example: if tvWx is missing, the break comes after ivClose and tvPyq were found, and the
    // message ends with tvWx's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
