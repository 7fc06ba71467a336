/*
 * Binds the activity_add_member_qr_code layout: a LinearLayout root holding ten required children,
 * namely two QMUIRoundButtons, two ImageViews, four TextViews, an inner LinearLayout and a
 * BoldQMUITopBar. Creation goes through inflate, which delegates to bind, or through bind directly
 * on an existing tree. The private constructor is reached only from bind, after every lookup has
 * found a view. A missing child aborts with a NullPointerException carrying the child's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAddMemberQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public final and set once in the constructor, so callers read them directly and
   * cannot reassign them.
   */
  @NonNull
  public final LinearLayout lQr;

  /**
   * mBtnSave and mBtnWechat share the QMUIRoundButton type, so their ids are all that tells them
   * apart; swapping them in the constructor call would still compile.
   */
  @NonNull
  public final QMUIRoundButton mBtnSave;

  @NonNull
  public final QMUIRoundButton mBtnWechat;

  /**
   * The two ImageViews, mIvImageQrCode and mIvQrCode, likewise differ only by id.
   */
  @NonNull
  public final ImageView mIvImageQrCode;

  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final TextView mQRTip;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSaveCompanyName;

  @NonNull
  public final TextView mTvSaveName;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Private; parameters are in alphabetical field order, matching the argument list in bind.
   */
  private ActivityAddMemberQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lQr, @NonNull QMUIRoundButton mBtnSave,
      @NonNull QMUIRoundButton mBtnWechat, @NonNull ImageView mIvImageQrCode,
      @NonNull ImageView mIvQrCode, @NonNull TextView mQRTip, @NonNull TextView mTvName,
      @NonNull TextView mTvSaveCompanyName, @NonNull TextView mTvSaveName,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.lQr = lQr;
    this.mBtnSave = mBtnSave;
    this.mBtnWechat = mBtnWechat;
    this.mIvImageQrCode = mIvImageQrCode;
    this.mIvQrCode = mIvQrCode;
    this.mQRTip = mQRTip;
    this.mTvName = mTvName;
    this.mTvSaveCompanyName = mTvSaveCompanyName;
    this.mTvSaveName = mTvSaveName;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflater skips the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the view is
    // attached only after inflation completes; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_member_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Every id in this lookup comes from com.telnoren.parttime.R, while the layout itself comes from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.lQr;
      LinearLayout lQr = (LinearLayout) rootView.findViewById(id);
      if (lQr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnSave;
      QMUIRoundButton mBtnSave = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnWechat;
      QMUIRoundButton mBtnWechat = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnWechat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvImageQrCode;
      ImageView mIvImageQrCode = (ImageView) rootView.findViewById(id);
      if (mIvImageQrCode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvQrCode;
      ImageView mIvQrCode = (ImageView) rootView.findViewById(id);
      if (mIvQrCode == null) {
        break missingId;
      }

      // mQRTip is the sixth of ten lookups; a missing mQRTip is the one reported even if later
      // views such as topbar are also absent.
      id = com.telnoren.parttime.R.id.mQRTip;
      TextView mQRTip = (TextView) rootView.findViewById(id);
      if (mQRTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSaveCompanyName;
      TextView mTvSaveCompanyName = (TextView) rootView.findViewById(id);
      if (mTvSaveCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSaveName;
      TextView mTvSaveName = (TextView) rootView.findViewById(id);
      if (mTvSaveName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = (BoldQMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Eleven arguments with the root first; the LinearLayout cast fails with ClassCastException
      // if bind was given a root of another type.
      return new ActivityAddMemberQrCodeBinding((LinearLayout) rootView, lQr, mBtnSave, mBtnWechat,
          mIvImageQrCode, mIvQrCode, mQRTip, mTvName, mTvSaveCompanyName, mTvSaveName, topbar);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
