/*
 * Holds the views of view_font_style_panel under a LinearLayout root: a TextView plus three view
 * classes from the app's html package. inflate inflates the layout and passes the root to bind.
 * bind finds each child by id, typed to its own class, and either returns a full binding or throws
 * for the first id that is absent.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.html.FontSizeSelectView;
import com.mj6789.mjygh.html.FontStyleSelectView;
import com.mj6789.mjygh.html.FontsColorSelectView;

public final class ViewFontStylePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImg;

  @NonNull
  public final FontsColorSelectView fontColorSelectView;

  @NonNull
  public final FontSizeSelectView fontSizeSelectView;

  @NonNull
  public final FontStyleSelectView fontStyleSelectView;

  /**
   * Private, so the four child fields are all set from lookups in bind.
   */
  private ViewFontStylePanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull FontsColorSelectView fontColorSelectView,
      @NonNull FontSizeSelectView fontSizeSelectView,
      @NonNull FontStyleSelectView fontStyleSelectView) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.fontColorSelectView = fontColorSelectView;
    this.fontSizeSelectView = fontSizeSelectView;
    this.fontStyleSelectView = fontStyleSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontStylePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the panel root, not parent. bind depends on that, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_font_style_panel, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontStylePanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btn_img, then the color, size and style views. The error names whichever
      // of these is missing first.
      id = R.id.btn_img;
      TextView btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.fontColorSelectView;
      // The field name fontColorSelectView does not match its type FontsColorSelectView. The id
      // used is R.id.fontColorSelectView. A view with that id but a different class fails with
      // ClassCastException on this assignment, not with the missing-view error.
      FontsColorSelectView fontColorSelectView = rootView.findViewById(id);
      if (fontColorSelectView == null) {
        break missingId;
      }

      id = R.id.fontSizeSelectView;
      FontSizeSelectView fontSizeSelectView = rootView.findViewById(id);
      if (fontSizeSelectView == null) {
        break missingId;
      }

      id = R.id.fontStyleSelectView;
      FontStyleSelectView fontStyleSelectView = rootView.findViewById(id);
      if (fontStyleSelectView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ViewFontStylePanelBinding((LinearLayout) rootView, btnImg, fontColorSelectView,
          fontSizeSelectView, fontStyleSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
