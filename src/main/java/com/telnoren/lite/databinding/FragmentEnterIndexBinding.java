/*
 * Gives typed, non-null access to the views of the fragment_enter_index layout, so callers can use
 * them as fields instead of looking each one up by id. Both inflate overloads end in bind, and
 * bind is the only path that builds an instance. bind searches the given tree for every required
 * id in a fixed order and stops at the first one that is absent. A missing id raises a
 * NullPointerException naming that id; otherwise the private constructor stores every found view
 * in a final field. getRoot then returns the layout's top FrameLayout, which is also exposed as
 * root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home.view.MonitorBannerView;
import com.alvatia.widget.AnimationButton;
import com.alvatia.widget.ImageLinesView;
import com.alvatia.widget.RingView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * and the views it points at belong to the tree passed to bind. The binding keeps no other state,
 * so two bindings made from the same tree hold the same view objects.
 */
public final class FragmentEnterIndexBinding implements ViewBinding {
  /**
   * The top of the bound tree, as given to bind and cast to FrameLayout; getRoot returns it to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching id. None can
   * be null in a constructed binding, because bind throws before calling the constructor if any
   * lookup fails.
   */
  @NonNull
  public final LinearLayout changeCompany;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final AnimationButton mAnimationBtn;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final ImageLinesView mAssetLayout;

  @NonNull
  public final TextView mAssetTitle;

  @NonNull
  public final FrameLayout mAssetTop;

  @NonNull
  public final MonitorBannerView mBannerView;

  /**
   * Declared as plain View, so any widget class placed under this id satisfies the lookup; the
   * narrower field types elsewhere require the layout to use that class or a subclass.
   */
  @NonNull
  public final View mBgTop;

  @NonNull
  public final RelativeLayout mBtnCompanyStatus;

  @NonNull
  public final RelativeLayout mBtnRisk;

  @NonNull
  public final FrameLayout mBtnTest;

  @NonNull
  public final RelativeLayout mBtnWaitDo;

  @NonNull
  public final CollapsingToolbarLayout mCtlMain;

  @NonNull
  public final FrameLayout mDynamicTop;

  /**
   * Typed QMUIRadiusImageView, while the manager and VIP avatars are QMUIRadiusImageView2; each
   * declared type must match what the layout holds under that id, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView mExceptionAvatar;

  @NonNull
  public final TextView mExceptionBtn;

  @NonNull
  public final LinearLayout mExceptionLayout;

  @NonNull
  public final TextView mExceptionSubTitle;

  @NonNull
  public final TextView mExceptionTitle;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final ImageView mIvRisk;

  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final ImageView mIvTriangle;

  @NonNull
  public final ImageView mIvWaitDo;

  @NonNull
  public final ImageView mIvWechat;

  @NonNull
  public final QMUIRoundButton mLastUpdate;

  @NonNull
  public final LinearLayout mLayoutNews;

  /**
   * Shares the QMUIRadiusImageView2 type with mVipAvatar, so these two constructor arguments could
   * be swapped without a compile error; the call order in bind is what keeps each field tied to
   * its own id.
   */
  @NonNull
  public final QMUIRadiusImageView2 mManagerAvatar;

  @NonNull
  public final LinearLayout mManagerLayout;

  @NonNull
  public final TextView mManagerTitle;

  @NonNull
  public final FrameLayout mManagerTop;

  @NonNull
  public final QMUIRoundLinearLayout mManagerView;

  @NonNull
  public final QMUIRoundLinearLayout mMonitorLayout;

  @NonNull
  public final TextView mNewTitle;

  @NonNull
  public final FrameLayout mNewsTop;

  @NonNull
  public final QMUIRoundLinearLayout mReportLayout;

  @NonNull
  public final FrameLayout mReportTop;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final QMUIRoundButton mScoreDecode;

  @NonNull
  public final QMUIRoundFrameLayout mScoreLayout;

  @NonNull
  public final LinearLayout mTopBar;

  @NonNull
  public final LinearLayout mTopClickLayout;

  @NonNull
  public final FrameLayout mTopLayout;

  @NonNull
  public final TextView mTvAuthDes;

  @NonNull
  public final TextView mTvAuthNum;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final TextView mTvElipase;

  @NonNull
  public final TextView mTvManagerDes;

