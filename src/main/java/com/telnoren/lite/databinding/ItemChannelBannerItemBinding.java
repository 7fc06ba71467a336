/*
 * Wraps the item_channel_banner_item layout: a RelativeLayout root around one LinearLayout.
 * inflate builds the view and passes it to bind. bind looks that LinearLayout up by id and builds
 * the holder only if it is found; otherwise it throws with the id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemChannelBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lMain;

  private ItemChannelBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lMain) {
    this.rootView = rootView;
    this.lMain = lMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_channel_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R, so the layout must contain a LinearLayout with it.
      id = com.telnoren.parttime.R.id.l_main;
      // The cast runs before the null check: a null result passes through it, but a view of
      // another class with this id throws ClassCastException.
      LinearLayout lMain = (LinearLayout) rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemChannelBannerItemBinding((RelativeLayout) rootView, lMain);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
