/*
 * Binds a dialog-style popup layout with title and content texts, a name input, and cancel and
 * confirm actions. Both inflate paths end in bind. bind resolves five child IDs in order, takes
 * the root itself as the container field, and throws NullPointerException naming the first ID it
 * cannot find.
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

public final class PopupCliassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogActionCancle;

  @NonNull
  public final TextView dialogActionConfirm;

  @NonNull
  public final EditText etName;

  /**
   * Refers to the same object as the root, so changes made through it, such as visibility or
   * padding, apply to the whole popup.
   */
  @NonNull
  public final LinearLayout llLl;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private PopupCliassifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogActionCancle, @NonNull TextView dialogActionConfirm,
      @NonNull EditText etName, @NonNull LinearLayout llLl, @NonNull TextView tvContext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogActionCancle = dialogActionCancle;
    this.dialogActionConfirm = dialogActionConfirm;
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
  public static PopupCliassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCliassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the popup root as the return value. The parent only supplies layout
    // parameters, and addView attaches the root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cliassify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCliassifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID name.
    int id;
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

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // No lookup here: the root view is cast and stored as llLl, so this step cannot break out of
      // the block and does not update id. A root that is not a LinearLayout throws
      // ClassCastException at this line, before the remaining lookups.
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

      // llLl and the first argument are the same view, so the instance holds the root twice under
      // two names.
      return new PopupCliassifyBinding((LinearLayout) rootView, dialogActionCancle,
          dialogActionConfirm, etName, llLl, tvContext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
