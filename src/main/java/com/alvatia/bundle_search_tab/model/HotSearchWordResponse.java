/*
 * Search-page configuration returned for a keyword. data groups several lists: plain entries, hot
 * recommendation groups, recommendation lists, titled keyword groups with trend markers, and
 * keyword suggestions. list and searchKeyWordList reuse the same entry type.
 */
package com.alvatia.bundle_search_tab.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class HotSearchWordResponse extends ZbjTinaBaseResponse implements Serializable {

    public SearchTemporaryADVO data;

    public static class SearchTemporaryADVO {
        public List<SearchTemporaryADItemVO> list;
        public List<SearchHotRecommendVO> hotList;
        public List<RecommendHotList> recommendationList;
        public List<SearchTemporaryRecommendVO> searchTemporaryRecommendVOS;
        public List<SearchTemporaryADItemVO> searchKeyWordList;
    }


}
