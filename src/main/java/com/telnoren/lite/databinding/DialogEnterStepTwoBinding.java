/*
 * Binds the dialog_enter_step_two layout to a QMUIRoundButton, a QMUIRoundLinearLayout, a plain
 * LinearLayout and a TextView under a root LinearLayout. Both inflate overloads end in bind, which
 * requires all four children and otherwise throws. Callers therefore get either a complete binding
 * or an exception naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogEnterStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnClick;

  /**
   * The element with this id must be a QMUIRoundLinearLayout or a subclass, or bind's typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout mGrowMissionTop;

  @NonNull
  public final LinearLayout mGrowMissionTopLayout;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The constructor only stores references. The non-null guarantee comes from bind, its only
   * caller.
   */
  private DialogEnterStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnClick, @NonNull QMUIRoundLinearLayout mGrowMissionTop,
      @NonNull LinearLayout mGrowMissionTopLayout, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnClick = mBtnClick;
    this.mGrowMissionTop = mGrowMissionTop;
    this.mGrowMissionTopLayout = mGrowMissionTopLayout;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so the view passed to bind is the layout's root and never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_enter_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. mTvTitle's id is read from
   * com.telnoren.parttime.R and the other three from com.telnoren.lite.R; each must match the inflated
   * layout.
   */
  @NonNull
  public static DialogEnterStepTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mBtnClick;
      QMUIRoundButton mBtnClick = rootView.findViewById(id);
      if (mBtnClick == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTop;
      QMUIRoundLinearLayout mGrowMissionTop = rootView.findViewById(id);
      if (mGrowMissionTop == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTopLayout;
      LinearLayout mGrowMissionTopLayout = rootView.findViewById(id);
      if (mGrowMissionTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast here throws ClassCastException for any other type, so the layout's root must be a
      // LinearLayout.
      return new DialogEnterStepTwoBinding((LinearLayout) rootView, mBtnClick, mGrowMissionTop,
          mGrowMissionTopLayout, mTvTitle);
    }
    // For instance, a layout lacking mGrowMissionTopLayout passes mBtnClick and mGrowMissionTop
    // and then reports mGrowMissionTopLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
