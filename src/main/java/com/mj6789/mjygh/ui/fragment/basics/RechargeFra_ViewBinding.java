/*
 * Looks up RechargeFra's four view fields by id in the inflated view and stores them on the
 * fragment. unbind() nulls the same fields again, and the constructor must run before the fragment
 * reads any of them.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class RechargeFra_ViewBinding implements Unbinder {
  private RechargeFra target;

  public RechargeFra_ViewBinding(RechargeFra target, View source) {
    this.target = target;

    target.cbWeChat = Utils.findRequiredViewAsType(source, R.id.cb_WeChat, "field 'cbWeChat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_Alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    RechargeFra target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWeChat = null;
    target.cbAlipay = null;
    target.tvPay = null;
    target.etMoney = null;
  }
}
