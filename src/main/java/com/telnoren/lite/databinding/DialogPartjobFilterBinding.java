/*
 * Collects final references to seventeen views of the dialog_partjob_filter layout, ten of them
 * QMUI round buttons, so callers can reach each one without looking it up. inflate builds the
 * layout and hands its root to bind. bind looks up each view in field order and only then calls
 * the private constructor, so a binding either has every view or is never created. The root must
 * be a NestedScrollView, and no field changes after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogPartjobFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final QMUIRoundButton qrbDay;

  @NonNull
  public final QMUIRoundButton qrbFace;

  @NonNull
  public final QMUIRoundButton qrbFinish;

  @NonNull
  public final QMUIRoundButton qrbMonth;

  @NonNull
  public final QMUIRoundButton qrbOK;

  @NonNull
  public final QMUIRoundButton qrbSexAll;

  @NonNull
  public final QMUIRoundButton qrbSexGirl;

  @NonNull
  public final QMUIRoundButton qrbSexNo;

  @NonNull
  public final QMUIRoundButton qrbTypeNo;

  @NonNull
  public final QMUIRoundButton qrbWeek;

  /**
   * qrlCategory is a QMUIRoundRelativeLayout while qrlReset is a QMUIRoundLinearLayout. The layout
   * must use these exact classes under these ids, or bind fails when it assigns each lookup to its
   * declared type.
   */
  @NonNull
  public final QMUIRoundRelativeLayout qrlCategory;

  @NonNull
  public final QMUIRoundLinearLayout qrlReset;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes eighteen parameters in the same order as the fields. Only bind calls it, and only once
   * every lookup has been checked for null.
   */
  private DialogPartjobFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore,
      @NonNull QMUIRoundButton qrbDay, @NonNull QMUIRoundButton qrbFace,
      @NonNull QMUIRoundButton qrbFinish, @NonNull QMUIRoundButton qrbMonth,
      @NonNull QMUIRoundButton qrbOK, @NonNull QMUIRoundButton qrbSexAll,
      @NonNull QMUIRoundButton qrbSexGirl, @NonNull QMUIRoundButton qrbSexNo,
      @NonNull QMUIRoundButton qrbTypeNo, @NonNull QMUIRoundButton qrbWeek,
      @NonNull QMUIRoundRelativeLayout qrlCategory, @NonNull QMUIRoundLinearLayout qrlReset,
      @NonNull TextView tvCategory, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
    this.qrbDay = qrbDay;
    this.qrbFace = qrbFace;
    this.qrbFinish = qrbFinish;
    this.qrbMonth = qrbMonth;
    this.qrbOK = qrbOK;
    this.qrbSexAll = qrbSexAll;
    this.qrbSexGirl = qrbSexGirl;
    this.qrbSexNo = qrbSexNo;
    this.qrbTypeNo = qrbTypeNo;
    this.qrbWeek = qrbWeek;
    this.qrlCategory = qrlCategory;
    this.qrlReset = qrlReset;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartjobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartjobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts. A
    // parent only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_partjob_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartjobFilterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id and then tests the result for null, and a break skips the return, so id
    // reaches the error path holding the id that failed. With several views absent, the earliest
    // in this order, starting at ivArrow, is the one reported.
    missingId: {
      // Most ids here come from com.telnoren.lite.R; ivClose and tvContent come from
      // com.telnoren.parttime.R, so both resource sets must define them.
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.qrbDay;
      // Each found view is cast to its local variable's declared type. A view with the right id
      // but a different class therefore fails here with ClassCastException, not at the null check.
      QMUIRoundButton qrbDay = rootView.findViewById(id);
      if (qrbDay == null) {
        break missingId;
      }

      id = R.id.qrbFace;
      QMUIRoundButton qrbFace = rootView.findViewById(id);
      if (qrbFace == null) {
        break missingId;
      }

      id = R.id.qrbFinish;
      QMUIRoundButton qrbFinish = rootView.findViewById(id);
      if (qrbFinish == null) {
        break missingId;
      }

      id = R.id.qrbMonth;
      QMUIRoundButton qrbMonth = rootView.findViewById(id);
      if (qrbMonth == null) {
        break missingId;
      }

      id = R.id.qrbOK;
      QMUIRoundButton qrbOK = rootView.findViewById(id);
      if (qrbOK == null) {
        break missingId;
      }

      id = R.id.qrbSexAll;
      QMUIRoundButton qrbSexAll = rootView.findViewById(id);
      if (qrbSexAll == null) {
        break missingId;
      }

      id = R.id.qrbSexGirl;
      QMUIRoundButton qrbSexGirl = rootView.findViewById(id);
      if (qrbSexGirl == null) {
        break missingId;
      }

      id = R.id.qrbSexNo;
      QMUIRoundButton qrbSexNo = rootView.findViewById(id);
      if (qrbSexNo == null) {
        break missingId;
      }

      id = R.id.qrbTypeNo;
      QMUIRoundButton qrbTypeNo = rootView.findViewById(id);
      if (qrbTypeNo == null) {
        break missingId;
      }

      id = R.id.qrbWeek;
      QMUIRoundButton qrbWeek = rootView.findViewById(id);
      if (qrbWeek == null) {
        break missingId;
      }

      id = R.id.qrlCategory;
      QMUIRoundRelativeLayout qrlCategory = rootView.findViewById(id);
      if (qrlCategory == null) {
        break missingId;
      }

      id = R.id.qrlReset;
      QMUIRoundLinearLayout qrlReset = rootView.findViewById(id);
      if (qrlReset == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. All ten QMUIRoundButton
      // parameters share one type, so swapping two would still compile but would bind the wrong
      // buttons.
      return new DialogPartjobFilterBinding((NestedScrollView) rootView, ivArrow, ivClose,
          layoutMore, qrbDay, qrbFace, qrbFinish, qrbMonth, qrbOK, qrbSexAll, qrbSexGirl, qrbSexNo,
          qrbTypeNo, qrbWeek, qrlCategory, qrlReset, tvCategory, tvContent);
    }
    // Resolves the failed id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
