/*
 * Binds ResetFra's three password EditTexts and its commit TextView by id, type-checking each
 * lookup. unbind() nulls them so the fragment releases the views when its layout is destroyed.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class ResetFra_ViewBinding implements Unbinder {
  private ResetFra target;

  public ResetFra_ViewBinding(ResetFra target, View source) {
    this.target = target;

    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etAffirmPassword = Utils.findRequiredViewAsType(source, R.id.etAffirmPassword, "field 'etAffirmPassword'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetFra target = this.target;
    // Once target is null the bindings are gone, so any further unbind call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etAffirmPassword = null;
    target.tvCommit = null;
  }
}
