/*
 * Binds AgreementActivity's annotated view fields to views found in its layout and wires the back
 * button, as ButterKnife.bind does. The constructor looks up each view in the source (the window's
 * decor view by default) and fails if one is missing or of the wrong type. unbind clears the
 * fields and the click listener and may run only once.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.face.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View bridgeBackClickView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.bridgeTitle = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.bridge_title, "field 'bridgeTitle'", TextView.class);
    target.agreementWebView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.register_agreement_webview, "field 'agreementWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.bridge_back, "field 'bridgeBack' and method 'onBackViewClicked'");
    target.bridgeBack = Utils.castView(view, com.telnoren.lite.R.id.bridge_back, "field 'bridgeBack'", ImageView.class);
    bridgeBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps reaches
    // onBackViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bridgeTitle = null;
    target.agreementWebView = null;
    target.bridgeBack = null;

    bridgeBackClickView.setOnClickListener(null);
    bridgeBackClickView = null;
  }
}
