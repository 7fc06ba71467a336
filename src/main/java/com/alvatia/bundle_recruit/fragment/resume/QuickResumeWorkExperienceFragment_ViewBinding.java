/*
 * Binds the views of QuickResumeWorkExperienceFragment with ButterKnife. The constructor fills ten
 * view fields of the fragment and wires eight clickable views to its handler methods through
 * debouncing listeners. Three views are both fields and click targets, so a single lookup feeds
 * both the field and the listener. The clicked views are also kept here so that unbind, which may
 * run only once, can detach their listeners and null the fragment's fields.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.telnoren.parttime.R;

public class QuickResumeWorkExperienceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeat call.
   */
  private QuickResumeWorkExperienceFragment target;

  /**
   * These eight fields exist only so unbind can reach each clickable view and clear its listener.
   */
  private View viewCompany;

  private View viewBack;

  private View viewSkip;

  private View viewPosition;

  private View viewContent;

  private View viewSkill;

  private View viewTimeStart;

  private View viewTimeEnd;

  public QuickResumeWorkExperienceFragment_ViewBinding(
      final QuickResumeWorkExperienceFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // view has another type, which leaves the later bindings undone.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // This is a shared lookup: the description names both uses, so the error for a missing view
    // mentions the field and the handler.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_time_start, "field 'tvTimeStart' and method 'onTimeStartClicked'");
    // castView checks the already-found view against TextView and throws IllegalStateException on
    // a mismatch, so the same view object lands in both the fragment field and viewTimeStart.
    target.tvTimeStart = Utils.castView(view, com.telnoren.lite.R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    viewTimeStart = view;
    // The listener holds the final target, so the fragment stays reachable from this view until
    // unbind. Rapid repeat taps are debounced before onTimeStartClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeStartClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_time_end, "field 'tvTimeEnd' and method 'onTimeEndClicked'");
    target.tvTimeEnd = Utils.castView(view, com.telnoren.lite.R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeEndClicked();
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The internship row and its switch are bound as fields only; no listener is attached here, so
    // any reaction to the switch must be set up by the fragment itself.
    target.llInternship = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.ll_internship, "field 'llInternship'", LinearLayout.class);
    target.sbInternship = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.sb_internship, "field 'sbInternship'", SwitchButton.class);
    // Same pattern as the time views: one lookup backs both llSkip and the skip click handler.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_skip, "field 'llSkip' and method 'onSkipClicked'");
    target.llSkip = Utils.castView(view, com.telnoren.lite.R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    target.tvSkill = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_skill, "field 'tvSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onCompanyClicked'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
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
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onContentClicked'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_skill, "method 'onSkillClicked'");
    viewSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkillClicked();
      }
    });
    // Back view lookup; like every required view here, its absence makes the constructor throw
    // after the earlier bindings are done.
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
    QuickResumeWorkExperienceFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled on the fragment so it does not keep views of a destroyed layout; fragment code must
    // not use them after unbind.
    target.progressBar = null;
    target.tvCompany = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvPosition = null;
    target.tvContent = null;
    target.llInternship = null;
    target.sbInternship = null;
    target.llSkip = null;
    target.tvSkill = null;

    // Each listener is removed before its field is cleared, since the field is the only handle to
    // the view here.
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
    viewSkill.setOnClickListener(null);
    viewSkill = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
