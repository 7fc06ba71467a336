/*
 * Binds each view field of ERPositionFragment from its inflated root view and clears them all
 * again on unbind.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

public class ERPositionFragment_ViewBinding implements Unbinder {
  private ERPositionFragment target;

  /**
   * ButterKnife.bind in the fragment's initViews reaches this constructor, which fills all twelve
   * fields before initView uses them.
   */
  public ERPositionFragment_ViewBinding(ERPositionFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the layout lacks the id or the view has another type. The
    // ids, some from com.telnoren.parttime.R, must therefore exist in the inflated layout.
    target.rgScan = Utils.findRequiredViewAsType(source, R.id.rg_scan, "field 'rgScan'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbAuditing = Utils.findRequiredViewAsType(source, R.id.rb_auditing, "field 'rbAuditing'", RadioButton.class);
    target.rbOpening = Utils.findRequiredViewAsType(source, R.id.rb_opening, "field 'rbOpening'", RadioButton.class);
    target.rbToOpen = Utils.findRequiredViewAsType(source, R.id.rb_to_open, "field 'rbToOpen'", RadioButton.class);
    target.rbAuditFailure = Utils.findRequiredViewAsType(source, R.id.rb_audit_failure, "field 'rbAuditFailure'", RadioButton.class);
    target.rbClose = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.rb_close, "field 'rbClose'", RadioButton.class);
    target.rbInfraction = Utils.findRequiredViewAsType(source, R.id.rb_infraction, "field 'rbInfraction'", RadioButton.class);
    // emptyView and dataView are declared as plain View, so they are looked up without a type
    // check.
    target.emptyView = Utils.findRequiredView(source, com.telnoren.parttime.R.id.empty_layout, "field 'emptyView'");
    target.dataView = Utils.findRequiredView(source, R.id.rl_rv, "field 'dataView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emtView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.empty_view, "field 'emtView'", RecruitEmptyView.class);
  }

  @Override
  public void unbind() {
    ERPositionFragment target = this.target;
    // A second unbind throws, so the fragment must call it only once per bind, as onDestroyView
    // does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call reach the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to destroyed views; the fragment's
    // onSuccess tests emptyView for null to detect this state.
    target.rgScan = null;
    target.rbAll = null;
    target.rbAuditing = null;
    target.rbOpening = null;
    target.rbToOpen = null;
    target.rbAuditFailure = null;
    target.rbClose = null;
    target.rbInfraction = null;
    target.emptyView = null;
    target.dataView = null;
    target.recyclerView = null;
    target.emtView = null;
  }
}
