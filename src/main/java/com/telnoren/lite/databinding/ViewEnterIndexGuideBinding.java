/*
 * Binds the view_enter_index_guide layout, a FrameLayout root with a round next button, a
 * HollowGuideView, up and down arrow images, cancel, title and subtitle texts and a step
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the children by id in field order. Instead of a lookup, it uses the root itself as mFloatView.
 * It either returns a binding whose fields are all set or throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.HollowGuideView;

public final class ViewEnterIndexGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnNext;

  @NonNull
  public final FrameLayout mFloatView;

  @NonNull
  public final HollowGuideView mGuideView;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final ImageView mIvUp;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout stepLayout;

  private ViewEnterIndexGuideBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnNext, @NonNull FrameLayout mFloatView,
      @NonNull HollowGuideView mGuideView, @NonNull ImageView mIvDown, @NonNull ImageView mIvUp,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle,
      @NonNull LinearLayout stepLayout) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mFloatView = mFloatView;
    this.mGuideView = mGuideView;
    this.mIvDown = mIvDown;
    this.mIvUp = mIvUp;
    this.mTvCancel = mTvCancel;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.stepLayout = stepLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterIndexGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterIndexGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned directly. A given parent supplies its
    // LayoutParams and, when attachToParent is true, receives it through addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_enter_index_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterIndexGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If mBtnNext is missing, bind breaks out before the root is cast for mFloatView.
      id = R.id.mBtnNext;
      QMUIRoundButton mBtnNext = rootView.findViewById(id);
      if (mBtnNext == null) {
        break missingId;
      }

      // No id lookup happens here. mFloatView is the root view itself, so it and getRoot() refer
      // to the same object. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout mFloatView = (FrameLayout) rootView;

      id = R.id.mGuideView;
      HollowGuideView mGuideView = rootView.findViewById(id);
      if (mGuideView == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = rootView.findViewById(id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mIvUp;
      ImageView mIvUp = rootView.findViewById(id);
      if (mIvUp == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      // mTvSubTitle and mTvTitle take their ids from the com.telnoren.parttime R class; the rest use
      // this module's R.
      id = com.telnoren.parttime.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      LinearLayout stepLayout = rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. rootView is cast again for the root field, so the
      // root is passed twice: once as rootView and once as mFloatView.
      return new ViewEnterIndexGuideBinding((FrameLayout) rootView, mBtnNext, mFloatView, mGuideView,
          mIvDown, mIvUp, mTvCancel, mTvSubTitle, mTvTitle, stepLayout);
    }
    // id holds the value of the lookup that returned null. For example, a layout lacking mIvUp but
    // having the views before it reports mIvUp's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
