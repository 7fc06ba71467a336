/*
 * Shows a retention dialog whose text, button label, heading and tag chips come from a JSON config
 * string, falling back to a built-in HTML message. onCreate inflates the layout, then initView
 * parses the config with Gson into ConfingBean and fills the views, and setListener wires the
 * close area and the publish button. Both clicks log a retentionAlertA event before acting, and
 * dismissal is guarded by isFinishing.
 */
package com.alvatia.bundle_drainage.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.ShowUtils

class NoPredictCategoryDialog(val mContext: Context,var config : String) : Dialog(mContext, R.style.UniversalDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_nopredict_categroy)
        initView()
        setListener()
    }

    private fun initView() {
        // Default message in HTML; the part inside em is highlighted below, and any non-empty desc
        // from config replaces it entirely.
        var tvContent:String = "亲爱的用户~<br />你在这里停留很久了<br />留下任务，我们将竭诚为你<em>匹配优质服务商</em>"
        if (!TextUtils.isEmpty(config)) {
            // An empty config skips all parsing and keeps the defaults; malformed JSON makes Gson
            // throw JsonSyntaxException here.
            val confingBean: ConfingBean = Gson().fromJson(config, ConfingBean::class.java)
            if (!confingBean.desc.isNullOrEmpty()) {
                tvContent = confingBean.desc!!
            }
            if (!confingBean.btnTxt.isNullOrEmpty()) {
                findViewById<TextView>(R.id.goPubDemand).text = confingBean.btnTxt
            }
            if(!confingBean.title.isNullOrEmpty() || !confingBean.subTitle.isNullOrEmpty()){
                // Title and subtitle are joined with a newline when both are set; with title "A"
                // and no subtitle the view shows "A", with only subtitle "B" it shows "B".
                findViewById<TextView>(R.id.subTitle).text = if (!confingBean.title.isNullOrEmpty()) confingBean.title + (if (confingBean.subTitle.isNullOrEmpty()) "" else "\n" + confingBean.subTitle) else "${confingBean.subTitle}"
            }
            // A non-empty list clears old children and adds one inflated round button per tag; an
            // empty or missing list hides the layout.
            confingBean.tags?.let {
                if(it.size>0){
                    findViewById<QMUIFloatLayout>(R.id.tagsLayout).visibility  = View.VISIBLE
                    findViewById<QMUIFloatLayout>(R.id.tagsLayout).removeAllViews()
                    for(tag in it){
                        val rl = View.inflate(mContext, R.layout.dialg_nopredict_tages, null) as QMUIRoundButton
                        rl.setText(tag)
                        findViewById<QMUIFloatLayout>(R.id.tagsLayout).addView(rl)
                    }
                }else{
                    findViewById<QMUIFloatLayout>(R.id.tagsLayout).visibility  = View.GONE
                }
            }
                ?: run {
                    findViewById<QMUIFloatLayout>(R.id.tagsLayout).visibility  = View.GONE
                }
        }
        // The second test keeps the substring range valid: the last closing tag must start no
        // earlier than the first character after the opening tag, so "<em></em>" passes with an
        // empty range.
        if(tvContent.contains("<em>") && tvContent.lastIndexOf("</em>") >= tvContent.indexOf("<em>")+4){
            // Highlight the text between <em> and </em>
            val substring = tvContent.subSequence(tvContent.indexOf("<em>")+4,tvContent.lastIndexOf("</em>"))
            if(!TextUtils.isEmpty(substring)){
                // Tags are stripped to plain text first, then ShowUtils.getHighLightFont gets the
                // em content and colour #FF6900; empty em content instead falls back to plain HTML
                // rendering.
                val text = Html.fromHtml(tvContent).toString()
                findViewById<TextView>(R.id.tvContent).text = ShowUtils.getHighLightFont(text,substring.toString(),"#FF6900")
            }else{
                findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(tvContent)
            }
        }else{
            findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(tvContent)
        }
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rlLoadingContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("retentionAlertA","close"))
            if (!isFinishing()) {
                dismiss()
            }

        }
        // Without a cached user, publishing waits for the login dialog and runs only if login
        // succeeds; the dialog is dismissed as soon as either path starts, not after login
        // completes.
        findViewById<TextView>(R.id.goPubDemand)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("retentionAlertA","sendDemand"))
            if(UserCache.getInstance().user == null)
                DemandLoginDialogUtil.showDemandLoginDialog(mContext, { isLogin ->
                    if (isLogin) {
                        DemandPublishModeUtil().getRequestPublishVsersion(
                            mContext,
                            "APP_DEMAND_A_RETENTION",
                            1
                        )
                    }
                })
            else
                DemandPublishModeUtil().getRequestPublishVsersion(mContext,"APP_DEMAND_A_RETENTION",1)
            if (!isFinishing()) {
                dismiss()
            }
        }
    }

    /**
     * Activity contexts report their own finishing state; any other context counts as not
     * finishing, so dismiss still runs.
     */
    private fun isFinishing(): Boolean {
        return if (mContext is Activity) {
            mContext.isFinishing
        } else if (mContext is Fragment) {
                    mContext.requireActivity().isFinishing
        }else{
            false
        }

    }

    /**
     * Gson fills these by matching JSON keys to field names; all fields are nullable, so absent
     * keys leave them null.
     */
    class ConfingBean {
        var title: String? = null
        var subTitle: String? = null
        var btnTxt: String? = null
        var desc: String? = null
        var tags: MutableList<String>? = null
    }
}
