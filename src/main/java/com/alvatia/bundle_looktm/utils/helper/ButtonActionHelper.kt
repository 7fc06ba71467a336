package com.alvatia.bundle_looktm.utils.helper

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.model.LiveCodeRequest
import com.alvatia.bundle_basic.home.model.LiveCodeResponse
import com.alvatia.bundle_looktm.dto.AddChanceResp
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.network.IResLooktmCallBack
import com.alvatia.bundle_looktm.network.repo.ChanceRepository
import com.alvatia.bundle_looktm.utils.ChannelUtils
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.view.dialog.ChanceBuyDialog
import com.alvatia.bundle_looktm.view.dialog.ChanceEntrustDialog
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.utils.common.ZbjCommonUtils
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state besides constants. Each call parses its own URI, so calls from different screens
 * share nothing.
 */
object ButtonActionHelper {
    /**
     * Schemes that performAction compares against uri.scheme. A scheme with no branch there,
     * including function, reaches the else branch, which does nothing.
     */
    const val SCHEME_DIALOG = "dialog"
    const val SCHEME_FUNCTION = "function"
    const val SCHEME_APP = "zbj"
    const val SCHEME_HTTP = "http"
    const val SCHEME_HTTPS = "https"
    const val SCHEME_SHARE = "share"

    /**
     * Dialog query keys. getButtonUrl writes them and performAction reads them back, so renaming a
     * key means changing both sides.
     */
    const val DIALOG_PARAM_POPTYPE = "popType"//弹窗类型 2: 输入品牌, 其余: 留联系方式
    const val DIALOG_PARAM_TITLE = "title"//标题
    const val DIALOG_PARAM_SUBTITLE = "subTitle"//副标题
    const val DIALOG_PARAM_BUTTON_TEXT = "buttonText"//button 文字
    const val DIALOG_PARAM_TEXT_FIELD_TITLE = "textFieldTitle"//展示在dialog里面的文本
    const val DIALOG_PARAM_KEYWORD_HINT = "keywordHint"//dialog输入框 提示文字
    const val DIALOG_PARAM_KEYWORD_TEXT = "keywordText"//dialog输入框 输入文字

    //事件带该参数，直接提交机会，带机会参数提交，不唤起dialog
    const val DIALOG_PARAM_SHOW_CHANCE = "isDirectSubmitChance"

    /**
     * In submitChance, chanceId is sent as chanceType and tagId as preferentialType.
     */
    const val CHANCE_PARAM_CHANCEID = "chanceId"

    const val CHANCE_PARAM_UID = "uid"
    const val CHANCE_PARAM_PHONE = "phoneNumber" // 提交机会所用手机号
    const val CHANCE_PARAM_ITEMID = "itemId" // 提交机会所用
    const val CHANCE_PARAM_TAGID = "tagId" //标签id, 提交机会所用
    /**
     * A non-empty sceneCode also makes submitChance pass an extra fixed argument to commitChance.
     */
    const val CHANCE_PARAM_SCENE_CODE = "sceneCode" //场景code, 有该字段时需要调用tina code 接口取直播间的链接，再跳h5活动页

    const val SHARE_PARAM_TITLE = "title"//标题
    const val SHARE_PARAM_SUBTITLE = "subTitle"//副标题
    const val SHARE_PARAM_IMAGEURL = "imageUrl"//分享图
    const val SHARE_PARAM_WEBURL = "weburl"//分享路径

