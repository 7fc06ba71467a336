/*
 * Collects the basic details of a job position (name, position type, description, recruit type and
 * workplace) as one step of the quick recruit flow hosted by NewQuickRecruitActivity, and saves
 * them to the server. On view creation it binds the views, wires the text limits and click
 * handlers, validates the empty form, asks the server for a held draft and loads the header card
 * config, all asynchronously. Every field change runs checkIntegrity, which recolours the field
 * labels and enables or disables the host's next button. A held draft in holdResponse decides
 * whether saving sends an edit or an add request, and a successful save stores the returned id on
 * the host and posts NextStepSuccessEvent.
 */
package com.alvatia.bundle_recruit.newprogress;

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
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity;
import com.alvatia.bundle_public.model.PubTypeConfigRequest;
import com.alvatia.bundle_public.model.PubTypeConfigResponse;
import com.alvatia.bundle_public.newprocess.NewPublicActivity;
import com.alvatia.bundle_recruit.activity.SearchPositionActivity;
import com.alvatia.bundle_recruit.enums.RecruitTypeEnum;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitBasicInfoFragment;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.PositionAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitDeletePositionRequest;
import com.alvatia.bundle_recruit.model.request.PositionEditRequest;
import com.alvatia.bundle_recruit.model.request.PositionHoldFindRequest;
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
 * Shared state: holdResponse, workCompanyPost and workspaceData are filled by network callbacks
 * and screen results and later read by checkChange and saveOrUpdate, so the form text alone does
 * not fully describe what gets sent.
 */
