/*
 * Gives typed access to the close icon and six text views of the dialog_address_jfdh layout, so
 * callers need no lookups of their own. Either inflate method ends in bind, and bind can also be
 * called directly on a view already inflated from that layout. bind checks each id in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it. An
 * instance therefore exists only when all seven views were found, and its final fields keep
 * pointing at those same views.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class DialogAddressJfdhBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCopyTel;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Private, so bind is the only place that builds an instance, and it does so only after every
   * view has been found non-null.
   */
  private DialogAddressJfdhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddress, @NonNull TextView tvConsignee, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvCopyTel, @NonNull TextView tvTel, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyTel = tvCopyTel;
    this.tvTel = tvTel;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressJfdhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must place getRoot() itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressJfdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params for the root. When attachToParent is true, parent must not be null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.dialog_address_jfdh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressJfdhBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was just looked up, so it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConsignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = rootView.findViewById(id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyTel;
      TextView tvCopyTel = rootView.findViewById(id);
      if (tvCopyTel == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvZipcode;
      TextView tvZipcode = rootView.findViewById(id);
      if (tvZipcode == null) {
        break missingId;
      }

      return new DialogAddressJfdhBinding((LinearLayout) rootView, ivClose, tvAddress, tvConsignee,
          tvCopyAddress, tvCopyTel, tvTel, tvZipcode);
    }
    // Example: if tvCopyTel is absent, the first four lookups succeed and id equals R.id.tvCopyTel
    // at the break, so the message ends with that id's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
