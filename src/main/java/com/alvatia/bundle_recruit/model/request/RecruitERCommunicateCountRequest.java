/*
 * Request bean for the getPositionCount relation-record path, carrying thirteen fields that
 * describe a relation between two users, a company and a position. Each field has one getter and
 * one setter that store and return the value unchanged, with no checks and no derived values.
 * Object fields stay null until set, and the boolean and int fields fall back to false and 0. The
 * bean itself does not decide which fields must be filled for a call to succeed.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/relation/record/getPositionCount")
public class RecruitERCommunicateCountRequest extends ZbjTinaBasePreRequest {
    /**
     * A primitive boolean, so it reads false until setAuthenticated(true) is called. Its getter
     * uses the JavaBeans is-prefix for booleans.
     */
    private boolean authenticated;
    private String companyId;
    private String dataId;
    private String fromUserId;
    private String id;
    private String positionId;
    /**
     * Kept as free text: no date format is parsed or checked here, so whatever string the caller
     * sets is held exactly as given.
     */
    private String relationDate;
    /**
     * A primitive int that reads 0 when never set, the same value as an explicit 0.
     */
    private int relationType;
    private String scene;
    private String subUserId;
    private String talCom;
    private String toUserId;
    /**
     * Although it pairs by name with toUserId, this is an int rather than a String, and it
     * defaults to 0.
     */
    private int toUserIdSecret;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getRelationDate() {
        return relationDate;
    }

    public void setRelationDate(String relationDate) {
        this.relationDate = relationDate;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getTalCom() {
        return talCom;
    }

    public void setTalCom(String talCom) {
        this.talCom = talCom;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getToUserIdSecret() {
        return toUserIdSecret;
    }

    public void setToUserIdSecret(int toUserIdSecret) {
        this.toUserIdSecret = toUserIdSecret;
    }
}
