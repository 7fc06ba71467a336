/*
 * Text view that shows an agreement prompt loaded from a string resource and turns a fixed marked
 * phrase inside it into a colored, tappable span. Callers set the text through bingContent, which
 * builds the spans and turns on link handling. Tapping the span calls back into this view, which
 * opens AgreementActivity with the link under the key agreementUrl.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.telnoren.lite.R
import com.telnoren.sdk.login.activity.AgreementActivity
import com.telnoren.sdk.login.activity.LongTextViewClickListener

class TenderAgreementView :AppCompatTextView, LongTextViewClickListener {
    /**
     * Every constructor sets this through initView, so bingContent can read resources.
     */
    private var res:Resources?=null
    private var contentStr:String?=null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    private fun initView(context: Context) {
        res = context.resources

    }


    fun bingContent(link:String?){
        contentStr = res!!.getString(R.string.publish_demand_render)
        setText(setLongText(contentStr!!,link))
    }

    /**
     * The content must contain each marked phrase: indexOf returns -1 otherwise, and the span
     * range starts below zero.
     */
    private fun setLongText(content: String,link:String?): SpannableString {
        val markStrs = arrayOf("《猪八戒雇主增值服务协议》")//需要添加的字串，数量可自己定义
        val ss = SpannableString(content)
        for (i in markStrs.indices) {
            val start = content.indexOf(markStrs[i])
            val end = start + markStrs[i].length
            // When link is null, no click span is built and null is passed in its place. The color
            // span below is still applied.
            ss.setSpan(link?.let { LongTextClick(this, it) }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//添加点击事件
            ss.setSpan(ForegroundColorSpan(res!!.getColor(R.color.lib_login_sdk_FF6900)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//添加颜色
        }
        // The transparent highlight hides the press background. LinkMovementMethod is what routes
        // taps to a ClickableSpan.
        highlightColor = Color.TRANSPARENT
        isClickable = true
        movementMethod = LinkMovementMethod.getInstance()
        return ss
    }

    override fun onClick(url: String?) {
        // Null or empty URLs are ignored, so nothing opens.
        if (!TextUtils.isEmpty(url)) {
            val bundle = Bundle()
            bundle.putString("agreementUrl", url)
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    /**
     * 协议长文本点击需要跳转到对应的协议页面
     */

    inner class LongTextClick(private val clickListener: LongTextViewClickListener, private val url: String) : ClickableSpan(), View.OnClickListener {

        /**
         * One method meets both ClickableSpan and View.OnClickListener and forwards the stored URL
         * to the outer view's onClick.
         */
        override fun onClick(v: View) {
            clickListener.onClick(url)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //对文字颜色进行调整--实现对界面所有长文本颜色统一于上方的textView颜色一致（此处可根据自己的需求进行修改）
            ds.color = context.resources.getColor(R.color.lib_login_sdk_333333)
            // These lines run after the superclass applies link styling, so the color and
            // underline set here replace it.
            ds.isUnderlineText = false   //去掉下划线
        }
    }

    companion object{
        var AGREEMENT_1 = "https://rules.example/ruleshow-0?pid=715&categoryId=278"
    }

}
