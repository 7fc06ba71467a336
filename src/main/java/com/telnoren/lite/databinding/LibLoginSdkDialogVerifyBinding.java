/*
 * Binds the lib_login_sdk_dialog_verify layout, whose five views are looked up by id under a
 * LinearLayout root. They are a cancel TextView, a ClearEditText, an ImageView, a ProgressBar and
 * an ok TextView. inflate always finishes through bind, so an instance exists only when every view
 * was found; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

public final class LibLoginSdkDialogVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifyCancelButton;

  @NonNull
  public final ClearEditText verifyCaptchaEdit;

  @NonNull
  public final ImageView verifyCaptchaImage;

  @NonNull
  public final ProgressBar verifyCaptchaProgress;

  @NonNull
  public final TextView verifyOkButton;

  private LibLoginSdkDialogVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifyCancelButton, @NonNull ClearEditText verifyCaptchaEdit,
      @NonNull ImageView verifyCaptchaImage, @NonNull ProgressBar verifyCaptchaProgress,
      @NonNull TextView verifyOkButton) {
    this.rootView = rootView;
    this.verifyCancelButton = verifyCancelButton;
    this.verifyCaptchaEdit = verifyCaptchaEdit;
    this.verifyCaptchaImage = verifyCaptchaImage;
    this.verifyCaptchaProgress = verifyCaptchaProgress;
    this.verifyOkButton = verifyOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkDialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkDialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, which is
    // what bind expects; attaching, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.lib_login_sdk_dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkDialogVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; since id is written before each lookup, the id left after
    // the break is that first missing one, e.g. verify_captcha_image when the image is absent, and
    // later views go unchecked.
    missingId: {
      id = R.id.verify_cancel_button;
      TextView verifyCancelButton = rootView.findViewById(id);
      if (verifyCancelButton == null) {
        break missingId;
      }

      id = R.id.verify_captcha_edit;
      ClearEditText verifyCaptchaEdit = rootView.findViewById(id);
      if (verifyCaptchaEdit == null) {
        break missingId;
      }

      id = R.id.verify_captcha_image;
      ImageView verifyCaptchaImage = rootView.findViewById(id);
      if (verifyCaptchaImage == null) {
        break missingId;
      }

      id = R.id.verify_captcha_progress;
      ProgressBar verifyCaptchaProgress = rootView.findViewById(id);
      if (verifyCaptchaProgress == null) {
        break missingId;
      }

      id = R.id.verify_ok_button;
      TextView verifyOkButton = rootView.findViewById(id);
      if (verifyOkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LibLoginSdkDialogVerifyBinding((LinearLayout) rootView, verifyCancelButton,
          verifyCaptchaEdit, verifyCaptchaImage, verifyCaptchaProgress, verifyOkButton);
    }
    // The resource name of the failed id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
