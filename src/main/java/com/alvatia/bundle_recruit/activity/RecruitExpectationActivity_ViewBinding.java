/*
 * Binds RecruitExpectationActivity's view fields and click handlers against a root view, which is
 * the window decor view by default. The status and add rows are stored in fields and wired to
 * onStatusClicked and onAddClicked; the back button is only wired to onBackClicked. Each clicked
 * view is kept in a field so unbind can remove its listener.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class RecruitExpectationActivity_ViewBinding implements Unbinder {
  private RecruitExpectationActivity target;

  /**
   * These are kept only so unbind can detach the click listeners.
   */
  private View llStatusView;
  private View llAddView;
  private View ivBackView;

  public RecruitExpectationActivity_ViewBinding(RecruitExpectationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitExpectationActivity_ViewBinding(final RecruitExpectationActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Ids come from two R classes, matching the ids named in the activity's annotations.
    target.tvCount = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_count_expectation, "field 'tvCount'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    View view;
    // findRequiredView fails on a missing view, and castView then fails on a view that is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_status, "field 'llStatus' and method 'onStatusClicked'");
    target.llStatus = Utils.castView(view, com.telnoren.lite.R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    llStatusView = view;
    // ButterKnife's debouncing listener forwards the click to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_add, "field 'llAdd' and method 'onAddClicked'");
    target.llAdd = Utils.castView(view, com.telnoren.lite.R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    // The back button has no field; it is looked up only to attach onBackClicked.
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
    RecruitExpectationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvCount = null;
    target.llContainer = null;
    target.llStatus = null;
    target.llAdd = null;

    // Removing the listeners keeps the anonymous handlers, which hold the activity, from calling
    // into it after unbind.
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
