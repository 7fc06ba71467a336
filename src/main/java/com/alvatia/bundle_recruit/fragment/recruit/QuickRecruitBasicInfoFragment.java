/*
 * Collects the second step of a quick job posting: the position name, type, description, recruit
 * type and work address. On creation it checks the form, looks up a held draft position and loads
 * the three promotion headers. A held draft is offered for restore or deletion, and `holdResponse`
 * then decides whether saving edits that position or adds a new one. Every field change runs
 * `checkIntegrity`, which recolours the labels and turns the host `QuickRecruitActivity` button on
 * or off. Pickers for type and address report back through `onActivityResult`. A successful save,
 * or a save with nothing changed, posts `NextStepSuccessEvent` on the default EventBus.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity;
import com.alvatia.bundle_public.PublicActivity;
import com.alvatia.bundle_public.model.PubTypeConfigRequest;
import com.alvatia.bundle_public.model.PubTypeConfigResponse;
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity;
import com.alvatia.bundle_recruit.activity.SearchPositionActivity;
import com.alvatia.bundle_recruit.enums.RecruitTypeEnum;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.PositionAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitDeletePositionRequest;
import com.alvatia.bundle_recruit.model.request.PositionEditRequest;
import com.alvatia.bundle_recruit.model.request.PositionHoldFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitERWorkspaceListRequest;
import com.alvatia.bundle_recruit.model.response.PositionHoldResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBaseStringResponse;
import com.alvatia.bundle_recruit.model.response.RecruitERWorkspaceListResponse;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.BottomPickerDialog;
import com.alvatia.widget.LiveDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业端极速招聘【步骤2】
 */
public class QuickRecruitBasicInfoFragment extends BaseQuickResumeFragment {

    /**
     * The position name. A watcher cuts it to 20 characters, and it is prefilled from
     * `moduleTitle` or from a restored draft.
     */
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Shows the name of the chosen position type. The code that is sent to the server is kept
     * apart in `workCompanyPost`.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * The description. A watcher cuts it to 5000 characters, and `saveOrUpdate` refuses to save it
     * when it is shorter than 10.
     */
    @BindView(R.id.et_description)
    EditText etDescription;
    /**
     * Holds a `RecruitTypeEnum` display name, which is turned back into a code by name when the
     * request is built.
     */
    @BindView(R.id.tv_recruit_type)
    TextView tvRecruitType;
    /**
     * Shows the address, or the name when there is no address, of the picked workspace, or the
     * workplace text of a restored draft.
     */
    @BindView(R.id.tv_workspace)
    TextView tvWorkspace;

    /**
     * The label over the name field. `changeTitles` gives this label and the other four one colour
     * while their field is empty and another once it is filled.
     */
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;

    /**
     * Holds the row of mode entries. It is scrolled to its right end once layout is done.
     */
    @BindView(R.id.scroll_horizontal)
    HorizontalScrollView scrollHorizontal;
    /**
     * Clicking this entry asks for confirmation, then opens the public demand page and closes this
     * activity.
     */
    @BindView(R.id.tv_waibao)
    LinearLayout tvWaibao;
    /**
     * Clicking this entry asks for confirmation, then opens the part-time first step and closes
     * this activity.
     */
    @BindView(R.id.tv_jian_zhi)
    LinearLayout tvJianZhi;
    /**
     * Stands for the current mode, so its click does nothing.
     */
    @BindView(R.id.tv_zhaoPin)
    LinearLayout tvZhaoPin;

    /**
     * The three wrappers that `fetchHeadInfo` hides when the matching config slot is missing or
     * switched off.
     */
    @BindView(R.id.rl_waibao_container)
    RelativeLayout rlWaibaoContainer;
    @BindView(R.id.rl_jianzhi_container)
    RelativeLayout rlJianzhiContainer;
    @BindView(R.id.rl_zhaopin_container)
    RelativeLayout rlZhaopinContainer;

