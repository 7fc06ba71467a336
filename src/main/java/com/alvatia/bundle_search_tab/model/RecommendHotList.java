package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

/**
 * One hot topic of the search panel: its image, its title and the web page it opens.
 */
public class RecommendHotList implements Serializable {
    public String icon;
    public String mainTile;
    public String url;
}
