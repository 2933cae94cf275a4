/*
 * Binds the layout_amend_phone layout, a LinearLayout root with two EditTexts, etCode and etPhone,
 * and two TextViews, tvConfirm and tvGetCode. inflate builds the tree and calls bind. bind finds
 * the four views by id in that order and either returns the filled holder or throws naming the
 * first id it could not find.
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

public final class LayoutAmendPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private; its values come only from bind after each lookup succeeded, so none of the fields is
   * ever null.
   */
  private LayoutAmendPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmendPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and nothing to attach to, hence false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below and throws at
    // addView if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_amend_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmendPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before the null test, so the break reports the first miss only. For
    // example, a root lacking both tvConfirm and tvGetCode reports only tvConfirm.
    missingId: {
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all four lookups succeeded.
      return new LayoutAmendPhoneBinding((LinearLayout) rootView, etCode, etPhone, tvConfirm,
          tvGetCode);
    }
    // Reached only through a break; getResourceName converts the numeric id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
