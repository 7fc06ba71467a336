/*
 * Holds the list of City entries beside code and errMsg from BaseResponse; data is null until
 * setData runs.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.City;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to CityRequest.
 */
@AutoMode
public class CityResponse extends BaseResponse {

    private List<City> data;

    public List<City> getData() {
        return data;
    }

    public void setData(List<City> data) {
        this.data = data;
    }
}
