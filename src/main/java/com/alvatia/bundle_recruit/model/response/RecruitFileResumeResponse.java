/*
 * Holds the job seeker's uploaded attachment resumes as a list in data. There is one Data entry
 * per file, with its name, path, size, type, content type and creation time. The entries only hold
 * these values; nothing checks or converts them.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The job seeker's uploaded attachment resumes (recruitment/talents/attach/getByUserId).
 */
public class RecruitFileResumeResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData hands back this same list.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String attachName;
        private String attachPath;
        /**
         * Size is text, not a number, so any arithmetic or comparison on it needs parsing first.
         */
        private String attachSize;
        /**
         * Boxed Integer: null when absent, and unboxing it to int without a check throws
         * NullPointerException.
         */
        private Integer attachType;
        private String contentType;
        /**
         * Boxed Long, unlike the primitive createTime in the chat entries, so a missing time stays
         * null rather than reading 0.
         */
        private Long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getAttachPath() {
            return attachPath;
        }

        public void setAttachPath(String attachPath) {
            this.attachPath = attachPath;
        }

        public String getAttachSize() {
            return attachSize;
        }

        public void setAttachSize(String attachSize) {
            this.attachSize = attachSize;
        }

        public Integer getAttachType() {
            return attachType;
        }

        public void setAttachType(Integer attachType) {
            this.attachType = attachType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
