/*
 * Holds typed references to the views of the tuikuandetailfragment_layout_cui layout, so callers
 * reach them without their own id lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up 24 child views by id in a fixed order. It either builds
 * the binding with all of them or throws for the first id it cannot find. After construction the
 * instance only stores the references and holds no other state.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.mj6789.mjygh.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * set from a lookup that succeeded, and none is null.
 */
public final class TuikuandetailfragmentLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allButtonView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LinearLayout llViewBig;

  @NonNull
  public final LinearLayout llViewTuiTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvButton0;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvButton5;

  @NonNull
  public final TextView tvButton6;

  @NonNull
  public final TextView tvFuZhi;

  /**
   * Takes the root plus one argument per bound view, in the order bind finds them. It checks
   * nothing itself, so the non-null guarantee rests on bind.
   */
  private TuikuandetailfragmentLayoutCuiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allButtonView, @NonNull CountdownView countdownView,
      @NonNull LinearLayout llViewBig, @NonNull LinearLayout llViewTuiTime,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull LinearLayout topView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvButton0, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvButton3, @NonNull TextView tvButton4, @NonNull TextView tvButton5,
      @NonNull TextView tvButton6, @NonNull TextView tvFuZhi) {
    this.rootView = rootView;
    this.allButtonView = allButtonView;
    this.countdownView = countdownView;
    this.llViewBig = llViewBig;
    this.llViewTuiTime = llViewTuiTime;
    this.recyclerView = recyclerView;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvButton0 = tvButton0;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvButton5 = tvButton5;
    this.tvButton6 = tvButton6;
    this.tvFuZhi = tvFuZhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use RelativeLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static TuikuandetailfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuikuandetailfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater only uses parent to build layout params. With true it
    // would return parent instead of the layout's root, and bind would then search from the wrong
    // view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.tuikuandetailfragment_layout_cui, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so attaching needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuikuandetailfragmentLayoutCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first of
      // them. For example, with both tv3 and tvButton2 gone, id is left as R.id.tv3 when the block
      // is left.
      id = R.id.allButtonView;
      RelativeLayout allButtonView = rootView.findViewById(id);
      if (allButtonView == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.llViewBig;
      LinearLayout llViewBig = rootView.findViewById(id);
      if (llViewBig == null) {
        break missingId;
      }

      id = R.id.llViewTuiTime;
      LinearLayout llViewTuiTime = rootView.findViewById(id);
      if (llViewTuiTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvButton0;
      TextView tvButton0 = rootView.findViewById(id);
      if (tvButton0 == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvButton3;
      TextView tvButton3 = rootView.findViewById(id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tvButton4;
      TextView tvButton4 = rootView.findViewById(id);
      if (tvButton4 == null) {
        break missingId;
      }

      id = R.id.tvButton5;
      TextView tvButton5 = rootView.findViewById(id);
      if (tvButton5 == null) {
        break missingId;
      }

      id = R.id.tvButton6;
      TextView tvButton6 = rootView.findViewById(id);
      if (tvButton6 == null) {
        break missingId;
      }

      id = R.id.tvFuZhi;
      TextView tvFuZhi = rootView.findViewById(id);
      if (tvFuZhi == null) {
        break missingId;
      }

      // This cast needs the root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, and only after all 24 lookups have succeeded.
      return new TuikuandetailfragmentLayoutCuiBinding((RelativeLayout) rootView, allButtonView,
          countdownView, llViewBig, llViewTuiTime, recyclerView, recyclerViewPhoto, topView, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvButton0, tvButton1, tvButton2, tvButton3,
          tvButton4, tvButton5, tvButton6, tvFuZhi);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, so the message
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a layout that lacks even one of the ids never yields a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
