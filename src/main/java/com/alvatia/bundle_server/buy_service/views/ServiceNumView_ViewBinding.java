/*
 * Binds ServiceNumView's add and subtract images and its EditText to its fields, searching the
 * view itself, and sends clicks on the two images to its onClick. ButterKnife.bind(this) in
 * ServiceNumView reaches this class, so the children must be inflated first. unbind nulls the
 * fields and detaches both listeners, and may run only once.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ServiceNumView_ViewBinding implements Unbinder {
  private ServiceNumView target;

  private View view2131300641;

  private View view2131300643;

  public ServiceNumView_ViewBinding(ServiceNumView target) {
    this(target, target);
  }

  public ServiceNumView_ViewBinding(final ServiceNumView target, View source) {
    this.target = target;

    View view;
    // Lookups are required: a missing id or a wrong class throws an exception that names the field
    // and method.
    view = Utils.findRequiredView(source, R.id.service_num_add, "field 'serviceNumAdd' and method 'onClick'");
    target.serviceNumAdd = Utils.castView(view, R.id.service_num_add, "field 'serviceNumAdd'", ImageView.class);
    view2131300643 = view;
    // Debounced, so rapid repeat clicks are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceEditNum = Utils.findRequiredViewAsType(source, R.id.service_edit_num, "field 'serviceEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_num_sub, "field 'serviceNumSub' and method 'onClick'");
    target.serviceNumSub = Utils.castView(view, R.id.service_num_sub, "field 'serviceNumSub'", ImageView.class);
    view2131300641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceNumView target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNumAdd = null;
    target.serviceEditNum = null;
    target.serviceNumSub = null;

    // Clearing the listeners breaks each button's link back to the view.
    view2131300643.setOnClickListener(null);
    view2131300643 = null;
    view2131300641.setOnClickListener(null);
    view2131300641 = null;
  }
}
