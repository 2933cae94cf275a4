/*
 * Binds the fra_search_address layout: an EditText, a ListView and a TextView under a LinearLayout
 * root, held in final fields. The inflate methods delegate to bind, which resolves the three ids
 * in order and throws, naming the first id it cannot find.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class FraSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 搜索条件
   */
  @NonNull
  public final EditText etKeywords;

  /**
   * 显示列表
   */
  @NonNull
  public final ListView lv;

  /**
   * Like the other fields, this is non-null once the binding exists, since bind throws before
   * constructing if tvNoChoose is absent.
   */
  @NonNull
  public final TextView tvNoChoose;

  private FraSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeywords,
      @NonNull ListView lv, @NonNull TextView tvNoChoose) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.lv = lv;
    this.tvNoChoose = tvNoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters; attaching, if requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.fra_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks here with id still naming that view, for example R.id.lv when
    // etKeywords exists but the list does not.
    missingId: {
      id = R.id.etKeywords;
      EditText etKeywords = rootView.findViewById(id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvNoChoose;
      TextView tvNoChoose = rootView.findViewById(id);
      if (tvNoChoose == null) {
        break missingId;
      }

      return new FraSearchAddressBinding((LinearLayout) rootView, etKeywords, lv, tvNoChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name from
    // getResourceName, such as a name ending in id/tvNoChoose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
