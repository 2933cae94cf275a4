/*
 * Finds IdeaFra's content input and commit button by id and stores them on the fragment. unbind()
 * nulls both and clears the target; a second call throws IllegalStateException.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class IdeaFra_ViewBinding implements Unbinder {
  private IdeaFra target;

  public IdeaFra_ViewBinding(IdeaFra target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    IdeaFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCommit = null;
  }
}
