/*
 * Plain mutable bean with one private field and one get/set pair for each property, and no logic
 * of its own. The implicit no-argument constructor and the setters let a JSON mapper build an
 * instance and read it back. Nothing links or checks the fields against each other: a value under
 * review sits in its *Latest field beside the shown value, and only what a caller copies over
 * changes the other.
 */
package com.telnoren.platform.provider.usercache;

/**
 * The signed-in user, as the user-info service sends it and UserCache stores it (as JSON).
 * identityType "1" is an employer (buyer), "2" a provider. The *Latest fields hold a name, face or
 * summary waiting for review and the *State fields its review state (0 under review).
 */
public class UserInfo {

    private String userId;
    private String username;
    private String nickname;
    private String brandname;
    /**
     * usermobile and mobile are separate fields with no link between them, so setting one leaves
     * the other as it was.
     */
    private String usermobile;
    private String mobile;
    private String email;
    private String sex;
    /**
     * Held as text; while unset it is null, which matches neither code from the class comment.
     */
    private String identityType;
    private String face;
    /**
     * Kept apart from face; no getter falls back from one to the other, so a caller that wants the
     * newest picture has to check faceState itself.
     */
    private String faceLatest;
    /**
     * An int, so a UserInfo that never got a value here reads 0, the under-review state, rather
     * than "no value"; nickNameState and summaryState behave the same way.
     */
    private int faceState;
    private String nickNameLatest;
    private int nickNameState;
    private String summaryLatest;
    private int summaryState;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFaceLatest() {
        return faceLatest;
    }

    public void setFaceLatest(String faceLatest) {
        this.faceLatest = faceLatest;
    }

    public int getFaceState() {
        return faceState;
    }

    public void setFaceState(int faceState) {
        this.faceState = faceState;
    }

    public String getNickNameLatest() {
        return nickNameLatest;
    }

    public void setNickNameLatest(String nickNameLatest) {
        this.nickNameLatest = nickNameLatest;
    }

    public int getNickNameState() {
        return nickNameState;
    }

    public void setNickNameState(int nickNameState) {
        this.nickNameState = nickNameState;
    }

    public String getSummaryLatest() {
        return summaryLatest;
    }

    public void setSummaryLatest(String summaryLatest) {
        this.summaryLatest = summaryLatest;
    }

    public int getSummaryState() {
        return summaryState;
    }

    public void setSummaryState(int summaryState) {
        this.summaryState = summaryState;
    }
}
