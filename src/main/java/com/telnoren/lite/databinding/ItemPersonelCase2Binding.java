/*
 * Binds the item_personel_case_2 layout, made of a rounded image, two text views and a flow
 * layout. The inflate overloads delegate to bind, which checks each view in the order of its
 * fields and builds the binding only when all four are found. Any other outcome is an exception,
 * so callers never see a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ItemPersonelCase2Binding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the supplied view to it. getRoot hands back this same
   * object.
   */
  private final RelativeLayout rootView;

  public final QMUIRadiusImageView2 mCaseImage;

  public final TextView mTvDes;

  public final TextView mTvTitle;

  public final ZBJFlowLayout viewSellContent;

  private ItemPersonelCase2Binding(RelativeLayout rootView, QMUIRadiusImageView2 mCaseImage,
      TextView mTvDes, TextView mTvTitle, ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.mCaseImage = mCaseImage;
    this.mTvDes = mTvDes;
    this.mTvTitle = mTvTitle;
    this.viewSellContent = viewSellContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelCase2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelCase2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView instead. A null parent
    // is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_personel_case_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelCase2Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break leaves the block before the return. For example, a missing mTvTitle sets id and
    // jumps straight to the throw, and view_sell_content is never looked up.
    missingId:
    {
      QMUIRadiusImageView2 mCaseImage = rootView.findViewById(R.id.mCaseImage);
      if (mCaseImage == null) {
        id = R.id.mCaseImage;
        break missingId;
      }
      // mTvDes and mTvTitle are resolved through com.telnoren.parttime.R; the other two use this
      // module's R.
      TextView mTvDes = rootView.findViewById(com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        id = com.telnoren.parttime.R.id.mTvDes;
        break missingId;
      }
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        id = com.telnoren.parttime.R.id.mTvTitle;
        break missingId;
      }
      ZBJFlowLayout viewSellContent = rootView.findViewById(R.id.view_sell_content);
      if (viewSellContent == null) {
        id = R.id.view_sell_content;
        break missingId;
      }
      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemPersonelCase2Binding((RelativeLayout) rootView, mCaseImage, mTvDes, mTvTitle,
          viewSellContent);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
