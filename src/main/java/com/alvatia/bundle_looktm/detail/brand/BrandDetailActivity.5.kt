package com.alvatia.bundle_looktm.detail.brand

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.view.dialog.DealRightAdChanceDialog
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import java.util.Timer
import java.util.TimerTask

class BrandDetailActivity : BaseActivity() {

    private var btnDynamicConsult: ImageView? = null
    private var btnDynamicConsult2: ImageView? = null
    var timer: Timer? = null


    /**
     * 获取商机id
     * @param item 详情内容
     * @param source 渠道id
     * @param preferentialType 优惠类型
     */
    fun fetChanceId(
        item: BrandDetailBean?,
        source: String,
        preferentialType: MutableList<Int>,
        officeDesStr: String,
        scean: Array<Int>,
        callback: (String, String) -> Unit = { _, _ -> }
    ) {
        val chanceIDManager = ChanceIDManager()
        // scean must hold at least two entries. The second is transcoded and then parsed as an
        // Int.
        chanceIDManager.fetChanceId(
            this,
            source,
            3375,
            "商标购买",
            "-1",
            preferentialType,
            viewModel.mainId,
            2,
            1,
            4,
            4,
            officeDesStr,
            scean[0],
            ImTranscodeUtil.transcode(scean[1]).toInt(),
            item?.data?.trademarkDetailDTO?.trademarkName,
            FetIMUrlManager().getImUrl(2, "-1", viewModel.mainId, null, ""),
            LogicValueUtils.dealBrandDetail[0] as String
        ) { chanceId, token, _ ->
            callback(chanceId, token)
        }
    }

    /**
     * 名字脱敏显示
     */
    private fun desensitizationName(name: String): String {
        // Masks a name by its length: "ab" becomes "a*", "abcd" becomes "a**d", "abcdef" becomes
        // "ab***f", and "abcdefg" becomes "ab***fg". A one-character name is shown as it is, and
        // an empty name shows "--".
        return when (name.length) {
            0 -> {
                "--"
            }
            1 -> {
                name
            }
            2 -> {
                name[0].toString() + "*"
            }
            3 -> {
                name[0].toString() + "**"
            }
            4 -> {
                name[0].toString() + "**" + name[3]
            }
            5 -> {
                "${name[0]}***${name[4]}"
            }
            6 -> {
                "${name[0]}${name[1]}***${name[5]}"
            }
            else -> {
                "${name[0]}${name[1]}***${name[name.length - 2]}${name[name.length - 1]}"
            }

        }
    }

    private fun genBannerView(action: JTCmsDto.JTCmsItemDto): View {
        val v = View.inflate(this, R.layout.item_home_banner, null)
        if (!action.imgUrl.isNullOrEmpty()) {
            // The banner layout's root view is used as an ImageView.
            GlideUtils.showImage(v as ImageView, action.imgUrl)
        }

        // Types "1" and "5" keep the image's aspect ratio, and other types stretch to fill.
        if (action.type == "1" || action.type == "5") {
            (v as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            (v as ImageView).scaleType = ImageView.ScaleType.FIT_XY
        }

        v.clickWithTrigger {
            ButtonActionHelper.performAction(this, action)
        }

        return v
    }


    override fun startObserve() {
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> {
                }
                is LoadState.HideLoading -> {
                    // A finished load stops the pull-to-refresh spinner.
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                }
                is LoadState.Success -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, string(it.message))
                    }
                }
                is LoadState.Fail -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, string(it.message))
                    }
                }
            }
        }
        ob(viewModel.detailBean) {
            updateData(it)
            if (!it.data?.trademarkDetailDTO?.labelDTOS.isNullOrEmpty()) {
                it.data?.trademarkDetailDTO?.labelDTOS!!.forEach { label ->
                    if (label.labelId == "85") {
                        //跳转到搜索
                        Routers.open(
                            this,
                            "zbj://telnoren.com/deal/searchbrand?keyword=" + it.data?.trademarkDetailDTO?.trademarkName
                        )
                        finish()
                    }
                }
            }

        }

        ob(viewModel.cfgBean) {
            updateData(it)

        }
        ob(viewModel.temporaryBean) {

            findViewById<ImageView>(R.id.iv_img_wechat_temp).apply {
                GlideUtils.showImage(this, it.weChatAttachment?.attachmentUrl)
            }

            findViewById<TextView>(R.id.tv_text_wechat_temp).apply {
                text = "长按保存到相册，\n微信扫码添加顾问~"
            }

            findViewById<LinearLayout>(R.id.ll_btn_wechat).clickWithTrigger {
                wechatClickHandler(it)
            }

        }
        ob(viewModel.cartCount) {
            findViewById<QMUIRoundButton>(R.id.btn_cart_count).apply {
                // The count arrives as a string. It is hidden when it is 0 or below, and anything
                // above 99 shows as "99+".
                visibility = (it.toInt() > 0).toShown()
                text = if (it.toInt() > 99) "99+" else it
            }

        }

        ob(viewModel.payUrlBean) {
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", it.url)
            })
        }

        ob(viewModel.searchBrandRecommendRep) {
            searchBrandRecommendObserver(it,this)
        }

        ob(viewModel.rightAd) {

            // Without an image, no drag button is added.
            if (it.imgUrl.isNullOrEmpty()) {
                return@ob
            }

            var buttonRightPP = 230

            btnDynamicConsult = renderDragButton(buttonRightPP, { iv -> GlideUtils.showImage(iv, it.imgUrl) }) {
                ButtonActionHelper.performAction(this, it)
            }

        }
        ob(viewModel.rightAdV2) {
            val uri = ButtonActionHelper.getButtonUri(string(it.fontColor), string(it.link))
            if (!it.imgUrl.isNullOrEmpty()) {

                btnDynamicConsult2 = renderDragButton(
                    280,
                    { iv -> GlideUtils.showImage(iv, it.imgUrl) },
                    60,
                    60,
                    {
                        if (uri.scheme == "dialog") {
                            dialogRightAd?.show()
                        } else {
                            ButtonActionHelper.performAction(this, it)
                        }
                    }
                )
            }

            // The dialog is only built for a "dialog" scheme link. The click handler above reads
            // dialogRightAd when clicked, so it sees the dialog assigned here.
            if (uri.scheme == "dialog") {
                dialogRightAd = DealRightAdChanceDialog(
                    _act = this@BrandDetailActivity,
                    bgUrl = string(it.iconUrl),
                    contentStr = uri.getQueryParameter("keywordHint"),
                    buttonStr = uri.getQueryParameter("buttonText")
                ) { chanceId, pavChanceId ->
                    getDialogChanceCallback(uri, chanceId, pavChanceId)
                }
            }

            // The dialog is scheduled only when extend1Data is not "0" and the cached
            // "Deal_right_ad" flag is not "1". extend1Data is read as whole seconds, so "5" gives
            // a delay of 5000 ms.
            if(string(it.extend1Data, "0") !="0" && ZbjDataCache.getInstance().getStringData("Deal_right_ad") !="1"){
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the dialog is shown on the
                        // UI thread. If the link scheme was not "dialog", dialogRightAd stays as
                        // before and may be null.
                        runOnUiThread { dialogRightAd?.show() }
                    }
                }, string(it.extend1Data, "0").toLong() * 1000)
            }
        }


        ob(viewModel.cmsConsultantConfig) {
            updateData(it)

        }

    }
}
