/*
 * Binds three font-size buttons from a source view onto the fields of a FontSizeSelectView and
 * forwards each button's clicks to the matching handler method on that target. The constructor
 * must run before any click arrives. unbind reverses it once, clearing the target fields and the
 * stored views' listeners so that the views no longer reach the target.
 */
package com.mj6789.mjygh.html;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class FontSizeSelectView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private FontSizeSelectView target;

  private View view7f0800bb;

  private View view7f0800ba;

  private View view7f0800b9;

  /**
   * Searches the target itself, so the target must already contain all three button ids.
   */
  public FontSizeSelectView_ViewBinding(FontSizeSelectView target) {
    this(target, target);
  }

  public FontSizeSelectView_ViewBinding(final FontSizeSelectView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_font_size_small, "field 'btn_font_size_small' and method 'btn_font_size_small_onClick'");
    target.btn_font_size_small = Utils.castView(view, R.id.btn_font_size_small, "field 'btn_font_size_small'", Button.class);
    view7f0800bb = view;
    // The debouncing listener suppresses rapid repeat clicks, so the handler is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_small_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_normal, "field 'btn_font_size_normal' and method 'btn_font_size_normal_onClick'");
    target.btn_font_size_normal = Utils.castView(view, R.id.btn_font_size_normal, "field 'btn_font_size_normal'", Button.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_normal_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_big, "field 'btn_font_size_big' and method 'btn_font_size_big_onClick'");
    target.btn_font_size_big = Utils.castView(view, R.id.btn_font_size_big, "field 'btn_font_size_big'", Button.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_big_onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FontSizeSelectView target = this.target;
    // A second unbind call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_font_size_small = null;
    target.btn_font_size_normal = null;
    target.btn_font_size_big = null;

    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
  }
}
