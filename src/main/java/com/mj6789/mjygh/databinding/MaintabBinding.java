/*
 * Binds the tab item layout: an image, a label and two count texts inside a LinearLayout root.
 * inflate produces the view tree, and bind checks the four IDs in order. It returns the wrapper or
 * throws NullPointerException with the name of the first unresolved ID.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class MaintabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvUnreadCount;

  private MaintabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextView tabLabel, @NonNull TextView tvOrderCount,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabLabel = tabLabel;
    this.tvOrderCount = tvOrderCount;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the tab's own root. With attachToParent
    // true, addView adds that root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.maintab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // The lookup IDs use underscore names (tab_image, tab_label) while the fields use camel
      // case. Renaming these IDs in the layout means changing the R.id references here too, or
      // this stops compiling.
      id = R.id.tab_image;
      ImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_label;
      TextView tabLabel = rootView.findViewById(id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The four children may sit anywhere below
      // it, since findViewById searches descendants.
      return new MaintabBinding((LinearLayout) rootView, tabImage, tabLabel, tvOrderCount,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
