/*
 * Finds FeightFra's fee input and submit button by id, casts them, and stores them on the
 * fragment. unbind() nulls both fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class FeightFra_ViewBinding implements Unbinder {
  private FeightFra target;

  public FeightFra_ViewBinding(FeightFra target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has a different type.
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.etFreight, "field 'etFreight'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    FeightFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFreight = null;
    target.tvLogin = null;
  }
}
