/*
 * Runs the second step of a part-time job demand flow, where the user picks experience, work area,
 * work manner, weekly hours, employ duration, recruit count and a deadline, and the choices go
 * into the inherited submitData and publishAllText. onCreate reads demand ids and invite data from
 * the intent, then initCurrentActivityView wires the views and pickers, and
 * initCurrentActivityData loads the option config and any saved demand; that order matters because
 * the data step reads newPublishProcess, which the view step sets. Picker labels come from
 * taskConfigData grouped by type code "5", "8", "9" and "10", and fetchFillData turns them back
 * into item ids. The next and save actions both validate with isFillRight, build the request with
 * fetchFillData, store it through saveDraftReal and then open the following step or close the
 * flow.
 */
package com.alvatia.bundle_parttime.activitys

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.cyritor.buyerliteritem.piacker.widget.DateWheelDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpFourActivity
import com.alvatia.bundle_parttime.piacker.widget.PartTimeDemandCategoryView
import com.alvatia.bundle_parttime.utils.PartTimeJobAreaDialog
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOXText
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DealTimeStamp

import java.text.SimpleDateFormat

/**
 * The screen has no state of its own beyond these fields; everything sent to the server ends up in
 * the inherited submitData, and the display strings end up in publishAllText.
 */
class PartTimeJobSetpTwoActivity : PartTimeJobBaseActivity() {

    /**
     * JSON returned by the category view's fetchChoiceData, kept so fillinditEditDetailDtoText can
     * store the same value in publishAllText.
     */
    var categorySkill: String? = null
    /**
     * Regions picked in the area dialog; it stays empty when the user chooses nothing, in which
     * case fetchFillData leaves editDetailDto.regions unset.
     */
    var regionsList: MutableList<PublishReqDTOX.Region>? = null
    var city: CityResponse.City? = null
    /**
     * Set as a side effect of getInfoList and read straight after by the picker that called it,
     * then reset to null, so each dialog title comes from the config group it just loaded.
     */
    var mainTitle: String? = null
    /**
     * Option groups for the pickers, parsed from the employerInfo extra or, when that yields null,
     * loaded later by fetchEmployerInfo; until then every picker list is empty.
     */
    var taskConfigData: EditTaskConfigResponse.EditTaskConfigDataList? = null
    /**
     * Read from the intent in initCurrentActivityView; when true the period and employ rows are
     * hidden and their values are neither sent nor saved as text.
     */
    var newPublishProcess: Boolean? = null
    var date: Long = 0
    /**
     * Intent ids that select the flow: a modify id sends Next to the step-four screen, and a
     * detail or modify id triggers loading the saved demand.
     */
    var demandIdFromModify: String? = null
    var demandIdFromModifyOld: String? = null
    /**
     * A draft id is copied into demandIdFromDetail in onCreate when no detail id is given, so the
     * detail branches also run for drafts.
     */
    var demandIdFromDraft: String? = null
    var demandIdFromDetail: String? = null
    /**
     * Sent as header.sign in bottomNextOnClickListener only for directional or invite flows.
     */
    var sign: String? = null
    var talentName: String? = null
    var talentImg: String? = null

