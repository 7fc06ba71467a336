/*
 * Shows a shop's home page as a vertical list. `renderView` reads `shopId` from the `Bundle` and
 * requests the home info through `ServerLogic`. A usable reply is handed to `ShopTangramAdapter`
 * through `updateUI`, while an empty or failed reply switches to the empty view. A reply holding a
 * single decoration entry with no image, service or case module goes to `OperListener` instead.
 * `initView` runs before the request, so the layout manager is in place whichever outcome arrives.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.af.BaseView
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_shop.adapter.ShopTangramAdapter
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse
import com.alvatia.bundle_shop.model.shop.ShopContentVo
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.widget.MyRecyclerView

/**
 * @ClassName ShopInfoTangramView
 * @Description 店铺首页
 */
class ShopInfoTangramView(context: Context) : BaseView(context) {
    /**
     * Set on the first `renderView` and never cleared, so each instance loads at most once and
     * later `renderView` calls return at once.
     */
    private var isLoading: Boolean = false
    /**
     * Created in `renderView`, so calling `getShopHomeData` before `renderView` fails on the
     * uninitialized `lateinit` property.
     */
    lateinit var mServerLogic: ServerLogic
    /**
     * Filled from the `Bundle` key "shopId", falling back to "", then passed both to the request
     * and to the adapter.
     */
    var shopId: String = ""
    /**
     * Told only about the single, module-less decoration case; `initEmpty` is not called then, so
     * the holder of this listener decides what to show.
     */
    var mOperListener: OperListener? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_shop_tangram, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        mServerLogic = ServerLogic(null)
        // With a null `Bundle` no request is made and the empty view is shown straight away.
        data?.let {
            shopId = data.getString("shopId", "")
            getShopHomeData()
        } ?: run {
            initEmpty()
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<MyRecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<MyRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<MyRecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        // Nested scrolling belongs to the list while it is shown; `initEmpty` swaps both flags
        // when the empty view takes over.
        findViewById<View>(R.id.emptyView).isNestedScrollingEnabled = false
        findViewById<MyRecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            var firstVisbleItem = 0
            //recyclerView的滑动偏移值
            var mDy = 0

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(findViewById<MyRecyclerView>(R.id.recyclerView), newState);
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisbleItem = layoutManager.findFirstVisibleItemPosition();
                mDy = dy;
            }
        })
    }

    private fun initEmpty() {
        findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
        findViewById<MyRecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findViewById<View>(R.id.emptyView).isNestedScrollingEnabled = true

    }
    /**
     * Each call builds a fresh adapter and replaces any earlier one; `mShopId` is set before
     * attaching so rows see it from their first bind.
     */
    fun updateUI(data: List<ShopContentVo>) {
        val adapter = ShopTangramAdapter(data)
        adapter.mShopId = shopId
        findViewById<MyRecyclerView>(R.id.recyclerView).adapter = adapter
    }

    fun getShopHomeData() {
        mServerLogic.doGetShopHomeInfo(
            null,
            shopId,
            "1",
            false,
            object : ZbjDataCallBack<ShopHomeInfoResponse?>() {
                override fun onComplete(
                    result: Int,
                    responseData: ShopHomeInfoResponse?,
                    errMsg: String
                ) {
                    // The list is accepted only when the result code is 0 and the decoration list
                    // is present and non-empty; any other reply, including a failure code, shows
                    // the empty view.
                    if (result == 0 && responseData?.data != null && responseData.data.shopDecorateVos != null && responseData.data.shopDecorateVos!!.isNotEmpty()) {
                        // For example, a list of one entry whose three modules are each null or
                        // empty calls `noData` and returns without an adapter, while a list of two
                        // entries, even empty ones, goes to `updateUI`.
                        if(responseData.data.shopDecorateVos!!.size == 1
                            && (responseData.data.shopDecorateVos!![0].shopImageModule == null || responseData.data.shopDecorateVos!![0].shopImageModule!!.isEmpty())
                            && (responseData.data.shopDecorateVos!![0].serviceModule == null || responseData.data.shopDecorateVos!![0].serviceModule!!.isEmpty())
                            && (responseData.data.shopDecorateVos!![0].caseModule == null || responseData.data.shopDecorateVos!![0].caseModule!!.isEmpty())){
                            mOperListener?.noData()
                            return
                        }
                        updateUI(responseData.data.shopDecorateVos!!)
                    }else{
                        initEmpty()
                    }
                }
            },
            false
        )
    }

    /**
     * Implemented by the holder of this view to react when the shop has no decoration content.
     */
    interface OperListener {
        fun noData()
    }
}
