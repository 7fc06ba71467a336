/*
 * Binds an error-state layout made of a LinearLayout root and a single image view. Inflate builds
 * the tree and then calls bind, which finds the image by id and either wraps both views or throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutServiceErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  /**
   * Only bind calls this, with the image already found.
   */
  private LayoutServiceErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage) {
    this.rootView = rootView;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView below attaches the root; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_service_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, so the exception can name only error_image. The root is cast to
   * LinearLayout, and any other root type throws ClassCastException.
   */
  @NonNull
  public static LayoutServiceErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      return new LayoutServiceErrorViewBinding((LinearLayout) rootView, errorImage);
    }
    // Reached only when error_image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
