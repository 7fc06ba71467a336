/*
 * Holds the views of the item_scroll_img_tab layout: three QMUIRadiusImageViews, two ImageViews, a
 * TextView and a FrameLayout under a RelativeLayout root. Both inflate overloads lead into bind,
 * which checks seven IDs in field order and stops at the first one not found. That ID's resource
 * name becomes the message of a NullPointerException, so a failure points at the layout entry to
 * add or rename.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemScrollImgTabBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgBgBt;

  @NonNull
  public final QMUIRadiusImageView imgCircle;

  @NonNull
  public final QMUIRadiusImageView imgMode;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final FrameLayout topImgLay;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemScrollImgTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgBgBt, @NonNull QMUIRadiusImageView imgCircle,
      @NonNull QMUIRadiusImageView imgMode, @NonNull ImageView tabImageView,
      @NonNull ImageView tabLine, @NonNull TextView tabText, @NonNull FrameLayout topImgLay) {
    this.rootView = rootView;
    this.imgBgBt = imgBgBt;
    this.imgCircle = imgCircle;
    this.imgMode = imgMode;
    this.tabImageView = tabImageView;
    this.tabLine = tabLine;
    this.tabText = tabText;
    this.topImgLay = topImgLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the inflater returns the inflated root and bind
    // can search from it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_scroll_img_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollImgTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg_bt;
      QMUIRadiusImageView imgBgBt = rootView.findViewById(id);
      if (imgBgBt == null) {
        break missingId;
      }

      id = R.id.img_circle;
      QMUIRadiusImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_mode;
      QMUIRadiusImageView imgMode = rootView.findViewById(id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.tab_image_view;
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      // tab_line is the one ID here taken from com.telnoren.parttime.R; the others come from the app's
      // own R.
      id = com.telnoren.parttime.R.id.tab_line;
      ImageView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.top_img_lay;
      FrameLayout topImgLay = rootView.findViewById(id);
      if (topImgLay == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires a RelativeLayout root.
      return new ItemScrollImgTabBinding((RelativeLayout) rootView, imgBgBt, imgCircle, imgMode,
          tabImageView, tabLine, tabText, topImgLay);
    }
    // getResourceName returns a package-qualified name in the form package:id/entry, so the
    // message also shows which R table the failed ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
