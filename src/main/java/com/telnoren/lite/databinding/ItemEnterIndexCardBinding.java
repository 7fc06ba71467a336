/*
 * Binds item_enter_index_card, whose root is a QMUIRoundRelativeLayout, to one ImageView and five
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the six children in a
 * fixed order, stops at the first missing one and throws a NullPointerException with that view's
 * resource name; a binding is built only when all six are found. The fields are final and set once
 * in the private constructor, which only bind calls, so a binding refers to the views of a single
 * inflated tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemEnterIndexCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvNew;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemEnterIndexCardBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull TextView mTvChange, @NonNull TextView mTvNew,
      @NonNull TextView mTvTime, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvChange = mTvChange;
    this.mTvNew = mTvNew;
    this.mTvTime = mTvTime;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterIndexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create the root's layout params
    // from the parent without adding it. The explicit addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enter_index_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterIndexCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block gives failed lookups a single exit: each null result breaks out to the
    // error path below, while the success path returns from inside the block.
    missingId: {
      // Ids come from three R classes (com.telnoren.parttime, com.telnoren.lite, com.telnoren.base). Each must
      // match the id the layout uses, or its lookup returns null.
      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView mTvChange = rootView.findViewById(R.id.mTvChange);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvNew;
      TextView mTvNew = rootView.findViewById(R.id.mTvNew);
      if (mTvNew == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(com.telnoren.parttime.R.id.mTvTime);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEnterIndexCardBinding((QMUIRoundRelativeLayout) rootView, mIvIcon, mTvChange,
          mTvNew, mTvTime, tvCount, tvTitle);
    }
    // getResourceName turns the recorded integer id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
