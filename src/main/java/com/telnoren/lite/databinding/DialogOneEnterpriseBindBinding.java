/*
 * Binds the dialog_one_enterprise_bind layout to typed view fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up thirteen required views by ID in a fixed
 * order and stops at the first one not found, then throws an exception naming that ID. If all are
 * found, it builds the binding, which holds the root and every view. The root LinearLayout is
 * returned by getRoot and is also stored as mllRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.EnterStateView;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class DialogOneEnterpriseBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvAmount;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final EnterStateView mTvStatus;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not looked up by ID: bind stores the root view itself here, so mllRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout mllRoot;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this constructor only
   * after every lookup has returned non-null.
   */
  private DialogOneEnterpriseBindBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mAgreementCheckbox, @NonNull LinearLayout mAreementLayout,
      @NonNull BindAgreementView mFastAgreement, @NonNull ImageView mIvClose,
      @NonNull LogoView mLogoView, @NonNull TextView mTvAddress, @NonNull TextView mTvAge,
      @NonNull TextView mTvAmount, @NonNull TextView mTvCompany, @NonNull TextView mTvJump,
      @NonNull TextView mTvName, @NonNull EnterStateView mTvStatus, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mIvClose = mIvClose;
    this.mLogoView = mLogoView;
    this.mTvAddress = mTvAddress;
    this.mTvAge = mTvAge;
    this.mTvAmount = mTvAmount;
    this.mTvCompany = mTvCompany;
    this.mTvJump = mTvJump;
    this.mTvName = mTvName;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root has no parent to generate LayoutParams
   * from, and its layout_ attributes are not applied until it is added to a container.
   */
  @NonNull
  public static DialogOneEnterpriseBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneEnterpriseBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind always receives that root. Attaching is done by hand afterwards; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_one_enterprise_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneEnterpriseBindBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; the views are checked in field order, and only the first missing one is
    // reported.
    missingId: {
      // Several IDs come from com.telnoren.parttime.R rather than this package's R. The view in the
      // layout must carry that exact ID or the lookup returns null.
      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if the view with this ID has a different type.
      CheckBox mAgreementCheckbox = (CheckBox) rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = (LinearLayout) rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = R.id.mFastAgreement;
      BindAgreementView mFastAgreement = (BindAgreementView) rootView.findViewById(id);
      if (mFastAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = (ImageView) rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = (LogoView) rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = (TextView) rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = (TextView) rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAmount;
      TextView mTvAmount = (TextView) rootView.findViewById(id);
      if (mTvAmount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompany;
      TextView mTvCompany = (TextView) rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = (TextView) rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      EnterStateView mTvStatus = (EnterStateView) rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, and again in the constructor call.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogOneEnterpriseBindBinding((LinearLayout) rootView, mAgreementCheckbox,
          mAreementLayout, mFastAgreement, mIvClose, mLogoView, mTvAddress, mTvAge, mTvAmount,
          mTvCompany, mTvJump, mTvName, mTvStatus, mTvTitle, mllRoot);
    }
    // Resolves the numeric ID to its full resource name, in the form package:id/name, so the
    // message names the view, for example the mTvAge entry when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not a null return, so callers never
    // receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