  @NonNull
  public final TextView mTvManagerName;

  @NonNull
  public final TextView mTvReportTitle;

  @NonNull
  public final TextView mTvRisk;

  @NonNull
  public final TextView mTvRiskText;

  @NonNull
  public final TextView mTvScoreDes;

  @NonNull
  public final TextView mTvScoreTitle;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStatusText;

  @NonNull
  public final TextView mTvTestBtn;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalScoreWhite;

  @NonNull
  public final TextView mTvUpdate;

  @NonNull
  public final TextView mTvVipSubTitle;

  @NonNull
  public final TextView mTvVipTitle;

  @NonNull
  public final TextView mTvWaitDo;

  @NonNull
  public final TextView mTvWaitDoText;

  @NonNull
  public final QMUIRadiusImageView2 mVipAvatar;

  @NonNull
  public final LinearLayout mVipLayout;

  @NonNull
  public final ImageView mVipStatus;

  /**
   * Like mBgTop, typed as plain View, so only the presence of the id is checked, not the widget
   * class.
   */
  @NonNull
  public final View mbgTitle;

  @NonNull
  public final RelativeLayout needAuthLayout;

  @NonNull
  public final LinearLayout outTabContent;

  @NonNull
  public final HorizontalScrollView outTabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView: bind passes the cast root view for both parameters, so this
   * public field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected missing views. Many parameters share a
   * type (TextView most of all), so the argument order at the single call site has to match this
   * list exactly.
   */
  private FragmentEnterIndexBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout changeCompany, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAi, @NonNull AnimationButton mAnimationBtn,
      @NonNull AppBarLayout mAppBarLayout, @NonNull ImageLinesView mAssetLayout,
      @NonNull TextView mAssetTitle, @NonNull FrameLayout mAssetTop,
      @NonNull MonitorBannerView mBannerView, @NonNull View mBgTop,
      @NonNull RelativeLayout mBtnCompanyStatus, @NonNull RelativeLayout mBtnRisk,
      @NonNull FrameLayout mBtnTest, @NonNull RelativeLayout mBtnWaitDo,
      @NonNull CollapsingToolbarLayout mCtlMain, @NonNull FrameLayout mDynamicTop,
      @NonNull QMUIRadiusImageView mExceptionAvatar, @NonNull TextView mExceptionBtn,
      @NonNull LinearLayout mExceptionLayout, @NonNull TextView mExceptionSubTitle,
      @NonNull TextView mExceptionTitle, @NonNull ImageView mIvFocus, @NonNull ImageView mIvRisk,
      @NonNull ImageView mIvStatus, @NonNull ImageView mIvTriangle, @NonNull ImageView mIvWaitDo,
      @NonNull ImageView mIvWechat, @NonNull QMUIRoundButton mLastUpdate,
      @NonNull LinearLayout mLayoutNews, @NonNull QMUIRadiusImageView2 mManagerAvatar,
      @NonNull LinearLayout mManagerLayout, @NonNull TextView mManagerTitle,
      @NonNull FrameLayout mManagerTop, @NonNull QMUIRoundLinearLayout mManagerView,
      @NonNull QMUIRoundLinearLayout mMonitorLayout, @NonNull TextView mNewTitle,
      @NonNull FrameLayout mNewsTop, @NonNull QMUIRoundLinearLayout mReportLayout,
      @NonNull FrameLayout mReportTop, @NonNull RingView mRingView,
      @NonNull QMUIRoundButton mScoreDecode, @NonNull QMUIRoundFrameLayout mScoreLayout,
      @NonNull LinearLayout mTopBar, @NonNull LinearLayout mTopClickLayout,
      @NonNull FrameLayout mTopLayout, @NonNull TextView mTvAuthDes, @NonNull TextView mTvAuthNum,
      @NonNull TextView mTvCompanyName, @NonNull TextView mTvElipase,
      @NonNull TextView mTvManagerDes, @NonNull TextView mTvManagerName,
      @NonNull TextView mTvReportTitle, @NonNull TextView mTvRisk,
      @NonNull TextView mTvRiskText, @NonNull TextView mTvScoreDes,
      @NonNull TextView mTvScoreTitle, @NonNull TextView mTvStatus,
      @NonNull TextView mTvStatusText, @NonNull TextView mTvTestBtn, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTotalScoreWhite, @NonNull TextView mTvUpdate,
      @NonNull TextView mTvVipSubTitle, @NonNull TextView mTvVipTitle, @NonNull TextView mTvWaitDo,
      @NonNull TextView mTvWaitDoText, @NonNull QMUIRadiusImageView2 mVipAvatar,
      @NonNull LinearLayout mVipLayout, @NonNull ImageView mVipStatus, @NonNull View mbgTitle,
      @NonNull RelativeLayout needAuthLayout, @NonNull LinearLayout outTabContent,
      @NonNull HorizontalScrollView outTabLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.changeCompany = changeCompany;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAi = ivAi;
    this.mAnimationBtn = mAnimationBtn;
    this.mAppBarLayout = mAppBarLayout;
    this.mAssetLayout = mAssetLayout;
    this.mAssetTitle = mAssetTitle;
    this.mAssetTop = mAssetTop;
    this.mBannerView = mBannerView;
    this.mBgTop = mBgTop;
    this.mBtnCompanyStatus = mBtnCompanyStatus;
    this.mBtnRisk = mBtnRisk;
    this.mBtnTest = mBtnTest;
    this.mBtnWaitDo = mBtnWaitDo;
    this.mCtlMain = mCtlMain;
    this.mDynamicTop = mDynamicTop;
    this.mExceptionAvatar = mExceptionAvatar;
    this.mExceptionBtn = mExceptionBtn;
    this.mExceptionLayout = mExceptionLayout;
    this.mExceptionSubTitle = mExceptionSubTitle;
    this.mExceptionTitle = mExceptionTitle;
    this.mIvFocus = mIvFocus;
    this.mIvRisk = mIvRisk;
    this.mIvStatus = mIvStatus;
    this.mIvTriangle = mIvTriangle;
    this.mIvWaitDo = mIvWaitDo;
    this.mIvWechat = mIvWechat;
    this.mLastUpdate = mLastUpdate;
    this.mLayoutNews = mLayoutNews;
    this.mManagerAvatar = mManagerAvatar;
    this.mManagerLayout = mManagerLayout;
    this.mManagerTitle = mManagerTitle;
    this.mManagerTop = mManagerTop;
    this.mManagerView = mManagerView;
    this.mMonitorLayout = mMonitorLayout;
    this.mNewTitle = mNewTitle;
    this.mNewsTop = mNewsTop;
    this.mReportLayout = mReportLayout;
    this.mReportTop = mReportTop;
    this.mRingView = mRingView;
    this.mScoreDecode = mScoreDecode;
    this.mScoreLayout = mScoreLayout;
    this.mTopBar = mTopBar;
    this.mTopClickLayout = mTopClickLayout;
    this.mTopLayout = mTopLayout;
    this.mTvAuthDes = mTvAuthDes;
    this.mTvAuthNum = mTvAuthNum;
    this.mTvCompanyName = mTvCompanyName;
    this.mTvElipase = mTvElipase;
    this.mTvManagerDes = mTvManagerDes;
    this.mTvManagerName = mTvManagerName;
    this.mTvReportTitle = mTvReportTitle;
    this.mTvRisk = mTvRisk;
    this.mTvRiskText = mTvRiskText;
    this.mTvScoreDes = mTvScoreDes;
    this.mTvScoreTitle = mTvScoreTitle;
    this.mTvStatus = mTvStatus;
    this.mTvStatusText = mTvStatusText;
    this.mTvTestBtn = mTvTestBtn;
    this.mTvTitle = mTvTitle;
    this.mTvTotalScoreWhite = mTvTotalScoreWhite;
    this.mTvUpdate = mTvUpdate;
    this.mTvVipSubTitle = mTvVipSubTitle;
    this.mTvVipTitle = mTvVipTitle;
    this.mTvWaitDo = mTvWaitDo;
    this.mTvWaitDoText = mTvWaitDoText;
    this.mVipAvatar = mVipAvatar;
    this.mVipLayout = mVipLayout;
    this.mVipStatus = mVipStatus;
    this.mbgTitle = mbgTitle;
    this.needAuthLayout = needAuthLayout;
    this.outTabContent = outTabContent;
    this.outTabLayout = outTabLayout;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout, the type bind casts
   * the root to, so callers can use it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is left detached. Because no parent is supplied, the
   * layout_ attributes on the XML root are not turned into LayoutParams; the caller sets those
   * when it adds the view somewhere.
   */
  @NonNull
  public static FragmentEnterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When it is false, parent may be null and only serves the inflater for layout params.
   */
  @NonNull
  public static FragmentEnterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_enter_index, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, so the returned root is the layout's FrameLayout.
      // addView appends it after any existing children of parent.
      parent.addView(root);
    }
    // Binding happens whether or not the view was attached; a missing id throws from bind after
    // the view may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding every required id in its subtree, or this throws: a
   * NullPointerException for the first absent id, or a ClassCastException for a wrong view class
   * or a non-FrameLayout root. findViewById checks rootView itself and then its descendants, so an
   * id on the root also counts.
   */
  @NonNull
  public static FragmentEnterIndexBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found, and
    // the message code below can name it.
    int id;
    // A labeled block used as a single exit for failures: each break missingId skips the
    // constructor call and the return and falls through to the throw after the block. The lookups
    // run top to bottom, so only the first missing id is reported even if several are absent.
    missingId: {
      id = com.telnoren.parttime.R.id.changeCompany;
      // The generic findViewById result is cast to the variable's type on assignment. A view of
      // the wrong class under this id therefore fails right here with a ClassCastException, while
      // the null check only catches an id that is absent from the tree.
      LinearLayout changeCompany = rootView.findViewById(id);
      // The null check is what turns an absent view into the reported error; the field's @NonNull
      // promise rests on these checks.
      if (changeCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The layout id iv_ai is snake case, while the field is ivAi; the id, not the field name, is
      // what the lookup and any error message use.
      id = com.telnoren.parttime.R.id.iv_ai;
      ImageView ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAnimationBtn;
      AnimationButton mAnimationBtn = rootView.findViewById(id);
      if (mAnimationBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAssetLayout;
      ImageLinesView mAssetLayout = rootView.findViewById(id);
      if (mAssetLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAssetTitle;
      TextView mAssetTitle = rootView.findViewById(id);
      if (mAssetTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAssetTop;
      FrameLayout mAssetTop = rootView.findViewById(id);
      if (mAssetTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBannerView;
      MonitorBannerView mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBgTop;
      // The variable is typed View, so no cast can fail here; only absence is checked.
      View mBgTop = rootView.findViewById(id);
      if (mBgTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnCompanyStatus;
      RelativeLayout mBtnCompanyStatus = rootView.findViewById(id);
      if (mBtnCompanyStatus == null) {
        break missingId;
      }

      // Worked case: if the layout lacks mBtnRisk, id keeps mBtnRisk's value, the check breaks
      // out, getResourceName turns it into a name of the form "<package>:id/mBtnRisk", and the
      // exception reads "Missing required view with ID: <package>:id/mBtnRisk". None of the later
      // lookups run.
      id = com.telnoren.parttime.R.id.mBtnRisk;
      RelativeLayout mBtnRisk = rootView.findViewById(id);
      if (mBtnRisk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnTest;
      FrameLayout mBtnTest = rootView.findViewById(id);
      if (mBtnTest == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnWaitDo;
      RelativeLayout mBtnWaitDo = rootView.findViewById(id);
      if (mBtnWaitDo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mCtlMain;
      CollapsingToolbarLayout mCtlMain = rootView.findViewById(id);
      if (mCtlMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mDynamicTop;
      FrameLayout mDynamicTop = rootView.findViewById(id);
      if (mDynamicTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mExceptionAvatar;
      QMUIRadiusImageView mExceptionAvatar = rootView.findViewById(id);
      if (mExceptionAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mExceptionBtn;
      TextView mExceptionBtn = rootView.findViewById(id);
      if (mExceptionBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mExceptionLayout;
      LinearLayout mExceptionLayout = rootView.findViewById(id);
      if (mExceptionLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mExceptionSubTitle;
      TextView mExceptionSubTitle = rootView.findViewById(id);
      if (mExceptionSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mExceptionTitle;
      TextView mExceptionTitle = rootView.findViewById(id);
      if (mExceptionTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvFocus;
      ImageView mIvFocus = rootView.findViewById(id);
      if (mIvFocus == null) {
        break missingId;
      }

      // The id reference here and at a few later lookups comes from R rather than
      // com.telnoren.parttime.R. The lookup only succeeds if the id it names is present in the inflated
      // tree.
      id = R.id.mIvRisk;
      ImageView mIvRisk = rootView.findViewById(id);
      if (mIvRisk == null) {
        break missingId;
      }

      // Like the mIvRisk lookup above, this id comes from R rather than the other R class. The
      // same holds for mIvWaitDo, mScoreLayout, mTopClickLayout and mTopLayout.
      id = R.id.mIvStatus;
      ImageView mIvStatus = rootView.findViewById(id);
      if (mIvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTriangle;
      ImageView mIvTriangle = rootView.findViewById(id);
      if (mIvTriangle == null) {
        break missingId;
      }

      id = R.id.mIvWaitDo;
      ImageView mIvWaitDo = rootView.findViewById(id);
      if (mIvWaitDo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvWechat;
      ImageView mIvWechat = rootView.findViewById(id);
      if (mIvWechat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLastUpdate;
      QMUIRoundButton mLastUpdate = rootView.findViewById(id);
      if (mLastUpdate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLayoutNews;
      LinearLayout mLayoutNews = rootView.findViewById(id);
      if (mLayoutNews == null) {
        break missingId;
      }

      // Both this avatar and mVipAvatar are cast to QMUIRadiusImageView2. Each must really be that
      // class in the layout, not the plain QMUIRadiusImageView used for mExceptionAvatar.
      id = com.telnoren.parttime.R.id.mManagerAvatar;
      QMUIRadiusImageView2 mManagerAvatar = rootView.findViewById(id);
      if (mManagerAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mManagerLayout;
      LinearLayout mManagerLayout = rootView.findViewById(id);
      if (mManagerLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mManagerTitle;
      TextView mManagerTitle = rootView.findViewById(id);
      if (mManagerTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mManagerTop;
      FrameLayout mManagerTop = rootView.findViewById(id);
      if (mManagerTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mManagerView;
      QMUIRoundLinearLayout mManagerView = rootView.findViewById(id);
      if (mManagerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mMonitorLayout;
      QMUIRoundLinearLayout mMonitorLayout = rootView.findViewById(id);
      if (mMonitorLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mNewTitle;
      TextView mNewTitle = rootView.findViewById(id);
      if (mNewTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mNewsTop;
      FrameLayout mNewsTop = rootView.findViewById(id);
      if (mNewsTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mReportLayout;
      QMUIRoundLinearLayout mReportLayout = rootView.findViewById(id);
      if (mReportLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mReportTop;
      FrameLayout mReportTop = rootView.findViewById(id);
      if (mReportTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRingView;
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mScoreDecode;
      QMUIRoundButton mScoreDecode = rootView.findViewById(id);
      if (mScoreDecode == null) {
        break missingId;
      }

      // The declared type is QMUIRoundFrameLayout, so the view under this id must be that class or
      // a subclass for the assignment to succeed.
      id = R.id.mScoreLayout;
      QMUIRoundFrameLayout mScoreLayout = rootView.findViewById(id);
      if (mScoreLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopBar;
      LinearLayout mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTopClickLayout;
      LinearLayout mTopClickLayout = rootView.findViewById(id);
      if (mTopClickLayout == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      FrameLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvAuthDes;
      TextView mTvAuthDes = rootView.findViewById(id);
      if (mTvAuthDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvAuthNum;
      TextView mTvAuthNum = rootView.findViewById(id);
      if (mTvAuthNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(id);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvElipase;
      TextView mTvElipase = rootView.findViewById(id);
      if (mTvElipase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvManagerDes;
      TextView mTvManagerDes = rootView.findViewById(id);
      if (mTvManagerDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvManagerName;
      TextView mTvManagerName = rootView.findViewById(id);
      if (mTvManagerName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvReportTitle;
      TextView mTvReportTitle = rootView.findViewById(id);
      if (mTvReportTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRisk;
      TextView mTvRisk = rootView.findViewById(id);
      if (mTvRisk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRiskText;
      TextView mTvRiskText = rootView.findViewById(id);
      if (mTvRiskText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvScoreDes;
      TextView mTvScoreDes = rootView.findViewById(id);
      if (mTvScoreDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvScoreTitle;
      TextView mTvScoreTitle = rootView.findViewById(id);
      if (mTvScoreTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatusText;
      TextView mTvStatusText = rootView.findViewById(id);
      if (mTvStatusText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTestBtn;
      TextView mTvTestBtn = rootView.findViewById(id);
      if (mTvTestBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTotalScoreWhite;
      TextView mTvTotalScoreWhite = rootView.findViewById(id);
      if (mTvTotalScoreWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUpdate;
      TextView mTvUpdate = rootView.findViewById(id);
      if (mTvUpdate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvVipSubTitle;
      TextView mTvVipSubTitle = rootView.findViewById(id);
      if (mTvVipSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvVipTitle;
      TextView mTvVipTitle = rootView.findViewById(id);
      if (mTvVipTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvWaitDo;
      TextView mTvWaitDo = rootView.findViewById(id);
      if (mTvWaitDo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvWaitDoText;
      TextView mTvWaitDoText = rootView.findViewById(id);
      if (mTvWaitDoText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipAvatar;
      QMUIRadiusImageView2 mVipAvatar = rootView.findViewById(id);
      if (mVipAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipLayout;
      LinearLayout mVipLayout = rootView.findViewById(id);
      if (mVipLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipStatus;
      ImageView mVipStatus = rootView.findViewById(id);
      if (mVipStatus == null) {
        break missingId;
      }

      // Declared as plain View like mBgTop, so only the presence of the id is checked.
      id = com.telnoren.parttime.R.id.mbgTitle;
      View mbgTitle = rootView.findViewById(id);
      if (mbgTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.needAuthLayout;
      RelativeLayout needAuthLayout = rootView.findViewById(id);
      if (needAuthLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.outTabContent;
      LinearLayout outTabContent = rootView.findViewById(id);
      if (outTabContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.outTabLayout;
      HorizontalScrollView outTabLayout = rootView.findViewById(id);
      if (outTabLayout == null) {
        break missingId;
      }

      // The id is refresh_layout, while the field and constructor parameter are named
      // refreshLayout; an error message would show the snake-case name.
      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is rootView itself, not a child found by id, so the root field and the rootView field
      // end up holding the same object. If rootView is not a FrameLayout, this cast throws a
      // ClassCastException even though every lookup succeeded.
      FrameLayout root = (FrameLayout) rootView;

      // Reached only when every lookup above found its view. The arguments go positionally into
      // the private constructor, so adding, removing or reordering a view means changing the
      // parameter list, the assignments and this call together.
      return new FragmentEnterIndexBinding((FrameLayout) rootView, changeCompany, coordinatorLayout,
          ivAi, mAnimationBtn, mAppBarLayout, mAssetLayout, mAssetTitle, mAssetTop, mBannerView,
          mBgTop, mBtnCompanyStatus, mBtnRisk, mBtnTest, mBtnWaitDo, mCtlMain, mDynamicTop,
          mExceptionAvatar, mExceptionBtn, mExceptionLayout, mExceptionSubTitle, mExceptionTitle,
          mIvFocus, mIvRisk, mIvStatus, mIvTriangle, mIvWaitDo, mIvWechat, mLastUpdate,
          mLayoutNews, mManagerAvatar, mManagerLayout, mManagerTitle, mManagerTop, mManagerView,
          mMonitorLayout, mNewTitle, mNewsTop, mReportLayout, mReportTop, mRingView, mScoreDecode,
          mScoreLayout, mTopBar, mTopClickLayout, mTopLayout, mTvAuthDes, mTvAuthNum, mTvCompanyName,
          mTvElipase, mTvManagerDes, mTvManagerName, mTvReportTitle, mTvRisk, mTvRiskText,
          mTvScoreDes, mTvScoreTitle, mTvStatus, mTvStatusText, mTvTestBtn, mTvTitle,
          mTvTotalScoreWhite, mTvUpdate, mTvVipSubTitle, mTvVipTitle, mTvWaitDo, mTvWaitDoText,
          mVipAvatar, mVipLayout, mVipStatus, mbgTitle, needAuthLayout, outTabContent, outTabLayout,
          refreshLayout, root);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full name of the form package:type/entry, which is more useful in a crash report than
    // the raw integer. If the id itself were unknown to the Resources, this call would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so inflate and bind never hand
    // back a partial binding; callers see the failure at bind time instead of at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
