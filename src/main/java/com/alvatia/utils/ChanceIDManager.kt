/*
 * Starts a consultation for the signed-in user by sending a consult-check request, then acts on
 * the server's checkStatus. Depending on that status it shows a dialog, a toast, a
 * recommended-shops dialog or a queued IM message, or it resolves a boss id and chance id for the
 * caller. fetChanceId builds the request and shows the top activity's loading view when the
 * request starts; each outcome branch hides that view again. recommendShopList is the shared
 * fallback: it searches sellers in the same category and opens a DrainageCDialog, or hands over to
 * DemandPublishModeUtil when nothing is found or the search fails. The global flags
 * BaseApplication.fromIm and qwLiveUrl are written along the way, so their values depend on which
 * branch ran last.
 */
package com.alvatia.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.GetRelationPopResponse
import com.alvatia.bundle_drainage.dialog.DrainageCDialog
import com.alvatia.bundle_drainage.response.DrainageCServiceResponse
import com.alvatia.bundle_im.model.ConsultCheckRequest
import com.alvatia.bundle_im.model.ConsultCheckResponse
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdRequest
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdResponse
import com.alvatia.bundle_im.model.IMWechatRequest
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchSellerNewRequest
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.publish_demand.v8.PublishDemandHActivity

/**
 * Has no fields. Each call works only from its arguments and from global singletons such as
 * UserCache, ZbjContainer and BaseApplication, so one instance can be reused or a fresh one
 * created per call.
 */
class ChanceIDManager {

