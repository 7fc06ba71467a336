/*
 * Binds the monitor_banner_view layout, whose root FrameLayout is itself exposed as
 * autoRollLayout, so both fields name the same view. inflate builds the layout and passes its root
 * to bind, which does no child lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MonitorBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoRollLayout;

  private MonitorBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoRollLayout) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitor_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorBannerViewBinding bind(@NonNull View rootView) {
    // With no child lookup, the only check is that a root was given at all; a root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout autoRollLayout = (FrameLayout) rootView;

    return new MonitorBannerViewBinding((FrameLayout) rootView, autoRollLayout);
  }
}
