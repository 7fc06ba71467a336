/*
 * Binds the item_company_status_list_layout row: a FrameLayout root holding ten views found by id,
 * namely three plain View instances, an ImageView, two QMUI round buttons, three text views and a
 * QMUI rounded relative layout. inflate creates the tree, optionally adds it to a parent, then
 * calls bind, which resolves all ten children and passes them to the private constructor. getRoot
 * returns the FrameLayout, and every other view is reached through the public final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatusListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class carrying this id; mLineBottom and
   * mLineTop work the same way.
   */
  @NonNull
  public final View mFocus;

  @NonNull
  public final ImageView mIvStepOrange;

  /**
   * Both QMUIRoundButton fields are found by local R ids; a view that carries the id but is of
   * another class throws ClassCastException at the assignment.
   */
  @NonNull
  public final QMUIRoundButton mLabel;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineTop;

  @NonNull
  public final QMUIRoundButton mQrbIgnore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared last and looked up last, so its absence is reported only after the other nine views
   * were found.
   */
  @NonNull
  public final QMUIRoundRelativeLayout qrlMain;

  private ItemCompanyStatusListLayoutBinding(@NonNull FrameLayout rootView, @NonNull View mFocus,
      @NonNull ImageView mIvStepOrange, @NonNull QMUIRoundButton mLabel,
      @NonNull View mLineBottom, @NonNull View mLineTop, @NonNull QMUIRoundButton mQrbIgnore,
      @NonNull TextView mTvContent, @NonNull TextView mTvTime, @NonNull TextView mTvTitle,
      @NonNull QMUIRoundRelativeLayout qrlMain) {
    this.rootView = rootView;
    this.mFocus = mFocus;
    this.mIvStepOrange = mIvStepOrange;
    this.mLabel = mLabel;
    this.mLineBottom = mLineBottom;
    this.mLineTop = mLineTop;
    this.mQrbIgnore = mQrbIgnore;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.qrlMain = qrlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent layout params; callers adding it later supply the
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while keeping the returned view as the row root; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_company_status_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The ten lookups run in this order, and the first absent view stops the bind. Ids come from
    // both the local R and com.telnoren.parttime.R.
    missingId: {
      id = R.id.mFocus;
      View mFocus = rootView.findViewById(R.id.mFocus);
      if (mFocus == null) {
        break missingId;
      }

      id = R.id.mIvStepOrange;
      ImageView mIvStepOrange = rootView.findViewById(R.id.mIvStepOrange);
      if (mIvStepOrange == null) {
        break missingId;
      }

      id = R.id.mLabel;
      QMUIRoundButton mLabel = rootView.findViewById(R.id.mLabel);
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = rootView.findViewById(R.id.mLineBottom);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLineTop;
      View mLineTop = rootView.findViewById(R.id.mLineTop);
      if (mLineTop == null) {
        break missingId;
      }

      id = R.id.mQrbIgnore;
      QMUIRoundButton mQrbIgnore = rootView.findViewById(R.id.mQrbIgnore);
      if (mQrbIgnore == null) {
        break missingId;
      }

      // The three text views switch to com.telnoren.parttime.R ids, so these names must resolve in
      // that R class and match views in the inflated layout.
      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.telnoren.parttime.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(com.telnoren.parttime.R.id.mTvTime);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.qrlMain;
      QMUIRoundRelativeLayout qrlMain = rootView.findViewById(R.id.qrlMain);
      if (qrlMain == null) {
        break missingId;
      }

      // All ten locals are non-null here; the FrameLayout cast is the only check left that can
      // fail.
      return new ItemCompanyStatusListLayoutBinding((FrameLayout) rootView, mFocus, mIvStepOrange,
          mLabel, mLineBottom, mLineTop, mQrbIgnore, mTvContent, mTvTime, mTvTitle, qrlMain);
    }
    // id is the lookup that failed, for example R.id.mLineTop when the first four were found, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
