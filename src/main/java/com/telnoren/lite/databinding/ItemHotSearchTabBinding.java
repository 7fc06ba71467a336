/*
 * Inflates or wraps the item_hot_search_tab layout, a FrameLayout root with one required
 * ImageView. bind finds that view by id, throws with the id's resource name if it is absent, and
 * casts the root to FrameLayout.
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

public final class ItemHotSearchTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvIcon;

  private ItemHotSearchTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvIcon) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as an ImageView, so the view with id tvIcon must be an ImageView or a subclass
      // of it.
      id = R.id.tvIcon;
      ImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemHotSearchTabBinding((FrameLayout) rootView, tvIcon);
    }
    // Only one id is checked, so the message always names tvIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
