/*
 * Shows a recruiter's view of one talent's profile and lets the recruiter follow the talent, share
 * the profile or start a chat. The intent extras supply the talent id, position, data id and
 * scene, and the profile is fetched again whenever the screen resumes. loadData sends the detail
 * request, keeps the reply in responseData and passes it to updateData. updateData fills the
 * header, the section lists and the certificate chips, then fires the follow-state,
 * relation-search and relation-add requests. The section adapters share their backing lists with
 * the activity, so every refresh clears and refills those lists and then notifies the adapters,
 * and the click handlers read responseData later.
 */
package com.alvatia.bundle_recruit.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.scean.FasterIMSceanUtils;
import com.alvatia.bundle_recruit.model.request.RecruitAddAttentionRequest;
import com.alvatia.bundle_recruit.model.request.RecruitDeleteAttentionRequest;
import com.alvatia.bundle_recruit.model.request.RecruitERTalentInfoRequest;
import com.alvatia.bundle_recruit.model.request.RecruitRelationAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitRelationSearchRequest;
import com.alvatia.bundle_recruit.model.request.RecruitRelationUpdateRequest;
import com.alvatia.bundle_recruit.model.request.RecruitSearchAttentionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitErTalentInfoResponse;
import com.alvatia.bundle_recruit.model.response.RecruitRelationSearchResponse;
import com.alvatia.bundle_recruit.model.response.RecruitSearchAttentionResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.config.Config;
import com.alvatia.utils.GlideUtils;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.StatusBarHelper;
import com.alvatia.utils.ZbjBaseShareUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the ids read from the intent, the last detail reply, and the expand and follow flags that
 * the click handlers flip; every network call is a Tina builder chain that is given this activity
 * through deamon(this).
 */
public class RecruitTalentDetailActivity extends BaseActivity {

