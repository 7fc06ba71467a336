/*
 * Binds the activity's view fields by looking up ids in a source view, and routes back-button
 * clicks to onBack through a debouncing listener. unbind reverses all of this. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time with a message
 * naming the field or method.
 */
package com.alvatia.bundle_server_new.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.widget.ServiceBottomButtonView;

public class BasicModeServiceDetailInfoActivity_ViewBinding implements Unbinder {
  private BasicModeServiceDetailInfoActivity target;

  private View backView;

  public BasicModeServiceDetailInfoActivity_ViewBinding(
      BasicModeServiceDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicModeServiceDetailInfoActivity_ViewBinding(final BasicModeServiceDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The unqualified R.id here resolves to the imported R class, while the other lookups use
    // fully qualified R classes. Each must match the id named in the activity's annotation.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mSlidingTabLayout'", SimpleTabLayout.class);
    target.mMoreBtn = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_more, "field 'mMoreBtn'", ImageView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_detail_info_scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.serviceCaseView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_case_banner, "field 'serviceCaseView'", ServiceDetailCaseView.class);
    target.serviceBottomBtView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_bottom_btview, "field 'serviceBottomBtView'",  ServiceBottomButtonView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BasicModeServiceDetailInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mMoreBtn = null;
    target.mScrollview = null;
    target.serviceCaseView = null;
    target.serviceBottomBtView = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
