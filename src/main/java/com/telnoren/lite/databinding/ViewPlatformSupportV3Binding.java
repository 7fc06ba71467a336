/*
 * Holds typed references to the views of the view_platform_support_v3 layout, whose root is a
 * QMUIRoundRelativeLayout. The inflate overloads inflate the layout without attaching it and feed
 * the root to bind. bind casts the root, looks up the two children mIvSupport and mLLItems, and
 * throws a NullPointerException naming the first one that is absent. The root is reachable both
 * through getRoot and through the autoRollLayout field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewPlatformSupportV3Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the root it is given.
   */
  @NonNull
  public final QMUIRoundRelativeLayout autoRollLayout;

  @NonNull
  public final ImageView mIvSupport;

  @NonNull
  public final LinearLayout mLLItems;

  private ViewPlatformSupportV3Binding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout autoRollLayout, @NonNull ImageView mIvSupport,
      @NonNull LinearLayout mLLItems) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.mIvSupport = mIvSupport;
    this.mLLItems = mLLItems;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlatformSupportV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied until the caller adds
    // the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformSupportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's root and not a parent. Passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_platform_support_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformSupportV3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Taken directly from the root, so this step never breaks out. A root that is not a
      // QMUIRoundRelativeLayout fails here with ClassCastException, before either child is
      // checked.
      QMUIRoundRelativeLayout autoRollLayout = (QMUIRoundRelativeLayout) rootView;

      id = R.id.mIvSupport;
      ImageView mIvSupport = rootView.findViewById(id);
      if (mIvSupport == null) {
        break missingId;
      }

      id = R.id.mLLItems;
      // A view with this ID that is not a LinearLayout throws ClassCastException here instead of
      // being reported as missing.
      LinearLayout mLLItems = rootView.findViewById(id);
      if (mLLItems == null) {
        break missingId;
      }

      // Passes the root twice, once for rootView and once for autoRollLayout.
      return new ViewPlatformSupportV3Binding((QMUIRoundRelativeLayout) rootView, autoRollLayout,
          mIvSupport, mLLItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
