package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file activity_kefu.xml.
 */
public final class ActivityKefuBinding implements ViewBinding {
  /**
   * Set once by the private constructor; callers obtain instances only through bind or inflate.
   */
  private final RelativeLayout rootView;

  /**
   * The et_content section.
   */
  public final EditText etContent;

  /**
   * The imTianjia section.
   */
  public final ImageView imTianjia;

  /**
   * The recycle section.
   */
  public final RecyclerView recycle;

  /**
   * The smart section.
   */
  public final SmartRefreshLayout smart;

  /**
   * The tv_fasong section.
   */
  public final TextView tvFasong;

  private ActivityKefuBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imTianjia, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvFasong) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imTianjia = imTianjia;
    this.recycle = recycle;
    this.smart = smart;
    this.tvFasong = tvFasong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will not attach the inflated hierarchy
   * into a parent view automatically, though you can still provide a
   * {@link ViewGroup} to use its {@link LayoutParams} when inflating.</p>
   *
   * @param inflater the layout inflater
   * @return a new instance of this layout
   */
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will optionally attach the inflated hierarchy
   * into the provided parent view, when given.</p>
   *
   * @param inflater the layout inflater
   * @param parent the optional parent {@link ViewGroup}
   * @param attachToParent whether to attach the inflated view into the given parent
   * @return a new instance of this layout
   */
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; parent here only shapes the layout params.
    View view = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of this class.
   *
   * @param rootView the root view to bind the inflated hierarchy to
   * @return a new instance of this class
   */
  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    int id;
    // Five required views are checked in this order; the first one not found ends the search and
    // is the one reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imTianjia;
      ImageView imTianjia = rootView.findViewById(id);
      if (imTianjia == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.smart;
      // The refresh layout is looked up from the root like the others, so it is found even when it
      // wraps the list.
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_fasong;
      TextView tvFasong = rootView.findViewById(id);
      if (tvFasong == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws before any binding is
      // returned.
      return new ActivityKefuBinding((RelativeLayout) rootView, etContent, imTianjia, recycle,
          smart, tvFasong);
    }
    // id names the view whose lookup failed, since each step assigns it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
