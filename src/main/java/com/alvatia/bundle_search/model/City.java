/*
 * Serializable region node that forms a tree through its children list. It holds id, names, level
 * and parent fields as strings, plus a mutable selection flag. Two lookup methods use an override
 * parent id and name in place of the raw parent fields whenever the override is non-empty. This
 * lets callers regroup a region under another parent while the original parent data stays intact.
 */
package com.alvatia.bundle_search.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    private String region_id;
    private String region_name;
    private String region_ename;
    private String parent_id;
    private String level;
    private String parent_name;
    private boolean isSeleted;
    /**
     * Child regions of this node; this stays null until set, and getChildren hands back this same
     * list rather than a copy.
     */
    private List<City> children;
    private String convertParentId;
    private String convertParentName;


    public List<City> getChildren() {
        return children;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_ename() {
        return region_ename;
    }

    public void setRegion_ename(String region_ename) {
        this.region_ename = region_ename;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    public String getConvertParentId() {
        return convertParentId;
    }

    public void setConvertParentId(String convertParentId) {
        this.convertParentId = convertParentId;
    }

    public String getConvertParentName() {
        return convertParentName;
    }

    public void setConvertParentName(String convertParentName) {
        this.convertParentName = convertParentName;
    }

    /**
     * Returns the override parent id unless it is null or empty, otherwise parent_id; e.g.
     * convertParentId "" with parent_id "12" gives "12", while convertParentId "7" gives "7".
     */
    public String queryConvertedParenteId() {
        if (!TextUtils.isEmpty(convertParentId)) {
            return convertParentId;
        }
        return parent_id;
    }

    /**
     * Same fallback for the name: convertParentName when non-empty, otherwise parent_name, which
     * may itself be null.
     */
    public String getConvertedParenteName() {
        if (!TextUtils.isEmpty(convertParentName)) {
            return convertParentName;
        }
        return parent_name;
    }
}
