package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mj6789.mjygh.R;

/**
 * A view binding class for the layout file activity_guide.xml.
 */
public final class ActivityGuideBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The banner_guide_content section.
   */
  public final BGABanner bannerGuideContent;

  /**
   * The tvNext section.
   */
  public final TextView tvNext;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull BGABanner bannerGuideContent,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can be added below only when asked for.
    View view = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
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
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked before tvNext, so when both are missing the error names the banner.
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; changing the root type in the layout breaks this cast.
      return new ActivityGuideBinding((FrameLayout) rootView, bannerGuideContent, tvNext);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