    @BindView(R.id.img_collection)
    ImageView ivCollection;
    @BindView(R.id.rl_header)
    View rlHeader;
    @BindView(R.id.iv_header_user)
    ImageView ivHeaderUser;
    @BindView(R.id.tv_name_user)
    TextView tvNameUser;
    @BindView(R.id.tv_status_user)
    TextView tvStatusUser;
    @BindView(R.id.tv_experience_user)
    TextView tvExperienceUser;
    @BindView(R.id.tv_background_user)
    TextView tvBackgroundUser;
    @BindView(R.id.tv_old_user)
    TextView tvOldUser;
    @BindView(R.id.tv_company_content)
    TextView tvCompanyContent;
    @BindView(R.id.tv_count_experience)
    TextView tvCountExperience;
    @BindView(R.id.tv_count_project)
    TextView tvCountProject;
    @BindView(R.id.tv_communication)
    TextView tvCommunication;
    @BindView(R.id.tv_company_detail)
    TextView tvCompanyDetail;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.rv_expectation)
    RecyclerView rvExpectation;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.qmui_certificate)
    QMUIFloatLayout qmuiCertificate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_job)
    View llJob;
    @BindView(R.id.ll_expectation)
    View llExpectation;
    @BindView(R.id.ll_project)
    View llProject;
    @BindView(R.id.ll_education)
    View llEducation;
    @BindView(R.id.ll_certificate)
    View llCertificate;
    @BindView(R.id.ll_social)
    View llSocial;
    @BindView(R.id.ll_count_experience)
    View llCountExperience;

    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy; the bound views are used
     * only between those two points.
     */
    private Unbinder binder;

    /**
     * Mirrors whether the talent is followed: it is set from the search reply and after a
     * successful add or delete, and it decides which of the two requests the follow icon sends.
     */
    private boolean isCollection = false;
    /**
     * May hold a numeric talent id or a non-numeric user id; loadData uses isNum to decide which
     * request field it fills.
     */
    private String talentId = null;
    private String positionId = null;
    private String positionName = null;
    /**
     * dataId and scene go unchanged into the relation requests, and dataId also goes into the
     * share link.
     */
    private String dataId = null;
    private String scene = null;

    /**
     * Each list is passed by reference to its adapter in initView, so updates must clear and
     * refill this same instance; assigning a new list would leave the adapter showing the old one.
     */
    private List<RecruitErTalentInfoResponse.Data.JobExpectationsRespBean> expectationsRespBeanList;
    private ExpectationAdapter expectationAdapter;
    private List<RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean> experienceSearchVoListBeanList;
    private ExperienceAdapter experienceAdapter;
    private List<RecruitErTalentInfoResponse.Data.ProjectExperienceRespListBean> projectExperienceRespListBeanList;
    private ProjectAdapter projectAdapter;
    private List<RecruitErTalentInfoResponse.Data.EducationExperienceRespListBean> educationExperienceRespListBeanList;
    private EductionAdapter eductionAdapter;
    private List<RecruitErTalentInfoResponse.Data.TalentsSocialRespListBean> socialRespListBeanList;
    private SocialAdapter socialAdapter;
    /**
     * No adapter backs the certificates; updateData inflates one view per entry into
     * qmuiCertificate instead.
     */
    private List<RecruitErTalentInfoResponse.Data.QualificationCertificateRespListBean> certificateRespListBeanList;

    /**
     * The latest detail reply, stored even when it is null or has no data, so every later handler
     * checks it before use.
     */
    private RecruitErTalentInfoResponse responseData;

    /**
     * False means the section shows only its first three entries and true means it shows all of
     * them; updateData sets both flags back to false on each reload.
     */
    private boolean showProject;
    private boolean showExperience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both status bar calls run before setContentView; light mode matches the header, which
        // fades to opaque white as the page scrolls.
        StatusBarHelper.immersiveStatusBar( this,0.0F );
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recruit_talent_detail);
        // Binding has to follow setContentView because the @BindView fields are looked up in the
        // inflated layout, and initView uses them right after.
        binder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The extras are read once; a missing extra gives null, and loadData does nothing when
        // talentId or positionId is empty.
        talentId = getIntent().getStringExtra("talentId");
        positionId = getIntent().getStringExtra("positionId");
        positionName = getIntent().getStringExtra("positionName");
        dataId = getIntent().getStringExtra("dataId");
        scene = getIntent().getStringExtra("scene");

        // Every section follows the same pattern: an empty list, an adapter wrapping that exact
        // list, and a vertical LinearLayoutManager.
        expectationsRespBeanList = new ArrayList<>();
        expectationAdapter = new ExpectationAdapter(expectationsRespBeanList);
        rvExpectation.setLayoutManager(new LinearLayoutManager(this));
        rvExpectation.setAdapter(expectationAdapter);

        experienceSearchVoListBeanList = new ArrayList<>();
        experienceAdapter = new ExperienceAdapter(experienceSearchVoListBeanList);
        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        rvExperience.setAdapter(experienceAdapter);

        projectExperienceRespListBeanList = new ArrayList<>();
        projectAdapter = new ProjectAdapter(projectExperienceRespListBeanList);
        rvProject.setLayoutManager(new LinearLayoutManager(this));
        rvProject.setAdapter(projectAdapter);

        educationExperienceRespListBeanList = new ArrayList<>();
        eductionAdapter = new EductionAdapter(educationExperienceRespListBeanList);
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        rvEducation.setAdapter(eductionAdapter);

        socialRespListBeanList = new ArrayList<>();
        socialAdapter = new SocialAdapter(socialRespListBeanList);
        rvPage.setLayoutManager(new LinearLayoutManager(this));
        rvPage.setAdapter(socialAdapter);

        certificateRespListBeanList = new ArrayList<>();

        // On API 26 and above, scrolling fades the header in; below that level no listener is set
        // and the header keeps its layout background.
        if (Build.VERSION.SDK_INT >= 26) {//设置状态栏颜色渐变
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The scroll offset is used directly as the alpha of a white background: scrollY 0
                // is fully transparent, 100 gives alpha 100 of 255, and anything above 255 is
                // clamped to fully opaque.
                if (scrollY > 255) {
                    rlHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    rlHeader.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view with the current user id every time the screen comes to the front.
        ZbjClickManager.getInstance().changePageView("ZP-RecruitTalentDetail", LoginSDKUtils.getUserId());
        // Because this runs on every resume, returning to the screen reloads the profile and sends
        // the relation-add request again.
        initData();
    }

    private void initData() {
        loadData();
    }

    /**
     * Accepts anything BigDecimal can parse, such as "123", "-1.5" or "1e3"; letters, an empty
     * string or null make the constructor throw, which gives false.
     */
    private boolean isNum(String str) {
        try {
            new BigDecimal(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void loadData() {
        // Both ids are required; without them no request is sent and the views keep their layout
        // defaults.
        if (TextUtils.isEmpty(talentId) || TextUtils.isEmpty(positionId)) {
            return;
        }
        RecruitERTalentInfoRequest request = new RecruitERTalentInfoRequest();
        request.setPositionId(positionId);
        // A numeric talentId, for example "10086", is sent as the talent id, while any non-numeric
        // value is sent as the user id.
        if (!isNum(talentId)) {
            request.setSearchUserId(talentId);
        } else {
            request.setSearchTalentId(talentId);
        }
        // This request shows and hides the loading indicator; among the other requests, only
        // follow and unfollow do the same.
        Tina.build()
                .startCallBack(this::showLoading)
                .endCallBack(this::hideLoading)
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitErTalentInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitErTalentInfoResponse response) {
                        // Assigned before the null check, so a null reply also clears the data
                        // that later handlers see.
                        responseData = response;
                        if (response == null || response.data == null) {
                            return;
                        }
                        updateData(response);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Failures only show the error message; the views keep whatever the
                        // previous load put there.
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    /**
     * Clears every list and the certificate chips before the null check, so a reload never adds a
     * second copy of the sections.
     */
    private void updateData(RecruitErTalentInfoResponse response) {
        expectationsRespBeanList.clear();
        experienceSearchVoListBeanList.clear();
        projectExperienceRespListBeanList.clear();
        educationExperienceRespListBeanList.clear();
        certificateRespListBeanList.clear();
        socialRespListBeanList.clear();
        qmuiCertificate.removeAllViews();

        if (response == null || response.data == null) {
            return;
        }

        //关注
        searchCollection();
        //会话信息
        searchRelation();

        // The follow search, relation search and this relation add all read the user id from
        // responseData, which loadData set before calling this method; the add reply is ignored.
        addRelation();

        //是否展示连接线
        if (response.data.getWorkExperienceRespList() != null && response.data.getWorkExperienceRespList().size() > 0) {
            // Marks the first work and education entries so their adapters hide that item's
            // connecting line; the flag is set on the reply's own beans, which are the same
            // objects added to the lists below.
            response.data.getWorkExperienceRespList().get(0).setHideLine(true);
        }
        if (response.data.getEducationExperienceRespList() != null && response.data.getEducationExperienceRespList().size() > 0) {
            response.data.getEducationExperienceRespList().get(0).setHideLine(true);
        }

        //头信息
        if (response.data.getTalentsBasicInfoResp() != null) {
            // The header is filled only when basic info is present; otherwise the name, status,
            // age and avatar keep their previous values.
            tvNameUser.setText(response.data.getTalentsBasicInfoResp().getTalentsName());
            tvStatusUser.setText(response.data.getTalentsBasicInfoResp().getJobStatusName());
            // Appends fixed suffixes to the formatted work time and to the age; Locale.CHINA only
            // affects how the values are formatted.
            tvExperienceUser.setText(String.format(Locale.CHINA, "%s工作经验", response.data.getTalentsBasicInfoResp().getWorkTimeFormat()));
            tvBackgroundUser.setText(response.data.getMaxEducationName());
            tvOldUser.setText(String.format(Locale.CHINA, "%s岁", response.data.getTalentsBasicInfoResp().getAge()));
            GlideUtils.INSTANCE.showImageCircle(ivHeaderUser, response.data.getTalentsBasicInfoResp().getTalentsHeadPath());
        }
        //个人简介
        if (response.data.getTalentsExtendInfoResp() != null) {
            tvCompanyDetail.setText(response.data.getTalentsExtendInfoResp().getUserProfile());
        }

        //工作经历
        if (response.data.getWorkExperienceRespList() != null && response.data.getWorkExperienceRespList().size() > 0) {
            // The summary line uses the first work entry only and is built as company, industry
            // and years joined by "·"; for example "A", "B" and 3 give "A·B·3年", and the industry
            // part is left out when it is empty.
            RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean bean = response.data.getWorkExperienceRespList().get(0);
            StringBuilder name = new StringBuilder();
            name.append(bean.getWorkCompanyName());
            if (!TextUtils.isEmpty(bean.getWorkCompanyIndustryName())) {
                name.append("·").append(bean.getWorkCompanyIndustryName());
            }
            // The int cast drops any fraction, so a value below 1 goes to the less-than-one-year
            // text instead of showing 0 years.
            if ((int) bean.getWorkDays() > 0) {
                name.append("·").append((int) bean.getWorkDays()).append("年");
            } else {
                name.append("·").append("少于一年");
            }
            tvCompanyContent.setText(name.toString());

            int num = response.data.getWorkExperienceRespList().size();
            showExperience = false;
            // With more than three entries, the expand row shows the total count; for example, 5
            // entries show the first 3 with a label naming 5, and 3 or fewer hide the row.
            if (num > 3) {
                llCountExperience.setVisibility(View.VISIBLE);
                tvCountExperience.setText(String.format(Locale.CHINA, "展开全部 %d 个工作经历", num));
            } else {
                llCountExperience.setVisibility(View.GONE);
            }

            // Only indices 0 to 2 are copied; the full list stays in responseData for the expand
            // handler.
            for (int i = 0; i < response.data.getWorkExperienceRespList().size(); i++) {
                if (i < 3) {
                    experienceSearchVoListBeanList.add(response.data.getWorkExperienceRespList().get(i));
                }
            }
            llJob.setVisibility(View.VISIBLE);
        } else {
            llJob.setVisibility(View.GONE);
        }

        //期望工作
        if (response.data.getJobExpectationsResp() != null && response.data.getJobExpectationsResp().size() > 0) {
            // Expectations, education and social accounts are shown in full, with no three-entry
            // cap.
            expectationsRespBeanList.addAll(response.data.getJobExpectationsResp());
            llExpectation.setVisibility(View.VISIBLE);
        } else {
            llExpectation.setVisibility(View.GONE);
        }

        //教育经历
        if (response.data.getEducationExperienceRespList() != null && response.data.getEducationExperienceRespList().size() > 0) {
            educationExperienceRespListBeanList.addAll(response.data.getEducationExperienceRespList());
            llEducation.setVisibility(View.VISIBLE);
        } else {
            llEducation.setVisibility(View.GONE);
        }

        //项目经验
        if (response.data.getProjectExperienceRespList() != null && response.data.getProjectExperienceRespList().size() > 0) {
            int num = response.data.getProjectExperienceRespList().size();
            showProject = false;
            // Projects use the same three-entry cap as work history, but the count label itself is
            // shown or hidden rather than a wrapping row.
            if (num > 3) {
                tvCountProject.setVisibility(View.VISIBLE);
                tvCountProject.setText(String.format(Locale.CHINA, "展开全部 %d 个项目经历", num));
            } else {
                tvCountProject.setVisibility(View.GONE);
            }

            for (int i = 0; i < response.data.getProjectExperienceRespList().size(); i++) {
                if (i < 3) {
                    projectExperienceRespListBeanList.add(response.data.getProjectExperienceRespList().get(i));
                }
            }
            llProject.setVisibility(View.VISIBLE);
        } else {
            llProject.setVisibility(View.GONE);
        }

        //资格证书
        if (response.data.getQualificationCertificateRespList() != null && response.data.getQualificationCertificateRespList().size() > 0) {
            // Certificates are copied into the list and then turned into chips, one inflated view
            // per entry.
            certificateRespListBeanList.addAll(response.data.getQualificationCertificateRespList());

            for (RecruitErTalentInfoResponse.Data.QualificationCertificateRespListBean bean : certificateRespListBeanList) {
                // Inflated with a null parent and added straight to the float layout;
                // removeAllViews at the top of this method keeps reloads from piling up chips.
                View view = getLayoutInflater().inflate(R.layout.item_recycler_talent_detail_certificate, null);
                TextView tvShow = view.findViewById(io.dcloud.base.R.id.tv_name);
                tvShow.setText(bean.getCertificateName());
                qmuiCertificate.addView(view);
            }
            llCertificate.setVisibility(View.VISIBLE);
        } else {
            llCertificate.setVisibility(View.GONE);
        }

        //社交账号
        if (response.data.getTalentsSocialRespList() != null && response.data.getTalentsSocialRespList().size() > 0) {
            socialRespListBeanList.addAll(response.data.getTalentsSocialRespList());
            llSocial.setVisibility(View.VISIBLE);
        } else {
            llSocial.setVisibility(View.GONE);
        }

        // The adapters are notified only after every list is refilled, so each RecyclerView
        // redraws once per load.
        expectationAdapter.notifyDataSetChanged();
        eductionAdapter.notifyDataSetChanged();
        projectAdapter.notifyDataSetChanged();
        socialAdapter.notifyDataSetChanged();
        experienceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the superclass has finished destroying.
        binder.unbind();
    }

    @OnClick(R.id.tv_communication)
    protected void onCommunicationClicked() {
        // Logs the click and then runs updateRelation; the chat opens only after that update
        // request succeeds.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("chat", null));
        updateRelation();
    }

    @OnClick(R.id.tv_count_project)
    protected void onShowProjectClicked() {
        // While showProject is true the section is expanded, and a click cuts it back to the first
        // three with the expand label and down icon; while false, a click shows every project with
        // the collapse label and up icon. The flag flips last, so it always records the state now
        // on screen.
        projectExperienceRespListBeanList.clear();
        Drawable rightDrawable;
        if (showProject) {
            for (int i = 0; i < responseData.data.getProjectExperienceRespList().size(); i++) {
                if (i < 3) {
                    projectExperienceRespListBeanList.add(responseData.data.getProjectExperienceRespList().get(i));
                }
            }
            tvCountProject.setText(String.format(Locale.CHINA, "展开全部 %d 个项目经历", responseData.data.getProjectExperienceRespList().size()));
            rightDrawable = getDrawable(R.drawable.icon_down_orange);
        } else {
            projectExperienceRespListBeanList.addAll(responseData.data.getProjectExperienceRespList());
            tvCountProject.setText("收起");
            rightDrawable = getDrawable(R.drawable.icon_up_orange);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would not appear.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvCountProject.setCompoundDrawables(null, null, rightDrawable, null);
        projectAdapter.notifyDataSetChanged();
        showProject = !showProject;
    }

    @OnClick(R.id.tv_count_experience)
    protected void onShowExperienceClicked() {
        // Works like onShowProjectClicked, with showExperience and the work history list: true
        // collapses to three entries, false expands to all of them.
        experienceSearchVoListBeanList.clear();
        Drawable rightDrawable;
        if (showExperience) {
            for (int i = 0; i < responseData.data.getWorkExperienceRespList().size(); i++) {
                if (i < 3) {
                    experienceSearchVoListBeanList.add(responseData.data.getWorkExperienceRespList().get(i));
                }
            }
            tvCountExperience.setText(String.format(Locale.CHINA, "展开全部 %d 个工作经历", responseData.data.getWorkExperienceRespList().size()));
            rightDrawable = getDrawable(R.drawable.icon_down_orange);
        } else {
            experienceSearchVoListBeanList.addAll(responseData.data.getWorkExperienceRespList());
            tvCountExperience.setText("收起");
            rightDrawable = getDrawable(R.drawable.icon_up_orange);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvCountExperience.setCompoundDrawables(null, null, rightDrawable, null);
        experienceAdapter.notifyDataSetChanged();
        showExperience = !showExperience;
    }

    @OnClick(R.id.tv_share)
    protected void onShareClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("share", null));
        // Sharing needs basic info and at least one job expectation; otherwise the click is logged
        // and nothing else happens.
        if (responseData == null || responseData.data == null
                || responseData.data.getTalentsBasicInfoResp() == null
                || responseData.data.getJobExpectationsResp() == null
                || responseData.data.getJobExpectationsResp().size() == 0) {
            return;
        }

        RecruitErTalentInfoResponse.Data.TalentsBasicInfoRespBean userInfo = responseData.data.getTalentsBasicInfoResp();
        // The first expectation supplies the share subtitle: its post name followed by its salary
        // range.
        RecruitErTalentInfoResponse.Data.JobExpectationsRespBean expectationsRespBean = responseData.data.getJobExpectationsResp().get(0);

        String title = expectationsRespBean.getJobPostName();
        String subTitle;
        // A minimum and maximum of -1 together mean the salary is negotiable; any other pair is
        // divided by 1000 and shown with a K suffix.
        if (expectationsRespBean.getJobSalaryMin() == -1 && expectationsRespBean.getJobSalaryMax() == -1) {
            subTitle = title + "·面议";
        } else {
            subTitle = title + "·" + expectationsRespBean.getJobSalaryMin() / 1000 + "-" + expectationsRespBean.getJobSalaryMax() / 1000 + "K";
        }

        // The link points to the talent detail page under JOB_TAB_URL and carries the talent's
        // user id, the positionId, a fixed size of 1 and the dataId.
        ZbjBaseShareUtils.doSimpleShare(
                this,
                userInfo.getTalentsName(),
                subTitle,
                userInfo.getTalentsHeadPath(),
                Config.JOB_TAB_URL + "/talents-detail/" + userInfo.getUserId() + "?positionId=" + positionId + "&size=1&dataId=" + dataId,
                new PlatformActionListener() {
                    // The share listener's callbacks have no bodies, so completion, errors and
                    // cancellation of the share have no effect on this screen.
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                }
        );
    }

    @OnClick(R.id.img_collection)
    protected void onCollectionClicked() {
        // The current isCollection value picks the request: an unfollow when it is already
        // followed, otherwise a follow, and each choice is logged under its own click name.
        if (isCollection) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("deleteCollect", null));
            deleteCollection();
        } else {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("addCollect", null));
            addCollection();
        }
    }

    //加入收藏
    private void addCollection() {
        // The follow and unfollow requests need the talent's user id from the loaded reply; before
        // any load succeeds, the click does nothing.
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        RecruitAddAttentionRequest request = new RecruitAddAttentionRequest();
        // Add, delete and search all send arType 0, and add and delete also send the same company,
        // viewer, position and target ids, so they act on the same follow record.
        request.setArType(0);
        request.setCompanyId(UserResumeUtil.getCompanyId(this));
        request.setFromUserId(UserResumeUtil.getUserId(this));
        request.setPositId(positionId);
        request.setToUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .startCallBack(this::showLoading)
                .endCallBack(this::hideLoading)
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse response) {
                        // The flag and icon change only after success; on failure the toast is
                        // shown and the previous state remains.
                        isCollection = true;
                        ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collection_check_er));
                        ZbjToast.show(RecruitTalentDetailActivity.this, "关注成功");
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    //删除收藏
    private void deleteCollection() {
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        RecruitDeleteAttentionRequest request = new RecruitDeleteAttentionRequest();
        request.setArType(0);
        request.setCompanyId(UserResumeUtil.getCompanyId(this));
        request.setFromUserId(UserResumeUtil.getUserId(this));
        request.setPositId(positionId);
        request.setToUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .startCallBack(this::showLoading)
                .endCallBack(this::hideLoading)
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse response) {
                        isCollection = false;
                        ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_collection_uncheck_er));
                        ZbjToast.show(RecruitTalentDetailActivity.this, "取消关注成功");
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    //查询收藏
    private void searchCollection() {
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        // Runs without the loading indicator; it is fired from updateData on every load and sets
        // the icon from the server's answer.
        RecruitSearchAttentionRequest request = new RecruitSearchAttentionRequest();
        request.setArType(0);
        request.setSearchUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitSearchAttentionResponse>() {
                    @Override
                    public void onSuccess(RecruitSearchAttentionResponse response) {
                        // The reply's data is taken directly as the follow state and picks the
                        // checked or unchecked icon.
                        isCollection = response.data;
                        ivCollection.setImageDrawable(getResources().getDrawable(isCollection ? R.drawable.icon_collection_check_er : R.drawable.icon_collection_uncheck_er));
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    /**
     * Starts true and is set to false by searchRelation when a relation already exists;
     * updateRelation reads it to decide whether to attach the position card and greeting message.
     */
    private boolean needCard = true;

    //添加会话
    private void addRelation() {
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        RecruitRelationAddRequest request = new RecruitRelationAddRequest();
        // Add and update both send relation type 1 with the same data id, company, viewer,
        // position, scene and target ids.
        request.setRelationType(1);
        request.setDataId(dataId);
        request.setCompanyId(UserResumeUtil.getCompanyId(this));
        request.setFromUserId(UserResumeUtil.getUserId(this));
        request.setPositionId(positionId);
        request.setScene(scene);
        request.setToUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    // Both callbacks of the add request have no bodies, so its result, including a
                    // failure, is not shown to the user.
                    @Override
                    public void onSuccess(RecruitBaseResponse response) {
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                })
                .deamon(this)
                .request();
    }

    //更新会话
    private void updateRelation() {
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        // Sends the relation update and, only on success, builds the chat parameters and opens the
        // chat with the talent.
        RecruitRelationUpdateRequest request = new RecruitRelationUpdateRequest();
        request.setRelationType(1);
        request.setDataId(dataId);
        request.setCompanyId(UserResumeUtil.getCompanyId(this));
        request.setFromUserId(UserResumeUtil.getUserId(this));
        request.setPositionId(positionId);
        request.setScene(scene);
        request.setToUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse response) {
                        // Uploads a chat-entry statistic tagged with the talent's user id before
                        // the chat opens.
                        IMStatisticsUtils.Companion.upload(RecruitTalentDetailActivity.this, IMStatisticsUtils.IM_FROM_DEMAND_INFO, responseData.data.getTalentsBasicInfoResp().getUserId());

                        // The map carries the target user id, the scene JSON and, when needCard is
                        // true, the position card and a greeting text, each under a key from
                        // QQUtils.
                        HashMap map = new HashMap<>();
                        map.put(QQUtils.Companion.getKEY_USERID(), responseData.data.getTalentsBasicInfoResp().getUserId());

                        FasterIMSceanUtils sceanUtils = new FasterIMSceanUtils();
                        IMCloudDataMsgBean msgBean = new IMCloudDataMsgBean();
                        msgBean.setRandom(System.currentTimeMillis());
                        // Index 0 of the scene array is always used; with a positionId, indices 1
                        // and 2 add the sub and ext scenes plus JSON holding the position id and
                        // name, and without one the sub scene is set to "2" and no data is
                        // attached.
                        msgBean.setScene(sceanUtils.getScean_7_226_347()[0].toString());
                        if (positionId != null) {
                            msgBean.setSubScene(sceanUtils.getScean_7_226_347()[1].toString());
                            msgBean.setExtScene(sceanUtils.getScean_7_226_347()[2].toString());
                            msgBean.dataId = positionId;

                            IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                            dataBean.setDataId(positionId);
                            dataBean.setName(positionName);

                            msgBean.setData(new Gson().toJson(dataBean));
                        } else {
                            msgBean.setSubScene("2");
                        }
                        map.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(msgBean));

                        // The card and greeting are attached only when no earlier relation was
                        // found, so a continued chat opens without sending the card again.
                        if (needCard) {
                            MessageCard card = new MessageCard();
                            card.type = "PositionCard";
                            card.Id = positionId;
                            map.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(card));
                            // The greeting ends with a link to the position page under
                            // JOB_CHECK_URL that carries the positionId and fixed type and flag
                            // values.
                            String card_url = Config.JOB_CHECK_URL + "?positionId=" + positionId + "&type=2&flag=1";
                            map.put(QQUtils.Companion.getKEY_MSG(), "嗨！在考虑新工作机会吗？要不要看看我这边的职位机会：" + card_url);
                        }
                        // Starts the chat with the assembled map, index 2 of the scene array and
                        // true.
                        new QQUtils(RecruitTalentDetailActivity.this).requestUserIm(map, sceanUtils.getScean_7_226_347()[2], true);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    //查询会话
    private void searchRelation() {
        if (responseData == null || responseData.data == null || responseData.data.getTalentsBasicInfoResp() == null) {
            return;
        }
        RecruitRelationSearchRequest request = new RecruitRelationSearchRequest();
        // Searches for an existing conversation from the current user to this talent for this
        // position, without the loading indicator.
        request.setCallType(1);
        request.setFromUserId(UserResumeUtil.getUserId(this));
        request.setPositionId(positionId);
        request.setToUserId(responseData.data.getTalentsBasicInfoResp().getUserId());
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitRelationSearchResponse>() {
                    @Override
                    public void onSuccess(RecruitRelationSearchResponse response) {
                        // Any non-empty result means a conversation already exists: the chat
                        // button text changes to the continue-chatting label and needCard turns
                        // off.
                        if (response.data != null && response.data.size() > 0) {
                            needCard = false;
                            tvCommunication.setText("继续沟通");
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitTalentDetailActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    @OnClick(R.id.img_back)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_warn)
    protected void onWarnClicked() {

    }

    // Inserts the separator after the year of a six-digit "yyyyMM" date
    protected String dateTo_(String name, String split) {
        // For example, "202103" with "." becomes "2021.03", and any value that is not exactly six
        // characters long, such as "2021", is returned unchanged.
        StringBuilder builder = new StringBuilder();
        if (name.length() == 6) {
            char[] chars = name.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                builder.append(chars[i]);
                if (i == 3) {
                    builder.append(split);
                }
            }
        } else {
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * Binds one job expectation per row: the post name, a salary text and a line with the city and
     * the industries.
     */
    class ExpectationAdapter extends BaseQuickAdapter<RecruitErTalentInfoResponse.Data.JobExpectationsRespBean, BaseViewHolder> {
        public ExpectationAdapter(List<RecruitErTalentInfoResponse.Data.JobExpectationsRespBean> data) {
            super(R.layout.item_recycler_talent_detail_expectation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErTalentInfoResponse.Data.JobExpectationsRespBean item) {
            helper.setText(io.dcloud.base.R.id.tv_name, item.getJobPostName());
            // Uses the same rule as the share subtitle: -1 for both bounds shows the negotiable
            // text, and anything else is shown in thousands with K.
            if (item.getJobSalaryMin() == -1 && item.getJobSalaryMax() == -1) {
                helper.setText(R.id.tv_payment, "面议");
            } else {
                helper.setText(R.id.tv_payment, item.getJobSalaryMin() / 1000 + "-" + item.getJobSalaryMax() / 1000 + "K");
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(item.getJobCityName());
            // Builds the city followed by "·" and the industry values joined by "/"; for example
            // city "A" with industries "X" and "Y" gives "A·X/Y", and with no industries only the
            // city is shown.
            if (item.getIndustryExpectationList() != null && item.getIndustryExpectationList().size() > 0) {
                stringBuilder.append("·");
                for (int i = 0; i < item.getIndustryExpectationList().size(); i++) {
                    RecruitErTalentInfoResponse.Data.JobExpectationsRespBean.IndustryExpectationListBean bean = item.getIndustryExpectationList().get(i);
                    if (i != 0) {
                        stringBuilder.append("/");
                    }
                    stringBuilder.append(bean.getValue());
                }
            }

            helper.setText(R.id.tv_content, stringBuilder.toString());
        }
    }

    /**
     * Binds one work entry per row: company, date range, position, details, skill chips and the
     * connecting line.
     */
    class ExperienceAdapter extends BaseQuickAdapter<RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean, BaseViewHolder> {
        public ExperienceAdapter(List<RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean> data) {
            super(R.layout.item_recycler_talent_detail_job_experience, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean item) {
            helper.setText(R.id.tv_name_company, item.getWorkCompanyName());
            // An end date that contains "-" is shown as ongoing with the to-present text;
            // otherwise both six-digit dates are formatted by dateTo_, for example
            // "2019.05-2021.03".
            if (item.getWorkDateEnd().contains("-")) {
                helper.setText(R.id.tv_time, dateTo_(item.getWorkDateBegin(), ".") + "-至今");
            } else {
                helper.setText(R.id.tv_time, dateTo_(item.getWorkDateBegin(), ".") + "-" + dateTo_(item.getWorkDateEnd(), "."));
            }

            // When both the post name and the department are present they are joined with "·";
            // otherwise whichever one is non-null is used, and null when both are missing.
            String position = item.getWorkCompanyPostName() != null && item.getWorkDepartment() != null ? item.getWorkCompanyPostName() + "·" + item.getWorkDepartment() : item.getWorkCompanyPostName() != null ? item.getWorkCompanyPostName() : item.getWorkDepartment();
            helper.setText(R.id.tv_name_position, position);

            helper.setText(R.id.tv_content, item.getWorkDetails());

            QMUIFloatLayout qmuiFloatLayout = helper.itemView.findViewById(R.id.qmui_skill);
            // Rows are recycled, so old chips must be removed before this row's skills are added,
            // or a reused row would keep another entry's skills.
            qmuiFloatLayout.removeAllViews();
            if (item.getWorkWithSkills() != null) {
                for (RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean.WorkWithSkillsBean bean : item.getWorkWithSkills()) {
                    View jobView = getLayoutInflater().inflate(R.layout.item_qmui_talent_detail_job_experience, null);
                    TextView tvShow = jobView.findViewById(io.dcloud.base.R.id.tv_name);
                    tvShow.setText(bean.getValue());
                    qmuiFloatLayout.addView(jobView);
                }
            }

            // INVISIBLE rather than GONE hides the line but keeps its space, so entries with and
            // without the line stay aligned.
            helper.itemView.findViewById(R.id.line).setVisibility(item.isHideLine() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    class ProjectAdapter extends BaseQuickAdapter<RecruitErTalentInfoResponse.Data.ProjectExperienceRespListBean, BaseViewHolder> {
        public ProjectAdapter(List<RecruitErTalentInfoResponse.Data.ProjectExperienceRespListBean> data) {
            super(R.layout.item_recycler_talent_detail_project, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErTalentInfoResponse.Data.ProjectExperienceRespListBean item) {
            helper.setText(R.id.tv_name_project, item.getProjectName());
            // Project dates go through dateTo_ with no ongoing-date case, so a non-six-digit end
            // value is shown as it is.
            helper.setText(R.id.tv_time, dateTo_(item.getBeginTime(), ".") + "-" + dateTo_(item.getEndTime(), "."));
            helper.setText(R.id.tv_name_position, item.getProjectRole());
            helper.setText(R.id.tv_content, item.getProjectDetail());

            QMUIFloatLayout qmuiFloatLayout = helper.itemView.findViewById(R.id.qmui_skill);
            // The skill layout is cleared and nothing is added, so project rows never show chips,
            // not even ones left over from a recycled view.
            qmuiFloatLayout.removeAllViews();
        }
    }

    class EductionAdapter extends BaseQuickAdapter<RecruitErTalentInfoResponse.Data.EducationExperienceRespListBean, BaseViewHolder> {
        public EductionAdapter(List<RecruitErTalentInfoResponse.Data.EducationExperienceRespListBean> data) {
            super(R.layout.item_recycler_talent_detail_eduction, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErTalentInfoResponse.Data.EducationExperienceRespListBean item) {
            helper.setText(R.id.tv_name_school, item.getSchoolName());
            // A graduation year containing "-" is shown as ongoing; otherwise the enrollment and
            // graduation years are joined with "-".
            if (item.getGraduateYear().contains("-")) {
                helper.setText(R.id.tv_time, item.getEnrollmentYear() + "-至今");
            } else {
                helper.setText(R.id.tv_time, item.getEnrollmentYear() + "-" + item.getGraduateYear());
            }

            // Joins the education level and the major with "·" when both are present, otherwise
            // uses whichever is non-null, using the same rule as the work position line.
            String position = item.getEducationalHistoryName() != null && item.getEducationMajor() != null ? item.getEducationalHistoryName() + "·" + item.getEducationMajor() : item.getEducationalHistoryName() != null ? item.getEducationalHistoryName() : item.getEducationMajor();
            helper.setText(R.id.tv_name_position, position);

            helper.itemView.findViewById(R.id.line).setVisibility(item.isHideLine() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    class SocialAdapter extends BaseQuickAdapter<RecruitErTalentInfoResponse.Data.TalentsSocialRespListBean, BaseViewHolder> {
        public SocialAdapter(List<RecruitErTalentInfoResponse.Data.TalentsSocialRespListBean> data) {
            super(R.layout.item_recycler_talent_detail_social, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErTalentInfoResponse.Data.TalentsSocialRespListBean item) {
            // Each social row shows the account name and its URL exactly as the server sent them.
            helper.setText(io.dcloud.base.R.id.tv_name, item.getSocialName());
            helper.setText(R.id.tv_url, item.getSocialUrl());
        }
    }
}
