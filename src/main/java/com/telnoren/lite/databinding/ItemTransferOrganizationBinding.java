/*
 * Gives typed access to the item_transfer_organization layout: a choice image, a radius head
 * image, a name text and a divider view under a RelativeLayout root. Both inflate overloads funnel
 * into bind, which resolves the four children in a fixed order and builds the binding only if all
 * are present. The first id comes from this module's R class and the other three from a different
 * one, but all of them are searched in the same inflated tree.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemTransferOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final QMUIRadiusImageView2 ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemTransferOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull QMUIRadiusImageView2 ivHead, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other bindings, the view is created unattached so that the caller's flag alone
    // decides whether it is added to the parent.
    View root = inflater.inflate(R.layout.item_transfer_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferOrganizationBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in order from ivChoose to vLine; a null at any step skips the rest and jumps
    // to the throw.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivHead;
      QMUIRadiusImageView2 ivHead = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLine;
      // vLine is kept as a plain View with no cast, so any view type carrying this id is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a RelativeLayout fails with a
      // ClassCastException.
      return new ItemTransferOrganizationBinding((RelativeLayout) rootView, ivChoose, ivHead, tvName,
          vLine);
    }
    // id holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
