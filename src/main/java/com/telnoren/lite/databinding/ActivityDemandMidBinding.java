/*
 * Binds the activity_demand_mid layout, whose root is a LinearLayout, to ten typed child views: a
 * check box, an icon, a top bar, a round button and several text views. Either inflate overload
 * creates the tree and passes it to bind, which checks each view in a fixed order and builds the
 * object only when all ten exist. Callers use the public fields to fill in or react to the screen,
 * and use getRoot as the view to show.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityDemandMidBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object passed to bind, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbSkip;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Each argument is stored as given; bind has already rejected nulls, so every field is non-null.
   */
  private ActivityDemandMidBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbSkip, @NonNull QMUITopBar topbar, @NonNull TextView tvBuy,
      @NonNull TextView tvHint, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.ivIcon = ivIcon;
    this.layoutMain = layoutMain;
    this.qrbSkip = qrbSkip;
    this.topbar = topbar;
    this.tvBuy = tvBuy;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor measured against a container here.
   */
  @NonNull
  public static ActivityDemandMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityDemandMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demand_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and can also be called directly on a view that was
    // inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityDemandMidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of the lookups below decides which ID is reported: if both tv_hint and tv_price
    // are absent, only tv_hint is named, because the block exits at the first null.
    missingId: {
      id = com.telnoren.parttime.R.id.cb_xieyi;
      CheckBox cbXieyi = rootView.findViewById(id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_skip;
      QMUIRoundButton qrbSkip = rootView.findViewById(id);
      if (qrbSkip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a LinearLayout.
      return new ActivityDemandMidBinding((LinearLayout) rootView, cbXieyi, ivIcon, layoutMain,
          qrbSkip, topbar, tvBuy, tvHint, tvPrice, tvState, tvXieyi);
    }
    // getResourceName throws Resources.NotFoundException if id is not known to these resources, so
    // that exception can replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
