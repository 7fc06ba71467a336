/*
 * Wraps the view tree of the item_user_center_enter layout so callers reach its sixteen child
 * views through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand its root to bind, and bind is the only caller of the private constructor. bind
 * looks up each child under the root in field order and returns a binding only when every one is
 * found. Otherwise it throws, naming the first id that was absent. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.RingView;

public final class ItemUserCenterEnterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is kept private and exposed through
   * getRoot, whose return type fixes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final QMUIRoundButton mScoreDecode;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvScoreDes;

  @NonNull
  public final TextView mTvScoreTitle;

  @NonNull
  public final TextView mTvTotalScoreWhite;

  @NonNull
  public final RelativeLayout rlDb;

  @NonNull
  public final RelativeLayout rlDt;

  /**
   * This field is typed LinearLayout, unlike the other rl fields, which are RelativeLayout. The
   * view the layout gives this id must therefore be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlEnterCount;

  @NonNull
  public final RelativeLayout rlFx;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * been checked for null there.
   */
  private ItemUserCenterEnterBinding(@NonNull LinearLayout rootView, @NonNull RingView mRingView,
      @NonNull QMUIRoundButton mScoreDecode, @NonNull TextView mTvCompany,
      @NonNull TextView mTvScoreDes, @NonNull TextView mTvScoreTitle,
      @NonNull TextView mTvTotalScoreWhite, @NonNull RelativeLayout rlDb,
      @NonNull RelativeLayout rlDt, @NonNull LinearLayout rlEnterCount, @NonNull RelativeLayout rlFx,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.mRingView = mRingView;
    this.mScoreDecode = mScoreDecode;
    this.mTvCompany = mTvCompany;
    this.mTvScoreDes = mTvScoreDes;
    this.mTvScoreTitle = mTvScoreTitle;
    this.mTvTotalScoreWhite = mTvTotalScoreWhite;
    this.rlDb = rlDb;
    this.rlDt = rlDt;
    this.rlEnterCount = rlEnterCount;
    this.rlFx = rlFx;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. Attaching separately below means inflate returns the layout
    // root rather than parent, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_user_center_enter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and falls through to the throw after it. Only when every
    // lookup succeeds does control reach the return inside the block.
    missingId: {
      // This id and several below come from the com.telnoren.parttime R class rather than this
      // module's. The layout's view must carry that same id value, or the lookup returns null.
      id = com.telnoren.parttime.R.id.mRingView;
      // findViewById checks the root and its descendants. Its result is cast to the declared type,
      // so a view that has this id but a different class fails with ClassCastException rather than
      // giving null.
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mScoreDecode;
      QMUIRoundButton mScoreDecode = rootView.findViewById(id);
      if (mScoreDecode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvScoreDes;
      TextView mTvScoreDes = rootView.findViewById(id);
      if (mTvScoreDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvScoreTitle;
      TextView mTvScoreTitle = rootView.findViewById(id);
      if (mTvScoreTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTotalScoreWhite;
      TextView mTvTotalScoreWhite = rootView.findViewById(id);
      if (mTvTotalScoreWhite == null) {
        break missingId;
      }

      id = R.id.rl_db;
      RelativeLayout rlDb = rootView.findViewById(id);
      if (rlDb == null) {
        break missingId;
      }

      id = R.id.rl_dt;
      RelativeLayout rlDt = rootView.findViewById(id);
      if (rlDt == null) {
        break missingId;
      }

      id = R.id.rl_enter_count;
      LinearLayout rlEnterCount = rootView.findViewById(id);
      if (rlEnterCount == null) {
        break missingId;
      }

      id = R.id.rl_fx;
      RelativeLayout rlFx = rootView.findViewById(id);
      if (rlFx == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new ItemUserCenterEnterBinding((LinearLayout) rootView, mRingView, mScoreDecode,
          mTvCompany, mTvScoreDes, mTvScoreTitle, mTvTotalScoreWhite, rlDb, rlDt, rlEnterCount,
          rlFx, tvCount1, tvCount2, tvCount3, tvTitle1, tvTitle2, tvTitle3);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:type/entry string. For example, if tv_count2 is absent, the lookups stop there and
    // the message names tv_count2, even when tv_title1 to tv_title3 are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
