/*
 * Binds layout_logo, whose root is a QMUIRoundFrameLayout holding a QMUIRadiusImageView2 and a
 * TextView. The root itself is exposed twice, through getRoot and as the mBtnLogo field. inflate
 * builds the tree, and bind looks up the two children, throwing NullPointerException with the
 * resource name of the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class LayoutLogoBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivLogoview;

  /**
   * Not found by id: bind fills it with the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final QMUIRoundFrameLayout mBtnLogo;

  @NonNull
  public final TextView mTvLogo;

  private LayoutLogoBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIRadiusImageView2 ivLogoview, @NonNull QMUIRoundFrameLayout mBtnLogo,
      @NonNull TextView mTvLogo) {
    this.rootView = rootView;
    this.ivLogoview = ivLogoview;
    this.mBtnLogo = mBtnLogo;
    this.mTvLogo = mTvLogo;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The add happens below, only when attachToParent is
    // true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both looked-up ids come from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.iv_logoview;
      QMUIRadiusImageView2 ivLogoview = rootView.findViewById(id);
      if (ivLogoview == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If iv_logoview is missing, the NullPointerException
      // comes first; a root of the wrong type throws ClassCastException only after iv_logoview has
      // been found.
      QMUIRoundFrameLayout mBtnLogo = (QMUIRoundFrameLayout) rootView;

      id = com.telnoren.parttime.R.id.mTvLogo;
      TextView mTvLogo = rootView.findViewById(id);
      if (mTvLogo == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so both references name the same view.
      return new LayoutLogoBinding((QMUIRoundFrameLayout) rootView, ivLogoview, mBtnLogo, mTvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
