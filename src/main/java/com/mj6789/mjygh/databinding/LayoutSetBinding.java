/*
 * Binds layout_set, a LinearLayout whose required children are eight LinearLayout rows and three
 * TextViews. The two inflate methods build the tree and hand it to bind. bind visits the eleven
 * ids one by one and stops at the first that is absent. A caller therefore gets either a binding
 * with every field set or a NullPointerException naming one id.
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

import com.mj6789.mjygh.R;

/**
 * Each public field is final and set once in the constructor, so a binding points at the same
 * views for its whole life. Inflating again yields a separate binding over new views.
 */
public final class LayoutSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's id is ll_clear, with an underscore, while the other rows use ids spelled like
   * their fields; renaming it in the layout means changing the R.id reference in bind too.
   */
  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final LinearLayout llYonhu;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final LinearLayout llidea;

  @NonNull
  public final LinearLayout llpassword;

  @NonNull
  public final LinearLayout llserve;

  @NonNull
  public final LinearLayout llupdate;

  @NonNull
  public final TextView tvCacheData;

  @NonNull
  public final TextView tvlogout;

  @NonNull
  public final TextView tvverson;

  /**
   * Takes the root plus the eleven children in the order bind looks them up. Matching is by
   * position, so swapping two arguments of the same type would still compile and label the wrong
   * rows.
   */
  private LayoutSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llYinsi, @NonNull LinearLayout llYonhu, @NonNull LinearLayout llZhuxiao,
      @NonNull LinearLayout llidea, @NonNull LinearLayout llpassword, @NonNull LinearLayout llserve,
      @NonNull LinearLayout llupdate, @NonNull TextView tvCacheData, @NonNull TextView tvlogout,
      @NonNull TextView tvverson) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.llYinsi = llYinsi;
    this.llYonhu = llYonhu;
    this.llZhuxiao = llZhuxiao;
    this.llidea = llidea;
    this.llpassword = llpassword;
    this.llserve = llserve;
    this.llupdate = llupdate;
    this.tvCacheData = tvCacheData;
    this.tvlogout = tvlogout;
    this.tvverson = tvverson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added only through
    // parent.addView, so the view is added exactly once.
    View root = inflater.inflate(R.layout.layout_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. If, say, llYinsi and tvverson are both gone, the block
      // exits at llYinsi and the message names it, leaving tvverson unreported until the next run.
      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llYinsi;
      LinearLayout llYinsi = rootView.findViewById(id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.llYonhu;
      LinearLayout llYonhu = rootView.findViewById(id);
      if (llYonhu == null) {
        break missingId;
      }

      id = R.id.llZhuxiao;
      LinearLayout llZhuxiao = rootView.findViewById(id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.llidea;
      LinearLayout llidea = rootView.findViewById(id);
      if (llidea == null) {
        break missingId;
      }

      id = R.id.llpassword;
      LinearLayout llpassword = rootView.findViewById(id);
      if (llpassword == null) {
        break missingId;
      }

      id = R.id.llserve;
      LinearLayout llserve = rootView.findViewById(id);
      if (llserve == null) {
        break missingId;
      }

      id = R.id.llupdate;
      LinearLayout llupdate = rootView.findViewById(id);
      if (llupdate == null) {
        break missingId;
      }

      id = R.id.tvCacheData;
      TextView tvCacheData = rootView.findViewById(id);
      if (tvCacheData == null) {
        break missingId;
      }

      id = R.id.tvlogout;
      TextView tvlogout = rootView.findViewById(id);
      if (tvlogout == null) {
        break missingId;
      }

      id = R.id.tvverson;
      TextView tvverson = rootView.findViewById(id);
      if (tvverson == null) {
        break missingId;
      }

      return new LayoutSetBinding((LinearLayout) rootView, llClear, llYinsi, llYonhu, llZhuxiao,
          llidea, llpassword, llserve, llupdate, tvCacheData, tvlogout, tvverson);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to the
    // resources, so the message relies on id coming from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
