/*
 * Decides which popups the app shows and in what order, through one shared instance returned by
 * get(). init starts several independent requests and caches their results in public fields such
 * as config, pst and xPageConfig; each field stays null until a response arrives, and the popups
 * built later read from these fields. Two callback chains drive most popups.
 * checkDialogShowNewGift runs through checkAuth and checkTen to the certification reminders, then
 * the operating-position popup, then the sign popup. checkNewGift runs through the gift popup and
 * checkNewsMissionDialog, then joins the first chain at checkAuth. Per-user and per-day limits are
 * stored in Settings through isSameDay, getKey, betweenDay and a show-count set, and
 * showDialog/cancelDialog keep a shared queue so that only its head is shown.
 */
package com.alvatia.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.industry.model.MergeTipVo
import com.alvatia.bundle_basic.industry.view.MergeTipDialog
import com.alvatia.bundle_basic.industry.view.NewInTipDialog
import com.alvatia.bundle_basic.industry.view.NewOrderTipDialog
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.GetJZYPopConfigRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.model.InShopRequest
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.manager.OrderTakingDialog
import com.alvatia.bundle_business.manager.SafeguardsAgreementDialog
import com.alvatia.bundle_business.manager.ShowNewGiftDialog
import com.alvatia.bundle_business.manager.ShowNewMissionDialog
import com.alvatia.bundle_business.manager.ShowOperateDialog
import com.alvatia.bundle_business.manager.SignTipDialog
import com.alvatia.bundle_business.model.BusinessResponse
import com.alvatia.bundle_business.model.BusinessResponse3
import com.alvatia.bundle_business.model.response.BusinessConfigResponse
import com.alvatia.bundle_business.model.response.BusinessConfigResponse2
import com.alvatia.bundle_business.model.response.BusinessConfigResponse3
import com.alvatia.bundle_business.model.response.EnsureAgreementResponse
import com.alvatia.bundle_business.model.response.ExposurePstResponse
import com.alvatia.bundle_business.model.response.GrowNewServiceResponse
import com.alvatia.bundle_business.model.response.IsInResponse
import com.alvatia.bundle_business.model.response.NewGiftsResponse
import com.alvatia.bundle_business.model.response.NewsMissionConfigResponse
import com.alvatia.bundle_business.model.response.OpenAccountConfigResponse
import com.alvatia.bundle_business.model.response.OperateConfigResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SignResponse
import com.alvatia.bundle_business.repository.DemandRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent

import java.util.Calendar

/**
 * All cached configs and show guards belong to the instance, so they are shared only among callers
 * that obtain it through get().
 */
class DialogManager {

    /**
     * Created on first use and reused by every repository request in this class.
     */
    private val demandRepository: DemandRepository by lazy {
        DemandRepository()
    }

    /**
     * Stored by init only when the response carries data. showOrderTakingDialog,
     * showSubscribeDialog and showSubscribePlanDialog read it; if the request has not finished,
     * they pass null texts and images.
     */
    var config: BusinessConfigResponse? = null
    /**
     * Like config, emptyConfig, topConfig and accountConfig are written only on a response with
     * non-null data, so a failed or empty reload keeps the previous value.
     */
    var emptyConfig: BusinessConfigResponse2? = null
    var topConfig: BusinessConfigResponse3? = null
    var accountConfig: OpenAccountConfigResponse? = null
    /**
     * Assigned whatever the exposure request returns, null included. getPst searches it and
     * returns an empty string while it is null.
     */
    var pst: List<ExposurePstResponse>? = null
    /**
     * Assigned even when the response is null, so a null reply clears an earlier value.
     * xPageShowDialog reads popPageNum and popState from it.
     */
    var xPageConfig: BusinessResponse3? = null
    /**
     * Set on every checkBusinessDialogShow call and logged as the extra value of click events.
     * Before the first set, toString() on the null Int gives the text "null".
     */
    var showTab: Int? = null

    /**
     * Non-null while the operating popup is open. showOperateDialog returns at once while it is
     * set, and the popup's dismiss listener clears it.
     */
    private var showOperateDialog: ShowOperateDialog? = null

    /**
     * 0 lets showNewOrderDialog or showInOrderDialog show a dialog. Either one sets it to 1, and
     * then both do nothing until a caller writes 0 back through this public field.
     */
    var isShowNewOrderDialog: Int = 0

    companion object {
        private var instance: DialogManager? = null


        @Synchronized
        fun get(): DialogManager {
            if (null == instance) {
                instance = DialogManager()
            }
            return instance as DialogManager
        }
    }

