/*
 * Binds R.layout.dialog_stay, a RelativeLayout root with seventeen required children: images,
 * nested layouts, a QMUIFloatLayout, a QMUIRoundLinearLayout and a series of TextViews. Inflation
 * always ends in bind, which checks every child in a fixed order and fails on the first absent
 * one, so callers can use each public field without null checks. The lookups mix IDs from this
 * module's R with IDs from other R classes, and each one must match the ID used in the layout.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class DialogStayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lTime;

  /**
   * layoutMain is a RelativeLayout found under the root, which is also a RelativeLayout; the two
   * are separate references, and the root is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMoney;

  /**
   * bind casts the view at R.id.qflTag to QMUIFloatLayout, so the layout must declare that class
   * or a subclass there.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMoney;

  /**
   * The four time TextViews are separate fields that bind checks in order 1 to 4; e.g. if tvTime3
   * is missing, tvTime1 and tvTime2 were found, and tvTime4 is never searched for.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Typed as MediumBoldTextView and not TextView, so the view at the base module's tvTitle ID must
   * be that class; otherwise bind fails with ClassCastException and not with the missing-view
   * message.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private DialogStayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout lTime,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout layoutMoney,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView tv1,
      @NonNull TextView tvChange, @NonNull TextView tvJoin, @NonNull TextView tvMoney,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lTime = lTime;
    this.layoutMain = layoutMain;
    this.layoutMoney = layoutMoney;
    this.qflTag = qflTag;
    this.rootLay = rootLay;
    this.tv1 = tv1;
    this.tvChange = tvChange;
    this.tvJoin = tvJoin;
    this.tvMoney = tvMoney;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, and attaching afterwards
    // keeps that root as bind's argument; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStayBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress; on a break it is the first of the seventeen IDs
    // that came back null, and the code after the block names it.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lTime;
      LinearLayout lTime = rootView.findViewById(id);
      if (lTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.qflTag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, and the root cast requires a RelativeLayout.
      return new DialogStayBinding((RelativeLayout) rootView, ivBg, ivClose, lTime, layoutMain,
          layoutMoney, qflTag, rootLay, tv1, tvChange, tvJoin, tvMoney, tvTime1, tvTime2, tvTime3,
          tvTime4, tvTitle, tvUnit);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
