/*
 * Wraps the company-detail layout in typed view references: inflate loads the
 * recruit_activity_company_detail layout and hands its root to bind, which looks up each required
 * child by id and builds a holder of final fields. Callers use getRoot as the screen's content
 * view and the public fields to fill in the header, the introduce text, the company data rows and
 * the four RecyclerViews. Lookups run in a fixed order and stop at the first id that is not found,
 * so a layout missing any one view fails inside bind rather than later when the view is used.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

/**
 * Holds thirty-one child views plus the root, and every field is non-null once bind returns,
 * because bind throws instead of passing a null to the constructor.
 */
public final class RecruitActivityCompanyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; bind casts the passed
   * view to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroduceMore;

  /**
   * The declared type matters: findViewById casts its result to QMUIRadiusImageView, so the
   * element with this id must be that widget or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout llCompanyData;

  @NonNull
  public final LinearLayout llIntroduceAll;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final LinearLayout llShowCe;

  @NonNull
  public final RecyclerView recyclerViewHr;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewPosition;

  @NonNull
  public final RecyclerView recyclerViewWelfare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCompanyAddressCe;

  @NonNull
  public final TextView tvCompanyCapitalCe;

  @NonNull
  public final TextView tvCompanyCodeCe;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyLegalCe;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameCe;

  @NonNull
  public final TextView tvCompanyRangeCe;

  @NonNull
  public final TextView tvCompanyStatusCe;

  @NonNull
  public final TextView tvCompanyTimeCe;

  @NonNull
  public final TextView tvCompanyTypeCe;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceAll;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvShowDataAll;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvViewImg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameter order follows the order of the lookups in bind.
   */
  private RecruitActivityCompanyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIntroduceMore,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout llCompanyData,
      @NonNull LinearLayout llIntroduceAll, @NonNull LinearLayout llSheet,
      @NonNull LinearLayout llShowCe, @NonNull RecyclerView recyclerViewHr,
      @NonNull RecyclerView recyclerViewImg, @NonNull RecyclerView recyclerViewPosition,
      @NonNull RecyclerView recyclerViewWelfare, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCompanyAddressCe, @NonNull TextView tvCompanyCapitalCe,
      @NonNull TextView tvCompanyCodeCe, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyLegalCe, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameCe, @NonNull TextView tvCompanyRangeCe,
      @NonNull TextView tvCompanyStatusCe, @NonNull TextView tvCompanyTimeCe,
      @NonNull TextView tvCompanyTypeCe, @NonNull TextView tvIntroduce,
      @NonNull TextView tvIntroduceAll, @NonNull TextView tvPositionCount,
      @NonNull TextView tvShowDataAll, @NonNull TextView tvTopTitle, @NonNull TextView tvViewImg) {
    // Each reference is stored once and never reassigned, so the binding reflects the tree as it
    // was at bind time; views replaced later are not picked up.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIntroduceMore = ivIntroduceMore;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.llCompanyData = llCompanyData;
    this.llIntroduceAll = llIntroduceAll;
    this.llSheet = llSheet;
    this.llShowCe = llShowCe;
    this.recyclerViewHr = recyclerViewHr;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewPosition = recyclerViewPosition;
    this.recyclerViewWelfare = recyclerViewWelfare;
    this.scrollView = scrollView;
    this.tvCompanyAddressCe = tvCompanyAddressCe;
    this.tvCompanyCapitalCe = tvCompanyCapitalCe;
    this.tvCompanyCodeCe = tvCompanyCodeCe;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyLegalCe = tvCompanyLegalCe;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameCe = tvCompanyNameCe;
    this.tvCompanyRangeCe = tvCompanyRangeCe;
    this.tvCompanyStatusCe = tvCompanyStatusCe;
    this.tvCompanyTimeCe = tvCompanyTimeCe;
    this.tvCompanyTypeCe = tvCompanyTypeCe;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceAll = tvIntroduceAll;
    this.tvPositionCount = tvPositionCount;
    this.tvShowDataAll = tvShowDataAll;
    this.tvTopTitle = tvTopTitle;
    this.tvViewImg = tvViewImg;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which an activity can pass to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent then only supplies LayoutParams for the root, and
    // inflate returns the layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.recruit_activity_company_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return and into the error path
    // below. Example: if R.id.ll_sheet is absent, the first seven lookups succeed, id is left
    // holding R.id.ll_sheet, and the thrown message names that resource.
    missingId: {
      // This id and a few below come from com.telnoren.base.R or com.telnoren.parttime.R instead of this
      // module's R. The layout must use those same ids, or the lookup returns null and bind
      // throws.
      id = com.telnoren.base.R.id.iv_back;
      // findViewById searches rootView and its descendants; if the same id occurs twice, which
      // view is returned depends on the tree order.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_introduce_more;
      ImageView ivIntroduceMore = rootView.findViewById(id);
      if (ivIntroduceMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_company_data;
      LinearLayout llCompanyData = rootView.findViewById(id);
      if (llCompanyData == null) {
        break missingId;
      }

      id = R.id.ll_introduce_all;
      LinearLayout llIntroduceAll = rootView.findViewById(id);
      if (llIntroduceAll == null) {
        break missingId;
      }

      id = R.id.ll_sheet;
      LinearLayout llSheet = rootView.findViewById(id);
      if (llSheet == null) {
        break missingId;
      }

      id = R.id.ll_show_ce;
      LinearLayout llShowCe = rootView.findViewById(id);
      if (llShowCe == null) {
        break missingId;
      }

      // The four RecyclerViews are only found here; nothing sets an adapter or layout manager, so
      // the caller must configure each one before it can show items.
      id = R.id.recycler_view_hr;
      RecyclerView recyclerViewHr = rootView.findViewById(id);
      if (recyclerViewHr == null) {
        break missingId;
      }

      id = R.id.recycler_view_img;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.recycler_view_position;
      RecyclerView recyclerViewPosition = rootView.findViewById(id);
      if (recyclerViewPosition == null) {
        break missingId;
      }

      id = R.id.recycler_view_welfare;
      RecyclerView recyclerViewWelfare = rootView.findViewById(id);
      if (recyclerViewWelfare == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_company_address_ce;
      TextView tvCompanyAddressCe = rootView.findViewById(id);
      if (tvCompanyAddressCe == null) {
        break missingId;
      }

      id = R.id.tv_company_capital_ce;
      TextView tvCompanyCapitalCe = rootView.findViewById(id);
      if (tvCompanyCapitalCe == null) {
        break missingId;
      }

      id = R.id.tv_company_code_ce;
      TextView tvCompanyCodeCe = rootView.findViewById(id);
      if (tvCompanyCodeCe == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = rootView.findViewById(id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_legal_ce;
      TextView tvCompanyLegalCe = rootView.findViewById(id);
      if (tvCompanyLegalCe == null) {
        break missingId;
      }

      // tv_company_name resolves through com.telnoren.parttime.R, while tv_company_name_ce just
      // below uses this module's R; moving either id to another module changes which constant bind
      // searches for.
      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_ce;
      TextView tvCompanyNameCe = rootView.findViewById(id);
      if (tvCompanyNameCe == null) {
        break missingId;
      }

      id = R.id.tv_company_range_ce;
      TextView tvCompanyRangeCe = rootView.findViewById(id);
      if (tvCompanyRangeCe == null) {
        break missingId;
      }

      id = R.id.tv_company_status_ce;
      TextView tvCompanyStatusCe = rootView.findViewById(id);
      if (tvCompanyStatusCe == null) {
        break missingId;
      }

      id = R.id.tv_company_time_ce;
      TextView tvCompanyTimeCe = rootView.findViewById(id);
      if (tvCompanyTimeCe == null) {
        break missingId;
      }

      id = R.id.tv_company_type_ce;
      TextView tvCompanyTypeCe = rootView.findViewById(id);
      if (tvCompanyTypeCe == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_all;
      TextView tvIntroduceAll = rootView.findViewById(id);
      if (tvIntroduceAll == null) {
        break missingId;
      }

      id = R.id.tv_position_count;
      TextView tvPositionCount = rootView.findViewById(id);
      if (tvPositionCount == null) {
        break missingId;
      }

      id = R.id.tv_show_data_all;
      TextView tvShowDataAll = rootView.findViewById(id);
      if (tvShowDataAll == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_img;
      TextView tvViewImg = rootView.findViewById(id);
      if (tvViewImg == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The root cast is not checked
      // beforehand, so a layout whose top element is another type throws ClassCastException even
      // though every child was found.
      return new RecruitActivityCompanyDetailBinding((CoordinatorLayout) rootView, ivBack,
          ivIntroduceMore, ivLogo, layoutContent, layoutHeader, llCompanyData, llIntroduceAll,
          llSheet, llShowCe, recyclerViewHr, recyclerViewImg, recyclerViewPosition,
          recyclerViewWelfare, scrollView, tvCompanyAddressCe, tvCompanyCapitalCe, tvCompanyCodeCe,
          tvCompanyDesc, tvCompanyLegalCe, tvCompanyName, tvCompanyNameCe, tvCompanyRangeCe,
          tvCompanyStatusCe, tvCompanyTimeCe, tvCompanyTypeCe, tvIntroduce, tvIntroduceAll,
          tvPositionCount, tvShowDataAll, tvTopTitle, tvViewImg);
    }
    // The label and this local share the name missingId without a clash, because Java keeps labels
    // in their own namespace. getResourceName turns the numeric id into its package:type/entry
    // name and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that catches the failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
