package com.telnoren.finance.wallet.http.response;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to CheckPhoneRequest.
 */
@AutoMode
public class CheckPhoneResponse extends BaseResponse {
}
