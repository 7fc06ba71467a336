/*
 * Binds the lib_login_sdk_activity_set_bind_mail layout, rooted in a LinearLayout, to six typed
 * child-view fields. Both inflate methods end in bind. bind checks the six ids in a fixed order
 * and returns a binding only when all are present; otherwise it throws, naming the first missing
 * id.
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

public final class LibLoginSdkActivitySetBindMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindEmailBack;

  @NonNull
  public final TextView bindEmailButton;

  @NonNull
  public final ClearEditText bindEmailNum;

  @NonNull
  public final TextView bindEmailTitle;

  @NonNull
  public final ClearEditText bindEmailVerifyCode;

  @NonNull
  public final VerifyCodeTextView bindEmailVerifyText;

  /**
   * Private, so construction goes through bind, which has already confirmed every view exists.
   */
  private LibLoginSdkActivitySetBindMailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindEmailBack, @NonNull TextView bindEmailButton,
      @NonNull ClearEditText bindEmailNum, @NonNull TextView bindEmailTitle,
      @NonNull ClearEditText bindEmailVerifyCode, @NonNull VerifyCodeTextView bindEmailVerifyText) {
    this.rootView = rootView;
    this.bindEmailBack = bindEmailBack;
    this.bindEmailButton = bindEmailButton;
    this.bindEmailNum = bindEmailNum;
    this.bindEmailTitle = bindEmailTitle;
    this.bindEmailVerifyCode = bindEmailVerifyCode;
    this.bindEmailVerifyText = bindEmailVerifyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivitySetBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivitySetBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is left false so the inflater returns
    // the new root, which bind must search. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_set_bind_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivitySetBindMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control leaves this block and reaches the throw with id set to that
    // view's id. For example, if bind_email_back, bind_email_button and bind_email_num are found
    // but bind_email_title is not, the message names bind_email_title and the last two views are
    // not searched.
    missingId: {
      id = R.id.bind_email_back;
      ImageView bindEmailBack = rootView.findViewById(R.id.bind_email_back);
      if (bindEmailBack == null) {
        break missingId;
      }

      id = R.id.bind_email_button;
      TextView bindEmailButton = rootView.findViewById(R.id.bind_email_button);
      if (bindEmailButton == null) {
        break missingId;
      }

      id = R.id.bind_email_num;
      // The generic findViewById result is cast at this assignment, so the view under this id must
      // be a ClearEditText, or ClassCastException is thrown rather than the missing-view
      // exception.
      ClearEditText bindEmailNum = rootView.findViewById(R.id.bind_email_num);
      if (bindEmailNum == null) {
        break missingId;
      }

      id = R.id.bind_email_title;
      TextView bindEmailTitle = rootView.findViewById(R.id.bind_email_title);
      if (bindEmailTitle == null) {
        break missingId;
      }

      id = R.id.bind_email_verify_code;
      ClearEditText bindEmailVerifyCode = rootView.findViewById(R.id.bind_email_verify_code);
      if (bindEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.bind_email_verify_text;
      VerifyCodeTextView bindEmailVerifyText = rootView.findViewById(R.id.bind_email_verify_text);
      if (bindEmailVerifyText == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LibLoginSdkActivitySetBindMailBinding((LinearLayout) rootView, bindEmailBack,
          bindEmailButton, bindEmailNum, bindEmailTitle, bindEmailVerifyCode, bindEmailVerifyText);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
