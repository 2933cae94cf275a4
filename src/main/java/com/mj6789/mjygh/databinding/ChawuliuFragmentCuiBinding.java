package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

/**
 * A view binding class for the layout file chawuliu_fragment_cui.xml.
 */
public final class ChawuliuFragmentCuiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageLogo;

  public final ImageView noData;

  public final LinearLayout noDataLinView;

  public final TextView noDataText;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  private ChawuliuFragmentCuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView noData,
      @NonNull LinearLayout noDataLinView, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will not attach the inflated hierarchy
   * into a parent view automatically, though you can still provide a
   * {@link ViewGroup} to use its {@link LayoutParams} when inflating.</p>
   *
   * @param inflater the layout inflater
   * @return a new instance of this layout
   */
  @NonNull
  public static ChawuliuFragmentCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   *
   * <p>This version of the method will optionally attach the inflated hierarchy
   * into the provided parent view, when given.</p>
   *
   * @param inflater the layout inflater
   * @param parent the optional parent {@link ViewGroup}
   * @param attachToParent whether to attach the inflated view into the given parent
   * @return a new instance of this layout
   */
  @NonNull
  public static ChawuliuFragmentCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params here.
    View view = inflater.inflate(R.layout.chawuliu_fragment_cui, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of this class.
   *
   * @param rootView the root view to bind the inflated hierarchy to
   * @return a new instance of this class
   */
  @NonNull
  public static ChawuliuFragmentCuiBinding bind(@NonNull View rootView) {
    int id;
    // Ten views are required; lookups stop at the first miss, so only one id is ever reported per
    // failure.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The empty-state container, its image and its text are all required even when the lists
      // have data.
      id = R.id.noDataLinView;
      LinearLayout noDataLinView = rootView.findViewById(id);
      if (noDataLinView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      // Both lists must be present; a layout that drops either fails to bind.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws instead of the missing-view
      // error.
      return new ChawuliuFragmentCuiBinding((LinearLayout) rootView, imageLogo, noData,
          noDataLinView, noDataText, recyclerView1, recyclerView2, tv1, tv2, tv3, tv4);
    }
    // id still holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
