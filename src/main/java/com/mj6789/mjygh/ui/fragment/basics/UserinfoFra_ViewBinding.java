/*
 * Connects UserinfoFra's row containers, two text inputs, two labels and a rounded image to its
 * fields, and disconnects them on unbind. The constructor needs a view tree that contains all ten
 * ids. Unbind may run only once, and any field added to the constructor needs a matching null
 * assignment there.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

public class UserinfoFra_ViewBinding implements Unbinder {
  private UserinfoFra target;

  public UserinfoFra_ViewBinding(UserinfoFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has a different class, so a layout that drifts from these fields fails at bind
    // time.
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.llView1, "field 'llView1'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llView4 = Utils.findRequiredViewAsType(source, R.id.llView4, "field 'llView4'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.llView5 = Utils.findRequiredViewAsType(source, R.id.llView5, "field 'llView5'", LinearLayout.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.roundedImageView1 = Utils.findRequiredViewAsType(source, R.id.roundedImageView1, "field 'roundedImageView1'", RoundedImageView.class);
    target.llView6 = Utils.findRequiredViewAsType(source, R.id.llView6, "field 'llView6'", LinearLayout.class);
    target.llView3 = Utils.findRequiredViewAsType(source, R.id.llView3, "field 'llView3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserinfoFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what turns a repeated unbind into the exception above.
    this.target = null;

    target.llView1 = null;
    target.etName = null;
    target.tv2 = null;
    target.llView4 = null;
    target.tv3 = null;
    target.llView5 = null;
    target.edit1 = null;
    target.roundedImageView1 = null;
    target.llView6 = null;
    target.llView3 = null;
  }
}
