/*
 * Sets RegisterFra's phone, code and password inputs and its two action labels from the inflated
 * view, and clears them on unbind. RegisterFra's initView and onClick read these fields, so
 * binding has to finish before listeners are attached.
 */
package com.mj6789.mjygh.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class RegisterFra_ViewBinding implements Unbinder {
  private RegisterFra target;

  public RegisterFra_ViewBinding(RegisterFra target, View source) {
    this.target = target;

    // Throws at bind time if any of these five ids is missing or has the wrong view class.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind throw.
    this.target = null;

    target.etAccount = null;
    target.etCode = null;
    target.etPsw = null;
    target.tvGetCode = null;
    target.tvConfirm = null;
  }
}
