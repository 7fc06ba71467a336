/*
 * The constructor looks up btn_next and btn_last in source, which the one-argument form takes as
 * the activity's decor view. It stores btn_next in btnNext and sends the clicks of both buttons
 * through debouncing listeners to onNextClicked and onLastClicked. unbind may run once: it clears
 * btnNext and both listeners and drops the view and target references, and a second call throws
 * IllegalStateException.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds QuickRecruitActivity's next button (the field and its click handler) and its last button as its ButterKnife
 * annotations ask.
 */
public class QuickRecruitActivity_ViewBinding implements Unbinder {
  private QuickRecruitActivity target;

  private View viewBtnNext;

  private View viewBtnLast;

  public QuickRecruitActivity_ViewBinding(QuickRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickRecruitActivity_ViewBinding(final QuickRecruitActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in source; the text names the field and method for
    // that error.
    View view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, com.telnoren.lite.R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_last, "method 'onLastClicked'");
    // btn_last is kept only here, so unbind can remove its listener; the target gets no field for
    // it.
    viewBtnLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    QuickRecruitActivity target = this.target;
    this.target = null;

    target.btnNext = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnLast.setOnClickListener(null);
    viewBtnLast = null;
  }
}
