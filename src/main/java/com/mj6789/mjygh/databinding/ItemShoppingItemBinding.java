/*
 * Binds item_shopping_item, a LinearLayout root holding the RoundedImageView riIcon and the
 * TextViews tvGuige, tvamount, tvcount and tvname. Inflation and binding are split: the inflate
 * overloads only build the view tree from the layout and delegate. bind does the id lookups and
 * construction, so it can also wrap a row inflated elsewhere.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

public final class ItemShoppingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvname;

  /**
   * Private; every reference passed in comes from a lookup in bind that has already been checked
   * for null.
   */
  private ItemShoppingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView riIcon, @NonNull TextView tvGuige, @NonNull TextView tvamount,
      @NonNull TextView tvcount, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.riIcon = riIcon;
    this.tvGuige = tvGuige;
    this.tvamount = tvamount;
    this.tvcount = tvcount;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root of item_shopping_item are not applied;
    // use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The view is added to parent by hand below, so
    // bind still gets the row root.
    View root = inflater.inflate(R.layout.item_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run riIcon, tvGuige, tvamount, tvcount, tvname. Only the first missing id is
    // reported, since the break skips the rest.
    missingId: {
      id = R.id.riIcon;
      RoundedImageView riIcon = rootView.findViewById(id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.tvGuige;
      TextView tvGuige = rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tvamount;
      TextView tvamount = rootView.findViewById(id);
      if (tvamount == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = rootView.findViewById(id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemShoppingItemBinding((LinearLayout) rootView, riIcon, tvGuige, tvamount,
          tvcount, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