    /**
     * Starts six requests at once and does not wait for them. They may finish in any order, and
     * each callback writes only its own field. Errors are ignored, so a field keeps its earlier
     * value, which is null on the first run. Calling init again refreshes whichever requests
     * succeed.
     */
    fun init() {
        //曝光
        demandRepository.getExposurePst(object : IResCallBack<List<ExposurePstResponse>>() {
            override fun onSuccess(data: List<ExposurePstResponse>?) {
                pst = data
            }

            override fun onError(code: Int, msg: String?) {

            }

        })

        //接单处有任务
        Tina.build()
            .call(
                WalletConfigRequest().apply {
                    // The same request class fetches a different config for each cmsKey. Each key
                    // in init is paired with its own response type in callBack.
                    cmsKey = "osg-hall-market-config-h5"
                }
            )
            .callBack(object : TinaSingleCallBack<BusinessConfigResponse> {
                override fun onSuccess(response: BusinessConfigResponse) {
                    response.data?.let {
                        config = response
                    }
                }

                override fun onFail(exception: TinaException) {

                }
            })
            .request()

        //空页面订阅
        Tina.build()
            .call(
                WalletConfigRequest().apply {
                    cmsKey = "subscribe_manage"
                }
            )
            .callBack(object : TinaSingleCallBack<BusinessConfigResponse2> {
                override fun onSuccess(response: BusinessConfigResponse2) {
                    response.data?.let {
                        emptyConfig = response
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()

        //推荐页面进入
        demandRepository?.xPageBusinessRecJudge(object : IResCallBack<BusinessResponse3>() {
            override fun onSuccess(data: BusinessResponse3?) {
                xPageConfig = data
            }

            override fun onError(code: Int, msg: String?) {
            }
        })

        //顶部横幅
        Tina.build()
            .call(
                WalletConfigRequest().apply {
                    cmsKey = "jdy_activity"
                }
            )
            .callBack(object : TinaSingleCallBack<BusinessConfigResponse3> {
                override fun onSuccess(response: BusinessConfigResponse3) {
                    response.data?.let {
                        topConfig = response
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()

        //开户配置
        Tina.build()
            .call(
                WalletConfigRequest().apply {
                    cmsKey = "btbSzpabApplyOpen"
                }
            )
            .callBack(object : TinaSingleCallBack<OpenAccountConfigResponse> {
                override fun onSuccess(response: OpenAccountConfigResponse) {
                    response.data?.let {
                        accountConfig = response
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Starts at -1 until setCurrentTab runs. checkNewGift and checkNewGiftOnly only query gifts
     * while it equals DemandTypeEnum.All.type.
     */
    private var cType: Int? = -1
    fun setCurrentTab(type: Int) {
        this.cType = type
    }

    /**
     * Entry point of the first chain. With no logged-in user it does nothing. Otherwise it asks
     * the JDY host whether the account is in a shop. Only enterpriseAuthStatus 1 together with a
     * non-empty riskType leads to checkAuth. Every other outcome leads to checkTen: another
     * status, an empty riskType, null data, a null response or a failed request.
     */
    fun checkDialogShowNewGift(activity: Activity) {
        //未登录则不显示
        if (null == UserCache.getInstance().user) return
        val inShopRequest = InShopRequest()
        Tina.build().host(JDYNetConfig.get().host)
                .call(inShopRequest)
                .callBack(object : TinaSingleCallBack<IsInResponse> {
                    override fun onSuccess(response: IsInResponse?) {
                        if (null != response) {
                            val data = response.data
                            if (null != data) {
                                if (data.enterpriseAuthStatus == 1) { //已认证
                                    if (data.riskType == null || data.riskType == "") {
                                        checkTen(activity)
                                    } else {
                                        checkAuth(activity)
                                    }
                                } else {
                                    checkTen(activity)
                                }
                            } else {
                                checkTen(activity)
                            }
                        } else checkTen(activity)
                    }

                    override fun onFail(tinaException: TinaException?) {
                        checkTen(activity)
                    }
                }).request()
    }

    /**
     * Reads the business shut-shop info and either shows the income reminder from
     * tiPCertificationDialog or hands on to checkOperateDialog. The reminder needs a positive
     * shutTime, status 2, a day count inside the range below, and no earlier check of this user's
     * "one_hundred_thousand_tips" key today. An error, null data or a non-positive shutTime also
     * goes to checkOperateDialog.
     */
    private fun checkTen(activity: Activity) {
        demandRepository?.getBusinessShutShopInfo(object : IResCallBack<ShopStatusResponse>() {
            override fun onSuccess(data: ShopStatusResponse?) {
                data?.let {
                    if (it.shutTime == null || (it.shutTime ?: 0) <= 0) {
                        checkOperateDialog(activity)
                        return
                    }
                    if (it.status == 2) {
                        // Whole days left, with integer division dropping the fraction. A shutTime
                        // 2.5 days ahead gives 216000000 ms, which is 216000 s, divided by 86400
                        // gives 2. Twelve hours ahead gives 0, and a time already past gives 0 or
                        // a negative number.
                        val day: Long = ((it.shutTime ?: 0) - System.currentTimeMillis()) / 1000 / 86400
                        // The reminder is shown only when 1 to 30 days remain. Outside that range,
                        // with status 2, the chain moves on to the operating popup.
                        if (day in 1..30) {
                            try {
                                // isSameDay records today on its first call of the day. The
                                // reminder therefore appears at most once a day per user, and
                                // later checks that day go straight to checkOperateDialog.
                                if (isSameDay(UserCache.getInstance().getUser().getUserId() + "one_hundred_thousand_tips")) {
                                    checkOperateDialog(activity)
                                    return
                                }
                                tiPCertificationDialog(activity, it.shutTime?:0)
                            } catch (e: Exception) {

                            }
                        } else {
                            checkOperateDialog(activity)
                        }
                    } else {
                        checkOperateDialog(activity)
                    }
                } ?: checkOperateDialog(activity)
            }

            override fun onError(code: Int, msg: String?) {
                checkOperateDialog(activity)
            }
        })
    }

    /**
     * Last popup of the first chain; its dismissal hands on to nothing. It shows at most once a
     * day per user through the "showCheckSign" day key. data must be non-null, and checkSignDialog
     * ensures this by calling only when status is 1.
     */
    private fun showSignDialog(activity: Activity, data: SignResponse?) {
        if (null == UserCache.getInstance().user) return
        if (isSameDay(UserCache.getInstance().getUser().getUserId() + "showCheckSign")) return
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("signPop", null))
        val thisApply = SignTipDialog(activity)
        // Non-null here because the only caller checked data?.status == 1.
        thisApply.setData(data!!)
        thisApply.setOnBtnClickListener(object : SignTipDialog.OnBtnClickListener {
            override fun onSure() {
                thisApply.cancel()
                val bundle = Bundle()
                // Sure opens a fixed page in the "web" bundle. The chain does not continue after
                // this.
                bundle.putString("url", NetConfig.BASE_URL + "businesstools/yunjuxing")
                ZbjContainer.getInstance().goBundle(thisApply.context, "web", bundle)
            }

            override fun onCancel() {
                thisApply.cancel()
            }
        })
        thisApply.show()
        // Both button handlers call cancel(), which also dismisses the dialog. This listener
        // therefore logs every close, whichever way the dialog ended.
        thisApply.setOnDismissListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeSignPop", null))
        }
    }

    /**
     * Loads the operating-position list. A missing or empty list, or a failed request, goes to
     * checkSignDialog. Otherwise the per-user set of images already shown decides between showing
     * the operating popup and moving on to checkSignDialog.
     */
    private fun checkOperateDialog(activity: Activity) {
        Tina.build()
            .call(
                WalletConfigRequest().apply {
                    cmsKey = "popopUpOperatingPosition"
                }
            )
            .callBack(object : TinaSingleCallBack<OperateConfigResponse> {
                override fun onSuccess(response: OperateConfigResponse) {
                    // Logs the role flag that showOperateDialog checks before it builds the popup.
                    Log.d("DialogCheck","Settings.isShopRole()0: "+ Settings.isShopRole())
                    if(response.data?.list == null || response.data?.list?.isEmpty() == true) checkSignDialog(activity)
                    else {
                        try {
                            // On the first check of a new day, isSameDay records the day and the
                            // set of shown images is emptied, so every entry counts as unseen
                            // again.
                            if (!isSameDay(UserCache.getInstance().user.userId.toString() + "showOperateDialog-Day")) resetShowCount(
                                UserCache.getInstance().user.userId.toString() + "showOperateDialog-Count"
                            )
                            if (!isSameDay(UserCache.getInstance().user.userId.toString() + "showOperateDialog-Day"))
                                showOperateDialog(activity, response.data!!.list!!.filterNotNull())
                            else {
                                // flag ends true when some entry has openState "1" and an image
                                // not found in the set. It also ends true at index 0 when the set
                                // is empty, because the inner loop never runs. Example: entries A
                                // and B are both open and the set is {A}. A gives false and B
                                // gives true, so the popup shows. With the set {A, B}, every index
                                // gives false and control goes to checkSignDialog.
                                var flag = true
                                val set = Settings.getStringSet(UserCache.getInstance().user.userId.toString() + "showOperateDialog-Count")
                                for (index in 0 until (response.data?.list!!.size)) {
                                    flag = true
                                    for (it in set)
                                        if (response.data!!.list!![index]?.openState != "1" || response.data!!.list!![index]?.image == it) {
                                            flag = false
                                        }
                                    if(flag) break
                                }
                                if(flag) showOperateDialog(activity, response.data!!.list!!.filterNotNull())
                                else checkSignDialog(activity)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    checkSignDialog(activity)
                }
            })
            .request()
    }

    /**
     * Builds the rotating operating popup only for shop-role users and only when none is already
     * open. For other roles nothing is shown and checkSignDialog is not reached from here.
     */
    private fun showOperateDialog(activity: Activity, list: List<OperateConfigResponse.OperateList>) {
        Log.d("DialogCheck","Settings.isShopRole()1: "+ Settings.isShopRole())
        if (showOperateDialog != null) return
        if (Settings.isShopRole()) {
            // Set when an entry is clicked. Dismissal caused by following a link then ends the
            // chain instead of going on to checkSignDialog.
            var isClickToWeb = false

            val thisApply = ShowOperateDialog(activity)
            thisApply.setOnBtnClickListener(object : ShowOperateDialog.OnBtnClickListener {
                // Called for each entry the popup turns to. The image is added to the per-user
                // show-count set, which is what checkOperateDialog compares against on later
                // checks the same day.
                override fun onShow(oldPosition: OperateConfigResponse.OperateList, position: OperateConfigResponse.OperateList) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("operateChange", oldPosition.image + "-" + position.image))
                    try {
                        saveShowCount(UserCache.getInstance().user.userId.toString() + "showOperateDialog-Count", position.image)
                    } catch (e: Exception) {
                    }
                }

                // The dialog is cancelled and isClickToWeb is set before the login check. The
                // chain therefore stops whether the user is sent to login or to the entry's
                // jumpUrl.
                override fun onClick(url: String, position: OperateConfigResponse.OperateList) {
                    thisApply.cancel()
                    isClickToWeb = true
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(thisApply.context)
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("operateClick", position.image))

                    val bundle = Bundle()
                    bundle.putString("url", position.jumpUrl)
                    ZbjContainer.getInstance().goBundle(thisApply.context, "web", bundle)

                }

                override fun onCancel() {
                    thisApply.cancel()
                }
            })
            // 只展示 openState 为 "1" 的运营位
            val tempList: ArrayList<OperateConfigResponse.OperateList> = ArrayList()
            for (temp in list) {
                if (temp.openState == "1") {
                    tempList.add(temp)
                }
            }
            // The popup receives only the entries with openState "1" from the list it was given.
            thisApply.setData(tempList)

            // Clears the guard first so a later call can open a new popup. The sign check follows
            // only if no link was followed.
            thisApply.setOnDismissListener {
                showOperateDialog = null
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("operateClose", null))
                if (!isClickToWeb) checkSignDialog(activity)
            }
            thisApply.show()
            // startTurning is called after show(). The field is then set so the guard at the top
            // of this method blocks a second popup.
            thisApply.startTurning()
            showOperateDialog = thisApply
        }
    }

    /**
     * Final check of the first chain. Only status 1 shows the sign popup. Any other status, null
     * data or an error ends the chain.
     */
    private fun checkSignDialog(activity: Activity) {
        demandRepository?.getSignDialog(object : IResCallBack<SignResponse>() {
            override fun onSuccess(data: SignResponse?) {
                if (data?.status == 1) {
                    showSignDialog(activity, data)
                }
            }

            override fun onError(code: Int, msg: String?) {

            }
        })
    }

    /**
     *新手礼包
     */
    fun checkNewGiftOnly(activity: Activity) {
        // Shows only the gift popup and never continues to checkNewsMissionDialog. It needs the
        // current tab to equal DemandTypeEnum.All.type, showTip to be true, and getKey to return
        // an empty value for "checkNewGift". getKey stores the current time under that key, shared
        // with checkNewGift, so a later call finds it.
        if (cType == null || cType != DemandTypeEnum.All.type) return
        demandRepository.getNewGift(cType!!, object : IResCallBack<NewGiftsResponse>() {
            override fun onSuccess(data: NewGiftsResponse?) {
                data?.let {
                    if (it.showTip!! && getKey("checkNewGift").isEmpty()) {
                        showNewGifts(activity, it)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {

            }
        })
    }

    /**
     *新手礼包
     */
    fun checkNewGift(activity: Activity) {
        // Entry point of the second chain. When the tab is not DemandTypeEnum.All.type, or the
        // gift query gives a false showTip, null data or an error, control goes to
        // checkNewsMissionDialog with type 13.
        if (cType == null || cType != DemandTypeEnum.All.type) {
            checkNewsMissionDialog(activity, 13)
            return
        }
        demandRepository.getNewGift(cType!!, object : IResCallBack<NewGiftsResponse>() {
            override fun onSuccess(data: NewGiftsResponse?) {
                data?.let {
                    if (it.showTip!!) {
                        // getKey runs only when showTip is true. It both reads and marks the key,
                        // so the gift popup appears on the first such check and the next check
                        // goes to the mission dialog.
                        if(getKey("checkNewGift").isEmpty())
                            showNewGifts(activity, it)
                        else
                            checkNewsMissionDialog(activity, 13)
                    } else
                        checkNewsMissionDialog(activity, 13)
                }?:checkNewsMissionDialog(activity, 13)
            }

            override fun onError(code: Int, msg: String?) {
                checkNewsMissionDialog(activity, 13)
            }
        })
    }

    /**
     * Non-null while the gift popup is open, so repeated calls do not stack popups. Cleared in its
     * dismiss listener.
     */
    private var showNewGiftDialog: ShowNewGiftDialog? = null

    /**
     * Shows the gift popup unless one is already open. Dismissing it without following its link
     * continues with checkNewsMissionDialog(activity, 13).
     */
    private fun showNewGifts(activity: Activity, data: NewGiftsResponse) {
        var isClickToWeb = false
        if (showNewGiftDialog == null) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("showNewGifts", null))
            val thisApply = ShowNewGiftDialog(activity)
            thisApply.setData(data.bgImg)
            thisApply.setOnBtnClickListener(object : ShowNewGiftDialog.OnBtnClickListener {
                override fun onClick(url: String) {
                    thisApply.cancel()
                    isClickToWeb = true
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("getNewGifts", null))
                    val bundle = Bundle()
                    // identityType "1", the value changeRole sets when it clears the shop role,
                    // selects the first page. Any other identity gets the shop home page.
                    if (UserCache.getInstance().user.identityType == "1") {
                        bundle.putString("url", NetConfig.BASE_URL + "jdy/jdy-home-index?jh-router-slide-back=0&tabId=0&pagePath=jdy/jdy-home-index&jh-router-url=https%3A%2F%2Fstatic.example%2Fr%2Fm%2Frun%2Fprod%2Fwxprog%2Fosg%2Fjdy-home%2Fjudy-demand-market.html%3FtabId%3D0%26type%3D" + DemandTypeEnum.Part.type + "%26tabType%3D0%26tabBrowseType%3D2%26typeId%3D30019&jh-router-iframe=1&pageId=jdy-home-index&namespace=lite")
                    } else {
                        bundle.putString("url", NetConfig.BASE_URL + "jdy/jdy-shop-home?tabType=1&jh-router-slide-back=0&tabId=0&pagePath=jdy/jdy-shop-home&jh-router-url=https%3A%2F%2Fstatic.example%2Fr%2Fm%2Frun%2Fprod%2Fwxprog%2Fshop%2Fjdy-home%2Fjudy-shop-home.html%3FtabType%3D1%26tabBrowseType%3D1%26typeId%3D30022&jh-router-iframe=1&pageId=jdy-shop-home&namespace=lite")
                    }
                    ZbjContainer.getInstance().goBundle(thisApply.context, "web", bundle)
                }

                override fun onCancel() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeNewGifts", null))
                    thisApply.cancel()
                }
            })
            thisApply.setOnDismissListener {
                showNewGiftDialog = null
                // Clicking the button sets isClickToWeb before cancel() triggers this listener, so
                // following the link ends the chain.
                if (!isClickToWeb) checkNewsMissionDialog(activity, 13)
            }
            thisApply.show()
            showNewGiftDialog = thisApply
        }
    }

    /**
     * 认证期限
     */
    private fun checkAuth(activity: Activity) {
        // Same shape as checkTen, but reads the real-name shut info and uses the
        // "certification_expired_tips" day key with showCertificationExpiredDialog. When no
        // reminder is shown, control passes to checkTen rather than checkOperateDialog.
        demandRepository.getRealShutShopInfo(object : IResCallBack<ShopStatusResponse>() {
            override fun onSuccess(data: ShopStatusResponse?) {
                data?.let {
                    if (it.shutTime == null || (it.shutTime ?: 0) <= 0) {
                        checkTen(activity)
                        return
                    }
                    if (it.status == 2) {
                        // Same whole-day count as in checkTen. Only 1 to 30 days left with status
                        // 2 can show the reminder; every other value goes to checkTen.
                        val day: Long = ((it.shutTime ?: 0) - System.currentTimeMillis()) / 1000 / 86400
                        if (day in 1..30) {
                            try {
                                // The first call of the day records it, so this user sees the
                                // expiry reminder at most once a day.
                                if (isSameDay(UserCache.getInstance().getUser().getUserId() + "certification_expired_tips")) {
                                    checkTen(activity)
                                    return
                                }
                                showCertificationExpiredDialog(activity, it.shutTime?:0)
                            } catch (e: Exception) {

                            }
                        } else {
                            checkTen(activity)
                        }
                    } else {
                        checkTen(activity)
                    }
                } ?: checkTen(activity)
            }

            override fun onError(code: Int, msg: String?) {
                checkTen(activity)
            }
        })
    }

    /**
     * 跳限制
     */
    private var dialogIsShow : Boolean = false
    /**
     * Runs one of three checks chosen by type. Types 0 and 1 send sourceTaskId; type 2 does not
     * use it. When judgeRes is above 2, showDialog handles the case and the listener is not
     * called. When judgeRes is 2 or below, or the request fails, onCheckSuccess is called. Any
     * other type makes no request and never calls the listener.
     */
    fun checkBusinessDialogShow(activity: Activity, type: Int, setOnCheckListener: setOnCheckListener, sourceTaskId: String, showTab: Int) {
        // Stored before the request so that the popups opened from showDialog log this tab.
        this.showTab = showTab
        if (type == 0) {
            demandRepository?.preRobRecommendTask(sourceTaskId, object : IResCallBack<BusinessResponse>() {
                override fun onSuccess(data: BusinessResponse?) {
                    if (data!!.judgeRes!! > 2) showDialog(data, activity)
                    else setOnCheckListener.onCheckSuccess()
                }

                override fun onError(code: Int, msg: String?) {
                    setOnCheckListener.onCheckSuccess()
                }
            })
        } else if (type == 1) {
            demandRepository?.preRobActivityTask(sourceTaskId, object : IResCallBack<BusinessResponse>() {
                override fun onSuccess(data: BusinessResponse?) {
                    if (data!!.judgeRes!! > 2) showDialog(data, activity)
                    else setOnCheckListener.onCheckSuccess()
                }

                override fun onError(code: Int, msg: String?) {
                    setOnCheckListener.onCheckSuccess()
                }
            })
        } else if (type == 2) {
            demandRepository?.commercialRecJudge(object : IResCallBack<BusinessResponse>() {
                override fun onSuccess(data: BusinessResponse?) {
                    if (data!!.judgeRes!! > 2) showDialog(data, activity)
                    else setOnCheckListener.onCheckSuccess()
                }

                override fun onError(code: Int, msg: String?) {
                    setOnCheckListener.onCheckSuccess()
                }
            })
        }
    }

    /**
     * Maps judgeRes 3 to the order-taking popup, 4 to the subscribe popup and 5 to the
     * subscribe-plan popup. Values above 5 reach the empty else branch and show nothing. Nothing
     * is shown either if the activity is already finishing.
     */
    private fun showDialog(data: BusinessResponse?, activity: Activity) {
        if (activity.isFinishing) return
        ClickUtils.setCanClick(true)
        when (data?.judgeRes) {
            3 -> {
                showOrderTakingDialog(activity)
            }
            4 -> {
                showSubscribeDialog(activity)
            }
            5 -> {
                showSubscribePlanDialog(activity)
            }
            else -> {
            }
        }
    }


    fun xPageShowDialog(activity: Activity, currentPage: Int) {
        // The "xPage" key is not per user. The day is recorded only when the popup is shown, so
        // later calls that day show nothing.
        if (activity.isFinishing) return
        // Example: popPageNum 3 with currentPage 3 makes show true. A null xPageConfig or a null
        // popPageNum makes it false.
        val show = xPageConfig?.popPageNum != null && xPageConfig?.popPageNum == currentPage
        if (show && xPageConfig?.popState!! && !isSameDay("xPage")) {
            showOrderTakingDialog(activity)
        }
    }

    /**
     * Returns at once when DateUtils.isUserSameDay() reports true. Otherwise it fetches the popup
     * config from Config.JDY_HOST. The dialog is built only when the nested response is present,
     * and it goes into the shared queue instead of showing directly. showTab is logged with both
     * button clicks.
     */
    fun showJZYTipDialog(activity: Activity, showTab: Int) {
        if (DateUtils.isUserSameDay()) {
            return
        }
        Tina.build()
                .host(Config.JDY_HOST)
                .call(GetJZYPopConfigRequest())
                .callBack(object : TinaSingleCallBack<JZYPopConfigBaseResponse> {
                    override fun onSuccess(response: JZYPopConfigBaseResponse?) {
                        // If any level of the nested response is null, nothing is queued and
                        // nothing else happens.
                        response?.dAta?.response?.let {
                            val dialog = OrderTakingDialog(activity)
                            dialog.setImageView(it.backImage, R.drawable.icon_order_taking)
                            dialog.setSure(it.buttonText)
                            dialog.setOnBtnClickListener(object : OrderTakingDialog.OnBtnClickListener {
                                override fun onSure() {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("article_pop_click", showTab.toString()))
                                    dialog.cancel()
                                    val bundle = Bundle()
                                    bundle.putString("url", NetConfig.BASE_URL + "webpages/tool/monthlyrank/a2t5t.html?cashierType=1&type=" + DemandTypeEnum.Part.type)
                                    ZbjContainer.getInstance().goBundle(dialog.getContext(), "web", bundle)
                                }

                                override fun onCancel() {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("article_pop_close", showTab.toString()))
                                    dialog.cancel()
                                }
                            })
                            dialog.setOnDismissListener {
                                // Removes the dialog from dialogList and shows the next one queued.
                                DialogManager.get().cancelDialog(dialog)
                            }
                            // Joins the shared queue. If another queued dialog is showing, this
                            // one appears only after that dialog's cancelDialog call.
                            DialogManager.get().showDialog(dialog)
                        }
                    }

                    override fun onFail(tinaException: TinaException?) {

                    }

                })
                .request()
    }

    /**
     * Built from config's jiedanyi section. Before init's request returns, null image and text are
     * passed together with the bundled drawable. It is shown directly, not through the queue, and
     * xPageShowDialog uses it as well.
     */
    fun showOrderTakingDialog(activity: Activity) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("easyDemand", showTab.toString()))
        val dialog = OrderTakingDialog(activity)
        dialog.setImageView(config?.data?.dialogh5?.jiedanyi?.bgUrl, R.drawable.icon_order_taking)
        dialog.setSure(config?.data?.dialogh5?.jiedanyi?.btnText)
        dialog.setOnBtnClickListener(object : OrderTakingDialog.OnBtnClickListener {
            override fun onSure() {
                dialog.cancel()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("easyDemandClick", showTab.toString()))
                val bundle = Bundle()
                // Sure opens the web page for DemandTypeEnum.Part.type. Both buttons log with
                // showTab.
                bundle.putString("url", NetConfig.BASE_URL + "jdy/jdy-home?tabId=0&type=" + DemandTypeEnum.Part.type + "&app=true")
                ZbjContainer.getInstance().goBundle(dialog.getContext(), "web", bundle)
            }

            override fun onCancel() {
                dialog.cancel()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("easyDemandCancel", showTab.toString()))
            }
        })
        dialog.show()
    }

    /**
     * Same pattern as showOrderTakingDialog, using config's xuqiudingyue section and the subscribe
     * drawable. Sure opens a fixed product page on Config.BASE_SHOP_URL.
     */
    fun showSubscribeDialog(activity: Activity) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandBook", showTab.toString()))
        val thisApply = OrderTakingDialog(activity)
        thisApply.setImageView(config?.data?.dialogh5?.xuqiudingyue?.bgUrl, R.drawable.icon_subscribe)
        thisApply.setSure(config?.data?.dialogh5?.xuqiudingyue?.btnText)
        thisApply.setOnBtnClickListener(object : OrderTakingDialog.OnBtnClickListener {
            override fun onSure() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickDemandBook", showTab.toString()))
                thisApply.cancel()
                val bundle = Bundle()
                bundle.putString("url", Config.BASE_SHOP_URL + "propmall/detail/server?productId=54757")
                ZbjContainer.getInstance().goBundle(thisApply.context, "web", bundle)
            }

            override fun onCancel() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeDemandBook", showTab.toString()))
                thisApply.cancel()
            }
        }
        )
        thisApply.show()
    }


