/*
 * Response to the avatar request: data wraps a list in which each entry carries one image address
 * string.
 */
package com.alvatia.bundle_basic.industry.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class DefaultHeaderResponse extends ZbjTinaBaseResponse {
    public Images data;

    public static class Images {
        public List<DefaultImage> list;
    }

    public static class DefaultImage {
        public String image;
    }
}
