/*
 * Holds the views of the dialog_anchor layout: a round icon, a close icon and three text views.
 * Both inflate methods create the layout and then call bind, which finds each view by id and
 * throws, naming the id, for the first one that is absent. All fields are final and set once, so
 * they stay valid for as long as the binding lives.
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

public final class DialogAnchorBinding implements ViewBinding {
  /**
   * Root of the dialog_anchor layout, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAnchorIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private DialogAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAnchorIcon, @NonNull ImageView ivClose, @NonNull TextView tvBottom,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivClose = ivClose;
    this.tvBottom = tvBottom;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches the inflated layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps straight to the throw after it, skipping the return.
    missingId: {
      id = R.id.ivAnchorIcon;
      // The result is typed as CircleImageView from the circleimageview library, so a view with
      // this id of a different class fails with a ClassCastException rather than the missing-view
      // error.
      CircleImageView ivAnchorIcon = rootView.findViewById(id);
      if (ivAnchorIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogAnchorBinding((LinearLayout) rootView, ivAnchorIcon, ivClose, tvBottom,
          tvLabel, tvName);
    }
    // getResourceName turns the numeric id back into its full name, so the error reads as a layout
    // id and not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
