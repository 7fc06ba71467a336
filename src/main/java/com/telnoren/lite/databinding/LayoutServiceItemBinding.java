/*
 * Binds one service item layout with a rounded relative-layout root, a rounded image, and two text
 * views that the field names mark as name and price. The inflate methods create the tree and pass
 * it to bind. Bind finds the three children in order and wraps them with the root, or throws,
 * naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 itemImg;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private LayoutServiceItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 itemImg, @NonNull TextView serviceName,
      @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which makes it usable when a container such as a list
    // adapter attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false, and addView below
    // attaches; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a QMUIRoundRelativeLayout because of the cast on success. Lookups stop at the
   * first missing child; for example, if service_name is absent, service_price is never queried.
   */
  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_img;
      QMUIRadiusImageView2 itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      // Reached only when item_img, service_name and service_price were all found.
      return new LayoutServiceItemBinding((QMUIRoundRelativeLayout) rootView, itemImg, serviceName,
          servicePrice);
    }
    // id is the one that failed, and its resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
