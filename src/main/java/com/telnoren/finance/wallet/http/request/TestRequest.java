package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to test: a connectivity test.
 */
@Post("test")
public class TestRequest extends BaseRequest {
}
