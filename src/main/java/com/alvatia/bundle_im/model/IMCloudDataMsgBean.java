/*
 * A data holder with no logic: text, flag, int and long fields, each with a getter and setter
 * except dataId. Values are only what a setter or an external mapper stores. Unset String fields
 * stay null, the boolean stays false, and the numeric fields stay 0. dataId is public with no
 * accessors, so callers read and write it directly; any mapper that works through getters and
 * setters would skip it. The nested DataBean is a separate two-string holder. The outer class has
 * no DataBean field and keeps data as a plain String.
 */
package com.alvatia.bundle_im.model;

public class IMCloudDataMsgBean {

    private String subScene;
    private String scene;
    private String secret;
    /**
     * Defaults to false when never set; it is read through isLast instead of a get-prefixed
     * getter.
     */
    private boolean last;
    private String data;
    /**
     * Public with no getter or setter, unlike the other fields, so the field itself is read and
     * assigned directly.
     */
    public String dataId;
    private String extScene;
    private String pageFrom;
    private String qwSign;
    private String qwSignUrl;
    private String shopId;
    private String chanceId;
    /**
     * Platform values are plain ints with no range checks, and both default to 0 when unset.
     */
    private int fromPlatform;
    private int toPlatform;
    private String fromTid;
    private String toTid;
    /**
     * A long that defaults to 0 when unset; nothing in this class generates it, so it holds
     * whatever the setter was given.
     */
    private long random;

    public long getRandom() {
        return random;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSubScene() {
        return subScene;
    }

    public void setSubScene(String subScene) {
        this.subScene = subScene;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getExtScene() {
        return extScene;
    }

    public void setExtScene(String extScene) {
        this.extScene = extScene;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public String getQwSign() {
        return qwSign;
    }

    public void setQwSign(String qwSign) {
        this.qwSign = qwSign;
    }

    public String getQwSignUrl() {
        return qwSignUrl;
    }

    public void setQwSignUrl(String qwSignUrl) {
        this.qwSignUrl = qwSignUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getChanceId() {
        return chanceId;
    }

    public void setChanceId(String chanceId) {
        this.chanceId = chanceId;
    }

    public int getFromPlatform() {
        return fromPlatform;
    }

    public void setFromPlatform(int fromPlatform) {
        this.fromPlatform = fromPlatform;
    }

    public int getToPlatform() {
        return toPlatform;
    }

    public void setToPlatform(int toPlatform) {
        this.toPlatform = toPlatform;
    }

    public String getFromTid() {
        return fromTid;
    }

    public void setFromTid(String fromTid) {
        this.fromTid = fromTid;
    }

    public String getToTid() {
        return toTid;
    }

    public void setToTid(String toTid) {
        this.toTid = toTid;
    }

    /**
     * A static nested holder, so it can be created without an outer instance. Its dataId is
     * private with accessors, unlike the outer class's public field.
     */
    public static class DataBean {
        private String dataId;
        private String name;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