    /**
     * Every parameter except context is optional. chandeIdCallback receives (bossId, chanceId,
     * shopCard), but it is not reached on every path. It never runs for statuses 1 and 4, for
     * notDealData, or for a null bossId lookup, so callers must not block while waiting for it.
     */
    fun fetChanceId(
        context: Context,
        source: String? = null,
        categoryId: Int? = null,
        category3Name: String? = null,
        shopId: String? = null,
        preferentialTypeList: MutableList<Int>? = null,
        objectId: String? = null,
        objectType: Int? = null,
        fChanceSource: Int? = null,
        fChannelType: Int? = null,
        ensureType: Int? = null,
        officeDes: String? = null,
        mainScene: Int? = null,
        subScene: Int? = null,
        mainTitle: String? = null,
        urlParame: String? = null,
        liveCOde: String? = null,
        notDealData: Boolean? = null,
        sign: String? = null,
        chandeIdCallback: ((bossId: String?, chanceId: String?, shopCard: Boolean) -> Unit) = { _, _, _ -> },
    ) {
        // With no cached user, no request is sent. fromIm is raised before the login screen opens,
        // and the callback is not invoked for this call.
        if (UserCache.getInstance().user == null) {
            BaseApplication.fromIm = true
            LoginMgr().login(context)
            return
        }
        var des: String? = null
        // The chance title is built only from a non-empty category3Name, which is wrapped between
        // two fixed phrases. Otherwise the title is sent as null.
        if (!TextUtils.isEmpty(category3Name)) {
            des = "${"有雇主对您店铺的"}${category3Name}${"服务感兴趣"}"
        }
        // des2 keeps officeDes only when ensureType is 4. For any other ensureType, including
        // null, it is rebuilt from objectType and fChanceSource, or set to null when either of
        // them is missing.
        var des2 = officeDes
        if (ensureType != 4) {
            des2 = if (objectType == null || fChanceSource == null) {
                null
            } else {
                // Unknown codes map to an empty string rather than failing. For example,
                // objectType 2 with fChanceSource 12 still yields a sentence, with the channel
                // part left blank.
                val obj = when (objectType) {
                    1 -> "店铺"
                    2 -> "服务"
                    3 -> "案例"
                    else -> ""
                }
                val channel = when (fChanceSource) {
                    1 -> "在线咨询"
                    2 -> "电话咨询"
                    3 -> "微信资讯"
                    4 -> "提交咨询"
                    5 -> "人工提交"
                    6 -> "导入"
                    7 -> "S50需求 "
                    8 -> "抢任务"
                    9 -> "拓客宝"
                    10 -> "提问"
                    11 -> "预约讲解"
                    else -> ""
                }
                "${"雇主通过"}${obj}${"使用"}${channel}${"咨询了你"}"
            }
        }
        // qwLiveUrl is cleared before every request and restored to urlParame only when
        // checkStatus is 0. Any other outcome leaves it null.
        BaseApplication.qwLiveUrl = null
        // The start callback shows a loading view on the top activity. When the top activity is
        // not a BaseActivity, the cast throws and the catch swallows the exception, so no loading
        // view appears. Every hide call below is guarded the same way.
        Tina.build().startCallBack {
            try {
                (ZbjContainer.getInstance()
                    .topActivity as BaseActivity).showNewLoading()
            } catch (_: Exception) {
            }
        }.call(ConsultCheckRequest().apply {
            this.phone = if (this.phone == null) UserCache.getInstance()?.user?.usermobile else this.phone
            this.chanceTitle = des
            this.chanceDescription = des2
            this.source = source
            this.categoryId = categoryId
            this.shopId = shopId
            this.preferentialTypeList = preferentialTypeList
            this.fChanceSource = fChanceSource
            this.fChannelType = fChannelType
            // fDataSource, mediaType and isSwitchConsultant are fixed values sent with every
            // check.
            this.fDataSource = "2"
            this.mediaType = "4"
            this.objectId = objectId
            this.objectType = objectType
            this.qwbhPageFrom = liveCOde
            this.isSwitchConsultant = 1
            this.unionJson = UnionJsonUtils.getData()
            this.sign=sign
            // zyConsultDemand is 1 only for ensureType 4, which is the same case where officeDes
            // is kept as the description.
            if (ensureType != 4) this.zyConsultDemand = null else this.zyConsultDemand = 1
            // Calling toString on a null Int yields the text "null", so scene and subScene are
            // never null even when mainScene or subScene is omitted.
            this.scene = mainScene.toString()
            this.subScene = subScene.toString()
            this.fromUid = UserCache.getInstance().userId
            this.toUid = shopId
            // Scene "13" sets platform 7 on both sides. Otherwise fromPlatform and toPlatform take
            // opposite values chosen by Settings.isShopRole(); for example, a shop-role user sends
            // fromPlatform 1 and toPlatform 0.
            this.fromPlatform =  if (this.scene == "13") {
                7
            } else if (!Settings.isShopRole()) {
                0
            } else {
                1
            }
            this.toPlatform = if (this.scene == "13") {
                7
            } else if (Settings.isShopRole()) {
                0
            } else {
                1
            }
            this.qwbhPageFrom
        }).callBack(object : TinaSingleCallBack<ConsultCheckResponse> {
            // The branches go by data.checkStatus. Status 4 shows a dialog, 1 a toast, and 2 the
            // recommendations. Status 3 with itemType 4 or 5 sends a message and then recommends.
            // Status 0 resolves the ids, and any other case, including null data, shows the
            // success dialog.
            override fun onSuccess(response: ConsultCheckResponse) {
                // With notDealData true, the check is still sent but its result is ignored. Only
                // the loading view is hidden, and no UI or callback follows.
                if (notDealData == true) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }
                    return
                }
                if (response?.data?.checkStatus == 4) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }

                    // The dialog's single button acts on itemType. Value 9 opens the real-name
                    // route, 8 dials url (or pcUrl when url is null), and any other value opens
                    // that address in the web bundle. tips and buttonText fall back to fixed texts
                    // when null.
                    var builder = AlertDialog.Builder(context)
                    builder.setMessage(response.data!!.tips ?: "咨询失败")
                    builder.setPositiveButton(response.data!!.buttonText ?: "知道了") { _, _ ->
                        when (response.data!!.itemType) {
                            9 -> {
                                Routers.open(context, "zbj://telnoren.com/me/real")
                            }

                            8 -> {
                                val phoneIntent = Intent()
                                // If starting the dial intent throws, for example because no app
                                // handles it, the exception is swallowed and the button simply
                                // closes the dialog.
                                try {
                                    phoneIntent.action = Intent.ACTION_DIAL
                                    phoneIntent.data = Uri.parse(
                                        "tel:" + (response.data!!.url ?: response.data!!.pcUrl)
                                    )
                                    context.startActivity(phoneIntent)
                                } catch (_: Exception) {
                                }
                            }

                            else -> {
                                val bundle = Bundle()
                                bundle.putString("url", response.data!!.url ?: response.data!!.pcUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    builder.show()
                    return
                } else if (response?.data?.checkStatus == 1) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }

                    // Status 1 only shows the server's tips, or a default retry text, as a toast,
                    // and then stops.
                    ZbjToast.show(
                        ZbjContainer.getInstance().topActivity as Context?,
                        response.data!!.tips ?: "发起咨询失败，请重试"
                    )
                    return
                } else if (response?.data?.checkStatus == 2) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }
                    // When the publish-demand screen is on top, the caller receives shopId with a
                    // null chance id instead of the recommendation dialog. The same check guards
                    // status 3 and both fallback paths below.
                    if (ZbjContainer.getInstance().topActivity is PublishDemandHActivity) {
                        chandeIdCallback(shopId, null, false)
                        return
                    }
                    recommendShopList(context, categoryId, category3Name,sign, response.data!!.itemType)
                    return
                } else if (response?.data?.checkStatus == 3 && (response.data!!.itemType == 4 || response.data!!.itemType == 5)) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }
                    if (ZbjContainer.getInstance().topActivity is PublishDemandHActivity) {
                        chandeIdCallback(shopId, null, false)
                        return
                    }
                    // Builds a single-entry batch for QQUtils. The entry holds shopId as both the
                    // target user and the data id, the category id, a scene triple taken from
                    // indexes 0 to 2 of scean_5_2105_780, a fixed greeting, and NO_OPEN set to
                    // "true".
                    val list = ArrayList<HashMap<String, String>>()
                    val map = HashMap<String, String>()
                    map[QQUtils.KEY_USERID] = shopId.toString()
                    map[QQUtils.KEY_NAME] = ""
                    map[QQUtils.KEY_CATEGORYID] = categoryId.toString()
                    val cloudDataMessageDto = IMCloudDataMsgBean()
                    // random is the current time in milliseconds, so messages built more than a
                    // millisecond apart carry different values.
                    cloudDataMessageDto.random = System.currentTimeMillis()
                    cloudDataMessageDto.scene =
                        FasterIMSceanUtils().scean_5_2105_780[0].toString()
                    cloudDataMessageDto.subScene =
                        FasterIMSceanUtils().scean_5_2105_780[1].toString()
                    cloudDataMessageDto.extScene =
                        FasterIMSceanUtils().scean_5_2105_780[2].toString()
                    cloudDataMessageDto.dataId = shopId.toString()
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.dataId = shopId.toString()
                    dataBean.name = ""
                    cloudDataMessageDto.data = JsonHelper.toJson(dataBean)
                    map[QQUtils.KEY_SCENE_DATA] = JsonHelper.toJson(cloudDataMessageDto)
                    map[QQUtils.KEY_MSG] = "您好，我有需求想沟通一下"
                    map[QQUtils.NO_OPEN] = "true"
                    list.add(map)
                    QQUtils(context).requestUserImBatch(
                        list,
                        FasterIMSceanUtils().scean_5_2105_780[2]
                    )
                    ZbjToast.show(
                        ZbjContainer.getInstance().topActivity as Context?,
                        "已留言给他，服务商上班后将与您联系"
                    )
                    // After the toast, the recommendation dialog opens 2000 ms later on the main
                    // looper. The delayed runnable keeps context and response referenced until it
                    // runs.
                    var handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        recommendShopList(context, categoryId, category3Name,sign, response.data!!.itemType)
                    }, 2000)
                    return
                } else if (response?.data?.checkStatus == 0) {
                    // Status 0 is the success path. Type 0 needs a lookup before the callback,
                    // while any other type reports shopId with the returned chance id straight
                    // away.
                    BaseApplication.qwLiveUrl = urlParame
                    if (response.data!!.type == 0) {
                        // dispatch 1 asks the server for the uid assigned to this chance id. The
                        // caller gets that uid, or shopId when the uid is missing or the call
                        // fails, and in all of these cases shopCard is true.
                        if (response.data!!.dispatch == 1) {
                            Tina
                                .build()
                                .call(
                                    IMGetAdvisterUserIdRequest()
                                        .apply { this.demandId = response.data?.chanceId }
                                )
                                .callBack(object :
                                    TinaSingleCallBack<IMGetAdvisterUserIdResponse> {
                                    override fun onSuccess(response1: IMGetAdvisterUserIdResponse) {
                                        if (response1?.data?.uid != null) {
                                            chandeIdCallback(
                                                response1.data!!.uid,
                                                response.data!!.chanceId,
                                                true
                                            )
                                        } else {
                                            chandeIdCallback(
                                                shopId,
                                                response.data!!.chanceId,
                                                true
                                            )
                                        }
                                        try {
                                            (ZbjContainer.getInstance()
                                                .topActivity as BaseActivity).hideNewLoading()
                                        } catch (_: Exception) {
                                        }
                                    }

                                    override fun onFail(msg: TinaException) {
                                        chandeIdCallback(shopId, response.data!!.chanceId, true)
                                        try {
                                            (ZbjContainer.getInstance()
                                                .topActivity as BaseActivity).hideNewLoading()
                                        } catch (_: Exception) {
                                        }
                                    }
                                })
                                .request()
                        } else {
                            // Without a chance id, no boss lookup is made. The caller gets shopId,
                            // a null chance id and shopCard false.
                            if (response.data!!.chanceId == null) {
                                try {
                                    (ZbjContainer.getInstance()
                                        .topActivity as BaseActivity).hideNewLoading()
                                } catch (_: Exception) {
                                }
                                chandeIdCallback(
                                    shopId,
                                    response.data!!.chanceId ?: response.data!!.chanceId,
                                    false
                                )
                                return
                            }
                            // IMFetchBossIDUtils resolves the boss id asynchronously. The callback
                            // fires only for a non-null bossId, while the loading view is hidden
                            // in either case.
                            IMFetchBossIDUtils().getBossID(
                                response.data?.chanceId ?: response.data?.chanceId,
                            ) { bossId ->
                                // 优先处理bossId的有效性判断
                                if (bossId != null) {
                                    chandeIdCallback(bossId, response.data!!.chanceId, false)
                                }
                                try {
                                    // 安全访问Activity并隐藏加载框
                                    (ZbjContainer.getInstance().topActivity as BaseActivity)
                                        .hideNewLoading()
                                } catch (_: Exception) {
                                    // 忽略可能的非Activity异常
                                }
                            }
                        }

                    } else {
                        // For a non-zero type, the caller is told immediately with shopId,
                        // shopCard false, and whatever chance id came back, which may be null.
                        chandeIdCallback(
                            shopId,
                            response.data?.chanceId ?: response.data?.chanceId,
                            false
                        )
                        try {
                            (ZbjContainer.getInstance()
                                .topActivity as BaseActivity).hideNewLoading()
                        } catch (_: Exception) {
                        }
                    }
                } else {
                    // Any status not matched above, including a response with null data, ends with
                    // the publish-demand shortcut or a submitted-successfully dialog. Exceptions
                    // thrown by either are swallowed.
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                        if (ZbjContainer.getInstance().topActivity is PublishDemandHActivity) {
                            chandeIdCallback(shopId, null, false)
                            return
                        }
                        SuccessDialog(
                            context,
                            "您的预约申请已提交成功",
                            "请保持手机畅通，我们会尽快联系您"
                        ).show()
                    } catch (_: Exception) {
                    }
                }
            }

            // A failed request is handled like the unmatched-status branch: the publish-demand
            // shortcut or the same submitted-successfully dialog. It is skipped only when
            // notDealData is true.
            override fun onFail(msg: TinaException) {
                if (notDealData == true) {
                    try {
                        (ZbjContainer.getInstance()
                            .topActivity as BaseActivity).hideNewLoading()
                    } catch (_: Exception) {
                    }
                    return
                }
                try {
                    (ZbjContainer.getInstance()
                        .topActivity as BaseActivity).hideNewLoading()
                    if (ZbjContainer.getInstance().topActivity is PublishDemandHActivity) {
                        chandeIdCallback(shopId, null, false)
                        return
                    }
                    SuccessDialog(
                        context,
                        "您的预约申请已提交成功",
                        "请保持手机畅通，我们会尽快联系您"
                    ).show()
                } catch (_: Exception) {
                }
            }

        }).request()
    }

    /**
     * Searches the first page of 15 sellers in the given category; when categoryId is null, the
     * category list is sent empty. A non-empty result opens the drainage dialog. An empty result
     * or a failed search goes to DemandPublishModeUtil with sign, or a default key when sign is
     * null.
     */
    internal fun recommendShopList(
        context: Context,
        categoryId: Int?,
        categoryName: String?,
        sign: String?,
        itemType: Int?,
    ) {
        Tina.build().call(SearchSellerNewRequest().apply {
            this.categories = ArrayList()
            // The list was created just above, so the cast to ArrayList<Int> matches the object
            // that was assigned. The id is added only when it is not null.
            if (categoryId != null) (this.categories as ArrayList<Int>).add(categoryId)
            this.page = 1
            this.pageSize = 15
            this.isCategoryFacet = true
            // The search always uses this fixed sign. The sign parameter is used only on the
            // publish-mode fallback paths.
            this.sign = "P20250428001"
        }).callBack(object : TinaSingleCallBack<SearchSellerNewResponse> {
            override fun onSuccess(response: SearchSellerNewResponse?) {
                val list = response?.data?.list
                if (!list.isNullOrEmpty()) {
                    // Default texts are set first, so they remain when no retention-pop config is
                    // cached or the matching scene is null.
                    val data = DrainageCServiceResponse.DataBean()
                    data.title = "当前店铺已打烊"
                    data.subTitle = "推荐${categoryName ?: ""}同类优质商家"
                    data.question = "输入你想咨询的问题"
                    var relationPop = ZbjDataCache.getInstance()
                        .getModelData(DataCacheConfig.RETENTION_POP_CONFIG)
                    if (relationPop is GetRelationPopResponse.Data) {
                        // itemType picks the config scene: 3 uses scene2, 4 uses scene3, 5 uses
                        // scene4, and any other value, including null, uses scene5. Calls from
                        // status 3 always pass 4 or 5.
                        var scene = when (itemType) {
                            3 -> {
                                relationPop.scene2
                            }

                            4 -> {
                                relationPop.scene3
                            }

                            5 -> {
                                relationPop.scene4
                            }

                            else -> {
                                relationPop.scene5
                            }
                        }
                        scene?.let {
                            data.title = it.title
                            data.subTitle = it.subTitle
                            // count falls back to 3 when the scene gives no num. title, subTitle
                            // and the other fields take the scene's values as they are, replacing
                            // the defaults.
                            data.count = it.num ?: 3
                            data.styleType = it.styleType
                            data.promptMsg = it.promptMsg
                            data.inputText = it.inputText
                        }
                    }

                    data.shopList = response?.data?.list
                    // Any exception while filling the remaining fields or showing the dialog is
                    // swallowed, in which case no dialog appears.
                    try {
                        data.type = itemType
                        // categoryId.toString() produces the text "null" when the id is missing.
                        data.categoryId = categoryId.toString()
                        data.categoryName = categoryName
                        DrainageCDialog(context).show(data)
                    } catch (_: Exception) {
                    }
                } else {
                    // Empty results fall back to the publish-mode request with argument 1. sign
                    // defaults to a fixed key when null.
                    DemandPublishModeUtil().getRequestPublishVsersion(
                        context,
                        sign?:"APP-SHOP-SILENT-SHOP-DETAIL-BOTTOM",
                        1
                    )
                }
            }

            override fun onFail(exception: TinaException) {
                DemandPublishModeUtil().getRequestPublishVsersion(
                    context,
                    sign?:"APP-SHOP-SILENT-SHOP-DETAIL-BOTTOM",
                    1
                )
            }

        }).request()
    }

    /**
     * Sends shopId as the id of an IMWechatRequest. It reports true only when the response data is
     * exactly true; null data, false, or a failed call all report false.
     */
    private fun isEnterpriseWechat(shopId: String?, callBack: (Boolean) -> Unit) {
        Tina.build().call(IMWechatRequest().apply {
            this.id = shopId
        }).callBack(object : TinaSingleCallBack<IMBooleanResponse> {
            override fun onSuccess(response: IMBooleanResponse?) {
                if (response?.data == true) {
                    callBack(true)
                } else {
                    callBack(false)
                }
            }

            override fun onFail(exception: TinaException?) {
                callBack(false)
            }

        }).request()

    }
}
