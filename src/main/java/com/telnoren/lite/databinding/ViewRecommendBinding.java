/*
 * Holds typed references to the view_recommend layout, a LinearLayout root. The layout contains an
 * empty-state subtree bound through LayoutIndexFragmentEmptyViewBinding, a BottomLoadMoreView, two
 * title rows and a RecyclerView. The inflate overloads inflate the layout unattached and pass the
 * root to bind. bind finds each child by an ID from com.telnoren.parttime.R and throws a
 * NullPointerException naming the first missing one. The root itself is exposed both by getRoot
 * and as llRecommend.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class ViewRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view, built by binding the subtree found under the
   * empty_view ID.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final BottomLoadMoreView flLoadmore;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView rvRecommend;

  private ViewRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull BottomLoadMoreView flLoadmore, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTitleStyle0, @NonNull LinearLayout llTitleStyle1,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLoadmore = flLoadmore;
    this.llRecommend = llRecommend;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives this layout's root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to the ID that was not found. The
    // return runs only after every step has succeeded.
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      View emptyViewRoot = rootView.findViewById(id);
      if (emptyViewRoot == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind on the found subtree. There is no try or catch
      // here, so anything that call throws propagates out of this bind unchanged.
      LayoutIndexFragmentEmptyViewBinding emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyViewRoot);

      id = com.telnoren.parttime.R.id.fl_loadmore;
      BottomLoadMoreView flLoadmore = rootView.findViewById(id);
      if (flLoadmore == null) {
        break missingId;
      }

      // The root itself rather than a lookup, so this step never breaks out. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRecommend = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.ll_title_style0;
      LinearLayout llTitleStyle0 = rootView.findViewById(id);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_title_style1;
      LinearLayout llTitleStyle1 = rootView.findViewById(id);
      if (llTitleStyle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as llRecommend.
      return new ViewRecommendBinding((LinearLayout) rootView, emptyView, flLoadmore, llRecommend,
          llTitleStyle0, llTitleStyle1, rvRecommend);
    }
    // Resolves the failing ID to its resource name for the message. An ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
