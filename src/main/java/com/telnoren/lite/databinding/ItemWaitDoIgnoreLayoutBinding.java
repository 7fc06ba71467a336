/*
 * Wraps the item_wait_do_ignore_layout view tree in a typed holder: a FrameLayout root with a
 * QMUIRoundButton and three TextViews. inflate builds the tree and then calls bind. bind can also
 * be handed an existing tree, and it fetches each child with findViewById in the order mBtnBook,
 * mTvContent, mTvIgnore, mTvTime. If any of these is absent, no holder is created, and a
 * NullPointerException names the first missing id.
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

public final class ItemWaitDoIgnoreLayoutBinding implements ViewBinding {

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

  private ItemWaitDoIgnoreLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ItemWaitDoIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDoIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while still returning
    // the inflated root. addView then attaches it only when asked, and it needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_wait_do_ignore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDoIgnoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break carries the
    // current id value out to the error path below.
    missingId: {
      id = R.id.mBtnBook;
      QMUIRoundButton mBtnBook = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnBook == null) {
        break missingId;
      }

      // mTvContent and mTvTime use ids from com.telnoren.parttime.R, while the other two use this
      // module's R.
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

      // All lookups succeeded by this point, so every field handed to the constructor is non-null,
      // matching the @NonNull fields.
      return new ItemWaitDoIgnoreLayoutBinding((FrameLayout) rootView, mBtnBook, mTvContent,
          mTvIgnore, mTvTime);
    }
    // For example, a layout without a view carrying the parttime mTvTime id ends here with id
    // equal to that id, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
