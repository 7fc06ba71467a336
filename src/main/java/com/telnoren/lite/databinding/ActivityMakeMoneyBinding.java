/*
 * Binds the three child views of the activity_make_money layout, a NoTouchViewPager, a
 * LinearLayout and an ImageView, under a FrameLayout root. inflate creates the layout and hands
 * the root to bind. bind looks each view up in turn and either builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  private ActivityMakeMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull NoTouchViewPager frameContent, @NonNull LinearLayout mBottomTab,
      @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mBottomTab = mBottomTab;
    this.mIvBack = mIvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done by hand after inflating, so the root passed to bind is the layout's own root. A
   * true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R. They are matched by int value, so each must
      // equal the id used in the layout.
      id = com.telnoren.parttime.R.id.frameContent;
      NoTouchViewPager frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityMakeMoneyBinding((FrameLayout) rootView, frameContent, mBottomTab,
          mIvBack);
    }
    // Only a break reaches this point, so id is the failed view's id. For example, if mBottomTab
    // is absent, the message names mBottomTab, and mIvBack is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
