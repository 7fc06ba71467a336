/*
 * Gives typed access to the two views of the dialog_new_gift layout: the cancel image and the
 * rounded QMUI image. Both inflate overloads inflate the layout and then call bind, and bind can
 * also be called on a tree that is already inflated. bind finds each view by ID and returns an
 * instance only when both are present, so the fields of any returned instance are non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class DialogNewGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final QMUIRadiusImageView mIvImage;

  private DialogNewGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull QMUIRadiusImageView mIvImage) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand so that the inflated root,
    // not the parent, is what bind receives, while parent still supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      QMUIRadiusImageView mIvImage = rootView.findViewById(id);
      if (mIvImage == null) {
        break missingId;
      }

      return new DialogNewGiftBinding((LinearLayout) rootView, mIvCancel, mIvImage);
    }
    // This runs only when the labeled block is left by a break, and id then holds the lookup that
    // failed; getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
