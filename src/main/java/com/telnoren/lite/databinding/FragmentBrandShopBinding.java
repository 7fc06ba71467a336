/*
 * Exposes the fragment_brand_shop view tree as typed fields. Its required views include an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, custom tab and pager widgets, and two rule
 * text views. inflate creates the tree without attaching during inflation and then calls bind.
 * bind walks the ids one by one and constructs the binding only after every lookup succeeds. Any
 * missing view stops the walk with a NullPointerException that carries the resource name of the
 * first gap.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_brand.widget.ScrollTabShopImageView;
import com.alvatia.widget.AutoFitLinearLayout;
import com.alvatia.widget.ScrollTabBrandLayout;

/**
 * Binding for fragment_brand_shop, with a FrameLayout root. Its thirteen required views use ids
 * from this module's R, com.telnoren.parttime.R and com.telnoren.base.R. Each lookup still matches only by
 * integer within this one tree.
 */
public final class FragmentBrandShopBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, the same type bind casts the searched view to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View iconBrandSortSpace;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final AutoFitLinearLayout layoutHead;

  @NonNull
  public final LinearLayout llTopicTabLay;

  @NonNull
  public final View ruleSpace;

  /**
   * This field's class must match, or be a superclass of, the class the layout declares for
   * scroll_tab_img_view. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollTabShopImageView scrollTabImgView;

  /**
   * Typed as com.telnoren.platform's TabViewPager, while its id, sticky_nav_tab_view, belongs to
   * com.telnoren.base.R.
   */
  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollTabBrandLayout topicTabLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule1;

  private FragmentBrandShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View iconBrandSortSpace, @NonNull ImageView ivBac,
      @NonNull AutoFitLinearLayout layoutHead, @NonNull LinearLayout llTopicTabLay,
      @NonNull View ruleSpace, @NonNull ScrollTabShopImageView scrollTabImgView,
      @NonNull TabViewPager stickyNavTabView, @NonNull Toolbar toolbar,
      @NonNull ScrollTabBrandLayout topicTabLayout, @NonNull TextView tvRule,
      @NonNull TextView tvRule1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.iconBrandSortSpace = iconBrandSortSpace;
    this.ivBac = ivBac;
    this.layoutHead = layoutHead;
    this.llTopicTabLay = llTopicTabLay;
    this.ruleSpace = ruleSpace;
    this.scrollTabImgView = scrollTabImgView;
    this.stickyNavTabView = stickyNavTabView;
    this.toolbar = toolbar;
    this.topicTabLayout = topicTabLayout;
    this.tvRule = tvRule;
    this.tvRule1 = tvRule1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument says. The flag is honoured by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The thirteen lookups run in the order the fields are declared. When several views are
    // missing, the message names only the earliest, with appBarLayout checked first.
    missingId: {
      id = com.telnoren.parttime.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class the layout uses for this id passes the type
      // check.
      id = R.id.iconBrandSortSpace;
      View iconBrandSortSpace = rootView.findViewById(id);
      if (iconBrandSortSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutHead;
      AutoFitLinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_topic_tab_lay;
      LinearLayout llTopicTabLay = rootView.findViewById(id);
      if (llTopicTabLay == null) {
        break missingId;
      }

      id = R.id.ruleSpace;
      View ruleSpace = rootView.findViewById(id);
      if (ruleSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_tab_img_view;
      ScrollTabShopImageView scrollTabImgView = rootView.findViewById(id);
      if (scrollTabImgView == null) {
        break missingId;
      }

      // sticky_nav_tab_view and toolbar are the only two ids here taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topic_tab_layout;
      ScrollTabBrandLayout topicTabLayout = rootView.findViewById(id);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the layout's top
      // element to be a FrameLayout.
      return new FragmentBrandShopBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, iconBrandSortSpace, ivBac, layoutHead, llTopicTabLay, ruleSpace,
          scrollTabImgView, stickyNavTabView, toolbar, topicTabLayout, tvRule, tvRule1);
    }
    // Example: a layout lacking only tvRule1 passes twelve lookups and leaves id at R.id.tvRule1.
    // The exception then carries that id's package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
