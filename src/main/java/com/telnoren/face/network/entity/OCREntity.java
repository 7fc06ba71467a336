/*
 * Holds the fields taken from both sides of an ID card next to BaseEntity's result fields. Every
 * value goes in and out only through plain getters and setters, with no checks or conversion.
 */
package com.telnoren.face.network.entity;

/**
 * Result of reading an ID card (OCR).
 */
public class OCREntity extends BaseEntity {
    /**
     * Plain text as received; nothing here checks their form.
     */
    private String backUrl;
    private String frontUrl;
    /**
     * An int, unlike most fields here, so it reads 0 whenever it was never set.
     */
    private int isTerm;
    private String issuedBy;
    private String race;
    /**
     * Also an int: a reply that leaves it out and one that sends 0 look the same.
     */
    private int gender;
    /**
     * Birthday and valid date are kept as text as received; no date parsing happens here.
     */
    private String birthday;
    private String address;
    private String validDate;
    private String idCardNo;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public int getIsTerm() {
        return isTerm;
    }

    public void setIsTerm(int isTerm) {
        this.isTerm = isTerm;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
