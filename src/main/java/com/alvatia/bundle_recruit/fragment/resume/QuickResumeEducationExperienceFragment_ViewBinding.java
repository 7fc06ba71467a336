/*
 * Binds the fragment's views by id and routes their clicks to its handler methods, doing for the
 * fragment what its @BindView and @OnClick annotations declare. The constructor finds each view,
 * assigns the fragment's fields, and attaches debouncing click listeners. unbind() reverses this:
 * it clears the fragment's fields, removes every listener, and drops the kept view references.
 * Click-only views are kept in private fields so their listeners can be removed later.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickResumeEducationExperienceFragment_ViewBinding implements Unbinder {
  private QuickResumeEducationExperienceFragment target;

  private View llProfessionalView;
  private View backView;
  private View schoolView;
  private View backgroundView;
  private View timeView;

  public QuickResumeEducationExperienceFragment_ViewBinding(final QuickResumeEducationExperienceFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with a message built from the quoted description
    // when the id is missing or the view has the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvBackground = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_background, "field 'tvBackground'", TextView.class);
    target.vLine = Utils.findRequiredView(source, com.telnoren.base.R.id.line, "field 'vLine'");
    // This view is both a bound field and a click target, so it is looked up once, then cast and
    // kept for unbinding.
    View view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_professional, "field 'llProfessional' and method 'onProfessionalClicked'");
    target.llProfessional = Utils.castView(view, com.telnoren.lite.R.id.ll_professional, "field 'llProfessional'", LinearLayout.class);
    llProfessionalView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens EditActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfessionalClicked();
      }
    });
    target.tvProfessional = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.tv_time, "field 'tvTime'", TextView.class);
    // Click-only views are not assigned to the fragment. Each is kept only in this class so
    // unbind() can detach its listener.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_school, "method 'onSchoolClicked'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_background, "method 'onBackgroundClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_time, "method 'onTimeClicked'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickResumeEducationExperienceFragment target = this.target;
    // Clearing target first makes a second unbind() fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvSchool = null;
    target.tvBackground = null;
    target.vLine = null;
    target.llProfessional = null;
    target.tvProfessional = null;
    target.tvTime = null;

    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    llProfessionalView.setOnClickListener(null);
    llProfessionalView = null;
    backView.setOnClickListener(null);
    backView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