    /**
     *  popType=1&title=xxx&subTitle=xxxx&buttonText=测试一下&textFieldTitle=输入品牌&keywordHint=如天猫,建议完整输全品牌名&keywordText=zbj&itemId=xxx&tagId=xxx&chanceId=xxx&sceneCode=xxx&uid=xxx
     *
     */
    fun getButtonUrl(
        popType: String,
        title: String?,
        subTitle: String?,
        buttonText: String?,
        textFieldTitle: String?,
        keywordHint: String?,
        keywordText: String?,
        isDirectSubmitChance: String?,
        itemId: String,
        tagId: String,
        chanceId: String,
        phone: String?,
        uid: String?,
        sceneCode: String
    ): JTCmsDto.JTCmsItemDto {
        val url = StringBuilder("dialog://?")
        url.append("${DIALOG_PARAM_POPTYPE}=${popType}&")

        if (!title.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_TITLE}=${Uri.encode(title)}&")
        }
        if (!subTitle.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_SUBTITLE}=${Uri.encode(subTitle)}&")
        }
        if (!buttonText.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_BUTTON_TEXT}=${Uri.encode(buttonText)}&")
        }
        if (!textFieldTitle.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_TEXT_FIELD_TITLE}=${Uri.encode(textFieldTitle)}&")
        }
        if (!keywordHint.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_KEYWORD_HINT}=${Uri.encode(keywordHint)}&")
        }
        if (!keywordText.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_KEYWORD_TEXT}=${Uri.encode(keywordText)}&")
        }
        // performAction skips the dialog only when this value is exactly "1".
        if (!isDirectSubmitChance.isNullOrEmpty()) {
            url.append("${DIALOG_PARAM_SHOW_CHANCE}=${isDirectSubmitChance}&")
        }
        if (!phone.isNullOrEmpty()) {
            url.append("${CHANCE_PARAM_PHONE}=${phone}&")
        }
        // These four keys are always written, even when empty, so the key is present with an empty
        // value.
        url.append("${CHANCE_PARAM_ITEMID}=${itemId}&")
        url.append("${CHANCE_PARAM_TAGID}=${tagId}&")
        url.append("${CHANCE_PARAM_CHANCEID}=${chanceId}&")
        url.append("${CHANCE_PARAM_SCENE_CODE}=${sceneCode}&")
        if (!uid.isNullOrEmpty()) {
            url.append("$CHANCE_PARAM_UID=${uid}")
        }
        // Only link is set on the new item. performAction also reads its fontColor, and this
        // dialog link is parsed only while that field is empty.
        val itemDto = JTCmsDto.JTCmsItemDto()
        itemDto.link = url.toString()
        return itemDto
    }


    /**
     * context must be a Fragment or FragmentActivity. The dialog, app and web branches throw
     * IllegalArgumentException through getActualContext for any other type. The share branch just
     * does nothing for other types.
     */
    fun performAction(context: Any, action: JTCmsDto.JTCmsItemDto) {
        val uri = getButtonUri(action.fontColor.string(), action.link.string())
        when (uri.scheme) {
            SCHEME_DIALOG -> {
                // Only the literal "1" triggers a direct submit. Values such as "true" or "0" show
                // a dialog.
                val isDirectSubmitChance = uri.getQueryParameter(DIALOG_PARAM_SHOW_CHANCE) == "1"

                if (isDirectSubmitChance) {
                    // For a direct submit, keywordText becomes regName, and the cached user's
                    // mobile is the fallback given to string() for a missing phoneNumber. The
                    // success lambda is empty, but submitChance still shows its own toast or opens
                    // its page.
                    getActualContext(context).let { context ->
                        //直接提交机会
                        submitChance(
                            context = context,
                            regName = uri.getQueryParameter(DIALOG_PARAM_KEYWORD_TEXT).string(),
                            mobile = uri.getQueryParameter(CHANCE_PARAM_PHONE).string(
                                UserCache.getInstance().user?.usermobile.string()
                            ),
                            chanceType = uri.getQueryParameter(CHANCE_PARAM_CHANCEID).string(),
                            uId = uri.getQueryParameter(CHANCE_PARAM_UID).string(),
                            itemId = uri.getQueryParameter(CHANCE_PARAM_ITEMID).string(),
                            preferentialType = uri.getQueryParameter(CHANCE_PARAM_TAGID).string(),
                            sceneCode = uri.getQueryParameter(CHANCE_PARAM_SCENE_CODE).string(),
                        ) {
                        }
                    }
                } else {
                    //提交机会唤起dialog
                    //1、getDialogType
                    val popType = uri.getQueryParameter(DIALOG_PARAM_POPTYPE).string("1")
                    //2、set params
                    val title = uri.getQueryParameter(DIALOG_PARAM_TITLE).string("")
                    val subTitle = uri.getQueryParameter(DIALOG_PARAM_SUBTITLE).string("")
                    val buttonText = uri.getQueryParameter(DIALOG_PARAM_BUTTON_TEXT).string("")
                    val textFieldTitle =
                        uri.getQueryParameter(DIALOG_PARAM_TEXT_FIELD_TITLE).string("")
                    val keywordHint = uri.getQueryParameter(DIALOG_PARAM_KEYWORD_HINT).string("")
                    val keywordText = uri.getQueryParameter(DIALOG_PARAM_KEYWORD_TEXT).string("")

                    // popType falls back to "1" when absent. Only "2" opens the brand-plus-phone
                    // dialog; any other value opens the phone-only ChanceEntrustDialog, which
                    // submits with an empty regName.
                    if (popType == "2") {
                        // The confirm lambda calls getActualContext again when the user confirms.
                        // If a Fragment has detached by then, requireContext throws.
                        ChanceBuyDialog(
                            cxt = getActualContext(context),
                            title = title,
                            subTitle = subTitle,
                            buttonText = buttonText,
                            textFieldTitle = textFieldTitle,
                            keywordHint = keywordHint,
                            keywordText = keywordText,
                            sureListener = { regName: String, phone: String ->
                                //3、 set params to submitChance
                                submitChance(
                                    context = getActualContext(context),
                                    regName = regName.string(),
                                    mobile = phone.string(),
                                    chanceType = uri.getQueryParameter(CHANCE_PARAM_CHANCEID).string(),
                                    uId = uri.getQueryParameter(CHANCE_PARAM_UID),
                                    itemId = uri.getQueryParameter(CHANCE_PARAM_ITEMID).string(),
                                    preferentialType = uri.getQueryParameter(CHANCE_PARAM_TAGID).string(),
                                    sceneCode = uri.getQueryParameter(CHANCE_PARAM_SCENE_CODE).string(),
                                ) {
                                }
                            }).show()

                    } else {

                        //留手机号dialog
                        ChanceEntrustDialog(
                            cxt = getActualContext(context),
                            title = title,
                            subTitle = subTitle,
                            buttonText = buttonText,
                            sureListener = { phone: String ->
                                //3、 set params to submitChance
                                submitChance(
                                    context = getActualContext(context),
                                    regName = "",
                                    mobile = phone.string(),
                                    chanceType = uri.getQueryParameter(CHANCE_PARAM_CHANCEID).string(),
                                    uId = uri.getQueryParameter(CHANCE_PARAM_UID),
                                    itemId = uri.getQueryParameter(CHANCE_PARAM_ITEMID).string(),
                                    preferentialType = uri.getQueryParameter(CHANCE_PARAM_TAGID).string(),
                                    sceneCode = uri.getQueryParameter(CHANCE_PARAM_SCENE_CODE).string(),
                                ) {
                                }
                            }).show()
                    }
                }
            }
            // The router receives action.link, not the rebuilt uri. With a fontColor feature, the
            // zbj scheme picks this branch but the raw link is what gets routed.
            SCHEME_APP -> {
                RouterHelper.toNativePage(getActualContext(context), action.link.string())
            }
            // The web bundle gets its title from h5Title, falling back to title, with every ">"
            // removed. Its url is the parsed URI with spaces already stripped.
            SCHEME_HTTP, SCHEME_HTTPS -> {
                ZbjContainer.getInstance().goBundle(
                    getActualContext(context),
                    "web",
                    Bundle().also {
                        it.putString(
                            "title",
                            (action.h5Title.string(action.title.string())).replace(">", "")
                        )
                        it.putString("url", uri.string())
                    })
            }
            SCHEME_SHARE -> {
                // Sharing needs a FragmentActivity. A Fragment gives its host through
                // requireActivity, which throws if the fragment is detached. Any other type leaves
                // activity null, and the branch ends quietly.
                val activity = when (context) {
                    is Fragment -> {
                        context.requireActivity()
                    }
                    is FragmentActivity -> {
                        context
                    }
                    else -> {
                        null
                    }
                }

                if (activity != null) {
                    // The share runs on the main dispatcher inside the activity's lifecycle scope,
                    // so it is cancelled if the activity is destroyed before the coroutine starts.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The order of checks decides the share type. A weburl gives a full link
                        // share, with the URL Uri.decode'd first. Otherwise an imageUrl gives an
                        // image share. Otherwise a title gives a text-only share. With none of the
                        // three, nothing is shared.
                        if (uri.getQueryParameter(SHARE_PARAM_WEBURL).isNotEmpty()) {
                            ZBJShareUtils.doSimpleShare(
                                activity,
                                uri.getQueryParameter(SHARE_PARAM_TITLE),
                                uri.getQueryParameter(SHARE_PARAM_SUBTITLE),
                                uri.getQueryParameter(SHARE_PARAM_IMAGEURL),
                                Uri.decode(uri.getQueryParameter(SHARE_PARAM_WEBURL)),
                                object : PlatformActionListener {
                                    // The share listeners are empty, so cancel, complete and error
                                    // results are not handled.
                                    override fun onCancel(platform: Platform?, action: Int) {
                                    }

                                    override fun onComplete(
                                        platform: Platform?,
                                        action: Int,
                                        res: HashMap<String, Any>?
                                    ) {
                                    }

                                    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                                    }

                                })
                        } else if (uri.getQueryParameter(SHARE_PARAM_IMAGEURL).isNotEmpty()) {
                            // Image-only share: title, subtitle and weburl are not read in this
                            // case.
                            ZBJShareUtils.doSimpleImgShare(
                                activity,
                                uri.getQueryParameter(SHARE_PARAM_IMAGEURL),
                                object : PlatformActionListener {
                                    override fun onCancel(platform: Platform?, action: Int) {
                                    }

                                    override fun onComplete(
                                        platform: Platform?,
                                        action: Int,
                                        res: HashMap<String, Any>?
                                    ) {
                                    }

                                    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                                    }

                                },
                                object : ZBJShareUtils.IShareCallBack {
                                    override fun onSuccess(platform: Platform) {
                                    }

                                })
                        } else if (uri.getQueryParameter(SHARE_PARAM_TITLE).isNotEmpty()) {
                            // Text-only share: subtitle, image and URL are passed as null.
                            ZBJShareUtils.doSimpleShare(
                                activity,
                                uri.getQueryParameter(SHARE_PARAM_TITLE), null, null, null,
                                object : PlatformActionListener {
                                    override fun onCancel(platform: Platform?, action: Int) {
                                    }

                                    override fun onComplete(
                                        platform: Platform?,
                                        action: Int,
                                        res: HashMap<String, Any>?
                                    ) {
                                    }

                                    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                                    }

                                })
                        }
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }


    /**
     *  提交机会
     *
     *  @param mobile * 用户填写电话
     *  @param regName 用户填写名字（brand 品牌名称）
     *  @param sceneCode 如果有值，提交成功后请求直播间链接并跳转至h5页
     *
     */
    fun submitChance(
        context: Context,
        json: String = "1",
        regName: String,
        mobile: String,
        chanceType: String,
        uId: String?,
        itemId: String,
        regUsername: String = "",
        preferentialType: String = "",
        sceneCode: String = "",
        success: () -> Unit
    ) {
        // Each call creates a new ChanceRepository. Arguments are positional: the channel number
        // is derived from the application's channel, the three nulls fill unused slots, and the
        // fixed code is sent only when sceneCode is non-empty.
        ChanceRepository().commitChance(
            json,
            regName,
            mobile,
            chanceType,
            uId,
            itemId,
            regUsername,
            ChannelUtils.getChannelNo(ZbjCommonUtils.getChannel(BaseApplication.getInstance())),
            null, null, null, preferentialType,
            if (sceneCode.isNotEmpty()) "1240" else null,
            object : IResLooktmCallBack<AddChanceResp>() {
                // success() runs first, before any scene-code follow-up, so the caller's callback
                // fires even if the later Tina request fails.
                override fun onSuccess(data: AddChanceResp?) {
                    success()

                    // Both conditions must hold for the follow-up request. Example: with sceneCode
                    // "x" but an empty chanceId in the response, only the success toast is shown.
                    if (sceneCode.isNotEmpty() && !data?.chanceId.isNullOrEmpty()) {
                        // Tina is asked for a page address, using the scene code and the chance id
                        // the server just returned. A non-null data field in the response is
                        // opened in the web bundle as the page URL.
                        Tina.build()
                            .call(LiveCodeRequest().also {
                                it.sceneCode = sceneCode
                                it.chanceId = data?.chanceId.string()
                            })
                            .callBack(object : TinaSingleCallBack<LiveCodeResponse?> {
                                override fun onSuccess(model: LiveCodeResponse?) {
                                    // When no URL comes back, the user still sees the success
                                    // toast, because the chance itself was already committed.
                                    if (model?.data != null) {
                                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                            this.putString("url", model.data)
                                        })
                                    } else {
                                        DealToastUtils.show(context, "提交成功")
                                    }
                                }

                                // A failed Tina call still shows the success toast, for the same
                                // reason: the commit has already succeeded.
                                override fun onFail(exception: TinaException?) {
                                    DealToastUtils.show(context, "提交成功")
                                }
                            }).request()
                    } else {
                        DealToastUtils.show(context, "提交成功")
                    }
                }

                // Commit errors are ignored: no toast is shown and success is never called, so
                // callers get no signal on failure.
                override fun onError(errorcode: Int, errormsg: String?) {
                }

            })
    }

    fun getButtonUri(feature: String, originUrl: String): URI {
        return if (feature.isNotEmpty()) URI.create("${SCHEME_APP}://${feature}")
        else URI.create(originUrl.replace(" ", ""))
    }

    /**
     * Accepts only a Fragment, which must be attached because of requireContext, or a
     * FragmentActivity. Any other object throws IllegalArgumentException with no message.
     */
    private fun getActualContext(obj: Any): Context {
        return when (obj) {
            is Fragment -> obj.requireContext()
            is FragmentActivity -> obj
            else -> throw IllegalArgumentException()
        }
    }
}
