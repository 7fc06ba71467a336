/*
 * Response with no payload whose only rule is which codes count as data errors.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class NoticeUpdateResponse extends JavaBaseResponse {

    /**
     * Error code 3001 is not counted as a data error, even when the base check flags it.
     */
    @Override
    public boolean isDataError() {
        return super.isDataError() && (errCode != 3001);
    }

}
