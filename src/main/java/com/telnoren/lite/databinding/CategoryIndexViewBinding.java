/*
 * Binds category_index_view, a RelativeLayout page that holds a tab strip, ad and category areas,
 * a publish view, a sticky-nav scroll layout with head, tab bar and pager, and a banner image.
 * inflate builds the tree and passes the root to bind. bind walks the ids in a fixed order and
 * stores each view it finds; the first null exits the labeled block, so the exception names that
 * id. Only a complete set reaches the private constructor, so a binding never exists with a field
 * unset.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_basic.publishview.PublishView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

/**
 * Binds thirteen views of category_index_view. The ids come from three R classes: this module's,
 * com.telnoren.parttime.R and com.telnoren.base.R.
 */
public final class CategoryIndexViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTabLayout categoryTabLayout;

  @NonNull
  public final ImageView categoryTabMore;

  @NonNull
  public final View categoryTabSplit;

  @NonNull
  public final LinearLayout headContentLay;

  @NonNull
  public final LinearLayout layoutAdRoot;

  @NonNull
  public final LinearLayout layoutCategoryFour;

  @NonNull
  public final PublishView layoutPub;

  @NonNull
  public final LinearLayout llCategoryTabLayout;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final FrameLayout stickyNavHeadView;

  @NonNull
  public final FrameLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ImageView topBannerImg;

  /**
   * Private and called only from bind, which supplies every argument already null-checked. Each
   * field is assigned once and never changed.
   */
  private CategoryIndexViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTabLayout categoryTabLayout, @NonNull ImageView categoryTabMore,
      @NonNull View categoryTabSplit, @NonNull LinearLayout headContentLay,
      @NonNull LinearLayout layoutAdRoot, @NonNull LinearLayout layoutCategoryFour,
      @NonNull PublishView layoutPub, @NonNull LinearLayout llCategoryTabLayout,
      @NonNull StickyNavScrollLayout scroll, @NonNull FrameLayout stickyNavHeadView,
      @NonNull FrameLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ImageView topBannerImg) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.categoryTabMore = categoryTabMore;
    this.categoryTabSplit = categoryTabSplit;
    this.headContentLay = headContentLay;
    this.layoutAdRoot = layoutAdRoot;
    this.layoutCategoryFour = layoutCategoryFour;
    this.layoutPub = layoutPub;
    this.llCategoryTabLayout = llCategoryTabLayout;
    this.scroll = scroll;
    this.stickyNavHeadView = stickyNavHeadView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.topBannerImg = topBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the same object the views were looked up in.
    return rootView;
  }

  @NonNull
  public static CategoryIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, and attachToRoot false keeps inflation from
    // adding the root. The explicit addView below attaches it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryIndexViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. Renaming them there changes which views this
      // lookup finds.
      id = com.telnoren.parttime.R.id.category_tab_layout;
      ScrollTabLayout categoryTabLayout = rootView.findViewById(id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.category_tab_more;
      ImageView categoryTabMore = rootView.findViewById(id);
      if (categoryTabMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.category_tab_split;
      View categoryTabSplit = rootView.findViewById(id);
      if (categoryTabSplit == null) {
        break missingId;
      }

      // head_content_lay is the only id in this run taken from this module's own R.
      id = R.id.head_content_lay;
      LinearLayout headContentLay = rootView.findViewById(id);
      if (headContentLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_ad_root;
      LinearLayout layoutAdRoot = rootView.findViewById(id);
      if (layoutAdRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_category_Four;
      LinearLayout layoutCategoryFour = rootView.findViewById(id);
      if (layoutCategoryFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_pub;
      PublishView layoutPub = rootView.findViewById(id);
      if (layoutPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_category_tab_layout;
      LinearLayout llCategoryTabLayout = rootView.findViewById(id);
      if (llCategoryTabLayout == null) {
        break missingId;
      }

      // scroll must be a StickyNavScrollLayout. Because findViewById returns a generic type, a
      // view of another type here fails with ClassCastException at this assignment rather than
      // giving a null.
      id = com.telnoren.parttime.R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The three sticky_nav ids are read from com.telnoren.base.R. The layout must declare views under
      // those exact resources, with the types this method assigns them to.
      id = com.telnoren.base.R.id.sticky_nav_head_view;
      FrameLayout stickyNavHeadView = rootView.findViewById(id);
      if (stickyNavHeadView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      FrameLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // top_banner_img is checked last, so if a page lacks both it and an earlier view, the
      // earlier id is the one reported.
      id = com.telnoren.parttime.R.id.top_banner_img;
      ImageView topBannerImg = rootView.findViewById(id);
      if (topBannerImg == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root cast throws ClassCastException if
      // the bound view is not a RelativeLayout.
      return new CategoryIndexViewBinding((RelativeLayout) rootView, categoryTabLayout,
          categoryTabMore, categoryTabSplit, headContentLay, layoutAdRoot, layoutCategoryFour,
          layoutPub, llCategoryTabLayout, scroll, stickyNavHeadView, stickyNavTabBar,
          stickyNavTabView, topBannerImg);
    }
    // For example, if sticky_nav_tab_bar is absent, id still holds
    // com.telnoren.base.R.id.sticky_nav_tab_bar and the message ends with id/sticky_nav_tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
