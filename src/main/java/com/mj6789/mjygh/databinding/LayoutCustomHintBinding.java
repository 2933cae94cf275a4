/*
 * Binds R.layout.layout_custom_hint to a FrameLayout root and three TextViews found by id. inflate
 * creates the tree and hands its root to bind. bind checks the ids in the order confirmTv,
 * contentTv, tvTitle, and builds an instance only when all three exist. If one is missing, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutCustomHintBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three views share the type TextView, so only parameter position keeps them apart; bind
   * passes them in the same order.
   */
  private LayoutCustomHintBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView contentTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_custom_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after an early break it holds the id that failed.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A swap of the three TextView arguments would still compile, so this order must match the
      // constructor.
      return new LayoutCustomHintBinding((FrameLayout) rootView, confirmTv, contentTv, tvTitle);
    }
    // For example, a missing title view yields a message ending in com.mj6789.mjygh:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
