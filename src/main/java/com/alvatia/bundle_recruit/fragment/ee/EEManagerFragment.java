/*
 * Shows the job seeker's management screen: name, avatar, job status, and how many job
 * expectations are filled out of 3. The data comes from a manage-find request on every resume. The
 * latest response is kept in manageResponse, which onStatusClicked reads to choose the status
 * options by identity type before opening a bottom picker. Other taps open the expectation screen
 * or switch to the recruiter activity and close this host.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.activity.RecruitERActivity;
import com.alvatia.bundle_recruit.activity.RecruitExpectationActivity;
import com.alvatia.bundle_recruit.enums.JobStatusEnum;
import com.alvatia.bundle_recruit.model.request.RecruitMainManageFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitMainManageResponse;
import com.alvatia.utils.BottomPickerDialog;
import com.alvatia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EEManagerFragment extends BaseLazyFragment {

    @BindView(R2.id.tv_job_status)
    TextView tvStatus;
    @BindView(R2.id.tv_expectation_position)
    TextView tvPosition;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_head)
    ImageView ivHead;

    private Unbinder unbinder;
    private final int REQUEST_CODE_POSITION = 2;
    private String workCompanyPost;
    /**
     * Holds the most recent successful response and is null until one arrives. onStatusClicked
     * refuses to open the picker while this field, its data or its basic info is null.
     */
    private RecruitMainManageResponse manageResponse;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ee_manager, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-JobCenterManage", LoginSDKUtils.getUserId());
        initData();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Tina.build().call(new RecruitMainManageFindRequest())
                .callBack(new TinaSingleCallBack<RecruitMainManageResponse>() {
                    @Override
                    public void onSuccess(final RecruitMainManageResponse o) {
                        // ButterKnife nulls tvName on unbind, so a late response after
                        // onDestroyView returns without touching the views.
                        if (tvName == null) {
                            return;
                        }
                        // Stored even when o is null, so a null response disables the status
                        // picker until a later load succeeds.
                        manageResponse = o;
                        if (o != null && o.data != null) {
                            if (o.data.getTalentsBasicInfoResp() != null) {
                                tvName.setText(o.data.getTalentsBasicInfoResp().getTalentsName());
                                tvStatus.setText(o.data.getTalentsBasicInfoResp().getJobStatusName());
                                GlideUtils.INSTANCE.showImageCircle(ivHead, o.data.getTalentsBasicInfoResp().getTalentsHeadPath(), R.drawable.tag_recruit_header_default);
                            }
                            if (o.data.getJobExpectationsResp() != null) {
                                // The count is formatted as a fraction of 3: two expectation
                                // entries show "2/3", and a null list shows "0/3". When o.data is
                                // null, no label changes at all.
                                tvPosition.setText(String.format(Locale.CHINA, "%d/3", o.data.getJobExpectationsResp().size()));
                            } else {
                                tvPosition.setText("0/3");
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Failure only shows a toast, so the labels keep whatever the last
                        // successful load set.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                }).deamon(getActivity()).request();
    }

    @OnClick(R2.id.img_back)
    protected void onBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.ll_job_status)
    protected void onStatusClicked() {
        List<String> list = new ArrayList<>();
        if (manageResponse == null || manageResponse.data == null || manageResponse.data.getTalentsBasicInfoResp() == null) {
            ZbjToast.show(getActivity(), "无身份信息");
            return;
        }
        // Identity type 1 gets the four job-based statuses, and any other value gets the four
        // school-based ones. The order added here is the picker's index order.
        if (manageResponse.data.getTalentsBasicInfoResp().getIdentityType() == 1) {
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
        BottomPickerDialog dialog = new BottomPickerDialog(getActivity(), list);
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setSureColor(Color.parseColor("#FF832F"));
        dialog.setTitle("求职状态");
        // Choosing an option sets the status label and logs the chosen name; options1 indexes the
        // list built above.
        dialog.setOptionsSelectChangeListener(options1 -> {
            tvStatus.setText(list.get(options1));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("jobStatus", list.get(options1)));
        });
        // Preselects the option whose name equals the current label. If no option matches, the
        // picker keeps its default item.
        if (!TextUtils.isEmpty(tvStatus.getText())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(tvStatus.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        dialog.show();
    }

    @OnClick(R2.id.ll_expectation_position)
    protected void onPositionClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("ExpectJob", null));
        Intent intent = new Intent(getActivity(), RecruitExpectationActivity.class);
        // Tells the expectation screen to run with showStatus set to false.
        intent.putExtra("showStatus", false);
        startActivity(intent);
    }

    @OnClick(R2.id.tv_ask_for)
    protected void onAskForClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("RecruitIdentity", null));
        // Opens the recruiter activity with argument 3 and then finishes the host, so pressing
        // back does not return to this screen.
        RecruitERActivity.start(requireActivity(), 3);
        requireActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
