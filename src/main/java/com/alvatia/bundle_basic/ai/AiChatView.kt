/*
 * Streams AI-written text for a demand and shows it as rendered Markdown. setParams stores the
 * inputs. It either starts a stream at once, when there is no message, or shows a choice panel
 * whose buttons start one. Every start goes through startChat, which resets the UI and calls
 * AiChatUtil.getChatStream. Each chunk is appended to resultStr and the whole text is re-rendered
 * to HTML. The view is then updated through a main-looper Handler: what 2 shows new text, and what
 * 1 ends the stream. Ensure passes the result through AiChatUtil.demandUseAiMessage before handing
 * it to the listener.
 */
package com.alvatia.bundle_basic.ai

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class AiChatView : FrameLayout {

    var categoryName: String? = null
    var demandId: String? = null
    var industryId: String? = null
    var message: String? = null
    var aiFlag = 0 //0--根据需求描述生成  1--根据上次结果重新生成
    /**
     * Raw Markdown built up from stream chunks. resetUi clears it, and the first ensure callback
     * overwrites it.
     */
    var resultStr = ""
    /**
     * Full HTML render of resultStr, rebuilt on every chunk. The handler reads this field when it
     * runs, so it may show a newer render than the one current when the message was posted.
     */
    var resultHtml = ""
    /**
     * Text sent as the prompt when aiFlag is 1. It follows resultStr after every chunk, so a retry
     * after cancel uses the partial text.
     */
    var resultLast = ""

    var onAiClickListener: OnAiClickListener? = null
    val parser: Parser = Parser.builder().build()
    val renderer: HtmlRenderer = HtmlRenderer.builder().build()
    /**
     * View changes from stream callbacks are posted here so that they run on the main thread,
     * whatever thread the callback used. What 1 ends the stream, and what 2 shows new text.
     */
    val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            1 -> {
                val tv = findViewById<TextView>(R.id.tv_btn_cancel)
                // The buttons are swapped only while cancel is still showing, so a repeated finish
                // message changes nothing.
                if (tv.isVisible) {
                    findViewById<TextView>(R.id.tv_btn_cancel).isVisible = false
                    findViewById<TextView>(R.id.tv_btn_ensure).isVisible = true
                    findViewById<TextView>(R.id.tv_btn_retry).isVisible = true
                }
                val str = msg.data.getString("str")
                // A null or empty content marks a normal finish, so onError is called only when
                // there is error text.
                if (!str.isNullOrEmpty()) {
                    onAiClickListener?.onError(str.string())
                }
            }

            2 -> {
                val llLoading = findViewById<LinearLayout>(R.id.ll_loading)
                // Only the first chunk switches from loading to the result panel; later chunks
                // find it already hidden.
                if (llLoading.isVisible) {
                    findViewById<LinearLayout>(R.id.ll_select).isVisible = false
                    findViewById<LinearLayout>(R.id.ll_loading).isVisible = false
                    findViewById<LinearLayout>(R.id.ll_result).isVisible = true
                }

                try {
                    Log.d("AiChat", "setText: $resultHtml")
                    // The whole text is replaced from resultHtml each time rather than appended
                    // to.
                    findViewById<TextView>(R.id.tv_result).text = HtmlCompat.fromHtml(resultHtml.string(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    // Scrolls to the text view's bottom so the newest output stays in sight.
                    findViewById<ScrollView>(R.id.scrollview).scrollTo(0, findViewById<TextView>(R.id.tv_result).bottom)

                } catch (e: Exception) {

                }
            }


        }
        true
    }

    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_ai_chat, this)
        //确定
        findViewById<TextView>(R.id.tv_btn_ensure).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ensure", null))
            // The first callback's value replaces both resultStr and resultLast before onEnsure.
            // The second callback still reports the current resultStr.
            AiChatUtil.demandUseAiMessage(demandId, {
                resultStr = it
                resultLast = resultStr
                onAiClickListener?.onEnsure(resultStr)
            }, {
                onAiClickListener?.onEnsure(resultStr)
            })
        }
        //重新生成
        findViewById<TextView>(R.id.tv_btn_retry).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("retry", null))
            onAiClickListener?.onReset()
            // Flag 1 makes startChat send resultLast instead of message.
            aiFlag = 1
            startChat()
        }
        //关闭
        findViewById<ImageView>(R.id.iv_close).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close", null))
            onAiClickListener?.onClose()
            // The listener is told first, and then the running stream is stopped.
            AiChatUtil.stopChat()
        }
        findViewById<TextView>(R.id.tv_close).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close_btn", null))
            onAiClickListener?.onClose()
            AiChatUtil.stopChat()
        }
        //优化表达
        findViewById<TextView>(R.id.tv_start_msg).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("optimize", null))
            aiFlag = 0
            startChat()
        }
        //重写需求
        findViewById<TextView>(R.id.tv_start).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewrite", null))
            // Clearing message means this request sends a null prompt, while tv_start_msg sends
            // the stored message.
            message = null
            aiFlag = 0
            startChat()
        }
        //取消
        findViewById<TextView>(R.id.tv_btn_cancel).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel", null))
            AiChatUtil.stopChat()
        }

        //加载中-旋转动画
        val rotate = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 500
        rotate.repeatMode = Animation.RESTART
        rotate.repeatCount = Animation.INFINITE
        findViewById<ImageView>(R.id.iv_loading).animation = rotate
        findViewById<ImageView>(R.id.iv_loading).startAnimation(rotate)
    }

    /**
     * @param categoryName 需求类目
     * @param demandId 需求id
     * @param message 需求描述
     */
    fun setParams(categoryName: String? = null, demandId: String? = null, message: String? = null,listener: OnAiClickListener):AiChatView {
        this.categoryName = categoryName
        this.demandId = demandId
        this.message = message
        onAiClickListener = listener
        if (message.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_select).isVisible = false
            findViewById<ImageView>(R.id.iv_close).isVisible = true
            findViewById<LinearLayout>(R.id.ll_loading).isVisible = true
            findViewById<LinearLayout>(R.id.ll_result).isVisible = false
            aiFlag = 0
            startChat()
        } else {
            findViewById<LinearLayout>(R.id.ll_select).isVisible = true
            findViewById<ImageView>(R.id.iv_close).isVisible = false
            findViewById<LinearLayout>(R.id.ll_loading).isVisible = false
            findViewById<LinearLayout>(R.id.ll_result).isVisible = false
        }
        return this
    }

    /**
     * Puts the view into the loading state with only cancel offered, and drops the old text so new
     * chunks don't append to it.
     */
    private fun resetUi() {
        resultStr = ""
        resultHtml = ""
        findViewById<TextView>(R.id.tv_result).text = ""
        findViewById<LinearLayout>(R.id.ll_loading).isVisible = true
        findViewById<LinearLayout>(R.id.ll_select).isVisible = false
        findViewById<LinearLayout>(R.id.ll_result).isVisible = false
        findViewById<ImageView>(R.id.iv_close).isVisible = true
        findViewById<TextView>(R.id.tv_btn_cancel).isVisible = true
        findViewById<TextView>(R.id.tv_btn_ensure).isVisible = false
        findViewById<TextView>(R.id.tv_btn_retry).isVisible = false
    }

    /**
     * 开始对话
     */
    private fun startChat() {
        resetUi()

        // The prompt depends on aiFlag: 0 sends message, and 1 sends resultLast.
        AiChatUtil.getChatStream(categoryName, demandId, aiFlag, if (aiFlag == 0) message else resultLast) { isFinished, content ->
            Log.d("AiChat", "callBack: $isFinished ---> $content")
            try {
                if (!isFinished) {
                    // For example, resultStr "Hello" plus content " world" gives "Hello world".
                    // The whole string is re-parsed, so Markdown split across chunks still
                    // renders.
                    val result = StringBuilder(resultStr).append(content).toString()
                    resultStr = result
                    resultHtml = renderer.render(parser.parse(result))
                    mHandler.sendEmptyMessage(2)
                    resultLast = resultStr
                } else {
                    //isFinished   true--请求结束，content非空时为错误信息
                    val message = Message()
                    message.what = 1
                    val data = Bundle()
                    data.putString("str", content)
                    message.data = data
                    // The content travels in the Bundle under key "str", which the handler reads
                    // back for onError.
                    mHandler.sendMessage(message) //向Handler发送消息
                }
            } catch (e: Exception) {

            }

        }
    }


    /**
     * Callbacks to the host: the chosen result, error text from a finished stream, a retry, or a
     * close.
     */
    interface OnAiClickListener {
        fun onEnsure(result: String)
        fun onError(result: String)
        fun onReset()
        fun onClose()
    }


}
