/*
 * Holds the dialog_upload_goods layout's close icon, Spinner and submit label. inflate creates the
 * layout and calls bind, which fetches the three views in order and throws a NullPointerException
 * naming the first absent id. A binding exists only when all three views are present.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class DialogUploadGoodsBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it for use as the dialog's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, with every argument already checked as non-null.
   */
  private DialogUploadGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull Spinner spinner, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spinner = spinner;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, so the return is reached only when
    // all three views exist.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Typed as android.widget.Spinner, so a view with this id of another class fails on this
      // assignment.
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogUploadGoodsBinding((LinearLayout) rootView, ivClose, spinner, tvSubmit);
    }
    // Example: with tvSubmit missing, id equals R.id.tvSubmit at the break, and the exception
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
