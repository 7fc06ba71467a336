/*
 * Holds the list of Address entries beside code and errMsg from BaseResponse; data stays null
 * until setData runs.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.Address;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to AddressRequest.
 */
@AutoMode
public class AddressResponse extends BaseResponse {

    private List<Address> data;

    public List<Address> getData() {
        return data;
    }

    public void setData(List<Address> data) {
        this.data = data;
    }
}
