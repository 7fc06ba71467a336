/*
 * Request posted to configure/agility/search that sends a type string and the category name to
 * search for.
 */
package com.alvatia.bundle_search.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("configure/agility/search")
public class TalentFilterRequest extends ZbjTinaBasePreRequest {
    public String type;
    /**
     * 搜索类目名称
     */
    public String searchQuery;
}
