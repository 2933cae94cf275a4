/*
 * Binds the wallet layout's six child views, plus its LinearLayout root, into one object with
 * typed public fields. inflate builds the tree from the wallet layout resource and optionally adds
 * it to a parent. bind then resolves each child by ID and either returns a fully populated
 * instance or throws for the first ID it cannot find.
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

public final class LayoutWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imRecharge;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout lltixian;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeposit;

  private LayoutWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRecharge,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llGuarantee,
      @NonNull LinearLayout lltixian, @NonNull TextView tvBalance, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.imRecharge = imRecharge;
    this.llBill = llBill;
    this.llGuarantee = llGuarantee;
    this.lltixian = lltixian;
    this.tvBalance = tvBalance;
    this.tvDeposit = tvDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.imRecharge;
      ImageView imRecharge = rootView.findViewById(id);
      if (imRecharge == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = rootView.findViewById(id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.llGuarantee;
      LinearLayout llGuarantee = rootView.findViewById(id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.lltixian;
      LinearLayout lltixian = rootView.findViewById(id);
      if (lltixian == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root throws
      // ClassCastException.
      return new LayoutWalletBinding((LinearLayout) rootView, imRecharge, llBill, llGuarantee,
          lltixian, tvBalance, tvDeposit);
    }
    // id here is whichever ID broke out of the block. For example, a missing tvDeposit after five
    // successful finds leaves id at R.id.tvDeposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
