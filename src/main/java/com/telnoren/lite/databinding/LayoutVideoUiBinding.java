/*
 * Binds the video UI layout, which has an image view and a relative container under a LinearLayout
 * root. inflate creates the layout without attaching, adds it to parent when asked, and hands the
 * root to bind. bind finds both views by their local R ids and throws, naming the first missing
 * one, when either lookup returns null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutVideoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as an ImageView, so the layout's view with this id must be an ImageView or the lookup
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final ImageView videoLayout;

  @NonNull
  public final RelativeLayout videoParentLayout;

  private LayoutVideoUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoLayout,
      @NonNull RelativeLayout videoParentLayout) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.videoParentLayout = videoParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_ui, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoUiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Both ids here come from the local R class. The image is looked up first, so if both are
      // missing, the image's id is the one reported.
      id = R.id.video_layout;
      ImageView videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_parent_layout;
      RelativeLayout videoParentLayout = rootView.findViewById(R.id.video_parent_layout);
      if (videoParentLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the binding cannot be built on a layout whose root is
      // some other view type.
      return new LayoutVideoUiBinding((LinearLayout) rootView, videoLayout, videoParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
