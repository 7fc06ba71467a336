/*
 * Response holding an unread-notice payload, with a data-error rule that lets one error code
 * through.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetUnreadNoticeNumberResponse extends JavaBaseResponse {
    private UnreadNoticeNuber data;

    /**
     * Reports a data error only when the base check does and errCode is not 1001, so a 1001
     * response is handled as usable.
     */
    @Override
    public boolean isDataError() {
        return super.isDataError() && errCode != 1001;
    }

    public UnreadNoticeNuber getData() {
        return data;
    }

    public void setData(UnreadNoticeNuber data) {
        this.data = data;
    }

}
