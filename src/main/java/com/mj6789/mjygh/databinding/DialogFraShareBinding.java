/*
 * Gives typed access to the dialog_fra_share layout: three LinearLayout rows named llPyq, llQQ and
 * llWx, plus a cancel label. inflate creates the layout and calls bind, and bind finds the four
 * views in declared order. If any is absent, bind throws and names the first missing id, so a
 * binding never holds a null field.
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

import com.mj6789.mjygh.R;

public final class DialogFraShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the outer LinearLayout, not to be confused with the three LinearLayout
   * rows declared below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, so each row reference has already been checked as non-null.
   */
  private DialogFraShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llWx, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPyq = llPyq;
    this.llQQ = llQQ;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view passed to
    // bind is always the layout root, which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_fra_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraShareBinding bind(@NonNull View rootView) {
    // Tracks the id just looked up so that the error after the block can name it.
    int id;
    missingId: {
      id = R.id.llPyq;
      // findViewById searches rootView and all its descendants, so the row can be nested at any
      // depth within the layout.
      LinearLayout llPyq = rootView.findViewById(id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = rootView.findViewById(id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogFraShareBinding((LinearLayout) rootView, llPyq, llQQ, llWx, tvCancel);
    }
    // Example: if llWx is missing, llPyq and llQQ are found first, the break happens with id set
    // to R.id.llWx, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
