/*
 * Looks up TestHtmlFra's richEditText and fontStylePanel in the inflated view and assigns them,
 * and unbind nulls both fields again.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.html.FontStylePanel;
import com.mj6789.mjygh.html.RichEditText;

public class TestHtmlFra_ViewBinding implements Unbinder {
  private TestHtmlFra target;

  public TestHtmlFra_ViewBinding(TestHtmlFra target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
    target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
  }

  @Override
  public void unbind() {
    TestHtmlFra target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richEditText = null;
    target.fontStylePanel = null;
  }
}
