/*
 * Gives typed access to the popup_image layout: a LinearLayout root with three TextViews. inflate
 * builds the tree from R.layout.popup_image and delegates to bind. bind checks the root type, then
 * finds each TextView by id, and throws if any is absent. The layout has no input field, so the
 * binding exposes only the root and its three text views.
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

public final class PopupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the root view itself, cast by bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout llLl;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvpuAway;

  private PopupImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLl,
      @NonNull TextView tvEnsure, @NonNull TextView tvSold, @NonNull TextView tvpuAway) {
    this.rootView = rootView;
    this.llLl = llLl;
    this.tvEnsure = tvEnsure;
    this.tvSold = tvSold;
    this.tvpuAway = tvpuAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is left to the
    // check below. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first statement. A root that is not a LinearLayout throws ClassCastException
      // before any id is looked up.
      LinearLayout llLl = (LinearLayout) rootView;

      id = R.id.tvEnsure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvpuAway;
      TextView tvpuAway = rootView.findViewById(id);
      if (tvpuAway == null) {
        break missingId;
      }

      return new PopupImageBinding((LinearLayout) rootView, llLl, tvEnsure, tvSold, tvpuAway);
    }
    // The lookups run in a fixed order: tvEnsure, tvSold, tvpuAway. If several are missing, only
    // the first appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
