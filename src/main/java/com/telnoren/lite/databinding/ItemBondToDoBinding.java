/*
 * Gives typed access to the item_bond_to_do layout, whose root is a QMUIRoundLinearLayout holding
 * two ImageView or TextView children from this package's R and two more TextViews. Either inflate
 * overload inflates the layout and passes the root to bind, which takes the root itself as
 * itemView, then looks up the four children in a fixed order and throws for the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemBondToDoBinding implements ViewBinding {
  private final QMUIRoundLinearLayout rootView;

  public final QMUIRoundLinearLayout itemView;

  public final TextView mBtnDo;

  public final ImageView mIvHand;

  public final TextView mTvOutTime;

  public final TextView mTvTitle;

  private ItemBondToDoBinding(QMUIRoundLinearLayout rootView, QMUIRoundLinearLayout itemView,
      TextView mBtnDo, ImageView mIvHand, TextView mTvOutTime, TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mBtnDo = mBtnDo;
    this.mIvHand = mIvHand;
    this.mTvOutTime = mTvOutTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemBondToDoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBondToDoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params during inflation; the view joins it only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bond_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBondToDoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // itemView is the root itself, cast rather than found by ID, so it cannot be missing; a root
      // of another type throws ClassCastException.
      QMUIRoundLinearLayout itemView = (QMUIRoundLinearLayout) rootView;

      // The button and hand image come first, so a missing mBtnDo is reported even if later views
      // are also absent.
      id = R.id.mBtnDo;
      TextView mBtnDo = rootView.findViewById(id);
      if (mBtnDo == null) {
        break missingId;
      }

      id = R.id.mIvHand;
      ImageView mIvHand = rootView.findViewById(id);
      if (mIvHand == null) {
        break missingId;
      }

      // mTvOutTime and mTvTitle use IDs from com.telnoren.parttime.R, while mBtnDo and mIvHand use the
      // lite R.
      id = com.telnoren.parttime.R.id.mTvOutTime;
      TextView mTvOutTime = rootView.findViewById(id);
      if (mTvOutTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; both casts act on the same object, so
      // getRoot and itemView return the same view.
      return new ItemBondToDoBinding((QMUIRoundLinearLayout) rootView, itemView, mBtnDo, mIvHand, mTvOutTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
