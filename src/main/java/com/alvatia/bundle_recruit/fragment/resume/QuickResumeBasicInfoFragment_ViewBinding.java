/*
 * Wires the views of a resume basic-info screen into the fields of a QuickResumeBasicInfoFragment
 * and routes taps on seven views to its handler methods. The constructor looks up each view in the
 * source view, casting it where a typed field needs it, and attaches the click listeners. Each
 * clickable view is also kept in a field of this object. unbind may run only once after
 * construction: it clears the fragment's view fields, then detaches every listener through the
 * stored views.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickResumeBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null by unbind, which marks the
   * bindings as cleared.
   */
  private QuickResumeBasicInfoFragment target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener; the one for
   * ll_first_job duplicates a view the fragment also holds.
   */
  private View view2131296422;

  private View view2131296601;

  private View view2131296824;

  private View view2131296596;

  private View view2131296549;

  private View view2131296409;

  private View view2131296500;

  public QuickResumeBasicInfoFragment_ViewBinding(final QuickResumeBasicInfoFragment target,
      View source) {
    this.target = target;

    // Reused for every lookup that needs a listener, which is safe because each result is copied
    // into its own field before the next lookup.
    View view;
    // A required lookup throws, naming the quoted field, if the layout lacks the id or the view
    // has another type, so a layout mismatch fails here rather than as a null later.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.base.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeader'", ImageView.class);
    target.tvFirstJob = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_first_job, "field 'tvFirstJob'", TextView.class);
    // ll_first_job needs both a field and a click handler, so it is found once untyped, cast for
    // the field, then reused for the listener.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_first_job, "field 'll_first_job' and method 'onFirstJobClicked'");
    target.ll_first_job = Utils.castView(view, com.telnoren.lite.R.id.ll_first_job, "field 'll_first_job'", LinearLayout.class);
    view2131296500 = view;
    // The debouncing listener drops a click that comes right after another debounced click, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstJobClicked();
      }
    });
    // Kept as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line'");
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'rbSexMan'", RadioButton.class);
    target.rbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'rbSexWoman'", RadioButton.class);
    target.rgId = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rg_id, "field 'rgId'", RadioGroup.class);
    target.rbIdWorker = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rb_id_worker, "field 'rbIdWorker'", RadioButton.class);
    target.rbIdStudent = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rb_id_student, "field 'rbIdStudent'", RadioButton.class);
    // The remaining six views get only a click handler; the fragment has no field for them, so the
    // stored view is the only reference unbind can use.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_status, "method 'onStatusClicked'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_header, "method 'onHeaderClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onNameClicked'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_birth, "method 'onBirthClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.iv_jump, "method 'onJumpClicked'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickResumeBasicInfoFragment target = this.target;
    // A second call throws, because the fields were already cleared and the stored views are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call hit the check above.
    this.target = null;

    target.progressBar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvBirth = null;
    target.ivHeader = null;
    target.tvFirstJob = null;
    target.ll_first_job = null;
    target.line = null;
    target.rgSex = null;
    target.rbSexMan = null;
    target.rbSexWoman = null;
    target.rgId = null;
    target.rbIdWorker = null;
    target.rbIdStudent = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
