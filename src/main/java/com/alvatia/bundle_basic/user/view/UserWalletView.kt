/*
 * Inflates a wallet card and fills it from a CMS config request that goes out as soon as the view
 * is built. Each constructor calls initView, which inflates the layout into this frame and then
 * calls initData. The config response decides whether the root container shows at all. When it
 * shows, four tiles take their texts, image and link from the response's first to fourth entries,
 * and each tile click logs an event and opens that link in the web bundle. getWalletData runs on
 * the success path and chooses a balance request type from the member type.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.finance.wallet.http.request.AccountBalanceRequest
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_basic.user.model.WalletConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.GlideUtils

/**
 * 我的钱包 view，使用 CMS
 */
class UserWalletView : FrameLayout {
    /**
     * context is force-unwrapped, so a null context throws NullPointerException here in every
     * constructor.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // The layout is attached to this view, so later findViewById calls find its children; this
        // must run before initData because the callbacks look up those views.
        inflate(context, R.layout.item_user_wallet, this)
        initData()
    }

    /**
     * Public, so it can be called again; each call sends a new config request and rebinds the
     * tiles from that response.
     */
    fun initData() {
        val request = WalletConfigRequest()
        // The cms key, param and version together identify the CMS entry to fetch.
        request.cmsKey = "fastbuyer-wallet-config"
        request.param = "4"
        request.version = "fastbuyer-wallet-config-source"
        Tina.build().call(request).callBack(object : TinaSingleCallBack<WalletConfigResponse> {
            override fun onSuccess(responseCms: WalletConfigResponse) {
                // The card is hidden unless data exists and isVIisible is exactly true; for
                // example, data with isVIisible null makes the != true check pass and hides the
                // root.
                if (responseCms.data == null || responseCms.data?.isVIisible != true) {
                    findViewById<RelativeLayout>(R.id.flRoot).visibility = View.GONE
                    return
                }

                findViewById<RelativeLayout>(R.id.flRoot).visibility = View.VISIBLE
                // Balance data is only requested after the config says the card is visible.
                getWalletData()

                findViewById<TextView>(R.id.tv_title_1).text =
                    string(responseCms.data?.first?.underText, "账户余额")
                // The click lambda captures responseCms, so it uses the link from the response
                // that bound it. A logged-in user navigates at once; otherwise navigation happens
                // only when the login dialog reports success.
                findViewById<LinearLayout>(R.id.ll_1).clickWithTrigger {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("wallet_balance", responseCms.data?.first?.linkUrl))
                    if (UserCache.getInstance().user != null) {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", responseCms.data?.first?.linkUrl)
                        })
                    } else {
                        DemandLoginDialogUtil.showDemandLoginDialog(context, { success: Boolean ->
                            if (success) {
                                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                    putString("url", responseCms.data?.first?.linkUrl)
                                })
                            }
                        })
                    }
                }

                findViewById<TextView>(R.id.tv_title_2).text =
                    string(responseCms.data?.second?.underText, "可提现金额")
                // Same flow as the first tile, using the second entry and its own click element
                // name.
                findViewById<LinearLayout>(R.id.ll_2).clickWithTrigger {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("wallet_withdrawable_amount", responseCms.data?.second?.linkUrl))
                    if (UserCache.getInstance().user != null) {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", responseCms.data?.second?.linkUrl)
                        })
                    } else {
                        DemandLoginDialogUtil.showDemandLoginDialog(context, { success: Boolean ->
                            if (success) {
                                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                    putString("url", responseCms.data?.second?.linkUrl)
                                })
                            }
                        })
                    }
                }

                // The third tile's texts all come from the third entry, with no fixed label passed
                // alongside them.
                findViewById<TextView>(R.id.tv_3).text = string(
                    responseCms.data?.third?.amountText
                )
                findViewById<TextView>(R.id.tv_title_3).text = string(
                    responseCms.data?.third?.underText
                )
                findViewById<TextView>(R.id.tv_unit_3).text = string(
                    responseCms.data?.third?.unit
                )
                findViewById<TextView>(R.id.tv_subtitle_3).text = string(
                    responseCms.data?.third?.subtitleText
                )
                // The subtitle is visible only when subtitleText has content; both null and an
                // empty string give false.
                findViewById<TextView>(R.id.tv_subtitle_3).setVisibility(
                    responseCms.data?.third?.subtitleText.isNullOrEmpty().not().toVisibility()
                )
                findViewById<LinearLayout>(R.id.ll_3).clickWithTrigger {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("wallet_cms", responseCms.data?.third?.linkUrl))
                    // This tile goes through the login dialog on every click without first
                    // checking the user cache, and it opens the link only on success.
                    DemandLoginDialogUtil.showDemandLoginDialog(context, { success: Boolean ->
                        if (success) {
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                putString("url", responseCms.data?.third?.linkUrl)
                            })
                        }
                    })
                }

                // The image for the fourth tile is loaded from the fourth entry's imgSrc.
                GlideUtils.showImage(findViewById<ImageView>(R.id.iv_4), responseCms.data?.fourth?.imgSrc)
                findViewById<TextView>(R.id.tv_title_4).text =
                    string(responseCms.data?.fourth?.underText, "我的钱包")
                findViewById<LinearLayout>(R.id.ll_4).clickWithTrigger {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("wallet_wallet", responseCms.data?.fourth?.linkUrl))
                    // This tile decides whether the user is logged in from the cached token, not
                    // from the cached user object.
                    if (UserCache.getInstance().token != null) {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", responseCms.data?.fourth?.linkUrl)
                        })
                    } else {
                        DemandLoginDialogUtil.showDemandLoginDialog(context, { success: Boolean ->
                            if (success) {
                                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                    putString("url", responseCms.data?.fourth?.linkUrl)
                                })
                            }
                        })
                    }
                }

                findViewById<RelativeLayout>(R.id.flRoot).visibility = View.VISIBLE
            }

            // Any request failure hides the whole card.
            override fun onFail(exception: TinaException) {
                findViewById<RelativeLayout>(R.id.flRoot).visibility = View.GONE
            }
        }).request()
    }

    fun getWalletData() {
        // With no platform user there is no userId, so the method returns before reading the
        // wallet cache.
        if (UserCache.getInstance().user == null) {
            return
        }
        // This is the finance wallet's UserCache, not the imported platform one. A memberType of 1
        // picks AccountBalanceRequest, and any other value picks BAccountBalanceRequest.
        if (com.telnoren.finance.wallet.cache.UserCache.getInstance().userInfo.memberType == 1) {
            val request = AccountBalanceRequest()
            // The user id comes from the platform user cache, which the check above has already
            // found to be non-null.
            request.setUserId(UserCache.getInstance().user.userId)
        } else {
            val request = BAccountBalanceRequest()
            request.setUserId(UserCache.getInstance().user.userId)
        }
    }
}
