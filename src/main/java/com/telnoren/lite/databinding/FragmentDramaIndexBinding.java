/*
 * Builds a holder for the eleven views of the fragment_drama_index layout, along with its
 * RelativeLayout root. inflate reads the layout and can add it to a parent, then passes the root
 * to bind. bind looks up each required child by id, one at a time, and writes the current id into
 * a local before each lookup. The first lookup that returns null breaks out of the labeled block.
 * The method then throws a NullPointerException that names that id. A binding is built only when
 * every lookup succeeds, so each public field is non-null on any instance that exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentDramaIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final FrameLayout flWidget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lFloat;

  @NonNull
  public final QMUIRoundRelativeLayout lSearch;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvSearch;

  private FragmentDramaIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnSearch, @NonNull FrameLayout flWidget, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout lFloat,
      @NonNull QMUIRoundRelativeLayout lSearch, @NonNull LinearLayout layoutEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvMain, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.flWidget = flWidget;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.lFloat = lFloat;
    this.lSearch = lSearch;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvMain = rvMain;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_drama_index, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaIndexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message if that view is missing.
    int id;
    missingId: {
      // The order of these blocks decides which id the error reports when more than one view is
      // absent.
      id = com.telnoren.parttime.R.id.btn_search;
      // findViewById infers its type from the variable, so a view of a different class under this
      // id throws ClassCastException here, not the NullPointerException below.
      QMUIRoundButton btnSearch = rootView.findViewById(com.telnoren.parttime.R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_widget;
      FrameLayout flWidget = rootView.findViewById(com.telnoren.parttime.R.id.fl_widget);
      if (flWidget == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R rather than com.telnoren.parttime.R. The error path still
      // resolves it through the root's resources.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_float;
      LinearLayout lFloat = rootView.findViewById(com.telnoren.parttime.R.id.l_float);
      if (lFloat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_search;
      // The declared type is a QMUIRoundRelativeLayout, so l_search in the layout must be that
      // class or a subclass of it.
      QMUIRoundRelativeLayout lSearch = rootView.findViewById(com.telnoren.parttime.R.id.l_search);
      if (lSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(com.telnoren.parttime.R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(com.telnoren.parttime.R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments are positional and two share the RecyclerView type, so swapping rvCategory and
      // rvMain would compile but bind the wrong lists.
      return new FragmentDramaIndexBinding((RelativeLayout) rootView, btnSearch, flWidget, ivBack,
          ivEmpty, lFloat, lSearch, layoutEmpty, refreshLayout, rvCategory, rvMain, tvSearch);
    }
    // When this line is reached, id holds the constant of the lookup that failed, since each block
    // writes id before its findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
