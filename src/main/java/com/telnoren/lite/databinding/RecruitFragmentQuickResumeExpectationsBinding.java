/*
 * Wraps the quick-resume expectations layout in a binding with one final field for each of its
 * twelve looked-up views. Five LinearLayout fields are each paired with a TextView field of the
 * same suffix, alongside ivBack and progressBar. Inflation goes through inflate, which hands the
 * layout root to bind; bind resolves ids in declaration order and either returns a complete
 * binding or throws for the first id that fails to resolve. Callers can also bind a view they
 * inflated themselves, as long as its root is a LinearLayout.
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

public final class RecruitFragmentQuickResumeExpectationsBinding implements ViewBinding {
  /**
   * Root view, private to this class; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPreferences;

  @NonNull
  public final LinearLayout llWorkCity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Private, so instances come only from bind, which supplies each view after its null check.
   */
  private RecruitFragmentQuickResumeExpectationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llIndustry, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llPreferences,
      @NonNull LinearLayout llWorkCity, @NonNull ProgressBar progressBar,
      @NonNull TextView tvIndustry, @NonNull TextView tvPayment, @NonNull TextView tvPosition,
      @NonNull TextView tvPreferences, @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndustry = llIndustry;
    this.llPayment = llPayment;
    this.llPosition = llPosition;
    this.llPreferences = llPreferences;
    this.llWorkCity = llWorkCity;
    this.progressBar = progressBar;
    this.tvIndustry = tvIndustry;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
    this.tvPreferences = tvPreferences;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, satisfying the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives XML layout params to the root yet returns
    // the root itself for bind.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_expectations, parent, false);
    // With attachToParent true, parent must be non-null; the root is appended to it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block; only the success path returns from inside it.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(R.id.ll_industry);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(R.id.ll_payment);
      if (llPayment == null) {
        break missingId;
      }

      // ll_position and several other ids belong to other packages' R classes; the layout must use
      // those exact ids for the lookups to succeed.
      id = com.telnoren.parttime.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(com.telnoren.parttime.R.id.ll_position);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_preferences;
      LinearLayout llPreferences = rootView.findViewById(R.id.ll_preferences);
      if (llPreferences == null) {
        break missingId;
      }

      id = R.id.ll_work_city;
      LinearLayout llWorkCity = rootView.findViewById(R.id.ll_work_city);
      if (llWorkCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(com.telnoren.parttime.R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_preferences;
      TextView tvPreferences = rootView.findViewById(R.id.tv_preferences);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = rootView.findViewById(R.id.tv_work_city);
      if (tvWorkCity == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null; the root cast still fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new RecruitFragmentQuickResumeExpectationsBinding((LinearLayout) rootView, ivBack,
          llIndustry, llPayment, llPosition, llPreferences, llWorkCity, progressBar, tvIndustry,
          tvPayment, tvPosition, tvPreferences, tvWorkCity);
    }
    // Message names the first id that failed: if ll_payment is missing, the walk stops there and
    // later ids such as tv_work_city go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
