/*
 * Binds the activity_channel_new layout to typed references so callers can reach its views without
 * their own lookups. The inflate overloads create the view tree from the layout resource and pass
 * its root to bind, and bind can also be called alone on a tree that already exists. bind looks up
 * each required view by id, in a fixed order, and builds the binding only when every one is found.
 * The first view that is absent stops the lookups and raises a NullPointerException naming that
 * view's resource. After construction every field is final and non-null, so the binding holds one
 * fixed snapshot of the tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;

/**
 * Implements ViewBinding, so code written against that interface can read the root through getRoot
 * without knowing the concrete layout. Instances come only from bind or the inflate overloads,
 * because the constructor is private.
 */
public final class ActivityChannelNewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, cast to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under its own id inside the root, and it is set once
   * in the constructor.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivSearchbar;

  @NonNull
  public final ImageView ivSearchbar2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout lBar;

  @NonNull
  public final LinearLayout lSearchBar;

  @NonNull
  public final LinearLayout lSearchBar2;

  @NonNull
  public final LinearLayout lTop;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAd1;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilter2;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llOperationLeft;

  @NonNull
  public final RelativeLayout llTopbar;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout publishFloat;

  @NonNull
  public final QMUIRoundLinearLayout qrbBottom;

  /**
   * Fields ending in 2 are separate views with their own ids, so a change to one member of a pair
   * does not reach the other.
   */
  @NonNull
  public final QMUIRoundButton qrbDefult;

  /**
   * qrbDefult2 is found through qrbDefult2, which is a separate lookup from qrbDefult.
   */
  @NonNull
  public final QMUIRoundButton qrbDefult2;

  @NonNull
  public final QMUIRoundButton qrbHigh;

  @NonNull
  public final QMUIRoundButton qrbHigh2;

  @NonNull
  public final QMUIRoundButton qrbNear;

  @NonNull
  public final QMUIRoundButton qrbNear2;

  @NonNull
  public final QMUIRoundButton qrbNew;

  @NonNull
  public final QMUIRoundButton qrbNew2;

  @NonNull
  public final QMUIRoundLinearLayout qrlFilter;

  @NonNull
  public final QMUIRoundLinearLayout qrlFilter2;

  @NonNull
  public final QMUIRoundRelativeLayout qrlSearchbar;

  @NonNull
  public final QMUIRoundRelativeLayout qrlSearchbar2;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTab2;

  @NonNull
  public final SmartRefreshLayout srl1;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final LinearLayout stickyNavTabBar;

  @NonNull
  public final LinearLayout stickyNavTabBar2;

  /**
   * Typed as TabViewPager, so the view under sticky_nav_tab_view must be that class or a subclass,
   * or the assignment in bind fails at runtime.
   */
  @NonNull
  public final TabViewPager stickyNavTabView;

  /**
   * Declared as a ScrollView, unlike nestedScrollView, which is a NestedScrollView, so each must
   * match the class declared in the layout.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvBottom;

  /**
   * Typed as QMUIRoundButton even though its name starts with tv, so the layout must declare that
   * view as a QMUIRoundButton.
   */
  @NonNull
  public final QMUIRoundButton tvPublishButton;

  @NonNull
  public final TextView tvPublishDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchLine;

  @NonNull
  public final View vSearchLine2;

  @NonNull
  public final View vTop;

  /**
   * Takes every view already resolved by bind and stores it unchanged; it performs no lookups or
   * checks, so its argument order must match the field order used in bind.
   */
  private ActivityChannelNewBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull ImageView ivPublishIcon, @NonNull ImageView ivSearchbar,
      @NonNull ImageView ivSearchbar2, @NonNull ImageView ivTitle, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopBack, @NonNull LinearLayout lBar, @NonNull LinearLayout lSearchBar,
      @NonNull LinearLayout lSearchBar2, @NonNull LinearLayout lTop, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAd1, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutFilter2, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llOperationLeft,
      @NonNull RelativeLayout llTopbar, @NonNull AppBarLayout mAppBarLayout,
      @NonNull LinearLayout mBottomTab, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout publishFloat, @NonNull QMUIRoundLinearLayout qrbBottom,
      @NonNull QMUIRoundButton qrbDefult, @NonNull QMUIRoundButton qrbDefult2,
      @NonNull QMUIRoundButton qrbHigh, @NonNull QMUIRoundButton qrbHigh2,
      @NonNull QMUIRoundButton qrbNear, @NonNull QMUIRoundButton qrbNear2,
      @NonNull QMUIRoundButton qrbNew, @NonNull QMUIRoundButton qrbNew2,
      @NonNull QMUIRoundLinearLayout qrlFilter, @NonNull QMUIRoundLinearLayout qrlFilter2,
      @NonNull QMUIRoundRelativeLayout qrlSearchbar, @NonNull QMUIRoundRelativeLayout qrlSearchbar2,
      @NonNull RecyclerView rvRecommendTab, @NonNull RecyclerView rvRecommendTab2,
      @NonNull SmartRefreshLayout srl1, @NonNull SmartRefreshLayout srlMain,
      @NonNull LinearLayout stickyNavTabBar, @NonNull LinearLayout stickyNavTabBar2,
      @NonNull TabViewPager stickyNavTabView, @NonNull ScrollView sv, @NonNull TextView tvBottom,
      @NonNull QMUIRoundButton tvPublishButton, @NonNull TextView tvPublishDesc,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLine,
      @NonNull View vSearchLine, @NonNull View vSearchLine2, @NonNull View vTop) {
    // The root is stored separately from the children so getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivPublishIcon = ivPublishIcon;
    this.ivSearchbar = ivSearchbar;
    this.ivSearchbar2 = ivSearchbar2;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.ivTopBack = ivTopBack;
    this.lBar = lBar;
    this.lSearchBar = lSearchBar;
    this.lSearchBar2 = lSearchBar2;
    this.lTop = lTop;
    this.layoutAd = layoutAd;
    this.layoutAd1 = layoutAd1;
    this.layoutFilter = layoutFilter;
    this.layoutFilter2 = layoutFilter2;
    this.layoutMain = layoutMain;
    this.llOperation = llOperation;
    this.llOperationLeft = llOperationLeft;
    this.llTopbar = llTopbar;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomTab = mBottomTab;
    this.nestedScrollView = nestedScrollView;
    this.publishFloat = publishFloat;
    this.qrbBottom = qrbBottom;
    this.qrbDefult = qrbDefult;
    this.qrbDefult2 = qrbDefult2;
    this.qrbHigh = qrbHigh;
    this.qrbHigh2 = qrbHigh2;
    this.qrbNear = qrbNear;
    this.qrbNear2 = qrbNear2;
    this.qrbNew = qrbNew;
    this.qrbNew2 = qrbNew2;
    this.qrlFilter = qrlFilter;
    this.qrlFilter2 = qrlFilter2;
    this.qrlSearchbar = qrlSearchbar;
    this.qrlSearchbar2 = qrlSearchbar2;
    this.rvRecommendTab = rvRecommendTab;
    this.rvRecommendTab2 = rvRecommendTab2;
    this.srl1 = srl1;
    this.srlMain = srlMain;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabBar2 = stickyNavTabBar2;
    this.stickyNavTabView = stickyNavTabView;
    this.sv = sv;
    this.tvBottom = tvBottom;
    this.tvPublishButton = tvPublishButton;
    this.tvPublishDesc = tvPublishDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vSearchLine = vSearchLine;
    this.vSearchLine2 = vSearchLine2;
    this.vTop = vTop;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one bind received, so callers
   * usually hand it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent: it passes null and false, so the root is not
   * attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. When parent is given but attachToParent is false, the root is only measured
   * against the parent and the caller adds it later.
   */
  @NonNull
  public static ActivityChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed even when the caller asked to attach. Adding the view here instead
    // keeps the returned root equal to the layout's own top element and not the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.activity_channel_new, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root is already in
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after inflation, so the ids are searched inside the new tree and not
    // elsewhere in parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id. It returns a complete binding or
   * throws. It never returns a binding with a null field.
   */
  @NonNull
  public static ActivityChannelNewBinding bind(@NonNull View rootView) {
    // Holds the id being checked. Because it is assigned before each lookup, its value at any
    // break is the id of the view that was not found.
    int id;
    // A labeled block is used so any failed lookup can jump straight to the error code after it;
    // the normal path leaves through the return at the end and never reaches that code.
    missingId: {
      // Ids come from several resource classes of different modules. Each must still name a view
      // that is inside this layout's inflated tree, or the lookup returns null.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      // findViewById also checks rootView itself and then its children depth first, returning the
      // first match. With duplicate ids only the first view found is bound.
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      // A null result means the id is absent from this tree. Example: if iv_bottom is missing, the
      // break happens here with id still set to iv_bottom, and none of the later lookups run.
      if (coordinatorLayout == null) {
        break missingId;
      }

      // This id comes from the base module's resource class and not from the parttime class used
      // for most of the lookups.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPublishIcon;
      ImageView ivPublishIcon = rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_searchbar;
      ImageView ivSearchbar = rootView.findViewById(id);
      if (ivSearchbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_searchbar2;
      ImageView ivSearchbar2 = rootView.findViewById(id);
      if (ivSearchbar2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top_back;
      ImageView ivTopBack = rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_bar;
      LinearLayout lBar = rootView.findViewById(id);
      if (lBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_search_bar;
      LinearLayout lSearchBar = rootView.findViewById(id);
      if (lSearchBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_search_bar2;
      LinearLayout lSearchBar2 = rootView.findViewById(id);
      if (lSearchBar2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lTop;
      LinearLayout lTop = rootView.findViewById(id);
      if (lTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_ad;
      LinearLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_ad1;
      LinearLayout layoutAd1 = rootView.findViewById(id);
      if (layoutAd1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_filter2;
      LinearLayout layoutFilter2 = rootView.findViewById(id);
      if (layoutFilter2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_operation_left;
      LinearLayout llOperationLeft = rootView.findViewById(id);
      if (llOperationLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_topbar;
      RelativeLayout llTopbar = rootView.findViewById(id);
      if (llTopbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      // Taken from this module's own R class, which is imported at the top of the file, while its
      // neighbours use the parttime class.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publishFloat;
      LinearLayout publishFloat = rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      // qrbBottom is typed as QMUIRoundLinearLayout despite its qrb prefix, so the layout element
      // for qrb_bottom must be that class.
      id = com.telnoren.parttime.R.id.qrb_bottom;
      QMUIRoundLinearLayout qrbBottom = rootView.findViewById(id);
      if (qrbBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbDefult;
      QMUIRoundButton qrbDefult = rootView.findViewById(id);
      if (qrbDefult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbDefult2;
      QMUIRoundButton qrbDefult2 = rootView.findViewById(id);
      if (qrbDefult2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbHigh;
      QMUIRoundButton qrbHigh = rootView.findViewById(id);
      if (qrbHigh == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbHigh2;
      QMUIRoundButton qrbHigh2 = rootView.findViewById(id);
      if (qrbHigh2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNear;
      QMUIRoundButton qrbNear = rootView.findViewById(id);
      if (qrbNear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNear2;
      QMUIRoundButton qrbNear2 = rootView.findViewById(id);
      if (qrbNear2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNew;
      QMUIRoundButton qrbNew = rootView.findViewById(id);
      if (qrbNew == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNew2;
      QMUIRoundButton qrbNew2 = rootView.findViewById(id);
      if (qrbNew2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlFilter;
      QMUIRoundLinearLayout qrlFilter = rootView.findViewById(id);
      if (qrlFilter == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlFilter2;
      QMUIRoundLinearLayout qrlFilter2 = rootView.findViewById(id);
      if (qrlFilter2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_searchbar;
      QMUIRoundRelativeLayout qrlSearchbar = rootView.findViewById(id);
      if (qrlSearchbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_searchbar2;
      QMUIRoundRelativeLayout qrlSearchbar2 = rootView.findViewById(id);
      if (qrlSearchbar2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab2;
      RecyclerView rvRecommendTab2 = rootView.findViewById(id);
      if (rvRecommendTab2 == null) {
        break missingId;
      }

      // srl1 and srlMain are two separate SmartRefreshLayout instances, each found under its own
      // id.
      id = com.telnoren.parttime.R.id.srl1;
      SmartRefreshLayout srl1 = rootView.findViewById(id);
      if (srl1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      // sticky_nav_tab_bar and sticky_nav_tab_view come from the base module, while
      // sticky_nav_tab_bar2 below comes from parttime.
      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      LinearLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.sticky_nav_tab_bar2;
      LinearLayout stickyNavTabBar2 = rootView.findViewById(id);
      if (stickyNavTabBar2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPublishButton;
      QMUIRoundButton tvPublishButton = rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPublishDesc;
      TextView tvPublishDesc = rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      // tv_title is taken from the base module's resources.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // v_line is the only id taken from the face module's resource class.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_search_line;
      View vSearchLine = rootView.findViewById(id);
      if (vSearchLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_search_line2;
      View vSearchLine2 = rootView.findViewById(id);
      if (vSearchLine2 == null) {
        break missingId;
      }

      // Last check. Reaching the line after it means all the lookups above found a view, so every
      // constructor argument is non-null.
      id = com.telnoren.parttime.R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityChannelNewBinding((LinearLayout) rootView, coordinatorLayout, ivBg,
          ivBottom, ivPublishIcon, ivSearchbar, ivSearchbar2, ivTitle, ivTop, ivTopBack, lBar,
          lSearchBar, lSearchBar2, lTop, layoutAd, layoutAd1, layoutFilter, layoutFilter2,
          layoutMain, llOperation, llOperationLeft, llTopbar, mAppBarLayout, mBottomTab,
          nestedScrollView, publishFloat, qrbBottom, qrbDefult, qrbDefult2, qrbHigh, qrbHigh2,
          qrbNear, qrbNear2, qrbNew, qrbNew2, qrlFilter, qrlFilter2, qrlSearchbar, qrlSearchbar2,
          rvRecommendTab, rvRecommendTab2, srl1, srlMain, stickyNavTabBar, stickyNavTabBar2,
          stickyNavTabView, sv, tvBottom, tvPublishButton, tvPublishDesc, tvTitle, vBg, vLine,
          vSearchLine, vSearchLine2, vTop);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, so the message names the missing view and not a raw number. The
    // local variable shares its name with the label, which is allowed because labels and variables
    // are kept apart in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at binding time, not on first use of a field. The message is the fixed
    // prefix followed by that name, for example the prefix followed by a name ending in
    // id/iv_bottom when iv_bottom is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
