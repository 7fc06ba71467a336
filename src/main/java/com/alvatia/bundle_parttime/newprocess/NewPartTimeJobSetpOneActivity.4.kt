package com.alvatia.bundle_parttime.newprocess

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.MoneyEditView
import java.lang.reflect.Type
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    private var submitDataBaseDto : PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    var choiceWorkTime : List<Int>? = null
    private var submitDataEmployerDto : PublishReqDTOX.EditEmployerDto = PublishReqDTOX.EditEmployerDto()

    fun initStep3Data() {
        // A directional invite hides the contact title and reminder, while other modes show them.
        if (isDirectionalInvite) { //定向
            val tvContactTitle : TextView ? = findViewById<TextView?>(R.id.tv_step_view_3_contact_title)
            tvContactTitle?.setVisibility(View.GONE)
            val llRemindInfo : LinearLayout ? = findViewById<LinearLayout?>(R.id.ll_step_view_3_remind_info)
            llRemindInfo?.setVisibility(View.GONE)
        } else {
            val tvContactTitle : TextView ? = findViewById<TextView?>(R.id.tv_step_view_3_contact_title)
            tvContactTitle?.setVisibility(View.VISIBLE)
            val llRemindInfo : LinearLayout ? = findViewById<LinearLayout?>(R.id.ll_step_view_3_remind_info)
            llRemindInfo?.setVisibility(View.VISIBLE)
        }
        // The spacer, contact type and contact time rows are hidden in every mode.
        val viewSpaceThree : View ? = findViewById<View?>(R.id.view_space_three)
        viewSpaceThree?.setVisibility(View.GONE)
        val rlContactType : RelativeLayout ? = findViewById<RelativeLayout?>(R.id.step_view_3_contact_type)
        rlContactType?.setVisibility(View.GONE)
        val rlContactTime : RelativeLayout ? = findViewById<RelativeLayout?>(R.id.step_view_3_contact_time)
        rlContactTime?.setVisibility(View.GONE)
        // The phone comes from the draft's mobile first, then the cached user's mobile, and an
        // empty string if neither is available.
        if (TextUtils.isEmpty(this.submitDataEmployerDto.mobile)) {
            val userInfo : UserInfo ? = UserCache.getInstance().getUser()
            var phone : String ? = null
            if (null != userInfo) {
                phone = userInfo.getMobile()
            }
            if (null == phone) {
                phone = ""
            }
            val tvContactPhone : TextView ? = findViewById<TextView?>(R.id.tv_step_view_3_user_phone)
            tvContactPhone?.setText(phone)
        } else {
            val tvContactPhone : TextView ? = findViewById<TextView?>(R.id.tv_step_view_3_user_phone)
            tvContactPhone?.setText(this.submitDataEmployerDto.mobile)
        }
        getBuyerInfoCollectConfig()
    }
    var currentChoiceDate : EmployTimeResponse.ChoiceDate? = null


    private fun fetchEmployerInfo() {
        val request : PartTimeJobEditTaskConfigRequest = PartTimeJobEditTaskConfigRequest("agilityEmploy")
        Tina.build().call(request).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {

            override fun onSuccess(editTaskConfigResponse: EditTaskConfigResponse) {
                val dataList : EditTaskConfigResponse.EditTaskConfigDataList ? = editTaskConfigResponse.data
                // The config is only applied when the list is present and not empty. Otherwise the
                // current state is kept.
                if (null != dataList && null != dataList.list) {
                    if (!dataList.list!!.isEmpty()) {
                        setTaskConfigData(dataList) // 请求接口中拿到雇主对象
                    }
                }
            }

            override fun onFail(e : TinaException) {
                // On failure the error message is shown as a toast and nothing else changes.
                ZbjToast.show(getMContext(), e.getErrorMsg())
            }
        }).request()
    }

    private fun initSubmitData() {
        val editReqDTO : PublishReqDTOX.EditReqDTO = PublishReqDTOX.EditReqDTO()
        editReqDTO.editType = 1
        submitData?.sellerId = userId?.toLong()
        // The id from the detail screen wins over the one from the modify screen. If neither is
        // given, demandId is null. Long.valueOf throws on text that is not a number.
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            submitData?.demandId = java.lang.Long.valueOf(demandIdFromDetail)
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            submitData?.demandId = java.lang.Long.valueOf(demandIdFromModify)
        } else {
            submitData?.demandId = null
        }
        val headerTarget : PublishReqDTOX? = submitData
        if (null != headerTarget) {
            val header : PublishReqDTOX.Header = PublishReqDTOX.Header()
            // With no sign, the header falls back to "APP_DEMAND_NO_SCENE".
            header.sign = sign ?: "APP_DEMAND_NO_SCENE"
            header.step = 1
            header.unionJson = UnionJsonUtils.getData()
            header.version = "v2"
            headerTarget.header = header
        }
        val bodyTarget : PublishReqDTOX? = submitData
        if (null != bodyTarget) {
            val body : PublishReqDTOX.Body = PublishReqDTOX.Body()
            val tradeCoreData : PublishReqDTOX.TradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = editReqDTO
            tradeCoreData.publishType = 2
            body.tradeCoreData = tradeCoreData
            bodyTarget.body = body
        }
        // Plain edits use publish mode 5, and a directional invite overrides it with 7.
        submitDataBaseDto.publishMode = 5// 编辑
        if (isDirectionalInvite) { //定向
            submitDataBaseDto.publishMode = 7
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(data : PublishReqDTOX.EditBaseDto) {
        // Every registered instance receives this event, so it is only applied when this screen is
        // the container's last activity.
        if (ZbjContainer.getInstance().getLastActivity() is NewPartTimeJobSetpOneActivity) {
            //点击的分类 ID与上次不同 需要清空AI生成任务Kill
            if (submitDataBaseDto.baseCategoryId != data.baseCategoryId) {
                publishAllText?.editDetailDto?.categoryKill = ""
            }
            submitDataBaseDto.baseCategory1Id = data.baseCategory1Id
            submitDataBaseDto.baseCategory1Name = data.baseCategory1Name
            submitDataBaseDto.baseCategory2Id = data.baseCategory2Id
            submitDataBaseDto.baseCategory2Name = data.baseCategory2Name
            submitDataBaseDto.baseCategoryId = data.baseCategoryId
            submitDataBaseDto.baseCategoryName = data.baseCategoryName
            val tvStepOneCategory : TextView = findViewById<TextView>(R.id.step_view_1_category_text)
            tvStepOneCategory.setText(data.baseCategoryName)
        }
    }
    var realityTimeNum : Int?= null

    // 输入变化时切换对应提示文字颜色，时薪输入时计算总价
    private fun getWatch(view : View): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
            }

            override fun onTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
            }

            override fun afterTextChanged(editable : Editable) {
                var cursorColor : Int = 0
                // An empty field shows its tip in _333333, and a filled one turns the tip to
                // _a1a1a1.
                if (TextUtils.isEmpty(editable)) {
                    cursorColor = resources.getColor(R.color._333333)
                } else {
                    cursorColor = resources.getColor(R.color._a1a1a1)
                }

                when (view.getId()) {
                    com.telnoren.parttime.R.id.step_view_1_title -> {
                        val tvTitleTips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_title_tips)
                        tvTitleTips.setTextColor(cursorColor)
                        // Whitespace-only titles do not trigger the estimate.
                        if (!editable.toString().trim().isEmpty()) {
                            // The ROI estimate only runs when firstfromDetailEnter is false. When
                            // it is true, this change is skipped and the flag stays true.
                            if (!this@NewPartTimeJobSetpOneActivity.firstfromDetailEnter) { //未曾从详情走过来给roi
                                this@NewPartTimeJobSetpOneActivity.initYc(editable.toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim());//ROI预估
                            } else {
                                this@NewPartTimeJobSetpOneActivity.setFirstfromDetailEnter(true)
                            }
                        }
                    }

                    com.telnoren.parttime.R.id.step_view_1_desc -> {
                        val tvDescTips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_desc_tips)
                        tvDescTips.setTextColor(cursorColor)
                    }

                    com.telnoren.parttime.R.id.step_view_1_category_text -> {
                        val tvCategoryTips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_category_text_tips)
                        tvCategoryTips.setTextColor(cursorColor)
                    }

                    com.telnoren.parttime.R.id.step_view_1_price_text -> {
                        val tvPriceTips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_price_text_tips)
                        tvPriceTips.setTextColor(cursorColor)
                        if (!TextUtils.isEmpty(editable)) {
                            var str : String = editable.toString()
                            //说明是小数
                            if (str.contains(".")) {
                                str = str.substring(0, str.indexOf("."))
                            }
                            // Only the integer part is checked against the limit, so "12.5" is
                            // compared as 12. Values of 9999999999 and above only show a toast and
                            // leave the totals unchanged.
                            if (str.toLong() >= 9999999999) {
                                ZbjToast.show(getMContext(), "您输入的时薪过大")
                            } else {
                                if (TextUtils.isEmpty(this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_employ_time_text).getText())) {
                                    ZbjToast.show(getMContext(), "请选雇佣时长")
                                } else if (TextUtils.isEmpty(this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_day_time_text).getText())) {
                                    ZbjToast.show(getMContext(), "请选择日均工时")
                                } else {
                                    try {
                                        if (realityTimeNum != null) {
                                            // The total is the hours held in realityTimeNum times
                                            // the typed hourly rate. For example, 40 hours at 50
                                            // gives 2000. Nothing is computed until realityTimeNum
                                            // is set.
                                            val totalPrice = realityTimeNum!!.times(editable.toString().toLong())!!.toLong()
                                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.tv_total_price).setText(totalPrice.toString())
                                            if (this@NewPartTimeJobSetpOneActivity.findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                                try {
                                                    // The monthly figure divides the total by dayCount /
                                                    // 30, truncated to an int. For example, 90 days
                                                    // gives a divisor of 3, so 2000 shows as 666, and 45
                                                    // days gives a divisor of 1. Below 30 days the
                                                    // divisor is 0, the division throws, and the inner
                                                    // catch leaves the monthly field as it was.
                                                    this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.total_month_price).setText((totalPrice / (dayCount * 1.0f / 30).toInt()).toString())
                                                } catch (e : Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    } catch (e : Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            // Emptying the rate clears both the total and the monthly total.
                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.tv_total_price).setText("")
                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.total_month_price).setText("")
                        }
                    }

                    MoneyEditView.INPUT_ID -> {
                        val price_text_tips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_price_text_tips)
                        price_text_tips.setTextColor(cursorColor)
                    }
                }
            }
        }
    }

    var sign : String? = null

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE) {
            if (resultCode == RESULT_OK) {
                // In this branch the page saves the draft and closes right after taking the
                // description and files, so no ROI estimate is run here.
                if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) {
                    val tvStepOneDesc : TextView = findViewById<TextView>(R.id.step_view_1_desc)
                    // A missing description clears the field instead of leaving the old text.
                    tvStepOneDesc.setText((if (data.getStringExtra("desc_text") != null) data.getStringExtra("desc_text") else ""))
                    if (!TextUtils.isEmpty(data.getStringExtra("fileList"))) {
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds a list of PublishReqDTOX.File.
                            val typeToken : TypeToken<List<PublishReqDTOX.File>> = object : TypeToken<List<PublishReqDTOX.File>>() {

                            }

                            val type : Type = typeToken.getType()
                            fileList = Gson().fromJson<MutableList<PublishReqDTOX.File>>(data.getStringExtra("fileList"), type)
                    }
                    saveDraftStepComponent()
                    finish()
                } else {
                    val tvStepOneDesc : TextView = findViewById<TextView>(R.id.step_view_1_desc)
                    tvStepOneDesc.setText((if (data?.getStringExtra("desc_text") != null) data?.getStringExtra("desc_text") else ""))
                    if (!TextUtils.isEmpty(data?.getStringExtra("fileList"))) {
                            val typeToken : TypeToken<List<PublishReqDTOX.File>> = object : TypeToken<List<PublishReqDTOX.File>>() {

                            }

                            val type : Type = typeToken.getType()
                            fileList = Gson().fromJson<MutableList<PublishReqDTOX.File>>(data?.getStringExtra("fileList"), type)
                    }
                    // The ROI estimate is skipped when openState is 1.
                    if (submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                        initYc(findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim())//ROI预估
                    }
                }
            }
        } else if (requestCode == EmployTimeActivity.EMPLOY_TIME_FORRESULT_CODE) {
            if (resultCode == RESULT_OK) {
                currentChoiceDate = Gson().fromJson<EmployTimeResponse.ChoiceDate>(data?.getStringExtra("currentChoiceDate"), EmployTimeResponse.ChoiceDate::class.java)
                // The result is ignored unless it parses and its id, unit and name are all
                // present.
                if (null != this.currentChoiceDate && null != currentChoiceDate!!.id && null != currentChoiceDate!!.unit && null != currentChoiceDate!!.name) {
                    // A different duration clears the chosen work days and both totals, so no
                    // amount worked out for the old duration stays on screen.
                    if (findViewById<TextView>(R.id.step_view_1_employ_time_text).getText() !=currentChoiceDate!!.name) {
                        (choiceWorkTime as ArrayList<Int>).clear()
                        //雇佣时长变化时清楚金额
                        findViewById<TextView>(R.id.total_month_price).setText("")
                        findViewById<TextView>(R.id.tv_total_price).setText("")

                    }
                    val tvEmployTimeText : TextView = findViewById<TextView>(R.id.step_view_1_employ_time_text)
                    tvEmployTimeText.setText((if (currentChoiceDate != null) currentChoiceDate!!.name else ""))
                    findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this@NewPartTimeJobSetpOneActivity, R.color._a1a1a1))
                    showEmployRelevanceWidget()
                    // 日均工时已填写时重新校验
                    if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).getText())) {
                        fetchrealityDayCount()
                    }
                }
            }
        }
    }

    var fileList  : List<PublishReqDTOX.File> ? = null
    var demandIdFromDetail : String? = null
    var demandIdFromModify : String? = null

    override fun onDestroy() {
        super.onDestroy()
        // After destroy this screen stops receiving obtainCategory events.
        EventBus.getDefault().unregister(this)
    }
}
