/*
 * Holds the display text of one footprint item: a face image URL, a title, a grade and the content
 * body, all Strings with plain accessors. It extends JavaBaseResponse but adds no response logic
 * of its own.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * UserFootPrintContent 动态文字内容含图片
 */
public class UserFootPrintContent extends JavaBaseResponse {
    //userImg
    private String footFaceUrl;
    //userName
    private String footTitle;
    /**
     * The grade is text, not a number, so any ordering or comparison must parse it first.
     */
    private String footGrade;
    private String footContent;

    public String getFootFaceUrl() {
        return footFaceUrl;
    }

    public void setFootFaceUrl(String footFaceUrl) {
        this.footFaceUrl = footFaceUrl;
    }

    public String getFootTitle() {
        return footTitle;
    }

    public void setFootTitle(String footTitle) {
        this.footTitle = footTitle;
    }

    public String getFootGrade() {
        return footGrade;
    }

    public void setFootGrade(String footGrade) {
        this.footGrade = footGrade;
    }

    public String getFootContent() {
        return footContent;
    }

    public void setFootContent(String footContent) {
        this.footContent = footContent;
    }
}
