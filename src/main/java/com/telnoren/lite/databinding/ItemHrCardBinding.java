/*
 * Inflates or wraps the item_hr_card layout and binds eight child views under a FrameLayout root:
 * a FrameLayout, two QMUI rounded LinearLayouts and five TextViews. bind looks them up in field
 * order. Three of the ids come from com.telnoren.parttime.R and the rest from this module's R. The
 * first missing id ends the lookup with a NullPointerException naming it, and the root is cast to
 * FrameLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemHrCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by the itemView id, held separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final QMUIRoundLinearLayout mHasLayout;

  @NonNull
  public final QMUIRoundLinearLayout mNoLayout;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvUnBindBtn;

  @NonNull
  public final TextView mTvUnBindTitle;

  @NonNull
  public final TextView mTvUnit;

  private ItemHrCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull QMUIRoundLinearLayout mHasLayout, @NonNull QMUIRoundLinearLayout mNoLayout,
      @NonNull TextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvUnBindBtn,
      @NonNull TextView mTvUnBindTitle, @NonNull TextView mTvUnit) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mHasLayout = mHasLayout;
    this.mNoLayout = mNoLayout;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvUnBindBtn = mTvUnBindBtn;
    this.mTvUnBindTitle = mTvUnBindTitle;
    this.mTvUnit = mTvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and carries only the params declared
    // in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the parent must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_hr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the failing view. For
    // example, if mTvUnBindTitle is absent, the first six lookups succeed, and the message names
    // mTvUnBindTitle rather than any earlier id.
    missingId: {
      id = R.id.itemView;
      FrameLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.mHasLayout;
      QMUIRoundLinearLayout mHasLayout = rootView.findViewById(id);
      if (mHasLayout == null) {
        break missingId;
      }

      id = R.id.mNoLayout;
      QMUIRoundLinearLayout mNoLayout = rootView.findViewById(id);
      if (mNoLayout == null) {
        break missingId;
      }

      // mTvName, mTvNum and mTvUnit ids come from com.telnoren.parttime.R. The other ids come from this
      // module's R.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvUnBindBtn;
      TextView mTvUnBindBtn = rootView.findViewById(id);
      if (mTvUnBindBtn == null) {
        break missingId;
      }

      id = R.id.mTvUnBindTitle;
      TextView mTvUnBindTitle = rootView.findViewById(id);
      if (mTvUnBindTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      // Runs only when all eight children are present. A root that is not a FrameLayout makes this
      // cast throw ClassCastException.
      return new ItemHrCardBinding((FrameLayout) rootView, itemView, mHasLayout, mNoLayout,
          mTvName, mTvNum, mTvUnBindBtn, mTvUnBindTitle, mTvUnit);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
