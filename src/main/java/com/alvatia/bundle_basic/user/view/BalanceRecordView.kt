/*
 * Shows a paged list of balance records for one bill type in a RecyclerView, with each page
 * fetched through a Tina call. renderView sets up the list and its scroll listener, then asks for
 * page 1. When scrolling stops at the end, the listener asks for the next page. requestData keeps
 * currentPage and one reused request object, and getList sends that request. Its callback either
 * fills the adapter through updateUI or falls back to the empty layout or a NO_MORE footer. The
 * adapter is created from the first non-empty page and reused after that.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.adapter.BalanceAdapter
import com.alvatia.bundle_basic.user.model.GetBalanceListReponse
import com.alvatia.bundle_basic.user.model.GetBalanceListRequest
import com.alvatia.bundle_shop.view.ShopServiceView

class BalanceRecordView(context: Context, var type: Int) : BaseView(context) {

    private var balanceAdapter: BalanceAdapter? = null
    /**
     * Built on the first requestData call and reused after that. billType is copied from type only
     * at that point.
     */
    var request: GetBalanceListRequest? = null
    /**
     * Page numbers start at 1. requestData resets the page to 1 for a fresh load or adds one for
     * the next page before each call.
     */
    private var currentPage = 1
    /**
     * Set on every scroll from the layout manager. It is -1 (NO_POSITION) when no item is fully
     * visible.
     */
    var lastCompletelyVisibleItemPosition: Int = 0
    var isLoading = false

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_balance_view, null)
    }

    override fun renderView(bundle: Bundle?) {
        // While isLoading is true, later renderView calls return at once, so the scroll listener
        // is not added a second time.
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        requestData(false)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_layout).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_layout).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list counts as scrolled to the end when the last fully visible position
                    // reaches the final index. For example, with 10 items the position must be 9
                    // or more.
                    if (visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1 && balanceAdapter != null) {
                        // A next page is requested only while the adapter reports isLoadingFinish
                        // false. The footer switches to LOADING_MORE before the call goes out.
                        if (!balanceAdapter!!.isLoadingFinish) {
                            balanceAdapter!!.changeState(ShopServiceView.LOADING_MORE)
                            requestData(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun requestData(isNext: Boolean) {
        if (isNext) {
            // The page advances before the call, so scrolling requests pages 2, 3 and so on, and a
            // fresh load starts over at 1.
            currentPage++
        } else {
            currentPage = 1
        }
        if (request == null) {
            request = GetBalanceListRequest()
            request!!.billType = type
        }
        request!!.page = currentPage
        getList(request!!, isNext)
    }

    private fun getList(request: GetBalanceListRequest, isNext: Boolean) {
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetBalanceListReponse> {
                override fun onSuccess(reponse: GetBalanceListReponse?) {
                    // A missing or empty page is treated as the end of the data. If there is no
                    // adapter yet, the empty layout shows; otherwise the footer switches to
                    // NO_MORE.
                    if (reponse?.data == null || reponse.data!!.data.isNullOrEmpty()) {
                        if (balanceAdapter == null) {
                            initEmpty()
                        } else {
                            balanceAdapter!!.changeState(ShopServiceView.NO_MORE)
                        }
                        return
                    }
                    updateUI(reponse.data!!, isNext)
                }

                // A failure is handled the same way as an empty page.
                override fun onFail(exception: TinaException) {
                    if (balanceAdapter == null) {
                        initEmpty()
                    } else {
                        balanceAdapter!!.changeState(ShopServiceView.NO_MORE)
                    }
                }
            }).request()
    }

    fun updateUI(reponse: GetBalanceListReponse.Data, isNext: Boolean) {
        // The list!! calls below rely on getList having already checked that this list is
        // non-empty.
        val list = reponse.data
        if (balanceAdapter == null) {
            balanceAdapter = BalanceAdapter(context, list!!)
            findViewById<RecyclerView>(R.id.recycler_layout).adapter = balanceAdapter
        } else {
            if (!isNext) {
                // A fresh load replaces the adapter's rows, while a next page is appended to them.
                balanceAdapter!!.reset(list)
            } else {
                balanceAdapter!!.add(list)
            }
        }
        // A page with fewer than 10 rows ends paging. For example, 7 rows gives NO_MORE, while 10
        // rows gives LOAD_FINISH, so reaching the end asks for another page.
        if (list!!.size < 10) {
            balanceAdapter!!.changeState(ShopServiceView.NO_MORE)
        } else {
            balanceAdapter!!.changeState(ShopServiceView.LOAD_FINISH)
        }
    }

    private fun initEmpty() {
        findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
        // The empty text depends on type: 1 picks the first message and any other value picks the
        // second.
        findViewById<ImageView>(R.id.refund_empty_imageview).setImageResource(R.drawable.icon_empty)
        if (type == 1) {
            // 充值记录
            findViewById<TextView>(R.id.refund_empty_text).text = "你还没有充值哦~"
        } else {
            // 使用明细
            findViewById<TextView>(R.id.refund_empty_text).text = "你还没有使用哦~"
        }
    }
}
