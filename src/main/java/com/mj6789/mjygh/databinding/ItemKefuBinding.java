/*
 * Binds the item_kefu layout, finding fifteen child views once under a LinearLayout root: a
 * TagFlowLayout, RoundedImageViews, LinearLayouts and TextViews. They are kept in public final
 * fields. Both inflate overloads end in bind, which resolves the ids in a fixed order and gives up
 * at the first one that is absent. Callers then read the fields directly, and nothing in the class
 * changes after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final RoundedImageView imlefticon;

  @NonNull
  public final RoundedImageView imrighticon;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final RoundedImageView riRightImage;

  @NonNull
  public final RoundedImageView rileftImage;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ItemKefuBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull RoundedImageView imlefticon, @NonNull RoundedImageView imrighticon,
      @NonNull LinearLayout llCommodity, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RoundedImageView riIcon,
      @NonNull RoundedImageView riRightImage, @NonNull RoundedImageView rileftImage,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvSales, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flow = flow;
    this.imlefticon = imlefticon;
    this.imrighticon = imrighticon;
    this.llCommodity = llCommodity;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.riIcon = riIcon;
    this.riRightImage = riRightImage;
    this.rileftImage = rileftImage;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvSales = tvSales;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when asked, so bind receives the layout root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_kefu, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id naming the lookup that
    // failed. For example, if flow and imlefticon resolve but imrighticon is null, the exception
    // names R.id.imrighticon and the later ids are never searched.
    missingId: {
      // findViewById searches the root and all of its descendants, so a view nested at any depth
      // inside item_kefu satisfies the check.
      id = R.id.flow;
      TagFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imlefticon;
      RoundedImageView imlefticon = rootView.findViewById(id);
      if (imlefticon == null) {
        break missingId;
      }

      id = R.id.imrighticon;
      RoundedImageView imrighticon = rootView.findViewById(id);
      if (imrighticon == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      // The id is ll_right while the field is llRight, so the layout must keep the ll_right id for
      // this lookup to succeed.
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.riIcon;
      RoundedImageView riIcon = rootView.findViewById(id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.riRightImage;
      RoundedImageView riRightImage = rootView.findViewById(id);
      if (riRightImage == null) {
        break missingId;
      }

      id = R.id.rileftImage;
      RoundedImageView rileftImage = rootView.findViewById(id);
      if (rileftImage == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // This one is likewise looked up by tv_time, not tvTime.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException instead
      // of the missing-view exception.
      return new ItemKefuBinding((LinearLayout) rootView, flow, imlefticon, imrighticon,
          llCommodity, llLeft, llRight, riIcon, riRightImage, rileftImage, tvLeft, tvName, tvPrice,
          tvRight, tvSales, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