    fun showSubscribePlanDialog(activity: Activity) {
        val dialog = CustomDialog(activity, true)
        // The title comes from config and may be null until init's request has returned.
        dialog.setTitle(config?.data?.dialogh5?.creatSubscribeH5?.title)
        // Without loaded creatSubscribeH5 content, an empty text is set.
        dialog.setContent(config?.data?.dialogh5?.creatSubscribeH5?.content ?: "")
        dialog.setSure("去创建")
        dialog.setCancel("取消")
        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                dialog.cancel()
                val bundle = Bundle()
                // Sure opens the subscription page on Config.BASE_SHOP_URL. Neither button
                // continues any chain.
                bundle.putString("url", Config.BASE_SHOP_URL + "shop/demand/subscription")
                ZbjContainer.getInstance().goBundle(dialog.getContext(), "web", bundle)
            }

            override fun onCancel() {
                dialog.cancel()
            }
        })
        dialog.show()

    }

    /**
     * Expiry reminder opened from checkAuth, with the deadline formatted from time by DateUtils.
     * Pressing update opens the real-name page and ends the chain. Any other dismissal continues
     * with checkTen.
     */
    fun showCertificationExpiredDialog(activity: Activity, time: Long) {
        var isClickToWeb = false
        val dialog = CustomDialog(activity, true)
        dialog.setTitle("实名过期提醒")
        dialog.setContentHtml("尊敬的用户，您的实名认证即将到期" +
                "<br/><br/>根据《电商法》的相关规定，请您在<font color=\'#2D68EA\'>" + DateUtils.getTimeString(time, DateUtils.formatDateWord) + "前</font>更新实名认证信息，如超期未更新，系统将对您的店铺进行关店处理，请尽快更新")
        dialog.setSure("前往更新")
        dialog.setCancel("稍后更新")
        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                isClickToWeb = true
                dialog.cancel()
                val bundle = Bundle()
                bundle.putString("url", NetConfig.BASE_URL + "/br/personal/realNameItem?app=true")
                ZbjContainer.getInstance().goBundle(dialog.getContext(), "web", bundle)
            }

            override fun onCancel() {
                dialog.cancel()
            }
        })
        dialog.show()
        // Added after show(), which still works because dismissal happens later. isClickToWeb is
        // set in onSure before cancel(), so the check sees it.
        dialog.setOnDismissListener {
            if (!isClickToWeb) checkTen(activity)
        }
    }

    /**
     * Fetches the real-name status and passes a non-null response to dealRealName. A null response
     * does nothing. A failure shows the exception's errorMsg as a toast.
     */
    fun getCertificationInfo(activity: Activity) {
        Tina
                .build()
                .call(GetRealNameStatusRequest())
                .callBack(object : TinaSingleCallBack<GetRealNameStatusResponse> {
                    override fun onSuccess(response: GetRealNameStatusResponse?) {
                        response?.let {
                            dealRealName(activity, response)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(activity, exception.errorMsg)
                    }
                })
                .request()
    }

    /**
     * Income reminder opened from checkTen. Pressing update fetches the real-name status through
     * getCertificationInfo and ends the chain. Any other dismissal continues with
     * checkOperateDialog.
     */
    fun tiPCertificationDialog(activity: Activity, time: Long) {
        var isClickToWeb = false
        val dialog = CustomDialog(activity, true)
        dialog.setTitle("企业实名提醒")
        dialog.setContentHtml("您好！您的店铺同一认证主体下多个店铺的自然年收入已超过10万元" +
                "<br/><br/>根据《电商法》的相关规定，店铺经营自然年收入超过10万元以上的用户，需进行个体工商户营业执照认证" +
                "<br/><br/>请您在<font color=\'#2D68EA\'>" + DateUtils.getTimeString(time, DateUtils.formatDateWord) + "前</font>上传个体工商户营业执照，如超期未上传，系统将对您的店铺进行关店处理，请尽快更新上传")
        dialog.setSure("前往更新")
        dialog.setCancel("稍后更新")
        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
            override fun onSure() {
                isClickToWeb = true
                dialog.cancel()
                getCertificationInfo(activity)
            }

            override fun onCancel() {
                dialog.cancel()
            }
        })
        dialog.show()
        dialog.setOnDismissListener {
            if (!isClickToWeb) checkOperateDialog(activity)
        }
    }

    /**
     * Routes by realLevel and expire. Null data, 0, 1 to 19, and negative levels through else all
     * open the real-name type screen. Level 20 opens the enterprise web page unless expire is 2,
     * which goes back to the real-name screen. Levels above 20 only show a toast. Example:
     * realLevel 25 with expire 2 gives the update-on-PC toast.
     */
    private fun dealRealName(activity: Activity, realNameStatusResponse: GetRealNameStatusResponse?) {
        val data = realNameStatusResponse?.data
        if (data == null) {
            goRealNameTypeActivity(activity, realNameStatusResponse)
            return
        }
        val expire = data.expire
        val realLevel = data.realLevel
        when {
            realLevel == 0 -> {
                goRealNameTypeActivity(activity, realNameStatusResponse)
            }
            realLevel in 1..19 -> {
                goRealNameTypeActivity(activity, realNameStatusResponse)
            }
            realLevel == 20 -> {
                if (expire == 2) {
                    goRealNameTypeActivity(activity, realNameStatusResponse)
                } else {
                    goCompanyVerifyWeb(activity)
                }
            }
            realLevel > 20 -> {
                if (expire == 2) {
                    ZbjToast.show(activity, "去PC端更新实名")
                } else {
                    ZbjToast.show(activity, "已完成实名")
                }
            }
            else -> {
                goRealNameTypeActivity(activity, realNameStatusResponse)
            }
        }
    }

    /**
     * Puts the response data, which may be null, under "realNameData". The screen is opened with
     * UserSafeActivity.REQUEST_CODE_REAL_NAME_TYPE as its request code.
     */
    private fun goRealNameTypeActivity(activity: Activity, realNameStatusResponse: GetRealNameStatusResponse?) {
        val bundle = Bundle()
        bundle.putSerializable("realNameData", realNameStatusResponse?.data)
        ZbjContainer.getInstance().goBundle(activity, "activity_realname_type", bundle, UserSafeActivity.REQUEST_CODE_REAL_NAME_TYPE)
    }

    private fun goCompanyVerifyWeb(activity: Activity) {
        val bundle = Bundle()
        bundle.putBoolean("isbreak", true)
        bundle.putBoolean("isfull", true)
        // Request code UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE tags the result of this
        // page.
        bundle.putString("url", Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID)
        ZbjContainer.getInstance().goBundle(activity, "web", bundle, UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE)
    }

    /**
     * The year and day of year are stored and compared, per key. A call that finds a different day stores
     * today and returns false, so a second call with the same key on the same day returns true.
     * Calling it therefore also marks the day.
     */
    private fun isSameDay(key: String): Boolean {
        val now = Calendar.getInstance()
        // Day 45 of year Y gives Y * 1000 + 45. DAY_OF_YEAR is at most 366, so two different days
        // never produce the same value. The calendar uses the device's local time zone.
        val nowDay = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR)
        val saveDay = Settings.getSaveDayFromKey(key)
        if (nowDay != saveDay) {
            Settings.setSaveDayFromKey(nowDay, key)
            return false
        }
        return true
    }

    /**
     * Stores whole days since the epoch as text. This count is based on UTC, unlike isSameDay's
     * local calendar day. betweenDay reads it back.
     */
    private fun saveKeyDays(key: String) {
        Settings.saveKey(key, (System.currentTimeMillis() / 1000 / 86400).toString())
    }

    /**
     * A missing value returns 8, just above the 7-day limit in checkNewsMissionDialog, so a user
     * never stamped passes. Example: stored 100 and today 107 gives 7, which still blocks; today
     * 108 gives 8, which passes.
     */
    private fun betweenDay(key: String): Long {
        if (Settings.getKey(key).isEmpty()) return 8L
        val lastDays: Int = Settings.getKey(key).toInt()
        val day = System.currentTimeMillis() / 1000 / 86400
        return day - lastDays
    }

    private fun getShowCount(key: String): Int {
        // Reads through the same Settings accessor that isSameDay uses for its stored day.
        return Settings.getSaveDayFromKey(key)
    }

    /**
     * Adds one shown image to the stored set. It relies on Settings returning a HashSet and on url
     * being non-null.
     */
    private fun saveShowCount(key: String, url: String?) {
        val l = Settings.getStringSet(key)
        (l as HashSet).add(url!!)
        Settings.setStringSet(key, l)
    }

    /**
     * Writes an empty set, so checkOperateDialog treats every open entry as unseen.
     */
    private fun resetShowCount(key: String) {
        val set = HashSet<String>()
        Settings.setStringSet(key, set)
    }

    /**
     * Switches the cached user to identityType "1" and clears the shop role. It then sends
     * IdentifyChange and a sticky TabChange event and disposes OrganManager's state.
     */
    private fun changeRole() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("quick_change_role", "employer"))
        val user = UserCache.getInstance().user
        user.setIdentityType("1")
        UserCache.getInstance().updateUser(user)
        Settings.setShopRole(false)
        LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 1)
        OrganManager.getInstance().disPose()
    }

    /**
     * Maps the demand type to a position type: OutSource 12, Part 13, Position 14, Presentation
     * 16, anything else 12. It returns the pst of the first cached entry whose type and pageType
     * match. Example: Part with mainType 2 needs an entry with type 13 and pageType 2. No match,
     * or pst not loaded, gives "".
     */
    fun getPst(type: Int, mainType: Int): String {
        val pstType: Int =
            when {
                type == DemandTypeEnum.OutSource.type -> 12
                type == DemandTypeEnum.Part.type -> 13
                type == DemandTypeEnum.Position.type -> 14
                type == DemandTypeEnum.Presentation.type -> 16
                else -> 12
            }
        pst?.find {
            it.type != null && it.type == pstType && it.pageType != null && mainType == it.pageType
        }?.let { return it.pst!! }
        return ""
    }

    /**
     * Prefixes the key with the user id and stores the current time in milliseconds. Without a
     * logged-in user nothing is stored.
     */
    fun saveKey(key: String) {
        if (UserCache.getInstance().getUser() != null)
            Settings.saveKey(UserCache.getInstance().getUser().getUserId() + key, System.currentTimeMillis().toString())
    }

    /**
     * Returns the stored value first, then overwrites it with the current time. The first call for
     * a key returns whatever was stored before, and every later call finds a timestamp. Without a
     * user it returns "" and stores nothing.
     */
    fun getKey(key: String): String {
        if (UserCache.getInstance().getUser() != null) {
            val ret = Settings.getKey(UserCache.getInstance().getUser().getUserId() + key)
            saveKey(key)
            return ret
        }
        return ""
    }

    fun isIn(id: String?, callBack: IResCallBack<IsInResponse>) {
        // id must be non-null; the call passes it on with !!.
        demandRepository.isIn(id!!, callBack)
    }

    /**
     * Needs a token. The agreement popup opens only when the server reports status 0. Errors and
     * other statuses do nothing.
     */
    fun showSafeguardsAgreementDialog(activity: Activity) {
        if (UserCache.getInstance().token == null) return
        demandRepository?.getEnsureAgreement(object : IResCallBack<EnsureAgreementResponse>() {
            override fun onError(code: Int, msg: String?) {

            }

            override fun onSuccess(data: EnsureAgreementResponse?) {
                if (data?.status == 0) showAgreementDialog(activity, data)
            }

        })
    }


    /**
     * Agreeing signs the agreement and closes the dialog only after the request succeeds; on error
     * the dialog stays open. Declining switches the user to identityType "1", clears the shop
     * role, sends IdentifyChange and closes the dialog.
     */
    private fun showAgreementDialog(activity: Activity, data: EnsureAgreementResponse?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("showPurchaseProtocol", null))
        val thisApply = SafeguardsAgreementDialog(activity)
        thisApply.setUi(data!!)
        thisApply.setOnBtnClickListener(object : SafeguardsAgreementDialog.OnBtnClickListener {
            override fun onSure() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("agreePurchaseProtocol", null))
                demandRepository?.signAgreement(object : IResCallBack<Boolean>() {
                    override fun onError(code: Int, msg: String?) {

                    }

                    override fun onSuccess(data: Boolean?) {
                        thisApply.cancel()
                    }

                })
            }

            override fun onCancel() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("disagreePurchaseProtocol", null))
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_role", "employer"))
                val user = UserCache.getInstance().user
                user.setIdentityType("1")
                UserCache.getInstance().updateUser(user)
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                thisApply.cancel()
            }
        })
        thisApply.show()
    }

    /**
     * Signs without any popup and ignores both the result and any error.
     */
    fun signAgreement() {
        demandRepository?.signAgreement(object : IResCallBack<Boolean>() {
            override fun onError(code: Int, msg: String?) {

            }

            override fun onSuccess(data: Boolean?) {

            }

        })
    }


    /**
     * At most one new-order or in-order tip passes the shared isShowNewOrderDialog flag. force
     * chooses show() over the dialog's own dialogShow(). The caller's listener receives the
     * dismissal.
     */
    fun showNewOrderDialog(activity: Activity, listener: DialogInterface.OnDismissListener, count: Int, orderID: String, orderTitle: String, force: Boolean) {
        if (isShowNewOrderDialog == 0) {
            isShowNewOrderDialog = 1
            val dialog = NewOrderTipDialog(activity)
            dialog.setData(count, orderID, orderTitle)
            dialog.setOnDismissListener(listener)
            if (force) dialog.show() else dialog.dialogShow()
        }
    }

    /**
     * Shares isShowNewOrderDialog with showNewOrderDialog, so whichever runs first blocks the
     * other.
     */
    fun showInOrderDialog(activity: Activity, listener: DialogInterface.OnDismissListener, orderID: String, h5Url: String, orderTitle: String, force: Boolean) {
        if (isShowNewOrderDialog == 0) {
            isShowNewOrderDialog = 1
            val dialog = NewInTipDialog(activity)
            dialog.setData(orderID, h5Url, orderTitle)
            dialog.setOnDismissListener(listener)
            if (force) dialog.show() else dialog.dialogShow()
        }
    }

    /**
     * Has no guard flag, so every call creates and shows a new merge tip.
     */
    fun showMergeTipDialog(activity: Activity, listener: DialogInterface.OnDismissListener, force: Boolean, mergeList: List<MergeTipVo>) {

        val dialog = MergeTipDialog(activity)
        dialog.setData(mergeList)
        dialog.setOnDismissListener(listener)
        if(force) dialog.show() else dialog.dialogShow()
    }

    /**
     * Cached after the first successful load with data. getNewMissionConfig fetches again only
     * while it is null.
     */
    var newMissionConfig: NewsMissionConfigResponse? = null
    /**
     * With no user it returns. Within 7 days of the last mission popup for this user and type it
     * skips the popup, and for type 13 goes on to checkAuth. Otherwise only userStage 1 or 2 leads
     * to the mission config. Any other stage, null data or an error goes to checkAuth when type is
     * 13.
     */
    fun checkNewsMissionDialog(activity: Activity, type: Int){
        if (null == UserCache.getInstance().user) return
        // Uses user.userId for the key, while showNewMissionDialog stamps it with UserCache's
        // userId.
        if(betweenDay(UserCache.getInstance().user.userId.toString() +"news_mission_"+ type) <= 7){
            if(type == 13)
                checkAuth(activity)
            return
        }

        ShopRepository().isNewsService(object: IResCallBack<GrowNewServiceResponse>() {
            override fun onSuccess(data: GrowNewServiceResponse?) {
                var isShow = false
                // isShow becomes true only for userStage 1 or 2; null data leaves it false.
                data?.let { if(it.userStage == 1) isShow = true }
                if(!isShow){
                    data?.let { if(it.userStage == 2) isShow = true }
                    if(!isShow){
                        if(type == 13)
                            checkAuth(activity)
                        return
                    }
                }
                getNewMissionConfig(activity, type)
            }
            override fun onError(code: Int, msg: String?) {
                if(type == 13)
                    checkAuth(activity)
            }
        })
    }

    /**
     * Loads the config once, then shows from the cache. If the load fails or returns no data, no
     * popup appears and a type-13 chain stops here.
     */
    private fun getNewMissionConfig(activity: Activity, type: Int){
        if(newMissionConfig == null){
            Tina.build()
                .call(
                    WalletConfigRequest().apply {
                        cmsKey = "jdyActivityPopContent"
                    }
                )
                .callBack(object : TinaSingleCallBack<NewsMissionConfigResponse> {
                    override fun onSuccess(response: NewsMissionConfigResponse) {
                        response.data?.let {
                            newMissionConfig = response
                            showNewMissionDialog(activity, type)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
        }else{
            showNewMissionDialog(activity, type)
        }
    }

    /**
     * Shows one dialog for every config item whose from equals type, stamping the 7-day key before
     * each. Type 15 hands the dialog to DialogSortUtils at slot 2 instead of showing it, and
     * removes slot 2 on dismiss. Type 13 continues to checkAuth when dismissed without the link.
     * If no item matches, nothing is shown and the chain stops.
     */
    private fun showNewMissionDialog(activity: Activity, type: Int){
        newMissionConfig?.data?.configList?.let { list ->
            for(item in list){
                if(item.from == type){
                    saveKeyDays(UserCache.getInstance().userId.toString() +"news_mission_"+ type)
                    var isClockToWeb = false
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("newerTask_pop_show", null))
                    val thisApply = ShowNewMissionDialog(activity)
                    thisApply.setData(item)
                    thisApply.setOnBtnClickListener(object : ShowNewMissionDialog.OnBtnClickListener {
                        override fun onClick(url: String) {
                            thisApply.cancel()
                            isClockToWeb = true
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("newerTask_pop_click", null))
                            val bundle = Bundle()
                            // A leading slash is dropped and BASE_URL is added in front: "/a/b"
                            // becomes BASE_URL + "a/b". Any other url is used as given.
                            bundle.putString("url", if(url.startsWith("/")) NetConfig.BASE_URL + url.substring(1) else url)
                            ZbjContainer.getInstance().goBundle(thisApply.context, "web", bundle)
                        }

                        override fun onCancel() {
                            thisApply.cancel()
                        }
                    })
                    thisApply.setOnDismissListener {
                        if(!isClockToWeb && type == 13)
                            checkAuth(activity)
                        if(type == 15){
                            DialogSortUtils.get()?.removeElement(2)
                        }
                    }

                    if(type == 15){
                        DialogSortUtils.get()?.addSortList(2, thisApply, false)
                    }else
                        thisApply.show()
                }
            }
        }
    }

    /**
     * Reports whether the shared queue currently has a dialog showing.
     */
    fun getDialogIsShow(): Boolean{
        return dialogIsShow
    }

    /**
     * Public setter; setting the flag directly changes whether showDialog shows the queue head.
     */
    fun setDialogIsShow(dialogIsShow : Boolean){
        this.dialogIsShow = dialogIsShow
    }

    //共享Dialog队列
    private val dialogList : MutableList<Dialog> = mutableListOf()
    /**
     * Shared queue: only the head is shown, and dialogIsShow blocks a second show until
     * cancelDialog runs. A dialog whose show() throws is dropped and dialogIsShow is reset.
     */
    fun showDialog(dialog : Dialog){
        dialogList.add(dialog)
        if(!dialogIsShow){
            dialogIsShow = true
            try {
                dialogList[0].show()
            }catch (e : Exception){
                dialogList.removeAt(0)
                dialogIsShow = false
            }
        }
    }
    /**
     * Called from a queued dialog's dismiss listener. It removes that dialog, resets the flag and
     * shows the new head if one is left. If the dialog is not in the list, the flag is still reset
     * and the head is shown. An exception from this show() propagates to the caller.
     */
    fun cancelDialog(dialog: Dialog){
        dialogList.remove(dialog)
        dialogIsShow = false
        if(dialogList.size > 0){
            dialogIsShow = true
            dialogList[0].show()
        }
    }

    /**
     * Callback for checkBusinessDialogShow. onCheckSuccess is called when no popup was needed or
     * the check request failed.
     */
    interface setOnCheckListener {
        /**
         * callBack
         */
        fun onCheckSuccess()
    }
}
