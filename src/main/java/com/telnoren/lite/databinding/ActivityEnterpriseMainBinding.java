/*
 * Holds typed references to the activity_enterprise_main layout: a root FrameLayout, a
 * NoTouchViewPager, a LinearLayout and an ImageView. Both inflate methods inflate that layout and
 * pass it to bind, which finds the three children by id and builds the instance only when all were
 * found; getRoot returns the bound root.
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

public final class ActivityEnterpriseMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  private ActivityEnterpriseMainBinding(@NonNull FrameLayout rootView,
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
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the
    // inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast to the custom NoTouchViewPager, so the layout must declare that class or a subclass
      // under this id.
      id = com.telnoren.parttime.R.id.frameContent;
      NoTouchViewPager frameContent = (NoTouchViewPager) rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBottomTab;
      LinearLayout mBottomTab = (LinearLayout) rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = (ImageView) rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or this cast throws ClassCastException.
      return new ActivityEnterpriseMainBinding((FrameLayout) rootView, frameContent, mBottomTab,
          mIvBack);
    }
    // id holds the failed lookup's value, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
