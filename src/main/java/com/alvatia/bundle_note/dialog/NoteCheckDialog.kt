/*
 * A prompt screen that reads its title, button text and a login flag from the intent extras. When
 * an extra is missing, it falls back to built-in Chinese text. Tapping l_main closes the screen
 * without taking any action. The button either starts login or opens the name-editing page with a
 * prefilled name. In both cases the screen then finishes itself.
 */
package com.alvatia.bundle_note.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Settings

class NoteCheckDialog : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_note_check)
        val title = intent.extras?.getString("title")
        val btnText = intent.extras?.getString("btn")
        val topicId = intent.extras?.getString("topicId")
        // type and topicId are read here, but the code that follows does not use them.
        val type = intent.extras?.getInt("type", 0)
        // isLogin is a nullable Boolean, so the == true check below treats a missing extras bundle
        // the same as false.
        val isLogin = intent.extras?.getBoolean("login", false)
        findViewById<LinearLayout>(R.id.l_main).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).setText(title ?: "为保障你发布内容的真实性，需进行手机号认证")
        findViewById<QMUIRoundButton>(R.id.qrb_btn).setText(btnText ?: "去认证")
        findViewById<QMUIRoundButton>(R.id.qrb_btn).setOnClickListener(View.OnClickListener {
            if (isLogin == true) {
                LoginMgr().login(this, true)
            } else {
                // The prefilled name comes from the first non-empty source: the stored person
                // name, then nickNameLatest, then brandname. A null brandname becomes an empty
                // String.
                var name: String? = Settings.getPersonName()
                if (ZbjStringUtils.isEmpty(name)) {
                    name = UserCache.getInstance().user.nickNameLatest
                }
                if (name == null || name == "") {
                    name = UserCache.getInstance().user.brandname ?: ""
                }
                LoginSDK.getInstance().theme(R.style.BuyerTheme_Light)
                    .openModifyBrandNamePage(this, name, object : IModifyNameCallBack {
                        // Both callbacks are empty, so the outcome of the name page does not reach
                        // this screen.
                        override fun onModifySuccess(brandName: String) {
                        }

                        override fun onUnModifyExit() {
                        }
                    })
            }
            // Finishing runs straight after either flow is launched rather than from a callback,
            // so this screen is gone before the user comes back.
            this@NoteCheckDialog.finish()
        })
    }
}
