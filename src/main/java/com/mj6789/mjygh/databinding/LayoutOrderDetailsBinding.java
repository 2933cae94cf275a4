/*
 * Collects the 31 child views of layout_order_details under its RelativeLayout root: eight
 * LinearLayouts, one RecyclerView and twenty-two TextViews. bind looks each one up in a fixed
 * order and returns an instance only when all are found, so every field of a returned binding is
 * non-null. The inflate overloads only produce the view tree and pass it to bind. A layout edit
 * that removes or renames any of these ids therefore makes every path fail at the first absent
 * one.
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

import com.mj6789.mjygh.R;

public final class LayoutOrderDetailsBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; callers reach it through getRoot, which returns
   * it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight LinearLayout fields up to lltakeDate hold containers. Nothing here changes their
   * visibility, so they keep whatever the XML sets until a caller changes it.
   */
  @NonNull
  public final LinearLayout llButen;

  @NonNull
  public final LinearLayout llKehu;

  @NonNull
  public final LinearLayout llTuanzhang;

  @NonNull
  public final LinearLayout llcancelDate;

  @NonNull
  public final LinearLayout llkefu;

  @NonNull
  public final LinearLayout llsendDate;

  @NonNull
  public final LinearLayout llshouhuo;

  @NonNull
  public final LinearLayout lltakeDate;

  /**
   * No adapter or layout manager is set here, so the caller must attach both before the list can
   * show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * From here to tvtakeDate all fields are TextViews, twenty-two in all, ordered as in the
   * constructor and in bind.
   */
  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvContactCourier;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvLiuyan;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvcancelDate;

  @NonNull
  public final TextView tvcancelReason;

  @NonNull
  public final TextView tvcarriage;

  @NonNull
  public final TextView tvcouponValue;

  @NonNull
  public final TextView tvdistrict;

  @NonNull
  public final TextView tvlocation;

  @NonNull
  public final TextView tvmemberRemarks;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvorderNo;

  @NonNull
  public final TextView tvorderStatus;

  @NonNull
  public final TextView tvpayChannel;

  @NonNull
  public final TextView tvplaceDate;

  @NonNull
  public final TextView tvrealAmount;

  @NonNull
  public final TextView tvsendDate;

  @NonNull
  public final TextView tvshifou;

  @NonNull
  public final TextView tvtakeDate;

  /**
   * Each argument is stored unchanged. Many parameters share a type, so swapping two LinearLayouts
   * or two TextViews in a call still compiles but binds a view under the wrong name. The call in
   * bind must list them in exactly this order.
   */
  private LayoutOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButen, @NonNull LinearLayout llKehu, @NonNull LinearLayout llTuanzhang,
      @NonNull LinearLayout llcancelDate, @NonNull LinearLayout llkefu,
      @NonNull LinearLayout llsendDate, @NonNull LinearLayout llshouhuo,
      @NonNull LinearLayout lltakeDate, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConsent, @NonNull TextView tvContactCourier, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy1, @NonNull TextView tvLiuyan, @NonNull TextView tvRefuse,
      @NonNull TextView tvcancelDate, @NonNull TextView tvcancelReason,
      @NonNull TextView tvcarriage, @NonNull TextView tvcouponValue, @NonNull TextView tvdistrict,
      @NonNull TextView tvlocation, @NonNull TextView tvmemberRemarks, @NonNull TextView tvname,
      @NonNull TextView tvorderNo, @NonNull TextView tvorderStatus, @NonNull TextView tvpayChannel,
      @NonNull TextView tvplaceDate, @NonNull TextView tvrealAmount, @NonNull TextView tvsendDate,
      @NonNull TextView tvshifou, @NonNull TextView tvtakeDate) {
    this.rootView = rootView;
    this.llButen = llButen;
    this.llKehu = llKehu;
    this.llTuanzhang = llTuanzhang;
    this.llcancelDate = llcancelDate;
    this.llkefu = llkefu;
    this.llsendDate = llsendDate;
    this.llshouhuo = llshouhuo;
    this.lltakeDate = lltakeDate;
    this.recyclerView = recyclerView;
    this.tvConsent = tvConsent;
    this.tvContactCourier = tvContactCourier;
    this.tvCopy = tvCopy;
    this.tvCopy1 = tvCopy1;
    this.tvLiuyan = tvLiuyan;
    this.tvRefuse = tvRefuse;
    this.tvcancelDate = tvcancelDate;
    this.tvcancelReason = tvcancelReason;
    this.tvcarriage = tvcarriage;
    this.tvcouponValue = tvcouponValue;
    this.tvdistrict = tvdistrict;
    this.tvlocation = tvlocation;
    this.tvmemberRemarks = tvmemberRemarks;
    this.tvname = tvname;
    this.tvorderNo = tvorderNo;
    this.tvorderStatus = tvorderStatus;
    this.tvpayChannel = tvpayChannel;
    this.tvplaceDate = tvplaceDate;
    this.tvrealAmount = tvrealAmount;
    this.tvsendDate = tvsendDate;
    this.tvshifou = tvshifou;
    this.tvtakeDate = tvtakeDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the RelativeLayout root comes back detached
    // and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted. The explicit addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and later views are not searched once one is missing. For
      // example, if llKehu is absent, llButen is found and id becomes R.id.llKehu. The lookup then
      // returns null, and control jumps past the block with that id still set.
      id = R.id.llButen;
      LinearLayout llButen = rootView.findViewById(id);
      if (llButen == null) {
        break missingId;
      }

      id = R.id.llKehu;
      LinearLayout llKehu = rootView.findViewById(id);
      if (llKehu == null) {
        break missingId;
      }

      id = R.id.llTuanzhang;
      LinearLayout llTuanzhang = rootView.findViewById(id);
      if (llTuanzhang == null) {
        break missingId;
      }

      id = R.id.llcancelDate;
      LinearLayout llcancelDate = rootView.findViewById(id);
      if (llcancelDate == null) {
        break missingId;
      }

      id = R.id.llkefu;
      LinearLayout llkefu = rootView.findViewById(id);
      if (llkefu == null) {
        break missingId;
      }

      id = R.id.llsendDate;
      LinearLayout llsendDate = rootView.findViewById(id);
      if (llsendDate == null) {
        break missingId;
      }

      id = R.id.llshouhuo;
      LinearLayout llshouhuo = rootView.findViewById(id);
      if (llshouhuo == null) {
        break missingId;
      }

      id = R.id.lltakeDate;
      LinearLayout lltakeDate = rootView.findViewById(id);
      if (lltakeDate == null) {
        break missingId;
      }

      // The RecyclerView comes from the same generic findViewById. A view of another class with
      // this id would throw ClassCastException rather than be reported as missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The TextView lookups follow. A view found under one of these ids only needs to be a
      // TextView or a subclass of it, such as an EditText or Button.
      id = R.id.tvConsent;
      TextView tvConsent = rootView.findViewById(id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvContactCourier;
      TextView tvContactCourier = rootView.findViewById(id);
      if (tvContactCourier == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // tvCopy and tvCopy1 are distinct ids; removing either one from the layout fails the whole
      // bind, not just that field.
      id = R.id.tvCopy1;
      TextView tvCopy1 = rootView.findViewById(id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tvLiuyan;
      TextView tvLiuyan = rootView.findViewById(id);
      if (tvLiuyan == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvcancelDate;
      TextView tvcancelDate = rootView.findViewById(id);
      if (tvcancelDate == null) {
        break missingId;
      }

      id = R.id.tvcancelReason;
      TextView tvcancelReason = rootView.findViewById(id);
      if (tvcancelReason == null) {
        break missingId;
      }

      id = R.id.tvcarriage;
      TextView tvcarriage = rootView.findViewById(id);
      if (tvcarriage == null) {
        break missingId;
      }

      id = R.id.tvcouponValue;
      TextView tvcouponValue = rootView.findViewById(id);
      if (tvcouponValue == null) {
        break missingId;
      }

      id = R.id.tvdistrict;
      TextView tvdistrict = rootView.findViewById(id);
      if (tvdistrict == null) {
        break missingId;
      }

      id = R.id.tvlocation;
      TextView tvlocation = rootView.findViewById(id);
      if (tvlocation == null) {
        break missingId;
      }

      id = R.id.tvmemberRemarks;
      TextView tvmemberRemarks = rootView.findViewById(id);
      if (tvmemberRemarks == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvorderNo;
      TextView tvorderNo = rootView.findViewById(id);
      if (tvorderNo == null) {
        break missingId;
      }

      id = R.id.tvorderStatus;
      TextView tvorderStatus = rootView.findViewById(id);
      if (tvorderStatus == null) {
        break missingId;
      }

      id = R.id.tvpayChannel;
      TextView tvpayChannel = rootView.findViewById(id);
      if (tvpayChannel == null) {
        break missingId;
      }

      id = R.id.tvplaceDate;
      TextView tvplaceDate = rootView.findViewById(id);
      if (tvplaceDate == null) {
        break missingId;
      }

      id = R.id.tvrealAmount;
      TextView tvrealAmount = rootView.findViewById(id);
      if (tvrealAmount == null) {
        break missingId;
      }

      id = R.id.tvsendDate;
      TextView tvsendDate = rootView.findViewById(id);
      if (tvsendDate == null) {
        break missingId;
      }

      id = R.id.tvshifou;
      TextView tvshifou = rootView.findViewById(id);
      if (tvshifou == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, all 31 children have been found and none of the
      // locals can be null.
      id = R.id.tvtakeDate;
      TextView tvtakeDate = rootView.findViewById(id);
      if (tvtakeDate == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout. Binding a tree whose root is
      // another type throws here even when every child was found.
      return new LayoutOrderDetailsBinding((RelativeLayout) rootView, llButen, llKehu, llTuanzhang,
          llcancelDate, llkefu, llsendDate, llshouhuo, lltakeDate, recyclerView, tvConsent,
          tvContactCourier, tvCopy, tvCopy1, tvLiuyan, tvRefuse, tvcancelDate, tvcancelReason,
          tvcarriage, tvcouponValue, tvdistrict, tvlocation, tvmemberRemarks, tvname, tvorderNo,
          tvorderStatus, tvpayChannel, tvplaceDate, tvrealAmount, tvsendDate, tvshifou, tvtakeDate);
    }
    // Only reached through a break, with id holding the first missing entry. getResourceName
    // yields its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
