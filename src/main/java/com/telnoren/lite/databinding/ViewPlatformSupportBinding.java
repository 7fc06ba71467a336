/*
 * Holds typed references to the views of view_platform_support, whose root is a
 * QMUIRoundRelativeLayout. The inflate overloads inflate the layout unattached, add it to a parent
 * only when asked, and pass the root to bind. bind casts the root and looks up two children. It
 * throws a NullPointerException naming the first child ID it cannot find. The root is exposed
 * twice, through getRoot and through the autoRollLayout field.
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

public final class ViewPlatformSupportBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout autoRollLayout;

  @NonNull
  public final ImageView mIvSupport;

  @NonNull
  public final LinearLayout mLLItems;

  private ViewPlatformSupportBinding(@NonNull QMUIRoundRelativeLayout rootView,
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
  public static ViewPlatformSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_platform_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The root itself fills autoRollLayout, so no lookup happens and this step cannot break out
      // of the block. A root of another type throws ClassCastException here, before any child is
      // checked.
      QMUIRoundRelativeLayout autoRollLayout = (QMUIRoundRelativeLayout) rootView;

      id = R.id.mIvSupport;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment rather than returning null.
      ImageView mIvSupport = rootView.findViewById(id);
      if (mIvSupport == null) {
        break missingId;
      }

      id = R.id.mLLItems;
      LinearLayout mLLItems = rootView.findViewById(id);
      if (mLLItems == null) {
        break missingId;
      }

      // The first two arguments are the same root object.
      return new ViewPlatformSupportBinding((QMUIRoundRelativeLayout) rootView, autoRollLayout,
          mIvSupport, mLLItems);
    }
    // If the ID is unknown to these resources, resolving its name throws
    // Resources.NotFoundException in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
