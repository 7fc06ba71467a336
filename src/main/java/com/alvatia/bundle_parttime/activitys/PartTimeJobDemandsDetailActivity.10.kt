package com.alvatia.bundle_parttime.activitys

import android.content.ClipData
import android.content.ClipboardManager
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.utils.DateUtils

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    private fun showPartInc() {
        // Publish modes "8" and "9" skip this whole section, so every field keeps whatever the
        // layout set.
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "8" ||
            getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "9") return
        // Each field falls back to "待完善" when any link in the chain, from detail bean to field, is
        // null.
        findViewById<TextView>(R.id.inc_nameContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.employerName ?: "待完善"
        findViewById<TextView>(R.id.inc_industryContent).text = getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.industryFullNameStr
                ?: "待完善"
        findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
        findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        // This runs only for an explicit false; a null isPersonal leaves scale and post text
        // untouched.
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isPersonal == false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).text =
                    getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.enterpriseScaleStr
                            ?: "待完善"
            findViewById<TextView>(R.id.inc_postContent).text = getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.officeStr
                    ?: "待完善"
        }
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany == false) {
            findViewById<TextView>(R.id.inc_scaleTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_scaleContent).visibility = View.GONE
        }
        // The name rows stay only for an organization or a company; a null check counts as
        // neither.
        if (!(getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isOrganization() == true)
                && !(getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany == true)) {
            findViewById<TextView>(R.id.inc_nameTips).visibility = View.GONE
            findViewById<TextView>(R.id.inc_nameContent).visibility = View.GONE
        }
        // Personal is checked before company, so a record flagged as both shows "个人"; if neither
        // is true it shows "待完善".
        if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isPersonal == true) {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "个人"
        } else if (getRmsDetailVM().detailBean.value?.data?.baseView?.corporateInformation?.isCompany == true) {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "企业"
        } else {
            findViewById<TextView>(R.id.inc_employ_type_info).text = "待完善"
        }
        findViewById<TextView>(R.id.inc_contactTypeContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.allowedContact ?: "待完善"
        findViewById<TextView>(R.id.inc_contactTimeContent).text =
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.contactTimeCustoms
                        ?: "待完善"
    }

    private var timerModifyTickCount: CountDownTimer? = null

    private fun showOrderInc() {
        findViewById<TextView>(R.id.ord_id).text = getRmsDetailVM().detailBean.value?.data?.demandId ?: ""
        findViewById<TextView>(R.id.ord_timeContent).text = DateUtils.getTimeString(ZbjStringUtils.parseLong(getRmsDetailVM().detailBean.value?.data?.baseView?.createTime), DateUtils.formatDateMsg1)
        findViewById<QMUIRoundButton>(R.id.ord_idcopy).setOnClickListener {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // With no demand id an empty string is copied, and the toast is still shown.
            val clipData = ClipData.newPlainText(null, getRmsDetailVM().detailBean.value?.data?.demandId ?: "")
            manager.setPrimaryClip(clipData)
            if (manager.hasPrimaryClip()) {
                val clip = manager.primaryClip!!
                clip.getItemAt(0).text
            }
            ZbjToast.show(this, "内容已复制到剪贴板")
        }
    }

    private fun showCountDownTxt(txt: TextView, countDownMax: Long?) {
        // A null or non-positive duration starts no timer and leaves the view's visibility as it
        // was.
        if (countDownMax == null || countDownMax <= 0L) return
        txt.visibility = View.VISIBLE
        // Ticks do nothing; only onFinish matters, so a countDownMax of 300000 hides the text
        // after five minutes.
        timerModifyTickCount = object : CountDownTimer(countDownMax, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                txt.visibility = View.GONE
            }
        }
        timerModifyTickCount?.start()
    }

}
