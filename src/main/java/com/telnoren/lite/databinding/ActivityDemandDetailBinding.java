/*
 * Holds typed references to the views of the activity_demand_detail layout, so callers reach them
 * as fields instead of repeating lookups. Both inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind resolves every required id under that root and wraps
 * the empty-state subtree in its own LayoutDemandDetailEmptyBinding. Only then does it call the
 * private constructor. Every field is final and assigned once, so the binding always points at the
 * tree it was bound to, and a different tree needs a new bind or inflate call. A missing id ends
 * with an exception instead of a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.BaselineLayout;
import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.DemandUpRollView;
import com.alvatia.bundle_demand_manager.view.ZhuanJinView;
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.DemandGuideView;

/**
 * Keeps no state beyond the final view references and changes no view itself. Implementing
 * ViewBinding lets generic code get the root through getRoot.
 */
public final class ActivityDemandDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the view it receives. The layout's
   * top element must therefore be a FrameLayout, or bind fails with ClassCastException even when
   * every id is present.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ConstraintLayout clDetailContent;

  @NonNull
  public final RelativeLayout clInnerTab;

  @NonNull
  public final CollapsingToolbarLayout collapseContentBox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout detailinfoDynamic;

  @NonNull
  public final ConstraintLayout detailinfoInc;

  @NonNull
  public final ConstraintLayout detailinfoRoot;

  @NonNull
  public final ConstraintLayout detailorderRoot;

  @NonNull
  public final ConstraintLayout donatePresentDynamic;

  @NonNull
  public final ConstraintLayout extrainfoDynamic;

  @NonNull
  public final ConstraintLayout guaranteeinfoDynamic;

  @NonNull
  public final DemandGuideView guideView;

  @NonNull
  public final QMUIRoundButton innerArrow;

  @NonNull
  public final ImageView innerTabBg;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View innerTabBgLine;

  @NonNull
  public final ScrollTabLayout innerTabLayout;

  @NonNull
  public final ImageView innerTabTrends;

  @NonNull
  public final ImageView innerTabTrendsBg;

  @NonNull
  public final ViewPager innerTabViewpager;

  @NonNull
  public final DemandUpRollView innerUprollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Unlike the other fields this holds a binding, not a view. It is built by passing the view
   * found under R.id.layout_empty to LayoutDemandDetailEmptyBinding.bind, and its own fields reach
   * into that included layout.
   */
  @NonNull
  public final LayoutDemandDetailEmptyBinding layoutEmpty;

  @NonNull
  public final BaselineLayout line;

  @NonNull
  public final QMUIRoundButton lineRemindinfo;

  @NonNull
  public final LinearLayout llBasetitleContainer;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llInnerRollView;

  @NonNull
  public final ConstraintLayout menuServiceinfoDynamic;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final ConstraintLayout serviceinfoDynamic;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvRpoLable;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as HorizontalScrollView, not TextView, despite the tv prefix. Code that needs text must
   * work through the views inside it.
   */
  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ZhuanJinView zhuanjinView;

  /**
   * Private, so instances come only from bind, which passes an argument only after it has been
   * found non-null. Arguments are stored as given, so the binding refers to the live views in the
   * hierarchy.
   */
  private ActivityDemandDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout baseinfoRoot,
      @NonNull ShadowView cardInfo, @NonNull ConstraintLayout clDetailContent,
      @NonNull RelativeLayout clInnerTab, @NonNull CollapsingToolbarLayout collapseContentBox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout detailinfoDynamic,
      @NonNull ConstraintLayout detailinfoInc, @NonNull ConstraintLayout detailinfoRoot,
      @NonNull ConstraintLayout detailorderRoot, @NonNull ConstraintLayout donatePresentDynamic,
      @NonNull ConstraintLayout extrainfoDynamic, @NonNull ConstraintLayout guaranteeinfoDynamic,
      @NonNull DemandGuideView guideView, @NonNull QMUIRoundButton innerArrow,
      @NonNull ImageView innerTabBg, @NonNull View innerTabBgLine,
      @NonNull ScrollTabLayout innerTabLayout, @NonNull ImageView innerTabTrends,
      @NonNull ImageView innerTabTrendsBg, @NonNull ViewPager innerTabViewpager,
      @NonNull DemandUpRollView innerUprollView, @NonNull ImageView ivBack, @NonNull ImageView ivPro,
      @NonNull ImageView ivTopBg, @NonNull LayoutDemandDetailEmptyBinding layoutEmpty,
      @NonNull BaselineLayout line, @NonNull QMUIRoundButton lineRemindinfo,
      @NonNull LinearLayout llBasetitleContainer, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llInnerRollView, @NonNull ConstraintLayout menuServiceinfoDynamic,
      @NonNull TextView relativeOrderTitle, @NonNull ConstraintLayout serviceinfoDynamic,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPrices, @NonNull TextView tvRpoLable, @NonNull TextView tvStatus,
      @NonNull HorizontalScrollView tvTags, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull ZhuanJinView zhuanjinView) {
    // Each assignment runs once per binding. If a view is later replaced in the hierarchy, the
    // final field still points at the old one.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseinfoRoot = baseinfoRoot;
    this.cardInfo = cardInfo;
    this.clDetailContent = clDetailContent;
    this.clInnerTab = clInnerTab;
    this.collapseContentBox = collapseContentBox;
    this.coordinatorLayout = coordinatorLayout;
    this.detailinfoDynamic = detailinfoDynamic;
    this.detailinfoInc = detailinfoInc;
    this.detailinfoRoot = detailinfoRoot;
    this.detailorderRoot = detailorderRoot;
    this.donatePresentDynamic = donatePresentDynamic;
    this.extrainfoDynamic = extrainfoDynamic;
    this.guaranteeinfoDynamic = guaranteeinfoDynamic;
    this.guideView = guideView;
    this.innerArrow = innerArrow;
    this.innerTabBg = innerTabBg;
    this.innerTabBgLine = innerTabBgLine;
    this.innerTabLayout = innerTabLayout;
    this.innerTabTrends = innerTabTrends;
    this.innerTabTrendsBg = innerTabTrendsBg;
    this.innerTabViewpager = innerTabViewpager;
    this.innerUprollView = innerUprollView;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.ivTopBg = ivTopBg;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.lineRemindinfo = lineRemindinfo;
    this.llBasetitleContainer = llBasetitleContainer;
    this.llBtnContainer = llBtnContainer;
    this.llInnerRollView = llInnerRollView;
    this.menuServiceinfoDynamic = menuServiceinfoDynamic;
    this.relativeOrderTitle = relativeOrderTitle;
    this.serviceinfoDynamic = serviceinfoDynamic;
    this.slidingLayout = slidingLayout;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvPrices = tvPrices;
    this.tvRpoLable = tvRpoLable;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.zhuanjinView = zhuanjinView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind cast the root to. It
   * returns the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes that
   * need parent LayoutParams are not applied, and the returned root is detached.
   */
  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater in every case, so parent only supplies LayoutParams for the
    // root. The call then returns the new root itself rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_demand_detail, parent, false);
    // Attaching after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required id surfaces here as a NullPointerException from bind. When attachToParent
    // was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent. findViewById searches rootView and all its descendants, and also matches rootView
   * itself.
   */
  @NonNull
  public static ActivityDemandDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. id is updated before each lookup, so on a jump it names the view that was
    // missing. Example: if card_info is absent, app_bar_layout and baseinfo_root have been found,
    // and the block exits with id equal to R.id.card_info.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById takes its return type from the variable. A view with this id but another
      // class therefore raises ClassCastException at this assignment rather than yielding null.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cl_detailContent;
      ConstraintLayout clDetailContent = rootView.findViewById(id);
      if (clDetailContent == null) {
        break missingId;
      }

      id = R.id.cl_innerTab;
      RelativeLayout clInnerTab = rootView.findViewById(id);
      if (clInnerTab == null) {
        break missingId;
      }

      id = R.id.collapse_content_box;
      CollapsingToolbarLayout collapseContentBox = rootView.findViewById(id);
      if (collapseContentBox == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailinfo_dynamic;
      ConstraintLayout detailinfoDynamic = rootView.findViewById(id);
      if (detailinfoDynamic == null) {
        break missingId;
      }

      id = R.id.detailinfo_inc;
      ConstraintLayout detailinfoInc = rootView.findViewById(id);
      if (detailinfoInc == null) {
        break missingId;
      }

      id = R.id.detailinfo_root;
      ConstraintLayout detailinfoRoot = rootView.findViewById(id);
      if (detailinfoRoot == null) {
        break missingId;
      }

      id = R.id.detailorder_root;
      ConstraintLayout detailorderRoot = rootView.findViewById(id);
      if (detailorderRoot == null) {
        break missingId;
      }

      id = R.id.donate_present_dynamic;
      ConstraintLayout donatePresentDynamic = rootView.findViewById(id);
      if (donatePresentDynamic == null) {
        break missingId;
      }

      id = R.id.extrainfo_dynamic;
      ConstraintLayout extrainfoDynamic = rootView.findViewById(id);
      if (extrainfoDynamic == null) {
        break missingId;
      }

      id = R.id.guaranteeinfo_dynamic;
      ConstraintLayout guaranteeinfoDynamic = rootView.findViewById(id);
      if (guaranteeinfoDynamic == null) {
        break missingId;
      }

      id = R.id.guideView;
      DemandGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.inner_arrow;
      QMUIRoundButton innerArrow = rootView.findViewById(id);
      if (innerArrow == null) {
        break missingId;
      }

      id = R.id.inner_tab_bg;
      ImageView innerTabBg = rootView.findViewById(id);
      if (innerTabBg == null) {
        break missingId;
      }

      id = R.id.inner_tab_bg_line;
      View innerTabBgLine = rootView.findViewById(id);
      if (innerTabBgLine == null) {
        break missingId;
      }

      id = R.id.inner_tab_layout;
      ScrollTabLayout innerTabLayout = rootView.findViewById(id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.inner_tab_trends;
      ImageView innerTabTrends = rootView.findViewById(id);
      if (innerTabTrends == null) {
        break missingId;
      }

      id = R.id.inner_tab_trends_bg;
      ImageView innerTabTrendsBg = rootView.findViewById(id);
      if (innerTabTrendsBg == null) {
        break missingId;
      }

      id = R.id.inner_tab_viewpager;
      ViewPager innerTabViewpager = rootView.findViewById(id);
      if (innerTabViewpager == null) {
        break missingId;
      }

      id = R.id.inner_uprollView;
      DemandUpRollView innerUprollView = rootView.findViewById(id);
      if (innerUprollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as plain View, because here only its presence matters. The typed lookups for its
      // contents are left to LayoutDemandDetailEmptyBinding.bind.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates from
      // here before line through zhuanjin_view are checked.
      LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);

      id = R.id.line;
      BaselineLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = rootView.findViewById(id);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_container;
      LinearLayout llBasetitleContainer = rootView.findViewById(id);
      if (llBasetitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_btnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_inner_rollView;
      LinearLayout llInnerRollView = rootView.findViewById(id);
      if (llInnerRollView == null) {
        break missingId;
      }

      id = R.id.menu_serviceinfo_dynamic;
      ConstraintLayout menuServiceinfoDynamic = rootView.findViewById(id);
      if (menuServiceinfoDynamic == null) {
        break missingId;
      }

      id = R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = R.id.serviceinfo_dynamic;
      ConstraintLayout serviceinfoDynamic = rootView.findViewById(id);
      if (serviceinfoDynamic == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_rpo_lable;
      TextView tvRpoLable = rootView.findViewById(id);
      if (tvRpoLable == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every required view, and the nested binding, was
      // resolved.
      id = R.id.zhuanjin_view;
      ZhuanJinView zhuanjinView = rootView.findViewById(id);
      if (zhuanjinView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout fails
      // here with ClassCastException rather than with the missing-id message. Arguments must
      // follow the constructor's parameter order, with binding_layoutEmpty passed where the other
      // arguments are views.
      return new ActivityDemandDetailBinding((FrameLayout) rootView, appBarLayout, baseinfoRoot,
          cardInfo, clDetailContent, clInnerTab, collapseContentBox, coordinatorLayout,
          detailinfoDynamic, detailinfoInc, detailinfoRoot, detailorderRoot, donatePresentDynamic,
          extrainfoDynamic, guaranteeinfoDynamic, guideView, innerArrow, innerTabBg, innerTabBgLine,
          innerTabLayout, innerTabTrends, innerTabTrendsBg, innerTabViewpager, innerUprollView,
          ivBack, ivPro, ivTopBg, binding_layoutEmpty, line, lineRemindinfo, llBasetitleContainer,
          llBtnContainer, llInnerRollView, menuServiceinfoDynamic, relativeOrderTitle,
          serviceinfoDynamic, slidingLayout, smartLayout, titleBar, tvCardTitle, tvDate, tvPrices,
          tvRpoLable, tvStatus, tvTags, tvTitle, tvType, zhuanjinView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so for the card_info example the name ends in id/card_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with null fields.
    // The message carries the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
