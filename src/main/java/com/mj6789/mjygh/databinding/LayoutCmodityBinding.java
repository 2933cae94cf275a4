/*
 * Binds R.layout.layout_cmodity to typed fields for a RelativeLayout root and nine views inside
 * it. Among them are a SlideRecyclerView from the app's own view package and an EditText named
 * tvSearch. inflate creates the tree and passes its root to bind, which looks up each id in order.
 * bind builds the binding only once every view is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutCmodityBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llsousuo;

  /**
   * Declared as SlideRecyclerView rather than a plain RecyclerView, so the view with id
   * recyclerView must be that class or a subclass; the cast happens at the assignment in bind.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoData;

  /**
   * Despite the tv prefix, this field is typed EditText, so the layout must declare an EditText or
   * a subclass for this id, and callers can read the entered text through it.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvSousuo;

  /**
   * Private; it is reached only from bind, after every view argument has been found and checked
   * for null.
   */
  private LayoutCmodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llsousuo,
      @NonNull SlideRecyclerView recyclerView, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvAdd, @NonNull TextView tvNoData, @NonNull EditText tvSearch,
      @NonNull TextView tvSousuo) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.llsousuo = llsousuo;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.tvAdd = tvAdd;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvSousuo = tvSousuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller adds getRoot to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned; a non-null parent is used
    // only to build its layout params.
    View root = inflater.inflate(R.layout.layout_cmodity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmodityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llsousuo;
      LinearLayout llsousuo = rootView.findViewById(id);
      if (llsousuo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // The assignment casts the result to EditText; a plain TextView with this id would throw
      // ClassCastException here instead of taking the missing-id path.
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSousuo;
      TextView tvSousuo = rootView.findViewById(id);
      if (tvSousuo == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so this order must stay in step with
      // the constructor's parameters.
      return new LayoutCmodityBinding((RelativeLayout) rootView, ivNoData, llNoData, llsousuo,
          recyclerView, smart, tvAdd, tvNoData, tvSearch, tvSousuo);
    }
    // Reached only after a break; the resource name, for example com.mj6789.mjygh:id/tvSousuo,
    // makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
