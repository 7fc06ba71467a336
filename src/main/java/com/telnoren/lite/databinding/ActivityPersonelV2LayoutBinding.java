/*
 * Binds the views of the activity_personel_v2_layout resource to typed final fields, so callers
 * reach them without repeated lookups. A caller either goes through one of the inflate methods,
 * which create the view tree and pass it on, or hands an existing tree straight to bind. bind
 * resolves 46 child views by id, in the same order as the fields. It builds the binding only if
 * every lookup succeeds, and the first missing view aborts with an exception naming its resource.
 * Once built, the object only holds references: it keeps no other state and does no work on the
 * views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_personnel.view.PersonelBarViewV2;
import com.alvatia.bundle_personnel.view.PersonelGZView;
import com.alvatia.bundle_personnel.view.PersonelJJView;
import com.alvatia.bundle_personnel.view.PersonelPJView;
import com.alvatia.bundle_personnel.view.PersonelTeachView;
import com.alvatia.bundle_personnel.view.PersonelView;
import com.alvatia.bundle_personnel.view.PersonelZPView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null by the time a caller sees it.
 */
public final class ActivityPersonelV2LayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts it to LinearLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llContent;

  /**
   * One of two PersonelBarViewV2 fields; mTopBarView is the other. They are found under different
   * ids, so they are two separate views in the tree.
   */
  @NonNull
  public final PersonelBarViewV2 mBarView;

  @NonNull
  public final PersonelGZView mGZView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBackEmpty;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvMoreEmpty;

  @NonNull
  public final ImageView mIvMoreWhite;

  @NonNull
  public final ImageView mIvProtect;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final PersonelJJView mJJView;

  @NonNull
  public final LinearLayout mLLTopView;

  /**
   * Declared as FrameLayout even though the neighbouring LL-named field is a LinearLayout. Code
   * that uses it must treat it as a FrameLayout, or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout mLLWorkWay;

  @NonNull
  public final FlexboxLayout mLabelLayout;

  @NonNull
  public final PersonelPJView mPJView;

  @NonNull
  public final PersonelView mPersonelView;

  /**
   * Typed as plain View, so any kind of view carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View mPlaceHolder;

  @NonNull
  public final RelativeLayout mRlTopbarBlack;

  @NonNull
  public final PersonelTeachView mTeachView;

  @NonNull
  public final PersonelBarViewV2 mTopBarView;

  /**
   * Separate view from mPersonelView, with its own id and the same PersonelView type; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final PersonelView mTopPersonelView;

  @NonNull
  public final RelativeLayout mTopbarEmpty;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  /**
   * The three TvNum fields run in alphabetical order of name, One, Three, Two, and the constructor
   * parameters and the lookups in bind follow the same order. Keep all three places in step when
   * adding or moving a field.
   */
  @NonNull
  public final TextView mTvNumOne;

  @NonNull
  public final TextView mTvNumThree;

  @NonNull
  public final TextView mTvNumTwo;

  @NonNull
  public final TextView mTvPJEmpty;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvResumeName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final TextView mTvWorkTime;

  @NonNull
  public final TextView mTvWorkWay;

  @NonNull
  public final PersonelZPView mZPView;

  @NonNull
  public final QMUIRoundRelativeLayout qrbJyb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContact;

  /**
   * Typed as LinearLayout, as is rlInvite, while rlContact just above is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlEmploy;

  @NonNull
  public final LinearLayout rlInvite;

  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ConvenientBanner topBanner;

  /**
   * Stores each view unchanged. Argument order must match the call at the end of bind: many
   * neighbouring parameters share a type, such as the eleven TextViews, so a swapped pair would
   * still compile and silently wire the wrong view to a field.
   */
  private ActivityPersonelV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout llContent, @NonNull PersonelBarViewV2 mBarView,
      @NonNull PersonelGZView mGZView, @NonNull ImageView mIvBack, @NonNull ImageView mIvBackEmpty,
      @NonNull ImageView mIvBackWhite, @NonNull ImageView mIvMore, @NonNull ImageView mIvMoreEmpty,
      @NonNull ImageView mIvMoreWhite, @NonNull ImageView mIvProtect, @NonNull ImageView mIvVip,
      @NonNull PersonelJJView mJJView, @NonNull LinearLayout mLLTopView,
      @NonNull FrameLayout mLLWorkWay, @NonNull FlexboxLayout mLabelLayout,
      @NonNull PersonelPJView mPJView, @NonNull PersonelView mPersonelView,
      @NonNull View mPlaceHolder, @NonNull RelativeLayout mRlTopbarBlack,
      @NonNull PersonelTeachView mTeachView, @NonNull PersonelBarViewV2 mTopBarView,
      @NonNull PersonelView mTopPersonelView, @NonNull RelativeLayout mTopbarEmpty,
      @NonNull RelativeLayout mTopbarWhite, @NonNull TextView mTvNumOne,
      @NonNull TextView mTvNumThree, @NonNull TextView mTvNumTwo, @NonNull TextView mTvPJEmpty,
      @NonNull TextView mTvPayWay, @NonNull TextView mTvPrice, @NonNull TextView mTvResumeName,
      @NonNull TextView mTvTitle, @NonNull TextView mTvUnit, @NonNull TextView mTvWorkTime,
      @NonNull TextView mTvWorkWay, @NonNull PersonelZPView mZPView,
      @NonNull QMUIRoundRelativeLayout qrbJyb, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContact, @NonNull LinearLayout rlEmploy,
      @NonNull LinearLayout rlInvite, @NonNull NestedScrollView scorll,
      @NonNull SmartRefreshLayout smartLayout, @NonNull ConvenientBanner topBanner) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutEmpty = layoutEmpty;
    this.llContent = llContent;
    this.mBarView = mBarView;
    this.mGZView = mGZView;
    this.mIvBack = mIvBack;
    this.mIvBackEmpty = mIvBackEmpty;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvMore = mIvMore;
    this.mIvMoreEmpty = mIvMoreEmpty;
    this.mIvMoreWhite = mIvMoreWhite;
    this.mIvProtect = mIvProtect;
    this.mIvVip = mIvVip;
    this.mJJView = mJJView;
    this.mLLTopView = mLLTopView;
    this.mLLWorkWay = mLLWorkWay;
    this.mLabelLayout = mLabelLayout;
    this.mPJView = mPJView;
    this.mPersonelView = mPersonelView;
    this.mPlaceHolder = mPlaceHolder;
    this.mRlTopbarBlack = mRlTopbarBlack;
    this.mTeachView = mTeachView;
    this.mTopBarView = mTopBarView;
    this.mTopPersonelView = mTopPersonelView;
    this.mTopbarEmpty = mTopbarEmpty;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
    this.mTvPJEmpty = mTvPJEmpty;
    this.mTvPayWay = mTvPayWay;
    this.mTvPrice = mTvPrice;
    this.mTvResumeName = mTvResumeName;
    this.mTvTitle = mTvTitle;
    this.mTvUnit = mTvUnit;
    this.mTvWorkTime = mTvWorkTime;
    this.mTvWorkWay = mTvWorkWay;
    this.mZPView = mZPView;
    this.qrbJyb = qrbJyb;
    this.recyclerView = recyclerView;
    this.rlContact = rlContact;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.scorll = scorll;
    this.smartLayout = smartLayout;
    this.topBanner = topBanner;
  }

  /**
   * Returns the LinearLayout that bind cast, narrowing the View type that ViewBinding declares, so
   * callers can use layout-specific methods without their own cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from. Layout
   * attributes on the root that need a parent's params are then not applied until the root is
   * added somewhere.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root itself afterwards.
   * Passing the parent still lets the inflater create matching layout params for the root.
   * attachToParent true requires a non-null parent; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personel_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so when several views are missing only the earliest in field
   * order is reported. findViewById searches the whole subtree under rootView, including rootView
   * itself, and returns a single match. If two views share an id, only one of them is bound.
   */
  @NonNull
  public static ActivityPersonelV2LayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // Success returns from inside this block, so the statements after it run only on a break. Each
    // step writes id before calling findViewById, and that keeps id equal to the failing view's
    // id. Moving an assignment after its lookup would report the previous view instead.
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. mLLWorkWay, mRlTopbarBlack and mTopbarEmpty
      // use this module's R instead. A lookup succeeds only when the named constant equals the id
      // actually assigned to that view in the inflated layout.
      id = com.telnoren.parttime.R.id.layout_button;
      // findViewById is generic, so the assignment casts to the local's declared type. A view that
      // has this id but a different class throws ClassCastException here instead of breaking out
      // with the named error.
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutEmpty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBarView;
      PersonelBarViewV2 mBarView = rootView.findViewById(id);
      if (mBarView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mGZView;
      PersonelGZView mGZView = rootView.findViewById(id);
      if (mGZView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBackEmpty;
      ImageView mIvBackEmpty = rootView.findViewById(id);
      if (mIvBackEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvMore;
      ImageView mIvMore = rootView.findViewById(id);
      if (mIvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvMoreEmpty;
      ImageView mIvMoreEmpty = rootView.findViewById(id);
      if (mIvMoreEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvMoreWhite;
      ImageView mIvMoreWhite = rootView.findViewById(id);
      if (mIvMoreWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvProtect;
      ImageView mIvProtect = rootView.findViewById(id);
      if (mIvProtect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mJJView;
      PersonelJJView mJJView = rootView.findViewById(id);
      if (mJJView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLTopView;
      LinearLayout mLLTopView = rootView.findViewById(id);
      if (mLLTopView == null) {
        break missingId;
      }

      // Taken from com.telnoren.lite.R, unlike its neighbours. Renaming or moving this id means
      // checking which R class supplies it.
      id = R.id.mLLWorkWay;
      FrameLayout mLLWorkWay = rootView.findViewById(id);
      if (mLLWorkWay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLabelLayout;
      FlexboxLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPJView;
      PersonelPJView mPJView = rootView.findViewById(id);
      if (mPJView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPersonelView;
      PersonelView mPersonelView = rootView.findViewById(id);
      if (mPersonelView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPlaceHolder;
      View mPlaceHolder = rootView.findViewById(id);
      if (mPlaceHolder == null) {
        break missingId;
      }

      // Like mLLWorkWay, this constant comes from the module's own R, while its neighbours above
      // and below use the other R class.
      id = R.id.mRlTopbarBlack;
      RelativeLayout mRlTopbarBlack = rootView.findViewById(id);
      if (mRlTopbarBlack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTeachView;
      PersonelTeachView mTeachView = rootView.findViewById(id);
      if (mTeachView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopBarView;
      PersonelBarViewV2 mTopBarView = rootView.findViewById(id);
      if (mTopBarView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopPersonelView;
      PersonelView mTopPersonelView = rootView.findViewById(id);
      if (mTopPersonelView == null) {
        break missingId;
      }

      // The third and last lookup in the block that takes its id from the module's own R. Check
      // both R classes before renaming this id in the layout.
      id = R.id.mTopbarEmpty;
      RelativeLayout mTopbarEmpty = rootView.findViewById(id);
      if (mTopbarEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNumOne;
      TextView mTvNumOne = rootView.findViewById(id);
      if (mTvNumOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNumThree;
      TextView mTvNumThree = rootView.findViewById(id);
      if (mTvNumThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNumTwo;
      TextView mTvNumTwo = rootView.findViewById(id);
      if (mTvNumTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPJEmpty;
      TextView mTvPJEmpty = rootView.findViewById(id);
      if (mTvPJEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPayWay;
      TextView mTvPayWay = rootView.findViewById(id);
      if (mTvPayWay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvResumeName;
      TextView mTvResumeName = rootView.findViewById(id);
      if (mTvResumeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvWorkTime;
      TextView mTvWorkTime = rootView.findViewById(id);
      if (mTvWorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvWorkWay;
      TextView mTvWorkWay = rootView.findViewById(id);
      if (mTvWorkWay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mZPView;
      PersonelZPView mZPView = rootView.findViewById(id);
      if (mZPView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_jyb;
      QMUIRoundRelativeLayout qrbJyb = rootView.findViewById(id);
      if (qrbJyb == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_employ;
      LinearLayout rlEmploy = rootView.findViewById(id);
      if (rlEmploy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_invite;
      LinearLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topBanner;
      ConvenientBanner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast of rootView here is the one
      // requirement that the null checks above do not cover.
      return new ActivityPersonelV2LayoutBinding((LinearLayout) rootView, layoutButton, layoutEmpty,
          llContent, mBarView, mGZView, mIvBack, mIvBackEmpty, mIvBackWhite, mIvMore, mIvMoreEmpty,
          mIvMoreWhite, mIvProtect, mIvVip, mJJView, mLLTopView, mLLWorkWay, mLabelLayout, mPJView,
          mPersonelView, mPlaceHolder, mRlTopbarBlack, mTeachView, mTopBarView, mTopPersonelView,
          mTopbarEmpty, mTopbarWhite, mTvNumOne, mTvNumThree, mTvNumTwo, mTvPJEmpty, mTvPayWay,
          mTvPrice, mTvResumeName, mTvTitle, mTvUnit, mTvWorkTime, mTvWorkWay, mZPView, qrbJyb,
          recyclerView, rlContact, rlEmploy, rlInvite, scorll, smartLayout, topBanner);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, such as one
    // of the form package:id/mTvPrice, so the message names the view rather than a bare number. If
    // these Resources do not know the id, it throws Resources.NotFoundException before the message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it.
    // Callers meet a layout that lacks a required view only at run time, on the first inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
