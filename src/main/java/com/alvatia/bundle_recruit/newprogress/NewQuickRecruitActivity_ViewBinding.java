/*
 * Connects NewQuickRecruitActivity's views through ButterKnife. The constructor finds btn_next and
 * btn_left in the source view, stores btn_next in target.btnNext, and sends debounced clicks on
 * the two buttons to onNextClicked and onLastClicked. unbind clears that field and both listeners,
 * so the binding no longer keeps the activity or its views. unbind may run only once per binding.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NewQuickRecruitActivity's next button (the field and its click handler) and its back button (btn_left) as its
 * ButterKnife annotations ask.
 */
public class NewQuickRecruitActivity_ViewBinding implements Unbinder {
  private NewQuickRecruitActivity target;

  private View viewBtnNext;

  private View viewBtnLast;

  public NewQuickRecruitActivity_ViewBinding(NewQuickRecruitActivity target) {
    // When no source view is given, the lookup searches the activity's window decor view, so the
    // content view must already be set or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public NewQuickRecruitActivity_ViewBinding(final NewQuickRecruitActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, com.telnoren.lite.R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_left, "method 'onLastClicked'");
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
    // target is nulled just below, so a second call to unbind throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    NewQuickRecruitActivity target = this.target;
    this.target = null;

    target.btnNext = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnLast.setOnClickListener(null);
    viewBtnLast = null;
  }
}
