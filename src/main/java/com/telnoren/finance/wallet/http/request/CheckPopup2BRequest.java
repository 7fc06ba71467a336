package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to account/checkPopup2B: whether to show the company-account popup.
 */
@Post("account/checkPopup2B")
public class CheckPopup2BRequest extends BaseRequest {
}
