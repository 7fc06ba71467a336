/*
 * Response for the brand filter: data carries a module title and a list of brand tags. Each tag
 * starts unticked because mark defaults to false unless the payload or later code sets it.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class SearchBrandFilterResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class SearchItemTagVO {
        public String id;   // 品牌id
        public String icon;  // 品牌iCON
        public String brandName;     // 品牌名称
        public boolean mark = false;    // 品牌是否勾选
    }

    public static class DataBean {
        public List<SearchItemTagVO> brandSearchResDTO;    // 品牌list
        public String title;    // 品牌模块标题
    }
}
