/*
 * Connects WithdrawFra's amount, name, account and remarks inputs, the labels tvAlipay and tvWx
 * with the plain views view1 and view2, the submit label and two row containers to its fields, and
 * clears them on unbind. Construction resolves all eleven ids from one inflated layout. Unbind
 * must release exactly the fields the constructor set.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

/**
 * Sets and clears WithdrawFra's bound views; a second unbind throws instead of passing silently.
 */
public class WithdrawFra_ViewBinding implements Unbinder {
  private WithdrawFra target;

  public WithdrawFra_ViewBinding(WithdrawFra target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException when the id is missing or belongs to a view
    // of a different class.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tvAlipay, "field 'tvAlipay'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
    // view1 and view2 go through findRequiredView, which checks only that the id exists and
    // accepts any View subclass there.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.llacconts = Utils.findRequiredViewAsType(source, R.id.llacconts, "field 'llacconts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvAlipay = null;
    target.tvWx = null;
    target.view1 = null;
    target.view2 = null;
    target.etName = null;
    target.etAccount = null;
    target.etRemarks = null;
    target.tvSubmit = null;
    target.llname = null;
    target.llacconts = null;
  }
}
