/*
 * Carries the bank cards a user has; the withdrawal presenter reads data only after checkResponse
 * passes and treats null or empty data as having no card.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.BankCard;
import java.util.List;
import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to UserBankCardRequest.
 */
@AutoMode
public class UserBankCardResponse extends BaseResponse {

    private List<BankCard> data;

    public List<BankCard> getData() {
        return data;
    }

    public void setData(List<BankCard> data) {
        this.data = data;
    }
}
