/*
 * Paged response for push logs: data holds the total count, the current page and size, the page
 * count and that page's PushLog entries.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class PushListResponse extends ZbjTinaBaseResponse {
    public PageResult data;

    /**
     * Serializable, so a page result can be placed in a Bundle or Intent.
     */
    public static class PageResult implements Serializable {
        public int total;
        public int page;
        public int pageSize;
        public int totalPage;
        public List<PushLog> list;
    }
}
