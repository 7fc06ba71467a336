/*
 * Carries one page of a talent listing for the HR, shaped like the job seeker's position page: a
 * total, two listing strings, and a page of ListBean entries in data. Each entry joins the
 * talent's identity and summary with a position info block borrowed from
 * RecruitErPositionResponse. It also carries a list of work experiences whose shape comes from
 * RecruitErTalentInfoResponse through an empty local subclass. All values are only held and
 * returned; nothing is computed.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * One page of talents for the HR; scene and dataId continue the same listing on the next page.
 */
public class RecruitERTalentPageResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData returns this same object.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Separate from list, whose size covers this page only; an unset total reads 0.
         */
        private int total;
        private String scene;
        private String dataId;
        /**
         * This page's talents; null when not set, and the getter returns the stored list itself.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One talent row; its fields are set independently, and no code here relates them to one
         * another.
         */
        public static class ListBean implements Serializable {
            private String id;
            /**
             * id and userId are held separately and are never compared or derived from each other
             * here.
             */
            private String userId;
            private String name;
            private String avatar;
            /**
             * Primitive, so an unset age reads 0 and cannot be told apart from an explicit 0.
             */
            private int age;
            /**
             * A double, so fractional values such as 2.5 fit; an unset value reads 0.0.
             */
            private double workTime;
            /**
             * Education appears as display text only, with no numeric code beside it as in the
             * position requirement bean.
             */
            private String maxEducationName;
            private String advantage;
            /**
             * Same position info type that the position detail response uses, so both responses
             * share one shape for it.
             */
            private RecruitErPositionResponse.Data.ComPositionInfoVoBean comPositionInfoVo;
            /**
             * The element type is the local subclass declared below, not the parent type directly.
             */
            private List<WorkExperienceSearchVoListBean> workExperienceSearchVoList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public double getWorkTime() {
                return workTime;
            }

            public void setWorkTime(double workTime) {
                this.workTime = workTime;
            }

            public String getMaxEducationName() {
                return maxEducationName;
            }

            public void setMaxEducationName(String maxEducationName) {
                this.maxEducationName = maxEducationName;
            }

            public String getAdvantage() {
                return advantage;
            }

            public void setAdvantage(String advantage) {
                this.advantage = advantage;
            }

            public RecruitErPositionResponse.Data.ComPositionInfoVoBean getComPositionInfoVo() {
                return comPositionInfoVo;
            }

            public void setComPositionInfoVo(RecruitErPositionResponse.Data.ComPositionInfoVoBean comPositionInfoVo) {
                this.comPositionInfoVo = comPositionInfoVo;
            }

            public List<WorkExperienceSearchVoListBean> getWorkExperienceSearchVoList() {
                return workExperienceSearchVoList;
            }

            public void setWorkExperienceSearchVoList(List<WorkExperienceSearchVoListBean> workExperienceSearchVoList) {
                this.workExperienceSearchVoList = workExperienceSearchVoList;
            }

            /**
             * An empty subclass that adds nothing to
             * RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean. It still gives this
             * list its own element type, and because generics are invariant, a List of the parent
             * type cannot be passed to setWorkExperienceSearchVoList.
             */
            public static class WorkExperienceSearchVoListBean extends RecruitErTalentInfoResponse.Data.WorkExperienceSearchVoListBean {
            }
        }
    }
}
