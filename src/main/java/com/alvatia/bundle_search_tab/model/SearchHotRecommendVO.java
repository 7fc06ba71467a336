/*
 * Holds a group header made of title, icon and clickIcon, plus the keyword entries listed under
 * it; items is declared as a concrete ArrayList.
 */
package com.alvatia.bundle_search_tab.model;

import java.util.ArrayList;

/**
 * 搜索框下方的热门推荐分组，type 区分分组类型
 */
public class SearchHotRecommendVO {

    public int type;
    public String title;
    /*更多*/
    public String clickIcon;
    public String icon;
    //搜索词集合
    public ArrayList<SearchTemporaryADItemVO> items;
}
