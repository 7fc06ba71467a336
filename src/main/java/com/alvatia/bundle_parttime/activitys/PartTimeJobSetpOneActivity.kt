/*
 * Runs the first step of publishing a flexible-employment task. It collects title, description
 * with attachments, talent category, settlement method and reward, and saves them as a draft
 * through saveDraftReal. onCreate reads the entry mode from the intent (new, draft, detail edit,
 * modify or directional invite), then initCurrentActivityView arranges the panels and wires
 * listeners, and initCurrentActivityData builds submitData, loads an existing demand and fetches
 * config. The category arrives either through the EventBus subscriber obtainCategory or from the
 * prediction in initYc; both write into submitDataBaseDto, which fetchFillData copies into
 * submitData before every save. Next saves and then opens step two, while save saves and then
 * calls deleteAllActivitys.
 */
package com.alvatia.bundle_parttime.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_parttime.clickListener.PartTimeJobSetpOneClickListener
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOXText
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.utils.MoneyEditView
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity
import com.alvatia.config.ClickElement
import com.alvatia.widget.LiveDialogUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_parttime_job_stepone.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * 发布灵活用工任务-需求基本信息
 */
class PartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    /**
     * 第一步传入的信息
     */
    /**
     * 标题
     */
    var moduleTitle: String? = null

    /**
     * 描述
     */
    var moduleContent: String? = ""

    /**
     * 首页到当前页面对应的人才名
     */
    var talentName: String? = null

    /**
     * 首页到当前页面对应的人才头像
     */
    var talentImg: String? = null

    /**
     * 来自草稿的demandid
     */
    var demandIdFromDraft: String? = null

    /**
     * 来自点击详情时编辑的变更操作
     */
    var demandIdFromDetail: String? = null

    /**
     * 来自修改草稿并且没有点击下一步或保存
     */
    var demandIdFromModify: String? = null

    /**
     * Attachments returned by DemandDescActivity or loaded from an existing demand. They are sent
     * to that screen as JSON only when non-empty, and are copied into submitDataBaseDto only when
     * non-empty, otherwise as null.
     */
    var fileList: List<PublishReqDTOX.File>? = null

    /**
     * Scene sign from the intent. The header falls back to "APP_DEMAND_NO_SCENE" when it is
     * absent, and on next the sign is written into the header again only for invite flows.
     */
    var sign: String? = null
    /**
     * Kept only when the config response has a non-empty list. It is serialized with Gson as the
     * "employerInfo" extra for step two, which gives the JSON text "null" if the config has not
     * arrived.
     */
    var taskConfigData: EditTaskConfigResponse.EditTaskConfigDataList? = null
    /**
     * Settlement options from the same config. Their itemName values fill the picker, and
     * fetchFillData matches the picked text back against itemName to find itemId and unit.
     */
    var paymentsTypeList: List<EditTaskConfigResponse.PaymentsType>? = null

    /**
     * Working copy of the base fields. obtainCategory, initYc and fromDetailAndFillinData write
     * its category fields, and fetchFillData adds the text fields and attaches this same object to
     * submitData. It is also handed to the category chooser.
     */
    var submitDataBaseDto = PublishReqDTOX.EditBaseDto()
    /**
     * Created in initCurrentActivityData, after initCurrentActivityView has set the category click
     * listener that uses it; clicks are only handled after onCreate returns, so it is set by then.
     */
    lateinit var partTimeJobSetpOneClickListener: PartTimeJobSetpOneClickListener

    /**
     * Registers on EventBus first so posted categories reach obtainCategory, and onDestroy
     * unregisters. All intent fields are read before views and data are set up, because both of
     * those branch on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        isFromInvite = intent.getBooleanExtra("isFromInvite", false)
        userId = intent.getIntExtra("userId", -1)
        isDirectionalInvite = intent.getBooleanExtra("isDirectionalInvite", false)
        demandIdFromDetail = intent.getStringExtra("demandIdFromDetail")
        demandIdFromDraft = intent.getStringExtra("demandIdFromDraft")
        demandIdFromModify = intent.getStringExtra("demandIdFromModify")
        sign = intent.getStringExtra("sign")

        // Title and content default to empty text, unlike talentName and talentImg, which stay
        // nullable.
        moduleTitle = intent.getStringExtra("moduleTitle") ?: ""
        moduleContent = intent.getStringExtra("moduleContent") ?: ""
        talentName = intent.getStringExtra("talentName")
        talentImg = intent.getStringExtra("talentImg")

        // A draft id is copied into demandIdFromDetail when no detail id came in. The loading,
        // back-key, category and save logic that checks demandIdFromDetail therefore also covers
        // drafts, while demandIdFromDraft keeps its own value for the panel choice and the
        // step-two extras.
        if (TextUtils.isEmpty(demandIdFromDetail) && !TextUtils.isEmpty(demandIdFromDraft)) {
            demandIdFromDetail = demandIdFromDraft
        }

        // Views come first: initCurrentActivityView fills step_view_1_title from moduleTitle, and
        // the prediction started in initCurrentActivityData reads that field.
        initCurrentActivityView()
        initCurrentActivityData()
    }

    /**
     * With an existing demand this leaves at once; otherwise ExitDialog asks first. Quitting saves
     * a partial draft with markCheck 2 when any field has text, ignores the save result and calls
     * deleteAllActivitys without waiting for it. The back-button click is logged in both cases.
     */
    override fun titleBarBack() {
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
        } else {
            val exitDialog = ExitDialog(this@PartTimeJobSetpOneActivity, {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("popup_quit", tv_num.text.toString() + ""))

                if (isFillPart()) {
                    fetchFillData(false)
                    submitData?.header?.markCheck = 2
                    saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                        override fun onSuccess(response: SaveOrEditDemandResponse) {
                        }

                        override fun onFail(exception: TinaException) {
                        }
                    })
                }
                deleteAllActivitys()

            }, {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("popup_continue", tv_num.text.toString() + ""))
            })
            exitDialog.show()
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", "1"))
    }

    /**
     * Validates with isFillRight, copies the fields and the text snapshot into submitData, and
     * saves with editType 1. Only a response whose data.isSuccess is true stores the new demandId
     * and opens step two; a false result shows nothing.
     */
    override fun bottomNextOnClickListener() {
        super.bottomNextOnClickListener()
        if (isFillRight()) {
            fetchFillData(true)
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            if (isDirectionalInvite || isFromInvite) {
                // Only invite flows rewrite the sign here; other flows keep the header sign set in
                // initSubmitData.
                submitData?.header?.sign = sign
            }
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    val data = response.data
                    if (data != null && data.isSuccess == true) {
                        step_view_1_title_error.visibility = View.GONE
                        // The returned id is stored in both submitData and publishAllText before
                        // step two opens.
                        submitData?.demandId = data.demandId
                        publishAllText?.currentDemandId = data.demandId

                        // The page value is publishType-publishMode-demandId, for example
                        // "2-5-123" for a normal new task saved with id 123, or "2-7-123" for a
                        // directional invite.
                        ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "" + "-" +
                                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode.toString() + "" + "-" +
                                submitData?.demandId.toString() + "")

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "1"))

                        val intent = Intent(mContext, PartTimeJobSetpTwoActivity::class.java)
                        intent.putExtra("employerInfo", Gson().toJson(taskConfigData))
                        // At most one mode extra is passed. The draft id wins over the detail id,
                        // which is why drafts, whose id was also copied into demandIdFromDetail,
                        // still send demandIdFromDraft; talent name and image go along only for a
                        // directional invite without either id.
                        if (!TextUtils.isEmpty(demandIdFromDraft)) {
                            intent.putExtra("demandIdFromDraft", demandIdFromDraft)
                        } else if (!TextUtils.isEmpty(demandIdFromDetail)) {
                            intent.putExtra("demandIdFromDetail", demandIdFromDetail)
                        } else if (isDirectionalInvite){
                            intent.putExtra("talentName", talentName)
                            intent.putExtra("talentImg", talentImg)
                        }
                        startActivity(intent)
                    }
                }

                override fun onFail(exception: TinaException) {
                    // For code 501, errorMsg holds a JSON array whose entries carry a type and
                    // content, so [{"type":1,"content":"x"}] shows "x" under the title. Any other
                    // code shows errorMsg as a toast.
                    if (exception.code == 501) {
                        val jsonArr = JSONArray(exception.errorMsg)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            // Each entry is handled in its own try, so a failing entry does not
                            // stop later ones from showing.
                            try {
                                showMgWord(jsonObj.optInt("type", 0), jsonObj.optString("content", ""))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    } else {
                        ZbjToast.show(mContext, exception.errorMsg)
                    }
                }
            })
        }
    }

    /**
     * Sets editType 1 before running the normal next flow, which sets it again after filling the
     * data.
     */
    override fun bottomDraftorDetailNextOnClickListener() {
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        bottomNextOnClickListener()
    }

    /**
     * Validates and fills like next, but forces editType 1 only when editing an existing demand.
     * On a response with isSuccess true it logs, hides the title error and calls
     * deleteAllActivitys instead of opening step two; failures are shown the same way as for next.
     */
    override fun bottomSaveOnClickListener() {
        super.bottomSaveOnClickListener()
        if (isFillRight()) {
            fetchFillData(true)
            if (!TextUtils.isEmpty(demandIdFromDetail)) {
                submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            }
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    val data = response.data
                    if (data != null && data.isSuccess == true) {
                        ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "" + "-" +
                                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode.toString() + "" + "-" +
                                submitData?.demandId.toString() + "")

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_step", "1"))
                        step_view_1_title_error.visibility = View.GONE
                        deleteAllActivitys()
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (exception.code == 501) {
                        val jsonArr = JSONArray(exception.errorMsg)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            try {
                                showMgWord(jsonObj.optInt("type", 0), jsonObj.optString("content", ""))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        ZbjToast.show(mContext, exception.errorMsg)
                    }
                }
            })
        }
    }

    /**
     * Prefills text from the intent, then picks the panels by mode in the same priority used
     * elsewhere: draft, existing demand, directional invite, new task. The text watchers are
     * attached only after the prefill, so a passed moduleTitle does not start a prediction here;
     * initCurrentActivityData requests it instead.
     */
    private fun initCurrentActivityView() {
        if (!TextUtils.isEmpty(moduleTitle)) {
            step_view_1_title.setText(moduleTitle)
        }
        if (!TextUtils.isEmpty(moduleContent)) {
            step_view_1_desc.setText(moduleContent)
        }


        if (!TextUtils.isEmpty(demandIdFromDraft)) { // 草稿状态
            parttimen_job_bottom_panel.visibility = View.VISIBLE
            parttimen_job_prior.visibility = View.GONE
            parttimen_job_bottom_panel_two.visibility = View.GONE
            tv_step_tishi.visibility = View.GONE
        } else if (!TextUtils.isEmpty(demandIdFromDetail)) { // demandid
            showSavePanel(true)
            tv_step_tishi.visibility = View.GONE
            ll_use_type.visibility = View.GONE
            ll_basetitle_info.visibility = View.GONE
        } else if (isDirectionalInvite) { // 首页带入独自来源
            showSavePanel(false)
            tv_step_tishi.visibility = View.GONE
            ll_use_type.visibility = View.GONE
            parttimen_job_prior.visibility = View.GONE
            ll_basetitle_info.visibility = View.GONE
            parttimen_job_next.text = "下一步"
            activity_public_directional_panel.visibility = View.VISIBLE
            tv_title.visibility = View.GONE

            // A missing talent name shows as empty text.
            activity_public_directional_name.text = if (talentName != null) talentName else ""
            ZbjImageCache.getInstance().downloadImage(activity_public_directional_img, talentImg, R.drawable.default_cover_image)
        } else {
            showSavePanel(false)
            tv_step_tishi.visibility = View.VISIBLE
            parttimen_job_prior.visibility = View.GONE
        }
        tv_num.text = "1"

        step_view_1_title.addTextChangedListener(getWatch(step_view_1_title))
        step_view_1_category_text.addTextChangedListener(getWatch(step_view_1_category_text))
        step_view_1_desc.addTextChangedListener(getWatch(step_view_1_desc))
        step_view_1_price_text.addTextChangedListener(getWatch(step_view_1_price_text))

        // The long next label applies only while the bottom panel is visible, as the draft branch
        // sets it, and never to directional invites, which keep "下一步".
        if (parttimen_job_bottom_panel.visibility == View.VISIBLE && !isDirectionalInvite) {
            parttimen_job_next.text = "     下一步，继续完善     "
        }
        if (isDirectionalInvite){
            tv_stepone_headremind_info.text = "让人才了解你的基本任务"
        }

        val activity = this@PartTimeJobSetpOneActivity
        // The picker lists every non-empty itemName and preselects the current text, so it is
        // empty until fetchEmployerInfo has returned. The pick is written back as plain text and
        // is turned into an id only in fetchFillData.
        step_view_1_settle_accounts.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val optionalList = ArrayList<String>()
                if (paymentsTypeList != null) {
                    for (type in paymentsTypeList!!) {
                        if (!TextUtils.isEmpty(type.itemName)) {
                            optionalList.add(type.itemName!!)
                        }
                    }
                }
                PartTimeJobCommonDialog(mContext!!,
                        "结算方式", optionalList, step_view_1_settle_accounts_text.text.toString().trim(),
                        { item: String ->
                            activity.step_view_1_settle_accounts_text.text = item
                        },
                        0,
                        arrayOf(activity.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
            }
        }

        // Sends the current attachments and trimmed description to DemandDescActivity. The result
        // returns through onActivityResult under the same request code.
        ll_demand_desc.setOnClickListener {
            val intent = Intent(activity, DemandDescActivity::class.java)
            if (fileList != null) {
                if (fileList!!.size > 0) {
                    intent.putExtra("fileList", Gson().toJson(fileList))
                }
            }
            if (!TextUtils.isEmpty(step_view_1_desc.text.toString().trim())) {
                intent.putExtra("desc", step_view_1_desc.text.toString().trim())
            }
            activity.startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        }
        // The category can change only while openState is not 1; otherwise a toast says the public
        // task cannot change type. The chooser receives the title, description and
        // submitDataBaseDto, plus the demand id or -1 when there is none.
        step_view_1_category.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                    partTimeJobSetpOneClickListener.ChoiceTalentedcategory(mContext!!,
                            step_view_1_title.text.toString(),
                            step_view_1_desc.text.toString(),
                            submitDataBaseDto,
                            isDirectionalInvite,
                            if (!TextUtils.isEmpty(demandIdFromDetail)) demandIdFromDetail!!.toLong() else -1)
                } else {
                    ZbjToast.show(activity.mContext, "任务已公开不可再更换类型")
                }
            }
        }

        // Switching publish type asks for confirmation first, and cancelling does nothing.
        // Confirming opens PublicActivity with mode 1, the user id (-1 when the extra was missing)
        // and the sign or "APP_DEMAND_NO_SCENE", then finishes this screen.
        tv_waibao.setOnClickListener {
            LiveDialogUtils(activity).showDialogPulish2(resources.getString(R.string.changeDemandMode), "取消", "确定", {

            }) {
                PublicActivity.open(activity, null, 1, userId?.toLong(), sign?: "APP_DEMAND_NO_SCENE")
                activity.finish()
            }
        }
        tv_jianzhi.setOnClickListener {
        }
        // Same confirmation as above, but this one opens QuickRecruitActivity and finishes this
        // screen.
        tv_zhaopin.setOnClickListener {
            LiveDialogUtils(activity).showDialogPulish2(resources.getString(R.string.changeDemandMode), "取消", "确定", {

            }) {
                QuickRecruitActivity.start(activity)
                activity.finish()
            }
        }

    }

    /**
     * Builds submitData, loads an existing demand by the detail or draft id, else by the modify
     * id, and then starts the config, category, prediction and header requests. None of these
     * requests waits for another, so their callbacks may run in any order.
     */
    private fun initCurrentActivityData() {
        initSubmitData()

        partTimeJobSetpOneClickListener = PartTimeJobSetpOneClickListener()
        // 如草稿有数据的填充
        if (!TextUtils.isEmpty(demandIdFromDetail)) { // 请求详情帮忙填充
            // A detail id of "-1" loads nothing, although initSubmitData has already set demandId
            // to -1.
            if (demandIdFromDetail != "-1") {
                getHistoryInfo(demandIdFromDetail!!, { response ->
                    if (response != null) {
                        // The loaded editReqDTO replaces the one built in initSubmitData,
                        // including its editType and editBaseDto, before the screen is filled from
                        // it.
                        submitData?.body?.tradeCoreData?.editReqDTO = response.data
                        fromDetailAndFillinData()
                    }
                }, 4)
            }
        } else if (!TextUtils.isEmpty(demandIdFromModify)){
            getHistoryInfo(demandIdFromModify!!, { response ->
                if (response != null) {
                    submitData?.body?.tradeCoreData?.editReqDTO = response.data
                    fromDetailAndFillinData()
                }
            }, 4)
        }

        // 请求初始雇员类目
        fetchEmployerInfo()

        // 请求所有类目
        if (isDirectionalInvite) {
            // Directional invites load categories for the chosen seller id. The fallback 0 applies
            // only when userId is null, while a missing extra gives -1.
            DataController.getPublicAllCategoryBySellerId(if (userId != null) userId!! else 0, 2)
        } else if (isDirectionalInvite) {
            DataController.getPublicAllCategory(2, 7)
        } else {
            DataController.getPublicAllCategory(2, 5)
        }

        // 带入title时预测类目，预测结果回来后保存草稿
        if (!TextUtils.isEmpty(moduleTitle)) {
            // Predicts from the prefilled title and description and saves a draft once the
            // prediction returns results or fails. In directional invite mode initYc sends
            // nothing, so no draft is saved here.
            initYc(step_view_1_title.text.toString().trim(), step_view_1_desc.text.toString().trim(), {
                saveDraftStepComponent()
            })
        }

        fetchHeadInfo()
    }

    /**
     * Requests the "agilityEmploy" config. Both taskConfigData and the settlement list are kept
     * only when data.list is non-empty, so otherwise the picker stays empty; a failure shows the
     * error as a toast.
     */
    private fun fetchEmployerInfo() {
        Tina.build().call(PartTimeJobEditTaskConfigRequest("agilityEmploy"))
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse>{
                override fun onSuccess(response: EditTaskConfigResponse) {
                    if (response != null) {
                        if (response.data?.list != null && !response.data!!.list.isNullOrEmpty()) {
                            taskConfigData = response.data
                            if (response.data!!.settlementList != null) {
                                paymentsTypeList = response.data!!.settlementList
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(mContext, exception?.errorMsg)
                }

            }).request()
    }

    /**
     * Rebuilds submitData's header and body for step 1, with publishType 2 and a new editReqDTO of
     * editType 1. demandId comes from the detail id, else the modify id, else null. Each part is
     * written only when submitData already exists.
     */
    private fun initSubmitData() {
        val editreq = PublishReqDTOX.EditReqDTO()
        editreq.editType = 1
        if (submitData != null) {
            submitData?.sellerId = userId?.toLong()
        }
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            submitData?.demandId = demandIdFromDetail.toString().toLong()
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            submitData?.demandId = demandIdFromModify.toString().toLong()
        } else {
            submitData?.demandId = null
        }

        if (submitData != null) {
            val header = PublishReqDTOX.Header()
            header.sign = sign ?: "APP_DEMAND_NO_SCENE"
            header.step = 1
            header.unionJson = UnionJsonUtils.getData()
            submitData!!.header = header
        }
        if (submitData != null) {
            val body = PublishReqDTOX.Body()
            val tradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = editreq
            tradeCoreData.publishType = 2
            body.tradeCoreData = tradeCoreData
            submitData!!.body = body
        }

        // publishMode starts at 5, or 7 for directional invites; fetchFillData sets it again
        // before every save.
        submitDataBaseDto?.publishMode = 5
        if (isDirectionalInvite) {
            submitDataBaseDto?.publishMode = 7
        }
    }

    /**
     * Applies a posted EditBaseDto only while the container's last activity is a
     * PartTimeJobSetpOneActivity; it checks the type, not this instance. It copies all three
     * levels of category ids and names and shows the leaf name, which also runs the category text
     * watcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: PublishReqDTOX.EditBaseDto) {
        val currentActivity = ZbjContainer.getInstance().lastActivity
        if (currentActivity is PartTimeJobSetpOneActivity) {
            submitDataBaseDto.baseCategory1Id = category.baseCategory1Id
            submitDataBaseDto.baseCategory1Name = category.baseCategory1Name
            submitDataBaseDto.baseCategory2Id = category.baseCategory2Id
            submitDataBaseDto.baseCategory2Name = category.baseCategory2Name
            submitDataBaseDto.baseCategoryId = category.baseCategoryId
            submitDataBaseDto.baseCategoryName = category.baseCategoryName
            step_view_1_category_text.text = category.baseCategoryName
        }
    }

    /**
     * Returns a watcher that recolors the label of the watched field: _333333 when the text
     * becomes empty, _a1a1a1 when it has text. View ids are matched against the parttime R class,
     * while colors come from the app R.
     */
    private fun getWatch(view: View): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val color = if (TextUtils.isEmpty(s)) resources.getColor(R.color._333333) else resources.getColor(R.color._a1a1a1)
                when {
                    view.id == com.telnoren.parttime.R.id.step_view_1_title -> {
                        step_view_1_title_tips.setTextColor(color)
                        // Every non-blank title change sends a new category prediction request
                        // while the task is not public.
                        if (!TextUtils.isEmpty(s.toString().trim()) && submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                            initYc(s.toString().trim(), step_view_1_desc.text.toString().trim())
                        }
                    }
                    view.id == com.telnoren.parttime.R.id.step_view_1_desc -> step_view_1_desc_tips.setTextColor(color)
                    view.id == com.telnoren.parttime.R.id.step_view_1_category_text -> step_view_1_category_text_tips.setTextColor(color)
                    view.id == com.telnoren.parttime.R.id.step_view_1_price_text -> step_view_1_price_text_tips.setTextColor(color)
                    // An input carrying MoneyEditView.INPUT_ID recolors the price label as well.
                    view.id == MoneyEditView.INPUT_ID -> step_view_1_price_text_tips.setTextColor(color)
                }
            }
        }
    }

    /**
     * Handles only RESULT_OK from DemandDescActivity. When that screen asks to close this page,
     * the text and attachments are stored, a draft is saved and this activity finishes without
     * waiting. Otherwise the fields update and, while openState is not 1, the category is
     * predicted again. An empty or missing fileList extra keeps the previous attachments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) { // 需要关闭当前页面
                step_view_1_desc.text = data.getStringExtra("desc_text") ?: ""
                if (!TextUtils.isEmpty(data.getStringExtra("fileList"))) {
                    val listType = object : TypeToken<List<PublishReqDTOX.File>>() {}.type
                    fileList = Gson().fromJson(data.getStringExtra("fileList"), listType)
                }
                saveDraftStepComponent()
                finish()
            } else {    // 正常点击
                step_view_1_desc.text = data?.getStringExtra("desc_text") ?: ""
                if (!TextUtils.isEmpty(data?.getStringExtra("fileList"))) {
                    val listType = object : TypeToken<List<PublishReqDTOX.File>>() {}.type
                    fileList = Gson().fromJson(data?.getStringExtra("fileList"), listType)
                }
                if (submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                    initYc(step_view_1_title.text.toString().trim(), step_view_1_desc.text.toString().trim())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate, so a destroyed screen no longer receives category
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 点击下一步后的判断
     */
    private fun isFillRight(): Boolean {
        // Checks the fields in screen order and stops at the first failure, painting its label
        // _F13F3D and showing a toast. Labels of fields already passed are reset to _333333.
        // Whitespace-only text counts as filled.
        if (TextUtils.isEmpty(step_view_1_title.text)) {
            step_view_1_title_tips.setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您输入需求标题")
            return false
        } else {
            step_view_1_title_tips.setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(step_view_1_desc.text)) {
            step_view_1_desc_tips.setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您输入需求描述")
            return false
        } else {
            // The length is counted on the untrimmed text, so nine letters plus a space passes. A
            // short description gets a toast but keeps its label color.
            if (step_view_1_desc.text.length < 10) {
                ZbjToast.show(mContext, "任务描述至少10个字")
                return false
            } else {
                step_view_1_desc_tips.setTextColor(ContextCompat.getColor(this, R.color._333333))
            }
        }

        if (TextUtils.isEmpty(step_view_1_category_text.text)) {
            step_view_1_category_text_tips.setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您选择人才类型")
            return false
        } else {
            step_view_1_category_text_tips.setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(step_view_1_settle_accounts_text.text)) {
            tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您选择结算方式")
            return false
        } else {
            tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        if (TextUtils.isEmpty(step_view_1_price_text.text)) {
            step_view_1_price_text_tips.setTextColor(ContextCompat.getColor(this, R.color._F13F3D))
            ZbjToast.show(mContext, "请您输入报酬金额")
            return false
        } else {
            step_view_1_price_text_tips.setTextColor(ContextCompat.getColor(this, R.color._333333))
        }

        return true
    }

    /**
     * True when any one of the five fields has text, even just whitespace; this decides whether
     * quitting saves a draft.
     */
    private fun isFillPart(): Boolean {
        return !TextUtils.isEmpty(step_view_1_title.text) ||
                !TextUtils.isEmpty(step_view_1_desc.text) ||
                !TextUtils.isEmpty(step_view_1_category_text.text) ||
                !TextUtils.isEmpty(step_view_1_settle_accounts_text.text) ||
                !TextUtils.isEmpty(step_view_1_price_text.text)
    }

    /**
     * 所有的填写数据用于保存发布
     */
    private fun fetchFillData(isSaveNative: Boolean) {
        // Copies the screen values into submitDataBaseDto and attaches it to editReqDTO. When
        // isSaveNative is true it also refreshes the text snapshot in publishAllText. An empty
        // price becomes 0; otherwise the price text is parsed directly, so "12.5" becomes 12.5.
        submitDataBaseDto.publishMode = 5
        if (isDirectionalInvite) {
            submitDataBaseDto.publishMode = 7
        }
        submitDataBaseDto.demandTitle = step_view_1_title.text.toString()
        submitDataBaseDto.content = step_view_1_desc.text.toString()
        if (fileList != null) {
            if (fileList!!.size > 0) {
                // This is a cast, not a copy, so the DTO and fileList refer to the same list
                // object.
                submitDataBaseDto.fileList = fileList as MutableList<PublishReqDTOX.File>?
            } else {
                submitDataBaseDto.fileList = null
            }
        } else {
            submitDataBaseDto.fileList = null
        }
        if (!TextUtils.isEmpty(step_view_1_price_text.text)) {
            submitDataBaseDto.rewardAmount = BigDecimal(step_view_1_price_text.text.toString())
        } else {
            submitDataBaseDto.rewardAmount = BigDecimal("0")
        }

        // Settlement is resolved by comparing the trimmed picker text with itemName. If several
        // items share a name, the last one wins. With no match, the settleManner and unit already
        // in the DTO, such as values loaded from a demand, stay unchanged.
        var settleManner: Int? = null
        var unit: String? = null
        if (paymentsTypeList != null) {
            for (type in paymentsTypeList!!) {
                if (!TextUtils.isEmpty(type.itemName)) {
                    if (type.itemName == step_view_1_settle_accounts_text.text.trim()) {
                        unit = type.unit
                        settleManner = type.itemId
                    }
                }
            }
        }
        if (settleManner != null) submitDataBaseDto.settleManner = settleManner
        if (!TextUtils.isEmpty(unit)) submitDataBaseDto.unit = unit

        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitDataBaseDto
        if (isSaveNative) {
            fillinditBaseDtoTextE()
        }
    }

    /**
     * Replaces publishAllText's editBaseDto with the raw field text. Attachments are stored as
     * JSON only when non-empty, and category and settlement are stored as display names rather
     * than ids.
     */
    fun fillinditBaseDtoTextE() {
        if (publishAllText?.editBaseDto != null) {
            publishAllText?.editBaseDto = null
        }

        val editBaseDtoText = PublishReqDTOXText.EditBaseDto()
        editBaseDtoText.demandTitle = step_view_1_title.text.toString()
        editBaseDtoText.content = step_view_1_desc.text.toString()
        if (fileList != null) {
            if (fileList!!.size > 0) {
                editBaseDtoText.fileList = Gson().toJson(fileList)
            }
        }

        editBaseDtoText.baseCategoryName = step_view_1_category_text.text.toString()
        editBaseDtoText.paymentsType = step_view_1_settle_accounts_text.text.toString()
        editBaseDtoText.rewardAmount = step_view_1_price_text.text.toString()

        publishAllText?.editBaseDto = editBaseDtoText
    }

    /**
     * Fills the screen from the loaded editBaseDto and copies its category into submitDataBaseDto.
     * Settlement ids 1 to 4 map to the fixed labels 日结, 月结, 周结 and 完工结; any other value leaves the
     * picker text unchanged.
     */
    private fun fromDetailAndFillinData() {
        val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        if (editBaseDto != null) {
            // Setting the title runs the title watcher, which starts a prediction when openState
            // is not 1.
            step_view_1_title.setText(editBaseDto.demandTitle)
            step_view_1_desc.text = editBaseDto.content
            step_view_1_category_text.text = editBaseDto.baseCategoryName

            when (editBaseDto.settleManner) {
                1 -> {
                    step_view_1_settle_accounts_text.text = "日结"
                    tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
                }
                2 -> {
                    step_view_1_settle_accounts_text.text = "月结"
                    tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
                }
                3 -> {
                    step_view_1_settle_accounts_text.text = "周结"
                    tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
                }
                4 -> {
                    step_view_1_settle_accounts_text.text = "完工结"
                    tv_step_view_1_settle_accounts_type.setTextColor(ContextCompat.getColor(this, R.color._a1a1a1))
                }
            }

            // A null list keeps the current attachments.
            if (editBaseDto.fileList != null) {
                fileList = editBaseDto.fileList
            }

            submitDataBaseDto.baseCategory1Id = editBaseDto.baseCategory1Id
            submitDataBaseDto.baseCategory1Name = editBaseDto.baseCategory1Name
            submitDataBaseDto.baseCategory2Id = editBaseDto.baseCategory2Id
            submitDataBaseDto.baseCategory2Name = editBaseDto.baseCategory2Name
            submitDataBaseDto.baseCategoryId = editBaseDto.baseCategoryId
            submitDataBaseDto.baseCategoryName = editBaseDto.baseCategoryName

            // Amounts are shown with two decimals, rounded half up, with ".00" removed. For
            // example, 12.345 shows as 12.35, 12 shows as 12, and 12.50 stays 12.50.
            if (editBaseDto.rewardAmount != null && !TextUtils.isEmpty(editBaseDto.rewardAmount.toString())) {
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.HALF_UP
                step_view_1_price_text.setText(format.format(editBaseDto.rewardAmount).replace(".00", ""))
            }

            // 未公开且没有类目时预测类目
            if (submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                if (TextUtils.isEmpty(step_view_1_category_text.text.trim().toString())) {
                    initYc(step_view_1_title.text.toString().trim(), step_view_1_desc.text.toString().trim())
                }
            }
        }
    }

    /**
     * Type 1 shows the message under the title and type 2 under the description; other types are
     * ignored. A successful next or save hides only the title error.
     */
    fun showMgWord(type: Int, errMsg: String) {
        when (type) {
            1 -> {
                step_view_1_title_error.visibility = View.VISIBLE
                step_view_1_title_error.text = errMsg
            }
            2 -> {
                step_view_1_title_des_error.visibility = View.VISIBLE
                step_view_1_title_des_error.text = errMsg
            }
        }
    }

    /**
     * With an existing demand, the back key closes the whole flow and returns false without
     * reaching super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getSupportFileFormat(cate :String):Boolean {
        return !cate.endsWith(".flac")
    }

    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepone
    }

    override val headline: String get() {
        return "基本信息"
    }

    override val headremindTitleInfo: String get() {
        return "让最合适的人才快速找到你"
    }

    override val headremindTitleName: String get() {
        return "发布基本信息"
    }

    /**
     * Saves the current fields as a draft with markCheck 2, without the text snapshot, and ignores
     * the result. It runs after a prefilled-title prediction and before closing from the
     * description screen.
     */
    fun saveDraftStepComponent() {
        fetchFillData(false)
        submitData?.header?.markCheck = 2
        saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
            }

            override fun onFail(exception: TinaException) {
            }
        })
    }

    /**
     * 预测类目
     */
    private fun initYc(tempTitle: String, tempContent: String, back: () -> Unit = {}) {
        // Directional invites skip prediction completely, and back is never called for them.
        // Otherwise the first predicted category fills the text and submitDataBaseDto. back runs
        // after a success with at least one result or after a failure, but not after an empty
        // result.
        if (!isDirectionalInvite) {
            Tina.build().call(PredicCategoryRequest().apply {
                demandTitle = tempTitle
                content = tempContent
                publishType = 2
            }).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(response: PredicCategoryResponse) {
                    if (response != null && response.data != null && (response.data!!.size > 0)) {
                        step_view_1_category_text.text = response.data!![0].baseCategoryName
                        submitDataBaseDto.baseCategory1Id = response.data!![0].baseCategory1Id
                        submitDataBaseDto.baseCategory1Name = response.data!![0].baseCategory1Name
                        submitDataBaseDto.baseCategory2Id = response.data!![0].baseCategory2Id
                        submitDataBaseDto.baseCategory2Name = response.data!![0].baseCategory2Name
                        submitDataBaseDto.baseCategoryId = response.data!![0].baseCategoryId
                        submitDataBaseDto.baseCategoryName = response.data!![0].baseCategoryName
                        back()
                    }
                }

                override fun onFail(exception: TinaException) {
                    back()
                }

            }).request()
        }
    }

    /**
     * Fills up to three publish-type cards from the config list by position: index 0 for
     * rl_waibao_container, 1 for rl_jianzhi_container and 2 for rl_zhaopin_container. A card gets
     * subtitle and description only when its swichState is 1; a missing entry or any other state
     * hides it. A null list or a failed request leaves all cards as laid out.
     */
    fun fetchHeadInfo() {
        Tina.build().call(PubTypeConfigRequest())
            .callBack(object : TinaSingleCallBack<PubTypeConfigResponse>{
                override fun onSuccess(response: PubTypeConfigResponse) {
                    if (response != null) {
                        val data = response.data
                        if (data != null && data.list != null) {
                            if (data.list?.getOrNull(0)?.swichState == 1) {
                                solution_item_title.text = data.list?.get(0)?.subTitle
                                solution_item_desc.text  = data.list?.get(0)?.descText
                            } else {
                                rl_waibao_container.visibility = View.GONE
                            }

                            if (data.list?.getOrNull(1)?.swichState == 1) {
                                solution_item_title_two.text = data.list?.get(1)?.subTitle
                                solution_item_desc_two.text = data.list?.get(1)?.descText
                            } else {
                                rl_jianzhi_container.visibility = View.GONE
                            }

                            if (data.list?.getOrNull(2)?.swichState == 1) {
                                solution_item_title_three.text = data.list?.get(2)?.subTitle
                                solution_item_three.text = data.list?.get(2)?.descText
                            } else {
                                rl_zhaopin_container.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
    }
}
