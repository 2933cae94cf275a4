/*
 * Binds PaymentFra's two check boxes and two text views by id and clears them on unbind;
 * ButterKnife.bind returns it as PaymentFra's Unbinder.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class PaymentFra_ViewBinding implements Unbinder {
  private PaymentFra target;

  public PaymentFra_ViewBinding(PaymentFra target, View source) {
    this.target = target;

    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_Alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWeChat = Utils.findRequiredViewAsType(source, R.id.cb_WeChat, "field 'cbWeChat'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentFra target = this.target;
    // target is cleared first, so a second unbind throws rather than running again; the fields are
    // then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAlipay = null;
    target.cbWeChat = null;
    target.tvMoney = null;
    target.tvPay = null;
  }
}