    // 标题
    @BindView(R.id.solution_item_title)
    TextView solutionItemTitle;
    /**
     * Filled from config list index 1. `solutionItemTitle` uses index 0 and
     * `solutionItemTitleThree` uses index 2.
     */
    @BindView(R.id.solution_item_title_two)
    TextView solutionItemTitleTwo;
    @BindView(R.id.solution_item_title_three)
    TextView solutionItemTitleThree;
    // 描述
    @BindView(R.id.solution_item_desc)
    TextView solutionItemDesc;
    /**
     * The description for config slot 1, set together with `solutionItemTitleTwo`.
     */
    @BindView(R.id.solution_item_desc_two)
    TextView solutionItemDescTwo;
    @BindView(R.id.solution_item_three)
    TextView solutionItemThree;

    /**
     * A name to prefill, set through `setEtName`. It is read only once, in `initView`, so it takes
     * effect only if set before the views are created.
     */
    public String moduleTitle;

    /**
     * Tells the two picker results apart in `onActivityResult`. `pickWorkspace` is given the
     * address code and echoes it back.
     */
    private final int REQUEST_CODE_ADDRESS = 2;
    private final int REQUEST_CODE_POSITION = 3;

    /**
     * Set only by an address pick. After a draft is restored it stays null unless the user picks
     * again, and then the save request carries no workplace, province, city or area fields.
     */
    private RecruitERWorkspaceListResponse.Data workspaceData;

    /**
     * The first held draft with a position id, or null when there is none or it was deleted. It
     * chooses edit or add in `saveOrUpdate` and is the baseline for `checkChange`.
     */
    private PositionHoldResponse.Data holdResponse;

    /**
     * The type code sent as the position type. It comes from the picker's "id" extra or from the
     * restored draft. It stays null until one of those happens.
     */
    private String workCompanyPost = null;

