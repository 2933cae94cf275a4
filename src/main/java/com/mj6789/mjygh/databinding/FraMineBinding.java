/*
 * Binds the fra_mine layout: a LinearLayout root holding a CircleImageView, five LinearLayouts and
 * a TextView, each kept in a final field. Callers either inflate through the overloads, which end
 * in bind, or pass an already inflated view to bind. bind resolves the seven ids one by one and
 * returns the binding only when all of them exist; otherwise it throws, naming the first missing
 * id.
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

import com.mj6789.mjygh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FraMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the CircleImageView library type; the ivIcon element in the layout must be that
   * view or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llissue;

  @NonNull
  public final LinearLayout llkefu;

  @NonNull
  public final LinearLayout llset;

  @NonNull
  public final LinearLayout llstore;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so only bind creates instances, and every field is non-null once an instance exists.
   */
  private FraMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llissue, @NonNull LinearLayout llkefu,
      @NonNull LinearLayout llset, @NonNull LinearLayout llstore, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llUserInfo = llUserInfo;
    this.llissue = llissue;
    this.llkefu = llkefu;
    this.llset = llset;
    this.llstore = llstore;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each findViewById so that, if this or a later lookup returns null, the
      // throw below reports exactly that id, for example llkefu when the first three views are
      // present.
      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llissue;
      LinearLayout llissue = rootView.findViewById(id);
      if (llissue == null) {
        break missingId;
      }

      id = R.id.llkefu;
      LinearLayout llkefu = rootView.findViewById(id);
      if (llkefu == null) {
        break missingId;
      }

      id = R.id.llset;
      LinearLayout llset = rootView.findViewById(id);
      if (llset == null) {
        break missingId;
      }

      id = R.id.llstore;
      LinearLayout llstore = rootView.findViewById(id);
      if (llstore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new FraMineBinding((LinearLayout) rootView, ivIcon, llUserInfo, llissue, llkefu, llset,
          llstore, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
