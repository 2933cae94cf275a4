/*
 * Wraps layout_guarantee, whose LinearLayout root holds three TextViews bound as tvDeposit,
 * tvWallet and tvpayment. The static entry points form one chain: the one-argument inflate calls
 * the three-argument form. That form inflates, optionally attaches, then hands the root to bind
 * for the id lookups and construction.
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

public final class LayoutGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvpayment;

  /**
   * Private, so every instance comes from bind and every field is known to be non-null.
   */
  private LayoutGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeposit,
      @NonNull TextView tvWallet, @NonNull TextView tvpayment) {
    this.rootView = rootView;
    this.tvDeposit = tvDeposit;
    this.tvWallet = tvWallet;
    this.tvpayment = tvpayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guarantee, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuaranteeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    missingId: {
      id = R.id.tvDeposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // This id is all lower case after the prefix, unlike the other two, so a rename in the XML
      // must be mirrored here exactly.
      id = R.id.tvpayment;
      TextView tvpayment = rootView.findViewById(id);
      if (tvpayment == null) {
        break missingId;
      }

      return new LayoutGuaranteeBinding((LinearLayout) rootView, tvDeposit, tvWallet, tvpayment);
    }
    // For example, if tvWallet is absent, id still holds R.id.tvWallet here. The message then
    // names that entry, and tvpayment is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
