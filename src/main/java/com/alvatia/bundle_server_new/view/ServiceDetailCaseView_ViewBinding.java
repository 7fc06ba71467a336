/*
 * Connects ServiceDetailCaseView's container field to its view for ButterKnife, and clears it
 * again on unbind.
 */
package com.alvatia.bundle_server_new.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class ServiceDetailCaseView_ViewBinding implements Unbinder {
  private ServiceDetailCaseView target;

  public ServiceDetailCaseView_ViewBinding(ServiceDetailCaseView target) {
    this(target, target);
  }

  public ServiceDetailCaseView_ViewBinding(ServiceDetailCaseView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LinearLayout.
    target.serviceDetailCaseVp = Utils.findRequiredViewAsType(source, R.id.service_detail_case_vp, "field 'serviceDetailCaseVp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailCaseView target = this.target;
    // A second call throws, because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceDetailCaseVp = null;
  }
}
