/*
 * Gives typed access to the popup_tukuan form: a LinearLayout root holding four EditTexts (money,
 * name, phone, site), three LinearLayout rows and three TextViews. inflate builds
 * R.layout.popup_tukuan and hands the root to bind. bind resolves eleven views: ten by
 * findViewById and one by casting the root. It returns a binding only when every lookup succeeds,
 * and otherwise throws with the resource name of the first one missing. Callers can read the
 * EditTexts and show or hide the row containers through the public fields.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class PopupTukuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSite;

  /**
   * Equals the root, unlike llName, llphone and llsite, which bind finds as child views by id.
   */
  @NonNull
  public final LinearLayout llLl;

  /**
   * This row container and the two that follow are looked up separately from their EditTexts.
   * Because findViewById searches the whole subtree, each may wrap its field or simply be a
   * sibling of it.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llphone;

  @NonNull
  public final LinearLayout llsite;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  private PopupTukuanBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSite,
      @NonNull LinearLayout llLl, @NonNull LinearLayout llName, @NonNull LinearLayout llphone,
      @NonNull LinearLayout llsite, @NonNull TextView tvCancel, @NonNull TextView tvEnsure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSite = etSite;
    this.llLl = llLl;
    this.llName = llName;
    this.llphone = llphone;
    this.llsite = llsite;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTukuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent here only
    // supplies layout params, and the addView below does the attaching, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.popup_tukuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTukuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is etMoney, etName, etPhone, etSite, the root cast, llName, llphone, llsite,
    // tvCancel, tvEnsure, tvTitle. For example, if both etPhone and tvTitle are absent, only
    // etPhone is reported.
    missingId: {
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

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSite;
      EditText etSite = rootView.findViewById(id);
      if (etSite == null) {
        break missingId;
      }

      // Casting the root comes after the four EditText lookups. A layout of the wrong root type
      // that also lacks etMoney fails with the missing-id message and not a ClassCastException.
      LinearLayout llLl = (LinearLayout) rootView;

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llphone;
      LinearLayout llphone = rootView.findViewById(id);
      if (llphone == null) {
        break missingId;
      }

      id = R.id.llsite;
      LinearLayout llsite = rootView.findViewById(id);
      if (llsite == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupTukuanBinding((LinearLayout) rootView, etMoney, etName, etPhone, etSite,
          llLl, llName, llphone, llsite, tvCancel, tvEnsure, tvTitle);
    }
    // On a break, id holds the id whose lookup returned null, so getResourceName yields that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
