/*
 * Binds the item_collect layout, a FrameLayout root with two Buttons and a
 * QMUIRoundRelativeLayout, to final fields. inflate creates the tree and calls bind. bind finds
 * btnDelete, btnShop and qrlInvalid in that order and returns a binding only if all three exist;
 * otherwise it throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final QMUIRoundRelativeLayout qrlInvalid;

  private ItemCollectBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnShop, @NonNull QMUIRoundRelativeLayout qrlInvalid) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShop = btnShop;
    this.qrlInvalid = qrlInvalid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the root is added to parent by hand only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the absent view.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // btnShop's id is taken from the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.btnShop;
      Button btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.qrlInvalid;
      QMUIRoundRelativeLayout qrlInvalid = rootView.findViewById(id);
      if (qrlInvalid == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout or this cast throws a ClassCastException.
      return new ItemCollectBinding((FrameLayout) rootView, btnDelete, btnShop, qrlInvalid);
    }
    // For example, a layout without btnShop stops at the second lookup, and the message names the
    // parttime btnShop resource. qrlInvalid is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
