/*
 * Wraps the map address selection screen's views in one typed object: a MapView from
 * com.amap.api.maps, a keyword field, a search button, a center image and two lists. Construction
 * runs through bind, either directly or after inflate builds the tree from the layout resource.
 * bind resolves the six IDs in order and throws for the first one missing, so a returned instance
 * has every field set.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mj6789.mjygh.R;

public final class MapselectedaddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ListView lvPoi;

  @NonNull
  public final MapView mapView;

  /**
   * Private and reached only from bind, whose checks are what make every argument non-null.
   */
  private MapselectedaddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etKeywords, @NonNull ImageView ivCenter,
      @NonNull ListView lv, @NonNull ListView lvPoi, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeywords = etKeywords;
    this.ivCenter = ivCenter;
    this.lv = lv;
    this.lvPoi = lvPoi;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapselectedaddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapselectedaddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. attachToRoot false keeps the return
    // value as the layout root, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.mapselectedaddress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapselectedaddressActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etKeywords;
      EditText etKeywords = rootView.findViewById(id);
      if (etKeywords == null) {
        break missingId;
      }

      // The ID is iv_center while the field is ivCenter. lv and lvPoi are separate list IDs, and
      // each must exist.
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lvPoi;
      ListView lvPoi = rootView.findViewById(id);
      if (lvPoi == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic findViewById result is cast to MapView at this assignment, so a view with this
      // ID of another type throws ClassCastException here.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new MapselectedaddressActivityBinding((LinearLayout) rootView, btnSearch, etKeywords,
          ivCenter, lv, lvPoi, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
