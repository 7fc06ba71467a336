/*
 * Binds the on_prassage_listitem layout, whose root is a QMUIRoundLinearLayout, to six TextView
 * fields and one QMUIRoundButton. inflate creates the view tree and passes it to bind. bind finds
 * each child by id in field order, stops at the first one that is absent, and builds the binding
 * only when all seven are found. Once built, the fields give direct access to the children without
 * further lookups.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class OnPrassageListitemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvDemandTitle;

  @NonNull
  public final QMUIRoundButton tvLookPublishDemand;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  private OnPrassageListitemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvBid, @NonNull TextView tvClassification,
      @NonNull TextView tvDemandTitle, @NonNull QMUIRoundButton tvLookPublishDemand,
      @NonNull TextView tvMode, @NonNull TextView tvPrice, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvBid = tvBid;
    this.tvClassification = tvClassification;
    this.tvDemandTitle = tvDemandTitle;
    this.tvLookPublishDemand = tvLookPublishDemand;
    this.tvMode = tvMode;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPrassageListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is not attached
    // anywhere; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnPrassageListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is left
    // to addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.on_prassage_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnPrassageListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every findViewById, its value at a break is the id that was just
    // found missing. For example, if tv_mode is absent, the four earlier lookups succeed and the
    // message names tv_mode.
    missingId: {
      // tv_bid and tv_price are read from com.telnoren.parttime.R and the others from this module's R.
      // Only the integer value matters to findViewById.
      id = com.telnoren.parttime.R.id.tv_bid;
      TextView tvBid = rootView.findViewById(id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_demand_title;
      TextView tvDemandTitle = rootView.findViewById(id);
      if (tvDemandTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_publish_demand;
      QMUIRoundButton tvLookPublishDemand = rootView.findViewById(id);
      if (tvLookPublishDemand == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a QMUIRoundLinearLayout, the same type getRoot
      // returns; any other root throws ClassCastException.
      return new OnPrassageListitemBinding((QMUIRoundLinearLayout) rootView, tvBid,
          tvClassification, tvDemandTitle, tvLookPublishDemand, tvMode, tvPrice, tvPublishTime);
    }
    // After any break, the remaining steps turn id into a resource name and throw, so no partly
    // filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
