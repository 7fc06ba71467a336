/*
 * Binds item_enterprise_layout, a LinearLayout root with two ImageViews, a LogoView, a
 * QMUIRoundButton and a TextView, to final public fields. inflate creates the tree and bind
 * resolves the children one by one in field order. bind stops at the first null and throws a
 * NullPointerException carrying that view's resource name. A binding is constructed only after
 * every lookup has succeeded, and getRoot returns the LinearLayout it was built from.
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
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

/**
 * Binds item_enterprise_layout. Every child id comes from com.telnoren.parttime.R, and all five views
 * are required.
 */
public final class ItemEnterpriseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvChoose;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mQrbTag;

  @NonNull
  public final TextView mTvName;

  private ItemEnterpriseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvChoose,
      @NonNull ImageView mIvFocus, @NonNull LogoView mLogoView, @NonNull QMUIRoundButton mQrbTag,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvChoose = mIvChoose;
    this.mIvFocus = mIvFocus;
    this.mLogoView = mLogoView;
    this.mQrbTag = mQrbTag;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Because these ids resolve through another module's R, they must hold the same values the
    // inflated layout assigns. Otherwise the lookups return null and bind throws.
    missingId: {
      id = com.telnoren.parttime.R.id.mIvChoose;
      ImageView mIvChoose = rootView.findViewById(com.telnoren.parttime.R.id.mIvChoose);
      if (mIvChoose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvFocus;
      ImageView mIvFocus = rootView.findViewById(com.telnoren.parttime.R.id.mIvFocus);
      if (mIvFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      // mLogoView is looked up as a LogoView. A view with this id but another type makes the
      // assignment throw ClassCastException rather than reach the missing-view error.
      LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mQrbTag;
      QMUIRoundButton mQrbTag = rootView.findViewById(com.telnoren.parttime.R.id.mQrbTag);
      if (mQrbTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.telnoren.parttime.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemEnterpriseLayoutBinding((LinearLayout) rootView, mIvChoose, mIvFocus,
          mLogoView, mQrbTag, mTvName);
    }
    // The id left by the last lookup becomes the reported name. For example, if mQrbTag is null,
    // the message names mQrbTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
