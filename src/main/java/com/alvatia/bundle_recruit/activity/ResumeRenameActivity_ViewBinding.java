/*
 * Fills etContent, tvNum and tvSave of ResumeRenameActivity from et_content, tv_num and tv_save.
 * Debounced clicks of tv_save go to onSaveClicked, and those of iv_back, an id from the base
 * module's R, go to onBackClicked. Every lookup is required, so a layout lacking any of these ids
 * fails in the constructor. unbind clears the three fields and both listeners once; a second call
 * throws IllegalStateException.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class ResumeRenameActivity_ViewBinding implements Unbinder {
  private ResumeRenameActivity target;

  private View tvSaveView;
  private View ivBackView;

  public ResumeRenameActivity_ViewBinding(ResumeRenameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeRenameActivity_ViewBinding(final ResumeRenameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step, so a view of the wrong type fails here
    // with the field name in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The back view is held only for unbind; the activity gets no field for it.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResumeRenameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNum = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
