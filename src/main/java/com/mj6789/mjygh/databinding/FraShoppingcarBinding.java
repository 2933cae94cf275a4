/*
 * Binds the fra_shoppingcar layout, rooted at a LinearLayout, to eleven typed fields, including a
 * RecyclerView and a SmartRefreshLayout. inflate builds the root and passes it to bind. bind looks
 * up each required view in turn and fails fast on the first absent one with a NullPointerException
 * naming its resource. Every field is final and set once, and getRoot returns the same
 * LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FraShoppingcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Filled from the resource id ll_system, not from an id spelled like the field, so a layout
   * search for this view must use ll_system.
   */
  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvcreateDate;

  @NonNull
  public final TextView tvmessageType;

  @NonNull
  public final TextView tvtitle;

  /**
   * Only bind calls this, with all eleven views already checked non-null.
   */
  private FraShoppingcarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSystem,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvEdit, @NonNull TextView tvNoData,
      @NonNull TextView tvcreateDate, @NonNull TextView tvmessageType, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.llSystem = llSystem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvNoData = tvNoData;
    this.tvcreateDate = tvcreateDate;
    this.tvmessageType = tvmessageType;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added by hand after
    // inflating with attachment off.
    View root = inflater.inflate(R.layout.fra_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShoppingcarBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing
    int id;
    // The block is left by break on the first null lookup, with id still holding that view's
    // resource. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // Because this id differs from the field name, a missing view here is reported as ll_system
      // in the exception message, not as llSystem.
      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The lowercase parts of these field names match their ids exactly, so renaming an id in the
      // layout means renaming the field to match.
      id = R.id.tvcreateDate;
      TextView tvcreateDate = rootView.findViewById(id);
      if (tvcreateDate == null) {
        break missingId;
      }

      id = R.id.tvmessageType;
      TextView tvmessageType = rootView.findViewById(id);
      if (tvmessageType == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FraShoppingcarBinding((LinearLayout) rootView, ivNoData, llNoData, llSystem,
          recyclerView, refreshLayout, tvCount, tvEdit, tvNoData, tvcreateDate, tvmessageType,
          tvtitle);
    }
    // getResourceName gives package:type/entry, for example ending in ":id/ll_system" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
