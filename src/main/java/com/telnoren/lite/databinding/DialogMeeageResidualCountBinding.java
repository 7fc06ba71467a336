/*
 * Binds the dialog_meeage_residual_count layout: a RelativeLayout root with a background ImageView
 * and a QMUIRoundButton. Both inflate overloads create the view tree and delegate to bind. bind
 * resolves both children by ID and throws if either is absent, so it never returns a half-filled
 * binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogMeeageResidualCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRoundButton tvOk;

  private DialogMeeageResidualCountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull QMUIRoundButton tvOk) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeeageResidualCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeeageResidualCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root, not inflate, and only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_meeage_residual_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeeageResidualCountBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This ID is read from com.telnoren.base.R, while the next comes from com.telnoren.parttime.R. Both
      // must resolve to views inside this layout.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      QMUIRoundButton tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new DialogMeeageResidualCountBinding((RelativeLayout) rootView, ivBg, tvOk);
    }
    // If iv_bg is missing, id never moves on to tv_ok, so the message names iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
