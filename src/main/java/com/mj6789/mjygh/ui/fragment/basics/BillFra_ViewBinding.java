/*
 * Binds the views of `BillFra`. The constructor finds each view by its id in the inflated `source`
 * and assigns it to the matching field of the fragment. `unbind` clears the stored target and sets
 * every one of those fields back to null, so only one `unbind` per binding is allowed.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillFra_ViewBinding implements Unbinder {
  /**
   * Held from construction until `unbind`; null afterwards marks the binding as cleared.
   */
  private BillFra target;

  @UiThread
  public BillFra_ViewBinding(BillFra target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if a view with the id is missing or has another type, and
    // the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.tvbeginTime = Utils.findRequiredViewAsType(source, R.id.tvbeginTime, "field 'tvbeginTime'", TextView.class);
    target.llbeginTime = Utils.findRequiredViewAsType(source, R.id.llbeginTime, "field 'llbeginTime'", LinearLayout.class);
    target.tvendTime = Utils.findRequiredViewAsType(source, R.id.tvendTime, "field 'tvendTime'", TextView.class);
    target.llendTime = Utils.findRequiredViewAsType(source, R.id.llendTime, "field 'llendTime'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tvwithdraw = Utils.findRequiredViewAsType(source, R.id.tvwithdraw, "field 'tvwithdraw'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvearnings = Utils.findRequiredViewAsType(source, R.id.tvearnings, "field 'tvearnings'", TextView.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.llWithdraw, "field 'llWithdraw'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.llEarnings = Utils.findRequiredViewAsType(source, R.id.llEarnings, "field 'llEarnings'", LinearLayout.class);
    target.tvwithdrawname = Utils.findRequiredViewAsType(source, R.id.tvwithdrawname, "field 'tvwithdrawname'", TextView.class);
    target.tvmoneyname = Utils.findRequiredViewAsType(source, R.id.tvmoneyname, "field 'tvmoneyname'", TextView.class);
    target.tvearningsname = Utils.findRequiredViewAsType(source, R.id.tvearningsname, "field 'tvearningsname'", TextView.class);
    target.tvallname = Utils.findRequiredViewAsType(source, R.id.tvallname, "field 'tvallname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so it can be cleared first and still used to null the fields.
    BillFra target = this.target;
    // A second `unbind` fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call take the exception path above.
    this.target = null;

    // After this `BillFra` holds no view references, which is why its callbacks check `getView()`
    // before touching views.
    target.recyclerView = null;
    target.smart = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvbeginTime = null;
    target.llbeginTime = null;
    target.tvendTime = null;
    target.llendTime = null;
    target.tvSearch = null;
    target.tvwithdraw = null;
    target.tvmoney = null;
    target.tvearnings = null;
    target.llWithdraw = null;
    target.llMoney = null;
    target.llEarnings = null;
    target.tvwithdrawname = null;
    target.tvmoneyname = null;
    target.tvearningsname = null;
    target.tvallname = null;
  }
}
