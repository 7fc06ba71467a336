/*
 * Shows the recruiter's list of chat contacts and opens a chat when a row is tapped. initViews
 * binds the layout, creates the shared list and the adapter that renders it; onResume logs a page
 * view and calls loadList. loadList asks the server for the contacts, refills the shared list
 * newest first, switches between the empty layout and the list and notifies the adapter. The list
 * instance is shared with the adapter, so it is only ever changed in place.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment;
import com.alvatia.bundle_recruit.model.request.RecruitEECommunicationFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitEECommunicationResponse;
import com.alvatia.utils.DateUtils;
import com.alvatia.utils.GlideUtils;
import com.alvatia.utils.QQUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ERCommunicationFragment extends BaseRecruitFragment {
    private Unbinder unbinder;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_er_communication, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The same list object is given to the adapter and refilled by loadList, so the adapter's
        // positions always index into it.
        list = new ArrayList<>();
        communicationAdapter = new CommunicationAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(communicationAdapter);
        // position indexes the shared list, which holds exactly the rows the adapter shows.
        communicationAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecruitEECommunicationResponse.Data data = list.get(position);

            // Logs the chat click and uploads an IM statistic with the contact's id before the
            // chat is requested.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("chat", data.getToUserId()));
            IMStatisticsUtils.Companion.upload(getActivity(), IMStatisticsUtils.IM_FROM_DEMAND_INFO, data.getToUserId());
            HashMap<String, String> map = new HashMap<>();
            // The chat request gets a map holding only the contact's user id, under the key
            // supplied by QQUtils.
            map.put(QQUtils.Companion.getKEY_USERID(), data.getToUserId());
            new QQUtils(getActivity()).requestUserIm(map, IMStatisticsUtils.IM_FROM_DEMAND_INFO, true);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects chats started from this screen once the
        // user returns.
        ZbjClickManager.getInstance().changePageView("ZP-RecruitCenterChat", LoginSDKUtils.getUserId());
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    protected void initData() {
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.rl_rv)
    View rlRv;

    private List<RecruitEECommunicationResponse.Data> list;

    private CommunicationAdapter communicationAdapter;

    /**
     * Renders each contact row from one response entry using the item layout.
     */
    class CommunicationAdapter extends BaseQuickAdapter<RecruitEECommunicationResponse.Data, BaseViewHolder> {
        public CommunicationAdapter(List<RecruitEECommunicationResponse.Data> data) {
            super(R.layout.item_recycler_recruit_communication, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitEECommunicationResponse.Data item) {
            ImageView imgHead = helper.itemView.findViewById(com.telnoren.parttime.R.id.iv_head);
            // A circular avatar is loaded from the head path, with the default header drawable as
            // fallback.
            GlideUtils.INSTANCE.showImageCircle(imgHead, item.getTalentsHeadPath(), R.drawable.tag_recruit_header_default);
            helper.setText(io.dcloud.base.R.id.tv_name, item.getTalentsName());
            helper.setText(com.telnoren.parttime.R.id.tv_company, item.getPositionName());
            // A missing or empty last message shows the fixed fallback label instead.
            helper.setText(com.telnoren.parttime.R.id.tv_content, TextUtils.isEmpty(item.getLastMsg()) ? "系统消息" : item.getLastMsg());
            // createTime is passed to new Date as epoch milliseconds and formatted by DateUtils
            // for display.
            helper.setText(com.telnoren.base.R.id.tv_time, DateUtils.getMsgTimeShow(new Date(item.getCreateTime())));
            TextView tvCount = helper.itemView.findViewById(com.telnoren.parttime.R.id.tv_count);
        }
    }

    @OnClick(R.id.img_back)
    protected void onBackClicked() {
        getActivity().onBackPressed();
    }

    private void loadList() {
        RecruitEECommunicationFindRequest request = new RecruitEECommunicationFindRequest();
        request.setCallType(1);

        // The loading indicator is shown and hidden only when the host activity is a BaseActivity;
        // any other host gets no indicator.
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<RecruitEECommunicationResponse>() {
            @Override
            public void onSuccess(RecruitEECommunicationResponse recruitEECommunicationResponse) {
                // emptyLayout is null after unbind, so a late response is ignored rather than
                // touching cleared views.
                if (emptyLayout == null) {
                    return;
                }
                // Clearing before refilling keeps repeated resumes from duplicating rows.
                list.clear();
                if (recruitEECommunicationResponse != null && recruitEECommunicationResponse.data != null) {
                    list.addAll(recruitEECommunicationResponse.data);
                    // newest first
                    Collections.sort(list, (o1, o2) -> {
                        if (o1.getCreateTime() == o2.getCreateTime()) {
                            return 0;
                        }
                        return o1.getCreateTime() > o2.getCreateTime() ? -1 : 1;
                    });
                    // A non-empty list shows the RecyclerView container; an empty or missing
                    // result shows the empty layout.
                    if (list.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        rlRv.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        rlRv.setVisibility(View.GONE);
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    rlRv.setVisibility(View.GONE);
                }
                // The list was changed in place, so the adapter must be told to redraw all rows.
                communicationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                // On failure the toast is shown first, then the empty layout replaces the list;
                // the old rows stay in the list but are hidden.
                ZbjToast.show(getActivity(), e.getErrorMsg());
                if (emptyLayout == null) {
                    return;
                }
                emptyLayout.setVisibility(View.VISIBLE);
                rlRv.setVisibility(View.GONE);
            }
        }).deamon(getActivity()).request();
    }
}
