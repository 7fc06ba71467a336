/*
 * Binds the one-plus-four image layout, whose round linear root holds a left cell and four right
 * cells. Each cell has a RelativeLayout, an ImageView and a TextView. inflate creates the tree
 * from R.layout.view_image_one_four and passes it to bind. bind resolves fifteen child ids in
 * order and also takes the root itself as qrlMain. It then builds the binding or throws, naming
 * the first id that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * The qrlMain field and the private root are the same object, so getRoot() and qrlMain can be used
 * interchangeably.
 */
public final class ViewImageOneFourBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivR1;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final ImageView ivR3;

  @NonNull
  public final ImageView ivR4;

  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlR1;

  @NonNull
  public final RelativeLayout rlR2;

  @NonNull
  public final RelativeLayout rlR3;

  @NonNull
  public final RelativeLayout rlR4;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  /**
   * Seventeen arguments in a fixed order; only bind calls this, so reordering fields means
   * updating bind's call to match.
   */
  private ViewImageOneFourBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivR1, @NonNull ImageView ivR2,
      @NonNull ImageView ivR3, @NonNull ImageView ivR4,
      @NonNull QMUIRoundLinearLayout qrlMain, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlR1, @NonNull RelativeLayout rlR2, @NonNull RelativeLayout rlR3,
      @NonNull RelativeLayout rlR4, @NonNull TextView tvLeft, @NonNull TextView tvR1,
      @NonNull TextView tvR2, @NonNull TextView tvR3, @NonNull TextView tvR4) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivR1 = ivR1;
    this.ivR2 = ivR2;
    this.ivR3 = ivR3;
    this.ivR4 = ivR4;
    this.qrlMain = qrlMain;
    this.rlLeft = rlLeft;
    this.rlR1 = rlR1;
    this.rlR2 = rlR2;
    this.rlR3 = rlR3;
    this.rlR4 = rlR4;
    this.tvLeft = tvLeft;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageOneFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageOneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind needs, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.view_image_one_four, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageOneFourBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Image views are checked first (iv_left then iv_r1 to iv_r4), then the RelativeLayouts, then
    // the TextViews; the first null stops the block with id holding that view's id. For example,
    // if only tv_r2 is absent, thirteen lookups pass and the error names tv_r2.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_r1;
      ImageView ivR1 = (ImageView) rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_r2;
      ImageView ivR2 = (ImageView) rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_r3;
      ImageView ivR3 = (ImageView) rootView.findViewById(id);
      if (ivR3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_r4;
      ImageView ivR4 = (ImageView) rootView.findViewById(id);
      if (ivR4 == null) {
        break missingId;
      }

      // qrlMain is not looked up by id; it is the root view cast directly. It can never be
      // reported missing, but a root of another type throws ClassCastException here, before the
      // remaining lookups run.
      QMUIRoundLinearLayout qrlMain = (QMUIRoundLinearLayout) rootView;

      // id still holds iv_r4 at this point, which is harmless because the cast above either
      // succeeds or throws rather than breaking.
      id = com.telnoren.parttime.R.id.rl_left;
      RelativeLayout rlLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_r1;
      RelativeLayout rlR1 = (RelativeLayout) rootView.findViewById(id);
      if (rlR1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_r2;
      RelativeLayout rlR2 = (RelativeLayout) rootView.findViewById(id);
      if (rlR2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_r3;
      RelativeLayout rlR3 = (RelativeLayout) rootView.findViewById(id);
      if (rlR3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_r4;
      RelativeLayout rlR4 = (RelativeLayout) rootView.findViewById(id);
      if (rlR4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_r1;
      TextView tvR1 = (TextView) rootView.findViewById(id);
      if (tvR1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_r2;
      TextView tvR2 = (TextView) rootView.findViewById(id);
      if (tvR2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_r3;
      TextView tvR3 = (TextView) rootView.findViewById(id);
      if (tvR3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_r4;
      TextView tvR4 = (TextView) rootView.findViewById(id);
      if (tvR4 == null) {
        break missingId;
      }

      // rootView and qrlMain are passed as the same object cast twice.
      return new ViewImageOneFourBinding((QMUIRoundLinearLayout) rootView, ivLeft, ivR1, ivR2, ivR3,
          ivR4, qrlMain, rlLeft, rlR1, rlR2, rlR3, rlR4, tvLeft, tvR1, tvR2, tvR3, tvR4);
    }
    // Produces the package:id/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
