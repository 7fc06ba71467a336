/*
 * Binds the views of QuickResumeExpectationFragment with ButterKnife. The constructor looks up a
 * progress bar and five text views into the fragment's fields, then attaches debouncing click
 * listeners to six views, each forwarding to a matching handler method on the fragment. The
 * clicked views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run at most once after construction, and it clears both the
 * fragment's fields and the listeners.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickResumeExpectationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a repeat call.
   */
  private QuickResumeExpectationFragment target;

  /**
   * These six views are kept only so unbind can remove the listener set on each; none of them is
   * stored on the fragment.
   */
  private View viewWorkCity;

  private View viewBack;

  private View viewPosition;

  private View viewIndustry;

  private View viewPreferences;

  private View viewPayment;

  public QuickResumeExpectationFragment_ViewBinding(final QuickResumeExpectationFragment target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, stored in its matching field,
    // then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not a ProgressBar; a throw here leaves every later binding
    // undone.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvWorkCity = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_work_city, "field 'tvWorkCity'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPreferences = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_preferences, "field 'tvPreferences'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_work_city, "method 'onCityClicked'");
    viewWorkCity = view;
    // The anonymous listener captures the final target parameter, so the fragment stays reachable
    // from this view until unbind removes the listener. DebouncingOnClickListener drops a click
    // that arrives while a previous debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position, "method 'onPositionClicked'");
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_industry, "method 'onIndustryClicked'");
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndustryClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_preferences, "method 'onPreferencesClicked'");
    viewPreferences = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferencesClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_payment, "method 'onPaymentClicked'");
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked();
      }
    });
    // The back view is bound last; like every required view here, a missing id makes the
    // constructor throw after the earlier bindings are already assigned.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickResumeExpectationFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the check above trips on any later call.
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views of the old layout;
    // fragment code must not use them after unbind.
    target.progressBar = null;
    target.tvWorkCity = null;
    target.tvPosition = null;
    target.tvIndustry = null;
    target.tvPreferences = null;
    target.tvPayment = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // to the view here; reversing the two steps would throw NullPointerException.
    viewWorkCity.setOnClickListener(null);
    viewWorkCity = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewPreferences.setOnClickListener(null);
    viewPreferences = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
