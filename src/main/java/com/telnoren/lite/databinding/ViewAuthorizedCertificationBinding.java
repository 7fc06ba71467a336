/*
 * Inflates the authorized-certification layout and collects its image views, row containers,
 * RecyclerView, submit button and text labels into one holder whose fields never change. inflate
 * passes the new root to bind, which resolves twenty-three children one at a time in field order
 * and stops at the first id that finds nothing. rootCertification is not looked up but is taken as
 * the root itself. A missing child ends in a NullPointerException that carries the resource name
 * of the failing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for R.layout.view_authorized_certification. The root must be a LinearLayout, and every
 * child field must be found under it or bind throws. Most ids come from com.telnoren.parttime.R and
 * rlRegistTime comes from this module's R. Each constant must equal the id the inflated layout
 * actually assigned, or findViewById returns null.
 */
public final class ViewAuthorizedCertificationBinding implements ViewBinding {
  /**
   * Private, and reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCerStandardIcon;

  @NonNull
  public final LinearLayout llCerStandard;

  @NonNull
  public final LinearLayout llCheckContainer;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlOffice;

  @NonNull
  public final RelativeLayout rlPepoleCount;

  @NonNull
  public final RelativeLayout rlRegistMoney;

  @NonNull
  public final RelativeLayout rlRegistTime;

  @NonNull
  public final RecyclerView rlvCerCheck;

  /**
   * Holds the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout rootCertification;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvCerContent;

  @NonNull
  public final TextView tvCerContent1;

  @NonNull
  public final TextView tvCerDetailNum;

  @NonNull
  public final TextView tvCerName;

  @NonNull
  public final TextView tvCerNum;

  @NonNull
  public final TextView tvCerStandardTitle;

  @NonNull
  public final TextView tvCerTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPepoleCount;

  @NonNull
  public final TextView tvRegistMoney;

  @NonNull
  public final TextView tvRegistTime;

  /**
   * Only stores views that bind has already resolved. It checks nothing itself, so the non-null
   * promise of every field depends on bind.
   */
  private ViewAuthorizedCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCerStandardIcon,
      @NonNull LinearLayout llCerStandard, @NonNull LinearLayout llCheckContainer,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlOffice,
      @NonNull RelativeLayout rlPepoleCount, @NonNull RelativeLayout rlRegistMoney,
      @NonNull RelativeLayout rlRegistTime, @NonNull RecyclerView rlvCerCheck,
      @NonNull LinearLayout rootCertification, @NonNull Button submit,
      @NonNull TextView tvCerContent, @NonNull TextView tvCerContent1,
      @NonNull TextView tvCerDetailNum, @NonNull TextView tvCerName, @NonNull TextView tvCerNum,
      @NonNull TextView tvCerStandardTitle, @NonNull TextView tvCerTitle,
      @NonNull TextView tvCompanyName, @NonNull TextView tvOffice, @NonNull TextView tvPepoleCount,
      @NonNull TextView tvRegistMoney, @NonNull TextView tvRegistTime) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCerStandardIcon = ivCerStandardIcon;
    this.llCerStandard = llCerStandard;
    this.llCheckContainer = llCheckContainer;
    this.rlCompanyName = rlCompanyName;
    this.rlOffice = rlOffice;
    this.rlPepoleCount = rlPepoleCount;
    this.rlRegistMoney = rlRegistMoney;
    this.rlRegistTime = rlRegistTime;
    this.rlvCerCheck = rlvCerCheck;
    this.rootCertification = rootCertification;
    this.submit = submit;
    this.tvCerContent = tvCerContent;
    this.tvCerContent1 = tvCerContent1;
    this.tvCerDetailNum = tvCerDetailNum;
    this.tvCerName = tvCerName;
    this.tvCerNum = tvCerNum;
    this.tvCerStandardTitle = tvCerStandardTitle;
    this.tvCerTitle = tvCerTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvOffice = tvOffice;
    this.tvPepoleCount = tvPepoleCount;
    this.tvRegistMoney = tvRegistMoney;
    this.tvRegistTime = tvRegistTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthorizedCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached; the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthorizedCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. False keeps the return value as
    // the layout root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.view_authorized_certification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthorizedCertificationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break. For example,
    // if ivBackground and ivCerStandardIcon are found but llCerStandard is not, id holds
    // llCerStandard's constant when the exception is built.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivBackground;
      // findViewById checks the root and all of its descendants, so each of these views may sit at
      // any depth below the root.
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivCerStandardIcon;
      ImageView ivCerStandardIcon = rootView.findViewById(id);
      if (ivCerStandardIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llCerStandard;
      LinearLayout llCerStandard = rootView.findViewById(id);
      if (llCerStandard == null) {
        break missingId;
      }

      // The constant is spelled ll_check_container while the field is llCheckContainer. Any error
      // message uses the constant's resource name, not the field name.
      id = com.telnoren.parttime.R.id.ll_check_container;
      LinearLayout llCheckContainer = rootView.findViewById(id);
      if (llCheckContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlCompanyName;
      RelativeLayout rlCompanyName = rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlOffice;
      RelativeLayout rlOffice = rootView.findViewById(id);
      if (rlOffice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlPepoleCount;
      RelativeLayout rlPepoleCount = rootView.findViewById(id);
      if (rlPepoleCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlRegistMoney;
      RelativeLayout rlRegistMoney = rootView.findViewById(id);
      if (rlRegistMoney == null) {
        break missingId;
      }

      // This lookup uses com.telnoren.lite.R, unlike its neighbours. It matches only if that constant
      // is the id the layout gave the view.
      id = R.id.rlRegistTime;
      RelativeLayout rlRegistTime = rootView.findViewById(id);
      if (rlRegistTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvCerCheck;
      RecyclerView rlvCerCheck = rootView.findViewById(id);
      if (rlvCerCheck == null) {
        break missingId;
      }

      // No lookup happens here, so rootCertification can never be the missing id. A root that is
      // not a LinearLayout throws ClassCastException at this cast, after the first ten lookups and
      // before the remaining thirteen.
      LinearLayout rootCertification = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.submit;
      // findViewById's generic result is cast to the declared type at assignment. A view with this
      // id but an unrelated type throws ClassCastException instead of yielding null.
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerContent;
      TextView tvCerContent = rootView.findViewById(id);
      if (tvCerContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerContent1;
      TextView tvCerContent1 = rootView.findViewById(id);
      if (tvCerContent1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerDetailNum;
      TextView tvCerDetailNum = rootView.findViewById(id);
      if (tvCerDetailNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerName;
      TextView tvCerName = rootView.findViewById(id);
      if (tvCerName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerNum;
      TextView tvCerNum = rootView.findViewById(id);
      if (tvCerNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerStandardTitle;
      TextView tvCerStandardTitle = rootView.findViewById(id);
      if (tvCerStandardTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCerTitle;
      TextView tvCerTitle = rootView.findViewById(id);
      if (tvCerTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOffice;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPepoleCount;
      TextView tvPepoleCount = rootView.findViewById(id);
      if (tvPepoleCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRegistMoney;
      TextView tvRegistMoney = rootView.findViewById(id);
      if (tvRegistMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRegistTime;
      TextView tvRegistTime = rootView.findViewById(id);
      if (tvRegistTime == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, and the earlier cast to rootCertification has
      // already shown the root is a LinearLayout, so this second cast cannot fail.
      return new ViewAuthorizedCertificationBinding((LinearLayout) rootView, ivBackground,
          ivCerStandardIcon, llCerStandard, llCheckContainer, rlCompanyName, rlOffice,
          rlPepoleCount, rlRegistMoney, rlRegistTime, rlvCerCheck, rootCertification, submit,
          tvCerContent, tvCerContent1, tvCerDetailNum, tvCerName, tvCerNum, tvCerStandardTitle,
          tvCerTitle, tvCompanyName, tvOffice, tvPepoleCount, tvRegistMoney, tvRegistTime);
    }
    // Reached only through a break, because the success path returns inside the block. The message
    // uses getResourceName's package-qualified form, so it shows which package's constant matched
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
