package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds item_bigview, a RelativeLayout with one required ImageView.
 */
public final class ItemBigviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBg;

  private ItemBigviewBinding(RelativeLayout rootView, ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBigviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBigviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bigview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBigviewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    
    ImageView ivBg = rootView.findViewById(com.telnoren.base.R.id.iv_bg);
    // With a single view no labeled block is needed. The com.telnoren.base.R ID is resolved to its name
    // only for the exception message.
    if (ivBg == null) {
      String missingId = rootView.getResources().getResourceName(com.telnoren.base.R.id.iv_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemBigviewBinding((RelativeLayout) rootView, ivBg);
  }
}
