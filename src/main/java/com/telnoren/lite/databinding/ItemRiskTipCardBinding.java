/*
 * Wraps the item_risk_tip_card layout, a QMUIRoundRelativeLayout root with two TextViews. bind
 * finds mTvNum and then mTvTitle by id, reporting the first absent one in a NullPointerException,
 * and otherwise returns a holder with final fields; inflate builds the tree and delegates to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRiskTipCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  private ItemRiskTipCardBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull TextView mTvNum, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only attaching step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_risk_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Both ids come from com.telnoren.parttime's R class, not com.telnoren.lite's.
      TextView mTvNum = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvNum);
      if (mTvNum == null) {
        break missingId;
      }

      TextView mTvTitle = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new ItemRiskTipCardBinding((QMUIRoundRelativeLayout) rootView, mTvNum, mTvTitle);
    }
    // If mTvNum is absent, mTvTitle is never searched and mTvNum's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
