package com.alvatia.bundle_search.data;

import java.io.Serializable;
import java.util.List;

/**
 * The search history saved in the data cache (one list per user), most recent last.
 */
public class SearchHistoryList implements Serializable {
    private List<SearchHistory> data;

    public List<SearchHistory> getData() {
        return data;
    }

    public void setData(List<SearchHistory> data) {
        this.data = data;
    }
}
