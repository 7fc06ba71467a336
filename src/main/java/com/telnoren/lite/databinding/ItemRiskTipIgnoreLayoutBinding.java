/*
 * Holds typed references to the views of the item_risk_tip_ignore_layout layout: a LinearLayout
 * root, a round button, a LabelView and five TextViews. Both inflate overloads create the view
 * tree and pass it to bind, which finds each child by ID in a fixed order. The holder is built
 * only when all seven children are found. Otherwise the first missing one is named in a
 * NullPointerException.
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
import com.alvatia.bundle_enterprise.company_main.view.LabelView;

public final class ItemRiskTipIgnoreLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnDetail;

  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDoneTime;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ItemRiskTipIgnoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDetail, @NonNull LabelView mLabelView,
      @NonNull TextView mTvDes, @NonNull TextView mTvDoneTime, @NonNull TextView mTvIgnore,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDetail = mBtnDetail;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
    this.mTvDoneTime = mTvDoneTime;
    this.mTvIgnore = mTvIgnore;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent; parent still supplies layout params. Attaching is done by the check below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_risk_tip_ignore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnDetail;
      QMUIRoundButton mBtnDetail = rootView.findViewById(id);
      if (mBtnDetail == null) {
        break missingId;
      }

      id = R.id.mLabelView;
      LabelView mLabelView = rootView.findViewById(id);
      if (mLabelView == null) {
        break missingId;
      }

      // This ID is resolved through com.telnoren.parttime.R rather than the app's own R, as are mTvTime
      // and mTvTitle. The layout must use those same IDs or the lookup fails.
      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDoneTime;
      TextView mTvDoneTime = rootView.findViewById(id);
      if (mTvDoneTime == null) {
        break missingId;
      }

      id = R.id.mTvIgnore;
      TextView mTvIgnore = rootView.findViewById(id);
      if (mTvIgnore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // instead of a missing-view error.
      return new ItemRiskTipIgnoreLayoutBinding((LinearLayout) rootView, mBtnDetail, mLabelView,
          mTvDes, mTvDoneTime, mTvIgnore, mTvTime, mTvTitle);
    }
    // Reached only through a break, so id is the first ID not found. For example, if both
    // mLabelView and mTvDes are absent, mLabelView is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
