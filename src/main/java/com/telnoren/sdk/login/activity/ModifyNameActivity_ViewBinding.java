/*
 * Connects ModifyNameActivity's bound fields and click methods to views found under a root view,
 * and undoes this in unbind. The constructor looks up each id, casts the view to the field's type
 * and stores it in the activity's package-visible fields. It registers click listeners on the back
 * and submit views that forward to onBackViewClicked and onSubmitViewClicked. unbind clears those
 * fields and listeners and may run only once.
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

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Kept so unbind can detach the listener. The field on the activity is cleared separately.
   */
  private View modifyNameBackView;

  private View modifyNameSubmitView;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.modify_name_back, "field 'modifyNameBack' and method 'onBackViewClicked'");
    target.modifyNameBack = Utils.castView(view, R.id.modify_name_back, "field 'modifyNameBack'", ImageView.class);
    modifyNameBackView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so one tap finishes
    // the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    // The title and edit field only need references, so no listener is attached.
    target.modifyNameTitle = Utils.findRequiredViewAsType(source, R.id.modify_name_title, "field 'modifyNameTitle'", TextView.class);
    target.modifyNameEdit = Utils.findRequiredViewAsType(source, R.id.modify_name_edit, "field 'modifyNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_name_submit_button, "field 'modifyNameSubmitButton' and method 'onSubmitViewClicked'");
    target.modifyNameSubmitButton = Utils.castView(view, R.id.modify_name_submit_button, "field 'modifyNameSubmitButton'", TextView.class);
    modifyNameSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNameActivity target = this.target;
    // A second unbind throws instead of dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyNameBack = null;
    target.modifyNameTitle = null;
    target.modifyNameEdit = null;
    target.modifyNameSubmitButton = null;

    // Detaching the listeners stops clicks after unbind from calling into the released activity.
    modifyNameBackView.setOnClickListener(null);
    modifyNameBackView = null;
    modifyNameSubmitView.setOnClickListener(null);
    modifyNameSubmitView = null;
  }
}
