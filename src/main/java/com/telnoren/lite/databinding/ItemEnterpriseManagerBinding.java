/*
 * Binds item_enterprise_manager, a LinearLayout root holding three QMUIRoundButtons, a LogoView
 * and a TextView. inflate produces the view tree and passes it to bind. bind looks up the five
 * children in a fixed order and returns a binding only when all are present. A missing child ends
 * the lookups and raises a NullPointerException naming its resource id; the fields are set once in
 * the private constructor, which only bind calls.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mAuthStatus;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mTvApplyCount;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final QMUIRoundButton mVipStatus;

  private ItemEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mAuthStatus, @NonNull LogoView mLogoView,
      @NonNull QMUIRoundButton mTvApplyCount, @NonNull TextView mTvCompanyName,
      @NonNull QMUIRoundButton mVipStatus) {
    this.rootView = rootView;
    this.mAuthStatus = mAuthStatus;
    this.mLogoView = mLogoView;
    this.mTvApplyCount = mTvApplyCount;
    this.mTvCompanyName = mTvCompanyName;
    this.mVipStatus = mVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params without attaching. addView runs only
    // if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Because id is reassigned before every lookup, the value reaching the error path is the id
    // that returned null. For example, a missing mTvApplyCount leaves id at
    // com.telnoren.parttime.R.id.mTvApplyCount, and mTvCompanyName is never searched.
    missingId: {
      // Only mAuthStatus comes from this module's R; the other four ids come from
      // com.telnoren.parttime.R.
      id = R.id.mAuthStatus;
      QMUIRoundButton mAuthStatus = rootView.findViewById(R.id.mAuthStatus);
      if (mAuthStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvApplyCount;
      QMUIRoundButton mTvApplyCount = rootView.findViewById(com.telnoren.parttime.R.id.mTvApplyCount);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.mTvCompanyName);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipStatus;
      QMUIRoundButton mVipStatus = rootView.findViewById(com.telnoren.parttime.R.id.mVipStatus);
      if (mVipStatus == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException here, after all five children were found.
      return new ItemEnterpriseManagerBinding((LinearLayout) rootView, mAuthStatus, mLogoView,
          mTvApplyCount, mTvCompanyName, mVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
