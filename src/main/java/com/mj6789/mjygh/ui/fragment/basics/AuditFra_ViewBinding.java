/*
 * Fills AuditFra's single tvLogin field from the inflated layout by ID, and clears it on unbind,
 * which may run only once per binding.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class AuditFra_ViewBinding implements Unbinder {
  private AuditFra target;

  public AuditFra_ViewBinding(AuditFra target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    AuditFra target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
  }
}
