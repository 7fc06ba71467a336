/*
 * Each draft Data bundles three parts of a position: info, description and requirements. The info
 * and description types are empty subclasses of the nested beans in
 * RecruitErPositionResponse.Data. They carry exactly the parent's fields, and an instance can be
 * passed wherever the parent type is expected. The requirement part uses the parent type directly,
 * with no subclass.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The HR's position held as a draft (recruitment/company/position/queryPositionHold), with the
 * same parts as a published position.
 */
public class PositionHoldResponse extends ZbjTinaBaseResponse {

    /**
     * Public list field with no accessor. Code that reads one draft must check that the list is
     * non-null and non-empty before taking an element.
     */
    public List<Data> data;

    public static class Data implements Serializable {
        private ComPositionInfoVoBean comPositionInfoVo;
        private ComPositionDesVoBean comPositionDesVo;
        /**
         * Typed to the nested parent class itself, unlike the two fields above, which use local
         * subclasses.
         */
        private RecruitErPositionResponse.Data.ComPositionReqVoBean comPositionReqVo;

        public ComPositionInfoVoBean getComPositionInfoVo() {
            return comPositionInfoVo;
        }

        public void setComPositionInfoVo(ComPositionInfoVoBean comPositionInfoVo) {
            this.comPositionInfoVo = comPositionInfoVo;
        }

        public ComPositionDesVoBean getComPositionDesVo() {
            return comPositionDesVo;
        }

        public void setComPositionDesVo(ComPositionDesVoBean comPositionDesVo) {
            this.comPositionDesVo = comPositionDesVo;
        }

        public RecruitErPositionResponse.Data.ComPositionReqVoBean getComPositionReqVo() {
            return comPositionReqVo;
        }

        public void setComPositionReqVo(RecruitErPositionResponse.Data.ComPositionReqVoBean comPositionReqVo) {
            this.comPositionReqVo = comPositionReqVo;
        }

        public static class ComPositionInfoVoBean extends RecruitErPositionResponse.Data.ComPositionInfoVoBean {
        }

        public static class ComPositionDesVoBean extends RecruitErPositionResponse.Data.ComPositionDesVoBean {
        }
    }
}
