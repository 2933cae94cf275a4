/*
 * Gives typed access to the withdrawal form's inputs, option texts, containers and two plain
 * views, all under a ScrollView root. A caller inflates the layout through either inflate overload
 * or passes an existing tree to bind. bind walks eleven IDs in order and stops at the first one
 * findViewById cannot resolve, so only a complete set reaches the constructor. Because every field
 * is final and checked, code using an instance can dereference any of them without null checks.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutWithdrawBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than a LinearLayout, so getRoot returns that type and bind's
   * cast requires it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llacconts;

  @NonNull
  public final LinearLayout llname;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWx;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutWithdrawBinding(@NonNull ScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull EditText etRemarks,
      @NonNull LinearLayout llacconts, @NonNull LinearLayout llname, @NonNull TextView tvAlipay,
      @NonNull TextView tvSubmit, @NonNull TextView tvWx, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etRemarks = etRemarks;
    this.llacconts = llacconts;
    this.llname = llname;
    this.tvAlipay = tvAlipay;
    this.tvSubmit = tvSubmit;
    this.tvWx = tvWx;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters but never attaches during inflation, so the returned
    // view is the ScrollView itself. The caller's attachToParent choice is applied afterwards by
    // addView.
    View root = inflater.inflate(R.layout.layout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.llacconts;
      LinearLayout llacconts = rootView.findViewById(id);
      if (llacconts == null) {
        break missingId;
      }

      id = R.id.llname;
      LinearLayout llname = rootView.findViewById(id);
      if (llname == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // view1 and view2 are looked up as plain View, so a widget of any type with these IDs
      // satisfies the check.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups, so a root that is not a ScrollView still
      // runs every lookup and then fails here with ClassCastException.
      return new LayoutWithdrawBinding((ScrollView) rootView, etAccount, etMoney, etName, etRemarks,
          llacconts, llname, tvAlipay, tvSubmit, tvWx, view1, view2);
    }
    // For a form missing both tvSubmit and view2, id stops at R.id.tvSubmit, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
