/*
 * Gives typed access to the popup_zhuanfa layout: a LinearLayout root with two EditTexts and four
 * TextViews, two of which act as cancel and confirm actions. inflate builds R.layout.popup_zhuanfa
 * and calls bind. bind finds each view by id in a fixed order and returns the binding, or throws
 * on the first id it cannot find. Several resource ids use underscores while the fields use
 * camelCase, so the field name does not match the id.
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
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;

public final class PopupZhuanfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.dialog_action_cancle; the field keeps the same spelling in camelCase.
   */
  @NonNull
  public final TextView dialogActionCancle;

  @NonNull
  public final TextView dialogActionConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * The root itself, cast in bind; there is no child with this id.
   */
  @NonNull
  public final LinearLayout llLl;

  /**
   * Found through R.id.tv_context. tvTitle likewise comes from R.id.tv_title and not from an id
   * named tvTitle.
   */
  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private PopupZhuanfaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogActionCancle, @NonNull TextView dialogActionConfirm,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull LinearLayout llLl,
      @NonNull TextView tvContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogActionCancle = dialogActionCancle;
    this.dialogActionConfirm = dialogActionConfirm;
    this.etCode = etCode;
    this.etName = etName;
    this.llLl = llLl;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupZhuanfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupZhuanfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching happens below. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_zhuanfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupZhuanfaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is dialog_action_cancle, dialog_action_confirm, etCode, etName, the root cast,
    // tv_context, tv_title. A break leaves id on the failing entry.
    missingId: {
      id = R.id.dialog_action_cancle;
      TextView dialogActionCancle = rootView.findViewById(id);
      if (dialogActionCancle == null) {
        break missingId;
      }

      id = R.id.dialog_action_confirm;
      TextView dialogActionConfirm = rootView.findViewById(id);
      if (dialogActionConfirm == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      LinearLayout llLl = (LinearLayout) rootView;

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time. This cannot fail, because the llLl assignment above has
      // already cast it.
      return new PopupZhuanfaBinding((LinearLayout) rootView, dialogActionCancle,
          dialogActionConfirm, etCode, etName, llLl, tvContext, tvTitle);
    }
    // Produces the message from the resource name of the first id in lookup order whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
