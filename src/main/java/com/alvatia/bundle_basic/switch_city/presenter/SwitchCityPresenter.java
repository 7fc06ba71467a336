/*
 * Contract between the city screen and its presenter. The presenter loads hot and all-city data
 * and pushes results to the View, which also shows loading.
 */
package com.alvatia.bundle_basic.switch_city.presenter;

import com.alvatia.bundle_basic.switch_city.model.AllCityResponse;
import com.alvatia.bundle_basic.switch_city.model.HotCityResponse;
import com.alvatia.bundle_basic.switch_city.model.ListCityItem;

import java.util.List;
import java.util.Map;

public interface SwitchCityPresenter {
    /**
     * Callbacks the presenter invokes; the implementation calls hideLoading only after inflating
     * all-city data.
     */
    interface View {
        void inflateAllCityData(List<ListCityItem> data);

        void inflateHotCityData(HotCityResponse responseData);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void p_getHotCityList();

        void p_getAllCityList();

        List<AllCityResponse.DataBean> filterCityByName(String keyWord);

        List<String> getCityIndexData();

        Map<String, Integer> getMapIndexStrPosition();
    }
}
