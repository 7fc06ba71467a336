/*
 * Binds the login screen layout to typed view fields, so callers reach each widget without doing
 * their own lookups. Either inflate overload creates the view tree and hands its root to bind.
 * Bind resolves every required id in a fixed order and builds the immutable binding through the
 * private constructor. The first missing view stops binding with a NullPointerException naming
 * that id, and the root must be a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances exist only through bind, so every field is non-null once a binding is returned, and no
 * field is reassigned afterwards.
 */
public final class LibLoginSdkActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final TextView fastLoginOnekey;

  /**
   * Holds a binding, not a view, so the included fast-login area's own children are reached
   * through this object.
   */
  @NonNull
  public final LibLoginSdkViewFastLoginBinding fastLoginView;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final TextView loginAuth;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginHelpView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWeichat;

  @NonNull
  public final TextView oneKeyLoginTextView;

  @NonNull
  public final QMUIRoundButton qrbLogin;

  private LibLoginSdkActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLogin, @NonNull TextView fastLoginOnekey,
      @NonNull LibLoginSdkViewFastLoginBinding fastLoginView,
      @NonNull LinearLayout layoutTest, @NonNull TextView loginAuth, @NonNull ImageView loginBack,
      @NonNull TextView loginHelpView, @NonNull ImageView loginLogo, @NonNull TextView loginQq,
      @NonNull TextView loginWeichat, @NonNull TextView oneKeyLoginTextView,
      @NonNull QMUIRoundButton qrbLogin) {
    this.rootView = rootView;
    this.etLogin = etLogin;
    this.fastLoginOnekey = fastLoginOnekey;
    this.fastLoginView = fastLoginView;
    this.layoutTest = layoutTest;
    this.loginAuth = loginAuth;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.loginLogo = loginLogo;
    this.loginQq = loginQq;
    this.loginWeichat = loginWeichat;
    this.oneKeyLoginTextView = oneKeyLoginTextView;
    this.qrbLogin = qrbLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here so inflate returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, and any null breaks out of this block with id still holding
    // the id just tried. For example, if login_auth is absent, the first four lookups succeed, id
    // is R.id.login_auth, and the exception names that resource. Later ids are not checked, so
    // only the first missing view is reported.
    missingId: {
      // These ids come from com.telnoren.parttime.R rather than this module's R. The layout must still
      // contain views carrying them.
      id = com.telnoren.parttime.R.id.etLogin;
      EditText etLogin = rootView.findViewById(com.telnoren.parttime.R.id.etLogin);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.fast_login_onekey;
      TextView fastLoginOnekey = rootView.findViewById(R.id.fast_login_onekey);
      if (fastLoginOnekey == null) {
        break missingId;
      }

      id = R.id.fast_login_view;
      View fastLoginView = rootView.findViewById(R.id.fast_login_view);
      if (fastLoginView == null) {
        break missingId;
      }
      // The raw root of the include is not kept; only the binding built from it is passed to the
      // constructor.
      LibLoginSdkViewFastLoginBinding bindingFastLoginView = LibLoginSdkViewFastLoginBinding.bind(fastLoginView);

      id = R.id.layoutTest;
      LinearLayout layoutTest = rootView.findViewById(R.id.layoutTest);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.login_auth;
      TextView loginAuth = rootView.findViewById(R.id.login_auth);
      if (loginAuth == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.login_back;
      ImageView loginBack = rootView.findViewById(com.telnoren.parttime.R.id.login_back);
      if (loginBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(com.telnoren.parttime.R.id.login_help_view);
      if (loginHelpView == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(R.id.login_logo);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = rootView.findViewById(R.id.login_qq);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_weichat;
      TextView loginWeichat = rootView.findViewById(R.id.login_weichat);
      if (loginWeichat == null) {
        break missingId;
      }

      id = R.id.one_key_login_text_view;
      TextView oneKeyLoginTextView = rootView.findViewById(R.id.one_key_login_text_view);
      if (oneKeyLoginTextView == null) {
        break missingId;
      }

      id = R.id.qrbLogin;
      QMUIRoundButton qrbLogin = rootView.findViewById(R.id.qrbLogin);
      if (qrbLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new LibLoginSdkActivityLoginBinding((LinearLayout) rootView, etLogin, fastLoginOnekey,
          bindingFastLoginView, layoutTest, loginAuth, loginBack, loginHelpView, loginLogo, loginQq,
          loginWeichat, oneKeyLoginTextView, qrbLogin);
    }
    // getResourceName gives the full package:type/entry form, so the message also shows which
    // package's R the absent id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