    override val headline: String
        get() = "详细信息"
    override val headremindTitleName: String
        get() = "完善详细信息"
    override val headremindTitleInfo: String
        get() = "便于人才提前了解你的要求，为你提供报价方案"

    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_steptwo
    }

    /**
     * The intent extras must be read before the two init calls, since both branch on these ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regionsList = ArrayList()
        demandIdFromDetail = intent.getStringExtra("demandIdFromDetail")
        demandIdFromModify = intent.getStringExtra("demandIdFromModify")
        demandIdFromModifyOld = intent.getStringExtra("demandIdFromModifyOld")
        demandIdFromDraft = intent.getStringExtra("demandIdFromDraft")
        sign = intent.getStringExtra("sign")
        talentName = intent.getStringExtra("talentName")
        talentImg = intent.getStringExtra("talentImg")
        // Example: a draft id "123" with no detail id makes demandIdFromDetail "123", so the back
        // key and title bar then close the whole flow and the saved demand is loaded.
        if (TextUtils.isEmpty(demandIdFromDetail) && !TextUtils.isEmpty(demandIdFromDraft)) {
            demandIdFromDetail = demandIdFromDraft
        }
        if (isDirectionalInvite) {
            (findViewById(R.id.tv_stepone_headremind_info) as TextView).text ="信息越完善人才接单越积极"
        }
        initCurrentActivityView()
        initCurrentActivityData()
    }

    /**
     * With a detail or draft id the back button closes every activity of the flow instead of just
     * this one; the click is logged in both cases.
     */
    override fun titleBarBack() {
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
        } else {
            super.titleBarBack()
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", "2"))
    }

    /**
     * Validation comes first, then fetchFillData copies the view values into submitData before the
     * save, so the saved draft matches what is on screen.
     */
    override fun bottomNextOnClickListener() {
        super.bottomNextOnClickListener()
        if (isFillRight()) {
            fetchFillData()
            // editType is set to 2 each time before saving, also when
            // bottomDraftorDetailNextOnClickListener has set it already.
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
            if (isDirectionalInvite || isFromInvite) {
                submitData?.header?.sign = sign
            }
            // Navigation happens only in the save callback, so the next step never opens for a
            // draft that failed to save; a failure just shows the error message.
            saveDraftReal(mContext!!,submitData!!,object : SaveDraftCallBack {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    // The page value joins publishType, publishMode and demandId with dashes, for
                    // example 2, 1 and 123 give "2-1-123".
                    ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "2"))
                    var intent: Intent? = null
                    // The new process or any modify id goes to the step-four screen and carries
                    // only the talent extras for a directional invite.
                    if (newPublishProcess == true || demandIdFromModify != null) {
                        intent = Intent(mContext, NewPartTimeJobSetpFourActivity::class.java)
                        if (isDirectionalInvite) {
                            intent!!.putExtra("talentName", talentName)
                            intent.putExtra("talentImg", talentImg)
                        }
                    } else {
                        // Otherwise step three opens, and only one extra set is passed, tried in
                        // this order: draft id, detail id, then talent name and image for a
                        // directional invite.
                        intent = Intent(mContext, PartTimeJobSetpThreeActivity::class.java)
                        if (!TextUtils.isEmpty(demandIdFromDraft)) {
                            intent!!.putExtra("demandIdFromDraft", demandIdFromDraft)
                        } else if (!TextUtils.isEmpty(demandIdFromDetail)) {
                            intent!!.putExtra("demandIdFromDetail", demandIdFromDetail)
                        } else if (isDirectionalInvite) {
                            intent!!.putExtra("talentName", talentName)
                            intent.putExtra("talentImg", talentImg)
                        }
                    }
                    startActivity(intent)
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(mContext,exception.errorMsg)
                }

            })
        }
    }

    /**
     * Sets editType first and then reuses the normal next handler, so both buttons validate and
     * save the same way.
     */
    override fun bottomDraftorDetailNextOnClickListener() {
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
        bottomNextOnClickListener()
    }

    /**
     * Unlike Next, a successful call only counts when response.data.isSuccess is true, and only
     * then is the click logged and the flow closed.
     */
    override fun bottomSaveOnClickListener() {
        super.bottomSaveOnClickListener()
        if (isFillRight()) {
            fetchFillData()
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 2
            saveDraftReal(mContext!!,submitData!!,object : SaveDraftCallBack {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data?.isSuccess == true) {
                        ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_step", "2"))
                        deleteAllActivitys()
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(mContext,exception.errorMsg)
                }

            })
        }
    }

    /**
     * Configures visibility for the draft, detail, new-process, modify and directional-invite
     * cases, then attaches a click handler to every picker row; isFastClick guards each handler
     * against repeated taps.
     */
    private fun initCurrentActivityView() {
        newPublishProcess = intent.getBooleanExtra("newPublishProcess", false)
        val stepViewSkillText = findViewById(R.id.step_view_3_skill_text) as TextView
        stepViewSkillText.addTextChangedListener(getWatch(stepViewSkillText))
        // A draft shows the first bottom panel and hides the second; a detail id picks
        // onlyShowSavePanel under the new process or showSavePanel otherwise, and a plain new
        // demand calls showSavePanel(false).
        if (!TextUtils.isEmpty(demandIdFromDraft)) {
            (findViewById(R.id.parttimen_job_bottom_panel) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.parttimen_job_bottom_panel_two) as LinearLayout).visibility = View.GONE
        } else if (!TextUtils.isEmpty(demandIdFromDetail)) {
            if (newPublishProcess == true) {
                onlyShowSavePanel(true)
            } else {
                showSavePanel(true)
            }
        } else {
            showSavePanel(false)
        }
        // The new process hides the period and employ rows, which matches fetchFillData and
        // regainData skipping those two fields in that mode.
        if (newPublishProcess == true) {
            (findViewById(R.id.tv_worktitle_remindinfo) as TextView).visibility = View.GONE
            (findViewById(R.id.line_view_space_two) as View).visibility = View.GONE
            (findViewById(R.id.step_view_3_worktype) as RelativeLayout).visibility = View.VISIBLE
            (findViewById(R.id.step_view_3_period) as RelativeLayout).visibility = View.GONE
            (findViewById(R.id.step_view_3_employ) as RelativeLayout).visibility = View.GONE
            (findViewById(R.id.view_line_space_three) as View).visibility = View.GONE
        }
        // The previous-step button is hidden while editing an existing demand through either
        // modify id.
        if (demandIdFromModify != null || demandIdFromModifyOld != null) {
            (findViewById(R.id.parttimen_job_prior) as TextView).visibility = View.GONE
        }
        // A directional invite hides the recruit count and deadline rows and shows the chosen
        // talent's name and picture; isFillRight skips the recruit count check in this case.
        if (isDirectionalInvite) {
            (findViewById(R.id.step_view_3_talents_panel) as LinearLayout).visibility = View.GONE
            (findViewById(R.id.tv_setting_requirement) as TextView).visibility = View.GONE
            (findViewById(R.id.tv_setting_requirement_line) as View).visibility = View.GONE
            (findViewById(R.id.step_view_3_need) as RelativeLayout).visibility = View.GONE
            (findViewById(R.id.step_view_3_deadline) as RelativeLayout).visibility = View.GONE
            (findViewById(R.id.view_line_space_three) as View).visibility = View.GONE

            (findViewById(R.id.view_shadow) as View).visibility = View.GONE

            (findViewById(R.id.activity_public_directional_panel) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.tv_title) as TextView).visibility = View.GONE
            (findViewById(R.id.activity_public_directional_name) as TextView).text = talentName ?: ""
            val imageView = findViewById(R.id.activity_public_directional_img) as ImageView
            // Loads talentImg into the view with default_cover_image as the fallback drawable.
            ZbjImageCache.getInstance().downloadImage(imageView, talentImg, R.drawable.default_cover_image)
        } else {
            (findViewById(R.id.step_view_3_talents_panel) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.tv_setting_requirement) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.tv_setting_requirement_line) as View).visibility = View.VISIBLE
            (findViewById(R.id.step_view_3_need) as RelativeLayout).visibility = View.VISIBLE
            (findViewById(R.id.step_view_3_deadline) as RelativeLayout).visibility = View.VISIBLE
        }

        (findViewById(R.id.tv_num) as TextView).text = "2"

        //经验要求
        (findViewById(R.id.step_view_3_experience_text) as TextView).text = "不限"

        (findViewById(R.id.step_view_3_experience) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {
                // getInfoList must run before the dialog is built, because it sets mainTitle,
                // which the next argument reads for the dialog title.
                val experLevelList = getInfoList("5")
                // The dialog gets the current label as the preselected item and writes the picked
                // label back into the row on the UI thread.
                PartTimeJobCommonDialog(mContext!!,
                        if (mainTitle != null) mainTitle!! else "",
                        experLevelList,
                        (findViewById(R.id.step_view_3_experience_text) as TextView).text.toString().trim(),
                        { experExpectText ->
                            runOnUiThread { (findViewById(R.id.step_view_3_experience_text) as TextView).text = experExpectText }
                        }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                // Cleared so a later picker whose config group is missing falls back to an empty
                // title instead of this one.
                mainTitle = null
            }
        }


        //工作区域
        (findViewById(R.id.step_view_3_area_text) as TextView).text = "全国"

        (findViewById(R.id.step_view_3_area) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {
                (regionsList as ArrayList<PublishReqDTOX.Region>).clear()
                // regionsList was cleared just above, so closing the dialog with no cities leaves
                // it empty and the row shows the nationwide label again.
                PartTimeJobAreaDialog(this,
                        city,
                        { cities ->
                            runOnUiThread {
                                // Cities are shown joined by commas, for example two cities A and
                                // B give "A,B", and each becomes a Region carrying its own id and
                                // name plus the parent city as province.
                                if (cities != null && cities.isNotEmpty()) {
                                    (findViewById(R.id.step_view_3_area_text) as TextView).text = cities.joinToString(",") { it.cityName.orEmpty() }
                                    // A fresh list replaces the cleared one, so the stored regions
                                    // always match the text shown in the row.
                                    regionsList = ArrayList()
                                    regionsList!!.addAll(cities.map { PublishReqDTOX.Region(cityId = it.cityId, cityName = it.cityName, provinceId = it.parentCity?.cityId, provinceName = it.parentCity?.cityName) })
                                } else {
                                    (findViewById(R.id.step_view_3_area_text) as TextView).text = "全国"
                                }
                            }
                        }).show()
            }
        }

        //工作方式
        (findViewById(R.id.step_view_3_worktype_text) as TextView).text = "不限"

        (findViewById(R.id.step_view_3_worktype) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {

                // Work manner options come from config type "8"; fetchFillData maps the chosen
                // label back through the same type code.
                val workTypeList = getInfoList("8")
                PartTimeJobCommonDialog(mContext!!,
                        if (mainTitle != null) mainTitle!! else "",
                        workTypeList,
                        (findViewById(R.id.step_view_3_worktype_text) as TextView).text.toString().trim(),
                        { experExpectText ->
                            runOnUiThread {
                                (findViewById(R.id.step_view_3_worktype_text) as TextView).text = experExpectText
                            }
                        }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                mainTitle = null
            }
        }


        //工作时长
        (findViewById(R.id.step_view_3_period_text) as TextView).text = "不限"

        (findViewById(R.id.step_view_3_period) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {
                // Weekly hours use config type "9"; this row is hidden and not sent under the new
                // process.
                val workHoursList = getInfoList("9")
                PartTimeJobCommonDialog(mContext!!,
                        if (mainTitle != null) mainTitle!! else "",
                        workHoursList,
                        (findViewById(R.id.step_view_3_period_text) as TextView).text.trim().toString(),
                        { experExpectText ->
                            runOnUiThread { (findViewById(R.id.step_view_3_period_text) as TextView).text = experExpectText }
                        }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                mainTitle = null
            }
        }

        //任用时长
        (findViewById(R.id.step_view_3_employ_text) as TextView).text = "暂不确定"

        (findViewById(R.id.step_view_3_employ) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {
                // Employ duration uses config type "10", with the same title and reset handling as
                // the other pickers.
                val employLengthList = getInfoList("10")
                PartTimeJobCommonDialog(mContext!!,
                        if (mainTitle != null) mainTitle!! else "",
                        employLengthList,
                        (findViewById(R.id.step_view_3_employ_text) as TextView).text.toString().trim(),
                        { experExpectText ->
                            runOnUiThread { (findViewById(R.id.step_view_3_employ_text) as TextView).text = experExpectText }
                        }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                mainTitle = null
            }
        }
        //招募人数
        (findViewById(R.id.step_view_3_need_text) as TextView).text = "不限"

        (findViewById(R.id.step_view_3_need) as RelativeLayout).setOnClickListener { v ->
            var partTimeJobCommonDialog: PartTimeJobCommonDialog? = null
            // The recruit count offers a fixed two-item list instead of config data: the first
            // item sets the unlimited label, the second asks for a number.
            if (!CommonUtils.isFastClick()) {
                val employNumAdapter = ArrayList<String>()
                employNumAdapter.add("不限")
                employNumAdapter.add("自定义")
                // The lambda captures partTimeJobCommonDialog, which is assigned before show, so
                // it is non-null by the time a choice arrives and both branches call dismiss
                // themselves.
                partTimeJobCommonDialog = PartTimeJobCommonDialog(mContext!!,
                        "招募人数",
                        employNumAdapter,
                        (findViewById(R.id.step_view_3_need_text) as TextView).text.toString().trim(),
                        { experExpectText ->
                            if (experExpectText == employNumAdapter[0]) {
                                (findViewById(R.id.step_view_3_need_text) as TextView).text = experExpectText
                                // The unlimited label is stored as text; fetchFillData later sends
                                // it as recruitNum 0.
                                partTimeJobCommonDialog?.dismiss()
                            } else {
                                // 自定义人数时弹出输入框
                                val editText = EditText(this)
                                // The number-only keyboard limits input, but the value is still
                                // checked after OK.
                                editText.inputType = InputType.TYPE_CLASS_NUMBER
                                AlertDialog.Builder(this)
                                        .setTitle("请输入招募人数")
                                        .setView(editText)
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("确定") { _, _ ->
                                            val content = editText.text.toString().trim()
                                            // toIntOrNull returns null for text that is not an
                                            // integer or is too large for Int; for example "12"
                                            // shows as "12" and "007" as "7".
                                            val num = content.toIntOrNull()
                                            // Empty input and invalid input show different toasts,
                                            // and in both cases the picker dialog stays open for
                                            // another try.
                                            if (TextUtils.isEmpty(content)) {
                                                ZbjToast.show(mContext, "请您输入招募人数")
                                            } else if (num == null || num < 0) {
                                                ZbjToast.show(mContext, "请您正确输入招募人数")
                                            } else {
                                                (findViewById(R.id.step_view_3_need_text) as TextView).text = num.toString()
                                                partTimeJobCommonDialog?.dismiss()
                                            }
                                        }
                                        .show()
                            }
                        }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                )
                // Both branches of the callback dismiss the dialog themselves, so the dialog is
                // created here but shown only after this flag is set.
                partTimeJobCommonDialog.setIsclickOkClose_2(false)
                partTimeJobCommonDialog.show()
            }
        }

        //招聘截止日期
        val dateDeadline = getDelaySevenDay(7)
        (findViewById(R.id.step_view_3_deadline_text) as TextView).text = dateDeadline[0] + "-" + dateDeadline[1] + "-" + dateDeadline[2]

        (findViewById(R.id.step_view_3_deadline) as RelativeLayout).setOnClickListener { v ->
            if (!CommonUtils.isFastClick()) {
                // The deadline defaults to seven days from now; the wheel dialog's result replaces
                // the text directly, and fetchFillData parses it with yyyy-MM-dd.
                DateWheelDialog(this).setTitle("招募截止日期")
                        .setOptionsSelectListener(object : DateWheelDialog.OptionsSelectListener {
                            // The dialog hands back the date already joined as year-month-day.
                            override fun getCurrentItem(childItem: String) {
                                (findViewById(R.id.step_view_3_deadline_text) as TextView).text = childItem
                            }
                        })
                        .show()
            }
        }
    }

    /**
     * Loads what the pickers and fields need, in this order: the step number, the option config,
     * the new-process layout, cached texts, the category view, and finally any saved demand from
     * the server.
     */
    private fun initCurrentActivityData() {
        // Marks the request as step 2 before any save; initSubmitData sets the same step again
        // when a saved demand is loaded.
        submitData?.header?.step = 2
        // Gson returns null when the employerInfo extra is missing, which leads to
        // fetchEmployerInfo below.
        taskConfigData = Gson().fromJson(intent.getStringExtra("employerInfo"), EditTaskConfigResponse.EditTaskConfigDataList::class.java)


        //流程修改
        if (newPublishProcess == true) {
            (findViewById(R.id.step_view_3_talents_panel) as LinearLayout).setBackgroundResource(R.color._ffffff)
            (findViewById(R.id.line_view_space_one) as View).visibility = View.GONE
            (findViewById(R.id.line_view_space_two) as View).visibility = View.GONE
            (findViewById(R.id.tv_setting_requirement_line) as View).visibility = View.GONE

            (findViewById(R.id.parttimen_job_prior) as TextView).text = "\t\t\t上一步，基本信息\t\t\t"
            (findViewById(R.id.parttimen_job_next) as TextView).text = "\t\t\t下一步，确认需求\t\t\t"

            // Each bottom button gets half of BaseApplication.WIDTH minus dip2px(16), so the two
            // buttons share the width side by side.
            var layoutParamsPrior = (findViewById(R.id.parttimen_job_prior) as TextView).layoutParams
            layoutParamsPrior.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
            (findViewById(R.id.parttimen_job_prior) as TextView?)?.layoutParams = layoutParamsPrior

            var layoutParamsNext = (findViewById(R.id.parttimen_job_next) as TextView).layoutParams
            layoutParamsNext.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
            (findViewById(R.id.parttimen_job_next) as TextView?)?.layoutParams = layoutParamsNext

            (findViewById(R.id.progress_bar) as ProgressBar).visibility = View.VISIBLE
            // The progress bar shows 100 when editing from a detail or draft id and 66 for a new
            // demand.
            if (!TextUtils.isEmpty(demandIdFromDetail)) {
                (findViewById(R.id.progress_bar) as ProgressBar).setProgress(100)
            } else {
                (findViewById(R.id.progress_bar) as ProgressBar).setProgress(66)
            }
            (findViewById(R.id.ll_step_info) as LinearLayout?)?.visibility = View.GONE
        }

        // The server request is asynchronous, so pickers opened before it answers get empty lists.
        if (taskConfigData == null) {
            fetchEmployerInfo()
        }

        // Restores the texts saved by fillinditEditDetailDtoText when the user comes back to this
        // step in the same flow.
        if (publishAllText?.editDetailDto != null ) {
            regainData()
        }

        // Without a detail id the category view is filled from the base category and the cached
        // skill JSON; with a detail id fromDetailAndFillinData does it after the load.
        if (TextUtils.isEmpty(demandIdFromDetail)) {
            (findViewById(R.id.parttime_demand_categoryview) as PartTimeDemandCategoryView).setData(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId,
                    publishAllText?.editDetailDto?.categoryKill)
        }


        // The "-1" check guards only the getHistoryInfo call; with "-1" nothing is loaded and the
        // screen keeps its defaults or cached texts.
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            if (!demandIdFromDetail.equals("-1"))
            getHistoryInfo(demandIdFromDetail!!, { response: DemandDetailResponse? ->
                if (response != null) {
                    // initSubmitData rebuilds submitData first, then the loaded editReqDTO
                    // replaces the empty one, so the view is filled from the server data and not
                    // from older state.
                    initSubmitData()
                    submitData?.body?.tradeCoreData?.editReqDTO = response.data
                    fromDetailAndFillinData()
                }
            },4)
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            // The modify path does the same load for demandIdFromModify; initSubmitData then takes
            // the demand id from the modify id.
            getHistoryInfo(demandIdFromModify!!, { response: DemandDetailResponse? ->
                if (response != null) {
                    initSubmitData()
                    submitData?.body?.tradeCoreData?.editReqDTO = response.data
                    fromDetailAndFillinData()
                }
            },4)
        }
    }

    /**
     * The recruit count is required except for directional invites, and the weekly hours text is
     * always required; the first empty field shows its toast and stops the check.
     */
    private fun isFillRight(): Boolean {
        if (!isDirectionalInvite && TextUtils.isEmpty((findViewById(R.id.step_view_3_need_text) as TextView).text)) {
            ZbjToast.show(mContext,"请您输入招募人数")
            return false
        }
        if (TextUtils.isEmpty((findViewById(R.id.step_view_3_period_text) as TextView).text)) {
            ZbjToast.show(mContext,"请您输入周均时间")
            return false
        }
        return true
    }

    /**
     * Collects the item names of every config group whose type matches, and sets mainTitle from
     * the last matching group; a missing config or missing groups give an empty list.
     */
    private fun getInfoList(type: String): List<String> {
        val typeList = ArrayList<String>()

        if (taskConfigData != null) {
            val editTaskConfigDataLists = taskConfigData!!.list
            if (editTaskConfigDataLists != null) {
                for (editTaskConfigDataList in editTaskConfigDataLists) {
                    if (editTaskConfigDataList.type == type) {
                        mainTitle = editTaskConfigDataList.mainTitle
                        val editTaskConfigItemDataLists = editTaskConfigDataList.items
                        if (editTaskConfigItemDataLists != null) {
                            for (editTaskConfigItemDataList in editTaskConfigItemDataLists!!) {
                                typeList.add(editTaskConfigItemDataList.itemName!!)
                            }
                        }
                    }
                }
            }
        }

        return typeList
    }

    /**
     * Maps a shown label back to its item id within the given type group; the last matching item
     * wins, a null itemId counts as "0", and no match returns 0.
     */
    private fun getChoiceItemTypeId(type: String, strContent: String): Int {
        var typeId = 0
        if (taskConfigData != null) {
            val editTaskConfigDataLists = taskConfigData!!.list
            if (editTaskConfigDataLists != null) {
                for (editTaskConfigDataList in editTaskConfigDataLists) {
                    if (editTaskConfigDataList.type == type) {
                        val editTaskConfigItemDataLists = editTaskConfigDataList.items
                        if (editTaskConfigItemDataLists != null) {
                            for (editTaskConfigItemDataList in editTaskConfigItemDataLists!!) {
                                if (editTaskConfigItemDataList.itemName == strContent) {
                                    // parseInt throws NumberFormatException if the server sends an
                                    // itemId that is not numeric.
                                    typeId = Integer.parseInt(editTaskConfigItemDataList.itemId ?: "0")
                                }
                            }
                        }
                    }
                }
            }
        }
        return typeId
    }

    /**
     * Builds a new EditDetailDto from the on-screen values and stores it in submitData, then
     * mirrors the display texts into publishAllText.
     */
    private fun fetchFillData() {
        val editDetailDto = PublishReqDTOX.EditDetailDto()
        categorySkill = (findViewById(R.id.parttime_demand_categoryview) as PartTimeDemandCategoryView?)?.fetchChoiceData()

        // An empty or null category choice is sent as an empty JSON array instead of being left
        // out.
        if (categorySkill != null && !TextUtils.isEmpty(categorySkill)) {
            editDetailDto.skillConfigDto = categorySkill
        } else {
            editDetailDto.skillConfigDto = JsonHelper.toJson(ArrayList<Any>())
        }

        //经验要求
        editDetailDto.experience = getChoiceItemTypeId("5", (findViewById(R.id.step_view_3_experience_text) as TextView).text.toString())
        //工作区域
        if (regionsList != null) {
            // Regions are set only when at least one city was picked; otherwise the field stays at
            // its default.
            if (regionsList!!.size > 0) {
                editDetailDto.regions = regionsList
            }
        }

        //工作方式
        editDetailDto.workManner = getChoiceItemTypeId("8", (findViewById(R.id.step_view_3_worktype_text) as TextView).text.toString())
        // Weekly hours and employ duration are sent only outside the new process, where their rows
        // are visible.
        if (newPublishProcess != true) {
            //工作时长
            editDetailDto.weekAverageTime = getChoiceItemTypeId("9", (findViewById(R.id.step_view_3_period_text) as TextView).text.toString())
            //任用时长
            editDetailDto.employDuration = getChoiceItemTypeId("10", (findViewById(R.id.step_view_3_employ_text) as TextView).text.toString())
        }
        //招募人数
        if (!TextUtils.isEmpty((findViewById(R.id.step_view_3_need_text) as TextView).text.trim())) {
            // The unlimited label is sent as 0; any other text is parsed as an integer, which the
            // recruit count dialog only allows as digits.
            editDetailDto.recruitNum = if ((findViewById(R.id.step_view_3_need_text) as TextView).text.equals("不限")) 0 else Integer.parseInt((findViewById(R.id.step_view_3_need_text) as TextView).text.toString())
        }
        //招募截至日期
        if (!TextUtils.isEmpty((findViewById(R.id.step_view_3_deadline_text) as TextView).text.trim())) {
            // The pattern matches both the default deadline text and the dialog output, and
            // recruitEndDate is stored as epoch milliseconds.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            editDetailDto.recruitEndDate = simpleDateFormat.parse((findViewById(R.id.step_view_3_deadline_text) as TextView).text.trim().toString()).time
        }
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto = editDetailDto
        fillinditEditDetailDtoText()
    }

    /**
     * Replaces publishAllText.editDetailDto with the current display strings so regainData can put
     * them back later; it is called at the end of fetchFillData.
     */
    fun fillinditEditDetailDtoText() {
        if (publishAllText?.editDetailDto != null) {
            publishAllText?.editDetailDto = null
        }
        val publishReqDTOXText = PublishReqDTOXText.EditDetailDto()
        //技能text
        publishReqDTOXText.skilltext = (findViewById(R.id.step_view_3_skill_text) as TextView).text.toString()
        // The raw category JSON is kept next to the texts, and initCurrentActivityData passes it
        // back to the category view.
        publishReqDTOXText.categoryKill = categorySkill
        publishReqDTOXText.experience = (findViewById(R.id.step_view_3_experience_text) as TextView).text.toString()
        publishReqDTOXText.regions = (findViewById(R.id.step_view_3_area_text) as TextView).text.toString()
        publishReqDTOXText.workManner = (findViewById(R.id.step_view_3_worktype_text) as TextView).text.toString()
        // Skipped under the new process, the same as the matching fields in fetchFillData and
        // regainData.
        if (newPublishProcess != true) {
            publishReqDTOXText.weekAverageTime = (findViewById(R.id.step_view_3_period_text) as TextView).text.toString()
            publishReqDTOXText.employDuration = (findViewById(R.id.step_view_3_employ_text) as TextView).text.toString()
        }
        publishReqDTOXText.recruitNum = (findViewById(R.id.step_view_3_need_text) as TextView).text.toString()
        publishReqDTOXText.recruitEndDate = (findViewById(R.id.step_view_3_deadline_text) as TextView).text.toString()
        publishAllText?.editDetailDto = publishReqDTOXText
    }

    /**
     * The reverse of fillinditEditDetailDtoText: copies each saved display string back into its
     * row, leaving period and employ unchanged under the new process.
     */
    fun regainData() {
        //技能text
        (findViewById(R.id.step_view_3_skill_text) as TextView).text = publishAllText?.editDetailDto?.skilltext
        (findViewById(R.id.step_view_3_experience_text) as TextView).text = publishAllText?.editDetailDto?.experience
        (findViewById(R.id.step_view_3_area_text) as TextView).text = publishAllText?.editDetailDto?.regions
        (findViewById(R.id.step_view_3_worktype_text) as TextView).text = publishAllText?.editDetailDto?.workManner
        // Under the new process these rows are hidden, so their defaults are kept.
        if (newPublishProcess != true) {
            (findViewById(R.id.step_view_3_period_text) as TextView).text = publishAllText?.editDetailDto?.weekAverageTime
            (findViewById(R.id.step_view_3_employ_text) as TextView).text = publishAllText?.editDetailDto?.employDuration
        }
        (findViewById(R.id.step_view_3_need_text) as TextView).text = publishAllText?.editDetailDto?.recruitNum
        (findViewById(R.id.step_view_3_deadline_text) as TextView).text = publishAllText?.editDetailDto?.recruitEndDate
    }

    /**
     * Fills the rows from the editDetailDto loaded from the server, turning item ids into fixed
     * labels; an id not listed in a when block leaves that row at its current text.
     */
    private fun fromDetailAndFillinData() {
        val editDetailDto = submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto
        // The category view is filled from the loaded skill JSON only for a real detail id, not
        // for a modify id.
        if (!TextUtils.isEmpty(demandIdFromDetail) && !demandIdFromDetail.equals("-1")) {
            (findViewById(R.id.parttime_demand_categoryview) as PartTimeDemandCategoryView).setData(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId,
                    editDetailDto?.skillConfigDto)
        }
        if (editDetailDto != null) {
            //经验要求
            when (editDetailDto.experience) {
                0 -> (findViewById(R.id.step_view_3_experience_text) as TextView).text = "不限"
                1 -> (findViewById(R.id.step_view_3_experience_text) as TextView).text = "初级（1-3年）"
                2 -> (findViewById(R.id.step_view_3_experience_text) as TextView).text = "中级（4-5年）"
                3 -> (findViewById(R.id.step_view_3_experience_text) as TextView).text = "高级（5-9年）"
                4 -> (findViewById(R.id.step_view_3_experience_text) as TextView).text = "专家（10年以上）"
            }

            //工作区域
            if (regionsList != null) {
                // Old regions are removed before the loaded ones are added, so reloading never
                // doubles the list.
                if (regionsList!!.size > 0) {
                    (regionsList as ArrayList<PublishReqDTOX.Region>).clear()
                }
            }
            if (editDetailDto.regions != null) {
                (regionsList as ArrayList<PublishReqDTOX.Region>).addAll(editDetailDto.regions!!)
                // Each city name gets a trailing comma, and the last comma is cut off; for example
                // cities A and B give "A,B," and then "A,B".
                val buffer = StringBuffer()
                for (region in regionsList as ArrayList<PublishReqDTOX.Region>) {
                    buffer.append(region.cityName + ",")
                }
                if (buffer.length > 0) {
                    (findViewById(R.id.step_view_3_area_text) as TextView).text = buffer.substring(0, buffer.lastIndexOf(","))
                }
            }

            //工作方式
            when (editDetailDto.workManner) {
                0 -> (findViewById(R.id.step_view_3_worktype_text) as TextView).text = "不限"
                1 -> (findViewById(R.id.step_view_3_worktype_text) as TextView).text = "驻场办公"
                2 -> (findViewById(R.id.step_view_3_worktype_text) as TextView).text = "远程办公"
            }

            //工作时长
            when (editDetailDto.weekAverageTime) {
                0 -> (findViewById(R.id.step_view_3_period_text) as TextView).text = "不限"
                1 -> (findViewById(R.id.step_view_3_period_text) as TextView).text = "每周超过40个小时"
                2 -> (findViewById(R.id.step_view_3_period_text) as TextView).text = "每周小于40个小时"
            }

            //任用时长
            when (editDetailDto.employDuration) {
                0 -> (findViewById(R.id.step_view_3_employ_text) as TextView).text = "暂不确定"
                1 -> (findViewById(R.id.step_view_3_employ_text) as TextView).text = "1-7天"
                2 -> (findViewById(R.id.step_view_3_employ_text) as TextView).text = "1-2周"
                3 -> (findViewById(R.id.step_view_3_employ_text) as TextView).text = "2-4周"
                4 -> (findViewById(R.id.step_view_3_employ_text) as TextView).text = "1个月以上"
            }

            //招募人数
            val recuriitNum = editDetailDto.recruitNum.toString()
            // The toString result is "null" when the value is missing, so that text is checked
            // along with emptiness; 0 shows the unlimited label, the same mapping fetchFillData
            // uses in reverse.
            if (!TextUtils.isEmpty(recuriitNum) && !recuriitNum.equals("null")) {
                if (recuriitNum.equals("0")) {
                    (findViewById(R.id.step_view_3_need_text) as TextView).text = "不限"
                } else {
                    (findViewById(R.id.step_view_3_need_text) as TextView).text = recuriitNum
                }
            }

            //招聘截至日期
            val recruitEndDate = editDetailDto.recruitEndDate.toString()
            // The same "null" check applies to the deadline before the timestamp is formatted as
            // yyyy-MM-dd.
            if (!TextUtils.isEmpty(recruitEndDate) && !recruitEndDate.equals("null")) {
                (findViewById(R.id.step_view_3_deadline_text) as TextView).text = DealTimeStamp.timeStamp2Date(recruitEndDate, "yyyy-MM-dd")
            }
        }
    }

    /**
     * Replaces the header and body of the existing submitData with new objects for step 2 and
     * publishType 2; nothing is built when submitData is null.
     */
    private fun initSubmitData() {
        val editReqDTO = PublishReqDTOX.EditReqDTO()
        editReqDTO.editType = 2
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            // The detail id takes priority over the modify id; parseLong throws
            // NumberFormatException for an id that is not numeric.
            if (submitData != null) submitData!!.demandId = java.lang.Long.parseLong(demandIdFromDetail!!)
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            if (submitData != null) submitData!!.demandId = java.lang.Long.parseLong(demandIdFromModify!!)
        }
        if (submitData != null) {
            val header = PublishReqDTOX.Header()
            header.step = 2
            submitData!!.header = header
        }
        // The new editReqDTO only carries editType 2, and the load callback replaces it with the
        // server data right away.
        if (submitData != null) {
            val body = PublishReqDTOX.Body()
            val tradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = editReqDTO
            tradeCoreData.publishType = 2
            body.tradeCoreData = tradeCoreData
            submitData!!.body = body
        }

    }

    /**
     * 获取招聘要求的项目
     */
    private fun fetchEmployerInfo() {
        // Requests the option config for "agilityEmploy" and keeps it only when the list is
        // non-empty, so an empty answer leaves taskConfigData null and the pickers empty.
        Tina.build().call(
                PartTimeJobEditTaskConfigRequest("agilityEmploy")
        ).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                if (response.data != null && response.data!!.list != null && !response.data!!.list!!.isEmpty()) {
                    taskConfigData = response.data
                }

            }

            override fun onFail(exception: TinaException) {
                // A failed request only shows the error message; the pickers stay empty until the
                // screen is opened again.
                ZbjToast.show(mContext,exception.errorMsg)
            }

        }).request()
    }

    /**
     * Returns today plus delay days as year, month and day strings; for example a delay of 7 adds
     * 604800000 ms, which still fits in an Int before it is added to the Long time.
     */
    private fun getDelaySevenDay(delay: Int): List<String> {
        val dateStamp = System.currentTimeMillis() + delay * 24 * 60 * 60 * 1000
        val result = DealTimeStamp.timeStamp2Date(dateStamp.toString(), "yyyy-MM-dd")
        // Splitting on "-" gives three parts, which the caller joins again with dashes for the
        // deadline row.
        return result.split("-")
    }

    /**
     * Recolors the temp1 label whenever the watched skill text changes; the other two callbacks do
     * nothing.
     */
    private fun getWatch(view: View): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Empty skill text gives _333333 and any other text gives _a1a1a1.
                val color = if (TextUtils.isEmpty(s))
                    this@PartTimeJobSetpTwoActivity.resources.getColor(R.color._333333)
                else
                    this@PartTimeJobSetpTwoActivity.resources.getColor(R.color._a1a1a1)
                // Only the skill text view is matched here; a watcher attached to any other view
                // changes nothing.
                when (view.getId()) {
                    com.telnoren.parttime.R.id.step_view_3_skill_text -> (findViewById(R.id.temp1) as TextView).setTextColor(color)
                }
            }
        }
    }

    /**
     * 当由详情页进入时，禁止系统返回
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // While a detail id is set, the back key closes the whole flow through deleteAllActivitys
        // instead of the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(demandIdFromDetail)) {
            // Returns without calling super, so the key does not go through the normal handling.
            deleteAllActivitys()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
