/*
 * Wraps the publish_demand_budget_dialog layout so its views are reached through fields, not
 * repeated lookups. inflate builds the view tree and passes the root to bind, which finds three
 * text views by id and stores them with the root in one immutable object. Callers place getRoot
 * where the content belongs and use the public fields to set text or listeners. bind can also be
 * called alone on a tree inflated elsewhere, and it throws as soon as one of the three views is
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandBudgetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddBudget;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvQuotedPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PublishDemandBudgetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddBudget, @NonNull TextView tvCancle, @NonNull TextView tvQuotedPrice) {
    this.rootView = rootView;
    this.tvAddBudget = tvAddBudget;
    this.tvCancle = tvCancle;
    this.tvQuotedPrice = tvQuotedPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout attributes of the root are not turned into layout params, so
    // the caller must size and add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build the root's layout params
    // from it; the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.publish_demand_budget_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.tv_add_budget;
      TextView tvAddBudget = rootView.findViewById(id);
      if (tvAddBudget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_quoted_price;
      TextView tvQuotedPrice = rootView.findViewById(id);
      if (tvQuotedPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new PublishDemandBudgetDialogBinding((RelativeLayout) rootView, tvAddBudget, tvCancle,
          tvQuotedPrice);
    }
    // Reached only through a break, with id still holding the constant of the first view not
    // found; if only tv_cancle is missing, the message ends in "<package>:id/tv_cancle" and
    // tv_quoted_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
