/*
 * Binds EEManagerFragment's four views and four click handlers. The constructor looks up each view
 * in source and assigns it to the matching target field. It also attaches debouncing listeners
 * that call the target's click methods and keeps each clickable view so unbind can detach it
 * later. unbind works once and clears every field it set.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class EEManagerFragment_ViewBinding implements Unbinder {
  private EEManagerFragment target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2dc0;

  private View view36e2;

  private View view369f;

  private View view474b;

  public EEManagerFragment_ViewBinding(final EEManagerFragment target, View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. The quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tvStatus'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_expectation_position, "field 'tvPosition'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.base.R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.img_back, "method 'onBackClicked'");
    view2dc0 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_status, "method 'onStatusClicked'");
    view36e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expectation_position, "method 'onPositionClicked'");
    view369f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_for, "method 'onAskForClicked'");
    view474b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskForClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EEManagerFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's null checks in late network callbacks depend on.
    target.tvStatus = null;
    target.tvPosition = null;
    target.ivHead = null;
    target.tvName = null;

    // Removing the listeners drops the views' references to the cleared target.
    view2dc0.setOnClickListener(null);
    view2dc0 = null;
    view36e2.setOnClickListener(null);
    view36e2 = null;
    view369f.setOnClickListener(null);
    view369f = null;
    view474b.setOnClickListener(null);
    view474b = null;
  }
}
