/*
 * Binds item_post_activity, a FrameLayout root holding the ImageViews del and sdv and the
 * RelativeLayout rladd. bind checks the three ids in the order del, rladd, sdv and stops at the
 * first absent one with a NullPointerException naming it. Otherwise it returns an instance whose
 * fields stay fixed for its lifetime.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class ItemPostActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RelativeLayout rladd;

  @NonNull
  public final ImageView sdv;

  private ItemPostActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView del,
      @NonNull RelativeLayout rladd, @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.del = del;
    this.rladd = rladd;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested, so bind gets the FrameLayout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_post_activity, parent, false);
    // A null parent with attachToParent true causes a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.rladd;
      RelativeLayout rladd = rootView.findViewById(id);
      if (rladd == null) {
        break missingId;
      }

      id = R.id.sdv;
      ImageView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      // bind casts the root to FrameLayout, so only this layout's root, or another FrameLayout
      // holding these ids, can be bound.
      return new ItemPostActivityBinding((FrameLayout) rootView, del, rladd, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
