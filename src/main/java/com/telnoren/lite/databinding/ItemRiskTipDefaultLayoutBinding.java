/*
 * Binds item_risk_tip_default_layout, a LinearLayout root with a button, a LabelView and four
 * TextViews. inflate builds the tree and calls bind, which finds the six children by id in field
 * order and either wraps them in a holder with final fields or throws a NullPointerException
 * naming the first one absent. The holder's public fields then give direct access to each view
 * without further findViewById calls.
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

public final class ItemRiskTipDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A QMUIRoundButton; bind's cast fails with ClassCastException if the mBtnDetail id sits on
   * another view type.
   */
  @NonNull
  public final QMUIRoundButton mBtnDetail;

  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemRiskTipDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDetail, @NonNull LabelView mLabelView, @NonNull TextView mTvDes,
      @NonNull TextView mTvIgnore, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDetail = mBtnDetail;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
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
  public static ItemRiskTipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater attaches nothing and leaves the root without LayoutParams
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means a non-null parent only shapes the root's LayoutParams; the addView
    // below then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_risk_tip_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipDefaultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // mBtnDetail, mLabelView and mTvIgnore use com.telnoren.lite ids; mTvDes, mTvTime and mTvTitle
      // use com.telnoren.parttime's.
      QMUIRoundButton mBtnDetail = (QMUIRoundButton) rootView.findViewById(id = R.id.mBtnDetail);
      if (mBtnDetail == null) {
        break missingId;
      }

      LabelView mLabelView = (LabelView) rootView.findViewById(id = R.id.mLabelView);
      if (mLabelView == null) {
        break missingId;
      }

      TextView mTvDes = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      // mTvIgnore is searched only after mTvDes is found; an absent mTvDes is reported even if
      // mTvIgnore is absent too.
      TextView mTvIgnore = (TextView) rootView.findViewById(id = R.id.mTvIgnore);
      if (mTvIgnore == null) {
        break missingId;
      }

      TextView mTvTime = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvTime);
      if (mTvTime == null) {
        break missingId;
      }

      TextView mTvTitle = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root becomes a LinearLayout only here, after all six lookups have succeeded.
      return new ItemRiskTipDefaultLayoutBinding((LinearLayout) rootView, mBtnDetail, mLabelView,
          mTvDes, mTvIgnore, mTvTime, mTvTitle);
    }
    // Only reached by break, with id left at the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
