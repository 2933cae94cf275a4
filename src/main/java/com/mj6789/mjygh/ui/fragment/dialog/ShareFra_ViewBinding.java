/*
 * ButterKnife binding for ShareFra: the constructor looks up four views in the source view and
 * stores them in the target's fields. unbind clears them and detaches the target, and can run only
 * once.
 */
package com.mj6789.mjygh.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class ShareFra_ViewBinding implements Unbinder {
  private ShareFra target;

  public ShareFra_ViewBinding(ShareFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has a different
    // type, so a layout change fails at bind time.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
    target.llPyq = Utils.findRequiredViewAsType(source, R.id.llPyq, "field 'llPyq'", LinearLayout.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareFra target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWx = null;
    target.llPyq = null;
    target.llQQ = null;
    target.tvCancel = null;
  }
}
