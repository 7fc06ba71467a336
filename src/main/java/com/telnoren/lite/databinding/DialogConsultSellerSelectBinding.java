/*
 * Binds the dialog_consult_seller_select layout, whose root is a RelativeLayout, to thirteen
 * public view references. inflate builds the view tree and bind fills the fields: twelve are found
 * by ID under the root and checked for null one at a time, and mllRoot is the root itself. The
 * private constructor is only called once every lookup has succeeded, so an instance never holds a
 * null view. The first ID that cannot be found ends binding with a NullPointerException naming it,
 * and a root of another class ends it with a ClassCastException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogConsultSellerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView consultCallPhoneHide;

  @NonNull
  public final TextView consultUserSelfPhone;

  @NonNull
  public final ImageView ivBbClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as getRoot returns; it is not looked up by ID, so no missing-view check
   * covers it.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  @NonNull
  public final QMUIRoundRelativeLayout qrlBb;

  @NonNull
  public final QMUIRoundLinearLayout qrlNumber;

  @NonNull
  public final RelativeLayout rlNumberList;

  @NonNull
  public final LinearLayout selectCall;

  @NonNull
  public final TextView tvBbContent;

  @NonNull
  public final TextView tvBbTitle;

  @NonNull
  public final TextView tvNumber;

  private DialogConsultSellerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back1, @NonNull TextView consultCallPhoneHide,
      @NonNull TextView consultUserSelfPhone, @NonNull ImageView ivBbClose,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout mllRoot,
      @NonNull QMUIRoundRelativeLayout qrlBb, @NonNull QMUIRoundLinearLayout qrlNumber,
      @NonNull RelativeLayout rlNumberList, @NonNull LinearLayout selectCall,
      @NonNull TextView tvBbContent, @NonNull TextView tvBbTitle, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.back1 = back1;
    this.consultCallPhoneHide = consultCallPhoneHide;
    this.consultUserSelfPhone = consultUserSelfPhone;
    this.ivBbClose = ivBbClose;
    this.ivIcon = ivIcon;
    this.mllRoot = mllRoot;
    this.qrlBb = qrlBb;
    this.qrlNumber = qrlNumber;
    this.rlNumberList = rlNumberList;
    this.selectCall = selectCall;
    this.tvBbContent = tvBbContent;
    this.tvBbTitle = tvBbTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultSellerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, so the caller must supply
    // them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultSellerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; bind gets the inflated root rather than the
    // parent, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_consult_seller_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultSellerSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID goes into id before its lookup, so after a break the error message can name
      // exactly the view that was missing.
      id = R.id.back1;
      ImageView back1 = rootView.findViewById(id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.consult_call_phone_hide;
      TextView consultCallPhoneHide = rootView.findViewById(id);
      if (consultCallPhoneHide == null) {
        break missingId;
      }

      id = R.id.consult_user_self_phone;
      TextView consultUserSelfPhone = rootView.findViewById(id);
      if (consultUserSelfPhone == null) {
        break missingId;
      }

      id = R.id.iv_bb_close;
      ImageView ivBbClose = rootView.findViewById(id);
      if (ivBbClose == null) {
        break missingId;
      }

      // ivIcon and tv_number take their IDs from two other modules' R classes, so these lookups
      // depend on those int values matching the IDs in this layout.
      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step needs no ID and cannot break out of
      // the block; a non-RelativeLayout root throws ClassCastException here, before the later
      // lookups run.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      id = R.id.qrl_bb;
      QMUIRoundRelativeLayout qrlBb = rootView.findViewById(id);
      if (qrlBb == null) {
        break missingId;
      }

      id = R.id.qrl_number;
      QMUIRoundLinearLayout qrlNumber = rootView.findViewById(id);
      if (qrlNumber == null) {
        break missingId;
      }

      id = R.id.rl_number_list;
      RelativeLayout rlNumberList = rootView.findViewById(id);
      if (rlNumberList == null) {
        break missingId;
      }

      id = R.id.select_call;
      LinearLayout selectCall = rootView.findViewById(id);
      if (selectCall == null) {
        break missingId;
      }

      id = R.id.tv_bb_content;
      TextView tvBbContent = rootView.findViewById(id);
      if (tvBbContent == null) {
        break missingId;
      }

      id = R.id.tv_bb_title;
      TextView tvBbTitle = rootView.findViewById(id);
      if (tvBbTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object already held in
      // mllRoot.
      return new DialogConsultSellerSelectBinding((RelativeLayout) rootView, back1,
          consultCallPhoneHide, consultUserSelfPhone, ivBbClose, ivIcon, mllRoot, qrlBb, qrlNumber,
          rlNumberList, selectCall, tvBbContent, tvBbTitle, tvNumber);
    }
    // The failed int ID is turned back into its resource name so the exception says which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
