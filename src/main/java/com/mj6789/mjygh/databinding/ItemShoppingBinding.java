/*
 * Binds item_shopping, a LinearLayout root with a RecyclerView and five TextViews: tvJedan,
 * tvJudan, tvOrderStatus, tvRealAmount and tvorderNo. bind looks the six ids up in that order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. Nothing here sets the RecyclerView's adapter
 * or layout manager.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class ItemShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJedan;

  @NonNull
  public final TextView tvJudan;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvorderNo;

  private ItemShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvJedan, @NonNull TextView tvJudan,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRealAmount, @NonNull TextView tvorderNo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvJedan = tvJedan;
    this.tvJudan = tvJudan;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRealAmount = tvRealAmount;
    this.tvorderNo = tvorderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the returned view is the
    // LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if recyclerView and tvJedan are found but tvJudan is null, id is R.id.tvJudan
    // at the break, and the exception message names that id's resource.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvJedan;
      TextView tvJedan = rootView.findViewById(id);
      if (tvJedan == null) {
        break missingId;
      }

      id = R.id.tvJudan;
      TextView tvJudan = rootView.findViewById(id);
      if (tvJudan == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRealAmount;
      TextView tvRealAmount = rootView.findViewById(id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tvorderNo;
      TextView tvorderNo = rootView.findViewById(id);
      if (tvorderNo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new ItemShoppingBinding((LinearLayout) rootView, recyclerView, tvJedan, tvJudan,
          tvOrderStatus, tvRealAmount, tvorderNo);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
