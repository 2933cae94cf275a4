/*
 * Binds R.layout.layout_classify to typed fields: a RelativeLayout root plus seven views, among
 * them a RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads inflate the
 * layout and hand the new view tree to bind. bind finds each view by id and builds an instance
 * only when all of them exist. If one is missing, bind throws a NullPointerException naming the
 * first missing id in lookup order.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutClassifyBinding implements ViewBinding {
  /**
   * Requires the layout's top element to be a RelativeLayout, because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout lltitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; only bind calls it, and only after every argument has been checked for null.
   */
  private LayoutClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout lltitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart, @NonNull TextView tvAdd,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.lltitle = lltitle;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.tvAdd = tvAdd;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false, so the returned
    // root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that the root view itself comes back to be passed to bind;
    // attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.layout_classify, parent, false);
    // A true attachToParent together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result exits this block; the id variable then
    // still names that missing view.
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

      id = R.id.lltitle;
      LinearLayout lltitle = rootView.findViewById(id);
      if (lltitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Constructor arguments are positional; the two LinearLayouts and two TextViews share types,
      // so their order must match the parameters or fields get the wrong views.
      return new LayoutClassifyBinding((RelativeLayout) rootView, ivNoData, llNoData, lltitle,
          recyclerView, smart, tvAdd, tvNoData);
    }
    // getResourceName maps the failing int id to a readable name such as com.mj6789.mjygh:id/tvAdd
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
