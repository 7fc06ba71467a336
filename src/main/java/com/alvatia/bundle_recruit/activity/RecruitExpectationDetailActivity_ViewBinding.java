/*
 * Wires RecruitExpectationDetailActivity's views. tv_delete fills tvDelete and sends its debounced
 * clicks to onDeleteClicked. tv_save is taken from the parttime R class and sends its clicks to
 * onSaveClicked without filling a field. The one-argument constructor binds against the activity's
 * decor view. unbind may run once: it clears tvDelete and both listeners, and any later call
 * throws IllegalStateException.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class RecruitExpectationDetailActivity_ViewBinding implements Unbinder {
  private RecruitExpectationDetailActivity target;

  /**
   * Both bound views are kept so unbind can remove their click listeners.
   */
  private View tvDeleteView;
  private View tvSaveView;

  public RecruitExpectationDetailActivity_ViewBinding(RecruitExpectationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitExpectationDetailActivity_ViewBinding(final RecruitExpectationDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onDeleteClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.tv_save, "method 'onSaveClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitExpectationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
