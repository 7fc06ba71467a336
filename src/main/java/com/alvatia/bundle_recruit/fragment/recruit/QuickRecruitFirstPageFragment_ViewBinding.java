/*
 * Connects the fragment's back-arrow view to onBackClicked through a debouncing click listener,
 * and detaches that listener when unbound.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.base.R;

public class QuickRecruitFirstPageFragment_ViewBinding implements Unbinder {
  private QuickRecruitFirstPageFragment target;

  private View ivBackView;

  public QuickRecruitFirstPageFragment_ViewBinding(final QuickRecruitFirstPageFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_back. The string names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
