/*
 * Binds the item_news_more_layout layout, a FrameLayout root with a single TextView mTvMore.
 * inflate loads the layout, attaches it on request and passes it to bind. bind returns the binding
 * when mTvMore is found and otherwise throws NullPointerException carrying that id's resource
 * name.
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

public final class ItemNewsMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvMore;

  private ItemNewsMoreLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvMore) {
    this.rootView = rootView;
    this.mTvMore = mTvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params matching the container, even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_news_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R; a layout without it fails bind with the
      // missing-view NullPointerException.
      TextView mTvMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvMore);
      // A null result here is the only way bind reaches the missing-view path.
      if (mTvMore == null) {
        id = com.telnoren.parttime.R.id.mTvMore;
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemNewsMoreLayoutBinding((FrameLayout) rootView, mTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
