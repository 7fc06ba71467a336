/*
 * Binds the item_news_layout layout, a LinearLayout root holding a radius image, a round button
 * and three text views. inflate inflates the root, attaches it on request and then defers to bind.
 * bind finds the five children in the order mIvIcon, mStates, mTvFrom, mTvTime, mTvTitle. A
 * binding is created only when every lookup succeeds; otherwise the first missing id is reported
 * through NullPointerException.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the view under mIvIcon must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mStates;

  @NonNull
  public final TextView mTvFrom;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView mIvIcon, @NonNull QMUIRoundButton mStates,
      @NonNull TextView mTvFrom, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mStates = mStates;
    this.mTvFrom = mTvFrom;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller is responsible for
    // placing the root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids for mIvIcon, mTvTime and mTvTitle come from com.telnoren.parttime.R; those for mStates
      // and mTvFrom come from this module's R.
      QMUIRadiusImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        id = com.telnoren.parttime.R.id.mIvIcon;
        break missingId;
      }
      // Each lookup from here on runs only when all earlier ones succeeded.
      QMUIRoundButton mStates = rootView.findViewById(R.id.mStates);
      if (mStates == null) {
        id = R.id.mStates;
        break missingId;
      }
      TextView mTvFrom = rootView.findViewById(R.id.mTvFrom);
      if (mTvFrom == null) {
        id = R.id.mTvFrom;
        break missingId;
      }
      TextView mTvTime = rootView.findViewById(com.telnoren.parttime.R.id.mTvTime);
      if (mTvTime == null) {
        id = com.telnoren.parttime.R.id.mTvTime;
        break missingId;
      }
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        id = com.telnoren.parttime.R.id.mTvTitle;
        break missingId;
      }
      // The cast of the root to LinearLayout runs after all lookups, so a wrong root type is
      // reported only once every child is present.
      return new ItemNewsLayoutBinding((LinearLayout) rootView, mIvIcon, mStates, mTvFrom, mTvTime,
          mTvTitle);
    }
    // Example: if mTvFrom is absent, id holds R.id.mTvFrom from this module and the mTvTime and
    // mTvTitle lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
