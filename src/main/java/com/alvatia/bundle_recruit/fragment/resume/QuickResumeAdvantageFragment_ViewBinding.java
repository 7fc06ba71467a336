/*
 * Connects QuickResumeAdvantageFragment's annotated fields and click methods to a view tree. The
 * constructor looks up each view by id, casts it to the field's type and fails with a message
 * naming the field when a view is missing. It then attaches debounced click listeners that call
 * the fragment's three click methods. unbind clears the fragment's view fields and detaches those
 * listeners, and a second call throws IllegalStateException.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickResumeAdvantageFragment_ViewBinding implements Unbinder {
  private QuickResumeAdvantageFragment target;

  /**
   * The three clicked views are kept only so that unbind can detach their listeners.
   */
  private View view7fbf;

  private View viewd220;

  private View view7e26;

  public QuickResumeAdvantageFragment_ViewBinding(final QuickResumeAdvantageFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails here rather than at first use.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llScanContent = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.ll_scan_content, "field 'llScanContent'", LinearLayout.class);
    target.ivScanHeader = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.header, "field 'ivScanHeader'", ImageView.class);
    target.tvScanPosition = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.position, "field 'tvScanPosition'", TextView.class);
    target.tvScanContent = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.content, "field 'tvScanContent'", TextView.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_check, "method 'onCheckClicked'");
    view7fbf = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap does not toggle the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.change, "method 'onChangeClicked'");
    viewd220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view7e26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickResumeAdvantageFragment target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.etContent = null;
    target.ivCheck = null;
    target.tvNum = null;
    target.tvCount = null;
    target.llScanContent = null;
    target.ivScanHeader = null;
    target.tvScanPosition = null;
    target.tvScanContent = null;

    // These listeners capture the fragment, so removing them stops the views from holding a
    // reference to it.
    view7fbf.setOnClickListener(null);
    view7fbf = null;
    viewd220.setOnClickListener(null);
    viewd220 = null;
    view7e26.setOnClickListener(null);
    view7e26 = null;
  }
}
