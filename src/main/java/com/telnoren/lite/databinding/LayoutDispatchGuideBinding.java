/*
 * Gives typed access to the seven child views of a RelativeLayout-rooted guide layout: a button,
 * an icon, a LinearLayout and several text views. inflate inflates that layout, optionally adds it
 * to a parent, and hands it to bind, which is also the entry point for an already-inflated tree.
 * bind checks each child in declaration order and either builds an immutable binding or throws a
 * NullPointerException carrying the resource name of the first id it did not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Fields are final and set only by the private constructor, so views swapped into the tree after
 * bind ran are not picked up.
 */
public final class LayoutDispatchGuideBinding implements ViewBinding {
  /**
   * The root, kept with its RelativeLayout type so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtn;

  @NonNull
  public final ImageView mIvIcon;

  /**
   * The lookup result is assigned to LinearLayout, so if the view under this id is some other
   * class, bind fails with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  private LayoutDispatchGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtn,
      @NonNull ImageView mIvIcon, @NonNull LinearLayout mLine, @NonNull TextView mTvContent,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTips, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtn = mBtn;
    this.mIvIcon = mIvIcon;
    this.mLine = mLine;
    this.mTvContent = mTvContent;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds root to parent itself, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_dispatch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchGuideBinding bind(@NonNull View rootView) {
    int id;
    // The ids are from com.telnoren.parttime.R and the layout is from com.telnoren.lite.R, so each lookup
    // succeeds only where that id value appears in the inflated tree. id is set before each
    // lookup, so a break leaves the missing one in it.
    missingId: {
      id = com.telnoren.parttime.R.id.mBtn;
      TextView mBtn = rootView.findViewById(id);
      if (mBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLine;
      LinearLayout mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTips;
      TextView mTvTips = rootView.findViewById(id);
      if (mTvTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups return non-null; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new LayoutDispatchGuideBinding((RelativeLayout) rootView, mBtn, mIvIcon, mLine,
          mTvContent, mTvSubTitle, mTvTips, mTvTitle);
    }
    // If id has no entry in the resources of rootView's context, getResourceName itself throws
    // Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
