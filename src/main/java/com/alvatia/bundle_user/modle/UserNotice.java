/*
 * Holds notification counts as Strings: huhuNum, noticeNum and the isHaveNotice flag. The two
 * overrides make this response never report an error by itself.
 */
package com.alvatia.bundle_user.modle;

import com.alvatia.net.ZbjResponse;

/**
 * UserNotice
 *
 */
public class UserNotice extends ZbjResponse {
    private String huhuNum;

    private String noticeNum;

    /**
     * This flag is a String, not a boolean, so callers must compare it as text.
     */
    private String isHaveNotice;

    /**
     * Always null, so no error message is ever surfaced from this response.
     */
    @Override
    public String getZbjErrMsg() {
        return null;
    }

    /**
     * Always false, whatever the fields contain.
     */
    @Override
    public boolean isDataError() {
        return false;
    }

    public String getHuhuNum() {
        return huhuNum;
    }

    public void setHuhuNum(String huhuNum) {
        this.huhuNum = huhuNum;
    }

    public String getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(String noticeNum) {
        this.noticeNum = noticeNum;
    }

    public String getIsHaveNotice() {
        return isHaveNotice;
    }

    public void setIsHaveNotice(String isHaveNotice) {
        this.isHaveNotice = isHaveNotice;
    }
}
