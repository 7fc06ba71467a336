package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A category tree (positions, industries or certificates): each node has an id, a name and its
 * sub nodes in subLabelList. checked marks a node picked on the current page, selected one picked
 * before the page opened.
 */
public class PositionCategoryResponse extends ZbjTinaBaseResponse {

    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String id;
        private String name;
        private List<Data> subLabelList;
        public boolean checked;
        public boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Data> getSubLabelList() {
            return subLabelList;
        }

        public void setSubLabelList(List<Data> subLabelList) {
            this.subLabelList = subLabelList;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
