/*
 * Holds the three views of tuikuanliuyanfragment_layout, an EditText, a TextView and a
 * RecyclerView, under a NestedScrollView root. The inflate overloads inflate the layout and hand
 * its root to bind, which looks the children up by id in order and throws for the first one it
 * does not find.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class TuikuanliuyanfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView okID;

  @NonNull
  public final RecyclerView rcvImg;

  /**
   * Private, so every instance comes from bind with all three fields found.
   */
  private TuikuanliuyanfragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edit1, @NonNull TextView okID, @NonNull RecyclerView rcvImg) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.okID = okID;
    this.rcvImg = rcvImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuikuanliuyanfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuikuanliuyanfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent. Attaching happens by hand afterwards, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.tuikuanliuyanfragment_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuikuanliuyanfragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = rootView.findViewById(id);
      if (okID == null) {
        break missingId;
      }

      // The resource id is rcv_img while the field is rcvImg. Searching the layout for the field
      // name will not find the view.
      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView, otherwise ClassCastException is thrown after
      // all lookups pass.
      return new TuikuanliuyanfragmentLayoutBinding((NestedScrollView) rootView, edit1, okID,
          rcvImg);
    }
    // Reports the resource name of the first id that was not found, for example edit1 when all
    // three are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
