/*
 * Binds the item_premium_service_tab layout, a RelativeLayout root holding a title TextView and an
 * ImageView. inflate hands the inflated root to bind. bind looks up both children and throws,
 * naming the id, if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPremiumServiceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vvChecked;

  private ItemPremiumServiceTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView vvChecked) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vvChecked = vvChecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the manual addView runs when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_premium_service_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_title, from com.telnoren.base.R, is checked before vv_checked from the app's R, so if both
   * are missing the error names tv_title.
   */
  @NonNull
  public static ItemPremiumServiceTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_checked;
      ImageView vvChecked = rootView.findViewById(id);
      if (vvChecked == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though both children
      // were found.
      return new ItemPremiumServiceTabBinding((RelativeLayout) rootView, tvTitle, vvChecked);
    }
    // id is whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
