/*
 * Runs the HR's own center page. initViews inflates fragment_er_manager, keeps the name, title and
 * avatar views, and gives each entry a click that logs a click element before it opens its screen.
 * Every onResume records the page view ZP-HRCenterManage and calls initData. initData asks the
 * server through Tina for the HR's info, using the company id and user id from RecruitUserUtil.
 * Because this runs on each resume, returning from any entry reloads the header. On success the
 * three views are filled; on failure the server's message shows as a toast.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.activity.RecruitEEActivity;
import com.alvatia.bundle_recruit.activity.RecruitERActivity;
import com.alvatia.bundle_recruit.activity.RecruitHRCardActivity;
import com.alvatia.bundle_recruit.activity.RecruitHrCompanyHomeActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyTalentActivity;
import com.alvatia.bundle_recruit.model.request.RecruitERUserInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitERUserInfoResponse;
import com.alvatia.bundle_recruit.utils.RecruitUserUtil;
import com.alvatia.utils.GlideUtils;

/**
 * HR management page: the HR's name, avatar and title, and the entries to the business card, the
 * company home, the published positions, the talents and the chats. "切换身份" switches to the job
 * seeker side.
 */
public class ERManagerFragment extends BaseLazyFragment {

    private TextView tvName;
    private TextView tvPosition;
    private ImageView ivHead;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_er_manager, container, false);
        tvName = view.findViewById(R.id.tv_name);
        tvPosition = view.findViewById(R.id.tv_position);
        ivHead = view.findViewById(R.id.iv_head);
        // The back arrow acts like the back key of the host activity.
        view.findViewById(R.id.img_back).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.ll_card).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("HRCard", null));
            RecruitHRCardActivity.start(requireActivity());
        });
        view.findViewById(R.id.ll_company_page).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("CompanyHome", null));
            RecruitHrCompanyHomeActivity.start(requireActivity());
        });
        view.findViewById(R.id.ll_publish_position).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("MyPosition", null));
            startActivity(new Intent(requireActivity(), RecruitMyPositionActivity.class));
        });
        view.findViewById(R.id.ll_resume).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("MyTalent", null));
            startActivity(new Intent(requireActivity(), RecruitMyTalentActivity.class));
        });
        view.findViewById(R.id.ll_communication).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("Communication", null));
            RecruitERActivity.start(requireActivity(), 2);
        });
        // After RecruitEEActivity starts, the host activity is finished, so back from the job
        // seeker side does not return here.
        view.findViewById(R.id.tv_ask_for).setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("RecruitIdentity", null));
            RecruitEEActivity.start(requireActivity(), 3, "er_manager");
            requireActivity().finish();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is recorded with the signed-in user id on every resume, not only on the
        // first show.
        ZbjClickManager.getInstance().changePageView("ZP-HRCenterManage", LoginSDKUtils.getUserId());
        // Reloading here brings the header up to date each time the fragment comes back to the
        // front.
        initData();
    }

    @Override
    protected void initData() {
        RecruitERUserInfoRequest request = new RecruitERUserInfoRequest();
        request.setCompanyId(RecruitUserUtil.getCompanyId(requireActivity()));
        request.setUserId(RecruitUserUtil.getUserId(requireActivity()));
        // The same user id is sent as both userId and dutyUserId.
        request.setDutyUserId(RecruitUserUtil.getUserId(requireActivity()));
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitERUserInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitERUserInfoResponse response) {
                        // A null response or data leaves the header as it was; the tvName check
                        // covers a callback that arrives while the views have not been set.
                        if (response == null || response.data == null || tvName == null) {
                            return;
                        }
                        tvName.setText(response.data.getDutyUserName());
                        tvPosition.setText(response.data.getEmployeeDuty());
                        // The avatar is drawn as a circle, with tag_recruit_header_default passed
                        // as the default image.
                        GlideUtils.INSTANCE.showImageCircle(ivHead, response.data.getDutyHeadPath(), R.drawable.tag_recruit_header_default);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The error text comes from the TinaException as it is.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                }).deamon(getActivity()).request();
    }
}
