/*
 * The one-argument constructor binds against the activity's decor view. The two-argument one finds
 * btn_next, stores it in btnNext as a Button and sends its debounced clicks to onNextClicked.
 * unbind clears the field and the listener and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds QuickResumeActivity's next button (the field and its click handler) as its ButterKnife annotations ask.
 */
public class QuickResumeActivity_ViewBinding implements Unbinder {
  private QuickResumeActivity target;

  private View viewBtnNext;

  public QuickResumeActivity_ViewBinding(QuickResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickResumeActivity_ViewBinding(final QuickResumeActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    // castView throws if the view found is not a Button, naming btnNext in the message.
    target.btnNext = Utils.castView(view, com.telnoren.lite.R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    QuickResumeActivity target = this.target;
    this.target = null;

    target.btnNext = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
