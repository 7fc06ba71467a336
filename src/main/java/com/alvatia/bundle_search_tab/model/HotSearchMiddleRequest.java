/*
 * Request posted to rankList/search/middle that sends a type code and a list of category ids.
 */
package com.alvatia.bundle_search_tab.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("rankList/search/middle")
public class HotSearchMiddleRequest extends ZbjTinaBasePreRequest {

    public int type;  //类型 0 待选技能  1已选技能 2分类
    public List<String> categoryIds;
}
