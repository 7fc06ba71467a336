/*
 * Builds a typed holder for the item_wait_do_default_layout view tree: a FrameLayout root, one
 * QMUIRoundButton and three TextViews. inflate creates the tree from the layout resource and hands
 * it to bind, and bind can also be used alone on an existing view. bind resolves the children in a
 * fixed order, mBtnBook, mTvContent, mTvIgnore, then mTvTime, and mixes ids from this module's R
 * with ids from com.telnoren.parttime.R. The first lookup that returns null ends the search with a
 * NullPointerException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemWaitDoDefaultLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnBook;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  private ItemWaitDoDefaultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnBook, @NonNull TextView mTvContent, @NonNull TextView mTvIgnore,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mBtnBook = mBtnBook;
    this.mTvContent = mTvContent;
    this.mTvIgnore = mTvIgnore;
    this.mTvTime = mTvTime;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitDoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDoDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by hand. This way the returned
    // value is the new root and not parent, and bind can cast it to FrameLayout.
    View root = inflater.inflate(R.layout.item_wait_do_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDoDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id still set to the id that was not found. Reaching the
    // return means all four lookups succeeded.
    missingId: {
      id = R.id.mBtnBook;
      QMUIRoundButton mBtnBook = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnBook == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R. findViewById matches the
      // numeric id, so the layout must declare that same id.
      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvIgnore;
      TextView mTvIgnore = (TextView) rootView.findViewById(id);
      if (mTvIgnore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = (TextView) rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemWaitDoDefaultLayoutBinding((FrameLayout) rootView, mBtnBook, mTvContent,
          mTvIgnore, mTvTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the error
    // message. This works for ids from any package the app's resources contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
