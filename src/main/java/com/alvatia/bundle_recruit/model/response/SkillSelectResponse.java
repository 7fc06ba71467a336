/*
 * Holds skill tag groups in data as a list of Data, and each group carries its own list of
 * ItemBean tags. Unlike its siblings, this class has a public setter for data and does not itself
 * implement Serializable, though its nested classes do.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The skill tags of a position, grouped: each group has a name (labName) and its tags in list.
 * checked marks a tag the user picked.
 */
public class SkillSelectResponse extends ZbjTinaBaseResponse {

    /**
     * Public and also settable through setData, so both paths write the same field; it is null
     * until assigned.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the reference that is passed in, without copying it, so later changes to that list
     * show up here.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One group: id, its name in labName and its tags in list, which is null when not set.
     */
    public static class Data implements Serializable {
        private String id;
        private String labName;
        private List<ItemBean> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabName() {
            return labName;
        }

        public void setLabName(String labName) {
            this.labName = labName;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }

        /**
         * Both ItemBean and its group have a field named labName, so the same name holds the group
         * title on Data and the tag's own text here.
         */
        public static class ItemBean implements Serializable {
            private String id;
            private String labId;
            private String labName;
            /**
             * A public field that also has isChecked and setChecked, so it can be read or flipped
             * either way; it is false by default.
             */
            public boolean checked;

            public String getLabId() {
                return labId;
            }

            public void setLabId(String labId) {
                this.labId = labId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabName() {
                return labName;
            }

            public void setLabName(String labName) {
                this.labName = labName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
