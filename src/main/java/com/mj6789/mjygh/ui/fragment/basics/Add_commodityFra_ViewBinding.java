/*
 * Fills the twenty-three view fields of Add_commodityFra from the inflated layout by ID, and sets
 * them all back to null on unbind. The binder keeps the fragment in target between the two calls.
 * unbind may run once, after which a new binding is needed for a new layout.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Add_commodityFra_ViewBinding implements Unbinder {
  private Add_commodityFra target;

  /**
   * Lookups run in field order; if one throws, the fields assigned before it keep their views.
   */
  public Add_commodityFra_ViewBinding(Add_commodityFra target, View source) {
    this.target = target;

    // Each call searches source for the ID, checks that the view is the given class, and assigns
    // it; the quoted text only names the field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", TagFlowLayout.class);
    target.nsClassifyOne = Utils.findRequiredViewAsType(source, R.id.nsClassifyOne, "field 'nsClassifyOne'", Spinner.class);
    target.nsClassifyTwo = Utils.findRequiredViewAsType(source, R.id.nsClassifyTwo, "field 'nsClassifyTwo'", Spinner.class);
    target.nsClassifyThree = Utils.findRequiredViewAsType(source, R.id.nsClassifyThree, "field 'nsClassifyThree'", Spinner.class);
    target.nsClassifyCommodity = Utils.findRequiredViewAsType(source, R.id.nsClassifyCommodity, "field 'nsClassifyCommodity'", Spinner.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.etSort, "field 'etSort'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.riVideo = Utils.findRequiredViewAsType(source, R.id.riVideo, "field 'riVideo'", RoundedImageView.class);
    target.riImage = Utils.findRequiredViewAsType(source, R.id.riImage, "field 'riImage'", RoundedImageView.class);
    target.etCommodityDescribe = Utils.findRequiredViewAsType(source, R.id.etCommodityDescribe, "field 'etCommodityDescribe'", EditText.class);
    target.riCommodityImage = Utils.findRequiredViewAsType(source, R.id.riCommodityImage, "field 'riCommodityImage'", RoundedImageView.class);
    target.tvBaocun = Utils.findRequiredViewAsType(source, R.id.tvBaocun, "field 'tvBaocun'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tvShangjia, "field 'tvShangjia'", TextView.class);
    target.imPinkage = Utils.findRequiredViewAsType(source, R.id.imPinkage, "field 'imPinkage'", ImageView.class);
    target.imNoPinkage = Utils.findRequiredViewAsType(source, R.id.imNoPinkage, "field 'imNoPinkage'", ImageView.class);
    target.imAddSpecification = Utils.findRequiredViewAsType(source, R.id.imAddSpecification, "field 'imAddSpecification'", ImageView.class);
    // The ID rcv_img and the field rcvImg are spelled differently; the lookup uses the ID, and the
    // message uses the field name.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    target.llSpecificationName = Utils.findRequiredViewAsType(source, R.id.llSpecificationName, "field 'llSpecificationName'", LinearLayout.class);
    target.llAddDeatil = Utils.findRequiredViewAsType(source, R.id.llAddDeatil, "field 'llAddDeatil'", LinearLayout.class);
    // The fields span RecyclerView, TagFlowLayout, Spinner, EditText, RoundedImageView,
    // LinearLayout, ImageView, TextView and this WebView. Each lookup's class must match the view
    // the layout declares for that ID.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tvBianji, "field 'tvBianji'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared before the fields are nulled.
    Add_commodityFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-three fields the constructor set, so the fragment stops holding views
    // from the destroyed layout.
    target.recyclerView = null;
    target.flow = null;
    target.nsClassifyOne = null;
    target.nsClassifyTwo = null;
    target.nsClassifyThree = null;
    target.nsClassifyCommodity = null;
    target.etSort = null;
    target.etName = null;
    target.riVideo = null;
    target.riImage = null;
    target.etCommodityDescribe = null;
    target.riCommodityImage = null;
    target.tvBaocun = null;
    target.tvShangjia = null;
    target.imPinkage = null;
    target.imNoPinkage = null;
    target.imAddSpecification = null;
    target.rcvImg = null;
    target.llSpecificationName = null;
    target.llAddDeatil = null;
    target.webView = null;
    target.tvBianji = null;
    target.del = null;
  }
}
