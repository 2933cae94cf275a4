/*
 * Binds the item_add_commodity layout, rooted at a LinearLayout, to four fields: a TagFlowLayout,
 * two ImageViews and a TextView. inflate produces the root and calls bind. bind checks the four
 * views in declaration order and reports the first one missing as a NullPointerException naming
 * its id, so a returned binding always has all four.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemAddCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imRemove;

  @NonNull
  public final TextView tvname;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ItemAddCommodityBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull ImageView imAdd, @NonNull ImageView imRemove, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.flow = flow;
    this.imAdd = imAdd;
    this.imRemove = imRemove;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding by hand gives the same result as attaching, but a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCommodityBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing
    int id;
    // Lookups run flow, imAdd, imRemove, tvname. If flow is found but imAdd is not, id equals
    // R.id.imAdd at the break, and imRemove and tvname are never searched for.
    missingId: {
      id = R.id.flow;
      TagFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imAdd;
      ImageView imAdd = rootView.findViewById(id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imRemove;
      ImageView imRemove = rootView.findViewById(id);
      if (imRemove == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemAddCommodityBinding((LinearLayout) rootView, flow, imAdd, imRemove, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
