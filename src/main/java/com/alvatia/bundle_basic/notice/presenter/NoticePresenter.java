/*
 * Contract between a notice screen and its presenter: the presenter takes requests to load, page,
 * delete and mark notices read, one at a time or all, and the view has a callback for each
 * outcome, plus onNoNoticeGot.
 */
package com.alvatia.bundle_basic.notice.presenter;

import com.alvatia.bundle_user.modle.Notice;

import java.util.List;

public interface NoticePresenter {
    interface View{
        void onNoNoticeGot();
        void inflateNotice(List<Notice> noticeList);
        void inflateMoreNotice(List<Notice> noticeList);
        void onDelSuccess(Notice notice);
        void onReadSuccess(Notice notice);
        void onReadAllSuccess();
    }
    interface Presenter {
        void p_getNotice();
        void p_getMoreNotice();
        void p_delNotice(Notice notice);
        void p_readNotice(Notice notice);
        void p_readAllNotice();
    }
}
