/*
 * Runs one step of the quick-resume flow: it loads the user's education record, lets them edit
 * school, education level, major and study years, and saves the result. At view creation it logs a
 * page view and fetches the records. update() copies the first record into the text views, and
 * checkIntegrity() enables or disables the host activity's button. Edits arrive through
 * EditActivity results or TimerRangePickerDialog callbacks, and each one re-runs checkIntegrity().
 * The text views are the only copy of the edited state, so checkChange() and saveOrUpdate() parse
 * the shown text back into codes and years. On success, the step is left by posting
 * NextStepSuccessEvent or LastStepSuccessEvent.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.EditActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeActivity;
import com.alvatia.bundle_recruit.enums.EducationEnum;
import com.alvatia.bundle_recruit.enums.SearchTypeEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceUpdateRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitEducationExperienceResponse;
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuickResumeEducationExperienceFragment extends BaseQuickResumeFragment {
    /**
     * Tells the school result apart from the major result in onActivityResult.
     */
    private static final int REQUEST_CODE_SCHOOL = 1;
    private static final int REQUEST_CODE_PROFESSIONAL = 2;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_background)
    TextView tvBackground;
    @BindView(R.id.line)
    View vLine;
    @BindView(R.id.ll_professional)
    LinearLayout llProfessional;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private Unbinder unbinder;
    /**
     * Last successful fetch result, null until getData() succeeds. Its first record is the
     * baseline for checkChange() and supplies the id that makes saveOrUpdate() send an update
     * instead of an add.
     */
    private RecruitEducationExperienceResponse response;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_fragment_quick_resume_education_experience, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts hidden. onResume() shows it only when the host is a QuickResumeActivity.
        progressBar.setVisibility(View.GONE);
        // Runs after binding, so the views exist by the time the fetch callback writes into them.
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() instanceof QuickResumeActivity) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every bound field through the binding's unbind(). A second call would throw
        // IllegalStateException. Callbacks that run later see null views, which is why update()
        // and the level picker check for null.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Page view is tagged with the current user id before the fetch starts.
        ZbjClickManager.getInstance().changePageView("ZP-Resume-Second", LoginSDKUtils.getUserId());
        getData();
    }

    /**
     * Only the first record is used. Each field is written only when its value is non-null, so a
     * missing value leaves whatever text is already shown. The time is written only when both
     * years exist, giving text such as "Y1~Y2". checkIntegrity() runs even when there is no data,
     * so the button matches an empty form.
     */
    private void update() {
        if (response != null && response.data != null && response.data.size() > 0) {
            if (response.data.get(0).getSchoolName() != null && tvSchool != null) {
                tvSchool.setText(response.data.get(0).getSchoolName());
            }
            if (response.data.get(0).getEducationalHistory() != null && tvBackground != null) {
                // Stored level code is shown as its name through EducationEnum, then the major
                // row's visibility is set from the same code.
                tvBackground.setText(EducationEnum.getNameByCode(response.data.get(0).getEducationalHistory()));
                setProfessionalUI(response.data.get(0).getEducationalHistory());
            }
            if (response.data.get(0).getEducationMajor() != null && tvProfessional != null) {
                tvProfessional.setText(response.data.get(0).getEducationMajor());
            }
            if (response.data.get(0).getEnrollmentYear() != null && response.data.get(0).getGraduateYear() != null) {
                if (tvTime != null) {
                    tvTime.setText(String.format("%s~%s", response.data.get(0).getEnrollmentYear(), response.data.get(0).getGraduateYear()));
                }
            }
        }
        checkIntegrity();
    }

    private void setProfessionalUI(Integer background) {
        // Unboxes background, so callers must pass non-null. At or below HIGH_SCHOOL the major row
        // is hidden and its text cleared, so checkIntegrity() stops requiring a major and
        // checkChange() compares an empty major.
        if (background <= EducationEnum.HIGH_SCHOOL.code) {
            llProfessional.setVisibility(View.GONE);
            tvProfessional.setText(null);
            vLine.setVisibility(View.GONE);
        } else {
            llProfessional.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        // Loading UI is shown and hidden only when the host extends BaseActivity. Any other host
        // gets no indicator.
        Tina.build()
                .startCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                })
                .endCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                })
                .call(new RecruitEducationExperienceFindRequest())
                .callBack(new TinaSingleCallBack<RecruitEducationExperienceResponse>() {
                    @Override
                    public void onSuccess(final RecruitEducationExperienceResponse response) {
                        // Qualified this is needed because the callback parameter shadows the
                        // field of the same name.
                        QuickResumeEducationExperienceFragment.this.response = response;
                        update();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                        // A failed fetch still refreshes the button state for the empty form.
                        checkIntegrity();
                    }
                })
                .deamon(getActivity())
                .request();
    }

    /**
     * Compares each shown value with the first loaded record and returns true at the first
     * difference, in the order school, major, level code, years. The years are compared only when
     * the text splits into exactly two parts. With no loaded record, any non-empty field counts as
     * a change, and an all-empty form counts as unchanged.
     */
    private boolean checkChange() {
        if (response != null && response.data != null && response.data.size() != 0 && response.data.get(0) != null) {
            if (!tvSchool.getText().toString().equals(response.data.get(0).getSchoolName())) {
                return true;
            }
            if (!tvProfessional.getText().toString().equals(response.data.get(0).getEducationMajor())) {
                return true;
            }
            // Shown level name is mapped back to its code with getCodeByName before it is compared
            // with the stored code.
            if (EducationEnum.getCodeByName(tvBackground.getText().toString()) != response.data.get(0).getEducationalHistory()) {
                return true;
            }
            // For example, "Y1~Y2" splits into ["Y1", "Y2"]. Empty text yields one part and skips
            // the year comparison.
            String[] time = tvTime.getText().toString().split("~");
            if (time.length == 2) {
                if (!time[0].equals(response.data.get(0).getEnrollmentYear())) {
                    return true;
                }
                if (!time[1].equals(response.data.get(0).getGraduateYear())) {
                    return true;
                }
            }
            return false;
        } else if (TextUtils.isEmpty(tvSchool.getText())
                && TextUtils.isEmpty(tvProfessional.getText())
                && TextUtils.isEmpty(tvBackground.getText())
                && TextUtils.isEmpty(tvTime.getText())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Validation comes first. The toast shows the first missing field's hint, and nothing is sent.
     */
    private void saveOrUpdate() {
        String error = checkIntegrity();
        if (!TextUtils.isEmpty(error)) {
            ZbjToast.show(getActivity(), error);
            return;
        }
        // Unedited form advances straight to the next step without a request.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }
        ZbjTinaBasePreRequest request;
        // Loaded record with an id gets an update request carrying that id. Otherwise an add
        // request is built. Both are filled from the text views in the same way.
        if (response != null && response.data != null && response.data.size() != 0 && response.data.get(0).getId() != null) {
            RecruitEducationExperienceUpdateRequest updateRequest = new RecruitEducationExperienceUpdateRequest();
            request = updateRequest;
            updateRequest.setSchoolName(tvSchool.getText().toString());
            updateRequest.setEducationalHistory(EducationEnum.getCodeByName(tvBackground.getText().toString()));
            // Major is sent only for levels above HIGH_SCHOOL. Lower levels send an empty string
            // so any old major is replaced.
            if (EducationEnum.getCodeByName(tvBackground.getText().toString()) > EducationEnum.HIGH_SCHOOL.code) {
                updateRequest.setEducationMajor(tvProfessional.getText().toString());
            } else {
                updateRequest.setEducationMajor("");
            }
            String[] time = tvTime.getText().toString().split("~");
            // Years are set only when the text splits into two parts. checkIntegrity() has already
            // required the time text to be non-empty.
            if (time.length == 2) {
                updateRequest.setEnrollmentYear(time[0]);
                updateRequest.setGraduateYear(time[1]);
            }
            updateRequest.setId(response.data.get(0).getId());
        } else {
            RecruitEducationExperienceAddRequest addRequest = new RecruitEducationExperienceAddRequest();
            request = addRequest;
            addRequest.setSchoolName(tvSchool.getText().toString());
            addRequest.setEducationalHistory(EducationEnum.getCodeByName(tvBackground.getText().toString()));
            if (EducationEnum.getCodeByName(tvBackground.getText().toString()) > EducationEnum.HIGH_SCHOOL.code) {
                addRequest.setEducationMajor(tvProfessional.getText().toString());
            } else {
                addRequest.setEducationMajor("");
            }
            String[] time = tvTime.getText().toString().split("~");
            if (time.length == 2) {
                addRequest.setEnrollmentYear(time[0]);
                addRequest.setGraduateYear(time[1]);
            }
        }
        // Same loading callbacks as getData(), so the indicator covers the save request.
        Tina.build()
                .startCallBack(() -> {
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
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(final RecruitBaseResponse baseResponse) {
                        ZbjToast.show(getActivity(), "保存成功");
                        // Only a successful save moves the flow forward. A failure toasts the
                        // server message and stays on this step.
                        EventBus.getDefault().post(new NextStepSuccessEvent());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .deamon(getActivity())
                .request();
    }

    @Override
    public void nextStep() {
        // Click is logged before saving, so the log is written even when validation stops the
        // save.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", null));
        saveOrUpdate();
    }

    @OnClick(R.id.iv_back)
    protected void onBackClicked() {
        // Unsaved edits bring up a confirmation dialog. Confirming posts LastStepSuccessEvent and
        // drops the edits, and cancelling only dismisses the dialog. Without edits the event is
        // posted directly.
        if (checkChange()) {
            new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                    .setTitle("返回不会保存本次编辑哦~")
                    .setMessage(getResources().getString(R.string.do_you_want_to_log_in))
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> EventBus.getDefault().post(new LastStepSuccessEvent()))
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    @OnClick(R.id.ll_school)
    protected void onSchoolClicked() {
        // EditActivity receives a count of 35, a title, the current school text when present, and
        // the school search type. Its result comes back to onActivityResult under the key "name".
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("count", 35);
        intent.putExtra("title", "学校名称");
        if (!TextUtils.isEmpty(tvSchool.getText())) {
            intent.putExtra("content", tvSchool.getText().toString());
        }
        intent.putExtra("type", SearchTypeEnum.SEARCH_TYPE_SCHOOL.code);
        startActivityForResult(intent, REQUEST_CODE_SCHOOL);
    }

    @OnClick(R.id.ll_background)
    protected void onBackgroundClicked() {
        // First wheel lists the education levels in a fixed order, and the second lists the study
        // modes. A chosen pair is shown joined by "·".
        List<String> timerPickerData = new ArrayList<>(Arrays.asList("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士"));
        List<String> workYearPickerData = new ArrayList<>(Arrays.asList("全日制", "非全日制"));
        TimerRangePickerDialog pickerBuilder = new TimerRangePickerDialog(getActivity(), timerPickerData, workYearPickerData, 2);
        pickerBuilder.setCancelColor(Color.parseColor("#666666"));
        pickerBuilder.setSureColor(Color.parseColor("#FF832F"));
        pickerBuilder.setTitle("学历");
        if (!TextUtils.isEmpty(tvBackground.getText())) {
            // Preselects the wheels by splitting the shown level on "·". A part that matches no
            // entry falls back to the last entry. Text with a single part preselects only the
            // first wheel and passes -1 for the second.
            String[] background = tvBackground.getText().toString().split("·");
            if (background.length == 2) {
                // Default is the last entry. The loop keeps the index of the last match.
                int timerPosition = timerPickerData.size() - 1;
                int workYearPosition = workYearPickerData.size() - 1;
                for (int i = 0; i < timerPickerData.size(); i++) {
                    if (background[0].equals(timerPickerData.get(i) + "")) {
                        timerPosition = i;
                    }
                }
                for (int i = 0; i < workYearPickerData.size(); i++) {
                    if (background[1].equals(workYearPickerData.get(i) + "")) {
                        workYearPosition = i;
                    }
                }
                pickerBuilder.setCurrentItems(timerPosition, workYearPosition);
            } else if (background.length == 1) {
                int timerPosition = timerPickerData.size() - 1;
                for (int i = 0; i < timerPickerData.size(); i++) {
                    if (background[0].equals(timerPickerData.get(i) + "")) {
                        timerPosition = i;
                    }
                }
                pickerBuilder.setCurrentItems(timerPosition, -1);
            }
        }
        pickerBuilder.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2) {
                // Dialog can outlive the view binding, so the callback returns once the views have
                // been cleared.
                if (tvBackground == null) {
                    return;
                }
                // Negative second option means no study mode was chosen, so only the level is
                // shown.
                if (option2 < 0) {
                    tvBackground.setText(String.format(Locale.CHINA, "%s", timerPickerData.get(options1)));
                } else {
                    tvBackground.setText(String.format(Locale.CHINA, "%s·%s", timerPickerData.get(options1), workYearPickerData.get(option2)));
                }
                // Major row visibility is re-evaluated with the selected first-wheel position as
                // its argument.
                setProfessionalUI(options1);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("educateDegree", tvBackground.getText().toString()));
                checkIntegrity();
            }

            @Override
            public void onOptionsValueSelected(Object options1Item, Object option2Item) {
            }
        });
        pickerBuilder.show();
    }

    @OnClick(R.id.ll_professional)
    protected void onProfessionalClicked() {
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("count", 20);
        intent.putExtra("title", "专业");
        if (!TextUtils.isEmpty(tvProfessional.getText())) {
            intent.putExtra("content", tvProfessional.getText().toString());
        }
        startActivityForResult(intent, REQUEST_CODE_PROFESSIONAL);
    }

    @OnClick(R.id.ll_time)
    protected void onTimeClicked() {
        // For current year Y, the first wheel holds Y-100..Y (101 entries) and the second holds
        // Y-100..Y+8 (109 entries), all as strings so they can be matched against the shown text.
        final List<String> firstPickerData = new ArrayList<>();
        final List<String> secondPickerData = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = year - 100; i <= year; i++) {
            firstPickerData.add(i + "");
        }
        for (int i = year - 100; i <= year + 8; i++) {
            secondPickerData.add(i + "");
        }
        // Passes 4 to the dialog when the shown level contains the label that is fifth in the
        // education list, otherwise 3.
        int unevenness = (!TextUtils.isEmpty(tvBackground.getText()) && tvBackground.getText().toString().contains("本科")) ? 4 : 3;
        // With no matching shown time, the wheels default to year Y and Y+8.
        int firstPosition = firstPickerData.size() - 1;
        int secondPosition = secondPickerData.size() - 1;
        if (!TextUtils.isEmpty(tvTime.getText())) {
            String[] time = tvTime.getText().toString().split("~");
            if (time.length == 2) {
                for (int i = 0; i < firstPickerData.size(); i++) {
                    if (time[0].equals(firstPickerData.get(i) + "")) {
                        firstPosition = i;
                    }
                }
                for (int i = 0; i < secondPickerData.size(); i++) {
                    if (time[1].equals(secondPickerData.get(i) + "")) {
                        secondPosition = i;
                    }
                }
            }
        }
        TimerRangePickerDialog pickerBuilder = new TimerRangePickerDialog(getActivity(), firstPickerData, secondPickerData, 1, unevenness);
        pickerBuilder.setCancelColor(Color.parseColor("#666666"));
        pickerBuilder.setSureColor(Color.parseColor("#2dea68"));
        pickerBuilder.setTitle("在校时间");
        // Positions found from the shown "start~end" text, for example "Y1~Y2" selects Y1 and Y2
        // when both lie inside the ranges.
        pickerBuilder.setCurrentItems(firstPosition, secondPosition);
        pickerBuilder.show();
        pickerBuilder.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2) {
                // Written as "start~end" so checkChange() and saveOrUpdate() can split it back on
                // "~".
                tvTime.setText(String.format(Locale.CHINA, "%s~%s", firstPickerData.get(options1), secondPickerData.get(option2)));
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("schoolDate", tvTime.getText().toString()));
                checkIntegrity();
            }

            @Override
            public void onOptionsValueSelected(Object options1Item, Object option2Item) {
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        onBackClicked();
        return true;
    }

    /**
     * Checks the fields in the order school, level, major (only for levels above HIGH_SCHOOL),
     * time. It returns the hint for the first missing one and disables the host button, or returns
     * null and enables the button. Any host other than QuickResumeActivity gets a fixed error
     * string with no button change, so saveOrUpdate() never proceeds there.
     */
    private String checkIntegrity() {
        if (getActivity() instanceof QuickResumeActivity) {
            if (TextUtils.isEmpty(tvSchool.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.school_name_hint);
            } else if (TextUtils.isEmpty(tvBackground.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.background_hint);
            } else if (EducationEnum.getCodeByName(tvBackground.getText().toString()) > EducationEnum.HIGH_SCHOOL.code && TextUtils.isEmpty(tvProfessional.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.professional_hint);
            } else if (TextUtils.isEmpty(tvTime.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.time_hint);
            } else {
                ((QuickResumeActivity) getActivity()).setBtnEnable(true);
                return null;
            }
        } else {
            return "页面错误";
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave the fields untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCHOOL) {
            // A null result Intent would throw here. The catch logs it, and checkIntegrity() still
            // runs.
            try {
                String result = data.getStringExtra("name");
                tvSchool.setText(result);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("schoolName", result));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_PROFESSIONAL) {
            // Same handling as the school result, but for the major row.
            try {
                String result = data.getStringExtra("name");
                tvProfessional.setText(result);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("educateMajor", result));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        }
    }
}
