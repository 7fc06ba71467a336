/*
 * Serializable record of one posted task, kept as flat private fields behind getters and setters.
 * It holds ids, title and content, publisher, state and mode codes, deadline, bounty and price
 * amounts, view and submission counts, the winning user and three category levels. Most accessors
 * only get or set their field. The category ids are the exception: each level is stored as a list
 * of longs but read back as one long, the first element, or 0 when there is none. So writers pass
 * lists and readers get a single id.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

public class Example implements Serializable {

    /**
     * Fixed serial version ID, so serialized data stays readable after class changes as long as
     * this value is kept. Changing it makes older serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -329465548498486183L;
    private long taskId;
    private String title;
    private String content;
    private long pubUserId;
    private int isMallRequestfilter;// 是否显示商城标记
    private String pubNickName;
    private String pubTime;
    private int state;
    private int mode;

    private String deadline;//需求截止时间
    private String bountyAssign;
    /**
     * Price is a long while bountyAmount and bountyHost are ints; no method here converts between
     * them.
     */
    private long price;

    private int leftworkCount;// 剩余雇佣数
    private String pictureUrl;
    private long succeedUserId;
    private String succeedUserName;
    private String face;

    private int bountyAmount;
    private int bountyHost;
    private long viewCount;//浏览人数

    private long workCount;// 投稿个数


    /**
     * Each category level is stored as a list because its setter takes one; the getters read back
     * only the first element, here and for category2Id and category3Id.
     */
    private List<Long> categoryId;
    private String categoryName;
    private List<Long> category2Id;
    private String category2Name;
    private List<Long> category3Id;
    private String category3Name;

    private String cndir;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(long pubUserId) {
        this.pubUserId = pubUserId;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getBountyAmount() {
        return bountyAmount;
    }

    public void setBountyAmount(int bountyAmount) {
        this.bountyAmount = bountyAmount;
    }

    public int getBountyHost() {
        return bountyHost;
    }

    public void setBountyHost(int bountyHost) {
        this.bountyHost = bountyHost;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public long getWorkCount() {
        return workCount;
    }

    public void setWorkCount(long workCount) {
        this.workCount = workCount;
    }

    public int getLeftworkCount() {
        return leftworkCount;
    }

    public void setLeftworkCount(int leftworkCount) {
        this.leftworkCount = leftworkCount;
    }

    public String getBountyAssign() {
        return bountyAssign;
    }

    public void setBountyAssign(String bountyAssign) {
        this.bountyAssign = bountyAssign;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public long getSucceedUserId() {
        return succeedUserId;
    }

    public void setSucceedUserId(long succeedUserId) {
        this.succeedUserId = succeedUserId;
    }

    public String getSucceedUserName() {
        return succeedUserName;
    }

    public void setSucceedUserName(String succeedUserName) {
        this.succeedUserName = succeedUserName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getIsMallRequestfilter() {
        return isMallRequestfilter;
    }

    public void setIsMallRequestfilter(int isMallRequestfilter) {
        this.isMallRequestfilter = isMallRequestfilter;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * Returns the first stored id, or 0 when the list is null or empty; e.g. [12, 34] gives 12 and
     * [] gives 0. A null first element throws NullPointerException when it is unboxed to long.
     */
    public long getCategoryId() {
        if (categoryId != null && categoryId.size() > 0) {
            return categoryId.get(0);
        }
        return 0;
    }

    /**
     * Takes a list while the getter returns long, so JavaBeans introspection will not pair them
     * into one property.
     */
    public void setCategoryId(List<Long> categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Same first-element-or-0 rule for the second category level.
     */
    public long getCategory2Id() {
        if (category2Id != null && category2Id.size() > 0) {
            return category2Id.get(0);
        }
        return 0;
    }

    public void setCategory2Id(List<Long> category2Id) {
        this.category2Id = category2Id;
    }

    /**
     * Same rule for the third level; the name fields next to these ids are plain strings with no
     * such handling.
     */
    public long getCategory3Id() {
        if (category3Id != null && category3Id.size() > 0) {
            return category3Id.get(0);
        }
        return 0;
    }

    public void setCategory3Id(List<Long> category3Id) {
        this.category3Id = category3Id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategory2Name() {
        return category2Name;
    }

    public void setCategory2Name(String category2Name) {
        this.category2Name = category2Name;
    }

    public String getCategory3Name() {
        return category3Name;
    }

    public void setCategory3Name(String category3Name) {
        this.category3Name = category3Name;
    }

    public String getCndir() {
        return cndir;
    }

    public void setCndir(String cndir) {
        this.cndir = cndir;
    }
}
