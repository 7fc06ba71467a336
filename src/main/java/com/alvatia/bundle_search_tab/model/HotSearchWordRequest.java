/*
 * Request posted to searchConfig/searchMiddleConfig/v2 that sends the keyword typed in the search
 * box.
 */
package com.alvatia.bundle_search_tab.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("searchConfig/searchMiddleConfig/v2")
public class HotSearchWordRequest extends ZbjTinaBasePreRequest {

    //搜索框的关键词
    public String keyword;
}
