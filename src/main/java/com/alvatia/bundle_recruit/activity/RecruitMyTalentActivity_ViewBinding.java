/*
 * Wires RecruitMyTalentActivity's back view and its two add views to the activity's click
 * handlers, and detaches them again later. The constructor looks up each view by id, failing
 * through Utils.findRequiredView if one is missing. It then attaches a DebouncingOnClickListener
 * that forwards to onBackClicked or onAddClicked, and both add views share onAddClicked. unbind
 * clears target first, so a second call throws; it then removes every listener and drops the view
 * references.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.base.R;

public class RecruitMyTalentActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private RecruitMyTalentActivity target;

  private View ivBack;

  private View ivAdd;

  private View btnAdd;

  public RecruitMyTalentActivity_ViewBinding(RecruitMyTalentActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so it must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitMyTalentActivity_ViewBinding(final RecruitMyTalentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.iv_add, "method 'onAddClicked'");
    ivAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.btn_add, "method 'onAddClicked'");
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    ivAdd.setOnClickListener(null);
    ivAdd = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
