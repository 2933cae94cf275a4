/*
 * Binds the fragment_video layout, a RelativeLayout root with one required MyJzvdStd, and exposes
 * that view as jzVideo. bind looks it up by a single id and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package com.mj6789.mjygh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.view.MyJzvdStd;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJzvdStd jzVideo;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull MyJzvdStd jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below, which require a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The id is jz_video while the field is jzVideo, so a missing view is reported as jz_video in
    // the message.
    int id = R.id.jz_video;
    MyJzvdStd jzVideo = rootView.findViewById(id);
    if (jzVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike most bindings here, the root must be a RelativeLayout for this cast to succeed.
    return new FragmentVideoBinding((RelativeLayout) rootView, jzVideo);
  }
}
