/*
 * Runs one step of a multi-step recruiting flow. In it the employer fills in a public name, a
 * gender, a job title and a proof-of-title image, and sees company details that can only be
 * opened, not edited. On resume it chains three Tina requests: the user's base info first, then
 * company info and employer info keyed by ids taken from the first reply. Every edit, load and
 * upload runs checkIntegrity again, which recolors field titles and turns the host activity's
 * button on or off. Going forward can sync the name to the chat nickname, then saves only on a
 * real change and posts NextStepSuccessEvent. Going back posts LastStepSuccessEvent, asking first
 * when there are edits. The loadData and loadAll flags stop returns from the picker or web page
 * from overwriting edits.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.photoselector.ui.PhotoSeletorDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaChainCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_im.model.IMSetPortraitRequest;
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity;
import com.alvatia.bundle_recruit.enums.SexTypeEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.CompanyEmpEditRequest;
import com.alvatia.bundle_recruit.model.request.RecruitCompanyBaseInfoRequest;
import com.alvatia.bundle_recruit.model.request.RecruitERUserInfoRequest;
import com.alvatia.bundle_recruit.model.request.RecruitUserBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSearchResponse;
import com.alvatia.bundle_recruit.model.response.RecruitERUserInfoResponse;
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.BottomPickerDialog;
import com.alvatia.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

public class QuickRecruitERInfoFragment extends BaseQuickResumeFragment {

    /**
     * The employer info last loaded from the server. It is the baseline that checkChange compares
     * against and the source of the company and record ids that saveOrUpdate sends. It stays null
     * until the third chained request returns data.
     */
    private RecruitERUserInfoResponse.Data erInfoResponse;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_title6)
    TextView tvTitle6;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name_company)
    TextView tvNameCompany;
    @BindView(R.id.ll_certified)
    View llCertified;
    @BindView(R.id.ll_uncertified)
    View llUncertified;
    @BindView(R.id.tv_certify)
    TextView tvCertify;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.et_name_position)
    EditText etNamePosition;

    /**
     * The full URL of the proof image, set either from loaded employer info or after a successful
     * upload. Null or empty counts as missing in checkIntegrity and changeTitles.
     */
    private String headPath = null;
    /**
     * When false, the next onResume skips both checkIntegrity and getData once and then resets
     * this flag to true. It is cleared before opening the photo picker, so coming back from the
     * picker does not reload the page.
     */
    private boolean loadData = true;
    /**
     * When false, the next successful employer-info reply is stored in erInfoResponse but not
     * written to the views, and this flag is reset to true. It is cleared before leaving for the
     * picker or the company web page, so edits in progress are not overwritten.
     */
    private boolean loadAll = true;

    @Override
    protected View initViews(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_er_info, container, false);
        // Binding has to happen before the listeners below are added, because they use the bound
        // fields.
        ButterKnife.bind(this, view);

        // Each change to the job title or the name runs checkIntegrity again, so title colors and
        // the button state follow the text as it is typed.
        etNamePosition.addTextChangedListener(new TextWatcher() {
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
        etName.addTextChangedListener(new TextWatcher() {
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
        // Reports this step as a page view for the current user every time the fragment resumes.
        ZbjClickManager.getInstance().changePageView("ZP-PubPostFour", LoginSDKUtils.getUserId());
        // A normal resume validates and reloads. A resume right after the photo picker only
        // re-arms the flag, so the picked image and the typed text stay as they are.
        if (loadData) {
            checkIntegrity();
            getData();
        } else {
            loadData = true;
        }

        // Runs on every resume, whether or not the data was reloaded above.
        UserResumeUtil.findBaseInfo(getActivity());
    }

    @Override
    public void nextStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", "4"));
        // The save goes through saveNickName, which may first offer to sync the name to the chat
        // nickname before calling saveOrUpdate.
        saveNickName();
    }

    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upStep", "4"));
        // Going back from the host's previous-step button uses the same unsaved-changes check as
        // the title bar back button.
        onBackClicked();
    }

    @OnClick(R.id.titlebar_back)
    protected void onBackClicked() {
        // Only asks for confirmation when checkChange reports edits. Confirming posts
        // LastStepSuccessEvent, just as the no-change path does. The cancel button only closes the
        // dialog and keeps the user on this step.
        if (checkChange()) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "4"));
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", "4"));
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setTitleText("是否返回？");
            dialog.setContent("返回不会保存本次编辑哟~");
            dialog.setTvCancel("我再想想");
            dialog.setTvSure("任性返回");
            dialog.setOnSureClickListener(() -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "4"));

                EventBus.getDefault().post(new LastStepSuccessEvent());
                dialog.dismiss();
            });
            dialog.setOnCancelClickListener(() -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", "4"));
                dialog.dismiss();
            });
            // Touches outside the dialog do not dismiss it, so the user has to choose one of the
            // two buttons.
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
        // Returns true so the back press counts as handled here; the step change happens through
        // the event posted by onBackClicked.
        return true;
    }

    /**
     * Compares the typed name with the loaded dutyUserName, or with an empty string when nothing
     * is loaded. For example, loaded "abc" and typed "abd" shows the sync dialog. Typed "abc", or
     * an empty field, goes straight to saveOrUpdate.
     */
    private void saveNickName(){
        String nickname = "";
        if(erInfoResponse!=null)
            nickname = erInfoResponse.getDutyUserName();
        if(!TextUtils.isEmpty(etName.getText()) && !etName.getText().toString().equals(nickname)){
            CustomDialog dialog = new CustomDialog(requireActivity());
            dialog.setTitleText("温馨提示");
            dialog.setContent("是否将您的名字同步修改到聊天昵称\n更改后可提高职位沟通效率哦");
            dialog.setTvCancel("不用了，谢谢");
            dialog.setTvSure("好的");
            dialog.setOnCancelClickListener(() -> {
                dialog.dismiss();
                // Declining the nickname sync still saves the step.
                saveOrUpdate();
            });
            dialog.setOnSureClickListener(() -> {
                dialog.dismiss();
                IMSetPortraitRequest request = new IMSetPortraitRequest();
                request.setUid(UserCache.getInstance().getUserId());
                request.setNick(etName.getText().toString());
                request.setPlatform("0");
                // saveOrUpdate is attached as the end callback rather than to onSuccess, so the
                // save does not depend on the nickname sync succeeding. The two toasts only report
                // how the sync went.
                Tina.build()
                        .endCallBack(this::saveOrUpdate)
                        .call(request)
                        .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                            @Override
                            public void onSuccess(RecruitBaseResponse response) {
                                ZbjToast.show(getActivity(),"同步成功");
                            }

                            @Override
                            public void onFail(TinaException e) {
                                ZbjToast.show(getActivity(),e.getErrorMsg());
                            }
                        })
                        .request();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }else {
            saveOrUpdate();
        }

    }

    /**
     * Builds all three requests up front. The company and employer requests get their ids filled
     * in from the first reply inside its callback, before they are used further down the chain.
     */
    private void getData() {
        RecruitUserBaseInfoRequest request = new RecruitUserBaseInfoRequest();
        request.setTalCom("C");
        RecruitCompanyBaseInfoRequest request1 = new RecruitCompanyBaseInfoRequest();
        RecruitERUserInfoRequest request2 = new RecruitERUserInfoRequest();
        // Loading is shown while the chain runs. The host is only asked for it when it is a
        // BaseActivity.
        Tina.build(10010).startCallBack(() -> {
            if (getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).showLoading();
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).hideLoading();
        }).call(request).callBack(new TinaChainCallBack<RecruitUserBaseInfoResponse>() {
            @Override
            public Object onSuccess(Object o, RecruitUserBaseInfoResponse recruitUserBaseInfoResponse) {
                // Ids are copied only when the reply has data. Both dutyUserId values come from
                // the reply's userId, while request2's own userId comes from UserResumeUtil.
                if (recruitUserBaseInfoResponse != null && recruitUserBaseInfoResponse.data != null) {
                    request1.setCompanyId(recruitUserBaseInfoResponse.data.getCompanyId());
                    request1.setDutyUserId(recruitUserBaseInfoResponse.data.getUserId());
                    request2.setDutyUserId(recruitUserBaseInfoResponse.data.getUserId());
                    request2.setUserId(UserResumeUtil.getUserId(getActivity()));
                    request2.setCompanyId(recruitUserBaseInfoResponse.data.getCompanyId());
                }
                checkIntegrity();
                // Returns the continue marker only when a non-empty company id came back. A null
                // reply, missing data or an empty id returns the fusing marker instead.
                if (recruitUserBaseInfoResponse != null && recruitUserBaseInfoResponse.data != null && !TextUtils.isEmpty(recruitUserBaseInfoResponse.data.getCompanyId())) {
                    return "~continue@!!@";
                }
                return "~fusing@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).call(request1).callBack(new TinaChainCallBack<RecruitCompanyInfoSearchResponse>() {
            @Override
            public Object onSuccess(Object o, RecruitCompanyInfoSearchResponse recruitCompanyInfoSearchResponse) {
                if (recruitCompanyInfoSearchResponse != null && recruitCompanyInfoSearchResponse.data != null) {
                    // Fills the company views from the reply. A reply without data leaves them as
                    // they were, and the chain still gets the continue marker.
                    updateData(recruitCompanyInfoSearchResponse.data);
                }
                return "~continue@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).call(request2).callBack(new TinaChainCallBack<RecruitERUserInfoResponse>() {
            @Override
            public Object onSuccess(Object o, RecruitERUserInfoResponse erUserInfoResponse) {
                if (erUserInfoResponse != null && erUserInfoResponse.data != null) {
                    // The loaded data always becomes the new baseline, even when loadAll holds
                    // back the view update. checkChange then compares the current edits against
                    // the fresh server values.
                    erInfoResponse = erUserInfoResponse.data;
                    if (loadAll)
                        updateData(erUserInfoResponse.data);
                    else
                        loadAll = true;
                }
                // This is the last call in the chain, so it returns the fusing marker.
                return "~fusing@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).request();
    }

    private void updateData(RecruitCompanyInfoSearchResponse.Data data) {
        // Chooses the certified or uncertified panel from a flag read through UserResumeUtil, not
        // from the reply data.
        if (UserResumeUtil.getIsCompanyVerify(getActivity())) {
            llCertified.setVisibility(View.VISIBLE);
            llUncertified.setVisibility(View.GONE);
        } else {
            llCertified.setVisibility(View.GONE);
            llUncertified.setVisibility(View.VISIBLE);
        }

        // The company name and license id fill the two views that checkIntegrity requires. Without
        // base info they keep whatever text they had.
        if (data.getCompanyBaseInfoVo() != null) {
            tvNameCompany.setText(data.getCompanyBaseInfoVo().getCompanyName());
            tvCertify.setText(data.getCompanyLicenseInfoVo().getLicenseId());
        }
        checkIntegrity();
    }

    /**
     * Overwrites the gender, name and job title with the server values. Calling setText on the two
     * EditTexts fires their watchers, so checkIntegrity also runs before the final call here.
     */
    private void updateData(RecruitERUserInfoResponse.Data data) {
        // Converts the stored gender code to its display name through SexTypeEnum.
        tvSex.setText(SexTypeEnum.getNameByCode(data.getDutyUserGender()));
        etName.setText(data.getDutyUserName());
        etNamePosition.setText(data.getEmployeeDuty());
        // Only a non-empty server path replaces the image, so an empty path keeps any headPath
        // already set.
        if (!TextUtils.isEmpty(data.getEmployeePath())) {
            headPath = data.getEmployeePath();
            GlideUtils.INSTANCE.showImageCrop(ivPosition, headPath);
        }
        checkIntegrity();
    }

    /**
     * With nothing loaded, any non-empty field or image counts as a change; all four empty means
     * leave without asking. Otherwise each field is compared with its loaded value, with nulls
     * treated as empty strings.
     */
    private boolean checkChange() {
        if (erInfoResponse == null) {
            if (TextUtils.isEmpty(etName.getText())
                    && TextUtils.isEmpty(tvSex.getText())
                    && TextUtils.isEmpty(etNamePosition.getText())
                    && TextUtils.isEmpty(headPath)) {
                //_ 直接返回
                return false;
            } else {
                return true;
            }
        } else {
            if(!etName.getText().toString().equals(erInfoResponse.getDutyUserName()==null?"":erInfoResponse.getDutyUserName())){
                return true;
            }
            // A stored gender of 0 is turned into -1 before it is compared with the code of the
            // displayed name.
            if(SexTypeEnum.getCodeByName(tvSex.getText().toString()) != (erInfoResponse.getDutyUserGender()==0?-1:erInfoResponse.getDutyUserGender())){
                return true;
            }
            if(!etNamePosition.getText().toString().equals(erInfoResponse.getEmployeeDuty()==null?"":erInfoResponse.getEmployeeDuty())){
                return true;
            }
            // A null headPath always counts as a change here, even when the loaded path is null or
            // empty too.
            if(headPath == null ||!headPath.equals(erInfoResponse.getEmployeePath()!=null?erInfoResponse.getEmployeePath():"") ){
                return true;
            }
            return false;
        }
    }

    /**
     * Validation runs first and shows its message in a toast. With nothing changed, the flow moves
     * forward without a request. Otherwise an edit request is sent, and the flow moves forward
     * only when it succeeds.
     */
    private void saveOrUpdate() {
        String str = checkIntegrity();
        if (!TextUtils.isEmpty(str)) {
            ZbjToast.show(getActivity(), str);
            return;
        }
        if(!checkChange()){
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }
        CompanyEmpEditRequest request = new CompanyEmpEditRequest();
        // The company id, company name and record id come from the loaded record. The other four
        // values come from the views and headPath.
        request.setCompanyId(erInfoResponse.getCompanyId());
        request.setCompanyName(erInfoResponse.getCompanyName());
        request.setId(erInfoResponse.getId());
        request.setEmployeeDuty(etNamePosition.getText().toString());
        request.setEmployeePath(headPath);
        request.setDutyUserName(etName.getText().toString());
        // Converts the displayed gender name back to a code for the request.
        request.setDutyUserGender(SexTypeEnum.getCodeByName(tvSex.getText().toString()));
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
                ZbjToast.show(getActivity(), "保存成功");
                EventBus.getDefault().post(new NextStepSuccessEvent());
            }

            @Override
            public void onFail(TinaException exception) {
                ZbjToast.show(getActivity(), exception.getErrorMsg());
            }
        }).request();
    }

    /**
     * Calls changeTitles first, then checks in a fixed order: name, sex, company name, license id,
     * job title, image. The first empty one disables the host's button and returns its prompt;
     * when all are filled, it enables the button and returns null. Example: name filled, sex empty
     * gives a disabled button and the select-gender prompt, even if later fields are also empty.
     * Under any other host it returns an error message and leaves every button alone.
     */
    private String checkIntegrity() {
        changeTitles();
        if (getActivity() instanceof QuickRecruitActivity) {
            if (TextUtils.isEmpty(etName.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写对外称呼";
            } else if (TextUtils.isEmpty(tvSex.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择性别";
            } else if (TextUtils.isEmpty(tvNameCompany.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请完善公司信息";
            } else if (TextUtils.isEmpty(tvCertify.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请完善公司信息";
            } else if (TextUtils.isEmpty(etNamePosition.getText())) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请输入职务名称";
            } else if (TextUtils.isEmpty(headPath)) {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请上传职务证明图";
            } else {
                ((QuickRecruitActivity) getActivity()).setBtnEnable(true);
            }
        } else if (getActivity() instanceof NewQuickRecruitActivity) {
            if (TextUtils.isEmpty(etName.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请填写对外称呼";
            } else if (TextUtils.isEmpty(tvSex.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请选择性别";
            } else if (TextUtils.isEmpty(tvNameCompany.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请完善公司信息";
            } else if (TextUtils.isEmpty(tvCertify.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请完善公司信息";
            } else if (TextUtils.isEmpty(etNamePosition.getText())) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请输入职务名称";
            } else if (TextUtils.isEmpty(headPath)) {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
                return "请上传职务证明图";
            } else {
                ((NewQuickRecruitActivity) getActivity()).setBtnEnable(true);
            }
        } else {
            return "页面错误";
        }
        return null;
    }

    /**
     * A field with an empty value gets its title in text_black_333333, a filled one gets _999999.
     * The company fields have no title recolored here.
     */
    private void changeTitles() {
        tvTitle1.setTextColor(getResources().getColor(TextUtils.isEmpty(etName.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle2.setTextColor(getResources().getColor(TextUtils.isEmpty(tvSex.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle5.setTextColor(getResources().getColor(TextUtils.isEmpty(etNamePosition.getText()) ? R.color.text_black_333333 : R.color._999999));
        tvTitle6.setTextColor(getResources().getColor(TextUtils.isEmpty(headPath) ? R.color.text_black_333333 : R.color._999999));
    }

    @OnClick(R.id.ll_sex)
    protected void onSexClicked() {
        //性别
        List<String> sexList = new ArrayList<>();
        // The picker options are the enum name values in declaration order, so the chosen index
        // matches a SexTypeEnum entry.
        SexTypeEnum[] enums = SexTypeEnum.values();
        for (SexTypeEnum num : enums) {
            sexList.add(num.name);
        }
        BottomPickerDialog dialog1 = new BottomPickerDialog<>(getActivity(), sexList);
        dialog1.setCancelColor(Color.parseColor("#666666"));
        dialog1.setSureColor(Color.parseColor("#FF832F"));
        dialog1.setTitle("选择性别");
        dialog1.setOptionsSelectChangeListener(i -> {
            // Only sets the text and logs the choice. checkIntegrity does not run here, so the
            // title color and button state catch up on the next check.
            tvSex.setText(sexList.get(i));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("sex", sexList.get(i)));
        });
        // Preselects the entry that matches the current text. When nothing matches, the picker
        // keeps its default.
        if(!TextUtils.isEmpty(tvSex.getText())){
            for(int i=0;i<sexList.size();i++){
                if(sexList.get(i).equals(tvSex.getText().toString())){
                    dialog1.setCurrentItems(i);
                }
            }
        }
        dialog1.show();
    }

    /**
     * Three views open the same company web page. Clearing loadAll keeps the return from that page
     * from overwriting edited fields, while getData still reloads the company info on resume.
     */
    @OnClick({R.id.ll_uncertified, R.id.ll_company, R.id.ll_certified})
    protected void onCertifiedClicked() {
        // 公司信息
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("companyAuth", null));
        Bundle bundle = new Bundle();
        bundle.putString("url", Config.JOB_COMPANY_JOIN);
        loadAll = false;
        ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
    }

    @OnClick(R.id.iv_position)
    protected void onPositionImgClicked() {
        // Both flags are cleared before leaving. On return, onResume skips the reload, and the
        // next employer-info reply that does arrive is only stored as the baseline.
        loadData = false;
        loadAll = false;
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("uploadPicture", null));
        // When the storage permission is already granted, the picker opens at once. Otherwise an
        // explanation dialog asks for the permission first and opens the same picker when it is
        // granted.
        if (HiPermission.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(getActivity(), PhotoSelectorActivity.class);
            Bundle bundle = new Bundle();
            List<PhotoModel> models = new ArrayList<PhotoModel>();
            // An empty checked list and a maximum of 1 ask the picker for a single new selection.
            bundle.putSerializable("checked_list", (Serializable) models);
            bundle.putInt("key_max", 1);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // onActivityResult uses this request code to pick out the result.
            startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM);
        } else {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                        HiPermission.create(getActivity()).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onDeny(String permission, int position) {
                                // On denial a toast explains where to turn the permission back on.
                                // The flags cleared above stay cleared.
                                ZbjToast.show(getActivity(), "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                            }

                            @Override
                            public void onGuarantee(String permission, int position) {
                                Intent intent = new Intent(getActivity(), PhotoSelectorActivity.class);
                                Bundle bundle = new Bundle();
                                List<PhotoModel> models = new ArrayList<PhotoModel>();
                                bundle.putSerializable("checked_list", (Serializable) models);
                                bundle.putInt("key_max", 1);
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivityForResult(intent, PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM);
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                        dialog.dismiss();
                    }))
                    .create(com.telnoren.base.R.style.QMUI_Dialog).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            List<PhotoModel> photos = (List<PhotoModel>) data.getSerializableExtra("photos");
            // Only the first photo's original path is uploaded. A null or empty selection does
            // nothing.
            if (photos != null && photos.size() > 0) {
                uploadFile(photos.get(0).getOriginalPath());
            }
        }
    }

    private void uploadFile(String path) {
        // The request callback is given empty handlers. Progress is shown through the activity's
        // loading indicator instead.
        QiniuUploadLogic qiniuUploadLogic = new QiniuUploadLogic(new ZbjRequestCallBack() {
            @Override
            public void dismissProgress(ZbjRequestHolder holder) {

            }

            @Override
            public void onFailure(ZbjRequestHolder holder) {

            }

            @Override
            public void onRequestStart(ZbjRequestHolder holder) {

            }

            @Override
            public void onSuccess(ZbjRequestHolder holder) {

            }

            @Override
            public void retry(ZbjRequestHolder holder) {

            }

            @Override
            public void showProgress(ZbjRequestHolder holder) {

            }
        });
        ((BaseActivity) getActivity()).showLoading();
        qiniuUploadLogic.doUploadFile(path, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String savePath, String previewUri) {
                ((BaseActivity) getActivity()).hideLoading();
                // The stored headPath is Config.QINIU_URL followed by the returned save path.
                // saveOrUpdate sends this full URL and checkChange compares it with the server's
                // employeePath.
                headPath = Config.QINIU_URL + savePath;
                GlideUtils.INSTANCE.showImageCrop(ivPosition, headPath);
                checkIntegrity();
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                // A failed upload hides the loading indicator and leaves headPath and the image as
                // they were.
                if (getActivity() instanceof BaseActivity)
                    ((BaseActivity) getActivity()).hideLoading();
                ZbjToast.show(getActivity(), errorMsg);
            }

            @Override
            public void onUpdateProgress(double percent) {
            }
        });
    }
}
