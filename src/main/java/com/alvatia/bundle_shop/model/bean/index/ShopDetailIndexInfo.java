/*
 * Collects everything a shop detail index page shows as one private-field bean. It holds close
 * reminder, company, base info, certificates, trade figures, promises, skills, work and education
 * history, video, address, members, statistics map, office spaces and live data. Each field has a
 * plain getter and setter pair with no validation and no links between fields. Lists and the map
 * are stored and returned as the same references. Boxed fields read null when unset, while
 * primitive int fields read 0.
 */
package com.alvatia.bundle_shop.model.bean.index;

import com.alvatia.bundle_shop.model.shop.ShopInfoCloseStateInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShopDetailIndexInfo implements Serializable {
    /**
     * Holds the shop's close reminder state; null when the shop has none set.
     */
    private ShopInfoCloseStateInfo closeShopReminderVO;
    /**
     * Company details for enterprise shops; null when never set.
     */
    private EnterpriseInfo companyInfo;
    /**
     * 专家列表
     */
    private List<String> expertNameTree;
    /**
     * 印象
     */
    private ImpressionInfo impressionInfo;
    /**
     * 基本信息
     */
    private ShopBaseInfo baseInfo;
    /**
     * 资质认证
     */
    private List<ShopCertificate> certificates;
    /**
     * 经营信息
     */
    private ShopTrade tradeInfo;
    /**
     * 服务承诺
     */
    private ShopPromise promiseInfo;
    /**
     * 擅长技能
     */
    private List<ShopSkill> skills;
    /**
     * 工作背景
     */
    private List<WorkExperience> workExperiences;
    /**
     * 教育经历
     */
    private List<EducationExperience> educationExperiences;
    /**
     * 认证视频
     */
    private String videoUrl;
    /**
     * 认证视频封面
     */
    private String videoPic;
    /**
     * 线下地址
     */
    private ShopAddress addressInfo;
    /**
     * 团队成员
     */
    private List<ShopMemberBase> members;
    /**
     * 数据统计
     */
    private Map<String, String> shopData;
    /**
     * 是否自营店
     */
    private Integer selfsupport;
    /**
     * 在线状态
     */
    private int onLineStatus;
    /**
     * 办公地信息
     */
    private List<ShopZwork> zworkInfoList;
    /**
     * 商铺地图
     */
    private String customerMap;
    // 帖子数量
    private int postNum;
    /**
     * Kept as a String id rather than a number, so it is passed through as given.
     */
    private String anchorId;
    /**
     * Boxed and starts at 0. setLiveStatus(null) still replaces it, so getLiveStatus can return
     * null afterwards.
     */
    private Integer liveStatus = 0; //1-直播中，0-未直播
    /**
     * Primitive, so an unset value reads 0, the same as not a brand store.
     */
    private int brandStore; //是否官方品牌店（1-是，0-否）

    public List<String> getExpertNameTree() {
        return expertNameTree;
    }

    public void setExpertNameTree(List<String> expertNameTree) {
        this.expertNameTree = expertNameTree;
    }

    public ShopInfoCloseStateInfo getCloseShopReminderVO() {
        return closeShopReminderVO;
    }

    public void setCloseShopReminderVO(ShopInfoCloseStateInfo closeShopReminderVO) {
        this.closeShopReminderVO = closeShopReminderVO;
    }

    public ImpressionInfo getImpressionInfo() {
        return impressionInfo;
    }

    public void setImpressionInfo(ImpressionInfo impressionInfo) {
        this.impressionInfo = impressionInfo;
    }

    /**
     * Returns the held map itself. String keys and values are stored as given, and edits by the
     * caller change this object's statistics.
     */
    public Map<String, String> getShopData() {
        return shopData;
    }

    public void setShopData(Map<String, String> shopData) {
        this.shopData = shopData;
    }

    /**
     * Boxed, so it returns null when never set, unlike the primitive status fields that read 0.
     */
    public Integer getSelfsupport() {
        return selfsupport;
    }

    public void setSelfsupport(Integer selfsupport) {
        this.selfsupport = selfsupport;
    }

    public ShopBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ShopBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ShopTrade getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(ShopTrade tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public ShopPromise getPromiseInfo() {
        return promiseInfo;
    }

    public void setPromiseInfo(ShopPromise promiseInfo) {
        this.promiseInfo = promiseInfo;
    }

    public List<ShopSkill> getSkills() {
        return skills;
    }

    public void setSkills(List<ShopSkill> skills) {
        this.skills = skills;
    }

    public List<WorkExperience> getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(List<WorkExperience> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public List<EducationExperience> getEducationExperiences() {
        return educationExperiences;
    }

    public void setEducationExperiences(List<EducationExperience> educationExperiences) {
        this.educationExperiences = educationExperiences;
    }

    public EnterpriseInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(EnterpriseInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<ShopCertificate> getCertificates() {
        return certificates;
    }

    public void setCertificates(List<ShopCertificate> certificates) {
        this.certificates = certificates;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the member list reference held here, not a copy.
     */
    public List<ShopMemberBase> getMembers() {
        return members;
    }

    public void setMembers(List<ShopMemberBase> members) {
        this.members = members;
    }

    public ShopAddress getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(ShopAddress addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getCustomerMap() {
        return customerMap;
    }

    public void setCustomerMap(String customerMap) {
        this.customerMap = customerMap;
    }

    /**
     * The setter is declared before its getter; both act on the same primitive field, which reads
     * 0 until set.
     */
    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public List<ShopZwork> getZworkInfoList() {
        return zworkInfoList;
    }

    public void setZworkInfoList(List<ShopZwork> zworkInfoList) {
        this.zworkInfoList = zworkInfoList;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    /**
     * Primitive count, so it reads 0 when unset.
     */
    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Can return 0 by default or null if a caller stored null.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Returns 0 until set, per the field's 1 or 0 convention.
     */
    public int getBrandStore() {
        return brandStore;
    }

    public void setBrandStore(int brandStore) {
        this.brandStore = brandStore;
    }
}
