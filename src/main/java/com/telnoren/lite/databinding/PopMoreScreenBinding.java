/*
 * Binds the pop_more_screen layout: six round buttons, two edit fields and the root, each exposed
 * as a final field. The inflate overloads create the tree and pass its root to bind, which finds
 * each child by id and then calls the private constructor. Every id here comes from
 * com.telnoren.lite.R, the same class that names the layout. A LinearLayout root with all eight
 * ids is all that bind needs, so it also works on a tree inflated by other code.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class PopMoreScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnNear;

  @NonNull
  public final QMUIRoundButton mBtnReset;

  @NonNull
  public final QMUIRoundButton mBtnServiceType;

  @NonNull
  public final QMUIRoundButton mBtnSure;

  @NonNull
  public final QMUIRoundButton mBtnToday;

  @NonNull
  public final QMUIRoundButton mBtnYester;

  @NonNull
  public final EditText mEtHeight;

  @NonNull
  public final EditText mEtLow;

  @NonNull
  public final LinearLayout outSideLayout;

  /**
   * bind is the only caller of this constructor, and it calls it only when all eight lookups
   * succeed.
   */
  private PopMoreScreenBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnNear, @NonNull QMUIRoundButton mBtnReset,
      @NonNull QMUIRoundButton mBtnServiceType, @NonNull QMUIRoundButton mBtnSure,
      @NonNull QMUIRoundButton mBtnToday, @NonNull QMUIRoundButton mBtnYester,
      @NonNull EditText mEtHeight, @NonNull EditText mEtLow, @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mBtnNear = mBtnNear;
    this.mBtnReset = mBtnReset;
    this.mBtnServiceType = mBtnServiceType;
    this.mBtnSure = mBtnSure;
    this.mBtnToday = mBtnToday;
    this.mBtnYester = mBtnYester;
    this.mEtHeight = mEtHeight;
    this.mEtLow = mEtLow;
    this.outSideLayout = outSideLayout;
  }

  /**
   * rootView and outSideLayout are the same object, so either one can be used to reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root stays detached and has no LayoutParams from a
   * container.
   */
  @NonNull
  public static PopMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. addView does the attaching afterwards, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PopMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_more_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each check below breaks out on null, so the statement after this block runs only when some
    // view was not found.
    missingId: {
      id = R.id.mBtnNear;
      QMUIRoundButton mBtnNear = rootView.findViewById(R.id.mBtnNear);
      if (mBtnNear == null) {
        break missingId;
      }

      id = R.id.mBtnReset;
      QMUIRoundButton mBtnReset = rootView.findViewById(R.id.mBtnReset);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnServiceType;
      QMUIRoundButton mBtnServiceType = rootView.findViewById(R.id.mBtnServiceType);
      if (mBtnServiceType == null) {
        break missingId;
      }

      id = R.id.mBtnSure;
      QMUIRoundButton mBtnSure = rootView.findViewById(R.id.mBtnSure);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mBtnToday;
      QMUIRoundButton mBtnToday = rootView.findViewById(R.id.mBtnToday);
      if (mBtnToday == null) {
        break missingId;
      }

      // The lookup order decides which view is reported. If mBtnYester and mEtLow are both
      // missing, id is R.id.mBtnYester when the break happens.
      id = R.id.mBtnYester;
      QMUIRoundButton mBtnYester = rootView.findViewById(R.id.mBtnYester);
      if (mBtnYester == null) {
        break missingId;
      }

      id = R.id.mEtHeight;
      EditText mEtHeight = rootView.findViewById(R.id.mEtHeight);
      if (mEtHeight == null) {
        break missingId;
      }

      id = R.id.mEtLow;
      EditText mEtLow = rootView.findViewById(R.id.mEtLow);
      if (mEtLow == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id keeps R.id.mEtLow. A non-LinearLayout root fails
      // here with ClassCastException.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopMoreScreenBinding((LinearLayout) rootView, mBtnNear, mBtnReset,
          mBtnServiceType, mBtnSure, mBtnToday, mBtnYester, mEtHeight, mEtLow, outSideLayout);
    }
    // getResourceName turns the last id tried into its package:type/entry name. That name goes
    // into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
