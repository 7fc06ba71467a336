/*
 * Wraps the activity_launcher_guide layout, whose root view is itself a SplashGuideView, so bind
 * performs no id lookups and stores that one object as both the root and
 * launcherFragmentContainer.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home.fragment.SplashGuideView;

public final class ActivityLauncherGuideBinding implements ViewBinding {
  @NonNull
  private final SplashGuideView rootView;

  @NonNull
  public final SplashGuideView launcherFragmentContainer;

  private ActivityLauncherGuideBinding(@NonNull SplashGuideView rootView,
      @NonNull SplashGuideView launcherFragmentContainer) {
    this.rootView = rootView;
    this.launcherFragmentContainer = launcherFragmentContainer;
  }

  @Override
  @NonNull
  public SplashGuideView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherGuideBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of the missing-id path used in the other bindings,
    // since there is no child to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a SplashGuideView, this cast throws ClassCastException, the only
    // other way bind can fail.
    SplashGuideView launcherFragmentContainer = (SplashGuideView) rootView;

    return new ActivityLauncherGuideBinding((SplashGuideView) rootView,
        launcherFragmentContainer);
  }
}
