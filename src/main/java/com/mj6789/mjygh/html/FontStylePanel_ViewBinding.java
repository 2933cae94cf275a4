/*
 * Finds the FontStylePanel's child views by id, stores them in its fields and sends debounced
 * clicks on btn_img to btn_img_onClick; unbind() undoes all of it. The constructor must run before
 * unbind(), and unbind() works only once, since a second call finds target null and throws.
 */
package com.mj6789.mjygh.html;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class FontStylePanel_ViewBinding implements Unbinder {
  private FontStylePanel target;

  private View btnImgView;

  /**
   * Searches the panel's own view tree, so every id must be inside the panel itself.
   */
  public FontStylePanel_ViewBinding(FontStylePanel target) {
    this(target, target);
  }

  public FontStylePanel_ViewBinding(final FontStylePanel target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_img is not in source; the description string is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'btn_img_onClick'");
    target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", TextView.class);
    // Kept so unbind() can still remove the listener after the target's field has been nulled.
    btnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_img_onClick();
      }
    });
    // A missing id or a view of the wrong class fails here, at bind time, not when the field is
    // first used.
    target.cusView_fontStyle = Utils.findRequiredViewAsType(source, R.id.fontStyleSelectView, "field 'cusView_fontStyle'", FontStyleSelectView.class);
    target.cusView_fontSize = Utils.findRequiredViewAsType(source, R.id.fontSizeSelectView, "field 'cusView_fontSize'", FontSizeSelectView.class);
    target.cusView_fontColor = Utils.findRequiredViewAsType(source, R.id.fontColorSelectView, "field 'cusView_fontColor'", FontsColorSelectView.class);
  }

  @Override
  public void unbind() {
    FontStylePanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeat unbind() reach the check above.
    this.target = null;

    target.btn_img = null;
    target.cusView_fontStyle = null;
    target.cusView_fontSize = null;
    target.cusView_fontColor = null;

    // Removing the listener releases the anonymous class's hold on target.
    btnImgView.setOnClickListener(null);
    btnImgView = null;
  }
}
