/*
 * Connects RecruitERActivity's annotated radio fields to views found under a root view, which is
 * the window decor view by default, and clears them again on unbind.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class RecruitERActivity_ViewBinding implements Unbinder {
  private RecruitERActivity target;

  public RecruitERActivity_ViewBinding(RecruitERActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitERActivity_ViewBinding(RecruitERActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails here during bind,
    // and the field name appears in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.rbTalent = Utils.findRequiredViewAsType(source, R.id.rb_talent, "field 'rbTalent'", RadioButton.class);
    target.rbPosition = Utils.findRequiredViewAsType(source, R.id.rb_position, "field 'rbPosition'", RadioButton.class);
    target.rbCommunicate = Utils.findRequiredViewAsType(source, R.id.rb_communicate, "field 'rbCommunicate'", RadioButton.class);
    target.rbManage = Utils.findRequiredViewAsType(source, R.id.rb_manage, "field 'rbManage'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RecruitERActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbTalent = null;
    target.rbPosition = null;
    target.rbCommunicate = null;
    target.rbManage = null;
  }
}
