/* Stand-in for the chat UI kit's (TUIKit) MessageTaskCardBean: the task card carried in a custom message, one side for the buyer and one for the seller (JSON, read with Gson) (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean;

import java.io.Serializable;

public class MessageTaskCardBean implements Serializable {
    private TaskCard buyerData;
    private TaskCard sellerData;

    public TaskCard getBuyerData() {
        return buyerData;
    }

    public void setBuyerData(TaskCard buyerData) {
        this.buyerData = buyerData;
    }

    public TaskCard getSellerData() {
        return sellerData;
    }

    public void setSellerData(TaskCard sellerData) {
        this.sellerData = sellerData;
    }

    public static class TaskCard implements Serializable {
        private String taskId;
        private String title;
        private String minPrice;
        private String maxPrice;
        private String modeName;
        private String statusName;
        private String content;
        private String buttonName;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getModeName() {
            return modeName;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }
    }
}
