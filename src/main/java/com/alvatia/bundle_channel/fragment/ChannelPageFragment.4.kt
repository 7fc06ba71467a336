package com.alvatia.bundle_channel.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_channel.modle.ChannelCsjAdverItem
import com.alvatia.bundle_channel.modle.ChannelMenuItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelPromotionItem
import com.alvatia.log.ZbjLog
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

class ChannelPageFragment : BaseLazyFragment() {

    private var mBannerContainer: LinearLayout? = null
    var mBannerAd: TTNativeExpressAd? = null

    //offset 偏移量
    private var offset = 0
    private var layoutAd: LinearLayout? = null

    /**
     * A pull-to-refresh reloads the whole page through initData.
     */
    private fun resetPuzzleRefresh(it: RefreshLayout) {
        initData()
    }

    /**
     * 穿山甲广告
     */
    private fun createCsjAdver(it: ChannelPageResponse.PageComponents) {
        // componentConfig arrives with quotes escaped as "&#34;", so they are restored before
        // parsing. A null config or missing data skips the component.
        val channelCsjAdverItem = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelCsjAdverItem::class.java)
        if (channelCsjAdverItem?.data != null) {
            // 判断是否开启广告
            val adverOpen = ZbjCommonUtils.isAdverOpen(requireContext())
            if (adverOpen) {
                // 12dp on each side. The ad request subtracts the same 24dp from the screen width,
                // e.g. a 360dp screen asks for a 336dp wide ad.
                val sp12 = dp2px(12f)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(sp12.toInt(), 0, sp12.toInt(), 0)
                // A new container is made on each call and replaces the field. The ad callbacks
                // below read the field when they run, so they act on whichever container is stored
                // at that moment.
                mBannerContainer = LinearLayout(requireContext())
                mBannerContainer!!.setBackgroundColor(Color.WHITE)
                layoutAd?.addView(mBannerContainer, lp)
                //实现圆角
                val radius = ZbjConvertUtils.dip2px(getContext(), 8f).toFloat()
                mBannerContainer!!.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                // Without clipToOutline the rounded outline does not clip the children, so the ad
                // would draw over the corners.
                mBannerContainer!!.clipToOutline = true
                // 广告位id
                val mCodeId = channelCsjAdverItem.data!!.androidAdId ?: "YOUR_CSJ_CODE_ID"
                val sdkFactory = TTAdSdk.getAdManager()
                val mAdNative = sdkFactory.createAdNative(requireContext())
                //请求广告
                mAdNative.loadBannerExpressAd(AdSlot.Builder()
                    .setCodeId(mCodeId) //聚合广告位：显示adn加载错误详情
                    .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                    //需要宽高为dp;
                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(requireContext()) - 24f, 0f) //期望个性化模板广告view的size,单位dp
                    .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(getContext(), 24f), 0)
                    .setAdCount(1).build(), object : TTAdNative.NativeExpressAdListener {
                    override fun onError(i: Int, s: String) {
                        ZbjLog.d("Find-banner", "onError:$i-$s")
                        // On failure the container is emptied and collapsed, so no blank white
                        // strip is left.
                        mBannerContainer!!.removeAllViews()
                        mBannerContainer!!.visibility = View.GONE
                    }

                    override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                        // The previous ad is destroyed before a new result replaces it, even if
                        // the new list turns out empty.
                        if (mBannerAd != null) {
                            mBannerAd!!.destroy()
                        }
                        // An empty list leaves the container empty but still visible; only onError
                        // hides it.
                        if (list.isNotEmpty()) {
                            mBannerAd = list[0]
                            //设置轮播的时间间隔
                            mBannerAd!!.setSlideIntervalTime(5000)
                            // Configured size is used only when both width and height are
                            // positive; otherwise 0, 0 is passed.
                            if ((channelCsjAdverItem.data?.adWidth
                                    ?: 0) > 0 && (channelCsjAdverItem.data?.adHeight ?: 0) > 0) {
                                showBannerAd(channelCsjAdverItem.data?.adWidth
                                    ?: 0, channelCsjAdverItem.data?.adHeight ?: 0)
                            } else {
                                showBannerAd(0, 0)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun createPromotion(it: ChannelPageResponse.PageComponents) {
        val promotion = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelPromotionItem::class.java)
        if (promotion?.data != null) {
            val view = View.inflate(requireContext(), R.layout.item_channel_promotion, null)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvSearchTop = view.findViewById<TextView>(R.id.tvSearchTop)
            val ivLeft = view.findViewById<ImageView>(R.id.ivLeft)
            val ivMiddle = view.findViewById<ImageView>(R.id.ivMiddle)
            val lTv = view.findViewById<LinearLayout>(R.id.lTv)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
            val ivRight = view.findViewById<ImageView>(R.id.ivRight)
            val qrlSearch = view.findViewById<QMUIRoundRelativeLayout>(R.id.qrlSearch)

            //根据搜索跳转type 记录搜索类型
            tv_search_top.add(tvSearchTop)
            // tv_search_top and searTypeTop are filled together, one entry per promotion, so the
            // same index refers to the same search box. Goto 188 is recorded as "1", anything else
            // as "0".
            if (promotion.data!!.searchGoto == 188) {
                searTypeTop.add("1")
            } else {
                searTypeTop.add("0")
            }
            // Only one of the search box and the right icon is shown. Clicking the box sends the
            // box's current text, or the literal "null" if it has none.
            if (promotion.data!!.rightSearch == true) {
                ivRight.visibility = View.GONE
                qrlSearch.visibility = View.VISIBLE
                qrlSearch.setOnClickListener {
                    searchGo(promotion.data!!.searchGoto, promotion.data!!.searchType, tvSearchTop?.text?.toString()
                        ?: "null", false)
                }
            } else {
                ivRight.visibility = View.VISIBLE
                qrlSearch.visibility = View.GONE
                ZbjImageCache.getInstance().downloadImage(ivRight, promotion.data!!.rightIcon, -1)
            }
            ZbjImageCache.getInstance().downloadImage(ivLeft, promotion.data!!.leftIcon, -1)
            ZbjImageCache.getInstance().downloadImage(ivMiddle, promotion.data!!.middleIcon, -1)
            if (promotion.data!!.mainTitle.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = promotion.data!!.mainTitle
            }
            if (promotion.data!!.subTitle.isNullOrEmpty()) {
                tvSubTitle.visibility = View.GONE
            } else {
                tvSubTitle.text = promotion.data!!.subTitle
            }
            lTv.setOnClickListener {
                //用webview展示链接
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    // A missing jumpUrl opens the web bundle with an empty url.
                    putString("url", promotion.data!!.middleUrl?.jumpUrl
                        ?: "")
                })
            }
            ivRight.setOnClickListener {
                //用webview展示链接
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", promotion.data!!.rightUrl?.jumpUrl
                        ?: "")
                })
            }
            // Padding comes from config in dp; a missing value gives 0.
            view.setPadding(0, ZbjConvertUtils.dip2px(getContext(), (promotion.data?.paddingTop
                ?: 0).toFloat()).toInt(), 0, ZbjConvertUtils.dip2px(getContext(), (promotion.data?.paddingBottom
                ?: 0).toFloat()).toInt())
            //isSticky 是否置顶
            if (promotion.data!!.isSticky == true) {
                val lTop = requireView().findViewById<LinearLayout>(R.id.lTop)
                lTop?.addView(view, lp)
            } else {
                offset = ZbjConvertUtils.dip2px(getContext(), 35f).toInt()
                layoutAd?.addView(view, lp)
            }
        }
    }

    /**
     * Views are only ever appended here, so bottomView grows with each createMenu call.
     */
    private val bottomView = mutableListOf<View>()
    private fun createMenu(it: ChannelPageResponse.PageComponents) {
        val channelMenuItem = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelMenuItem::class.java)
        if (channelMenuItem?.data != null) {
            if (channelMenuItem.data!!.imageTextList?.isNotEmpty() == true) {
                requireView().findViewById<LinearLayout>(R.id.mBottomTab).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                channelMenuItem.data!!.imageTextList?.forEach {
                    // The item is inflated against mBottomTab for its layout params, but not
                    // attached, and is then added explicitly.
                    val inflate = LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_enterprise_bottom_tab,
                        requireView().findViewById(R.id.mBottomTab),
                        false
                    )
                    val binding = ItemEnterpriseBottomTabBinding.bind(inflate)
                    binding.mTvTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                    binding.mTvTabText.text = it.title
                    // Active items show activeImgUrl, others imgUrl. Text always starts in the
                    // unselected colour.
                    if (it.active == true) {
                        ZbjImageCache.getInstance().downloadImage(
                            binding.mIvTab,
                            it.activeImgUrl,
                            0
                        )
                    } else {
                        ZbjImageCache.getInstance().downloadImage(
                            binding.mIvTab,
                            it.imgUrl,
                            0
                        )
                    }
                    bottomView.add(inflate)
                    requireView().findViewById<LinearLayout>(R.id.mBottomTab)
                        .addView(inflate)
                }
                // Index i of bottomView is used to look up the menu id, so views must stay in the
                // same order as imageTextList.
                for (i in bottomView.indices) {
                    bottomView[i].setOnClickListener { view: View ->
                        currentIndex = i
                        orderTypeId = channelMenuItem.data?.imageTextList?.get(currentIndex)?.id
                    }
                }
            }
        }
    }

    private var tv_search_top = mutableListOf<TextView>()
    private var searTypeTop = mutableListOf<String>()

    // 选中的底部菜单下标，切换时刷新菜单文字颜色
    private var currentIndex = 0
        set(value) {
            field = value
            // Each tab is re-bound from its stored view. The selected index gets _E9523C, all
            // others _333333. An empty list does nothing.
            if (bottomView.size > 0) {
                for (index in 0 until bottomView.size) {
                    val itemBinding = ItemEnterpriseBottomTabBinding.bind(bottomView[index])
                    if (index == value) {
                        itemBinding.mTvTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color._E9523C))
                    } else {
                        itemBinding.mTvTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                    }
                }
            }
        }
    private var orderTypeId: Int? = null
}
