/*
 * Lets the user pick a city from a grouped list and hands the choice back to the caller as the
 * activity result. onCreate binds the views. initView reads any preselected cityId and sets up the
 * letter index, and getData fetches all region groups. Each group becomes an inflated section
 * holding a title and a three-column, non-scrolling grid, appended to llContainer. As sections are
 * laid out, their top offsets are stored in keyPositionMap, so touching a letter scrolls the
 * ScrollView to that group. Tapping a city or the location label, or coming back from search with
 * a result, sets RESULT_OK and finishes.
 */
package com.alvatia.bundle_recruit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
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
import com.alvatia.bundle_recruit.enums.SearchTypeEnum;
import com.alvatia.bundle_recruit.model.request.RegionGroupRequest;
import com.alvatia.bundle_recruit.model.response.AllRegionGroupResponse;
import com.alvatia.bundle_recruit.utils.LocationUtil;
import com.alvatia.bundle_recruit.view.MyLetterListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RecruitCitySelectActivity extends BaseActivity {
    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Request code used to launch the search screen and to recognise its result in
     * onActivityResult.
     */
    private final int REQUEST_CODE_POSITION = 0x10;

    @BindView(com.telnoren.base.R.id.container)
    LinearLayout llContainer;
    @BindView(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(com.kwad.sdk.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.letterListView)
    MyLetterListView letterListView;

    private String cityId;
    private String cityName;

    /**
     * Region offered by the current-city label; onLocationCityClicked refuses to return it while
     * it, its id or its name is null.
     */
    private LocationUtil.RegionResponse.Data locationData;

    /**
     * Group key to the vertical offset of that group's section inside the ScrollView; only the
     * first layout pass for each key is stored.
     */
    private final HashMap<String, Integer> keyPositionMap = new HashMap<>();
    /**
     * Running offset: reset to the city label's bottom when the label's layout listener fires,
     * then increased by each section's measured height.
     */
    private int height = 0;

    private final int MSG_LOCATION = 0x101;

    /**
     * The callback returns false, so Handler's own handleMessage still runs after MSG_LOCATION
     * writes cityName into the label.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (MSG_LOCATION == message.what) {
                // Both checks skip the update while no name is known or while the label is
                // unbound.
                if (cityName != null && tvCityName != null) {
                    tvCityName.setText(cityName);
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_recruit_city_select);
        // Binding has to happen before initView, which uses tvCityName, scrollView and
        // letterListView.
        unbinder = ButterKnife.bind(this);

        // Records the page view together with the current user id.
        ZbjClickManager.getInstance().changePageView("ZP-JobCity", LoginSDKUtils.getUserId());

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    private void initView() {
        // A missing extra leaves cityId null, which means no city is preselected; the catch only
        // guards reading the intent.
        try {
            Intent intent = getIntent();
            cityId = intent.getStringExtra("cityId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The global layout listener is never removed, so height is reset to the label's bottom on
        // each layout pass it observes.
        tvCityName.getViewTreeObserver().addOnGlobalLayoutListener(() -> height = tvCityName.getBottom());

        // Letters with no matching group key are ignored, so the index letters must equal the
        // response's group keys for jumps to work.
        letterListView.setOnTouchingLetterChangedListener(s -> {
            if (keyPositionMap.containsKey(s)) {
                scrollView.scrollTo(0, keyPositionMap.get(s));
            }
        });
    }

    private void initData() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // showLoading and hideLoading bracket the request; only onSuccess rebuilds the list.
        Tina.build()
                .startCallBack(this::showLoading)
                .endCallBack(this::hideLoading)
                .call(new RegionGroupRequest())
                .callBack(new TinaSingleCallBack<AllRegionGroupResponse>() {
                    @Override
                    public void onSuccess(AllRegionGroupResponse response) {
                        // Clearing both first means a repeated success rebuilds the sections
                        // instead of adding duplicates and stale offsets.
                        llContainer.removeAllViews();
                        keyPositionMap.clear();
                        if (response != null && response.data != null) {
                            // Sections appear in the iteration order of response.data's key set.
                            Set<String> keySet = response.data.keySet();
                            Iterator<String> iterator = keySet.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                List<AllRegionGroupResponse.Data> list = response.data.get(key);
                                // 给数据添加选中状态
                                if (cityId != null || cityName != null) {
                                    for (AllRegionGroupResponse.Data data : list) {
                                        if (cityId != null && cityId.equals(data.getRegionId())) {
                                            data.setChecked(true);
                                        } else if (cityName != null && cityName.equals(data.getRegionName())) {
                                            data.setChecked(true);
                                        }
                                    }
                                }

                                // Inflated without a parent, so the section gets LinearLayout's
                                // default parameters when addView attaches it.
                                final View view = getLayoutInflater().inflate(R.layout.item_recycler_skill, null);
                                RecyclerView recyclerView = view.findViewById(R.id.rv_item);
                                TextView tvName = view.findViewById(io.dcloud.base.R.id.tv_name);
                                tvName.setText(key);

                                // 记录每个分组的纵向位置，供字母索引跳转
                                view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                                    if (!keyPositionMap.containsKey(key)) {
                                        keyPositionMap.put(key, height);
                                    }
                                    height += view.getMeasuredHeight();
                                });

                                final RegionGroupItemAdapter adapter = new RegionGroupItemAdapter(list);
                                // Vertical scrolling is turned off so the grid does not scroll by
                                // itself inside the outer ScrollView.
                                recyclerView.setLayoutManager(new GridLayoutManager(RecruitCitySelectActivity.this, 3) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // i is a position within this group's list, not across all groups.
                                adapter.setOnItemClickListener((baseQuickAdapter, v, i) -> {
                                    // 重置数据状态
                                    Iterator<List<AllRegionGroupResponse.Data>> iterator1 = response.data.values().iterator();
                                    while (iterator1.hasNext()) {
                                        List<AllRegionGroupResponse.Data> l = iterator1.next();
                                        for (AllRegionGroupResponse.Data d : l) {
                                            d.setChecked(false);
                                        }
                                    }
                                    list.get(i).setChecked(true);
                                    adapter.notifyDataSetChanged();
                                    // The result carries the keys id, name, provinceId, lat and
                                    // lon, the same keys onLocationCityClicked returns.
                                    Intent intent = new Intent();
                                    intent.putExtra("id", list.get(i).getRegionId());
                                    intent.putExtra("name", list.get(i).getRegionName());
                                    intent.putExtra("provinceId", list.get(i).getParentId());
                                    intent.putExtra("lat", list.get(i).getLatitude());
                                    intent.putExtra("lon", list.get(i).getLongitude());
                                    RecruitCitySelectActivity.this.setResult(Activity.RESULT_OK, intent);
                                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("clickedCity", list.get(i).getRegionName()));
                                    finish();
                                });

                                llContainer.addView(view);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure only a toast is shown; sections already built stay, because
                        // only success clears llContainer.
                        ZbjToast.show(RecruitCitySelectActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    @OnClick(com.telnoren.base.R.id.iv_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_city_name)
    protected void onLocationCityClicked() {
        // Without a located region that has both id and name, a toast is shown and no result is
        // set.
        if (locationData == null || locationData.getRegionId() == null || locationData.getRegionName() == null) {
            ZbjToast.show(this, "未找到该城市");
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("clickedCity", locationData.getRegionName()));
        Intent intent = new Intent();
        intent.putExtra("id", locationData.getRegionId());
        intent.putExtra("name", locationData.getRegionName());
        intent.putExtra("provinceId", locationData.getParentId());
        intent.putExtra("lat", locationData.getLatitude());
        intent.putExtra("lon", locationData.getLongitude());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_search_keyword)
    protected void onKeyWordClicked() {
        // Opens search with a title, the current keyword text when it is non-empty, and a search
        // type code; passing 0 to overridePendingTransition turns off the transition animation.
        Intent intent = new Intent(this, RecruitSearchActivity.class);
        intent.putExtra("title", "选择城市");
        if (!TextUtils.isEmpty(tvSearchKeyword.getText())) {
            intent.putExtra("content", tvSearchKeyword.getText().toString());
        }
        intent.putExtra("type", SearchTypeEnum.SEARCH_TYPE_POSITION.code);
        startActivityForResult(intent, REQUEST_CODE_POSITION);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from search is forwarded unchanged as this activity's result; the picker
        // also closes when search is cancelled.
        if (requestCode == REQUEST_CODE_POSITION) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
            }
            finish();
        }
    }

    /**
     * Grid adapter for one group: each cell's background and text colour follow isChecked, and its
     * check icon is always hidden.
     */
    class RegionGroupItemAdapter extends BaseQuickAdapter<AllRegionGroupResponse.Data, BaseViewHolder> {
        public RegionGroupItemAdapter(List<AllRegionGroupResponse.Data> data) {
            super(R.layout.item_recycler_skill_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AllRegionGroupResponse.Data data) {
            holder.itemView.findViewById(com.telnoren.base.R.id.container).setBackground(mContext.getResources().getDrawable(data.isChecked() ? R.drawable.search_tab_check_drawable : R.drawable.search_tab_uncheck_drawable));
            TextView tvName = holder.itemView.findViewById(com.telnoren.base.R.id.name);
            tvName.setTextColor(mContext.getResources().getColor(data.isChecked() ? R.color._ff6900 : R.color.text_black_151D22));
            tvName.setText(data.getRegionName());
            ImageView imageView = holder.itemView.findViewById(R.id.iv_check);
            imageView.setVisibility(View.GONE);
        }
    }
}
