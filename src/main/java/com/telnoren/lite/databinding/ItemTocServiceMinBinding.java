/*
 * Holds typed references to the views of the item_toc_service_min layout: an icon image and a
 * round price button under a RelativeLayout root. Both inflate overloads build the tree and pass
 * it to bind, which looks up each child by id and either returns a fully filled binding or throws.
 * The binding keeps only these final references, so each instance belongs to exactly one inflated
 * tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemTocServiceMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final QMUIRoundButton tvPrice;

  private ItemTocServiceMinBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 qrivIcon, @NonNull QMUIRoundButton tvPrice) {
    this.rootView = rootView;
    this.qrivIcon = qrivIcon;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocServiceMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocServiceMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the parent only
    // supplies layout params here; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_toc_service_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocServiceMinBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so breaking out on the first null skips the
    // constructor and reaches the throw with the failing id still held.
    missingId: {
      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      QMUIRoundButton tvPrice = (QMUIRoundButton) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemTocServiceMinBinding((RelativeLayout) rootView, qrivIcon, tvPrice);
    }
    // Converts the numeric id to its resource name so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
