/*
 * Holds the three Button children of view_font_size_select under a ConstraintLayout root. inflate
 * inflates the layout and forwards its root to bind. bind finds the buttons by id in the order
 * big, normal, small and either returns a complete binding or throws for the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class ViewFontSizeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFontSizeBig;

  @NonNull
  public final Button btnFontSizeNormal;

  @NonNull
  public final Button btnFontSizeSmall;

  /**
   * Private, so every instance comes from bind with all three buttons found.
   */
  private ViewFontSizeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFontSizeBig, @NonNull Button btnFontSizeNormal,
      @NonNull Button btnFontSizeSmall) {
    this.rootView = rootView;
    this.btnFontSizeBig = btnFontSizeBig;
    this.btnFontSizeNormal = btnFontSizeNormal;
    this.btnFontSizeSmall = btnFontSizeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind searches the right tree.
    // The flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.view_font_size_select, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontSizeSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id btn_font_size_big pairs with the field btnFontSizeBig. If both big and small are
      // absent, the error names big because it is checked first.
      id = R.id.btn_font_size_big;
      Button btnFontSizeBig = rootView.findViewById(id);
      if (btnFontSizeBig == null) {
        break missingId;
      }

      id = R.id.btn_font_size_normal;
      Button btnFontSizeNormal = rootView.findViewById(id);
      if (btnFontSizeNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_size_small;
      Button btnFontSizeSmall = rootView.findViewById(id);
      if (btnFontSizeSmall == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException is thrown after the
      // lookups.
      return new ViewFontSizeSelectBinding((ConstraintLayout) rootView, btnFontSizeBig,
          btnFontSizeNormal, btnFontSizeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
