/*
 * Gives typed access to seven child views of fragment_risk_tip, whose root is a LinearLayout,
 * among them a Material TabLayout, a QMUIViewPagerZbj and QMUI round widgets. Both inflate methods
 * end in bind, which looks the views up one by one. It throws on the first missing id with its
 * resource name, and otherwise builds an instance through the private constructor with every field
 * final.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

/**
 * Binding for fragment_risk_tip. Every view id is taken from com.telnoren.parttime.R. This module's R
 * is used only to pick the layout.
 */
public final class FragmentRiskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  @NonNull
  public final FrameLayout mBtnPop;

  @NonNull
  public final ImageView mIvArrow;

  /**
   * Typed as QMUIViewPagerZbj, so the layout must declare that class or a subclass for this id;
   * any other view type makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final QMUIViewPagerZbj mViewPager;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentRiskTipBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull FrameLayout mBtnPop,
      @NonNull ImageView mIvArrow, @NonNull QMUIViewPagerZbj mViewPager,
      @NonNull TextView newUserDownloadLeftView, @NonNull QMUIRoundButton qrbOpen,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.mBtnPop = mBtnPop;
    this.mIvArrow = mIvArrow;
    this.mViewPager = mViewPager;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.qrbOpen = qrbOpen;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers get the root's own type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the root's layout_ attributes are then not applied and
    // the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams, and the optional attach is done by hand
    // below; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, here
      // layout_notification, is named in the exception.
      id = com.telnoren.parttime.R.id.layout_notification;
      QMUIRoundLinearLayout layoutNotification = rootView.findViewById(com.telnoren.parttime.R.id.layout_notification);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnPop;
      FrameLayout mBtnPop = rootView.findViewById(com.telnoren.parttime.R.id.mBtnPop);
      if (mBtnPop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(com.telnoren.parttime.R.id.mIvArrow);
      if (mIvArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mViewPager;
      QMUIViewPagerZbj mViewPager = rootView.findViewById(com.telnoren.parttime.R.id.mViewPager);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = rootView.findViewById(com.telnoren.parttime.R.id.new_user_download_left_view);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_open;
      QMUIRoundButton qrbOpen = rootView.findViewById(com.telnoren.parttime.R.id.qrb_open);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.telnoren.parttime.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // child lookup passed.
      return new FragmentRiskTipBinding((LinearLayout) rootView, layoutNotification, mBtnPop,
          mIvArrow, mViewPager, newUserDownloadLeftView, qrbOpen, tabLayout);
    }
    // id holds the lookup that broke out of the block; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
