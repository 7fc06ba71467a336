/*
 * Binds R.layout.layout_demand_bid_tab_bar, which supplies twelve views: four RelativeLayouts,
 * four plain Views and four TextViews. Unlike the other bindings here, inflate needs a parent. The
 * layout is inflated into that parent, and the parent itself becomes the binding's root, so
 * getRoot returns it and all twelve lookups search its whole subtree. bind may also be called on
 * any view that contains these ids, and it fails with a NullPointerException at the first one
 * missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandBidTabBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutBj;

  @NonNull
  public final RelativeLayout layoutCase;

  @NonNull
  public final RelativeLayout layoutService;

  @NonNull
  public final View lineAll;

  @NonNull
  public final View lineBj;

  @NonNull
  public final View lineCase;

  @NonNull
  public final View lineService;

  @NonNull
  public final TextView tvBarAll;

  @NonNull
  public final TextView tvBarBj;

  @NonNull
  public final TextView tvBarCase;

  @NonNull
  public final TextView tvBarService;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutDemandBidTabBarBinding(@NonNull View rootView, @NonNull RelativeLayout layoutAll,
      @NonNull RelativeLayout layoutBj, @NonNull RelativeLayout layoutCase,
      @NonNull RelativeLayout layoutService, @NonNull View lineAll, @NonNull View lineBj,
      @NonNull View lineCase, @NonNull View lineService, @NonNull TextView tvBarAll,
      @NonNull TextView tvBarBj, @NonNull TextView tvBarCase, @NonNull TextView tvBarService) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutBj = layoutBj;
    this.layoutCase = layoutCase;
    this.layoutService = layoutService;
    this.lineAll = lineAll;
    this.lineBj = lineBj;
    this.lineCase = lineCase;
    this.lineService = lineService;
    this.tvBarAll = tvBarAll;
    this.tvBarBj = tvBarBj;
    this.tvBarCase = tvBarCase;
    this.tvBarService = tvBarService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent; this class has no parent-less inflate
    // overload.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the result to parent, so the views
    // are already in the caller's hierarchy before bind runs; the value it returns is ignored.
    inflater.inflate(R.layout.layout_demand_bid_tab_bar, parent);
    // Binding the parent rather than the inflated content means the lookups cover every child of
    // parent; if parent already held a view with one of these ids, findViewById may return that
    // view instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemandBidTabBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the first missing id; e.g. a missing
    // line_case stops the search before line_service and the four TextViews.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.layout_all;
      RelativeLayout layoutAll = rootView.findViewById(com.telnoren.parttime.R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bj;
      RelativeLayout layoutBj = rootView.findViewById(com.telnoren.parttime.R.id.layout_bj);
      if (layoutBj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_case;
      RelativeLayout layoutCase = rootView.findViewById(com.telnoren.parttime.R.id.layout_case);
      if (layoutCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_service;
      RelativeLayout layoutService = rootView.findViewById(com.telnoren.parttime.R.id.layout_service);
      if (layoutService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_all;
      View lineAll = rootView.findViewById(com.telnoren.parttime.R.id.line_all);
      if (lineAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_bj;
      View lineBj = rootView.findViewById(com.telnoren.parttime.R.id.line_bj);
      if (lineBj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_case;
      View lineCase = rootView.findViewById(com.telnoren.parttime.R.id.line_case);
      if (lineCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_service;
      View lineService = rootView.findViewById(com.telnoren.parttime.R.id.line_service);
      if (lineService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bar_all;
      TextView tvBarAll = rootView.findViewById(com.telnoren.parttime.R.id.tv_bar_all);
      if (tvBarAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bar_bj;
      TextView tvBarBj = rootView.findViewById(com.telnoren.parttime.R.id.tv_bar_bj);
      if (tvBarBj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bar_case;
      TextView tvBarCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_bar_case);
      if (tvBarCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bar_service;
      TextView tvBarService = rootView.findViewById(com.telnoren.parttime.R.id.tv_bar_service);
      if (tvBarService == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View, so any root type binds as long
      // as the twelve ids are found.
      return new LayoutDemandBidTabBarBinding(rootView, layoutAll, layoutBj, layoutCase, layoutService,
          lineAll, lineBj, lineCase, lineService, tvBarAll, tvBarBj, tvBarCase, tvBarService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
