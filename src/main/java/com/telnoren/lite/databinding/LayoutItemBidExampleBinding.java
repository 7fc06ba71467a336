/*
 * Binds the layout_item_bid_example layout to an image view and three text views held as final
 * fields. inflate builds the tree and hands its root to bind. bind checks the four ids in order
 * and stops at the first one it cannot find. getRoot returns the RelativeLayout root that bind was
 * given.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class LayoutItemBidExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemBidExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivFace, @NonNull TextView tvDes, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBidExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout params from, so the root's
    // own layout attributes do not become params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBidExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_bid_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBidExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // findViewById matches only the int value, so a view is found whichever module's R class
      // declared the id, as long as the layout gave it that value.
      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, so every @NonNull field
      // of the binding is filled.
      return new LayoutItemBidExampleBinding((RelativeLayout) rootView, ivFace, tvDes, tvPrice,
          tvTitle);
    }
    // getResourceName returns the full "package:type/entry" name, so the message shows which
    // package's id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
