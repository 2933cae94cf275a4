/*
 * Binds R.layout.layout_dialog_xy to a LinearLayout root and three TextViews found by id. inflate
 * creates the tree and hands its root to bind. bind builds an instance only when all three views
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutDialogXyBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvPrivacyText;

  /**
   * Private; the three TextView arguments differ only by position, so callers inside this class
   * must keep the order tvAgree, tvDisAgree, tvPrivacyText.
   */
  private LayoutDialogXyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisAgree, @NonNull TextView tvPrivacyText) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisAgree = tvDisAgree;
    this.tvPrivacyText = tvPrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_dialog_xy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogXyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are snake_case (tv_agree, tv_disAgree, tv_privacy_text) while the fields
      // are camelCase, so searching the layout for a field's name will not find its id.
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disAgree;
      TextView tvDisAgree = rootView.findViewById(id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_text;
      TextView tvPrivacyText = rootView.findViewById(id);
      if (tvPrivacyText == null) {
        break missingId;
      }

      // All three arguments are TextViews, so a swap would compile unnoticed; this order must
      // match the constructor's parameters.
      return new LayoutDialogXyBinding((LinearLayout) rootView, tvAgree, tvDisAgree, tvPrivacyText);
    }
    // The message carries the snake_case resource name, for example com.mj6789.mjygh:id/tv_agree,
    // not the camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
