/*
 * Binds the fra_login layout, whose root is a ScrollView rather than a LinearLayout, and exposes
 * thirteen child views: three EditTexts, an ImageView, two LinearLayouts and seven TextViews.
 * Instances come only from bind, which callers reach either directly or through the two inflate
 * overloads. bind looks up the thirteen ids in declaration order and throws on the first one it
 * cannot find, so the layout must keep all of them for the binding to be created.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class FraLoginBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot returns the same object with that narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etcode;

  @NonNull
  public final ImageView imYonghu;

  /**
   * Matched to the layout id ll_code, whose spelling differs from this field name.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvcode;

  @NonNull
  public final TextView tvgetcode;

  @NonNull
  public final TextView tvpassword;

  @NonNull
  public final TextView tvshop;

  private FraLoginBinding(@NonNull ScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etPsw, @NonNull EditText etcode, @NonNull ImageView imYonghu,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPsw, @NonNull TextView tvAgreement,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvcode,
      @NonNull TextView tvgetcode, @NonNull TextView tvpassword, @NonNull TextView tvshop) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPsw = etPsw;
    this.etcode = etcode;
    this.imYonghu = imYonghu;
    this.llCode = llCode;
    this.llPsw = llPsw;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvcode = tvcode;
    this.tvgetcode = tvgetcode;
    this.tvpassword = tvpassword;
    this.tvshop = tvshop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; with true it would
    // return the parent instead. Adding the view afterwards keeps bind working on the right view,
    // and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before searching, so when a break exits this block, id names the
    // absent view. With etAccount and etPsw present but etcode absent, the exception reports
    // etcode.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPsw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.etcode;
      EditText etcode = rootView.findViewById(id);
      if (etcode == null) {
        break missingId;
      }

      id = R.id.imYonghu;
      ImageView imYonghu = rootView.findViewById(id);
      if (imYonghu == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPsw;
      LinearLayout llPsw = rootView.findViewById(id);
      if (llPsw == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvcode;
      TextView tvcode = rootView.findViewById(id);
      if (tvcode == null) {
        break missingId;
      }

      id = R.id.tvgetcode;
      TextView tvgetcode = rootView.findViewById(id);
      if (tvgetcode == null) {
        break missingId;
      }

      id = R.id.tvpassword;
      TextView tvpassword = rootView.findViewById(id);
      if (tvpassword == null) {
        break missingId;
      }

      id = R.id.tvshop;
      TextView tvshop = rootView.findViewById(id);
      if (tvshop == null) {
        break missingId;
      }

      // The cast expects the root element of fra_login to be a ScrollView; any other root type
      // throws ClassCastException here.
      return new FraLoginBinding((ScrollView) rootView, etAccount, etPsw, etcode, imYonghu, llCode,
          llPsw, tvAgreement, tvLogin, tvRegister, tvcode, tvgetcode, tvpassword, tvshop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message is the fixed
    // prefix followed by a name of the form package:id/etcode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
