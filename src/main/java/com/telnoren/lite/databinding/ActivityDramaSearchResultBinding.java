/*
 * Holds typed references to six child views of the activity_drama_search_result layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks each child up by id and hands them, with the root, to the private constructor. If any
 * child is absent, bind stops at the first missing one and throws a NullPointerException naming
 * it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDramaSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRoundRelativeLayout lSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Private, so instances come only from bind, after all six lookups have returned a view; the
   * final fields are never null and never change.
   */
  private ActivityDramaSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull QMUIRoundRelativeLayout lSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.lSearch = lSearch;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent, and the root is attached by hand below. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_drama_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and lands on the error path, where id still holds
    // the id of the lookup that failed. For example, if btn_search is found but et_search is not,
    // the message names et_search.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(com.telnoren.parttime.R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.telnoren.parttime.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_search;
      QMUIRoundRelativeLayout lSearch = rootView.findViewById(com.telnoren.parttime.R.id.l_search);
      if (lSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(com.telnoren.parttime.R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityDramaSearchResultBinding((LinearLayout) rootView, btnSearch, etSearch,
          ivBack, lSearch, refreshLayout, rvMain);
    }
    // Only the first missing view is reported, even if later ones are also absent, since the
    // lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
