/*
 * Shows the user's browsing history of talents as a paged list with pull-to-refresh, load-more and
 * a confirm-to-clear action. renderView sets the list up once and starts an automatic refresh. The
 * refresh and load-more listeners call bindData, which puts the saved cursor and access time into
 * a reused request and hands it to UserFootProxy. The proxy answers through bindFootTalent, which
 * flattens date groups into one list, saves the next cursor and ends the loading state. Deletes go
 * back through deleteFootTalent, and an idle scroll starts ad exposure reporting.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.adapters.UserFootTalentAdapter
import com.alvatia.bundle_basic.user.favority.dialog.ViewHistoryConfirmClearDialog
import com.alvatia.bundle_basic.user.favority.presenter.FootTalentPresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFootProxy
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.request.ViewTalentFootRequest
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryTalentResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_foot_list_view.view.*

class UserFootTalentView(context: Context) : BaseView(context), FootTalentPresenter {

    // Created on the first bindData call and reused for every later page, with only cursor and
    // accessTime rewritten.
    var request: ViewTalentFootRequest? = null
    // Set to ALL only by the clear dialog's confirm action, and reset to 0 after every delete
    // response.
    private var clearHistoryTag: Int = 0
    private val ALL: Int = 1
    private val SINGLE: Int = 2
    // Paging position taken from the last response; a refresh sets both fields back to 0.
    var currentCursor: Int = 0
    var accessTime: Long = 0
    private var advExposureControll: AdvExposureControll? = null
    // Set after the first render so later renderView calls return early instead of adding another
    // divider and more listeners; nothing here sets it back to false.
    var isLoading = false
    var shopAdapter: UserFootTalentAdapter? = null
    // Assigned in initView, so bindData would throw if it ran before renderView.
    lateinit var footProxy: UserFootProxy
    var isFirst = true
    override fun loadView(context: Context): View {

        return View.inflate(context, R.layout.layout_foot_list_view, null)
    }

    override fun renderView(data: Bundle?) {
        if(isLoading){
            return
        }
        initView()
        isLoading = true
        // Fires the refresh listener, which loads the first page through bindData(false).
        swipe_refresh_layout.autoRefresh()
    }

    private fun initView() {
        footProxy = UserFootProxy(this)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.layoutManager = linearLayoutManager
        recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(context, 10f)).build())
        // Load-more keeps the saved cursor, while refresh clears it.
        swipe_refresh_layout.setOnLoadMoreListener { bindData(true) }
        swipe_refresh_layout.setOnRefreshListener { bindData(false) }
        shopAdapter = UserFootTalentAdapter(context, this)
        recycler_view.adapter = shopAdapter
        advExposureControll = AdvExposureControll(context, linearLayoutManager)
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastCompletelyVisibleItemPosition: Int = 0
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list is handed over again on each idle state because paging and deletes
                    // replace the adapter's data.
                    advExposureControll!!.talentList2 = shopAdapter!!.dataList
                    advExposureControll!!.startExposure(AdvExposureControll.TYPE_SHOP, "ucenter-footprint-shop-list-", "mcomponent-recommendf-")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
    }

    private fun deleteAll() {
        if (shopAdapter != null && shopAdapter!!.getDataCount() > 0) {
            clearDialog()
        } else {
            ZbjToast.show(context, "没有浏览过的数据...")
        }
    }


    private fun bindData(isNext: Boolean) {
        if (!isNext) {
            // A refresh sends cursor 0 and time 0, so the server starts from the first page
            // whatever was loaded before.
            currentCursor = 0
            accessTime = 0
        }
        if (request == null) {
            request = ViewTalentFootRequest()
        }
        request!!.cursor = currentCursor
        request!!.accessTime = accessTime
        footProxy.requestTalentInfo(request!!, isNext)
    }

    override fun bindFootTalent(response: ViewHistoryTalentResponse?, isNext: Boolean) {

          //清空之前的曝光数据
        if(advExposureControll != null){
            // Exposure history is cleared on every response, so items on the new page can be
            // reported again.
            advExposureControll!!.clearExposureHis()
        }

        if (shopAdapter == null) {
            shopAdapter = UserFootTalentAdapter(context, this)
            recycler_view.adapter = shopAdapter
        }
        val list =response?.data?.data
        val bodyList = if (list != null && list.isNotEmpty()) {
            // Load-more is switched back on whenever a page has rows; an empty or null page does
            // not switch it off here.
            swipe_refresh_layout.setEnableLoadMore(true)
            list
        } else {
            ArrayList<ViewHistoryTalentResponse.Data2Result>()
        }

        // When data is null the previous cursor and time stay, so the next load-more repeats the
        // same position.
        response?.data?.let { data ->
            currentCursor = data.cursor
            accessTime = data.accessTime
        }

        if (shopAdapter != null) {
            val dataForTalentAdapterList = ArrayList<RecommendTalentBean2>()
            // Groups [{date A: t1, t2}, {date B: t3}] become [t1, t2, t3], with t1 and t2 stamped
            // with A and t3 with B; groups with a null list add nothing.
            for (bodyDataDate2 in bodyList) {
                bodyDataDate2.list?.let {
                    for (talent in it) {
                        talent.createDate = bodyDataDate2.dateTimeStr
                        dataForTalentAdapterList.add(talent)
                    }
                }
            }
            shopAdapter!!.setDataList(dataForTalentAdapterList, isNext)
        }

        // Ends whichever indicator the request started.
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }

        // Only an explicit 0 ends paging; a null response or null data leaves the no-more state as
        // it was.
        if (response?.data?.hasMore == 0) {
            swipe_refresh_layout.setNoMoreData(true)
        }

    }


    //清空确认,弹出dialog
    private fun clearDialog() {
        val dialog = ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle, "确认清空服务浏览记录？", View.OnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear" , "2:店铺"))
            val request = ViewHistoryDeleteRequest()
            request.deleteType = 2
            // The tag is set before the request so the response handler knows this was a full
            // clear.
            clearHistoryTag = ALL
            request.type = 3
            footProxy.requestDeleteInfo(request)
        })
        dialog.show()
    }

    // Uses the same type as the clear dialog but leaves clearHistoryTag unchanged, so its response
    // does not empty the adapter.
    fun requestDeleteShopInfo(request: ViewHistoryDeleteRequest) {
        request.type = 3
        footProxy.requestDeleteInfo(request)
    }

    // Rows are removed only for a non-null response to a full clear; the tag is reset even when
    // the response is null.
    override fun deleteFootTalent(response: ZbjTinaBaseResponse?) {
        if (response != null) {
            if (clearHistoryTag == ALL) {
                shopAdapter!!.removeAll()
            }
        }
        clearHistoryTag = 0
    }

}
