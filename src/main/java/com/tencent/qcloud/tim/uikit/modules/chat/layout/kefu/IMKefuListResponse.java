/*
 * Holds the seat list of a customer-service list reply, on top of the fields ZbjTinaBaseResponse
 * provides. Each seat keeps its ids, name and reception status as plain strings for InputLayout
 * and KefuFragment to show.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Reply to the customer-service seat list (im/mix/searchCustomerList): the seats of the shop, each
 * with its reception status ("1" receiving).
 */
public class IMKefuListResponse extends ZbjTinaBaseResponse {

    /**
     * Null when the reply has no list; InputLayout.initKefuList turns that into an empty list.
     */
    private List<CustomerSeatDTO> data;

    public List<CustomerSeatDTO> getData() {
        return data;
    }

    public void setData(List<CustomerSeatDTO> data) {
        this.data = data;
    }

    /**
     * One customer-service seat.
     */
    public static class CustomerSeatDTO {
        private String pid;
        private String openId;
        private String name;
        /**
         * Kept as a string and not interpreted here; the class comment gives "1" as receiving.
         */
        private String receptionStatus;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReceptionStatus() {
            return receptionStatus;
        }

        public void setReceptionStatus(String receptionStatus) {
            this.receptionStatus = receptionStatus;
        }
    }
}
