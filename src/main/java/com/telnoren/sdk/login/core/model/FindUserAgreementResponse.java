package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to FindUserAgreement.
 */
@AutoMode
public class FindUserAgreementResponse extends BaseResponse {
}
