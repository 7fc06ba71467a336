/*
 * Binds the item_brand_good_at layout, a FrameLayout root with a single required ImageView exposed
 * as img. inflate builds the layout and passes its root to bind, which fails with the missing id's
 * resource name if that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBrandGoodAtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemBrandGoodAtBinding(@NonNull FrameLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root itself is returned. Attaching to the parent, which must then be non-null,
    // is done separately.
    View root = inflater.inflate(R.layout.item_brand_good_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodAtBinding bind(@NonNull View rootView) {
    ImageView img = rootView.findViewById(R.id.img);
    if (img == null) {
      // With only one view to check, this uses R.id.img directly instead of the labeled block that
      // the multi-view bindings use.
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBrandGoodAtBinding((FrameLayout) rootView, img);
  }
}
