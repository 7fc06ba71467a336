package com.alvatia.bundle_parttime.fragmnet

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

// Quick-mode setup: builds the value-added service cards from the demand's
// purchasable items and wires their buttons.
// Members used here but declared elsewhere in the class:
//   val quickTips: TextView
//   val quickLayout: LinearLayout
//   val detailVM: DemandDetailViewModel
//   private fun onInviteCardUseClick(fragment: PartTimeRecommendFragment, view: View)
//   private fun onInviteCardUsedClick(fragment: PartTimeRecommendFragment, view: View)
//   private fun onSincereCardBuyClick(fragment: PartTimeRecommendFragment, view: View)
//   private fun onSincereCardUseClick(fragment: PartTimeRecommendFragment, view: View)
//   private fun onPackageBuyClick(vo: GetVasConfigReponse.VasCardVO?, fragment: PartTimeRecommendFragment, view: View)
//   private fun useRefresh()
class PartTimeRecommendFragment : BaseLazyFragment() {

    private fun initQuickMode() {
        val response =
            detailVM.getDetailBean().value as com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse?
        val vasList = response?.data?.enablePurchaseVas
        // A null or empty purchasable list hides both the tips and the card row.
        if (!vasList.isNullOrEmpty()) {
            quickTips.visibility = View.VISIBLE
            quickLayout.visibility = View.VISIBLE
            // Clearing first lets repeated calls rebuild the cards without duplicating them.
            quickLayout.removeAllViews()
            // Keyed by card type so each demand item can find its configured texts and images. A
            // null type is stored under 0, and for a repeated type the later entry wins.
            val localVasConfig = LinkedHashMap<Int, GetVasConfigReponse.VasCardVO>()
            val config =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG)
                    as GetVasConfigReponse.Data?
            if (config != null && config.list != null) {
                // Non-null is checked just above, so the assertion cannot fail here.
                val list = config.list!!
                for (bean in list) {
                    localVasConfig[bean.type ?: 0] = bean
                }
            }
            for (bean in vasList) {
                // Null entries in the demand's list are skipped.
                bean ?: continue
                val vasView = View.inflate(requireContext(), com.telnoren.lite.R.layout.item_vas_card, null)
                // Consume touches on the card and block the activity's touch handling while pressed
                vasView.setOnTouchListener(object : View.OnTouchListener {
                    // Returning true consumes every event on the card. A press disables the
                    // activity's touch handling, and a cancel turns it back on after 300 ms.
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            (requireActivity() as PartTimeJobDemandsDetailActivity).setTouchEnabled(false)
                        } else if (event?.action == MotionEvent.ACTION_CANCEL) {
                            Handler().postDelayed({
                                (requireActivity() as PartTimeJobDemandsDetailActivity).setTouchEnabled(true)
                            }, 300)
                        }
                        return true
                    }
                })
                val img = vasView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                val bg = vasView.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                val title = vasView.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
                val content = vasView.findViewById<TextView>(com.telnoren.lite.R.id.tv_tag)
                val buyBtn = vasView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_buy)
                val star = vasView.findViewById<ImageView>(com.telnoren.lite.R.id.img_light)
                // Null when the cached config is missing or has no entry for this type. Every
                // field below then falls back to the built-in text or drawable.
                val local = localVasConfig[bean.vasType]
                // Inflated with a null parent, so layout params are set here. Width is two fifths
                // of BaseApplication.WIDTH (1080 gives 432 px). Height is 93 dp in pixels (279 px
                // at density 3).
                vasView.layoutParams = LinearLayout.LayoutParams(
                    BaseApplication.WIDTH * 2 / 5, ZbjConvertUtils.dip2px(context, 93f)
                )
                // The card's content depends on vasType. Types not listed here add no card, and a
                // card is added only in the purchase states handled below.
                when (bean.vasType) {
                    //任务刷新
                    4 -> {
                        title.text = local?.mainTitle ?: "任务刷新卡"
                        content.text = local?.subTitle ?: "一键刷新至前列火速增加曝光"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_sx
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_sx)
                        // 0 opens the purchase page. 3 only shows the hint to make the demand
                        // public first. 2 uses the card if the demand is already open.
                        when (bean.purchaseState) {
                            //未购买
                            0 -> {
                                buyBtn.text = local?.buttonText ?: "OMG！买它"
                                buyBtn.setOnClickListener {
                                    val bundle = Bundle()
                                    // Parameters are joined with "&", so REFRESH_URL must already
                                    // carry a query string. A missing category id is appended as
                                    // the text "null".
                                    bundle.putString(
                                        "url",
                                        Config.REFRESH_URL + "&demandId=" + detailVM.demandId + "&categoryId=" + ((detailVM.getDetailBean().value as DemandDetailResponse?)?.data?.baseView?.baseCategory1Id)
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(vasView)
                            }
                            3 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                }
                                buyBtn.setBackgroundResource(com.telnoren.lite.R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                quickLayout.addView(vasView)
                            }
                            2 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    // Read at click time, so it reflects the detail bean current
                                    // at the tap. Only the exact string "0" blocks use; any other
                                    // value, including null, goes on to useRefresh.
                                    val openState =
                                        (detailVM.getDetailBean().value as DemandDetailResponse?)?.data?.baseView?.openState
                                    if(openState=="0"){
                                        ZbjToast.show(requireContext(),"任务公开到需求大厅后才可使用刷新，请先公开需求。")
                                    }else{
                                        useRefresh()
                                    }
                                }
                                quickLayout.addView(vasView)
                            }
                        }
                    }
                    //任务隐藏卡
                    5 -> {
                        title.text = local?.mainTitle ?: "任务隐藏卡"
                        content.text = local?.subTitle ?: "隐藏起来"
                        ZbjImageCache.getInstance()
                            .downloadImage(bg, local?.imgLinkUrl, com.telnoren.lite.R.drawable.icon_vas_bg_yc)
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yc)
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "OMG！买它"
                            buyBtn.setOnClickListener {
                                val bundle = Bundle()
                                // Parameters are appended with "&", so HIDE_URL must already
                                // contain a query string.
                                bundle.putString(
                                    "url",
                                    Config.HIDE_URL + "&demandId=" + detailVM.demandId
                                )
                                ZbjContainer.getInstance()
                                    .goBundle(requireContext(), "web", bundle)
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                    //任务置顶卡
                    7 -> {
                        title.text = local?.mainTitle ?: "任务置顶卡"
                        content.text = local?.subTitle ?: "超强曝光"
                        ZbjImageCache.getInstance()
                            .downloadImage(bg, local?.imgLinkUrl, com.telnoren.lite.R.drawable.icon_vas_zd)
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_zd)
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "OMG！买它"
                            buyBtn.setOnClickListener {
                                if (bean.purchaseState == 0) {
                                    val bundle = Bundle()
                                    // The card type and demand id go into the link along with the
                                    // first-level category.
                                    bundle.putString(
                                        "url",
                                        "${Config.ZHIDING_URL}?type=${bean.vasType}&demandId=${detailVM.demandId}&categoryId=${((detailVM.getDetailBean().value as DemandDetailResponse?)?.data?.baseView?.baseCategory1Id)}"
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                    //精选邀约
                    8 -> {
                        title.text = local?.mainTitle ?: "精选邀约卡"
                        content.text = local?.subTitle ?: "一键邀请多名人才"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        // 0 opens the purchase page, 3 goes to onInviteCardUsedClick, and 2 goes
                        // to onInviteCardUseClick. Any other state adds no card.
                        when (bean.purchaseState) {
                            //未购买
                            0 -> {
                                buyBtn.text = local?.buttonText ?: "OMG！买它"
                                buyBtn.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        Config.YAOYUE_URL + "?demandId=" + detailVM.demandId
                                    )
                                    ZbjContainer.getInstance()
                                        .goBundle(requireContext(), "web", bundle)
                                }
                                quickLayout.addView(vasView)
                            }
                            3 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setBackgroundResource(com.telnoren.lite.R.drawable.bg_ff9c5c_ffa984_gradient_half)
                                buyBtn.setOnClickListener {
                                    onInviteCardUsedClick(this, it)
                                }
                                quickLayout.addView(vasView)
                            }
                            2 -> {
                                buyBtn.text = "立即使用"
                                buyBtn.setOnClickListener {
                                    onInviteCardUseClick(this, it)
                                }
                                quickLayout.addView(vasView)
                            }
                        }
                    }
                    //精选优惠套餐
                    25 -> {
                        val animation = AnimationUtils.loadAnimation(
                            context,
                            com.telnoren.lite.R.anim.tranlate_star_light
                        )
                        title.text = local?.mainTitle ?: "精选优惠套餐"
                        content.text = local?.subTitle ?: "快速解决任务必备神器"
                        // Only the package card gets this title colour. Other cards keep the
                        // layout's colour.
                        title.setTextColor(Color.parseColor("#ff6900"))
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "去购买"
                            buyBtn.setOnClickListener {
                                // local may be null here when no config entry exists for type 25.
                                onPackageBuyClick(local, this, it)
                            }
                            quickLayout.addView(vasView)
                            // The star is shown and animated only for a card that was actually
                            // added.
                            star.visibility = View.VISIBLE
                            star.startAnimation(animation)
                        }
                    }
                    //诚心优选
                    24 -> {
                        title.text = local?.mainTitle ?: "诚心优选"
                        content.text = local?.subTitle ?: "高质量需求吸引高质量人才"
                        ZbjImageCache.getInstance().downloadImage(
                            bg,
                            local?.imgLinkUrl,
                            com.telnoren.lite.R.drawable.icon_vas_bg_yy
                        )
                        ZbjImageCache.getInstance()
                            .downloadImage(img, local?.imgUrl, com.telnoren.lite.R.drawable.icon_vas_yy)
                        // Only state 0 (buy) and 2 (use) add a card for this type.
                        if (bean.purchaseState == 0) {
                            buyBtn.text = local?.buttonText ?: "去购买"
                            buyBtn.setOnClickListener {
                                onSincereCardBuyClick(this, it)
                            }
                            quickLayout.addView(vasView)
                        } else if (bean.purchaseState == 2) {
                            buyBtn.text = "立即使用"
                            buyBtn.setOnClickListener {
                                onSincereCardUseClick(this, it)
                            }
                            quickLayout.addView(vasView)
                        }
                    }
                }
            }
            // The list can be non-empty and still produce no card when every item has an unlisted
            // type or state. The section is hidden in that case too.
            if (quickLayout.childCount == 0) {
                quickTips.visibility = View.GONE
                quickLayout.visibility = View.GONE
            }
        } else {
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
        }
    }
}
