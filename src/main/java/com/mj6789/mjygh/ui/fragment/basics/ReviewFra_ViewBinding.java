/*
 * Binds ReviewFra's single TextView field by id, with a type check, and nulls it on unbind(). Like
 * the other bindings, a second unbind call throws IllegalStateException.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class ReviewFra_ViewBinding implements Unbinder {
  private ReviewFra target;

  public ReviewFra_ViewBinding(ReviewFra target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
  }
}
