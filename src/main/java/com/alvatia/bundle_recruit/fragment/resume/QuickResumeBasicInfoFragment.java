/*
 * Collects the first page of a quick resume: avatar, name, gender, identity (worker or student),
 * job status, birth month and first-work month. On creation it starts two requests, one for the
 * saved resume record and one for the user's chat profile. When the record arrives, update() fills
 * the widgets, and then default avatars are fetched so that a random male or female picture can
 * fill an empty or default avatar. Each input change calls checkIntegrity(), which enables the
 * host's next button only when every required field is filled. nextStep() may first offer to copy
 * the name to the chat nickname; saveOrUpdate() then sends an update or add request and posts
 * NextStepSuccessEvent, while going back posts LastStepSuccessEvent, after a confirmation if
 * anything was edited.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.utils.FileHelper;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_im.model.IMGetPortraitRequest;
import com.alvatia.bundle_im.model.IMGetPortraitResponse;
import com.alvatia.bundle_im.model.IMSetPortraitRequest;
import com.alvatia.bundle_recruit.activity.EditActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeActivity;
import com.alvatia.bundle_recruit.activity.RecruitERActivity;
import com.alvatia.bundle_recruit.enums.JobStatusEnum;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.RecruitDataStatisticsBean;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoUpdateRequest;
import com.alvatia.bundle_recruit.model.request.RecruitDefaultAvatarFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBasicInfoResponse;
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse;
import com.alvatia.bundle_recruit.utils.DataStatisticsUtil;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.bundle_recruit.view.PhotoPickerDialog;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.BottomPickerDialog;
import com.alvatia.utils.DateUtils;
import com.alvatia.utils.GlideUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The host activity supplies the step buttons, and this fragment reports back only through
 * EventBus events and QuickResumeActivity.setBtnEnable, so the fragment keeps no reference to the
 * next step.
 */
public class QuickResumeBasicInfoFragment extends BaseQuickResumeFragment {


    /**
     * The first-job row is shown only while the worker identity is checked; the rgId listener
     * toggles it together with the divider bound below.
     */
    @BindView(R2.id.ll_first_job)
    LinearLayout ll_first_job;
    @BindView(R2.id.tx_first_job)
    TextView tvFirstJob;
    /**
     * This divider is hidden and shown together with the first-job row, so the layout has no stray
     * separator for students.
     */
    @BindView(R2.id.order_time_view)
    View line;
    /**
     * Holds the display name of the job status, not its code; saveOrUpdate and checkChange convert
     * it back with JobStatusEnum.getCodeByName.
     */
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    /**
     * Holds the birth month as text; any dashes are stripped before the value is compared with the
     * saved record or sent.
     */
    @BindView(R2.id.tx_birthday)
    TextView tvBirth;
    /**
     * Hidden in initViews and made visible again in onResume, but only when the host is
     * QuickResumeActivity.
     */
    @BindView(R2.id.progress_loading)
    ProgressBar progressBar;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;

    //定义名字显示TextView

    @BindView(R2.id.tv_name_value)
    TextView tvName;

    /**
     * When update() calls setChecked on these buttons, the listener set in initViews also runs, so
     * a loaded gender both logs a click event and may swap the default avatar.
     */
    @BindView(R2.id.rg_sex)
    RadioGroup rgSex;

    @BindView(R2.id.rb_sex_man)
    RadioButton rbSexMan;

    @BindView(R2.id.rb_sex_woman)
    RadioButton rbSexWoman;

    /**
     * The checked identity decides which status list onStatusClicked offers and whether the
     * first-work month is required and sent.
     */
    @BindView(R2.id.rg_id)
    RadioGroup rgId;

    @BindView(R2.id.rb_id_worker)
    RadioButton rbIdWorker;

    @BindView(R2.id.rb_id_student)
    RadioButton rbIdStudent;


    /**
     * Request code for the name editor; onActivityResult matches it to read the "name" extra.
     */
    private final int REQUEST_CODE_NAME = 1;
    private final String TAG = getClass().getSimpleName();

