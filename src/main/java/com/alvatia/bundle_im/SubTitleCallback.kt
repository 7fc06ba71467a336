/*
 * Turns the server's scene list into the chat screen's setup. An empty list or a failure sets the
 * subtitle with code "5". Otherwise the entry flagged isLast becomes cloudData and IM permission
 * is checked. Its JSON data then picks the job detail to load, and either the shop id is taken
 * (scene "11") or role-based extras run, ending with the theme load.
 */
package com.alvatia.bundle_im

import com.google.gson.Gson
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.view.EmployeeFirstVisitDialog
import com.alvatia.bundle_basic.home.view.EmployerFirstVisitDialog
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMGetLastSceneResponse
import com.alvatia.config.Settings

class SubTitleCallback(private val chatActivity: IMChatActivity)
    : TinaSingleCallBack<IMGetLastSceneResponse> {
    override fun onFail(exception: TinaException) {
        chatActivity.initSubTitle("5", null)
    }

    override fun onSuccess(response: IMGetLastSceneResponse?) {
        if (response?.data == null || response.data?.isNullOrEmpty() != false) {
            chatActivity.initSubTitle("5", null)
        } else {
            // If several entries are flagged isLast, the last one wins; if none is, cloudData
            // keeps its earlier value.
            for (d in response.data ?: listOf()) {
                if (d.isLast) {
                    chatActivity.cloudData = d
                    // A scene of "0" is rewritten to "5" before any later check compares the
                    // scene.
                    if (chatActivity.cloudData?.scene == "0") {
                        chatActivity.cloudData?.scene = "5"
                    }
                }
            }
            chatActivity.checkImPermission()

            try {
                val gson = Gson()
                // Bad JSON, or a null result when cloudData or its data is null, throws here and
                // skips to the catch block. That block loads the job detail by cloudData.dataId
                // instead.
                val pushBean: IMCloudDataMsgBean.DataBean = gson.fromJson(chatActivity.cloudData?.data, IMCloudDataMsgBean.DataBean::class.java)
                if (chatActivity.cloudData?.scene == "7") {
                    chatActivity.lastPositionId = pushBean.dataId
                }

                if (chatActivity.cloudData?.dataId.isNullOrEmpty()) {
                    chatActivity.cloudData?.dataId = pushBean.dataId
                }
                chatActivity.getJobDetail(pushBean.dataId)
                if (chatActivity.cloudData?.scene == "11") {
                    chatActivity.shopId = chatActivity.cloudData?.shopId
                } else {
                    // isShow turns true after this pass, so later replies skip the kefu list and
                    // dialogs. Each dialog also shows only while its Settings check for this chat
                    // id is false.
                    if (!chatActivity.isShow) {
                        if (Settings.isShopRole()) {
                            chatActivity.loadKefuList()
                            if (!Settings.isFirstEmploeeTip(chatActivity.mChatInfo.id)) {
                                val dialog = EmployeeFirstVisitDialog(chatActivity, chatActivity.mChatInfo.id)
                                dialog.dialog?.show()
                            }
                        } else {
                            if (!Settings.isFirstEmploerTip(chatActivity.mChatInfo.id)) {
                                val dialog = EmployerFirstVisitDialog(chatActivity, chatActivity.mChatInfo.id)
                                dialog.dialog?.show()
                            }
                        }
                    }
                    chatActivity.isShow = true
                }
            } catch (e1: Exception) {
                if (chatActivity.cloudData != null) {
                    chatActivity.getJobDetail(chatActivity.cloudData?.dataId ?: "")
                }
            }
            // The theme is loaded whether the parse above succeeded or fell into the catch block.
            chatActivity.run {
                getImTheme()
            }
        }
    }
}
