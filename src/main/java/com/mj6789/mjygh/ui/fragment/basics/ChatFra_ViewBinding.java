/*
 * Looks up the chat fragment's five views by id in the inflated layout and writes them into its
 * fields; unbind sets the same fields back to null.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatFra_ViewBinding implements Unbinder {
  private ChatFra target;

  /**
   * findRequiredViewAsType throws if an id is missing or has another view type, and names the
   * field in the message.
   */
  public ChatFra_ViewBinding(ChatFra target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvFasong = Utils.findRequiredViewAsType(source, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.imTianjia = Utils.findRequiredViewAsType(source, R.id.imTianjia, "field 'imTianjia'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatFra target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.etContent = null;
    target.tvFasong = null;
    target.smart = null;
    target.imTianjia = null;
  }
}
