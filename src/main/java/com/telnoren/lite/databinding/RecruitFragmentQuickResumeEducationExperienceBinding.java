/*
 * Resolves and stores the eleven views of the quick-resume education-experience layout. inflate
 * builds the layout without attaching it by default and then delegates to bind, which checks each
 * id in turn and constructs the binding only after all eleven are found. A missing view stops bind
 * at that point with a NullPointerException carrying the id's resource name, so a half-filled
 * binding is never returned. Every field is final and non-null once construction finishes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitFragmentQuickResumeEducationExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as View, so the line id can sit on any view class in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind invokes this, and only after confirming each argument is non-null.
   */
  private RecruitFragmentQuickResumeEducationExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llProfessional, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llTime, @NonNull ProgressBar progressBar, @NonNull TextView tvBackground,
      @NonNull TextView tvProfessional, @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.llBackground = llBackground;
    this.llProfessional = llProfessional;
    this.llSchool = llSchool;
    this.llTime = llTime;
    this.progressBar = progressBar;
    this.tvBackground = tvBackground;
    this.tvProfessional = tvProfessional;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes take effect
    // only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which is what
    // bind and the cast inside it require.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_education_experience,
        parent, false);
    // Adding to parent here, rather than through the inflater, keeps the returned view the same
    // either way; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, the block's only
    // other exit.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in field order; the first null ends the search and id keeps that view's id for
      // the message.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(R.id.ll_professional);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(R.id.ll_school);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(R.id.tv_background);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(R.id.tv_professional);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even if all eleven children were found.
      return new RecruitFragmentQuickResumeEducationExperienceBinding((LinearLayout) rootView,
          ivBack, line, llBackground, llProfessional, llSchool, llTime, progressBar, tvBackground,
          tvProfessional, tvSchool, tvTime);
    }
    // Example: if ll_school is absent, id is left at that value, so the message names ll_school
    // and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
