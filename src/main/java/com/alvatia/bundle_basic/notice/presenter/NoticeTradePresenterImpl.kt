/*
 * Runs the notice screen for NoticePresenter.View with letterType 1. p_getNotice loads page 0,
 * p_getMoreNotice appends further pages, and the delete, read and read-all calls each send one
 * request. Both loaders share currPage and offsetStr, and a reload resets them, so each load-more
 * continues from the state the last reload left. Each call sends its request through Tina with
 * request() after attaching a callback, and the view is told only from inside those callbacks.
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

/**
 * 模块名称：消息模块
 * Presenter实现类
 */
class NoticeTradePresenterImpl
(// 变量
    var view: NoticePresenter.View
) : NoticePresenter.Presenter {

    // Page index of the last request. A reload sets it to 0, a load-more adds one, and a failed
    // load-more takes that one back.
    private var currPage = 0
    // Cursor copied from the latest successful page reply and sent with the next load-more. It is
    // null until a load succeeds.
    private var offsetStr: String? = null

    override fun p_getNotice() {
        // Without a cached user nothing is sent and the view gets no callback, not even
        // onNoNoticeGot.
        if (UserCache.getInstance().user == null) {
            return
        }
        // A reload starts again at page 0 and clears the stored offsetStr.
        currPage = 0
        offsetStr = null
        val request = GetNoticeRequest()
        request.letterType = 1
        request.page = currPage
        request.offsetStr = offsetStr
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetNoticeResponse> {
            override fun onSuccess(getNoticeResponse: GetNoticeResponse) {
                offsetStr = getNoticeResponse.data.offsetStr
                view.inflateNotice(getNoticeResponse.data.letters)
            }

            override fun onFail(e: TinaException) {
                view.onNoNoticeGot()
            }
        }).request()
    }

    override fun p_getMoreNotice() {
        if (UserCache.getInstance().user == null) {
            return
        }
        // The counter goes up before sending. If the call fails, it is stepped back and the view is
        // told.
        currPage++
        val request = GetNoticeRequest()
        // Example: a reload leaves currPage at 0, so the first load-more sends page 1 with the
        // stored cursor. A failure sets currPage back to 0, so the following attempt asks for page
        // 1 again.
        request.page = currPage
        request.letterType = 1
        request.offsetStr = offsetStr
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetNoticeResponse> {
            override fun onSuccess(getNoticeResponse: GetNoticeResponse) {
                offsetStr = getNoticeResponse.data.offsetStr
                view.inflateMoreNotice(getNoticeResponse.data.letters)
            }

            override fun onFail(e: TinaException) {
                currPage--
                // An empty page ends the load-more, as NoticePushActivity does on a failure.
                view.inflateMoreNotice(ArrayList())
            }
        }).request()
    }

    // Deletes one notice by sending its letterId, parsed to a Long, as a single-item idList with
    // dealType 2. The user cache is not checked, and failures are ignored.
    override fun p_delNotice(notice: Notice) {
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 1
        request.idList = listOf(ZbjStringUtils.parseLong(notice.letterId))
        request.dealType = 2
        tina.call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                view.onDelSuccess(notice)
            }

            override fun onFail(msg: TinaException) {}
        }).request()
    }

    override fun p_readNotice(notice: Notice) {
        // Status 1 returns early with no request, so the view never gets onReadSuccess for that
        // notice.
        if (notice.status == 1) {
            return
        }
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 1
        request.idList = listOf(ZbjStringUtils.parseLong(notice.letterId))
        request.dealType = 1
        tina.call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                view.onReadSuccess(notice)
            }

            override fun onFail(msg: TinaException) {}
        }).request()
    }

    override fun p_readAllNotice() {
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = ReadAllNoticeRequest()
        // Marks every notice under eventTypeId 1 rather than a list of ids, using the same
        // dealType 1 as a single read.
        request.eventTypeId = 1
        request.dealType = 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse> {
            override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {
                view.onReadAllSuccess()
            }

            override fun onFail(e: TinaException) {}
        }).request()
    }

}
