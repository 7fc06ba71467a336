/*
 * Connects the four clickable views of a QuickResumeFlashActivity to its back, next, analysis and
 * EE handlers, and later removes those connections. The constructor looks up each view under the
 * given root, which defaults to the window's decor view. It keeps a reference to each view and
 * gives it a debouncing click listener that forwards to the matching activity method. unbind
 * should run exactly once: it drops the activity and clears every listener, so the views stop
 * calling into it.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.base.R;

public class QuickResumeFlashActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, and that null also marks the
   * binding as cleared.
   */
  private QuickResumeFlashActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the next three fields serve the same
   * purpose.
   */
  private View view7f090992;

  private View view7f09024e;

  private View view7f09022a;

  private View view7f0909bf;

  public QuickResumeFlashActivity_ViewBinding(QuickResumeFlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickResumeFlashActivity_ViewBinding(final QuickResumeFlashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, so the layout must contain all
    // four views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    view7f090992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.btn_next, "method 'onNextClicked'");
    view7f09024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_analysis, "method 'onAnalysisClicked'");
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnalysisClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.iv_change_ee, "method 'onEEClicked'");
    view7f0909bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEEClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of repeating the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090992.setOnClickListener(null);
    view7f090992 = null;
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f0909bf.setOnClickListener(null);
    view7f0909bf = null;
  }
}
