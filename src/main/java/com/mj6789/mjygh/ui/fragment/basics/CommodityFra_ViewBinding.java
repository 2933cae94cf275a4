/*
 * Binds CommodityFra's view fields. The constructor looks up each id in the inflated layout and
 * stores the view, cast to the field's declared type, into the matching field. unbind sets those
 * same fields back to null. Binding happens once after inflation, and unbinding happens once when
 * the view goes away.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityFra_ViewBinding implements Unbinder {
  private CommodityFra target;

  public CommodityFra_ViewBinding(CommodityFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or has another view type, so the layout and the fields must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditText.class);
    target.tvSousuo = Utils.findRequiredViewAsType(source, R.id.tvSousuo, "field 'tvSousuo'", TextView.class);
    target.llsousuo = Utils.findRequiredViewAsType(source, R.id.llsousuo, "field 'llsousuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityFra target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smart = null;
    target.tvAdd = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvSearch = null;
    target.tvSousuo = null;
    target.llsousuo = null;
  }
}
