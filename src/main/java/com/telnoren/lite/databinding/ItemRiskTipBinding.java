/*
 * Binds item_risk_tip's four children under its FrameLayout root: inflate builds the tree, then
 * bind finds mIvBg, mLabelView, mTvDes and mTvTitle by id in that order. The first absent one
 * stops the search and is reported by resource name in a NullPointerException; if all are found
 * they go into a holder with final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LabelView;

/**
 * Holds item_risk_tip's views under a FrameLayout root, including a LabelView from
 * com.alvatia.bundle_enterprise.
 */
public final class ItemRiskTipBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvTitle;

  private ItemRiskTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
      @NonNull LabelView mLabelView, @NonNull TextView mTvDes, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root LayoutParams without attaching it; attaching is done by the
    // addView below, which needs that parent.
    View root = inflater.inflate(R.layout.item_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      ImageView mIvBg = (ImageView) rootView.findViewById(id = R.id.mIvBg);
      if (mIvBg == null) {
        break missingId;
      }

      // The cast to LabelView throws ClassCastException if the view with this id is of another
      // type.
      LabelView mLabelView = (LabelView) rootView.findViewById(id = R.id.mLabelView);
      if (mLabelView == null) {
        break missingId;
      }

      // mTvDes and mTvTitle use com.telnoren.parttime ids, while mIvBg and mLabelView use
      // com.telnoren.lite's own.
      TextView mTvDes = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      TextView mTvTitle = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only here, once all four lookups have succeeded.
      return new ItemRiskTipBinding((FrameLayout) rootView, mIvBg, mLabelView, mTvDes, mTvTitle);
    }
    // id holds the last id tried, which after a break is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
