/*
 * Serializable public-field record for one service listing. It holds ids, name and cover, three
 * category levels, tracking fields, prices, comment and sales figures, shop and ad data, images,
 * tags, a leaderboard and activity lists. It has no methods; the nested classes hold formatted
 * prices, commenter info, labels and activity entries. isChecked starts as true and is the only
 * field given an initial value.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FServiceVO implements Serializable {
    public int id;
    public String name;
    public String coverPic;//封面图片
    public String category1Name;//分类1
    public String category1Id;
    public String category2Name;
    public String category2Id;
    public String category3Name;
    public String category3Id;
    public String pdcode;//会员代码
    public String traceId;
    public String pst;
    public int pos;

    public Map<String,String> tags;//标签

    public int deliveryMethod;// 交付方式
    public FShopVO.FloatFormat goodCommentRate;//好评率

    public FShopVO.IntegerFormat commentCount;//评论数

    public FShopVO.IntegerFormat goodCommentCount;

    public String comment;
    public Leaderboard leaderboard; //榜单

    /**
     * Declared without static, so each instance keeps a reference to an enclosing FServiceVO and
     * can only be created through one; serializing it also writes that outer object.
     */
    public class Leaderboard implements Serializable {

        public String leaderboardName;//榜单名称
        public String ranking; // 排名
        public String rankingType;//排名类型
        public int categoryId;  //榜单所属类目ID
        public String icon; //图标
        public FestivalPriceFormat heatIndex; //热度指数

    }


    public CommentFormat commentFormat;

    public String createDate;

    public int dataKind;

    public int shopId;//店铺Id
    public String shopName;
    public String serviceAddr;//服务地址
    public String salesCityId;//所在城市ID
    public String workChannel;//接入渠道

    public FShopVO.IntegerFormat saleCount;//销售量
    public String videoCovers;
    public boolean easyBy;//是否简单购
    public boolean standard;
    public int standardVersion;

    public List<String> images;//图片数组

    public FShopVO shopVO;//店铺信息

    public FAdDtoBean adDto;//广告标志

    public ServicePriceFormat price;

    public String pointDesc;
    public List<String> pointTags;

    public List<ShopLable> ext;//标签list


    /**
     * Static, unlike Leaderboard, so it can be built on its own; the price stays a string in
     * origin next to its display form.
     */
    public static class ServicePriceFormat implements Serializable {
        public String origin;//原始价格
        public String format;//格式化价格
        public String unit;//单位
        public String unitFormat;//单位格式
    }


    public static class CommentFormat implements Serializable {
        public String avatar;
        public String name;
    }

    /**
     * Also a non-static inner class, as are FestivalPriceFormat and FestivalBean below, with the
     * same tie to an outer instance.
     */
    public class ShopLable implements Serializable {
        public String id;
        public String name;
        public String valueId;
        public String valueName;
        public String valueTag;
    }




    /**
     * 非模型字段
     */
    public boolean isChecked = true;

    public class FestivalPriceFormat implements Serializable {
        public String format;
        public String origin;
        public String unit;
    }


    public class FestivalBean implements Serializable {
        public String activityId;
        public String activityType;
        public FestivalPriceFormat activityPrice;
        public String priceDesc;
        public String icon;
    }

    public List<FestivalBean> activityList;//活动列表


    public int favId;
    public int favTime;

}
