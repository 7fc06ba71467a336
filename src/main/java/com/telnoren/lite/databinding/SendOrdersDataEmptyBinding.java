/*
 * Holds the views of one inflated send_orders_data_empty layout: a NestedScrollView root with an
 * icon, three text views, two RecyclerViews, two SmartRefreshLayouts and a LinearLayout container.
 * The inflate overloads create the tree and bind fills every field. bind resolves the nine
 * children one at a time in a fixed order and stops at the first gap, so one exception reports one
 * missing id even if several are absent. All ten fields are final and set once in the private
 * constructor, so a built binding never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class SendOrdersDataEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivStopIcon;

  @NonNull
  public final LinearLayout ordersNoLoginContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContainerOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout taskSmartRefreshLayout;

  @NonNull
  public final TextView tvStopContent;

  @NonNull
  public final TextView tvStopSubtitle;

  @NonNull
  public final TextView tvStopTitle;

  private SendOrdersDataEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivStopIcon, @NonNull LinearLayout ordersNoLoginContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewContainerOrder,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartRefreshLayout taskSmartRefreshLayout, @NonNull TextView tvStopContent,
      @NonNull TextView tvStopSubtitle, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.ivStopIcon = ivStopIcon;
    this.ordersNoLoginContainer = ordersNoLoginContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewContainerOrder = recyclerViewContainerOrder;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taskSmartRefreshLayout = taskSmartRefreshLayout;
    this.tvStopContent = tvStopContent;
    this.tvStopSubtitle = tvStopSubtitle;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrdersDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, so the root keeps only what the layout
    // itself declares and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets both overloads share one path into bind.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.send_orders_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrdersDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null. That value feeds the error message.
    missingId: {
      // Most ids here come from com.telnoren.parttime.R, but orders_no_login_container comes from this
      // module's R. A lookup succeeds only if a view in the inflated tree carries exactly that id.
      id = com.telnoren.parttime.R.id.ivStopIcon;
      ImageView ivStopIcon = rootView.findViewById(id);
      if (ivStopIcon == null) {
        break missingId;
      }

      id = R.id.orders_no_login_container;
      LinearLayout ordersNoLoginContainer = rootView.findViewById(id);
      if (ordersNoLoginContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both RecyclerViews and, below, both SmartRefreshLayouts are required. Removing either copy
      // from the layout makes every bind call throw, not just leave that field unused.
      id = com.telnoren.parttime.R.id.recyclerViewContainerOrder;
      RecyclerView recyclerViewContainerOrder = rootView.findViewById(id);
      if (recyclerViewContainerOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.taskSmartRefreshLayout;
      SmartRefreshLayout taskSmartRefreshLayout = rootView.findViewById(id);
      if (taskSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvStopContent;
      TextView tvStopContent = rootView.findViewById(id);
      if (tvStopContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvStopSubtitle;
      TextView tvStopSubtitle = rootView.findViewById(id);
      if (tvStopSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvStopTitle;
      TextView tvStopTitle = rootView.findViewById(id);
      if (tvStopTitle == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. Several share a type, so a swap would still
      // compile but would put views in the wrong fields.
      return new SendOrdersDataEmptyBinding((NestedScrollView) rootView, ivStopIcon,
          ordersNoLoginContainer, recyclerView, recyclerViewContainerOrder, smartRefreshLayout,
          taskSmartRefreshLayout, tvStopContent, tvStopSubtitle, tvStopTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
