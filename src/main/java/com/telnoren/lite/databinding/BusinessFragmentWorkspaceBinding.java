/*
 * Holds typed references to the views of the business_fragment_workspace layout so callers can
 * reach them without repeated id lookups. Callers get an instance in one of two ways: through an
 * inflate overload, which inflates the layout and hands its root to bind, or by calling bind
 * directly on a view tree that is already inflated. bind resolves every id in a fixed sequence and
 * stops at the first one absent from the tree, throwing NullPointerException with that id's
 * resource name. When every view is found, bind passes the root and the views to the private
 * constructor, which stores them in final fields. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.personal_banner_view.PersonalBannerView;
import com.alvatia.bundle_business.view.card.CardLinearLayout;

/**
 * Instances do not change after construction: every field is final and set once. A binding
 * therefore reflects the tree as it was when bind ran. Views added or replaced later under the
 * same ids are not picked up, and a fresh bind call is needed to see them.
 */
public final class BusinessFragmentWorkspaceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there. It is kept private and exposed only
   * through getRoot, which fulfils the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under one layout id. It is marked non-null
   * because bind returns an instance only after every lookup succeeded, and nothing checks the
   * field again afterwards.
   */
  @NonNull
  public final QMUIRoundButton btActivityJionleft;

  @NonNull
  public final QMUIRoundButton btActivityJionright;

  @NonNull
  public final QMUIRoundButton btnSilent;

  @NonNull
  public final QMUIRoundButton btnTask;

  @NonNull
  public final ImageView ivActivityIconleft;

  @NonNull
  public final ImageView ivActivityIconright;

  /**
   * Typed as QMUIRoundLinearLayout, so the view registered under iv_back must be that class or a
   * subclass. An ImageView under that id would make the assignment in bind throw
   * ClassCastException instead of binding.
   */
  @NonNull
  public final QMUIRoundLinearLayout ivBack;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final LinearLayout llActivityCenterContainer;

  @NonNull
  public final LinearLayout llChanceGet;

  @NonNull
  public final LinearLayout llChanceMiss;

  @NonNull
  public final LinearLayout llChanceToday;

  @NonNull
  public final LinearLayout llMaopao;

  @NonNull
  public final LinearLayout llMaopaoRight;

  @NonNull
  public final LinearLayout llOrderCheck;

  @NonNull
  public final LinearLayout llOrderPayment;

  @NonNull
  public final LinearLayout llOrderWorking;

  @NonNull
  public final LinearLayout llPopularizeGet;

  @NonNull
  public final LinearLayout llPopularizeMiss;

  @NonNull
  public final LinearLayout llPopularizeToday;

  /**
   * Typed as the imported CardLinearLayout, so only that class or a subclass satisfies its lookup
   * in bind. The plain LinearLayout fields around it, such as llSilent, accept any LinearLayout.
   */
  @NonNull
  public final CardLinearLayout llShortcutsIndicator;

  @NonNull
  public final LinearLayout llSilent;

  @NonNull
  public final QMUIRoundRelativeLayout llTask;

  @NonNull
  public final LinearLayout llUserAll;

  @NonNull
  public final LinearLayout llUserFollow;

  @NonNull
  public final LinearLayout llUserNew;

  /**
   * The banner type comes from the bundle_basic package, and its id is resolved through
   * com.telnoren.parttime.R in bind.
   */
  @NonNull
  public final PersonalBannerView mBannerView;

  /**
   * Several containers here, including mGrowMissionBottom, mGrowMissionTop, mPopularize and
   * qmuillManage, are QMUI round layouts rather than plain LinearLayouts. A layout edit that swaps
   * one of them for a plain LinearLayout must also change this field type and the matching local
   * in bind.
   */
  @NonNull
  public final QMUIRoundLinearLayout mBusinessItem;

  @NonNull
  public final QMUIRoundLinearLayout mGrowMissionBottom;

  @NonNull
  public final LinearLayout mGrowMissionBottomLayout;

  @NonNull
  public final QMUIRoundLinearLayout mGrowMissionTop;

  @NonNull
  public final LinearLayout mGrowMissionTopLayout;

  @NonNull
  public final QMUIRoundLinearLayout mPopularize;

  @NonNull
  public final TextView mTvMoreMissionBottom;

  @NonNull
  public final TextView mTvMoreMissionTop;

  @NonNull
  public final TextView mTvOutTime;

  @NonNull
  public final TextView mTvWillFollowUp;

  @NonNull
  public final TextView mTvWillRob;

  @NonNull
  public final QMUIRoundLinearLayout qmuillManage;

  /**
   * The rbData and rbNeed buttons are stored one by one next to the two RadioGroup fields. The
   * binding keeps no link between a button and a group, so which group a button belongs to is
   * decided only by the layout tree.
   */
  @NonNull
  public final RadioButton rbData30;

  @NonNull
  public final RadioButton rbData7;

  @NonNull
  public final RadioButton rbData90;

  @NonNull
  public final RadioButton rbDataToday;

  @NonNull
  public final RadioButton rbNeed30;

  @NonNull
  public final RadioButton rbNeed7;

  @NonNull
  public final RadioButton rbNeed90;

  @NonNull
  public final RadioButton rbNeedToday;

  @NonNull
  public final RadioGroup rgData;

  @NonNull
  public final RadioGroup rgManagerDataTime;

  /**
   * The rl containers are exposed as RelativeLayout, so callers can use RelativeLayout-specific
   * API on them without casting. The layout must keep each of them as a RelativeLayout or a
   * subclass for the lookups in bind to pass.
   */
  @NonNull
  public final RelativeLayout rlActivityCenterHead;

  @NonNull
  public final RelativeLayout rlActivitycenterItem1;

  @NonNull
  public final RelativeLayout rlActivitycenterItem2;

  @NonNull
  public final RelativeLayout rlChance;

  @NonNull
  public final RelativeLayout rlHotUtil;

  @NonNull
  public final RelativeLayout rlNeed;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlOutTime;

  @NonNull
  public final RelativeLayout rlPopularize;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlWill;

  @NonNull
  public final RelativeLayout rlWillFollowUp;

  @NonNull
  public final RelativeLayout rlWillRob;

  /**
   * Only the RecyclerView instances are exposed here. No adapter or layout manager is set in this
   * class, so the caller has to attach them before either list shows anything.
   */
  @NonNull
  public final RecyclerView rvWorkspaceManage;

  @NonNull
  public final RecyclerView rvWorkspaceUtils;

  /**
   * scrollView and swipeRefreshLayout resolve their ids through a different R class than most
   * fields. That class must therefore be on this module's compile path, and its ids must name
   * views of these exact types in the inflated tree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The TextView fields are the views themselves, not copies. Setting text, colour or visibility
   * through them changes the live widgets in the tree under getRoot.
   */
  @NonNull
  public final TextView tvActivityCenterHeadTitle;

  @NonNull
  public final TextView tvActivityCentermore;

  @NonNull
  public final TextView tvActivityContentleft;

  @NonNull
  public final TextView tvActivityContentright;

  @NonNull
  public final TextView tvActivityDateleft;

  @NonNull
  public final TextView tvActivityDateright;

  @NonNull
  public final TextView tvActivityItemleft;

  @NonNull
  public final TextView tvActivityItemright;

  @NonNull
  public final TextView tvBidSuccessNum;

  @NonNull
  public final TextView tvBidcount;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvChanceDes;

  @NonNull
  public final TextView tvChanceDoing;

  @NonNull
  public final TextView tvChanceMore;

  @NonNull
  public final TextView tvChanceToday;

  @NonNull
  public final TextView tvChanceWill;

  @NonNull
  public final TextView tvDataInquiries;

  @NonNull
  public final TextView tvDataOrder;

  @NonNull
  public final TextView tvDataPayment;

  @NonNull
  public final TextView tvDataUpdateTime;

  @NonNull
  public final TextView tvDataVisitors;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealNum;

  @NonNull
  public final TextView tvNeedAdvice;

  @NonNull
  public final TextView tvNeedBid;

  @NonNull
  public final TextView tvNeedMiss;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCheck;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvOrderPayment;

  @NonNull
  public final TextView tvOrderWorking;

  @NonNull
  public final TextView tvPopularize;

  @NonNull
  public final TextView tvPopularizeDes;

  @NonNull
  public final TextView tvPopularizeDoing;

  @NonNull
  public final TextView tvPopularizeMore;

  @NonNull
  public final TextView tvPopularizeToday;

  @NonNull
  public final TextView tvPopularizeWill;

  @NonNull
  public final TextView tvSilent;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserAll;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserMore;

  @NonNull
  public final TextView tvUserNew;

  @NonNull
  public final TextView tvUtilShop;

  /**
   * Declared as plain View, so any view type under view_shortcuts_indicator satisfies the lookup.
   * Callers that need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View viewShortcutsIndicator;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameters are positional and many share a type. Reordering them here without reordering
   * the call in bind would quietly swap views of the same class, for example two TextViews, with
   * no compile error.
   */
  private BusinessFragmentWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btActivityJionleft, @NonNull QMUIRoundButton btActivityJionright,
      @NonNull QMUIRoundButton btnSilent, @NonNull QMUIRoundButton btnTask,
      @NonNull ImageView ivActivityIconleft, @NonNull ImageView ivActivityIconright,
      @NonNull QMUIRoundLinearLayout ivBack, @NonNull ImageView ivLabelIcon,
      @NonNull LinearLayout llActivityCenterContainer, @NonNull LinearLayout llChanceGet,
      @NonNull LinearLayout llChanceMiss, @NonNull LinearLayout llChanceToday,
      @NonNull LinearLayout llMaopao, @NonNull LinearLayout llMaopaoRight,
      @NonNull LinearLayout llOrderCheck, @NonNull LinearLayout llOrderPayment,
      @NonNull LinearLayout llOrderWorking, @NonNull LinearLayout llPopularizeGet,
      @NonNull LinearLayout llPopularizeMiss, @NonNull LinearLayout llPopularizeToday,
      @NonNull CardLinearLayout llShortcutsIndicator, @NonNull LinearLayout llSilent,
      @NonNull QMUIRoundRelativeLayout llTask, @NonNull LinearLayout llUserAll,
      @NonNull LinearLayout llUserFollow, @NonNull LinearLayout llUserNew,
      @NonNull PersonalBannerView mBannerView, @NonNull QMUIRoundLinearLayout mBusinessItem,
      @NonNull QMUIRoundLinearLayout mGrowMissionBottom,
      @NonNull LinearLayout mGrowMissionBottomLayout, @NonNull QMUIRoundLinearLayout mGrowMissionTop,
      @NonNull LinearLayout mGrowMissionTopLayout, @NonNull QMUIRoundLinearLayout mPopularize,
      @NonNull TextView mTvMoreMissionBottom, @NonNull TextView mTvMoreMissionTop,
      @NonNull TextView mTvOutTime, @NonNull TextView mTvWillFollowUp,
      @NonNull TextView mTvWillRob, @NonNull QMUIRoundLinearLayout qmuillManage,
      @NonNull RadioButton rbData30, @NonNull RadioButton rbData7,
      @NonNull RadioButton rbData90, @NonNull RadioButton rbDataToday,
      @NonNull RadioButton rbNeed30, @NonNull RadioButton rbNeed7,
      @NonNull RadioButton rbNeed90, @NonNull RadioButton rbNeedToday,
      @NonNull RadioGroup rgData, @NonNull RadioGroup rgManagerDataTime,
      @NonNull RelativeLayout rlActivityCenterHead, @NonNull RelativeLayout rlActivitycenterItem1,
      @NonNull RelativeLayout rlActivitycenterItem2, @NonNull RelativeLayout rlChance,
      @NonNull RelativeLayout rlHotUtil, @NonNull RelativeLayout rlNeed,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlOutTime,
      @NonNull RelativeLayout rlPopularize, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlWill, @NonNull RelativeLayout rlWillFollowUp,
      @NonNull RelativeLayout rlWillRob, @NonNull RecyclerView rvWorkspaceManage,
      @NonNull RecyclerView rvWorkspaceUtils, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvActivityCenterHeadTitle, @NonNull TextView tvActivityCentermore,
      @NonNull TextView tvActivityContentleft, @NonNull TextView tvActivityContentright,
      @NonNull TextView tvActivityDateleft, @NonNull TextView tvActivityDateright,
      @NonNull TextView tvActivityItemleft, @NonNull TextView tvActivityItemright,
      @NonNull TextView tvBidSuccessNum, @NonNull TextView tvBidcount, @NonNull TextView tvChance,
      @NonNull TextView tvChanceDes, @NonNull TextView tvChanceDoing,
      @NonNull TextView tvChanceMore, @NonNull TextView tvChanceToday,
      @NonNull TextView tvChanceWill, @NonNull TextView tvDataInquiries,
      @NonNull TextView tvDataOrder, @NonNull TextView tvDataPayment,
      @NonNull TextView tvDataUpdateTime, @NonNull TextView tvDataVisitors,
      @NonNull TextView tvDealAmount, @NonNull TextView tvDealNum, @NonNull TextView tvNeedAdvice,
      @NonNull TextView tvNeedBid, @NonNull TextView tvNeedMiss, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCheck, @NonNull TextView tvOrderDes,
      @NonNull TextView tvOrderMore, @NonNull TextView tvOrderPayment,
      @NonNull TextView tvOrderWorking, @NonNull TextView tvPopularize,
      @NonNull TextView tvPopularizeDes, @NonNull TextView tvPopularizeDoing,
      @NonNull TextView tvPopularizeMore, @NonNull TextView tvPopularizeToday,
      @NonNull TextView tvPopularizeWill, @NonNull TextView tvSilent, @NonNull TextView tvTask,
      @NonNull TextView tvUser, @NonNull TextView tvUserAll, @NonNull TextView tvUserDes,
      @NonNull TextView tvUserFollow, @NonNull TextView tvUserMore, @NonNull TextView tvUserNew,
      @NonNull TextView tvUtilShop, @NonNull View viewShortcutsIndicator) {
    // Plain field assignments with no checks. The NonNull annotations record the contract for
    // tools and callers but are not enforced at runtime, so only bind's null checks keep the
    // fields non-null.
    this.rootView = rootView;
    this.btActivityJionleft = btActivityJionleft;
    this.btActivityJionright = btActivityJionright;
    this.btnSilent = btnSilent;
    this.btnTask = btnTask;
    this.ivActivityIconleft = ivActivityIconleft;
    this.ivActivityIconright = ivActivityIconright;
    this.ivBack = ivBack;
    this.ivLabelIcon = ivLabelIcon;
    this.llActivityCenterContainer = llActivityCenterContainer;
    this.llChanceGet = llChanceGet;
    this.llChanceMiss = llChanceMiss;
    this.llChanceToday = llChanceToday;
    this.llMaopao = llMaopao;
    this.llMaopaoRight = llMaopaoRight;
    this.llOrderCheck = llOrderCheck;
    this.llOrderPayment = llOrderPayment;
    this.llOrderWorking = llOrderWorking;
    this.llPopularizeGet = llPopularizeGet;
    this.llPopularizeMiss = llPopularizeMiss;
    this.llPopularizeToday = llPopularizeToday;
    this.llShortcutsIndicator = llShortcutsIndicator;
    this.llSilent = llSilent;
    this.llTask = llTask;
    this.llUserAll = llUserAll;
    this.llUserFollow = llUserFollow;
    this.llUserNew = llUserNew;
    this.mBannerView = mBannerView;
    this.mBusinessItem = mBusinessItem;
    this.mGrowMissionBottom = mGrowMissionBottom;
    this.mGrowMissionBottomLayout = mGrowMissionBottomLayout;
    this.mGrowMissionTop = mGrowMissionTop;
    this.mGrowMissionTopLayout = mGrowMissionTopLayout;
    this.mPopularize = mPopularize;
    this.mTvMoreMissionBottom = mTvMoreMissionBottom;
    this.mTvMoreMissionTop = mTvMoreMissionTop;
    this.mTvOutTime = mTvOutTime;
    this.mTvWillFollowUp = mTvWillFollowUp;
    this.mTvWillRob = mTvWillRob;
    this.qmuillManage = qmuillManage;
    this.rbData30 = rbData30;
    this.rbData7 = rbData7;
    this.rbData90 = rbData90;
    this.rbDataToday = rbDataToday;
    this.rbNeed30 = rbNeed30;
    this.rbNeed7 = rbNeed7;
    this.rbNeed90 = rbNeed90;
    this.rbNeedToday = rbNeedToday;
    this.rgData = rgData;
    this.rgManagerDataTime = rgManagerDataTime;
    this.rlActivityCenterHead = rlActivityCenterHead;
    this.rlActivitycenterItem1 = rlActivitycenterItem1;
    this.rlActivitycenterItem2 = rlActivitycenterItem2;
    this.rlChance = rlChance;
    this.rlHotUtil = rlHotUtil;
    this.rlNeed = rlNeed;
    this.rlOrder = rlOrder;
    this.rlOutTime = rlOutTime;
    this.rlPopularize = rlPopularize;
    this.rlUser = rlUser;
    this.rlWill = rlWill;
    this.rlWillFollowUp = rlWillFollowUp;
    this.rlWillRob = rlWillRob;
    this.rvWorkspaceManage = rvWorkspaceManage;
    this.rvWorkspaceUtils = rvWorkspaceUtils;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvActivityCenterHeadTitle = tvActivityCenterHeadTitle;
    this.tvActivityCentermore = tvActivityCentermore;
    this.tvActivityContentleft = tvActivityContentleft;
    this.tvActivityContentright = tvActivityContentright;
    this.tvActivityDateleft = tvActivityDateleft;
    this.tvActivityDateright = tvActivityDateright;
    this.tvActivityItemleft = tvActivityItemleft;
    this.tvActivityItemright = tvActivityItemright;
    this.tvBidSuccessNum = tvBidSuccessNum;
    this.tvBidcount = tvBidcount;
    this.tvChance = tvChance;
    this.tvChanceDes = tvChanceDes;
    this.tvChanceDoing = tvChanceDoing;
    this.tvChanceMore = tvChanceMore;
    this.tvChanceToday = tvChanceToday;
    this.tvChanceWill = tvChanceWill;
    this.tvDataInquiries = tvDataInquiries;
    this.tvDataOrder = tvDataOrder;
    this.tvDataPayment = tvDataPayment;
    this.tvDataUpdateTime = tvDataUpdateTime;
    this.tvDataVisitors = tvDataVisitors;
    this.tvDealAmount = tvDealAmount;
    this.tvDealNum = tvDealNum;
    this.tvNeedAdvice = tvNeedAdvice;
    this.tvNeedBid = tvNeedBid;
    this.tvNeedMiss = tvNeedMiss;
    this.tvOrder = tvOrder;
    this.tvOrderCheck = tvOrderCheck;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderMore = tvOrderMore;
    this.tvOrderPayment = tvOrderPayment;
    this.tvOrderWorking = tvOrderWorking;
    this.tvPopularize = tvPopularize;
    this.tvPopularizeDes = tvPopularizeDes;
    this.tvPopularizeDoing = tvPopularizeDoing;
    this.tvPopularizeMore = tvPopularizeMore;
    this.tvPopularizeToday = tvPopularizeToday;
    this.tvPopularizeWill = tvPopularizeWill;
    this.tvSilent = tvSilent;
    this.tvTask = tvTask;
    this.tvUser = tvUser;
    this.tvUserAll = tvUserAll;
    this.tvUserDes = tvUserDes;
    this.tvUserFollow = tvUserFollow;
    this.tvUserMore = tvUserMore;
    this.tvUserNew = tvUserNew;
    this.tvUtilShop = tvUtilShop;
    this.viewShortcutsIndicator = viewShortcutsIndicator;
  }

  /**
   * Returns the same LinearLayout that bind received. The covariant return type narrows the View
   * declared by ViewBinding, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. With no parent, the
   * inflater has nothing to build layout parameters against, so root-level layout attributes from
   * the XML are not turned into parameters, and the view is left unattached.
   */
  @NonNull
  public static BusinessFragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the code calls
   * parent.addView directly. With a null parent and true, that call throws NullPointerException
   * before bind runs.
   */
  @NonNull
  public static BusinessFragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. With true the inflater would
    // return parent instead of the inflated view, and bind would then start its lookups and its
    // root cast from the parent. Passing parent still lets the inflater create layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.business_fragment_workspace, parent, false);
    // The view is attached by hand after inflation and before bind, so it is already inside parent
    // when the lookups run. bind does not depend on this, since findViewById searches downward
    // from root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException thrown from bind. When
    // attachToParent was true, the inflated view has already been added to parent by then and
    // stays there after the exception.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top view is this layout's root, for example one inflated
   * elsewhere. findViewById checks rootView itself and then its descendants depth-first in child
   * order. If an id occurs twice in the tree, the first match in that order is the one stored.
   */
  @NonNull
  public static BusinessFragmentWorkspaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, with no nested ifs or flags. Only a run in which every check passes
    // reaches the return inside the block.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. The order affects
      // only which id is reported when several are absent. For example, if btn_silent and tv_user
      // are both missing, the sequence stops at btn_silent, and only that name appears in the
      // message.
      id = R.id.bt_activity_jionleft;
      // Assigning the generic findViewById result to a typed local inserts a cast. A view of the
      // wrong class under this id therefore throws ClassCastException on this line rather than
      // producing null and reaching the break.
      QMUIRoundButton btActivityJionleft = rootView.findViewById(id);
      // The null check is the only validation. A view that is present but invisible or GONE still
      // passes, because visibility does not affect findViewById.
      if (btActivityJionleft == null) {
        break missingId;
      }

      id = R.id.bt_activity_jionright;
      QMUIRoundButton btActivityJionright = rootView.findViewById(id);
      if (btActivityJionright == null) {
        break missingId;
      }

      // The QMUIRoundButton lookups need that class or a subclass. A plain Button under btn_silent
      // or btn_task would fail the cast even though it is also a button.
      id = R.id.btn_silent;
      QMUIRoundButton btnSilent = rootView.findViewById(id);
      if (btnSilent == null) {
        break missingId;
      }

      id = R.id.btn_task;
      QMUIRoundButton btnTask = rootView.findViewById(id);
      if (btnTask == null) {
        break missingId;
      }

      // ImageView lookups accept subclasses, so an AppCompat or custom image view under these ids
      // also binds.
      id = R.id.iv_activity_iconleft;
      ImageView ivActivityIconleft = rootView.findViewById(id);
      if (ivActivityIconleft == null) {
        break missingId;
      }

      id = R.id.iv_activity_iconright;
      ImageView ivActivityIconright = rootView.findViewById(id);
      if (ivActivityIconright == null) {
        break missingId;
      }

      // This id belongs to com.telnoren.base.R, not to this module's R. Renaming or removing it in that
      // module breaks this lookup even if this layout is unchanged.
      id = com.telnoren.base.R.id.iv_back;
      QMUIRoundLinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_label_icon;
      ImageView ivLabelIcon = rootView.findViewById(id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      // Each id must be written to the shared id variable before its lookup. The error path reads
      // id after the break, so a lookup that skipped this assignment would report the name of the
      // previous view instead of the missing one.
      id = R.id.ll_activity_center_container;
      LinearLayout llActivityCenterContainer = rootView.findViewById(id);
      if (llActivityCenterContainer == null) {
        break missingId;
      }

      id = R.id.ll_chance_get;
      LinearLayout llChanceGet = rootView.findViewById(id);
      if (llChanceGet == null) {
        break missingId;
      }

      id = R.id.ll_chance_miss;
      LinearLayout llChanceMiss = rootView.findViewById(id);
      if (llChanceMiss == null) {
        break missingId;
      }

      id = R.id.ll_chance_today;
      LinearLayout llChanceToday = rootView.findViewById(id);
      if (llChanceToday == null) {
        break missingId;
      }

      id = R.id.ll_maopao;
      LinearLayout llMaopao = rootView.findViewById(id);
      if (llMaopao == null) {
        break missingId;
      }

      id = R.id.ll_maopao_right;
      LinearLayout llMaopaoRight = rootView.findViewById(id);
      if (llMaopaoRight == null) {
        break missingId;
      }

      id = R.id.ll_order_check;
      LinearLayout llOrderCheck = rootView.findViewById(id);
      if (llOrderCheck == null) {
        break missingId;
      }

      id = R.id.ll_order_payment;
      LinearLayout llOrderPayment = rootView.findViewById(id);
      if (llOrderPayment == null) {
        break missingId;
      }

      id = R.id.ll_order_working;
      LinearLayout llOrderWorking = rootView.findViewById(id);
      if (llOrderWorking == null) {
        break missingId;
      }

      id = R.id.ll_popularize_get;
      LinearLayout llPopularizeGet = rootView.findViewById(id);
      if (llPopularizeGet == null) {
        break missingId;
      }

      id = R.id.ll_popularize_miss;
      LinearLayout llPopularizeMiss = rootView.findViewById(id);
      if (llPopularizeMiss == null) {
        break missingId;
      }

      id = R.id.ll_popularize_today;
      LinearLayout llPopularizeToday = rootView.findViewById(id);
      if (llPopularizeToday == null) {
        break missingId;
      }

      // The strictest type among the ll lookups: the view must be a CardLinearLayout, not just any
      // LinearLayout.
      id = R.id.ll_shortcuts_indicator;
      CardLinearLayout llShortcutsIndicator = rootView.findViewById(id);
      if (llShortcutsIndicator == null) {
        break missingId;
      }

      id = R.id.ll_silent;
      LinearLayout llSilent = rootView.findViewById(id);
      if (llSilent == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R. The view found must be a QMUIRoundRelativeLayout,
      // so reusing the id on another view type elsewhere in the tree can make this cast fail.
      id = com.telnoren.parttime.R.id.ll_task;
      QMUIRoundRelativeLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_user_all;
      LinearLayout llUserAll = rootView.findViewById(id);
      if (llUserAll == null) {
        break missingId;
      }

      id = R.id.ll_user_follow;
      LinearLayout llUserFollow = rootView.findViewById(id);
      if (llUserFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_new;
      LinearLayout llUserNew = rootView.findViewById(id);
      if (llUserNew == null) {
        break missingId;
      }

      // This id is also taken from com.telnoren.parttime.R, and the view must be a PersonalBannerView.
      id = com.telnoren.parttime.R.id.mBannerView;
      PersonalBannerView mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      // The m-prefixed ids from here on resolve through this module's R. The few that come from
      // the other R class are marked where they occur, and each kind must match the layout
      // actually inflated.
      id = R.id.mBusinessItem;
      QMUIRoundLinearLayout mBusinessItem = rootView.findViewById(id);
      if (mBusinessItem == null) {
        break missingId;
      }

      id = R.id.mGrowMissionBottom;
      QMUIRoundLinearLayout mGrowMissionBottom = rootView.findViewById(id);
      if (mGrowMissionBottom == null) {
        break missingId;
      }

      id = R.id.mGrowMissionBottomLayout;
      LinearLayout mGrowMissionBottomLayout = rootView.findViewById(id);
      if (mGrowMissionBottomLayout == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTop;
      QMUIRoundLinearLayout mGrowMissionTop = rootView.findViewById(id);
      if (mGrowMissionTop == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTopLayout;
      LinearLayout mGrowMissionTopLayout = rootView.findViewById(id);
      if (mGrowMissionTopLayout == null) {
        break missingId;
      }

      id = R.id.mPopularize;
      QMUIRoundLinearLayout mPopularize = rootView.findViewById(id);
      if (mPopularize == null) {
        break missingId;
      }

      id = R.id.mTvMoreMissionBottom;
      TextView mTvMoreMissionBottom = rootView.findViewById(id);
      if (mTvMoreMissionBottom == null) {
        break missingId;
      }

      id = R.id.mTvMoreMissionTop;
      TextView mTvMoreMissionTop = rootView.findViewById(id);
      if (mTvMoreMissionTop == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, unlike the other mTv* ids next to it, which come
      // from this module.
      id = com.telnoren.parttime.R.id.mTvOutTime;
      TextView mTvOutTime = rootView.findViewById(id);
      if (mTvOutTime == null) {
        break missingId;
      }

      id = R.id.mTvWillFollowUp;
      TextView mTvWillFollowUp = rootView.findViewById(id);
      if (mTvWillFollowUp == null) {
        break missingId;
      }

      id = R.id.mTvWillRob;
      TextView mTvWillRob = rootView.findViewById(id);
      if (mTvWillRob == null) {
        break missingId;
      }

      // Must be a QMUIRoundLinearLayout. A plain LinearLayout under qmuill_manage would fail the
      // cast on this line.
      id = R.id.qmuill_manage;
      QMUIRoundLinearLayout qmuillManage = rootView.findViewById(id);
      if (qmuillManage == null) {
        break missingId;
      }

      // Each radio button is found by its own id anywhere under rootView, not inside a particular
      // RadioGroup. Moving a button to another group in the layout therefore still binds, with no
      // change to this class.
      id = R.id.rb_data_30;
      RadioButton rbData30 = rootView.findViewById(id);
      if (rbData30 == null) {
        break missingId;
      }

      id = R.id.rb_data_7;
      RadioButton rbData7 = rootView.findViewById(id);
      if (rbData7 == null) {
        break missingId;
      }

      id = R.id.rb_data_90;
      RadioButton rbData90 = rootView.findViewById(id);
      if (rbData90 == null) {
        break missingId;
      }

      id = R.id.rb_data_today;
      RadioButton rbDataToday = rootView.findViewById(id);
      if (rbDataToday == null) {
        break missingId;
      }

      id = R.id.rb_need_30;
      RadioButton rbNeed30 = rootView.findViewById(id);
      if (rbNeed30 == null) {
        break missingId;
      }

      id = R.id.rb_need_7;
      RadioButton rbNeed7 = rootView.findViewById(id);
      if (rbNeed7 == null) {
        break missingId;
      }

      id = R.id.rb_need_90;
      RadioButton rbNeed90 = rootView.findViewById(id);
      if (rbNeed90 == null) {
        break missingId;
      }

      id = R.id.rb_need_today;
      RadioButton rbNeedToday = rootView.findViewById(id);
      if (rbNeedToday == null) {
        break missingId;
      }

      // Both groups are looked up after their buttons. This order has no effect on the result
      // beyond which missing id would be reported first.
      id = R.id.rg_data;
      RadioGroup rgData = rootView.findViewById(id);
      if (rgData == null) {
        break missingId;
      }

      id = R.id.rg_manager_data_time;
      RadioGroup rgManagerDataTime = rootView.findViewById(id);
      if (rgManagerDataTime == null) {
        break missingId;
      }

      id = R.id.rl_activity_center_head;
      RelativeLayout rlActivityCenterHead = rootView.findViewById(id);
      if (rlActivityCenterHead == null) {
        break missingId;
      }

      id = R.id.rl_activitycenter_item1;
      RelativeLayout rlActivitycenterItem1 = rootView.findViewById(id);
      if (rlActivitycenterItem1 == null) {
        break missingId;
      }

      id = R.id.rl_activitycenter_item2;
      RelativeLayout rlActivitycenterItem2 = rootView.findViewById(id);
      if (rlActivitycenterItem2 == null) {
        break missingId;
      }

      id = R.id.rl_chance;
      RelativeLayout rlChance = rootView.findViewById(id);
      if (rlChance == null) {
        break missingId;
      }

      id = R.id.rl_hot_util;
      RelativeLayout rlHotUtil = rootView.findViewById(id);
      if (rlHotUtil == null) {
        break missingId;
      }

      id = R.id.rl_need;
      RelativeLayout rlNeed = rootView.findViewById(id);
      if (rlNeed == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_out_time;
      RelativeLayout rlOutTime = rootView.findViewById(id);
      if (rlOutTime == null) {
        break missingId;
      }

      id = R.id.rl_popularize;
      RelativeLayout rlPopularize = rootView.findViewById(id);
      if (rlPopularize == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_will;
      RelativeLayout rlWill = rootView.findViewById(id);
      if (rlWill == null) {
        break missingId;
      }

      id = R.id.rl_will_follow_up;
      RelativeLayout rlWillFollowUp = rootView.findViewById(id);
      if (rlWillFollowUp == null) {
        break missingId;
      }

      id = R.id.rl_will_rob;
      RelativeLayout rlWillRob = rootView.findViewById(id);
      if (rlWillRob == null) {
        break missingId;
      }

      // The view must be the androidx RecyclerView that is imported here. A class with the same
      // simple name from another package would fail the cast.
      id = R.id.rv_workspace_manage;
      RecyclerView rvWorkspaceManage = rootView.findViewById(id);
      if (rvWorkspaceManage == null) {
        break missingId;
      }

      id = R.id.rv_workspace_utils;
      RecyclerView rvWorkspaceUtils = rootView.findViewById(id);
      if (rvWorkspaceUtils == null) {
        break missingId;
      }

      // The scroll container's id comes from com.telnoren.parttime.R, and the view must be an androidx
      // NestedScrollView.
      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R. The view must be the androidx SwipeRefreshLayout
      // class, not another refresh widget with the same id.
      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // TextView lookups accept subclasses. Button, EditText and QMUIRoundButton views under these
      // ids would also bind, since all of them extend TextView.
      id = R.id.tv_activity_center_head_title;
      TextView tvActivityCenterHeadTitle = rootView.findViewById(id);
      if (tvActivityCenterHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_centermore;
      TextView tvActivityCentermore = rootView.findViewById(id);
      if (tvActivityCentermore == null) {
        break missingId;
      }

      id = R.id.tv_activity_contentleft;
      TextView tvActivityContentleft = rootView.findViewById(id);
      if (tvActivityContentleft == null) {
        break missingId;
      }

      id = R.id.tv_activity_contentright;
      TextView tvActivityContentright = rootView.findViewById(id);
      if (tvActivityContentright == null) {
        break missingId;
      }

      id = R.id.tv_activity_dateleft;
      TextView tvActivityDateleft = rootView.findViewById(id);
      if (tvActivityDateleft == null) {
        break missingId;
      }

      id = R.id.tv_activity_dateright;
      TextView tvActivityDateright = rootView.findViewById(id);
      if (tvActivityDateright == null) {
        break missingId;
      }

      id = R.id.tv_activity_itemleft;
      TextView tvActivityItemleft = rootView.findViewById(id);
      if (tvActivityItemleft == null) {
        break missingId;
      }

      id = R.id.tv_activity_itemright;
      TextView tvActivityItemright = rootView.findViewById(id);
      if (tvActivityItemright == null) {
        break missingId;
      }

      // tv_bid_success_num and tv_bidcount are separate ids despite their similar names. Each must
      // exist on its own, and swapping the two in the layout would bind them to each other's field
      // without any error.
      id = R.id.tv_bid_success_num;
      TextView tvBidSuccessNum = rootView.findViewById(id);
      if (tvBidSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_bidcount;
      TextView tvBidcount = rootView.findViewById(id);
      if (tvBidcount == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = rootView.findViewById(id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_chance_des;
      TextView tvChanceDes = rootView.findViewById(id);
      if (tvChanceDes == null) {
        break missingId;
      }

      id = R.id.tv_chance_doing;
      TextView tvChanceDoing = rootView.findViewById(id);
      if (tvChanceDoing == null) {
        break missingId;
      }

      id = R.id.tv_chance_more;
      TextView tvChanceMore = rootView.findViewById(id);
      if (tvChanceMore == null) {
        break missingId;
      }

      id = R.id.tv_chance_today;
      TextView tvChanceToday = rootView.findViewById(id);
      if (tvChanceToday == null) {
        break missingId;
      }

      id = R.id.tv_chance_will;
      TextView tvChanceWill = rootView.findViewById(id);
      if (tvChanceWill == null) {
        break missingId;
      }

      id = R.id.tv_data_inquiries;
      TextView tvDataInquiries = rootView.findViewById(id);
      if (tvDataInquiries == null) {
        break missingId;
      }

      id = R.id.tv_data_order;
      TextView tvDataOrder = rootView.findViewById(id);
      if (tvDataOrder == null) {
        break missingId;
      }

      id = R.id.tv_data_payment;
      TextView tvDataPayment = rootView.findViewById(id);
      if (tvDataPayment == null) {
        break missingId;
      }

      id = R.id.tv_data_update_time;
      TextView tvDataUpdateTime = rootView.findViewById(id);
      if (tvDataUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_data_visitors;
      TextView tvDataVisitors = rootView.findViewById(id);
      if (tvDataVisitors == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = rootView.findViewById(id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_num;
      TextView tvDealNum = rootView.findViewById(id);
      if (tvDealNum == null) {
        break missingId;
      }

      id = R.id.tv_need_advice;
      TextView tvNeedAdvice = rootView.findViewById(id);
      if (tvNeedAdvice == null) {
        break missingId;
      }

      id = R.id.tv_need_bid;
      TextView tvNeedBid = rootView.findViewById(id);
      if (tvNeedBid == null) {
        break missingId;
      }

      id = R.id.tv_need_miss;
      TextView tvNeedMiss = rootView.findViewById(id);
      if (tvNeedMiss == null) {
        break missingId;
      }

      // Unlike the other tv_order_* ids, tv_order is resolved through com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The remaining tv_order ids resolve through this module's R even though tv_order just above
      // does not. Renaming one group in its module does not update the other.
      id = R.id.tv_order_check;
      TextView tvOrderCheck = rootView.findViewById(id);
      if (tvOrderCheck == null) {
        break missingId;
      }

      id = R.id.tv_order_des;
      TextView tvOrderDes = rootView.findViewById(id);
      if (tvOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_order_payment;
      TextView tvOrderPayment = rootView.findViewById(id);
      if (tvOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_order_working;
      TextView tvOrderWorking = rootView.findViewById(id);
      if (tvOrderWorking == null) {
        break missingId;
      }

      id = R.id.tv_popularize;
      TextView tvPopularize = rootView.findViewById(id);
      if (tvPopularize == null) {
        break missingId;
      }

      id = R.id.tv_popularize_des;
      TextView tvPopularizeDes = rootView.findViewById(id);
      if (tvPopularizeDes == null) {
        break missingId;
      }

      id = R.id.tv_popularize_doing;
      TextView tvPopularizeDoing = rootView.findViewById(id);
      if (tvPopularizeDoing == null) {
        break missingId;
      }

      id = R.id.tv_popularize_more;
      TextView tvPopularizeMore = rootView.findViewById(id);
      if (tvPopularizeMore == null) {
        break missingId;
      }

      id = R.id.tv_popularize_today;
      TextView tvPopularizeToday = rootView.findViewById(id);
      if (tvPopularizeToday == null) {
        break missingId;
      }

      id = R.id.tv_popularize_will;
      TextView tvPopularizeWill = rootView.findViewById(id);
      if (tvPopularizeWill == null) {
        break missingId;
      }

      id = R.id.tv_silent;
      TextView tvSilent = rootView.findViewById(id);
      if (tvSilent == null) {
        break missingId;
      }

      // tv_task is looked up separately from btn_task and ll_task. The three lookups do not check
      // that these views are nested inside one another.
      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_all;
      TextView tvUserAll = rootView.findViewById(id);
      if (tvUserAll == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = rootView.findViewById(id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = rootView.findViewById(id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_more;
      TextView tvUserMore = rootView.findViewById(id);
      if (tvUserMore == null) {
        break missingId;
      }

      id = R.id.tv_user_new;
      TextView tvUserNew = rootView.findViewById(id);
      if (tvUserNew == null) {
        break missingId;
      }

      id = R.id.tv_util_shop;
      TextView tvUtilShop = rootView.findViewById(id);
      if (tvUtilShop == null) {
        break missingId;
      }

      // The last lookup uses the loosest type, View, so it fails only when the id is absent and
      // never on a cast.
      id = R.id.view_shortcuts_indicator;
      View viewShortcutsIndicator = rootView.findViewById(id);
      if (viewShortcutsIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view. The cast of rootView to LinearLayout
      // happens here, after all lookups, so a root of another type throws ClassCastException only
      // once every id has been found. The argument order must match the constructor's parameter
      // list exactly.
      return new BusinessFragmentWorkspaceBinding((LinearLayout) rootView, btActivityJionleft,
          btActivityJionright, btnSilent, btnTask, ivActivityIconleft, ivActivityIconright, ivBack,
          ivLabelIcon, llActivityCenterContainer, llChanceGet, llChanceMiss, llChanceToday,
          llMaopao, llMaopaoRight, llOrderCheck, llOrderPayment, llOrderWorking, llPopularizeGet,
          llPopularizeMiss, llPopularizeToday, llShortcutsIndicator, llSilent, llTask, llUserAll,
          llUserFollow, llUserNew, mBannerView, mBusinessItem, mGrowMissionBottom,
          mGrowMissionBottomLayout, mGrowMissionTop, mGrowMissionTopLayout, mPopularize,
          mTvMoreMissionBottom, mTvMoreMissionTop, mTvOutTime, mTvWillFollowUp, mTvWillRob,
          qmuillManage, rbData30, rbData7, rbData90, rbDataToday, rbNeed30, rbNeed7, rbNeed90,
          rbNeedToday, rgData, rgManagerDataTime, rlActivityCenterHead, rlActivitycenterItem1,
          rlActivitycenterItem2, rlChance, rlHotUtil, rlNeed, rlOrder, rlOutTime, rlPopularize,
          rlUser, rlWill, rlWillFollowUp, rlWillRob, rvWorkspaceManage, rvWorkspaceUtils, scrollView,
          swipeRefreshLayout, tvActivityCenterHeadTitle, tvActivityCentermore, tvActivityContentleft,
          tvActivityContentright, tvActivityDateleft, tvActivityDateright, tvActivityItemleft,
          tvActivityItemright, tvBidSuccessNum, tvBidcount, tvChance, tvChanceDes, tvChanceDoing,
          tvChanceMore, tvChanceToday, tvChanceWill, tvDataInquiries, tvDataOrder, tvDataPayment,
          tvDataUpdateTime, tvDataVisitors, tvDealAmount, tvDealNum, tvNeedAdvice, tvNeedBid,
          tvNeedMiss, tvOrder, tvOrderCheck, tvOrderDes, tvOrderMore, tvOrderPayment,
          tvOrderWorking, tvPopularize, tvPopularizeDes, tvPopularizeDoing, tvPopularizeMore,
          tvPopularizeToday, tvPopularizeWill, tvSilent, tvTask, tvUser, tvUserAll, tvUserDes,
          tvUserFollow, tvUserMore, tvUserNew, tvUtilShop, viewShortcutsIndicator);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message ends in :id/btn_task when btn_task is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding. This method does not catch the exception, so it propagates to whoever
    // inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
