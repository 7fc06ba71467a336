/*
 * Shows a dialog that the user can't cancel, asking for consent to login agreements, with each
 * agreement title in the body text linked to an in-app viewer. showDialog inflates the layout and
 * stores the resources and text view. It then fills the text with either the one-tap login
 * wording, chosen by the phone's mobile operator code, or the code-login wording. setLongText
 * wraps each agreement title in a LongTextClick span plus a color span, and a tap calls back into
 * this class's onClick, which starts AgreementActivity with that title's URL. Role 2 changes the
 * OK button background and the title color.
 */
package com.alvatia.widget

import android.app.Dialog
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
import android.view.View
import android.view.Window
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.sdk.login.activity.AgreementActivity
import com.telnoren.sdk.login.activity.AgreementPubView
import com.telnoren.sdk.login.activity.LongTextViewClickListener
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.config.Settings

class XieyiDemandAgreeDialog(private var context: Context, val role: Int) : LongTextViewClickListener {
    /**
     * Both are set by showDialog. bingSMSContent, bingContentOnkey and setLongText read them, so
     * calling those before showDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var tvContent: TextView
    private lateinit var res: Resources

    fun showDialog(okClickListener: View.OnClickListener?, type: Int) {
        res = context.getResources()
        val contentView = View.inflate(context, R.layout.dialog_demand_xieyi_agree, null)

        val dialog = Dialog(context, R.style.dialog)
        // The back key won't close the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false)
        val button_clean_cancel = contentView.findViewById<View>(R.id.dialog_clean_cancel) as TextView
        val button_clean_ok = contentView.findViewById<View>(R.id.dialog_clean_ok) as TextView
        // Role 2 gets a different OK button background, and setLongText uses the same test to pick
        // the title color.
        if(role==2) {
            button_clean_ok.setBackgroundResource(R.drawable.shape_bg_2d68ea_20dp)
        }
        tvContent = contentView.findViewById(com.telnoren.parttime.R.id.tvContent) as TextView
        // Type 0 picks the operator-specific one-tap wording; 1 and any other value fall back to
        // the code-login wording.
        when (type) {
            0 -> bingContentOnkey()
            1 -> bingSMSContent()
            else -> bingSMSContent()
        }
        button_clean_cancel.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        val window: Window? = dialog.window
        // The caller's listener runs first, with a null view, and then the dialog closes.
        // Exceptions are swallowed, so a listener that throws leaves the dialog open.
        button_clean_ok.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        // requestFeature has to run before setContentView, otherwise the platform throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(contentView)
        // This is read after setContentView, which gives the view its layout params. The width is
        // BaseApplication.WIDTH less 90dp in pixels: with WIDTH 1080 at density 3 that is 1080 -
        // 270 = 810.
        val layoutParams3 = contentView.getLayoutParams()
        layoutParams3.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * 验证码登录协议
     */
    fun bingSMSContent() {
        val string =res.getString(R.string.lib_login_sdk_fast_login_tip_login)
        tvContent.setText(setLongText(string))
    }

    /**
     * 一键登录协议，按运营商显示对应条款
     */
    fun bingContentOnkey() {
        val prodiverName = Settings.getPhoneYYS();
        var agreement3 = ""
        var string = ""
        var titile3 = ""
        // An unrecognised operator gets the code-login text with the two platform agreements.
        when (prodiverName) {
            "CMCC" -> {
                agreement3 = AgreementPubView.AGREEMENT_CM
                string =res.getString(R.string.lib_login_sdk_onekey_login_tip_cm)
                titile3 = "《中国移动认证服务条款》"
            }
            "CUCC" -> {
                agreement3 = AgreementPubView.AGREEMENT_CU
                string =res.getString(R.string.lib_login_sdk_onekey_login_tip_cu)
                titile3 = "《联通统一认证服务条款》"
            }
            "CTCC" -> {
                agreement3 = AgreementPubView.AGREEMENT_CT
                string =res.getString(R.string.lib_login_sdk_onekey_login_tip_ct)
                titile3 = "《天翼账号服务与隐私协议》"
            }
            else -> {
                bingSMSContent()
                return
            }
        }

        tvContent.setText(setLongText(string, agreement3, titile3))
    }

    /**
     *  为协议标题添加可点击的链接
     */
    private fun setLongText(content: String, agreement3: String, title3: String): SpannableString {
        // url and title are parallel arrays: title i is linked to url i, and the third pair is the
        // operator's terms.
        val url = arrayOf(AgreementPubView.AGREEMENT_1, AgreementPubView.AGREEMENT_2, agreement3)
        val string =res.getString(R.string.lib_login_sdk_fast_login_agreement_1)
        val string2 =res.getString(R.string.lib_login_sdk_fast_login_agreement_2)
        val title = arrayOf(string, string2, title3)
        val spannableString = SpannableString(content)
        for (i in 0 until title.size) {
            // Only the first occurrence of each title is linked; a title missing from content
            // is skipped, since indexOf returns -1 and setSpan rejects the range.
            val start = content.indexOf(title[i])
            if (start < 0) continue
            val end = start + title[i].length
            spannableString.setSpan(LongTextClick(context, this, url[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(role==2) {
                spannableString.setSpan(ForegroundColorSpan(res.getColor(R.color._2D68EA)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                spannableString.setSpan(ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // These settings are needed for taps on a ClickableSpan to reach LongTextClick. The
        // transparent highlight hides the pressed-link background, and the changes stay on
        // tvContent after the call.
        tvContent.setHighlightColor(Color.TRANSPARENT)
        tvContent.setClickable(true)
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        return spannableString
    }

    /**
     *  为协议标题添加可点击的链接
     */
    private fun setLongText(content: String): SpannableString {
        // This works like the three-title version but links only the two platform agreements used
        // by the code-login text.
        val url = arrayOf(AgreementPubView.AGREEMENT_1, AgreementPubView.AGREEMENT_2)
        val string =res.getString(R.string.lib_login_sdk_fast_login_agreement_1)
        val string2 =res.getString(R.string.lib_login_sdk_fast_login_agreement_2)
        val title = arrayOf(string, string2)
        val spannableString = SpannableString(content)
        for (i in 0 until title.size) {
            val start = content.indexOf(title[i])
            val end = start + title[i].length
            spannableString.setSpan(LongTextClick(context, this, url[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(role==2) {
                spannableString.setSpan(ForegroundColorSpan(res.getColor(R.color._2D68EA)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                spannableString.setSpan(ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tvContent.setHighlightColor(Color.TRANSPARENT)
        tvContent.setClickable(true)
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        return spannableString
    }

    /**
     * A null or empty URL is ignored; otherwise AgreementActivity opens with the URL under the
     * agreementUrl extra.
     */
    override fun onClick(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val bundle = Bundle()
            bundle.putString("agreementUrl", url)
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 协议点击监听
     */
    class LongTextClick(private val context: Context, private val clickListener: LongTextViewClickListener, private val url: String) : ClickableSpan(), View.OnClickListener {

        /**
         * LinkMovementMethod calls this when the span is tapped. It forwards only the stored URL,
         * not the view.
         */
        override fun onClick(v: View) {
            clickListener.onClick(url)
        }

        /**
         * Applies the default ClickableSpan styling, then draws the link text in the 333333 color
         * resource without an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333))//文本颜色
            ds.isUnderlineText = false//是否显示下划线
        }
    }
}
