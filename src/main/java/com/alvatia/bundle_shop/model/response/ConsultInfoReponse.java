/*
 * Response whose data is a Serializable ConsultInfo holding the consultant's phone number and an
 * int flag for the ZF mode.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * A shop's consultant: the phone a buyer may call and whether the transfer (ZF) mode is open.
 */
public class ConsultInfoReponse extends ZbjTinaBaseResponse {
    private ConsultInfo data;

    public ConsultInfo getData() {
        return data;
    }

    public void setData(ConsultInfo data) {
        this.data = data;
    }

    public static class ConsultInfo implements java.io.Serializable {
        private String consultantPhone;
        /**
         * A primitive int, so it can never be null and reads 0 until something sets it.
         */
        private int isOpenZFmodel;

        public String getConsultantPhone() {
            return consultantPhone;
        }

        public void setConsultantPhone(String consultantPhone) {
            this.consultantPhone = consultantPhone;
        }

        public int getIsOpenZFmodel() {
            return isOpenZFmodel;
        }

        public void setIsOpenZFmodel(int isOpenZFmodel) {
            this.isOpenZFmodel = isOpenZFmodel;
        }
    }
}
