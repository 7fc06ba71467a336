/*
 * Shows a job seeker's saved job expectations as a horizontal tab row and, for the selected one, a
 * paged and refreshable list of matching positions. loadData fetches the expectations and selects
 * the first through updateFilter, which copies that expectation into the shared filterRequest and
 * calls loadList. The city and skill screens return through onActivityResult, and the sort radio
 * buttons, pull-to-refresh and load-more also edit filterRequest and reload. Every new query
 * resets currentPage to 1 and scene and dataId to defaults; each successful response then
 * overwrites them, so later pages and detail screens carry the server's values. Rows that stay
 * visible for a delay are reported once per index through AdvExposureUtils.
 */
package com.alvatia.bundle_recruit.fragment.ee;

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
import android.widget.LinearLayout;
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
import com.telnoren.lite.databinding.FragmentEePositionBinding;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.adv.AdvExposureControll;
import com.alvatia.adv.AdvExposureUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.RecruitCitySelectActivity;
import com.alvatia.bundle_recruit.activity.RecruitExpectationActivity;
import com.alvatia.bundle_recruit.activity.RecruitPositionDetailActivity;
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity;
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment;
import com.alvatia.bundle_recruit.model.request.RecruitEEPositionPageRequest;
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationFindRequest;
import com.alvatia.bundle_recruit.model.response.RecruitEEPositionPageResponse;
import com.alvatia.bundle_recruit.model.response.RecruitJobExpectationResponse;
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse;
import com.alvatia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EEPositionFragment extends BaseRecruitFragment {

    /**
     * Log tag for the exposure debug lines.
     */
    private final String TAG = getClass().getSimpleName();
    private FragmentEePositionBinding binding;
    private View view;
    /**
     * Request codes that onActivityResult matches to tell the city result from the skill result.
     */
    private final int REQUEST_CODE_CITY = 1;
    private final int REQUEST_CODE_SKILL = 4;
    private TypeAdapter typeAdapter;
    /**
     * The same list instance is handed to typeAdapter, so it is edited in place and followed by
     * notifyDataSetChanged.
     */
    private List<RecruitJobExpectationResponse.DataBean> typeList;
    /**
     * One request object is reused for every page load; each handler mutates only the fields it
     * changes.
     */
    private RecruitEEPositionPageRequest filterRequest;
    /**
     * The selected expectation; city and skill results are written back into it, so selecting the
     * same tab again keeps them until loadData replaces the list.
     */
    private RecruitJobExpectationResponse.DataBean filterBean;
    private PositionAdapter positionAdapter;
    /**
     * Backing list of positionAdapter; also read by the exposure runnables and the item click.
     */
    private List<RecruitEEPositionPageResponse.Data.ListBean> positionList;
    /**
     * Selected skills in the skill screen's format, sent to it as JSON so it opens with the
     * current choice.
     */
    private List<SkillSelectResponse.Data.ItemBean> selectList;
    /**
     * Main-thread handler for the delayed exposure checks; updateFilter and onDetach clear it with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;
    /**
     * Row indices already reported as exposed; the contains check keeps duplicates out, and
     * loadList clears it when page 1 is requested.
     */
    List<Integer> scrollList = new ArrayList<>();

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initBindingView binds to this view later instead of inflating
        // again.
        view = inflater.inflate(R.layout.fragment_ee_position, container, false);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initBindingView() {
        binding = FragmentEePositionBinding.bind(view);

        try {
            // A missing arguments bundle throws here; the exception is swallowed and newest stays
            // false.
            newest = getArguments().getBoolean("newest");
        } catch (Exception e) {
        }

        handler = new Handler(Looper.getMainLooper());
        filterRequest = new RecruitEEPositionPageRequest();
        // isPressed is true only for a real tap, so the programmatic check() in updateFilter
        // returns here at once instead of starting a second load.
        binding.rgScan.setOnCheckedChangeListener((group, checkedId) -> {
            if (!view.findViewById(checkedId).isPressed()) {
                return;
            }
            // Both buttons keep recommend true and differ only in the newest flag.
            if (checkedId == R.id.rb_newest) {
                filterRequest.setNewest(true);
                filterRequest.setRecommend(true);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                        ("newest", null));
            } else if (checkedId == R.id.rb_suggest) {
                filterRequest.setNewest(false);
                filterRequest.setRecommend(true);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                        ("recommend", null));
            }
            // Same reset as onRefresh and updateFilter: start again from page 1 with the default
            // scene and no dataId, so server values from the previous query are not sent.
            currentPage = 1;
            filterRequest.setScene("app_android_qwt_position");
            filterRequest.setDataId(null);
            dataId = null;
            scene = "app_android_qwt_position";
            loadList();
        });


        typeList = new ArrayList<>();
        typeAdapter = new TypeAdapter(typeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(safeContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvType.setLayoutManager(linearLayoutManager);
        binding.rvType.setAdapter(typeAdapter);
        // Only one tab is marked checked; the listener does no loading itself, since updateFilter
        // rebuilds the request and loads.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (RecruitJobExpectationResponse.DataBean dataBean : typeList) {
                dataBean.setChecked(false);
            }
            typeList.get(position).setChecked(true);
            typeAdapter.notifyDataSetChanged();
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                    ("position", typeList.get(position).getJobPostName()));

            updateFilter(position);
        });


        //岗位
        positionList = new ArrayList<>();
        positionAdapter = new PositionAdapter(positionList);
        binding.rvPosition.setLayoutManager(new LinearLayoutManager(safeContext()));
        binding.rvPosition.setAdapter(positionAdapter);
        // Fires on every layout pass but reports only while page 1 is shown. It records the
        // visible range now and the current dataId, then checks again after judgeTimeInterval.
        binding.rvPosition.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (currentPage == 1) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvPosition.getLayoutManager();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Captured now, so the report carries the dataId in effect when the rows appeared
                // even if a newer response replaces the field before the runnable runs.
                String dataBackId = EEPositionFragment.this.dataId;

                // updateFilter and onDetach cancel every pending check through the handler.
                Runnable runnable1 = () -> {
                    // Only indices visible both now and at posting time count. Example: range 0–4
                    // when posted and 2–6 after the delay reports 2, 3 and 4.
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    for (int i = firstItem; i <= lastItem; i++) {
                        if (i <= findLastVisibleItemPosition && i >= firstVisibleItemPosition) {
                            if (!scrollList.contains(i)) {
                                scrollList.add(i);
                                // The list may have been cleared or reloaded during the delay, so
                                // the index and id are checked before use.
                                if (positionList.size() > i && positionList.get(i) != null && positionList.get(i).getId() != null) {
                                    Log.d(TAG, "run: " + i + positionList.get(i).getId() + "scene:" + scene);
                                    AdvExposureUtils.Companion.onTalentOrPosition(safeContext(),
                                            positionList.get(i).getId(),
                                            scene == null ? "" : scene, AdvExposureUtils.Companion.getTYPE_ZP_POSITION(), dataBackId == null ? "" : dataBackId);
                                }
                            }
                        }
                    }
                };
                // When the list is empty, both positions are -1, so nothing is posted. A single
                // visible item is posted as well.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    handler.postDelayed(runnable1, AdvExposureControll.judgeTimeInterval);
                }
            }
        });
        // resumeLoad is cleared so that returning from the detail screen does not refetch the
        // expectations and reset the list.
        positionAdapter.setOnItemClickListener((adapter, view, position) -> {

            resumeLoad = false;
            Intent intent = new Intent(getActivity(), RecruitPositionDetailActivity.class);
            intent.putExtra("positionId", positionList.get(position).getId());
            intent.putExtra("dataId", dataId);
            // The detail screen gets the scene and dataId from the latest response, or the
            // defaults if none has arrived.
            intent.putExtra("scene", scene);
            startActivity(intent);
        });


        binding.rvPosition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // onScrolled fires many times per scroll, so many runnables may be pending;
                // scrollList keeps each index reported only once.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    String dataId1 = EEPositionFragment.this.dataId;

                    // Same exposure rule as the layout listener, but it runs on every scroll and
                    // at any page. updateFilter and onDetach cancel it through the handler.
                    Runnable runnable = () -> {
                        int firstItem = layoutManager.findFirstVisibleItemPosition();
                        int lastItem = layoutManager.findLastVisibleItemPosition();
                        for (int i = firstItem; i <= lastItem; i++) {
                            if (i <= findLastVisibleItemPosition && i >= firstVisibleItemPosition) {
                                if (!scrollList.contains(i)) {
                                    scrollList.add(i);
                                    if (positionList.size() > i && positionList.get(i) != null && positionList.get(i).getId() != null) {
                                        Log.d(TAG, "run: " + i + positionList.get(i).getId() + "scene:" + scene);
                                        AdvExposureUtils.Companion.onTalentOrPosition(safeContext(),
                                                positionList.get(i).getId(),
                                                scene == null ? "" : scene, AdvExposureUtils.Companion.getTYPE_ZP_POSITION(), dataId1 == null ? "" : dataId1);
                                    }
                                }
                            }
                        }
                    };
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        handler.postDelayed(runnable, AdvExposureControll.judgeTimeInterval);
                    }
                }
            }
        });


        //刷新
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, onFail moves currentPage back so the next load-more asks for
                // the same page again.
                currentPage++;
                loadList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                filterRequest.setScene("app_android_qwt_position");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_qwt_position";
                loadList();
            }
        });
        setListener();

    }


    /**
     * 1-based page number sent as start; 1 also means "replace the list" in loadList.
     */
    private int currentPage = 1;

    // whether the next onResume reloads the expectation list
    private boolean resumeLoad = true;

    /**
     * Reloads the expectations on each resume unless a screen opened from here cleared resumeLoad.
     * In that case only the flag is restored, so the resume after that reloads again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeLoad) {
            loadData();
        } else {
            resumeLoad = true;
        }
        ZbjClickManager.getInstance().changePageView("ZP-JobCenterRecommend", LoginSDKUtils.getUserId()
        );
    }

    /**
     * Loading UI is shown only when the host activity is a BaseActivity. A null or empty response
     * leaves the current tabs and positions unchanged.
     */
    private void loadData() {
        Tina.build().startCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }
        ).endCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                }
        ).call(new RecruitJobExpectationFindRequest()).callBack(new TinaSingleCallBack<RecruitJobExpectationResponse>() {
            @Override
            public void onSuccess(RecruitJobExpectationResponse response) {
                if (response != null && null != response.data && response.data.size() > 0) {
                    // The first expectation is marked checked before the list is copied, matching
                    // updateFilter(0) below.
                    response.data.get(0).setChecked(true);
                    typeList.clear();
                    typeList.addAll(response.data);
                    typeAdapter.notifyDataSetChanged();

                    // Skills start empty for every expectation, so each reload clears skills
                    // chosen earlier. updateFilter then sends an empty labs list, not null.
                    for (RecruitJobExpectationResponse.DataBean dataBean : response.data) {
                        dataBean.setWorkWithSkills(new ArrayList<>());
                    }
                    updateFilter(0);
                }
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).deamon(getActivity()).request();
    }


    /**
     * Requests page currentPage with the current filterRequest and merges the result into
     * positionList; callers set currentPage and the filter first.
     */
    private void loadList() {

        if (null == filterRequest) {
            filterRequest = new RecruitEEPositionPageRequest();
        }
        filterRequest.setStart(currentPage);


        // A new first page means new rows at the same indices, so earlier exposure records are
        // dropped and the rows can be reported again.
        if (currentPage == 1) {
            scrollList.clear();
        }
        Tina.build().startCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }
        ).endCallBack(() -> {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                }
        ).call(filterRequest).callBack(new TinaSingleCallBack<RecruitEEPositionPageResponse>() {
            @Override
            public void onSuccess(RecruitEEPositionPageResponse response) {
                // Both indicators are stopped whichever gesture started the load.
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();

                // Page 1 replaces the list; later pages append.
                if (currentPage == 1) {
                    positionList.clear();
                }
                if (null != response && null != response.data && null != response.data.getList()) {
                    positionList.addAll(response.data.getList());

                    // Server values are stored in the request and in the fields, so the next page
                    // and detail clicks send the scene and dataId of this response.
                    filterRequest.setScene(response.data.getScene());
                    filterRequest.setDataId(response.data.getDataId());
                    dataId = response.data.getDataId();
                    scene = response.data.getScene();

                    // Load-more is turned off once total equals the page just loaded. Example:
                    // total 3 after loading page 3 shows no-more-data.
                    if (response.data.getTotal() == currentPage) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (positionList.size() > 0) {
                        binding.emptyLayout.getRoot().setVisibility(View.GONE);
                        binding.rvPosition.setVisibility(View.VISIBLE);
                        binding.line.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.rvPosition.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                    }
                } else {
                    binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.rvPosition.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                }
                // Called on every success path so the adapter always matches positionList.
                positionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(TinaException e) {
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
                // Undoes the increment from onLoadMore; a failed first page stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                ZbjToast.show(getActivity(), e.getErrorMsg());
            }
        }).deamon(getActivity()).request();
    }


    /**
     * Set from the arguments. Only the first updateFilter uses it, then resets it to false, so
     * later tab changes open with the recommend button selected.
     */
    private boolean newest;


    /**
     * Copies the expectation at position into filterRequest, updates the filter labels and loads
     * page 1. Pending exposure checks are cancelled first so checks from the old list never report
     * rows of the new one.
     */
    private void updateFilter(int position) {

        handler.removeCallbacksAndMessages(null);

        // An index outside typeList or a null entry changes nothing after the cancel.
        if (null == typeList || typeList.size() <= position || null == typeList.get(position)) {
            return;
        }
        filterBean = typeList.get(position);

        // The request carries one city and one position type, both taken from the selected
        // expectation.
        filterRequest.setCityId(Collections.singletonList(filterBean.getJobCity()));
        filterRequest.setCityIdName(filterBean.getJobCityName());
        filterRequest.setPositionType(Collections.singletonList(filterBean.getJobPost()));
        filterRequest.setJobExpectationId(filterBean.getId());
        filterRequest.setRecommend(true);
        filterRequest.setNewest(newest);

        // Programmatic check; the radio listener ignores it because the button is not pressed.
        binding.rgScan.check(newest ? R.id.rb_newest : R.id.rb_suggest);
        newest = false;

        // Rebuilt from the expectation's skills so the skill screen opens with them selected.
        if (null == selectList) {
            selectList = new ArrayList<>();
        } else {
            selectList.clear();
        }

        if (null != filterBean.getWorkWithSkills()) {
            List<String> workWithSkills = new ArrayList<>();
            for (RecruitJobExpectationResponse.DataBean.BasicLabelVo resultBean : filterBean.getWorkWithSkills()) {
                workWithSkills.add(resultBean.getId());

                SkillSelectResponse.Data.ItemBean skill = new SkillSelectResponse.Data.ItemBean();
                skill.setChecked(true);
                skill.setId(resultBean.getId());
                skill.setLabName(resultBean.getValue());
                skill.setLabId(resultBean.getId());
                selectList.add(skill);

            }
            // labs holds the skill ids, in the same order as selectList.
            filterRequest.setLabs(workWithSkills);
        } else {
            filterRequest.setLabs(null);
        }
        currentPage = 1;
        filterRequest.setScene("app_android_qwt_position");
        filterRequest.setDataId(null);
        dataId = null;
        scene = "app_android_qwt_position";
        loadList();
        // With no city name, the address box shows the fixed nationwide text and is unchecked.
        if (filterRequest.getCityIdName() != null) {
            binding.cbAddress.setChecked(true);
            binding.cbAddress.setText(filterRequest.getCityIdName());
        } else {
            binding.cbAddress.setText("全国");
            binding.cbAddress.setChecked(false);
        }
        // The filter box shows how many skills are set. Example: 3 labs gives "筛选 · 3"; none gives
        // plain "筛选".
        if (filterRequest.getLabs() != null && filterRequest.getLabs().size() > 0) {
            binding.cbScan.setChecked(true);
            binding.cbScan.setText(String.format(Locale.CHINA, "筛选 · %d", filterRequest.getLabs().size()));
        } else {
            binding.cbScan.setChecked(false);
            binding.cbScan.setText("筛选");
        }
    }

    private void setListener() {
        binding.imgBack.setOnClickListener(view -> getActivity().onBackPressed());
        // Sends the first city id of the current filter, if any, so the city screen can preselect
        // it. resumeLoad is cleared so the chosen city is not lost to a reload.
        binding.rlAddress.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                    ("city", null));
            resumeLoad = false;
            Intent intent = new Intent(getActivity(), RecruitCitySelectActivity.class);
            if (null != filterRequest && null != filterRequest.getCityId() && filterRequest.getCityId().size() > 0) {
                intent.putExtra("cityId", filterRequest.getCityId().get(0));
            }
            startActivityForResult(intent, REQUEST_CODE_CITY);

        });
        binding.rlScan.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                    ("skillLabel", null));
            resumeLoad = false;
            // The skill screen needs the expectation's position type; without a selected
            // expectation only a toast is shown.
            if (null != filterBean && null != filterBean.getJobPost()) {
                Intent intent = new Intent(getActivity(), RecruitSkillActivity.class);
                if (null != selectList && selectList.size() > 0) {
                    intent.putExtra("selectList", new Gson().toJson(selectList));
                }
                intent.putExtra("positionId", filterBean.getJobPost());
                intent.putExtra("title", "关键词");
                intent.putExtra("content", "已选择");
                // Integer.MAX_VALUE is passed as max.
                intent.putExtra("max", Integer.MAX_VALUE);
                startActivityForResult(intent, REQUEST_CODE_SKILL);
            } else {
                ZbjToast.show(getActivity(), "请先选择职位");
            }
        });

        binding.llSearch.setOnClickListener(view -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                    ("search", null));
            Bundle bundle = new Bundle();
            // Opens the "search" container bundle with an empty argument bundle; resumeLoad is
            // untouched, so coming back reloads the expectations.
            ZbjContainer.getInstance().goBundle(getActivity(), "search", bundle);
        });
        binding.ivAdd.setOnClickListener(view -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement
                    ("ExpectJob", null));
            // resumeLoad is set so that returning from the expectation editor refetches the tabs,
            // which may have changed there.
            resumeLoad = true;
            Intent intent = new Intent(getActivity(), RecruitExpectationActivity.class);
            intent.putExtra("showStatus", true);
            startActivity(intent);
        });
    }


    /**
     * Only RESULT_OK results are applied. An exception thrown while reading a result is swallowed,
     * and the filter keeps the changes made before it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            if (requestCode == REQUEST_CODE_CITY) {
                String cityName = data.getStringExtra("name");
                String cityId = data.getStringExtra("id");
                // Written to filterBean as well as the request, so selecting this tab again later
                // keeps the chosen city.
                filterBean.setJobCity(cityId);
                filterBean.setJobCityName(cityName);
                filterRequest.setCityId(Collections.singletonList(cityId));
                filterRequest.setCityIdName(cityName);

                if (filterRequest.getCityIdName() != null) {
                    binding.cbAddress.setChecked(true);
                    binding.cbAddress.setText(cityName);
                } else {
                    binding.cbAddress.setText("");
                    binding.cbAddress.setChecked(false);
                }

                currentPage = 1;
                filterRequest.setScene("app_android_qwt_position");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_qwt_position";
                loadList();
            } else if (requestCode == REQUEST_CODE_SKILL) {
                // The skill screen returns its selection as a JSON array of ItemBean; it becomes
                // the new selectList and is also converted into label objects and ids.
                String json = data.getStringExtra("data");
                List<SkillSelectResponse.Data.ItemBean> list = new Gson().fromJson(
                        json, new TypeToken<List<SkillSelectResponse.Data.ItemBean>>() {
                        }.getType());
                List<String> workWithSkills = new ArrayList<>();
                List<RecruitJobExpectationResponse.DataBean.BasicLabelVo> resultBeans = new ArrayList<>();
                selectList = list;
                for (int i = 0; i < list.size(); i++) {
                    SkillSelectResponse.Data.ItemBean itemBean = list.get(i);
                    RecruitJobExpectationResponse.DataBean.BasicLabelVo resultBean = new RecruitJobExpectationResponse.DataBean.BasicLabelVo();
                    resultBean.setId(itemBean.getId());
                    resultBean.setValue(itemBean.getLabName());
                    resultBeans.add(resultBean);
                    workWithSkills.add(itemBean.getId());
                }
                filterBean.setWorkWithSkills(resultBeans);
                // Same label rule as updateFilter. Example: two skills returned gives "筛选 · 2".
                if (workWithSkills.size() > 0) {
                    binding.cbScan.setChecked(true);
                    binding.cbScan.setText(String.format(Locale.CHINA, "筛选 · %d", workWithSkills.size()));
                } else {
                    binding.cbScan.setChecked(false);
                    binding.cbScan.setText("筛选");
                }
                filterRequest.setLabs(workWithSkills);
                currentPage = 1;
                filterRequest.setScene("app_android_qwt_position");
                filterRequest.setDataId(null);
                dataId = null;
                scene = "app_android_qwt_position";
                loadList();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Tab adapter: the checked expectation is drawn at 20sp and full opacity, the others at 16sp
     * and 0.7 alpha, all in white.
     */
    class TypeAdapter extends BaseQuickAdapter<RecruitJobExpectationResponse.DataBean, BaseViewHolder> {

        public TypeAdapter(List<RecruitJobExpectationResponse.DataBean> data) {
            super(R.layout.item_recycler_recruit_position_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitJobExpectationResponse.DataBean item) {
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            tv_name.setText(item.getJobPostName());
            if (item.isChecked()) {
                tv_name.setTextColor(Color.parseColor("#ffffff"));
                tv_name.setAlpha(1F);
                tv_name.setTextSize(20F);
            } else {
                tv_name.setTextColor(Color.parseColor("#ffffff"));
                tv_name.setAlpha(0.7F);
                tv_name.setTextSize(16F);
            }
        }
    }

    /**
     * Binds one position row: title, salary, company, recruiter, city and label chips.
     */
    class PositionAdapter extends BaseQuickAdapter<RecruitEEPositionPageResponse.Data.ListBean, BaseViewHolder> {

        public PositionAdapter(List<RecruitEEPositionPageResponse.Data.ListBean> data) {
            super(R.layout.item_recycler_recruit_position, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitEEPositionPageResponse.Data.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());


            String payment;
            // -1 for both bounds means no salary range, shown as the negotiable text. Otherwise
            // the bounds use integer division by 1000: 15000 and 25000 give "15-25K", and 8500
            // gives 8.
            if (item.getMinSalary() == -1 && item.getMaxSalary() == -1) {
                //面议
                payment = "面议";
            } else {
                int minSalary = item.getMinSalary();
                int maxSalary = item.getMaxSalary();
                payment = minSalary / 1000 + "-" + maxSalary / 1000 + "K";
            }
            // A positive pay index adds the number of salary months. Example: 13 turns "15-25K"
            // into "15-25K·13薪".
            if (item.getPayIndex() > 0) {
                payment = payment + "·" + item.getPayIndex() + "薪";
            }

            helper.setText(R.id.tv_payment, payment);
            helper.setText(R.id.tv_company, item.getComShortName());
            helper.setText(R.id.tv_company_detail, item.getFinancingStatusName());
            helper.setText(R.id.tv_company_person_count, item.getCompanyEnterpriseName());
            String hrName = item.getUserName();
            // The duty is appended after a slash only when present.
            if (!TextUtils.isEmpty(item.getUserDuty())) {
                hrName = hrName + "/" + item.getUserDuty();
            }
            helper.setText(R.id.tv_name_hr, hrName);
            helper.setText(R.id.tv_name_address, item.getCityName());
            ImageView iv_type = helper.itemView.findViewById(R.id.iv_type);
            ImageView iv_head_hr = helper.itemView.findViewById(R.id.iv_head_hr);
            GlideUtils.INSTANCE.showImageCircle(iv_head_hr, item.getAvatar(), R.drawable.tag_recruit_header_default);

            LinearLayout ll_container = helper.itemView.findViewById(R.id.ll_container);
            // Views are recycled, so chips from the previous item are removed before this item's
            // labels are added.
            ll_container.removeAllViews();
            if (null != item.getLabs()) {
                for (String bean : item.getLabs()) {
                    // One chip view is inflated per label and added in list order.
                    View view = EEPositionFragment.this.getLayoutInflater().inflate(R.layout.item_recycler_recruit_position_mark, null);
                    TextView textView = view.findViewById(R.id.tv_name);
                    textView.setText(bean);
                    ll_container.addView(view);
                }
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Stops pending exposure checks so none run after the fragment is detached.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The dataId and scene of the latest position response; loadList reads them from each
     * response, and every new query resets them to these defaults.
     */
    private String dataId = null;
    private String scene = "app_android_qwt_position";
}
