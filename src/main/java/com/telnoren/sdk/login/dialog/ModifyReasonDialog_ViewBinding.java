/*
 * Binds ModifyReasonDialog's edit field and two buttons by resource id from a root view, and
 * routes debounced clicks to its cancel and confirm handlers. unbind clears the fields and
 * detaches the listeners, and throws if it is called a second time.
 */
package com.telnoren.sdk.login.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

public class ModifyReasonDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the flag that the bindings are cleared.
   */
  private ModifyReasonDialog target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View cancelViewRef;
  private View okViewRef;

  public ModifyReasonDialog_ViewBinding(ModifyReasonDialog target) {
    // The decor view is the root, so this must run after the dialog sets its content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyReasonDialog_ViewBinding(final ModifyReasonDialog target, View source) {
    this.target = target;

    // A required lookup: if the view is missing or not a ClearEditText, an exception is thrown
    // here.
    target.modifyReasonEdit = Utils.findRequiredViewAsType(source, R.id.modify_reason_edit, "field 'modifyReasonEdit'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.modify_reason_cancel_button, "field 'modifyReasonCancelButton' and method 'onCancelViewClicked'");
    target.modifyReasonCancelButton = Utils.castView(view, R.id.modify_reason_cancel_button, "field 'modifyReasonCancelButton'", TextView.class);
    cancelViewRef = view;
    // The debouncing listener drops rapid repeat taps before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_reason_button, "field 'modifyReasonButton' and method 'onOkViewClicked'");
    target.modifyReasonButton = Utils.castView(view, R.id.modify_reason_button, "field 'modifyReasonButton'", TextView.class);
    okViewRef = view;
    // A confirm tap reaches onOkViewClicked, which passes the typed reason to the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyReasonDialog target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyReasonEdit = null;
    target.modifyReasonCancelButton = null;
    target.modifyReasonButton = null;

    // Detaching the listeners releases the references to the dialog that each anonymous listener
    // holds.
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    okViewRef.setOnClickListener(null);
    okViewRef = null;
  }
}
