/*
 * Provides typed access to the password-change layout, which has a ScrollView as its root.
 * Inflating produces the tree and hands its root to bind. Bind resolves seven required ids in
 * sequence and constructs the binding through the private constructor only when each one is found.
 * A missing view stops the process with a NullPointerException that carries that id's resource
 * name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

/**
 * Only bind builds instances, so callers always get a binding with every view present.
 */
public final class LibLoginSdkActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forgetPassword;

  /**
   * modifyNewPsd and modifyNewPsdConfirm are separate ClearEditText views; the binding itself
   * reads nothing from them and compares nothing between them.
   */
  @NonNull
  public final ClearEditText modifyNewPsd;

  @NonNull
  public final ClearEditText modifyNewPsdConfirm;

  @NonNull
  public final ImageView modifyPsdBack;

  @NonNull
  public final TextView modifyPsdTitle;

  @NonNull
  public final TextView modifySubmitButton;

  @NonNull
  public final LinearLayout titleBar;

  private LibLoginSdkActivityModifyPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextView forgetPassword, @NonNull ClearEditText modifyNewPsd,
      @NonNull ClearEditText modifyNewPsdConfirm, @NonNull ImageView modifyPsdBack,
      @NonNull TextView modifyPsdTitle, @NonNull TextView modifySubmitButton,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.forgetPassword = forgetPassword;
    this.modifyNewPsd = modifyNewPsd;
    this.modifyNewPsdConfirm = modifyNewPsdConfirm;
    this.modifyPsdBack = modifyPsdBack;
    this.modifyPsdTitle = modifyPsdTitle;
    this.modifySubmitButton = modifySubmitButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_modify_password, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the written order, and the first null breaks out with id unchanged. A layout
    // without modify_submit_button, for example, fails after five successful lookups with that id
    // named, and title_bar is never looked up.
    missingId: {
      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(R.id.forget_password);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.modify_new_psd;
      ClearEditText modifyNewPsd = rootView.findViewById(R.id.modify_new_psd);
      if (modifyNewPsd == null) {
        break missingId;
      }

      id = R.id.modify_new_psd_confirm;
      ClearEditText modifyNewPsdConfirm = rootView.findViewById(R.id.modify_new_psd_confirm);
      if (modifyNewPsdConfirm == null) {
        break missingId;
      }

      id = R.id.modify_psd_back;
      ImageView modifyPsdBack = rootView.findViewById(R.id.modify_psd_back);
      if (modifyPsdBack == null) {
        break missingId;
      }

      id = R.id.modify_psd_title;
      TextView modifyPsdTitle = rootView.findViewById(R.id.modify_psd_title);
      if (modifyPsdTitle == null) {
        break missingId;
      }

      id = R.id.modify_submit_button;
      TextView modifySubmitButton = rootView.findViewById(R.id.modify_submit_button);
      if (modifySubmitButton == null) {
        break missingId;
      }

      // Resolved through com.telnoren.face.R rather than this module's R, like the other title bars.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout's root to be one.
      return new LibLoginSdkActivityModifyPasswordBinding((ScrollView) rootView, forgetPassword,
          modifyNewPsd, modifyNewPsdConfirm, modifyPsdBack, modifyPsdTitle, modifySubmitButton,
          titleBar);
    }
    // Resolves the stored id to its full resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
