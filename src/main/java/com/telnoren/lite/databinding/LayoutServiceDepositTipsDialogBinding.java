/*
 * Binds a small dialog layout with a LinearLayout root and two text views, which the field names
 * mark as give-up and go-on actions. The inflate methods create the tree and call bind, which
 * finds both views by id. Bind builds the binding only when both are present and otherwise throws,
 * naming the missing id.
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

public final class LayoutServiceDepositTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceDepositGiveUpTv;

  @NonNull
  public final TextView serviceDepositGoOnTv;

  /**
   * Only bind calls this, with both views already found.
   */
  private LayoutServiceDepositTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceDepositGiveUpTv, @NonNull TextView serviceDepositGoOnTv) {
    this.rootView = rootView;
    this.serviceDepositGiveUpTv = serviceDepositGiveUpTv;
    this.serviceDepositGoOnTv = serviceDepositGoOnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDepositTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the caller must attach getRoot wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDepositTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, while addView below
    // does the attaching; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_deposit_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast on success. If the first view is missing,
   * the second is never looked up.
   */
  @NonNull
  public static LayoutServiceDepositTipsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.service_deposit_give_up_tv;
      TextView serviceDepositGiveUpTv = rootView.findViewById(id);
      if (serviceDepositGiveUpTv == null) {
        break missingId;
      }

      id = R.id.service_deposit_go_on_tv;
      TextView serviceDepositGoOnTv = rootView.findViewById(id);
      if (serviceDepositGoOnTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new LayoutServiceDepositTipsDialogBinding((LinearLayout) rootView,
          serviceDepositGiveUpTv, serviceDepositGoOnTv);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
