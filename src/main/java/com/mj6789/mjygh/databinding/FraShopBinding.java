/*
 * Binds the views of the fra_shop layout, whose root is a ScrollView, to typed final fields so
 * callers need no lookups of their own. Either inflate overload inflates the layout and passes the
 * root to bind. bind checks all eighteen required views in a fixed order and builds the binding
 * only when every one is found. The first absent view stops the checks and becomes a
 * NullPointerException naming its resource, so a returned binding never holds a null field.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

public final class FraShopBinding implements ViewBinding {
  /**
   * Set only from the view that bind was given; bind casts it to ScrollView, so a root of any
   * other type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCorpName;

  @NonNull
  public final EditText etDetailSite;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etLoginPassWord;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView imConsent;

  @NonNull
  public final RoundedImageView riBusiness;

  @NonNull
  public final RoundedImageView riEls;

  @NonNull
  public final RoundedImageView riLegalOne;

  @NonNull
  public final RoundedImageView riLegalThree;

  @NonNull
  public final RoundedImageView riLegalTwo;

  @NonNull
  public final RoundedImageView rtIcon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSite;

  /**
   * Only bind calls this, and only after each view has been found non-null, which is what makes
   * the NonNull marks on these fields hold.
   */
  private FraShopBinding(@NonNull ScrollView rootView, @NonNull EditText etCode,
      @NonNull EditText etCorpName, @NonNull EditText etDetailSite,
      @NonNull EditText etInviteCode, @NonNull EditText etLoginPassWord,
      @NonNull EditText etPhoneNumber, @NonNull EditText etShopName, @NonNull ImageView imConsent,
      @NonNull RoundedImageView riBusiness, @NonNull RoundedImageView riEls,
      @NonNull RoundedImageView riLegalOne, @NonNull RoundedImageView riLegalThree,
      @NonNull RoundedImageView riLegalTwo, @NonNull RoundedImageView rtIcon,
      @NonNull TextView tvAgreement, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCorpName = etCorpName;
    this.etDetailSite = etDetailSite;
    this.etInviteCode = etInviteCode;
    this.etLoginPassWord = etLoginPassWord;
    this.etPhoneNumber = etPhoneNumber;
    this.etShopName = etShopName;
    this.imConsent = imConsent;
    this.riBusiness = riBusiness;
    this.riEls = riEls;
    this.riLegalOne = riLegalOne;
    this.riLegalThree = riLegalThree;
    this.riLegalTwo = riLegalTwo;
    this.rtIcon = rtIcon;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters built for a container and stays unattached,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FraShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are built for that parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fra_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException; the root is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FraShopBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if etCode exists but etCorpName does not, the block exits at the second
    // step with id equal to R.id.etCorpName, and no later lookups run.
    missingId: {
      id = R.id.etCode;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCorpName;
      EditText etCorpName = rootView.findViewById(id);
      if (etCorpName == null) {
        break missingId;
      }

      id = R.id.etDetailSite;
      EditText etDetailSite = rootView.findViewById(id);
      if (etDetailSite == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etLoginPassWord;
      EditText etLoginPassWord = rootView.findViewById(id);
      if (etLoginPassWord == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.imConsent;
      ImageView imConsent = rootView.findViewById(id);
      if (imConsent == null) {
        break missingId;
      }

      id = R.id.riBusiness;
      RoundedImageView riBusiness = rootView.findViewById(id);
      if (riBusiness == null) {
        break missingId;
      }

      id = R.id.riEls;
      RoundedImageView riEls = rootView.findViewById(id);
      if (riEls == null) {
        break missingId;
      }

      id = R.id.riLegalOne;
      RoundedImageView riLegalOne = rootView.findViewById(id);
      if (riLegalOne == null) {
        break missingId;
      }

      id = R.id.riLegalThree;
      RoundedImageView riLegalThree = rootView.findViewById(id);
      if (riLegalThree == null) {
        break missingId;
      }

      id = R.id.riLegalTwo;
      RoundedImageView riLegalTwo = rootView.findViewById(id);
      if (riLegalTwo == null) {
        break missingId;
      }

      id = R.id.rtIcon;
      RoundedImageView rtIcon = rootView.findViewById(id);
      if (rtIcon == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the views go in the constructor's
      // parameter order.
      return new FraShopBinding((ScrollView) rootView, etCode, etCorpName, etDetailSite,
          etInviteCode, etLoginPassWord, etPhoneNumber, etShopName, imConsent, riBusiness, riEls,
          riLegalOne, riLegalThree, riLegalTwo, rtIcon, tvAgreement, tvGetCode, tvLogin, tvSite);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with ":id/etCorpName" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
