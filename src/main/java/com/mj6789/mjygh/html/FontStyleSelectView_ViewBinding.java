/*
 * Finds the four text-style buttons of FontStyleSelectView by id, stores them in its fields and
 * sends each button's debounced click, with the clicked view, to its matching handler; unbind()
 * reverses every step. Each button view is also kept in a field of this class, so unbind() can
 * still remove the listeners after the target's fields are nulled. A second unbind() throws
 * because target is cleared first.
 */
package com.mj6789.mjygh.html;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class FontStyleSelectView_ViewBinding implements Unbinder {
  private FontStyleSelectView target;

  private View boldBtnView;

  private View italicBtnView;

  private View underlineBtnView;

  private View streakBtnView;

  /**
   * Uses the select view as its own search root for the button ids.
   */
  public FontStyleSelectView_ViewBinding(FontStyleSelectView target) {
    this(target, target);
  }

  public FontStyleSelectView_ViewBinding(final FontStyleSelectView target, View source) {
    this.target = target;

    View view;
    // Throws here if the id is missing, with a message that names the field and the method;
    // castView then fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_bold, "field 'btn_bold' and method 'btn_bold_click'");
    target.btn_bold = Utils.castView(view, R.id.btn_bold, "field 'btn_bold'", Button.class);
    boldBtnView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the button that was clicked, passed on so the handler can act on that view.
        target.btn_bold_click(p0);
      }
    });
    // Each remaining button repeats the same steps: find, cast, remember and listen. Reusing the
    // local view is fine because each result is saved before the next lookup.
    view = Utils.findRequiredView(source, R.id.btn_italic, "field 'btn_italic' and method 'btn_italic_click'");
    target.btn_italic = Utils.castView(view, R.id.btn_italic, "field 'btn_italic'", Button.class);
    italicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_italic_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_underline, "field 'btn_underline' and method 'btn_underline_click'");
    target.btn_underline = Utils.castView(view, R.id.btn_underline, "field 'btn_underline'", Button.class);
    underlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_underline_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_streak, "field 'btn_streak' and method 'btn_streak_click'");
    target.btn_streak = Utils.castView(view, R.id.btn_streak, "field 'btn_streak'", Button.class);
    streakBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_streak_click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FontStyleSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call throw.
    this.target = null;

    target.btn_bold = null;
    target.btn_italic = null;
    target.btn_underline = null;
    target.btn_streak = null;

    // Listeners are removed through the saved views, because the target's button fields are
    // already null at this point.
    boldBtnView.setOnClickListener(null);
    boldBtnView = null;
    italicBtnView.setOnClickListener(null);
    italicBtnView = null;
    underlineBtnView.setOnClickListener(null);
    underlineBtnView = null;
    streakBtnView.setOnClickListener(null);
    streakBtnView = null;
  }
}
