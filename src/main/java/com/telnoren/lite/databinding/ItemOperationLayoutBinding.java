/*
 * Binds the item_operation_layout layout: a FrameLayout root with an icon image, a main image and
 * a title text. inflate builds the tree and passes its root to bind, which finds the icon, image
 * and title in that order and breaks out at the first one absent. A binding is built only when all
 * three are found; otherwise a NullPointerException names the missing id.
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

public final class ItemOperationLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final TextView mTvTitle;

  private ItemOperationLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvImg, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mIvImg = mIvImg;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the single-argument overload, the root's own layout_ attributes have
    // no parent to produce params from.
    View root = inflater.inflate(R.layout.item_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R, so the layout must use exactly those ids.
      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ItemOperationLayoutBinding((FrameLayout) rootView, mIvIcon, mIvImg, mTvTitle);
    }
    // For instance, if only mTvTitle is missing, the two image lookups pass and the message names
    // the mTvTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
