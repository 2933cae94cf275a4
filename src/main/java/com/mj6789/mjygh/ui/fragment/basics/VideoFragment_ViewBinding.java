/*
 * Assigns VideoFragment's player field from the jz_video view in the inflated layout and clears it
 * again on unbind. findRequiredViewAsType fails with an exception if that view is missing or is
 * not a MyJzvdStd.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.MyJzvdStd;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a second unbind() hits the null check and throws.
    this.target = null;

    target.myJzvdStd = null;
  }
}
