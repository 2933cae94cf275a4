/*
 * Connects a HomeMineFra's seven view fields to the views in its layout, then releases them. The
 * constructor looks up each id in the given source view and casts it to the field's type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMineFra_ViewBinding implements Unbinder {
  private HomeMineFra target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is absent from source or has another view
   * type, so the layout must hold all seven ids.
   */
  public HomeMineFra_ViewBinding(HomeMineFra target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.llstore = Utils.findRequiredViewAsType(source, R.id.llstore, "field 'llstore'", LinearLayout.class);
    target.llkefu = Utils.findRequiredViewAsType(source, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    target.llissue = Utils.findRequiredViewAsType(source, R.id.llissue, "field 'llissue'", LinearLayout.class);
    target.llset = Utils.findRequiredViewAsType(source, R.id.llset, "field 'llset'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMineFra target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvNickName = null;
    target.llUserInfo = null;
    target.llstore = null;
    target.llkefu = null;
    target.llissue = null;
    target.llset = null;
  }
}
