/*
 * Assigns 31 view fields of Order_detailsFra from the inflated layout and sets the same 31 to null
 * on unbind. ButterKnife.bind returns it as that fragment's Unbinder. The constructor must finish
 * before the fragment reads any of these fields, and nothing may read them after unbind.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mj6789.mjygh.R;

public class Order_detailsFra_ViewBinding implements Unbinder {
  private Order_detailsFra target;

  /**
   * source is the root view passed to ButterKnife.bind; every id below must exist under it.
   */
  public Order_detailsFra_ViewBinding(Order_detailsFra target, View source) {
    this.target = target;

    // Each call looks up one id and checks its type. A missing id or a different view class
    // throws, and the message quotes the field name given here, so a layout change shows up as an
    // error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvCopy and, further down, tvCopy1 are two separate TextViews bound by their own ids.
    target.tvorderNo = Utils.findRequiredViewAsType(source, R.id.tvorderNo, "field 'tvorderNo'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvplaceDate = Utils.findRequiredViewAsType(source, R.id.tvplaceDate, "field 'tvplaceDate'", TextView.class);
    target.tvmemberRemarks = Utils.findRequiredViewAsType(source, R.id.tvmemberRemarks, "field 'tvmemberRemarks'", TextView.class);
    target.tvdistrict = Utils.findRequiredViewAsType(source, R.id.tvdistrict, "field 'tvdistrict'", TextView.class);
    target.tvrealAmount = Utils.findRequiredViewAsType(source, R.id.tvrealAmount, "field 'tvrealAmount'", TextView.class);
    target.tvcouponValue = Utils.findRequiredViewAsType(source, R.id.tvcouponValue, "field 'tvcouponValue'", TextView.class);
    target.tvcarriage = Utils.findRequiredViewAsType(source, R.id.tvcarriage, "field 'tvcarriage'", TextView.class);
    target.tvpayChannel = Utils.findRequiredViewAsType(source, R.id.tvpayChannel, "field 'tvpayChannel'", TextView.class);
    target.tvorderStatus = Utils.findRequiredViewAsType(source, R.id.tvorderStatus, "field 'tvorderStatus'", TextView.class);
    target.tvshifou = Utils.findRequiredViewAsType(source, R.id.tvshifou, "field 'tvshifou'", TextView.class);
    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tvLiuyan, "field 'tvLiuyan'", TextView.class);
    // llButen, tvRefuse and tvConsent are three independent lookups; none is reached through
    // another.
    target.llButen = Utils.findRequiredViewAsType(source, R.id.llButen, "field 'llButen'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvConsent = Utils.findRequiredViewAsType(source, R.id.tvConsent, "field 'tvConsent'", TextView.class);
    target.llKehu = Utils.findRequiredViewAsType(source, R.id.llKehu, "field 'llKehu'", LinearLayout.class);
    target.llTuanzhang = Utils.findRequiredViewAsType(source, R.id.llTuanzhang, "field 'llTuanzhang'", LinearLayout.class);
    target.tvlocation = Utils.findRequiredViewAsType(source, R.id.tvlocation, "field 'tvlocation'", TextView.class);
    target.tvCopy1 = Utils.findRequiredViewAsType(source, R.id.tvCopy1, "field 'tvCopy1'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvcancelReason = Utils.findRequiredViewAsType(source, R.id.tvcancelReason, "field 'tvcancelReason'", TextView.class);
    target.tvContactCourier = Utils.findRequiredViewAsType(source, R.id.tvContactCourier, "field 'tvContactCourier'", TextView.class);
    // Dates come in pairs bound by different ids: a LinearLayout (llsendDate, lltakeDate,
    // llcancelDate) and a TextView (tvsendDate, tvtakeDate, tvcancelDate), so each container and
    // its text are separate fields.
    target.llsendDate = Utils.findRequiredViewAsType(source, R.id.llsendDate, "field 'llsendDate'", LinearLayout.class);
    target.tvsendDate = Utils.findRequiredViewAsType(source, R.id.tvsendDate, "field 'tvsendDate'", TextView.class);
    target.lltakeDate = Utils.findRequiredViewAsType(source, R.id.lltakeDate, "field 'lltakeDate'", LinearLayout.class);
    target.tvtakeDate = Utils.findRequiredViewAsType(source, R.id.tvtakeDate, "field 'tvtakeDate'", TextView.class);
    target.llcancelDate = Utils.findRequiredViewAsType(source, R.id.llcancelDate, "field 'llcancelDate'", LinearLayout.class);
    target.tvcancelDate = Utils.findRequiredViewAsType(source, R.id.tvcancelDate, "field 'tvcancelDate'", TextView.class);
    target.llkefu = Utils.findRequiredViewAsType(source, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    target.llshouhuo = Utils.findRequiredViewAsType(source, R.id.llshouhuo, "field 'llshouhuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Order_detailsFra target = this.target;
    // target is taken and cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields bound in the constructor, in the same order; a field added there
    // has to be cleared here too.
    target.recyclerView = null;
    target.tvorderNo = null;
    target.tvCopy = null;
    target.tvplaceDate = null;
    target.tvmemberRemarks = null;
    target.tvdistrict = null;
    target.tvrealAmount = null;
    target.tvcouponValue = null;
    target.tvcarriage = null;
    target.tvpayChannel = null;
    target.tvorderStatus = null;
    target.tvshifou = null;
    target.tvLiuyan = null;
    target.llButen = null;
    target.tvRefuse = null;
    target.tvConsent = null;
    target.llKehu = null;
    target.llTuanzhang = null;
    target.tvlocation = null;
    target.tvCopy1 = null;
    target.tvname = null;
    target.tvcancelReason = null;
    target.tvContactCourier = null;
    target.llsendDate = null;
    target.tvsendDate = null;
    target.lltakeDate = null;
    target.tvtakeDate = null;
    target.llcancelDate = null;
    target.tvcancelDate = null;
    target.llkefu = null;
    target.llshouhuo = null;
  }
}
