/*
 * Binds the view_service_specfical layout and exposes fourteen child views as typed final fields.
 * The children mix plain LinearLayouts and TextViews with several custom view classes. Each
 * inflate overload builds the layout, optionally attaches it, and defers to bind. bind looks up
 * every child by ID, taking IDs from three different R classes, and stops with an exception at the
 * first one it cannot find. None of the children is the root itself, so the root is reachable only
 * through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.OtherServiceView;
import com.alvatia.bundle_server_new.view.RecommendPackageView;
import com.alvatia.bundle_server_new.view.SpecificationTabView;
import com.alvatia.widget.ChangeHeightViewPagerZbj;

/**
 * Once construction succeeds, every public field refers to a non-null view inside the bound
 * layout.
 */
public final class ViewServiceSpecficalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecificalTitle;

  @NonNull
  public final LinearLayout llTabBarLayout;

  @NonNull
  public final LinearLayout llYouHuiItemContainer;

  @NonNull
  public final LinearLayout llZuomuliaoYouhui;

  @NonNull
  public final OtherServiceView otherServiceView;

  @NonNull
  public final RecommendPackageView recommendPackageView;

  @NonNull
  public final ChangeHeightViewPagerZbj stickyNavTabView;

  @NonNull
  public final SpecificationTabView tabBarLayout;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvTaocanDes;

  @NonNull
  public final TextView tvYouHuiMore;

  @NonNull
  public final TextView tvYouHuiTitle;

  @NonNull
  public final TextView tvYouhuiSubTitle;

  /**
   * Private, so only bind creates instances, after it has confirmed that none of the fourteen
   * views is null.
   */
  private ViewServiceSpecficalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecificalTitle, @NonNull LinearLayout llTabBarLayout,
      @NonNull LinearLayout llYouHuiItemContainer, @NonNull LinearLayout llZuomuliaoYouhui,
      @NonNull OtherServiceView otherServiceView,
      @NonNull RecommendPackageView recommendPackageView,
      @NonNull ChangeHeightViewPagerZbj stickyNavTabView, @NonNull SpecificationTabView tabBarLayout,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvServiceLocation,
      @NonNull TextView tvTaocanDes, @NonNull TextView tvYouHuiMore, @NonNull TextView tvYouHuiTitle,
      @NonNull TextView tvYouhuiSubTitle) {
    this.rootView = rootView;
    this.llSpecificalTitle = llSpecificalTitle;
    this.llTabBarLayout = llTabBarLayout;
    this.llYouHuiItemContainer = llYouHuiItemContainer;
    this.llZuomuliaoYouhui = llZuomuliaoYouhui;
    this.otherServiceView = otherServiceView;
    this.recommendPackageView = recommendPackageView;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvServiceLocation = tvServiceLocation;
    this.tvTaocanDes = tvTaocanDes;
    this.tvYouHuiMore = tvYouHuiMore;
    this.tvYouHuiTitle = tvYouHuiTitle;
    this.tvYouhuiSubTitle = tvYouhuiSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached layout. The caller decides where and when to add getRoot() to a parent.
   */
  @NonNull
  public static ViewServiceSpecficalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSpecficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params. Attach stays
    // false so the call returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.view_service_specfical, parent, false);
    // Requesting an attach with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSpecficalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.llSpecificalTitle;
      LinearLayout llSpecificalTitle = rootView.findViewById(id);
      if (llSpecificalTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTabBarLayout;
      LinearLayout llTabBarLayout = rootView.findViewById(id);
      if (llTabBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llYouHuiItemContainer;
      LinearLayout llYouHuiItemContainer = rootView.findViewById(id);
      if (llYouHuiItemContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llZuomuliaoYouhui;
      LinearLayout llZuomuliaoYouhui = rootView.findViewById(id);
      if (llZuomuliaoYouhui == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.otherServiceView;
      // findViewById casts its result to the declared type. A view with this ID but a different
      // class therefore throws ClassCastException here instead of taking the missing-view path.
      OtherServiceView otherServiceView = rootView.findViewById(id);
      if (otherServiceView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recommendPackageView;
      RecommendPackageView recommendPackageView = rootView.findViewById(id);
      if (recommendPackageView == null) {
        break missingId;
      }

      // This ID is taken from com.telnoren.base's R, unlike the com.telnoren.parttime IDs around it.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      // The field is typed ChangeHeightViewPagerZbj, so the layout's view with this ID must be of
      // that class or the assignment throws ClassCastException.
      ChangeHeightViewPagerZbj stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_bar_layout;
      // A SpecificationTabView is required for this ID, unlike the LinearLayout named
      // llTabBarLayout looked up earlier.
      SpecificationTabView tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvServiceLocation;
      TextView tvServiceLocation = rootView.findViewById(id);
      if (tvServiceLocation == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTaocanDes;
      TextView tvTaocanDes = rootView.findViewById(id);
      if (tvTaocanDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvYouHuiMore;
      TextView tvYouHuiMore = rootView.findViewById(id);
      if (tvYouHuiMore == null) {
        break missingId;
      }

      // This and the next lookup use this module's own R rather than com.telnoren.parttime's.
      id = R.id.tvYouHuiTitle;
      TextView tvYouHuiTitle = rootView.findViewById(id);
      if (tvYouHuiTitle == null) {
        break missingId;
      }

      id = R.id.tvYouhuiSubTitle;
      TextView tvYouhuiSubTitle = rootView.findViewById(id);
      if (tvYouhuiSubTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Any null would already have left the
      // block through a break.
      return new ViewServiceSpecficalBinding((LinearLayout) rootView, llSpecificalTitle,
          llTabBarLayout, llYouHuiItemContainer, llZuomuliaoYouhui, otherServiceView,
          recommendPackageView, stickyNavTabView, tabBarLayout, tvCommonQuestion, tvServiceLocation,
          tvTaocanDes, tvYouHuiMore, tvYouHuiTitle, tvYouhuiSubTitle);
    }
    // Resolves the last attempted ID to its resource name. If tvYouHuiTitle were absent, for
    // example, the message would name that ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported with NullPointerException, and only the first missing ID is named
    // because lookups stop at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
