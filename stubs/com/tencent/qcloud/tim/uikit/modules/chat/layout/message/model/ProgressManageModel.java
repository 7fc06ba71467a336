/* Stand-in for the chat UI kit's (TUIKit) ProgressManageModel: the project-progress card carried in a custom message (JSON, read with Gson) (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

public class ProgressManageModel {
    private int status;
    private String title;
    private String startTime;
    private String endtime;
    private String orderTitle;
    private String orderStatus;
    private String milestoneTitle;
    private int milestoneFinishNum;
    private int milestoneNum;
    private String milestoneStartTime;
    private String milestoneEndtime;
    private int taskNum;
    private int taskFinishNum;
    private String projectName;
    private String fileNum;
    private int unRead;
    private String buyerJumpUrl;
    private String sellerJumpUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMilestoneTitle() {
        return milestoneTitle;
    }

    public void setMilestoneTitle(String milestoneTitle) {
        this.milestoneTitle = milestoneTitle;
    }

    public int getMilestoneFinishNum() {
        return milestoneFinishNum;
    }

    public void setMilestoneFinishNum(int milestoneFinishNum) {
        this.milestoneFinishNum = milestoneFinishNum;
    }

    public int getMilestoneNum() {
        return milestoneNum;
    }

    public void setMilestoneNum(int milestoneNum) {
        this.milestoneNum = milestoneNum;
    }

    public String getMilestoneStartTime() {
        return milestoneStartTime;
    }

    public void setMilestoneStartTime(String milestoneStartTime) {
        this.milestoneStartTime = milestoneStartTime;
    }

    public String getMilestoneEndtime() {
        return milestoneEndtime;
    }

    public void setMilestoneEndtime(String milestoneEndtime) {
        this.milestoneEndtime = milestoneEndtime;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getTaskFinishNum() {
        return taskFinishNum;
    }

    public void setTaskFinishNum(int taskFinishNum) {
        this.taskFinishNum = taskFinishNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getBuyerJumpUrl() {
        return buyerJumpUrl;
    }

    public void setBuyerJumpUrl(String buyerJumpUrl) {
        this.buyerJumpUrl = buyerJumpUrl;
    }

    public String getSellerJumpUrl() {
        return sellerJumpUrl;
    }

    public void setSellerJumpUrl(String sellerJumpUrl) {
        this.sellerJumpUrl = sellerJumpUrl;
    }
}
