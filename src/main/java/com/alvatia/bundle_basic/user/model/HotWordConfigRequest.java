package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Hot search words shown rotating in the search boxes. searchSource 1 is the service search,
 * 3 the recruitment search.
 */
@Post("configure/search/hotWords")
public class HotWordConfigRequest extends ZbjTinaBasePreRequest {

    private int searchSource = 1;

    public int getSearchSource() {
        return searchSource;
    }

    public void setSearchSource(int searchSource) {
        this.searchSource = searchSource;
    }
}
