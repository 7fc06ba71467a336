/*
 * Binds the activity_provider_info_new layout to typed fields so callers can reach its views
 * without doing their own lookups. Either inflate overload inflates the layout, may add it to a
 * parent, and hands the root to bind. bind finds each required view under that root in a fixed
 * order and passes them to the private constructor, which is the only way an instance is made. The
 * first view not found stops binding and raises a NullPointerException that names that view's
 * resource. A built object only holds references: it sets no listeners and changes no view state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.bundle_shop.view.ProviderTabBarView;
import com.alvatia.widget.LabelLayout.LabelLayout;

public final class ActivityProviderInfoNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever root it is given to DrainageRelativeLayout,
   * so a layout whose top view is another type fails with a ClassCastException inside bind.
   */
  private final DrainageRelativeLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final DrainageQuestionView drainageQuestionView;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final ImageView ivSearch;

  public final LinearLayout layoutButton;

  public final LinearLayout layoutButtonZy;

  /**
   * Nested binding for an included layout. bind finds the include's root view by the layoutEmpty
   * id and wraps it with EmptyLayoutBinding.bind, so the views inside it are reached through this
   * object rather than as direct fields here.
   */
  public final EmptyLayoutBinding layoutEmpty;

  public final LinearLayout layoutHalf;

  public final LinearLayout layoutQuiteContainer;

  public final LinearLayout layoutShopname;

  public final LinearLayout layoutTop;

  public final LinearLayout llClose;

  public final LinearLayout llHalf;

  public final QMUIRoundLinearLayout llOnlineIm;

  public final AppBarLayout mAppBarLayout;

  /**
   * Never looked up by id: bind fills it with the root view itself, so mBackLayout and getRoot()
   * return the same object.
   */
  public final DrainageRelativeLayout mBackLayout;

  public final ImageView mIvBackImage;

  public final LinearLayout mLLScore;

  public final LabelLayout mLabelLayout;

  public final LinearLayout mToolbarLayout;

  public final QMUIRoundLinearLayout qrbTodemand;

  public final QMUIRadiusImageView2 qrivFace;

  public final RelativeLayout rlContact;

  public final RelativeLayout rlContactQuite;

  public final LinearLayout rlEmploy;

  public final LinearLayout rlInvite;

  public final QMUIViewPager stickyNavTabView;

  public final ProviderTabBarView tabs;

  public final TextView tvContent;

  public final TextView tvCount;

  public final TextView tvFinish;

  public final TextView tvHalf;

  public final TextView tvIm;

  public final TextView tvName;

  public final TextView tvScore;

  public final TextView tvScoreTag;

  public final TextView tvShopname;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given, and
   * bind passes only views it has already checked against null.
   */
  private ActivityProviderInfoNewBinding(DrainageRelativeLayout rootView,
      CoordinatorLayout coordinatorLayout, DrainageQuestionView drainageQuestionView,
      ImageView ivBack, ImageView ivMore, ImageView ivSearch, LinearLayout layoutButton,
      LinearLayout layoutButtonZy, EmptyLayoutBinding layoutEmpty, LinearLayout layoutHalf,
      LinearLayout layoutQuiteContainer, LinearLayout layoutShopname, LinearLayout layoutTop,
      LinearLayout llClose, LinearLayout llHalf, QMUIRoundLinearLayout llOnlineIm,
      AppBarLayout mAppBarLayout, DrainageRelativeLayout mBackLayout, ImageView mIvBackImage,
      LinearLayout mLLScore, LabelLayout mLabelLayout, LinearLayout mToolbarLayout,
      QMUIRoundLinearLayout qrbTodemand, QMUIRadiusImageView2 qrivFace, RelativeLayout rlContact,
      RelativeLayout rlContactQuite, LinearLayout rlEmploy, LinearLayout rlInvite,
      QMUIViewPager stickyNavTabView, ProviderTabBarView tabs, TextView tvContent, TextView tvCount,
      TextView tvFinish, TextView tvHalf, TextView tvIm, TextView tvName, TextView tvScore,
      TextView tvScoreTag, TextView tvShopname) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drainageQuestionView = drainageQuestionView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layoutButton = layoutButton;
    this.layoutButtonZy = layoutButtonZy;
    this.layoutEmpty = layoutEmpty;
    this.layoutHalf = layoutHalf;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.layoutShopname = layoutShopname;
    this.layoutTop = layoutTop;
    this.llClose = llClose;
    this.llHalf = llHalf;
    this.llOnlineIm = llOnlineIm;
    this.mAppBarLayout = mAppBarLayout;
    this.mBackLayout = mBackLayout;
    this.mIvBackImage = mIvBackImage;
    this.mLLScore = mLLScore;
    this.mLabelLayout = mLabelLayout;
    this.mToolbarLayout = mToolbarLayout;
    this.qrbTodemand = qrbTodemand;
    this.qrivFace = qrivFace;
    this.rlContact = rlContact;
    this.rlContactQuite = rlContactQuite;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.stickyNavTabView = stickyNavTabView;
    this.tabs = tabs;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvHalf = tvHalf;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvShopname = tvShopname;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to DrainageRelativeLayout, so callers can use that
   * class's methods without casting.
   */
  @Override
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a hierarchy itself.
   */
  public static ActivityProviderInfoNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProviderInfoNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching. A non-null parent still supplies layout params for the
    // root, and the call returns the inflated root rather than the parent, which is the view bind
    // has to search.
    View root = inflater.inflate(R.layout.activity_provider_info_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload avoids
      // this by passing null together with false.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as every required id exists somewhere in its
   * subtree, because findViewById searches the root and all its descendants.
   */
  public static ActivityProviderInfoNewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block replaces nested ifs. Any break jumps past the return to the exception code
    // below, carrying the last id tried, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.telnoren.parttime.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(com.telnoren.parttime.R.id.drainageQuestionView);
      if (drainageQuestionView == null) {
        break missingId;
      }

      // Ids come from the R classes of several modules: this module's own, parttime, base and
      // others. Each id must match the one used in the inflated layout, or the lookup returns null
      // and binding stops here.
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

      id = com.telnoren.parttime.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(com.telnoren.parttime.R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(com.telnoren.parttime.R.id.layout_button);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_button_zy;
      LinearLayout layoutButtonZy = rootView.findViewById(com.telnoren.parttime.R.id.layout_button_zy);
      if (layoutButtonZy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutEmpty;
      // Looked up as a plain View and checked against null first. The typed wrapping into
      // EmptyLayoutBinding happens only once the include's root is known to exist.
      View layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = com.telnoren.parttime.R.id.layout_half;
      LinearLayout layoutHalf = rootView.findViewById(com.telnoren.parttime.R.id.layout_half);
      if (layoutHalf == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(com.telnoren.parttime.R.id.layout_quite_container);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_shopname;
      LinearLayout layoutShopname = rootView.findViewById(com.telnoren.parttime.R.id.layout_shopname);
      if (layoutShopname == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(com.telnoren.base.R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llClose;
      LinearLayout llClose = rootView.findViewById(com.telnoren.parttime.R.id.llClose);
      if (llClose == null) {
        break missingId;
      }

      // Uses this module's own R class, unlike most lookups here. A layout that gives this view an
      // id from another module would not match.
      id = R.id.llHalf;
      LinearLayout llHalf = rootView.findViewById(R.id.llHalf);
      if (llHalf == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_online_im;
      QMUIRoundLinearLayout llOnlineIm = rootView.findViewById(com.telnoren.parttime.R.id.ll_online_im);
      if (llOnlineIm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // The back layout gets no lookup and no id update: it is the root itself, cast to
      // DrainageRelativeLayout, so it cannot be missing. A root of another type throws a
      // ClassCastException here instead of the NullPointerException below, but only if the earlier
      // lookups all succeeded.
      DrainageRelativeLayout backLayout = (DrainageRelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.mIvBackImage;
      ImageView mIvBackImage = rootView.findViewById(com.telnoren.parttime.R.id.mIvBackImage);
      if (mIvBackImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLScore;
      LinearLayout mLLScore = rootView.findViewById(com.telnoren.parttime.R.id.mLLScore);
      if (mLLScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(com.telnoren.parttime.R.id.mLabelLayout);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mToolbarLayout;
      LinearLayout mToolbarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mToolbarLayout);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_todemand;
      QMUIRoundLinearLayout qrbTodemand = rootView.findViewById(com.telnoren.parttime.R.id.qrb_todemand);
      if (qrbTodemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(com.telnoren.parttime.R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(com.telnoren.parttime.R.id.rl_contact);
      if (rlContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(com.telnoren.parttime.R.id.rl_contact_quite);
      if (rlContactQuite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_employ;
      LinearLayout rlEmploy = rootView.findViewById(com.telnoren.parttime.R.id.rl_employ);
      if (rlEmploy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_invite;
      LinearLayout rlInvite = rootView.findViewById(com.telnoren.parttime.R.id.rl_invite);
      if (rlInvite == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      QMUIViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tabs;
      ProviderTabBarView tabs = rootView.findViewById(com.telnoren.parttime.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(com.telnoren.parttime.R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_half;
      TextView tvHalf = rootView.findViewById(com.telnoren.parttime.R.id.tv_half);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(R.id.tv_im);
      if (tvIm == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_tag);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(com.telnoren.parttime.R.id.tv_shopname);
      if (tvShopname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // order: many share a type, so a swap would still compile but wire the wrong view to a
      // field.
      return new ActivityProviderInfoNewBinding((DrainageRelativeLayout) rootView, coordinatorLayout,
          drainageQuestionView, ivBack, ivMore, ivSearch, layoutButton, layoutButtonZy,
          binding_layoutEmpty, layoutHalf, layoutQuiteContainer, layoutShopname, layoutTop, llClose,
          llHalf, llOnlineIm, mAppBarLayout, backLayout, mIvBackImage, mLLScore, mLabelLayout,
          mToolbarLayout, qrbTodemand, qrivFace, rlContact, rlContactQuite, rlEmploy, rlInvite,
          stickyNavTabView, tabs, tvContent, tvCount, tvFinish, tvHalf, tvIm, tvName, tvScore,
          tvScoreTag, tvShopname);
    }
    // getResourceName turns the id into package:type/entry form. For example, if tv_score is the
    // first view not found, id still holds that view's id and the message ends with its package
    // prefix followed by id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
