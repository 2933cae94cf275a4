/*
 * Connects RefundDetailFra's 24 view fields to views in an inflated layout and later releases
 * them. The constructor finds each view by id and type-checks it, then stores it on the fragment,
 * so the fragment can use the fields right after binding. unbind() drops the fragment reference
 * and nulls every field, so views from a destroyed layout are not held. Its target field is the
 * only state here: it is non-null between construction and the first unbind, and null afterwards.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.mj6789.mjygh.R;

public class RefundDetailFra_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind. Null means the bindings have already been cleared.
   */
  private RefundDetailFra target;

  /**
   * Each lookup searches the source tree for the id and throws if the view is missing or is not an
   * instance of the given class. A layout that lacks any of these ids therefore fails when binding
   * happens, not at first use. The quoted field name is used only in that exception message.
   */
  public RefundDetailFra_ViewBinding(RefundDetailFra target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The type check is against the third-party CountdownView class, so the layout must declare
    // that widget or a subclass under this id.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.llViewBig = Utils.findRequiredViewAsType(source, R.id.llViewBig, "field 'llViewBig'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.tvButton2 = Utils.findRequiredViewAsType(source, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    // Two separate RecyclerViews are bound, recyclerView and recyclerViewPhoto. Each needs its own
    // id in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvFuZhi = Utils.findRequiredViewAsType(source, R.id.tvFuZhi, "field 'tvFuZhi'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.llViewTuiTime = Utils.findRequiredViewAsType(source, R.id.llViewTuiTime, "field 'llViewTuiTime'", LinearLayout.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerViewPhoto, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.tvButton0 = Utils.findRequiredViewAsType(source, R.id.tvButton0, "field 'tvButton0'", TextView.class);
    target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    target.tvButton3 = Utils.findRequiredViewAsType(source, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    target.tvButton4 = Utils.findRequiredViewAsType(source, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    target.tvButton5 = Utils.findRequiredViewAsType(source, R.id.tvButton5, "field 'tvButton5'", TextView.class);
    target.tvButton6 = Utils.findRequiredViewAsType(source, R.id.tvButton6, "field 'tvButton6'", TextView.class);
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefundDetailFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, which marks the binding as used even
    // though the local copy is still needed for the resets below.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added above needs a matching
    // null assignment in this block, or the fragment keeps that view after its layout is gone.
    target.tv1 = null;
    target.tv2 = null;
    target.countdownView = null;
    target.llViewBig = null;
    target.tv3 = null;
    target.topView = null;
    target.tvButton2 = null;
    target.recyclerView = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tvFuZhi = null;
    target.tv8 = null;
    target.tv9 = null;
    target.llViewTuiTime = null;
    target.recyclerViewPhoto = null;
    target.tvButton0 = null;
    target.tvButton1 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.tvButton5 = null;
    target.tvButton6 = null;
    target.allButtonView = null;
  }
}