    //包含的简历信息
    private RecruitBasicInfoResponse response;
    /**
     * Stays null until the profile request succeeds, and a failed request leaves it null; nextStep
     * then cannot match the nickname and always shows the sync prompt.
     */
    private IMGetPortraitResponse imResponse;
    /**
     * Kept after loading so isDefaultHead can test whether headPath is one of the offered default
     * URLs.
     */
    private RecruitDefaultAvatarFindResponse avatarResponse;
    /**
     * Replaced on each avatar tap; onActivityResult reads the camera path from it and dismisses
     * it.
     */
    private PhotoPickerDialog photoPickerDialog;
    //头像照片数据
    private String headPath = null, headMalePath = null, headFemalePath = null;


    /**
     * The radio listeners are attached before initData starts any request, so values applied later
     * by update() pass through the same listeners as user taps.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.recruit_fragment_quick_resume_basic_info, container, false);
        ButterKnife.bind(this, contentView);
        // The bar starts hidden here; onResume, which runs after this view is created, shows it
        // again when the host is QuickResumeActivity.
        progressBar.setVisibility(View.GONE);

        // The label defaults to the male text, so only the woman branch changes it. setDefaultHead
        // does nothing until both default avatar URLs are loaded.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            String sex = "男";
            if (checkedId == com.telnoren.parttime.R.id.rb_sex_man) {
                //选择是男
                setDefaultHead(1);
            } else if (checkedId == com.telnoren.parttime.R.id.rb_sex_woman) {
                //选择是女
                setDefaultHead(2);
                sex = "女";
            }
            // After the click is logged, checkIntegrity refreshes the next button, since the
            // gender radio itself is not one of the required checks.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("sex", sex));
            checkIntegrity();
        });

        // The label defaults to the worker text; only the student branch overrides it and hides
        // the first-job row with its divider.
        rgId.setOnCheckedChangeListener((group, checkedId) -> {
            String identity = "职场人";
            if (checkedId == R.id.rb_id_worker) {
                ll_first_job.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_id_student) {
                ll_first_job.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                identity = "学生";

            }
            // The status is cleared on every identity change because worker and student statuses
            // come from different lists, so a value kept from the other list would not be offered.
            tvStatus.setText(null);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobIdentity", identity));
            checkIntegrity();
        });

        new DataStatisticsUtil(getActivity()).getStatisticsData();
        initData();
        return contentView;
    }

    /**
     * The page view is recorded before both requests start. The requests do not wait for each
     * other, so either response may arrive first.
     */
    @Override
    protected void initData() {
        ZbjClickManager.getInstance().changePageView("ZP-Resume-First", LoginSDKUtils.getUserId());

        getBasicInfo();
        getImInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // requireActivity throws if the fragment is not attached, so this check relies on onResume
        // running while attached.
        if (requireActivity() instanceof QuickResumeActivity) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the chat profile of the current user as a one-entry list with platform "1"; only
     * the first entry's nick is read later. A failure is silently ignored.
     */
    private void getImInfo() {
        IMGetPortraitRequest request = new IMGetPortraitRequest();
        IMGetPortraitRequest.Data data = new IMGetPortraitRequest.Data();
        data.setPlatform("1");
        data.setUid(UserCache.getInstance().getUserId());
        request.setList(Collections.singletonList(data));
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<IMGetPortraitResponse>() {
                    @Override
                    public void onSuccess(IMGetPortraitResponse iMGetPortraitResponse) {
                        imResponse = iMGetPortraitResponse;
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                })
                .request();
    }

    /**
     * Saves directly when the typed name equals the saved resume name or the chat nickname.
     * Otherwise it asks about syncing the nickname first. Example: saved name "A", typed "B",
     * nickname "B" gives a direct save; typed "C" shows the prompt.
     */
    @Override
    public void nextStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", null));
        if (response == null || response.data == null || !tvName.getText().toString().equals(response.data.getTalentsName())) {
            if (imResponse != null && imResponse.getData() != null && imResponse.getData().size() > 0 && tvName.getText().toString().equals(imResponse.getData().get(0).getNick())) {
                saveOrUpdate();
                return;
            }
            checkNameChange();
        } else {
            saveOrUpdate();
        }
    }

    /**
     * 页面onBackPressed返回前进行检查，如果有修改则提示用户是否返回
     *
     * @return 总是返回true
     */
    @Override
    public boolean onBackPressed() {
        // Sends the hardware back key through the same change check as the on-screen back button,
        // and always reports the key as handled.
        onBackClicked();
        return true;
    }

