/*
 * Wraps the item_channel_banner layout: a RelativeLayout root with one ImageView for the banner
 * background. inflate creates the view and hands it to bind, which finds the image by id or throws
 * naming that id.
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

public final class ItemChannelBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  private ItemChannelBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerBg) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_channel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_banner_bg;
      // The explicit cast throws ClassCastException if the view with this id is not an ImageView.
      // A missing view gives null instead and leads to the named error below.
      ImageView ivBannerBg = (ImageView) rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      return new ItemChannelBannerBinding((RelativeLayout) rootView, ivBannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
