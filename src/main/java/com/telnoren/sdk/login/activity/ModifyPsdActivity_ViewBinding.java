/*
 * Connects ModifyPsdActivity's bound fields and click methods to views under a root view, and
 * undoes this in unbind. The constructor stores the back button, both password fields and the
 * submit button in the activity. It registers click listeners that forward to onBackViewClicked,
 * onSubmitViewClicked and onForgetViewClicked. The forget-password view gets a listener but no
 * field on the activity. unbind may run once and releases both the fields and the listeners.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ModifyPsdActivity_ViewBinding implements Unbinder {
  private ModifyPsdActivity target;

  private View modifyPsdBackView;

  private View modifySubmitView;

  private View forgetPasswordView;

  public ModifyPsdActivity_ViewBinding(ModifyPsdActivity target) {
    // Needs the activity's content view set first, because lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPsdActivity_ViewBinding(final ModifyPsdActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, and the message names the field and method that required it.
    view = Utils.findRequiredView(source, R.id.modify_psd_back, "field 'modifyPsdBack' and method 'onBackViewClicked'");
    target.modifyPsdBack = Utils.castView(view, R.id.modify_psd_back, "field 'modifyPsdBack'", ImageView.class);
    modifyPsdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, since onBackViewClicked takes a View parameter.
        target.onBackViewClicked(p0);
      }
    });
    // The confirm field has no listener here. Its watcher is attached by the activity's initView.
    target.modifyNewPsdEdit = Utils.findRequiredViewAsType(source, R.id.modify_new_psd, "field 'modifyNewPsdEdit'", EditText.class);
    target.modifyNewPsdEdit1 = Utils.findRequiredViewAsType(source, R.id.modify_new_psd_confirm, "field 'modifyNewPsdEdit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_submit_button, "field 'modifySubmitButton' and method 'onSubmitViewClicked'");
    target.modifySubmitButton = Utils.castView(view, R.id.modify_submit_button, "field 'modifySubmitButton'", TextView.class);
    modifySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked(p0);
      }
    });
    // Only the click method needs this view, so it is stored locally for unbind and not assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onForgetViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPsdActivity target = this.target;
    // A second call throws, which stops it from touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyPsdBack = null;
    target.modifyNewPsdEdit = null;
    target.modifyNewPsdEdit1 = null;
    target.modifySubmitButton = null;

    // Each of the three stored views loses its listener, so late clicks cannot reach the released
    // activity.
    modifyPsdBackView.setOnClickListener(null);
    modifyPsdBackView = null;
    modifySubmitView.setOnClickListener(null);
    modifySubmitView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
