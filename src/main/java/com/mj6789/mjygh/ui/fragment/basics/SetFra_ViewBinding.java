/*
 * Connects SetFra's eleven row and label fields to views in its inflated layout. The constructor
 * finds each one by id and checks its type. unbind() clears the fragment reference first and then
 * nulls every field, so the settings screen holds no views after its layout is destroyed. A
 * missing id or wrong view class makes the constructor throw, and a repeated unbind throws as
 * well.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class SetFra_ViewBinding implements Unbinder {
  private SetFra target;

  public SetFra_ViewBinding(SetFra target, View source) {
    this.target = target;

    target.llpassword = Utils.findRequiredViewAsType(source, R.id.llpassword, "field 'llpassword'", LinearLayout.class);
    target.llserve = Utils.findRequiredViewAsType(source, R.id.llserve, "field 'llserve'", LinearLayout.class);
    target.llidea = Utils.findRequiredViewAsType(source, R.id.llidea, "field 'llidea'", LinearLayout.class);
    target.tvverson = Utils.findRequiredViewAsType(source, R.id.tvverson, "field 'tvverson'", TextView.class);
    target.llupdate = Utils.findRequiredViewAsType(source, R.id.llupdate, "field 'llupdate'", LinearLayout.class);
    // This is the only field whose name differs from its id: ll_clear is stored in llClear. A
    // rename on either side has to be matched here.
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.tvlogout = Utils.findRequiredViewAsType(source, R.id.tvlogout, "field 'tvlogout'", TextView.class);
    target.tvCacheData = Utils.findRequiredViewAsType(source, R.id.tvCacheData, "field 'tvCacheData'", TextView.class);
    target.llYinsi = Utils.findRequiredViewAsType(source, R.id.llYinsi, "field 'llYinsi'", LinearLayout.class);
    target.llYonhu = Utils.findRequiredViewAsType(source, R.id.llYonhu, "field 'llYonhu'", LinearLayout.class);
    target.llZhuxiao = Utils.findRequiredViewAsType(source, R.id.llZhuxiao, "field 'llZhuxiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetFra target = this.target;
    // A null target means the bindings were already cleared, and this guard turns a repeated call
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llpassword = null;
    target.llserve = null;
    target.llidea = null;
    target.tvverson = null;
    target.llupdate = null;
    target.llClear = null;
    target.tvlogout = null;
    target.tvCacheData = null;
    target.llYinsi = null;
    target.llYonhu = null;
    target.llZhuxiao = null;
  }
}
