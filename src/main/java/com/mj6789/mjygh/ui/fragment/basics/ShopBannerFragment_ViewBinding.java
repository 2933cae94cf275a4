/*
 * Binds ShopBannerFragment's mBanner field to the view with id banner, and clears that field again
 * on unbind.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.widget.NoLoopBanner;

public class ShopBannerFragment_ViewBinding implements Unbinder {
  private ShopBannerFragment target;

  public ShopBannerFragment_ViewBinding(ShopBannerFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", NoLoopBanner.class);
  }

  @Override
  public void unbind() {
    ShopBannerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
