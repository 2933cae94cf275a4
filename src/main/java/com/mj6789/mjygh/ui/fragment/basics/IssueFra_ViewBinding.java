/*
 * Finds IssueFra's five views by id, casts each, and assigns it to the fragment: the empty-state
 * panel with its image and text, the list, and the refresh layout. unbind() nulls all five and
 * drops the target, so it works once per binding.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IssueFra_ViewBinding implements Unbinder {
  private IssueFra target;

  public IssueFra_ViewBinding(IssueFra target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, so all
    // five ids must be present.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IssueFra target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.xRecyclerView = null;
    target.refreshLayout = null;
  }
}
