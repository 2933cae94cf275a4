/*
 * Binds the views of the item_specification layout to typed fields. Either inflate overload builds
 * the layout and hands its root to bind; bind can also be given an existing root. bind looks up
 * three EditTexts, two ImageViews and a RecyclerView by id, then builds the holder through the
 * private constructor. Every field is final and set once, so an instance exists only when all six
 * views were found.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class ItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKucun;

  @NonNull
  public final EditText etPintuan;

  @NonNull
  public final EditText etPutong;

  @NonNull
  public final ImageView imBreviary;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSpecificationBinding(@NonNull LinearLayout rootView, @NonNull EditText etKucun,
      @NonNull EditText etPintuan, @NonNull EditText etPutong, @NonNull ImageView imBreviary,
      @NonNull ImageView imDelete, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etKucun = etKucun;
    this.etPintuan = etPintuan;
    this.etPutong = etPutong;
    this.imBreviary = imBreviary;
    this.imDelete = imDelete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and attaching must be
    // false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done by hand below; a null parent with attachToParent true fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so an early break leaves id
    // naming the first view not found; e.g. if etKucun is found but etPintuan is not, the message
    // names etPintuan and the later four ids are never checked.
    missingId: {
      id = R.id.etKucun;
      EditText etKucun = rootView.findViewById(id);
      if (etKucun == null) {
        break missingId;
      }

      id = R.id.etPintuan;
      EditText etPintuan = rootView.findViewById(id);
      if (etPintuan == null) {
        break missingId;
      }

      id = R.id.etPutong;
      EditText etPutong = rootView.findViewById(id);
      if (etPutong == null) {
        break missingId;
      }

      id = R.id.imBreviary;
      ImageView imBreviary = rootView.findViewById(id);
      if (imBreviary == null) {
        break missingId;
      }

      id = R.id.imDelete;
      ImageView imDelete = rootView.findViewById(id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type throws
      // ClassCastException here even when every id is present.
      return new ItemSpecificationBinding((LinearLayout) rootView, etKucun, etPintuan, etPutong,
          imBreviary, imDelete, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
