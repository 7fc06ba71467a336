/*
 * Response that carries one chat's position in its Data: the position id, the position name and
 * the hrId of the HR in charge, on top of the fields that ZbjTinaBaseResponse already holds.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The position a chat is about, with the HR (hrId) in charge of it.
 */
public class UserWorkPosition extends ZbjTinaBaseResponse implements Serializable {
    /**
     * The field is public and also returned by getData. There is no setter, and it stays null
     * until something fills it.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String positionId;
        private String positionName;
        private String hrId;

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getHrId() {
            return hrId;
        }

        public void setHrId(String hrId) {
            this.hrId = hrId;
        }
    }
}
