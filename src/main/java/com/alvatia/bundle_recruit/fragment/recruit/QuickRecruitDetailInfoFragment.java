/*
 * A step of a position-posting flow where the recruiter sets experience, education, salary range
 * and skill keywords for a position that already exists. On creation it loads the position by the
 * id held by the host activity, fills the four value views from the response, and keeps the
 * response in holdResponse as the baseline for spotting edits. Each picker writes straight into
 * its value view and then calls checkIntegrity, which recolours the titles and turns the host's
 * next button on or off. Moving forward validates, compares the views with the baseline, and then
 * either skips the network call or sends an edit request. Moving back asks for confirmation when
 * there are edits; both directions are reported to the host through EventBus events.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity;
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity;
import com.alvatia.bundle_recruit.enums.EducationEnum;
import com.alvatia.bundle_recruit.enums.ExperienceTypeEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.PositionEditRequest;
import com.alvatia.bundle_recruit.model.request.RecruitCompanyPositionSearchRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse;
import com.alvatia.bundle_recruit.model.response.RecruitJobExpectationResponse;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.BottomPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class QuickRecruitDetailInfoFragment extends BaseQuickResumeFragment {
    /**
     * Each tvTitleN sits above the value view with the same number and is recoloured by
     * changeTitles according to whether that value is empty.
     */
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_background)
    TextView tvBackground;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Position data from the last successful lookup; it stays null until one arrives. While it is
     * null, checkChange treats any filled field as a change and saveOrUpdate stops before sending
     * anything.
     */
    private RecruitCompanyPositionSearchResponse.Data holdResponse;
    /**
     * Selected keyword labels, rebuilt from the response in updateData and replaced in
     * onActivityResult; saveOrUpdate sends only their labId values.
     */
    private List<RecruitJobExpectationResponse.DataBean.BasicLabelVo> workWithSkills;

    /**
     * Request code for the keyword picker, matched again in onActivityResult.
     */
    private final int REQUEST_CODE_PREFERENCE = 4;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_detail_info, container, false);
        ButterKnife.bind(this, view);
        // All fields are still empty here, so this check disables the host's button and sets the
        // titles for the empty state before any data arrives.
        checkIntegrity();
        // The lookup is asynchronous; the views are filled later by updateData from the success
        // callback.
        findHold();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page view with the current user id each time the fragment resumes, not only
        // on creation.
        ZbjClickManager.getInstance().changePageView("ZP-PubPostThird", LoginSDKUtils.getUserId());
    }


    /**
     * Left empty because all loading starts from initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * Reads positionId from whichever of the two host activities is attached. Any other host gets
     * a toast and no request, so holdResponse stays null for the life of the fragment.
     */
    private void findHold() {
        String id;
        if (getActivity() instanceof QuickRecruitActivity) {
            id = ((QuickRecruitActivity) getActivity()).positionId;
        } else if (getActivity() instanceof NewQuickRecruitActivity) {
            id = ((NewQuickRecruitActivity) getActivity()).positionId;
        } else {
            ZbjToast.show(getActivity(), "职位弄丢了");
            return;
        }
        RecruitCompanyPositionSearchRequest request = new RecruitCompanyPositionSearchRequest();
        request.setPositionId(id);
        request.setUserId(UserResumeUtil.getUserId(getActivity()));
        // The loading indicator is shown and hidden only when the host is a BaseActivity; other
        // hosts get the request without an indicator.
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
                .callBack(new TinaSingleCallBack<RecruitCompanyPositionSearchResponse>() {
                    @Override
                    public void onSuccess(RecruitCompanyPositionSearchResponse response) {
                        // Only a response that carries position info is stored. Otherwise the
                        // views and holdResponse are left as they were.
                        if (response != null && response.data != null) {
                            if (response.data.getComPositionInfoVo() != null) {
                                holdResponse = response.data;
                                updateData();
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Failures only show the error message; the fields stay empty for manual
                        // entry.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * Maps the stored requirement codes to display text. Each field is written only when its value
     * is present, so missing values leave the view as it was.
     */
    private void updateData() {
        if (holdResponse == null || holdResponse.getComPositionReqVo() == null) {
            return;
        }
        if (holdResponse.getComPositionReqVo().getPositionExperience() != null) {
            // The code is cast to int and turned into a name through the enum; checkChange uses
            // the same mapping, so a view left untouched compares equal to its baseline.
            tvExperience.setText(ExperienceTypeEnum.getNameByCode((int) (holdResponse.getComPositionReqVo().getPositionExperience())));
        }
        if (holdResponse.getComPositionReqVo().getPositionEducation() != null) {
            tvBackground.setText(EducationEnum.getNameByCode((int) (holdResponse.getComPositionReqVo().getPositionEducation())));
        }
        if (holdResponse.getComPositionReqVo().getMinSalary() != null && holdResponse.getComPositionReqVo().getMaxSalary() != null) {
            // Both bounds equal to -1 mark a negotiable salary; saveOrUpdate writes -1 back when
            // it sees this label.
            if (holdResponse.getComPositionReqVo().getMinSalary() == -1 && holdResponse.getComPositionReqVo().getMaxSalary() == -1) {
                tvPayment.setText("面议");
            } else {
                // Amounts are shown in thousands using integer division: min 5000 and max 10000
                // display as "5-10K", and 5500 would display as 5.
                tvPayment.setText(String.format(Locale.CHINA, "%d-%dK",
                        holdResponse.getComPositionReqVo().getMinSalary() / 1000,
                        holdResponse.getComPositionReqVo().getMaxSalary() / 1000));
            }
        }
        // Joins label names with a full-width comma and, in the same pass, builds workWithSkills
        // with each label's id, labId and name.
        if (holdResponse.getComPositionLabVoList() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            workWithSkills = new ArrayList<>();
            for (int i = 0; i < holdResponse.getComPositionLabVoList().size(); i++) {
                RecruitCompanyPositionSearchResponse.Data.ComPositionLabVoListBean bean = holdResponse.getComPositionLabVoList().get(i);
                stringBuilder.append(bean.getLabName());
                if (i < holdResponse.getComPositionLabVoList().size() - 1) {
                    stringBuilder.append("，");
                }
                RecruitJobExpectationResponse.DataBean.BasicLabelVo workLabel = new RecruitJobExpectationResponse.DataBean.BasicLabelVo();
                workLabel.setId(bean.getId());
                workLabel.setLabId(bean.getLabId());
                workLabel.setValue(bean.getLabName());
                workWithSkills.add(workLabel);
            }

            tvPosition.setText(stringBuilder.toString());
        }
        // Checks again after filling so that a complete position enables the host's button.
        checkIntegrity();
    }

    @Override
    public void nextStep() {
        // Logs the click with step marker "3" before validating and saving.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", "3"));
        saveOrUpdate();
    }

    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upStep", "3"));
        // Goes through the same confirmation path as the toolbar's back action.
        onBackClicked();
    }

    /**
     * Reached from the toolbar action, from lastStep and from the system back key, so all three
     * share the unsaved-edit prompt.
     */
    @OnClick(R.id.left_action)
    protected void onBackClicked() {
        boolean isChange = checkChange();
        if (isChange) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "3"));
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", "3"));
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setTitleText("是否返回？");
            dialog.setContent("返回不会保存本次编辑哟~");
            dialog.setTvCancel("我再想想");
            dialog.setTvSure("任性返回");
            // Cancel only closes the dialog and keeps the user on this step with their edits.
            dialog.setOnCancelClickListener(() -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "3"));
                dialog.dismiss();
            });
            dialog.setOnSureClickListener(() -> {
                // Confirming posts LastStepSuccessEvent, which lets the host step back without
                // saving anything.
                EventBus.getDefault().post(new LastStepSuccessEvent());
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_determine", "3"));
                dialog.dismiss();
            });
            // With outside touches ignored and the close icon hidden, the dialog can be left only
            // through one of its two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCloseVisibility(View.GONE);
            dialog.show();
        } else {
            // With no edits, the fragment goes back at once without a prompt.
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    @Override
    public boolean onBackPressed() {
        onBackClicked();
        // Returning true consumes the key; the host moves only when it receives the posted event.
        return true;
    }

    /**
     * Rebuilds the text updateData would show from holdResponse and compares it with each view, in
     * the order experience, education, keywords, salary. The first mismatch returns true; the
     * salary comparison is the last one, so its result is returned directly.
     */
    private boolean checkChange() {
        if (holdResponse != null && holdResponse.getComPositionInfoVo() != null && holdResponse.getComPositionInfoVo().getPositionId() != null
                && holdResponse.getComPositionReqVo() != null) {
            // A missing code is compared against an empty string, so a field the server never set
            // counts as changed once the user fills it.
            if (!tvExperience.getText().toString().equals(holdResponse.getComPositionReqVo().getPositionExperience() == null ? "" : ExperienceTypeEnum.getNameByCode(holdResponse.getComPositionReqVo().getPositionExperience()))) {
                return true;
            }
            if (!tvBackground.getText().toString().equals(holdResponse.getComPositionReqVo().getPositionEducation() == null ? "" : EducationEnum.getNameByCode(holdResponse.getComPositionReqVo().getPositionEducation()))) {
                return true;
            }
            if (holdResponse.getComPositionLabVoList() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < holdResponse.getComPositionLabVoList().size(); i++) {
                    stringBuilder.append(holdResponse.getComPositionLabVoList().get(i).getLabName());
                    if (i < holdResponse.getComPositionLabVoList().size() - 1) {
                        stringBuilder.append("，");
                    }
                }
                // The text is joined exactly as updateData joins it, so a keyword selection that
                // is left unchanged compares equal.
                if (!tvPosition.getText().toString().equals(stringBuilder.toString())) {
                    return true;
                }
            } else {
                // When the position has no label list, any keyword text counts as a change.
                if (!TextUtils.isEmpty(tvPosition.getText())) {
                    return true;
                }
            }
            if (holdResponse.getComPositionReqVo().getMinSalary() != null && holdResponse.getComPositionReqVo().getMaxSalary() != null) {
                if (holdResponse.getComPositionReqVo().getMinSalary() == -1 && holdResponse.getComPositionReqVo().getMaxSalary() == -1) {
                    return !tvPayment.getText().toString().equals("面议");
                } else {
                    return !tvPayment.getText().toString().equals(String.format(Locale.CHINA, "%d-%dK",
                            holdResponse.getComPositionReqVo().getMinSalary() / 1000,
                            holdResponse.getComPositionReqVo().getMaxSalary() / 1000));
                }
            } else {
                // When either salary bound is missing, any salary text counts as a change.
                return !TextUtils.isEmpty(tvPayment.getText());
            }
        } else {
            // With no loaded baseline, any non-empty field is a change, which makes the back
            // action prompt.
            return !TextUtils.isEmpty(tvExperience.getText()) || !TextUtils.isEmpty(tvBackground.getText())
                    || !TextUtils.isEmpty(tvPayment.getText()) || !TextUtils.isEmpty(tvPosition.getText());
        }
    }

    /**
     * Runs in this order: the completeness check, then change detection, then baseline checks,
     * then building and sending the request.
     */
    private void saveOrUpdate() {
        String check = checkIntegrity();
        if (!TextUtils.isEmpty(check)) {
            // The first missing field's message is shown and nothing is saved or posted.
            ZbjToast.show(getActivity(), check);
            return;
        }
        if (!checkChange()) {
            // Unchanged data advances to the next step with no network call.
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null ||
                holdResponse.getComPositionDesVo() == null || holdResponse.getComPositionReqVo() == null) {
            // Without the full set of loaded parts there is no id to edit, so nothing is sent and
            // no event is posted; the user stays on this step.
            return;
        }
        // Fields owned by other steps are copied unchanged from the loaded position so the edit
        // request carries the whole position.
        PositionEditRequest request = new PositionEditRequest();
        request.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
        request.setDesc_id((String) holdResponse.getComPositionDesVo().getId());
        request.setReq_id(holdResponse.getComPositionReqVo().getId());
        request.setPositionName(holdResponse.getComPositionInfoVo().getPositionName());
        request.setPositionType(String.valueOf(holdResponse.getComPositionInfoVo().getPositionType()));
        request.setPositionDescription(holdResponse.getComPositionDesVo().getPositionDescription());
        request.setRecruitType(holdResponse.getComPositionInfoVo().getRecruitType());
        request.setPositionWorkplace(holdResponse.getComPositionInfoVo().getPositionWorkplace());
        request.setProvinceName(holdResponse.getComPositionInfoVo().getProvinceName());
        request.setCityName(holdResponse.getComPositionInfoVo().getCityName());
        request.setAreaName(holdResponse.getComPositionInfoVo().getAreaName());
        // A single agreement entry with fixed id "0" and type 1 is always attached.
        PositionEditRequest.RecruitAgreFormListBean agreFormListBean = new PositionEditRequest.RecruitAgreFormListBean();
        agreFormListBean.setAgreementId("0");
        agreFormListBean.setAgreementType(1);
        request.setRecruitAgreFormList(Collections.singletonList(agreFormListBean));

        // Display names are converted back into codes through the same enums updateData uses.
        request.setPositionExperience(ExperienceTypeEnum.getCodeByName(tvExperience.getText().toString()));
        request.setPositionEducation(EducationEnum.getCodeByName(tvBackground.getText().toString()));
        if (!TextUtils.isEmpty(tvPayment.getText())) {
            if ("面议".equals(tvPayment.getText().toString())) {
                request.setMinSalary(-1);
                request.setMaxSalary(-1);
            } else {
                // Splitting on the hyphen: "5-10K" gives "5" and "10K", which become 5000 and
                // 10000 once the K is removed. Text that splits into a different number of pieces
                // leaves both salary fields unset.
                String[] salaryString = tvPayment.getText().toString().split("-");
                if (salaryString.length == 2) {
                    request.setMinSalary(Integer.parseInt(salaryString[0].replace("K", "")) * 1000);
                    request.setMaxSalary(Integer.parseInt(salaryString[1].replace("K", "")) * 1000);
                }
            }
        }
        // Only labId is sent for each keyword; the id and name kept in workWithSkills are not part
        // of the request.
        if (workWithSkills != null) {
            List<PositionEditRequest.ComPositionLabFormListBean> comPositionLabFormListBeans = new ArrayList<>();
            for (RecruitJobExpectationResponse.DataBean.BasicLabelVo basicLabelVo : workWithSkills) {
                PositionEditRequest.ComPositionLabFormListBean comPositionLabFormListBean = new PositionEditRequest.ComPositionLabFormListBean();
                comPositionLabFormListBean.setLabId(basicLabelVo.getLabId());
                comPositionLabFormListBeans.add(comPositionLabFormListBean);
            }
            request.setComPositionLabFormList(comPositionLabFormListBeans);
        }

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
                    public void onSuccess(RecruitBaseResponse response) {
                        ZbjToast.show(getActivity(), "保存成功");
                        // The next step is posted only after the server accepts the edit.
                        EventBus.getDefault().post(new NextStepSuccessEvent());
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure the user stays on this step with their edits and sees the
                        // server's message.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 检查完整性
     */
    private String checkIntegrity() {
        // Titles are recoloured first, so they match the views even when a check returns early.
        changeTitles();
        // Returns the message for the first empty field, in the order experience, education,
        // salary, keywords, and disables the host's button. A complete form enables the button and
        // returns null. Any other host returns a page-error message and no button is changed.
        if (getActivity() instanceof QuickRecruitActivity) {
            if (TextUtils.isEmpty(tvExperience.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择经验要求";
            }
            if (TextUtils.isEmpty(tvBackground.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择学历要求";
            }
            if (TextUtils.isEmpty(tvPayment.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择薪资范围";
            }
            if (TextUtils.isEmpty(tvPosition.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择职位关键词";
            }
            ((QuickRecruitActivity) getActivity()).setBtnEnable(true);
        } else if (getActivity() instanceof NewQuickRecruitActivity) {
            if (TextUtils.isEmpty(tvExperience.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择经验要求";
            }
            if (TextUtils.isEmpty(tvBackground.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择学历要求";
            }
            if (TextUtils.isEmpty(tvPayment.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择薪资范围";
            }
            if (TextUtils.isEmpty(tvPosition.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择职位关键词";
            }
            ((NewQuickRecruitActivity) getActivity()).setBtnEnable(true);
        } else {
            return "页面错误";
        }
        return null;
    }

    /**
     * 更新所有title颜色
     */
    private void changeTitles() {
        // An empty value gives its title text_black_333333 and a filled one gives _999999.
        tvTitle1.setTextColor(getResources().getColor(TextUtils.isEmpty(tvExperience.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle2.setTextColor(getResources().getColor(TextUtils.isEmpty(tvBackground.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle3.setTextColor(getResources().getColor(TextUtils.isEmpty(tvPayment.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle4.setTextColor(getResources().getColor(TextUtils.isEmpty(tvPosition.getText()) ? R.color.text_black_333333 : R.color._999999));
    }


    @OnClick(R.id.ll_experience)
    protected void onExperienceClicked() {
        // Options are the enum names in declaration order, so the picker index matches the enum
        // order.
        List<String> options1Items = new ArrayList<>();
        for (ExperienceTypeEnum ete : ExperienceTypeEnum.values()) {
            options1Items.add(ete.name);
        }
        BottomPickerDialog bottomPickerDialog = new BottomPickerDialog<>(getActivity(), options1Items);
        bottomPickerDialog.setCancelColor(Color.parseColor("#666666"));
        bottomPickerDialog.setSureColor(Color.parseColor("#FF832F"));
        bottomPickerDialog.setTitle("经验要求");
        bottomPickerDialog.setOptionsSelectChangeListener(options1 -> {
            tvExperience.setText(options1Items.get(options1));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("experience", options1Items.get(options1)));
            checkIntegrity();
        });
        // Preselects the entry equal to the current text; text with no match leaves the picker at
        // its default position.
        if (!TextUtils.isEmpty(tvExperience.getText())) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).equals(tvExperience.getText().toString())) {
                    bottomPickerDialog.setCurrentItems(i);
                }
            }
        }
        bottomPickerDialog.show();
    }

    @OnClick(R.id.ll_background)
    protected void onBackgroundClicked() {
        // Education levels and study modes are fixed lists. A combined selection is shown as
        // level, a middle dot, then mode, for example "本科·全日制".
        final List<String> options1Items = new ArrayList<>(Arrays.asList("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士"));
        final List<String> options2Items = new ArrayList<>(Arrays.asList("全日制", "非全日制"));
        TimerRangePickerDialog timerRangePickerDialog = new TimerRangePickerDialog<>(getActivity(), options1Items, options2Items, 2);
        timerRangePickerDialog.setCancelColor(Color.parseColor("#666666"));
        timerRangePickerDialog.setSureColor(Color.parseColor("#FF832F"));
        timerRangePickerDialog.setTitle("学历");

        if (!TextUtils.isEmpty(tvBackground.getText())) {
            // Splits the current text on the middle dot to preselect both wheels.
            String[] educations = tvBackground.getText().toString().split("·");
            if (educations.length == 2) {
                // Parts that match no entry fall back to the last item of their list.
                int option1 = options1Items.size() - 1, option2 = options2Items.size() - 1;
                for (int i = 0; i < options1Items.size(); i++) {
                    if (educations[0].equals(options1Items.get(i) + "")) {
                        option1 = i;
                    }
                }
                for (int i = 0; i < options2Items.size(); i++) {
                    if (educations[1].equals(options2Items.get(i) + "")) {
                        option2 = i;
                    }
                }
                timerRangePickerDialog.setCurrentItems(option1, option2);
            } else if (educations.length == 1) {
                int option1 = options1Items.size() - 1;
                for (int i = 0; i < options1Items.size(); i++) {
                    if (educations[0].equals(options1Items.get(i) + "")) {
                        option1 = i;
                    }
                }
                // A second index of -1 is passed when the text has no mode part.
                timerRangePickerDialog.setCurrentItems(option1, -1);
            }
        }

        timerRangePickerDialog.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsValueSelected(Object t, Object t2) {

            }

            @Override
            public void onOptionsSelected(int options1, int options2) {
                // A negative second index means no mode was chosen, so only the level is shown.
                if (options2 < 0) {
                    tvBackground.setText(String.format(Locale.CHINA, "%s", options1Items.get(options1)));
                } else {
                    tvBackground.setText(String.format(Locale.CHINA, "%s·%s", options1Items.get(options1), options2Items.get(options2)));
                }
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("educateDegree", tvBackground.getText().toString()));
                checkIntegrity();
            }
        });
        timerRangePickerDialog.show();
    }

    @OnClick(R.id.ll_payment)
    protected void onPaymentClicked() {
        // The first wheel has 252 entries: the negotiable label at index 0, then 0K to 250K at
        // indexes 1 to 251.
        final List<String> options1Items = new ArrayList<>();
        final List<String> options2Items = new ArrayList<>();
        options1Items.add("面议");
        for (int i = 0; i <= 250; i++) {
            options1Items.add(i + "K");
        }
        // Both wheels start at index 0 when there is no earlier salary to restore.
        int o1 = 0, o2 = 0;
        if (!TextUtils.isEmpty(tvPayment.getText())) {
            String[] salarys = tvPayment.getText().toString().split("-");
            // For "5-7K", "5" matches "5K" with its K removed, at index 6. The second list becomes
            // "6K" to "9K", one to four above the lower bound, and "7K" sits at index 1.
            if (salarys.length == 2) {
                for (int i = 0; i < options1Items.size(); i++) {
                    if (salarys[0].equals(options1Items.get(i).replace("K", ""))) {
                        o1 = i;
                    }
                }
                int number = Integer.parseInt(salarys[0].replace("K", ""));
                for (int i = number + 1; i < number + 5; i++) {
                    options2Items.add(i + "K");
                }
                for (int i = 0; i < options2Items.size(); i++) {
                    if (salarys[1].equals(options2Items.get(i) + "")) {
                        o2 = i;
                    }
                }
            }
            // A single piece, such as the negotiable label, is matched whole against the first
            // list, and the second wheel gets -1.
            if (salarys.length == 1) {
                for (int i = 0; i < options1Items.size(); i++) {
                    if (salarys[0].equals(options1Items.get(i) + "")) {
                        o1 = i;
                    }
                }
                o2 = -1;
            }
        }
        TimerRangePickerDialog timerRangePickerDialog = new TimerRangePickerDialog<>(getActivity(), options1Items, options2Items, 4);
        timerRangePickerDialog.setCancelColor(Color.parseColor("#666666"));
        timerRangePickerDialog.setSureColor(Color.parseColor("#FF832F"));
        timerRangePickerDialog.setTitle("期望薪资（单位：千元）");
        timerRangePickerDialog.setCurrentItems(o1, o2);
        timerRangePickerDialog.show();

        timerRangePickerDialog.setOptionsSelectChangeListener(new TimerRangePickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsValueSelected(Object t, Object t2) {
                // A missing value, or a lower bound that is not below the upper one, falls back to
                // the negotiable label. Otherwise, "5K" and "8K" become "5-8K", the upper value
                // keeping its K.
                if (t == null || t2 == null || Integer.parseInt(String.valueOf(t).replace("K", "")) >= Integer.parseInt(String.valueOf(t2).replace("K", ""))) {
                    tvPayment.setText("面议");
                } else {
                    tvPayment.setText(String.format(Locale.CHINA, "%s-%s", String.valueOf(t).replace("K", ""), t2));
                }
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("salary", tvPayment.getText().toString()));
                checkIntegrity();
            }

            // Unused here; this picker's result arrives only through the value callback above.
            @Override
            public void onOptionsSelected(int options1, int options2) {

            }
        });
    }

    @OnClick(R.id.ll_position)
    protected void onPositionClicked() {
        // Needs a loaded position because the picker is keyed by its type.
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null) {
            ZbjToast.show(getActivity(), "未选择职位");
            return;
        }
        Intent intent = new Intent(getActivity(), RecruitSkillActivity.class);
        List<RecruitJobExpectationResponse.DataBean.BasicLabelVo> workWithSkills = this.workWithSkills;
        // Current selections are sent as a JSON list under "selectList", each marked checked, so
        // the picker opens with them ticked; an empty or missing selection sends no list.
        if (workWithSkills != null && workWithSkills.size() > 0) {
            List<SkillSelectResponse.Data.ItemBean> selectBeanList = new ArrayList<>();
            for (RecruitJobExpectationResponse.DataBean.BasicLabelVo workLabel : workWithSkills) {
                SkillSelectResponse.Data.ItemBean bean = new SkillSelectResponse.Data.ItemBean();
                bean.setId(workLabel.getLabId());
                bean.setLabName(workLabel.getValue());
                bean.setChecked(true);
                selectBeanList.add(bean);
            }
            intent.putExtra("selectList", new Gson().toJson(selectBeanList));
        }
        // The value under "positionId" is the position type taken from the loaded info.
        intent.putExtra("positionId", String.valueOf(holdResponse.getComPositionInfoVo().getPositionType()));
        intent.putExtra("title", "职位关键词");
        startActivityForResult(intent, REQUEST_CODE_PREFERENCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, so the current keywords stay as they are.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PREFERENCE:
                try {
                    // The picker returns a JSON list of items; each item's id is stored as both id
                    // and labId, where updateData keeps the two apart.
                    String modifyString = intent.getStringExtra("data");
                    List<SkillSelectResponse.Data.ItemBean> selectBeanList = new Gson().fromJson(modifyString, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                    }.getType());
                    workWithSkills = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    // A null list throws here; that exception and any parsing error are caught
                    // below, and tvPosition keeps its previous text.
                    for (int i = 0; i < Objects.requireNonNull(selectBeanList).size(); i++) {
                        SkillSelectResponse.Data.ItemBean bean = selectBeanList.get(i);
                        RecruitJobExpectationResponse.DataBean.BasicLabelVo workLabel = new RecruitJobExpectationResponse.DataBean.BasicLabelVo();
                        workLabel.setId(bean.getId());
                        workLabel.setLabId(bean.getId());
                        workLabel.setValue(bean.getLabName());
                        workWithSkills.add(workLabel);
                        stringBuilder.append(bean.getLabName());
                        if (i < selectBeanList.size() - 1) {
                            stringBuilder.append("，");
                        }
                    }
                    tvPosition.setText(stringBuilder.toString());
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobKeyword", tvPosition.getText().toString()));
                } catch (Exception e) {
                    // nothing.
                }
                // Runs whether or not parsing succeeded, so the button and titles reflect what the
                // view now shows.
                checkIntegrity();
                break;
        }
    }

}
