/*
 * Connects RecruitSkillActivity's two lists and its title and description fields to their views,
 * and routes the back and save views to onBackClicked and onSaveClicked. Each field is found by id
 * and checked against its class, so a missing or mistyped view fails during construction. Both
 * click listeners debounce repeated taps before forwarding. unbind clears target first, so a later
 * call throws, then nulls the four activity fields and removes both listeners.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class RecruitSkillActivity_ViewBinding implements Unbinder {
  private RecruitSkillActivity target;

  /**
   * Kept only so unbind can detach the back listener; tvSave serves the same role for save.
   */
  private View ivBack;

  private View tvSave;

  public RecruitSkillActivity_ViewBinding(RecruitSkillActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitSkillActivity_ViewBinding(final RecruitSkillActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClicked'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after the binding's own reference is
    // dropped.
    RecruitSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rvSelected = null;
    target.tvTitle = null;
    target.tvContent = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
