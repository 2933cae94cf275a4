/*
 * Gives typed access to the staterefund layout: a LinearLayout root with five TextViews, among
 * them the title, cancel and ensure actions and two option labels (tvTuihuo and tvZhijie). inflate
 * inflates R.layout.staterefund and delegates to bind. bind casts the root, then finds each
 * TextView by id, throwing with the resource name of the first one missing. The binding holds only
 * references; all behaviour attached to these views lives with its callers.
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

public final class StaterefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under another name, obtained in bind by casting and not by id.
   */
  @NonNull
  public final LinearLayout llLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuihuo;

  @NonNull
  public final TextView tvZhijie;

  private StaterefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLl,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull TextView tvTitle,
      @NonNull TextView tvTuihuo, @NonNull TextView tvZhijie) {
    this.rootView = rootView;
    this.llLl = llLl;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
    this.tvTuihuo = tvTuihuo;
    this.tvZhijie = tvZhijie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaterefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaterefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is done by the
    // addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.staterefund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaterefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException and not the missing-id error.
      LinearLayout llLl = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two option labels are checked last. A layout missing only tvTuihuo or tvZhijie still
      // passes the first three checks before failing here.
      id = R.id.tvTuihuo;
      TextView tvTuihuo = rootView.findViewById(id);
      if (tvTuihuo == null) {
        break missingId;
      }

      id = R.id.tvZhijie;
      TextView tvZhijie = rootView.findViewById(id);
      if (tvZhijie == null) {
        break missingId;
      }

      return new StaterefundBinding((LinearLayout) rootView, llLl, tvCancel, tvEnsure, tvTitle,
          tvTuihuo, tvZhijie);
    }
    // id was set just before the failing lookup, so the message names the first missing TextView
    // in the order tvCancel, tvEnsure, tvTitle, tvTuihuo, tvZhijie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
