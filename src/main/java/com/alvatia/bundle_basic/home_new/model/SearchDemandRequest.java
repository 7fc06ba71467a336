/*
 * Holds the paging and list-type parameters of the search request; a caller sets them through the
 * setters before posting, and any field left untouched keeps its default.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * One page of demands for a search (ServiceConstants.SEARCH_DEMAND); type selects the list kind.
 */
@Post("recommend/searchList")
public class SearchDemandRequest extends ZbjTinaBasePreRequest {

    /**
     * Defaults to 1, so a request that is never paged asks for the first page.
     */
    private int page = 1;
    /**
     * Ten items per page unless the caller sets another size.
     */
    private int pageSize = 10;
    /**
     * There is no default, so an unset type reads as 0.
     */
    private int type;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
