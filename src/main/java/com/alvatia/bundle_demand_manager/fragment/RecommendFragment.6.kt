package com.alvatia.bundle_demand_manager.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

/**
 * Fragment that shows quick value-added-service cards for the demand held by detailVM.
 */
class RecommendFragment : BaseLazyFragment() {

    /**
     * 初始化快捷推荐
     */
    private fun initQuickMode() {
        // Builds one card per entry of enablePurchaseVas. Both quickTips and quickLayout are
        // hidden when that list is null or empty, or when no card ends up being added.
        val detailBean = detailVM.detailBean.value
        val enablePurchaseVas = detailBean?.data?.enablePurchaseVas
        if(enablePurchaseVas.isNullOrEmpty()){
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
        }else{
            quickTips.visibility = View.VISIBLE
            quickLayout.visibility = View.VISIBLE
            // Clears old cards so a repeat call rebuilds the row instead of adding duplicates.
            quickLayout.removeAllViews()

            //接口返回的匹配列表
            val matchVasList = mutableMapOf<Int,GetVasConfigReponse.VasCardVO>()
            // Display config comes from the data cache, not from the demand. When it is missing,
            // every card falls back to the built-in titles, subtitles and drawables below.
            val vasConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG) as GetVasConfigReponse.Data?
            if(vasConfig != null && vasConfig.list != null){
                vasConfig.list.forEach {
                    // The config is keyed by type, and a null type becomes key 0. If two entries
                    // share a type, the later one wins.
                    matchVasList[it.type?:0] = it
                }
            }
            // A view is inflated for every non-null entry. It is added to quickLayout only for the
            // vasType and purchaseState pairs handled below; any other pair is dropped silently.
            enablePurchaseVas.forEach {
                if(it == null){
                    return@forEach
                }
                val item=  View.inflate(requireContext(), R.layout.item_vas_card, null)
                // The card consumes every touch event. ACTION_DOWN disables touch on the host
                // activity. Touch is switched back on only after ACTION_CANCEL, 300 ms later. The
                // cast requires the host to be DemandsDetailActivity; any other host throws
                // ClassCastException.
                item.setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            (requireActivity() as DemandsDetailActivity).setTouchEnabled(false)
                        } else if (event?.action == MotionEvent.ACTION_CANCEL) {
                            // The no-argument Handler binds to the current thread's Looper, which
                            // is the UI thread during touch dispatch.
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                (requireActivity() as DemandsDetailActivity).setTouchEnabled(true)
                            }, 300)
                        }
                        return true
                    }
                })
                val iv_icon = item.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                val iv_bg = item.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                val tv_title = item.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
                val tv_tag = item.findViewById<TextView>(R.id.tv_tag)
                val tv_buy = item.findViewById<TextView>(com.telnoren.parttime.R.id.tv_buy)
                val img_light = item.findViewById<ImageView>(R.id.img_light)
                val config = matchVasList[it.vasType]
                // The card is two fifths of BaseApplication.WIDTH wide and 93 dp tall. For
                // example, WIDTH 1080 gives 432 px, and at density 3 the height is 279 px.
                val layoutParams: LinearLayout.LayoutParams =  LinearLayout.LayoutParams(
                    BaseApplication.WIDTH * 2 / 5, ZbjConvertUtils.dip2px(context,93F))
                item.layoutParams = layoutParams
                when(it.vasType){
                    4 -> {
                        // 刷新卡，任务刷新卡
                        val mTitle = config?.mainTitle ?: "任务刷新卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "一键刷新至前列火速增加曝光"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_sx)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_sx)
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                val bundle = Bundle()
                                // String concatenation turns a missing baseCategory1Id into the
                                // literal text "null" in the URL.
                                bundle.putString("url", Config.REFRESH_URL+"&demandId="+detailVM.demandId +"&categoryId="+ (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id))
                                ZbjContainer.getInstance().goBundle(requireContext(),"web",bundle)
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 2) {
                            //2.已购买
                            tv_buy.text = "立即使用"

                            tv_buy.setOnClickListener {
                                val openState = detailVM.detailBean.value?.data?.baseView?.openState
                                // An openState of "0" blocks the refresh and shows a toast asking
                                // the user to make the demand public first.
                                if("0" == openState){
                                    ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                }else{
                                    useRefresh()
                                }
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 3) {
                            //3.已使用
                            tv_buy.text = "立即使用"
                            // In the used state the button gets a different background. Tapping it
                            // only shows the toast and never calls useRefresh().
                            tv_buy.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                            tv_buy.setOnClickListener { v: View? ->
                                ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                            }
                            quickLayout.addView(item)
                        }
                    }
                    6 -> {
                        // 置顶卡，任务置顶卡
                        val mTitle = config?.mainTitle ?: "任务置顶卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "超强曝光"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_zd)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_zd)
                        if (it.purchaseState == 0) {
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            // The click parameter is named _ so that `it` still refers to the
                            // forEach entry, not the clicked view.
                            tv_buy.setOnClickListener { _ ->
                                if (it.purchaseState == 0) {
                                    val bundle = Bundle()
                                    //categoryId 用一级品类
                                    bundle.putString("url", Config.ZHIDING_URL + "?type=" + it.vasType+"&demandId="+detailVM.demandId +"&categoryId="+ (detailVM.detailBean.value?.data?.baseView?.baseCategory1Id))
                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                            }
                            quickLayout.addView(item)
                        }
                    }
                    7 -> {
                        /** 电子邀约卡，精选电子邀约卡**/
                        val mTitle = config?.mainTitle ?: "精选邀约卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "一键邀请多名人才"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        when (it.purchaseState) {
                            0 -> {
                                //1.未购买
                                val text = config?.buttonText ?: "去购买"
                                tv_buy.text = text
                                tv_buy.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("url",  Config.YAOYUE_URL + "?demandId=" + detailVM.demandId)
                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(item)
                            }
                            // Purchased and used states both call useYaoYue(). They differ only in
                            // the button background.
                            2 -> {
                                //2.已购买
                                tv_buy.text = "立即使用"
                                tv_buy.setOnClickListener {
                                    useYaoYue()
                                }
                                quickLayout.addView(item)
                            }
                            3 -> {
                                //3.已使用
                                tv_buy.text = "立即使用"
                                tv_buy.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                tv_buy.setOnClickListener {
                                    useYaoYue()
                                }
                                quickLayout.addView(item)
                            }
                        }
                    }
                    5 -> {
                        /**
                         * 隐藏卡，任务隐藏卡
                         */
                        val mTitle = config?.mainTitle ?: "任务隐藏卡"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "隐藏起来"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yc)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl, R.drawable.icon_vas_yc)
                        // Only the unpurchased state produces a card for the hide card. Other
                        // states add nothing.
                        when (it.purchaseState) {
                            0 -> {
                                //1.未购买
                                val text = config?.buttonText ?: "去购买"
                                tv_buy.text = text
                                tv_buy.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("url", Config.HIDE_URL + "&demandId=" + detailVM.demandId)

                                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(item)
                            }
                        }
                    }
                    24 ->{
                        //诚心优选
                        val mTitle = config?.mainTitle ?: "诚心优选"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "高质量需求吸引高质量人才"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                //埋点
                                VasPointEvent.pointPromotionPackage(detailVM.demandId)

                                // The two %s slots are filled with demandId and then categoryId. A
                                // null categoryId becomes "null" through toString().
                                val url = "https://app.example/web/vas/s0/cardpurchase/detail?cardType=24&demandId=%s&categoryId=%s&beta=2"
                                val bundle = Bundle()
                                bundle.putString("url", url.format(detailVM.demandId, detailVM.detailBean.value?.data?.baseView?.baseCategory1Id.toString()))
                                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(item)
                        }else if(it.purchaseState == 2) {
                            //2.已购买
                            tv_buy.text = "立即使用"
                            // Here too `it` is the forEach entry. Tapping reloads data for this
                            // vasType with purchaseState 2 and isPositionHead false.
                            tv_buy.setOnClickListener { _ ->
                                initData(
                                    isPositionHead = false,
                                    newVasType = it.vasType,
                                    purchaseState = 2)
                            }
                            quickLayout.addView(item)
                        }
                    }

                    25 -> { //精选优惠套餐
                        val mTitle = config?.mainTitle ?: "精选优惠套餐"
                        tv_title.text = mTitle
                        val mContent = config?.subTitle ?: "快速解决任务必备神器"
                        tv_tag.text = mContent
                        ZbjImageCache.getInstance().downloadImage(iv_bg, config?.imgLinkUrl, R.drawable.icon_vas_bg_yy)
                        ZbjImageCache.getInstance().downloadImage(iv_icon, config?.imgUrl,R.drawable.icon_vas_yy)
                        // The animation is loaded for every type-25 card, but it is started only
                        // when the card is unpurchased.
                        var gleam_animation = AnimationUtils.loadAnimation(context, R.anim.tranlate_star_light)
                        tv_title.setTextColor(Color.parseColor("#ff6900"))
                        if(it.purchaseState == 0){
                            //1.未购买
                            val text = config?.buttonText ?: "去购买"
                            tv_buy.text = text
                            tv_buy.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("url","https://app.example/web/vas/s0/cardpurchase/detail?cardType=25&demandId=%s&categoryId=%s&beta=2".format(detailVM.demandId, detailVM.detailBean.value?.data?.baseView?.baseCategory1Id.toString()))
                                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(item)
                            //设置亮光效果
                            img_light.visibility = View.VISIBLE
                            img_light.startAnimation(gleam_animation)
                        }
                    }
                }
            }
            // Covers the case where every entry was null or had an unhandled state, so the section
            // stays hidden rather than showing an empty row.
            if(quickLayout.childCount == 0){
                quickTips.visibility = View.GONE
                quickLayout.visibility = View.GONE
            }

        }
    }

}
