/*
 * Gives typed access to the banner and top bar of layout activity_notice_sys. Both inflate
 * overloads inflate that layout and end in bind. bind requires both children, checking the banner
 * first, and throws naming the first one absent; otherwise it builds the instance with the root
 * cast to LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityNoticeSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner systemMessageCenterBanner;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private, so instances come only from bind, once both views have been found.
   */
  private ActivityNoticeSysBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner systemMessageCenterBanner, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.systemMessageCenterBanner = systemMessageCenterBanner;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes layout params; the view is attached by
    // hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The banner's ID comes from the app's R class and the top bar's from another; findViewById
      // compares only the integer values.
      id = R.id.system_message_center_banner;
      ConvenientBanner systemMessageCenterBanner = rootView.findViewById(R.id.system_message_center_banner);
      if (systemMessageCenterBanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityNoticeSysBinding((LinearLayout) rootView, systemMessageCenterBanner,
          topbar);
    }
    // For example, if both views are absent only the banner is reported, because the banner check
    // breaks out first; the message then ends in id/system_message_center_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
