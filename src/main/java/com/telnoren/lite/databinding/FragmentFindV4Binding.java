/*
 * Gives typed access to the views of the fragment_find_v4 layout. inflate inflates the layout
 * without letting the inflater attach it and passes the root to bind. bind collects eleven child
 * views, including a CoordinatorLayout, an AppBarLayout and a TabViewPager, into final fields. The
 * lookups run in the order the fields are declared and stop at the first one that returns null,
 * which becomes a NullPointerException naming its id; otherwise the private constructor receives
 * all of them along with the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;

public final class FragmentFindV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  /**
   * Held only as a plain View, so bind accepts any view type under iv_top_bg2 without a cast.
   */
  @NonNull
  public final View ivTopBg2;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RelativeLayout rlOperation;

  /**
   * rvRecommendTab and rvRecommendTabV2 are separate views looked up under different ids from
   * different R classes, and both must be present.
   */
  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTabV2;

  @NonNull
  public final TabViewPager stickyNavTabView;

  /**
   * Stores the views as passed; the root is the same object that bind cast to RelativeLayout.
   */
  private FragmentFindV4Binding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivMidBg,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete, @NonNull View ivTopBg2,
      @NonNull LinearLayout layoutAd, @NonNull AppBarLayout mAppBarLayout,
      @NonNull RelativeLayout rlOperation, @NonNull RecyclerView rvRecommendTab,
      @NonNull RecyclerView rvRecommendTabV2, @NonNull TabViewPager stickyNavTabView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMidBg = ivMidBg;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.ivTopBg2 = ivTopBg2;
    this.layoutAd = layoutAd;
    this.mAppBarLayout = mAppBarLayout;
    this.rlOperation = rlOperation;
    this.rvRecommendTab = rvRecommendTab;
    this.rvRecommendTabV2 = rvRecommendTabV2;
    this.stickyNavTabView = stickyNavTabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return the parent and bind
    // would search the wrong view as its root.
    View root = inflater.inflate(R.layout.fragment_find_v4, parent, false);
    if (attachToParent) {
      // Adding only after inflation means the returned root is the layout itself; a true flag with
      // a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindV4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // coordinatorLayout, layout_ad, mAppBarLayout and rv_recommend_tab resolve through
      // com.telnoren.parttime.R, and sticky_nav_tab_view through com.telnoren.base.R. The layout has to use
      // those exact ids.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // From here on, ids alternate between this module's R and the other R classes named above,
      // so each lookup must stay paired with the R class that holds the id the layout uses.
      id = R.id.iv_mid_bg;
      ImageView ivMidBg = (ImageView) rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = (ImageView) rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = (ImageView) rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      // No cast is applied, so only presence is checked for this view.
      View ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_ad;
      LinearLayout layoutAd = (LinearLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = (RelativeLayout) rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tab_v2;
      RecyclerView rvRecommendTabV2 = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTabV2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root passed to bind is of
      // another type.
      return new FragmentFindV4Binding((RelativeLayout) rootView, coordinatorLayout, ivMidBg,
          ivOperation, ivOperationDelete, ivTopBg2, layoutAd, mAppBarLayout, rlOperation,
          rvRecommendTab, rvRecommendTabV2, stickyNavTabView);
    }
    // The message joins a fixed prefix with the resource name; for example, a layout lacking
    // sticky_nav_tab_view fails here after the ten earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
