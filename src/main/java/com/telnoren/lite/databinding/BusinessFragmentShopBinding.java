/*
 * Binds the views of the business_fragment_shop layout to typed, final fields, so a screen can
 * reach each view without doing its own lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every view by id in a fixed order and builds the object only when all of them are
 * present. If any lookup returns null, bind throws a NullPointerException that names the first
 * missing id, so a binding never holds a null view. The root must be a FrameLayout, and getRoot
 * returns that same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.personal_banner_view.PersonalBannerView;
import com.alvatia.bundle_business.view.ShopLevelView;
import com.alvatia.widget.LabelLayout.LabelLayout;
import com.alvatia.widget.ScrollTextView;

/**
 * The class only holds references: it creates no views and keeps no state beyond the fields set
 * once in the constructor. Because the constructor is private, instances come only from inflate or
 * bind.
 */
public final class BusinessFragmentShopBinding implements ViewBinding {
  /**
   * This is the root view exactly as passed to bind. bind casts it to FrameLayout only after every
   * lookup succeeds, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view found under the matching id in bind. All are final and
   * non-null once the object exists, because bind throws before construction if any lookup comes
   * back empty.
   */
  @NonNull
  public final QMUIRoundButton btnQft;

  @NonNull
  public final TextView btnSyt;

  /**
   * Its id comes from another module's R class. Renaming or removing that resource there, not in
   * this module, is what breaks this lookup.
   */
  @NonNull
  public final QMUIRoundLinearLayout ivBack;

  /**
   * This field is looked up through this module's R class, unlike ivBack. The two fields are
   * separate views with different ids and types.
   */
  @NonNull
  public final LinearLayout ivBack1;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final ImageView ivQftHeader;

  @NonNull
  public final QMUIRadiusImageView ivQftTag;

  @NonNull
  public final ImageView ivShopInfoEdit;

  @NonNull
  public final ImageView ivSyt;

  @NonNull
  public final QMUIRadiusImageView2 ivSytBg;

  @NonNull
  public final ImageView ivUserVlogo;

  /**
   * This field is one of seven, with mBannerView, mLabelLayout, rlHeader, scrollView,
   * swipeRefreshLayout and tvShopAddress, whose id is resolved through the same other module's R
   * class rather than this module's.
   */
  @NonNull
  public final QMUIRoundLinearLayout llContainer;

  @NonNull
  public final QMUIRoundLinearLayout llLevel;

  @NonNull
  public final LinearLayout llLevelPlan;

  @NonNull
  public final LinearLayout llLiveProcess;

  @NonNull
  public final QMUIRoundLinearLayout llLiveTask;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llPermissionContent;

  @NonNull
  public final LinearLayout llQft;

  @NonNull
  public final QMUIRoundLinearLayout llReportContainner;

  @NonNull
  public final LinearLayout llScoreContainer;

  @NonNull
  public final LinearLayout llSyt;

  @NonNull
  public final QMUIRoundLinearLayout llWarmContainner;

  @NonNull
  public final PersonalBannerView mBannerView;

  @NonNull
  public final ImageView mIvServiceLevel;

  @NonNull
  public final LabelLayout mLabelLayout;

  @NonNull
  public final RelativeLayout rlCloseShop;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSyt;

  @NonNull
  public final QMUIRoundLinearLayout rllHeader;

  /**
   * Only the view reference is stored here. The binding sets no adapter or layout manager on any
   * of the RecyclerView fields, so the caller has to configure them.
   */
  @NonNull
  public final RecyclerView rvLiveTask;

  @NonNull
  public final RecyclerView rvTabContainer;

  @NonNull
  public final RecyclerView rvTabContainer1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShopLevelView shopLevelView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCloseApply;

  @NonNull
  public final TextView tvCloseContent;

  @NonNull
  public final TextView tvDsrLabelDeal;

  @NonNull
  public final TextView tvDsrLabelFinish;

  @NonNull
  public final TextView tvDsrLabelScore;

  @NonNull
  public final TextView tvDsrLabelServer;

  @NonNull
  public final TextView tvLiveTaskSubtitle;

  @NonNull
  public final TextView tvLiveTaskSubtitle1;

  @NonNull
  public final TextView tvLiveTaskTabSubtitle;

  @NonNull
  public final TextView tvLiveTaskTitle;

