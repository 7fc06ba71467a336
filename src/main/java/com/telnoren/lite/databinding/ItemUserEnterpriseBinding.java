/*
 * Binds the item_user_enterprise layout, rooted at a QMUIRoundLinearLayout, to fourteen typed view
 * fields. Callers either inflate through one of the inflate overloads or wrap an existing root
 * with bind. bind looks up every child in field order and builds the binding only when all of them
 * are present. Otherwise it throws with the resource name of the first missing id. getRoot hands
 * back the root so it can be added to a hierarchy.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AnimationBoardButton;
import com.alvatia.widget.RingView;

public final class ItemUserEnterpriseBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is exposed only through getRoot.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final RelativeLayout layoutNobind;

  @NonNull
  public final AnimationBoardButton mAnimationBtn;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConvenientBanner userOrderIngLayout;

  /**
   * This view is found under the root by its own id. It is a different object from rootView unless
   * the layout gives the root itself this id, since findViewById also checks the root.
   */
  @NonNull
  public final QMUIRoundLinearLayout userOrderIngRoot;

  @NonNull
  public final ImageView userRecommendServiceIco;

  /**
   * The field is typed as plain View, so any view class carrying this id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so every instance comes from bind with all fourteen views
   * non-null.
   */
  private ItemUserEnterpriseBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RelativeLayout layoutBar, @NonNull RelativeLayout layoutNobind,
      @NonNull AnimationBoardButton mAnimationBtn, @NonNull RingView mRingView,
      @NonNull TextView mTvHint, @NonNull TextView mTvIntro, @NonNull TextView mTvTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvMoreTitle, @NonNull TextView tvTitle,
      @NonNull ConvenientBanner userOrderIngLayout,
      @NonNull QMUIRoundLinearLayout userOrderIngRoot, @NonNull ImageView userRecommendServiceIco,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.layoutNobind = layoutNobind;
    this.mAnimationBtn = mAnimationBtn;
    this.mRingView = mRingView;
    this.mTvHint = mTvHint;
    this.mTvIntro = mTvIntro;
    this.mTvTitle = mTvTitle;
    this.tvLabel = tvLabel;
    this.tvMoreTitle = tvMoreTitle;
    this.tvTitle = tvTitle;
    this.userOrderIngLayout = userOrderIngLayout;
    this.userOrderIngRoot = userOrderIngRoot;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params only. Attaching is done below, so bind gets the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.item_user_enterprise, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw after this block. The return runs only when all
    // fourteen lookups succeed.
    missingId: {
      // Ids here come from the com.telnoren.parttime, com.telnoren.base and com.telnoren.face R classes as well
      // as this module's. A lookup finds a view only when the layout assigned that same id value.
      id = com.telnoren.parttime.R.id.layout_bar;
      // findViewById searches the root and its descendants. If the view with this id has another
      // class, the implied cast throws ClassCastException instead of returning null.
      RelativeLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_nobind;
      RelativeLayout layoutNobind = rootView.findViewById(id);
      if (layoutNobind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAnimationBtn;
      AnimationBoardButton mAnimationBtn = rootView.findViewById(id);
      if (mAnimationBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRingView;
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      // mTvHint and mTvIntro take their ids from this module's R while their neighbours use the
      // parttime R. findViewById compares only the int value, so that value must match the one the
      // layout assigned.
      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = rootView.findViewById(id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more_title;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // tvTitle is a separate view from mTvTitle above, with its own id, so the layout must
      // contain both.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_order_ing_layout;
      ConvenientBanner userOrderIngLayout = rootView.findViewById(id);
      if (userOrderIngLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_order_ing_root;
      QMUIRoundLinearLayout userOrderIngRoot = rootView.findViewById(id);
      if (userOrderIngRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = rootView.findViewById(id);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ItemUserEnterpriseBinding((QMUIRoundLinearLayout) rootView, layoutBar, layoutNobind,
          mAnimationBtn, mRingView, mTvHint, mTvIntro, mTvTitle, tvLabel, tvMoreTitle, tvTitle,
          userOrderIngLayout, userOrderIngRoot, userRecommendServiceIco, vLine);
    }
    // id keeps the value of the lookup that failed. If layout_nobind is absent, the message names
    // layout_nobind, and later ids such as v_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
