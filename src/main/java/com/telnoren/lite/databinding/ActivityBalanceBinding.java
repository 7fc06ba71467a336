/*
 * Wraps the activity_balance layout: a LinearLayout root holding a StickyNavScrollLayout, its head
 * view, tab bar and tab pager, a swipe-refresh container, a tab segment, a top bar and four
 * TextViews. inflate builds the tree and passes its root to bind, which looks up the eleven
 * children in a fixed order. bind constructs the binding only when all of them are found. The
 * first absent view stops the sequence and produces an exception carrying its resource name, so a
 * layout missing several views reports just one at a time.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.winnie.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavHeadView;

  @NonNull
  public final LinearLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvYe;

  /**
   * The constructor is private, so instances come from bind, which has already checked every
   * argument against null.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull StickyNavScrollLayout scroll, @NonNull RelativeLayout stickyNavHeadView,
      @NonNull LinearLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout, @NonNull QMUITabSegmentZbj tabSegment,
      @NonNull QMUITopBar topbar, @NonNull TextView tvBuy, @NonNull TextView tvPay,
      @NonNull TextView tvUse, @NonNull TextView tvYe) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.stickyNavHeadView = stickyNavHeadView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.tvBuy = tvBuy;
    this.tvPay = tvPay;
    this.tvUse = tvUse;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout parameters for the root. Attaching happens in the
    // following step when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break inside this block jumps past the return to the error path below, leaving id at the
    // value of the lookup that failed.
    missingId: {
      // scroll is checked first, so its absence is reported before any of the sticky_nav views.
      id = com.telnoren.parttime.R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The three sticky_nav ids come from com.telnoren.base.R, the rest from com.telnoren.parttime.R. Each
      // value must equal the id actually set in activity_balance.
      id = com.telnoren.base.R.id.sticky_nav_head_view;
      RelativeLayout stickyNavHeadView = rootView.findViewById(id);
      if (stickyNavHeadView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      LinearLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      ZbjSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The four text views are checked last, in the order tv_buy, tv_pay, tv_use, tv_ye. If
      // tv_pay and tv_ye are both absent, the message names tv_pay.
      id = com.telnoren.parttime.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null; the root cast requires the
      // top element of activity_balance to be a LinearLayout.
      return new ActivityBalanceBinding((LinearLayout) rootView, scroll, stickyNavHeadView,
          stickyNavTabBar, stickyNavTabView, swipeRefreshLayout, tabSegment, topbar, tvBuy, tvPay,
          tvUse, tvYe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the full resource name, which getResourceName gives in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
