/*
 * Holds typed, final references to the root LinearLayout of R.layout.layout_bill and to twenty
 * views inside it, each found by id. A caller either passes a LayoutInflater to inflate, which
 * builds the view tree and hands its root to bind, or passes an already inflated root straight to
 * bind. bind looks up every id in a fixed order and calls the private constructor only after all
 * of them are found, so each public field of a returned instance is non-null. The first id that
 * cannot be found ends the lookup with a NullPointerException that names that id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutBillBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout; any other root class fails with ClassCastException, and only after every child
   * lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout llbeginTime;

  @NonNull
  public final LinearLayout llendTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with id smart must be that class or a
   * subclass; bind's assignment from findViewById performs the cast.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvallname;

  @NonNull
  public final TextView tvbeginTime;

  @NonNull
  public final TextView tvearnings;

  @NonNull
  public final TextView tvearningsname;

  @NonNull
  public final TextView tvendTime;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvmoneyname;

  @NonNull
  public final TextView tvwithdraw;

  @NonNull
  public final TextView tvwithdrawname;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without checking again.
   */
  private LayoutBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llEarnings, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llWithdraw,
      @NonNull LinearLayout llbeginTime, @NonNull LinearLayout llendTime,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvNoData, @NonNull TextView tvSearch, @NonNull TextView tvallname,
      @NonNull TextView tvbeginTime, @NonNull TextView tvearnings, @NonNull TextView tvearningsname,
      @NonNull TextView tvendTime, @NonNull TextView tvmoney, @NonNull TextView tvmoneyname,
      @NonNull TextView tvwithdraw, @NonNull TextView tvwithdrawname) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llEarnings = llEarnings;
    this.llMoney = llMoney;
    this.llNoData = llNoData;
    this.llWithdraw = llWithdraw;
    this.llbeginTime = llbeginTime;
    this.llendTime = llendTime;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvallname = tvallname;
    this.tvbeginTime = tvbeginTime;
    this.tvearnings = tvearnings;
    this.tvearningsname = tvearningsname;
    this.tvendTime = tvendTime;
    this.tvmoney = tvmoney;
    this.tvmoneyname = tvmoneyname;
    this.tvwithdraw = tvwithdraw;
    this.tvwithdrawname = tvwithdrawname;
  }

  /**
   * Returns the same object that was passed to bind, so this is the view to place on screen or add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params; the
   * root's own layout_width and layout_height take effect only once the view is added to a parent
   * that supplies params.
   */
  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root itself rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches, so when a lookup fails and control leaves the
    // block, id still holds exactly the id that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block; reaching the return statement
    // at its end means all twenty views were found.
    missingId: {
      id = R.id.ivNoData;
      // findViewById checks rootView itself and then its descendants; the result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of taking the null path.
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llEarnings;
      LinearLayout llEarnings = rootView.findViewById(id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.llbeginTime;
      LinearLayout llbeginTime = rootView.findViewById(id);
      if (llbeginTime == null) {
        break missingId;
      }

      id = R.id.llendTime;
      LinearLayout llendTime = rootView.findViewById(id);
      if (llendTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvallname;
      TextView tvallname = rootView.findViewById(id);
      if (tvallname == null) {
        break missingId;
      }

      id = R.id.tvbeginTime;
      TextView tvbeginTime = rootView.findViewById(id);
      if (tvbeginTime == null) {
        break missingId;
      }

      id = R.id.tvearnings;
      TextView tvearnings = rootView.findViewById(id);
      if (tvearnings == null) {
        break missingId;
      }

      id = R.id.tvearningsname;
      TextView tvearningsname = rootView.findViewById(id);
      if (tvearningsname == null) {
        break missingId;
      }

      id = R.id.tvendTime;
      TextView tvendTime = rootView.findViewById(id);
      if (tvendTime == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      id = R.id.tvmoneyname;
      TextView tvmoneyname = rootView.findViewById(id);
      if (tvmoneyname == null) {
        break missingId;
      }

      id = R.id.tvwithdraw;
      TextView tvwithdraw = rootView.findViewById(id);
      if (tvwithdraw == null) {
        break missingId;
      }

      id = R.id.tvwithdrawname;
      TextView tvwithdrawname = rootView.findViewById(id);
      if (tvwithdrawname == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; many parameters share the
      // type TextView or LinearLayout, so a swap would still compile and would bind the wrong
      // views to fields.
      return new LayoutBillBinding((LinearLayout) rootView, ivNoData, llEarnings, llMoney,
          llNoData, llWithdraw, llbeginTime, llendTime, recyclerView, smart, tvNoData, tvSearch,
          tvallname, tvbeginTime, tvearnings, tvearningsname, tvendTime, tvmoney, tvmoneyname,
          tvwithdraw, tvwithdrawname);
    }
    // Reached only through break; getResourceName turns the int id into a name of the form
    // package:type/entry, for example com.mj6789.mjygh:id/tvSearch if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException even though nothing was dereferenced, so
    // callers cannot tell it from a null access by type alone; only the message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