public class NewQuickRecruitBasicInfoFragment extends BaseQuickResumeFragment {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_recruit_type)
    TextView tvRecruitType;
    @BindView(R.id.tv_workspace)
    TextView tvWorkspace;

    /**
     * Request code for the address picker result, which onActivityResult reads as a JSON extra.
     */
    private final int REQUEST_CODE_ADDRESS = 2;
    /**
     * Request code for the position search result, which onActivityResult reads as "id" and "name"
     * extras.
     */
    private final int REQUEST_CODE_POSITION = 3;

    /**
     * The position type id returned by the search screen or restored from the held draft, sent as
     * positionType.
     */
    private String workCompanyPost = null;

    /**
     * First draft returned by findHold, kept only when it has a non-empty positionId;
     * deletePosition sets it back to null, so its presence means a server-side draft exists.
     */
    private PositionHoldResponse.Data holdResponse;

    /**
     * Parsed from the address picker's JSON and the only source of the workplace, province, city
     * and area fields in a save request; updateData fills tvWorkspace from the draft but leaves
     * this null, so such a save carries no workplace fields.
     */
    private RecruitERWorkspaceListResponse.Data workspaceData;
    /**
     * Read only once, in initView, so setEtName must be called before the view is created to take
     * effect.
     */
    public String moduleTitle;

    /**
     * Title and description views of the three header cards, filled by fetchHeadInfo from list
     * items 0, 1 and 2.
     */
    @BindView(R.id.solution_item_title)
    TextView solutionItemTitle;
    @BindView(R.id.solution_item_desc)
    TextView solutionItemDesc;
    @BindView(R.id.solution_item_title_two)
    TextView solutionItemTitleTwo;
    @BindView(R.id.solution_item_desc_two)
    TextView solutionItemDescTwo;
    @BindView(R.id.solution_item_title_three)
    TextView solutionItemTitleThree;
    @BindView(R.id.solution_item_three)
    TextView solutionItemThree;

    /**
     * Clickable rows whose handlers offer to leave this flow; the matching containers below are
     * hidden by fetchHeadInfo when their config item is not switched on.
     */
    @BindView(R.id.tv_wai_bao)
    LinearLayout tvWaibao;
    @BindView(R.id.tv_jian_zhi)
    LinearLayout tvJianZhi;
    @BindView(R.id.tv_zhao_pin)
    LinearLayout tvZhaoPin;
    @BindView(R.id.rl_waibao_container)
    RelativeLayout rlWaibaoContainer;
    @BindView(R.id.rl_jianzhi_container)
    RelativeLayout rlJianzhiContainer;
    @BindView(R.id.rl_zhaopin_container)
    RelativeLayout rlZhaopinContainer;
    /**
     * Labels of the five fields in form order, recoloured by changeTitles.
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
    @BindView(R.id.scroll_horizontal)
    HorizontalScrollView scrollHorizontal;


    /**
     * Left empty; all setup runs in initViews, which needs the inflated view.
     */
    @Override
    protected void initData() {

    }

    /**
     * Order matters: views must be bound before initView touches them, and checkIntegrity runs
     * once so the host button and labels reflect the empty or preset form before any draft
     * arrives; findHold and fetchHeadInfo return later through callbacks.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_basic_info_new, container, false);
        ButterKnife.bind(this, view);
        initView();
        checkIntegrity();
        findHold();
        fetchHeadInfo();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page view on every resume, so returning from the search or address screen
        // counts again.
        ZbjClickManager.getInstance().changePageView("ZP-PubPostSecond", LoginSDKUtils.getUserId());
    }


    private void initView() {
        // getRight() is used only as an offset beyond the scrollable range; HorizontalScrollView
        // clamps scrollTo to its maximum, which puts the bar at its end.
        scrollHorizontal.post(new Runnable() {
            @Override
            public void run() {
                // Once laid out, scroll the horizontal bar to its far end
                scrollHorizontal.scrollTo(scrollHorizontal.getRight(), 0);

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
                String str = s.toString();
                // Truncating with setText fires this watcher again, but the second pass sees
                // exactly 5000 characters and stops; setText resets the cursor, so it is moved
                // back to the end. Pasting 5003 characters leaves the first 5000.
                if (str.length() > 5000) {
                    etDescription.setText(str.substring(0, 5000));
                    etDescription.requestFocus();
                    etDescription.setSelection(etDescription.getText().length());
                }
                // Runs on every edit so the host's next button follows the field being emptied or
                // filled.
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
                String str = s.toString();
                // Same truncation as the description, with a limit of 20: typing a 21st character
                // removes it again and keeps the cursor at the end.
                if (str.length() > 20) {
                    etName.setText(str.substring(0, 20));
                    etName.requestFocus();
                    etName.setSelection(etName.getText().length());
                }
                checkIntegrity();
            }
        });
        tvWaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first; the cancel listener does nothing, so the dialog
                // only closes. Confirming opens NewPublicActivity and finishes the host activity,
                // which ends this flow.
                new LiveDialogUtils(requireContext()).showDialogPulish2(getResources().getString(R.string.changeDemandMode), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewPublicActivity.Companion.open(requireContext(), null, 1, "APP_DEMAND_INDEX");
                        requireActivity().finish();
                    }

                });
            }
        });
        tvJianZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation as above, but confirming starts NewPartTimeJobSetpOneActivity
                // with the "sign" extra and finishes the host activity.
                new LiveDialogUtils(requireContext()).showDialogPulish2( getResources().getString(R.string.changeDemandMode), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(requireContext(), NewPartTimeJobSetpOneActivity.class);
                        intent.putExtra("sign", "APP_DEMAND_INDEX");
                        startActivity(intent);
                        requireActivity().finish();
                    }

                });
            }
        });
        tvZhaoPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The watchers are already attached, so this preset also goes through the 20 character
        // limit and checkIntegrity.
        if (etName != null && !TextUtils.isEmpty(moduleTitle)) etName.setText(moduleTitle);
    }

    /**
     * Moving forward is not done here: saveOrUpdate posts NextStepSuccessEvent only after
     * validation passes and either nothing changed or the save succeeded.
     */
    @Override
    public void nextStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", "2"));
        saveOrUpdate();
    }

    /**
     * Going back from the step bar behaves exactly like the back icon, including its log and
     * dialog.
     */
    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upStep", "2"));
        onBackClicked();
    }

    /**
     * Logs the click and hands off to showBackDialog from the base class with the argument "3".
     */
    @OnClick(R.id.iv_back)
    protected void onBackClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "2"));
        showBackDialog("3");
    }

    /**
     * Always routes the system back key to onBackClicked and returns true.
     */
    @Override
    public boolean onBackPressed() {
        onBackClicked();
        return true;
    }

    /**
     * Without a draft, any non-empty field counts as a change. With a draft, each field is
     * compared with the draft's value, treating null as "". For example, a draft named "A" with
     * every other field equal gives false, and a name edited to "AB" gives true.
     */
    private boolean checkChange() {
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null) {
            return !(TextUtils.isEmpty(etName.getText()) && TextUtils.isEmpty(tvType.getText()) && TextUtils.isEmpty(etDescription.getText())
                    && TextUtils.isEmpty(tvRecruitType.getText()) && TextUtils.isEmpty(tvWorkspace.getText()));
        }
        PositionHoldResponse.Data.ComPositionInfoVoBean comPositionInfoVo = holdResponse.getComPositionInfoVo();
        PositionHoldResponse.Data.ComPositionDesVoBean comPositionDesVo = holdResponse.getComPositionDesVo();
        if (!etName.getText().toString().equals(comPositionInfoVo.getPositionName() == null ? "" : comPositionInfoVo.getPositionName())) {
            return true;
        }
        if (!tvType.getText().toString().equals(comPositionInfoVo.getPositionTypeName() == null ? "" : comPositionInfoVo.getPositionTypeName())) {
            return true;
        }
        if (!etDescription.getText().toString().equals(comPositionDesVo == null || comPositionDesVo.getPositionDescription() == null ? "" : comPositionDesVo.getPositionDescription())) {
            return true;
        }
        if (!tvRecruitType.getText().toString().equals(comPositionInfoVo.getRecruitTypeName() == null ? "" : comPositionInfoVo.getRecruitTypeName())) {
            return true;
        }
        // Compares the displayed workplace text, which after a pick is the address when present,
        // otherwise the name, with the draft's positionWorkplace.
        return !tvWorkspace.getText().toString().equals(comPositionInfoVo.getPositionWorkplace() == null ? "" : comPositionInfoVo.getPositionWorkplace());
    }

    /**
     * Validation order: the first missing-field message from checkIntegrity, then the minimum
     * description length, then the change check; a request is built and sent only if all three
     * pass.
     */
    private void saveOrUpdate() {
        final String integrityMessage = checkIntegrity();
        if (!TextUtils.isEmpty(integrityMessage)) {
            ZbjToast.show(getActivity(), integrityMessage);
            return;
        }
        // checkIntegrity only rejects an empty description, so this adds a minimum: 9 characters
        // are rejected and 10 are accepted.
        if (etDescription.getText().length() < 10) {
            ZbjToast.show(getActivity(), "职位描述必须10个字以上");
            return;
        }
        // An unchanged form, such as an untouched restored draft, advances without any network
        // call.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }

        ZbjTinaBasePreRequest request;

        // The edit request needs the ids of the description and requirement parts, so it is chosen
        // only when the draft has a positionId and both parts; a draft missing either part is sent
        // as a new add request.
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null || holdResponse.getComPositionDesVo() == null || holdResponse.getComPositionReqVo() == null) {
            PositionAddRequest positionAddRequest = new PositionAddRequest();
            request = positionAddRequest;
            positionAddRequest.setPositionName(etName.getText().toString());
            // workCompanyPost is set from the position search result, or from the held draft
            // when it is restored.
            positionAddRequest.setPositionType(workCompanyPost);
            positionAddRequest.setPositionDescription(etDescription.getText().toString());
            // The picker shows enum names, so the name displayed is mapped back to its code here.
            positionAddRequest.setRecruitType(RecruitTypeEnum.getCodeByName(tvRecruitType.getText().toString()));
            // When nothing was picked from the address screen in this session, the add request is
            // sent without workplace fields.
            if (workspaceData != null) {
                positionAddRequest.setPositionWorkplace(workspaceData.getName());
                positionAddRequest.setProvinceName(workspaceData.getProvinceName());
                positionAddRequest.setCityName(workspaceData.getCityName());
                positionAddRequest.setAreaName(workspaceData.getAreaName());
                positionAddRequest.setPositionCity(workspaceData.getCityCode());
                positionAddRequest.setPositionProvince(workspaceData.getProvinceCode());
            }
            // Sends a single agreement entry with fixed values.
            PositionAddRequest.RecruitAgreFormListBean bean = new PositionAddRequest.RecruitAgreFormListBean();
            bean.setAgreementId("0");
            bean.setAgreementType(1);
            positionAddRequest.setRecruitAgreFormList(Collections.singletonList(bean));
        } else {
            PositionEditRequest positionRequest = new PositionEditRequest();
            request = positionRequest;
            positionRequest.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
            positionRequest.setPositionName(etName.getText().toString());
            positionRequest.setPositionType(workCompanyPost);
            positionRequest.setPositionDescription(etDescription.getText().toString());
            positionRequest.setDesc_id((String) holdResponse.getComPositionDesVo().getId());
            positionRequest.setReq_id(holdResponse.getComPositionReqVo().getId());
            positionRequest.setRecruitType(RecruitTypeEnum.getCodeByName(tvRecruitType.getText().toString()));
            if (workspaceData != null) {
                positionRequest.setPositionWorkplace(workspaceData.getName());
                positionRequest.setProvinceName(workspaceData.getProvinceName());
                positionRequest.setCityName(workspaceData.getCityName());
                positionRequest.setAreaName(workspaceData.getAreaName());
                positionRequest.setPositionCity(workspaceData.getCityCode());
                positionRequest.setPositionProvince(workspaceData.getProvinceCode());
            }
            PositionEditRequest.RecruitAgreFormListBean bean = new PositionEditRequest.RecruitAgreFormListBean();
            bean.setAgreementId("0");
            bean.setAgreementType(1);
            positionRequest.setRecruitAgreFormList(Collections.singletonList(bean));
        }
        // The loading indicator is shown and hidden only when the host is a BaseActivity; other
        // hosts get no indicator.
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<RecruitBaseStringResponse>() {
            @Override
            public void onSuccess(RecruitBaseStringResponse response) {
                // A success callback counts as saved only with a non-empty data string, which
                // becomes the host's positionId for later steps.
                if (response != null && !TextUtils.isEmpty(response.data)) {
                    if (getActivity() instanceof NewQuickRecruitActivity) {
                        ((NewQuickRecruitActivity) getActivity()).positionId = response.data;
                    }
                    ZbjToast.show(getActivity(), "保存成功");
                    EventBus.getDefault().post(new NextStepSuccessEvent());
                } else {
                    // An empty data string is reported as a failure and no event is posted, so the
                    // step does not advance.
                    ZbjToast.show(getActivity(), "保存失败");
                }
            }

            @Override
            public void onFail(TinaException e) {
                // Shows the server or network error message; the form stays as it is for another
                // try.
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Stays false for the life of the fragment instance, so if initViews runs again with a new
     * view a found draft refills the form directly instead of prompting again.
     */
    private boolean onceLoad = true;

    /**
     * Fetches the held draft; only the first element of the list is used.
     */
    private void findHold() {
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(new PositionHoldFindRequest()).callBack(new TinaSingleCallBack<PositionHoldResponse>() {
            @Override
            public void onSuccess(PositionHoldResponse response) {
                // A draft is accepted only if the list's first element exists and has a non-empty
                // positionId; anything else leaves holdResponse and the form as they were.
                if (response != null && response.data != null && response.data.size() > 0 && response.data.get(0) != null && response.data.get(0).getComPositionInfoVo() != null && !TextUtils.isEmpty(response.data.get(0).getComPositionInfoVo().getPositionId())) {
                    holdResponse = response.data.get(0);
                    // The host gets the draft's id before the user answers the restore dialog;
                    // declining clears it only if the delete succeeds.
                    if (getActivity() instanceof NewQuickRecruitActivity) {
                        ((NewQuickRecruitActivity) getActivity()).positionId = response.data.get(0).getComPositionInfoVo().getPositionId();
                    }
                    if (onceLoad) {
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
        }).request();
    }

    /**
     * Without a held draft there is nothing to delete, so no request is sent.
     */
    private void deletePosition() {
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null) {
            return;
        }
        RecruitDeletePositionRequest deleteRequest = new RecruitDeletePositionRequest();
        deleteRequest.setPositionId(holdResponse.getComPositionInfoVo().getPositionId());
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(deleteRequest).callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
            @Override
            public void onSuccess(RecruitBaseResponse response) {
                // Clearing the draft makes the next save take the add path and makes checkChange
                // compare against an empty form.
                holdResponse = null;
                if (getActivity() instanceof NewQuickRecruitActivity) {
                    ((NewQuickRecruitActivity) getActivity()).positionId = null;
                }
                ZbjToast.show(getActivity(), "暂存职位删除成功");
            }

            @Override
            public void onFail(TinaException e) {
                // On failure holdResponse is kept, so a later save still edits that draft.
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Copies the held draft into the form; setting the name and description goes through their
     * watchers, so the 20 and 5000 character limits also apply to restored text.
     */
    private void updateData() {
        if (holdResponse == null || holdResponse.getComPositionInfoVo() == null || holdResponse.getComPositionInfoVo().getPositionId() == null) {
            return;
        }
        etName.setText(holdResponse.getComPositionInfoVo().getPositionName());
        tvType.setText(holdResponse.getComPositionInfoVo().getPositionTypeName());
        // Restores the type id that saveOrUpdate sends, so a restored type can be saved without
        // searching again.
        workCompanyPost = String.valueOf(holdResponse.getComPositionInfoVo().getPositionType());
        if (holdResponse.getComPositionDesVo() != null) {
            etDescription.setText(holdResponse.getComPositionDesVo().getPositionDescription());
        }
        tvRecruitType.setText(holdResponse.getComPositionInfoVo().getRecruitTypeName());
        tvWorkspace.setText(holdResponse.getComPositionInfoVo().getPositionWorkplace());
        // The type, recruit type and workplace views have no watchers, so this final call is what
        // updates the labels and host button for them.
        checkIntegrity();
    }

    /**
     * The dialog cannot be closed by touching outside it and its close button is hidden, so the
     * user must either restore the draft or decline, which deletes it on the server.
     */
    private void showResumeDialog(String positionName) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", "recoverDialog"));
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setTitleText("温馨提示");
        customDialog.setContent(String.format("检测到您上次填写的「%s」职位待发布，是否需要恢复？", positionName));
        customDialog.setTvCancel("不需要");
        customDialog.setTvSure("立即恢复");
        customDialog.setOnCancelClickListener(new CustomDialog.OnCancelClickListener() {
            @Override
            public void onClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "recoverDialog"));
                deletePosition();
                customDialog.dismiss();
            }
        });
        customDialog.setOnSureClickListener(new CustomDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_determine", "recoverDialog"));
                updateData();
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCloseVisibility(View.GONE);
        customDialog.show();
    }

    /**
     * When a type is already shown, its id and name are passed to the search screen; the result
     * comes back with REQUEST_CODE_POSITION.
     */
    @OnClick(R.id.tv_type)
    protected void onTypeClicked() {
        Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
        if (!TextUtils.isEmpty(tvType.getText())) {
            intent.putExtra("workCompanyPost", workCompanyPost);
            intent.putExtra("workCompanyPostName", tvType.getText());
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION);
    }

    /**
     * The pick is started through the helper on QuickRecruitBasicInfoFragment with this fragment
     * as the target, so the result arrives in this onActivityResult.
     */
    @OnClick(R.id.rl_workspace_container)
    protected void onWorkspaceClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("workAddress", null));
        QuickRecruitBasicInfoFragment.pickWorkspace(this, REQUEST_CODE_ADDRESS);
    }


    /**
     * The options list is built from the enum in declaration order, and the picker's selected
     * index reads from the same list, so index and name always match.
     */
    @OnClick(R.id.rl_recruit_type_container)
    protected void onRecruitTypeClicked() {
        final List<String> datas = new ArrayList<>();
        for (RecruitTypeEnum temp : RecruitTypeEnum.values()) {
            datas.add(temp.name);
        }
        //条件选择器
        BottomPickerDialog<String> pvOptions = new BottomPickerDialog<>(getActivity(), datas);
        pvOptions.setCancelColor(Color.parseColor("#666666"));
        pvOptions.setSureColor(Color.parseColor("#FF832F"));
        pvOptions.setTitle("招聘类型");
        pvOptions.setOptionsSelectChangeListener(new BottomPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options) {
                tvRecruitType.setText(datas.get(options));
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("RecruitType", datas.get(options)));
                checkIntegrity();
            }
        });
        // Preselects the entry equal to the current text; if none matches, the picker keeps its
        // default item.
        if (!TextUtils.isEmpty(tvRecruitType.getText())) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).equals(tvRecruitType.getText().toString())) {
                    pvOptions.setCurrentItems(i);
                }
            }
        }
        pvOptions.show();
    }


    /**
     * Returns the message for the first missing field in form order (name, type, description,
     * recruit type, workplace) and disables the host button, or enables it and returns null when
     * all are filled. With a host other than NewQuickRecruitActivity it always returns an error
     * message, so saveOrUpdate never sends a request.
     */
    private String checkIntegrity() {
        changeTitles();
        if (getActivity() instanceof NewQuickRecruitActivity) {
            if (TextUtils.isEmpty(etName.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写对外展示职位名称";
            }
            if (TextUtils.isEmpty(tvType.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择职位类型";
            }
            if (TextUtils.isEmpty(etDescription.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写职位描述";
            }
            if (TextUtils.isEmpty(tvRecruitType.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择招聘类型";
            }
            if (TextUtils.isEmpty(tvWorkspace.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择工作地点";
            }
            ((NewQuickRecruitActivity) getActivity()).setBtnEnable(true);
        } else {
            return "页面错误";
        }
        return null;
    }

    /**
     * Each label uses text_black_333333 while its field is empty and _999999 once it has text.
     */
    private void changeTitles() {
        tvTitle1.setTextColor(getResources().getColor(TextUtils.isEmpty(etName.getText()) ? R.color.text_black_333333 : R.color._999999));

        tvTitle2.setTextColor(getResources().getColor(TextUtils.isEmpty(tvType.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle3.setTextColor(getResources().getColor(TextUtils.isEmpty(etDescription.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle4.setTextColor(getResources().getColor(TextUtils.isEmpty(tvRecruitType.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle5.setTextColor(getResources().getColor(TextUtils.isEmpty(tvWorkspace.getText()) ? R.color.text_black_333333 : R.color._999999));
    }

    /**
     * Only RESULT_OK results are handled; a cancelled search or pick leaves the fields and stored
     * ids unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_POSITION) {
            try {
                // Replaces the stored type id even when the extra is missing, in which case it
                // becomes null while the name view is updated from its own extra.
                workCompanyPost = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvType.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("positionType", name));
            } catch (Exception e) {
            }
            // Runs after the try block, so the button state is refreshed even when reading the
            // result throws.
            checkIntegrity();
        }
        if (requestCode == REQUEST_CODE_ADDRESS) {
            try {
                String jsonStr = data.getStringExtra("data");
                // If the "data" extra is missing, Gson returns null, workspaceData becomes null
                // and the next line throws into the empty catch, leaving tvWorkspace showing its
                // previous text.
                workspaceData = new Gson().fromJson(jsonStr, RecruitERWorkspaceListResponse.Data.class);
                // Shows the full address when present, otherwise the workplace name.
                tvWorkspace.setText(TextUtils.isEmpty(workspaceData.getAddress()) ? workspaceData.getName() : workspaceData.getAddress());
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobAddress", workspaceData.getCityName()));
            } catch (Exception e) {
            }
            checkIntegrity();
        }
    }

    /**
     * Only stores the title; initView applies it, so calling this after the view is created does
     * not change the field.
     */
    public void setEtName(String title) {
        moduleTitle = title;
    }


    /**
     * Loads the header card config without a loading indicator. Items 0, 1 and 2 of the list feed
     * the three cards, and a card is filled only when its item exists and has swichState 1;
     * otherwise its container is hidden. For a list of two items with states 1 and 0, the first
     * card is filled and the other two are hidden.
     */
    public void fetchHeadInfo() {
        PubTypeConfigRequest request = new PubTypeConfigRequest();
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<PubTypeConfigResponse>() {
                    @Override
                    public void onSuccess(PubTypeConfigResponse response) {
                        // A null response, data or list hides nothing, so all three cards keep
                        // their layout defaults.
                        if (response != null && response.getData() != null && response.getData().getList() != null) {

                            if (response.getData().getList().size() > 0 && response.getData().getList().get(0) != null && response.getData().getList().get(0).getSwichState() == 1) {
                                solutionItemTitle.setText(response.getData().getList().get(0).getSubTitle());
                                solutionItemDesc.setText(response.getData().getList().get(0).getDescText());
                            } else {
                                rlWaibaoContainer.setVisibility(View.GONE);
                            }
                            if (response.getData().getList().size() > 1 && response.getData().getList().get(1) != null && response.getData().getList().get(1).getSwichState() == 1) {
                                solutionItemTitleTwo.setText(response.getData().getList().get(1).getSubTitle());
                                solutionItemDescTwo.setText(response.getData().getList().get(1).getDescText());
                            } else {
                                rlJianzhiContainer.setVisibility(View.GONE);
                            }
                            if (response.getData().getList().size() > 2 && response.getData().getList().get(2) != null && response.getData().getList().get(2).getSwichState() == 1) {
                                solutionItemTitleThree.setText(response.getData().getList().get(2).getSubTitle());
                                solutionItemThree.setText(response.getData().getList().get(2).getDescText());
                            } else {
                                rlZhaopinContainer.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Failures are ignored, which also leaves the cards as laid out.
                    @Override
                    public void onFail(TinaException e) {
                    }
                })
                .request();
    }

}
