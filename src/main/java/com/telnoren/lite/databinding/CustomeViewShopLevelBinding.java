/*
 * Holds the inflated shop-level strip: the HorizontalScrollView root and the LinearLayout found
 * beneath it. Both inflate methods create the view and pass it to bind, which may also be called
 * on an existing view. bind either returns a binding with both references set or throws a
 * NullPointerException naming llLevelContainer's id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds R.layout.custome_view_shop_level. Its root is a HorizontalScrollView, and llLevelContainer
 * is looked up by an id from com.telnoren.parttime.R.
 */
public final class CustomeViewShopLevelBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llLevelContainer;

  private CustomeViewShopLevelBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llLevelContainer) {
    this.rootView = rootView;
    this.llLevelContainer = llLevelContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeViewShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeViewShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the HorizontalScrollView itself; a
    // parent, if given, only builds its layout params.
    View root = inflater.inflate(R.layout.custome_view_shop_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeViewShopLevelBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookup searches the root and its descendants, so llLevelContainer need not be a direct
      // child.
      LinearLayout llLevelContainer = rootView.findViewById(com.telnoren.parttime.R.id.llLevelContainer);
      if (llLevelContainer == null) {
        id = com.telnoren.parttime.R.id.llLevelContainer;
        break missingId;
      }
      // The root cast comes after the lookup; a root of another type throws ClassCastException,
      // not the missing-view error.
      return new CustomeViewShopLevelBinding((HorizontalScrollView) rootView, llLevelContainer);
    }
    // The failing id is turned into a name such as "package:id/llLevelContainer" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
