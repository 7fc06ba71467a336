/*
 * Binds the views of the activity_safe_layout layout to typed, non-null fields, so callers reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up twelve views by id in a fixed order and builds the binding only when every one is
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. The root itself must be a LinearLayout, because bind casts it to one.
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

public final class ActivitySafeLayoutBinding implements ViewBinding {
  /**
   * The inflated root, held privately and exposed through getRoot so callers can pass it to
   * setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authEnterImage;

  @NonNull
  public final TextView authView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final LinearLayout pwdView;

  @NonNull
  public final LinearLayout settingAccountOff;

  @NonNull
  public final LinearLayout settingAuth;

  @NonNull
  public final LinearLayout settingMailbox;

  @NonNull
  public final LinearLayout settingPhone;

  @NonNull
  public final LinearLayout settingSemOpen;

  @NonNull
  public final LinearLayout settingSemRegister;

  @NonNull
  public final LinearLayout settingThird;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every field
   * below was found and is non-null.
   */
  private ActivitySafeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authEnterImage, @NonNull TextView authView, @NonNull ImageView back,
      @NonNull TextView phoneView, @NonNull LinearLayout pwdView,
      @NonNull LinearLayout settingAccountOff, @NonNull LinearLayout settingAuth,
      @NonNull LinearLayout settingMailbox, @NonNull LinearLayout settingPhone,
      @NonNull LinearLayout settingSemOpen, @NonNull LinearLayout settingSemRegister,
      @NonNull LinearLayout settingThird) {
    this.rootView = rootView;
    this.authEnterImage = authEnterImage;
    this.authView = authView;
    this.back = back;
    this.phoneView = phoneView;
    this.pwdView = pwdView;
    this.settingAccountOff = settingAccountOff;
    this.settingAuth = settingAuth;
    this.settingMailbox = settingMailbox;
    this.settingPhone = settingPhone;
    this.settingSemOpen = settingSemOpen;
    this.settingSemRegister = settingSemRegister;
    this.settingThird = settingThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes turn into parameters fitting that
    // parent; attaching is always left to the next step, so bind sees the inflated root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_safe_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.auth_enter_image;
      ImageView authEnterImage = rootView.findViewById(id);
      if (authEnterImage == null) {
        break missingId;
      }

      // Ids come from more than one package's R class, but findViewById matches them only by
      // number within the inflated hierarchy.
      id = com.telnoren.parttime.R.id.auth_view;
      TextView authView = rootView.findViewById(id);
      if (authView == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.phone_view;
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.pwd_view;
      LinearLayout pwdView = rootView.findViewById(id);
      if (pwdView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_account_off;
      LinearLayout settingAccountOff = rootView.findViewById(id);
      if (settingAccountOff == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_auth;
      LinearLayout settingAuth = rootView.findViewById(id);
      if (settingAuth == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_mailbox;
      LinearLayout settingMailbox = rootView.findViewById(id);
      if (settingMailbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_phone;
      LinearLayout settingPhone = rootView.findViewById(id);
      if (settingPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_sem_open;
      LinearLayout settingSemOpen = rootView.findViewById(id);
      if (settingSemOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_sem_register;
      LinearLayout settingSemRegister = rootView.findViewById(id);
      if (settingSemRegister == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_third;
      LinearLayout settingThird = rootView.findViewById(id);
      if (settingThird == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root passed to bind is
      // not a LinearLayout.
      return new ActivitySafeLayoutBinding((LinearLayout) rootView, authEnterImage, authView, back,
          phoneView, pwdView, settingAccountOff, settingAuth, settingMailbox, settingPhone,
          settingSemOpen, settingSemRegister, settingThird);
    }
    // Turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
