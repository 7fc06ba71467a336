/*
 * Shows orders involving the chat partner, filtered by a status picked from a drop-down menu, and
 * sends a tapped order as a card. initList shows the shop header and opens the status menu from
 * the status label. requestList builds a SearchRequest from the active tab's search word, the
 * partner's id, a shop flag and mSelectStatus, then fills that tab's list or shows the empty
 * state. Each menu entry stores a new mSelectStatus and relabels the status label before it calls
 * requestList again, so the new query carries the new filter.
 */
package com.alvatia.bundle_im.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.repository.ImRepository
import com.alvatia.bundle_im.adapter.IMOrderAdapter
import com.alvatia.bundle_im.model.IMOrderCardRequest
import com.alvatia.bundle_im.model.IMSendCardResponse
import com.alvatia.bundle_im.model.ImPushOrderListResponse
import com.alvatia.config.Config

/**
 * IM 插入订单弹窗
 */
class IMOrderDialog(
    ctx: Context,
    funcType: FuncType,
    userId: String?,
    val shopName: String?) : IMFunctionDialog(ctx, funcType, userId) {

    /**
     * Current order-state filter: null means no filter. Only the status menu writes it, and
     * requestList reads it on every query.
     */
    private var mSelectStatus: Int? = null


    override fun initList() {
        super.initList()
        findViewById<RelativeLayout>(R.id.shop_content).visibility = View.VISIBLE
        findViewById<TextView>(R.id.shop_name).text = shopName
        findViewById<TextView>(R.id.order_status).setOnClickListener {
            showStatusPop()
        }
    }

    /**
     * The query goes out on each call with no caching. A reply with rows replaces the adapter of
     * the tab shown at reply time; any other outcome shows the empty view.
     */
    override fun requestList() {
        ImRepository().run {
            val bean = SearchRequest().apply {
                keyword = if (isFirstTab()) mSearchWord1 else mSearchWord2
                searchUserId = ZbjStringUtils.parseInt(userId)
                // searchType is 1 when BaseApplication.isShop is true and 0 otherwise.
                searchType = if(BaseApplication.isShop) 1 else 0
                orderState = mSelectStatus
            }

            this.fetchQueryOrderList(bean, object : IResCallBack<ImPushOrderListResponse>() {
                override fun onSuccess(data: ImPushOrderListResponse?) {
                    // A null response, a null list and an empty list all fall through to showEmpty
                    // below; only a non-empty list returns early.
                    data?.list?.let {it ->
                        if (it.isNotEmpty()) {
                            hideEmpty()
                            val listAdapter =
                                IMOrderAdapter(it, bean.keyword).apply {
                                    setOnItemClickListener { _, _, position ->
                                        sendOrderCard(getItem(position) as ImPushOrderListResponse.InnerDataBean)
                                    }
                                }

                            // The target list is picked by isFirstTab() as the reply arrives.
                            if (isFirstTab()) {
                                findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.tab_1_list).adapter = listAdapter
                            } else {
                                findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.tab_2_list).adapter = listAdapter
                            }
                            return
                        }
                    }
                    showEmpty()
                }

                override fun onError(code: Int, msg: String?) {
                    showEmpty()
                }
            })
        }
    }

    private fun sendOrderCard(item: ImPushOrderListResponse.InnerDataBean) {
        // Posts to Config.JDY_HOST. The sender is the cached logged-in user and the receiver is
        // the partner id, both parsed to Int.
        Tina.build()
            .host(Config.JDY_HOST)
            .call(IMOrderCardRequest().apply {
                fromUid = ZbjStringUtils.parseInt(UserCache.getInstance().userId)
                orderId = item.orderId
                toUid = ZbjStringUtils.parseInt(userId)
            })
            .callBack(object : TinaSingleCallBack<IMSendCardResponse>{
                override fun onSuccess(response: IMSendCardResponse?) {
                    // Only data == true closes the dialog. False, a null response or a null data
                    // field shows the failure toast and leaves the dialog open.
                    if (response?.data == true) {
                        dismiss()
                        return
                    }
                    ZbjToast.show(ctx, "发送失败")
                }

                override fun onFail(msg: TinaException) {
                    ZbjToast.show(ctx, "发送失败")
                }
            }).request()
    }

    /**
     * A new PopupWindow and menu view are built on every tap of the status label.
     */
    private fun showStatusPop() {
        val window = PopupWindow(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_menu, null).apply {
            findViewById<TextView>(R.id.status_all).setOnClickListener {
                // The filter is set before requestList so the refreshed query already uses it. The
                // label takes the tapped entry's own text.
                mSelectStatus = null
                this@IMOrderDialog.findViewById<TextView>(R.id.order_status).apply {
                    text = (it as TextView).text
                }
                requestList()
                window.dismiss()
            }

            findViewById<TextView>(R.id.status_pay).setOnClickListener {
                mSelectStatus = 3
                this@IMOrderDialog.findViewById<TextView>(R.id.order_status).apply {
                    text = (it as TextView).text
                }
                requestList()
                window.dismiss()
            }

            findViewById<TextView>(R.id.status_ing).setOnClickListener {
                mSelectStatus = 2
                this@IMOrderDialog.findViewById<TextView>(R.id.order_status).apply {
                    text = (it as TextView).text
                }
                requestList()
                window.dismiss()
            }

            findViewById<TextView>(R.id.status_evaluate).setOnClickListener {
                mSelectStatus = 4
                this@IMOrderDialog.findViewById<TextView>(R.id.order_status).apply {
                    text = (it as TextView).text
                }
                requestList()
                window.dismiss()
            }

            findViewById<TextView>(R.id.status_finish).setOnClickListener {
                mSelectStatus = 5
                this@IMOrderDialog.findViewById<TextView>(R.id.order_status).apply {
                    text = (it as TextView).text
                }
                requestList()
                window.dismiss()
            }
        }

        window.apply {
            contentView = view
            // Focusable plus outside-touchable lets a tap outside the menu close it.
            isFocusable = true
            isOutsideTouchable = true
            width = ZbjConvertUtils.dip2px(context, 100f)
            setBackgroundDrawable(null)
        }
        // Anchored below the status label and shifted 50 px to the left, with a width of 100 dp
        // converted to pixels.
        window.showAsDropDown(findViewById<TextView>(R.id.order_status), -50, 0)
    }
}
