/*
 * Binds the dialog_chance_entrust layout, whose root is a RelativeLayout, to seven typed child
 * fields. Its views are the ones DialogChanceBuyBinding binds, minus etName and tvNameTitle, and
 * they use the same IDs. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind. bind either finds every required view or throws, naming the first ID it could not find.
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

/**
 * The constructor is private, so bind is the only way to build an instance.
 */
public final class DialogChanceEntrustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references that bind has already checked for null.
   */
  private DialogChanceEntrustBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText etPhone, @NonNull LinearLayout llContainer, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etPhone = etPhone;
    this.llContainer = llContainer;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanceEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanceEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that when asked, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chance_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanceEntrustBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw, with id still holding the missing ID.
    missingId: {
      // Lookups search the whole subtree and cast to the field's type, so a view of the wrong
      // class throws ClassCastException instead of being reported as missing.
      id = com.telnoren.parttime.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Typed as plain EditText here, while the buy dialog binds its name field as ClearEditText.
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

      // These IDs come from com.telnoren.base.R while the others come from com.telnoren.parttime.R. Each
      // must match the layout's ID.
      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_sub_title comes from com.telnoren.parttime.R, between the two lookups that use
      // com.telnoren.base.R.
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

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new DialogChanceEntrustBinding((RelativeLayout) rootView, btnClose, etPhone,
          llContainer, tvClear, tvConfirm, tvSubTitle, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
