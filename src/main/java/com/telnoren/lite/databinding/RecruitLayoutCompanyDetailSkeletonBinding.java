/*
 * Binds the recruit_layout_company_detail_skeleton layout, whose root is a CoordinatorLayout, to
 * three fields for the logo, the company name and the company description. inflate creates the
 * tree and bind resolves the three children in order before the private constructor stores them.
 * Only the description is cast to TextView; the logo and name are held as plain Views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitLayoutCompanyDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a plain View, so any widget type under iv_logo binds without a cast, and callers get
   * only the View API.
   */
  @NonNull
  public final View ivLogo;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final View tvCompanyName;

  private RecruitLayoutCompanyDetailSkeletonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View ivLogo, @NonNull TextView tvCompanyDesc, @NonNull View tvCompanyName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's root because attachToRoot is false; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_layout_company_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_logo;
      // No cast here, so only absence can fail this step; tv_company_name below works the same
      // way.
      View ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = (TextView) rootView.findViewById(id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      View tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new RecruitLayoutCompanyDetailSkeletonBinding((CoordinatorLayout) rootView, ivLogo,
          tvCompanyDesc, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
