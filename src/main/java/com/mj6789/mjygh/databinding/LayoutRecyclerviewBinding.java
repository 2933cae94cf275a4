/*
 * Binds layout_recyclerview, whose root is a SmartRefreshLayout around a RecyclerView and an
 * empty-state block made of a LinearLayout, an ImageView and a TextView. inflate builds the tree
 * and passes it to bind. bind resolves the four children by id, reports the first absent one by
 * resource name, and reuses the root itself as the refresh container.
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

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Same object as rootView, exposed under a second name so callers can reach the refresh
   * container without calling getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView xRecyclerView;

  private LayoutRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData,
      @NonNull RecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent, while attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // No lookup happens here; the root itself is cast. If ivNoData and llNoData are found but
      // the root is another type, this throws a ClassCastException. Because it runs before
      // tvNoData is checked, a wrong root hides a missing tvNoData or xRecyclerView.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as refreshLayout.
      return new LayoutRecyclerviewBinding((SmartRefreshLayout) rootView, ivNoData, llNoData,
          refreshLayout, tvNoData, xRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
