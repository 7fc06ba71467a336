/*
 * Binds the activity_category_index_v3 layout to typed fields for its fourteen children. The root
 * is a DrainageRelativeLayout that is exposed both through getRoot and as channnelContainer.
 * inflate creates the view tree, and bind resolves thirteen IDs in a fixed order, taking the
 * fourteenth field straight from the root. An absent ID aborts with an exception naming it;
 * otherwise the fields stay fixed for the life of the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_channel.view.ViewBottomPubDemandInCategory;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class ActivityCategoryIndexV3Binding implements ViewBinding {
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final ViewBottomPubDemandInCategory bottomPubDemand;

  @NonNull
  public final ImageView categoryTabMore;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so no ID check guards it.
   */
  @NonNull
  public final DrainageRelativeLayout channnelContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollTabLayout tabBarLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView viewIndexHeadScan;

  @NonNull
  public final RelativeLayout viewIndexHeadSearch;

  @NonNull
  public final TextView viewIndexSearchBarText;

  /**
   * rootView and channnelContainer are separate parameters, but bind always passes the same
   * instance for both.
   */
  private ActivityCategoryIndexV3Binding(@NonNull DrainageRelativeLayout rootView,
      @NonNull ViewBottomPubDemandInCategory bottomPubDemand,
      @NonNull ImageView categoryTabMore, @NonNull DrainageRelativeLayout channnelContainer,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHead, @NonNull View lineSearch,
      @NonNull TabViewPager stickyNavTabView, @NonNull ScrollTabLayout tabBarLayout,
      @NonNull ConstraintLayout toolbar, @NonNull LinearLayout topbarLay, @NonNull TextView tvSearch,
      @NonNull ImageView viewIndexHeadScan, @NonNull RelativeLayout viewIndexHeadSearch,
      @NonNull TextView viewIndexSearchBarText) {
    this.rootView = rootView;
    this.bottomPubDemand = bottomPubDemand;
    this.categoryTabMore = categoryTabMore;
    this.channnelContainer = channnelContainer;
    this.imgBack = imgBack;
    this.layoutHead = layoutHead;
    this.lineSearch = lineSearch;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.toolbar = toolbar;
    this.topbarLay = topbarLay;
    this.tvSearch = tvSearch;
    this.viewIndexHeadScan = viewIndexHeadScan;
    this.viewIndexHeadSearch = viewIndexHeadSearch;
    this.viewIndexSearchBarText = viewIndexSearchBarText;
  }

  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryIndexV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryIndexV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_category_index_v3, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryIndexV3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_pub_demand;
      // The generic findViewById result is cast to ViewBottomPubDemandInCategory on assignment, so
      // a view with this ID but another class throws ClassCastException rather than taking the
      // missing-view path.
      ViewBottomPubDemandInCategory bottomPubDemand = rootView.findViewById(R.id.bottom_pub_demand);
      if (bottomPubDemand == null) {
        break missingId;
      }

      id = R.id.category_tab_more;
      ImageView categoryTabMore = rootView.findViewById(R.id.category_tab_more);
      if (categoryTabMore == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups run, so a bound view of another type fails
      // here with ClassCastException, not with the missing-view message. No ID is assigned at this
      // step, since nothing is looked up.
      DrainageRelativeLayout channnelContainer = (DrainageRelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(R.id.layoutHead);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.line_search;
      View lineSearch = rootView.findViewById(R.id.line_search);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = R.id.tab_bar_layout;
      ScrollTabLayout tabBarLayout = rootView.findViewById(R.id.tab_bar_layout);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar_lay;
      LinearLayout topbarLay = rootView.findViewById(R.id.topbar_lay);
      if (topbarLay == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_index_head_scan;
      ImageView viewIndexHeadScan = rootView.findViewById(R.id.view_index_head_scan);
      if (viewIndexHeadScan == null) {
        break missingId;
      }

      id = R.id.view_index_head_search;
      RelativeLayout viewIndexHeadSearch = rootView.findViewById(R.id.view_index_head_search);
      if (viewIndexHeadSearch == null) {
        break missingId;
      }

      id = R.id.view_index_search_bar_text;
      TextView viewIndexSearchBarText = rootView.findViewById(R.id.view_index_search_bar_text);
      if (viewIndexSearchBarText == null) {
        break missingId;
      }

      // This repeats the cast made for channnelContainer above and cannot fail once that one has
      // passed.
      return new ActivityCategoryIndexV3Binding((DrainageRelativeLayout) rootView,
          bottomPubDemand, categoryTabMore, channnelContainer, imgBack, layoutHead, lineSearch,
          stickyNavTabView, tabBarLayout, toolbar, topbarLay, tvSearch, viewIndexHeadScan,
          viewIndexHeadSearch, viewIndexSearchBarText);
    }
    // id never refers to the root, because the root step assigns no ID; it names the first of the
    // thirteen child lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
