/*
 * Binds the stop_dispatch_orders layout, a LinearLayout root with a RecyclerView, an ImageView and
 * a RelativeLayout. The layout resource itself is read from com.telnoren.lite.R, so inflation and
 * the ID lookups rely on two different resource classes. bind checks inviteRecyclerView, then
 * ivPlan, then rlPlan, and throws on the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class StopDispatchOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final RelativeLayout rlPlan;

  private StopDispatchOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inviteRecyclerView, @NonNull ImageView ivPlan,
      @NonNull RelativeLayout rlPlan) {
    this.rootView = rootView;
    this.inviteRecyclerView = inviteRecyclerView;
    this.ivPlan = ivPlan;
    this.rlPlan = rlPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses the parent only for layout params; the addView
    // call below attaches the view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stop_dispatch_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopDispatchOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three IDs in this file come from com.telnoren.parttime.R, not com.telnoren.lite.R. The inflated
      // layout must use those IDs or bind throws.
      id = com.telnoren.parttime.R.id.inviteRecyclerView;
      RecyclerView inviteRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPlan;
      ImageView ivPlan = (ImageView) rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlPlan;
      RelativeLayout rlPlan = (RelativeLayout) rootView.findViewById(id);
      if (rlPlan == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views. The root must also be a
      // LinearLayout or the cast throws ClassCastException.
      return new StopDispatchOrdersBinding((LinearLayout) rootView, inviteRecyclerView, ivPlan,
          rlPlan);
    }
    // For example, if ivPlan is absent, id still holds com.telnoren.parttime.R.id.ivPlan, and its
    // resource name appears in the message, while rlPlan is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
