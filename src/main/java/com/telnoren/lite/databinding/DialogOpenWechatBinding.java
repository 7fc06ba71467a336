/*
 * Binds the dialog_open_wechat layout: inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind looks up a round button, a
 * close image and three tag images in order, and throws on the first one missing. Otherwise it
 * returns a binding whose getRoot is the layout's LinearLayout root.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogOpenWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnOpen;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final ImageView tag3;

  /**
   * Only bind calls this constructor, after confirming all five views exist.
   */
  private DialogOpenWechatBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnOpen, @NonNull ImageView mIvClose, @NonNull ImageView tag1,
      @NonNull ImageView tag2, @NonNull ImageView tag3) {
    this.rootView = rootView;
    this.mBtnOpen = mBtnOpen;
    this.mIvClose = mIvClose;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until a caller adds the
   * view to a container.
   */
  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_open_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWechatBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.mBtnOpen;
      // The cast fails with ClassCastException if the view with this ID is not a QMUIRoundButton.
      QMUIRoundButton mBtnOpen = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnOpen == null) {
        break missingId;
      }

      // Unlike the other IDs here, mIvClose's ID is taken from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = (ImageView) rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // tag1, tag2 and tag3 are looked up independently, so all three must be present under their
      // own IDs.
      id = R.id.tag1;
      ImageView tag1 = (ImageView) rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      ImageView tag2 = (ImageView) rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      ImageView tag3 = (ImageView) rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogOpenWechatBinding((LinearLayout) rootView, mBtnOpen, mIvClose, tag1, tag2,
          tag3);
    }
    // Converts the failed ID into its resource name so the exception names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
