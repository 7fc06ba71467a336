/*
 * Lets the user write a frequently used phrase and either create it or update an existing one on
 * the server. onCreate builds the top bar and the character counter first, then reads an optional
 * id and content from the intent and prefills the editor. The 完成 button picks addWord when wordId
 * is null and editWord otherwise. Both reject empty text, send the text with the signed-in TUIKit
 * user id, go back on success and show the server's error message on failure.
 */
package com.alvatia.bundle_im

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMAddWordRequest
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMEditWordRequest

/**
 * 添加常用语
 * */
class IMWordAddActivity : BaseActivity() {

    /**
     * Null only when the intent has no extras at all; Bundle.getInt returns 0 for a missing key,
     * so extras without an id still lead to editWord with id 0.
     */
    private var wordId:Int? = null
    private var content:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        setContentView(R.layout.activity_im_word_add)

        initView()

        wordId = intent.extras?.getInt("id")
        content = intent.extras?.getString("content")
        // Setting the text after initView fires the TextWatcher, so the counter shows the
        // prefilled length, for example 12/200 for a 12-character phrase.
        if (!content.isNullOrEmpty()) {
            findViewById<EditText>(R.id.et_word).setText(content)
        }
    }

    private fun initView() {

        findViewById<QMUITopBar>(R.id.topbar).setTitle("添加常用语")
        findViewById<QMUITopBar>(R.id.topbar)
            .addRightTextButton("完成", R.id.tag_first).setOnClickListener {
            // The mode is decided at tap time from wordId, which onCreate has already set.
            if (wordId == null) {
                addWord()
            } else {
                editWord()
            }
        }
        findViewById<QMUITopBar>(R.id.topbar)
            .addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }

        findViewById<EditText>(R.id.et_word).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Only displays the current length against 200; this watcher does not cut longer
                // text. An emptied field shows 0/200.
                findViewById<TextView>(R.id.tv_length).text =
                    "${s?.length}/200"
            }

        })

    }

    /*
    * 添加常用语
    * */
    private fun addWord() {

        // Only a completely empty field is rejected; whitespace-only text passes and is sent.
        if (findViewById<EditText>(R.id.et_word).text.toString().isNullOrEmpty()) {
            ZbjToast.show(this,"常用语不能为空")
            return
        }

        val request = IMAddWordRequest()
        request.imCommonWords = IMAddWordRequest.ImCommonWords().apply {
            this.content = findViewById<EditText>(R.id.et_word).text.toString()
            this.openId = TUIKitConfigs.getConfigs().getGeneralConfig().getUserId()
        }

        Tina.build()
            .call(
                request
            ).callBack(object : TinaSingleCallBack<IMBooleanResponse>{
                override fun onSuccess(t: IMBooleanResponse?) {

                    // Goes back once the server call succeeds, without checking the boolean
                    // carried in the response.
                    onBackPressed()
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(this@IMWordAddActivity,e.errorMsg ?: "")
                }

            }).request()
    }

    /*
    * 编辑常用语
    * */
    private fun editWord() {

        if (findViewById<EditText>(R.id.et_word).text.toString().isNullOrEmpty()) {
            ZbjToast.show(this,"常用语不能为空")
            return
        }

        val request = IMEditWordRequest()
        request.imCommonWords = IMEditWordRequest.ImCommonWords().apply {
            this.content = findViewById<EditText>(R.id.et_word).text.toString()
            // wordId is non-null here because editWord is reached only from the else branch of the
            // button handler.
            this.id = wordId
            this.openId = TUIKitConfigs.getConfigs().getGeneralConfig().getUserId()
        }

        Tina.build()
            .call(
                request
            ).callBack(object : TinaSingleCallBack<IMBooleanResponse>{
                override fun onSuccess(t: IMBooleanResponse?) {

                    onBackPressed()
                }

                override fun onFail(e: TinaException) {
                    ZbjToast.show(this@IMWordAddActivity,e.errorMsg?: "")
                }

            }).request()
    }
}
