/*
 * Wraps the item_screen_class_layout layout, whose FrameLayout root is exposed both through
 * getRoot and through the public itemView field. inflate builds the view tree and passes it to
 * bind. bind checks the one required TextView and throws a NullPointerException naming its ID if
 * it cannot be found.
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

import com.telnoren.lite.R;

public final class ItemScreenClassLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one cast of the root view.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView mTvTitle;

  private ItemScreenClassLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_screen_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenClassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than a missing-view error.
      FrameLayout itemView = (FrameLayout) rootView;

      // This is the only ID checked in this binding, and it is taken from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemScreenClassLayoutBinding((FrameLayout) rootView, itemView, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