    /**
     * True until the first held draft is found. The first hit shows the restore dialog, and later
     * hits refill the fields directly.
     */
    private boolean onceLoad = true;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quick_recruit_basic_info, container, false);
        ButterKnife.bind(this, root);

        initView();

        checkIntegrity();
        // Both requests are asynchronous. Their results arrive after `initViews` has returned the
        // root view.
        findHold();
        fetchHeadInfo();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page view again each time the fragment resumes, not only when it is first
        // shown.
        ZbjClickManager.getInstance().changePageView("ZP-PubPostSecond", LoginSDKUtils.getUserId());
    }

    @Override
    protected void initData() {
    }

    private void initView() {
        // Posted so that it runs after layout, when `getRight` has a real value. Called directly
        // here, the scroll would use a value measured before layout.
        scrollHorizontal.post(new Runnable() {
            @Override
            public void run() {
                // 将水平滚动条滚动到最右侧
                scrollHorizontal.scrollTo(scrollHorizontal.getRight(), 0);
            }
        });
        // The name and description watchers only act after the text has changed.
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Text over the limit is cut and written back. `setText` fires this watcher once
                // more with exactly 5000 characters, and that call does no further cut. For
                // example, pasting 5003 characters leaves 5000, with the cursor at the end.
                if (content.length() > 5000) {
                    etDescription.setText(content.substring(0, 5000));
                    etDescription.requestFocus();
                    etDescription.setSelection(etDescription.getText().length());
                }
                // Runs on every edit, so the button and labels track the text as it is typed.
                checkIntegrity();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The same cut-and-rewrite as the description, with a limit of 20. A 23-character
                // paste keeps the first 20.
                if (content.length() > 20) {
                    etName.setText(content.substring(0, 20));
                    etName.requestFocus();
                    etName.setSelection(etName.getText().length());
                }
                checkIntegrity();
            }
        });
        tvWaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a two-button dialog. Cancel is a no-op, and only the confirm button leaves
                // the page.
                new LiveDialogUtils(requireContext()).showDialogPulish2(
                        getResources().getString(R.string.changeDemandMode),
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PublicActivity.Companion.open(requireContext(), null, 1, "APP_DEMAND_INDEX");
                                // Finishing right after `open` means the user leaves this flow
                                // instead of returning to it.
                                requireActivity().finish();
                            }
                        }
                );
            }
        });
        tvJianZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveDialogUtils(requireContext()).showDialogPulish2(
                        getResources().getString(R.string.changeDemandMode),
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(requireContext(), PartTimeJobSetpOneActivity.class);
                                // The same "sign" value is passed that the demand page receives as
                                // its last argument above.
                                intent.putExtra("sign", "APP_DEMAND_INDEX");
                                startActivity(intent);
                                requireActivity().finish();
                            }
                        }
                );
            }
        });
        tvZhaoPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // `setText` fires the name watcher, so `checkIntegrity` runs again with the prefilled
        // name.
        if (etName != null && !TextUtils.isEmpty(moduleTitle)) {
            etName.setText(moduleTitle);
        }
    }

    @Override
    public void nextStep() {
        // Logs the click, then validates and saves. Moving on happens only through the
        // `NextStepSuccessEvent` posted by `saveOrUpdate`.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", "2"));
        saveOrUpdate();
    }

    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upStep", "2"));
        // Going back from this step takes the same path as the back button: a log entry, then the
        // back dialog.
        onBackClicked();
    }

    /**
     * => 返回
     */
    @OnClick(12105)
    protected void onBackClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "2"));
        // Hands off to the base class back dialog with this page's argument.
        showBackDialog("3");
    }

    @Override
    public boolean onBackPressed() {
        onBackClicked();
        return true;
    }

    /**
     * Tells whether saving would send anything new. With a held draft it compares the five
     * displayed texts with the draft's values, reading a null draft value as "". For example, a
     * null draft name with an empty name field counts as unchanged. Without a draft, any non-empty
     * field counts as a change.
     */
    private boolean checkChange() {
        if (holdResponse != null && holdResponse.getComPositionInfoVo() != null
                && holdResponse.getComPositionInfoVo().getPositionId() != null) {
            PositionHoldResponse.Data.ComPositionInfoVoBean comPositionInfoVo = holdResponse.getComPositionInfoVo();
            PositionHoldResponse.Data.ComPositionDesVoBean comPositionDesVo = holdResponse.getComPositionDesVo();

            if (!etName.getText().toString().equals(comPositionInfoVo.getPositionName() == null ? "" : comPositionInfoVo.getPositionName())) {
                return true;
            }

            if (!tvType.getText().toString().equals(comPositionInfoVo.getPositionTypeName() == null ? "" : comPositionInfoVo.getPositionTypeName())) {
                return true;
            }

            // The description is compared with "" when the draft has no description part at all.
            if (!etDescription.getText().toString().equals(comPositionDesVo == null || comPositionDesVo.getPositionDescription() == null ? "" : comPositionDesVo.getPositionDescription())) {
                return true;
            }

            if (!tvRecruitType.getText().toString().equals(comPositionInfoVo.getRecruitTypeName() == null ? "" : comPositionInfoVo.getRecruitTypeName())) {
                return true;
            }

            // Only the displayed text is compared. Picking a new workspace that shows the same
            // text as the draft workplace counts as no change.
            if (!tvWorkspace.getText().toString().equals(comPositionInfoVo.getPositionWorkplace() == null ? "" : comPositionInfoVo.getPositionWorkplace())) {
                return true;
            }

            return false;
        } else {
            // With no draft, an all-empty form counts as unchanged. In practice `saveOrUpdate`
            // rejects an empty form before this is reached.
            if (TextUtils.isEmpty(etName.getText()) && TextUtils.isEmpty(tvType.getText())
                    && TextUtils.isEmpty(etDescription.getText()) && TextUtils.isEmpty(tvRecruitType.getText()) && TextUtils.isEmpty(tvWorkspace.getText())) {
                return false;
            } else {
                return true;
            }
        }

    }

    private void saveOrUpdate() {
        // 校验错误信息
        String error = checkIntegrity();
        if (!TextUtils.isEmpty(error)) {
            ZbjToast.show(getActivity(), error);
            return;
        }

        // Runs after the empty check, so a description of 1 to 9 characters gets its own message.
        // For example, "abc" is 3 characters and stops here.
        if (etDescription.getText().length() < 10) {
            ZbjToast.show(getActivity(), "职位描述必须10个字以上");
            return;
        }

        // An unchanged form skips the network and moves straight to the next step.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }

        ZbjTinaBasePreRequest request;
        // Editing needs the position id and both the description and requirement parts. A draft
        // with an id but a missing part falls through to the add request.
        if (holdResponse != null && holdResponse.getComPositionInfoVo() != null
                && holdResponse.getComPositionInfoVo().getPositionId() != null
                && holdResponse.getComPositionDesVo() != null
                && holdResponse.getComPositionReqVo() != null) {

            PositionEditRequest req = new PositionEditRequest();
            request = req;
            req.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
            req.setPositionName(etName.getText().toString());
            // workCompanyPost is set from the type picker result, or from the held position
            // when it is restored.
            req.setPositionType(workCompanyPost);
            req.setPositionDescription(etDescription.getText().toString());
            // The description part's id is cast to `String` here, while the requirement id is
            // passed as is.
            req.setDesc_id((String) holdResponse.getComPositionDesVo().getId());
            req.setReq_id(holdResponse.getComPositionReqVo().getId());
            // Turns the displayed enum name back into its code.
            req.setRecruitType(RecruitTypeEnum.getCodeByName(tvRecruitType.getText().toString()));
            // Workplace fields are set only after an address pick in this session. A restored
            // workplace text alone adds nothing here.
            if (workspaceData != null) {
                req.setPositionWorkplace(workspaceData.getName());
                req.setProvinceName(workspaceData.getProvinceName());
                req.setCityName(workspaceData.getCityName());
                req.setAreaName(workspaceData.getAreaName());
                req.setPositionCity(workspaceData.getCityCode());
                req.setPositionProvince(workspaceData.getProvinceCode());
            }

            // Both request kinds send one agreement entry with these same fixed values.
            PositionEditRequest.RecruitAgreFormListBean agreementBean = new PositionEditRequest.RecruitAgreFormListBean();
            agreementBean.setAgreementId("0");
            agreementBean.setAgreementType(1);
            req.setRecruitAgreFormList(Collections.singletonList(agreementBean));
        } else {
            // The add path fills the same fields as the edit path, apart from the position and
            // part ids.
            PositionAddRequest req = new PositionAddRequest();
            request = req;
            req.setPositionName(etName.getText().toString());
            req.setPositionType(workCompanyPost);
            req.setPositionDescription(etDescription.getText().toString());
            req.setRecruitType(RecruitTypeEnum.getCodeByName(tvRecruitType.getText().toString()));
            if (workspaceData != null) {
                req.setPositionWorkplace(workspaceData.getName());
                req.setProvinceName(workspaceData.getProvinceName());
                req.setCityName(workspaceData.getCityName());
                req.setAreaName(workspaceData.getAreaName());
                req.setPositionCity(workspaceData.getCityCode());
                req.setPositionProvince(workspaceData.getProvinceCode());
            }

            PositionAddRequest.RecruitAgreFormListBean agreementBean = new PositionAddRequest.RecruitAgreFormListBean();
            agreementBean.setAgreementId("0");
            agreementBean.setAgreementType(1);
            req.setRecruitAgreFormList(Collections.singletonList(agreementBean));
        }

        // The loading overlay is shown and hidden only when the host is a `BaseActivity`. Other
        // hosts get no indicator.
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
                .callBack(new TinaSingleCallBack<RecruitBaseStringResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseStringResponse response) {
                        // A success reply with empty data is treated as a failed save.
                        if (response == null || TextUtils.isEmpty(response.data)) {
                            ZbjToast.show(getActivity(), "保存失败");
                        } else {
                            // The returned data is kept as the host's position id, which later
                            // steps can read.
                            if (getActivity() instanceof QuickRecruitActivity) {
                                ((QuickRecruitActivity) getActivity()).positionId = response.data;
                            }
                            ZbjToast.show(getActivity(), "保存成功");
                            // Posted only after the server confirms the save, so the flow does not
                            // move on when a save fails.
                            EventBus.getDefault().post(new NextStepSuccessEvent());
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Any server or network failure is shown to the user as its message.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .request();

    }

    /**
     * 查询暂存职位
     */
    private void findHold() {
        // Asks for held drafts. Only the first entry is used.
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
                .call(new PositionHoldFindRequest())
                .callBack(new TinaSingleCallBack<PositionHoldResponse>() {
                    @Override
                    public void onSuccess(PositionHoldResponse response) {
                        // A draft counts only when the first entry exists and has a non-empty
                        // position id. In every other case the lookup changes nothing.
                        if (response != null && response.data != null && response.data.size() > 0 && response.data.get(0) != null && response.data.get(0).getComPositionInfoVo() != null
                                && !TextUtils.isEmpty(response.data.get(0).getComPositionInfoVo().getPositionId())) {
                            holdResponse = response.data.get(0);
                            // The held id goes to the host at once, before the user chooses
                            // whether to restore.
                            if (getActivity() instanceof QuickRecruitActivity) {
                                ((QuickRecruitActivity) getActivity()).positionId = response.data.get(0).getComPositionInfoVo().getPositionId();
                            }
                            if (onceLoad) {
                                // The dialog decides between `updateData` and `deletePosition`,
                                // and the flag is cleared so a later lookup refills without
                                // asking.
                                showResumeDialog(response.data.get(0).getComPositionInfoVo().getPositionName());
                                onceLoad = false;
                            } else {
                                updateData();
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 删除职位
     */
    private void deletePosition() {
        // Does nothing without a held position id.
        if (holdResponse != null && holdResponse.getComPositionInfoVo() != null
                && holdResponse.getComPositionInfoVo().getPositionId() != null) {
            RecruitDeletePositionRequest positionDeleteRequest = new RecruitDeletePositionRequest();
            positionDeleteRequest.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());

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
                    .call(positionDeleteRequest)
                    .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                        @Override
                        public void onSuccess(RecruitBaseResponse response) {
                            // Clearing the draft and the host id makes the next save go down the
                            // add path.
                            holdResponse = null;
                            if (getActivity() instanceof QuickRecruitActivity) {
                                ((QuickRecruitActivity) getActivity()).positionId = null;
                            }
                            ZbjToast.show(getActivity(), "暂存职位删除成功");
                        }

                        @Override
                        public void onFail(TinaException e) {
                            ZbjToast.show(getActivity(), e.getErrorMsg());
                        }
                    })
                    .request();
        }

    }

    /**
     * 刷新数据
     */
    private void updateData() {
        // Copies the draft into the form. Each `setText` on a watched field fires its watcher, and
        // a value that is too long is cut there.
        if (holdResponse != null && holdResponse.getComPositionInfoVo() != null
                && holdResponse.getComPositionInfoVo().getPositionId() != null) {
            etName.setText(holdResponse.getComPositionInfoVo().getPositionName());
            tvType.setText(holdResponse.getComPositionInfoVo().getPositionTypeName());
            // The type code is converted to a string so the edit request sends it like a picker
            // result.
            workCompanyPost = String.valueOf(holdResponse.getComPositionInfoVo().getPositionType());
            // The description is left as it was when the draft has no description part.
            if (holdResponse.getComPositionDesVo() != null) {
                etDescription.setText(holdResponse.getComPositionDesVo().getPositionDescription());
            }
            tvRecruitType.setText(holdResponse.getComPositionInfoVo().getRecruitTypeName());
            tvWorkspace.setText(holdResponse.getComPositionInfoVo().getPositionWorkplace());
            // Runs once more after every field is set, because the watcher calls fired while some
            // fields were still old.
            checkIntegrity();
        }
    }

    /**
     * 恢复弹窗
     */
    private void showResumeDialog(String positionName) {
        // Every button press is logged with this dialog's name before it acts.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", "recoverDialog"));
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setTitleText("温馨提示");
        dialog.setContent(String.format("检测到您上次填写的「%s」职位待发布，是否需要恢复？", positionName));
        dialog.setTvCancel("不需要");
        dialog.setTvSure("立即恢复");
        // Declining deletes the held draft on the server, so it is not offered again.
        dialog.setOnCancelClickListener(() -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "recoverDialog"));
            deletePosition();
            dialog.dismiss();
        });
        // Restoring only fills the form. Nothing is sent until the next save.
        dialog.setOnSureClickListener(() -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_determine", "recoverDialog"));
            updateData();
            dialog.dismiss();
        });
        // Outside touches are ignored and the close icon is hidden, so the user must pick one of
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCloseVisibility(View.GONE);
        dialog.show();
    }


    @OnClick(14272)
    protected void onTypeClicked() {
        // Passes the current code and name so the search page can show the present choice. Nothing
        // is passed when no type has been chosen.
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        if (!TextUtils.isEmpty(tvType.getText())) {
            intent.putExtra("workCompanyPost", workCompanyPost);
            intent.putExtra("workCompanyPostName", tvType.getText());
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION);
    }

    @OnClick(14302)
    protected void onWorkspaceClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("workAddress", null));
        // Uses the shared picker with this page's address code, so the result lands in
        // `onActivityResult` below.
        pickWorkspace(this, REQUEST_CODE_ADDRESS);
    }

    /** Offers the HR's saved work addresses; the picked one comes back to the page as its address result. */
    public static void pickWorkspace(Fragment page, int requestCode) {
        // Shows no loading overlay. When the list is empty or missing, nothing is shown at all.
        Tina.build().call(new RecruitERWorkspaceListRequest()).callBack(new TinaSingleCallBack<RecruitERWorkspaceListResponse>() {
            @Override
            public void onSuccess(RecruitERWorkspaceListResponse response) {
                if (response == null || response.data == null || response.data.isEmpty()) {
                    return;
                }
                List<String> data = new ArrayList<>();
                for (RecruitERWorkspaceListResponse.Data workspace : response.data) {
                    // Each entry is labelled by its address, or by its name when the address is
                    // empty.
                    data.add(TextUtils.isEmpty(workspace.getAddress()) ? workspace.getName() : workspace.getAddress());
                }
                BottomPickerDialog<String> dialog = new BottomPickerDialog<>(page.getActivity(), data);
                // The choice is handed over by calling the page's `onActivityResult` directly,
                // with `RESULT_OK` and the chosen item as JSON under "data". The page must parse
                // that extra back into `RecruitERWorkspaceListResponse.Data`.
                dialog.setOptionsSelectChangeListener(options1 -> page.onActivityResult(requestCode, Activity.RESULT_OK,
                        new Intent().putExtra("data", new Gson().toJson(response.data.get(options1)))));
                dialog.show();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(page.getActivity(), e.getErrorMsg());
            }
        }).request();
    }

    @OnClick(14149)
    protected void onRecruitTypeClicked() {
        // The options follow `RecruitTypeEnum.values()` order, so the picked index maps straight
        // back to a name.
        List<String> data = new ArrayList<>();
        for (RecruitTypeEnum recruitTypeEnum : RecruitTypeEnum.values()) {
            data.add(recruitTypeEnum.name);
        }

        BottomPickerDialog dialog = new BottomPickerDialog<>(getActivity(), data);
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setSureColor(Color.parseColor("#FF832F"));
        dialog.setTitle("招聘类型");
        // Writing the name to the field does not fire a watcher, so `checkIntegrity` is called
        // here to refresh the button.
        dialog.setOptionsSelectChangeListener(options1 -> {
            tvRecruitType.setText(data.get(options1));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("RecruitType", data.get(options1)));
            checkIntegrity();
        });
        // Preselects the entry that matches the current text. Without a match, the picker keeps
        // its default position.
        if (!TextUtils.isEmpty(tvRecruitType.getText())) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(tvRecruitType.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        dialog.show();
    }

    /**
     * 检验必填字段
     *
     * @return 错误信息
     */
    private String checkIntegrity() {
        // The labels are recoloured before the host check, so they update even when the host is
        // not `QuickRecruitActivity`.
        changeTitles();
        if (getActivity() instanceof QuickRecruitActivity) {
            // The fields are checked in screen order and the first empty one wins. For example,
            // when both the name and the type are empty, only the name message comes back and the
            // button is disabled.
            if (TextUtils.isEmpty(etName.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写对外展示职位名称";
            } else if (TextUtils.isEmpty(tvType.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择职位类型";
            } else if (TextUtils.isEmpty(etDescription.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位描述";
            } else if (TextUtils.isEmpty(tvRecruitType.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择招聘类型";
            } else if (TextUtils.isEmpty(tvWorkspace.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择工作地点";
            } else {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(true);
                return null;
            }
        } else {
            // Under any other host a non-empty message is returned, so `saveOrUpdate` shows it and
            // stops.
            return "页面错误";
        }
    }

    private void changeTitles() {
        // Each label gets one colour while its field is empty and the other once it is filled.
        tvTitle1.setTextColor(getResources().getColor(TextUtils.isEmpty(etName.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle2.setTextColor(getResources().getColor(TextUtils.isEmpty(tvType.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle3.setTextColor(getResources().getColor(TextUtils.isEmpty(etDescription.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle4.setTextColor(getResources().getColor(TextUtils.isEmpty(tvRecruitType.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle5.setTextColor(getResources().getColor(TextUtils.isEmpty(tvWorkspace.getText()) ? R.color.text_black_333333 : R.color._999999));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing and skip the check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_POSITION) {
            try {
                // Any exception while reading the extras is ignored. The field then keeps whatever
                // was set before the failure, and the check still runs.
                workCompanyPost = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvType.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("positionType", name));
            } catch (Exception e) {
            }
            checkIntegrity();
        }

        if (requestCode == REQUEST_CODE_ADDRESS) {
            try {
                String dataString = data.getStringExtra("data");
                // Parses the JSON that `pickWorkspace` put under "data" and keeps it for the save
                // request.
                workspaceData = new Gson().fromJson(dataString, RecruitERWorkspaceListResponse.Data.class);
                // Shows the same label the picker offered: the address, or the name when the
                // address is empty.
                tvWorkspace.setText(TextUtils.isEmpty(workspaceData.getAddress()) ? workspaceData.getName() : workspaceData.getAddress());
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobAddress", workspaceData.getCityName()));
            } catch (Exception e) {
            }
            checkIntegrity();
        }
    }

    /**
     * Only stores the name, which `initView` reads once. Calling it after the views exist does not
     * change the field.
     */
    public void setEtName(String name) {
        moduleTitle = name;
    }

    /**
     * Fills three fixed header slots from config list indices 0, 1 and 2. A slot is shown only
     * when its entry exists and its switch state is 1, and otherwise its container is hidden. A
     * null list changes nothing, and failures are ignored without a message.
     */
    public void fetchHeadInfo() {
        PubTypeConfigRequest request = new PubTypeConfigRequest();
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<PubTypeConfigResponse>() {
                    @Override
                    public void onSuccess(PubTypeConfigResponse response) {
                        if (response != null && response.getData() != null && response.getData().getList() != null) {
                            if (response.getData().getList().size() > 0 && response.getData().getList().get(0) != null
                                    && response.getData().getList().get(0).getSwichState() == 1) {
                                solutionItemTitle.setText(response.getData().getList().get(0).getSubTitle());
                                solutionItemDesc.setText(response.getData().getList().get(0).getDescText());
                            } else {
                                rlWaibaoContainer.setVisibility(View.GONE);
                            }


                            // A list of one entry hides this slot and the third. For example, with
                            // size 1 both index checks fail.
                            if (response.getData().getList().size() > 1 && response.getData().getList().get(1) != null
                                    && response.getData().getList().get(1).getSwichState() == 1) {
                                solutionItemTitleTwo.setText(response.getData().getList().get(1).getSubTitle());
                                solutionItemDescTwo.setText(response.getData().getList().get(1).getDescText());
                            } else {
                                rlJianzhiContainer.setVisibility(View.GONE);
                            }


                            if (response.getData().getList().size() > 2 && response.getData().getList().get(2) != null
                                    && response.getData().getList().get(2).getSwichState() == 1) {
                                solutionItemTitleThree.setText(response.getData().getList().get(2).getSubTitle());
                                solutionItemThree.setText(response.getData().getList().get(2).getDescText());
                            } else {
                                rlZhaopinContainer.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }

}
