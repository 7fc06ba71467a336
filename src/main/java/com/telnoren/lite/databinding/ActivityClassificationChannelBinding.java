/*
 * Binds the activity_classification_channel layout, rooted in a RelativeLayout, to seventeen typed
 * public fields. The inflate methods create the layout and pass it to bind, which fetches sixteen
 * views by ID in order. bind stops at the first one that is absent and throws a
 * NullPointerException naming it. The remaining field, root, is the root view itself rather than a
 * lookup. All fields are final and set once, so they reference the views present at bind time.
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

import com.winnie.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_server_new.view.ChannelTabLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.BottomPublishDemandView;
import com.alvatia.widget.ChoiceCityView;

public final class ActivityClassificationChannelBinding implements ViewBinding {
  /**
   * The same object as the public root field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChoiceCityView choiceCityView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RelativeLayout lMsg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final BottomPublishDemandView publishFloat;

  /**
   * Not looked up by ID. bind fills it with the root view cast to RelativeLayout, so it is
   * identical to what getRoot() returns and can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollTabLayout tabBarLayout1;

  @NonNull
  public final ChannelTabLayout tabBarLayout2;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private constructor that only bind calls, after all null checks. Many parameters share a type
   * (four RelativeLayouts, three LinearLayouts, three ImageViews), so reordering them here without
   * matching the call in bind would compile and silently assign views to the wrong fields.
   */
  private ActivityClassificationChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ChoiceCityView choiceCityView, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivOrder, @NonNull RelativeLayout lMsg, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMsgAndMoreContainer,
      @NonNull TextView noticeNum, @NonNull BottomPublishDemandView publishFloat,
      @NonNull RelativeLayout root, @NonNull StickyNavScrollLayout scroll,
      @NonNull RelativeLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ScrollTabLayout tabBarLayout1, @NonNull ChannelTabLayout tabBarLayout2,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.choiceCityView = choiceCityView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.lMsg = lMsg;
    this.llBar = llBar;
    this.llContent = llContent;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.noticeNum = noticeNum;
    this.publishFloat = publishFloat;
    this.root = root;
    this.scroll = scroll;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout1 = tabBarLayout1;
    this.tabBarLayout2 = tabBarLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityClassificationChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation. It gains the view through
   * addView afterwards, and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityClassificationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classification_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a RelativeLayout and whose subtree contains these IDs; the
   * search covers the root and all descendants.
   */
  @NonNull
  public static ActivityClassificationChannelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs come from three R classes: com.telnoren.parttime.R, com.telnoren.base.R and this module's R.
      // Each value must match the ID in the inflated layout. A mismatch makes the lookup return
      // null and bind throw.
      id = com.telnoren.parttime.R.id.choiceCityView;
      ChoiceCityView choiceCityView = rootView.findViewById(com.telnoren.parttime.R.id.choiceCityView);
      if (choiceCityView == null) {
        break missingId;
      }

      // ivBack, stickyNavTabBar, stickyNavTabView and toolbar use com.telnoren.base.R IDs.
      // llMsgAndMoreContainer and noticeNum use this module's R. The other ten lookups use
      // com.telnoren.parttime.R.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.telnoren.parttime.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(com.telnoren.parttime.R.id.iv_order);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_msg;
      RelativeLayout lMsg = rootView.findViewById(com.telnoren.parttime.R.id.l_msg);
      if (lMsg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(com.telnoren.parttime.R.id.ll_bar);
      if (llBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.telnoren.parttime.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = rootView.findViewById(R.id.llMsgAndMoreContainer);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = rootView.findViewById(R.id.notice_num);
      if (noticeNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publishFloat;
      BottomPublishDemandView publishFloat = rootView.findViewById(com.telnoren.parttime.R.id.publishFloat);
      if (publishFloat == null) {
        break missingId;
      }

      // Taken from the argument instead of searched for, so no id is recorded and no null check is
      // needed; the same cast is repeated when the binding is built. If rootView is not a
      // RelativeLayout, this throws ClassCastException here, before the lookups that follow.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(com.telnoren.parttime.R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_bar);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_bar_layout1;
      ScrollTabLayout tabBarLayout1 = rootView.findViewById(com.telnoren.parttime.R.id.tab_bar_layout1);
      if (tabBarLayout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_bar_layout2;
      ChannelTabLayout tabBarLayout2 = rootView.findViewById(com.telnoren.parttime.R.id.tab_bar_layout2);
      if (tabBarLayout2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(com.telnoren.base.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityClassificationChannelBinding((RelativeLayout) rootView, choiceCityView,
          ivBack, ivMore, ivOrder, lMsg, llBar, llContent, llMsgAndMoreContainer, noticeNum,
          publishFloat, root, scroll, stickyNavTabBar, stickyNavTabView, tabBarLayout1, tabBarLayout2,
          toolbar);
    }
    // Reached only through a break, with id set to the first missing view in lookup order. For
    // example, if both iv_more and toolbar are absent, the message names iv_more. getResourceName
    // renders it as package:id/name, and itself throws Resources.NotFoundException when no
    // resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
