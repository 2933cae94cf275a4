/*
 * Finds FahuoFra's spinner, code input and commit button by id, and assigns each, cast to its
 * type, to the fragment. unbind() nulls them and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mj6789.mjygh.R;

public class FahuoFra_ViewBinding implements Unbinder {
  private FahuoFra target;

  public FahuoFra_ViewBinding(FahuoFra target, View source) {
    this.target = target;

    // Throws if a required id is missing or has the wrong view type.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    FahuoFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.etCode = null;
    target.tvCommit = null;
  }
}
