/*
 * Binds the demand-detail button layout, a LinearLayout root with an icon ImageView and a
 * description TextView, to two final fields. inflate builds the tree from
 * R.layout.layout_demand_detail_button and passes its root to bind, which looks up both ids in
 * order and throws NullPointerException naming the first absent one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvDesc;

  private LayoutDemandDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build LayoutParams; attaching, when requested,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_demand_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDetailButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_button_icon;
      ImageView ivButtonIcon = rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, while the icon's comes from com.telnoren.lite.R. Both
      // must exist in this layout.
      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new LayoutDemandDetailButtonBinding((LinearLayout) rootView, ivButtonIcon, tvDesc);
    }
    // Names the first missing id, the icon's if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
