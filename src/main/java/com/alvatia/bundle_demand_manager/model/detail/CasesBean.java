/*
 * Serializable data for one case entry: identity, text, price and an images string, its level-3
 * category, and a list of attribute name and value pairs. The two nested classes are Serializable
 * as well.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;
import java.util.ArrayList;

public class CasesBean implements Serializable{

    public String id;
    public String name;
    public String detail;
    public Category3Bean category3;
    public ShopBean shop;
    public String price;
    public String images;
    public ArrayList<AttributesBean> attributes;

    public static class Category3Bean implements Serializable {

        public String id;
        public String name;
        public String level;
        public ArrayList<String> categoryVOList;

    }

    public static class AttributesBean implements Serializable{

        public String id;
        public String name;
        public String valueId;
        public String valueName;
    }
}
