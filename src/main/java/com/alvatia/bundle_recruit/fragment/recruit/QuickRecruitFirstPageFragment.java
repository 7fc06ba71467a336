/*
 * Opening step of the QuickRecruitActivity flow, with nothing to enter or save. On creation it
 * enables the host's step button. Next step posts NextStepSuccessEvent straight away. Back posts
 * LastStepSuccessEvent, because checkChange always returns false and the confirmation dialog is
 * never reached.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class QuickRecruitFirstPageFragment extends BaseQuickResumeFragment {

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_first_page, container, false);
        ButterKnife.bind(this, view);

        ((QuickRecruitActivity) getActivity()).setBtnEnable(true);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void nextStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", null));
        saveOrUpdate();
    }

    @Override
    public void lastStep() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("lastStep", null));
        onBackClicked();
    }

    @OnClick(R.id.iv_back)
    protected void onBackClicked() {
        // checkChange returns false in every case, so only the else branch runs.
        if (checkChange()) {
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setTitleText("是否返回？");
            dialog.setContent("返回不会保存本次编辑哟~");
            dialog.setTvCancel("我再想想");
            dialog.setTvSure("任性退出");
            dialog.setOnCancelClickListener(() -> dialog.dismiss());
            dialog.setOnSureClickListener(() -> {
                EventBus.getDefault().post(new LastStepSuccessEvent());
                dialog.dismiss();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCloseVisibility(View.GONE);
            dialog.show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is handled through onBackClicked.
        onBackClicked();
        return true;
    }

    private boolean checkChange() {
        return false;
    }

    private void saveOrUpdate() {
        // Nothing is stored; the step just asks the flow to advance.
        EventBus.getDefault().post(new NextStepSuccessEvent());
    }

    private void getBasicInfo() {

    }

    /**
     * Returns null under QuickRecruitActivity and an error message under any other host.
     */
    private String checkIntegrity() {
        if (getActivity() instanceof QuickRecruitActivity) {
            return null;
        }
        return "页面错误";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
