/*
 * Wraps the activity_on_prassage_demand layout, exposing its RecyclerView, a RelativeLayout
 * container, a QMUIRoundButton and three TextViews as final typed fields. Callers inflate through
 * either overload or hand an already-inflated view to bind. Both routes go through the same ID
 * checks, which require all six children before an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityOnPrassageDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  /**
   * bind requires the view under R.id.rlPublishDemand to be a QMUIRoundButton or a subclass. Any
   * other type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final QMUIRoundButton rlPublishDemand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHeaderDes1;

  private ActivityOnPrassageDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeaderContainer,
      @NonNull QMUIRoundButton rlPublishDemand, @NonNull TextView tvCancle, @NonNull TextView tvDes,
      @NonNull TextView tvHeaderDes1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlPublishDemand = rlPublishDemand;
    this.tvCancle = tvCancle;
    this.tvDes = tvDes;
    this.tvHeaderDes1 = tvHeaderDes1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The returned root must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_prassage_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null. With six checks, a layout missing
    // both tvDes and tvHeaderDes1 reports only tvDes, the earlier of the two.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeaderContainer;
      RelativeLayout rlHeaderContainer = rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rlPublishDemand;
      QMUIRoundButton rlPublishDemand = rootView.findViewById(id);
      if (rlPublishDemand == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHeaderDes1;
      TextView tvHeaderDes1 = rootView.findViewById(id);
      if (tvHeaderDes1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, matching the type returned by
      // getRoot.
      return new ActivityOnPrassageDemandBinding((RelativeLayout) rootView, recyclerView,
          rlHeaderContainer, rlPublishDemand, tvCancle, tvDes, tvHeaderDes1);
    }
    // Reached only through a break, so id here always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
