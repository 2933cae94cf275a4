/*
 * Binds R.layout.layout_details to a RelativeLayout root and eight views: a NestedScrollView, five
 * TextViews, a ViewPager and a WebView. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each id in a fixed order and returns an instance only when all eight are
 * present. If one is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mj6789.mjygh.R;

public final class LayoutDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as androidx NestedScrollView, so the view with id ns must be that class or a subclass;
   * the cast is made at the assignment in bind.
   */
  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvpuway;

  /**
   * Typed as the androidx ViewPager, not ViewPager2, so the layout must declare that class for id
   * viewpager.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  private LayoutDetailsBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView ns,
      @NonNull TextView tvLinePrice, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvpuway, @NonNull ViewPager viewpager,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ns = ns;
    this.tvLinePrice = tvLinePrice;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvpuway = tvpuway;
    this.viewpager = viewpager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself comes back to be passed to bind; a
    // non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, and the later lookups never
    // run.
    missingId: {
      id = R.id.ns;
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = rootView.findViewById(id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvpuway;
      TextView tvpuway = rootView.findViewById(id);
      if (tvpuway == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById casts to WebView, so a view of another class with this id throws
      // ClassCastException here rather than reaching the missing-id path.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, so their order must match the constructor's
      // parameters or fields would point at the wrong views.
      return new LayoutDetailsBinding((RelativeLayout) rootView, ns, tvLinePrice, tvLook, tvName,
          tvPrice, tvpuway, viewpager, webView);
    }
    // getResourceName turns the failing id into text such as com.mj6789.mjygh:id/webView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
