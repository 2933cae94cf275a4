/*
 * Gives typed access to the testhtml_activity layout: a LinearLayout root containing a
 * FontStylePanel and a RichEditText from the html package. inflate builds
 * R.layout.testhtml_activity and calls bind. bind finds the two custom views by id, casts the
 * root, and returns the binding. If either view is absent, it throws with that view's resource
 * name.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.html.FontStylePanel;
import com.mj6789.mjygh.html.RichEditText;

public final class TesthtmlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be of type FontStylePanel in the layout. findViewById's generic return is cast to this
   * type when assigned in bind.
   */
  @NonNull
  public final FontStylePanel fontStylePanel;

  @NonNull
  public final RichEditText richEditText;

  private TesthtmlActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FontStylePanel fontStylePanel, @NonNull RichEditText richEditText) {
    this.rootView = rootView;
    this.fontStylePanel = fontStylePanel;
    this.richEditText = richEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesthtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesthtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the parent, if given, only shapes layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.testhtml_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesthtmlActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fontStylePanel;
      FontStylePanel fontStylePanel = rootView.findViewById(id);
      if (fontStylePanel == null) {
        break missingId;
      }

      id = R.id.richEditText;
      RichEditText richEditText = rootView.findViewById(id);
      if (richEditText == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups. A root that is not a LinearLayout
      // throws ClassCastException once both custom views have been found.
      return new TesthtmlActivityBinding((LinearLayout) rootView, fontStylePanel, richEditText);
    }
    // id is the last id assigned: fontStylePanel if the first lookup failed, otherwise
    // richEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
