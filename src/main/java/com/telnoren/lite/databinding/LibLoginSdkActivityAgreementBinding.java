/*
 * Binds the lib_login_sdk_activity_agreement layout to five typed fields: a back image, a share
 * button, a title, a WebView and a title bar. inflate creates the tree and passes its root to
 * bind. bind resolves the children in order and builds the binding only if each one is present.
 * Four IDs come from com.telnoren.lite.R and title_bar from another package's R class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The fields are public final and fixed at construction. Callers read them directly, and getRoot
 * returns the LinearLayout passed to bind.
 */
public final class LibLoginSdkActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bridgeBack;

  @NonNull
  public final ImageButton bridgeShare;

  @NonNull
  public final TextView bridgeTitle;

  /**
   * The WebView is the same instance found in the inflated tree, so settings applied through this
   * field act on the view the user sees.
   */
  @NonNull
  public final WebView registerAgreementWebview;

  @NonNull
  public final RelativeLayout titleBar;

  private LibLoginSdkActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bridgeBack, @NonNull ImageButton bridgeShare,
      @NonNull TextView bridgeTitle, @NonNull WebView registerAgreementWebview,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bridgeBack = bridgeBack;
    this.bridgeShare = bridgeShare;
    this.bridgeTitle = bridgeTitle;
    this.registerAgreementWebview = registerAgreementWebview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must place getRoot() into a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; addView below attaches. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the final message name the failing view. For
      // example, a layout without register_agreement_webview passes three checks, then breaks with
      // id on that ID.
      id = R.id.bridge_back;
      ImageView bridgeBack = rootView.findViewById(id);
      if (bridgeBack == null) {
        break missingId;
      }

      id = R.id.bridge_share;
      ImageButton bridgeShare = rootView.findViewById(id);
      if (bridgeShare == null) {
        break missingId;
      }

      id = R.id.bridge_title;
      TextView bridgeTitle = rootView.findViewById(id);
      if (bridgeTitle == null) {
        break missingId;
      }

      id = R.id.register_agreement_webview;
      WebView registerAgreementWebview = rootView.findViewById(id);
      if (registerAgreementWebview == null) {
        break missingId;
      }

      // title_bar comes from com.telnoren.face.R and must be a RelativeLayout in this layout. Other
      // bindings read the same ID as a LinearLayout, so the type follows each layout, not the ID.
      id = com.telnoren.face.R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; other root types throw ClassCastException here.
      return new LibLoginSdkActivityAgreementBinding((LinearLayout) rootView, bridgeBack,
          bridgeShare, bridgeTitle, registerAgreementWebview, titleBar);
    }
    // Only reached by a break; the ID of the first absent view is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
