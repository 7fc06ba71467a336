/*
 * Wraps the login-protection layout in an object whose final fields hold its widgets, including
 * the verify-code text view and the clearable edit field from the login SDK view package. Callers
 * inflate or bind it. Bind looks up each required id in turn and throws a NullPointerException
 * naming the first one that is absent; otherwise it passes every view to the private constructor.
 * The root must be a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * Only bind constructs this class, so each field is set once with a view that is already known to
 * exist.
 */
public final class LibLoginSdkActivityLoginProtectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView protectBack;

  @NonNull
  public final VerifyCodeTextView protectGetVerify;

  @NonNull
  public final TextView protectTitle;

  @NonNull
  public final TextView protectVerifyButton;

  @NonNull
  public final ClearEditText protectVerifyCodeEdit;

  @NonNull
  public final LinearLayout titleBar;

  private LibLoginSdkActivityLoginProtectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView protectBack, @NonNull VerifyCodeTextView protectGetVerify,
      @NonNull TextView protectTitle, @NonNull TextView protectVerifyButton,
      @NonNull ClearEditText protectVerifyCodeEdit, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.protectBack = protectBack;
    this.protectGetVerify = protectGetVerify;
    this.protectTitle = protectTitle;
    this.protectVerifyButton = protectVerifyButton;
    this.protectVerifyCodeEdit = protectVerifyCodeEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityLoginProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityLoginProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params while still
    // returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_login_protect, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityLoginProtectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the code after this block, leaving id set to
    // the failed lookup. For instance, a layout lacking protect_title ends with an exception
    // naming protect_title, and protect_verify_button and the ids after it are never checked.
    missingId: {
      id = R.id.protect_back;
      ImageView protectBack = rootView.findViewById(R.id.protect_back);
      if (protectBack == null) {
        break missingId;
      }

      id = R.id.protect_get_verify;
      VerifyCodeTextView protectGetVerify = rootView.findViewById(R.id.protect_get_verify);
      if (protectGetVerify == null) {
        break missingId;
      }

      id = R.id.protect_title;
      TextView protectTitle = rootView.findViewById(R.id.protect_title);
      if (protectTitle == null) {
        break missingId;
      }

      id = R.id.protect_verify_button;
      TextView protectVerifyButton = rootView.findViewById(R.id.protect_verify_button);
      if (protectVerifyButton == null) {
        break missingId;
      }

      id = R.id.protect_verify_code_edit;
      ClearEditText protectVerifyCodeEdit = rootView.findViewById(R.id.protect_verify_code_edit);
      if (protectVerifyCodeEdit == null) {
        break missingId;
      }

      // title_bar is resolved through com.telnoren.face.R, not this module's R. The layout must include
      // a LinearLayout with that id.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's root is one; otherwise a
      // ClassCastException is thrown here.
      return new LibLoginSdkActivityLoginProtectBinding((LinearLayout) rootView, protectBack,
          protectGetVerify, protectTitle, protectVerifyButton, protectVerifyCodeEdit, titleBar);
    }
    // The message uses the full resource name rather than the numeric id, so the absent view can
    // be read from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
