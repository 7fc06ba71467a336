/*
 * Connects the SMS login layout to code. It inflates lib_login_sdk_activity_sms, or accepts an
 * already inflated root, then finds five child views by id and keeps them in final fields beside
 * the LinearLayout root. Both inflate overloads end in bind, so every instance comes from the same
 * checked lookup. A missing view stops construction with a NullPointerException naming the first
 * absent id.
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
import com.telnoren.sdk.login.view.CodeEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public final class LibLoginSdkActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText cetCode;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginHelpView;

  @NonNull
  public final VerifyCodeTextView tvGetcode;

  @NonNull
  public final TextView tvPhone;

  private LibLoginSdkActivitySmsBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText cetCode, @NonNull ImageView loginBack, @NonNull TextView loginHelpView,
      @NonNull VerifyCodeTextView tvGetcode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cetCode = cetCode;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.tvGetcode = tvGetcode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's own top view, which bind
    // needs; parent, when given, only shapes the LayoutParams, and addView does the attaching on
    // request.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivitySmsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id not
    // found, in the order cet_code, login_back, login_help_view, tv_getcode, tv_phone; if only
    // tv_getcode is absent, the message names tv_getcode and tv_phone is never checked.
    missingId: {
      id = R.id.cet_code;
      CodeEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not com.telnoren.lite.R, so the layout's view must carry
      // that id.
      id = com.telnoren.parttime.R.id.login_back;
      ImageView loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(id);
      if (loginHelpView == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      VerifyCodeTextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LibLoginSdkActivitySmsBinding((LinearLayout) rootView, cetCode, loginBack,
          loginHelpView, tvGetcode, tvPhone);
    }
    // getResourceName turns the failed int id into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
