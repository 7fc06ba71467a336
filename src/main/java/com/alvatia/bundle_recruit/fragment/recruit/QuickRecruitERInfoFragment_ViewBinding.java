/*
 * Binds a QuickRecruitERInfoFragment to its layout. The constructor finds required views under
 * source, stores them on the fragment and attaches debounced click listeners to six views. Three
 * of those six route to the same onCertifiedClicked handler. Three other views are both stored on
 * the fragment and clickable, so a single lookup gives each one a field and a listener. All six
 * clickable views are also kept here so unbind can detach their listeners after nulling the
 * fragment's fields; unbind may be called at most once.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickRecruitERInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private QuickRecruitERInfoFragment target;

  /**
   * Kept so unbind can detach listeners. The declaration order differs from the constructor's
   * assignment order, which has no effect because each field is set and cleared by name.
   */
  private View view2131493042;

  private View view2131493112;

  private View view2131493125;

  private View view2131493078;

  private View view2131493082;

  private View view2131493116;

  public QuickRecruitERInfoFragment_ViewBinding(final QuickRecruitERInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_sex, "field 'tvSex'", TextView.class);
    // etNamePosition is bound as an EditText from the tv_name_position id, so the widget at that
    // id must be an EditText or a subclass, or the lookup throws.
    target.etNamePosition = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_name_position, "field 'etNamePosition'", EditText.class);
    target.tvNameCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvNameCompany'", TextView.class);
    target.tvCertify = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_certify, "field 'tvCertify'", TextView.class);
    // One lookup serves both the ivPosition field and its click handler. castView then checks that
    // the same view is an ImageView and reports a failure under the field's description.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.iv_position, "field 'ivPosition' and method 'onPositionImgClicked'");
    target.ivPosition = Utils.castView(view, com.telnoren.lite.R.id.iv_position, "field 'ivPosition'", ImageView.class);
    view2131493082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionImgClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_uncertified, "field 'llUncertified' and method 'onCertifiedClicked'");
    // Stored uncast as a plain View, so any widget type at this id satisfies the binding.
    target.llUncertified = view;
    view2131493112 = view;
    // ll_uncertified, ll_certified and ll_certify all call onCertifiedClicked with no arguments. A
    // tap on any of the three therefore reaches the handler identically, and it cannot tell which
    // one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertifiedClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_certified, "field 'llCertified' and method 'onCertifiedClicked'");
    target.llCertified = view;
    view2131493078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertifiedClicked();
      }
    });
    // The title views are bound after the clickable rows. Order does not matter here, because each
    // lookup is independent of the others.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.tvTitle6 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title6, "field 'tvTitle6'", TextView.class);
    // The back view comes from base's R class while the rest use lite's or parttime's, and it must
    // still exist under this source.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_sex, "method 'onSexClicked'");
    view2131493125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_certify, "method 'onCertifiedClicked'");
    view2131493116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertifiedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickRecruitERInfoFragment target = this.target;
    // Guards against a double unbind, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first, including the three that also carry listeners. Their
    // listeners are removed below through this class's own view references.
    target.etName = null;
    target.tvSex = null;
    target.etNamePosition = null;
    target.tvNameCompany = null;
    target.tvCertify = null;
    target.ivPosition = null;
    target.llUncertified = null;
    target.llCertified = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle5 = null;
    target.tvTitle6 = null;

    // Each listener captured the final target parameter, so removing it is what lets the fragment
    // be released. The reference held here is then dropped as well.
    view2131493082.setOnClickListener(null);
    view2131493082 = null;
    view2131493112.setOnClickListener(null);
    view2131493112 = null;
    view2131493078.setOnClickListener(null);
    view2131493078 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493125.setOnClickListener(null);
    view2131493125 = null;
    view2131493116.setOnClickListener(null);
    view2131493116 = null;
  }
}
