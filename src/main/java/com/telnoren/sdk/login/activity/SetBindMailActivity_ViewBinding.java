/*
 * Uses ButterKnife to bind SetBindMailActivity's six view fields from the layout and route clicks
 * on the back, code and bind views to their handlers. unbind clears the fields and those three
 * listeners. Lookups throw at bind time when an id is missing, and cast lookups also throw on a
 * wrong view type.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindMailActivity_ViewBinding implements Unbinder {
  private SetBindMailActivity target;

  private View view10087;

  private View view10092;

  private View view10088;

  public SetBindMailActivity_ViewBinding(SetBindMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBindMailActivity_ViewBinding(final SetBindMailActivity target, View source) {
    this.target = target;

    View view;
    // Bound by type only; no listener is attached.
    target.mailEditTitle = Utils.findRequiredViewAsType(source, R.id.bind_email_title, "field 'mailEditTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_email_back, "field 'mailEditBackView' and method 'onBackViewClicked'");
    target.mailEditBackView = view;
    view10087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.mailEdit = Utils.findRequiredViewAsType(source, R.id.bind_email_num, "field 'mailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_email_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // castView throws unless the view at this id is a VerifyCodeTextView.
    target.verifyTextView = Utils.castView(view, R.id.bind_email_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view10092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_email_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_email_button, "field 'mailEditButton' and method 'onBindViewClicked'");
    // Stored as a plain View, so no cast is made and any view type at this id binds.
    target.mailEditButton = view;
    view10088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetBindMailActivity target = this.target;
    if (target == null) {
      // A second unbind throws, so it must run only once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mailEditTitle = null;
    target.mailEditBackView = null;
    target.mailEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.mailEditButton = null;

    // Each kept view loses its listener so it no longer refers to the activity.
    view10087.setOnClickListener(null);
    view10087 = null;
    view10092.setOnClickListener(null);
    view10092 = null;
    view10088.setOnClickListener(null);
    view10088 = null;
  }
}
