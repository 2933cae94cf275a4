/*
 * Links HomeFra's fields to views in the inflated layout and clears them again. The constructor
 * fills each field once from the source view. unbind() nulls every field and drops the reference
 * to the fragment, and it may run once only.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFra_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind uses the null value to detect a second call.
   */
  private HomeFra target;

  /**
   * Each lookup needs a view with that id and of the named class in source, otherwise ButterKnife
   * throws; the quoted string names the field in that error. Note that R.id.im_classify binds to
   * imClassify.
   */
  public HomeFra_ViewBinding(HomeFra target, View source) {
    this.target = target;

    target.imCommodity = Utils.findRequiredViewAsType(source, R.id.imCommodity, "field 'imCommodity'", ImageView.class);
    target.imkaiguan = Utils.findRequiredViewAsType(source, R.id.imkaiguan, "field 'imkaiguan'", ImageView.class);
    target.imClassify = Utils.findRequiredViewAsType(source, R.id.im_classify, "field 'imClassify'", ImageView.class);
    target.llwallet = Utils.findRequiredViewAsType(source, R.id.llwallet, "field 'llwallet'", LinearLayout.class);
    target.imEvaluate = Utils.findRequiredViewAsType(source, R.id.imEvaluate, "field 'imEvaluate'", ImageView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.imorder = Utils.findRequiredViewAsType(source, R.id.imorder, "field 'imorder'", ImageView.class);
    target.llbill = Utils.findRequiredViewAsType(source, R.id.llbill, "field 'llbill'", LinearLayout.class);
    target.llCommodity = Utils.findRequiredViewAsType(source, R.id.llCommodity, "field 'llCommodity'", LinearLayout.class);
    target.llFeight = Utils.findRequiredViewAsType(source, R.id.llFeight, "field 'llFeight'", LinearLayout.class);
    target.tvtoday = Utils.findRequiredViewAsType(source, R.id.tvtoday, "field 'tvtoday'", TextView.class);
    target.tvtotalEarnings = Utils.findRequiredViewAsType(source, R.id.tvtotalEarnings, "field 'tvtotalEarnings'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  /**
   * Clears the fragment's view references so nothing keeps the old view tree alive after the view
   * is destroyed.
   */
  @Override
  public void unbind() {
    HomeFra target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imCommodity = null;
    target.imkaiguan = null;
    target.imClassify = null;
    target.llwallet = null;
    target.imEvaluate = null;
    target.llDiscount = null;
    target.imorder = null;
    target.llbill = null;
    target.llCommodity = null;
    target.llFeight = null;
    target.tvtoday = null;
    target.tvtotalEarnings = null;
    target.tvname = null;
    target.tvState = null;
    target.smart = null;
  }
}
