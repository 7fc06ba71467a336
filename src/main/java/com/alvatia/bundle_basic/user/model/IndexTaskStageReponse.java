package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Demand counts per status (0 to 4) for the status tabs of "my demands".
 */
public class IndexTaskStageReponse extends ZbjTinaBaseResponse {

    private List<TaskStateCountVO> data;

    public List<TaskStateCountVO> getData() {
        return data;
    }

    public void setData(List<TaskStateCountVO> data) {
        this.data = data;
    }

    public static class TaskStateCountVO {
        private Integer status;
        private Integer count;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
