/*
 * Wraps the recruit_item_company_detail_img layout, whose root is itself the only bound view, a
 * QMUIRadiusImageView. inflate creates the view, and bind wraps it without any id lookups, so no
 * missing-view error can arise here.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

import java.util.Objects;

public final class RecruitItemCompanyDetailImgBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and ivImg give back one and the same view.
   */
  @NonNull
  public final QMUIRadiusImageView ivImg;

  private RecruitItemCompanyDetailImgBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemCompanyDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemCompanyDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.recruit_item_company_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemCompanyDetailImgBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the view passed in is not a QMUIRadiusImageView.
    QMUIRadiusImageView ivImg = (QMUIRadiusImageView) rootView;

    return new RecruitItemCompanyDetailImgBinding((QMUIRadiusImageView) rootView, ivImg);
  }
}
