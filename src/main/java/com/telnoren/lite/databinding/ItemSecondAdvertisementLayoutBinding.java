/*
 * Wraps an advertisement item layout whose root is a FrameLayout and keeps typed references to its
 * two images, its rounded button and its four text views. Both inflate methods load the layout and
 * hand the root to bind, and bind finds each child by id and builds the holder. If any required
 * child is absent, bind throws a NullPointerException that names the missing id, so a caller never
 * gets a partly filled holder.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemSecondAdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvImage;

  @NonNull
  public final QMUIRoundButton mTvContact;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private ItemSecondAdvertisementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvImage, @NonNull QMUIRoundButton mTvContact,
      @NonNull TextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mIvAvatar = mIvAvatar;
    this.mIvImage = mIvImage;
    this.mTvContact = mTvContact;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout parameters, and the inflater never attaches the
    // view; addView below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondAdvertisementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is cast, so a root that is not a FrameLayout throws ClassCastException
      // before any id is looked up.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      QMUIRadiusImageView mIvImage = rootView.findViewById(id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTvContact;
      QMUIRoundButton mTvContact = rootView.findViewById(id);
      if (mTvContact == null) {
        break missingId;
      }

      // From here on the ids come from com.telnoren.parttime.R, so the layout must use ids defined
      // under that class.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemSecondAdvertisementLayoutBinding((FrameLayout) rootView, itemView, mIvAvatar,
          mIvImage, mTvContact, mTvName, mTvNum, mTvPrice, mTvTitle);
    }
    // This point is reached only through a break, with id still holding the last lookup tried; if
    // mIvImage was null, for example, the message names that resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
