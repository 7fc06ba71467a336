/*
 * Binds the item_demandstatus_relative_order layout, a RelativeLayout root with two image views
 * and one text view, into typed final fields. inflate produces the root, and bind looks each child
 * up by id from this module's R. bind raises a NullPointerException that names the first missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandstatusRelativeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvPro;

  @NonNull
  public final ImageView relativeOrderArrow;

  @NonNull
  public final TextView relativeOrderDesc;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ItemDemandstatusRelativeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvPro, @NonNull ImageView relativeOrderArrow,
      @NonNull TextView relativeOrderDesc) {
    this.rootView = rootView;
    this.mIvPro = mIvPro;
    this.relativeOrderArrow = relativeOrderArrow;
    this.relativeOrderDesc = relativeOrderDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandstatusRelativeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandstatusRelativeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. The actual attach is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demandstatus_relative_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandstatusRelativeOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error after the labelled block names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.mIvPro;
      ImageView mIvPro = (ImageView) rootView.findViewById(id);
      if (mIvPro == null) {
        break missingId;
      }

      id = R.id.relative_order_arrow;
      ImageView relativeOrderArrow = (ImageView) rootView.findViewById(id);
      if (relativeOrderArrow == null) {
        break missingId;
      }

      id = R.id.relative_order_desc;
      TextView relativeOrderDesc = (TextView) rootView.findViewById(id);
      if (relativeOrderDesc == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemDemandstatusRelativeOrderBinding((RelativeLayout) rootView, mIvPro,
          relativeOrderArrow, relativeOrderDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
