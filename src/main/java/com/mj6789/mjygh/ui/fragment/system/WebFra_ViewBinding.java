/*
 * Sets WebFra's single web view field from the inflated layout and nulls it on unbind. WebFra's
 * initView configures this field, so binding must come first.
 */
package com.mj6789.mjygh.ui.fragment.system;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.MyWebView;

public class WebFra_ViewBinding implements Unbinder {
  private WebFra target;

  public WebFra_ViewBinding(WebFra target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a MyWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    WebFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
