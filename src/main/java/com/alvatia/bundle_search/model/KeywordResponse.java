package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Search suggestions: the suggested words in server order.
 */
public class KeywordResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public List<String> words;
    }
}
