/*
 * Binds the dialog_goldbox_upgrade layout to typed fields, so callers reach its views directly.
 * The inflate overloads inflate the layout and hand its root to bind, the only place that creates
 * an instance. bind runs eleven child lookups in a fixed order, with ids drawn from this module's
 * R and from the base and parttime resource classes. It stops at the first absent view by throwing
 * a NullPointerException named after that id. The root must be a RelativeLayout and is exposed
 * both through getRoot and as mllRoot.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogGoldboxUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final LinearLayout lL;

  @NonNull
  public final LinearLayout lR;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The view under R.id.mOk must be a QMUIRoundButton or a subclass of it, because bind assigns
   * the lookup result to this type and any other class fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mOk;

  @NonNull
  public final TextView mTvContentl;

  @NonNull
  public final TextView mTvContentr;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  @NonNull
  public final TextView mlq;

  private DialogGoldboxUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout lContent, @NonNull LinearLayout lL,
      @NonNull LinearLayout lR, @NonNull RelativeLayout layoutMain, @NonNull QMUIRoundButton mOk,
      @NonNull TextView mTvContentl, @NonNull TextView mTvContentr, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout mllRoot, @NonNull TextView mlq) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.lL = lL;
    this.lR = lR;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContentl = mTvContentl;
    this.mTvContentr = mTvContentr;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
    this.mlq = mlq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, which leaves the root's layout
    // params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the call returns the layout root itself, and
    // attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goldbox_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Uses the base module's resource class, unlike the parttime and local ids that follow.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      // lL and lR are both required: if either id is not found in the layout, bind throws and
      // names it.
      id = R.id.l_l;
      LinearLayout lL = rootView.findViewById(id);
      if (lL == null) {
        break missingId;
      }

      id = R.id.l_r;
      LinearLayout lR = rootView.findViewById(id);
      if (lR == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mOk;
      QMUIRoundButton mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTvContentl;
      TextView mTvContentl = rootView.findViewById(id);
      if (mTvContentl == null) {
        break missingId;
      }

      id = R.id.mTvContentr;
      TextView mTvContentr = rootView.findViewById(id);
      if (mTvContentr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast never changes id, so if the mlq lookup below fails, the message still names mlq
      // and not the root.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      id = R.id.mlq;
      TextView mlq = rootView.findViewById(id);
      if (mlq == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mllRoot, so getRoot() and mllRoot
      // always refer to the same view.
      return new DialogGoldboxUpgradeBinding((RelativeLayout) rootView, ivBg, ivClose, lContent, lL,
          lR, layoutMain, mOk, mTvContentl, mTvContentr, mTvTitle, mllRoot, mlq);
    }
    // id still holds the value of the last lookup that returned null; if l_r is absent, for
    // example, the exception names the l_r resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
