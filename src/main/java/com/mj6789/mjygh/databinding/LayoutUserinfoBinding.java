/*
 * Holds typed references to the ten child views of the user info layout, resolved once so callers
 * avoid repeated lookups. Both inflate overloads funnel into bind. bind searches the root and its
 * descendants for each ID in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the first missing ID. Fields are final and set in the
 * constructor, so an instance never changes which views it points to.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  @NonNull
  public final LinearLayout llView5;

  @NonNull
  public final LinearLayout llView6;

  @NonNull
  public final RoundedImageView roundedImageView1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private LayoutUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull EditText etName, @NonNull LinearLayout llView1, @NonNull LinearLayout llView3,
      @NonNull LinearLayout llView4, @NonNull LinearLayout llView5, @NonNull LinearLayout llView6,
      @NonNull RoundedImageView roundedImageView1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.etName = etName;
    this.llView1 = llView1;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.llView5 = llView5;
    this.llView6 = llView6;
    this.roundedImageView1 = roundedImageView1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater still uses the parent for
    // layout parameters, and addView below does the attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // Lookup order matches field order, so if both edit1 and etName were absent, the exception
      // names edit1 because it is checked first.
      id = R.id.edit1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llView1;
      LinearLayout llView1 = rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView3;
      LinearLayout llView3 = rootView.findViewById(id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.llView4;
      LinearLayout llView4 = rootView.findViewById(id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.llView5;
      LinearLayout llView5 = rootView.findViewById(id);
      if (llView5 == null) {
        break missingId;
      }

      id = R.id.llView6;
      LinearLayout llView6 = rootView.findViewById(id);
      if (llView6 == null) {
        break missingId;
      }

      id = R.id.roundedImageView1;
      RoundedImageView roundedImageView1 = rootView.findViewById(id);
      if (roundedImageView1 == null) {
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

      return new LayoutUserinfoBinding((LinearLayout) rootView, edit1, etName, llView1, llView3,
          llView4, llView5, llView6, roundedImageView1, tv2, tv3);
    }
    // Reached only through break, so id still holds the ID that failed. For a missing tv3 the name
    // comes back in package:type/entry form ending in id/tv3 and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
