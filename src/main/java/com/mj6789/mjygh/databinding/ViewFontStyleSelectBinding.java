/*
 * Holds the four Button children of view_font_style_select under a ConstraintLayout root. inflate
 * inflates the layout and hands its root to bind. bind finds the buttons by id in the order bold,
 * italic, streak, underline and returns a complete binding or throws for the first id not found.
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

public final class ViewFontStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBold;

  @NonNull
  public final Button btnItalic;

  @NonNull
  public final Button btnStreak;

  @NonNull
  public final Button btnUnderline;

  /**
   * Private, so every instance comes from bind with all four buttons present.
   */
  private ViewFontStyleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBold,
      @NonNull Button btnItalic, @NonNull Button btnStreak, @NonNull Button btnUnderline) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnStreak = btnStreak;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result for bind. The addView call below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.view_font_style_select, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontStyleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids use underscores (btn_bold) and fields use camel case (btnBold). With both btn_italic
      // and btn_underline absent, the error names btn_italic since it is checked earlier.
      id = R.id.btn_bold;
      Button btnBold = rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      Button btnItalic = rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_streak;
      Button btnStreak = rootView.findViewById(id);
      if (btnStreak == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      Button btnUnderline = rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException is thrown after the
      // lookups.
      return new ViewFontStyleSelectBinding((ConstraintLayout) rootView, btnBold, btnItalic,
          btnStreak, btnUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
