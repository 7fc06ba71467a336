/*
 * Paged request for notices of one letter type. It carries the page index, page size, type, and a
 * registration-time string read from Settings at construction. Callers move to the next page with
 * next(), which adds one to page.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.config.Settings;

@Post("letter/queryLettersByType")
public class GetNoticeRequest extends ZbjTinaBasePreRequest {
    /**
     * Pages count from 0 here, whereas PushListRequest starts at 1.
     */
    private int page = 0;
    private int pageSize = 10;
    private int letterType = 1;// 默认值为1
    private String regTime;

    /**
     * A positive registration time from Settings is sent as its decimal text, so 1500 becomes
     * "1500"; zero or a negative value becomes an empty string.
     */
    public GetNoticeRequest() {
        long time = Settings.getRegTime();
        if (time > 0) {
            regTime = Settings.getRegTime() + "";
        } else {
            regTime = "";
        }
    }

    public void next() {
        setPage(getPage() + 1);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLetterType() {
        return letterType;
    }

    public void setLetterType(int letterType) {
        this.letterType = letterType;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * Has no default and the constructor does not set it, so it stays null until setOffsetStr is
     * called.
     */
    private String offsetStr;

    public String getOffsetStr() {
        return offsetStr;
    }

    public void setOffsetStr(String offsetStr) {
        this.offsetStr = offsetStr;
    }
}
