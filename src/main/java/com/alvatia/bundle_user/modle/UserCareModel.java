/*
 * Plain data holder for one user profile: every field is written and read only through its own
 * accessor pair, with no checks and no derived values. Primitive fields that are never set keep
 * Java defaults (0, 0L, 0.0), and object fields stay null. The list getters return the same list
 * instance that the setter received, so the caller and the model share it. toString prints the
 * profile fields declared up to recommend, but leaves out followNum, couponAmount, dynamicInfo,
 * platform and abilityColor.
 */
package com.alvatia.bundle_user.modle;

import java.util.List;

/**
 * One entry of UserCareResponse.data. platform is meant to hold ALVATIA (1) or TIANPENGWANG (2);
 * left unset it stays 0 and matches neither.
 */
public class UserCareModel {
    //猪八戒网
    public static final int ALVATIA = 1;
    //天蓬网
    public static final int TIANPENGWANG = 2;
    /**
     * userId : 助理编号
     * brandname : 个人品牌
     * nickname : 助理昵称
     * goldstatus : 是八认证
     * bannerUrl : 主界面图片
     * face : 头像
     * latest_90_day_amount : 销售金额
     * latest_90_day_num : 成交金额
     * goodCommentRation_all : 服务好评率
     * ability : 助理能力说明
     * abilityValue : 能力值
     * grade : 等级
     * total_count : 历史服务次数
     * serviceArea : 服务地区列表
     * cityName : cityName
     * provName : provName
     * mobile : 联系电话
     * expertTagName : expertTagName
     * vCatalogId : vCatalogId
     * vCatalog2Id : vCatalog2Id
     * vCatalog3Id : vCatalog3Id
     * vCatalogName : 服务分类
     * vCatalog2Name : vCatalog2Name
     * vCatalog3Name : vCatalog3Name
     * isMall : ismall
     * recommend : 推荐位
     */

    private String userId;
    private String brandname;
    private String nickname;
    /**
     * goldstatus is a plain int. This class gives no meaning to its values, and it reads 0 when
     * never set.
     */
    private int goldstatus;
    private String bannerUrl;
    private String face;
    /**
     * This field is kept as a String, unlike latest_90_day_num which is an int. The amount is
     * passed through as text and never parsed here, so callers must convert it before doing
     * arithmetic.
     */
    private String latest_90_day_amount;
    private int latest_90_day_num;
    /**
     * The rating is also text. Any percent sign or decimal format stays exactly as it was set.
     */
    private String goodCommentRation_all;
    private String ability;
    /**
     * abilityValue is a double, and abilityColor is set on its own. Nothing in this class keeps
     * the two consistent, so changing one does not update the other.
     */
    private double abilityValue;
    private int grade;
    private int total_count;
    private String cityName;
    private String provName;
    private String mobile;
    /**
     * The three catalog ids are longs that default to 0L. A missing id therefore reads the same as
     * an id of 0.
     */
    private long vCatalogId;
    private long vCatalog2Id;
    private long vCatalog3Id;
    private String vCatalogName;
    private String vCatalog2Name;
    private String vCatalog3Name;
    /**
     * isMall is a String rather than a boolean, so callers must compare it as text.
     */
    private String isMall;
    /**
     * recommend, serviceArea and expertTagName stay null, not empty, when never set. Check them
     * for null before iterating.
     */
    private List<String> recommend;
    private List<String> serviceArea;
    private List<String> expertTagName;
    //关注数
    private String followNum;
    //优惠券数量
    private String couponAmount;
    //动态信息
    private String dynamicInfo;
    //区别猪八戒网 天蓬网
    private int platform;
    //能力值的颜色
    private int abilityColor;
    public String getDynamicInfo() {
        return dynamicInfo;
    }

