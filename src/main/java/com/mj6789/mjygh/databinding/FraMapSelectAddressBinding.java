/*
 * Binds the fra_map_select_address layout, giving typed access to two image views, a ListView and
 * a MapView from the AMap SDK under a LinearLayout root. The inflate overloads delegate to bind,
 * which resolves all four ids before it builds the binding; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mj6789.mjygh.R;

public final class FraMapSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the layout id iv_center, not through an id spelled like this field.
   */
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final ListView lvPoi;

  /**
   * Typed as the AMap MapView, so the element with id mapView must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MapView mapView;

  private FraMapSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivToLocation, @NonNull ListView lvPoi, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivToLocation = ivToLocation;
    this.lvPoi = lvPoi;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only used for layout parameters, because attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.fra_map_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMapSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block with id still set to the id just tried, for example
    // R.id.lvPoi if the ListView is missing.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivToLocation;
      ImageView ivToLocation = rootView.findViewById(id);
      if (ivToLocation == null) {
        break missingId;
      }

      id = R.id.lvPoi;
      ListView lvPoi = rootView.findViewById(id);
      if (lvPoi == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new FraMapSelectAddressBinding((LinearLayout) rootView, ivCenter, ivToLocation, lvPoi,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
