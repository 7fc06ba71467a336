/*
 * Wires the evaluate-detail screen's back and rl_view_other views to the activity's onBack and
 * viewOther handlers, and removes that wiring on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument one looks both views up in the given source, and a view
 * that is not found is an error. unbind may run only once: a second call throws because target is
 * already null.
 */
package com.alvatia.bundle_server_new.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  private EvaluateDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, whose anonymous class holds the activity.
   */
  private View backView;
  private View viewOtherView;

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.rl_view_other, "method 'viewOther'");
    viewOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOther();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    viewOtherView.setOnClickListener(null);
    viewOtherView = null;
  }
}
