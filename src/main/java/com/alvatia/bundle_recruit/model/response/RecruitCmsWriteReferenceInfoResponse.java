/*
 * Response whose data is a list of Data, each holding a guideList of GuideListBean samples. A
 * guide carries its author's avatar and position, plus sample text for advantage, work content,
 * work result, project description, project result and school experience. Data and GuideListBean
 * are both Serializable, so a guide list can be written into a Bundle. All fields are plain
 * strings or lists that stay null until set.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Sample texts shown as writing references on the resume and position editors: each guide has an avatar, a position and sample texts per section.
 */
public class RecruitCmsWriteReferenceInfoResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public field with a getter but no setter, so code that fills it assigns the field directly.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * A nested list: reaching one sample needs data non-empty and the chosen entry's guideList
         * non-empty. For example, data of size 1 whose guideList holds three beans gives three
         * samples.
         */
        private List<GuideListBean> guideList;

        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        public static class GuideListBean implements Serializable {
            /**
             * avatar and position describe the guide's author, and the six strings after them hold
             * one sample text per resume section. Any of them stays null if never set.
             */
            private String avatar;
            private String position;
            private String advantage;
            private String workContent;
            private String workRst;
            private String projectDesc;
            private String projectRst;
            private String schoolExp;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getAdvantage() {
                return advantage;
            }

            public void setAdvantage(String advantage) {
                this.advantage = advantage;
            }

            public String getWorkContent() {
                return workContent;
            }

            public void setWorkContent(String workContent) {
                this.workContent = workContent;
            }

            public String getWorkRst() {
                return workRst;
            }

            public void setWorkRst(String workRst) {
                this.workRst = workRst;
            }

            public String getProjectDesc() {
                return projectDesc;
            }

            public void setProjectDesc(String projectDesc) {
                this.projectDesc = projectDesc;
            }

            public String getProjectRst() {
                return projectRst;
            }

            public void setProjectRst(String projectRst) {
                this.projectRst = projectRst;
            }

            public String getSchoolExp() {
                return schoolExp;
            }

            public void setSchoolExp(String schoolExp) {
                this.schoolExp = schoolExp;
            }
        }
    }
}
