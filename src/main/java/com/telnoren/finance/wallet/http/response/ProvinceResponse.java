/*
 * Holds the list of Province entries beside code and errMsg from BaseResponse; data stays null
 * until setData runs.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.Province;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ProvinceRequest.
 */
@AutoMode
public class ProvinceResponse extends BaseResponse {

    private List<Province> data;

    public List<Province> getData() {
        return data;
    }

    public void setData(List<Province> data) {
        this.data = data;
    }
}
