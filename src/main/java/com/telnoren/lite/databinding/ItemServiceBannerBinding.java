/*
 * Binds the item_service_banner layout, a RelativeLayout root holding two ImageViews and a
 * TextureView, into typed fields. bind looks them up in that order after inflate builds the tree.
 * A missing view stops the lookups at once and throws with that view's resource name, so the
 * fields of a returned binding are never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A TextureView, so anything drawn into it goes through its SurfaceTexture rather than a
   * separate window surface.
   */
  @NonNull
  public final TextureView pvVideo;

  private ItemServiceBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerBg,
      @NonNull ImageView ivPlay, @NonNull TextureView pvVideo) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.ivPlay = ivPlay;
    this.pvVideo = pvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the parent only supply layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root, cast at the end: a different root type gets past all three
   * lookups and then fails on the cast.
   */
  @NonNull
  public static ItemServiceBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.telnoren.parttime.R, while iv_play and pv_video come from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Last lookup: if pv_video is missing, both images were already found and the message below
      // names pv_video.
      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      return new ItemServiceBannerBinding((RelativeLayout) rootView, ivBannerBg, ivPlay, pvVideo);
    }
    // Resolves the id that failed to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
