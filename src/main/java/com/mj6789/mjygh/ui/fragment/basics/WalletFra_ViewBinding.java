/*
 * Assigns WalletFra's six view fields from the inflated layout by id and checked type, which
 * WalletFra does through ButterKnife.bind before initView() sets its click listeners. unbind()
 * sets all six fields back to null and works only once. A second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class WalletFra_ViewBinding implements Unbinder {
  private WalletFra target;

  public WalletFra_ViewBinding(WalletFra target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the layout lacks the id or the view has
    // another type, so layout_wallet must contain all six views.
    target.lltixian = Utils.findRequiredViewAsType(source, R.id.lltixian, "field 'lltixian'", LinearLayout.class);
    target.llGuarantee = Utils.findRequiredViewAsType(source, R.id.llGuarantee, "field 'llGuarantee'", LinearLayout.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.imRecharge = Utils.findRequiredViewAsType(source, R.id.imRecharge, "field 'imRecharge'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletFra target = this.target;
    // A repeated unbind is refused here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltixian = null;
    target.llGuarantee = null;
    target.llBill = null;
    target.tvBalance = null;
    target.tvDeposit = null;
    target.imRecharge = null;
  }
}
