/*
 * Binds a QuickRecruitDetailInfoFragment to its layout. The constructor finds eight required text
 * views and stores them on the fragment. It then hooks five clickable views to the fragment's
 * handlers through debounced listeners and keeps those five here for unbind. unbind empties the
 * fragment's fields, removes the listeners and may run only once.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class QuickRecruitDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also serves as the already-unbound flag.
   */
  private QuickRecruitDetailInfoFragment target;

  /**
   * Kept only so unbind can detach listeners; none of these five views is stored on the fragment.
   */
  private View view2131493042;

  private View view2131493091;

  private View view2131493101;

  private View view2131493154;

  private View view2131493158;

  /**
   * Every lookup is required, so a layout lacking any id below, or holding a TextView id with
   * another widget type, makes construction throw.
   */
  public QuickRecruitDetailInfoFragment_ViewBinding(final QuickRecruitDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Most ids come from the lite R class imported here. tv_position and ll_position use
    // parttime's class and iv_back uses base's, yet all must exist under the same source.
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tvBackground'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    // The back view comes from base's R class and is bound the same way in each binding class in
    // this package, so each of these layouts must include it.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131493042 = view;
    // The listener captures the final target parameter, so unbind must remove it rather than rely
    // on clearing this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The experience, background, payment and position rows each map to their own handler. None of
    // these handlers receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ll_experience, "method 'onExperienceClicked'");
    view2131493091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperienceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background, "method 'onBackgroundClicked'");
    view2131493101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onPaymentClicked'");
    view2131493154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.ll_position, "method 'onPositionClicked'");
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickRecruitDetailInfoFragment target = this.target;
    // Guards against a double unbind, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that touches these fields after unbind sees null.
    target.tvExperience = null;
    target.tvBackground = null;
    target.tvPayment = null;
    target.tvPosition = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;

    // Detaching drops each listener's hold on the fragment, and then the reference held here is
    // released too.
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493091.setOnClickListener(null);
    view2131493091 = null;
    view2131493101.setOnClickListener(null);
    view2131493101 = null;
    view2131493154.setOnClickListener(null);
    view2131493154 = null;
    view2131493158.setOnClickListener(null);
    view2131493158 = null;
  }
}
