/*
 * Lets the user edit and submit a personal summary text. On open, the editor is filled from a
 * locally saved draft, falling back to the cached user's latest summary. Submitting needs at least
 * 4 characters; on success the cached user's summary state is set to 0 and the activity closes
 * with RESULT_OK. Any non-empty text left in the editor is saved as the draft when the activity is
 * destroyed.
 */
package com.alvatia.bundle_basic.user.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.android.hydra.doraemon.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.UserCenterSummaryRequest
import com.alvatia.config.Settings
import com.alvatia.utils.StatusBarHelper

/**
 *
 * 个人说明
 */
class PersonalDataActivity : BaseActivity() {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(com.telnoren.lite.R.layout.activity_person_data_layout)


        findViewById<ImageView>(com.telnoren.lite.R.id.back).onClick {
            onBackPressed()
        }
        // A saved draft takes precedence; the cached user's latest summary is used only when the
        // draft is empty.
        var content = Settings.getPersonData()
        val user = UserCache.getInstance().user
        if (ZbjStringUtils.isEmpty(content)) {
            content = user.summaryLatest
        }
        // This guard also protects setSelection, which puts the cursor after the last character,
        // e.g. at index 10 for a 10-character text.
        if (!TextUtils.isEmpty(content)) {
            findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).setText(content)
            findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).setSelection(content.length)
        }
        findViewById<TextView>(com.telnoren.lite.R.id.person_data_submit).onClick {
            submitData()
        }


    }

    private fun submitData() {
        // Length counts the characters of the editable text, so "abc" (3) is rejected with a tip
        // and "abcd" (4) passes; no request is sent on rejection.
        if (findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).getText() != null && findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit)
                .getText().length < 4
        ) {
            showTip("请输入4个字以上")
            return
        }
        val request = UserCenterSummaryRequest()
        request.selfInfo = findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).getText().toString()
        // showLoading and hideLoading are bound to the request's start and end callbacks, so the
        // loading indicator covers the whole call.
        Tina.build().startCallBack { showLoading() }.endCallBack { hideLoading() }
            .call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    setResult(Activity.RESULT_OK)
                    showTip("提交成功")
                    // Writing the updated user object back keeps other readers of UserCache in
                    // step with the new summary state.
                    val user = UserCache.getInstance().getUser()
                    user.setSummaryState(0)
                    UserCache.getInstance().setUser(user)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // On failure the activity stays open with the text still editable; only the
                // returned error message is shown.
                override fun onFail(e: TinaException) {
                    showTip(e.errorMsg)
                }
            }).request()
    }


    /**
     * This also runs after a successful submit, so the submitted text is kept as the draft as
     * well.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).text != null && findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit)
                .text.length > 0
        ) {
            Settings.savePersonData(findViewById<EditText>(com.telnoren.lite.R.id.person_data_edit).text.toString())
        }


    }
}
