/*
 * Binds RecruitEEActivity's radio group and its four tab buttons from a root view, which defaults
 * to the window's decor view. unbind nulls those fields once; a second call throws.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class RecruitEEActivity_ViewBinding implements Unbinder {
  private RecruitEEActivity target;

  public RecruitEEActivity_ViewBinding(RecruitEEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitEEActivity_ViewBinding(RecruitEEActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.rbPosition = Utils.findRequiredViewAsType(source, R.id.rb_position, "field 'rbPosition'", RadioButton.class);
    target.rbResume = Utils.findRequiredViewAsType(source, R.id.rb_resume, "field 'rbResume'", RadioButton.class);
    target.rbCommunicate = Utils.findRequiredViewAsType(source, R.id.rb_communicate, "field 'rbCommunicate'", RadioButton.class);
    target.rbManage = Utils.findRequiredViewAsType(source, R.id.rb_manage, "field 'rbManage'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RecruitEEActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbPosition = null;
    target.rbResume = null;
    target.rbCommunicate = null;
    target.rbManage = null;
  }
}
