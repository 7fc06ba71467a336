/*
 * Binds the views of the fragment_index_msg layout, whose root is a FrameLayout, to 36 typed final
 * fields plus the root. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each child by id one after another and stops at the first that is absent, throwing with
 * that id's resource name; otherwise it hands all of them to the private constructor. bind is the
 * only caller of that constructor, so each public field of a finished instance refers to a view
 * found under the root, and callers read the fields directly instead of searching the tree again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;

public final class FragmentIndexMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbReceiver;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationTitle;

  /**
   * Typed as the imported QMUIRadiusImageView rather than a plain ImageView, so the view under
   * icon_publish must be of that class or a subclass.
   */
  @NonNull
  public final QMUIRadiusImageView iconPublish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  @NonNull
  public final RelativeLayout layoutPublish;

  @NonNull
  public final RelativeLayout layoutUnlogin;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final ImageView newUserDownloadRightView;

  @NonNull
  public final QMUIRoundButton qrbExpand;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final QMUIRoundButton qrbOpenSvr;

  @NonNull
  public final QMUIRoundLinearLayout qrllExpand;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout stickyNavTabView;

  /**
   * Typed as the imported TabViewPager, so the layout must place that class or a subclass under
   * tab_view.
   */
  @NonNull
  public final TabViewPager tabView;

  /**
   * Declared as an ImageView, not a TextView, so code using it gets only ImageView methods, and
   * the view under tvClear must be an ImageView.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNomsgContent;

  @NonNull
  public final TextView tvNomsgTitle;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CollapsingToolbarLayout viewContent;

  /**
   * Takes the root and the 36 children in the same alphabetical order as the fields. Many
   * neighbouring parameters share a type, such as runs of TextView and ImageView, so swapping two
   * arguments of one type still compiles. The order in bind's call must therefore match this list
   * exactly.
   */
  private FragmentIndexMsgBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbReceiver,
      @NonNull ConversationLayout conversationLayout, @NonNull TextView conversationSubTitle,
      @NonNull TextView conversationTitle, @NonNull QMUIRadiusImageView iconPublish,
      @NonNull ImageView ivBack, @NonNull ImageView ivContact, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRight, @NonNull ImageView ivToTop, @NonNull LinearLayout layoutEmpty,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull RelativeLayout layoutPublish,
      @NonNull RelativeLayout layoutUnlogin, @NonNull AppBarLayout mAppBarLayout,
      @NonNull TextView newUserDownloadLeftView, @NonNull ImageView newUserDownloadRightView,
      @NonNull QMUIRoundButton qrbExpand, @NonNull QMUIRoundButton qrbOpen,
      @NonNull QMUIRoundButton qrbOpenSvr, @NonNull QMUIRoundLinearLayout qrllExpand,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvRecommendTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout stickyNavTabView,
      @NonNull TabViewPager tabView, @NonNull ImageView tvClear, @NonNull TextView tvExpand,
      @NonNull TextView tvLogin, @NonNull TextView tvNomsgContent, @NonNull TextView tvNomsgTitle,
      @NonNull TextView tvPub, @NonNull TextView tvPublish, @NonNull TextView tvRightContent,
      @NonNull TextView tvTitle, @NonNull CollapsingToolbarLayout viewContent) {
    // Plain assignments in field order. No view is touched, so constructing the holder has no
    // effect on the tree.
    this.rootView = rootView;
    this.cbReceiver = cbReceiver;
    this.conversationLayout = conversationLayout;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationTitle = conversationTitle;
    this.iconPublish = iconPublish;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivNotification = ivNotification;
    this.ivRight = ivRight;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotification = layoutNotification;
    this.layoutPublish = layoutPublish;
    this.layoutUnlogin = layoutUnlogin;
    this.mAppBarLayout = mAppBarLayout;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.newUserDownloadRightView = newUserDownloadRightView;
    this.qrbExpand = qrbExpand;
    this.qrbOpen = qrbOpen;
    this.qrbOpenSvr = qrbOpenSvr;
    this.qrllExpand = qrllExpand;
    this.rlRight = rlRight;
    this.rvRecommendTab = rvRecommendTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stickyNavTabView = stickyNavTabView;
    this.tabView = tabView;
    this.tvClear = tvClear;
    this.tvExpand = tvExpand;
    this.tvLogin = tvLogin;
    this.tvNomsgContent = tvNomsgContent;
    this.tvNomsgTitle = tvNomsgTitle;
    this.tvPub = tvPub;
    this.tvPublish = tvPublish;
    this.tvRightContent = tvRightContent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  /**
   * Returns the FrameLayout instead of a plain View, narrowing ViewBinding's return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root gets no layout params
    // from a container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's FrameLayout root rather
    // than the parent, and bind needs that root. A given parent still supplies layout params.
    // Attaching is done by hand next, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_index_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are drawn from com.telnoren.parttime.R, com.telnoren.base.R and this module's own R. Each must
      // name a view inside fragment_index_msg, whichever module declares it.
      id = com.telnoren.parttime.R.id.cb_receiver;
      // findViewById is generic, so each result is cast to the variable's declared type at
      // assignment. If a view of another class sits under this id, ClassCastException is thrown
      // here instead of null being returned, and the missing-id path is not taken.
      CheckBox cbReceiver = rootView.findViewById(id);
      if (cbReceiver == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.conversation_sub_title;
      TextView conversationSubTitle = rootView.findViewById(id);
      if (conversationSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.icon_publish;
      QMUIRadiusImageView iconPublish = rootView.findViewById(id);
      if (iconPublish == null) {
        break missingId;
      }

      // ivBack, stickyNavTabView and tvTitle take their ids from com.telnoren.base.R.
      id = com.telnoren.base.R.id.iv_back;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. If two views in the tree share iv_back, the first one reached is the one
      // bound.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivContact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      // First of four lookups keyed from this module's own R. The others are
      // new_user_download_right_view, qrb_open_svr and view_content.
      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_notification;
      QMUIRoundLinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_publish;
      RelativeLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_unlogin;
      RelativeLayout layoutUnlogin = rootView.findViewById(id);
      if (layoutUnlogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = rootView.findViewById(id);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      // newUserDownloadLeftView was bound as a TextView, while this lookup expects an ImageView.
      // Each cast must match the class the layout declares under that id.
      id = R.id.new_user_download_right_view;
      ImageView newUserDownloadRightView = rootView.findViewById(id);
      if (newUserDownloadRightView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_expand;
      QMUIRoundButton qrbExpand = rootView.findViewById(id);
      if (qrbExpand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_open;
      QMUIRoundButton qrbOpen = rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = R.id.qrb_open_svr;
      QMUIRoundButton qrbOpenSvr = rootView.findViewById(id);
      if (qrbOpenSvr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrll_expand;
      QMUIRoundLinearLayout qrllExpand = rootView.findViewById(id);
      if (qrllExpand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlRight;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      LinearLayout stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_view;
      TabViewPager tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvClear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_nomsg_content;
      TextView tvNomsgContent = rootView.findViewById(id);
      if (tvNomsgContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_nomsg_title;
      TextView tvNomsgTitle = rootView.findViewById(id);
      if (tvNomsgTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRightContent;
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 36 children were found, so the only failure
      // left in bind is the root cast below.
      id = R.id.view_content;
      CollapsingToolbarLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup. A root of another
      // class therefore surfaces as ClassCastException rather than as a missing-view error, and
      // only once all 36 ids resolve.
      return new FragmentIndexMsgBinding((FrameLayout) rootView, cbReceiver, conversationLayout,
          conversationSubTitle, conversationTitle, iconPublish, ivBack, ivContact, ivNotification,
          ivRight, ivToTop, layoutEmpty, layoutNotification, layoutPublish, layoutUnlogin,
          mAppBarLayout, newUserDownloadLeftView, newUserDownloadRightView, qrbExpand, qrbOpen,
          qrbOpenSvr, qrllExpand, rlRight, rvRecommendTab, smartRefreshLayout, stickyNavTabView,
          tabView, tvClear, tvExpand, tvLogin, tvNomsgContent, tvNomsgTitle, tvPub, tvPublish,
          tvRightContent, tvTitle, viewContent);
    }
    // getResourceName maps the int held in id to package:type/entry form; for example, a missing
    // tab_view gives a name ending in id/tab_view. Only the first absent view is named, even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers of inflate or bind
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
