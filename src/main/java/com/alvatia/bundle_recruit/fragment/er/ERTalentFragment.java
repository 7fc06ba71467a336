/*
 * Shows a horizontal strip of the company's open positions and a paged list of candidates matched
 * to the selected one. onResume calls loadData, which marks the first position and calls
 * updateFilter. updateFilter copies that position's city, type, id and labels into the shared
 * filterRequest and calls loadList, which fetches page currentPage and fills talentList. The city
 * and keyword pickers, the newest/recommend radio group and pull-to-refresh also change
 * filterRequest and reload from page 1. Scroll and layout listeners post delayed runnables that
 * report each list index once per page-1 load, tagged with the dataId and scene from the latest
 * response.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.FragmentErTalentBinding;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.adv.AdvExposureControll;
import com.alvatia.adv.AdvExposureUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity;
import com.alvatia.bundle_recruit.activity.RecruitCitySelectActivity;
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity;
import com.alvatia.bundle_recruit.activity.RecruitTalentDetailActivity;
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment;
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest;
import com.alvatia.bundle_recruit.model.request.RecruitERTalentPageRequest;
import com.alvatia.bundle_recruit.model.response.RecruitERTalentPageResponse;
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ERTalentFragment  extends BaseRecruitFragment {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private FragmentErTalentBinding binding;
    /**
     * Created on the main looper in initBindingView; runs the delayed exposure checks, so nothing
     * may be posted before initBindingView has run.
     */
    private Handler handler;
    /**
     * Only the runnable stored most recently in each of these two fields can be cancelled by
     * updateFilter and onDetach, because each scroll or layout pass overwrites the field.
     */
    private Runnable scrollRunnable;
    private Runnable layoutRunnable;
    /**
     * The single request object that every filter change mutates in place; loadList sends it with
     * start set to currentPage.
     */
    private RecruitERTalentPageRequest filterRequest;
    private List<RecruitErPositionResponse.Data> typeList;
    private TypeAdapter typeAdapter;
    private List<RecruitERTalentPageResponse.Data.ListBean> talentList;
    private PositionAdapter talentAdapter;
    /**
     * The currently selected position; onActivityResult writes the picked city and keywords back
     * into it, so selecting the same position again restores them through updateFilter.
     */
    private RecruitErPositionResponse.Data filterBean;
    private final int REQUEST_CODE_CITY = 1;
    private final int REQUEST_CODE_SKILL = 4;
    /**
     * Keywords currently chosen, serialized to JSON and handed to RecruitSkillActivity so it opens
     * with them preselected.
     */
    private List<SkillSelectResponse.Data.ItemBean> selectList;
    /**
     * List indexes already reported for exposure; loadList clears it on page 1 so indexes in the
     * new results are reported again.
     */
    List<Integer> scrollList = new ArrayList<>();
    /**
     * The dataId and scene from the last list response; they go into exposure reports and the
     * detail intent, and are reset to the default scene whenever the filter changes.
     */
    private String dataId = null;
    private String scene = "app_android_zwt_talents";
    /**
     * Read from the fragment arguments and applied once by updateFilter, which then clears it.
     */
    private boolean newest = false;
    /**
     * One-based page number, sent as the request's start value.
     */
    private int currentPage = 1;
    /**
     * Cleared before launching an activity from here, so the next onResume skips reloading
     * positions once and then sets it back.
     */
    private boolean resumeLoad = true;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_er_talent, container, false);
        this.binding = FragmentErTalentBinding.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-RecruitCenterRecommend",LoginSDKUtils.getUserId());
        // Coming back from the detail, city or keyword screens keeps the current list and filter;
        // the flag is re-armed here for the next resume.
        if (resumeLoad) {
            loadData();
        } else {
            resumeLoad = true;
        }

    }

    @Override
    public void initBindingView() {
        // Missing arguments make getArguments return null and throw here; the catch leaves newest
        // false.
        try {
            //是否展示最新
            this.newest = this.getArguments().getBoolean("newest");
        } catch (Exception e) {
        }
        handler = new Handler(Looper.getMainLooper());
        this.filterRequest = new RecruitERTalentPageRequest();
        // Both buttons keep recommend true and differ only in the newest flag; any switch restarts
        // paging with the default scene and shows the loading dialog.
        binding.rgScan.setOnCheckedChangeListener((group, checkedId) -> {
            //人才筛选 最新/推荐
            if (checkedId == R.id.rb_newest) {
                filterRequest.setNewest(true);
                filterRequest.setRecommend(true);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("newest",null));
            } else if (checkedId == R.id.rb_suggest) {
                filterRequest.setNewest(false);
                filterRequest.setRecommend(true);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("recommend",null));
            }
            currentPage = 1;
            filterRequest.setScene("app_android_zwt_talents");
            filterRequest.setDataId(null);
            dataId = null;
            scene = "app_android_zwt_talents";
            loadList(true);
        });

        //岗位
        this.typeList = new ArrayList<>();
        this.typeAdapter = new TypeAdapter(typeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvType.setLayoutManager(linearLayoutManager);
        binding.rvType.setAdapter(typeAdapter);
        // Single selection: every position is unchecked, the tapped one is checked, the strip is
        // redrawn, and updateFilter applies that position.
        this.typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RecruitErPositionResponse.Data data:typeList) {
                data.setChecked(false);
            }
            typeList.get(position).setChecked(true);
            typeAdapter.notifyDataSetChanged();
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("position",typeList.get(position).getComPositionInfoVo().getPositionName()));
            updateFilter(position);
        });

        //人才列表
        this.talentList = new ArrayList<>();
        this.talentAdapter = new PositionAdapter(talentList);
        binding.rvPosition.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPosition.setAdapter(talentAdapter);
        // Runs on every layout pass but only while page 1 is shown, so the items first rendered
        // after a load get reported without waiting for a scroll.
        binding.rvPosition.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if(currentPage == 1){
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvPosition.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // The dataId is captured now, so a report that fires after the delay carries the
                // id of the results that were visible at this moment.
                String id = dataId;
                layoutRunnable = () -> {

                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    // Only indexes visible both at layout time and after the delay are reported.
                    // For example, if items 0–3 are visible first and 1–4 after the delay, then
                    // indexes 1, 2 and 3 are reported, each only if it is not already in
                    // scrollList.
                    for (int i = firstItem; i <= lastItem; i++) {
                        if (i <= lastVisiblePosition && i >= firstVisiblePosition) {
                            if (!scrollList.contains(i)) {
                                scrollList.add(i);
                                if (talentList.size() > i) {
                                    if (talentList.get(i) != null) {
                                        if (talentList.get(i).getId() != null) {
                                            Log.d(TAG, "run: " + (i) + talentList.get(i).getId() + "scene:" + scene);
                                            if (isAdded()) {
                                                AdvExposureUtils.Companion.onTalentOrPosition(requireContext(),talentList.get(i).getId(),scene == null ?"":scene,
                                                        AdvExposureUtils.Companion.getTYPE_ZP_TALENT(), id == null ?"":id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                };
                // The difference is 0 when exactly one row is visible, and also when the list is
                // empty, since both positions are then -1, so in those cases nothing is scheduled.
                int visibleItemCount = lastVisiblePosition - firstVisiblePosition;
                if(visibleItemCount != 0){
                    handler.postDelayed(layoutRunnable, AdvExposureControll.judgeTimeInterval);
                }
            }
        });
        // Opens the detail screen with the candidate's user id, the current dataId and scene, and
        // the selected position's id and name when a position is selected.
        this.talentAdapter.setOnItemClickListener((adapter, view, position) -> {
            resumeLoad = false;
            RecruitERTalentPageResponse.Data.ListBean bean = talentList.get(position);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("talentDetail",bean.getId()));
            Intent intent = new Intent(getActivity(), RecruitTalentDetailActivity.class);
            intent.putExtra("talentId", bean.getUserId());
            intent.putExtra("dataId", dataId);
            intent.putExtra("scene", scene);
            if (this.filterBean != null) {
                if (this.filterBean.getComPositionInfoVo() != null) {
                    intent.putExtra("positionId", this.filterBean.getComPositionInfoVo().getPositionId());
                    intent.putExtra("positionName", this.filterBean.getComPositionInfoVo().getPositionName());
                }
            }
            startActivity(intent);
        });

        binding.rvPosition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }


            // Same two-sample exposure check as the layout listener, but it runs on any page,
            // after every scroll step.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                String id = dataId;
                scrollRunnable = () -> {

                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    for (int i = firstItem; i <= lastItem; i++) {
                        // An index counts only if it was in the range sampled at scroll time and
                        // is still visible when the runnable runs after judgeTimeInterval.
                        if (i <= lastVisiblePosition && i >= firstVisiblePosition) {
                            if (!scrollList.contains(i)) {
                                scrollList.add(i);
                                Log.d(TAG, "run: " + (i));
                                if (talentList.size() > i) {
                                    if (talentList.get(i) != null) {
                                        if (talentList.get(i).getId() != null) {
                                            if(isAdded()) {
                                                AdvExposureUtils.Companion.onTalentOrPosition(requireContext(),talentList.get(i).getId(),scene == null ?"":scene,
                                                        AdvExposureUtils.Companion.getTYPE_ZP_TALENT(), id == null ?"":id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                };

                int visibleItemCount = lastVisiblePosition - firstVisiblePosition;
                if(visibleItemCount != 0){
                    handler.postDelayed(scrollRunnable, AdvExposureControll.judgeTimeInterval);
                }
            }
        });


        //滚动刷新加载组件
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page without the loading dialog, and onSuccess
                // appends to the list because currentPage is then above 1.
                currentPage++;
                loadList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the default scene and no dataId, like
                // the other filter changes, but without the loading dialog.
                currentPage = 1;
                filterRequest.setScene("app_android_zwt_talents");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_zwt_talents";
                loadList(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 加载初始化岗位数据
     */
    private void loadData() {
        //请求岗位接口
        if (UserResumeUtil.getCompanyId(this.getActivity()) == null) {
            return;
        }
        RecruitERPositionRequest positionRequest = new RecruitERPositionRequest();
        positionRequest.setCompanyId(UserResumeUtil.getCompanyId(this.getActivity()));
        positionRequest.setPositionStatusList(Collections.singletonList(3));
        positionRequest.setPositionPassed("1");
        Tina.build().call(positionRequest).callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
            @Override
            public void onSuccess(final RecruitErPositionResponse positionResponse) {

                // On a non-empty result the first position is checked and the strip is replaced;
                // each position's labels are then emptied in place, so updateFilter starts with no
                // keywords and the keyword chip shows only "筛选".
                if (positionResponse != null && positionResponse.data != null && positionResponse.data.size() > 0) {
                    positionResponse.data.get(0).setChecked(true);
                    typeList.clear();
                    typeList.addAll(positionResponse.data);
                    typeAdapter.notifyDataSetChanged();
                    for (RecruitErPositionResponse.Data data: positionResponse.data) {
                        data.setComPositionLabVoList(new ArrayList<>());
                    }
                    updateFilter(0);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).deamon(getActivity()).request();
        // Runs right after the request is queued, without waiting for its result; each call
        // replaces the four click listeners.
        setListener();
    }

    private void loadList(boolean needLoading) {
        // Created here if initBindingView has not yet built the request.
        if (filterRequest == null) {
            filterRequest = new RecruitERTalentPageRequest();
        }
        this.filterRequest.setStart(this.currentPage);
        if(currentPage == 1){
            scrollList.clear();
        }
        // The loading dialog appears only when needLoading is set and the host activity is a
        // BaseActivity.
        Tina.build().startCallBack(() -> {
            if (getActivity() instanceof BaseActivity && needLoading) {
                ((BaseActivity) getActivity()).showLoading();
            }
        }).endCallBack(() -> {
            if (getActivity() instanceof BaseActivity && needLoading) {
                ((BaseActivity) getActivity()).hideLoading();
            }
        }).call(this.filterRequest).callBack(new TinaSingleCallBack<RecruitERTalentPageResponse>() {
            @Override
            public void onSuccess(final RecruitERTalentPageResponse listResponse) {
                // Both the refresh and load-more indicators are stopped whichever gesture started
                // the request.
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
                // Page 1 replaces the list, and any later page appends to it.
                if (currentPage == 1) {
                    talentList.clear();
                }
                if (listResponse != null && listResponse.data != null && listResponse.data.getList() != null) {
                    talentList.addAll(listResponse.data.getList());
                    //上报大数据
                    filterRequest.setScene(listResponse.data.getScene());
                    filterRequest.setDataId(listResponse.data.getDataId());
                    dataId = listResponse.data.getDataId();
                    scene = listResponse.data.getScene();
                    // getTotal is compared with the page number, so load-more is disabled once
                    // they are equal; for example, with total 3 it stops after the third page
                    // loads.
                    if (listResponse.data.getTotal() == currentPage) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (talentList.size() > 0) {
                        binding.rlPosition.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlPosition.setVisibility(View.GONE);
                    }
                } else {
                    // A response without a list hides the section but leaves talentList as it was,
                    // which after a page-1 load is already empty.
                    binding.rlPosition.setVisibility(View.GONE);
                }
                talentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
            }
        }).request();

    }

    private void updateFilter(int position) {
        //修改相应的配置
        handler.removeCallbacks(scrollRunnable);
        handler.removeCallbacks(layoutRunnable);
        // An out-of-range index or a null entry leaves the filter and list unchanged.
        if(typeList == null || typeList.size() <= position || typeList.get(position) == null){
            return;
        }
        this.filterBean = typeList.get(position);
        filterRequest.setCityId(this.filterBean.getComPositionInfoVo().getPositionCity());
        filterRequest.setCityIdName(this.filterBean.getComPositionInfoVo().getCityName());
        filterRequest.setPositionType(Collections.singletonList(this.filterBean.getComPositionInfoVo().getPositionType()));
        filterRequest.setJobPost(this.filterBean.getComPositionInfoVo().getPositionId());
        filterRequest.setRecommend(true);
        //是否展示最新
        filterRequest.setNewest(false);
        // RadioGroup.check fires the listener in initBindingView only when the checked button
        // actually changes, and that listener then sets newest on the request to match the button.
        binding.rgScan.check(newest ? R.id.rb_newest:R.id.rb_suggest);
        // Cleared so that only the first position applied after creation honours the "newest"
        // argument; later calls select the recommend button.
        newest = false;
        //是否有默认关键词
        if(this.selectList == null){
            this.selectList = new ArrayList<>();
        }else{
            this.selectList.clear();
        }
        if(this.filterBean.getComPositionLabVoList() != null){
            List<String> labels = new ArrayList<>();
            for(RecruitErPositionResponse.Data.ComPositionLabVoBean bean : this.filterBean.getComPositionLabVoList()){
                labels.add(bean.getId());
                SkillSelectResponse.Data.ItemBean itemBean = new SkillSelectResponse.Data.ItemBean();
                itemBean.setChecked(true);
                itemBean.setId(bean.getId());
                itemBean.setLabName(bean.getLabName());
                itemBean.setLabId(bean.getId());
                this.selectList.add(itemBean);
            }

            filterRequest.setLabs(labels);
        }else{
            // A null label list sends no labs at all, while an empty list sends an empty labs
            // list.
            filterRequest.setLabs(null);
        }
        currentPage = 1;
        filterRequest.setScene("app_android_zwt_talents");
        filterRequest.setDataId(null);
        dataId = null;
        scene = "app_android_zwt_talents";
            loadList(true);
        //筛选条件是筛选城市的名称到筛选条件里
        if(!TextUtils.isEmpty(this.filterRequest.getCityIdName())){
            binding.cbAddress.setChecked(true);
            binding.cbAddress.setText(this.filterRequest.getCityIdName());
        }else{
            binding.cbAddress.setText("全国");
            binding.cbAddress.setChecked(false);
        }

        // The keyword chip shows the label count; for example, two labels give "筛选 · 2".
        if(this.filterRequest.getLabs() != null && this.filterRequest.getLabs().size() > 0){
            binding.cbScan.setChecked(true);
            binding.cbScan.setText(String.format(Locale.CHINA,"筛选 · %d", this.filterRequest.getLabs().size()));
        }else{
            binding.cbScan.setChecked(false);
            binding.cbScan.setText("筛选");
        }

    }

    private void setListener() {
        this.binding.imgBack.setOnClickListener(v -> onBackClicked());
        this.binding.rlAddress.setOnClickListener(v -> onAddressClicked());
        this.binding.rlScan.setOnClickListener(v -> onScanClicked());
        this.binding.ivAdd.setOnClickListener(v -> onAddClicked());
    }

    protected void onBackClicked() {
        this.getActivity().onBackPressed();
    }

    protected void onAddressClicked() {
        // Returning from the city picker must not reload positions, because that would overwrite
        // the picked city through updateFilter(0).
        resumeLoad = false;
        Intent intent = new Intent(this.getActivity(), RecruitCitySelectActivity.class);
        if (this.filterRequest != null) {
            if (this.filterRequest.getCityId() != null) {
                intent.putExtra("cityId", this.filterRequest.getCityId());
            }
        }
        startActivityForResult(intent, REQUEST_CODE_CITY);
    }

    protected void onScanClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("skillLabel",null));
        resumeLoad = false;
        // The keyword picker opens only when a position with a name is selected; otherwise a toast
        // is shown.
        if (this.filterBean != null && this.filterBean.getComPositionInfoVo() != null && this.filterBean.getComPositionInfoVo().getPositionName() != null) {
            Intent intent = new Intent(getActivity(), RecruitSkillActivity.class);
            if(this.selectList != null && this.selectList.size() > 0){
                intent.putExtra("selectList",new Gson().toJson(this.selectList));
            }
            // The position type is sent as a string under the "positionId" key, together with a
            // cap of 5 selectable keywords.
            intent.putExtra("positionId", "" + this.filterBean.getComPositionInfoVo().getPositionType());
            intent.putExtra("title", "关键词");
            intent.putExtra("content", "已选择");
            intent.putExtra("max", 5);
            startActivityForResult(intent, REQUEST_CODE_SKILL);
        } else {
            ZbjToast.show(getActivity(),"职位弄丢了~");
        }
    }

    protected void onAddClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("addPost",null));
        this.startActivity(new Intent(this.getContext(), QuickRecruitActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filter untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Any exception here, such as a null data intent or unparsable JSON, is swallowed and no
        // reload happens.
        try{
            if (requestCode == REQUEST_CODE_CITY) {
                String cityName = data.getStringExtra("name");
                String cityId = data.getStringExtra("id");
                this.filterRequest.setCityId(cityId);
                this.filterRequest.setCityIdName(cityName);
                // The picked city is also written into the selected position, so reselecting it in
                // the strip keeps this city.
                if (filterBean != null) {
                    if (filterBean.getComPositionInfoVo() != null) {
                        filterBean.getComPositionInfoVo().setCityName(cityName);
                        filterBean.getComPositionInfoVo().setPositionCity(cityId);
                    }
                }

                if(!TextUtils.isEmpty(this.filterRequest.getCityIdName())){
                    binding.cbAddress.setChecked(true);
                    binding.cbAddress.setText(cityName);
                }else{
                    // An empty city name clears the chip text rather than showing "全国" as
                    // updateFilter does.
                    binding.cbAddress.setText("");
                    binding.cbAddress.setChecked(false);
                }


                currentPage = 1;
                filterRequest.setScene("app_android_zwt_talents");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_zwt_talents";
                loadList(true);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("city", cityName));
            }else if (requestCode == REQUEST_CODE_SKILL) {
                String json = data.getStringExtra("data");
                List<SkillSelectResponse.Data.ItemBean> checkLabels = new Gson().fromJson(json, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                }.getType());
                List<String> cLabelIds = new ArrayList<>();
                List<RecruitErPositionResponse.Data.ComPositionLabVoBean> cLabels = new ArrayList<>();
                // selectList is assigned inside the loop, so an empty result leaves the previous
                // selectList in place while labs becomes an empty list.
                for (int i = 0; i < checkLabels.size(); i++) {
                    SkillSelectResponse.Data.ItemBean labelBean = checkLabels.get(i);
                    this.selectList = checkLabels;
                    RecruitErPositionResponse.Data.ComPositionLabVoBean comLabelBean = new RecruitErPositionResponse.Data.ComPositionLabVoBean();
                    comLabelBean.setId(labelBean.getId());
                    comLabelBean.setLabId(labelBean.getLabId());
                    comLabelBean.setLabName(labelBean.getLabName());
                    cLabels.add(comLabelBean);
                    cLabelIds.add(labelBean.getId());
                }
                // The chosen labels are stored on the position so updateFilter restores them when
                // it is selected again.
                if (filterBean != null) {
                    filterBean.setComPositionLabVoList(cLabels);
                }
                //筛选条件
                if(cLabelIds.size() > 0){
                    binding.cbScan.setChecked(true);
                    binding.cbScan.setText(String.format(Locale.CHINA,"筛选 · %d", cLabelIds.size()));
                }else{
                    binding.cbScan.setChecked(false);
                    binding.cbScan.setText("筛选");
                }
                // The labs list holds the ids in the order the picker returned them, and the
                // search restarts from page 1 with the loading dialog.
                filterRequest.setLabs(cLabelIds);
                currentPage = 1;
                filterRequest.setScene("app_android_zwt_talents");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_zwt_talents";
                loadList(true);

            }
        }catch (Exception e){

        }



    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the pending exposure checks, so none of them calls requireContext after detach.
        handler.removeCallbacks(scrollRunnable);
        handler.removeCallbacks(layoutRunnable);
    }

    /**
     * Binds one candidate row; BaseQuickAdapter calls convert for each item in talentList.
     */
    class PositionAdapter extends BaseQuickAdapter<RecruitERTalentPageResponse.Data.ListBean, BaseViewHolder> {

        public PositionAdapter(List<RecruitERTalentPageResponse.Data.ListBean> data) {
            super(R.layout.item_recycler_recruit_talent_er, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitERTalentPageResponse.Data.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            ImageView iHeader = helper.itemView.findViewById(R.id.iv_header);
            GlideUtils.INSTANCE.showImageCircle(iHeader, item.getAvatar());
            // Experience under 1 shows "少于一年"; otherwise it is floored, so 3.7 becomes "3年经验".
            if(item.getWorkTime() < 1){
                helper.setText(R.id.tv_experience, "少于一年");
            }else{
                int exp = (int)Math.floor(item.getWorkTime());
                helper.setText(R.id.tv_experience, ""+exp+ "年经验");
            }

            helper.setText(R.id.tv_background, item.getMaxEducationName());
            helper.setText(R.id.tv_age, item.getAge() + "岁");
            if (item.getWorkExperienceSearchVoList() != null && item.getWorkExperienceSearchVoList().size() > 0) {
                // Only the first work-experience entry is shown, as company, then optional post,
                // then duration.
                RecruitERTalentPageResponse.Data.ListBean.WorkExperienceSearchVoListBean workBean = item.getWorkExperienceSearchVoList().get(0);
                StringBuilder contentBdr = new StringBuilder();
                contentBdr.append(workBean.getWorkCompanyName());
                if(!TextUtils.isEmpty(workBean.getWorkCompanyPostName())){
                    contentBdr.append("·").append(workBean.getWorkCompanyPostName());
                }
                // getWorkDays is truncated to an int and shown in years; for example, 2.5 gives
                // "·2年" and anything below 1 gives "·少于一年".
                int days = (int) workBean.getWorkDays();
                if(days > 0){
                    contentBdr.append("·").append((int)workBean.getWorkDays()).append("年");
                }else{
                    contentBdr.append("·").append("少于一年");
                }
                helper.setText(R.id.tv_company_content, contentBdr.toString());
            }
            helper.setText(R.id.tv_detail, item.getAdvantage());

        }

    }

    /**
     * Binds the position strip; the checked flag set by the click listener and loadData decides
     * the emphasis.
     */
    class TypeAdapter extends BaseQuickAdapter<RecruitErPositionResponse.Data, BaseViewHolder> {

        public TypeAdapter(List<RecruitErPositionResponse.Data> data) {
            super(R.layout.item_recycler_recruit_position_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitErPositionResponse.Data item) {
            if (item == null) {
                return;
            }
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            if(item.getComPositionInfoVo() != null){
                tvName.setText(item.getComPositionInfoVo().getPositionName());
            }
            // Both states use white text; the checked item is fully opaque at 20sp, and the others
            // are 70% opaque at 16sp, since setTextSize(float) uses sp units.
            if (item.isChecked()) {
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvName.setAlpha(1f);
                float sp = 20;
                tvName.setTextSize(sp);
            } else {
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvName.setAlpha(.7f);
                float sp = 16;
                tvName.setTextSize(sp);
            }
        }

    }
}
