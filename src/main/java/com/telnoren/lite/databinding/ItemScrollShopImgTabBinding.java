/*
 * Binds the item_scroll_shop_img_tab layout, a LinearLayout holding a QMUIRadiusImageView, a
 * TextView and a View, to final typed fields. Callers either inflate a fresh copy or bind an
 * existing view. Either way, bind checks img_mode, tab_text and v_line in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemScrollShopImgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgMode;

  @NonNull
  public final TextView tabText;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout declares under
   * v_line.
   */
  @NonNull
  public final View vLine;

  private ItemScrollShopImgTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imgMode, @NonNull TextView tabText, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgMode = imgMode;
    this.tabText = tabText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollShopImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollShopImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below. The inflater is told not to attach, so
    // it returns the inflated root itself.
    View root = inflater.inflate(R.layout.item_scroll_shop_img_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollShopImgTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_mode;
      QMUIRadiusImageView imgMode = rootView.findViewById(id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // v_line comes from com.telnoren.face.R, unlike the other two IDs here.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemScrollShopImgTabBinding((LinearLayout) rootView, imgMode, tabText, vLine);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
