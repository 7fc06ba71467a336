/*
 * Holds typed references to twenty-three descendant views of an inflated layout whose root is a
 * RelativeLayout, so callers use fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves every required ID in a fixed order
 * and is the only caller of the private constructor. No state exists beyond these final
 * references, so exposing another view means adding a field, a constructor parameter, a lookup
 * block and a constructor argument together.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.recommend.RecommendView;
import com.alvatia.widget.ClearEditText;

public final class ViewIndexDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set only by the constructor, which bind reaches only after
   * every lookup returned non-null, so no field is null on a constructed binding.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final HorizontalScrollView hsvState;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNottask;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNologin;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final QMUIRoundLinearLayout qrlSearch;

  /**
   * qtbState1 to qtbState5 are five separate fields filled from qtb_state1 to qtb_state5; there is
   * no array, so code treating them as a group must name each one.
   */
  @NonNull
  public final QMUIRoundButton qtbState1;

  @NonNull
  public final QMUIRoundButton qtbState2;

  @NonNull
  public final QMUIRoundButton qtbState3;

  @NonNull
  public final QMUIRoundButton qtbState4;

  @NonNull
  public final QMUIRoundButton qtbState5;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmptyToDemand;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvView;

  /**
   * Arguments are positional and many share a type (five QMUIRoundButtons, four TextViews, three
   * LinearLayouts), so swapping two of one type still compiles but wires each field to the wrong
   * view.
   */
  private ViewIndexDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ClearEditText etSearch,
      @NonNull HorizontalScrollView hsvState, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNottask, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutNologin, @NonNull LinearLayout layoutState,
      @NonNull AppBarLayout mAppBarLayout, @NonNull QMUIRoundLinearLayout qrlSearch,
      @NonNull QMUIRoundButton qtbState1, @NonNull QMUIRoundButton qtbState2,
      @NonNull QMUIRoundButton qtbState3, @NonNull QMUIRoundButton qtbState4,
      @NonNull QMUIRoundButton qtbState5, @NonNull RecommendView recommendView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmptyToDemand,
      @NonNull TextView tvPub, @NonNull TextView tvType, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.hsvState = hsvState;
    this.ivEmpty = ivEmpty;
    this.ivNottask = ivNottask;
    this.layoutEmpty = layoutEmpty;
    this.layoutNologin = layoutNologin;
    this.layoutState = layoutState;
    this.mAppBarLayout = mAppBarLayout;
    this.qrlSearch = qrlSearch;
    this.qtbState1 = qtbState1;
    this.qtbState2 = qtbState2;
    this.qtbState3 = qtbState3;
    this.qtbState4 = qtbState4;
    this.qtbState5 = qtbState5;
    this.recommendView = recommendView;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyToDemand = tvEmptyToDemand;
    this.tvPub = tvPub;
    this.tvType = tvType;
    this.tvView = tvView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout as a covariant override, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from and
    // are dropped; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets a non-null parent supply LayoutParams
    // while the returned view stays the layout root; inflating with attach true would make
    // LayoutInflater return the parent instead. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_index_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexDemandBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the resource ID of the
    // first view not found; later lookups are never attempted.
    int id;
    // Any break skips the constructor and falls through to the exception below; the success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.coordinatorLayout;
      // findViewById searches rootView and its descendants; a match of the wrong class fails with
      // ClassCastException at this assignment, before the null check.
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hsv_state;
      HorizontalScrollView hsvState = rootView.findViewById(R.id.hsv_state);
      if (hsvState == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_nottask;
      ImageView ivNottask = rootView.findViewById(R.id.iv_nottask);
      if (ivNottask == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_nologin;
      LinearLayout layoutNologin = rootView.findViewById(R.id.layout_nologin);
      if (layoutNologin == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = rootView.findViewById(R.id.layout_state);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.qrl_search;
      QMUIRoundLinearLayout qrlSearch = rootView.findViewById(R.id.qrl_search);
      if (qrlSearch == null) {
        break missingId;
      }

      id = R.id.qtb_state1;
      QMUIRoundButton qtbState1 = rootView.findViewById(R.id.qtb_state1);
      if (qtbState1 == null) {
        break missingId;
      }

      id = R.id.qtb_state2;
      QMUIRoundButton qtbState2 = rootView.findViewById(R.id.qtb_state2);
      if (qtbState2 == null) {
        break missingId;
      }

      id = R.id.qtb_state3;
      QMUIRoundButton qtbState3 = rootView.findViewById(R.id.qtb_state3);
      if (qtbState3 == null) {
        break missingId;
      }

      id = R.id.qtb_state4;
      QMUIRoundButton qtbState4 = rootView.findViewById(R.id.qtb_state4);
      if (qtbState4 == null) {
        break missingId;
      }

      id = R.id.qtb_state5;
      QMUIRoundButton qtbState5 = rootView.findViewById(R.id.qtb_state5);
      if (qtbState5 == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      RecommendView recommendView = rootView.findViewById(R.id.recommend_view);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyToDemand;
      TextView tvEmptyToDemand = rootView.findViewById(R.id.tvEmptyToDemand);
      if (tvEmptyToDemand == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      TextView tvPub = rootView.findViewById(R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root class throws ClassCastException
      // here even when every child was found.
      return new ViewIndexDemandBinding((RelativeLayout) rootView, coordinatorLayout, etSearch,
          hsvState, ivEmpty, ivNottask, layoutEmpty, layoutNologin, layoutState, mAppBarLayout,
          qrlSearch, qtbState1, qtbState2, qtbState3, qtbState4, qtbState5, recommendView,
          recyclerView, scroll, smartRefreshLayout, tvEmptyToDemand, tvPub, tvType, tvView);
    }
    // getResourceName gives the package:type/entry form. Example: if coordinatorLayout is found
    // but et_search is absent, the break leaves id equal to R.id.et_search and the message ends in
    // :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, so callers that want to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
