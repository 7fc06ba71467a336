/*
 * Binds a pop-up tab item whose root is a QMUIRoundRelativeLayout holding two required TextViews.
 * inflate builds the tree from the layout resource, optionally attaches it, then calls bind. bind
 * finds mTvNum and then mTvTab under the root, and throws NullPointerException with the resource
 * name of the first one not found. The root serves twice: as the value of getRoot and as mBtnTab.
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

public final class ItemTabPopLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout mBtnTab;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTab;

  private ItemTabPopLayoutBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout mBtnTab, @NonNull TextView mTvNum,
      @NonNull TextView mTvTab) {
    this.rootView = rootView;
    this.mBtnTab = mBtnTab;
    this.mTvNum = mTvNum;
    this.mTvTab = mTvTab;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mBtnTab is the root view itself, so it needs no lookup and cannot be missing. The cast
      // requires the root to be a QMUIRoundRelativeLayout.
      QMUIRoundRelativeLayout mBtnTab = (QMUIRoundRelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTab;
      TextView mTvTab = rootView.findViewById(id);
      if (mTvTab == null) {
        break missingId;
      }

      // rootView and mBtnTab refer to the same object, so a change made through either field shows
      // in the other.
      return new ItemTabPopLayoutBinding((QMUIRoundRelativeLayout) rootView, mBtnTab, mTvNum,
          mTvTab);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
