/*
 * Binds the fra_shopping layout, rooted at a LinearLayout, to eight typed fields, among them a
 * ViewPager, a SlidingTabLayout, a NiceSpinner and an EditText. inflate produces the root and
 * hands it to bind. bind checks the eight required views in declaration order and returns a
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.mjygh.R;

import org.angmarch.views.NiceSpinner;

public final class FraShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClear;

  @NonNull
  public final NiceSpinner spinner;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Declared as EditText, so the view with id tvSearch must be an EditText or a subclass; any
   * other type makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSousuo;

  @NonNull
  public final ViewPager viewPager;

  private FraShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClear,
      @NonNull NiceSpinner spinner, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvEndTime, @NonNull EditText tvSearch, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSousuo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imClear = imClear;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvSelectTime = tvSelectTime;
    this.tvSousuo = tvSousuo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens on the next
    // lines, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShoppingBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing
    int id;
    // Lookups follow declaration order. If imClear through tvEndTime are found but tvSearch is
    // not, id equals R.id.tvSearch at the break, and tvSelectTime, tvSousuo and viewPager are
    // never looked up.
    missingId: {
      id = R.id.imClear;
      ImageView imClear = rootView.findViewById(id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.spinner;
      NiceSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSousuo;
      TextView tvSousuo = rootView.findViewById(id);
      if (tvSousuo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; because the field types are fixed,
      // any other root fails here with ClassCastException.
      return new FraShoppingBinding((LinearLayout) rootView, imClear, spinner, tabLayout,
          tvEndTime, tvSearch, tvSelectTime, tvSousuo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException even though nothing null was dereferenced, so code that
    // catches the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
