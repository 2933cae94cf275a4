/*
 * Binds and clears OrderListFra's three view fields; ButterKnife.bind in OrderListFra returns it
 * as the stored Unbinder.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFra_ViewBinding implements Unbinder {
  private OrderListFra target;

  public OrderListFra_ViewBinding(OrderListFra target, View source) {
    this.target = target;

    // A missing id or a different view type throws with a message naming the field, so
    // layout_orderlist must keep these ids and types.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting smart to null is the signal OrderListFra's reply handler tests before touching any
    // view.
    target.smart = null;
    target.recyclerView = null;
    target.llNoData = null;
  }
}
