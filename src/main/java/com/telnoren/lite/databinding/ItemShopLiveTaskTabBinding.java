/*
 * Binds the item_shop_live_task_tab layout: a RelativeLayout root holding a TextView and a
 * QMUIRoundButton. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves tv_title, then vv_live, and builds the binding only when both are found; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemShopLiveTaskTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIRoundButton vvLive;

  private ItemShopLiveTaskTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull QMUIRoundButton vvLive) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vvLive = vvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLiveTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLiveTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the next step and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_live_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLiveTaskTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // tv_title is taken from com.telnoren.base's R class. If both views are absent, only this first
      // id is reported.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vv_live resolves through this module's R class, unlike tv_title above.
      id = R.id.vv_live;
      QMUIRoundButton vvLive = rootView.findViewById(id);
      if (vvLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ItemShopLiveTaskTabBinding((RelativeLayout) rootView, tvTitle, vvLive);
    }
    // id still holds whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
