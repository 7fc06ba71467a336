/*
 * Runs one step of a form that edits a single job expectation: work city, position, industries,
 * preference skills and monthly salary range. The step first loads a record: either the first
 * expectation returned by a find request when no "id" argument is given, or one record by id. It
 * copies that record into the fields and text views, and picker activities started with
 * startActivityForResult then replace each part. The text views also serve as form state, because
 * checkIntegrity, checkChange and saveOrUpdate all read their text, so every writer must use the
 * same text formats that update() produces. Saving sends an update request when a record was
 * loaded and an add request otherwise, and the host activity's type decides whether success
 * finishes the screen or posts NextStepSuccessEvent.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeActivity;
import com.alvatia.bundle_recruit.activity.RecruitCitySelectActivity;
import com.alvatia.bundle_recruit.activity.RecruitExpectationDetailActivity;
import com.alvatia.bundle_recruit.activity.RecruitIndustryActivity;
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity;
import com.alvatia.bundle_recruit.activity.SearchPositionActivity;
import com.alvatia.bundle_recruit.enums.JobTypeEnum;
import com.alvatia.bundle_recruit.enums.PaymentUnitEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationDeleteRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationDetailRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationUpdateRequest;
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitJobExpectationDetailResponse;
import com.alvatia.bundle_recruit.model.response.RecruitJobExpectationResponse;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;
import com.alvatia.bundle_recruit.utils.RecruitUserUtil;
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuickResumeExpectationFragment extends BaseQuickResumeFragment {
    /**
     * Log tag used by the catch blocks in onActivityResult.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Request codes that onActivityResult uses to tell the four pickers apart, so each value must
     * stay unique.
     */
    private final int REQUEST_CODE_CITY = 1;
    private final int REQUEST_CODE_POSITION = 2;
    private final int REQUEST_CODE_INDUSTRY = 3;
    private final int REQUEST_CODE_PREFERENCE = 4;

    @BindView(R2.id.tv_work_city)
    TextView tvWorkCity;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_preferences)
    TextView tvPreferences;
    @BindView(R2.id.tv_payment)
    TextView tvPayment;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;


    private Unbinder unbinder;
    /**
     * Id of the chosen city. It is set from the loaded record or from the city picker result, sent
     * as the job city on save, and passed back to the city picker so it can preselect that city.
     */
    private String cityId;
    /**
     * Position id. It stays null until a position is loaded or picked, and onPreferencesClicked
     * refuses to open the skill picker while it is null.
     */
    private String workCompanyPost; // 工种ID


    /**
     * Loaded record, or null when none was found. A non-null value makes saveOrUpdate send an
     * update with its id, and checkChange compares the views against it.
     */
    private RecruitJobExpectationResponse.DataBean response;
    /**
     * Read from the "id" argument. Null selects the find request in getData. A non-null value
     * selects the detail request and is needed by deleteData.
     */
    private String expectationId = null;
    /**
     * Both label lists hold id/value pairs. The values are shown joined in the views, and only the
     * ids are sent on save; picker results replace the whole list.
     */
    private List<RecruitJobExpectationResponse.DataBean.BasicLabelVo> workWithSkills;//技能
    private List<RecruitJobExpectationResponse.DataBean.BasicLabelVo> industryExpectationList;//行业

    /**
     * The views are bound before initData runs, because update() and checkIntegrity write to and
     * read from them.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_fragment_quick_resume_expectations, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The progress bar starts hidden, and onResume shows it only inside QuickResumeActivity.
        progressBar.setVisibility(View.GONE);
        initData();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() can be null when the fragment is created without arguments. The catch
        // then leaves expectationId null, which later selects the find request.
        try {
            expectationId = getArguments().getString("id");
        } catch (Exception e) {
            // 忽略
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity() throws if the fragment is detached, so the progress bar is toggled
        // only while attached.
        if (requireActivity() instanceof QuickResumeActivity) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initViews.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Records a page view under a fixed tracking key together with the current user id.
        ZbjClickManager.getInstance().changePageView("ZP-Resume-Fifth", LoginSDKUtils.getUserId());

        // Loading happens only in the quick-resume flow or when an id was given. In any other case
        // the fields stay empty, and saving would take the add path.
        if (getActivity() instanceof QuickResumeActivity || this.expectationId != null) {
            getData();
        }
    }


    /**
     * Fetches the record to edit and hands it to update(). The method uses either a find request
     * (first result) or a detail request, depending on whether expectationId is empty.
     */
    private void getData() {
        if (TextUtils.isEmpty(this.expectationId)) {
            // The start and end callbacks show and hide the host's loading indicator, but only
            // when the host is a BaseActivity.
            Tina.build().startCallBack(() -> {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showLoading();
                }
            })
                    .endCallBack(() -> {
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).hideLoading();
                        }
                    })
                    .call(new RecruitJobExpectationFindRequest())
                    .callBack(new TinaSingleCallBack<RecruitJobExpectationResponse>() {
                        @Override
                        public void onSuccess(final RecruitJobExpectationResponse response) {
                            if (response != null && response.data != null) {
                                // Only the first element is used. An empty list leaves response
                                // null, so a later save creates a new expectation.
                                if (response.data.size() > 0 && response.data.get(0) != null) {
                                    QuickResumeExpectationFragment.this.response = response.data.get(0);
                                    update();
                                }
                            }
                        }

                        @Override
                        public void onFail(final TinaException exception) {
                            // After a failed load, checkIntegrity still runs so the quick-resume
                            // button is disabled while the fields are empty.
                            ZbjToast.show(getActivity(), exception.getErrorMsg());
                            checkIntegrity();
                        }
                    })
                    .deamon(getActivity())
                    .request();
        } else {
            // Detail path: loads exactly the expectation named by the "id" argument.
            RecruitJobExpectationDetailRequest request = new RecruitJobExpectationDetailRequest();
            request.setId(expectationId);
            Tina.build().startCallBack(() -> {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showLoading();
                }
            })
                    .endCallBack(() -> {
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).hideLoading();
                        }
                    })
                    .call(request)
                    .callBack(new TinaSingleCallBack<RecruitJobExpectationDetailResponse>() {
                        @Override
                        public void onSuccess(final RecruitJobExpectationDetailResponse response) {
                            // A missing data object leaves response unchanged and the views
                            // untouched.
                            if (response != null && response.data != null) {
                                QuickResumeExpectationFragment.this.response = response.data;
                                update();
                            }
                        }

                        @Override
                        public void onFail(final TinaException exception) {
                            ZbjToast.show(getActivity(), exception.getErrorMsg());
                            checkIntegrity();
                        }
                    })
                    .deamon(getActivity())
                    .request();
        }
    }

    /**
     * Copies the loaded record into the id fields and the views, then calls checkIntegrity so the
     * button state matches the filled fields.
     */
    private void update() {
        if (response == null) {
            return;
        }
        cityId = response.getJobCity();
        workCompanyPost = response.getJobPost();
        tvWorkCity.setText(response.getJobCityName());
        tvPosition.setText(response.getJobPostName());

        // Values are joined with the full-width comma "，", so values A and B show as "A，B".
        // checkChange rebuilds the same string to detect edits, so the separator must match there.
        // A null or empty list leaves the old view text in place.
        industryExpectationList = response.getIndustryExpectationList();
        if (industryExpectationList != null && industryExpectationList.size() > 0) {
            StringBuilder industryBuilder = new StringBuilder();
            for (int i = 0; i < industryExpectationList.size(); i++) {
                industryBuilder.append(industryExpectationList.get(i).getValue());
                if (i != industryExpectationList.size() - 1) {
                    industryBuilder.append("，");
                }
            }
            tvIndustry.setText(industryBuilder.toString());
        }

        // The skills list is built the same way as the industries and shown in the preferences
        // view.
        workWithSkills = response.getWorkWithSkills();
        if (workWithSkills != null && workWithSkills.size() > 0) {
            StringBuilder workWithSkillsBuilder = new StringBuilder();
            for (int i = 0; i < workWithSkills.size(); i++) {
                workWithSkillsBuilder.append(workWithSkills.get(i).getValue());
                if (i != workWithSkills.size() - 1) {
                    workWithSkillsBuilder.append("，");
                }
            }
            tvPreferences.setText(workWithSkillsBuilder.toString());
        }

        // A min and max of -1 mean a negotiable salary, shown as 面议. Otherwise the values are
        // divided by 1000 with integer division: 8000 and 12000 give "8-12K", and 8500 also gives
        // "8-12K".
        if (response.getJobSalaryMin() == -1 && response.getJobSalaryMax() == -1) {
            tvPayment.setText("面议");
        } else {
            tvPayment.setText(
                    String.format(Locale.CHINA, "%d-%dK", response.getJobSalaryMin() / 1000,
                            response.getJobSalaryMax() / 1000));
        }
        checkIntegrity();
    }

    /**
     * Validates the form, skips the request when nothing changed, and otherwise builds an update
     * or add request from the fields and view text and sends it.
     */
    private void saveOrUpdate() {
        String error = checkIntegrity();
        if (!TextUtils.isEmpty(error)) {
            ZbjToast.show(getActivity(), error);
            return;
        } else {
            // When nothing changed, no request is sent. The detail activity simply finishes, and
            // the quick-resume flow moves on to the next step.
            if (!checkChange()) {
                if (getActivity() instanceof RecruitExpectationDetailActivity) {
                    getActivity().finish();
                } else {
                    EventBus.getDefault().post(new NextStepSuccessEvent());
                }
                return;
            }
        }
        ZbjTinaBasePreRequest request;
        // A loaded record means update, carrying its id. With no record, a new expectation is
        // added.
        if (response != null) {
            request = new RecruitJobExpectationUpdateRequest();
            RecruitJobExpectationUpdateRequest requestUpdate = (RecruitJobExpectationUpdateRequest) request;
            // Only label ids are sent. A null or empty list leaves the setter uncalled, so the
            // request carries no skills.
            if (workWithSkills != null && workWithSkills.size() > 0) {
                List<String> list = new ArrayList<>();
                for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : workWithSkills) {
                    list.add(labelVo.getId());
                }
                requestUpdate.setJobWithSkills(list);
            }

            if (industryExpectationList != null && industryExpectationList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : industryExpectationList) {
                    list.add(labelVo.getId());
                }
                requestUpdate.setJobIndustryIds(list);
            }

            requestUpdate.setJobCity(cityId);
            requestUpdate.setJobCityName(tvWorkCity.getText().toString());
            requestUpdate.setJobPost(workCompanyPost);
            // Parses the salary text in reverse of update(). "8-12K" splits on "-" into "8" and
            // "12K", the K is removed, and each part is multiplied by 1000, giving 8000 and 12000.
            // 面议 maps back to -1/-1. Text of any other shape leaves the salary unset.
            if (!TextUtils.isEmpty(tvPayment.getText())) {
                if ("面议".equals(tvPayment.getText().toString())) {
                    requestUpdate.setJobSalaryMin(-1);
                    requestUpdate.setJobSalaryMax(-1);
                } else {
                    String[] salary = tvPayment.getText().toString().split("-");
                    if (salary.length == 2) {
                        requestUpdate.setJobSalaryMin(Integer.parseInt(salary[0].replace("K", "")) * 1000);
                        requestUpdate.setJobSalaryMax(Integer.parseInt(salary[1].replace("K", "")) * 1000);
                    }
                }
            }
            // The record's own id tells the server which expectation to overwrite.
            requestUpdate.setId(response.getId());
            // Job type and salary structure are always fixed to full-time and monthly.
            requestUpdate.setJobType(JobTypeEnum.FULL_TIME.code);
            requestUpdate.setJobSalaryStructure(PaymentUnitEnum.MONTH.code);
        } else {
            // The add path builds the same fields as the update path, except that it has no id.
            request = new RecruitJobExpectationAddRequest();
            RecruitJobExpectationAddRequest requestAdd = (RecruitJobExpectationAddRequest) request;
            if (workWithSkills != null && workWithSkills.size() > 0) {
                List<String> list = new ArrayList<>();
                for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : workWithSkills) {
                    list.add(labelVo.getId());
                }
                requestAdd.setJobWithSkills(list);
            }

            if (industryExpectationList != null && industryExpectationList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : industryExpectationList) {
                    list.add(labelVo.getId());
                }
                requestAdd.setJobIndustryIds(list);
            }

            requestAdd.setJobCity(cityId);
            requestAdd.setJobCityName(tvWorkCity.getText().toString());
            requestAdd.setJobPost(workCompanyPost);
            // Uses the same salary parsing as the update path: "8-12K" becomes 8000 and 12000, and
            // 面议 becomes -1/-1.
            if (!TextUtils.isEmpty(tvPayment.getText())) {
                if ("面议".equals(tvPayment.getText().toString())) {
                    requestAdd.setJobSalaryMin(-1);
                    requestAdd.setJobSalaryMax(-1);
                } else {
                    String[] salary = tvPayment.getText().toString().split("-");
                    if (salary.length == 2) {
                        requestAdd.setJobSalaryMin(Integer.parseInt(salary[0].replace("K", "")) * 1000);
                        requestAdd.setJobSalaryMax(Integer.parseInt(salary[1].replace("K", "")) * 1000);
                    }
                }
            }
            requestAdd.setJobType(JobTypeEnum.FULL_TIME.code);
            requestAdd.setJobSalaryStructure(PaymentUnitEnum.MONTH.code);
        }
        Tina.build().startCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }
        )
                .endCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(final RecruitBaseResponse s) {
                        ZbjToast.show(getActivity(), "保存成功");
                        // After a successful save, stores locally that the user now has a resume.
                        RecruitUserUtil.saveHasResume(getActivity(), true);
                        // The host type decides what follows: the detail screen closes, and the
                        // quick-resume flow advances.
                        if (getActivity() instanceof RecruitExpectationDetailActivity) {
                            getActivity().finish();
                        }
                        if (getActivity() instanceof QuickResumeActivity) {
                            EventBus.getDefault().post(new NextStepSuccessEvent());
                        }
                    }

                    @Override
                    public void onFail(final TinaException exception) {
                        // A failed save only shows the error, so the user stays on the step with
                        // the edits intact.
                        ZbjToast.show(getActivity(), exception.getErrorMsg());
                    }
                })
                .deamon(getActivity())
                .request();
    }

    @Override
    public void nextStep() {
        // Logs a "finish" click, then runs validation and saving.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("finish", null));
        saveOrUpdate();
    }

    /**
     * 选择城市
     */
    @OnClick(R2.id.layout_work_city)
    protected void onCityClicked() {
        Intent intent = new Intent(getActivity(), RecruitCitySelectActivity.class);
        // Passes the current city id so the picker can preselect it. The picker answers with "id"
        // and "name".
        if (cityId != null) {
            intent.putExtra("cityId", cityId);
        }
        startActivityForResult(intent, REQUEST_CODE_CITY);
    }

    /**
     * 选择职位
     */
    @OnClick(R2.id.layout_position)
    protected void onPositionClicked() {
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        // Passes the current position only when one is shown.
        if (!TextUtils.isEmpty(tvPosition.getText())) {
            intent.putExtra("workCompanyPost", workCompanyPost);
            intent.putExtra("workCompanyPostName", tvPosition.getText().toString());
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION);
    }

    /**
     * 选择行业
     */
    @OnClick(R2.id.layout_industry)
    protected void onIndustryClicked() {
        Intent intent = new Intent(getActivity(), RecruitIndustryActivity.class);
        // Converts the current industries into the picker's item type, all marked checked, and
        // sends them as JSON under "selectList" so the picker opens with them selected.
        if (industryExpectationList != null && industryExpectationList.size() > 0) {
            List<PositionCategoryResponse.Data> list = new ArrayList<>();
            for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : industryExpectationList) {
                PositionCategoryResponse.Data data = new PositionCategoryResponse.Data();
                data.setName(labelVo.getValue());
                data.setId(labelVo.getId());
                data.setChecked(true);
                list.add(data);
            }
            intent.putExtra("selectList", new Gson().toJson(list));
        }
        startActivityForResult(intent, REQUEST_CODE_INDUSTRY);
    }

    /**
     * 选择偏好
     */
    @OnClick(R2.id.layout_preferences)
    protected void onPreferencesClicked() {
        // Skill labels depend on the position, so a position must exist first. Its id goes to the
        // picker as "positionId".
        if (workCompanyPost == null) {
            ZbjToast.show(getActivity(), "请先选择职位");
            return;
        }
        Intent intent = new Intent(getActivity(), RecruitSkillActivity.class);
        if (workWithSkills != null && workWithSkills.size() > 0) {
            // The current skills go to the picker as checked items in JSON, the same way as
            // industries.
            List<SkillSelectResponse.Data.ItemBean> list = new ArrayList<>();
            for (RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo : workWithSkills) {
                SkillSelectResponse.Data.ItemBean data = new SkillSelectResponse.Data.ItemBean();
                data.setId(labelVo.getId());
                data.setLabName(labelVo.getValue());
                data.setChecked(true);
                list.add(data);
            }
            intent.putExtra("selectList", new Gson().toJson(list));
        }
        intent.putExtra("positionId", workCompanyPost);
        intent.putExtra("title", "偏好标签");
        startActivityForResult(intent, REQUEST_CODE_PREFERENCE);
    }

    /**
     * 选择薪资
     */
    @OnClick(R2.id.layout_payment)
    protected void onPaymentClicked() {

        // The first column has 面议 at index 0, followed by 0K to 250K at indices 1 to 251, so N K
        // sits at index N+1.
        List<String> list_item1 = new ArrayList<>(); // 起始
        List<String> list_item2 = new ArrayList<>(); // 结束
        list_item1.add("面议"); // 默认第一个

        int default1 = 0;
        int default2 = 0;
        for (int i = 0; i <= 250; i++) {
            list_item1.add(i + "K");
        }
        // Preselects the current salary. For "8-12K", salary is "8" and "12K". "8" matches the
        // entry "8K" with its K removed at index 9. The second column is built from value+1 to
        // value+4 (9K, 10K, 11K, 12K), so "12K" is found at index 3. An end value outside that
        // range leaves default2 at 0.
        if (!TextUtils.isEmpty(tvPayment.getText())) {
            String[] salary = tvPayment.getText().toString().split("-");
            if (salary.length == 2) {
                for (int i = 0; i < list_item1.size(); i++) {
                    if (salary[0].equals(list_item1.get(i).replace("K", ""))) {
                        default1 = i;
                    }
                }
                int value = Integer.parseInt(salary[0].replace("K", ""));
                for (int j = value + 1; j < value + 5; j++) {
                    list_item2.add(j + "K");
                }
                for (int i = 0; i < list_item2.size(); i++) {
                    if (salary[1].equals(list_item2.get(i) + "")) {
                        default2 = i;
                    }
                }
            }
            // 面议 splits into one element and matches index 0 of the first column. The second
            // column stays empty and default2 becomes -1.
            if (salary.length == 1) {
                for (int i = 0; i < list_item1.size(); i++) {
                    if (salary[0].equals(list_item1.get(i) + "")) {
                        default1 = i;
                    }
                }
                default2 = -1;
            }
        }
        // Passes both columns and the number 4 to the dialog, with the current indices set before
        // it is shown.
        TimerRangePickerDialog pickerOptions = new TimerRangePickerDialog(getActivity(), list_item1, list_item2, 4);
        pickerOptions.setCancelColor(Color.parseColor("#666666"));
        pickerOptions.setSureColor(Color.parseColor("#2dea68"));
        pickerOptions.setTitle("期望薪资（单位：千元）");
        pickerOptions.setCurrentItems(default1, default2);
        pickerOptions.show();

        // The listener is attached after show(), and only onOptionsValueSelected updates the view.
        pickerOptions.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsValueSelected(Object item1, Object item2) {
                // Writes "start-endK". With item1 "8K" and item2 "12K" this gives "8-12K", the
                // same format update() writes and saveOrUpdate parses. If the start is not below
                // the end, or either item is missing, the text falls back to 面议.
                if (item1 != null && item2 != null) {
                    if (Integer.parseInt(String.valueOf(item1).replace("K", "")) < Integer.parseInt(String.valueOf(item2).replace("K", ""))) {
                        tvPayment.setText(String.format(Locale.CHINA, "%s-%s", String.valueOf(item1).replace("K", ""), item2));
                    } else {
                        tvPayment.setText("面议");
                    }
                } else {
                    tvPayment.setText("面议");
                }
                // Logs the chosen salary, then refreshes the button state.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("salary", tvPayment.getText().toString()));
                checkIntegrity();
            }

            @Override
            public void onOptionsSelected(int item1, int item2) {

            }
        });
    }

    /**
     * 删除数据
     */
    public void deleteData() {
        // Deleting applies only to an expectation opened by id, so without one this returns
        // immediately.
        if (expectationId == null) {
            return;
        }
        RecruitJobExpectationDeleteRequest request = new RecruitJobExpectationDeleteRequest();
        request.setId(expectationId);
        Tina.build().startCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }
        )
                .endCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(final RecruitBaseResponse response) {
                        ZbjToast.show(getActivity(), "删除成功");
                        // After a successful delete, only the detail screen closes. Other hosts
                        // keep this page open.
                        if (getActivity() instanceof RecruitExpectationDetailActivity) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFail(final TinaException exception) {
                        ZbjToast.show(getActivity(), exception.getErrorMsg());
                    }
                })
                .deamon(getActivity())
                .request();
    }

    /**
     * Reports whether the form differs from what was loaded. With no record, any non-empty view
     * counts as a change. With a record, each view is compared to a string rebuilt from the record
     * in update()'s formats, and the first difference returns true.
     */
    private boolean checkChange() {
        if (response == null) {
            return !TextUtils.isEmpty(tvWorkCity.getText()) || !TextUtils.isEmpty(tvPosition.getText())
                    || !TextUtils.isEmpty(tvIndustry.getText()) || !TextUtils.isEmpty(tvPreferences.getText())
                    || !TextUtils.isEmpty(tvPayment.getText());
        } else {
            if (!tvWorkCity.getText().toString().equals(response.getJobCityName())) {
                return true;
            }
            if (!tvPosition.getText().toString().equals(response.getJobPostName())) {
                return true;
            }
            // Skills and industries are compared only when the record's list is non-null. The
            // string uses the same "，" join that update() wrote.
            if (response.getWorkWithSkills() != null) {
                StringBuilder workWithSkillsBuilder = new StringBuilder();
                for (int i = 0; i < response.getWorkWithSkills().size(); i++) {
                    workWithSkillsBuilder.append(response.getWorkWithSkills().get(i).getValue());
                    if (i < response.getWorkWithSkills().size() - 1) {
                        workWithSkillsBuilder.append("，");
                    }
                }
                if (!tvPreferences.getText().toString().equals(workWithSkillsBuilder.toString())) {
                    return true;
                }
            }
            if (response.getIndustryExpectationList() != null) {
                StringBuilder industryBuilder = new StringBuilder();
                for (int i = 0; i < response.getIndustryExpectationList().size(); i++) {
                    industryBuilder.append(response.getIndustryExpectationList().get(i).getValue());
                    if (i < response.getIndustryExpectationList().size() - 1) {
                        industryBuilder.append("，");
                    }
                }
                if (!tvIndustry.getText().toString().equals(industryBuilder.toString())) {
                    return true;
                }
            }
            // A negotiable record matches only the text 面议. Otherwise a record of 8000/12000 must
            // still read "8-12K".
            if (response.getJobSalaryMin() == -1 && response.getJobSalaryMax() == -1) {
                return !"面议".equals(tvPayment.getText().toString());
            } else {
                if (!String.format(Locale.CHINA, "%d-%dK", response.getJobSalaryMin() / 1000,
                        response.getJobSalaryMax() / 1000).equals(tvPayment.getText().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When there are unsaved edits, asks for confirmation before leaving. Leaving posts
     * LastStepSuccessEvent in the quick-resume flow or finishes the detail activity, and cancel
     * just closes the dialog.
     */
    @OnClick(R2.id.iv_back)
    protected void onBackClicked() {
        if (checkChange()) {
            new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                    .setTitle("返回不会保存本次编辑哦~")
                    .setMessage(getResources().getString(R.string.do_you_want_to_log_in))
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> {
                        if (getActivity() instanceof QuickResumeActivity) {
                            EventBus.getDefault().post(new LastStepSuccessEvent());
                        } else if (getActivity() instanceof RecruitExpectationDetailActivity) {
                            getActivity().finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else {
            // With no edits, the step is left immediately in the same host-dependent way.
            if (getActivity() instanceof QuickResumeActivity) {
                EventBus.getDefault().post(new LastStepSuccessEvent());
            } else if (getActivity() instanceof RecruitExpectationDetailActivity) {
                getActivity().finish();
            }
        }
    }

    /**
     * Always returns true, so the system back press is consumed and handled by onBackClicked.
     */
    @Override
    public boolean onBackPressed() {
        onBackClicked();
        return true;
    }

    /**
     * Returns the message for the first empty field, checked in the order city, position,
     * industry, preference, salary, or null when all are filled. In the quick-resume flow it also
     * enables or disables the host's button. Any other host gets "页面错误", which makes saveOrUpdate
     * show it and stop.
     */
    private String checkIntegrity() {
        if (getActivity() instanceof QuickResumeActivity) {
            if (TextUtils.isEmpty(tvWorkCity.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择工作城市";
            }
            if (TextUtils.isEmpty(tvPosition.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择期望职位";
            }
            if (TextUtils.isEmpty(tvIndustry.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择期望行业";
            }
            if (TextUtils.isEmpty(tvPreferences.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择求职偏好";
            }
            if (TextUtils.isEmpty(tvPayment.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择薪资要求";
            }
            ((QuickResumeActivity) getActivity()).setBtnEnable(true);
            return null;
        } else if (getActivity() instanceof RecruitExpectationDetailActivity) {
            if (TextUtils.isEmpty(tvWorkCity.getText())) {
                return "请选择工作城市";
            }
            if (TextUtils.isEmpty(tvPosition.getText())) {
                return "请选择期望职位";
            }
            if (TextUtils.isEmpty(tvIndustry.getText())) {
                return "请选择期望行业";
            }
            if (TextUtils.isEmpty(tvPreferences.getText())) {
                return "请选择求职偏好";
            }
            if (TextUtils.isEmpty(tvPayment.getText())) {
                return "请选择薪资要求";
            }
            return null;
        }
        return "页面错误";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored. Every handled branch ends with
        // checkIntegrity to refresh the button.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CITY) {
            // Exceptions from reading the result, such as a null data intent, are logged and
            // swallowed, leaving the previous values.
            try {
                String cityName = data.getStringExtra("name");
                cityId = data.getStringExtra("id");
                tvWorkCity.setText(cityName);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("city", cityName));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_POSITION) {
            try {
                workCompanyPost = data.getStringExtra("id");
                String typeName = data.getStringExtra("name");
                tvPosition.setText(typeName);

                // A new position invalidates the skills tied to the old one. The list is emptied
                // and the text cleared, so checkIntegrity then reports the preference as missing.
                workWithSkills = new ArrayList<>();
                tvPreferences.setText(null);

                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("position", typeName));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_INDUSTRY) {
            try {
                // The picker returns a JSON list under "data". Each item becomes a label with its
                // id turned into a String, and the names are joined with "，" for the view.
                String string = data.getStringExtra("data");
                List<PositionCategoryResponse.Data> list =
                        new Gson().fromJson(string, new TypeToken<List<PositionCategoryResponse.Data>>() {
                        }.getType());
                StringBuilder builder = new StringBuilder();
                industryExpectationList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PositionCategoryResponse.Data data_tmp = list.get(i);

                    RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo =
                            new RecruitJobExpectationResponse.DataBean.BasicLabelVo();
                    labelVo.setId(String.valueOf(data_tmp.getId()));
                    labelVo.setValue(data_tmp.getName());

                    industryExpectationList.add(labelVo);

                    builder.append(data_tmp.getName());
                    if (i < list.size() - 1) {
                        builder.append("，");
                    }
                }
                tvIndustry.setText(builder.toString());
                ZbjClickManager.getInstance()
                        .insertNormalLog(new ZbjClickElement("industry", tvIndustry.getText().toString()));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_PREFERENCE) {
            try {
                // Same conversion for skills: the JSON items under "data" become labels whose
                // names are joined into the preferences view.
                String string = data.getStringExtra("data");
                List<SkillSelectResponse.Data.ItemBean> list =
                        new Gson().fromJson(string, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                        }.getType());
                StringBuilder builder = new StringBuilder();
                workWithSkills = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    SkillSelectResponse.Data.ItemBean data_tmp = list.get(i);

                    RecruitJobExpectationResponse.DataBean.BasicLabelVo labelVo =
                            new RecruitJobExpectationResponse.DataBean.BasicLabelVo();
                    labelVo.setId(data_tmp.getId());
                    labelVo.setValue(data_tmp.getLabName());
                    workWithSkills.add(labelVo);

                    builder.append(data_tmp.getLabName());
                    if (i < list.size() - 1) {
                        builder.append("，");
                    }
                }
                tvPreferences.setText(builder.toString());
                ZbjClickManager.getInstance()
                        .insertNormalLog(new ZbjClickElement("skill", tvPreferences.getText().toString()));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        }
    }
}
