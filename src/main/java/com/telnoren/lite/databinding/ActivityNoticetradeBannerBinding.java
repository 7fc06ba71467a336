/*
 * Binds the banner layout's root RelativeLayout and its two ImageViews into final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind checks each required ID and constructs the instance only when both
 * children are present. getRoot returns the top view, which the caller passes to setContentView or
 * adds to a container.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityNoticetradeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBannerIcon;

  private ActivityNoticetradeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivBannerIcon) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerIcon = ivBannerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attachment is done separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_noticetrade_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding bind(@NonNull View rootView) {
    // id holds the most recently searched ID, so after a break the error below names the exact
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = rootView.findViewById(id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      return new ActivityNoticetradeBannerBinding((RelativeLayout) rootView, ivBannerBg,
          ivBannerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
