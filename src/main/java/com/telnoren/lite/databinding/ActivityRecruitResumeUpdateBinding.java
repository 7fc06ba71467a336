/*
 * Holds typed references to the LinearLayout root of activity_recruit_resume_update and its three
 * child views. inflate builds the layout, adds it to a parent if asked, then passes the root to
 * bind. bind looks for image_view, iv_back and progressbar in that order and creates the instance
 * only when all three are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds activity_recruit_resume_update, whose root is a LinearLayout. Every child view is
 * required: bind names the first missing id.
 */
public final class ActivityRecruitResumeUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityRecruitResumeUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitResumeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitResumeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is the layout's own root; adding
    // it to the parent is done by hand next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_resume_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitResumeUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block at once; for example, if only progressbar is missing, id
    // is R.id.progressbar and the exception names it.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ActivityRecruitResumeUpdateBinding((LinearLayout) rootView, imageView, ivBack,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
