/*
 * Base for the quick-resume step fragments. It ties each fragment to a host activity that
 * implements BackHandledInterface, and on every start it tells that host which fragment is
 * selected. It also offers shared helpers for date formatting and for the quit-confirmation
 * dialog. The host is captured in onCreate and used in onStart, so onCreate must run first.
 * Subclasses supply nextStep and onBackPressed and may override the empty lastStep.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.os.Bundle;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.view.CustomDialog;
import com.alvatia.config.ClickElement;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseQuickResumeFragment extends BaseLazyFragment {
    protected BackHandledInterface mBackHandledInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at creation when the host cannot take the selected-fragment callback, since
        // onStart calls it unconditionally.
        if (!(getActivity() instanceof BackHandledInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            this.mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the host's selected fragment is refreshed whenever this fragment
        // becomes visible again.
        mBackHandledInterface.setSelectedFragment(this);
    }

    /**
     * 处理日期格式
     */
    protected String dateTo_(String date) {
        StringBuilder sb = new StringBuilder();
        // Only a six-character input is handled, with the dash placed after index 3, so 200407
        // becomes 2004-07. Any other length yields an empty string. The date argument must not be
        // null.
        if (date.length() == 6) {
            char[] cs = date.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                sb.append(cs[i]);
                if (i == 3) {
                    sb.append("-");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 处理日期格式
     *
     * @param date 200407
     * @param split -
     * @return 2004-07
     */
    protected String dateTo_(String date, String split) {
        // Unlike the one-argument form, other lengths come back unchanged, so 20047 stays 20047.
        StringBuilder sb = new StringBuilder();
        if (date.length() == 6) {
            char[] cs = date.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                sb.append(cs[i]);
                if (i == 3) {
                    sb.append(split);
                }
            }
        } else {
            sb.append(date);
        }
        return sb.toString();
    }

    /**
     * 显示“退出上传简历”的弹窗
     *
     * @param currentStep 剩余的步骤数
     */
    protected void showBackDialog(String currentStep) {
        // The show, cancel and confirm events are each logged with currentStep as the value, so
        // the three logs can be matched by step.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup", currentStep));
        CustomDialog dialog = new CustomDialog(requireActivity());
        dialog.setTitleText("温馨提示");
        dialog.setContent("一大波牛人等您召唤，只差" + currentStep + "步就能沟通啦！");
        dialog.setTvCancel("残忍退出");
        dialog.setTvSure("继续上传");
        dialog.setOnCancelClickListener(
                () -> {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_cancel", currentStep));
                    // Quitting posts the same LastStepSuccessEvent that a step posts when the user
                    // goes back, and then closes the dialog.
                    EventBus.getDefault().post(new LastStepSuccessEvent());
                    dialog.dismiss();
                });
        dialog.setOnSureClickListener(() -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_determine", currentStep));
            dialog.dismiss();
        });
        // An outside touch does not dismiss the dialog, so closing it by touch goes through one of
        // the two listeners.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Empty default, for subclasses that need a hook when going back.
     */
    public void lastStep() {
    }

    public abstract void nextStep();

    public abstract boolean onBackPressed();

    /**
     * Implemented by the host activity, which receives the fragment from each onStart.
     */
    public interface BackHandledInterface {
        void setSelectedFragment(BaseQuickResumeFragment selectedFragment);
    }

}
