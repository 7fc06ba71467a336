/*
 * Connects the views of the activity_personel_v3_layout resource to typed fields so callers can
 * reach them without looking each one up by ID. A caller either inflates the layout through one of
 * the inflate overloads, which pass the new root to bind, or calls bind on a root it already has.
 * bind looks up each required child by ID in a fixed order and wraps the included empty layout in
 * its own binding. It builds the object only when every lookup has succeeded. The first view not
 * found stops the walk and is reported by resource name in a NullPointerException, and because
 * every field is final a binding never changes once made.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageLinearLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_personnel.view.PersonelBarViewV3;
import com.alvatia.bundle_personnel.view.PersonelCaseView;
import com.alvatia.bundle_personnel.view.PersonelGZView;
import com.alvatia.bundle_personnel.view.PersonelNaturalView;
import com.alvatia.bundle_personnel.view.PersonelPJView;
import com.alvatia.bundle_personnel.view.PersonelServiceView;
import com.alvatia.bundle_personnel.view.PersonelTeachView;
import com.alvatia.bundle_personnel.view.PersonelV2View;

/**
 * Holds one reference per view of the layout; the constructor is private, so instances come only
 * from bind, and each field is therefore set and stays non-null as its annotation states.
 */
public final class ActivityPersonelV3LayoutBinding implements ViewBinding {
  /**
   * The inflated root; it is the same object as personalDetailContainer, and getRoot returns it.
   */
  @NonNull
  private final DrainageLinearLayout rootView;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView loadingLayout;

  @NonNull
  public final PersonelBarViewV3 mBarView;

  @NonNull
  public final PersonelCaseView mCaseView;

  /**
   * Holds the binding that EmptyLayoutBinding.bind returned for the view with ID mEmptyLayout, not
   * that view itself.
   */
  @NonNull
  public final EmptyLayoutBinding mEmptyLayout;

  @NonNull
  public final PersonelGZView mGZView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvMoreWhite;

  @NonNull
  public final LinearLayout mLLLabelMore;

  @NonNull
  public final PersonelNaturalView mNaturalView;

  @NonNull
  public final PersonelPJView mPJView;

  @NonNull
  public final PersonelV2View mPersonelView;

  @NonNull
  public final PersonelServiceView mServiceView;

  @NonNull
  public final QMUIFloatLayout mSkillLayout;

  @NonNull
  public final PersonelTeachView mTeachView;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  @NonNull
  public final TextView mTvNumFour;

  @NonNull
  public final TextView mTvNumOne;

  @NonNull
  public final TextView mTvNumThree;

  @NonNull
  public final TextView mTvNumTwo;

  @NonNull
  public final TextView mTvResume;

  @NonNull
  public final TextView mTvResumeName;

  @NonNull
  public final TextView mTvShow;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not found by ID: bind fills it with the root view cast to DrainageLinearLayout, so it and
   * rootView refer to the same object.
   */
  @NonNull
  public final DrainageLinearLayout personalDetailContainer;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout rlEmploy;

