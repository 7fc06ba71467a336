/*
 * Shows a bottom-sheet dialog that promotes an SVIP rights service for one company, with its
 * content chosen by vipData.guideStatus (1, 2 or 3). onCreateView fills the views from a cached
 * config list when a matching entry exists, and otherwise from hardcoded texts. It also wires the
 * action button to open a web page, or for status 3 to fetch a live-code URL over the network
 * first. The constructor fields must be set before the view is created, because both the texts and
 * the click handlers read them.
 */
package com.alvatia.bundle_enterprise.apps.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home.model.LiveCodeRequest
import com.alvatia.bundle_basic.home.model.LiveCodeResponse
import com.alvatia.bundle_enterprise.apps.modle.AppYczGuideResponse
import com.alvatia.bundle_enterprise.apps.modle.GetSvipYczConfigReponse
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

/**
 * 功能描述：应用中心svip弹窗
 */
class SvipYczDialog(
    var companyData: UserCenterEnterpriseListResp.BindEnterpriseDto? = null,
    var vipData: AppYczGuideResponse.Data = AppYczGuideResponse.Data(),
    var liveCode: String = ""
) : BottomSheetDialogFragment() {

    /**
     * Runs after the dialog window exists, so the sheet container can be found here. Clearing its
     * background lets the inflated layout's own background show instead of the sheet's default
     * one.
     */
    override fun onStart() {
        super.onStart()
        val window = this.dialog!!.window
        if (window != null) {
            val view = window.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            if (view != null) {
                view.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //获取到diglog
        val dialog = getDialog()
        //显示时把peekHeight设为BottomSheet的高度
        dialog?.setOnShowListener {
            val dialog = getDialog() as BottomSheetDialog
            //获得BottomSheetDialog中的BottomSheet层
            val bottomSheet = dialog.findViewById(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout?
            //让coordinatorlayout的高度随着bottomsheet改变
            val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
            val mBehavior = BottomSheetBehavior.from(bottomSheet as View)
            // A peek height equal to the full height makes the sheet open showing all of its
            // content rather than partly collapsed; for example, a 600 px sheet gets peekHeight
            // 600.
            mBehavior.peekHeight = bottomSheet?.height ?: 0
            // Requesting layout on the coordinator's parent makes the new peek height take effect
            // right away.
            coordinatorLayout.parent.requestLayout()

        }


        // 将写好的布局xml转换为View对象
        var view = inflater.inflate(R.layout.dialog_svip_ycz, container, false)

        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val qrbGo = view.findViewById<QMUIRoundButton>(R.id.qrbGo)
        val tvTitle = view.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val tvTips = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvTips)
        val tvIntro = view.findViewById<TextView>(R.id.tvIntro)
        val ivIcon = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivIcon)


        // The cache may hold nothing or a value of another type; the is-check below then fails and
        // the hardcoded texts are used.
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_SVIP_YCZ)
        var isjc = false
        if (data is GetSvipYczConfigReponse.Data) {
            // Picks the entry whose appType is 2 and whose type equals guideStatus.
            val config = data.list?.firstOrNull { it.appType == 2 && it?.type == vipData.guideStatus }
            if (config != null) {
                tvTitle.text = config?.headline1
                tvContent.text = config?.headline2
                // Replaces the literal "$1" placeholder in headline3 with the product name, so
                // "开通$1" becomes "开通易查账".
                tvTips.text = config?.headline3?.replace("\$1", "易查账")
                ZbjImageCache.getInstance()
                    .downloadImage(ivIcon, config?.icon, R.drawable.icon_svip_dialog1)
                qrbGo.text = config?.buttonText
                // Only status 1 shows the detailed explanation, which is parsed as HTML. Any
                // status outside 1 to 3 leaves tvIntro as the layout defines it.
                when (vipData.guideStatus) {
                    1 -> {
                        tvIntro.visibility = View.VISIBLE
                        tvIntro.text =
                            Html.fromHtml(config?.detailedExplain ?: "")
                    }

                    2 -> {
                        tvIntro.visibility = View.GONE
                    }

                    3 -> {
                        tvIntro.visibility = View.GONE
                    }
                }
                // Set only when a matching entry was found, so the hardcoded texts are then
                // skipped.
                isjc = true
            }
        }
        // Reached when the cache is empty or of the wrong type, or when no entry matches. A
        // guideStatus outside 1 to 3 sets nothing, so the layout's own texts remain.
        if (!isjc) {
            when (vipData.guideStatus) {
                1 -> {
                    tvTitle.text = "升级SVIP会员"
                    tvContent.text = "免费领取代账 1 整年"
                    tvTips.text = "免费领取代账 1 整年"
                    ivIcon.setImageResource(R.drawable.icon_svip_dialog1)
                    tvIntro.visibility = View.VISIBLE
                    tvIntro.text =
                        Html.fromHtml("再享<font color='#FF6900'>30+</font>专属权益<br>经营诊断、在线建站、拓客渠道等")
                    qrbGo.text = "查看权益"
                }

                2 -> {
                    tvTitle.text = "尊敬的SVIP用户"
                    tvContent.text = "您的免费代账权益待使用"
                    tvTips.text = "代账后可精准核算【所有者权益总额】"
                    ivIcon.setImageResource(R.drawable.icon_svip_dialog1)
                    tvIntro.visibility = View.GONE
                    qrbGo.text = "去使用"
                }

                3 -> {
                    tvTitle.text = "购买财税代账服务"
                    tvContent.text = "省时省心更省力"
                    tvTips.text = "代账后可精准核算【所有者权益总额】"
                    // Status 3 uses a different icon from statuses 1 and 2.
                    ivIcon.setImageResource(R.drawable.icon_svip_dialog)
                    tvIntro.visibility = View.GONE
                    qrbGo.text = "了解详情"
                }
            }
        }
        // Logs the click before navigating, with an element name that carries the status; for
        // example, status 2 logs "detail-2". Other statuses log the click but do nothing else.
        qrbGo.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("rightsService", "detail-${vipData.guideStatus}"))
            when (vipData.guideStatus) {
                1 -> {
                    val bundle = Bundle()
                    // Builds the web page URL from Config.HOST and passes the company's taxId as
                    // the creditCode query value.
                    bundle.putString("url",
                        "https://cygj." + Config.HOST + "/h5/qygj?creditCode=${companyData?.taxId}&auto=1")
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    dismiss()
                }

                2 -> {
                    val bundle = Bundle()
                    bundle.putString("url",
                        "https://cygj." + Config.HOST + "/h5/qygj/center?creditCode=${companyData?.taxId}&rightsId=${vipData.rightsId}&auto=1")
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    dismiss()
                }

                3 -> {
                    //活码
                    val tina: Tina = Tina.build()
                    val request = LiveCodeRequest()
                    // The constructor's liveCode is sent as the scene code, and the response's
                    // data field is used as the target URL.
                    request.sceneCode = liveCode
                    tina.call(request)
                        .callBack(object : TinaSingleCallBack<LiveCodeResponse> {
                            override fun onSuccess(liveCodeResponse: LiveCodeResponse?) {
                                //跳活码url
                                if (liveCodeResponse != null && liveCodeResponse.data != null) {
                                    val bundle = Bundle()
                                    bundle.putString("url", liveCodeResponse.data)
                                    ZbjContainer.getInstance()
                                        .goBundle(context, "web", bundle)
                                }
                                // The dialog is dismissed on both success and failure, but it
                                // navigates only when the response and its data are non-null.
                                dismiss()
                            }

                            override fun onFail(exception: TinaException?) {
                                dismiss()
                            }
                        }).request()


                }
            }

        }
        // Logs "close-<status>", then closes without navigating.
        ivClose.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("rightsService", "close-${vipData.guideStatus}"))
            dismiss()
        }
        return view
    }
}
