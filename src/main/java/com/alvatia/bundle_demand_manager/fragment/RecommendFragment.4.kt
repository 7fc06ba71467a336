package com.alvatia.bundle_demand_manager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.config.DataCacheConfig

class RecommendFragment : BaseLazyFragment() {

    lateinit var tv_service_price: TextView
    lateinit var tv_service_title: TextView

    private fun initQuick() {
        // 获取被推荐记录以及是否是等待报价模式
        val mResponse = detailVM.detailBean.value
        val mParentModel = mResponse?.data?.baseView
        val recommendUser = mutableListOf<RecommendBidUserBean>()
        // These are lambdas, not values, so the adapter reads the current detailBean each time it
        // asks, not a copy taken when this method runs.
        val isWaitechat = {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
        }
        val isDirectInvit = {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
        }
        val itemClickListener = object : QuickRecommendItemAdapter.OnMyItemClickListener {
            override fun onItemClick(position: Int) {
            }
        }

        adapterQuick = QuickRecommendItemAdapter(mParentModel, recommendUser, isWaitechat, isDirectInvit, itemClickListener)
    }

    private fun showUI() {
        // Exact invites hide every recommendation view, including the "change batch" button.
        if(detailVM.isExactInvit()){
            sysTips.visibility = GONE//智能推荐提示
            refresh.visibility = GONE//换一批按钮
            quickTips.visibility = GONE//预推荐提示
            quickLayout.visibility = GONE//预推荐list
            refreshNoSmart()
        }else if(detailVM.isServiceInvit()){
            cl_service.visibility  = VISIBLE
            cl_empty.visibility  = View.GONE

            val publishMode=detailVM.detailBean.value?.data?.baseView?.publishMode
            // The equals on a nullable String is false when publishMode is null, so a missing mode
            // keeps the service views shown.
            if(publishMode.equals("4")){
                layout_service.visibility = GONE
                quickTips.visibility = GONE
                quickLayout.visibility = GONE
                quickScrollView.visibility = GONE
            }

            var mservice= detailVM.detailBean.value?.data?.baseView?.serviceInfo
            var expandedPicUrl = mservice?.imgUrl?:""
            if( TextUtils.isEmpty(expandedPicUrl)){
                expandedPicUrl = ""
            }
            ZbjImageCache.getInstance().downloadImage(iv_service_face, URLUtil.guessUrl(expandedPicUrl), R.drawable.discover_server_header)
            tv_service_title.text = mservice?.title
            if(detailVM.detailBean.value?.data?.baseView?.standardService== 1){
                // A cast to the nullable type lets a missing cache entry become null; a cached
                // object of another type would throw ClassCastException.
                val mCacheData = ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
                if (mCacheData != null && !TextUtils.isEmpty(mCacheData.getProIcon())) {
                    // When a pro icon is configured, the title is set again through
                    // TextViewImageUtil, replacing the plain text set above.
                    TextViewImageUtil().setDrawableText(requireContext(),tv_service_title, mservice?.title,mutableListOf(),true)
                }
                else{
                    tv_service_title.text = mservice?.title
                }
            }
            else{
                tv_service_title.text = mservice?.title
            }
            if(mservice?.unit.isNullOrEmpty()){
                tv_service_price.text="¥"+mservice?.amount+" x "+detailVM.detailBean.value?.data?.baseView?.count+"件"
            }
            else{
                tv_service_price.text="¥"+mservice?.amount+"/"+mservice?.unit+" x "+detailVM.detailBean.value?.data?.baseView?.count+"件"
            }
            var labels=mservice?.tags
            if (labels == null || labels.isEmpty()) {
                // INVISIBLE, not GONE, so the label row still keeps its space when there are no
                // tags.
                view_sell_content.visibility = View.INVISIBLE
            } else {
                view_sell_content.visibility = View.VISIBLE
                // Clears labels from an earlier showUI call so repeated calls don't stack
                // duplicates.
                view_sell_content.removeAllViews()
                for (index in 0 until labels.size) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                    val tv_label = view.findViewById<TextView>(R.id.shop_service_flag_name)
                    tv_label.text=labels[index].labelName
                    view_sell_content.addView(view)
                }
            }
            layout_service.setOnClickListener{
                val h5url = detailVM.detailBean.value?.data?.baseView?.serviceInviteeInfo?.h5Url
                // A null or empty URL does nothing. isFastClick stops a quick double tap from
                // opening the shop page twice.
                if (!TextUtils.isEmpty(h5url) && !CommonUtil.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putString(CommonConfig.KEY_HEAR, h5url)
                    ARouterWraper.get(ShopInfoRouterConstant.SHOP_INDEX_ACTIVITY).extra(bundle).jump(requireContext())
                }
            }
            val toFShopVO=detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop
            loadProvider(toFShopVO)

        }
        else{
            initQuickMode()
            val mRecommendResponse= detailVM.recommendList.value
            var recommendList: List<FShopVO>? = mRecommendResponse?.data?.shops
            // Sets the empty state from whatever list is cached before the fetch below finishes.
            isEmpty(recommendList)
            refresh.setOnClickListener {
                val action = {
                    if (detailVM.detailBean.value?.data?.baseView?.publishType?.equals("1") == true && detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("1") == true) {
                        val expandedShopList = mutableListOf<FShopVO>()
                        detailVM.recommendList.value?.data?.shops?.forEach {
                            if (it.hasInvite == "0") {
                                expandedShopList.add(it)
                            }
                        }
                        syncRecommendVM.recommendItems.value = expandedShopList
                    } else {
                        syncRecommendVM.recommendItems.value = detailVM.recommendList.value?.data?.shops
                    }
                }
                // action runs as the success callback and reads recommendList only then, so it
                // pushes the newly fetched batch.
                detailVM.getDetailRecommendList(false, {}, action, {})
            }
            // 一口价直接邀请模式下只推送未邀请的店铺
            val action = {
                if (detailVM.detailBean.value?.data?.baseView?.publishType?.equals("1") == true && detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("1") == true) {
                    val expandedShopList = mutableListOf<FShopVO>()
                    detailVM.recommendList.value?.data?.shops?.forEach {
                        if (it.hasInvite == "0") {
                            expandedShopList.add(it)
                        }
                    }
                    syncRecommendVM.recommendItems.value = expandedShopList
                } else {
                    syncRecommendVM.recommendItems.value = detailVM.recommendList.value?.data?.shops
                }
            }
            detailVM.getDetailRecommendList(false, {}, action, {})
        }
    }

}
