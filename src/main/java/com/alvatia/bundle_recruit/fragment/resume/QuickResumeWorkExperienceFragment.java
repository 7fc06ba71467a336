/*
 * Drives one step of a multi-step resume form in which the user records a single work experience:
 * company, start and end month, position, duties, skills and an internship switch. On creation it
 * fetches the saved work-experience list and fills the views from its first entry, then fetches
 * basic profile info whose identity type decides whether the skip row and internship switch are
 * shown. Each field is edited in a separate activity or a month picker, and each result reruns
 * checkIntegrity so the host's next button is enabled only when all six text fields hold text.
 * nextStep validates, compares the views against the loaded record, and sends an update request
 * when that record has an id, an add request otherwise; moving forward or back is signalled by
 * posting events on EventBus.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suke.widget.SwitchButton;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.utils.DateUtils;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.BigEditActivity;
import com.alvatia.bundle_recruit.activity.EditActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeActivity;
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity;
import com.alvatia.bundle_recruit.activity.SearchPositionActivity;
import com.alvatia.bundle_recruit.enums.SearchTypeEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceUpdateRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBasicInfoResponse;
import com.alvatia.bundle_recruit.model.response.RecruitHasResumeResponse;
import com.alvatia.bundle_recruit.model.response.RecruitWorkExperienceResponse;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;
import com.alvatia.bundle_recruit.utils.RecruitUserUtil;
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * description ： 工作经验
 */
public class QuickResumeWorkExperienceFragment extends BaseQuickResumeFragment {
    /**
     * Set by ButterKnife in initViews and released in onDestroy; the bound view fields may only be
     * used between those two calls.
     */
    private Unbinder unbinder;
    /**
     * Log tag for the exceptions caught in onActivityResult.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Request codes passed to startActivityForResult; onActivityResult picks its branch by these
     * values, so each editor's result lands in the matching view.
     */
    private final int REQUEST_CODE_COMPANY = 1;
    private final int REQUEST_CODE_POSITION = 2;
    private final int REQUEST_CODE_CONTENT = 3;
    private final int REQUEST_CODE_SKILL = 4;

    /**
     * Checked maps to workIsInternship 1 and unchecked to 0, both when comparing in checkChange
     * and when building the save requests.
     */
    @BindView(R2.id.sbInternship)
    SwitchButton sbInternship;
    @BindView(R2.id.tvCompany)
    TextView tvCompany;
    @BindView(R2.id.tvTimeStart)
    TextView tvTimeStart;
    @BindView(R2.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.tvSkill)
    TextView tvSkill;

    /**
     * Shown only when identityType is 2 and hidden when it is 1, by setIdentityTypeUI.
     */
    @BindView(R2.id.llInternship)
    LinearLayout llInternship;

    @BindView(R2.id.llSkip)
    LinearLayout llSkip;

    /**
     * Hidden in initViews, then made visible in onResume when the host is QuickResumeActivity.
     */
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    /**
     * Skills chosen for this entry as id/value pairs: ids go into the save requests, values are
     * joined for tvSkill. Loaded from the record and replaced wholesale by the skill picker's
     * result.
     */
    private List<RecruitBaseIdValueBean> workWithSkills;

