/*
 * Binds the navigation bar layout: a left image and text, two right images, a right text and a
 * title, under a RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves
 * each of the six IDs in order and either returns a fully populated instance or throws
 * NullPointerException naming the first missing ID.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class NavigatorBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so bind's cast and getRoot's return type both depend on the
   * layout's outermost element staying one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView naviLeft;

  @NonNull
  public final TextView naviLeftTxt;

  @NonNull
  public final ImageView naviRightImg;

  @NonNull
  public final ImageView naviRightImg1;

  @NonNull
  public final TextView naviRightTxt;

  @NonNull
  public final TextView naviTitle;

  private NavigatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView naviLeft,
      @NonNull TextView naviLeftTxt, @NonNull ImageView naviRightImg,
      @NonNull ImageView naviRightImg1, @NonNull TextView naviRightTxt,
      @NonNull TextView naviTitle) {
    this.rootView = rootView;
    this.naviLeft = naviLeft;
    this.naviLeftTxt = naviLeftTxt;
    this.naviRightImg = naviRightImg;
    this.naviRightImg1 = naviRightImg1;
    this.naviRightTxt = naviRightTxt;
    this.naviTitle = naviTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the bar's own root with layout parameters
    // from that parent, and addView then attaches it only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.navi_left;
      ImageView naviLeft = rootView.findViewById(id);
      if (naviLeft == null) {
        break missingId;
      }

      id = R.id.navi_left_txt;
      TextView naviLeftTxt = rootView.findViewById(id);
      if (naviLeftTxt == null) {
        break missingId;
      }

      id = R.id.navi_right_img;
      ImageView naviRightImg = rootView.findViewById(id);
      if (naviRightImg == null) {
        break missingId;
      }

      // navi_right_img1 is checked after navi_right_img, so if both are absent the message names
      // navi_right_img.
      id = R.id.navi_right_img1;
      ImageView naviRightImg1 = rootView.findViewById(id);
      if (naviRightImg1 == null) {
        break missingId;
      }

      id = R.id.navi_right_txt;
      TextView naviRightTxt = rootView.findViewById(id);
      if (naviRightTxt == null) {
        break missingId;
      }

      id = R.id.navi_title;
      TextView naviTitle = rootView.findViewById(id);
      if (naviTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new NavigatorBinding((RelativeLayout) rootView, naviLeft, naviLeftTxt, naviRightImg,
          naviRightImg1, naviRightTxt, naviTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
