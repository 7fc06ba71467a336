/*
 * Runs the notice screen for NoticePresenter.View with letterType 11. p_getNotice fetches page 0,
 * p_getMoreNotice adds later pages, and the delete, read and read-all calls send one request each.
 * The loaders share currPage and offsetStr, which p_getNotice resets, so load-more picks up from
 * the latest reload. Each request is sent by request() once its callback is attached, and results
 * reach the view only through the callbacks.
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
class NoticeZqPresenterImpl
    (
    // 变量
    private val view: NoticePresenter.View
) : NoticePresenter.Presenter {
    // Index of the last page asked for. It is 0 after a reload, grows by one per load-more and
    // shrinks back by one when a load-more fails.
    private var currPage = 0
    // Cursor from the most recent successful page reply, passed unchanged to the next load-more.
    // It is null until a load succeeds.
    private var offsetStr: String? = null

    override fun p_getNotice() {
        // A missing cached user stops the method before any request, and the view is not told
        // anything.
        if (UserCache.getInstance().user == null) {
            return
        }
        // A new load starts again at page 0 with no offsetStr.
        currPage = 0
        offsetStr = null
        val request = GetNoticeRequest()
        request.letterType = 11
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
        // The page is incremented before the call. A failure steps it back and ends the
        // view's load-more.
        currPage++
        val request = GetNoticeRequest()
        // Example: following p_getNotice, the first load-more asks for page 1 with the cursor from
        // the page 0 reply. On failure currPage returns to 0, so a retry asks for page 1 again.
        request.page = currPage
        request.letterType = 11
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

    // Sends one letterId, parsed to a Long, as a single-item idList with dealType 2. No user check
    // is made, and a failed call is silently dropped.
    override fun p_delNotice(notice: Notice) {
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 11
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
        // A notice already at status 1 causes no request, so onReadSuccess is not called for it.
        if (notice.status == 1) {
            return
        }
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 11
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
        // Marks all notices of eventTypeId 11 at once, with the same dealType 1 that a single read
        // sends, and no id list.
        request.eventTypeId = 11
        request.dealType = 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse> {
            override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {
                view.onReadAllSuccess()
            }

            override fun onFail(e: TinaException) {}
        }).request()
    }

}
