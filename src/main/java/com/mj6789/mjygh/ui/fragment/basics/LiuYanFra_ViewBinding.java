/*
 * Connects LiuYanFra's three @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called, and a missing
 * or wrongly typed view fails with the field's name.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class LiuYanFra_ViewBinding implements Unbinder {
  private LiuYanFra target;

  public LiuYanFra_ViewBinding(LiuYanFra target, View source) {
    this.target = target;

    target.etExplain = Utils.findRequiredViewAsType(source, R.id.etExplain, "field 'etExplain'", EditText.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    LiuYanFra target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExplain = null;
    target.rcvImg = null;
    target.tvCommit = null;
  }
}
