/*
 * Binds the views of the layout_demand_bid_all layout, whose root must be a LinearLayout,
 * including a nested binding for the tab_bj sub-layout. inflate creates the layout, optionally
 * adds it to a parent and passes the new root to bind. bind looks up each required view in order,
 * builds the nested binding from tab_bj and throws with the resource name of the first view it
 * cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineLastspaceDemandBid;

  @NonNull
  public final View lineRecommandSpace;

  @NonNull
  public final LinearLayout llRecommandHeader;

  /**
   * A binding object, not a view, built in bind from the tab_bj view so that its fields are
   * reachable through this one.
   */
  @NonNull
  public final LayoutDemandBidBjBinding tabBj;

  @NonNull
  public final TextView tvReason;

  private LayoutDemandBidAllBinding(@NonNull LinearLayout rootView,
      @NonNull View lineLastspaceDemandBid, @NonNull View lineRecommandSpace,
      @NonNull LinearLayout llRecommandHeader, @NonNull LayoutDemandBidBjBinding tabBj,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.lineLastspaceDemandBid = lineLastspaceDemandBid;
    this.lineRecommandSpace = lineRecommandSpace;
    this.llRecommandHeader = llRecommandHeader;
    this.tabBj = tabBj;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the new root rather than parent. parent is only
    // dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_bid_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.line_lastspace_demand_bid;
      View lineLastspaceDemandBid = rootView.findViewById(com.telnoren.parttime.R.id.line_lastspace_demand_bid);
      if (lineLastspaceDemandBid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_recommand_space;
      View lineRecommandSpace = rootView.findViewById(com.telnoren.parttime.R.id.line_recommand_space);
      if (lineRecommandSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recommand_header;
      LinearLayout llRecommandHeader = rootView.findViewById(com.telnoren.parttime.R.id.ll_recommand_header);
      if (llRecommandHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_bj;
      View tabBj = rootView.findViewById(com.telnoren.parttime.R.id.tab_bj);
      if (tabBj == null) {
        break missingId;
      }
      // The nested binding is built from the found tab_bj view, so its own lookups search only
      // that view's subtree.
      LayoutDemandBidBjBinding binding_tabBj = LayoutDemandBidBjBinding.bind(tabBj);

      id = com.telnoren.parttime.R.id.tv_reason;
      TextView tvReason = rootView.findViewById(com.telnoren.parttime.R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which is what lets
      // getRoot return that type.
      return new LayoutDemandBidAllBinding((LinearLayout) rootView, lineLastspaceDemandBid,
          lineRecommandSpace, llRecommandHeader, binding_tabBj, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
