/*
 * Ties the business_fragment_my layout to typed Java fields, one per view with an id that this
 * class looks up. The inflate methods inflate the layout and pass its root to bind. bind finds
 * each view by id under that root and casts it to its declared type. If every lookup succeeds,
 * bind builds one instance that holds all the views; if one fails, it throws an exception naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * each instance refers to exactly one inflated view tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_basic.personal_banner_view.PersonalBannerView;
import com.alvatia.widget.ScrollTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Holds typed references into a single inflated hierarchy whose root must be a RelativeLayout. The
 * only way to get an instance is through inflate or bind, so every field is non-null and has
 * already passed its cast.
 */
public final class BusinessFragmentMyBinding implements ViewBinding {
  /**
   * The top of the bound tree: the same view object that was passed to bind, narrowed to
   * RelativeLayout. It is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSyt;

  @NonNull
  public final LinearLayout categoryTopRoot;

  /**
   * Typed as a QMUI rounded LinearLayout, so the view found for this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout ivBack;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivRealArrow;

  @NonNull
  public final ImageView ivSyt;

  @NonNull
  public final QMUIRadiusImageView2 ivSytBg;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutReal;

  /**
   * Declared as View rather than a subclass, so callers get only the base View API here unless
   * they cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAllLabel;

  @NonNull
  public final LinearLayout llCaseUp;

  @NonNull
  public final LinearLayout llContainerCard;

  /**
   * Looked up through an id class other than this module's own R, like several other fields. The
   * layout has to carry that exact id for bind to succeed.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llQualificationLicence;

  @NonNull
  public final LinearLayout llQualificationOther;

  @NonNull
  public final LinearLayout llSkillUp;

  @NonNull
  public final LinearLayout llSvrUp;

  @NonNull
  public final LinearLayout llSyt;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final LinearLayout llWarmContainner;

  @NonNull
  public final ImageView mIvSignIcon;

  @NonNull
  public final RelativeLayout mSignLayout;

  @NonNull
  public final TextView mTvAccountTitle;

  @NonNull
  public final TextView mTvCompanyAccount;

  @NonNull
  public final TextView mTvIncentive;

  @NonNull
  public final TextView mTvIncentiveHint;

  @NonNull
  public final TextView mTvPlatformAccount;

  /**
   * The only mTv* field whose id is not taken from this module's R.
   */
  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvText;

  @NonNull
  public final TextView mTvWaitTake;

  @NonNull
  public final TextView mTvWaitTakeHint;

  /**
   * Must be a PersonalBannerView, a custom class from a separate package. A plain view under this
   * id compiles but fails the cast when bind runs.
   */
  @NonNull
  public final PersonalBannerView operationBanner;

  @NonNull
  public final QMUIRoundRelativeLayout rlAccountContainer;

  @NonNull
  public final RelativeLayout rlCase;

  @NonNull
  public final QMUIRoundLinearLayout rlLabelManagerContainer;

  @NonNull
  public final RelativeLayout rlLabelManagerHeader;

  @NonNull
  public final RelativeLayout rlQualification;

  @NonNull
  public final RelativeLayout rlSkill;

  @NonNull
  public final RelativeLayout rlSvr;

  @NonNull
  public final RelativeLayout rlSyt;

  @NonNull
  public final RelativeLayout rlSyt1;

  @NonNull
  public final RelativeLayout rlTalentsScanSettingContainer;

  /**
   * The rl prefix notwithstanding, the field is a LinearLayout, and bind casts the view to
   * LinearLayout, so the layout must use a LinearLayout or a subclass here.
   */
  @NonNull
  public final LinearLayout rlUserInfo;

  @NonNull
  public final QMUIRoundLinearLayout rllSytCase;

  @NonNull
  public final QMUIRoundLinearLayout rllSytSkill;

  @NonNull
  public final QMUIRoundLinearLayout rllSytSvr;

  /**
   * Bound as-is: bind sets no adapter or layout manager, so the caller has to configure the list
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSyt;

  /**
   * A NestedScrollView inside the same tree as the SwipeRefreshLayout below; both ids come from
   * the same external R class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as CheckBox. The platform Switch extends CompoundButton, not CheckBox, so swapping the
   * layout widget for a Switch would fail the cast in bind.
   */
  @NonNull
  public final CheckBox switchView;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final LinearLayout tag1;

  @NonNull
  public final LinearLayout tag2;

  @NonNull
  public final TextView tvAccountAvail;

