/*
 * Request bean for the search suggest path, holding the input text and an int suggestType, each
 * stored and returned unchanged.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/search/suggest")
public class RecruitSearchSuggestRequest extends ZbjTinaBasePreRequest {
    private String input;
    /**
     * A primitive int that reads 0 when setSuggestType is never called. input stays null until it
     * is set.
     */
    private int suggestType;

    public int getSuggestType() {
        return suggestType;
    }

    public void setSuggestType(int suggestType) {
        this.suggestType = suggestType;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
