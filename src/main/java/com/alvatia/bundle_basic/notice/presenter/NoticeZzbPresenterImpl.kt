/*
 * Drives the notice list for a NoticePresenter.View. Each method builds a request object, sends it
 * asynchronously with Tina, and reports the result back to the view. Loading and paging share two
 * fields, currPage and offsetStr: p_getNotice resets both, and each later p_getMoreNotice sends
 * the offsetStr from the latest successful response. Delete and read-one send a
 * DealMsgByIdsRequest for a single notice id and differ only in dealType. Read-all sends no id
 * list. When delete, read or read-all fail, the view is not notified.
 */
package com.alvatia.bundle_basic.notice.presenter

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.industry.model.DealMsgByIdsRequest
import com.alvatia.bundle_basic.notice.model.GetNoticeRequest
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse
import com.alvatia.bundle_user.modle.Notice

class NoticeZzbPresenterImpl(private val view: NoticePresenter.View) : NoticePresenter.Presenter {

    /**
     * Zero-based index of the last page requested. Only p_getNotice resets it and only
     * p_getMoreNotice moves it.
     */
    private var currPage: Int = 0
    /**
     * Cursor from the last successful response, sent with the next load-more.
     */
    private var offsetStr: String? = null

    override
    fun p_getNotice() {
        // Without a cached user nothing is sent and the view gets no callback at all, not even
        // onNoNoticeGot.
        if (UserCache.getInstance().getUser() == null) {
            return
        }
        // A fresh load restarts at page 0 and clears the stored offsetStr.
        currPage = 0
        offsetStr = null
        val getNoticeRequest = GetNoticeRequest()
        // p_getMoreNotice sends the same letterType, so both requests page through the same list.
        getNoticeRequest.letterType = 13
        getNoticeRequest.page = currPage
        getNoticeRequest.offsetStr = offsetStr

        Tina.build().call(getNoticeRequest).callBack(object : TinaSingleCallBack<GetNoticeResponse> {
            override fun onSuccess(t: GetNoticeResponse) {
                // Saved so the next p_getMoreNotice continues from this response rather than from
                // the start.
                offsetStr = t.data.offsetStr
                view.inflateNotice(t.data.letters)
            }

            override fun onFail(p0: TinaException) {
                view.onNoNoticeGot()
            }

        }).request()
    }

    override
    fun p_getMoreNotice() {
        // As in p_getNotice, no user means no request, and currPage stays unchanged.
        if (UserCache.getInstance().getUser() == null) return

        // Incremented before the request and stepped back if it fails. Two
        // load-mores after a first load ask for pages 1 and 2.
        currPage++
        val getNoticeRequest = GetNoticeRequest()
        getNoticeRequest.page = currPage
        getNoticeRequest.letterType = 13
        getNoticeRequest.offsetStr = offsetStr

        Tina.build().call(getNoticeRequest).callBack(object : TinaSingleCallBack<GetNoticeResponse> {
            override fun onSuccess(t: GetNoticeResponse) {

                // Each successful page moves the cursor forward before the letters reach the view.
                offsetStr = t.data.offsetStr

                view.inflateMoreNotice(t.data.letters)

            }


            override fun onFail(p0: TinaException) {
                currPage--
                // An empty page ends the load-more, as NoticePushActivity does on a failure.
                view.inflateMoreNotice(ArrayList())
            }

        }).request()
    }

    override
    fun p_delNotice(notice: Notice) {
        val dealMsgByIdsRequest = DealMsgByIdsRequest()
        dealMsgByIdsRequest.eventTypeId = 13
        // The string letterId is parsed to the numeric id the list holds, and the list always has
        // exactly one entry.
        dealMsgByIdsRequest.idList = listOf(ZbjStringUtils.parseLong(notice.letterId));
        // dealType is the only field that differs from the request in p_readNotice: 2 here, 1
        // there.
        dealMsgByIdsRequest.dealType= 2
        Tina.build().call(dealMsgByIdsRequest).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {

            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                // The view hears of the delete only after the server accepts it.
                view.onDelSuccess(notice);
            }

            override fun onFail(msg: TinaException) {

            }

        }).request();
    }

    override
    fun p_readNotice(notice: Notice) {
        // A notice whose status is already 1 gets no request and no callback. Any other status
        // sends the read request.
        if (notice.status == 1) {
            return
        } else {
            val dealMsgByIdsRequest = DealMsgByIdsRequest()
            dealMsgByIdsRequest.eventTypeId = 13;
            dealMsgByIdsRequest.idList = listOf(ZbjStringUtils.parseLong(notice.letterId));
            dealMsgByIdsRequest.dealType= 1

            Tina.build().call(dealMsgByIdsRequest).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {

                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    // onReadSuccess receives the same Notice object the caller passed in.
                    view.onReadSuccess(notice);
                }

                override fun onFail(msg: TinaException) {

                }

            }).request();
        }
    }


    override
    fun p_readAllNotice() {
        // Unlike delete and read-one, read-all checks for a cached user first.
        if (UserCache.getInstance().getUser() == null) {
            return
        }

        val readAllNoticeRequest = ReadAllNoticeRequest()
        readAllNoticeRequest.eventTypeId = 13;
        // No id list is set, so this request is not tied to any one notice.
        readAllNoticeRequest.dealType= 1

        Tina.build().call(readAllNoticeRequest).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse> {
            override fun onSuccess(t: ReadAllNoticeResponse) {
                view.onReadAllSuccess()
            }

            override fun onFail(p0: TinaException) {
            }

        }).request()
    }
}
