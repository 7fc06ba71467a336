package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Search suggestions for the text typed so far (type 2 for the search panel).
 */
@Post("search/keyword/suggest")
public class KeywordRequest extends ZbjTinaBasePreRequest {
    private String query;
    private int type;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
