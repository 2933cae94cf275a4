/*
 * Binds item_messagelist, a SwipeMenuLayout row, to eight child views, among them imAvatar and
 * tvUnreadCount, which ItemMessageBinding does not have. The two inflate methods create the tree
 * from the layout and pass it to bind. bind resolves every id under the root before constructing
 * the binding, so a caller holding an instance can rely on all eight fields being non-null.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.mj6789.mjygh.R;

public final class ItemMessagelistBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final RoundedImageView imAvatar;

  /**
   * Declared as View rather than a subclass, so any widget with the isReadView id passes the
   * check.
   */
  @NonNull
  public final View isReadView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemMessagelistBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDel,
      @NonNull RoundedImageView imAvatar, @NonNull View isReadView, @NonNull LinearLayout llItem,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvTitle,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.imAvatar = imAvatar;
    this.isReadView = isReadView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root of item_messagelist are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. With attachToParent true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns each null lookup into a jump to the throw below, with id still set
    // to the failing id. For instance, a layout lacking tvUnreadCount passes the first seven
    // checks and then reports R.id.tvUnreadCount.
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      RoundedImageView imAvatar = rootView.findViewById(id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.isReadView;
      View isReadView = rootView.findViewById(id);
      if (isReadView == null) {
        break missingId;
      }

      // Searches for ll_item, not llItem.
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Casting the root to SwipeMenuLayout requires that type at the top of the layout; any other
      // type throws ClassCastException.
      return new ItemMessagelistBinding((SwipeMenuLayout) rootView, btnDel, imAvatar, isReadView,
          llItem, tvContent, tvCreateDate, tvTitle, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
