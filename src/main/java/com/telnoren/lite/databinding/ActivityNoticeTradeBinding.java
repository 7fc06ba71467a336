/*
 * Gives typed access to the banner and top bar of layout activity_notice_trade. The inflate
 * overloads inflate that layout and end in bind, which requires both children and throws naming
 * the first one absent. If both are found, bind builds the instance with the root cast to
 * LinearLayout.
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

public final class ActivityNoticeTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner messageCenterBanner;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private, so instances come only from bind, once both views have been found.
   */
  private ActivityNoticeTradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner messageCenterBanner, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.messageCenterBanner = messageCenterBanner;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the view is added by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeTradeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The banner is checked first, so when both views are missing the error names the banner.
      id = R.id.message_center_banner;
      ConvenientBanner messageCenterBanner = rootView.findViewById(R.id.message_center_banner);
      if (messageCenterBanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityNoticeTradeBinding((LinearLayout) rootView, messageCenterBanner, topbar);
    }
    // For example, if only the top bar is absent, id holds topbar and the message ends in
    // id/topbar; an unknown ID makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
