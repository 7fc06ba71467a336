/*
 * Shows a carousel of banner images fetched from the server for a given scene, and hides itself
 * when there is nothing to show. initData requests the list through BannerRepository and passes
 * the result to updateUI. updateUI rebuilds a ConvenientBanner inside the banner_lay container on
 * every call. Each page is drawn by NetImageHolderView, which loads the item's icon. Tapping a
 * page asks the user to log in first, then opens the item's h5Url in the web bundle.
 */
package com.alvatia.bundle_basic.personal_banner_view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.personal_banner_view.repostory.BannerRepository
import com.alvatia.bundle_basic.personal_banner_view.repostory.BannerRespon
import com.alvatia.client.login.LoginMgr

class PersonalBannerView : LinearLayout {
    private var curPage = 0
    private var banner: ConvenientBanner<BannerRespon>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_index_person_banner, this)
    }

    fun initData(scene: Int) {
        BannerRepository().getListBanner(scene, object : IResCallBack<List<BannerRespon>?>() {
            override fun onSuccess(data: List<BannerRespon>?) {
                updateUI(data)
            }

            override fun onError(code: Int, msg: String?) {}
        })
    }

    fun updateUI(list: List<BannerRespon>?) {
        if (null == list || list.isEmpty()) {
            visibility = GONE
            return
        }
        // noImage is true only when every item's icon is empty, so one item with an icon keeps the
        // view visible; a three-item list with one icon still builds all three pages.
        val noImage = list.none { !TextUtils.isEmpty(it.icon) }
        if (noImage) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        curPage = 0

        // Clearing the container first makes repeated updateUI calls replace the old carousel
        // instead of stacking a second one beside it.
        findViewById<QMUIRoundLinearLayout>(R.id.banner_lay).removeAllViews()
        // 网络加载例子
        val cbViewHolderCreator = CBViewHolderCreator { NetImageHolderView() }
        banner = ConvenientBanner(context)
        banner?.setPages(cbViewHolderCreator, list)
        banner?.setOnItemClickListener { position ->
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.login(context)
                return@setOnItemClickListener
            }
            // position indexes the same list given to setPages, so this is the tapped item.
            val bannerItemBean = list[position]
            // Items with an empty h5Url do nothing on tap.
            if (!TextUtils.isEmpty(bannerItemBean.h5Url)) {
                val bundle = Bundle()
                bundle.putString("url", bannerItemBean.h5Url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
        //设置轮播
        if (list.size <= 1) {
            banner?.setCanLoop(false)
        } else {
            banner?.setCanLoop(true)
            //启动自动轮播
            banner?.startTurning(5000)
        }
        findViewById<QMUIRoundLinearLayout>(R.id.banner_lay).addView(banner)
        // This is set after addView so the banner already has layout params. The height keeps a
        // 120:355 ratio to the screen width minus 10dp; for example, WIDTH 1080 with 10dp at 30px
        // gives 1050 * 120 / 355 = 354 px after integer division.
        banner?.layoutParams?.height =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 10f)) * 120 /
                    355
    }


    private class NetImageHolderView : Holder<BannerRespon> {
        /**
         * ivBg is assigned in createView and read in UpdateUI, so createView must run before
         * UpdateUI.
         */
        private var ivBg: QMUIRadiusImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_person_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)

            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: BannerRespon?) {
            // Skipped items leave the image view with whatever it already showed.
            if (data == null || TextUtils.isEmpty(data.icon)) {
                return
            }
            ZbjImageCache.getInstance()
                .downloadImage(
                    ivBg, data.icon, R.drawable.icon_default_pig
                )
        }
    }
}
