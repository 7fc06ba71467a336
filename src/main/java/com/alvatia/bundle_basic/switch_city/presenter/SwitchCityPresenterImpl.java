/*
 * Presenter that keeps one ListCitySavedData as its state, seeded with the labels 定位, 当前 and 热门.
 * p_getAllCityList replaces that state with SwitchCityConfig.savedData via an async call, then
 * drops 当前 and 定位 before inflating the view. Hot cities come from a separate request. Search and
 * the index getters read whatever state is held at call time.
 */
package com.alvatia.bundle_basic.switch_city.presenter;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.coroutine.ZbjCoroutine;
import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig;
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse;
import com.alvatia.bundle_basic.switch_city.model.HotCityRequest;
import com.alvatia.bundle_basic.switch_city.model.HotCityResponse;
import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData;
import com.alvatia.bundle_basic.switch_city.utils.SwitchCityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwitchCityPresenterImpl implements SwitchCityPresenter.Presenter {
    private final SwitchCityPresenter.View cityView;

    private ListCitySavedData savedCityData;

    public SwitchCityPresenterImpl(SwitchCityPresenter.View cityView) {
        this.cityView = cityView;
        // Seeded so both index getters return the three fixed labels before any all-city load
        // completes.
        savedCityData = new ListCitySavedData();
        List<String> indexStrings = new ArrayList<>();
        Map<String, Integer> indexMap = new ConcurrentHashMap<>();
        indexStrings.add("定位");
        indexMap.put("定位", 0);
        indexStrings.add("当前");
        indexMap.put("当前", 1);
        indexStrings.add("热门");
        indexMap.put("热门", 2);
        savedCityData.setMapIndexStrPosition(indexMap);
        savedCityData.setCityIndexes(indexStrings);
    }

    @Override
    public void p_getHotCityList() {
        // Failures are ignored, so the view gets no callback on error.
        Tina.build().call(new HotCityRequest()).callBack(new TinaSingleCallBack<HotCityResponse>() {
            @Override
            public void onSuccess(HotCityResponse successResponse) {
                cityView.inflateHotCityData(successResponse);
            }

            @Override
            public void onFail(TinaException exception) {
                // 获取区域信息失败
            }
        }).request();
    }

    @Override
    public void p_getAllCityList() {
        ZbjCoroutine.Companion.asyncFunction(
                () -> SwitchCityConfig.savedData,
                cityManualResult -> {
                    // A null saved value keeps the seeded state and skips both view calls, so
                    // loading is not hidden.
                    if (cityManualResult != null) {
                        // Replaces rather than merges, so the seeded labels and map are dropped.
                        savedCityData = (ListCitySavedData) cityManualResult;
                        // Removes every 当前 and 定位 entry from the held index list in place; the
                        // position map keeps its entries.
                        Iterator<String> iterator = savedCityData.getCityIndexes().iterator();
                        while (iterator.hasNext()) {
                            String s = iterator.next();
                            if (s.equals("当前") || s.equals("定位")) {
                                iterator.remove();
                            }
                        }
                        cityView.inflateAllCityData(savedCityData.getListCityIItems());
                        cityView.hideLoading();
                    }
                }
        );
    }

    @Override
    public List<AllCityResponse.DataBean> filterCityByName(String keyWord) {
        // Before any load the held rows are null, and the helper then returns an empty list.
        return SwitchCityUtils.getSearchCityList(savedCityData.getListCityIItems(), keyWord);
    }

    @Override
    public List<String> getCityIndexData() {
        // Returns the held list itself, so callers see removals made by p_getAllCityList.
        return savedCityData.getCityIndexes();
    }

    @Override
    public Map<String, Integer> getMapIndexStrPosition() {
        return savedCityData.getMapIndexStrPosition();
    }
}
