/*
 * A titled group of ranked keywords. Each keyword has a type, an optional url and a trend. trend
 * is a nullable Integer compared with the TREND_ constants, so a missing value stays null instead
 * of becoming 0. TREND_NULL (-1) means no trend is shown.
 */
package com.alvatia.bundle_search_tab.model;

import java.util.List;

public class SearchTemporaryRecommendVO {

    public String title;

    public List<SearchTemporaryItemVO> keywords;

    public static class SearchTemporaryItemVO {
        public static final int TREND_NULL = -1;//不显示趋势
        public static final int TREND_NO_CHANGE = 0;//无变化
        public static final int TREND_UP = 1;//上升
        public static final int TREND_DOWN = 2;//下降

        /*关键词*/
        public String keyword;
        /*冲刺广告：1，热门推广：2*/
        public int type;

        public String url;
        /* 0:无变化 1:上升 2:下降*/
        public Integer trend;
    }

}
