/*
 * Response whose only payload is one BankInfo, kept private behind getData and setData and null
 * until it is set.
 */
package com.telnoren.finance.wallet.http.response;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.finance.wallet.model.BankInfo;

/**
 * @desc 获得银行信息
 */
@AutoMode
public class BankInfoResponse extends BaseResponse {
    private BankInfo data = null;

    public BankInfo getData() {
        return data;
    }

    public void setData(BankInfo data) {
        this.data = data;
    }
}
