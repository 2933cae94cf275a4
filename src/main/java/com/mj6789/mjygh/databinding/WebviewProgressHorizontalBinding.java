/*
 * Binds webview_progress_horizontal, whose root is itself a ProgressBar. bind therefore does no
 * child lookup and stores that one view in both the root and myProfileTracker. inflate inflates
 * the layout and passes the root to bind.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class WebviewProgressHorizontalBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar myProfileTracker;

  private WebviewProgressHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar myProfileTracker) {
    this.rootView = rootView;
    this.myProfileTracker = myProfileTracker;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding bind(@NonNull View rootView) {
    // There is no findViewById call that would fail on null. Without this check, a null root would
    // pass through both casts and be stored as a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single public field is the root itself, so myProfileTracker and getRoot return the same
    // object. A non-ProgressBar root throws ClassCastException here.
    ProgressBar myProfileTracker = (ProgressBar) rootView;

    return new WebviewProgressHorizontalBinding((ProgressBar) rootView, myProfileTracker);
  }
}
