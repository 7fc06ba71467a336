/*
 * Binds R.layout.layout_demand_bid_case, whose LinearLayout root must contain one LinearLayout
 * with id layout_bid_case; the inflate methods create the tree and route it through bind, which
 * throws if that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBidCase;

  private LayoutDemandBidCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBidCase) {
    this.rootView = rootView;
    this.layoutBidCase = layoutBidCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_bid_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidCaseBinding bind(@NonNull View rootView) {
    // Set before the lookup, so the message below names layout_bid_case when it is missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.layout_bid_case;
      LinearLayout layoutBidCase = rootView.findViewById(com.telnoren.parttime.R.id.layout_bid_case);
      if (layoutBidCase == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; another root type raises a
      // ClassCastException.
      return new LayoutDemandBidCaseBinding((LinearLayout) rootView, layoutBidCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
