/*
 * Binds the dialog_chance_buy layout, whose root is a RelativeLayout, to nine typed child fields.
 * inflate creates the tree and optionally adds it to a parent, then hands the root to bind. bind
 * checks each required ID in order and throws on the first one that is absent, so a returned
 * binding always has every field set. Its lookups draw IDs from three R classes, so the layout has
 * to use exactly those IDs.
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

/**
 * Built only through bind, because the constructor is private.
 */
public final class DialogChanceBuyBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as ClearEditText from com.alvatia.widget, so bind's lookup casts to that class and the
   * layout must declare that widget for et_name.
   */
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns; bind has already verified that every argument is non-null.
   */
  private DialogChanceBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ClearEditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llContainer,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull TextView tvNameTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llContainer = llContainer;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvNameTitle = tvNameTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chance_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanceBuyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; id keeps the failing ID so the message can name it.
    missingId: {
      // findViewById searches the whole subtree under rootView, and each typed assignment casts
      // the result, so a wrong widget class throws ClassCastException.
      id = com.telnoren.parttime.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_name;
      // Cast to ClearEditText; a plain EditText under this ID would fail the cast here.
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // tv_confirm and tv_title come from com.telnoren.base.R and tv_name_title from this module's R.
      // Each must match the ID declared in the layout.
      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another class fails here after all nine
      // lookups have succeeded.
      return new DialogChanceBuyBinding((RelativeLayout) rootView, btnClose, etName, etPhone,
          llContainer, tvClear, tvConfirm, tvNameTitle, tvSubTitle, tvTitle);
    }
    // Only the first missing ID is named, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
