/*
 * Binds the activity_big_image_layout layout's frame for big image pages and its QMUITopBar to
 * fields of one object whose root is a LinearLayout. The inflate overloads create the tree and
 * pass it to bind. bind returns an instance only when both views are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityBigImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigImagePages;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityBigImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bigImagePages, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bigImagePages = bigImagePages;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_big_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // big_image_pages comes from this module's R and topbar from the parttime R. If both are
      // absent, the first in this order is the one reported.
      id = R.id.big_image_pages;
      FrameLayout bigImagePages = rootView.findViewById(id);
      if (bigImagePages == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityBigImageLayoutBinding((LinearLayout) rootView, bigImagePages, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
