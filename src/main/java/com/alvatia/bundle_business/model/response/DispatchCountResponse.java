package com.alvatia.bundle_business.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Dispatch statistics shown above the dispatch list when show is 1: one cell per item, tips for
 * the help dialog.
 */
public class DispatchCountResponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public Integer show;
        public List<Item> items;
        public String tips;
    }

    public static class Item {
        public String name;
        public String value;
    }
}
