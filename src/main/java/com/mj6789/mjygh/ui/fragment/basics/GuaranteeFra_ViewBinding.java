/*
 * Binds GuaranteeFra's three TextViews: the constructor looks each required id up in source and
 * assigns the typed view to the fragment's field, and unbind sets those fields and the stored
 * target to null.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class GuaranteeFra_ViewBinding implements Unbinder {
  private GuaranteeFra target;

  public GuaranteeFra_ViewBinding(GuaranteeFra target, View source) {
    this.target = target;

    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvpayment = Utils.findRequiredViewAsType(source, R.id.tvpayment, "field 'tvpayment'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeFra target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeposit = null;
    target.tvpayment = null;
    target.tvWallet = null;
  }
}
