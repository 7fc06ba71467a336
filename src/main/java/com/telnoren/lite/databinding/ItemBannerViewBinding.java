/*
 * Wraps the item_banner_view layout's views, a FrameLayout root holding an ImageView and a
 * VideoUiView, in one object so callers use fields instead of repeated lookups. Both inflate
 * overloads build the layout and hand its root to bind, and bind can also wrap a root that was
 * inflated elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_shop.view.VideoUiView;

public final class ItemBannerViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivBannerBg;

  public final VideoUiView videoView;

  private ItemBannerViewBinding(FrameLayout rootView, ImageView ivBannerBg,
      VideoUiView videoView) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view; attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBannerViewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID just looked up, so after a break it names the missing view for the
    // exception message.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoUiView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemBannerViewBinding((FrameLayout) rootView, ivBannerBg, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