  @NonNull
  public final LinearLayout rlInvite;

  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching here is
   * null; several parameters share a type such as TextView, so their order must match the argument
   * list in bind or fields would silently swap.
   */
  private ActivityPersonelV3LayoutBinding(@NonNull DrainageLinearLayout rootView,
      @NonNull DrainageQuestionView drainageQuestionView, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout llContent, @NonNull ScrollView loadingLayout,
      @NonNull PersonelBarViewV3 mBarView, @NonNull PersonelCaseView mCaseView,
      @NonNull EmptyLayoutBinding mEmptyLayout, @NonNull PersonelGZView mGZView,
      @NonNull ImageView mIvArrow, @NonNull ImageView mIvBackWhite, @NonNull ImageView mIvMoreWhite,
      @NonNull LinearLayout mLLLabelMore, @NonNull PersonelNaturalView mNaturalView,
      @NonNull PersonelPJView mPJView, @NonNull PersonelV2View mPersonelView,
      @NonNull PersonelServiceView mServiceView, @NonNull QMUIFloatLayout mSkillLayout,
      @NonNull PersonelTeachView mTeachView, @NonNull RelativeLayout mTopbarWhite,
      @NonNull TextView mTvNumFour, @NonNull TextView mTvNumOne, @NonNull TextView mTvNumThree,
      @NonNull TextView mTvNumTwo, @NonNull TextView mTvResume, @NonNull TextView mTvResumeName,
      @NonNull TextView mTvShow, @NonNull TextView mTvTitle,
      @NonNull DrainageLinearLayout personalDetailContainer, @NonNull RelativeLayout rlContact,
      @NonNull LinearLayout rlEmploy, @NonNull LinearLayout rlInvite, @NonNull NestedScrollView scorll,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.drainageQuestionView = drainageQuestionView;
    this.layoutButton = layoutButton;
    this.llContent = llContent;
    this.loadingLayout = loadingLayout;
    this.mBarView = mBarView;
    this.mCaseView = mCaseView;
    this.mEmptyLayout = mEmptyLayout;
    this.mGZView = mGZView;
    this.mIvArrow = mIvArrow;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvMoreWhite = mIvMoreWhite;
    this.mLLLabelMore = mLLLabelMore;
    this.mNaturalView = mNaturalView;
    this.mPJView = mPJView;
    this.mPersonelView = mPersonelView;
    this.mServiceView = mServiceView;
    this.mSkillLayout = mSkillLayout;
    this.mTeachView = mTeachView;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvNumFour = mTvNumFour;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
    this.mTvResume = mTvResume;
    this.mTvResumeName = mTvResumeName;
    this.mTvShow = mTvShow;
    this.mTvTitle = mTvTitle;
    this.personalDetailContainer = personalDetailContainer;
    this.rlContact = rlContact;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.scorll = scorll;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public DrainageLinearLayout getRoot() {
    // Returns the view given to bind, which is the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityPersonelV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until whoever adds the root to a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonelV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself; parent,
    // when given, only lets the inflater build LayoutParams for the root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_personel_v3_layout, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new root goes through the same lookups as a root supplied by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonelV3LayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below; the
    // only normal exit is the return at its end.
    missingId: {
      // Each step stores the ID first and then looks it up, so when a view is missing the break
      // leaves id naming that view; findViewById checks the root itself as well as its
      // descendants. For example, if drainageQuestionView and layout_button are found but
      // ll_content is not, id holds R.id.ll_content at the break.
      id = com.telnoren.parttime.R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.loading_layout;
      ScrollView loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBarView;
      PersonelBarViewV3 mBarView = rootView.findViewById(id);
      if (mBarView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mCaseView;
      PersonelCaseView mCaseView = rootView.findViewById(id);
      if (mCaseView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mEmptyLayout;
      // Found as a plain View because it is the root of an included layout that gets its own
      // binding below.
      View mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups, so whatever
      // EmptyLayoutBinding.bind does with this view happens before any later ID is checked.
      EmptyLayoutBinding binding_mEmptyLayout = EmptyLayoutBinding.bind(mEmptyLayout);

      id = com.telnoren.parttime.R.id.mGZView;
      PersonelGZView mGZView = rootView.findViewById(id);
      if (mGZView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvMoreWhite;
      ImageView mIvMoreWhite = rootView.findViewById(id);
      if (mIvMoreWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLLabelMore;
      LinearLayout mLLLabelMore = rootView.findViewById(id);
      if (mLLLabelMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mNaturalView;
      PersonelNaturalView mNaturalView = rootView.findViewById(id);
      if (mNaturalView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPJView;
      PersonelPJView mPJView = rootView.findViewById(id);
      if (mPJView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPersonelView;
      PersonelV2View mPersonelView = rootView.findViewById(id);
      if (mPersonelView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mServiceView;
      PersonelServiceView mServiceView = rootView.findViewById(id);
      if (mServiceView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mSkillLayout;
      QMUIFloatLayout mSkillLayout = rootView.findViewById(id);
      if (mSkillLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTeachView;
      PersonelTeachView mTeachView = rootView.findViewById(id);
      if (mTeachView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNumFour;
      TextView mTvNumFour = rootView.findViewById(id);
      if (mTvNumFour == null) {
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

      id = com.telnoren.parttime.R.id.mTvResume;
      TextView mTvResume = rootView.findViewById(id);
      if (mTvResume == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvResumeName;
      TextView mTvResumeName = rootView.findViewById(id);
      if (mTvResumeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvShow;
      TextView mTvShow = rootView.findViewById(id);
      if (mTvShow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // No lookup: the root itself is the container, so this cast needs the inflated root to be a
      // DrainageLinearLayout and would throw ClassCastException here, before rl_contact and the
      // later IDs are checked, if it were not.
      DrainageLinearLayout personalDetailContainer = (DrainageLinearLayout) rootView;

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

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new ActivityPersonelV3LayoutBinding((DrainageLinearLayout) rootView,
          drainageQuestionView, layoutButton, llContent, loadingLayout, mBarView, mCaseView,
          binding_mEmptyLayout, mGZView, mIvArrow, mIvBackWhite, mIvMoreWhite, mLLLabelMore,
          mNaturalView, mPJView, mPersonelView, mServiceView, mSkillLayout, mTeachView,
          mTopbarWhite, mTvNumFour, mTvNumOne, mTvNumThree, mTvNumTwo, mTvResume, mTvResumeName,
          mTvShow, mTvTitle, personalDetailContainer, rlContact, rlEmploy, rlInvite, scorll,
          smartLayout);
    }
    // getResourceName turns the stored integer into the full resource name in package:type/entry
    // form, so the message names the view rather than giving a bare number; in the ll_content
    // example the message ends with the ll_content entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout without a required view fails at bind time
    // instead of when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
