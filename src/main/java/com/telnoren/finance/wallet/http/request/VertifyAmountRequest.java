package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/verifyAmount: verifying a card by the amount or SMS code received.
 */
@Post("bankcard/verifyAmount")
public class VertifyAmountRequest extends BaseRequest {
    public String bankCardId;
    public String requestNo;
    public String idCard;
    public String mobilePhone;
    public String smsCode;
    public String verifyType;
    public String amount;
}
