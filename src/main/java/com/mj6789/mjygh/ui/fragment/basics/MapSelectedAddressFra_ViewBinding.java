/*
 * Finds MapSelectedAddressFra's keyword input, search button and result list by id, and stores
 * each, cast, on the fragment. unbind() nulls the three fields and clears the target, so a second
 * call throws IllegalStateException.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class MapSelectedAddressFra_ViewBinding implements Unbinder {
  private MapSelectedAddressFra target;

  public MapSelectedAddressFra_ViewBinding(MapSelectedAddressFra target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or the view has a different type.
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.etKeywords, "field 'etKeywords'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    MapSelectedAddressFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeywords = null;
    target.btnSearch = null;
    target.lv = null;
  }
}
