/*
 * Connects the talent-detail screen's views to the fields of a RecruitTalentDetailActivity, and
 * sends clicks on seven views to its handler methods. The two-argument constructor looks up each
 * id under the given root and stores the view in the activity. It also keeps a private reference
 * to every clickable view so that unbind can later detach its listener. unbind clears the
 * activity's fields and those listeners, and it may run only once per binding. Each lookup throws
 * when a required id is not in the layout, so the layout and these ids must change together.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public class RecruitTalentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private RecruitTalentDetailActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity's own
   * fields may point at the same views.
   */
  private View tvCommunicationView;

  private View tvCountExperienceView;

  private View tvCountProjectView;

  private View imgCollectionView;

  private View imgShareView;

  private View imgWarnView;

  private View imgBackView;

  /**
   * Binds against the activity's whole decor view, so every id below must exist somewhere in the
   * window's view tree.
   */
  public RecruitTalentDetailActivity_ViewBinding(RecruitTalentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitTalentDetailActivity_ViewBinding(final RecruitTalentDetailActivity target,
      View source) {
    this.target = target;

    target.ivHeaderUser = Utils.findRequiredViewAsType(source, R.id.iv_header_user, "field 'ivHeaderUser'", ImageView.class);
    View view;
    // A view that fills a field and also has a handler is found once, cast to the field type, kept
    // for unbind and then given a listener. The description names both the field and the method,
    // so a failed lookup reports what is affected.
    view = Utils.findRequiredView(source, R.id.tv_communication, "field 'tvCommunication' and method 'onCommunicationClicked'");
    target.tvCommunication = Utils.castView(view, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    tvCommunicationView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onCommunicationClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommunicationClicked();
      }
    });
    target.tvNameUser = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tvNameUser'", TextView.class);
    target.tvStatusUser = Utils.findRequiredViewAsType(source, R.id.tv_status_user, "field 'tvStatusUser'", TextView.class);
    target.tvExperienceUser = Utils.findRequiredViewAsType(source, R.id.tv_experience_user, "field 'tvExperienceUser'", TextView.class);
    target.tvBackgroundUser = Utils.findRequiredViewAsType(source, R.id.tv_background_user, "field 'tvBackgroundUser'", TextView.class);
    target.tvOldUser = Utils.findRequiredViewAsType(source, R.id.tv_old_user, "field 'tvOldUser'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
    target.tvCompanyDetail = Utils.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tvCompanyDetail'", TextView.class);
    target.rvExpectation = Utils.findRequiredViewAsType(source, R.id.rv_expectation, "field 'rvExpectation'", RecyclerView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.qmuiCertificate = Utils.findRequiredViewAsType(source, R.id.qmui_certificate, "field 'qmuiCertificate'", QMUIFloatLayout.class);
    target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_experience, "field 'tvCountExperience' and method 'onShowExperienceClicked'");
    target.tvCountExperience = Utils.castView(view, R.id.tv_count_experience, "field 'tvCountExperience'", TextView.class);
    tvCountExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowExperienceClicked();
      }
    });
    // Layout containers are bound as plain View, with no cast and no type check.
    target.llCountExperience = Utils.findRequiredView(source, R.id.ll_count_experience, "field 'llCountExperience'");
    view = Utils.findRequiredView(source, R.id.tv_count_project, "field 'tvCountProject' and method 'onShowProjectClicked'");
    target.tvCountProject = Utils.castView(view, R.id.tv_count_project, "field 'tvCountProject'", TextView.class);
    tvCountProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProjectClicked();
      }
    });
    target.llExpectation = Utils.findRequiredView(source, R.id.ll_expectation, "field 'llExpectation'");
    target.llJob = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob'");
    target.llProject = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject'");
    target.llEducation = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation'");
    target.llCertificate = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate'");
    target.llSocial = Utils.findRequiredView(source, R.id.ll_social, "field 'llSocial'");
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'ivCollection' and method 'onCollectionClicked'");
    target.ivCollection = Utils.castView(view, R.id.img_collection, "field 'ivCollection'", ImageView.class);
    imgCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlHeader = Utils.findRequiredView(source, com.telnoren.parttime.R.id.rl_header, "field 'rlHeader'");
    // The share, warn and back views have handlers but no field in the activity, so the reference
    // kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onShareClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_warn, "method 'onWarnClicked'");
    imgWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarnClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.img_back, "method 'onBackClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // repeat call reaches the exception and does not touch the activity again.
    RecruitTalentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point activity code must not use these view fields; nulling them drops the
    // activity's references to the views.
    target.ivHeaderUser = null;
    target.tvCommunication = null;
    target.tvNameUser = null;
    target.tvStatusUser = null;
    target.tvExperienceUser = null;
    target.tvBackgroundUser = null;
    target.tvOldUser = null;
    target.tvCompanyContent = null;
    target.tvCompanyDetail = null;
    target.rvExpectation = null;
    target.rvExperience = null;
    target.rvProject = null;
    target.rvEducation = null;
    target.qmuiCertificate = null;
    target.rvPage = null;
    target.tvCountExperience = null;
    target.llCountExperience = null;
    target.tvCountProject = null;
    target.llExpectation = null;
    target.llJob = null;
    target.llProject = null;
    target.llEducation = null;
    target.llCertificate = null;
    target.llSocial = null;
    target.ivCollection = null;
    target.scrollView = null;
    target.rlHeader = null;

    // Each listener holds the activity through the captured target, so removing it keeps a late
    // click from calling into an activity that has been torn down.
    tvCommunicationView.setOnClickListener(null);
    tvCommunicationView = null;
    tvCountExperienceView.setOnClickListener(null);
    tvCountExperienceView = null;
    tvCountProjectView.setOnClickListener(null);
    tvCountProjectView = null;
    imgCollectionView.setOnClickListener(null);
    imgCollectionView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgWarnView.setOnClickListener(null);
    imgWarnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
