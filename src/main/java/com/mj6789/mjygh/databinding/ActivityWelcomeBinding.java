package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

/**
 * A view binding class for the layout file activity_welcome.xml.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same rule as the other bindings: attachment happens below, never inside inflate.
    View view = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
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
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // This layout has no required children, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout view = (ConstraintLayout) rootView;
    return new ActivityWelcomeBinding(view);
  }
}
