/*
 * Builds a shop's customer-evaluation page. `renderView` reads `shopId` once and starts two
 * separate Tina requests: one for the rating summary, drawn by `initView`, and one for impression
 * statistics. When the impression reply reports a positive manual count, the page adds an
 * impression module and passes that count to `IEvalGetListener`. Each outcome of that request,
 * failure included, then binds the comment list through `ShopEvaluteListView`. A null `Bundle`
 * shows the empty layout instead.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseView
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_server_new.model.ImpressionResponse
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest
import com.alvatia.bundle_shop.model.GetDsrRequest
import com.alvatia.bundle_shop.model.GetDsrResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse

/**
 *  描述:  店铺主页客户评价页面
 */
class ShopZyEvaluteView(context: Context) : BaseView(context) {
    var evaluteShopBaseInfo: ShopGetReponse.ShopData? = null
    private var isLoading: Boolean = false
    lateinit var mServerLogic: ServerLogic
    var shopId: String = ""
    var current: Int = 0

    /**
     * Called only when the impression reply has data with `manual` above zero, and receives that
     * count.
     */
    var listener: IEvalGetListener? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_shop_zy_evalute_list, null)
    }

    /**
     * `isLoading` is set before any check, so this method does its work at most once per instance.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        mServerLogic = ServerLogic(null)
        data?.let {
            shopId = data.getString("shopId", "")
            // An empty `shopId` returns with no request and no empty view, and since `isLoading`
            // is already true, later calls do nothing either.
            if (TextUtils.isEmpty(shopId)) return
            // The two requests are started back to back and neither waits for the other's reply.
            getShopEvaluationHeadInfo()
            getDsr()
        } ?: run {
            showEmptyView()
        }
    }

    private fun getDsr() {
        Tina.build(10009)
            .call(GetDsrRequest().also {
                it.id = shopId
            })
            .callBack(object : TinaSingleCallBack<GetDsrResponse> {
                // The data may be null here; `initView` handles that by hiding the star block.
                override fun onSuccess(response: GetDsrResponse?) {
                    initView(response?.data)
                }

                override fun onFail(msg: TinaException) {

                }

            })
            .request()
    }

    private fun initView(dsr: GetDsrResponse.DsrData?) {
        // The whole star block is hidden when there is no data, no score, or an empty `proto`
        // text.
        if (dsr == null || dsr.dsrScore == null || dsr.dsrScore?.proto.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.mLLStarLayout).visibility = GONE
            return
        } else {
            findViewById<LinearLayout>(R.id.mLLStarLayout).visibility = VISIBLE
            // For example, a `proto` of "4.8" shows "4.8分".
            findViewById<TextView>(R.id.tv_credit_score).text =
                (dsr.dsrScore?.proto ?: "--") + "分"
            // The tag text is shown only when `format` is non-empty; otherwise its `TextView` is
            // hidden.
            if (!dsr.dsrScore?.format.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_score_tag_1).text =
                    dsr.dsrScore?.format.toString()
            } else {
                findViewById<TextView>(R.id.tv_score_tag_1).visibility = GONE
            }
            // Three parallel lists of four rows, where row i of each list shows dimension i.
            val pbs = arrayListOf<ProgressBar>(
                findViewById(R.id.pb_1),
                findViewById(R.id.pb_2),
                findViewById(R.id.pb_3),
                findViewById(R.id.pb_4)
            )
            val titles = arrayListOf<TextView>(
                findViewById(R.id.tv_title_1),
                findViewById(R.id.tv_title_2),
                findViewById(R.id.tv_title_3),
                findViewById(R.id.tv_title_4),
            )
            val tvs = arrayListOf<TextView>(
                findViewById(R.id.tv_1),
                findViewById(R.id.tv_2),
                findViewById(R.id.tv_3),
                findViewById(R.id.tv_4),
            )
            // With two dimensions, rows 0 and 1 are filled and rows 2 and 3 are hidden; dimensions
            // past the fourth are not shown.
            for (index in pbs.indices) {
                if (index < (dsr.dsrDimensionVOS?.size ?: 0)) {
                    // The value string is scaled by 10, so "4.5" gives progress 45, and a null
                    // value gives 0.
                    pbs[index].progress =
                        ((dsr.dsrDimensionVOS!![index].value?.toFloat() ?: 0F) * 10).toInt()
                    tvs[index].text = dsr.dsrDimensionVOS!![index].value + "分"
                    titles[index].text = dsr.dsrDimensionVOS!![index].text
                } else {
                    pbs[index].visibility = GONE
                    tvs[index].visibility = GONE
                    titles[index].visibility = GONE
                }
            }
        }
    }


    /**
     *  描述:  请求商家客户评价统计数据
     */
    fun getShopEvaluationHeadInfo() {
        Tina.build()
            .call(ServiceShopInfoRequest().also { ssr ->
                ssr.setShopId(shopId.toLong())
                ssr.setType(
                    1
                )
            })
            .callBack(object : TinaSingleCallBack<ImpressionResponse> {
                override fun onSuccess(response: ImpressionResponse?) {
                    // The impression module is added only when data exists and `manual` is above
                    // zero; its `buildWith` result is cast to `View` before being added.
                    if (response != null && response.data != null && response.data!!.manual > 0) {
                        //客户印象
                        findViewById<LinearLayout>(R.id.eve_root_view).addView(
                            ShopZyImpressionMoudleView(context)
                                .buildWith(shopId, response.data!!) as View?
                        )
                        // Exactly one callback branch runs per request, so the comment list is
                        // bound once per page.
                        bindCommentList() //评论列表
                        listener?.evalGet(response.data!!.manual)
                    } else {
                        bindCommentList()
                    }
                }

                // On failure the comment list is still bound, without the impression module.
                override fun onFail(msg: TinaException) {
                    bindCommentList()
                }
            })
            .request()
    }

    private fun bindCommentList() {
        // Hands the list view the `shopId` and this page's `scrollView`, found in this view's
        // layout.
        findViewById<ShopEvaluteListView>(R.id.shop_eve_list_root).bindView(
            shopId,
            true,
            findViewById(R.id.scrollView)
        )
    }

    /**
     *  描述:  显示空视图
     */
    private fun showEmptyView() {
        // Swaps the comment list for the empty layout.
        findViewById<ShopEvaluteListView>(R.id.shop_eve_list_root).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
    }


    /**
     * Implemented by the page holder to receive the manual impression count.
     */
    interface IEvalGetListener {
        fun evalGet(cout: Int)
    }

}
