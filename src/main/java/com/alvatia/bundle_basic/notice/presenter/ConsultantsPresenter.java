/*
 * Contract for consultant notices: the presenter fetches them, and the view shows the list or an
 * empty state.
 */
package com.alvatia.bundle_basic.notice.presenter;

import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;

import java.util.List;

public interface ConsultantsPresenter {
    interface View{
        void onNoNoticeGot();
        void inflateNotice(List<GetConsultantsResponse.Consultants> noticeList);
    }

    interface Presenter {
        void p_getNotice();
    }
}
