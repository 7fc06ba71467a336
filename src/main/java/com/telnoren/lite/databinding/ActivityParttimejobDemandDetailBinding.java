/*
 * Wraps the view tree of the part-time job demand detail screen. inflate builds that tree from
 * R.layout.activity_parttimejob_demand_detail and hands its root to bind, which looks up every
 * listed child view by id and stores it in a final field, with the layout_empty child wrapped in
 * its own LayoutDemandDetailEmptyBinding. Callers either inflate through this class or call bind
 * on a root they already hold. In both cases a returned instance holds a reference to every listed
 * view, because bind throws rather than returning a partial object. The root must be a
 * FrameLayout, since bind casts it to that type, and instances hold no state beyond these
 * references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.DemandGuideView;

public final class ActivityParttimejobDemandDetailBinding implements ViewBinding {
  /**
   * The inflated or bound root itself, kept private and exposed only through getRoot, which meets
   * the ViewBinding contract with the narrower FrameLayout return type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields like this one are assigned once in the constructor and never reassigned, and
   * each is non-null in any instance because bind refuses to construct one after a null lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ConstraintLayout clDetailContent;

  @NonNull
  public final LinearLayout clInnerTab;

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
  public final DemandGuideView guideView;

  @NonNull
  public final QMUIRoundButton innerArrow;

  @NonNull
  public final ImageView innerTabBg;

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
   * Unlike the other fields this holds a nested binding, not a view: bind finds the view with id
   * layout_empty and keeps only the LayoutDemandDetailEmptyBinding built from it, so that view's
   * children are reached through this object.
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
  public final TextView tvPricesContent;

  @NonNull
  public final TextView tvPricesUnit;

  @NonNull
  public final TextView tvPricesUnit1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView vHead;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself only copies references and checks nothing.
   */
  private ActivityParttimejobDemandDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout baseinfoRoot,
      @NonNull ShadowView cardInfo, @NonNull ConstraintLayout clDetailContent,
      @NonNull LinearLayout clInnerTab, @NonNull CollapsingToolbarLayout collapseContentBox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout detailinfoDynamic,
      @NonNull ConstraintLayout detailinfoInc, @NonNull ConstraintLayout detailinfoRoot,
      @NonNull ConstraintLayout detailorderRoot, @NonNull DemandGuideView guideView,
      @NonNull QMUIRoundButton innerArrow, @NonNull ImageView innerTabBg,
      @NonNull View innerTabBgLine, @NonNull ScrollTabLayout innerTabLayout,
      @NonNull ImageView innerTabTrends, @NonNull ImageView innerTabTrendsBg,
      @NonNull ViewPager innerTabViewpager, @NonNull DemandUpRollView innerUprollView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPro, @NonNull ImageView ivTopBg,
      @NonNull LayoutDemandDetailEmptyBinding layoutEmpty, @NonNull BaselineLayout line,
      @NonNull QMUIRoundButton lineRemindinfo, @NonNull LinearLayout llBasetitleContainer,
      @NonNull LinearLayout llBtnContainer, @NonNull LinearLayout llInnerRollView,
      @NonNull TextView relativeOrderTitle, @NonNull ConstraintLayout serviceinfoDynamic,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPrices, @NonNull TextView tvPricesContent, @NonNull TextView tvPricesUnit,
      @NonNull TextView tvPricesUnit1, @NonNull TextView tvStatus,
      @NonNull HorizontalScrollView tvTags, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView vHead) {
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
    this.relativeOrderTitle = relativeOrderTitle;
    this.serviceinfoDynamic = serviceinfoDynamic;
    this.slidingLayout = slidingLayout;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvPrices = tvPrices;
    this.tvPricesContent = tvPricesContent;
    this.tvPricesUnit = tvPricesUnit;
    this.tvPricesUnit1 = tvPricesUnit1;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vHead = vHead;
  }

  /**
   * Returns the same FrameLayout that bind received, so after inflate(inflater) this is the view
   * the caller must attach to a window or container itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from any parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, or parent.addView throws a
   * NullPointerException; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the parent's
    // type, while passing false keeps the return value the inflated root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_parttimejob_demand_detail, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same attachment as attachToRoot true without
      // losing the reference to the new root.
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if an id is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids below, not only one made by inflate; findViewById
   * searches rootView and its descendants and returns the first match, so an id repeated in the
   * tree yields whichever copy the search reaches first.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id,
    // so the code after the block runs only on failure and reports the first missing view in this
    // lookup order; on success the block ends by returning.
    missingId: {
      // Ids here come from several resource classes, this module's R and those of other packages,
      // and each lookup matches only a view in this tree carrying exactly that int value.
      id = com.telnoren.parttime.R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.card_info;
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
      LinearLayout clInnerTab = rootView.findViewById(id);
      if (clInnerTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.collapse_content_box;
      CollapsingToolbarLayout collapseContentBox = rootView.findViewById(id);
      if (collapseContentBox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailinfo_dynamic;
      ConstraintLayout detailinfoDynamic = rootView.findViewById(id);
      if (detailinfoDynamic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detailinfo_inc;
      ConstraintLayout detailinfoInc = rootView.findViewById(id);
      if (detailinfoInc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detailinfo_root;
      ConstraintLayout detailinfoRoot = rootView.findViewById(id);
      if (detailinfoRoot == null) {
        break missingId;
      }

      id = R.id.detailorder_root;
      ConstraintLayout detailorderRoot = rootView.findViewById(id);
      if (detailorderRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.guideView;
      DemandGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_arrow;
      QMUIRoundButton innerArrow = rootView.findViewById(id);
      if (innerArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_bg;
      ImageView innerTabBg = rootView.findViewById(id);
      if (innerTabBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_bg_line;
      // Looked up as a plain View, so any widget type carrying this id passes; the typed lookups
      // elsewhere cast on assignment, and a view of the wrong type there fails with
      // ClassCastException rather than yielding null.
      View innerTabBgLine = rootView.findViewById(id);
      if (innerTabBgLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_layout;
      ScrollTabLayout innerTabLayout = rootView.findViewById(id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_trends;
      ImageView innerTabTrends = rootView.findViewById(id);
      if (innerTabTrends == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_trends_bg;
      ImageView innerTabTrendsBg = rootView.findViewById(id);
      if (innerTabTrendsBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_tab_viewpager;
      ViewPager innerTabViewpager = rootView.findViewById(id);
      if (innerTabViewpager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inner_uprollView;
      DemandUpRollView innerUprollView = rootView.findViewById(id);
      if (innerUprollView == null) {
        break missingId;
      }

      // iv_back, line and tv_title are taken from com.telnoren.base.R and title_bar from
      // com.telnoren.face.R; each must still be present in this inflated tree, or bind stops at
      // that lookup.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      // Only existence is checked on the raw view here; it is not stored, and the next step
      // replaces it with a binding object.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Handing the found view to LayoutDemandDetailEmptyBinding.bind makes that class responsible
      // for the lookups inside layout_empty; this result is what the layoutEmpty field receives.
      LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);

      id = com.telnoren.base.R.id.line;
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

      id = com.telnoren.parttime.R.id.ll_btnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_inner_rollView;
      LinearLayout llInnerRollView = rootView.findViewById(id);
      if (llInnerRollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceinfo_dynamic;
      ConstraintLayout serviceinfoDynamic = rootView.findViewById(id);
      if (serviceinfoDynamic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices_content;
      TextView tvPricesContent = rootView.findViewById(id);
      if (tvPricesContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices_unit;
      TextView tvPricesUnit = rootView.findViewById(id);
      if (tvPricesUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices_unit1;
      TextView tvPricesUnit1 = rootView.findViewById(id);
      if (tvPricesUnit1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every local above is non-null and control falls through to
      // the return.
      id = R.id.vHead;
      TextView vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every id
      // was found, since no earlier step checks the root's type.
      return new ActivityParttimejobDemandDetailBinding((FrameLayout) rootView, appBarLayout,
          baseinfoRoot, cardInfo, clDetailContent, clInnerTab, collapseContentBox, coordinatorLayout,
          detailinfoDynamic, detailinfoInc, detailinfoRoot, detailorderRoot, guideView, innerArrow,
          innerTabBg, innerTabBgLine, innerTabLayout, innerTabTrends, innerTabTrendsBg,
          innerTabViewpager, innerUprollView, ivBack, ivPro, ivTopBg, binding_layoutEmpty, line,
          lineRemindinfo, llBasetitleContainer, llBtnContainer, llInnerRollView, relativeOrderTitle,
          serviceinfoDynamic, slidingLayout, smartLayout, titleBar, tvCardTitle, tvDate, tvPrices,
          tvPricesContent, tvPricesUnit, tvPricesUnit1, tvStatus, tvTags, tvTitle, tvType, vHead);
    }
    // Reached only through a break; getResourceName turns the int id into a string of the form
    // package:id/entry for the message, and itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind get it without any throws
    // clause and must treat it as a layout mismatch at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
