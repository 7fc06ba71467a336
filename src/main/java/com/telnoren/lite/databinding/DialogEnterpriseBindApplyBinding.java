/*
 * Holds typed references to the views of the dialog_enterprise_bind_apply layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. The root itself becomes both rootView and mllRoot. bind can also be called directly on a
 * view that was already inflated, as long as that view is a LinearLayout containing every id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogEnterpriseBindApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLChecked;

  @NonNull
  public final LinearLayout mLLConfirm;

  @NonNull
  public final QMUIRoundButton mQrbAvatar;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  @NonNull
  public final LinearLayout mllMain;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterpriseBindApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtContent, @NonNull ImageView mIvCheck, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLChecked, @NonNull LinearLayout mLLConfirm,
      @NonNull QMUIRoundButton mQrbAvatar, @NonNull TextView mTvCancel, @NonNull TextView mTvCount,
      @NonNull TextView mTvJump, @NonNull TextView mTvOk, @NonNull TextView mTvRefuse,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1, @NonNull LinearLayout mllMain,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mEtContent = mEtContent;
    this.mIvCheck = mIvCheck;
    this.mIvClose = mIvClose;
    this.mLLChecked = mLLChecked;
    this.mLLConfirm = mLLConfirm;
    this.mQrbAvatar = mQrbAvatar;
    this.mTvCancel = mTvCancel;
    this.mTvCount = mTvCount;
    this.mTvJump = mTvJump;
    this.mTvOk = mTvOk;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.mllMain = mllMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller decides how and where the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always false here because inflate with attach true returns the parent rather than the new
    // root, and bind needs the root; the view is added by hand below instead.
    View root = inflater.inflate(R.layout.dialog_enterprise_bind_apply, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id still
    // naming the missing view. The code after the block turns that id into the exception message.
    // Only the first missing view in this order is reported: if both mIvCheck and mTvOk are
    // absent, the message names mIvCheck.
    missingId: {
      id = R.id.mEtContent;
      EditText mEtContent = rootView.findViewById(id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not the app's own R. The layout must give the view
      // that same id, or the lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLChecked;
      LinearLayout mLLChecked = rootView.findViewById(id);
      if (mLLChecked == null) {
        break missingId;
      }

      id = R.id.mLLConfirm;
      LinearLayout mLLConfirm = rootView.findViewById(id);
      if (mLLConfirm == null) {
        break missingId;
      }

      id = R.id.mQrbAvatar;
      QMUIRoundButton mQrbAvatar = rootView.findViewById(id);
      if (mQrbAvatar == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = rootView.findViewById(id);
      if (mTvCount == null) {
        break missingId;
      }

      // Like mIvClose, this id and mTvTitle's below are taken from com.telnoren.parttime.R, so the
      // layout must carry those exact ids.
      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      id = R.id.mllMain;
      LinearLayout mllMain = rootView.findViewById(id);
      if (mllMain == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have already passed.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterpriseBindApplyBinding((LinearLayout) rootView, mEtContent, mIvCheck,
          mIvClose, mLLChecked, mLLConfirm, mQrbAvatar, mTvCancel, mTvCount, mTvJump, mTvOk,
          mTvRefuse, mTvTitle, mTvTitle1, mllMain, mllRoot);
    }
    // Reached only through a break. getResourceName returns the full package:type/name form of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
