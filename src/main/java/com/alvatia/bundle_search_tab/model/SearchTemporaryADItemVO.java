/*
 * One search entry. Every field is a string, and the only constructor takes the keyword, so an
 * instance built in code starts with only searchKeyWord set.
 */
package com.alvatia.bundle_search_tab.model;

/**
 * 搜索推荐条目
 */
public class SearchTemporaryADItemVO {
    //冲刺广告使用的字段
    public String mainTile;
    /*关键词*/
    public String searchKeyWord;
    public String publishType;
    public String url;
    public String searchType;
    public String icon;
    public String hot;
    public String id;

    public SearchTemporaryADItemVO(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }
}
