/*
 * Binds the dialog_audience_do layout, which holds a close icon, a round head image and four text
 * views. Callers obtain an instance from inflate, which builds the layout and passes its root to
 * bind, or by calling bind on an existing root. bind checks ivClose, ivHead, tvJy, tvName,
 * tvRemove and tvTitle in that order. If one is missing, it throws and names the first absent id
 * instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAudienceDoBinding implements ViewBinding {
  /**
   * The LinearLayout that every bound view sits under; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root followed by the six views in the same order that bind looks them up.
   */
  private DialogAudienceDoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull TextView tvJy, @NonNull TextView tvName,
      @NonNull TextView tvRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvJy = tvJy;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params without
    // attaching it; if attachToParent is true, parent has to be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_audience_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceDoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // A view with this id that is not a CircleImageView fails on the assignment with a
      // ClassCastException.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvJy;
      TextView tvJy = rootView.findViewById(id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAudienceDoBinding((LinearLayout) rootView, ivClose, ivHead, tvJy, tvName,
          tvRemove, tvTitle);
    }
    // Example: with tvJy and tvName both missing, the break happens at tvJy, so only tvJy is
    // named; the order of lookups decides which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
