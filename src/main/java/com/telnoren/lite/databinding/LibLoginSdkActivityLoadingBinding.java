/*
 * Binds the lib_login_sdk_activity_loading layout to five typed fields: an error image, a back
 * image, an info text, a retry button and a title bar. inflate builds the tree and passes its root
 * to bind. bind resolves each child in order and throws on the first one that is absent. Only when
 * all five exist is the binding built around the LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Each field is public, final and assigned once in the private constructor; getRoot returns the
 * same root view that bind received.
 */
public final class LibLoginSdkActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView loadingBack;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final LinearLayout titleBar;

  private LibLoginSdkActivityLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage, @NonNull ImageView loadingBack, @NonNull TextView loadingInfo,
      @NonNull TextView retryButton, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.loadingBack = loadingBack;
    this.loadingInfo = loadingInfo;
    this.retryButton = retryButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned from this overload belongs to no parent until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the addView call below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first. If error_image and loading_back exist but loading_info does
      // not, the break leaves id on loading_info, and that name appears in the exception.
      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.loading_back;
      ImageView loadingBack = rootView.findViewById(id);
      if (loadingBack == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = rootView.findViewById(id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // title_bar is read from com.telnoren.face.R and must be a LinearLayout here.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new LibLoginSdkActivityLoadingBinding((LinearLayout) rootView, errorImage, loadingBack,
          loadingInfo, retryButton, titleBar);
    }
    // Only a break reaches this line. The failing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
