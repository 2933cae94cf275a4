/*
 * Binds the item_wuliu_layout_cui layout: a LinearLayout root holding an ImageView, imageState,
 * and two TextViews, tv1 and tv2. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each view by id in the order imageState, tv1, tv2 and throws naming the first
 * one missing; otherwise it returns a holder whose final fields keep those three references.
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

public final class ItemWuliuLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemWuliuLayoutCuiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageState,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWuliuLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWuliuLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the manual addView below is the only attach
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wuliu_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWuliuLayoutCuiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // e.g. if imageState and tv1 are found but tv2 is not, id still holds R.id.tv2 when control
    // leaves the block, so the message names tv2.
    missingId: {
      id = R.id.imageState;
      ImageView imageState = rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three lookups succeeded.
      return new ItemWuliuLayoutCuiBinding((LinearLayout) rootView, imageState, tv1, tv2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
