/*
 * Binds layout_feight, a LinearLayout root with one EditText and one TextView. Inflation through
 * either overload ends in bind, which resolves both children by id in field order. It builds the
 * object only when both are present.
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

public final class LayoutFeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final TextView tvLogin;

  private LayoutFeightBinding(@NonNull LinearLayout rootView, @NonNull EditText etFreight,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout attributes
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    missingId: {
      id = R.id.etFreight;
      // Each lookup is cast to the declared field type. A view of an unrelated class under this id
      // throws ClassCastException instead of reaching the null check.
      EditText etFreight = rootView.findViewById(id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, so neither field can be null.
      return new LayoutFeightBinding((LinearLayout) rootView, etFreight, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
