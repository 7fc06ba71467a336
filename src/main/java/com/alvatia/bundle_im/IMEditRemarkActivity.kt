/*
 * Lets the user set a remark (at most 20 characters) and a description (at most 100) for another
 * user identified by the openId extra. onCreate requires both openId and userId extras, although
 * userId is only checked here and never sent. initData loads the existing mark to prefill both
 * boxes. saveInfo checks that both boxes are filled, posts an IMSetMarkRequest and closes the
 * screen when the server confirms. Separately, onResume records a page view and the save button
 * records a click log.
 */
package com.alvatia.bundle_im

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMGetMarkRequest
import com.alvatia.bundle_im.model.IMGetMarkResponse
import com.alvatia.bundle_im.model.IMSetMarkRequest
import com.alvatia.widget.EditTextDeleteView

class IMEditRemarkActivity : BaseActivity() {

    private var openId: String? = null
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_editremark)
        val bundle = intent.extras

        openId = bundle?.getString("openId")
        userId = bundle?.getString("userId")

        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(userId)) {
            finish()
        } else {
            initView()
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen records another page view.
        ZbjClickManager.getInstance().changePageView("IMRemark", LoginSDKUtils.getUserId())
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // The click is logged before saveInfo validates anything, so taps rejected for empty
            // fields are still counted.
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("modifyRemark", null))
            saveInfo()
        }

        findViewById<EditTextDeleteView>(R.id.et_other).addTextChangedListener(object: TextWatcher {
            // Calling setText inside afterTextChanged fires this watcher again, but the second
            // pass sees exactly 20 characters and stops. For example, pasting 25 characters keeps
            // the first 20.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                if (content.length > 20) {
                    findViewById<EditTextDeleteView>(R.id.et_other).setText(content.substring(0, 20))
                    findViewById<EditTextDeleteView>(R.id.et_other).requestFocus()
                    // setText resets the cursor, so this moves it back to the end of the truncated
                    // text.
                    findViewById<EditTextDeleteView>(R.id.et_other).setSelection(findViewById<EditTextDeleteView>(R.id.et_other)?.text!!.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<EditText>(R.id.et_intro).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // Works the same way as the remark limit, with 100 characters: a 130-character
                // paste keeps the first 100, and the re-entered watcher call then stops.
                if (content.length > 100) {
                    findViewById<EditText>(R.id.et_intro).setText(content.substring(0, 100))
                    findViewById<EditText>(R.id.et_intro).requestFocus()
                    findViewById<EditText>(R.id.et_intro).setSelection(findViewById<EditText>(R.id.et_intro)?.text!!.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun saveInfo() {
        // Only emptiness is checked, so text made of spaces passes. The remark is checked first,
        // so when both boxes are empty only the remark prompt appears.
        if (findViewById<EditTextDeleteView>(R.id.et_other).text.isNullOrEmpty()) {
            ZbjToast.show(this, "请输入备注信息")
            return
        }
        if (findViewById<EditText>(R.id.et_intro).text.isNullOrEmpty()) {
            ZbjToast.show(this, "请输入描述信息")
            return
        }
        val other = findViewById<EditTextDeleteView>(R.id.et_other).text.toString()
        val introduce = findViewById<EditText>(R.id.et_intro).text.toString()

        Tina.build()
            .call(IMSetMarkRequest().apply {
                // targetTid is the other user's openId, and tid is the signed-in user's id from
                // the TUIKit config.
                targetTid = openId
                tid = TUIKitConfigs.getConfigs().generalConfig.userId
                remark = other
                description = introduce
            })
            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                // The screen closes only when response.data reports that the save succeeded.
                override fun onSuccess(response: IMBooleanResponse?) {
                    if (response?.data == true) {
                        ZbjToast.show(this@IMEditRemarkActivity, "保存成功")
                        finish()
                    } else {
                        // A null response, null data and false all end up here, and the screen
                        // stays open for another try.
                        ZbjToast.show(this@IMEditRemarkActivity, "保存失败")
                    }
                }

                // Nothing is shown when the error message is empty, and the screen stays open.
                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@IMEditRemarkActivity, exception.errorMsg)
                    }
                }

            })
            .request()
    }

    private fun initData() {
        Tina.build()
            .call(IMGetMarkRequest().apply {
                tid = TUIKitConfigs.getConfigs().generalConfig.userId
                // The request takes a list but carries a single id, and onSuccess reads only the
                // first entry of the reply.
                targetTids = listOf(openId ?: "")
            })
            .callBack(object : TinaSingleCallBack<IMGetMarkResponse> {
                override fun onSuccess(response: IMGetMarkResponse?) {
                    if (response != null && !response.data.isNullOrEmpty()) {
                        // The remark box shows the stored remark if it is non-empty, otherwise
                        // shopName if it is non-empty, otherwise nick. For example, an empty
                        // remark and a null shopName show nick, and a null nick shows "".
                        findViewById<EditTextDeleteView>(R.id.et_other).setText(
                            if (response.data!![0].remark.isNullOrEmpty()) {
                                if (response.data!![0].shopName.isNullOrEmpty()) {
                                    response.data!![0].nick
                                } else {
                                    response.data!![0].shopName
                                }
                            } else {
                                response.data!![0].remark
                            }
                            ?: "")
                        // The description fills the intro box independently of the remark fallback
                        // chain, and a null description becomes "".
                        findViewById<EditText>(R.id.et_intro).setText(response.data!![0].description ?: "")
                    }
                }

                // On failure both boxes stay empty, so the user must type both fields before
                // saveInfo will send anything.
                override fun onFail(exception: TinaException) {

                }

            })
            .request()
    }
}
