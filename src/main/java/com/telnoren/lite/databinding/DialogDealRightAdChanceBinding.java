/*
 * Binds the dialog_deal_right_ad_chance layout, whose root is a RelativeLayout, to eight typed
 * child views: two ImageViews, a ClearEditText, an EditText, a LinearLayout, a RelativeLayout and
 * two TextViews. inflate builds the tree from com.telnoren.lite.R and passes its root to bind.
 * bind resolves the children one by one in field order and either returns a binding with all eight
 * set or throws a NullPointerException naming the first view not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class DialogDealRightAdChanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private DialogDealRightAdChanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ClearEditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBg, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns a RelativeLayout root, unlike the LinearLayout roots of the other dialog bindings
   * here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealRightAdChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealRightAdChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching to parent, when
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deal_right_ad_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealRightAdChanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_name;
      // The view under et_name must be a ClearEditText or a subclass; a plain EditText there makes
      // this cast throw ClassCastException.
      ClearEditText etName = (ClearEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // iv_bg and tv_confirm are resolved from com.telnoren.base.R, the rest from com.telnoren.parttime.R.
      // The layout must carry views under exactly these IDs.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // bind must receive a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDealRightAdChanceBinding((RelativeLayout) rootView, btnClose, etName, etPhone,
          ivBg, llContainer, rlContainer, tvClear, tvConfirm);
    }
    // id still holds the ID that failed, whichever resource class it came from, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
