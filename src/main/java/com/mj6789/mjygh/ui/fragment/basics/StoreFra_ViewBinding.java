/*
 * Binds the view fields of StoreFra to the views in an inflated layout and releases them, as a
 * ButterKnife Unbinder. The constructor finds each field by resource id in the given root view and
 * casts it to the stated class, which includes a WebView, a LinearLayout and a NiceSpinner
 * spinner. unbind clears every field and the held target. The binding can be unbound only once.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

import org.angmarch.views.NiceSpinner;

public class StoreFra_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs; once it is null, the binding counts as cleared.
   */
  private StoreFra target;

  /**
   * Each lookup throws if its id is absent from source or the view found is of a different class,
   * naming the quoted field in the error. Binding therefore needs a layout that contains all of
   * these ids.
   */
  public StoreFra_ViewBinding(StoreFra target, View source) {
    this.target = target;

    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.riLogo = Utils.findRequiredViewAsType(source, R.id.riLogo, "field 'riLogo'", RoundedImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    // etShopClassify is bound as a NiceSpinner, not an EditText, so the field in StoreFra has to
    // be typed to hold that class.
    target.etShopClassify = Utils.findRequiredViewAsType(source, R.id.etShopClassify, "field 'etShopClassify'", NiceSpinner.class);
    // etLegalName is bound as a TextView; its field type in StoreFra must accept a TextView.
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.etLegalName, "field 'etLegalName'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.etDeatilSite = Utils.findRequiredViewAsType(source, R.id.etDeatilSite, "field 'etDeatilSite'", EditText.class);
    target.riIdentityOne = Utils.findRequiredViewAsType(source, R.id.riIdentityOne, "field 'riIdentityOne'", RoundedImageView.class);
    target.riIdentityTwo = Utils.findRequiredViewAsType(source, R.id.riIdentityTwo, "field 'riIdentityTwo'", RoundedImageView.class);
    target.riIdentityThree = Utils.findRequiredViewAsType(source, R.id.riIdentityThree, "field 'riIdentityThree'", RoundedImageView.class);
    target.riBusiness = Utils.findRequiredViewAsType(source, R.id.riBusiness, "field 'riBusiness'", RoundedImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.riMessage = Utils.findRequiredViewAsType(source, R.id.riMessage, "field 'riMessage'", RoundedImageView.class);
    // The WebView is bound like the other views, and unbind only clears the field without touching
    // the WebView itself.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llAddDeatil = Utils.findRequiredViewAsType(source, R.id.llAddDeatil, "field 'llAddDeatil'", LinearLayout.class);
    target.riBeijing = Utils.findRequiredViewAsType(source, R.id.riBeijing, "field 'riBeijing'", RoundedImageView.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.etIntro, "field 'etIntro'", EditText.class);
    target.etshouhuoren = Utils.findRequiredViewAsType(source, R.id.etshouhuoren, "field 'etshouhuoren'", EditText.class);
    target.etdianhua = Utils.findRequiredViewAsType(source, R.id.etdianhua, "field 'etdianhua'", EditText.class);
    target.etdizhi = Utils.findRequiredViewAsType(source, R.id.etdizhi, "field 'etdizhi'", EditText.class);
    target.etbeizhu = Utils.findRequiredViewAsType(source, R.id.etbeizhu, "field 'etbeizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after the instance reference is
    // dropped.
    StoreFra target = this.target;
    // Calling unbind a second time finds the target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later call take the throwing
    // branch.
    this.target = null;

    // Nulling every field lets the fragment outlive its view without keeping the old view tree,
    // the WebView among it, reachable through these references.
    target.tvCommit = null;
    target.riLogo = null;
    target.etShopName = null;
    target.etShopClassify = null;
    target.etLegalName = null;
    target.tvSite = null;
    target.etDeatilSite = null;
    target.riIdentityOne = null;
    target.riIdentityTwo = null;
    target.riIdentityThree = null;
    target.riBusiness = null;
    target.etMessage = null;
    target.riMessage = null;
    target.webView = null;
    target.llAddDeatil = null;
    target.riBeijing = null;
    target.etIntro = null;
    target.etshouhuoren = null;
    target.etdianhua = null;
    target.etdizhi = null;
    target.etbeizhu = null;
  }
}
