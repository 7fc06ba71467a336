/*
 * A caller fills a list of Data entries, one per opened push job, and sets it on the request; each
 * entry carries the job id, the type code and whether the job came from a batch push.
 */
package com.alvatia.bundle_basic.push.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * Reports that pushed jobs were opened (type 1 grab task, 2 grab proposal).
 */
@Post("push/info/statistics")
public class PushStatisticsRequest extends ZbjTinaBasePreRequest {

    /**
     * Null until setList is called; the setter keeps the given list reference rather than copying
     * it.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public static class Data {
        /**
         * A primitive boolean, so it is false unless set.
         */
        private boolean batchPush;
        private int jobId;
        /**
         * 0 unless set, which is neither of the two type codes 1 and 2.
         */
        private int type;

        public boolean isBatchPush() {
            return batchPush;
        }

        public void setBatchPush(boolean batchPush) {
            this.batchPush = batchPush;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
