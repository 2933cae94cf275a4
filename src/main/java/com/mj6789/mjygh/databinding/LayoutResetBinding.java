/*
 * Binds layout_reset, a LinearLayout with three text fields named for the old, new and confirming
 * passwords, plus a commit text view. bind looks them up in the order affirm, new, old, then
 * commit. So when several are missing, the error names the confirmation field first.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

/**
 * Holds only the root and its four children; reading or checking their text is left to callers.
 */
public final class LayoutResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAffirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextView tvCommit;

  private LayoutResetBinding(@NonNull LinearLayout rootView, @NonNull EditText etAffirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etAffirmPassword = etAffirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes are not turned into layout params, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etAffirmPassword;
      // findViewById searches rootView and its descendants, including rootView itself. Its result
      // is assigned to EditText, so a view of another type under this id throws a
      // ClassCastException here rather than giving null.
      EditText etAffirmPassword = rootView.findViewById(id);
      if (etAffirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new LayoutResetBinding((LinearLayout) rootView, etAffirmPassword, etNewPassword,
          etOldPassword, tvCommit);
    }
    // Reached only through a break, with id holding the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
