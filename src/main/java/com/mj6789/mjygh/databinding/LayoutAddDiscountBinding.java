/*
 * Binds the layout_add_discount layout: a LinearLayout root with two EditTexts, three TextViews,
 * two ImageViews and an included sub-layout. bind looks up each view by id in a fixed order. For
 * the included view under R.id.inLyout it finds the container and delegates to
 * ItemProductBinding.bind, storing that nested binding instead of a raw view. The first missing id
 * ends the lookups with an exception naming it; otherwise all eight references go into the
 * holder's final fields.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutAddDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAstrictMoney;

  /**
   * Declared and looked up as TextView, not EditText, even though its name starts like the two
   * EditText fields; only TextView methods are available through it.
   */
  @NonNull
  public final TextView etExpirationTime;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView imDianpu;

  @NonNull
  public final ImageView imShangpin;

  /**
   * Holds a nested binding for the included layout rather than a view, so the included widgets are
   * reached through this object's fields.
   */
  @NonNull
  public final ItemProductBinding inLyout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelect;

  private LayoutAddDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAstrictMoney, @NonNull TextView etExpirationTime,
      @NonNull EditText etMoney, @NonNull ImageView imDianpu, @NonNull ImageView imShangpin,
      @NonNull ItemProductBinding inLyout, @NonNull TextView tvCommit, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etAstrictMoney = etAstrictMoney;
    this.etExpirationTime = etExpirationTime;
    this.etMoney = etMoney;
    this.imDianpu = imDianpu;
    this.imShangpin = imShangpin;
    this.inLyout = inLyout;
    this.tvCommit = tvCommit;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only gives layout params; the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if the three input fields and both ImageViews are found but no view has
    // R.id.inLyout, id holds that id at the break and the message names inLyout.
    missingId: {
      id = R.id.etAstrictMoney;
      EditText etAstrictMoney = rootView.findViewById(id);
      if (etAstrictMoney == null) {
        break missingId;
      }

      id = R.id.etExpirationTime;
      TextView etExpirationTime = rootView.findViewById(id);
      if (etExpirationTime == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.imDianpu;
      ImageView imDianpu = rootView.findViewById(id);
      if (imDianpu == null) {
        break missingId;
      }

      id = R.id.imShangpin;
      ImageView imShangpin = rootView.findViewById(id);
      if (imShangpin == null) {
        break missingId;
      }

      id = R.id.inLyout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View inLyout = rootView.findViewById(id);
      if (inLyout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates before tvCommit and tvSelect are
      // looked up, so those two ids are never reported in that case.
      ItemProductBinding binding_inLyout = ItemProductBinding.bind(inLyout);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Passes binding_inLyout rather than the raw inLyout view, to match the field type; the root
      // must be a LinearLayout or the cast throws.
      return new LayoutAddDiscountBinding((LinearLayout) rootView, etAstrictMoney, etExpirationTime,
          etMoney, imDianpu, imShangpin, binding_inLyout, tvCommit, tvSelect);
    }
    // Only reachable through a break; the message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
