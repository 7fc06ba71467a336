/*
 * Lets the user view and edit another contact's nickname, address and remark. onCreate reads
 * openId and userId from the intent extras. If either is missing it closes at once; otherwise it
 * wires the back and save buttons and starts a Tina request that loads the stored values into the
 * three EditTexts. Loading is keyed by openId plus the current IM user id from the TUIKit config,
 * while saving is keyed by userId, so both extras are needed. Outcomes are reported only as
 * toasts, and the screen stays open after a save.
 */
package com.alvatia.bundle_im

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMEditContactRequest
import com.alvatia.bundle_im.model.IMGetContactInfoRequest
import com.alvatia.bundle_im.model.IMGetContactInfoResponse

class IMEditInfoActivity : BaseActivity() {

    /**
     * openId is used only to load the contact and userId only to save it; both are non-empty once
     * onCreate gets past its check.
     */
    private var openId: String? = null
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_editinfo)
        val bundle = intent.extras

        openId = bundle?.getString("openId")
        userId = bundle?.getString("userId")

        // TextUtils.isEmpty treats null and an empty string alike, so either case finishes the
        // activity before any view is wired or any request is sent.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(userId)) {
            finish()
        } else {
            initView()
            initData()
        }
    }
    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { saveInfo() }
    }

    /**
     * Sends the boxes exactly as they are, with no validation, including empty strings and the "无"
     * text that initData puts in for null fields.
     */
    private fun saveInfo() {
        val nick = findViewById<EditText>(R.id.et_nick).text.toString()
        val address = findViewById<EditText>(R.id.et_address).text.toString()
        val other = findViewById<EditText>(R.id.et_other).text.toString()

        Tina.build()
            .call(IMEditContactRequest().apply {
                toUserId = this@IMEditInfoActivity.userId
                tNickName = nick
                tAddress = address
                tRemark = other
            })
            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                override fun onSuccess(response: IMBooleanResponse?) {
                    // Comparing with true means a null response or null data counts as not saved,
                    // and no toast appears.
                    if (response?.data == true) {
                        ZbjToast.show(this@IMEditInfoActivity, "保存成功")
                    }
                }

                // An empty or null error message is dropped without any toast.
                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@IMEditInfoActivity, exception.errorMsg)
                    }
                }

            })
            .request()
    }

    private fun initData() {
        Tina.build()
            .call(IMGetContactInfoRequest().apply {
                // fromOpenId is the signed-in IM user from the TUIKit general config, and toOpenId
                // is the contact being edited.
                fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                toOpenId = this@IMEditInfoActivity.openId
            })
            .callBack(object : TinaSingleCallBack<IMGetContactInfoResponse> {
                override fun onSuccess(response: IMGetContactInfoResponse?) {
                    // Null data leaves all three boxes untouched, while each individual null field
                    // is shown as "无".
                    if (response?.data != null) {
                        findViewById<EditText>(R.id.et_nick).setText(response.data?.nickName ?: "无")
                        findViewById<EditText>(R.id.et_address).setText(response.data?.address ?: "无")
                        findViewById<EditText>(R.id.et_other).setText(response.data?.remark ?: "无")
                    }
                }

                override fun onFail(exception: TinaException) {
                    // Without the stored values, saving would overwrite them with empty boxes.
                    findViewById<TextView>(R.id.tv_ok).isEnabled = false
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@IMEditInfoActivity, exception.errorMsg)
                    }
                }

            })
            .request()
    }
}
