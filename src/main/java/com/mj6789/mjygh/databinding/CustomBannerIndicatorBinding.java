package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

/**
 * A view binding class for the layout file custom_banner_indicator.xml.
 */
public final class CustomBannerIndicatorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvIndicator;

  private CustomBannerIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static CustomBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding it to the parent happens below.
    View view = inflater.inflate(R.layout.custom_banner_indicator, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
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
  public static CustomBannerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // A single required child; if tv_indicator is missing, it is the id reported.
    missingId: {
      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new CustomBannerIndicatorBinding((RelativeLayout) rootView, tvIndicator);
    }
    // Converts the missing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
