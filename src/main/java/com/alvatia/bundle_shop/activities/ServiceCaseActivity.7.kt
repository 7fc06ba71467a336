package com.alvatia.bundle_shop.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.OnClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_server_new.view.BridgeWebView
import com.alvatia.bundle_server_new.view.ServiceGuaranteeNorDialog
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.config.ClickElement
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.UserUtils

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    /**
     * Only url and isQuickAsk are used; item and id are ignored.
     */
    private inner class relateItemChanceCallback(val item: FServiceVO, val activity: ServiceCaseActivity)
        : (/*url*/ String, /*id*/ String, /*isQuickAsk*/ Boolean) -> Unit {
        override fun invoke(url: String, id: String, isQuickAsk: Boolean) {
            // Quick-ask results open in list mode, and all other results open as a contact-by-url
            // chat.
            val contactForUrl = !isQuickAsk
            val fromList = isQuickAsk

            QQUtils.jumpPrivateMessage(activity, url, contactForUrl, fromList)
        }
    }

    private fun onRelateItemAdClick(item: FServiceVO, activity: ServiceCaseActivity, view: View) {

        // Repeated taps are dropped only on the consult path; the detail click has no such guard.
        if (QQUtils.isFastClick())
            return
        // The ad click is reported only when an ad with an id is attached; the two service-click
        // reports below still run without one.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        // The same click is logged twice, once against the detail page keyed "shopId-id" and once
        // against IM keyed by the service id.
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "IM_service", "${item.id}", item.pst)
        activity.fetChanceId(item, relateItemChanceCallback(item, activity))
    }

    private fun onRelateItemDetailClick(item: FServiceVO, activity: ServiceCaseActivity, view: View) {

        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
        ServiceDetailStandardActivity.open(activity, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
    }


    private fun onRelateItemOpenClick(activity: ServiceCaseActivity, item: FServiceVO, view: View) {
        ServiceDetailStandardActivity.open(activity, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
    }


    /**
     * The default callback discards the result, so a caller without one only triggers the request.
     */
    fun fetChanceId(item: FServiceVO?, callback: (url: String, id: String, isQuickAsk: Boolean) -> Unit = { _, _, _ -> }) {
        val chanceIDManager = ChanceIDManager()
        // A null item or a null category3Id throws here; only an empty category3Id yields a null
        // bigCId, and a non-numeric one fails in toInt.
        val bigCId = if (item?.category3Id?.isEmpty() == true) null else item?.category3Id!!.toInt()
        val bigCName = item!!.category3Name
        val shopId = item.shopId
        val userId = item.shopId.toString()
        val categoryIdList = arrayListOf(1459, 1461, 1240)
        val serviceId = item.id.toString()
        // Only the first flag of the list is used, so an empty list throws here.
        val isQuickAsk = LogicValueUtils.getCaseDetailService()[0]
        // Only shop type 1 maps to chance type 4; every other type, including a missing shopVO,
        // sends -1.
        val chanceType = when (item.shopVO?.shopType) {
            1 -> 4
            else -> -1
        }
        val pathName = item.name
        val fetIMUrlManager = FetIMUrlManager()
        val oldImUrl = fetIMUrlManager.getImUrl(2, item.shopId.toString(), item.id.toString(), serviceName = item.name)
        // Shops of type 1 use the transcoded IM scene ids
        val pagerName = when (item.shopVO.shopType) {
            // Entry 0 of the scene pair is the page id and entry 1 the position id; both must
            // parse as Int.
            1 -> com.alvatia.utils.ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2137_786[0].toInt()).toInt()
            else -> FasterIMSceanUtils().scean_5_2137_786[0].toInt()
        }
        val pathAddress = when (item.shopVO.shopType) {
            1 -> com.alvatia.utils.ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2137_786[1].toInt()).toInt()
            else -> FasterIMSceanUtils().scean_5_2137_786[1].toInt()
        }

        chanceIDManager.fetChanceId(
                this as Context, "4575", bigCId, bigCName, userId, categoryIdList, serviceId
                , 2, 1, 4, chanceType, "APP直营商城案例详情页相关服务-立即咨询"
                , pagerName, pathAddress, pathName, oldImUrl, isQuickAsk,
                consultPosition = "APP-al-details-bottom-consult",
                callback = { url, id, quickAsk -> callback(url, id, quickAsk) }
        )

    }

    fun toShop(shopId: Long) {
        val bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
    }

    private var argbEvaluator = ArgbEvaluator()
    private var mObjectAni: ValueAnimator? = null
    private fun hideActionbar() {
        // A toggle that arrives during the 350 ms fade is dropped, not reversed, so the bar can
        // end out of step with the scroll position.
        if (mObjectAni != null && mObjectAni!!.isRunning)
            return
        findViewById<ImageView>(R.id.back)!!.setImageResource(R.drawable.ic_circle_black_back)
        findViewById<ImageView>(R.id.ivMore)!!.setImageResource(R.drawable.detail_news_black)

        // The shop title is hidden before the fade starts.
        findViewById<RelativeLayout>(R.id.rlShopTitle).visibility = View.GONE
        mObjectAni = ValueAnimator.ofFloat(1.0f, 0.0f)
        mObjectAni!!.setDuration(350)
        mObjectAni!!.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            findViewById<LinearLayout>(R.id.case_title_center_name)!!.alpha = animatedValue
            // The fraction runs 0 to 1 while alpha runs 1 to 0, so halfway both backgrounds sit at
            // about 0x80 alpha.
            val evaluate = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#FFFFFFFF"),
                    Color.parseColor("#00FFFFFF")) as Int
            val evaluate1 = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#FFf6f6f6"),
                    Color.parseColor("#00f6f6f6")) as Int
            findViewById<LinearLayout>(R.id.case_action_bar)!!.setBackgroundColor(evaluate)
            findViewById<RelativeLayout>(R.id.rlShopTitle).setBackgroundColor(evaluate1)

        }
        mObjectAni!!.start()
    }


    private fun showActionbar() {
        if (mObjectAni != null && mObjectAni!!.isRunning)
            return
        findViewById<ImageView>(R.id.back)!!.setImageResource(R.drawable.detail_arrow_left_black)
        findViewById<ImageView>(R.id.ivMore)!!.setImageResource(R.drawable.detail_news_black1)

        findViewById<RelativeLayout>(R.id.rlShopTitle).visibility = View.VISIBLE
        mObjectAni = ValueAnimator.ofFloat(0.0f, 1.0f)
        mObjectAni!!.setDuration(350)
        mObjectAni!!.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            findViewById<LinearLayout>(R.id.case_title_center_name)!!.alpha = animatedValue
            // This mirrors hideActionbar with the colour ends swapped, fading the bar from
            // transparent to opaque.
            val evaluate = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#00FFFFFF"),
                    Color.parseColor("#FFFFFFFF")) as Int
            val evaluate1 = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#00f6f6f6"),
                    Color.parseColor("#FFf6f6f6")) as Int
            findViewById<LinearLayout>(R.id.case_action_bar)!!.setBackgroundColor(evaluate)
            findViewById<RelativeLayout>(R.id.rlShopTitle).setBackgroundColor(evaluate1)

        }
        mObjectAni!!.start()
    }

    private fun hidEmptyView() {
        findViewById<LinearLayout>(R.id.empty_layout)!!.visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.smart_layout)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.case_action_bar)!!.visibility = View.VISIBLE

        // In preview mode the bottom buttons end hidden even though they are first made visible.
        findViewById<LinearLayout>(R.id.layout_button)!!.visibility = View.VISIBLE
        if (isPreview==true){
         findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
        }
    }

    private var caseId: String? = null
    private fun addUserFoot() {
        // A footprint is recorded only for a signed-in user, and its result is ignored.
        val userDO = UserCache.getInstance().user ?: return
        val request = UserUtils.getUserFootPrintRequest(caseId, 1, 1, 9)
        val userLogic = UserLogic(this)
        userLogic.doAddUserFootPrint(request, object : ZbjDataCallBack<Any> {
            override fun onComplete(result: Int, data: Any?, msg: String?) {
            }
        }, false)

    }

    @OnClick(R.id.back, R.id.ivMore, R.id.empty_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back, R.id.empty_back -> onBackPressed()
            R.id.ivMore -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
                val dialog = QuickEntryDialog(this, true).setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack {
                    override fun callBack(type: Int) {
                        // 0 shares the case; every other entry except 4 closes the page
                        if (type == 0) {
                            // With no case loaded, an empty case id is shared instead of skipping
                            // the share.
                            ZBJShareUtils.doServiceCaseShare(this@ServiceCaseActivity, mServiceCase?.basicInfoDto?.caseId ?: "", null)
                        } else if (type != 4)
                            finish()

                    }
                })
                dialog.show()
            }
        }
    }

    fun onGuarantee() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee", null))
        ServiceGuaranteeNorDialog().show(supportFragmentManager, "tag")
    }

    var mWebView: BridgeWebView? = null
}
