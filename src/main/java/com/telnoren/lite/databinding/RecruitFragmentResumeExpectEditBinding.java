/*
 * Gives typed, non-null references to the views of the recruit_fragment_resume_expect_edit layout.
 * inflate builds that layout and hands its root to bind, and bind may also be called on an
 * existing tree. bind looks up thirteen child views in a fixed order and passes them with the root
 * to the private constructor. Because the constructor is reached only after every lookup succeeds,
 * all public fields are final and never null once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitFragmentResumeExpectEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and exposed only through getRoot.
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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Private so that only bind creates instances. The arguments are positional and many share a
   * type, so swapping two LinearLayout or TextView arguments would compile but bind the wrong
   * views.
   */
  private RecruitFragmentResumeExpectEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llPreferences,
      @NonNull LinearLayout llWorkCity,
      @NonNull TextView tvDelete,
      @NonNull TextView tvIndustry,
      @NonNull TextView tvPayment,
      @NonNull TextView tvPosition,
      @NonNull TextView tvPreferences,
      @NonNull TextView tvSave,
      @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndustry = llIndustry;
    this.llPayment = llPayment;
    this.llPosition = llPosition;
    this.llPreferences = llPreferences;
    this.llWorkCity = llWorkCity;
    this.tvDelete = tvDelete;
    this.tvIndustry = tvIndustry;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
    this.tvPreferences = tvPreferences;
    this.tvSave = tvSave;
    this.tvWorkCity = tvWorkCity;
  }

  /**
   * Returns the same view that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static RecruitFragmentResumeExpectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeExpectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call; a non-null parent only supplies layout params for the
    // root, and the optional attach happens below.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_expect_edit, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree with the required IDs, whether or not inflate made it. The root must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static RecruitFragmentResumeExpectEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being looked up, so a break leaves it naming the
      // view that failed. For example, if tv_payment is missing, the eight lookups before it pass
      // and the message reports tv_payment. Some IDs come from other modules' R classes, and the
      // lookup depends only on the numeric value.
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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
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

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = rootView.findViewById(R.id.tv_work_city);
      if (tvWorkCity == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null views.
      return new RecruitFragmentResumeExpectEditBinding((LinearLayout) rootView, ivBack, llIndustry,
          llPayment, llPosition, llPreferences, llWorkCity, tvDelete, tvIndustry, tvPayment,
          tvPosition, tvPreferences, tvSave, tvWorkCity);
    }
    // Runs only after a break. The resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a view fails at once rather than later at first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
