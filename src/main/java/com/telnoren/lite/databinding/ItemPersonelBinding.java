/*
 * Binds the item_personel layout: both inflate overloads end in bind, which looks up the avatar,
 * the star layout and six text views once and stores them in final fields. Callers then use those
 * fields without further lookups. bind either returns a binding with every view present or throws,
 * so no field is ever null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPersonelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUIRadiusImageView2 ivAvatar;

  public final LinearLayout mLLStarLayout;

  public final TextView mTvLastTime;

  public final TextView mTvShare;

  public final TextView mTvStar;

  public final TextView mTvText;

  public final TextView mTvTopName;

  public final TextView mTvdes;

  private ItemPersonelBinding(LinearLayout rootView, QMUIRadiusImageView2 ivAvatar,
      LinearLayout mLLStarLayout, TextView mTvLastTime, TextView mTvShare, TextView mTvStar,
      TextView mTvText, TextView mTvTopName, TextView mTvdes) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mLLStarLayout = mLLStarLayout;
    this.mTvLastTime = mTvLastTime;
    this.mTvShare = mTvShare;
    this.mTvStar = mTvStar;
    this.mTvText = mTvText;
    this.mTvTopName = mTvTopName;
    this.mTvdes = mTvdes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any container
   * and nothing is attached.
   */
  public static ItemPersonelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout parameters, and addView
    // below does the attaching. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_personel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and reaches the throw with id
    // set. Lookups run in field order, so a layout lacking both mTvShare and mTvStar reports
    // mTvShare.
    missingId:
    {
      QMUIRadiusImageView2 ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      // This ID comes from com.telnoren.parttime.R, not this module's R.
      LinearLayout mLLStarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mLLStarLayout);
      if (mLLStarLayout == null) {
        id = com.telnoren.parttime.R.id.mLLStarLayout;
        break missingId;
      }
      TextView mTvLastTime = rootView.findViewById(R.id.mTvLastTime);
      if (mTvLastTime == null) {
        id = R.id.mTvLastTime;
        break missingId;
      }
      TextView mTvShare = rootView.findViewById(R.id.mTvShare);
      if (mTvShare == null) {
        id = R.id.mTvShare;
        break missingId;
      }
      TextView mTvStar = rootView.findViewById(R.id.mTvStar);
      if (mTvStar == null) {
        id = R.id.mTvStar;
        break missingId;
      }
      TextView mTvText = rootView.findViewById(R.id.mTvText);
      if (mTvText == null) {
        id = R.id.mTvText;
        break missingId;
      }
      TextView mTvTopName = rootView.findViewById(R.id.mTvTopName);
      if (mTvTopName == null) {
        id = R.id.mTvTopName;
        break missingId;
      }
      TextView mTvdes = rootView.findViewById(R.id.mTvdes);
      if (mTvdes == null) {
        id = R.id.mTvdes;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ItemPersonelBinding((LinearLayout) rootView, ivAvatar, mLLStarLayout, mTvLastTime,
          mTvShare, mTvStar, mTvText, mTvTopName, mTvdes);
    }
    // Converts the numeric ID into its package:type/name string, so the message names the view
    // instead of a number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
