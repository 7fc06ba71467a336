/*
 * Request bean bound by @Post to the keyword-add path; keyword is its only field and stays null
 * until setKeyword runs.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Adds a keyword to the user's company-search history.
 */
@Post("my/enterprise/search/keyword/add")
public class KeyWordAddRequest extends ZbjTinaBasePreRequest {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
