package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/captcha: fetching an image captcha for a seed (the reply is the image).
 */
@Post("/openapi/captcha")
public class ImageCaptchaRequest extends BaseRequest {
    private long seed;

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}
