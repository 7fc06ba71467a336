/*
 * Carries one position's detail as a response object. The payload sits in the public data field,
 * read through getData, and splits into five parts: base info, requirements, description, a list
 * of skill tags and the latest audit record. The base info and description types are borrowed from
 * RecruitErPositionResponse.Data, so any change there changes this shape too; the requirement, tag
 * and audit shapes are declared here. Every class declared in this file implements Serializable,
 * and any field left unset stays null, or zero for primitives.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Detail of one position: base info, requirements, description, skill tags and the last audit.
 */
public class RecruitCompanyPositionSearchResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public and without a setter, so it is assigned only by direct field access or reflection.
     * getData returns this same object, and it is null until something assigns it.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Shape shared with RecruitErPositionResponse, so the base info block reads the same in
         * both responses.
         */
        private RecruitErPositionResponse.Data.ComPositionInfoVoBean comPositionInfoVo;
        private ComPositionReqVoBean comPositionReqVo;
        /**
         * Also borrowed from RecruitErPositionResponse.Data; edits to that nested type reach this
         * response as well.
         */
        private RecruitErPositionResponse.Data.ComPositionDesVoBean comPositionDesVo;
        /**
         * Each tag entry carries its own positionId next to the tag fields. The field is null when
         * nothing was set, which is distinct from an empty list.
         */
        private List<ComPositionLabVoListBean> comPositionLabVoList;
        /**
         * Only the reason text of the audit is kept; the field is null when no record was set.
         */
        private AuditMainRecordVoBean auditMainRecordVo;

        public RecruitErPositionResponse.Data.ComPositionInfoVoBean getComPositionInfoVo() {
            return comPositionInfoVo;
        }

        public void setComPositionInfoVo(RecruitErPositionResponse.Data.ComPositionInfoVoBean comPositionInfoVo) {
            this.comPositionInfoVo = comPositionInfoVo;
        }

        public ComPositionReqVoBean getComPositionReqVo() {
            return comPositionReqVo;
        }

        public void setComPositionReqVo(ComPositionReqVoBean comPositionReqVo) {
            this.comPositionReqVo = comPositionReqVo;
        }

        public RecruitErPositionResponse.Data.ComPositionDesVoBean getComPositionDesVo() {
            return comPositionDesVo;
        }

        public void setComPositionDesVo(RecruitErPositionResponse.Data.ComPositionDesVoBean comPositionDesVo) {
            this.comPositionDesVo = comPositionDesVo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
         * this Data object.
         */
        public List<ComPositionLabVoListBean> getComPositionLabVoList() {
            return comPositionLabVoList;
        }

        public void setComPositionLabVoList(List<ComPositionLabVoListBean> comPositionLabVoList) {
            this.comPositionLabVoList = comPositionLabVoList;
        }

        public AuditMainRecordVoBean getAuditMainRecordVo() {
            return auditMainRecordVo;
        }

        public void setAuditMainRecordVo(AuditMainRecordVoBean auditMainRecordVo) {
            this.auditMainRecordVo = auditMainRecordVo;
        }

        /**
         * The requirements part. Experience, education and salary may be absent, so they are
         * Integer; a salary of -1 on both ends means negotiable.
         */
        public static class ComPositionReqVoBean implements Serializable {
            /**
             * This bean has getters only and no setters, so code outside it cannot change a value
             * through methods.
             */
            private String id;
            /**
             * Boxed so that an absent bound stays null rather than 0. Unboxing either bound into
             * an int without a null check throws NullPointerException.
             */
            private Integer minSalary;
            private Integer maxSalary;
            /**
             * Primitive, so unlike the salary bounds it reads 0 when no value was set and cannot
             * show absence.
             */
            private int payIndex;
            /**
             * Text form of the salary, held apart from the numeric bounds; nothing in this bean
             * keeps the two in step.
             */
            private String salaryFormat;
            /**
             * The numeric experience value and its display label in positionExperienceName are
             * separate fields that are not cross-checked here. Being boxed, the value may be null.
             */
            private Integer positionExperience;
            private String positionExperienceName;
            /**
             * Same pairing as experience: a boxed, possibly null value plus its label in
             * positionEducationName.
             */
            private Integer positionEducation;
            private String positionEducationName;

            public String getId() {
                return id;
            }

            public Integer getMinSalary() {
                return minSalary;
            }

            public Integer getMaxSalary() {
                return maxSalary;
            }

            public int getPayIndex() {
                return payIndex;
            }

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public Integer getPositionExperience() {
                return positionExperience;
            }

            public String getPositionExperienceName() {
                return positionExperienceName;
            }

            public Integer getPositionEducation() {
                return positionEducation;
            }

            public String getPositionEducationName() {
                return positionEducationName;
            }
        }

        /**
         * One skill tag of the position, made of four plain strings with no checks between them.
         * positionId ties the tag to its position, and labName holds the text.
         */
        public static class ComPositionLabVoListBean implements Serializable {
            private String id;
            private String labId;
            private String labName;
            private String positionId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabId() {
                return labId;
            }

            public void setLabId(String labId) {
                this.labId = labId;
            }

            public String getLabName() {
                return labName;
            }

            public void setLabName(String labName) {
                this.labName = labName;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }
        }

        /**
         * Holds only reasonDesc from the audit record; no other audit detail travels with this
         * response.
         */
        public static class AuditMainRecordVoBean implements Serializable {
            private String reasonDesc;

            public String getReasonDesc() {
                return reasonDesc;
            }

            public void setReasonDesc(String reasonDesc) {
                this.reasonDesc = reasonDesc;
            }
        }
    }
}
