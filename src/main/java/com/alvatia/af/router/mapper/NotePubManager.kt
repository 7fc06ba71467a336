/*
 * Turns a note-publishing route URL into either the note editor or a blocking notice. The URL's
 * query values are read first, and the user must be logged in before the server check runs. If the
 * user is not logged in, the check runs from the login listener once login succeeds. checkCreator
 * asks the server for the account's state and tests three statuses in order: account, nickname,
 * creator. The first status that is not 1 shows a dialog or a toast, and only when all three equal
 * 1 does NoteMainActivity open with the parsed values.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_note.NoteMainActivity
import com.alvatia.bundle_note.dialog.NoteCheckDialog
import com.alvatia.bundle_note.model.NoteCheckRequest
import com.alvatia.bundle_note.model.NoteCheckResponse
import com.alvatia.client.login.LoginMgr

object NotePubManager {

    @JvmStatic
    fun toPage(context: Context, url: String?) {
        // A null or empty URL ends here, before any login prompt or network request.
        if (url.isNullOrEmpty()) {
            return
        }
        // Each parameter is null when its key is absent, and that null is passed on unchanged to
        // checkCreator and into the intent extras.
        val topicId = Uri.parse(url).getQueryParameter("topicId")
        val type = Uri.parse(url).getQueryParameter("type")
        val categoryId = Uri.parse(url).getQueryParameter("categoryId")
        val categoryLevel = Uri.parse(url).getQueryParameter("categoryLevel")
        val showName = Uri.parse(url).getQueryParameter("showName")
        val creationType = Uri.parse(url).getQueryParameter("creationType")
        val strategyMap = Uri.parse(url).getQueryParameter("strategyMap")
        //判断是否登录
        if (UserCache.getInstance().user == null) {
            // The listener captures the values parsed above, so the check after login uses the
            // same URL data.
            val loginMgr = LoginMgr()
            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    checkCreator(context, topicId, categoryId, categoryLevel, showName, type,creationType,strategyMap)
                }

                // A failed login ends the flow: no request is sent and no screen opens.
                override fun loginFailed(error: String) {

                }

            })
            loginMgr.login(context)
        } else {
            checkCreator(context, topicId, categoryId, categoryLevel, showName, type,creationType,strategyMap)
        }


    }

    /**
     * The order of the status checks matters, because only the first failing status is reported to
     * the user.
     */
    private fun checkCreator(context: Context, topicId: String?, categoryId: String?, categoryLevel: String?, showName: String?, type: String?,creationType: String?,strategyMap:String?) {
        Tina.build().call(NoteCheckRequest()).callBack(object : TinaSingleCallBack<NoteCheckResponse> {
            override fun onSuccess(result: NoteCheckResponse?) {
                // A null response or null data opens nothing.
                if (result?.data != null) {
                    // Each status passes only when it equals 1, so any other value counts as not
                    // passed, such as 0 or 2. This dialog also receives login=true, which the
                    // nickname dialog does not.
                    if (result.data!!.userStatus != 1) {
                        val intentData = Intent(context, NoteCheckDialog::class.java).apply {
                            putExtra("title", result.data!!.checkConfig?.realTitle)
                            putExtra("btn", result.data!!.checkConfig?.realBtn)
                            putExtra("topicId", topicId)
                            putExtra("type", ZbjStringUtils.parseInt(type))
                            putExtra("login", true)
                        }
                        context.startActivity(intentData)
                    } else if (result.data!!.nicknameStatus != 1) {
                        val intentData = Intent(context, NoteCheckDialog::class.java).apply {
                            putExtra("title", result.data!!.checkConfig?.nickTitle)
                            putExtra("btn", "去修改")
                            putExtra("topicId", topicId)
                            putExtra("type", ZbjStringUtils.parseInt(type))
                        }
                        context.startActivity(intentData)
                    } else if (result.data!!.creatorStatus != 1) {
                        //当前账号暂不支持发布笔记，请联系官方客服
                        ZbjToast.show(context, "当前账号暂不支持发布笔记，请联系官方客服")
                    } else {
                        // Reached only when all three statuses equal 1. type is passed as an Int,
                        // while creationType and strategyMap stay strings.
                        val intentData = Intent(context, NoteMainActivity::class.java).apply {
                            putExtra("topicId", topicId)
                            putExtra("categoryId", categoryId)
                            putExtra("categoryLevel", categoryLevel)
                            putExtra("showName", showName)
                            putExtra("type", ZbjStringUtils.parseInt(type))
                            putExtra("creationType", creationType)
                            putExtra("strategyMap", strategyMap)

                        }
                        context.startActivity(intentData)
                    }
                }
            }

            // A failed request shows nothing to the user.
            override fun onFail(e: TinaException) {

            }
        }).request()
    }

}