    /**
     * When checkChange reports edits, a dialog asks first: confirm posts LastStepSuccessEvent
     * without saving, and cancel only dismisses. With no edits the event is posted at once.
     */
    @OnClick(R2.id.tx_back)
    protected void onBackClicked() {
        if (checkChange()) {
            new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                    .setTitle("是否返回？")
                    .setMessage("返回不会保存本次编辑哟~")
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> {
                        EventBus.getDefault().post(new LastStepSuccessEvent());
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    /**
     * Builds four status names from JobStatusEnum: worker entries when the worker radio is
     * checked, otherwise student entries, which also covers the case where neither is checked.
     */
    @OnClick(R2.id.rl_status_picker)
    protected void onStatusClicked() {
        List<String> statusList = new ArrayList<>();
        if (rbIdWorker.isChecked()) {
            //是职场
            statusList.add(JobStatusEnum.OFF_JOB_ANYTIME.name);
            statusList.add(JobStatusEnum.ON_JOB_MONTH.name);
            statusList.add(JobStatusEnum.ON_JOB_LOOK_FOR.name);
            statusList.add(JobStatusEnum.OON_JOB_NO_THINK.name);
        } else {
            //是学生
            statusList.add(JobStatusEnum.OFF_SCHOOL_ANYTIME.name);
            statusList.add(JobStatusEnum.ON_SCHOOL_MONTH.name);
            statusList.add(JobStatusEnum.ON_SCHOOL_LOOK_FOR.name);
            statusList.add(JobStatusEnum.ON_SCHOOL_NO_THINK.name);
        }
        // The picker shows the names in list order, so a picked position indexes straight back
        // into statusList.
        BottomPickerDialog dialog = new BottomPickerDialog(getActivity(), statusList);

        //自定义样式
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setSureColor(Color.parseColor("#2d68ea"));
        dialog.setTitle("求职状态");
        if (TextUtils.isEmpty(tvStatus.getText())) {
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).equals(tvStatus.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        // A pick writes the name, not the code, into tvStatus, logs it and refreshes the next
        // button.
        dialog.setOptionsSelectChangeListener(position -> {
            tvStatus.setText(statusList.get(position));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobStatus", statusList.get(position)));
            checkIntegrity();
        });
        //如果已点击过，就回显
        if (!TextUtils.isEmpty(tvStatus.getText())) {
            // Preselects the current value by its index; for example, when tvStatus equals the
            // third list entry, setCurrentItems(2) is called.
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).equals(tvStatus.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        dialog.show();
    }

    @OnClick(14015)
    protected void onHeaderClicked() {
        // Logs the tap before the picker opens; the chosen photo comes back later through
        // onActivityResult.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("avatar", null));
        ArrayList<PhotoModel> selectedPhotosList = new ArrayList<>();
        // Each tap builds a new picker with an empty selection list and stores it, so
        // onActivityResult always works with the most recent picker.
        photoPickerDialog = new PhotoPickerDialog(this, 1, selectedPhotosList);
        photoPickerDialog.setLastTimes(3, 3);
        photoPickerDialog.show();
    }

    @OnClick(R2.id.tv_name_value_clk)
    protected void onNameClicked() {
        // Opens EditActivity with 12 under "count", a title and, when present, the current name
        // under "content"; the result arrives under "name" with REQUEST_CODE_NAME.
        Intent intent = new Intent(getActivity(), EditActivity.class);
        intent.putExtra("count", 12);
        intent.putExtra("title", "姓名");
        if (!TextUtils.isEmpty(tvName.getText())) {
            intent.putExtra("content", tvName.getText().toString());
        }
        startActivityForResult(intent, REQUEST_CODE_NAME);
    }

    /**
     * Fills the widgets only when a saved record with an id exists; otherwise only the button
     * state is refreshed. Gender and identity use 1 and 2, and any other value leaves the radios
     * as they were.
     */
    private void update() {
        if (response != null && response.data != null && response.data.getId() != null) {
            if (response.data.getTalentsHeadPath() != null) {
                GlideUtils.INSTANCE.showImageCircle(ivHeader, response.data.getTalentsHeadPath());
                // Storing the saved avatar in headPath means setDefaultHead later replaces it only
                // if it matches one of the default avatar URLs.
                headPath = response.data.getTalentsHeadPath();
            }
            if (response.data.getTalentsGender() == 1) {
                rbSexMan.setChecked(true);
            } else if (response.data.getTalentsGender() == 2) {
                rbSexWoman.setChecked(true);
            }
            if (response.data.getIdentityType() == 1) {
                rbIdWorker.setChecked(true);
            } else if (response.data.getIdentityType() == 2) {
                rbIdStudent.setChecked(true);
            }
            if (response.data.getTalentsName() != null) {
                tvName.setText(response.data.getTalentsName());
            }
            if (response.data.getTalentsBirthday() != null) {
                // Stored birthday and work time go through dateTo_ before being shown; checkChange
                // compares the shown text, with dashes removed, against the same stored strings.
                tvBirth.setText(dateTo_(response.data.getTalentsBirthday()));
            }
            if (response.data.getWorkTime() != null) {
                tvFirstJob.setText(dateTo_(response.data.getWorkTime()));
            }
            if (response.data.getJobStatus() != null) {
                // The stored job status is a code and is shown by name through
                // JobStatusEnum.getNameByCode.
                tvStatus.setText(JobStatusEnum.getNameByCode(response.data.getJobStatus()));
            }
        }
        // Runs even when no record exists, so the next button is disabled until the empty form is
        // filled.
        checkIntegrity();
    }

    /**
     * 从服务端查询出简历
     **/
    private void getBasicInfo() {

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
        })
                .call(new RecruitBasicInfoFindRequest())
                .callBack(new TinaSingleCallBack<RecruitBasicInfoResponse>() {
                    @Override
                    public void onSuccess(final RecruitBasicInfoResponse result) {
                        // The record is stored before update() runs, and getDefaultHead starts
                        // only afterwards, so the saved avatar and gender are in place before a
                        // default is chosen.
                        response = result;
                        update();
                        getDefaultHead();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure the error is shown and checkIntegrity disables the next
                        // button, because no data was loaded.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                        checkIntegrity();
                    }
                }).deamon(getActivity())
                .request();
    }


    /**
     * 获取默认头像
     **/
    private void getDefaultHead() {
        // Loads male and female default avatar lists and picks one URL at random from each.
        Tina.build()
                .call(new RecruitDefaultAvatarFindRequest())
                .callBack(new TinaSingleCallBack<RecruitDefaultAvatarFindResponse>() {
                    @Override
                    public void onSuccess(RecruitDefaultAvatarFindResponse avatarFindResponse) {
                        // A null response or null data leaves avatarResponse and both default
                        // paths unchanged, so setDefaultHead keeps returning early.
                        if (null != avatarFindResponse && null != avatarFindResponse.getData()) {
                            avatarResponse = avatarFindResponse;

                            Random r = new Random();
                            if (avatarFindResponse.getData().getMale() != null && avatarFindResponse.getData().getMale().size() > 0) {
                                // nextInt(size) gives an index from 0 to size-1; with five male
                                // avatars the pick is one of indices 0 to 4.
                                int m = r.nextInt(avatarFindResponse.getData().getMale().size());
                                headMalePath = avatarFindResponse.getData().getMale().get(m).getAvatarUrl();
                            }

                            if (avatarFindResponse.getData().getFemale() != null && avatarFindResponse.getData().getFemale().size() > 0) {
                                int m = r.nextInt(avatarFindResponse.getData().getFemale().size());
                                headFemalePath = avatarFindResponse.getData().getFemale().get(m).getAvatarUrl();
                            }

                            // Applies the default for the gender checked now: woman gives 2, and
                            // anything else, including no selection, gives 1.
                            setDefaultHead(rbSexWoman.isChecked() ? 2 : 1);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(requireContext(), e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 设置默认头像
     *
     * @param sex 性别,男:1,女:2
     **/
    private void setDefaultHead(int sex) {
        // Returns early until both default URLs are known, so gender taps before the avatar list
        // loads change nothing.
        if (headMalePath == null || headFemalePath == null) return;
        //如果当前没有设置头像 或者 以前是默认头像
        if (TextUtils.isEmpty(headPath) || isDefaultHead()) {
            switch (sex) {
                case 1:
                    headPath = headMalePath;
                    break;
                case 2:
                    headPath = headFemalePath;
                    break;
                default:
                    break;
            }
            // The image is reloaded even in the default branch, where headPath keeps its previous
            // value.
            GlideUtils.INSTANCE.showImageCircle(ivHeader, headPath);
        }
    }

    /**
     * 判断当前展示头像是否为默认头像
     **/
    private boolean isDefaultHead() {
        // Compares headPath with every URL in both lists and returns false when the lists are not
        // loaded. setDefaultHead calls it only after the empty check fails, so headPath is
        // non-null there.
        if (null != avatarResponse && null != avatarResponse.getData()) {
            if (avatarResponse.getData().getMale() != null) {
                for (RecruitDefaultAvatarFindResponse.Data.UrlBean photo : avatarResponse.getData().getMale()) {
                    if (headPath.equals(photo.getAvatarUrl()))
                        return true;
                }
            }
            if (avatarResponse.getData().getFemale() != null) {
                for (RecruitDefaultAvatarFindResponse.Data.UrlBean photo : avatarResponse.getData().getFemale()) {
                    if (headPath.equals(photo.getAvatarUrl()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * 用于判断是否有文本改动过（用于真的保存）
     */
    private boolean checkChange() {
        if (response != null && response.data != null && response.data.getId() != null) {
            // For a saved record, job status counts as changed only if the saved status is
            // non-null and its code differs. The radios map to 1 or 2 before comparing, dates lose
            // their dashes, so "1995-06" compares as "199506", and work time matters only for
            // workers.
            return (!(response.data.getJobStatus() == null || JobStatusEnum.getCodeByName(tvStatus.getText().toString()) == response.data.getJobStatus())) || ((rbSexMan.isChecked() ? 1 : 2) != response.data.getTalentsGender())
                    || ((rbIdWorker.isChecked() ? 1 : 2) != response.data.getIdentityType())
                    || (!(headPath.equals(response.data.getTalentsHeadPath())))
                    || (!(tvName.getText().toString().equals(response.data.getTalentsName())))
                    || (!(tvBirth.getText().toString().replaceAll("-", "").equals(response.data.getTalentsBirthday())))
                    || (!(!rbIdWorker.isChecked() || tvFirstJob.getText().toString().replaceAll("-", "").equals(response.data.getWorkTime())));

        } else {
            // For a new record, any filled field, or a radio other than worker or man, counts as
            // an edit; this decides both the back confirmation and whether saveOrUpdate sends
            // anything.
            return !(TextUtils.isEmpty(tvStatus.getText())) || !(TextUtils.isEmpty(tvName.getText())) || !(TextUtils.isEmpty(headPath)) || !(TextUtils.isEmpty(tvBirth.getText())) || !(TextUtils.isEmpty(tvFirstJob.getText())) || !(rbIdWorker.isChecked()) || !(rbSexMan.isChecked());
        }

    }

    /**
     * 检查是否修改过姓名
     */
    private void checkNameChange() {
        // Both buttons lead to saveOrUpdate. Cancel saves at once, and confirm first updates the
        // chat nickname.
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setTitleText("温馨提示");
        dialog.setContent("是否将您的名字同步修改到聊天昵称\n更改后可提高职位沟通效率哦");
        dialog.setTvCancel("不用了，谢谢");
        dialog.setTvSure("好的");
        dialog.setOnCancelClickListener(() -> {
            dialog.dismiss();
            saveOrUpdate();
        });
        dialog.setOnSureClickListener(() -> {
            dialog.dismiss();
            fetchUpdateName();
        });
        dialog.show();
    }

    /**
     * 修改昵称
     */
    private void fetchUpdateName() {
        // Sends the typed name as the new nickname for the current user on platform "1".
        IMSetPortraitRequest request = new IMSetPortraitRequest();
        request.setUid(UserCache.getInstance().getUserId());
        request.setNick(tvName.getText().toString());
        request.setPlatform("1");
        // saveOrUpdate is attached to the end callback rather than to onSuccess, so the resume
        // save goes ahead whether or not the nickname sync succeeds.
        Tina.build().call(request)
                .endCallBack(() -> saveOrUpdate())
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse recruitBaseResponse) {
                        // Toasts go to the container's top activity instead of getActivity().
                        ZbjToast.show(ZbjContainer.getInstance().getTopActivity(), "同步成功");
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(ZbjContainer.getInstance().getTopActivity(), e.getErrorMsg());
                    }
                }).deamon(ZbjContainer.getInstance().getTopActivity()).request();
    }

    /**
     * 用于保存简历（用于真的保存）
     */
    private void saveOrUpdate() {
        // Validation runs first and its message is shown as a toast. Outside QuickResumeActivity
        // checkIntegrity always returns an error text, so saving stops here.
        String error = checkIntegrity();
        if (!TextUtils.isEmpty(error)) {
            ZbjToast.show(getActivity(), error);
            return;
        }
        // With no edits, no request is sent and the flow moves straight to the next step.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }

        ZbjTinaBasePreRequest request;
        // A saved record with an id is updated through RecruitBasicInfoUpdateRequest; otherwise
        // RecruitBasicInfoAddRequest creates a new record.
        if (response != null && response.data != null && response.data.getId() != null) {
            //信息更新API
            RecruitBasicInfoUpdateRequest updateRequest = new RecruitBasicInfoUpdateRequest();
            updateRequest.setTalentsName(tvName.getText().toString());
            updateRequest.setTalentsHeadPath(headPath);
            updateRequest.setTalentsGender(rbSexMan.isChecked() ? 1 : 2);
            updateRequest.setIdentityType(rbIdWorker.isChecked() ? 1 : 2);
            updateRequest.setJobStatus(JobStatusEnum.getCodeByName(tvStatus.getText().toString()));
            updateRequest.setTalentsBirthday(tvBirth.getText().toString().replaceAll("-", ""));
            // Work time is sent only for workers, so first-job text left over from a worker
            // selection is not sent for a student.
            if (rbIdWorker.isChecked()) {
                updateRequest.setWorkTime(tvFirstJob.getText().toString().replaceAll("-", ""));
            }
            // The update request takes the source type as the string "8", while the add request
            // below takes the int 8.
            updateRequest.setSourceType("8");
            updateRequest.setId(response.data.getId());
            request = updateRequest;
        } else {
            //信息添加API
            RecruitBasicInfoAddRequest basicAddRequest = new RecruitBasicInfoAddRequest();
            basicAddRequest.setTalentsName(tvName.getText().toString());
            basicAddRequest.setTalentsHeadPath(headPath);
            basicAddRequest.setTalentsGender(rbSexMan.isChecked() ? 1 : 2);
            basicAddRequest.setIdentityType(rbIdWorker.isChecked() ? 1 : 2);
            basicAddRequest.setJobStatus(JobStatusEnum.getCodeByName(tvStatus.getText().toString()));
            basicAddRequest.setTalentsBirthday(tvBirth.getText().toString().replaceAll("-", ""));
            if (rbIdWorker.isChecked()) {
                basicAddRequest.setWorkTime(tvFirstJob.getText().toString().replaceAll("-", ""));
            }
            basicAddRequest.setSourceType(8);
            //已同意的协议ID列表
            List<Integer> agreements = Arrays.asList(0, 1);
            basicAddRequest.setAgreementId(agreements);

            // Builds the statistics payload only for new records: part2 holds the user id twice,
            // the device id and the page name.
            RecruitDataStatisticsBean resumeStatistics = new DataStatisticsUtil(getActivity()).getStatisticsData();

            resumeStatistics.setPart2(LoginSDKUtils.getUserId(), ZbjClickManager.getInstance().getImei(getActivity()), LoginSDKUtils.getUserId(), "ZP-Resume-First", null, null, null);
            try {
                // Any exception, such as missing arguments or malformed "source" JSON, is
                // swallowed, so part3 stays unset and the save still goes ahead. Each of the four
                // keys becomes null when absent.
                String source = getArguments().getString("source");
                if (source != null) {
                    JSONObject object = new JSONObject(source);
                    String picode = object.has("picode") ? object.getString("picode") : null;
                    String pmcode = object.has("pmcode") ? object.getString("pmcode") : null;
                    String pdcode = object.has("pdcode") ? object.getString("pdcode") : null;
                    String fr = object.has("fr") ? object.getString("fr") : null;
                    resumeStatistics.setPart3(picode, pmcode, pdcode, fr, null, null, null);
                }
            } catch (Exception ignore) {
            }


            resumeStatistics.setPart4(null, null, null);
            // The statistics bean is sent as a JSON string built with Gson.
            basicAddRequest.setSourceAgreement(new Gson().toJson(resumeStatistics));
            request = basicAddRequest;
        }
        // Success shows a toast and posts NextStepSuccessEvent; failure shows the error and leaves
        // the user on this page to retry.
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
                    public void onSuccess(final RecruitBaseResponse result) {
                        ZbjToast.show(getActivity(), "保存成功");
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

    @OnClick(R2.id.rl_birth_picker)
    protected void onBirthClicked() {
        // The picker range runs from this day 65 years ago to December, same day of month, 16
        // years ago, showing only year and month.
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.YEAR, -65);
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.YEAR, -16);
        endCal.set(Calendar.MONTH, 11);
        Calendar selectedDate = Calendar.getInstance();
        String nowDate = DateUtils.formatMonth2.format(new Date(System.currentTimeMillis()));

        String selectDate = nowDate;
        // The current text is preselected unless it is empty or equals the birthday hint;
        // otherwise today is used. A parse failure is printed and leaves today selected.
        if (!TextUtils.isEmpty(tvBirth.getText()) && !(tvBirth.getText().toString().equals(getResources().getString(R.string.birthday_hint)))) {
            selectDate = tvBirth.getText().toString();
        }

        try {
            selectedDate.setTime(DateUtils.formatMonth2.parse(selectDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The picker range allows months up to December 16 years back, but the callback rejects
        // anything after today minus 16 years and 1 month. Example: in June of year Y, August of
        // Y-16 is after the May Y-16 cutoff, so it shows the toast and tvBirth keeps its value.
        TimePickerView datePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
            Calendar adultCal = Calendar.getInstance();
            adultCal.add(Calendar.YEAR, -16);//先减去16年
            adultCal.add(Calendar.MONTH, -1);//再减去一个月
            if (date.after(adultCal.getTime())) {
                ZbjToast.show(getActivity(), "您的年龄不符合《劳动法》的规定，无法提交信息！");
            } else {
                String newDate = DateUtils.formatMonth2.format(date);
                tvBirth.setText(newDate);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("birthday", newDate));
                checkIntegrity();
            }
        })
                .setTitleText("出生年月")
                .setTitleSize(15)
                .setSubCalSize(15)
                .setContentTextSize(14)
                .setRangDate(startCal, endCal)
                .setDate(selectedDate)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleColor(Color.parseColor("#333333"))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.orangeFF832F))
                .setCancelColor(getResources().getColor(R.color._666666))
                .isDialog(false)
                .build();
        datePickerView.setDate(selectedDate);
        datePickerView.show();
    }

    @OnClick(R2.id.ll_first_job)
    protected void onFirstJobClicked() {
        // The first-work picker spans from 100 years ago up to now, again showing only year and
        // month.
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.YEAR, -100);
        Calendar endCal = Calendar.getInstance();


        Calendar selectedDate = Calendar.getInstance();
        // An empty field or a parse failure leaves the picker starting at today.
        if (!TextUtils.isEmpty(tvFirstJob.getText())) {
            try {
                selectedDate.setTime(DateUtils.formatMonth2.parse(tvFirstJob.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Any date in range is accepted; the value is logged under "wordDate" and the button state
        // is refreshed.
        TimePickerView datePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
            String newDate = DateUtils.formatMonth2.format(date);
            tvFirstJob.setText(newDate);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("wordDate", newDate));
            checkIntegrity();
        })
                .setTitleText("参加工作时间")
                .setDate(selectedDate)
                .setRangDate(startCal, endCal)
                .setTitleSize(15)
                .setSubCalSize(15)
                .setContentTextSize(14)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleColor(Color.parseColor("#333333"))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.orangeFF832F))
                .setCancelColor(getResources().getColor(R.color._666666))
                .isDialog(false)
                .build();
        datePickerView.setDate(selectedDate);
        datePickerView.show();
    }

    @OnClick(R2.id.tx_jump)
    protected void onJumpClicked() {
        // Opens RecruitERActivity with 0 and finishes the host without saving, so unsaved edits on
        // this page are dropped.
        RecruitERActivity.start(getActivity(), 0);
        getActivity().finish();
    }

    /**
     * 检查简历信息是否填写完整，并刷新下一步按钮的状态
     *
     * @return 返回报错信息，信息完整时返回null<br/>
     */
    private String checkIntegrity() {
        // Checks run in a fixed order: status, name, birth month, first-work month (workers only),
        // then avatar. The first empty one disables the button and returns its hint text. Only
        // saveOrUpdate uses the returned text; other callers use it just to refresh the button.
        if (getActivity() instanceof QuickResumeActivity) {
            if (TextUtils.isEmpty(tvStatus.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.apply_job_status_hint);
            }
            if (TextUtils.isEmpty(tvName.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.name_hint);
            }
            if (TextUtils.isEmpty(tvBirth.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.birthday_hint);
            }
            if (rbIdWorker.isChecked() && TextUtils.isEmpty(tvFirstJob.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return getResources().getString(R.string.first_job_time_hint);
            }
            if (TextUtils.isEmpty(headPath)) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return "请选择头像";
            }
            ((QuickResumeActivity) getActivity()).setBtnEnable(true);
            return null;
        }
        // Any other host gets an error text and its button is never touched.
        return "页面错误";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode: " + requestCode + ",resultCode:" + resultCode);
        // Cancelled or failed results are ignored for every request code, so the fields keep their
        // values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_NAME) {
            // A missing data intent or extra is caught and logged, and checkIntegrity still runs
            // afterwards.
            try {
                String name = data.getStringExtra("name");
                tvName.setText(name);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("userName", null));
            } catch (Exception e) {
                ZbjLog.e(TAG, e.getMessage());
            }
            checkIntegrity();
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // The camera result carries no path in the intent; the path comes from the picker that
            // launched it, so a null picker skips the upload.
            String imgPath = photoPickerDialog != null ? photoPickerDialog.getImgPath() : null;
            if (null != imgPath) {
                uploadFile(imgPath);
            }
            if (photoPickerDialog != null && photoPickerDialog.isShowing())
                photoPickerDialog.dismiss();
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            // For the album only the first selected photo's original path is uploaded, and an
            // empty list uploads nothing.
            List<PhotoModel> photos = (List<PhotoModel>) data.getSerializableExtra("photos");
            String imgPath = null;
            if (photos != null && photos.size() > 0) {
                imgPath = photos.get(0).getOriginalPath();
                uploadFile(imgPath);
            }
            if (photoPickerDialog != null && photoPickerDialog.isShowing())
                photoPickerDialog.dismiss();
        }
    }

    private void uploadFile(String imgPath) {
        // Accepts only image files of at most 5 * 1024 * 1024 = 5242880 bytes; anything else shows
        // the size and type message and uploads nothing.
        if (FileHelper.isImgFile(imgPath) && FileHelper.getFileSize(imgPath) <= 5 * 1024 * 1024) {
            QiniuUploadLogic qiniuUploadLogic = new QiniuUploadLogic(null);
            ((BaseActivity) getActivity()).showLoading();
            qiniuUploadLogic.doUploadFile(imgPath, new IQiniuUploadOneListener() {
                @Override
                public void onUploadSuccess(String key, String jsonData) {
                    try {
                        ((BaseActivity) getActivity()).hideLoading();
                    } catch (Exception e) {
                        //忽略隐藏加载框时的异常
                    }
                    // The uploaded key is prefixed with Config.QINIU_URL. That URL is not in the
                    // default lists, so later gender changes keep this avatar.
                    headPath = Config.QINIU_URL + key;
                    GlideUtils.INSTANCE.showImageCircle(ivHeader, headPath);
                    checkIntegrity();
                }

                @Override
                public void onUploadFailed(String message) {
                    // Hiding the loader is wrapped in a try because the host may have changed; the
                    // failure message is shown afterwards.
                    try {
                        ((BaseActivity) getActivity()).hideLoading();
                    } catch (Exception e) {
                        //忽略隐藏加载框时的异常
                    }
                    ZbjToast.show(getActivity(), message);
                }

                @Override
                public void onUpdateProgress(double percent) {

                }
            });
        } else {
            ZbjToast.show(requireContext(), "请上传小于5M的JPG、PNG图片");
        }
    }
}
