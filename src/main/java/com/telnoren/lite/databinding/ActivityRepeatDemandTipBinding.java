/*
 * Binds the eleven views of the activity_repeat_demand_tip layout to typed fields: a button, a
 * rounded container, eight TextViews and a top bar. inflate builds the tree from the layout and
 * gives its root to bind. bind searches for each id in turn and stops at the first one it cannot
 * find, throwing with that id's name. A binding is created only after every lookup has succeeded,
 * so each public field is non-null.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityRepeatDemandTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnStatus;

  @NonNull
  public final QMUIRoundRelativeLayout mDemandLayout;

  @NonNull
  public final TextView mTvCompleteOld;

  @NonNull
  public final TextView mTvContinue;

  @NonNull
  public final TextView mTvDemandId;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvReason;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTipTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Parameters come in the same order as the fields; eight of them are TextView, so the compiler
   * cannot catch two of them swapped.
   */
  private ActivityRepeatDemandTipBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnStatus, @NonNull QMUIRoundRelativeLayout mDemandLayout,
      @NonNull TextView mTvCompleteOld, @NonNull TextView mTvContinue,
      @NonNull TextView mTvDemandId, @NonNull TextView mTvDes, @NonNull TextView mTvReason,
      @NonNull TextView mTvTime, @NonNull TextView mTvTipTitle, @NonNull TextView mTvTitle,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mBtnStatus = mBtnStatus;
    this.mDemandLayout = mDemandLayout;
    this.mTvCompleteOld = mTvCompleteOld;
    this.mTvContinue = mTvContinue;
    this.mTvDemandId = mTvDemandId;
    this.mTvDes = mTvDes;
    this.mTvReason = mTvReason;
    this.mTvTime = mTvTime;
    this.mTvTipTitle = mTvTipTitle;
    this.mTvTitle = mTvTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added to parent only when asked. The root
    // handed to bind is therefore the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_repeat_demand_tip, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order. When several views are missing, only the earliest one in
      // this sequence is named in the exception.
      id = com.telnoren.parttime.R.id.mBtnStatus;
      QMUIRoundButton mBtnStatus = rootView.findViewById(id);
      if (mBtnStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mDemandLayout;
      // findViewById searches rootView and its descendants. If the layout holds the same id more
      // than once, only the first match found is bound.
      QMUIRoundRelativeLayout mDemandLayout = rootView.findViewById(id);
      if (mDemandLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompleteOld;
      TextView mTvCompleteOld = rootView.findViewById(id);
      if (mTvCompleteOld == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContinue;
      TextView mTvContinue = rootView.findViewById(id);
      if (mTvContinue == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDemandId;
      TextView mTvDemandId = rootView.findViewById(id);
      if (mTvDemandId == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvReason;
      TextView mTvReason = rootView.findViewById(id);
      if (mTvReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTipTitle;
      TextView mTvTipTitle = rootView.findViewById(id);
      if (mTvTipTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Checked last, so topbar is reported missing only when all ten views before it were found.
      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRepeatDemandTipBinding((LinearLayout) rootView, mBtnStatus,
          mDemandLayout, mTvCompleteOld, mTvContinue, mTvDemandId, mTvDes, mTvReason, mTvTime,
          mTvTipTitle, mTvTitle, topbar);
    }
    // getResourceName turns the failing id into a package:id/entry string, for example one ending
    // in id/mTvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
