/*
 * Shows a list of chat conversations in a pull-to-refresh RecyclerView, fetched with a Tina
 * request whose call type is 2. The view toggles between the list container and an empty layout.
 * initViews binds the views and creates the adapter over one shared list, which loadList clears
 * and refills on every resume and every pull-to-refresh. Tapping a row logs a click, uploads IM
 * statistics and asks QQUtils to open an IM session with that row's target user id. The back and
 * search icons are wired through ButterKnife @OnClick handlers.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_recruit.model.request.RecruitMainCommunicationFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitMainCommunicationResponse;
import com.alvatia.utils.GlideUtils;
import com.alvatia.utils.QQUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EECommunicationFragment extends BaseLazyFragment {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.emptyLayout)
    View emptyLayout;
    @BindView(R2.id.rl_rv)
    View rlRv;
    private Unbinder unbinder;
    /**
     * The adapter holds this same list object, so loadList changes it in place and then notifies
     * the adapter. Assigning a new list here would leave the adapter showing stale rows.
     */
    private List<RecruitMainCommunicationResponse.Data> list;
    private CommunicationAdapter communicationAdapter;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ee_communication, container, false);
        unbinder = ButterKnife.bind(this, view);
        list = new ArrayList<>();
        communicationAdapter = new CommunicationAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(communicationAdapter);
        // The position indexes the shared list directly, so the tapped row and the entry read here
        // are the same object.
        communicationAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecruitMainCommunicationResponse.Data data = list.get(position);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("chat", data.getToUserId()));
            IMStatisticsUtils.Companion.upload(getActivity(), IMStatisticsUtils.IM_FROM_DEMAND_INFO, data.getToUserId());
            HashMap<String, String> map = new HashMap<>();
            // The IM request map carries only the target user id, under the key that QQUtils
            // supplies.
            map.put(QQUtils.Companion.getKEY_USERID(), data.getToUserId());
            new QQUtils(getActivity()).requestUserIm(map, IMStatisticsUtils.IM_FROM_DEMAND_INFO, true);
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            // Only a refresh triggers work, and it reloads the whole list rather than appending to
            // it.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-JobCenterChat", LoginSDKUtils.getUserId());
        // Reloads on every resume, so the list reflects anything that changed while another screen
        // was in front.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        loadList();
    }

    /**
     * The start and end callbacks show and hide the loading indicator only when the host activity
     * is a BaseActivity; any other host gets no indicator.
     */
    private void loadList() {
        RecruitMainCommunicationFindRequest request = new RecruitMainCommunicationFindRequest();
        request.setCallType(2);
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<RecruitMainCommunicationResponse>() {
            @Override
            public void onSuccess(final RecruitMainCommunicationResponse o) {
                // Once onDestroyView unbinds, ButterKnife nulls the bound fields, so a null
                // emptyLayout means the view is gone and nothing may be touched.
                if (emptyLayout == null) {
                    return;
                }
                // The list is cleared before the response is checked, so a null response also
                // empties it. For example, 3 shown rows followed by a response with null data
                // leave 0 rows and the empty layout visible.
                list.clear();
                if (o != null && o.data != null) {
                    list.addAll(o.data);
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

                // Runs on every successful path, so the adapter always matches the cleared or
                // refilled list.
                communicationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                // Failure keeps the list contents but hides them behind the empty layout and shows
                // the error message as a toast.
                if (emptyLayout == null) {
                    return;
                }
                ZbjToast.show(getActivity(), e.getErrorMsg());
                emptyLayout.setVisibility(View.VISIBLE);
                rlRv.setVisibility(View.GONE);
            }
        }).deamon(getActivity()).request();
    }

    @OnClick(R2.id.img_back)
    protected void onBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.img_search)
    protected void onSearchClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("search", null));
        Bundle bundle = new Bundle();
        ZbjContainer.getInstance().goBundle(getActivity(), "search", bundle);
    }

    /**
     * An inner class, so it can reach the fragment's resources. Each row is inflated from the
     * recruit communication item layout.
     */
    class CommunicationAdapter extends BaseQuickAdapter<RecruitMainCommunicationResponse.Data, BaseViewHolder> {

        public CommunicationAdapter(List<RecruitMainCommunicationResponse.Data> data) {
            super(R.layout.item_recycler_recruit_communication, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitMainCommunicationResponse.Data item) {
            ImageView imageView = helper.itemView.findViewById(com.telnoren.parttime.R.id.iv_head);
            // Draws the avatar as a circle and falls back to the default recruit header drawable.
            GlideUtils.INSTANCE.showImageCircle(imageView, item.getDutyHeadPath(), R.drawable.tag_recruit_header_default);
            helper.setText(io.dcloud.base.R.id.tv_name, item.getDutyUserName());
            // The company name and duty are joined by a middle dot on one line, for example
            // "Acme·Engineer".
            helper.setText(com.telnoren.parttime.R.id.tv_company, item.getCompanyName() + "·" + item.getEmployeeDuty());
            helper.setText(com.telnoren.parttime.R.id.tv_content, item.getLastMsg());
            TextView tv_count = helper.itemView.findViewById(com.telnoren.parttime.R.id.tv_count);
        }
    }


}
