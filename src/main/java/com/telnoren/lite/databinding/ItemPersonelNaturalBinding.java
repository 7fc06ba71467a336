/*
 * Binds the item_personel_natural layout, made of a rounded image and a name text view. Both
 * inflate paths finish in bind, which requires both views. bind returns a binding holding them, or
 * throws a NullPointerException naming the first ID not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemPersonelNaturalBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Uses QMUIRadiusImageView, not the QMUIRadiusImageView2 used by the sibling bindings, so the
   * layout must declare this class.
   */
  public final QMUIRadiusImageView mIvNaturalImage;

  public final TextView mTvNaturalName;

  private ItemPersonelNaturalBinding(LinearLayout rootView,
      QMUIRadiusImageView mIvNaturalImage, TextView mTvNaturalName) {
    this.rootView = rootView;
    this.mIvNaturalImage = mIvNaturalImage;
    this.mTvNaturalName = mTvNaturalName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelNaturalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelNaturalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment, when requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personel_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelNaturalBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first failed lookup breaks here, so if mIvNaturalImage is absent, mTvNaturalName is
    // never searched.
    missingId:
    {
      QMUIRadiusImageView mIvNaturalImage = rootView.findViewById(R.id.mIvNaturalImage);
      if (mIvNaturalImage == null) {
        id = R.id.mIvNaturalImage;
        break missingId;
      }
      TextView mTvNaturalName = rootView.findViewById(R.id.mTvNaturalName);
      if (mTvNaturalName == null) {
        id = R.id.mTvNaturalName;
        break missingId;
      }
      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new ItemPersonelNaturalBinding((LinearLayout) rootView, mIvNaturalImage,
          mTvNaturalName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
