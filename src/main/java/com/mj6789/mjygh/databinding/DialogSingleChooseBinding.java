/*
 * Binds the dialog_single_choose layout: cancel, confirm and title labels plus a WheelView from
 * the contrarywind picker library. inflate builds the layout and calls bind, which looks up the
 * four ids in order. If one is missing, bind throws a NullPointerException naming it, so a binding
 * never holds a null field. Three of the ids are written in snake case in the layout while their
 * fields are camel case, so the names differ between the XML and Java.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mj6789.mjygh.R;

public final class DialogSingleChooseBinding implements ViewBinding {
  /**
   * Root view; bind casts whatever it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, so bind is the only route to an instance, and only after all lookups have succeeded.
   */
  private DialogSingleChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is tv_cancle while the field is tvCancle, so searching the layout for the
      // field name will not find the view.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The lookup is typed as WheelView, so the layout must declare that exact class or a
      // subclass under this id.
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogSingleChooseBinding((LinearLayout) rootView, tvCancle, tvSure, tvTitle,
          wheelView);
    }
    // Example: if the wheel view is absent, the three labels are found, id equals R.id.wheelView
    // at the break, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
