/*
 * Resume step where the user writes a personal-advantage text of at most 140 characters, with a
 * panel of sample texts that can be expanded and browsed. When data is initialised, it sends one
 * request for the saved text and one for the sample list, storing the results in separate fields
 * that are rendered separately. The saved response later decides whether saving sends an update
 * request (an existing id is present) or an add request. Inside a QuickResumeActivity host, the
 * next-step button is enabled only while the text is non-empty. nextStep sends a save only when
 * the text differs from what was loaded, and advances by posting NextStepSuccessEvent. Going back
 * asks for confirmation when there are unsaved edits and then posts LastStepSuccessEvent.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeActivity;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.model.request.RecruitAdvantageAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitAdvantageFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitAdvantageUpdateRequest;
import com.alvatia.bundle_recruit.model.request.RecruitCmsWriteReferenceInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitAdvantageResponse;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse;
import com.alvatia.utils.GlideUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuickResumeAdvantageFragment extends BaseQuickResumeFragment {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(com.telnoren.lite.R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(com.telnoren.lite.R.id.ll_scan_content)
    LinearLayout llScanContent;
    @BindView(com.telnoren.lite.R.id.header)
    ImageView ivScanHeader;
    @BindView(com.telnoren.base.R.id.position)
    TextView tvScanPosition;
    @BindView(com.kwad.sdk.R.id.content)
    TextView tvScanContent;

    private Unbinder unbinder;
    /**
     * Limit enforced in onTextChanged.
     */
    private final int countWord = 140;
    /**
     * Position in the first sample group's guide list; updateDemo resets it to 0 once it runs past
     * the end.
     */
    private int demoIndex = 0;
    /**
     * Whether the sample panel is expanded; flipped by onCheckClicked.
     */
    private boolean isShowCheck =false;
    /**
     * Last loaded saved advantage. It is null until getData succeeds, and it counts as an existing
     * record only when its data and id are both non-null.
     */
    private RecruitAdvantageResponse response;
    /**
     * Sample data from the sample request; only the first element's guide list is ever shown.
     */
    private List<RecruitCmsWriteReferenceInfoResponse.Data> demoList;

    @Override
    protected View initViews(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(com.telnoren.lite.R.layout.recruit_fragment_quick_resume_advantage, viewGroup, false);
        // Binding has to happen before the views below are touched; the unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        progressBar.setVisibility(View.GONE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Cuts text beyond the limit, so a 145-character paste keeps the first 140
                // characters with the cursor at the end. The setText call re-enters this watcher,
                // but that second pass finds exactly 140 characters and does not cut again.
                if (editable.length() > countWord) {
                    etContent.setText(editable.substring(0, countWord));
                    etContent.requestFocus();
                    etContent.setSelection(etContent.getText().length());
                }
                //显示字的个数
                tvNum.setText(String.format(Locale.CHINA, "%d/", etContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the host's button follows whether any text is present.
                checkIntegrity();
            }
        });
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress bar is shown only inside QuickResumeActivity; initViews hides it for any
        // other host.
        if (requireActivity() instanceof QuickResumeActivity) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private boolean checkIntegrity() {
        // With any other host this returns false even for non-empty text, so saveOrUpdate refuses
        // to save there.
        if (getActivity() instanceof QuickResumeActivity) {
            if (TextUtils.isEmpty(etContent.getText())) {
                ((QuickResumeActivity) getActivity()).setBtnEnable(false);
                return false;
            } else {
                ((QuickResumeActivity) getActivity()).setBtnEnable(true);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        // Records the page view for the current user before both loads start.
        ZbjClickManager.getInstance().changePageView("ZP-Resume-Fourth", LoginSDKUtils.getUserId());
        getData();
        getCmsDemo();
    }

    private void updateDemo() {
        // Each guard leaves the panel's previous contents untouched when there is no sample to
        // show.
        if (demoList == null || demoList.size() == 0) {
            return;
        }
        if (demoList.get(0) == null) {
            return;
        }
        if (demoList.get(0).getGuideList() == null) {
            return;
        }
        if (demoList.get(0).getGuideList().size() == 0) {
            return;
        }
        // Wraps the index: with 3 samples, a click that raises demoIndex to 3 resets it to 0 and
        // shows the first sample again.
        if (demoIndex > demoList.get(0).getGuideList().size() - 1) {
            demoIndex = 0;
        }
        RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean demo = demoList.get(0).getGuideList().get(demoIndex);
        GlideUtils.INSTANCE.showImageCircle(ivScanHeader, demo.getAvatar());
        tvScanContent.setText(demo.getAdvantage());
        tvScanPosition.setText(demo.getPosition());
    }

    private void getCmsDemo() {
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
                .call(new RecruitCmsWriteReferenceInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitCmsWriteReferenceInfoResponse>() {

                    @Override
                    public void onSuccess(final RecruitCmsWriteReferenceInfoResponse baseResponse) {

                        // Stored even when null, in which case updateDemo returns early.
                        demoList = baseResponse.data;
                        updateDemo();
                    }

                    @Override
                    public void onFail(TinaException TinaException) {
                        ZbjToast.show(getActivity(), TinaException.getErrorMsg());
                        // A failed load still refreshes the host button from the current text.
                        checkIntegrity();
                    }
                })
                .deamon(getActivity())
                .request();
    }

    private void getData() {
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
                .call(new RecruitAdvantageFindRequest())
                .callBack(new TinaSingleCallBack<RecruitAdvantageResponse>() {

                    @Override
                    public void onSuccess(final RecruitAdvantageResponse baseResponse) {
                        // Kept so that checkChange and saveOrUpdate later compare against this
                        // record and update it.
                        response = baseResponse;
                        update();
                    }

                    @Override
                    public void onFail(TinaException TinaException) {
                        ZbjToast.show(getActivity(), TinaException.getErrorMsg());
                        checkIntegrity();
                    }
                })
                .deamon(getActivity())
                .request();
    }

    private void update() {
        if (response != null && response.data != null && response.data.getId() != null) {
            // Setting the text fires the watcher, which cuts it to 140 characters, refreshes the
            // counter and calls checkIntegrity.
            etContent.setText(response.data.getUserProfile());
        }
        // Also runs when there is no saved record, so the button matches an empty field.
        checkIntegrity();
    }

    /**
     * Reports unsaved edits. With a saved record, any difference from its profile text counts:
     * loaded abc with abc in the field gives false, and abcd gives true. Without a saved record,
     * any non-empty text counts.
     */
    private boolean checkChange() {
        if (response != null && response.data != null && response.data.getId() != null) {
            if (etContent.getText().toString().equals(response.data.getUserProfile())) {
                return false;
            } else {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(etContent.getText())) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void saveOrUpdate() {
        // Emptiness is checked before change, so an empty field never reaches the branch that
        // advances without saving.
        if (!checkIntegrity()) {
            ZbjToast.show(getActivity(), "请输入您的优势哦~");
            return;
        }
        // The text matches what was loaded, so the step advances at once without sending a
        // request.
        if (!checkChange()) {
            EventBus.getDefault().post(new NextStepSuccessEvent());
            return;
        }
        ZbjTinaBasePreRequest request;
        // A record with an id is updated in place; otherwise a new one is added with only the
        // text.
        if (response != null && response.data != null && response.data.getId() != null) {
            RecruitAdvantageUpdateRequest updateRequest = new RecruitAdvantageUpdateRequest();
            updateRequest.setUserProfile(etContent.getText().toString());
            updateRequest.setId(response.data.getId());
            request = updateRequest;
        } else {
            RecruitAdvantageAddRequest addRequest = new RecruitAdvantageAddRequest();
            addRequest.setUserProfile(etContent.getText().toString());
            request = addRequest;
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
                    public void onSuccess(final RecruitBaseResponse baseResponse) {
                        ZbjToast.show(getActivity(), "保存成功");
                        // Advances only after the request succeeds; on failure the user stays on
                        // this step and sees the error message.
                        EventBus.getDefault().post(new NextStepSuccessEvent());
                    }

                    @Override
                    public void onFail(TinaException TinaException) {
                        ZbjToast.show(getActivity(), TinaException.getErrorMsg());
                    }
                })
                .deamon(getActivity())
                .request();
    }

    @Override
    public void nextStep() {
        // Logs the click before any validation, so attempts with an empty field are recorded too.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("nextStep", null));
        saveOrUpdate();
    }

    @OnClick(com.telnoren.lite.R.id.ll_check)
    protected void onCheckClicked() {
        isShowCheck = !isShowCheck;
        llScanContent.setVisibility(isShowCheck?View.VISIBLE:View.GONE);
        // The arrow image follows the new panel state.
        ivCheck.setImageDrawable(getResources().getDrawable(isShowCheck
                ? com.telnoren.lite.R.drawable.top_scan : com.telnoren.lite.R.drawable.bottom_scan));
    }

    @OnClick(com.telnoren.lite.R.id.change)
    protected void onChangeClicked(){
        // Increases on every click; updateDemo brings it back to 0 after the last sample.
        demoIndex++;
        updateDemo();
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        // With unsaved edits, confirming the dialog posts LastStepSuccessEvent and the edits are
        // lost, while cancelling only closes the dialog. Without edits, the event is posted
        // immediately.
        if (checkChange()) {
            new AlertDialog.Builder(getActivity(), com.telnoren.lite.R.style.AppTheme_AlertDialog)
                    .setTitle("返回不会保存本次编辑哦~")
                    .setMessage(getResources().getString(com.telnoren.lite.R.string.do_you_want_to_log_in))
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> EventBus.getDefault().post(new LastStepSuccessEvent()))
                    .setNegativeButton(getResources().getString(com.telnoren.lite.R.string.cancel), (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else {
            EventBus.getDefault().post(new LastStepSuccessEvent());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case after handing the press to onBackClicked.
        onBackClicked();
        return true;
    }
}
