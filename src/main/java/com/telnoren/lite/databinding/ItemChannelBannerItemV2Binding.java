/*
 * Wraps the item_channel_banner_item_v2 layout: a RelativeLayout root holding a QMUIFloatLayout.
 * inflate builds the view and delegates to bind. bind finds the float layout by this module's id
 * and throws naming that id if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemChannelBannerItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIFloatLayout qflMain;

  private ItemChannelBannerItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIFloatLayout qflMain) {
    this.rootView = rootView;
    this.qflMain = qflMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBannerItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBannerItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while the parent still shapes the layout params.
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_banner_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBannerItemV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.qfl_main;
      // The cast runs before the null check: null passes through it and leads to the named error,
      // while a view of another class throws ClassCastException.
      QMUIFloatLayout qflMain = (QMUIFloatLayout) rootView.findViewById(id);
      if (qflMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root fails this cast.
      return new ItemChannelBannerItemV2Binding((RelativeLayout) rootView, qflMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
