/*
 * Response model for one case's basic card. data holds a CaseBasic whose attribute list and shop
 * reference are nested models, and all of them implement Serializable, which lets a CaseBasic
 * travel as an Intent or Bundle extra.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A shop case: its basic card (id, name, cover, attribute values, owning shop).
 */
public class CaseGetResponse extends ZbjTinaBaseResponse {
    /**
     * Stays null when the reply carries no case body.
     */
    private CaseBasic data;

    public CaseBasic getData() {
        return data;
    }

    public void setData(CaseBasic data) {
        this.data = data;
    }

    public static class CaseBasic implements Serializable {
        private String id;
        private String name;
        private String cover;
        /**
         * Null when the reply has no attributes; otherwise each entry carries one tag text in
         * valueName.
         */
        private List<CaseAttr> attributes;
        /**
         * Reduced to the owning shop's id, the only shop field modelled here.
         */
        private CaseShop shop;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public List<CaseAttr> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<CaseAttr> attributes) {
            this.attributes = attributes;
        }

        public CaseShop getShop() {
            return shop;
        }

        public void setShop(CaseShop shop) {
            this.shop = shop;
        }
    }

    /**
     * One attribute value of a case (a tag shown joined by " · ").
     */
    public static class CaseAttr implements Serializable {
        private String valueName;

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }

    /**
     * The owning shop of a case, holding nothing but its id.
     */
    public static class CaseShop implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
