/*
 * Response shape for the consultants query: data wraps a list of Consultants, each with an id, a
 * name, an avatar and lists of level and ability strings.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class GetConsultantsResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The extra Data level matches a response that places the list under data instead of at the
     * top level.
     */
    public static class Data {
        private List<Consultants> list;

        public List<Consultants> getList() {
            return list;
        }

        public void setList(List<Consultants> list) {
            this.list = list;
        }
    }

    public static class Consultants {
        public String managerId;
        public String managerName;
        public String avatar;
        public List<String> managerLevelList;
        public List<String> managerAbilityList;
    }
}
