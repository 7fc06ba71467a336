/*
 * Wraps the item_company_news_layout view tree: inflate builds it from a LayoutInflater,
 * optionally adds it to a parent, and hands the root to bind, which looks up six child views by id
 * and stores them in final public fields. Construction goes only through bind, so a returned
 * object always holds every one of those views. If any view is absent, bind throws instead of
 * returning a partial binding. The root is kept separately and exposed through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCompanyNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mNewsLayout;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvMoreBottom;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to create
   * an instance.
   */
  private ItemCompanyNewsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mNewsLayout, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvMore, @NonNull TextView mTvMoreBottom, @NonNull TextView mTvNum,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mNewsLayout = mNewsLayout;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvMoreBottom = mTvMoreBottom;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated; attaching is left to the
    // explicit addView below so the root itself, not the parent, goes to bind. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_company_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyNewsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mNewsLayout;
      LinearLayout mNewsLayout = rootView.findViewById(R.id.mNewsLayout);
      if (mNewsLayout == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(R.id.mTopLayout);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvMoreBottom;
      TextView mTvMoreBottom = rootView.findViewById(R.id.mTvMoreBottom);
      if (mTvMoreBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(com.telnoren.parttime.R.id.mTvNum);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemCompanyNewsLayoutBinding((FrameLayout) rootView, mNewsLayout, mTopLayout,
          mTvMore, mTvMoreBottom, mTvNum, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
