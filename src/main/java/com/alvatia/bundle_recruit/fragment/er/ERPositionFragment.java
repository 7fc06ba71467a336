/*
 * Shows the employer's own job positions in a list that is filtered by status tabs, and opens a
 * position's detail screen when a row is tapped. One request object, built with the company id,
 * holds the current filter. The radio group, or the starting position argument, rewrites its
 * status list and passed value, and then loadList sends it and refills the list behind MyAdapter.
 * Each onResume also logs a page view and reloads with whatever filter is current. Views are bound
 * in initViews and unbound in onDestroyView, and a response that arrives after unbinding is
 * ignored.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity;
import com.alvatia.bundle_recruit.activity.RecruitPositionDetailActivity;
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment;
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ERPositionFragment extends BaseRecruitFragment {
    @BindView(R.id.rg_scan)
    RadioGroup rgScan;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_auditing)
    RadioButton rbAuditing;
    @BindView(R.id.rb_opening)
    RadioButton rbOpening;
    @BindView(R.id.rb_to_open)
    RadioButton rbToOpen;
    @BindView(R.id.rb_audit_failure)
    RadioButton rbAuditFailure;
    @BindView(com.telnoren.parttime.R.id.rb_close)
    RadioButton rbClose;
    @BindView(R.id.rb_infraction)
    RadioButton rbInfraction;

    @BindView(com.telnoren.parttime.R.id.empty_layout)
    View emptyView;
    @BindView(R.id.rl_rv)
    View dataView;
    @BindView(com.telnoren.parttime.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.telnoren.parttime.R.id.empty_view)
    RecruitEmptyView emtView;

    /**
     * Kept so onDestroyView can clear every bound field, which loadList's success callback relies
     * on to detect a destroyed view.
     */
    private Unbinder unbinder;
    /**
     * Shared mutable filter: tab handlers write its status list and passed value, and loadList
     * sends whatever it holds at that moment.
     */
    private RecruitERPositionRequest request;
    /**
     * The same instance backs myAdapter for the fragment's lifetime, so it is refilled in place
     * rather than replaced.
     */
    private List<RecruitErPositionResponse.Data> list;
    private MyAdapter myAdapter;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_er_position, container, false);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen logs the page again and
        // reloads with the filter last chosen.
        ZbjClickManager.getInstance().changePageView("ZP-RecruitCenterPost", LoginSDKUtils.getUserId());
        //加载数据
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Resets all seven tab labels to 14 so the caller can enlarge only the selected one to 16;
     * without this the previously selected tab would stay large.
     */
    private void setRadioButtonSize() {
        rbAll.setTextSize(14);
        rbAuditing.setTextSize(14);
        rbOpening.setTextSize(14);
        rbToOpen.setTextSize(14);
        rbAuditFailure.setTextSize(14);
        rbClose.setTextSize(14);
        rbInfraction.setTextSize(14);
    }

    private void initView() {
        request = new RecruitERPositionRequest();
        request.setCompanyId(UserResumeUtil.getCompanyId(getActivity()));

        // Listener and argument block below map the same seven tabs to the same request values and
        // must be changed together.
        rgScan.setOnCheckedChangeListener((radioGroup, id) -> {
            setRadioButtonSize();
            // Only the infraction tab switches this to GONE; the value is passed to the host's
            // button afterwards.
            int isHide = View.VISIBLE;
            switch (id) {
                //全部
                case R.id.rb_all:
                    rbAll.setTextSize(16);
                    // Both filter fields are set to null here, so nothing from an earlier tab
                    // carries over.
                    request.setPositionStatusList(null);
                    request.setPositionPassed(null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "全部"));
                    break;
                //审核中
                case R.id.rb_auditing:
                    rbAuditing.setTextSize(16);
                    // Statuses 1 and 2 are the two pending codes listed beside positionStatus in
                    // convert.
                    request.setPositionStatusList(Arrays.asList(1, 2));
                    request.setPositionPassed(null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "审核中"));
                    break;
                //已开放
                case R.id.rb_opening:
                    rbOpening.setTextSize(16);
                    // Opening and to-open share status 3 and differ only by positionPassed, sent
                    // as the strings "1" and "0".
                    request.setPositionStatusList(Collections.singletonList(3));
                    request.setPositionPassed("1");
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "开放中"));
                    break;
                //待开放
                case R.id.rb_to_open:
                    rbToOpen.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(3));
                    request.setPositionPassed("0");
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "待开放"));
                    break;
                //审核失败
                case R.id.rb_audit_failure:
                    rbAuditFailure.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(4));
                    request.setPositionPassed(null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "审核失败"));
                    break;
                //已关闭
                case com.telnoren.parttime.R.id.rb_close:
                    rbClose.setTextSize(16);
                    // Closed sends no status list, only positionPassed "2".
                    request.setPositionStatusList(null);
                    request.setPositionPassed("2");
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "已关闭"));
                    break;
                //违规
                case R.id.rb_infraction:
                    isHide = View.GONE;
                    rbInfraction.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(6));
                    request.setPositionPassed(null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("status", "违规"));
                    break;
            }
            // The button visibility is only forwarded when the host is RecruitMyPositionActivity;
            // other hosts are left alone.
            if (getActivity() instanceof RecruitMyPositionActivity) {
                ((RecruitMyPositionActivity) getActivity()).setBtnVisibility(isHide);
            }
            //加载数据
            loadList();
        });

        // The "position" argument 0–6 follows the tab order above; a value outside that range
        // matches no case, leaving every label at 14 and the request with the filter it was built
        // with.
        if (getArguments() != null) {
            int isHide = View.VISIBLE;
            int position = getArguments().getInt("position", 0);
            setRadioButtonSize();
            switch (position) {
                //全部
                case 0:
                    rbAll.setTextSize(16);
                    request.setPositionStatusList(null);
                    request.setPositionPassed(null);
                    // When the checked id changes, check notifies the listener registered above,
                    // which reapplies the same filter, logs a click and loads; this is why the
                    // listener is set first.
                    rgScan.check(R.id.rb_all);
                    break;
                //审核中
                case 1:
                    rbAuditing.setTextSize(16);
                    request.setPositionStatusList(Arrays.asList(1, 2));
                    request.setPositionPassed(null);
                    rgScan.check(R.id.rb_auditing);
                    break;
                //已开放
                case 2:
                    rbOpening.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(3));
                    request.setPositionPassed("1");
                    rgScan.check(R.id.rb_opening);
                    break;
                //待开放
                case 3:
                    rbToOpen.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(3));
                    request.setPositionPassed("0");
                    rgScan.check(R.id.rb_to_open);
                    break;
                //审核失败
                case 4:
                    rbAuditFailure.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(4));
                    request.setPositionPassed(null);
                    rgScan.check(R.id.rb_audit_failure);
                    break;
                //已关闭
                case 5:
                    rbClose.setTextSize(16);
                    request.setPositionStatusList(null);
                    request.setPositionPassed("2");
                    rgScan.check(com.telnoren.parttime.R.id.rb_close);
                    break;
                //违规
                case 6:
                    isHide = View.GONE;
                    rbInfraction.setTextSize(16);
                    request.setPositionStatusList(Collections.singletonList(6));
                    request.setPositionPassed(null);
                    rgScan.check(R.id.rb_infraction);
                    break;
            }
            if (getActivity() instanceof RecruitMyPositionActivity) {
                ((RecruitMyPositionActivity) getActivity()).setBtnVisibility(isHide);
            }
            //加载数据
            loadList();
        }

        // The adapter keeps this list; loadList clears and refills it and then calls
        // notifyDataSetChanged.
        list = new ArrayList<>();
        myAdapter = new MyAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position)->{
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("postDetail", null));
            // The click position indexes list directly, since the adapter shows list in order.
            String positionId = list.get(position).getComPositionInfoVo().getPositionId();
            Intent intent = new Intent(requireContext(), RecruitPositionDetailActivity.class);
            intent.putExtra("positionId", positionId);
            intent.putExtra("isSelf", true);
            startActivity(intent);
        });

        // The empty view's button opens the "web" container at Config.JOB_TAB_URL plus "/quick".
        emtView.setBtnClickListener(v-> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.JOB_TAB_URL + "/quick");
            ZbjContainer.getInstance().goBundle(getActivity(), "web", bundle);
        });
    }

    /**
     * Sends the current request, shows the host's loading indicator at start and hides it at end
     * when the host is a BaseActivity, and on success rebuilds the list and toggles the empty and
     * data views.
     */
    private void loadList() {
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
                .callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
                    @Override
                    public void onSuccess(final RecruitErPositionResponse response) {
                        // unbind sets emptyView to null in onDestroyView, so a response arriving
                        // after the view is gone returns here without touching views.
                        if (emptyView == null) {
                            return;
                        }
                        // Cleared before the null check, so a null response or null data ends with
                        // an empty list and the empty layout.
                        list.clear();
                        if (response != null && response.data != null) {
                            //去除岗位状态与开放状态均为0的岗位
                            for (int i = response.data.size() - 1; i >= 0; i--) {
                                RecruitErPositionResponse.Data.ComPositionInfoVoBean comPositionInfoVo = response.data.get(i).getComPositionInfoVo();
                                // A row is dropped only when both values are non-null and 0; a row
                                // with just one of them 0 is kept.
                                if (comPositionInfoVo.getPositionStatus() != null && comPositionInfoVo.getPositionStatus() == 0
                                && comPositionInfoVo.getPositionPassed() != null && comPositionInfoVo.getPositionPassed() == 0) {
                                    response.data.remove(i);
                                }
                            }
                            list.addAll(response.data);
                            // Filtering can empty the list, so emptiness is tested after removal,
                            // not on the raw response size.
                            if (list.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                dataView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                dataView.setVisibility(View.GONE);
                            }
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            dataView.setVisibility(View.GONE);
                        }
                        // Called after every success, including empty results, so rows from the
                        // previous filter disappear.
                        myAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure only a toast is shown; the list and view visibility keep the
                        // previous result.
                        ZbjToast.show(getActivity(), e.getErrorMsg());
                    }
                })
                .deamon(getActivity())
                .request();
    }

    @Override
    protected void initData() {

    }

    /**
     * Binds each Data to item_recycler_er_position: fills name, salary, city, education and
     * experience texts, then chooses the payment view and status icon from the status pair.
     */
    class MyAdapter extends BaseQuickAdapter<RecruitErPositionResponse.Data, BaseViewHolder> {

        public MyAdapter(List<RecruitErPositionResponse.Data> data) {
            super(R.layout.item_recycler_er_position, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErPositionResponse.Data item) {
            // A row missing either the info or the requirement object is returned from without
            // binding anything.
            if (item == null || item.getComPositionInfoVo() == null || item.getComPositionReqVo() == null) {
                return;
            }

            helper.setText(io.dcloud.base.R.id.tv_name, item.getComPositionInfoVo().getPositionName());
            // For integer salaries 8000 and 15000 this gives "8-15K"; pay index 13 then makes it
            // "8-15K·13薪".
            String str = item.getComPositionReqVo().getMinSalary()/1000 + "-" + item.getComPositionReqVo().getMaxSalary()/1000 + "K";
            // Both bounds at -1 replace the range with the negotiable label, and a positive pay
            // index is still appended, e.g. "面议·13薪".
            if (item.getComPositionReqVo().getMinSalary() == -1 && item.getComPositionReqVo().getMaxSalary() == -1) {
                str = "面议";
            }
            if (item.getComPositionReqVo().getPayIndex() > 0) {
                str = str + "·" + item.getComPositionReqVo().getPayIndex() + "薪";
            }
            helper.setText(com.telnoren.parttime.R.id.tv_status, item.getComPositionInfoVo().getPositionStatusName());
            // The same text goes into both payment views; the branches below decide which one is
            // visible.
            helper.setText(R.id.tv_payment, str);
            helper.setText(R.id.tv_payment_min, str);
            helper.setText(com.telnoren.parttime.R.id.tv_address, item.getComPositionInfoVo().getCityName());
            helper.setText(R.id.tv_background, item.getComPositionReqVo().getPositionEducationName());
            helper.setText(R.id.tv_experience, item.getComPositionReqVo().getPositionExperienceName());

            TextView tvPaymentMin = helper.itemView.findViewById(R.id.tv_payment_min);
            TextView tvPayment = helper.itemView.findViewById(R.id.tv_payment);
            TextView tvStatus = helper.itemView.findViewById(com.telnoren.parttime.R.id.tv_status);
            ImageView ivStatus = helper.itemView.findViewById(R.id.iv_status);

            Integer positionStatus = item.getComPositionInfoVo().getPositionStatus();//岗位状态 1 待审核 2 特殊待审核  3 审核通过(是否开放查看positionPassed) 4 审核不通过
            Integer positionPassed = item.getComPositionInfoVo().getPositionPassed();//0 待开放 1 开放 2 关闭

            // Views are recycled, so each branch sets the visibility of all four views and no
            // state leaks from an earlier row. Handling null here first keeps the later == 3 and
            // == 4 unboxing from seeing null.
            if (positionStatus == null || positionStatus == 1 || positionStatus == 2) {
                tvPayment.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_auditing_er));
            } else if (positionPassed != null && positionPassed == 0 && positionStatus == 3) {
                tvPayment.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_to_open_er));
            } else if (positionPassed != null && positionPassed == 1 && positionStatus == 3) {
                // Only an approved and open position shows the full payment view with no icon.
                tvPayment.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
            } else if (positionPassed != null && positionPassed == 2 && positionStatus == 3) {
                tvPayment.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_closed_er));
            } else if (positionStatus == 4) {
                tvPayment.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_audit_failure_er));
            } else {
                tvPayment.setVisibility(View.GONE);
                tvPaymentMin.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
            }
        }
    }
}
