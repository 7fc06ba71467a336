package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_user.modle.Notice;

import java.io.Serializable;
import java.util.List;

/**
 * One page of letters of a notice type; offsetStr is sent back to load the next page.
 */
public class GetNoticeResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data implements Serializable {
        public String offsetStr;
        public List<Notice> letters;
    }
}
