package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOXText
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Step-one form screen. It gathers the job fields into submitDataBaseDto and submitDataEmployerDto
 * and attaches them to submitData's editReqDTO.
 */
class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {

    private var submitDataBaseDto = PublishReqDTOX.EditBaseDto()
    private var submitDataEmployerDto = PublishReqDTOX.EditEmployerDto()
    private var fileList: List<PublishReqDTOX.File>? = null
    private var dayTimeNum: String? = null
    private var currentChoiceDate: EmployTimeResponse.ChoiceDate? = null
    private var choiceWorkTime: List<Int>? = null
    private var topSelectedId: String? = null

    //判断填没填
    private fun isFillRight(): Boolean {
        // Fields are checked top to bottom and the first failure wins. That field's tip turns red,
        // a toast is shown and false is returned. Fields after it keep whatever tip colour they
        // had before.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_title).text)) {
            findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您输入需求标题")
            return false
        } else {
            findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_desc).text)) {
            findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您输入需求描述")
            return false
        } else {
            // At least 10 characters are required. A short description returns here before its tip
            // colour is reset.
            if (findViewById<TextView>(R.id.step_view_1_desc).text.length < 10) {
                ZbjToast.show(mContext, "任务描述至少10个字")
                return false
            }
            findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_category_text).text)) {
            findViewById<TextView>(R.id.step_view_1_category_text_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您选择人才类型")
            return false
        } else {
            findViewById<TextView>(R.id.step_view_1_category_text_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text)) {
            findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请输入时薪 ")
            return false
        } else {
            // The hourly rate must be at least 20. On failure the tip colour is left unchanged.
            if (findViewById<EditText>(R.id.step_view_1_price_text).text.toString().trim().toInt() < 20) {
                ZbjToast.show(mContext, "时薪金额不可小于20元")
                return false
            }
            findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_employ_time_text).text)) {
            findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请选择雇佣时长")
            return false
        } else {
            findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text)) {
            findViewById<TextView>(R.id.step_view_1_day_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请选择日均工时")
            return false
        } else {
            findViewById<TextView>(R.id.step_view_1_day_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        // "1" requires an industry, "2" a company name and "3" both. A null or any other id skips
        // these checks.
        topSelectedId?.let {
            if (it == "1") {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_industry_title_text).text.toString())) {
                    ZbjToast.show(mContext, "请选择所属行业")
                    return false
                }
            } else if (topSelectedId == "2") {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_cover_company_name).text.toString())) {
                    ZbjToast.show(mContext, "请输入企业名称")
                    return false
                }
            } else if (topSelectedId == "3") {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_industry_title_text).text.toString())) {
                    ZbjToast.show(mContext, "请选择所属行业")
                    return false
                }
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_cover_company_name).text.toString())) {
                    ZbjToast.show(mContext, "请输入企业名称")
                    return false
                }
            }
        }
        return true
    }

    //是否填了部分内容
    private fun isFillPart(): Boolean {
        // True when any of title, description, category or price has text. Employ time and daily
        // hours are not counted.
        return !(TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_title).text) && TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_desc).text) && TextUtils.isEmpty(
            findViewById<TextView>(R.id.step_view_1_category_text).text
        ) && TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text))
    }


    private fun fetchFillData(isSaveNative: Boolean) {
        // 需求模式
        submitDataBaseDto.publishMode = 5
        // 工价类型
        submitDataBaseDto.priceType = 1
        // 如果是定向雇佣 则为邀请模式
        if (isDirectionalInvite()) {
            // This must run after the default of 5 is set, so that directional invites end up as
            // mode 7.
            submitDataBaseDto.publishMode = 7
        }
        // 标题
        submitDataBaseDto.demandTitle = findViewById<EditText>(R.id.step_view_1_title).text.toString()
        // 需求描述
        submitDataBaseDto.content = findViewById<TextView>(R.id.step_view_1_desc).text.toString()

        // 视频图片
        if (fileList != null) {
            // An empty list is sent as null, not as an empty list.
            if (fileList!!.size > 0) {
                submitDataBaseDto.fileList = fileList as MutableList<PublishReqDTOX.File>?
            } else {
                submitDataBaseDto.fileList = null
            }
        } else {
            submitDataBaseDto.fileList = null
        }

        // 需求金额 => 用户输入的时薪
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text)) {
            // The price text goes straight into BigDecimal. An empty field becomes 0.
            submitDataBaseDto.rewardAmount = BigDecimal(findViewById<EditText>(R.id.step_view_1_price_text).text.toString())
        } else {
            submitDataBaseDto.rewardAmount = BigDecimal("0")
        }
        // 预计总金额
        val expectTotalPrice = findViewById<TextView>(R.id.tv_total_price).text.toString()
        if (!TextUtils.isEmpty(expectTotalPrice) && expectTotalPrice.isNotEmpty()) {
            // This is the bare number shown in tv_total_price. The text copy adds "元" for display,
            // so that copy is not reused here.
            submitDataBaseDto.price = BigDecimal(expectTotalPrice)
        } else {
            submitDataBaseDto.price = BigDecimal("0")
        }
        // 结算方式
        submitDataBaseDto.settleManner = 1
        // Unit is always "元/时".
        val unit = "元/时"
        if (!TextUtils.isEmpty(unit)) {
            submitDataBaseDto.unit = unit
        } else {
            submitDataBaseDto.unit = null
        }
        // 日均工时
        if (!TextUtils.isEmpty(dayTimeNum)) {
            // submitDataBaseDto lives across calls. When dayTimeNum is empty, the value from an
            // earlier call is kept, and the same holds for the description and the employ duration
            // below.
            submitDataBaseDto.dayAverageTime = dayTimeNum!!.toInt()
        }
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString())) {
            submitDataBaseDto.dayAverageTimeDesc = findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString()
        }

        // 雇佣时长  必选
        if (currentChoiceDate != null) {
            // The duration id is parsed as the numeric employDuration. Its unit is sent alongside
            // it.
            submitDataBaseDto.employDuration = currentChoiceDate?.id!!.toInt()
            submitDataBaseDto.employDurationUnit = currentChoiceDate?.unit
            submitDataBaseDto.employDurationDesc = findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString()
        }

        // 合适的工作时间段
        if (choiceWorkTime!!.size > 0) {
            // The same list is cleared and refilled, so repeated calls never pile up duplicate
            // time slots.
            if (submitDataBaseDto.workTime == null) {
                submitDataBaseDto.workTime = ArrayList()
            }
            (submitDataBaseDto.workTime as ArrayList<Int>).clear()
            choiceWorkTime?.let {
                for (timeIndex in it) {
                    (submitDataBaseDto.workTime as ArrayList<Int>).add(timeIndex)
                }
            }
        } else {
            if (submitDataBaseDto.workTime != null) {
                (submitDataBaseDto.workTime as ArrayList<Int>).clear()
            }
        }
        // If any link in this chain is null, nothing is attached. The data then stays only in the
        // field.
        val editReqDTO = submitData?.body?.tradeCoreData?.editReqDTO
        editReqDTO?.editBaseDto = submitDataBaseDto

        // Saving locally also rebuilds the readable text copy.
        if (isSaveNative) {
            fillinditBaseDtoTextE()
        }
    }

    /**
     * Builds a fresh BuyerInfoVo from the employer fields. Then it attaches the employer dto with
     * fixed contact settings and posts ChangeUserFaceEvent.
     */
    private fun fetchStep3FillData() {
        //雇主身份
        submitDataEmployerDto.employerType = topSelectedId?.toInt()
        val buyerInfoVo = BuyerInfoVo()
        if (!TextUtils.isEmpty(submitDataEmployerDto.employerName)) {
            buyerInfoVo.company = submitDataEmployerDto.employerName
            buyerInfoVo.entityCods = submitDataEmployerDto.entityCods
            buyerInfoVo.entityCompanyId = submitDataEmployerDto.entityCompanyId
            buyerInfoVo.companyIndustry = submitDataEmployerDto.companyIndustry
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.industryName)) {
            // The name gates the id. The id is parsed only when a name is present.
            buyerInfoVo.industryId = submitDataEmployerDto.industry!!.toInt()
            buyerInfoVo.industryName = submitDataEmployerDto.industryName!!.toString()
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            buyerInfoVo.industry2Id = submitDataEmployerDto.industry2!!.toInt()
            buyerInfoVo.industry2Name = submitDataEmployerDto.industry2Name
        }
        if (submitDataEmployerDto.employerType != null) {
            buyerInfoVo.identity = submitDataEmployerDto.employerType!!.toInt()
        }
        if (submitDataEmployerDto.enterpriseScale != null) {
            buyerInfoVo.scale = submitDataEmployerDto.enterpriseScale!!
        }
        // setBuyerInfo is called only if at least one employer field is set. With nothing filled
        // in, it is never called.
        if (!TextUtils.isEmpty(submitDataEmployerDto.employerName) || !TextUtils.isEmpty(submitDataEmployerDto.industryName) || !TextUtils.isEmpty(
                submitDataEmployerDto.industry2Name
            ) || submitDataEmployerDto.employerType != null || submitDataEmployerDto.enterpriseScale != null
        ) {
            BuyerInfoUtils.setBuyerInfo(buyerInfoVo)
        }

        // 手机号
        submitDataEmployerDto.mobile = findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text?.toString()?.trim()
        // Contact settings are fixed: allowedContact [0] and contact time "不限".
        submitDataEmployerDto.allowedContact = mutableListOf(0)
        submitDataEmployerDto.contactTimeCustoms = mutableListOf("不限")

        val editReqDTO = submitData?.body?.tradeCoreData?.editReqDTO
        editReqDTO?.editEmployerDto = submitDataEmployerDto

        EventBus.getDefault().post(ChangeUserFaceEvent())
    }

    /**
     * Replaces publishAllText.editBaseDto with a new text-only copy of the form on every call.
     * Values are kept as displayed strings.
     */
    fun fillinditBaseDtoTextE() {
        if (publishAllText?.editBaseDto != null) {
            publishAllText?.editBaseDto = null
        }
        val editBaseDto = PublishReqDTOXText.EditBaseDto()
        // 标题
        editBaseDto.demandTitle = findViewById<EditText>(R.id.step_view_1_title).text.toString()
        // 需求描述
        editBaseDto.content = findViewById<TextView>(R.id.step_view_1_desc).text.toString()
        // 视频图片
        if (fileList != null) {
            if (fileList!!.size > 0) {
                // Files are stored as a JSON string. With no files, fileList stays unset.
                editBaseDto.fileList = Gson().toJson(fileList).toString()
            }
        }
        // 选择的人才类型
        editBaseDto.baseCategoryName = findViewById<TextView>(R.id.step_view_1_category_text).text.toString()
        // 需求金额 => 用户输入的时薪
        editBaseDto.rewardAmount = findViewById<EditText>(R.id.step_view_1_price_text).text.toString()
        //预计总金额
        editBaseDto.rewardTotalPrice = findViewById<TextView>(R.id.tv_total_price).text.toString() + "元"
        // 日均工时
        editBaseDto.dayAverageTimeDesc = findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString()
        // 雇佣时长  必选
        editBaseDto.employDurationDesc = findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString()

        // If publishAllText is null, the copy is built but not stored.
        publishAllText?.editBaseDto = editBaseDto

    }


}
