/*
 * Gives typed access to the eleven child views of the activity_set_info_step_two layout under a
 * LinearLayout root. It shares the identity title, ok, skip and two title ids with
 * ActivitySetInfoBinding and adds benefit, business and recommend views. inflate builds the tree
 * and hands its root to bind. bind checks each view in turn and either returns the immutable
 * holder or throws on the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySetInfoStepTwoBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * mBenefitLayout and mBusinessLayout are typed LinearLayout, while the matching title views are
   * RelativeLayout; a layout that changes those element types makes the generic findViewById
   * assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout mBenefitLayout;

  @NonNull
  public final RelativeLayout mBenefitTitle;

  @NonNull
  public final LinearLayout mBusinessLayout;

  @NonNull
  public final RelativeLayout mBusinessTitle;

  @NonNull
  public final TextView mTvRecommendTitle;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private; bind is the only caller, and it passes arguments only after each lookup has been
   * checked for null.
   */
  private ActivitySetInfoStepTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout mBenefitLayout, @NonNull RelativeLayout mBenefitTitle,
      @NonNull LinearLayout mBusinessLayout, @NonNull RelativeLayout mBusinessTitle,
      @NonNull TextView mTvRecommendTitle, @NonNull TextView tvIdentityTitle, @NonNull TextView tvOk,
      @NonNull TextView tvSkip, @NonNull TextView tvTitleMid, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mBenefitLayout = mBenefitLayout;
    this.mBenefitTitle = mBenefitTitle;
    this.mBusinessLayout = mBusinessLayout;
    this.mBusinessTitle = mBusinessTitle;
    this.mTvRecommendTitle = mTvRecommendTitle;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitleMid = tvTitleMid;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root keeps no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which is the view bind must search; a
    // non-null parent is still used here to create layout params.
    View root = inflater.inflate(R.layout.activity_set_info_step_two, parent, false);
    // The parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetInfoStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break carries the current id out of the block, so the code after it always knows which
    // lookup failed.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared; if both mBenefitTitle and tv_skip were
      // missing, the break happens at mBenefitTitle and only that id is reported.
      id = R.id.mBenefitLayout;
      LinearLayout mBenefitLayout = rootView.findViewById(id);
      if (mBenefitLayout == null) {
        break missingId;
      }

      id = R.id.mBenefitTitle;
      RelativeLayout mBenefitTitle = rootView.findViewById(id);
      if (mBenefitTitle == null) {
        break missingId;
      }

      id = R.id.mBusinessLayout;
      LinearLayout mBusinessLayout = rootView.findViewById(id);
      if (mBusinessLayout == null) {
        break missingId;
      }

      id = R.id.mBusinessTitle;
      RelativeLayout mBusinessTitle = rootView.findViewById(id);
      if (mBusinessTitle == null) {
        break missingId;
      }

      id = R.id.mTvRecommendTitle;
      TextView mTvRecommendTitle = rootView.findViewById(id);
      if (mTvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = rootView.findViewById(id);
      if (tvIdentityTitle == null) {
        break missingId;
      }

      // This id comes from a different module's R class; only its int value matters to
      // findViewById, so the layout must use the same id.
      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title_mid;
      TextView tvTitleMid = rootView.findViewById(id);
      if (tvTitleMid == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only when all eleven views are found; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivitySetInfoStepTwoBinding((LinearLayout) rootView, ivBack, mBenefitLayout,
          mBenefitTitle, mBusinessLayout, mBusinessTitle, mTvRecommendTitle, tvIdentityTitle, tvOk,
          tvSkip, tvTitleMid, tvTitleTop);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
