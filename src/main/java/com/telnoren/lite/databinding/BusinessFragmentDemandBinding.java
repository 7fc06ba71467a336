/*
 * Holds typed references to the views of the business_fragment_demand layout, so callers reach
 * each one without searching the tree again. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up twenty views in a fixed order, wraps the layout_float child in
 * its own BusinessLayoutFloatBinding, and stores everything in final fields through the private
 * constructor. Once built, the object does not change, and getRoot returns the FrameLayout that
 * bind received. If any of these ids is missing from the layout, bind throws instead of returning
 * a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class BusinessFragmentDemandBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * FrameLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundLinearLayout layoutChange;

  /**
   * Holds a nested binding rather than a raw view. It is built by BusinessLayoutFloatBinding.bind
   * from the view found under layout_float, and the included layout's children are reached through
   * it.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final QMUIRoundButton mBtnTip;

  @NonNull
  public final FrameLayout mChangeVersionLayout;

  @NonNull
  public final LinearLayout mDiscountBg;

  @NonNull
  public final CollapsingToolbarLayout mDiscountLayout;

  @NonNull
  public final TextView mTvChangeNew;

  @NonNull
  public final TextView mTvDiscount;

  @NonNull
  public final TextView mTvLastBean;

  @NonNull
  public final TextView mTvOutTimeBean;

  /**
   * Both tabFilterLayout and tabLayout are TabLayout fields, but they are found under ids from
   * different R classes: tab_filter_layout from this module's R and tab_layout from
   * com.telnoren.parttime.R.
   */
  @NonNull
  public final TabLayout tabFilterLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores them.
   */
  private BusinessFragmentDemandBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView flag1,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundLinearLayout layoutChange,
      @NonNull BusinessLayoutFloatBinding layoutFloat, @NonNull AppBarLayout mAppBarLayout,
      @NonNull QMUIRoundButton mBtnTip, @NonNull FrameLayout mChangeVersionLayout,
      @NonNull LinearLayout mDiscountBg, @NonNull CollapsingToolbarLayout mDiscountLayout,
      @NonNull TextView mTvChangeNew, @NonNull TextView mTvDiscount, @NonNull TextView mTvLastBean,
      @NonNull TextView mTvOutTimeBean, @NonNull TabLayout tabFilterLayout,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flag1 = flag1;
    this.ivIcon = ivIcon;
    this.layoutChange = layoutChange;
    this.layoutFloat = layoutFloat;
    this.mAppBarLayout = mAppBarLayout;
    this.mBtnTip = mBtnTip;
    this.mChangeVersionLayout = mChangeVersionLayout;
    this.mDiscountBg = mDiscountBg;
    this.mDiscountLayout = mDiscountLayout;
    this.mTvChangeNew = mTvChangeNew;
    this.mTvDiscount = mTvDiscount;
    this.mTvLastBean = mTvLastBean;
    this.mTvOutTimeBean = mTvOutTimeBean;
    this.tabFilterLayout = tabFilterLayout;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and left detached
   * for the caller to place.
   */
  @NonNull
  public static BusinessFragmentDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is only used to build the
    // root's layout params. Because of this the returned view is the layout's own root rather than
    // the parent, which is what bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.business_fragment_demand, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and stops at the first one that is null.
   * The labelled block exits through break, and the code after the block turns the id last stored
   * into a resource name for the exception. Example: if both flag1 and mBtnTip are absent, flag1
   * is checked first, so the message names only flag1's id.
   */
  @NonNull
  public static BusinessFragmentDemandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so at any break id holds the view that was being
    // searched.
    missingId: {
      // This id comes from the com.telnoren.parttime R class; the layout's view must carry that same
      // value or the lookup comes back null.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.telnoren.parttime.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(R.id.flag1);
      if (flag1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_change;
      QMUIRoundLinearLayout layoutChange = rootView.findViewById(R.id.layout_change);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_float;
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      // Only reached once layout_float was found, so the nested bind never receives null; anything
      // it throws for its own children propagates out of this method unchanged.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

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

      id = R.id.mChangeVersionLayout;
      FrameLayout mChangeVersionLayout = rootView.findViewById(R.id.mChangeVersionLayout);
      if (mChangeVersionLayout == null) {
        break missingId;
      }

      id = R.id.mDiscountBg;
      LinearLayout mDiscountBg = rootView.findViewById(R.id.mDiscountBg);
      if (mDiscountBg == null) {
        break missingId;
      }

      id = R.id.mDiscountLayout;
      CollapsingToolbarLayout mDiscountLayout = rootView.findViewById(R.id.mDiscountLayout);
      if (mDiscountLayout == null) {
        break missingId;
      }

      id = R.id.mTvChangeNew;
      TextView mTvChangeNew = rootView.findViewById(R.id.mTvChangeNew);
      if (mTvChangeNew == null) {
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

      id = R.id.mTvOutTimeBean;
      TextView mTvOutTimeBean = rootView.findViewById(R.id.mTvOutTimeBean);
      if (mTvOutTimeBean == null) {
        break missingId;
      }

      id = R.id.tab_filter_layout;
      TabLayout tabFilterLayout = rootView.findViewById(R.id.tab_filter_layout);
      if (tabFilterLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.telnoren.parttime.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      // tv_title is resolved through com.telnoren.base.R. findViewById searches the whole tree
      // depth-first, so a duplicate id earlier in the tree would be returned instead.
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root passed in to be
      // a FrameLayout; any other type ends in ClassCastException rather than the missing-view
      // message.
      return new BusinessFragmentDemandBinding((FrameLayout) rootView, coordinatorLayout, flag1,
          ivIcon, layoutChange, binding_layoutFloat, mAppBarLayout, mBtnTip, mChangeVersionLayout,
          mDiscountBg, mDiscountLayout, mTvChangeNew, mTvDiscount, mTvLastBean, mTvOutTimeBean,
          tabFilterLayout, tabLayout, topLayout, tvContent, tvTitle, viewPager);
    }
    // getResourceName gives the id in package:type/name form, so the message shows which of the
    // several R classes the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, and a caller that catches it
    // gets no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
