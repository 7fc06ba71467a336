/*
 * Wraps a result in a nested Data holder that has a total count and a list of case entries.
 * Callers read and write the holder directly through public fields.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;

import java.util.List;

public class ShopDetailExampleResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 1L;

    public static class Data {
        /**
         * Stored separately from caseVoList, so nothing here makes it match the list size.
         */
        public int total;
        public List<CaseVoList> caseVoList;

    }

    public Data data;
}