  @NonNull
  public final TextView tvAccountOnWay;

  @NonNull
  public final TextView tvAccountOnWayHint;

  @NonNull
  public final TextView tvAccountWitdraw;

  @NonNull
  public final TextView tvCaseLeft;

  @NonNull
  public final TextView tvCaseLeftQ;

  @NonNull
  public final TextView tvCaseManage;

  @NonNull
  public final TextView tvCasePub;

  @NonNull
  public final TextView tvLabelManage;

  @NonNull
  public final TextView tvLabelUsed;

  @NonNull
  public final TextView tvLabelWaiting;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvQualificationLicence;

  @NonNull
  public final TextView tvQualificationManage;

  @NonNull
  public final TextView tvQualificationOther;

  @NonNull
  public final TextView tvSkillAllow;

  @NonNull
  public final TextView tvSkillJoin;

  @NonNull
  public final TextView tvSkillJoinDesc;

  @NonNull
  public final TextView tvSkillManage;

  @NonNull
  public final TextView tvSvrLeft;

  @NonNull
  public final TextView tvSvrLeftQ;

  @NonNull
  public final TextView tvSvrManage;

  @NonNull
  public final TextView tvSvrPub;

  @NonNull
  public final TextView tvSyt;

  /**
   * A ScrollTextView from a separate widget package; the view under tv_warm_remaind must be that
   * class or a subclass.
   */
  @NonNull
  public final ScrollTextView tvWarmRemaind;

  @NonNull
  public final RelativeLayout userCenterBar;

  /**
   * A CircleImageView, which is a different class from the QMUIRadiusImageView2 head image, even
   * though both hold a face image.
   */
  @NonNull
  public final CircleImageView userCenterBarFaceImageView;

  @NonNull
  public final ImageView userCenterChangeOrgan;

  @NonNull
  public final QMUIRadiusImageView2 userCenterHeadFaceImageView;

  @NonNull
  public final TextView userCenterHeadNickNameTextView;

  @NonNull
  public final TextView userCenterHeadRealView;

  @NonNull
  public final ImageView userCenterScanView;

  @NonNull
  public final ImageView userCenterSettingView;

  @NonNull
  public final ImageView userCenterSettingViewTop;

  /**
   * An AutofitTextView, a TextView subclass from a third-party widget library, so callers can use
   * its auto-fit API without casting.
   */
  @NonNull
  public final AutofitTextView userCenterTitleView;

  /**
   * Like line, kept as a plain View, so any widget type in the layout can back it.
   */
  @NonNull
  public final View vSwitch;

