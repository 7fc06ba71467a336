/*
 * Holds the views of the item_wait_layout tree: a FrameLayout root, exposed both as the private
 * root and as the public itemView, plus an ImageView and two TextViews. inflate builds the tree
 * and calls bind. bind casts the root once for itemView and then looks up the three children by
 * parttime ids. A missing child stops the bind with a NullPointerException naming that child's id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemWaitLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so changes made through itemView apply to the root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView mLine;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  private ItemWaitLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull ImageView mLine, @NonNull TextView mTvName, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mLine = mLine;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the inflated view as the result for bind.
    // When attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the itemView.
    FrameLayout itemView = (FrameLayout) rootView;

    int id;
    missingId: {
      // All three child ids come from com.telnoren.parttime.R. Renaming them in this module's R alone
      // would make the lookup fail.
      id = com.telnoren.parttime.R.id.mLine;
      ImageView mLine = (ImageView) rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = (TextView) rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      // rootView and itemView refer to the same view, so it is cast twice and stored in two
      // fields.
      return new ItemWaitLayoutBinding((FrameLayout) rootView, itemView, mLine, mTvName, mTvNum);
    }
    // id is still set to whichever of mLine, mTvName or mTvNum was not found, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
