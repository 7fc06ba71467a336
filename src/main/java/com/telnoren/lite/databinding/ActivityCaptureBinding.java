/*
 * Binds the activity_capture layout, rooted in a RelativeLayout, to six typed child fields.
 * inflate creates the tree and hands it to bind. bind looks up each ID in order and either returns
 * a fully populated binding or throws an exception naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout captureContainer;

  @NonNull
  public final ImageView captureCropView;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanBackView;

  @NonNull
  public final TextView scanlPictureView;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout captureContainer, @NonNull ImageView captureCropView,
      @NonNull FrameLayout rim, @NonNull ImageView scanBackView, @NonNull TextView scanlPictureView,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.rim = rim;
    this.scanBackView = scanBackView;
    this.scanlPictureView = scanlPictureView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent,
    // if any, only shapes the layout params until addView below.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed check jumps past the return straight to the error path, so a binding is constructed
    // only when all six views exist.
    missingId: {
      id = R.id.capture_container;
      LinearLayout captureContainer = rootView.findViewById(R.id.capture_container);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      ImageView captureCropView = rootView.findViewById(R.id.capture_crop_view);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(R.id.rim);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_back_view;
      ImageView scanBackView = rootView.findViewById(R.id.scan_back_view);
      if (scanBackView == null) {
        break missingId;
      }

      id = R.id.scanl_picture_view;
      TextView scanlPictureView = rootView.findViewById(R.id.scanl_picture_view);
      if (scanlPictureView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires rootView to be this layout's root; the child lookups
      // above never check the root's own type.
      return new ActivityCaptureBinding((RelativeLayout) rootView, captureContainer, captureCropView,
          rim, scanBackView, scanlPictureView, titleBar);
    }
    // Because id is overwritten before each lookup, here it names the view whose check just
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