    /**
     * Position id sent in requests and to the skill picker, while tvPosition shows only the name.
     * Stays null until loaded or chosen, and onSkillClicked refuses to open while it is null.
     */
    private String workCompanyPost;
    /**
     * Last successful work-experience reply; only the first entry of its data list is read, and
     * checkChange uses it as the baseline for detecting edits.
     */
    private RecruitWorkExperienceResponse response;
    /**
     * Starts at 1 and is overwritten by the basic-info reply; setIdentityTypeUI acts only on the
     * values 1 and 2.
     */
    private int identityType = 1;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_fragment_quick_resume_work_experience, container, false);
        unbinder = ButterKnife.bind(this, view);
        progressBar.setVisibility(View.GONE);
        // Reset before loading so the view starts with the skip and internship rows hidden until
        // getBasicInfo answers.
        identityType = 1;
        setIdentityTypeUI();
        // Starts the request chain that fills the views; see getData.
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the quick-resume host shows the progress bar; other hosts leave it hidden.
        if (requireActivity() instanceof QuickResumeActivity) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings; bound views must not be touched after this point.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Records a page view for this step with the logged-in user id before loading the data.
        ZbjClickManager.getInstance().changePageView("ZP-Resume-Third", LoginSDKUtils.getUserId());
        getData();
    }

    /**
     * Requests basic profile info to learn identityType and reapply the row visibility. Loading is
     * shown and hidden through the host when it is a BaseActivity; on failure only a toast appears
     * and identityType keeps its previous value.
     */
    private void getBasicInfo() {
        RecruitBasicInfoFindRequest request = new RecruitBasicInfoFindRequest();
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
                .callBack(new TinaSingleCallBack<RecruitBasicInfoResponse>() {
                    @Override
                    public void onSuccess(final RecruitBasicInfoResponse response) {
                        // A null reply or null data keeps the current identityType, but
                        // setIdentityTypeUI still runs.
                        if (response != null && response.data != null) {
                            identityType = response.data.getIdentityType();
                        }
                        setIdentityTypeUI();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                }).deamon(getActivity())
                .request();
    }

    /**
     * Value 1 hides the skip and internship rows and unchecks the switch, value 2 shows both and
     * checks it, any other value changes nothing. Because getBasicInfo runs after update, this
     * overrides the internship state copied from the record. Exceptions thrown inside are caught
     * and dropped.
     */
    private void setIdentityTypeUI() {
        try {
            if (identityType == 1) {
                llSkip.setVisibility(View.GONE);
                sbInternship.setChecked(false);
                llInternship.setVisibility(View.GONE);
            } else if (identityType == 2) {
                llSkip.setVisibility(View.VISIBLE);
                sbInternship.setChecked(true);
                llInternship.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads the saved work experience. On success it stores the reply, fills the views, and only
     * then fetches basic info; on failure it toasts and recomputes the button state, and basic
     * info is never requested.
     */
    private void getData() {
        RecruitWorkExperienceFindRequest request = new RecruitWorkExperienceFindRequest();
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
                .callBack(new TinaSingleCallBack<RecruitWorkExperienceResponse>() {
                    @Override
                    public void onSuccess(final RecruitWorkExperienceResponse response) {
                        // Stored before update because update, checkChange and saveOrUpdate all
                        // read this field rather than the callback argument.
                        QuickResumeWorkExperienceFragment.this.response = response;
                        update();
                        getBasicInfo();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                        checkIntegrity();
                    }
                }).deamon(getActivity())
                .request();
    }

    /**
     * Copies the first record into the views, writing each text field only when its server value
     * is non-empty, so empty values leave the current text. Dates are shown with "." as separator
     * through dateTo_. Ends with checkIntegrity so the button state matches the filled views.
     */
    private void update() {
        if (response != null && response.data != null && response.data.size() > 0) {
            if (!TextUtils.isEmpty(response.data.get(0).getWorkCompanyName())) {
                tvCompany.setText(response.data.get(0).getWorkCompanyName());
            }
            if (!TextUtils.isEmpty(response.data.get(0).getWorkDateBegin())) {
                tvTimeStart.setText(dateTo_(response.data.get(0).getWorkDateBegin(), "."));
            }
            if (!TextUtils.isEmpty(dateTo_(response.data.get(0).getWorkDateEnd()))) {
                tvTimeEnd.setText(dateTo_(response.data.get(0).getWorkDateEnd(), "."));
            }
            if (!TextUtils.isEmpty(response.data.get(0).getWorkCompanyPost())) {
                workCompanyPost = response.data.get(0).getWorkCompanyPost();
            }
            if (!TextUtils.isEmpty(response.data.get(0).getWorkCompanyPostName())) {
                tvPosition.setText(response.data.get(0).getWorkCompanyPostName());
            }
            if (!TextUtils.isEmpty(response.data.get(0).getWorkDetails())) {
                tvContent.setText(response.data.get(0).getWorkDetails());
            }
            // Assigned even when the record's list is null or empty, but tvSkill is written only
            // for a non-empty list. Values A and B display as "A，B", using the same separator as
            // checkChange and onActivityResult.
            workWithSkills = response.data.get(0).getWorkWithSkills();
            if (workWithSkills != null && workWithSkills.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < workWithSkills.size(); i++) {
                    sb.append(workWithSkills.get(i).getValue());
                    if (i != workWithSkills.size() - 1) {
                        sb.append("，");
                    }
                }
                tvSkill.setText(sb.toString());
            }
            // Checked only when the stored value equals 1; any other value unchecks the switch.
            sbInternship.setChecked(response.data.get(0).getWorkIsInternship() == 1);
        }
        checkIntegrity();
    }

    /**
     * Tells whether the views differ from the loaded record; saveOrUpdate skips the request and
     * onBackClicked skips the confirm dialog when it returns false.
     */
    private boolean checkChange() {
        // With no loaded record, any non-empty text field counts as a change; the internship
        // switch is not considered in this case.
        if (response == null || response.data == null || response.data.size() == 0 || response.data.get(0) == null) {
            return !TextUtils.isEmpty(tvCompany.getText()) || !TextUtils.isEmpty(tvTimeStart.getText())
                    || !TextUtils.isEmpty(tvTimeEnd.getText()) || !TextUtils.isEmpty(tvPosition.getText())
                    || !TextUtils.isEmpty(tvContent.getText()) || !TextUtils.isEmpty(tvSkill.getText());
        }
        // String.equals returns false for null, so a null server value counts as a change even
        // when the view is empty.
        if (!tvCompany.getText().toString().equals(response.data.get(0).getWorkCompanyName())) {
            return true;
        }

        if (!tvTimeStart.getText().toString().equals(dateTo_(response.data.get(0).getWorkDateBegin(), "."))) {
            return true;
        }

        if (!tvTimeEnd.getText().toString().equals(dateTo_(response.data.get(0).getWorkDateEnd(), "."))) {
            return true;
        }

        if (!tvPosition.getText().toString().equals(response.data.get(0).getWorkCompanyPostName())) {
            return true;
        }

        if (!tvContent.getText().toString().equals(response.data.get(0).getWorkDetails())) {
            return true;
        }

        // Skills are compared only when the server list is non-null; the text is rebuilt with the
        // same separator as update, so an empty list gives "" and matches an empty tvSkill.
        if (response.data.get(0).getWorkWithSkills() != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < response.data.get(0).getWorkWithSkills().size(); i++) {
                sb.append(response.data.get(0).getWorkWithSkills().get(i).getValue());
                if (i < response.data.get(0).getWorkWithSkills().size() - 1) {
                    sb.append("，");
                }
            }
            if (!tvSkill.getText().toString().equals(sb.toString())) {
                return true;
            }
        }

        // The switch is compared as 1 or 0 against the stored integer.
        if ((sbInternship.isChecked() ? 1 : 0) != response.data.get(0).getWorkIsInternship()) {
            return true;
        }

        return false;
    }

    /**
     * Validates, skips the request when nothing changed, otherwise builds an update or add request
     * from the current views and sends it. On success the step advances; on failure a toast shows
     * and the step stays.
     */
    private void saveOrUpdate() {
        String error = checkIntegrity();
        // The first missing-field message, or the wrong-host message, is shown and nothing is
        // sent.
        if (!TextUtils.isEmpty(error)) {
            ZbjToast.show(getActivity(), error);
            return;
        }

        // Unchanged data advances straight to the next step without a request.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }

        ZbjTinaBasePreRequest request;
        // An update is chosen only when the loaded first record has a non-null id; otherwise a new
        // record is added.
        if (response != null && response.data != null && response.data.size() > 0 && response.data.get(0).getId() != null) {
            // Dates are sent with the dot removed, so "2019.12" becomes "201912", and an end text
            // without a dot passes unchanged. This request carries skill ids as strings.
            request = new RecruitWorkExperienceUpdateRequest();
            ((RecruitWorkExperienceUpdateRequest) request).setId(response.data.get(0).getId());
            ((RecruitWorkExperienceUpdateRequest) request).setWorkCompanyName(tvCompany.getText().toString());
            ((RecruitWorkExperienceUpdateRequest) request).setWorkDateBegin(tvTimeStart.getText().toString().replace(".", ""));
            ((RecruitWorkExperienceUpdateRequest) request).setWorkDateEnd(tvTimeEnd.getText().toString().replace(".", ""));
            ((RecruitWorkExperienceUpdateRequest) request).setWorkCompanyPost(workCompanyPost);
            ((RecruitWorkExperienceUpdateRequest) request).setWorkDetails(tvContent.getText().toString());
            ((RecruitWorkExperienceUpdateRequest) request).setWorkIsInternship(sbInternship.isChecked() ? 1 : 0);
            // Skills are set only when the list is non-empty; otherwise the request's skill field
            // is left untouched.
            if (workWithSkills != null && workWithSkills.size() > 0) {
                List<String> skills = new ArrayList<>();
                for (RecruitBaseIdValueBean bean : workWithSkills) {
                    skills.add(bean.getId());
                }
                ((RecruitWorkExperienceUpdateRequest) request).setWorkWithSkills(skills);
            }
        } else {
            // Same fields as the update request but without an id.
            request = new RecruitWorkExperienceAddRequest();
            ((RecruitWorkExperienceAddRequest) request).setWorkCompanyName(tvCompany.getText().toString());
            ((RecruitWorkExperienceAddRequest) request).setWorkDateBegin(tvTimeStart.getText().toString().replace(".", ""));
            ((RecruitWorkExperienceAddRequest) request).setWorkDateEnd(tvTimeEnd.getText().toString().replace(".", ""));
            ((RecruitWorkExperienceAddRequest) request).setWorkCompanyPost(workCompanyPost);
            ((RecruitWorkExperienceAddRequest) request).setWorkDetails(tvContent.getText().toString());
            ((RecruitWorkExperienceAddRequest) request).setWorkIsInternship(sbInternship.isChecked() ? 1 : 0);
            if (workWithSkills != null && workWithSkills.size() > 0) {
                List<Integer> skills = new ArrayList<>();
                for (RecruitBaseIdValueBean bean : workWithSkills) {
                    // Skill ids are parsed with Integer.valueOf here, so a non-numeric id throws
                    // NumberFormatException out of saveOrUpdate before anything is sent.
                    skills.add(Integer.valueOf(bean.getId()));
                }
                ((RecruitWorkExperienceAddRequest) request).setWorkWithSkills(skills);
            }
        }

        // Both request types go through the same builder and callback; loading is shown and hidden
        // through the host when it is a BaseActivity.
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
                        // After saving, the resume status is queried again; both outcomes post
                        // NextStepSuccessEvent and neither reads the reply, so the step advances
                        // whatever that query returns.
                        RecruitUserUtil.findHasResume(getActivity(), new RecruitUserUtil.OnResumeCallback() {
                            @Override
                            public void onSuccess(final RecruitHasResumeResponse responseResume) {
                                EventBus.getDefault().post(new NextStepSuccessEvent());
                            }

                            @Override
                            public void onFail(final TinaException e) {
                                EventBus.getDefault().post(new NextStepSuccessEvent());
                            }
                        });
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failed save only shows the error; the user stays on this step with the
                        // edits intact.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                }).deamon(getActivity())
                .request();
    }

    @Override
    public void nextStep() {
        // Logs the click, then validates and saves; advancing happens only through the events
        // posted in saveOrUpdate.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", null));
        saveOrUpdate();
    }

    /**
     * Opens the text editor for the company name, passing the current text as content only when it
     * is non-empty; the returned "name" extra is handled under REQUEST_CODE_COMPANY.
     */
    @OnClick(13918)
    protected void onCompanyClicked() {
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("count", 46);
        intent.putExtra("title", "所在公司");
        if (!TextUtils.isEmpty(tvCompany.getText())) {
            intent.putExtra("content", tvCompany.getText().toString());
        }
        intent.putExtra("type", SearchTypeEnum.SEARCH_TYPE_COMPANY.code);
        startActivityForResult(intent, REQUEST_CODE_COMPANY);
    }

    @OnClick(R2.id.tvTimeStart)
    protected void onTimeStartClicked() {
        // Years run from the current year Y down to Y−100 (101 entries) and months from "12" down
        // to "1". Existing text "2019.3" selects year index Y−2019 and month index 9 (12−3); text
        // without exactly one dot keeps both indexes at 0, the current year and month 12.
        final List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        int year = Calendar.getInstance().get(Calendar.YEAR);
        int yPosition = 0;
        for (int i = year; i >= year - 100; i--) {
            list1.add("" + i);
        }
        for (int i = 12; i >= 1; i--) {
            list2.add("" + i);
        }
        int mPosition = 0;
        if (!TextUtils.isEmpty(tvTimeStart.getText())) {
            String[] split = tvTimeStart.getText().toString().split("\\.");
            if (split.length == 2) {
                for (int j = 0; j < list1.size(); j++) {
                    if (split[0].equals("" + list1.get(j))) {
                        yPosition = j;
                    }
                }
                for (int j = 0; j < list2.size(); j++) {
                    if (split[1].equals("" + list2.get(j))) {
                        mPosition = j;
                    }
                }
            }
        }
        TimerRangePickerDialog timerPickerDialog = new TimerRangePickerDialog(getActivity(), list1, list2, 3);
        timerPickerDialog.setCancelColor(Color.parseColor("#666666"));
        timerPickerDialog.setSureColor(Color.parseColor("#FF832F"));
        timerPickerDialog.setTitle("开始时间");
        timerPickerDialog.setCurrentItems(yPosition, mPosition);
        timerPickerDialog.show();
        // The listener is attached after show(), so only selections confirmed from this dialog
        // reach it.
        timerPickerDialog.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int option1, int option2) {
                // The month is zero-padded only for validation so it fits "yyyy.MM": "3" becomes
                // "03", while the view later stores the unpadded "2019.3".
                String m = Integer.parseInt(list2.get(option2)) < 10 ? "0" + list2.get(option2) : list2.get(option2);
                // The start is accepted only if it falls strictly before the end, or the end is
                // still empty or has no month.
                String end = tvTimeEnd.getText().toString();
                boolean validate = validateDate(String.format("%s.%s", list1.get(option1), m), end.contains(".") ? end : "");
                if (!validate) {
                    ZbjToast.show(requireContext(), "开始时间不能大于结束时间");
                } else {
                    // The view is written only after validation passes, then the choice is logged
                    // and the button state recomputed.
                    tvTimeStart.setText(String.format(Locale.CHINA, "%s.%s", list1.get(option1), list2.get(option2)));
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobBeginDate", tvTimeStart.getText().toString()));
                    checkIntegrity();
                }
            }

            @Override
            public void onOptionsValueSelected(Object item1, Object item2) {

            }
        });
    }

    @OnClick(R2.id.tvTimeEnd)
    protected void onTimeEndClicked() {
        // Same layout as the start picker, except list1 begins with one extra non-year entry at
        // index 0, which shifts every year index by one: "2019.3" selects year index Y−2019+1.
        final List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        int year = Calendar.getInstance().get(Calendar.YEAR);
        int yPosition = 0;
        list1.add("至今");
        for (int i = year; i >= year - 100; i--) {
            list1.add("" + i);
        }
        for (int i = 12; i >= 1; i--) {
            list2.add("" + i);
        }
        int mPosition = 0;
        if (!TextUtils.isEmpty(tvTimeEnd.getText())) {
            String[] split = tvTimeEnd.getText().toString().split("\\.");
            if (split.length == 2) {
                for (int j = 0; j < list1.size(); j++) {
                    if (split[0].equals("" + list1.get(j))) {
                        yPosition = j;
                    }
                }
                for (int j = 0; j < list2.size(); j++) {
                    if (split[1].equals("" + list2.get(j))) {
                        mPosition = j;
                    }
                }
            } else if (split.length == 1) {
                // Text without a dot, such as the index-0 entry, keeps year index 0 and passes
                // month index −1 to the picker.
                mPosition = -1;
            }
        }
        TimerRangePickerDialog timerPickerDialog = new TimerRangePickerDialog(getActivity(), list1, list2, 3);
        timerPickerDialog.setCancelColor(Color.parseColor("#666666"));
        timerPickerDialog.setSureColor(Color.parseColor("#2dea68"));
        timerPickerDialog.setTitle("结束时间");
        timerPickerDialog.setCurrentItems(yPosition, mPosition);
        timerPickerDialog.show();
        timerPickerDialog.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int option1, int option2) {
                // Index 0 writes that entry as-is, with no month and no validation against the
                // start.
                if (option1 == 0) {
                    tvTimeEnd.setText(String.format(Locale.CHINA, "%s", list1.get(option1)));
                } else {
                    String m = Integer.parseInt(list2.get(option2)) < 10 ? "0" + list2.get(option2) : list2.get(option2);
                    // The start text is validated as stored, without the padding applied to the
                    // end month.
                    boolean validate = validateDate(tvTimeStart.getText().toString(), String.format("%s.%s", list1.get(option1), m));
                    if (!validate) {
                        ZbjToast.show(requireContext(), "开始时间不能大于结束时间");
                        // An invalid end shows a toast and returns before logging or
                        // checkIntegrity, leaving the previous end text in place.
                        return;
                    } else {
                        tvTimeEnd.setText(String.format(Locale.CHINA, "%s.%s", list1.get(option1), list2.get(option2)));
                    }
                }
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobEndDate", tvTimeEnd.getText().toString()));
                checkIntegrity();
            }

            @Override
            public void onOptionsValueSelected(Object item1, Object item2) {

            }
        });
    }

    /**
     * Passes when either side is empty; otherwise both are parsed with "yyyy.MM" and the start
     * must compare strictly lower, so the same month on both sides fails: "2020.05" against
     * "2020.05" compares as 0 and returns false.
     */
    private boolean validateDate(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return true;
        return DateUtils.compareIgnoreSecond(DateUtils.string2Date(start, "yyyy.MM"),
                DateUtils.string2Date(end, "yyyy.MM")) < 0;
    }

    @OnClick(14116)
    protected void onPositionClicked() {
        // The previous id and name are passed only when a position name is shown; the result
        // returns both "id" and "name".
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        if (!TextUtils.isEmpty(tvPosition.getText())) {
            intent.putExtra("workCompanyPost", workCompanyPost);
            intent.putExtra("workCompanyPostName", tvPosition.getText().toString());
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION);
    }

    @OnClick(13935)
    protected void onContentClicked() {
        // Opens the larger editor for the duties text, passing the current text only when
        // non-empty; the returned "name" extra goes into tvContent.
        Intent intent = new Intent(getActivity(), BigEditActivity.class);
        intent.putExtra("count", 1600);
        intent.putExtra("title", "工作内容");
        if (!TextUtils.isEmpty(tvContent.getText())) {
            intent.putExtra("content", tvContent.getText().toString());
        }
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQUEST_CODE_CONTENT);
    }

    @OnClick(14217)
    protected void onSkillClicked() {
        // Skills are offered per position, so the picker stays closed until a position id exists.
        if (workCompanyPost == null) {
            ZbjToast.show(getActivity(), "请先选择职位");
            return;
        }
        Intent intent = new Intent(getActivity(), RecruitSkillActivity.class);
        if (workWithSkills != null && workWithSkills.size() > 0) {
            // Current skills are sent as a JSON list of checked items so the picker can preselect
            // them; the picker returns its selection as a "data" extra, parsed in
            // onActivityResult.
            List<SkillSelectResponse.Data.ItemBean> beanList = new ArrayList<>();
            for (RecruitBaseIdValueBean idValueBean : workWithSkills) {
                SkillSelectResponse.Data.ItemBean selectBean = new SkillSelectResponse.Data.ItemBean();
                selectBean.setId(idValueBean.getId());
                selectBean.setLabName(idValueBean.getValue());
                selectBean.setChecked(true);
                beanList.add(selectBean);
            }
            intent.putExtra("selectList", new Gson().toJson(beanList));
        }
        intent.putExtra("positionId", workCompanyPost);
        intent.putExtra("title", "拥有技能");
        startActivityForResult(intent, REQUEST_CODE_SKILL);
    }

    @OnClick(R2.id.llSkip)
    protected void onSkipClicked() {
        // Logs the click and advances without validating or saving anything.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("Jump", null));
        EventBus.getDefault().post(new NextStepSuccessEvent());
    }

    @OnClick(R2.id.llBack)
    protected void onBackClicked() {
        // Unsaved edits prompt a confirm dialog: confirming posts LastStepSuccessEvent and
        // cancelling only dismisses. With no edits the step goes back at once.
        if (checkChange()) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                    .setTitle("返回不会保存本次编辑哦~")
                    .setMessage(getResources().getString(R.string.do_you_want_to_log_in))
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm),
                            (positiveDialog, which) -> EventBus.getDefault().post(new LastStepSuccessEvent()))
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            (negativeDialog, which) -> negativeDialog.dismiss()).create();
            dialog.show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    /**
     * Checks company, start, end, position, duties and skills in that order. The first empty one
     * disables the host's button and returns its message; when all are filled it enables the
     * button and returns null. Callers that ignore the result use it only for the button state.
     */
    private String checkIntegrity() {
        if (getActivity() instanceof QuickResumeActivity) {
            if (TextUtils.isEmpty(tvCompany.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请输入公司名称";
            }
            if (TextUtils.isEmpty(tvTimeStart.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择开始时间";
            }
            if (TextUtils.isEmpty(tvTimeEnd.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择结束时间";
            }
            if (TextUtils.isEmpty(tvPosition.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择职位";
            }
            if (TextUtils.isEmpty(tvContent.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请输入工作内容";
            }
            if (TextUtils.isEmpty(tvSkill.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择技能";
            }
            ((QuickResumeActivity) getActivity()).setBtnEnable(true);
            return null;
        }
        // Under any other host the button is left alone and a fixed non-empty message is returned,
        // so saveOrUpdate shows it and stops.
        return "页面错误";
    }

    @Override
    public boolean onBackPressed() {
        onBackClicked();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Each branch catches and logs any exception, for example
        // from a null data Intent, and still runs checkIntegrity afterwards.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_COMPANY) {
            try {
                String name = data.getStringExtra("name");
                tvCompany.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("companyName", name));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_POSITION) {
            try {
                // The id is kept for requests and the skill picker, while the name is shown in
                // tvPosition.
                workCompanyPost = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvPosition.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("position", tvPosition.getText().toString()));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_CONTENT) {
            try {
                String name = data.getStringExtra("name");
                tvContent.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("workContent", null));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == REQUEST_CODE_SKILL) {
            try {
                String json = data.getStringExtra("data");
                // The picker's JSON is read as a list through a Gson TypeToken.
                List<SkillSelectResponse.Data.ItemBean> beanList = new Gson().fromJson(json, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                }.getType());

                // workWithSkills is replaced, not merged, and the names are joined with the same
                // separator as update so checkChange compares like with like.
                workWithSkills = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < beanList.size(); i++) {
                    SkillSelectResponse.Data.ItemBean bean = beanList.get(i);
                    RecruitBaseIdValueBean valueBean = new RecruitBaseIdValueBean();
                    valueBean.setId(bean.getId());
                    valueBean.setValue(bean.getLabName());
                    workWithSkills.add(valueBean);

                    builder.append(bean.getLabName());
                    if (i < beanList.size() - 1) builder.append("，");
                }
                tvSkill.setText(builder.toString());
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("skill", tvSkill.getText().toString()));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        }
    }
}
