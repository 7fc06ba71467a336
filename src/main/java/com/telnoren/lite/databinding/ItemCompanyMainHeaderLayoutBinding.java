/*
 * Binds the item_company_main_header_layout layout, whose root is a LinearLayout, to five custom
 * views from the company_main view package. inflate creates the tree, with or without a parent,
 * and passes it to bind. bind checks the five children in a fixed order. On the first one missing,
 * it throws with that view's resource name instead of returning a half-filled binding. Every ID
 * used here comes from this package's R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.CompanyStatusView;
import com.alvatia.bundle_enterprise.company_main.view.HRView;
import com.alvatia.bundle_enterprise.company_main.view.ReportView;
import com.alvatia.bundle_enterprise.company_main.view.RiskTipView;
import com.alvatia.bundle_enterprise.company_main.view.WaitDoView;

public final class ItemCompanyMainHeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a container or returns as an item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyStatusView mCompanyStatusView;

  @NonNull
  public final HRView mHrView;

  @NonNull
  public final ReportView mReportView;

  @NonNull
  public final RiskTipView mRiskTipView;

  @NonNull
  public final WaitDoView mWaitDoView;

  private ItemCompanyMainHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyStatusView mCompanyStatusView, @NonNull HRView mHrView,
      @NonNull ReportView mReportView, @NonNull RiskTipView mRiskTipView,
      @NonNull WaitDoView mWaitDoView) {
    this.rootView = rootView;
    this.mCompanyStatusView = mCompanyStatusView;
    this.mHrView = mHrView;
    this.mReportView = mReportView;
    this.mRiskTipView = mRiskTipView;
    this.mWaitDoView = mWaitDoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params the inflater can build without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_company_main_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMainHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order only decides which ID is reported when several views are missing, because the
      // first absent one ends the search.
      id = R.id.mCompanyStatusView;
      CompanyStatusView mCompanyStatusView = rootView.findViewById(id);
      if (mCompanyStatusView == null) {
        break missingId;
      }

      id = R.id.mHrView;
      HRView mHrView = rootView.findViewById(id);
      if (mHrView == null) {
        break missingId;
      }

      id = R.id.mReportView;
      ReportView mReportView = rootView.findViewById(id);
      if (mReportView == null) {
        break missingId;
      }

      id = R.id.mRiskTipView;
      RiskTipView mRiskTipView = rootView.findViewById(id);
      if (mRiskTipView == null) {
        break missingId;
      }

      id = R.id.mWaitDoView;
      WaitDoView mWaitDoView = rootView.findViewById(id);
      if (mWaitDoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCompanyMainHeaderLayoutBinding((LinearLayout) rootView, mCompanyStatusView,
          mHrView, mReportView, mRiskTipView, mWaitDoView);
    }
    // getResourceName throws Resources.NotFoundException if the ID does not resolve in this view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
