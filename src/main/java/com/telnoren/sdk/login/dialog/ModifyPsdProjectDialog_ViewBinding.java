/*
 * Fills the dialog's view fields by resource id from a root view and attaches click listeners that
 * call its three click handlers. Each lookup is required, so a missing view or one of the wrong
 * type throws while the dialog is being set up. unbind reverses the work: it nulls the fields,
 * detaches the listeners, and may run only once.
 */
package com.telnoren.sdk.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class ModifyPsdProjectDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private ModifyPsdProjectDialog target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View getVerifyViewRef;
  private View cancelViewRef;
  private View okViewRef;

  public ModifyPsdProjectDialog_ViewBinding(ModifyPsdProjectDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPsdProjectDialog_ViewBinding(final ModifyPsdProjectDialog target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.modify_protect_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.modify_protect_content, "field 'contentTextView'", TextView.class);
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.modify_protect_edit, "field 'verifyCodeEditText'", EditText.class);
    View view;
    // A single lookup serves both the field and the click handler; the description string appears
    // only in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.modify_protect_get_verify, "field 'getVerifyCodeView' and method 'onVerifyViewClicked'");
    target.getVerifyCodeView = Utils.castView(view, R.id.modify_protect_get_verify, "field 'getVerifyCodeView'", LoginVerifyTextView.class);
    getVerifyViewRef = view;
    // The debouncing listener drops a rapid second tap, so one tap makes one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    // Needed for showGetVerifyLoading and hideGetVerifyLoading.
    target.progressBarGetVerify = Utils.findRequiredViewAsType(source, R.id.modify_protect_get_verfiy_progress, "field 'progressBarGetVerify'", ProgressBar.class);
    target.progressBarVerify = Utils.findRequiredViewAsType(source, R.id.modify_protect_progress, "field 'progressBarVerify'", ProgressBar.class);
    // Clicks on this view only dismiss the dialog.
    view = Utils.findRequiredView(source, R.id.modify_protect_cancel, "field 'cancelView' and method 'onCancelViewClicked'");
    target.cancelView = Utils.castView(view, R.id.modify_protect_cancel, "field 'cancelView'", TextView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_protect_ok, "field 'okView' and method 'onOkViewClicked'");
    target.okView = Utils.castView(view, R.id.modify_protect_ok, "field 'okView'", TextView.class);
    okViewRef = view;
    // Confirm clicks go to onOkViewClicked, which sends the typed code to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPsdProjectDialog target = this.target;
    // A second unbind throws instead of failing later on the null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.verifyCodeEditText = null;
    target.getVerifyCodeView = null;
    target.progressBarGetVerify = null;
    target.progressBarVerify = null;
    target.cancelView = null;
    target.okView = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // listeners that capture target.
    getVerifyViewRef.setOnClickListener(null);
    getVerifyViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    okViewRef.setOnClickListener(null);
    okViewRef = null;
  }
}
