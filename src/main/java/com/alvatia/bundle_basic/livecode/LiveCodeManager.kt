/*
 * Fetches a live-code URL for a page source and routes the outcome to one of the caller's
 * callbacks, optionally committing a chance first. getLiveCode sends a LiveCodeRequest carrying
 * the page source and the cached user's mobile. When a visible, non-empty URL comes back, it
 * either hands that URL over or commits a chance and passes on the URL with the chance ID filled
 * in. Otherwise, including when the request fails, it falls back to doOriginal, committing a
 * chance first if typeId, srcMark and description are all non-empty. getLiveCodeMoreV6 only
 * delivers the URL or calls doFail. Both commit paths share the private commitChance helper and
 * one lazily created repository.
 */
package com.alvatia.bundle_basic.livecode

import android.text.TextUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.net.IResCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.config.Config

/**
 * 获取活码
 */
class LiveCodeManager {

    companion object {
        /**
         * Created on the first commitChance call and reused by every later call, since it lives in
         * the companion object.
         */
        private val chanceRepository: ChanceRepository by lazy {
            ChanceRepository()
        }

        /**
         * 获取活码（根据接口字段判断）
         * @param qwbhPageFrom 来源页面
         * @param doLiveCode 成功回调（活码）
         * @param doOriginal 成功回调（非活码1.原商机入口提交的商机 2.其他入口触发 or 跳转的商机）
         * @param doFail 失败回调
         *
         * （以下若都有值触发商机提交，若有一个为空则只会走对应入口成功回调）
         * @param typeId 需求二级分类（原商机入口提交商机所需字段）
         * @param srcMark 商机入口ID（原商机入口提交商机所需字段）
         * @param description 需求详情文本（原商机入口提交商机所需字段）
         *
         */
        fun getLiveCode(
            qwbhPageFrom: String,
            doLiveCode: (String) -> Unit,
            doOriginal: () -> Unit,
            doFail: (String) -> Unit,
            typeId: String? = null,
            srcMark: String? = null,
            description: String? = null
        ) {
            Tina.build()
                    .call(
                        LiveCodeRequest().apply {
                            this.qwbhPageFrom = qwbhPageFrom
                            // With no cached instance or user the phone stays null, and the
                            // request is still sent.
                            this.phone = UserCache.getInstance()?.user?.usermobile
                        }
                    )
                    .callBack(object : TinaSingleCallBack<LiveCodeResponse?> {
                        override fun onSuccess(response: LiveCodeResponse?) {
                            // A null response or null data skips this branch and reaches the
                            // fallback below.
                            response?.data?.let {
                                // The comparison with false means any other isHideCode value skips
                                // the live code, and so does an empty URL.
                                if (it.isHideCode == false && !it.liveCodeUrl.isNullOrEmpty()) {
                                    // 视情况提交商机
                                    if (typeId.isNullOrEmpty() || srcMark.isNullOrEmpty() || description.isNullOrEmpty()) {
                                        // If any of the three chance fields is empty, the URL is
                                        // passed on unchanged and no chance is committed.
                                        doLiveCode(it.liveCodeUrl.string())
                                    } else {
                                        // On success commitChance yields the URL with the
                                        // placeholder replaced by the chance ID, or null when the
                                        // ID is empty. For example, ".../x?id=CHANCEID" with ID
                                        // "88" becomes ".../x?id=88".
                                        commitChance(
                                            typeId,
                                            srcMark,
                                            description,
                                            it.liveCodeUrl,
                                            { chanceId ->
                                                if (chanceId.isNullOrEmpty()){
                                                    // Null here means the server returned no
                                                    // bjsChanceId, so the result is reported as a
                                                    // failure instead of a URL.
                                                    doFail("商机id不能为空")
                                                } else {
                                                    doLiveCode(chanceId)
                                                }
                                            },
                                            doFail
                                        )
                                    }
                                    // Returning here keeps the fallback below from also running,
                                    // so each response triggers exactly one path.
                                    return@onSuccess
                                }
                            }

                            // 没有活码需走原来流程
                            if (typeId.isNullOrEmpty() || srcMark.isNullOrEmpty() || description.isNullOrEmpty()) {
                                doOriginal()
                            } else {
                                // The null URL means no preferential type list is attached and the
                                // success value is ignored. The caller only sees doOriginal.
                                commitChance(
                                    typeId,
                                    srcMark,
                                    description,
                                    null,
                                    { doOriginal() },
                                    doFail
                                )
                            }
                        }

                        // A failed request takes the same fallback as a missing or hidden live
                        // code.
                        override fun onFail(exception: TinaException?) {
                            // 获取活码接口异常，还是得走原来流程
                            if (typeId.isNullOrEmpty() || srcMark.isNullOrEmpty() || description.isNullOrEmpty()) {
                                doOriginal()
                            } else {
                                commitChance(
                                    typeId,
                                    srcMark,
                                    description,
                                    null,
                                    { doOriginal() },
                                    doFail
                                )
                            }
                        }

                    })
                    .request()
        }

        /**
         * 获取活码
         * @param qwbhPageFrom 页面来源
         */
        fun getLiveCodeMoreV6(
               qwbhPageFrom:String,doLiveCode: (String) -> Unit,doFail: () -> Unit = {}
        ){
            // Sends the same request as getLiveCode but never commits a chance and does not check
            // isHideCode.
            Tina.build()
                .call(
                    LiveCodeRequest().apply {
                        this.qwbhPageFrom = qwbhPageFrom
                        this.phone = UserCache.getInstance()?.user?.usermobile
                    }
                )
                .callBack(object : TinaSingleCallBack<LiveCodeResponse?> {
                    override fun onSuccess(response: LiveCodeResponse?) {
                        val data = response?.data
                        // Only null data or an empty URL leads to doFail, whose default does
                        // nothing.
                        if (data != null && !TextUtils.isEmpty(data.liveCodeUrl)){
                            doLiveCode(data.liveCodeUrl.string())
                        }else{
                            doFail()
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                          doFail()
                    }
                })
                .request()
        }

        /**
         * Success needs the response's success flag to be true. Any other response, or a transport
         * error, goes to doFail with a message.
         */
        private fun commitChance(
            typeId: String?,
            srcMark: String?,
            description: String?,
            liveCodeUrl: String?,
            doSuccess: (String?) -> Unit,
            doFail: (String) -> Unit
        ) {
            chanceRepository.commitChance(
                CommitChanceRequest().apply {
                    this.typeId = typeId
                    // If srcMark is null, the request keeps its existing srcMark value.
                    this.srcMark = srcMark ?: this.srcMark
                    this.description = description
                    // The preferential type list is set only when a live-code URL is present, with
                    // a different single value for debug builds than for other builds.
                    if (!liveCodeUrl.isNullOrEmpty()) {
                        this.preferentialTypeList =
                            if (Config.DEBUG) mutableListOf(1112) else mutableListOf(1240)
                    }
                },
                object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(data: CommitChanceResponse?) {
                        if (data?.success == true) {
                            doSuccess(
                                if (!data.bjsChanceId.isNullOrEmpty() && !liveCodeUrl.isNullOrEmpty()) {
                                    // Every occurrence of the literal "CHANCEID" in the URL is
                                    // replaced with the returned chance ID.
                                    liveCodeUrl.replace("CHANCEID", data.bjsChanceId.string())
                                } else null
                            )
                        } else {
                            // The failure message comes from the response's description field.
                            doFail(data?.description.string())
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        // The error message from the repository is forwarded as the failure text,
                        // and the code is dropped.
                        doFail(msg.string())
                    }
                })
        }
    }
}
