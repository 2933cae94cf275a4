/*
 * Binds layout_store, a RelativeLayout holding a shop form with twenty-one required children. They
 * are eight EditTexts, three TextViews, a NiceSpinner, a LinearLayout, seven RoundedImageViews and
 * a WebView. inflate builds the tree and passes it to bind, which looks up each child in a fixed
 * order and throws on the first absent id. The resulting binding gives callers typed, final
 * references to every part of the form, all checked for presence before construction.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

import org.angmarch.views.NiceSpinner;

public final class LayoutStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDeatilSite;

  @NonNull
  public final EditText etIntro;

  /**
   * Declared as TextView even though it shares the et prefix of the editable fields; callers get
   * only TextView methods through this reference.
   */
  @NonNull
  public final TextView etLegalName;

  @NonNull
  public final EditText etMessage;

  /**
   * A NiceSpinner from an outside library, not an EditText, despite the et prefix.
   */
  @NonNull
  public final NiceSpinner etShopClassify;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etbeizhu;

  @NonNull
  public final EditText etdianhua;

  @NonNull
  public final EditText etdizhi;

  @NonNull
  public final EditText etshouhuoren;

  @NonNull
  public final LinearLayout llAddDeatil;

  /**
   * The seven RoundedImageView fields are only found here; bind sets no image, corner or other
   * property on them.
   */
  @NonNull
  public final RoundedImageView riBeijing;

  @NonNull
  public final RoundedImageView riBusiness;

  @NonNull
  public final RoundedImageView riIdentityOne;

  @NonNull
  public final RoundedImageView riIdentityThree;

  @NonNull
  public final RoundedImageView riIdentityTwo;

  @NonNull
  public final RoundedImageView riLogo;

  @NonNull
  public final RoundedImageView riMessage;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSite;

  /**
   * The WebView is looked up last, so it is the last id an error can name.
   */
  @NonNull
  public final WebView webView;

  /**
   * Twenty-two parameters matched by position to bind's call. Many neighbours share a type, so
   * reordering them would still compile and swap fields.
   */
  private LayoutStoreBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDeatilSite,
      @NonNull EditText etIntro, @NonNull TextView etLegalName, @NonNull EditText etMessage,
      @NonNull NiceSpinner etShopClassify, @NonNull EditText etShopName, @NonNull EditText etbeizhu,
      @NonNull EditText etdianhua, @NonNull EditText etdizhi, @NonNull EditText etshouhuoren,
      @NonNull LinearLayout llAddDeatil, @NonNull RoundedImageView riBeijing,
      @NonNull RoundedImageView riBusiness, @NonNull RoundedImageView riIdentityOne,
      @NonNull RoundedImageView riIdentityThree, @NonNull RoundedImageView riIdentityTwo,
      @NonNull RoundedImageView riLogo, @NonNull RoundedImageView riMessage,
      @NonNull TextView tvCommit, @NonNull TextView tvSite, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etDeatilSite = etDeatilSite;
    this.etIntro = etIntro;
    this.etLegalName = etLegalName;
    this.etMessage = etMessage;
    this.etShopClassify = etShopClassify;
    this.etShopName = etShopName;
    this.etbeizhu = etbeizhu;
    this.etdianhua = etdianhua;
    this.etdizhi = etdizhi;
    this.etshouhuoren = etshouhuoren;
    this.llAddDeatil = llAddDeatil;
    this.riBeijing = riBeijing;
    this.riBusiness = riBusiness;
    this.riIdentityOne = riIdentityOne;
    this.riIdentityThree = riIdentityThree;
    this.riIdentityTwo = riIdentityTwo;
    this.riLogo = riLogo;
    this.riMessage = riMessage;
    this.tvCommit = tvCommit;
    this.tvSite = tvSite;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent shapes the RelativeLayout root's layout params here; the root is added to
    // it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup assigns to its declared type. So a view found under the right id but of
      // another class fails with a ClassCastException at that line, not with the
      // NullPointerException below.
      id = R.id.etDeatilSite;
      EditText etDeatilSite = rootView.findViewById(id);
      if (etDeatilSite == null) {
        break missingId;
      }

      id = R.id.etIntro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etLegalName;
      // Fetched as a TextView, so a layout that puts an EditText under this id still binds, since
      // EditText is a TextView.
      TextView etLegalName = rootView.findViewById(id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etShopClassify;
      // Resolved as the NiceSpinner class, so the layout must declare that class, or a subclass,
      // under this id.
      NiceSpinner etShopClassify = rootView.findViewById(id);
      if (etShopClassify == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.etbeizhu;
      EditText etbeizhu = rootView.findViewById(id);
      if (etbeizhu == null) {
        break missingId;
      }

      id = R.id.etdianhua;
      EditText etdianhua = rootView.findViewById(id);
      if (etdianhua == null) {
        break missingId;
      }

      id = R.id.etdizhi;
      EditText etdizhi = rootView.findViewById(id);
      if (etdizhi == null) {
        break missingId;
      }

      id = R.id.etshouhuoren;
      EditText etshouhuoren = rootView.findViewById(id);
      if (etshouhuoren == null) {
        break missingId;
      }

      id = R.id.llAddDeatil;
      LinearLayout llAddDeatil = rootView.findViewById(id);
      if (llAddDeatil == null) {
        break missingId;
      }

      id = R.id.riBeijing;
      RoundedImageView riBeijing = rootView.findViewById(id);
      if (riBeijing == null) {
        break missingId;
      }

      id = R.id.riBusiness;
      RoundedImageView riBusiness = rootView.findViewById(id);
      if (riBusiness == null) {
        break missingId;
      }

      id = R.id.riIdentityOne;
      RoundedImageView riIdentityOne = rootView.findViewById(id);
      if (riIdentityOne == null) {
        break missingId;
      }

      // riIdentityThree is checked before riIdentityTwo, following the field order rather than the
      // number in the name; this decides which id an error reports.
      id = R.id.riIdentityThree;
      RoundedImageView riIdentityThree = rootView.findViewById(id);
      if (riIdentityThree == null) {
        break missingId;
      }

      id = R.id.riIdentityTwo;
      RoundedImageView riIdentityTwo = rootView.findViewById(id);
      if (riIdentityTwo == null) {
        break missingId;
      }

      id = R.id.riLogo;
      RoundedImageView riLogo = rootView.findViewById(id);
      if (riLogo == null) {
        break missingId;
      }

      id = R.id.riMessage;
      RoundedImageView riMessage = rootView.findViewById(id);
      if (riMessage == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all twenty-one lookups, so a wrong root type is reported only
      // once every child has been found.
      return new LayoutStoreBinding((RelativeLayout) rootView, etDeatilSite, etIntro, etLegalName,
          etMessage, etShopClassify, etShopName, etbeizhu, etdianhua, etdizhi, etshouhuoren,
          llAddDeatil, riBeijing, riBusiness, riIdentityOne, riIdentityThree, riIdentityTwo, riLogo,
          riMessage, tvCommit, tvSite, webView);
    }
    // id still holds the id from the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
