/*
 * Binds layout_payment, a LinearLayout root with two CheckBoxes and two TextViews. bind resolves
 * all four by id, stopping at the first one absent, and the inflate overloads produce the tree it
 * reads.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two check boxes are independent fields. Nothing in this class links their checked states,
   * so checking one leaves the other as it was unless the caller changes it.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWeChat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  private LayoutPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWeChat, @NonNull TextView tvMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWeChat = cbWeChat;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent for its layout parameters but added only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    missingId: {
      // The XML ids, cb_Alipay and cb_WeChat, carry an underscore that the field names drop. A
      // search for the field name alone will not find the id in the layout.
      id = R.id.cb_Alipay;
      CheckBox cbAlipay = rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_WeChat;
      CheckBox cbWeChat = rootView.findViewById(id);
      if (cbWeChat == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // All four lookups succeeded, so the new binding holds no null field.
      return new LayoutPaymentBinding((LinearLayout) rootView, cbAlipay, cbWeChat, tvMoney, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
