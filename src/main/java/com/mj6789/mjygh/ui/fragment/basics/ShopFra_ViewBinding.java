/*
 * Binds the view fields of ShopFra to the views inside an inflated layout and releases them again,
 * as a ButterKnife Unbinder. The constructor looks up each field by its resource id in the given
 * root view and casts it to the stated class. unbind then clears every field along with the held
 * target. A single binding object can be unbound only once.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

public class ShopFra_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs; once it is null, the binding counts as cleared.
   */
  private ShopFra target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view found is not of
   * the given class, and the quoted field name goes into that error. So a layout lacking any one
   * of these ids cannot be bound at all.
   */
  public ShopFra_ViewBinding(ShopFra target, View source) {
    this.target = target;

    // Each field in ShopFra must be declared with a type that can hold the class passed here, or
    // the assignment would not compile.
    target.rtIcon = Utils.findRequiredViewAsType(source, R.id.rtIcon, "field 'rtIcon'", RoundedImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etCorpName = Utils.findRequiredViewAsType(source, R.id.etCorpName, "field 'etCorpName'", EditText.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.etDetailSite = Utils.findRequiredViewAsType(source, R.id.etDetailSite, "field 'etDetailSite'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    target.etLoginPassWord = Utils.findRequiredViewAsType(source, R.id.etLoginPassWord, "field 'etLoginPassWord'", EditText.class);
    target.riBusiness = Utils.findRequiredViewAsType(source, R.id.riBusiness, "field 'riBusiness'", RoundedImageView.class);
    target.imConsent = Utils.findRequiredViewAsType(source, R.id.imConsent, "field 'imConsent'", ImageView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.riLegalOne = Utils.findRequiredViewAsType(source, R.id.riLegalOne, "field 'riLegalOne'", RoundedImageView.class);
    target.riLegalTwo = Utils.findRequiredViewAsType(source, R.id.riLegalTwo, "field 'riLegalTwo'", RoundedImageView.class);
    target.riLegalThree = Utils.findRequiredViewAsType(source, R.id.riLegalThree, "field 'riLegalThree'", RoundedImageView.class);
    target.riEls = Utils.findRequiredViewAsType(source, R.id.riEls, "field 'riEls'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after the instance
    // reference is dropped.
    ShopFra target = this.target;
    // A second unbind finds the target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means any later call takes the throwing
    // branch above.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view without keeping the old view
    // tree reachable through these fields.
    target.rtIcon = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.etShopName = null;
    target.etCorpName = null;
    target.tvSite = null;
    target.etDetailSite = null;
    target.etPhoneNumber = null;
    target.etCode = null;
    target.etInviteCode = null;
    target.etLoginPassWord = null;
    target.riBusiness = null;
    target.imConsent = null;
    target.tvAgreement = null;
    target.riLegalOne = null;
    target.riLegalTwo = null;
    target.riLegalThree = null;
    target.riEls = null;
  }
}
