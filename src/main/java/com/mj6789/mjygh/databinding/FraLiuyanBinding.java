/*
 * Binds the fra_liuyan layout, exposing its root LinearLayout, an EditText, a RecyclerView and a
 * TextView as final fields. Both inflate methods end in bind, which checks each of the three ids
 * in turn and throws, naming the first one that is absent.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class FraLiuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExplain;

  /**
   * Found through the layout id rcv_img, which is spelled differently from this field.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvCommit;

  private FraLiuyanBinding(@NonNull LinearLayout rootView, @NonNull EditText etExplain,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.rcvImg = rcvImg;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLiuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLiuyanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.fra_liuyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLiuyanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the missing view. If
    // etExplain is found but rcv_img is not, the exception names rcv_img.
    missingId: {
      id = R.id.etExplain;
      EditText etExplain = rootView.findViewById(id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must itself be a LinearLayout or the
      // cast fails.
      return new FraLiuyanBinding((LinearLayout) rootView, etExplain, rcvImg, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
