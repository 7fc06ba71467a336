package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to user/agreeWallet: agreeing to the wallet agreement.
 */
@Post("user/agreeWallet")
public class AgreeWalletRequest extends BaseRequest {
    public String userId;
    public String opClickTime;
}
