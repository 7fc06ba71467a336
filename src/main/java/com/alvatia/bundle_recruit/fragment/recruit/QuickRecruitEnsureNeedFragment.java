/*
 * Edits the title and description of an existing job position and saves them back to the server,
 * with its click logs tagged as step "5". On each resume it fetches the position by the id held on
 * the host activity and keeps the result in holdResponse, which fills the fields. Every text
 * change reruns checkIntegrity, which recolours the field labels and turns the host's step button
 * on or off. Next step validates the text and then sends a PositionEdit2Request built from
 * holdResponse plus the edited text. Back compares the fields with holdResponse and asks for
 * confirmation before posting LastStepSuccessEvent.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.PositionEdit2Request;
import com.alvatia.bundle_recruit.model.request.RecruitCompanyPositionSearchRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickRecruitEnsureNeedFragment extends BaseQuickResumeFragment {

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etDescription)
    EditText etDescription;

    /**
     * Last position loaded by findHold, or null until a fetch succeeds with position info. It is
     * the baseline for checkChange and the source of every request field that is not typed on this
     * screen.
     */
    private RecruitCompanyPositionSearchResponse.Data holdResponse;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_ensure_need, container, false);
        // Binding must come before checkIntegrity, which reads the bound views. Running it here
        // sets the button state and label colours for the still-empty fields before any watcher
        // fires.
        ButterKnife.bind(this, view);
        checkIntegrity();
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates on every edit, so the host's button is enabled only while both title
                // and description are non-empty.
                checkIntegrity();
            }
        });
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIntegrity();
            }
        });
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-PubPostFifth", LoginSDKUtils.getUserId());
        // Refetches on every resume. A successful fetch with a description part overwrites the
        // fields with the server's values, replacing any text typed earlier.
        findHold();
    }

    @Override
    public void nextStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("pubPosition", "5"));
        saveOrUpdate();
    }

    /**
     * Only QuickRecruitActivity and NewQuickRecruitActivity expose the position id. Under any
     * other host a toast is shown and no request is made.
     */
    private void findHold() {
        String positionId = "";
        if (getActivity() instanceof QuickRecruitActivity) {
            positionId = ((QuickRecruitActivity) getActivity()).positionId;
        } else if (getActivity() instanceof NewQuickRecruitActivity) {
            positionId = ((NewQuickRecruitActivity) getActivity()).positionId;
        } else {
            ZbjToast.show(getActivity(), "职位弄丢了");
            return;
        }
        RecruitCompanyPositionSearchRequest request = new RecruitCompanyPositionSearchRequest();
        request.setPositionId(positionId);
        request.setUserId(UserResumeUtil.getUserId(getActivity()));
        // The loading indicator is shown and hidden only when the host is a BaseActivity.
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<RecruitCompanyPositionSearchResponse>() {
            @Override
            public void onSuccess(RecruitCompanyPositionSearchResponse recruitCompanyPositionSearchResponse) {
                // A response without position info is ignored, so a previously stored holdResponse
                // is kept.
                if (recruitCompanyPositionSearchResponse != null && recruitCompanyPositionSearchResponse.data != null
                        && recruitCompanyPositionSearchResponse.data.getComPositionInfoVo() != null) {
                    holdResponse = recruitCompanyPositionSearchResponse.data;
                    updateData();
                }
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).request();
    }

    private void updateData() {
        // The description part is also required here. If it is missing, holdResponse is still
        // stored but the fields stay as they are, and checkChange uses its empty-text branch.
        if (holdResponse != null && holdResponse.getComPositionDesVo() != null && holdResponse.getComPositionInfoVo() != null) {
            etTitle.setText(holdResponse.getComPositionInfoVo().getPositionName());
            tvType.setText(holdResponse.getComPositionInfoVo().getPositionTypeName());
            etDescription.setText(holdResponse.getComPositionDesVo().getPositionDescription());
            // tvType has no text watcher, so this call is what recolours the type label after the
            // type is filled in.
            checkIntegrity();
        }
    }

    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upStep", "5"));
        // Reuses the back handling, so the step-back action and the back arrow behave the same.
        onBackClicked();
    }

    @OnClick(R.id.iv_back)
    protected void onBackClicked() {
        // A confirmation dialog appears only when the text differs from the loaded position.
        // Otherwise the fragment goes back at once.
        if (checkChange()) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "5"));
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", "5"));
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setTitleText("是否返回？");
            dialog.setContent("返回不会保存本次编辑哟~");
            dialog.setTvCancel("我再想想");
            dialog.setTvSure("任性返回");
            dialog.setOnSureClickListener(() -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_determine", "5"));
                // Posting LastStepSuccessEvent is how this fragment asks to go back; it does not
                // remove itself.
                EventBus.getDefault().post(new LastStepSuccessEvent());
                dialog.dismiss();
            });
            // Cancelling only records a log entry.
            dialog.setOnCancelClickListener(() -> ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "5")));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCloseVisibility(View.GONE);
            dialog.show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    @Override
    public boolean onBackPressed() {
        onBackClicked();
        // Always reports the back press as handled, leaving all back behaviour to onBackClicked.
        return true;
    }

    /**
     * With no complete baseline, any non-empty title or description counts as a change. With a
     * baseline, the title is compared first and then the description. For example, a loaded name
     * "Cook" and typed "Cook " differ, so this returns true. A null stored name never equals the
     * text, so it also returns true. The type is not compared because it cannot be edited here.
     */
    private boolean checkChange() {
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionDesVo() == null) {
            return !TextUtils.isEmpty(etDescription.getText()) || !TextUtils.isEmpty(etTitle.getText());
        } else {
            if (!etTitle.getText().toString().equals(holdResponse.getComPositionInfoVo().getPositionName())) {
                return true;
            } else {
                return !etDescription.getText().toString().equals(holdResponse.getComPositionDesVo().getPositionDescription());
            }
        }
    }

    /**
     * Validation order: the checkIntegrity message comes first, then a minimum description length.
     * length() counts UTF-16 chars, so a 10-char description passes and a 9-char one shows the
     * length toast.
     */
    private void saveOrUpdate() {
        String s = checkIntegrity();
        if (!TextUtils.isEmpty(s)) {
            ZbjToast.show(getActivity(), s);
        } else {
            if (etDescription.getText().length() < 10) {
                ZbjToast.show(getActivity(), "职位描述必须10个字以上");
            } else {
                editPositionStatus();
            }
        }
    }

    /**
     * If any required part of holdResponse is missing, including the label list, nothing is sent
     * and nothing is shown to the user.
     */
    private void editPositionStatus() {
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null
                || holdResponse.getComPositionDesVo() == null
                || holdResponse.getComPositionReqVo() == null
                || holdResponse.getComPositionLabVoList() == null
        ) {
            //参数不齐全
        } else {
            PositionEdit2Request request = new PositionEdit2Request();
            // Only the title and description come from the screen. Everything else is copied from
            // the fetched position, so other attributes are sent back unchanged.
            request.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
            request.setDesc_id((String) holdResponse.getComPositionDesVo().getId());
            request.setReq_id(holdResponse.getComPositionReqVo().getId());
            request.setPositionName(etTitle.getText().toString());
            // The type comes from the stored numeric type, not from tvType's text.
            request.setPositionType(String.valueOf(holdResponse.getComPositionInfoVo().getPositionType()));
            request.setPositionDescription(etDescription.getText().toString());
            request.setRecruitType(holdResponse.getComPositionInfoVo().getRecruitType());
            request.setPositionWorkplace(holdResponse.getComPositionInfoVo().getPositionWorkplace());
            request.setProvinceName(holdResponse.getComPositionInfoVo().getProvinceName());
            request.setCityName(holdResponse.getComPositionInfoVo().getCityName());
            request.setAreaName(holdResponse.getComPositionInfoVo().getAreaName());
            request.setCompanyId(UserResumeUtil.getCompanyId(getActivity()));
            // Exactly one agreement entry is sent, with id "0" and type 1, whatever the fetched
            // position held.
            PositionEdit2Request.RecruitAgreFormListBean recruitAgreFormListBean = new PositionEdit2Request.RecruitAgreFormListBean();
            recruitAgreFormListBean.setAgreementId("0");
            recruitAgreFormListBean.setAgreementType(1);
            request.setRecruitAgreFormList(Collections.singletonList(recruitAgreFormListBean));
            request.setPositionExperience(holdResponse.getComPositionReqVo().getPositionExperience());
            request.setPositionEducation(holdResponse.getComPositionReqVo().getPositionEducation());
            request.setMinSalary(holdResponse.getComPositionReqVo().getMinSalary());
            request.setMaxSalary(holdResponse.getComPositionReqVo().getMaxSalary());
            // Each fetched label is copied with its id and labId and stamped with this position's
            // id. An empty label list sends an empty list.
            List<PositionEdit2Request.ComPositionLabFormListBean> list = new ArrayList<>();
            for (RecruitCompanyPositionSearchResponse.Data.ComPositionLabVoListBean vo : holdResponse.getComPositionLabVoList()) {
                PositionEdit2Request.ComPositionLabFormListBean comPositionLabFormListBean = new PositionEdit2Request.ComPositionLabFormListBean();
                comPositionLabFormListBean.setId(vo.getId());
                comPositionLabFormListBean.setLabId(vo.getLabId());
                comPositionLabFormListBean.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
                list.add(comPositionLabFormListBean);
            }
            request.setComPositionLabFormList(list);
            Tina.build().startCallBack(() -> {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showLoading();
                }
            }).endCallBack(() -> {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoading();
                }
            }).call(request).callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                @Override
                public void onSuccess(RecruitBaseResponse recruitBaseResponse) {
                    // Any onSuccess call counts as published; the response body is not inspected
                    // before the step advances.
                    ZbjToast.show(getActivity(), "发布职位成功");
                    EventBus.getDefault().post(new NextStepSuccessEvent());
                }

                @Override
                public void onFail(TinaException e) {
                    ZbjToast.show(getActivity(), e.getErrorMsg());
                }
            }).request();
        }
    }

    /**
     * Returns the first problem as a message, or null when the page is valid. As side effects it
     * recolours the labels and sets the host's button. The title is checked before the
     * description, so with both empty the title message is returned. Under an unknown host it
     * returns an error message and leaves every button untouched.
     */
    private String checkIntegrity() {
        changeTitles();
        if (getActivity() instanceof QuickRecruitActivity) {
            if (TextUtils.isEmpty(etTitle.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位标题";
            } else if (TextUtils.isEmpty(etDescription.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位描述";
            }
            ((QuickRecruitActivity) getActivity()).setBtnEnable(true);
        } else if (getActivity() instanceof NewQuickRecruitActivity) {
            if (TextUtils.isEmpty(etTitle.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位标题";
            } else if (TextUtils.isEmpty(etDescription.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位描述";
            }
            ((NewQuickRecruitActivity) getActivity()).setBtnEnable(true);
        } else {
            return "页面错误";
        }
        return null;
    }

    private void changeTitles() {
        // An empty field gets a text_black_333333 label and a filled one gets _999999, which
        // highlights what still needs filling in.
        tvTitle1.setTextColor(getResources().getColor(TextUtils.isEmpty(etTitle.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle2.setTextColor(getResources().getColor(TextUtils.isEmpty(tvType.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle3.setTextColor(getResources().getColor(TextUtils.isEmpty(etDescription.getText()) ? R.color.text_black_333333 : R.color._999999));
    }
}
