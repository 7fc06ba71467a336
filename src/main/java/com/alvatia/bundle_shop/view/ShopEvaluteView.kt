/*
 * Shows a shop's evaluation section by firing two independent Tina requests once renderView finds
 * a shopId in its Bundle. The DSR request fills a score header and up to four dimension bars. The
 * head-info request adds an impression module, binds the ShopEvaluteListView and reports a manual
 * count through listener. A null Bundle shows the empty layout instead, and isLoading stops any
 * later renderView call from repeating the work.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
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
import kotlinx.android.synthetic.main.layout_shop_evalute_list.view.*

class ShopEvaluteView(context: Context) : BaseView(context) {

    var shopId: String = ""
    var current = 0
    var evaluteShopBaseInfo: ShopGetReponse.ShopData? = null
    // Set on the first renderView and never cleared, so every later call returns immediately.
    private var isLoading = false
    var listener: IEvalGetListener? = null
    lateinit var mServerLogic: ServerLogic
    override fun loadView(context: Context) =
            View.inflate(context, R.layout.layout_shop_evalute_list, null)!!

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        isLoading = true
        mServerLogic = ServerLogic(null)
        data?.let {
            shopId = it.getString("shopId", "")
            // An empty shopId returns without any request and without showing the empty view.
            if (shopId.isEmpty()) return
            getShopEvaluationHeadInfo()
            getDsr()
        } ?: showEmptyView()
    }

    private fun getDsr() {
        Tina.build(10009).call(GetDsrRequest().apply {
            id = shopId
        }).callBack(object :TinaSingleCallBack<GetDsrResponse>{
            override fun onSuccess(res: GetDsrResponse?) {
                initView(res?.data)
            }

            // On failure the star layout keeps whatever visibility it was inflated with.
            override fun onFail(msg: TinaException) {}
        }).request()
    }

    private fun initView(data: GetDsrResponse.DsrData?) {
        val dsrScore = data?.dsrScore
        // A missing score or an empty proto hides the whole star section, bars included.
        if (dsrScore == null || dsrScore.proto.isNullOrEmpty()) {
            mLLStarLayout.visibility = View.GONE
            return
        }
        mLLStarLayout.visibility = View.VISIBLE
        tv_credit_score.text = dsrScore.proto ?: "--"
        val scoreFormat = dsrScore.format
        if (scoreFormat.isNullOrEmpty()) {
            tv_score_tag_1.visibility = View.GONE
        } else {
            tv_score_tag_1.text = scoreFormat
        }
        val pbList = listOf(pb_1, pb_2, pb_3, pb_4)
        val titleList = listOf(tv_title_1, tv_title_2, tv_title_3, tv_title_4)
        val scoreList = listOf(tv_1, tv_2, tv_3, tv_4)
        // Fills the four fixed slots in order from the dimension list. With three dimensions,
        // slots 0 to 2 are filled and slot 3 is hidden, and a value of 4.8 gives a progress of 48.
        pbList.indices.forEach {
            val dsrDimensionVOS = data?.dsrDimensionVOS.orEmpty()
            if (it < dsrDimensionVOS.size) {
                pbList[it].progress = ((dsrDimensionVOS[it].value?.toFloat() ?: 0f) * 10).toInt()
                scoreList[it].text = "${dsrDimensionVOS[it].value}分"
                titleList[it].text = dsrDimensionVOS[it].text
            } else {
                pbList[it].visibility = View.GONE
                scoreList[it].visibility = View.GONE
                titleList[it].visibility = View.GONE
            }
        }
    }

    fun getShopEvaluationHeadInfo() {
        val serviceShopInfoRequest = ServiceShopInfoRequest()
        // toLong() throws NumberFormatException when shopId is not numeric, and that happens
        // before the request is built.
        serviceShopInfoRequest.shopId = shopId.toLong()
        serviceShopInfoRequest.type = 1
        Tina.build().call(serviceShopInfoRequest)
                .callBack(object : TinaSingleCallBack<ImpressionResponse> {
                    override fun onSuccess(response: ImpressionResponse?) {
                        // A successful response with null data adds no module, binds nothing and
                        // does not notify the listener.
                        response?.data?.let {
                            eve_root_view.addView(ShopImpressionMoudleView(context).buildWith(shopId, it))
                            // The list is bound once the head-info request ends (on success with
                            // data, or on failure), always with isZy false.
                            shop_eve_list_root.bindView(shopId, false, scrollView)
                            // Passes the response's manual count to whoever set listener, if
                            // anyone did.
                            listener?.evalGet(it.manual)
                        }

                    }

                    override fun onFail(msg: TinaException) {
                        shop_eve_list_root.bindView(shopId, false, scrollView)
                    }
                }).request()
    }

    // Reached only when renderView got no Bundle. It replaces the list with the empty layout.
    private fun showEmptyView() {
        shop_eve_list_root.visibility = View.GONE
        layout_empty.visibility = View.VISIBLE
    }


    // Callback through which the head-info request hands its manual count to the owner.
    interface IEvalGetListener {
        fun evalGet(cout: Int)
    }
}
