/*
 * Shows the job seeker's resume hub: one label for resume privacy, one for online resume
 * completion and one for the number of uploaded file resumes, plus buttons leading to search,
 * privacy choice, online resume editing and file upload. Every onResume calls initData, which
 * calls loadData to send three independent Tina requests; each callback fills only its own label,
 * so they may finish in any order. The bound views are set and cleared by the generated binding,
 * so every callback checks its view for null before writing. The privacy picker reuses the exact
 * label strings written by the first request, which lets it preselect the current choice.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.activity.RecruitResumeOnlineActivity;
import com.alvatia.bundle_recruit.activity.RecruitUploadFileResumeActivity;
import com.alvatia.bundle_recruit.model.request.RecruitFileResumeFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitMainResumeFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitUserBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitFileResumeResponse;
import com.alvatia.bundle_recruit.model.response.RecruitMainResumeResponse;
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse;
import com.alvatia.utils.BottomPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EEResumeFragment extends BaseLazyFragment {
    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroyView, so each created
     * view is unbound exactly once.
     */
    private Unbinder unbinder;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ee_resume, container, false);
        // Binding must happen before any request is sent, because the callbacks write into the
        // fields this call fills.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page view for this screen against the logged-in user id, then refreshes, so
        // the labels are reloaded each time the screen comes back from the activities it opens.
        ZbjClickManager.getInstance().changePageView("ZP-JobCenterResume", LoginSDKUtils.getUserId());
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three TextView fields back to null; a response that arrives later
        // sees null and skips its update.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Sends three requests one after another without waiting; none depends on another's result,
     * and a failure in one only shows a toast and leaves the other labels as they are.
     */
    private void loadData() {
        Tina.build().call(new RecruitMainResumeFindRequest())
                .callBack(new TinaSingleCallBack<RecruitMainResumeResponse>() {
                    @Override
                    public void onSuccess(RecruitMainResumeResponse recruitMainResumeResponse) {
                        // The label is touched only when the response, its data and hideInfo are
                        // all present; otherwise the previous text stays.
                        if (recruitMainResumeResponse != null && recruitMainResumeResponse.data != null && recruitMainResumeResponse.data.getHideInfo() != null) {
                            if (tvPrivacy != null) {
                                // hideInfo 0 selects the first of the two privacy labels and any
                                // other value selects the second; both strings equal the picker
                                // entries in onPrivacyClicked.
                                tvPrivacy.setText(recruitMainResumeResponse.data.getHideInfo() == 0 ? "可被招聘者搜索到" : "完全隐藏不被搜索到");
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .deamon(getActivity()).request();

        Tina.build().call(new RecruitFileResumeFindRequest())
                .callBack(new TinaSingleCallBack<RecruitFileResumeResponse>() {
                    @Override
                    public void onSuccess(RecruitFileResumeResponse recruitFileResumeResponse) {
                        // The view may already be unbound when the response arrives, so nothing is
                        // written after onDestroyView.
                        if (tvFileResume == null) {
                            return;
                        }
                        if (recruitFileResumeResponse != null && recruitFileResumeResponse.data != null) {
                            // The label shows the count of returned file resumes, e.g. three
                            // entries format %d as 3.
                            if (recruitFileResumeResponse.data.size() > 0) {
                                tvFileResume.setText(String.format(Locale.CHINA, "已上传%d份", recruitFileResumeResponse.data.size()));
                            } else {
                                // An empty list clears the label, while a null response or null
                                // data leaves the earlier text untouched.
                                tvFileResume.setText(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .deamon(getActivity()).request();

        RecruitUserBaseInfoRequest recruitUserBaseInfoRequest = new RecruitUserBaseInfoRequest();
        recruitUserBaseInfoRequest.setTalCom("I");
        Tina.build().call(recruitUserBaseInfoRequest)
                .callBack(new TinaSingleCallBack<RecruitUserBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitUserBaseInfoResponse recruitUserBaseInfoResponse) {
                        if (tvOnlineResume == null) {
                            return;
                        }
                        if (recruitUserBaseInfoResponse != null && recruitUserBaseInfoResponse.data != null) {
                            // A missing completion degree is shown as 0% in orange.
                            if (recruitUserBaseInfoResponse.data.getResumeDegree() == null) {
                                tvOnlineResume.setText("完成0%，立即提升竞争力");
                                tvOnlineResume.setTextColor(getResources().getColor(R.color.orange));
                            } else {
                                // Only the exact string "100%" counts as complete and is shown in
                                // grey without the prompt; any other value, e.g. "60%", is shown
                                // in orange with the prompt to improve.
                                if (recruitUserBaseInfoResponse.data.getResumeDegree().equals("100%")) {
                                    tvOnlineResume.setText(String.format(Locale.CHINA, "完成%s", recruitUserBaseInfoResponse.data.getResumeDegree()));
                                    tvOnlineResume.setTextColor(Color.parseColor("#9AA2A7"));
                                } else {
                                    tvOnlineResume.setText(String.format(Locale.CHINA, "完成%s，立即提升竞争力", recruitUserBaseInfoResponse.data.getResumeDegree()));
                                    tvOnlineResume.setTextColor(getResources().getColor(R.color.orange));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .deamon(getActivity()).request();

    }

    /**
     * Filled by EEResumeFragment_ViewBinding and set back to null on unbind, which is why the
     * callbacks check them.
     */
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_online_resume)
    TextView tvOnlineResume;
    @BindView(R.id.tv_file_resume)
    TextView tvFileResume;

    @OnClick(R.id.img_back)
    protected void onBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.ll_search)
    protected void onSearchClicked() {
        // Logs the click before opening the search bundle with an empty Bundle.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("search", null));

        Bundle bundle = new Bundle();
        ZbjContainer.getInstance().goBundle(getActivity(), "search", bundle);
    }

    @OnClick(R.id.ll_privacy)
    protected void onPrivacyClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("hideResume", null));
        // The option strings must stay identical to those written in loadData, since preselection
        // matches the label text against them.
        List<String> list = new ArrayList<>();
        list.add("可被招聘者搜索到");
        list.add("完全隐藏不被搜索到");
        BottomPickerDialog dialog = new BottomPickerDialog<String>(getActivity(), list);
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setSureColor(Color.parseColor("#FF832F"));
        dialog.setTitle("简历隐私");
        if (TextUtils.isEmpty(tvPrivacy.getText())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(tvPrivacy.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        // options1 is an index into list, so the label gets the matching string; only the label
        // text is set here.
        dialog.setOptionsSelectChangeListener((options1) -> {
            tvPrivacy.setText(list.get(options1));
        });
        // When the label holds text, the picker starts on the entry with equal text; if none
        // matches, the picker keeps its own default position.
        if (!TextUtils.isEmpty(tvPrivacy.getText())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(tvPrivacy.getText().toString())) {
                    dialog.setCurrentItems(i);
                }
            }
        }
        dialog.show();
    }

    @OnClick(R.id.ll_online_resume)
    protected void onOnlineResumeClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("onlineResume", null));
        // Opens the online resume screen; onResume reloads the completion label when the user
        // returns.
        RecruitResumeOnlineActivity.start(requireContext());
    }

    @OnClick(R.id.ll_file_resume)
    protected void onFileResumeClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("fileResume", null));
        // Opens the upload screen; the file count label is refreshed by onResume on return.
        Intent intent = new Intent(getActivity(), RecruitUploadFileResumeActivity.class);
        startActivity(intent);
    }
}
