/*
 * Binds the fragment_hot_shop layout to thirteen typed view fields under a FrameLayout root. Both
 * inflate overloads build the tree and pass its root to bind, which is also the entry point for a
 * tree that is already inflated. bind resolves each view in declaration order, and the first
 * lookup that returns null ends the search with a NullPointerException carrying that view's
 * resource name. Only a complete set of views reaches the private constructor, so callers can use
 * every field without null checks.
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
import com.alvatia.bundle_brand.widget.ScrollTabHotImageView;
import com.alvatia.widget.AutoFitLinearLayout;
import com.alvatia.widget.ScrollTabBrandLayout;

public final class FragmentHotShopBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Like ruleSpace, this is held as a plain View, so bind requires only that something with this
   * ID exists, whatever its class.
   */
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

  @NonNull
  public final ScrollTabHotImageView scrollTabImgView;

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

  /**
   * The arguments are stored in the same order bind passes them; several share a type (View,
   * TextView), so a swapped argument would compile but bind the wrong view.
   */
  private FragmentHotShopBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View iconBrandSortSpace, @NonNull ImageView ivBac,
      @NonNull AutoFitLinearLayout layoutHead, @NonNull LinearLayout llTopicTabLay,
      @NonNull View ruleSpace, @NonNull ScrollTabHotImageView scrollTabImgView,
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

  /**
   * This is a shorthand for the three-argument overload with a null parent and no attaching; the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build LayoutParams; attaching is done below so that
    // root stays the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_hot_shop, parent, false);
    // parent is marked Nullable, yet this branch calls it directly, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotShopBinding bind(@NonNull View rootView) {
    // The last value written here before a failed check is the one the message reports, since
    // every lookup writes id just before it searches.
    int id;
    missingId: {
      // findViewById is generic, so this assignment casts: a view with this ID but of another
      // class throws ClassCastException here instead of yielding null.
      id = com.telnoren.parttime.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.telnoren.parttime.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(com.telnoren.parttime.R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iconBrandSortSpace;
      View iconBrandSortSpace = rootView.findViewById(R.id.iconBrandSortSpace);
      if (iconBrandSortSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(com.telnoren.parttime.R.id.ivBac);
      if (ivBac == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutHead;
      AutoFitLinearLayout layoutHead = rootView.findViewById(com.telnoren.parttime.R.id.layoutHead);
      if (layoutHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_topic_tab_lay;
      LinearLayout llTopicTabLay = rootView.findViewById(com.telnoren.parttime.R.id.ll_topic_tab_lay);
      if (llTopicTabLay == null) {
        break missingId;
      }

      id = R.id.ruleSpace;
      View ruleSpace = rootView.findViewById(R.id.ruleSpace);
      if (ruleSpace == null) {
        break missingId;
      }

      // The field's declared class, not the ID alone, must match the layout; here it must be a
      // ScrollTabHotImageView or a subclass.
      id = com.telnoren.parttime.R.id.scroll_tab_img_view;
      ScrollTabHotImageView scrollTabImgView = rootView.findViewById(com.telnoren.parttime.R.id.scroll_tab_img_view);
      if (scrollTabImgView == null) {
        break missingId;
      }

      // sticky_nav_tab_view and toolbar come from com.telnoren.base.R, while the others come from
      // com.telnoren.parttime.R or this module's R. The constant used must match the layout's, or the
      // lookup fails.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.telnoren.base.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topic_tab_layout;
      ScrollTabBrandLayout topicTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.topic_tab_layout);
      if (topicTabLayout == null) {
        break missingId;
      }

      // tvRule and tvRule1 resolve through this module's own R, unlike the IDs from
      // com.telnoren.parttime.R and com.telnoren.base.R used above.
      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(R.id.tvRule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(R.id.tvRule1);
      if (tvRule1 == null) {
        break missingId;
      }

      // This is reached only when all thirteen checks have passed; the FrameLayout cast still
      // throws if bind was handed a root of another type.
      return new FragmentHotShopBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, iconBrandSortSpace, ivBac, layoutHead, llTopicTabLay, ruleSpace,
          scrollTabImgView, stickyNavTabView, toolbar, topicTabLayout, tvRule, tvRule1);
    }
    // If two views are absent, only the earlier one in the lookup order is named, because the
    // first failing check breaks out before the rest run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
