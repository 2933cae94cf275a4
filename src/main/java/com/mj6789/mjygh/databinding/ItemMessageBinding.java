/*
 * Binds item_message, whose root is a SwipeMenuLayout, to six child views: the TextView btnDel,
 * isReadView of plain View type, the LinearLayout llItem and three more TextViews. Inflation
 * passes through bind, which finds each view under the root in declaration order. It then either
 * builds the holder or throws, naming the first id that could not be found.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.mj6789.mjygh.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDel;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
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

  private ItemMessageBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDel,
      @NonNull View isReadView, @NonNull LinearLayout llItem, @NonNull TextView tvContent,
      @NonNull TextView tvCreateDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.isReadView = isReadView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.isReadView;
      View isReadView = rootView.findViewById(id);
      if (isReadView == null) {
        break missingId;
      }

      // Looked up by ll_item, which differs from the field name llItem.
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

      // The cast to SwipeMenuLayout fails with ClassCastException if bind is given a root of
      // another class.
      return new ItemMessageBinding((SwipeMenuLayout) rootView, btnDel, isReadView, llItem,
          tvContent, tvCreateDate, tvTitle);
    }
    // Reached only through a break, so id holds the last id tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
