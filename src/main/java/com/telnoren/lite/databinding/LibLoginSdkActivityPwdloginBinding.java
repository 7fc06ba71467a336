/*
 * Binds the lib_login_sdk_activity_pwdlogin layout to typed fields: eight direct child views plus
 * one section that is wrapped in its own binding class. Both inflate methods end in bind. bind
 * checks each id in a fixed order and either returns a complete instance or throws, naming the
 * first id it could not find. The root must be a LinearLayout.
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

public final class LibLoginSdkActivityPwdloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView loginSinaWeibo;

  @NonNull
  public final TextView loginWeichat;

  @NonNull
  public final TextView oneKeyLoginTextView;

  /**
   * Holds a LibLoginSdkViewPasswordLoginBinding built from the view under R.id.psd_login_view, not
   * that view itself.
   */
  @NonNull
  public final LibLoginSdkViewPasswordLoginBinding psdLoginView;

  private LibLoginSdkActivityPwdloginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginAuth, @NonNull ImageView loginBack, @NonNull TextView loginHelpView,
      @NonNull ImageView loginLogo, @NonNull TextView loginQq, @NonNull TextView loginSinaWeibo,
      @NonNull TextView loginWeichat, @NonNull TextView oneKeyLoginTextView,
      @NonNull LibLoginSdkViewPasswordLoginBinding psdLoginView) {
    this.rootView = rootView;
    this.loginAuth = loginAuth;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.loginLogo = loginLogo;
    this.loginQq = loginQq;
    this.loginSinaWeibo = loginSinaWeibo;
    this.loginWeichat = loginWeichat;
    this.oneKeyLoginTextView = oneKeyLoginTextView;
    this.psdLoginView = psdLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attach is false so the inflater returns the
    // new root rather than the parent, which bind must receive. With attachToParent true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_pwdlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityPwdloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding the view that was
    // missing. For example, if the first four views are found but login_qq is not, id is
    // R.id.login_qq and the remaining lookups are skipped.
    missingId: {
      id = R.id.login_auth;
      TextView loginAuth = rootView.findViewById(R.id.login_auth);
      if (loginAuth == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = rootView.findViewById(R.id.login_back);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(R.id.login_help_view);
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

      id = R.id.login_sina_weibo;
      TextView loginSinaWeibo = rootView.findViewById(R.id.login_sina_weibo);
      if (loginSinaWeibo == null) {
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

      id = R.id.psd_login_view;
      // Looked up as a plain View because it is not stored directly; only its presence is checked
      // before it is passed on.
      View psdLoginView = rootView.findViewById(R.id.psd_login_view);
      if (psdLoginView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never gets a missing view. Any exception it
      // throws propagates out of this bind directly, not through the missingId path.
      LibLoginSdkViewPasswordLoginBinding binding_psdLoginView = LibLoginSdkViewPasswordLoginBinding.bind(psdLoginView);

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LibLoginSdkActivityPwdloginBinding((LinearLayout) rootView, loginAuth, loginBack,
          loginHelpView, loginLogo, loginQq, loginSinaWeibo, loginWeichat, oneKeyLoginTextView,
          binding_psdLoginView);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
