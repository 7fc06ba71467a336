/* Stand-in for the chat UI kit's (TUIKit) TUIKitConfigs: the process-wide chat settings the code reads and writes (not the real library). */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private GeneralConfig generalConfig;
    private boolean isBuyer = true;
    private String friendName;
    private String kefuOpenId;
    private String zmnShopId = "";
    private String proIcon;
    private String easyByIcon;
    private String buyerHint;
    private String sellerHint;
    /** The interaction-notice conversation shown in the conversation list. */
    private ConversationInfo hdxx = new ConversationInfo();
    private List<MsgEnterpriseMark> msgEnterpriseMarks = new ArrayList<>();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public boolean isBuyer() {
        return isBuyer;
    }

    public void setBuyer(boolean buyer) {
        isBuyer = buyer;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getKefuOpenId() {
        return kefuOpenId;
    }

    public void setKefuOpenId(String kefuOpenId) {
        this.kefuOpenId = kefuOpenId;
    }

    public String getZmnShopId() {
        return zmnShopId;
    }

    public void setZmnShopId(String zmnShopId) {
        this.zmnShopId = zmnShopId;
    }

    public String getProIcon() {
        return proIcon;
    }

    public void setProIcon(String proIcon) {
        this.proIcon = proIcon;
    }

    public String getEasyByIcon() {
        return easyByIcon;
    }

    public void setEasyByIcon(String easyByIcon) {
        this.easyByIcon = easyByIcon;
    }

    public String getBuyerHint() {
        return buyerHint;
    }

    public void setBuyerHint(String buyerHint) {
        this.buyerHint = buyerHint;
    }

    public String getSellerHint() {
        return sellerHint;
    }

    public void setSellerHint(String sellerHint) {
        this.sellerHint = sellerHint;
    }

    public ConversationInfo getHdxx() {
        return hdxx;
    }

    public List<MsgEnterpriseMark> getMsgEnterpriseMarks() {
        return msgEnterpriseMarks;
    }

    public void setMsgEnterpriseMarks(List<MsgEnterpriseMark> msgEnterpriseMarks) {
        this.msgEnterpriseMarks = msgEnterpriseMarks;
    }

    /** A contact id with its enterprise flag ("1" = enterprise user). */
    public static class MsgEnterpriseMark {
        private String tid;
        private String enterpriseUser;
        private String enterpriseName;

        public String getTid() {
            return tid;
        }

        public String isEnterpriseUser() {
            return enterpriseUser;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }
    }
}
