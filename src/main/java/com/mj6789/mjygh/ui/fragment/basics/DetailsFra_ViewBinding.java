/*
 * Finds DetailsFra's seven view fields by id in the source view, casts each to its declared type,
 * and stores them on the fragment. The constructor binds everything as soon as it runs. unbind()
 * nulls the fields and drops the target, so it works only once per binding object.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class DetailsFra_ViewBinding implements Unbinder {
  private DetailsFra target;

  public DetailsFra_ViewBinding(DetailsFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so all seven ids must exist in the inflated layout.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tvLinePrice, "field 'tvLinePrice'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.tvpuway = Utils.findRequiredViewAsType(source, R.id.tvpuway, "field 'tvpuway'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailsFra target = this.target;
    // A second unbind() ends here with an exception, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvLinePrice = null;
    target.tvLook = null;
    target.tvpuway = null;
    target.webView = null;
  }
}
