/*
 * Wires QuickRecruitEnsureNeedFragment's views from a source view in the constructor and clears
 * them again in unbind. Each lookup goes through ButterKnife's Utils, so a missing id or a widget
 * of the wrong class throws at construction instead of failing later. The back icon forwards its
 * clicks to target.onBackClicked, and the icon is kept so unbind can detach that listener. unbind
 * may run only once after construction, because a second call throws IllegalStateException.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

/**
 * Binds the last step's title, type and description fields, its three titles and the back icon, as
 * QuickRecruitEnsureNeedFragment's ButterKnife annotations ask.
 */
public class QuickRecruitEnsureNeedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats a null value as bindings already
   * cleared.
   */
  private QuickRecruitEnsureNeedFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewIvBack;

  public QuickRecruitEnsureNeedFragment_ViewBinding(final QuickRecruitEnsureNeedFragment target, View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    // The view is fetched untyped because only setOnClickListener is needed, and the description
    // names the method that depends on it.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    viewIvBack = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // quick double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a repeated call
    // reaches the throw.
    QuickRecruitEnsureNeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.etTitle = null;
    target.tvType = null;
    target.etDescription = null;

    // Removing the listener drops the anonymous class's hold on target, so the icon no longer
    // keeps the fragment reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
