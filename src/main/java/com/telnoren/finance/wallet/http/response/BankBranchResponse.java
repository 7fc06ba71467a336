/*
 * Holds the list of BankBranch entries beside code and errMsg from BaseResponse; data stays null
 * until setData runs.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.BankBranch;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to BankBranchRequest.
 */
@AutoMode
public class BankBranchResponse extends BaseResponse {

    private List<BankBranch> data;

    public List<BankBranch> getData() {
        return data;
    }

    public void setData(List<BankBranch> data) {
        this.data = data;
    }
}
