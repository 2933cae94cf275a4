/*
 * Binds the fra_home layout: its root LinearLayout plus fifteen child views (five image views,
 * five linear layouts, a SmartRefreshLayout and four text views), each held in a final public
 * field. Both inflate overloads funnel into bind, which looks up every child by id in a fixed
 * order and builds the binding only when all of them are found. If a layout edit drops or renames
 * one of these ids, bind fails at runtime with that view's resource name instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FraHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClassify;

  @NonNull
  public final ImageView imCommodity;

  @NonNull
  public final ImageView imEvaluate;

  @NonNull
  public final ImageView imkaiguan;

  @NonNull
  public final ImageView imorder;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFeight;

  @NonNull
  public final LinearLayout llbill;

  @NonNull
  public final LinearLayout llwallet;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout element with id smart must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtoday;

  @NonNull
  public final TextView tvtotalEarnings;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FraHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClassify,
      @NonNull ImageView imCommodity, @NonNull ImageView imEvaluate, @NonNull ImageView imkaiguan,
      @NonNull ImageView imorder, @NonNull LinearLayout llCommodity,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llFeight, @NonNull LinearLayout llbill,
      @NonNull LinearLayout llwallet, @NonNull SmartRefreshLayout smart, @NonNull TextView tvState,
      @NonNull TextView tvname, @NonNull TextView tvtoday, @NonNull TextView tvtotalEarnings) {
    this.rootView = rootView;
    this.imClassify = imClassify;
    this.imCommodity = imCommodity;
    this.imEvaluate = imEvaluate;
    this.imkaiguan = imkaiguan;
    this.imorder = imorder;
    this.llCommodity = llCommodity;
    this.llDiscount = llDiscount;
    this.llFeight = llFeight;
    this.llbill = llbill;
    this.llwallet = llwallet;
    this.smart = smart;
    this.tvState = tvState;
    this.tvname = tvname;
    this.tvtoday = tvtoday;
    this.tvtotalEarnings = tvtotalEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the fra_home root itself and not the parent;
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw below and skips the
    // constructor.
    missingId: {
      // Field imClassify maps to the layout id im_classify, not to an id with the same spelling,
      // so search the layout for im_classify when changing this view.
      id = R.id.im_classify;
      ImageView imClassify = rootView.findViewById(id);
      if (imClassify == null) {
        break missingId;
      }

      // Each step sets id first; if this lookup returns null, id still holds R.id.imCommodity and
      // the exception names that view. Lookups run in the listed order, so when several views are
      // missing only the first one is reported.
      id = R.id.imCommodity;
      ImageView imCommodity = rootView.findViewById(id);
      if (imCommodity == null) {
        break missingId;
      }

      id = R.id.imEvaluate;
      ImageView imEvaluate = rootView.findViewById(id);
      if (imEvaluate == null) {
        break missingId;
      }

      id = R.id.imkaiguan;
      ImageView imkaiguan = rootView.findViewById(id);
      if (imkaiguan == null) {
        break missingId;
      }

      id = R.id.imorder;
      ImageView imorder = rootView.findViewById(id);
      if (imorder == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llFeight;
      LinearLayout llFeight = rootView.findViewById(id);
      if (llFeight == null) {
        break missingId;
      }

      id = R.id.llbill;
      LinearLayout llbill = rootView.findViewById(id);
      if (llbill == null) {
        break missingId;
      }

      id = R.id.llwallet;
      LinearLayout llwallet = rootView.findViewById(id);
      if (llwallet == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtoday;
      TextView tvtoday = rootView.findViewById(id);
      if (tvtoday == null) {
        break missingId;
      }

      id = R.id.tvtotalEarnings;
      TextView tvtotalEarnings = rootView.findViewById(id);
      if (tvtotalEarnings == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the top element of fra_home is another view type,
      // this line throws ClassCastException.
      return new FraHomeBinding((LinearLayout) rootView, imClassify, imCommodity, imEvaluate,
          imkaiguan, imorder, llCommodity, llDiscount, llFeight, llbill, llwallet, smart, tvState,
          tvname, tvtoday, tvtotalEarnings);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/tvState if that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
