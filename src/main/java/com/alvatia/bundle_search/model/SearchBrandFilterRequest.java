/*
 * POST request to the search/brandService/label path that sends a search word and an int type
 * choosing which brand filter content to return.
 */
package com.alvatia.bundle_search.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * @description 品牌投标筛选tab 内容
 **/
@Post("search/brandService/label")
public class SearchBrandFilterRequest extends ZbjTinaBasePreRequest {

    public String searchQuery;    // 搜索词
    public int type;    // 1、选标二级主tab 2、选标tabs标签内容（招投标小单元）3、电脑版悬赏大单小单元
}
