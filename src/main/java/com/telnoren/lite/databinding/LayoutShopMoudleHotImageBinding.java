/*
 * Binds the layout_shop_moudle_hot_image layout and exposes its single HotImageView child next to
 * the LinearLayout root. Both inflate overloads end in bind, which finds that child by id and
 * either builds the holder or throws with the id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_shop.view.HotImageView;

public final class LayoutShopMoudleHotImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HotImageView hotImageView;

  private LayoutShopMoudleHotImageBinding(@NonNull LinearLayout rootView,
      @NonNull HotImageView hotImageView) {
    this.rootView = rootView;
    this.hotImageView = hotImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoudleHotImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoudleHotImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that only the following step attaches; a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_shop_moudle_hot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoudleHotImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With a single lookup, hot_image_view is the only id a break can report.
    missingId: {
      id = R.id.hot_image_view;
      HotImageView hotImageView = rootView.findViewById(id);
      if (hotImageView == null) {
        break missingId;
      }

      // This cast passes only when the layout's root element is a LinearLayout.
      return new LayoutShopMoudleHotImageBinding((LinearLayout) rootView, hotImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
