package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

/**
 * A view binding class for the layout file act_common.xml.
 */
public final class ActCommonBinding implements ViewBinding {
  /**
   * Only set from bind, which already checked every required child, so no field here is ever null.
   */
  private final LinearLayout rootView;

  /**
   * The act_content section.
   */
  public final FrameLayout actContent;

  /**
   * The act_navi section.
   */
  public final NavigatorBinding actNavi;

  /**
   * The act_whole section.
   */
  public final LinearLayout actWhole;

  private ActCommonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actContent,
      @NonNull NavigatorBinding actNavi, @NonNull LinearLayout actWhole) {
    this.rootView = rootView;
    this.actContent = actContent;
    this.actNavi = actNavi;
    this.actWhole = actWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will not attach the inflated hierarchy
   * into a parent view automatically, though you can still provide a
   * {@link ViewGroup} to use its {@link LayoutParams} when inflating.</p>
   *
   * @param inflater the layout inflater
   * @return a new instance of this layout
   */
  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will optionally attach the inflated hierarchy
   * into the provided parent view, when given.</p>
   *
   * @param inflater the layout inflater
   * @param parent the optional parent {@link ViewGroup}
   * @param attachToParent whether to attach the inflated view into the given parent
   * @return a new instance of this layout
   */
  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; a non-null parent only supplies layout params, and
    // attaching is done by hand below.
    View view = inflater.inflate(R.layout.act_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of this class.
   *
   * @param rootView the root view to bind the inflated hierarchy to
   * @return a new instance of this class
   */
  @NonNull
  public static ActCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.act_content;
      FrameLayout actContent = rootView.findViewById(id);
      if (actContent == null) {
        break missingId;
      }

      id = R.id.act_navi;
      View navi = rootView.findViewById(id);
      if (navi == null) {
        break missingId;
      }
      // The navigator child gets its own binding; its inner views are checked by that bind call,
      // not here.
      NavigatorBinding actNavi = NavigatorBinding.bind(navi);

      // The root itself is act_whole, so actWhole and getRoot() return the same view.
      LinearLayout actWhole = (LinearLayout) rootView;

      return new ActCommonBinding((LinearLayout) rootView, actContent, actNavi, actWhole);
    }
    // Resolving the name lets the exception say which required view is absent instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
