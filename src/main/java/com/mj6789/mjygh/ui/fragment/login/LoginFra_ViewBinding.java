/*
 * ButterKnife binding for LoginFra. The constructor copies thirteen views from the inflated layout
 * into the fragment's package-visible fields, so LoginFra can use them right after
 * ButterKnife.bind returns. unbind sets every one of those fields back to null and drops its own
 * reference to the fragment. LoginFra calls it from onDestroyView, and after that any use of a
 * bound field in the fragment hits null.
 */
package com.mj6789.mjygh.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class LoginFra_ViewBinding implements Unbinder {
  private LoginFra target;

  public LoginFra_ViewBinding(LoginFra target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, so the
    // fra_login layout must contain all thirteen ids with matching view types.
    target.tvpassword = Utils.findRequiredViewAsType(source, R.id.tvpassword, "field 'tvpassword'", TextView.class);
    target.tvcode = Utils.findRequiredViewAsType(source, R.id.tvcode, "field 'tvcode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    target.llPsw = Utils.findRequiredViewAsType(source, R.id.llPsw, "field 'llPsw'", LinearLayout.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
    // The layout id ll_code is stored in the field llCode; a rename must change both the id and
    // the field.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvshop = Utils.findRequiredViewAsType(source, R.id.tvshop, "field 'tvshop'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvgetcode = Utils.findRequiredViewAsType(source, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    target.imYonghu = Utils.findRequiredViewAsType(source, R.id.imYonghu, "field 'imYonghu'", ImageView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFra target = this.target;
    // Clearing this.target first makes a second unbind call fail here instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the destroyed view hierarchy while the fragment instance
    // itself stays alive.
    target.tvpassword = null;
    target.tvcode = null;
    target.etAccount = null;
    target.etPsw = null;
    target.llPsw = null;
    target.etcode = null;
    target.llCode = null;
    target.tvLogin = null;
    target.tvshop = null;
    target.tvRegister = null;
    target.tvgetcode = null;
    target.imYonghu = null;
    target.tvAgreement = null;
  }
}
