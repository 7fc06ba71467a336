package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployTimeRequest
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_parttime.bean.EmployTimeResponse.ChoiceDate
import com.alvatia.bundle_parttime.bean.EmployTimeResponse.Data
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigDataList
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.math.RoundingMode
import java.text.DecimalFormat

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    private var taskConfigData: EditTaskConfigDataList? = null


    private var fileList: List<PublishReqDTOX.File>? = null
    private var dayTimeNum: String? = null
    var employTimeData: Data? = null
    private var currentChoiceDate: ChoiceDate? = null

    /**
     * 是否第一次从详情中过来
     */
    private var firstfromDetailEnter = false

    /**
     * 需求ID
     */
    private var demandIdFromDetail: String? = null
    private var mainTitle: String? = null
    /**
     * 提交任务的EDIT_BASE_DTO数据
     */
    var submitDataBaseDto = PublishReqDTOX.EditBaseDto()

    private fun fromDetailAndFillinData() {
        val dto = PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        // Nothing is filled when the detail data has no edit DTO, and firstfromDetailEnter then
        // stays false.
        if (dto != null) {
            firstfromDetailEnter = true
            findViewById<EditText>(R.id.step_view_1_title).setText(dto.demandTitle)
            findViewById<TextView>(R.id.step_view_1_desc).setText(dto.content)
            findViewById<TextView>(R.id.step_view_1_category_text).setText(dto.baseCategoryName)
            // The description wins over the raw fields. Otherwise duration and unit are joined
            // with no space, so 3 and its unit show as "3" followed by the unit.
            if (!TextUtils.isEmpty(dto.employDurationDesc)) {
                findViewById<TextView>(R.id.step_view_1_employ_time_text).setText(dto.employDurationDesc)
                findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
            }else if(dto.employDuration != null && !TextUtils.isEmpty(dto.employDurationUnit)){
                findViewById<TextView>(R.id.step_view_1_employ_time_text)
                        .setText("${dto.employDuration}${dto.employDurationUnit}")
                findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
            }
            if (!TextUtils.isEmpty(dto.dayAverageTimeDesc)) {
                findViewById<TextView>(R.id.step_view_1_day_time_text).setText(dto.dayAverageTimeDesc)
                findViewById<TextView>(R.id.step_view_1_day_time_text_tips).setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
            }
            if (dto.dayAverageTime != null) {
                dayTimeNum = dto.dayAverageTime.toString()
            }
            if (currentChoiceDate == null) {
                currentChoiceDate = ChoiceDate()
            }
            // The choice is rebuilt from the detail data only when a duration exists. Otherwise an
            // empty ChoiceDate is left in place.
            if (dto.employDuration != null) {
                currentChoiceDate?.id = dto.employDuration.toString()
                currentChoiceDate?.unit = dto.employDurationUnit
                currentChoiceDate?.name = dto.employDurationDesc
                currentChoiceDate?.mark = true
                showEmployRelevanceWidget()
            }
            if (dto.rewardAmount != null) {
                findViewById<EditText>(R.id.step_view_1_price_text).setText(dto.rewardAmount.toString())
            }
            if (dto.price != null) {
                findViewById<TextView>(R.id.tv_total_price).setText(dto.price.toString())
            }
            if (dto.fileList != null) {
                this.fileList = dto.fileList
            }
            // These fields are copied so the prediction check further down can tell whether the
            // category changed.
            submitDataBaseDto.baseCategory1Id = dto.baseCategory1Id
            submitDataBaseDto.baseCategory1Name = dto.baseCategory1Name
            submitDataBaseDto.baseCategory2Id = dto.baseCategory2Id
            submitDataBaseDto.baseCategory2Name = dto.baseCategory2Name
            submitDataBaseDto.baseCategoryId = dto.baseCategoryId
            submitDataBaseDto.baseCategoryName = dto.baseCategoryName
            // Reformats the amount set above with two decimals, rounding half up, then drops a
            // whole-number ".00". For example, 12.345 shows as "12.35", 50 shows as "50", and 12.5
            // stays "12.50".
            if (dto.rewardAmount != null && !TextUtils.isEmpty(dto.rewardAmount.toString())) {
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.HALF_UP
                findViewById<EditText>(R.id.step_view_1_price_text).setText(format.format(dto.rewardAmount).replace(".00", ""))
            }

            val openState = PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.editReqDTO?.openState
            // An openState of 1 skips category prediction. Any other value, or null, predicts only
            // when the category text is blank.
            val isFixUnitBack = openState != null && openState == 1
            if (!isFixUnitBack) {
                val s = findViewById<TextView>(R.id.step_view_1_category_text).text
                if (TextUtils.isEmpty((s.trim()).toString())) {
                    initYc(findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim())
                }
            }

            fetchrealityDayCount()
        }
    }

    fun showMgWord(what: Int, errMsg: String) {
        // Code 1 targets the title error and 2 the description error. Other codes do nothing. This
        // only shows errors and never hides them.
        when (what) {
            1 -> {
                val errorView = findViewById<TextView>(R.id.step_view_1_title_error);
                errorView.visibility = View.VISIBLE
                errorView.text = errMsg
            }
            2 -> {
                val errorView = findViewById<TextView>(R.id.step_view_1_title_des_error);
                errorView.visibility = View.VISIBLE
                errorView.text = errMsg
            }
            else -> {
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When opened with a demand ID, Back closes every activity and returns false, so the event
        // is not consumed.
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
            return false
        }
        return super.onKeyDown(keyCode, event);
    }


    private fun getSupportFileFormat(ext: String): Boolean {
        // Only names ending in the lowercase ".flac" are rejected. The check is case-sensitive.
        return !ext.endsWith(".flac")
    }

    public fun saveDraftStepComponent() {
        // Fields are gathered before saving so the draft carries the current input. Context and
        // submitData must be non-null, or the `!!` throws.
        fetchFillData(false)
        PartTimeJobBaseActivity.submitData?.header?.markCheck = 2
        saveDraftReal(getMContext()!!, PartTimeJobBaseActivity.submitData!!, object : PartTimeJobBaseActivity.SaveDraftCallBack {
            override fun saveCallBack() {
            }
        })
    }

    /**
     * The callback runs on failure, or on success with at least one prediction. It never runs for
     * directional invites or for an empty or null result.
     */
    private fun initYc(tempTitle: String, tempContent: String, callBack: () -> Unit = {}) {
        if (PartTimeJobBaseActivity.isDirectionalInvite) {
            return
        }
        Tina.build()
                .call(PredicCategoryRequest().apply {
                    demandTitle = tempTitle
                    content = tempContent
                    publishType = 2
                })
                .callBack(object : TinaSingleCallBack<PredicCategoryResponse>() {
                    override fun onSuccess(response: PredicCategoryResponse) {
                        response.let {
                            // Only the first prediction is used. Its category fields replace those
                            // in submitDataBaseDto.
                            if (it.data != null && it.data!!.size > 0) {
                                // A predicted category that differs from the one copied from the
                                // detail data clears categoryKill. An unchanged category keeps it.
                                if (submitDataBaseDto.baseCategoryId != response.data!![0]!!.baseCategoryId) {
                                    PartTimeJobBaseActivity.publishAllText?.editDetailDto?.categoryKill = ""
                                }
                                findViewById<TextView>(R.id.step_view_1_category_text).text = response.data!![0]!!.baseCategoryName
                                submitDataBaseDto.baseCategory1Id = response.data!![0]!!.baseCategory1Id
                                submitDataBaseDto.baseCategory1Name = response.data!![0]!!.baseCategory1Name
                                submitDataBaseDto.baseCategory2Id = response.data!![0]!!.baseCategory2Id
                                submitDataBaseDto.baseCategory2Name = response.data!![0]!!.baseCategory2Name
                                submitDataBaseDto.baseCategoryId = response.data!![0]!!.baseCategoryId
                                submitDataBaseDto.baseCategoryName = response.data!![0]!!.baseCategoryName
                                callBack()
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        callBack()
                    }
                }).request()
    }

    public fun fetchEmployTime() {
        Tina.build()
                .call(EmployTimeRequest())
                .callBack(object : TinaSingleCallBack<EmployTimeResponse>() {
                    override fun onSuccess(response: EmployTimeResponse) {
                        if (response.data != null) {
                            employTimeData = response.data
                            // The remind text comes only from the first settlement, with a fixed
                            // fallback when its explain is null. With no settlements the label is
                            // left unchanged.
                            if (employTimeData?.settlements != null && employTimeData!!.settlements!!.size > 0) {
                                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements?.get(0)?.explain ?: "\u62a5\u916c\u91d1\u989d\u8ba1\u7b97\u89c4\u5219\uff1a\u62a5\u916c\u91d1\u989d\u2248\u65f6\u85aa * \u65e5\u5747\u5de5\u65f6 * \u5b9e\u9645\u5de5\u4f5c\u65f6\u957f\uff1b\u5177\u4f53\u4ef7\u683c\u6c9f\u901a\u4e2d\u53ef\u534f\u5546"
                            }
                        }
                    }

                    // Failures are ignored, and employTimeData keeps its previous value.
                    override fun onFail(e: TinaException) {
                    }
                }).request()
    }

    /**
     * Items from every group of the matching type are merged in order. mainTitle ends up as the
     * title of the last matching group. Returns an empty list when no config is loaded.
     */
    private fun getEditTaskConfigItemList(typeKey: String): MutableList<EditTaskConfigItem> {
        val list = mutableListOf<EditTaskConfigItem>()
        if (taskConfigData != null) {
            val configDataList = taskConfigData!!.list
            if (configDataList != null)
                for (editTaskConfigEditTaskConfig in configDataList) {
                    editTaskConfigEditTaskConfig?.let {
                        it.type?.let { type ->
                            if (type == typeKey) {
                                mainTitle = it.mainTitle
                                val items = it.items
                                items?.forEach {
                                    list.add(it)
                                }
                            }
                        }
                    }
                }
        }
        return list
    }

    private fun getInfoList(typeKey: String): List<String> {
        val list = mutableListOf<String>()
        if (taskConfigData != null) {
            val configDataList = taskConfigData!!.list
            configDataList?.forEach {
                if (it.type.equals(typeKey)) {
                    mainTitle = it.mainTitle
                    val items = it.items
                    items?.forEach {
                        // A null itemName throws here instead of being skipped.
                        list.add(it.itemName!!)
                    }
                }
            }
        }
        return list
    }

    private fun getChoiceItemTypeId(typeKey: String, strContent: String): Int {
        // Stays 0 when nothing matches or itemId is null. When several items share the name, the
        // last one wins.
        var id = 0
        if (taskConfigData != null) {
            val configDataList = taskConfigData!!.list
            configDataList?.forEach {
                if (it.type.equals(typeKey)) {
                    val items = it.items
                    items?.forEach {
                        if (it.itemName.equals(strContent)) {
                            id = it.itemId?.toInt() ?: 0
                        }
                    }
                }
            }
        }
        return id
    }


}
