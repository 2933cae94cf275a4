/*
 * Connects OrderFra's NiceSpinner, the labels tvSelectTime, tvEndTime and tvSousuo, the input
 * tvSearch, the image imClear, and a SlidingTabLayout with its ViewPager to its fields, and clears
 * all eight on unbind. The constructor needs one layout containing every id.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.mjygh.R;

import org.angmarch.views.NiceSpinner;

public class OrderFra_ViewBinding implements Unbinder {
  private OrderFra target;

  public OrderFra_ViewBinding(OrderFra target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or of another class, so both
    // the tab layout and the pager are set once construction returns.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tvSelectTime, "field 'tvSelectTime'", TextView.class);
    // tvSearch is bound as an EditText despite its prefix; if the layout used a plain TextView for
    // this id, the cast check here would fail.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditText.class);
    target.tvSousuo = Utils.findRequiredViewAsType(source, R.id.tvSousuo, "field 'tvSousuo'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.imClear, "field 'imClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.spinner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSelectTime = null;
    target.tvSearch = null;
    target.tvSousuo = null;
    target.tvEndTime = null;
    target.imClear = null;
  }
}
