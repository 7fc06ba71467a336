/* Stand-in for the chat UI kit's (TUIKit) MessagePictureBean: the picture notice carried in a custom message, one side for the buyer and one for the seller (JSON, read with Gson) (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MessagePictureBean implements Serializable {
    private MessageTextContent buyerData;
    private MessageTextContent sellerData;

    public MessageTextContent getBuyerData() {
        return buyerData;
    }

    public void setBuyerData(MessageTextContent buyerData) {
        this.buyerData = buyerData;
    }

    public MessageTextContent getSellerData() {
        return sellerData;
    }

    public void setSellerData(MessageTextContent sellerData) {
        this.sellerData = sellerData;
    }

    public static class MessageTextContent implements Serializable {
        private String source;
        private String icon;
        private String masterTitle1;
        private String slaveTitle1;
        private String secondaryTitle;
        private ArrayList<SecondaryTitleContent> secondaryTitleContent;
        private String masterTitle2;
        private String slaveTitle2;
        private String imageUrl1;
        private String imageUrl2;
        private ArrayList<JumpGuide> jumpGuide;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMasterTitle1() {
            return masterTitle1;
        }

        public void setMasterTitle1(String masterTitle1) {
            this.masterTitle1 = masterTitle1;
        }

        public String getSlaveTitle1() {
            return slaveTitle1;
        }

        public void setSlaveTitle1(String slaveTitle1) {
            this.slaveTitle1 = slaveTitle1;
        }

        public String getSecondaryTitle() {
            return secondaryTitle;
        }

        public void setSecondaryTitle(String secondaryTitle) {
            this.secondaryTitle = secondaryTitle;
        }

        public ArrayList<SecondaryTitleContent> getSecondaryTitleContent() {
            return secondaryTitleContent;
        }

        public void setSecondaryTitleContent(ArrayList<SecondaryTitleContent> secondaryTitleContent) {
            this.secondaryTitleContent = secondaryTitleContent;
        }

        public String getMasterTitle2() {
            return masterTitle2;
        }

        public void setMasterTitle2(String masterTitle2) {
            this.masterTitle2 = masterTitle2;
        }

        public String getSlaveTitle2() {
            return slaveTitle2;
        }

        public void setSlaveTitle2(String slaveTitle2) {
            this.slaveTitle2 = slaveTitle2;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public void setImageUrl1(String imageUrl1) {
            this.imageUrl1 = imageUrl1;
        }

        public String getImageUrl2() {
            return imageUrl2;
        }

        public void setImageUrl2(String imageUrl2) {
            this.imageUrl2 = imageUrl2;
        }

        public ArrayList<JumpGuide> getJumpGuide() {
            return jumpGuide;
        }

        public void setJumpGuide(ArrayList<JumpGuide> jumpGuide) {
            this.jumpGuide = jumpGuide;
        }
    }

    public static class SecondaryTitleContent implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class JumpGuide implements Serializable {
        private String jumpUrl;
        private String content;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
