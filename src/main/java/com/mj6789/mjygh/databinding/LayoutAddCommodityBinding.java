/*
 * Binds the layout_add_commodity screen, a RelativeLayout root holding twenty-three required
 * views: EditTexts, Spinners, ImageViews, LinearLayouts, two RecyclerViews, a TagFlowLayout, three
 * RoundedImageViews, TextViews and a WebView. inflate builds the tree and hands its root to bind.
 * bind resolves every view by id in field order and stops at the first miss, throwing an exception
 * that names that id. The holder keeps only final references, so callers reach the widgets through
 * its public fields and the tree through getRoot, and an instance cannot be pointed at another
 * tree.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutAddCommodityBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same view that was passed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText etCommodityDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSort;

  /**
   * A TagFlowLayout from the flowlayout library, found by id like the platform widgets; bind does
   * no library-specific setup on it.
   */
  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final ImageView imAddSpecification;

  @NonNull
  public final ImageView imNoPinkage;

  @NonNull
  public final ImageView imPinkage;

  @NonNull
  public final LinearLayout llAddDeatil;

  @NonNull
  public final LinearLayout llSpecificationName;

  @NonNull
  public final Spinner nsClassifyCommodity;

  @NonNull
  public final Spinner nsClassifyOne;

  @NonNull
  public final Spinner nsClassifyThree;

  @NonNull
  public final Spinner nsClassifyTwo;

  /**
   * Looked up under R.id.rcv_img, so the field name and the layout id differ; a rename on either
   * side has to be matched in the lookup in bind.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView riCommodityImage;

  @NonNull
  public final RoundedImageView riImage;

  @NonNull
  public final RoundedImageView riVideo;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvShangjia;

  /**
   * A platform WebView located like any other view; bind applies no settings to it, so any WebView
   * configuration is left to the code that uses this holder.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutAddCommodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull EditText etCommodityDescribe, @NonNull EditText etName, @NonNull EditText etSort,
      @NonNull TagFlowLayout flow, @NonNull ImageView imAddSpecification,
      @NonNull ImageView imNoPinkage, @NonNull ImageView imPinkage,
      @NonNull LinearLayout llAddDeatil, @NonNull LinearLayout llSpecificationName,
      @NonNull Spinner nsClassifyCommodity, @NonNull Spinner nsClassifyOne,
      @NonNull Spinner nsClassifyThree, @NonNull Spinner nsClassifyTwo,
      @NonNull RecyclerView rcvImg, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView riCommodityImage, @NonNull RoundedImageView riImage,
      @NonNull RoundedImageView riVideo, @NonNull TextView tvBaocun, @NonNull TextView tvBianji,
      @NonNull TextView tvShangjia, @NonNull WebView webView) {
    this.rootView = rootView;
    this.del = del;
    this.etCommodityDescribe = etCommodityDescribe;
    this.etName = etName;
    this.etSort = etSort;
    this.flow = flow;
    this.imAddSpecification = imAddSpecification;
    this.imNoPinkage = imNoPinkage;
    this.imPinkage = imPinkage;
    this.llAddDeatil = llAddDeatil;
    this.llSpecificationName = llSpecificationName;
    this.nsClassifyCommodity = nsClassifyCommodity;
    this.nsClassifyOne = nsClassifyOne;
    this.nsClassifyThree = nsClassifyThree;
    this.nsClassifyTwo = nsClassifyTwo;
    this.rcvImg = rcvImg;
    this.recyclerView = recyclerView;
    this.riCommodityImage = riCommodityImage;
    this.riImage = riImage;
    this.riVideo = riVideo;
    this.tvBaocun = tvBaocun;
    this.tvBianji = tvBianji;
    this.tvShangjia = tvShangjia;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block acts as a jump target: each of the 23 lookups sets id first, so a break keeps the
    // first missing id. For example, if del through flow are found but imAddSpecification is not,
    // the error names imAddSpecification and the remaining 17 lookups are skipped.
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.etCommodityDescribe;
      EditText etCommodityDescribe = rootView.findViewById(id);
      if (etCommodityDescribe == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSort;
      EditText etSort = rootView.findViewById(id);
      if (etSort == null) {
        break missingId;
      }

      id = R.id.flow;
      // The generic findViewById takes its type from the local variable, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      TagFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imAddSpecification;
      ImageView imAddSpecification = rootView.findViewById(id);
      if (imAddSpecification == null) {
        break missingId;
      }

      id = R.id.imNoPinkage;
      ImageView imNoPinkage = rootView.findViewById(id);
      if (imNoPinkage == null) {
        break missingId;
      }

      id = R.id.imPinkage;
      ImageView imPinkage = rootView.findViewById(id);
      if (imPinkage == null) {
        break missingId;
      }

      id = R.id.llAddDeatil;
      LinearLayout llAddDeatil = rootView.findViewById(id);
      if (llAddDeatil == null) {
        break missingId;
      }

      id = R.id.llSpecificationName;
      LinearLayout llSpecificationName = rootView.findViewById(id);
      if (llSpecificationName == null) {
        break missingId;
      }

      id = R.id.nsClassifyCommodity;
      Spinner nsClassifyCommodity = rootView.findViewById(id);
      if (nsClassifyCommodity == null) {
        break missingId;
      }

      id = R.id.nsClassifyOne;
      Spinner nsClassifyOne = rootView.findViewById(id);
      if (nsClassifyOne == null) {
        break missingId;
      }

      id = R.id.nsClassifyThree;
      Spinner nsClassifyThree = rootView.findViewById(id);
      if (nsClassifyThree == null) {
        break missingId;
      }

      id = R.id.nsClassifyTwo;
      Spinner nsClassifyTwo = rootView.findViewById(id);
      if (nsClassifyTwo == null) {
        break missingId;
      }

      // The only lookup whose id is spelled differently from its field; it fills rcvImg.
      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riCommodityImage;
      // The same typed-lookup rule applies to the three RoundedImageView lookups: a plain
      // ImageView under these ids would throw ClassCastException on assignment.
      RoundedImageView riCommodityImage = rootView.findViewById(id);
      if (riCommodityImage == null) {
        break missingId;
      }

      id = R.id.riImage;
      RoundedImageView riImage = rootView.findViewById(id);
      if (riImage == null) {
        break missingId;
      }

      id = R.id.riVideo;
      RoundedImageView riVideo = rootView.findViewById(id);
      if (riVideo == null) {
        break missingId;
      }

      id = R.id.tvBaocun;
      TextView tvBaocun = rootView.findViewById(id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tvBianji;
      TextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tvShangjia;
      TextView tvShangjia = rootView.findViewById(id);
      if (tvShangjia == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type (four Spinners, three RoundedImageViews, three TextViews), so swapped arguments would
      // still compile but put the wrong widget in a field. The root must also be a RelativeLayout
      // or the cast throws.
      return new LayoutAddCommodityBinding((RelativeLayout) rootView, del, etCommodityDescribe,
          etName, etSort, flow, imAddSpecification, imNoPinkage, imPinkage, llAddDeatil,
          llSpecificationName, nsClassifyCommodity, nsClassifyOne, nsClassifyThree, nsClassifyTwo,
          rcvImg, recyclerView, riCommodityImage, riImage, riVideo, tvBaocun, tvBianji, tvShangjia,
          webView);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
