/*
 * Gives typed access to the views of layout_fahuo, a LinearLayout holding an EditText, a Spinner
 * and a TextView. Both inflate overloads end in bind, and bind can also be called on a tree
 * inflated elsewhere. It searches for each child once and stores it, so the public fields can be
 * read at any time without further lookups.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class LayoutFahuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCommit;

  private LayoutFahuoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull Spinner spinner, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.spinner = spinner;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFahuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for it. Adding happens
    // below, and asking to attach with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_fahuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFahuoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException, even
      // when all three children were found.
      return new LayoutFahuoBinding((LinearLayout) rootView, etCode, spinner, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
