/*
 * Fills the service-detail activity's view fields from a layout, hooks the back button to onBack,
 * and clears all of it on unbind. The constructor looks each view up by id in the source view,
 * checks its type and stores it straight into the target's fields, so those fields must be visible
 * to this package. The back view is the only view that is both a field and a click source. unbind
 * nulls every field it set, plus the stored back view, so the activity's views can be released,
 * and it may run only once.
 */
package com.alvatia.bundle_server_new.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

public class ServiceDetailInfoActivity_ViewBinding implements Unbinder {
  private ServiceDetailInfoActivity target;

  /**
   * Held so unbind can remove the back button's click listener, which closes over target.
   */
  private View backView;

  public ServiceDetailInfoActivity_ViewBinding(ServiceDetailInfoActivity target) {
    // Uses the window's decor view as the search root, so the bound views must already be in the
    // content view by then or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailInfoActivity_ViewBinding(final ServiceDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mSlidingTabLayout'", SimpleTabLayout.class);
    target.mMoreBtn = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_more, "field 'mMoreBtn'", ImageView.class);
    target.ivBac = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.ivBac, "field 'ivBac'", ImageView.class);
    target.ivBac2 = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.ivBac2, "field 'ivBac2'", ImageView.class);
    // Found once as a plain View and then cast to ImageView, because the same instance serves both
    // the back field and the click listener; a wrong type makes castView fail with the field name
    // in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has run
    // again, so a double tap does not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tvServiceTitle, "field 'tvServiceTitle'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tvServiceTitle1 = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tvServiceTitle1, "field 'tvServiceTitle1'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_detail_info_scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.layoutQuiteContainer = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.layout_quite_container, "field 'layoutQuiteContainer'", LinearLayout.class);
    target.serviceDetailContainer = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.serviceDetailContainer, "field 'serviceDetailContainer'", DrainageFrameLayout.class);
    target.siv = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.siv, "field 'siv'", ServiceInvalidateView.class);
    target.authorizedCertificationView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.authorizedCertificationView, "field 'authorizedCertificationView'", AuthorizedCertificationView.class);
    target.drainageQuestionView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.drainageQuestionView, "field 'drainageQuestionView'", DrainageQuestionView.class);
    target.serviceCaseView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_case_banner, "field 'serviceCaseView'", ServiceDetailCaseView.class);
    target.serviceBottomBtView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.service_bottom_btview, "field 'serviceBottomBtView'", ServiceBottomButtonView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; nulling
    // first is what makes a repeated unbind throw.
    ServiceDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mMoreBtn = null;
    target.ivBac = null;
    target.ivBac2 = null;
    target.back = null;
    target.tvServiceTitle = null;
    target.iv_logo = null;
    target.tvServiceTitle1 = null;
    target.mScrollview = null;
    target.layoutQuiteContainer = null;
    target.serviceDetailContainer = null;
    target.siv = null;
    target.authorizedCertificationView = null;
    target.drainageQuestionView = null;
    target.serviceCaseView = null;
    target.serviceBottomBtView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
