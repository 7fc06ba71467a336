/*
 * Binds the twenty-three required views of business_layout_demand_list_v2, whose root is a
 * LinearLayout, to typed fields. These include a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, several LinearLayout containers and text views, the list and refresh
 * views, and three included sub-layouts. The inflate overloads build the tree and pass it to bind,
 * and bind can also be used alone on a tree built elsewhere. bind resolves views in the order the
 * fields are declared, wraps each include in its own binding, and throws for the first id it
 * cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.DiapatchGuideView;

/**
 * Besides the seven views shared with the other demand list bindings, this class binds sixteen
 * more. All twenty-three are required, so a layout lacking any one of them cannot be bound.
 */
public final class BusinessLayoutDemandListV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DiapatchGuideView emptyView;

  /**
   * Required like every other field: bind throws if the layout has no view with the flag1 id.
   */
  @NonNull
  public final TextView flag1;

  /**
   * The three includes are stored as binding objects rather than raw views, so callers reach their
   * children through them.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  @NonNull
  public final BusinessLayoutDemandTopBinding layoutStatistics;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Typed as QMUIRoundButton, so the view with the mBtnTip id must be of that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mBtnTip;

  @NonNull
  public final LinearLayout mDiscountBg;

  @NonNull
  public final CollapsingToolbarLayout mDiscountLayout;

  @NonNull
  public final LinearLayout mQuickScreenLayout;

  @NonNull
  public final LinearLayout mScreenLayout;

  @NonNull
  public final LinearLayout mScreenTopLayout;

  @NonNull
  public final TextView mTvCity;

  @NonNull
  public final TextView mTvDemandType;

  @NonNull
  public final TextView mTvDiscount;

  @NonNull
  public final TextView mTvLastBean;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvOutTimeBean;

  @NonNull
  public final TextView mTvRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are positional and many share a type: eight are TextView and five are non-root
   * LinearLayout. Swapping two of the same type still compiles but binds the wrong views, so this
   * order must stay in step with the call at the end of bind.
   */
  private BusinessLayoutDemandListV2Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DiapatchGuideView emptyView,
      @NonNull TextView flag1, @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandTopBinding layoutStatistics,
      @NonNull LinearLayout llStatisticsContainer, @NonNull AppBarLayout mAppBarLayout,
      @NonNull QMUIRoundButton mBtnTip, @NonNull LinearLayout mDiscountBg,
      @NonNull CollapsingToolbarLayout mDiscountLayout, @NonNull LinearLayout mQuickScreenLayout,
      @NonNull LinearLayout mScreenLayout, @NonNull LinearLayout mScreenTopLayout,
      @NonNull TextView mTvCity, @NonNull TextView mTvDemandType, @NonNull TextView mTvDiscount,
      @NonNull TextView mTvLastBean, @NonNull TextView mTvMore, @NonNull TextView mTvOutTimeBean,
      @NonNull TextView mTvRecommend, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.flag1 = flag1;
    this.layoutFloat = layoutFloat;
    this.layoutListPlaceholder = layoutListPlaceholder;
    this.layoutStatistics = layoutStatistics;
    this.llStatisticsContainer = llStatisticsContainer;
    this.mAppBarLayout = mAppBarLayout;
    this.mBtnTip = mBtnTip;
    this.mDiscountBg = mDiscountBg;
    this.mDiscountLayout = mDiscountLayout;
    this.mQuickScreenLayout = mQuickScreenLayout;
    this.mScreenLayout = mScreenLayout;
    this.mScreenTopLayout = mScreenTopLayout;
    this.mTvCity = mTvCity;
    this.mTvDemandType = mTvDemandType;
    this.mTvDiscount = mTvDiscount;
    this.mTvLastBean = mTvLastBean;
    this.mTvMore = mTvMore;
    this.mTvOutTimeBean = mTvOutTimeBean;
    this.mTvRecommend = mTvRecommend;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container when
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the return value is this layout's root, which is the view bind
    // expects. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.business_layout_demand_list_v2, parent, false);
    // When this is true, parent is used directly, so a null parent together with attachToParent
    // true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to its id, and construction is skipped.
    // Because the lookups stop at the first miss, if both mTvCity and mTvMore were absent, only
    // mTvCity would be reported.
    missingId: {
      // The ids in this method come from three R classes. Each must be the id the layout actually
      // assigns, or findViewById returns null and bind throws.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.telnoren.parttime.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.empty_view;
      DiapatchGuideView emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(R.id.flag1);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.layout_float;
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.layout_list_placeholder;
      View layoutListPlaceholder = rootView.findViewById(R.id.layout_list_placeholder);
      if (layoutListPlaceholder == null) {
        break missingId;
      }
      BusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = BusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

      id = R.id.layout_statistics;
      View layoutStatistics = rootView.findViewById(R.id.layout_statistics);
      if (layoutStatistics == null) {
        break missingId;
      }
      // The include root has been checked for null just above, so the child binding is always
      // handed a real view.
      BusinessLayoutDemandTopBinding binding_layoutStatistics = BusinessLayoutDemandTopBinding.bind(layoutStatistics);

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBtnTip;
      QMUIRoundButton mBtnTip = rootView.findViewById(R.id.mBtnTip);
      if (mBtnTip == null) {
        break missingId;
      }

      id = R.id.mDiscountBg;
      LinearLayout mDiscountBg = rootView.findViewById(R.id.mDiscountBg);
      if (mDiscountBg == null) {
        break missingId;
      }

      // Typed as CollapsingToolbarLayout, so the view with this id must be one, or the assignment
      // from findViewById throws ClassCastException.
      id = R.id.mDiscountLayout;
      CollapsingToolbarLayout mDiscountLayout = rootView.findViewById(R.id.mDiscountLayout);
      if (mDiscountLayout == null) {
        break missingId;
      }

      id = R.id.mQuickScreenLayout;
      LinearLayout mQuickScreenLayout = rootView.findViewById(R.id.mQuickScreenLayout);
      if (mQuickScreenLayout == null) {
        break missingId;
      }

      id = R.id.mScreenLayout;
      LinearLayout mScreenLayout = rootView.findViewById(R.id.mScreenLayout);
      if (mScreenLayout == null) {
        break missingId;
      }

      id = R.id.mScreenTopLayout;
      LinearLayout mScreenTopLayout = rootView.findViewById(R.id.mScreenTopLayout);
      if (mScreenTopLayout == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView mTvCity = rootView.findViewById(R.id.mTvCity);
      if (mTvCity == null) {
        break missingId;
      }

      id = R.id.mTvDemandType;
      TextView mTvDemandType = rootView.findViewById(R.id.mTvDemandType);
      if (mTvDemandType == null) {
        break missingId;
      }

      id = R.id.mTvDiscount;
      TextView mTvDiscount = rootView.findViewById(R.id.mTvDiscount);
      if (mTvDiscount == null) {
        break missingId;
      }

      id = R.id.mTvLastBean;
      TextView mTvLastBean = rootView.findViewById(R.id.mTvLastBean);
      if (mTvLastBean == null) {
        break missingId;
      }

      // Unlike the text views around it, mTvMore is looked up by an id from a different R class;
      // the same holds for mTvRecommend below.
      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvOutTimeBean;
      TextView mTvOutTimeBean = rootView.findViewById(R.id.mTvOutTimeBean);
      if (mTvOutTimeBean == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRecommend;
      TextView mTvRecommend = rootView.findViewById(com.telnoren.parttime.R.id.mTvRecommend);
      if (mTvRecommend == null) {
        break missingId;
      }

      // recycler_view is looked up through the third R class, and the layout's RecyclerView must
      // carry that id.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, and the arguments must follow the
      // constructor's positional order exactly.
      return new BusinessLayoutDemandListV2Binding((LinearLayout) rootView, coordinatorLayout,
          emptyView, flag1, binding_layoutFloat, binding_layoutListPlaceholder,
          binding_layoutStatistics, llStatisticsContainer, mAppBarLayout, mBtnTip, mDiscountBg,
          mDiscountLayout, mQuickScreenLayout, mScreenLayout, mScreenTopLayout, mTvCity,
          mTvDemandType, mTvDiscount, mTvLastBean, mTvMore, mTvOutTimeBean, mTvRecommend,
          recyclerView, refreshLayout);
    }
    // Reached only through a break, with id naming the first view in declaration order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
