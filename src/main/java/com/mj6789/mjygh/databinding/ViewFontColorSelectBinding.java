/*
 * Holds the four ImageView children of view_font_color_select under a ConstraintLayout root.
 * Callers obtain it through inflate, which inflates the layout and passes the root to bind, or
 * through bind on an existing root. bind fills every field or throws, naming the first id it could
 * not find.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class ViewFontColorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivwBlack;

  @NonNull
  public final ImageView ivwBlue;

  @NonNull
  public final ImageView ivwGrey;

  @NonNull
  public final ImageView ivwRed;

  /**
   * Private, so all four image fields come from successful lookups in bind.
   */
  private ViewFontColorSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivwBlack,
      @NonNull ImageView ivwBlue, @NonNull ImageView ivwGrey, @NonNull ImageView ivwRed) {
    this.rootView = rootView;
    this.ivwBlack = ivwBlack;
    this.ivwBlue = ivwBlue;
    this.ivwGrey = ivwGrey;
    this.ivwRed = ivwRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root, not parent. That is what bind must
    // receive, so attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.view_font_color_select, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontColorSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids use underscores (ivw_black) while fields use camel case (ivwBlack). The lookup order
      // black, blue, grey, red decides which id the error names when several are absent.
      id = R.id.ivw_black;
      ImageView ivwBlack = rootView.findViewById(id);
      if (ivwBlack == null) {
        break missingId;
      }

      id = R.id.ivw_blue;
      ImageView ivwBlue = rootView.findViewById(id);
      if (ivwBlue == null) {
        break missingId;
      }

      id = R.id.ivw_grey;
      ImageView ivwGrey = rootView.findViewById(id);
      if (ivwGrey == null) {
        break missingId;
      }

      id = R.id.ivw_red;
      ImageView ivwRed = rootView.findViewById(id);
      if (ivwRed == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new ViewFontColorSelectBinding((ConstraintLayout) rootView, ivwBlack, ivwBlue,
          ivwGrey, ivwRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