  private BusinessFragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSyt,
      @NonNull LinearLayout categoryTopRoot, @NonNull QMUIRoundLinearLayout ivBack,
      @NonNull ImageView ivReal, @NonNull ImageView ivRealArrow, @NonNull ImageView ivSyt,
      @NonNull QMUIRadiusImageView2 ivSytBg, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutReal, @NonNull View line, @NonNull LinearLayout llAllLabel,
      @NonNull LinearLayout llCaseUp, @NonNull LinearLayout llContainerCard,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llQualificationLicence,
      @NonNull LinearLayout llQualificationOther, @NonNull LinearLayout llSkillUp,
      @NonNull LinearLayout llSvrUp, @NonNull LinearLayout llSyt, @NonNull LinearLayout llUsed,
      @NonNull LinearLayout llWaiting, @NonNull LinearLayout llWarmContainner,
      @NonNull ImageView mIvSignIcon, @NonNull RelativeLayout mSignLayout,
      @NonNull TextView mTvAccountTitle, @NonNull TextView mTvCompanyAccount,
      @NonNull TextView mTvIncentive, @NonNull TextView mTvIncentiveHint,
      @NonNull TextView mTvPlatformAccount, @NonNull TextView mTvStatus, @NonNull TextView mTvText,
      @NonNull TextView mTvWaitTake, @NonNull TextView mTvWaitTakeHint,
      @NonNull PersonalBannerView operationBanner,
      @NonNull QMUIRoundRelativeLayout rlAccountContainer, @NonNull RelativeLayout rlCase,
      @NonNull QMUIRoundLinearLayout rlLabelManagerContainer,
      @NonNull RelativeLayout rlLabelManagerHeader, @NonNull RelativeLayout rlQualification,
      @NonNull RelativeLayout rlSkill, @NonNull RelativeLayout rlSvr, @NonNull RelativeLayout rlSyt,
      @NonNull RelativeLayout rlSyt1, @NonNull RelativeLayout rlTalentsScanSettingContainer,
      @NonNull LinearLayout rlUserInfo, @NonNull QMUIRoundLinearLayout rllSytCase,
      @NonNull QMUIRoundLinearLayout rllSytSkill, @NonNull QMUIRoundLinearLayout rllSytSvr,
      @NonNull RecyclerView rvSyt, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CheckBox switchView,
      @NonNull LinearLayout tag, @NonNull LinearLayout tag1, @NonNull LinearLayout tag2,
      @NonNull TextView tvAccountAvail, @NonNull TextView tvAccountOnWay,
      @NonNull TextView tvAccountOnWayHint, @NonNull TextView tvAccountWitdraw,
      @NonNull TextView tvCaseLeft, @NonNull TextView tvCaseLeftQ, @NonNull TextView tvCaseManage,
      @NonNull TextView tvCasePub, @NonNull TextView tvLabelManage, @NonNull TextView tvLabelUsed,
      @NonNull TextView tvLabelWaiting, @NonNull TextView tvManage,
      @NonNull TextView tvQualificationLicence, @NonNull TextView tvQualificationManage,
      @NonNull TextView tvQualificationOther, @NonNull TextView tvSkillAllow,
      @NonNull TextView tvSkillJoin, @NonNull TextView tvSkillJoinDesc,
      @NonNull TextView tvSkillManage, @NonNull TextView tvSvrLeft, @NonNull TextView tvSvrLeftQ,
      @NonNull TextView tvSvrManage, @NonNull TextView tvSvrPub, @NonNull TextView tvSyt,
      @NonNull ScrollTextView tvWarmRemaind, @NonNull RelativeLayout userCenterBar,
      @NonNull CircleImageView userCenterBarFaceImageView, @NonNull ImageView userCenterChangeOrgan,
      @NonNull QMUIRadiusImageView2 userCenterHeadFaceImageView,
      @NonNull TextView userCenterHeadNickNameTextView, @NonNull TextView userCenterHeadRealView,
      @NonNull ImageView userCenterScanView, @NonNull ImageView userCenterSettingView,
      @NonNull ImageView userCenterSettingViewTop, @NonNull AutofitTextView userCenterTitleView,
      @NonNull View vSwitch) {
    // Stores the root after the RelativeLayout cast in bind. Together with the assignments below,
    // it is the only write to each final field.
    this.rootView = rootView;
    this.btnSyt = btnSyt;
    this.categoryTopRoot = categoryTopRoot;
    this.ivBack = ivBack;
    this.ivReal = ivReal;
    this.ivRealArrow = ivRealArrow;
    this.ivSyt = ivSyt;
    this.ivSytBg = ivSytBg;
    this.layoutCenter = layoutCenter;
    this.layoutReal = layoutReal;
    this.line = line;
    this.llAllLabel = llAllLabel;
    this.llCaseUp = llCaseUp;
    this.llContainerCard = llContainerCard;
    this.llHeader = llHeader;
    this.llQualificationLicence = llQualificationLicence;
    this.llQualificationOther = llQualificationOther;
    this.llSkillUp = llSkillUp;
    this.llSvrUp = llSvrUp;
    this.llSyt = llSyt;
    this.llUsed = llUsed;
    this.llWaiting = llWaiting;
    this.llWarmContainner = llWarmContainner;
    this.mIvSignIcon = mIvSignIcon;
    this.mSignLayout = mSignLayout;
    this.mTvAccountTitle = mTvAccountTitle;
    this.mTvCompanyAccount = mTvCompanyAccount;
    this.mTvIncentive = mTvIncentive;
    this.mTvIncentiveHint = mTvIncentiveHint;
    this.mTvPlatformAccount = mTvPlatformAccount;
    this.mTvStatus = mTvStatus;
    this.mTvText = mTvText;
    this.mTvWaitTake = mTvWaitTake;
    this.mTvWaitTakeHint = mTvWaitTakeHint;
    this.operationBanner = operationBanner;
    this.rlAccountContainer = rlAccountContainer;
    this.rlCase = rlCase;
    this.rlLabelManagerContainer = rlLabelManagerContainer;
    this.rlLabelManagerHeader = rlLabelManagerHeader;
    this.rlQualification = rlQualification;
    this.rlSkill = rlSkill;
    this.rlSvr = rlSvr;
    this.rlSyt = rlSyt;
    this.rlSyt1 = rlSyt1;
    this.rlTalentsScanSettingContainer = rlTalentsScanSettingContainer;
    this.rlUserInfo = rlUserInfo;
    this.rllSytCase = rllSytCase;
    this.rllSytSkill = rllSytSkill;
    this.rllSytSvr = rllSytSvr;
    this.rvSyt = rvSyt;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchView = switchView;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvAccountAvail = tvAccountAvail;
    this.tvAccountOnWay = tvAccountOnWay;
    this.tvAccountOnWayHint = tvAccountOnWayHint;
    this.tvAccountWitdraw = tvAccountWitdraw;
    this.tvCaseLeft = tvCaseLeft;
    this.tvCaseLeftQ = tvCaseLeftQ;
    this.tvCaseManage = tvCaseManage;
    this.tvCasePub = tvCasePub;
    this.tvLabelManage = tvLabelManage;
    this.tvLabelUsed = tvLabelUsed;
    this.tvLabelWaiting = tvLabelWaiting;
    this.tvManage = tvManage;
    this.tvQualificationLicence = tvQualificationLicence;
    this.tvQualificationManage = tvQualificationManage;
    this.tvQualificationOther = tvQualificationOther;
    this.tvSkillAllow = tvSkillAllow;
    this.tvSkillJoin = tvSkillJoin;
    this.tvSkillJoinDesc = tvSkillJoinDesc;
    this.tvSkillManage = tvSkillManage;
    this.tvSvrLeft = tvSvrLeft;
    this.tvSvrLeftQ = tvSvrLeftQ;
    this.tvSvrManage = tvSvrManage;
    this.tvSvrPub = tvSvrPub;
    this.tvSyt = tvSyt;
    this.tvWarmRemaind = tvWarmRemaind;
    this.userCenterBar = userCenterBar;
    this.userCenterBarFaceImageView = userCenterBarFaceImageView;
    this.userCenterChangeOrgan = userCenterChangeOrgan;
    this.userCenterHeadFaceImageView = userCenterHeadFaceImageView;
    this.userCenterHeadNickNameTextView = userCenterHeadNickNameTextView;
    this.userCenterHeadRealView = userCenterHeadRealView;
    this.userCenterScanView = userCenterScanView;
    this.userCenterSettingView = userCenterSettingView;
    this.userCenterSettingViewTop = userCenterSettingViewTop;
    this.userCenterTitleView = userCenterTitleView;
    this.vSwitch = vSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and always returns the one root
   * captured at bind time. It is the view that stands for the whole layout when it is added to a
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build its layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static BusinessFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static BusinessFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even if attachToParent is true. With false,
    // LayoutInflater returns the inflated layout root itself rather than the parent, and bind
    // needs that root. Passing parent still lets the inflater build layout params for the root
    // from the parent's type.
    View root = inflater.inflate(R.layout.business_fragment_my, parent, false);
    // Attaches by hand after inflation, which gives the same result as attach-on-inflate while
    // keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong type surfaces from here as the exception bind throws; inflate adds
    // no handling of its own.
    return bind(root);
  }

  /**
   * Checks the ids one at a time in a fixed order, and findViewById searches rootView and all its
   * descendants. On the first null it leaves the labelled block with id still set to the id that
   * failed. A view of the wrong type throws ClassCastException at its cast instead, and that
   * exception never reaches the missing-id message.
   */
  @NonNull
  public static BusinessFragmentMyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its value survives the break. When the block
    // exits early, id holds exactly the resource id whose lookup returned null.
    int id;
    // The success path returns from inside this block, so code after the closing brace runs only
    // when some break missingId has fired.
    missingId: {
      id = R.id.btn_syt;
      // Order decides which id is reported. For example, if both btn_syt and tag are absent, the
      // first check breaks with id = R.id.btn_syt, and tag is never looked up, so the message
      // names btn_syt only.
      TextView btnSyt = (TextView) rootView.findViewById(id);
      if (btnSyt == null) {
        break missingId;
      }

      id = R.id.category_top_root;
      LinearLayout categoryTopRoot = (LinearLayout) rootView.findViewById(id);
      if (categoryTopRoot == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, not this module's R. Renaming or removing it in that
      // module breaks this lookup, even if the layout file here is unchanged.
      id = com.telnoren.base.R.id.iv_back;
      QMUIRoundLinearLayout ivBack = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = (ImageView) rootView.findViewById(id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_real_arrow;
      ImageView ivRealArrow = (ImageView) rootView.findViewById(id);
      if (ivRealArrow == null) {
        break missingId;
      }

      id = R.id.iv_syt;
      ImageView ivSyt = (ImageView) rootView.findViewById(id);
      if (ivSyt == null) {
        break missingId;
      }

      id = R.id.iv_syt_bg;
      QMUIRadiusImageView2 ivSytBg = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivSytBg == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = (LinearLayout) rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_real;
      LinearLayout layoutReal = (LinearLayout) rootView.findViewById(id);
      if (layoutReal == null) {
        break missingId;
      }

      // The id is from com.telnoren.base.R. The view is kept as a plain View with no cast, so any
      // widget type in the layout binds here.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This id is camelCase (llAllLabel) while most neighbouring ids are snake_case. The layout
      // must spell it exactly so for R.id.llAllLabel to exist.
      id = R.id.llAllLabel;
      LinearLayout llAllLabel = (LinearLayout) rootView.findViewById(id);
      if (llAllLabel == null) {
        break missingId;
      }

      id = R.id.ll_case_up;
      LinearLayout llCaseUp = (LinearLayout) rootView.findViewById(id);
      if (llCaseUp == null) {
        break missingId;
      }

      id = R.id.ll_container_card;
      LinearLayout llContainerCard = (LinearLayout) rootView.findViewById(id);
      if (llContainerCard == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R. The layout must use that module's id, or this lookup
      // fails with the missing-view exception.
      id = com.telnoren.parttime.R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_qualification_licence;
      LinearLayout llQualificationLicence = (LinearLayout) rootView.findViewById(id);
      if (llQualificationLicence == null) {
        break missingId;
      }

      id = R.id.ll_qualification_other;
      LinearLayout llQualificationOther = (LinearLayout) rootView.findViewById(id);
      if (llQualificationOther == null) {
        break missingId;
      }

      id = R.id.ll_skill_up;
      LinearLayout llSkillUp = (LinearLayout) rootView.findViewById(id);
      if (llSkillUp == null) {
        break missingId;
      }

      id = R.id.ll_svr_up;
      LinearLayout llSvrUp = (LinearLayout) rootView.findViewById(id);
      if (llSvrUp == null) {
        break missingId;
      }

      id = R.id.ll_syt;
      LinearLayout llSyt = (LinearLayout) rootView.findViewById(id);
      if (llSyt == null) {
        break missingId;
      }

      id = R.id.ll_used;
      LinearLayout llUsed = (LinearLayout) rootView.findViewById(id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.ll_waiting;
      LinearLayout llWaiting = (LinearLayout) rootView.findViewById(id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.ll_warm_containner;
      LinearLayout llWarmContainner = (LinearLayout) rootView.findViewById(id);
      if (llWarmContainner == null) {
        break missingId;
      }

      // The mIvSignIcon through mTvWaitTakeHint ids use the same name as their fields, but each
      // still has to exist in the layout under that name.
      id = R.id.mIvSignIcon;
      ImageView mIvSignIcon = (ImageView) rootView.findViewById(id);
      if (mIvSignIcon == null) {
        break missingId;
      }

      // Cast to RelativeLayout; any other container under this id throws ClassCastException before
      // the next lookup.
      id = R.id.mSignLayout;
      RelativeLayout mSignLayout = (RelativeLayout) rootView.findViewById(id);
      if (mSignLayout == null) {
        break missingId;
      }

      id = R.id.mTvAccountTitle;
      TextView mTvAccountTitle = (TextView) rootView.findViewById(id);
      if (mTvAccountTitle == null) {
        break missingId;
      }

      id = R.id.mTvCompanyAccount;
      TextView mTvCompanyAccount = (TextView) rootView.findViewById(id);
      if (mTvCompanyAccount == null) {
        break missingId;
      }

      id = R.id.mTvIncentive;
      TextView mTvIncentive = (TextView) rootView.findViewById(id);
      if (mTvIncentive == null) {
        break missingId;
      }

      id = R.id.mTvIncentiveHint;
      TextView mTvIncentiveHint = (TextView) rootView.findViewById(id);
      if (mTvIncentiveHint == null) {
        break missingId;
      }

      id = R.id.mTvPlatformAccount;
      TextView mTvPlatformAccount = (TextView) rootView.findViewById(id);
      if (mTvPlatformAccount == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R, unlike the neighbouring mTv* ids, which come from this
      // module's R.
      id = com.telnoren.parttime.R.id.mTvStatus;
      TextView mTvStatus = (TextView) rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvText;
      TextView mTvText = (TextView) rootView.findViewById(id);
      if (mTvText == null) {
        break missingId;
      }

      id = R.id.mTvWaitTake;
      TextView mTvWaitTake = (TextView) rootView.findViewById(id);
      if (mTvWaitTake == null) {
        break missingId;
      }

      id = R.id.mTvWaitTakeHint;
      TextView mTvWaitTakeHint = (TextView) rootView.findViewById(id);
      if (mTvWaitTakeHint == null) {
        break missingId;
      }

      id = R.id.operation_banner;
      PersonalBannerView operationBanner = (PersonalBannerView) rootView.findViewById(id);
      if (operationBanner == null) {
        break missingId;
      }

      // A QMUI rounded RelativeLayout. A plain RelativeLayout here would fail the cast even though
      // QMUIRoundRelativeLayout can be used as one.
      id = R.id.rlAccountContainer;
      QMUIRoundRelativeLayout rlAccountContainer = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (rlAccountContainer == null) {
        break missingId;
      }

      id = R.id.rl_case;
      RelativeLayout rlCase = (RelativeLayout) rootView.findViewById(id);
      if (rlCase == null) {
        break missingId;
      }

      id = R.id.rl_label_manager_container;
      QMUIRoundLinearLayout rlLabelManagerContainer = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rlLabelManagerContainer == null) {
        break missingId;
      }

      id = R.id.rl_label_manager_header;
      RelativeLayout rlLabelManagerHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlLabelManagerHeader == null) {
        break missingId;
      }

      id = R.id.rl_qualification;
      RelativeLayout rlQualification = (RelativeLayout) rootView.findViewById(id);
      if (rlQualification == null) {
        break missingId;
      }

      id = R.id.rl_skill;
      RelativeLayout rlSkill = (RelativeLayout) rootView.findViewById(id);
      if (rlSkill == null) {
        break missingId;
      }

      id = R.id.rl_svr;
      RelativeLayout rlSvr = (RelativeLayout) rootView.findViewById(id);
      if (rlSvr == null) {
        break missingId;
      }

      id = R.id.rl_syt;
      RelativeLayout rlSyt = (RelativeLayout) rootView.findViewById(id);
      if (rlSyt == null) {
        break missingId;
      }

      // rl_syt1 is a separate id from rl_syt, and both are required. Removing either from the
      // layout makes every bind fail.
      id = R.id.rl_syt1;
      RelativeLayout rlSyt1 = (RelativeLayout) rootView.findViewById(id);
      if (rlSyt1 == null) {
        break missingId;
      }

      id = R.id.rl_talents_scan_setting_container;
      RelativeLayout rlTalentsScanSettingContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlTalentsScanSettingContainer == null) {
        break missingId;
      }

      // The cast is to LinearLayout, matching the field type, whatever the rl prefix in the id
      // suggests.
      id = R.id.rl_user_info;
      LinearLayout rlUserInfo = (LinearLayout) rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rll_syt_case;
      QMUIRoundLinearLayout rllSytCase = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rllSytCase == null) {
        break missingId;
      }

      id = R.id.rll_syt_skill;
      QMUIRoundLinearLayout rllSytSkill = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rllSytSkill == null) {
        break missingId;
      }

      id = R.id.rll_syt_svr;
      QMUIRoundLinearLayout rllSytSvr = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rllSytSvr == null) {
        break missingId;
      }

      id = R.id.rv_syt;
      RecyclerView rvSyt = (RecyclerView) rootView.findViewById(id);
      if (rvSyt == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R. The view must be a NestedScrollView or a subclass of
      // it.
      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R, like the scroll view just above.
      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // The view under switch_view must be a CheckBox or a subclass. A Switch or SwitchCompat
      // element here would throw ClassCastException, not the missing-view exception.
      CheckBox switchView = (CheckBox) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // tag, tag1 and tag2 are three separate required ids, checked in that order, so when several
      // are absent the earliest one is reported.
      id = R.id.tag;
      LinearLayout tag = (LinearLayout) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      LinearLayout tag1 = (LinearLayout) rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      LinearLayout tag2 = (LinearLayout) rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_account_avail;
      TextView tvAccountAvail = (TextView) rootView.findViewById(id);
      if (tvAccountAvail == null) {
        break missingId;
      }

      id = R.id.tv_account_on_way;
      TextView tvAccountOnWay = (TextView) rootView.findViewById(id);
      if (tvAccountOnWay == null) {
        break missingId;
      }

      id = R.id.tv_account_on_way_hint;
      TextView tvAccountOnWayHint = (TextView) rootView.findViewById(id);
      if (tvAccountOnWayHint == null) {
        break missingId;
      }

      id = R.id.tv_account_witdraw;
      TextView tvAccountWitdraw = (TextView) rootView.findViewById(id);
      if (tvAccountWitdraw == null) {
        break missingId;
      }

      id = R.id.tv_case_left;
      TextView tvCaseLeft = (TextView) rootView.findViewById(id);
      if (tvCaseLeft == null) {
        break missingId;
      }

      id = R.id.tv_case_left_q;
      TextView tvCaseLeftQ = (TextView) rootView.findViewById(id);
      if (tvCaseLeftQ == null) {
        break missingId;
      }

      id = R.id.tv_case_manage;
      TextView tvCaseManage = (TextView) rootView.findViewById(id);
      if (tvCaseManage == null) {
        break missingId;
      }

      id = R.id.tv_case_pub;
      TextView tvCasePub = (TextView) rootView.findViewById(id);
      if (tvCasePub == null) {
        break missingId;
      }

      id = R.id.tv_label_manage;
      TextView tvLabelManage = (TextView) rootView.findViewById(id);
      if (tvLabelManage == null) {
        break missingId;
      }

      id = R.id.tv_label_used;
      TextView tvLabelUsed = (TextView) rootView.findViewById(id);
      if (tvLabelUsed == null) {
        break missingId;
      }

      id = R.id.tv_label_waiting;
      TextView tvLabelWaiting = (TextView) rootView.findViewById(id);
      if (tvLabelWaiting == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_qualification_licence;
      TextView tvQualificationLicence = (TextView) rootView.findViewById(id);
      if (tvQualificationLicence == null) {
        break missingId;
      }

      id = R.id.tv_qualification_manage;
      TextView tvQualificationManage = (TextView) rootView.findViewById(id);
      if (tvQualificationManage == null) {
        break missingId;
      }

      id = R.id.tv_qualification_other;
      TextView tvQualificationOther = (TextView) rootView.findViewById(id);
      if (tvQualificationOther == null) {
        break missingId;
      }

      id = R.id.tv_skill_allow;
      TextView tvSkillAllow = (TextView) rootView.findViewById(id);
      if (tvSkillAllow == null) {
        break missingId;
      }

      id = R.id.tv_skill_join;
      TextView tvSkillJoin = (TextView) rootView.findViewById(id);
      if (tvSkillJoin == null) {
        break missingId;
      }

      id = R.id.tv_skill_join_desc;
      TextView tvSkillJoinDesc = (TextView) rootView.findViewById(id);
      if (tvSkillJoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_skill_manage;
      TextView tvSkillManage = (TextView) rootView.findViewById(id);
      if (tvSkillManage == null) {
        break missingId;
      }

      id = R.id.tv_svr_left;
      TextView tvSvrLeft = (TextView) rootView.findViewById(id);
      if (tvSvrLeft == null) {
        break missingId;
      }

      id = R.id.tv_svr_left_q;
      TextView tvSvrLeftQ = (TextView) rootView.findViewById(id);
      if (tvSvrLeftQ == null) {
        break missingId;
      }

      id = R.id.tv_svr_manage;
      TextView tvSvrManage = (TextView) rootView.findViewById(id);
      if (tvSvrManage == null) {
        break missingId;
      }

      id = R.id.tv_svr_pub;
      TextView tvSvrPub = (TextView) rootView.findViewById(id);
      if (tvSvrPub == null) {
        break missingId;
      }

      id = R.id.tv_syt;
      TextView tvSyt = (TextView) rootView.findViewById(id);
      if (tvSyt == null) {
        break missingId;
      }

      // A custom ScrollTextView. If the layout uses a plain TextView for this id, the cast fails
      // here rather than later when ScrollTextView methods are used.
      id = R.id.tv_warm_remaind;
      ScrollTextView tvWarmRemaind = (ScrollTextView) rootView.findViewById(id);
      if (tvWarmRemaind == null) {
        break missingId;
      }

      id = R.id.user_center_bar;
      RelativeLayout userCenterBar = (RelativeLayout) rootView.findViewById(id);
      if (userCenterBar == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R. The view must be a CircleImageView, which is not the
      // same class as the QMUIRadiusImageView2 used for the head image below.
      id = com.telnoren.parttime.R.id.user_center_bar_face_image_view;
      CircleImageView userCenterBarFaceImageView = (CircleImageView) rootView.findViewById(id);
      if (userCenterBarFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_change_organ;
      ImageView userCenterChangeOrgan = (ImageView) rootView.findViewById(id);
      if (userCenterChangeOrgan == null) {
        break missingId;
      }

      // This head image uses QMUIRadiusImageView2, the same class as iv_syt_bg, and not the
      // CircleImageView used for the bar image.
      id = R.id.user_center_head_face_image_view;
      QMUIRadiusImageView2 userCenterHeadFaceImageView = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (userCenterHeadFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_head_nick_name_text_view;
      TextView userCenterHeadNickNameTextView = (TextView) rootView.findViewById(id);
      if (userCenterHeadNickNameTextView == null) {
        break missingId;
      }

      id = R.id.user_center_head_real_view;
      TextView userCenterHeadRealView = (TextView) rootView.findViewById(id);
      if (userCenterHeadRealView == null) {
        break missingId;
      }

      id = R.id.user_center_scan_view;
      ImageView userCenterScanView = (ImageView) rootView.findViewById(id);
      if (userCenterScanView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view;
      ImageView userCenterSettingView = (ImageView) rootView.findViewById(id);
      if (userCenterSettingView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view_top;
      ImageView userCenterSettingViewTop = (ImageView) rootView.findViewById(id);
      if (userCenterSettingViewTop == null) {
        break missingId;
      }

      // The id is from com.telnoren.parttime.R. The view must be an AutofitTextView, not a plain
      // TextView.
      id = com.telnoren.parttime.R.id.user_center_title_view;
      AutofitTextView userCenterTitleView = (AutofitTextView) rootView.findViewById(id);
      if (userCenterTitleView == null) {
        break missingId;
      }

      // No cast, as with line, so the lookup fails only if the id is absent.
      id = R.id.v_switch;
      View vSwitch = rootView.findViewById(id);
      if (vSwitch == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root cast happens last, so a root
      // that is not a RelativeLayout throws ClassCastException here only when all child ids are
      // present; a missing child is reported first. Many arguments share a type, TextView above
      // all, so swapping two of them still compiles but binds the wrong views to the fields.
      return new BusinessFragmentMyBinding((RelativeLayout) rootView, btnSyt, categoryTopRoot,
          ivBack, ivReal, ivRealArrow, ivSyt, ivSytBg, layoutCenter, layoutReal, line, llAllLabel,
          llCaseUp, llContainerCard, llHeader, llQualificationLicence, llQualificationOther,
          llSkillUp, llSvrUp, llSyt, llUsed, llWaiting, llWarmContainner, mIvSignIcon, mSignLayout,
          mTvAccountTitle, mTvCompanyAccount, mTvIncentive, mTvIncentiveHint, mTvPlatformAccount,
          mTvStatus, mTvText, mTvWaitTake, mTvWaitTakeHint, operationBanner, rlAccountContainer,
          rlCase, rlLabelManagerContainer, rlLabelManagerHeader, rlQualification, rlSkill, rlSvr,
          rlSyt, rlSyt1, rlTalentsScanSettingContainer, rlUserInfo, rllSytCase, rllSytSkill,
          rllSytSvr, rvSyt, scrollView, swipeRefreshLayout, switchView, tag, tag1, tag2,
          tvAccountAvail, tvAccountOnWay, tvAccountOnWayHint, tvAccountWitdraw, tvCaseLeft,
          tvCaseLeftQ, tvCaseManage, tvCasePub, tvLabelManage, tvLabelUsed, tvLabelWaiting,
          tvManage, tvQualificationLicence, tvQualificationManage, tvQualificationOther,
          tvSkillAllow, tvSkillJoin, tvSkillJoinDesc, tvSkillManage, tvSvrLeft, tvSvrLeftQ,
          tvSvrManage, tvSvrPub, tvSyt, tvWarmRemaind, userCenterBar, userCenterBarFaceImageView,
          userCenterChangeOrgan, userCenterHeadFaceImageView, userCenterHeadNickNameTextView,
          userCenterHeadRealView, userCenterScanView, userCenterSettingView,
          userCenterSettingViewTop, userCenterTitleView, vSwitch);
    }
    // Runs only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, so a missing btn_syt yields a name ending in id/btn_syt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partly filled
    // binding and need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
