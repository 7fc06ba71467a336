/*
 * Binds activity_quick_resume_flash: a LinearLayout root holding two buttons and two images.
 * inflate builds the tree and passes it to bind, which checks btn_analysis, btn_next, iv_back and
 * iv_change_ee in that order. bind returns a binding only when all four are found, and otherwise
 * throws an exception naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityQuickResumeFlashBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnalysis;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeEe;

  /**
   * Private and called only from bind, so each public field is set once and never null.
   */
  private ActivityQuickResumeFlashBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnalysis, @NonNull Button btnNext, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeEe) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivChangeEe = ivChangeEe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickResumeFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickResumeFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding to parent is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_quick_resume_flash, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickResumeFlashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The ids mix three R classes: this module for btn_analysis and iv_change_ee, com.telnoren.parttime
    // for btn_next, and com.telnoren.base for iv_back.
    missingId: {
      // The first check; if btn_analysis is absent, no other id is looked up.
      id = R.id.btn_analysis;
      Button btnAnalysis = rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Same base id as the back image in the publish demand cover binding, here required to be an
      // ImageView in this layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_ee;
      ImageView ivChangeEe = rootView.findViewById(id);
      if (ivChangeEe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all four children were found.
      return new ActivityQuickResumeFlashBinding((LinearLayout) rootView, btnAnalysis, btnNext,
          ivBack, ivChangeEe);
    }
    // Only a break reaches this, with id left at the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
