/*
 * Wraps the inflated guide layout, a FrameLayout root holding four step panels with their titles,
 * subtitles, close texts and next buttons, plus a chance summary area. The inflate overloads
 * inflate the layout and pass the root to bind. bind fetches each required view by ID in a fixed
 * order and stops at the first one that is absent, turning its ID into a resource name for a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, so a
 * binding that exists never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class BusinessGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llChanceGet;

  @NonNull
  public final LinearLayout llChanceMiss;

  @NonNull
  public final LinearLayout llChanceToday;

  /**
   * The same object as rootView, taken from the root itself rather than found among its children.
   */
  @NonNull
  public final FrameLayout mFloatView;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvClose2;

  @NonNull
  public final TextView mTvClose3;

  @NonNull
  public final TextView mTvClose4;

  @NonNull
  public final QMUIRoundButton mTvNext;

  @NonNull
  public final QMUIRoundButton mTvNext2;

  @NonNull
  public final QMUIRoundButton mTvNext3;

  @NonNull
  public final QMUIRoundButton mTvNext4;

  @NonNull
  public final TextView mTvSubtitle;

  @NonNull
  public final TextView mTvSubtitle2;

  @NonNull
  public final TextView mTvSubtitle3;

  @NonNull
  public final TextView mTvSubtitle4;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle2;

  @NonNull
  public final TextView mTvTitle3;

  @NonNull
  public final TextView mTvTitle4;

  @NonNull
  public final RelativeLayout rlChance;

  @NonNull
  public final RelativeLayout step2;

  @NonNull
  public final FrameLayout step3;

  @NonNull
  public final FrameLayout step4;

  @NonNull
  public final FrameLayout stepOne;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView tvChanceDoing;

  @NonNull
  public final TextView tvChanceToday;

  @NonNull
  public final TextView tvChanceWill;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * swapping two TextView arguments would still compile yet bind views to the wrong fields.
   */
  private BusinessGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llChanceGet, @NonNull LinearLayout llChanceMiss,
      @NonNull LinearLayout llChanceToday, @NonNull FrameLayout mFloatView,
      @NonNull TextView mTvClose, @NonNull TextView mTvClose2, @NonNull TextView mTvClose3,
      @NonNull TextView mTvClose4, @NonNull QMUIRoundButton mTvNext,
      @NonNull QMUIRoundButton mTvNext2, @NonNull QMUIRoundButton mTvNext3,
      @NonNull QMUIRoundButton mTvNext4, @NonNull TextView mTvSubtitle,
      @NonNull TextView mTvSubtitle2, @NonNull TextView mTvSubtitle3, @NonNull TextView mTvSubtitle4,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle2, @NonNull TextView mTvTitle3,
      @NonNull TextView mTvTitle4, @NonNull RelativeLayout rlChance, @NonNull RelativeLayout step2,
      @NonNull FrameLayout step3, @NonNull FrameLayout step4, @NonNull FrameLayout stepOne,
      @NonNull ImageView tag2, @NonNull TextView tvChanceDoing, @NonNull TextView tvChanceToday,
      @NonNull TextView tvChanceWill) {
    this.rootView = rootView;
    this.llChanceGet = llChanceGet;
    this.llChanceMiss = llChanceMiss;
    this.llChanceToday = llChanceToday;
    this.mFloatView = mFloatView;
    this.mTvClose = mTvClose;
    this.mTvClose2 = mTvClose2;
    this.mTvClose3 = mTvClose3;
    this.mTvClose4 = mTvClose4;
    this.mTvNext = mTvNext;
    this.mTvNext2 = mTvNext2;
    this.mTvNext3 = mTvNext3;
    this.mTvNext4 = mTvNext4;
    this.mTvSubtitle = mTvSubtitle;
    this.mTvSubtitle2 = mTvSubtitle2;
    this.mTvSubtitle3 = mTvSubtitle3;
    this.mTvSubtitle4 = mTvSubtitle4;
    this.mTvTitle = mTvTitle;
    this.mTvTitle2 = mTvTitle2;
    this.mTvTitle3 = mTvTitle3;
    this.mTvTitle4 = mTvTitle4;
    this.rlChance = rlChance;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepOne = stepOne;
    this.tag2 = tag2;
    this.tvChanceDoing = tvChanceDoing;
    this.tvChanceToday = tvChanceToday;
    this.tvChanceWill = tvChanceWill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root tag cannot be resolved and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, when given, only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.business_guide_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field declaration order, and id always holds the ID of the lookup just
      // tried. If both ll_chance_miss and tag2 were absent, the loop would stop at ll_chance_miss,
      // and only that name would appear in the error.
      id = R.id.ll_chance_get;
      LinearLayout llChanceGet = rootView.findViewById(id);
      if (llChanceGet == null) {
        break missingId;
      }

      id = R.id.ll_chance_miss;
      LinearLayout llChanceMiss = rootView.findViewById(id);
      if (llChanceMiss == null) {
        break missingId;
      }

      id = R.id.ll_chance_today;
      LinearLayout llChanceToday = rootView.findViewById(id);
      if (llChanceToday == null) {
        break missingId;
      }

      // No lookup is done here, so this view can never be reported missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout mFloatView = (FrameLayout) rootView;

      id = R.id.mTvClose;
      TextView mTvClose = rootView.findViewById(id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvClose2;
      TextView mTvClose2 = rootView.findViewById(id);
      if (mTvClose2 == null) {
        break missingId;
      }

      id = R.id.mTvClose3;
      TextView mTvClose3 = rootView.findViewById(id);
      if (mTvClose3 == null) {
        break missingId;
      }

      id = R.id.mTvClose4;
      TextView mTvClose4 = rootView.findViewById(id);
      if (mTvClose4 == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // QMUIRoundButton throws ClassCastException rather than reaching the null check.
      QMUIRoundButton mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvNext2;
      QMUIRoundButton mTvNext2 = rootView.findViewById(id);
      if (mTvNext2 == null) {
        break missingId;
      }

      id = R.id.mTvNext3;
      QMUIRoundButton mTvNext3 = rootView.findViewById(id);
      if (mTvNext3 == null) {
        break missingId;
      }

      id = R.id.mTvNext4;
      QMUIRoundButton mTvNext4 = rootView.findViewById(id);
      if (mTvNext4 == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle;
      TextView mTvSubtitle = rootView.findViewById(id);
      if (mTvSubtitle == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle2;
      TextView mTvSubtitle2 = rootView.findViewById(id);
      if (mTvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle3;
      TextView mTvSubtitle3 = rootView.findViewById(id);
      if (mTvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle4;
      TextView mTvSubtitle4 = rootView.findViewById(id);
      if (mTvSubtitle4 == null) {
        break missingId;
      }

      // This ID constant is taken from com.telnoren.parttime.R rather than this module's R. The title
      // view in the layout must carry that same ID for the lookup to find it.
      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The remaining title IDs come from this module's R class, unlike mTvTitle above.
      id = R.id.mTvTitle2;
      TextView mTvTitle2 = rootView.findViewById(id);
      if (mTvTitle2 == null) {
        break missingId;
      }

      id = R.id.mTvTitle3;
      TextView mTvTitle3 = rootView.findViewById(id);
      if (mTvTitle3 == null) {
        break missingId;
      }

      id = R.id.mTvTitle4;
      TextView mTvTitle4 = rootView.findViewById(id);
      if (mTvTitle4 == null) {
        break missingId;
      }

      id = R.id.rl_chance;
      RelativeLayout rlChance = rootView.findViewById(id);
      if (rlChance == null) {
        break missingId;
      }

      id = R.id.step_2;
      // The step containers have different types (step2 a RelativeLayout, step3 and step4
      // FrameLayouts), and each layout tag must match its declared type or the implicit cast
      // fails.
      RelativeLayout step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      FrameLayout step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      FrameLayout step4 = rootView.findViewById(id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.stepOne;
      // This ID is spelled stepOne, not step_1, so it has to be matched exactly against the
      // layout.
      FrameLayout stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.tag2;
      ImageView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_chance_doing;
      TextView tvChanceDoing = rootView.findViewById(id);
      if (tvChanceDoing == null) {
        break missingId;
      }

      id = R.id.tv_chance_today;
      TextView tvChanceToday = rootView.findViewById(id);
      if (tvChanceToday == null) {
        break missingId;
      }

      id = R.id.tv_chance_will;
      TextView tvChanceWill = rootView.findViewById(id);
      if (tvChanceWill == null) {
        break missingId;
      }

      // The root is cast again here even though mFloatView already holds the same cast object, so
      // both fields refer to one view.
      return new BusinessGuideLayoutBinding((FrameLayout) rootView, llChanceGet, llChanceMiss,
          llChanceToday, mFloatView, mTvClose, mTvClose2, mTvClose3, mTvClose4, mTvNext, mTvNext2,
          mTvNext3, mTvNext4, mTvSubtitle, mTvSubtitle2, mTvSubtitle3, mTvSubtitle4, mTvTitle,
          mTvTitle2, mTvTitle3, mTvTitle4, rlChance, step2, step3, step4, stepOne, tag2,
          tvChanceDoing, tvChanceToday, tvChanceWill);
    }
    // Because id was set just before the failed lookup, the resource name is that of the first
    // missing view, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