  @NonNull
  public final TextView tvLiveTaskTitle1;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvQftSubtitle;

  @NonNull
  public final TextView tvQftTitle;

  /**
   * The field is typed as ScrollTextView, so the element under tv_report_remind must be that class
   * or a subclass. A plain TextView there would make the assignment in bind fail with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ScrollTextView tvReportRemind;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDeal;

  @NonNull
  public final TextView tvShopFinish;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopServer;

  @NonNull
  public final TextView tvSyt;

  @NonNull
  public final ScrollTextView tvWarmRemind;

  /**
   * The constructor is private and reached only from the end of bind. The parameters are
   * positional and many share the TextView type, so the call in bind must list arguments in
   * exactly this order; a swap would still compile but would bind the wrong views.
   */
  private BusinessFragmentShopBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnQft, @NonNull TextView btnSyt,
      @NonNull QMUIRoundLinearLayout ivBack, @NonNull LinearLayout ivBack1,
      @NonNull QMUIRadiusImageView ivHeader, @NonNull ImageView ivQftHeader,
      @NonNull QMUIRadiusImageView ivQftTag, @NonNull ImageView ivShopInfoEdit,
      @NonNull ImageView ivSyt, @NonNull QMUIRadiusImageView2 ivSytBg,
      @NonNull ImageView ivUserVlogo, @NonNull QMUIRoundLinearLayout llContainer,
      @NonNull QMUIRoundLinearLayout llLevel, @NonNull LinearLayout llLevelPlan,
      @NonNull LinearLayout llLiveProcess, @NonNull QMUIRoundLinearLayout llLiveTask,
      @NonNull RelativeLayout llParent, @NonNull LinearLayout llPermissionContent,
      @NonNull LinearLayout llQft, @NonNull QMUIRoundLinearLayout llReportContainner,
      @NonNull LinearLayout llScoreContainer, @NonNull LinearLayout llSyt,
      @NonNull QMUIRoundLinearLayout llWarmContainner, @NonNull PersonalBannerView mBannerView,
      @NonNull ImageView mIvServiceLevel, @NonNull LabelLayout mLabelLayout,
      @NonNull RelativeLayout rlCloseShop, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlSyt, @NonNull QMUIRoundLinearLayout rllHeader,
      @NonNull RecyclerView rvLiveTask, @NonNull RecyclerView rvTabContainer,
      @NonNull RecyclerView rvTabContainer1, @NonNull NestedScrollView scrollView,
      @NonNull ShopLevelView shopLevelView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCloseApply, @NonNull TextView tvCloseContent,
      @NonNull TextView tvDsrLabelDeal, @NonNull TextView tvDsrLabelFinish,
      @NonNull TextView tvDsrLabelScore, @NonNull TextView tvDsrLabelServer,
      @NonNull TextView tvLiveTaskSubtitle, @NonNull TextView tvLiveTaskSubtitle1,
      @NonNull TextView tvLiveTaskTabSubtitle, @NonNull TextView tvLiveTaskTitle,
      @NonNull TextView tvLiveTaskTitle1, @NonNull TextView tvPreview,
      @NonNull TextView tvQftSubtitle, @NonNull TextView tvQftTitle,
      @NonNull ScrollTextView tvReportRemind, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopDeal, @NonNull TextView tvShopFinish, @NonNull TextView tvShopName,
      @NonNull TextView tvShopScore, @NonNull TextView tvShopServer, @NonNull TextView tvSyt,
      @NonNull ScrollTextView tvWarmRemind) {
    // These are plain assignments with no null checks. The non-null guarantee depends entirely on
    // bind having checked each value before calling this constructor.
    this.rootView = rootView;
    this.btnQft = btnQft;
    this.btnSyt = btnSyt;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivHeader = ivHeader;
    this.ivQftHeader = ivQftHeader;
    this.ivQftTag = ivQftTag;
    this.ivShopInfoEdit = ivShopInfoEdit;
    this.ivSyt = ivSyt;
    this.ivSytBg = ivSytBg;
    this.ivUserVlogo = ivUserVlogo;
    this.llContainer = llContainer;
    this.llLevel = llLevel;
    this.llLevelPlan = llLevelPlan;
    this.llLiveProcess = llLiveProcess;
    this.llLiveTask = llLiveTask;
    this.llParent = llParent;
    this.llPermissionContent = llPermissionContent;
    this.llQft = llQft;
    this.llReportContainner = llReportContainner;
    this.llScoreContainer = llScoreContainer;
    this.llSyt = llSyt;
    this.llWarmContainner = llWarmContainner;
    this.mBannerView = mBannerView;
    this.mIvServiceLevel = mIvServiceLevel;
    this.mLabelLayout = mLabelLayout;
    this.rlCloseShop = rlCloseShop;
    this.rlHeader = rlHeader;
    this.rlSyt = rlSyt;
    this.rllHeader = rllHeader;
    this.rvLiveTask = rvLiveTask;
    this.rvTabContainer = rvTabContainer;
    this.rvTabContainer1 = rvTabContainer1;
    this.scrollView = scrollView;
    this.shopLevelView = shopLevelView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCloseApply = tvCloseApply;
    this.tvCloseContent = tvCloseContent;
    this.tvDsrLabelDeal = tvDsrLabelDeal;
    this.tvDsrLabelFinish = tvDsrLabelFinish;
    this.tvDsrLabelScore = tvDsrLabelScore;
    this.tvDsrLabelServer = tvDsrLabelServer;
    this.tvLiveTaskSubtitle = tvLiveTaskSubtitle;
    this.tvLiveTaskSubtitle1 = tvLiveTaskSubtitle1;
    this.tvLiveTaskTabSubtitle = tvLiveTaskTabSubtitle;
    this.tvLiveTaskTitle = tvLiveTaskTitle;
    this.tvLiveTaskTitle1 = tvLiveTaskTitle1;
    this.tvPreview = tvPreview;
    this.tvQftSubtitle = tvQftSubtitle;
    this.tvQftTitle = tvQftTitle;
    this.tvReportRemind = tvReportRemind;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDeal = tvShopDeal;
    this.tvShopFinish = tvShopFinish;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopServer = tvShopServer;
    this.tvSyt = tvSyt;
    this.tvWarmRemind = tvWarmRemind;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * FrameLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup from which to build LayoutParams. The root's
   * layout_ attributes in the XML therefore take effect only once the caller adds the root to a
   * container with its own params.
   */
  @NonNull
  public static BusinessFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static BusinessFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when attachToParent is true. With attachment,
    // LayoutInflater returns the parent instead of the layout's root, and bind needs the root.
    // Passing parent still lets the inflater build LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.business_fragment_shop, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards means the parent receives the same view object that bind is
      // given.
      parent.addView(root);
    }
    // Inflation itself never checks for the expected views. bind does that check and throws if the
    // layout lacks any of them.
    return bind(root);
  }

  /**
   * bind works on any view tree, including a root inflated elsewhere from the same layout.
   * findViewById searches rootView and all its descendants, so a matching id anywhere below the
   * root counts. With duplicate ids, the first match found is the one used.
   */
  @NonNull
  public static BusinessFragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and leaves id
    // holding the id that was not found. Lookups after the first failure are never tried, so each
    // call reports one missing view. For example, if btn_qft exists but btn_syt does not, id
    // equals R.id.btn_syt when the break happens.
    missingId: {
      id = R.id.btn_qft;
      // findViewById takes its type from the assignment. An element of a different view class
      // under this id therefore fails here with a ClassCastException; only an absent id takes the
      // break path.
      QMUIRoundButton btnQft = rootView.findViewById(id);
      if (btnQft == null) {
        break missingId;
      }

      id = R.id.btn_syt;
      TextView btnSyt = rootView.findViewById(id);
      if (btnSyt == null) {
        break missingId;
      }

      // This id comes from the com.telnoren.base R class, not this module's R. The layout must
      // reference that same resource id, or this lookup returns null.
      id = com.telnoren.base.R.id.iv_back;
      QMUIRoundLinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      LinearLayout ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      QMUIRadiusImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qft_header;
      ImageView ivQftHeader = rootView.findViewById(id);
      if (ivQftHeader == null) {
        break missingId;
      }

      id = R.id.iv_qft_tag;
      QMUIRadiusImageView ivQftTag = rootView.findViewById(id);
      if (ivQftTag == null) {
        break missingId;
      }

      id = R.id.iv_shop_info_edit;
      ImageView ivShopInfoEdit = rootView.findViewById(id);
      if (ivShopInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv_syt;
      ImageView ivSyt = rootView.findViewById(id);
      if (ivSyt == null) {
        break missingId;
      }

      id = R.id.iv_syt_bg;
      QMUIRadiusImageView2 ivSytBg = rootView.findViewById(id);
      if (ivSytBg == null) {
        break missingId;
      }

      id = R.id.iv_user_vlogo;
      ImageView ivUserVlogo = rootView.findViewById(id);
      if (ivUserVlogo == null) {
        break missingId;
      }

      // This and several lookups below use ids from the com.telnoren.parttime R class. They are found
      // only if the layout uses those exact resource ids.
      id = com.telnoren.parttime.R.id.ll_container;
      QMUIRoundLinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_level;
      QMUIRoundLinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_level_plan;
      LinearLayout llLevelPlan = rootView.findViewById(id);
      if (llLevelPlan == null) {
        break missingId;
      }

      id = R.id.ll_live_process;
      LinearLayout llLiveProcess = rootView.findViewById(id);
      if (llLiveProcess == null) {
        break missingId;
      }

      id = R.id.ll_live_task;
      QMUIRoundLinearLayout llLiveTask = rootView.findViewById(id);
      if (llLiveTask == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RelativeLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_permission_content;
      LinearLayout llPermissionContent = rootView.findViewById(id);
      if (llPermissionContent == null) {
        break missingId;
      }

      id = R.id.ll_qft;
      LinearLayout llQft = rootView.findViewById(id);
      if (llQft == null) {
        break missingId;
      }

      id = R.id.ll_report_containner;
      QMUIRoundLinearLayout llReportContainner = rootView.findViewById(id);
      if (llReportContainner == null) {
        break missingId;
      }

      id = R.id.ll_score_container;
      LinearLayout llScoreContainer = rootView.findViewById(id);
      if (llScoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_syt;
      LinearLayout llSyt = rootView.findViewById(id);
      if (llSyt == null) {
        break missingId;
      }

      id = R.id.ll_warm_containner;
      QMUIRoundLinearLayout llWarmContainner = rootView.findViewById(id);
      if (llWarmContainner == null) {
        break missingId;
      }

      // Resolved through the com.telnoren.parttime R class like ll_container above. Only the id is
      // shared; the view type still has to be PersonalBannerView.
      id = com.telnoren.parttime.R.id.mBannerView;
      PersonalBannerView mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mIvServiceLevel;
      ImageView mIvServiceLevel = rootView.findViewById(id);
      if (mIvServiceLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.rlCloseShop;
      RelativeLayout rlCloseShop = rootView.findViewById(id);
      if (rlCloseShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_syt;
      RelativeLayout rlSyt = rootView.findViewById(id);
      if (rlSyt == null) {
        break missingId;
      }

      id = R.id.rll_header;
      QMUIRoundLinearLayout rllHeader = rootView.findViewById(id);
      if (rllHeader == null) {
        break missingId;
      }

      id = R.id.rv_live_task;
      RecyclerView rvLiveTask = rootView.findViewById(id);
      if (rvLiveTask == null) {
        break missingId;
      }

      id = R.id.rv_tab_container;
      RecyclerView rvTabContainer = rootView.findViewById(id);
      if (rvTabContainer == null) {
        break missingId;
      }

      id = R.id.rv_tab_container1;
      RecyclerView rvTabContainer1 = rootView.findViewById(id);
      if (rvTabContainer1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopLevelView;
      ShopLevelView shopLevelView = rootView.findViewById(id);
      if (shopLevelView == null) {
        break missingId;
      }

      // SwipeRefreshLayout and NestedScrollView are checked only for presence. How they are nested
      // inside each other in the layout is not verified here.
      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_apply;
      TextView tvCloseApply = rootView.findViewById(id);
      if (tvCloseApply == null) {
        break missingId;
      }

      id = R.id.tv_close_content;
      TextView tvCloseContent = rootView.findViewById(id);
      if (tvCloseContent == null) {
        break missingId;
      }

      id = R.id.tv_dsr_label_deal;
      TextView tvDsrLabelDeal = rootView.findViewById(id);
      if (tvDsrLabelDeal == null) {
        break missingId;
      }

      id = R.id.tv_dsr_label_finish;
      TextView tvDsrLabelFinish = rootView.findViewById(id);
      if (tvDsrLabelFinish == null) {
        break missingId;
      }

      id = R.id.tv_dsr_label_score;
      TextView tvDsrLabelScore = rootView.findViewById(id);
      if (tvDsrLabelScore == null) {
        break missingId;
      }

      id = R.id.tv_dsr_label_server;
      TextView tvDsrLabelServer = rootView.findViewById(id);
      if (tvDsrLabelServer == null) {
        break missingId;
      }

      id = R.id.tv_live_task_subtitle;
      TextView tvLiveTaskSubtitle = rootView.findViewById(id);
      if (tvLiveTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_live_task_subtitle1;
      TextView tvLiveTaskSubtitle1 = rootView.findViewById(id);
      if (tvLiveTaskSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_live_task_tab_subtitle;
      TextView tvLiveTaskTabSubtitle = rootView.findViewById(id);
      if (tvLiveTaskTabSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_live_task_title;
      TextView tvLiveTaskTitle = rootView.findViewById(id);
      if (tvLiveTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_task_title1;
      TextView tvLiveTaskTitle1 = rootView.findViewById(id);
      if (tvLiveTaskTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_qft_subtitle;
      TextView tvQftSubtitle = rootView.findViewById(id);
      if (tvQftSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_qft_title;
      TextView tvQftTitle = rootView.findViewById(id);
      if (tvQftTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_remind;
      ScrollTextView tvReportRemind = rootView.findViewById(id);
      if (tvReportRemind == null) {
        break missingId;
      }

      // This is the last lookup that goes through the other module's R class; every later id comes
      // from this module's R.
      id = com.telnoren.parttime.R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_deal;
      TextView tvShopDeal = rootView.findViewById(id);
      if (tvShopDeal == null) {
        break missingId;
      }

      id = R.id.tv_shop_finish;
      TextView tvShopFinish = rootView.findViewById(id);
      if (tvShopFinish == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_score;
      TextView tvShopScore = rootView.findViewById(id);
      if (tvShopScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_server;
      TextView tvShopServer = rootView.findViewById(id);
      if (tvShopServer == null) {
        break missingId;
      }

      id = R.id.tv_syt;
      TextView tvSyt = rootView.findViewById(id);
      if (tvSyt == null) {
        break missingId;
      }

      // This is the final check. Getting past it means every lookup above found its view, so
      // construction can no longer fail for a missing id.
      id = R.id.tv_warm_remind;
      ScrollTextView tvWarmRemind = rootView.findViewById(id);
      if (tvWarmRemind == null) {
        break missingId;
      }

      // The root is cast only here, after every view has been found. A root that is not a
      // FrameLayout, but still contains all the ids, fails with a ClassCastException instead of
      // the missing-view message.
      return new BusinessFragmentShopBinding((FrameLayout) rootView, btnQft, btnSyt, ivBack,
          ivBack1, ivHeader, ivQftHeader, ivQftTag, ivShopInfoEdit, ivSyt, ivSytBg, ivUserVlogo,
          llContainer, llLevel, llLevelPlan, llLiveProcess, llLiveTask, llParent,
          llPermissionContent, llQft, llReportContainner, llScoreContainer, llSyt, llWarmContainner,
          mBannerView, mIvServiceLevel, mLabelLayout, rlCloseShop, rlHeader, rlSyt, rllHeader,
          rvLiveTask, rvTabContainer, rvTabContainer1, scrollView, shopLevelView,
          swipeRefreshLayout, tvCloseApply, tvCloseContent, tvDsrLabelDeal, tvDsrLabelFinish,
          tvDsrLabelScore, tvDsrLabelServer, tvLiveTaskSubtitle, tvLiveTaskSubtitle1,
          tvLiveTaskTabSubtitle, tvLiveTaskTitle, tvLiveTaskTitle1, tvPreview, tvQftSubtitle,
          tvQftTitle, tvReportRemind, tvShopAddress, tvShopDeal, tvShopFinish, tvShopName,
          tvShopScore, tvShopServer, tvSyt, tvWarmRemind);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name, for example one ending in id/btn_syt, so the message points at
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so both inflate overloads pass it on to their callers
    // and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
