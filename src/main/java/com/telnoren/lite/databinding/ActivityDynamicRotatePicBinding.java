/*
 * Binds the activity_dynamic_rotate_pic layout, with a RelativeLayout root, to four typed views:
 * an ImageView, a TextView, a RelativeLayout and a FrameLayout. inflate inflates the layout and
 * calls bind, and bind calls the private constructor only after all four lookups return a view. A
 * failed lookup ends in a NullPointerException that names the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityDynamicRotatePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dynamicImageClose;

  @NonNull
  public final TextView dynamicImageCount;

  @NonNull
  public final RelativeLayout dynamicNomalRoot;

  @NonNull
  public final FrameLayout imageShowPages;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets is non-null.
   */
  private ActivityDynamicRotatePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dynamicImageClose, @NonNull TextView dynamicImageCount,
      @NonNull RelativeLayout dynamicNomalRoot, @NonNull FrameLayout imageShowPages) {
    this.rootView = rootView;
    this.dynamicImageClose = dynamicImageClose;
    this.dynamicImageCount = dynamicImageCount;
    this.dynamicNomalRoot = dynamicNomalRoot;
    this.imageShowPages = imageShowPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_rotate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and reaches the error lines with id
    // set to the failed lookup's id.
    missingId: {
      id = com.telnoren.parttime.R.id.dynamic_image_close;
      ImageView dynamicImageClose = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_image_close);
      if (dynamicImageClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dynamic_image_count;
      TextView dynamicImageCount = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_image_count);
      if (dynamicImageCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dynamic_nomal_root;
      RelativeLayout dynamicNomalRoot = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_nomal_root);
      if (dynamicNomalRoot == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, and the three lookups before it use com.telnoren.parttime.R.
      id = R.id.image_show_pages;
      FrameLayout imageShowPages = rootView.findViewById(R.id.image_show_pages);
      if (imageShowPages == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityDynamicRotatePicBinding((RelativeLayout) rootView, dynamicImageClose,
          dynamicImageCount, dynamicNomalRoot, imageShowPages);
    }
    // Only one name is reported: lookups after the first miss are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
