/*
 * Connects the two required views of the activity_position_hall layout, a RelativeLayout with ID
 * head_layout and an ImageView with ID img_back, to typed fields, either by inflating the layout
 * or by binding an existing root whose top view must be a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPositionHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  private ActivityPositionHallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees an unattached root; attachToParent true then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_position_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionHallBinding bind(@NonNull View rootView) {
    int id;
    // head_layout is checked before img_back, so when both are missing the exception names
    // head_layout.
    missingId: {
      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ActivityPositionHallBinding((LinearLayout) rootView, headLayout, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
