/*
 * Plain public-field holder for one search keyword entry, with no logic.
 */
package com.alvatia.bundle_search.data;

public class SearchKeywordBean {
    public String fromConfiguration;
    public String mode;
    public String url;
    public String mainTile;
    public String icon;
    public String searchKeyWord;
    public String publishType;
}
