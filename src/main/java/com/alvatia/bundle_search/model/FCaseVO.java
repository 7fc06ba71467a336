/*
 * Serializable public-field record for one case entry. It holds id, name, detail text and images,
 * cover and video fields, category ids and names at three levels kept as strings, tracking fields,
 * an attached shop record and ad marker, and a list of attribute pairs in ext. There is no logic,
 * and any field left unset stays null or 0.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

public class FCaseVO implements Serializable {
    public int id;
    public String name;
    public String detail;

    public List<String> images;

    public String shopName;

    public String categoryId;
    public String categoryName;


    public String pdcode;
    public String traceId;
    public int pos;


    public String pst;
    public FShopVO shopVO;

    public String price;

    public String category1Id;
    public String category1Name;
    public String category2Id;
    public String category2Name;
    public String category3Id;
    public String category3Name;
    public List<AttributesBean> ext;
    public String views;
    /**
     * 封面
     */
    public String cover;
    /**
     * 视频
     */
    public String videoUrl;
    /**
     * 时间
     */
    public String createDate;

    public FAdDtoBean adDto;

    /**
     * One attribute as an id and name, plus the id and name of its chosen value.
     */
    public static class AttributesBean implements Serializable {
        public String id;
        public String name;
        public String valueId;
        public String valueName;
    }
}
