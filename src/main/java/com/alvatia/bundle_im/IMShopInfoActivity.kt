/*
 * Shows a seller's shop summary card inside the IM flow and lets the user start hiring from it.
 * onCreate reads "userId" and "openId" from the intent extras and closes the screen when "userId"
 * is empty. Otherwise initView wires the back and hire buttons, then initData fires two
 * independent asynchronous requests: one for seller statistics and one for shop detail. Each
 * request fills its own views on success. The shop-detail response also stores promiseInfo, which
 * the hire button reads, so what a tap does depends on whether that response has arrived.
 */
package com.alvatia.bundle_im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMGetSellerInfoRequest
import com.alvatia.bundle_im.model.IMGetSellerInfoResponse
import com.alvatia.bundle_server_new.view.DepositTipsDialog
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexRequest
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexResponse
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo
import com.alvatia.bundle_shop.model.bean.index.ShopPromise
import com.alvatia.utils.CityUtils

import java.math.BigDecimal

class IMShopInfoActivity : BaseActivity() {

    private var openId: String? = null
    private var userId: String? = null
    /**
     * Set only by the shop-detail response, so it stays null until that request succeeds with
     * data, and a tap on hire before then goes straight to hire().
     */
    private var promiseInfo: ShopPromise? = null
    private var shopData: ShopDetailIndexInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_shopinfo)
        val bundle = intent.extras
        userId = bundle?.getString("userId")
        openId = bundle?.getString("openId")

        // The empty check covers both a missing extras bundle and a missing or empty "userId",
        // since both leave userId null or empty.
        if (TextUtils.isEmpty(userId)) {
            finish()
            return
        }
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_hire).setOnClickListener {
            // A state of exactly 2 routes the tap through the deposit tips dialog first; a null
            // promise or any other state calls hire() directly.
            if (promiseInfo != null  && promiseInfo?.state == 2) {
                showDepositTipsDialog()
            } else {
                hire()
            }
        }
    }

    /**
     * Only the continue-buying button leads on to hire(); the give-up button does nothing, so
     * cancelling simply leaves the user on this screen.
     */
    fun showDepositTipsDialog() {
        val dialog = DepositTipsDialog(this, R.style.mask_dialog, 1);
        dialog.setOnCancelListener(object : DepositTipsDialog.onButtonClickListener {
            override fun onGoOnBuyButtonClick() {
                hire()
            }

            override fun onGiveUpButtonClick() {

            }
        })
        // The dialog is shown only while the activity is not finishing, and any exception thrown
        // by show() is caught and ignored.
        if (!isFinishing) {
            try {
                dialog.show();
            } catch (e: Exception) {

            }
        }
    }

    private fun initData() {
        // The outgoing bundle uses the key "user_id", which differs from the incoming "userId"
        // extra.
        findViewById<LinearLayout>(R.id.layout_shop).setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "shop_detail", Bundle().apply {
                putString("user_id", userId)
            })
        }

        Tina.build()
                .call(IMGetSellerInfoRequest().apply { this.fUserId = userId })
                .callBack(object : TinaSingleCallBack<IMGetSellerInfoResponse> {
                    override fun onSuccess(response: IMGetSellerInfoResponse?) {
                        if (response != null && response.data != null) {
                            // Response rate and project completion rate are shown as received,
                            // with "%" appended and no scaling, unlike the good-comment ratio
                            // below.
                            findViewById<TextView>(R.id.tv_xy).setText("${response.data!!.responseRate}%")
                            findViewById<TextView>(R.id.tv_fwkh).setText(
                                "${response.data!!.totalEmployerNum}" + "个"
                            )
                            findViewById<TextView>(R.id.tv_cjje).text = response.data!!.totalDealAmount
                            findViewById<TextView>(R.id.tv_cjdd).setText(
                                "${response.data!!.totalDealOrderNum}" + "个"
                            )
                            // A null ratio becomes an empty string so that it takes the "0%"
                            // branch below.
                            val goodCommentRatio = if (response.data!!.goodCommentRatio == null) {
                                ""
                            } else {
                                response.data!!.goodCommentRatio
                            }

                            // The ratio is treated as a fraction: it is multiplied by 100 and
                            // rounded half-up to two decimals, so "0.5" becomes 50.0 and is
                            // displayed as "50.00%". Any value that does not parse to a number
                            // above zero shows "0%".
                            val hpl = if (!TextUtils.isEmpty(goodCommentRatio)) {
                                val double = ZbjStringUtils.parseDouble(goodCommentRatio)
                                if (double > 0) {
                                    BigDecimal(1.0 * ZbjStringUtils.parseDouble(goodCommentRatio) * 100).setScale(
                                        2,
                                        BigDecimal.ROUND_HALF_UP
                                    ).toString() + "%"
                                } else {
                                    "0%"
                                }
                            } else {
                                "0%"
                            }
                            findViewById<TextView>(R.id.tv_hp).setText(hpl)
                            findViewById<TextView>(R.id.tv_xmwc).setText("${response.data!!.projectCompletionRate}%")

                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                }).request()

        Tina.build()
                .call(ShopDetailInfoIndexRequest().apply {
                    this.shopId = userId
                    this.cityId = CityUtils.getCityIdForShopPush()
                })
                .callBack(object : TinaSingleCallBack<ShopDetailInfoIndexResponse?> {
                    override fun onSuccess(response: ShopDetailInfoIndexResponse?) {
                        if (response != null && response.data != null) {
                            shopData = response.data

                            // The tag view is visible only when tradeInfo exists and its yxTag is
                            // exactly 1; in every other case it is hidden.
                            val yxTag = if (response.data!!.tradeInfo == null) {
                                null
                            } else {
                                response.data!!.tradeInfo!!.yxTag
                            }

                            if (yxTag != null && yxTag == 1) {
                                findViewById<QMUIRoundButton>(R.id.tv_yanxuan).visibility = View.VISIBLE
                            } else {
                                findViewById<QMUIRoundButton>(R.id.tv_yanxuan).visibility = View.GONE
                            }
                            findViewById<TextView>(R.id.tv_name)
                                    .text = response.data!!.baseInfo.shopName ?: "N/A"
                            // The avatar is requested at 50dp square, converted to pixels for this
                            // activity, with default_face as the fallback image.
                            ZbjImageCache.getInstance().downloadImage2BySize(findViewById<QMUIRadiusImageView>(R.id.qriv_face), response.data!!.baseInfo.shopAvatar, ZbjConvertUtils.dip2px(this@IMShopInfoActivity, 50f), ZbjConvertUtils.dip2px(this@IMShopInfoActivity, 50f), R.drawable.default_face)
                            // A null userType is mapped to 0, so only a userType of exactly 2
                            // selects the second label and every other value selects the first.
                            val userType = if (response.data!!.baseInfo.userType == null) {
                                0
                            } else {
                                response.data!!.baseInfo.userType
                            }
                            if (userType == null || userType != 2) {
                                findViewById<QMUIRoundButton>(R.id.shop_type).setText("个人")
                            } else {
                                findViewById<QMUIRoundButton>(R.id.shop_type).setText("企业")
                            }

                            promiseInfo = response.data!!.promiseInfo
                            // Either the deposit-paid block, with the amount appended to its text,
                            // or the no-deposit block is shown, never both.
                            if (promiseInfo != null) {
                                findViewById<ImageView>(R.id.promiss_view).visibility = View.VISIBLE
                                findViewById<RelativeLayout>(R.id.layout_protect_yes).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.layout_protect_no).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_protect).setText("已缴纳诚信保证金" + promiseInfo!!.amount)
                            } else {
                                findViewById<ImageView>(R.id.promiss_view).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.layout_protect_yes).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.layout_protect_no).visibility = View.VISIBLE
                            }

                            // The ability-level button is shown only when abilityName is
                            // non-empty; otherwise it is hidden.
                            if (response.data!!.baseInfo.abilityName.isNullOrEmpty().not()) {
                                findViewById<QMUIRoundButton>(R.id.tv_ability_level)
                                        .setText(response.data!!.baseInfo.abilityName)
                                findViewById<QMUIRoundButton>(R.id.tv_ability_level)
                                        .visibility = View.VISIBLE
                            } else {
                                findViewById<QMUIRoundButton>(R.id.tv_ability_level)
                                        .visibility = View.GONE
                            }
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        // The page shows a toast and closes only when the failure carries a
                        // non-empty message. Otherwise it stays open with whatever the statistics
                        // request filled in.
                        if (!TextUtils.isEmpty(msg.errorMsg)) {
                            ZbjToast.show(this@IMShopInfoActivity, msg.errorMsg)
                            finish()
                        }
                    }
                }).request()
    }

    fun hire() {

    }
}
