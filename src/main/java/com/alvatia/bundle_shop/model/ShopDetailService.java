/*
 * Holds the display fields of one service listing as public mutable fields, with no accessors. The
 * fields cover category, identity, prices in raw and display forms, shop and location, ratings,
 * publisher and activity data. Readers and writers touch the fields directly.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_server_new.model.internal.ServiceAvgFinishTimeVO;

import java.io.Serializable;
import java.util.List;

/**
 * Des:服务
 */
public class ShopDetailService implements Serializable {
    // 分类出现层级
    public String guidCategoryLevel;
    // 分类id
    public String guidCategoryId;
    /**
     * 服务单位（新）
     */
    public String unit;
    /**
     * 折扣价格
     */
    public String preferentialPrice;
    /**
     * Prices and descriptions are plain strings, so no parsing, arithmetic or formatting happens
     * in this class.
     */
    public String preferentialDescribe;
    /**
     * Primitive ids read 0 when never set, so 0 cannot be told apart from a missing id.
     */
    public long serviceId;//服务id
    public long shopId;//店铺id
    public String price;//价格
    public String shopName;//店铺名称
    public List<String> salePoints;//特点
    public String imgUrl;//图片
    public String provinceName;
    public String cityName;
    public String townName;
    public String brandName;
    public String pubNickName;//发布人
    public String title;//标题
    /**
     * Coordinates are held as strings, so any distance calculation must parse them elsewhere.
     */
    public String longitude;//经度
    public String latitude;//纬度
    public String distance;
    /**
     * Primitive flag, false until set.
     */
    public boolean select;
    public String priceShow;
    public String shopPhoto;
    public int saleCount;
    /**
     * Kept apart from salePoints; the two lists are separate fields and nothing here keeps them in
     * step.
     */
    public List<String> salePoint;
    public String goodCommentRatio;
    public String goldStatus;
    /**
     * 评论
     */
    public String serviceComment;
    /**
     * 综合评分
     */
    public String comprehensiveScore;
    /**
     * 专家名字
     */
    public List<String> expertNameTree;
    /**
     * 用户类型
     * 0-普通用户，1-服务商，2-专家，3-企业
     */
    public int userType;
    /**
     * 服务保障
     */
    public String guarantee;
    /**
     * 能力才做详情
     */
    public String abilityVO;
    /**
     * 活动人物文案
     */
    public String activityLevel;
    /**
     * 活动价格
     */
    public String activityPriceShow;
    /**
     * 隐藏价格（App）
     */
    public String appPrice;
    /**
     * 隐藏价格-显示（App）
     */
    public String appPriceShow;
    /**
     * 服务类型
     */
    public int serviceType;
    /**
     * 服务平均时间
     */
    public ServiceAvgFinishTimeVO avgTime;

    /**
     * Raw activity price, stored apart from activityPriceShow.
     */
    public String activityPrice;

    public String pubTime;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    public int platform;
}
