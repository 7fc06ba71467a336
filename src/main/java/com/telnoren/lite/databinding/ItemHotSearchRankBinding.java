/*
 * Inflates or wraps the item_hot_search_rank layout and binds five child views, one of them a
 * rounded image view from the QMUI library. Both inflate paths hand the new root to bind. bind
 * resolves ids in order, reports the first missing one by resource name, and casts the root to
 * LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemHotSearchRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ConstraintLayout leftLay;

  /**
   * Typed as the QMUI QMUIRadiusImageView, so the view with id mIvAvatar must be that class or a
   * subclass of it.
   */
  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSearchRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIndex,
      @NonNull ConstraintLayout leftLay, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIndex = imgIndex;
    this.leftLay = leftLay;
    this.mIvAvatar = mIvAvatar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the root and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_search_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one stores its id first, so a break reports the exact
    // id that failed. For example, a missing tv_subTitle is reported after img_index, left_lay and
    // mIvAvatar have all been found.
    missingId: {
      id = R.id.img_index;
      ImageView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.left_lay;
      ConstraintLayout leftLay = rootView.findViewById(id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Shared tv_title id from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all five views exist. The root must be a LinearLayout, or the cast throws.
      return new ItemHotSearchRankBinding((LinearLayout) rootView, imgIndex, leftLay, mIvAvatar,
          tvSubTitle, tvTitle);
    }
    // Builds the exception message from the resource name of the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
