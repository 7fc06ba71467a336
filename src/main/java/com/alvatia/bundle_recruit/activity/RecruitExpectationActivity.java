/*
 * Shows the user's job expectations and job-seeking status, and lets the user change the status or
 * open an expectation to edit it. On each resume it requests the expectation list. That request's
 * end callback starts the basic-info request, whose end callback hides the loading indicator, so
 * one loading spell covers both calls. The list reply rebuilds the rows and decides whether adding
 * is offered. The basic-info reply is cached in response and fills the status label. Choosing a
 * status in the picker writes the label, and updateData then sends the cached basic info back with
 * the new status.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.enums.JobStatusEnum;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoUpdateRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBasicInfoResponse;
import com.alvatia.bundle_recruit.model.response.RecruitJobExpectationResponse;
import com.alvatia.utils.BottomPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class RecruitExpectationActivity extends BaseActivity {

    private Unbinder binder;

    /**
     * Holds the last expectation list reply, which stays null until the first successful reply.
     * onAddClicked reads it for the three-item limit and toDetail for the count extra.
     */
    private RecruitJobExpectationResponse expectationResponse;
    /**
     * Cached basic info, stored only when its data carries an id; onStatusClicked and updateData
     * depend on it.
     */
    private RecruitBasicInfoResponse response;

    @BindView(com.telnoren.parttime.R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_count_expectation)
    TextView tvCount;
    @BindView(com.telnoren.parttime.R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recruit_expection);
        binder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-ExpectJob", LoginSDKUtils.getUserId());
        // Reloads on every resume, so the rows are rebuilt after returning from
        // RecruitExpectationDetailActivity.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    private void initView() {
        try {
            // The status row is shown unless the caller passes showStatus as false.
            boolean showStatus = getIntent().getBooleanExtra("showStatus", true);
            llStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    private void initData() {
        getExpectation();
    }

    private void getExpectation() {
        // endCallBack starts getBasicInfo once this request ends, so both requests run one after
        // the other under the loading indicator shown here.
        Tina.build().startCallBack(this::showLoading).endCallBack(() ->getBasicInfo()).call(new RecruitJobExpectationFindRequest()).callBack(new TinaSingleCallBack<RecruitJobExpectationResponse>() {
            @Override
            public void onSuccess(final RecruitJobExpectationResponse response) {
                expectationResponse = response;
                // Rows are cleared before the null check, so a reply with no data leaves the list
                // empty while the add row and the count stay unchanged.
                llContainer.removeAllViews();
                if (response != null && response.data != null) {
                    // Three or more expectations hide the add row; fewer show it.
                    if (response.data.size() >= 3) {
                        llAdd.setVisibility(View.GONE);
                    } else {
                        llAdd.setVisibility(View.VISIBLE);
                    }
                    tvCount.setText(String.valueOf(response.data.size()));
                    for (RecruitJobExpectationResponse.DataBean dataBean : response.data) {
                        View childView = getLayoutInflater().inflate(R.layout.item_job_expectation, null);
                        TextView tvPosition = childView.findViewById(com.telnoren.parttime.R.id.tv_position);
                        TextView tvSalary = childView.findViewById(R.id.tv_payment);
                        TextView tvCity = childView.findViewById(R.id.tv_city);
                        tvPosition.setText(dataBean.getJobPostName());
                        // Both bounds at -1 mark negotiable pay and show the fixed label.
                        // Otherwise integer division by 1000 gives whole thousands, so 8500 and
                        // 15000 show as 8-15K.
                        if (dataBean.getJobSalaryMin() == -1 && dataBean.getJobSalaryMax() == -1) {
                            tvSalary.setText("面议");
                        } else {
                            tvSalary.setText(String.format(Locale.CHINA, "%d-%dK", dataBean.getJobSalaryMin() / 1000, dataBean.getJobSalaryMax() / 1000));
                        }
                          // Builds the city, a dot, then the industries joined by slashes, with a
                          // slash only between industries. An empty industry list leaves the city
                          // followed by the dot; a null list shows the city alone.
                          if(dataBean.getIndustryExpectationList()!=null) {
                              StringBuffer stringBuffer = new StringBuffer();
                              stringBuffer.append(dataBean.getJobCityName()).append("·");
                              for (int i = 0; i < dataBean.getIndustryExpectationList().size(); i++) {
                                  stringBuffer.append(dataBean.getIndustryExpectationList().get(i).getValue());
                                  if(i<dataBean.getIndustryExpectationList().size()-1)
                                      stringBuffer.append("/");
                              }
                              tvCity.setText(stringBuffer.toString());
                          }else
                              tvCity.setText(dataBean.getJobCityName());
                        // Each row opens the detail screen for its own id.
                        childView.setOnClickListener(view -> toDetail(dataBean.getId()));
                        llContainer.addView(childView);
                    }
                }
            }

            @Override
            public void onFail(TinaException exception) {
                ZbjToast.show(RecruitExpectationActivity.this, exception.getErrorMsg());
            }
        }).deamon(this).request();
    }

    private void getBasicInfo() {
        // Hides the loading indicator shown by getExpectation, since this is the last request of
        // the chain.
        Tina.build().endCallBack(() ->hideLoading()).call(new RecruitBasicInfoFindRequest()).callBack(new TinaSingleCallBack<RecruitBasicInfoResponse>() {
            @Override
            public void onSuccess(final RecruitBasicInfoResponse response) {
                // A reply without an id is not cached, and any earlier cached reply stays in use
                // by updateData and the picker.
                if (response != null && response.data != null && response.data.getId() != null) {
                    RecruitExpectationActivity.this.response = response;
                    if(response.data.getJobStatus()!=null)
                    tvStatus.setText(JobStatusEnum.getNameByCode(response.data.getJobStatus()));
                }
            }

            @Override
            public void onFail(TinaException exception) {
                ZbjToast.show(RecruitExpectationActivity.this, exception.getErrorMsg());
            }
        }).deamon(this).request();
    }

    private void updateData() {
        // Needs the cached basic info with an id; without it the new status stays only in the
        // label.
        if (response == null || response.data == null || response.data.getId() == null) {
            return;
        }
        RecruitBasicInfoUpdateRequest infoUpdateRequest = new RecruitBasicInfoUpdateRequest();
        // Only the job status comes from the screen, converted from the label text back to a code.
        // The other fields set here are copied from the cached reply, so the update resends them
        // unchanged.
        infoUpdateRequest.setJobStatus(JobStatusEnum.getCodeByName(tvStatus.getText().toString()));
        infoUpdateRequest.setAgreementId(response.data.getAgreementId());
        infoUpdateRequest.setTalentsName(response.data.getTalentsName());
        infoUpdateRequest.setTalentsHeadPath(response.data.getTalentsHeadPath());
        infoUpdateRequest.setTalentsGender(response.data.getTalentsGender());
        infoUpdateRequest.setIdentityType(response.data.getIdentityType());
        infoUpdateRequest.setTalentsBirthday(response.data.getTalentsBirthday());
        infoUpdateRequest.setWorkTime(response.data.getWorkTime());
        infoUpdateRequest.setSourceType(response.data.getSourceType());
        infoUpdateRequest.setId(response.data.getId());
        Tina.build().startCallBack(() ->showLoading()).endCallBack(() ->hideLoading()).call(infoUpdateRequest).callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
            @Override
            public void onSuccess(final RecruitBaseResponse response) {
                ZbjToast.show(RecruitExpectationActivity.this, "保存成功");
                // After a successful save, NextStepSuccessEvent is posted on the default EventBus
                // for its subscribers.
                EventBus.getDefault().post(new NextStepSuccessEvent());
            }

            @Override
            public void onFail(TinaException exception) {
                ZbjToast.show(RecruitExpectationActivity.this, exception.getErrorMsg());
            }
        }).deamon(this).request();
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ll_add)
    protected void onAddClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("addJob", null));
        // Blocks adding only when exactly three expectations were loaded. With no list loaded yet,
        // it goes straight to the detail screen.
        if (expectationResponse != null && expectationResponse.data != null && expectationResponse.data.size() == 3) {
            ZbjToast.show(this, "最多三个期望");
            return;
        }
        // A null id opens the detail screen for a new expectation.
        toDetail(null);
    }

    @OnClick(R.id.ll_status)
    protected void onStatusClicked() {
        List<String> list = new ArrayList<>();
        if (response == null || response.data == null) {
            ZbjToast.show(this, "无身份信息");
            return;
        }
        // Identity type 1 gets the job-based status options and any other value the school-based
        // ones; the picker index matches the order added here.
        if (response.data.getIdentityType() == 1) {
            list.add(JobStatusEnum.OFF_JOB_ANYTIME.name);
            list.add(JobStatusEnum.ON_JOB_MONTH.name);
            list.add(JobStatusEnum.ON_JOB_LOOK_FOR.name);
            list.add(JobStatusEnum.OON_JOB_NO_THINK.name);
        } else {
            list.add(JobStatusEnum.OFF_SCHOOL_ANYTIME.name);
            list.add(JobStatusEnum.ON_SCHOOL_MONTH.name);
            list.add(JobStatusEnum.ON_SCHOOL_LOOK_FOR.name);
            list.add(JobStatusEnum.ON_SCHOOL_NO_THINK.name);
        }
        BottomPickerDialog bottomPickerDialog = new BottomPickerDialog(this, list);
        bottomPickerDialog.setCancelColor(Color.parseColor("#666666"));
        bottomPickerDialog.setSureColor(Color.parseColor("#FF832F"));
        bottomPickerDialog.setTitle("求职状态");
        if (TextUtils.isEmpty(tvStatus.getText()))
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(tvStatus.getText().toString())) {
                    bottomPickerDialog.setCurrentItems(i);
                }
            }
        // Picking an option writes its name into the label first, because updateData reads the
        // status from the label.
        bottomPickerDialog.setOptionsSelectChangeListener(options1 -> {
            tvStatus.setText(list.get(options1));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobStatus", list.get(options1)));
            updateData();
        });
        // Preselects the option whose name equals the current label, so the picker opens on the
        // saved status.
        if (!TextUtils.isEmpty(tvStatus.getText())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(tvStatus.getText().toString())) {
                    bottomPickerDialog.setCurrentItems(i);
                }
            }
        }
        bottomPickerDialog.show();
    }

    private void toDetail(String id) {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("editJob", id));
        Intent intent = new Intent(this, RecruitExpectationDetailActivity.class);
        // id is left out for a new expectation; count carries how many expectations already exist
        // once a list has been loaded.
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (expectationResponse != null && expectationResponse.data != null) {
            intent.putExtra("count", expectationResponse.data.size());
        }
        startActivity(intent);
    }
}
