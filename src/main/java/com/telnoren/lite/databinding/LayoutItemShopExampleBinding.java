/*
 * Wraps the layout_item_shop_example view tree in an object whose public fields reach its three
 * children directly. The tree is a LinearLayout root holding a QMUIRadiusImageView2 and two
 * TextViews. Both inflate overloads build the tree and hand it to bind. bind looks up each child
 * by id once and throws as soon as one is absent, so callers never get a partly filled binding.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class LayoutItemShopExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemShopExampleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivFace, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShopExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShopExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params without
    // adding the view. The add happens on the next line when asked for, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_shop_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShopExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break id still holds the id that failed,
    // and the code after the block turns it into the name in the message.
    missingId: {
      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, not this module's R.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemShopExampleBinding((LinearLayout) rootView, ivFace, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
