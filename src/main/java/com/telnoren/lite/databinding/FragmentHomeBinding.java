/*
 * Binds the fragment_home layout's views to typed fields, so callers reach them without their own
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up twelve child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If a lookup finds nothing, bind throws a NullPointerException naming that
 * ID, so every binding it returns has all its fields set.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, kept private and reached through getRoot; bind casts the
   * view it is given to this type.
   */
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
   * The field is typed as plain View rather than ImageView, so bind accepts any view class that
   * carries this ID in the layout.
   */
  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTabV2;

  @NonNull
  public final TabViewPager stickyNavTabView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivMidBg,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete, @NonNull View ivTopBg,
      @NonNull LinearLayout layoutAd, @NonNull LinearLayout layoutList,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RelativeLayout rlOperation,
      @NonNull RecyclerView rvRecommendTab, @NonNull RecyclerView rvRecommendTabV2,
      @NonNull TabViewPager stickyNavTabView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMidBg = ivMidBg;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.ivTopBg = ivTopBg;
    this.layoutAd = layoutAd;
    this.layoutList = layoutList;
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

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so layout_ attributes on the
   * layout's root element take no effect until some container adds the returned root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the layout's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress; when a lookup fails it still holds that ID,
    // which the code after the block reports.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, so each
    // check needs only a single break.
    missingId: {
      // This ID comes from the com.telnoren.parttime R class, not this module's. It must be the
      // constant the layout actually uses, or the lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.telnoren.parttime.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = rootView.findViewById(R.id.iv_mid_bg);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(R.id.iv_operation);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = rootView.findViewById(R.id.iv_operation_delete);
      if (ivOperationDelete == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top_bg;
      View ivTopBg = rootView.findViewById(com.telnoren.parttime.R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_ad;
      LinearLayout layoutAd = rootView.findViewById(com.telnoren.parttime.R.id.layout_ad);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(R.id.layout_list);
      if (layoutList == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = rootView.findViewById(R.id.rl_operation);
      if (rlOperation == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = rootView.findViewById(com.telnoren.parttime.R.id.rv_recommend_tab);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tab_v2;
      RecyclerView rvRecommendTabV2 = rootView.findViewById(R.id.rv_recommend_tab_v2);
      if (rvRecommendTabV2 == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R, a third R class beside this module's and the
      // com.telnoren.parttime one.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // bind accepts any View, but this cast needs a RelativeLayout, so a root of another type
      // fails here with ClassCastException after all the lookups have passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, coordinatorLayout, ivMidBg,
          ivOperation, ivOperationDelete, ivTopBg, layoutAd, layoutList, mAppBarLayout,
          rlOperation, rvRecommendTab, rvRecommendTabV2, stickyNavTabView);
    }
    // Example: if the first three lookups succeed and iv_operation_delete is not found, id still
    // equals R.id.iv_operation_delete here, and getResourceName turns that int into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