    /**
     * dynamicInfo holds a single String, with no structure imposed here.
     */
    public void setDynamicInfo(String dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    /**
     * followNum and couponAmount are Strings. Counts arrive as text and must be parsed before any
     * numeric use.
     */
    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLatest_90_day_amount() {
        return latest_90_day_amount;
    }

    public void setLatest_90_day_amount(String latest_90_day_amount) {
        this.latest_90_day_amount = latest_90_day_amount;
    }

    public int getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public void setLatest_90_day_num(int latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public String getGoodCommentRation_all() {
        return goodCommentRation_all;
    }

    public void setGoodCommentRation_all(String goodCommentRation_all) {
        this.goodCommentRation_all = goodCommentRation_all;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public double getAbilityValue() {
        return abilityValue;
    }

    public void setAbilityValue(double abilityValue) {
        this.abilityValue = abilityValue;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * This returns the stored list itself, so a caller that adds or removes entries changes this
     * model too.
     */
    public List<String> getServiceArea() {
        return serviceArea;
    }

    /**
     * The reference is stored as given. Later changes made through the caller's list show up here.
     */
    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getExpertTagName() {
        return expertTagName;
    }

    public void setExpertTagName(List<String> expertTagName) {
        this.expertTagName = expertTagName;
    }

    public long getvCatalogId() {
        return vCatalogId;
    }

    public void setvCatalogId(long vCatalogId) {
        this.vCatalogId = vCatalogId;
    }

    public long getvCatalog2Id() {
        return vCatalog2Id;
    }

    public void setvCatalog2Id(long vCatalog2Id) {
        this.vCatalog2Id = vCatalog2Id;
    }

    public long getvCatalog3Id() {
        return vCatalog3Id;
    }

    public void setvCatalog3Id(long vCatalog3Id) {
        this.vCatalog3Id = vCatalog3Id;
    }

    public String getvCatalogName() {
        return vCatalogName;
    }

    public void setvCatalogName(String vCatalogName) {
        this.vCatalogName = vCatalogName;
    }

    public String getvCatalog2Name() {
        return vCatalog2Name;
    }

    public void setvCatalog2Name(String vCatalog2Name) {
        this.vCatalog2Name = vCatalog2Name;
    }

    public String getvCatalog3Name() {
        return vCatalog3Name;
    }

    public void setvCatalog3Name(String vCatalog3Name) {
        this.vCatalog3Name = vCatalog3Name;
    }

    public String getIsMall() {
        return isMall;
    }

    public void setIsMall(String isMall) {
        this.isMall = isMall;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }


    /**
     * Null fields print as "null", and lists print through their own toString. For example, a
     * serviceArea of two cities prints as "[A, B]".
     */
    @Override
    public String toString() {
        return "UserCareModel [userId=" + userId + ", brandname=" + brandname
                + ", nickname=" + nickname + ", goldstatus=" + goldstatus
                + ", bannerUrl=" + bannerUrl + ", face=" + face
                + ", latest_90_day_amount=" + latest_90_day_amount
                + ", latest_90_day_num=" + latest_90_day_num
                + ", goodCommentRation_all=" + goodCommentRation_all
                + ", ability=" + ability + ", abilityValue=" + abilityValue
                + ", grade=" + grade + ", total_count=" + total_count
                + ", serviceArea=" + serviceArea + ", cityName=" + cityName
                + ", provName=" + provName + ", mobile=" + mobile
                + ", expertTagName=" + expertTagName + ", vCatalogId="
                + vCatalogId + ", vCatalog2Id=" + vCatalog2Id
                + ", vCatalog3Id=" + vCatalog3Id + ", vCatalogName="
                + vCatalogName + ", vCatalog2Name=" + vCatalog2Name
                + ", vCatalog3Name=" + vCatalog3Name + ", isMall=" + isMall
                + ", recommend=" + recommend + "]";
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    /**
     * Any int is accepted, and it stays 0 until set.
     */
    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Accepts any int without checking it against ALVATIA or TIANPENGWANG.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
