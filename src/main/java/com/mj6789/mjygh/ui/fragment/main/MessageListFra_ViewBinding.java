/*
 * Connects MessageListFra's fields to the ll_system row with its type, date and title labels, a
 * list with its refresh container, an edit label, a count label, and an empty-state image, label
 * and container, then nulls them all on unbind. The constructor and unbind cover the same eleven
 * fields, and the fragment cannot use them after unbind.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MessageListFra by id; each lookup is required, so a layout missing any of these
 * ids fails at construction instead of leaving a null field.
 */
public class MessageListFra_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private MessageListFra target;

  public MessageListFra_ViewBinding(MessageListFra target, View source) {
    this.target = target;

    // The field llSystem maps to the id ll_system rather than a matching name, so renaming either
    // one means updating this line.
    target.llSystem = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'llSystem'", LinearLayout.class);
    target.tvmessageType = Utils.findRequiredViewAsType(source, R.id.tvmessageType, "field 'tvmessageType'", TextView.class);
    target.tvcreateDate = Utils.findRequiredViewAsType(source, R.id.tvcreateDate, "field 'tvcreateDate'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    // recyclerView must be a RecyclerView and refreshLayout a SmartRefreshLayout; a layout that
    // supplies other classes for these ids fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind reaches the exception rather than nulling
    // the fields again.
    this.target = null;

    target.llSystem = null;
    target.tvmessageType = null;
    target.tvcreateDate = null;
    target.tvtitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEdit = null;
    target.tvCount = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
