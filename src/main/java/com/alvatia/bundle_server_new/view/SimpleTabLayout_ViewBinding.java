/*
 * Wires SimpleTabLayout to its child views through ButterKnife. The constructor finds each
 * required view in source, stores it in the target's fields, and installs debounced click
 * listeners on the four tab buttons, all forwarding to onclick. The four View fields keep those
 * buttons so unbind can remove their listeners later. unbind nulls the target's fields, detaches
 * the listeners, and throws if it is called a second time.
 */
package com.alvatia.bundle_server_new.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class SimpleTabLayout_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SimpleTabLayout target;

  /**
   * Each of these four fields holds one tab button, kept only so unbind can clear its click
   * listener.
   */
  private View view7f091ab5;

  private View view7f090648;

  private View view7f090419;

  private View view7f0902a3;

  @UiThread
  public SimpleTabLayout_ViewBinding(SimpleTabLayout target) {
    // Uses the layout itself as the search root, because the tab views were inflated into it.
    this(target, target);
  }

  @UiThread
  public SimpleTabLayout_ViewBinding(final SimpleTabLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The same view object is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.service_tab_button, "field 'serviceTabButton' and method 'onclick'");
    target.serviceTabButton = Utils.castView(view, R.id.service_tab_button, "field 'serviceTabButton'", TextView.class);
    view7f091ab5 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The underlines take no listener, so each is found and cast in one call.
    target.serviceTabLine = Utils.findRequiredViewAsType(source, R.id.service_tab_line, "field 'serviceTabLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_tab_button, "field 'evaluateTabButton' and method 'onclick'");
    target.evaluateTabButton = Utils.castView(view, R.id.evaluate_tab_button, "field 'evaluateTabButton'", TextView.class);
    view7f090648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.evaluateTabLine = Utils.findRequiredViewAsType(source, R.id.evaluate_tab_line, "field 'evaluateTabLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detail_tab_button, "field 'detailTabButton' and method 'onclick'");
    target.detailTabButton = Utils.castView(view, R.id.detail_tab_button, "field 'detailTabButton'", TextView.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.detailTabLine = Utils.findRequiredViewAsType(source, R.id.detail_tab_line, "field 'detailTabLine'", ImageView.class);
    target.caseTabLine = Utils.findRequiredViewAsType(source, R.id.case_tab_line, "field 'caseTabLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.case_tab_button, "field 'caseTabButton' and method 'onclick'");
    target.caseTabButton = Utils.castView(view, R.id.case_tab_button, "field 'caseTabButton'", TextView.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Kept as a plain View, since only its visibility is read or set.
    target.layoutCase = Utils.findRequiredView(source, com.telnoren.parttime.R.id.layout_case, "field 'layoutCase'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so the fields can still be nulled through it after
    // this.target is cleared.
    SimpleTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any SimpleTabLayout method that touches a view, such as updateUI, would
    // throw NullPointerException.
    target.serviceTabButton = null;
    target.serviceTabLine = null;
    target.evaluateTabButton = null;
    target.evaluateTabLine = null;
    target.detailTabButton = null;
    target.detailTabLine = null;
    target.caseTabLine = null;
    target.caseTabButton = null;
    target.layoutCase = null;

    // Removing the listeners drops each button's reference back to the target.
    view7f091ab5.setOnClickListener(null);
    view7f091ab5 = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
  }
}
