/*
 * Binds a FrameLayout root with sixteen child views. These are three layout containers (llEmpty,
 * llEmpty1, llNologin), two parallel sets of icon, title, content and round-button views with the
 * second set suffixed 1, the float and round-linear containers, a login button, and two more
 * TextViews. inflate creates the tree and hands it to bind. bind looks up all sixteen in field
 * order, stops at the first absent one, and only then builds the holder, so a returned holder
 * never has a partly filled set of fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class AppsRootViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * llEmpty is a RelativeLayout while llEmpty1 is a LinearLayout. The field types fix which view
   * classes the layout may use for each ID.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty1;

  @NonNull
  public final RelativeLayout llNologin;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvIcon1;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final QMUIRoundButton mQrbBtn1;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContent1;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  @NonNull
  public final QMUIFloatLayout qflMain;

  @NonNull
  public final QMUIRoundButton qrbLogin;

  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references. Because it is private, every instance comes from bind
   * after all lookups have succeeded.
   */
  private AppsRootViewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llEmpty1, @NonNull RelativeLayout llNologin, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvIcon1, @NonNull QMUIRoundButton mQrbBtn,
      @NonNull QMUIRoundButton mQrbBtn1, @NonNull TextView mTvContent,
      @NonNull TextView mTvContent1, @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1,
      @NonNull QMUIFloatLayout qflMain, @NonNull QMUIRoundButton qrbLogin,
      @NonNull QMUIRoundLinearLayout qrlMain, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.llNologin = llNologin;
    this.mIvIcon = mIvIcon;
    this.mIvIcon1 = mIvIcon1;
    this.mQrbBtn = mQrbBtn;
    this.mQrbBtn1 = mQrbBtn1;
    this.mTvContent = mTvContent;
    this.mTvContent1 = mTvContent1;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.qflMain = qflMain;
    this.qrbLogin = qrbLogin;
    this.qrlMain = qrlMain;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apps_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRootViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. When several views are absent,
    // only the first in this order is reported.
    missingId: {
      // IDs come from three R classes: this module's, com.telnoren.parttime's and
      // com.telnoren.base's. Each lookup searches rootView and all its descendants.
      id = com.telnoren.parttime.R.id.ll_empty;
      RelativeLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty1;
      LinearLayout llEmpty1 = rootView.findViewById(id);
      if (llEmpty1 == null) {
        break missingId;
      }

      id = R.id.ll_nologin;
      RelativeLayout llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvIcon1;
      ImageView mIvIcon1 = rootView.findViewById(id);
      if (mIvIcon1 == null) {
        break missingId;
      }

      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(id);
      if (mQrbBtn == null) {
        break missingId;
      }

      id = R.id.mQrbBtn1;
      QMUIRoundButton mQrbBtn1 = rootView.findViewById(id);
      if (mQrbBtn1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvContent1;
      TextView mTvContent1 = rootView.findViewById(id);
      if (mTvContent1 == null) {
        break missingId;
      }

      // mTvTitle and mTvTitle1 use distinct IDs, so both must be present in the layout. Removing
      // either one makes bind throw.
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

      id = R.id.qfl_main;
      QMUIFloatLayout qflMain = rootView.findViewById(id);
      if (qflMain == null) {
        break missingId;
      }

      id = R.id.qrb_login;
      QMUIRoundButton qrbLogin = rootView.findViewById(id);
      if (qrbLogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_main;
      QMUIRoundLinearLayout qrlMain = rootView.findViewById(id);
      if (qrlMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Six parameters are TextViews and three
      // are QMUIRoundButtons, so a swap among them would still compile but bind the wrong view.
      return new AppsRootViewBinding((FrameLayout) rootView, llEmpty, llEmpty1, llNologin, mIvIcon,
          mIvIcon1, mQrbBtn, mQrbBtn1, mTvContent, mTvContent1, mTvTitle, mTvTitle1, qflMain,
          qrbLogin, qrlMain, tvLogin, tvTitle);
    }
    // For example, if ll_empty and ll_empty1 exist but ll_nologin is missing, id still holds
    // ll_nologin's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
