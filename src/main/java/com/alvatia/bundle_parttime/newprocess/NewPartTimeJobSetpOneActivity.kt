/*
 * Runs the first step of a part-time job posting flow. It collects the title, description, talent
 * category, hourly rate, employment length, daily hours and employer identity, and saves them as a
 * draft through saveDraftReal. onCreate reads the intent extras, builds the views and then calls
 * initCurrentActivityData. That method rebuilds the class-level submitData and starts several
 * network requests, whose callbacks fill in config lists, a predicted category, settlement text
 * and, when a demand id is given, the earlier demand's fields. The estimated total is the worked
 * hours from fetchrealityDayCount times the rate, and a TextWatcher recomputes it as the rate
 * changes. Next and save validate with isFillRight, copy the views into submitDataBaseDto and
 * submitDataEmployerDto, attach both to submitData and save; next then opens step two, or step
 * four for a directional invite.
 */
package com.alvatia.bundle_parttime.newprocess

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_parttime.clickListener.PartTimeJobSetpOneClickListener
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.zallevik.client.tina.TinaException
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpTwoActivity
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import org.json.JSONArray
import org.json.JSONObject
import android.os.Handler
import android.view.ViewGroup
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_parttime.utils.PartTimeEmployTimeDialog
import com.alvatia.bundle_parttime.utils.PartTimeJobDayDialog
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity
import com.alvatia.widget.LiveDialogUtils
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.utils.MoneyEditView
import java.lang.reflect.Type
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_public.model.PublishReqDTOXText
import java.math.BigDecimal
import android.view.KeyEvent
import com.alvatia.bundle_parttime.bean.EmployTimeRequest
import com.alvatia.bundle_parttime.bean.EmployTimeResponse.ChoiceDate
import com.alvatia.bundle_parttime.bean.EmployTimeResponse.Data
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigDataList
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import java.math.RoundingMode
import java.text.DecimalFormat
import com.alvatia.bundle_parttime.bean.EmployRealDayCountRequest
import com.alvatia.bundle_parttime.bean.EmployRealDayCountResponse
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import android.content.Context
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.widget.AngleTextView
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest

/**
 * submitData, publishAllText, isDirectionalInvite and userId are read unqualified here and in the
 * companion, and through PartTimeJobBaseActivity elsewhere. That makes them class-level state of
 * the base activity rather than fields of this instance, so onCreate's assignments and
 * initSubmitData's rebuild overwrite whatever an earlier instance left in them.
 */
class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    /**
     * Assigned in initCurrentActivityData. The category row's click reaches it through
     * onSubmitNextClick, so that click needs onCreate to have finished.
     */
    lateinit var partTimeJobSetpOneClickListener: PartTimeJobSetpOneClickListener
    /**
     * Working copy of the base section. fetchFillData fills it from the views and hangs it on
     * submitData's editReqDTO. obtainCategory, initYc and fromDetailAndFillinData write the
     * category ids and names into it.
     */
    var submitDataBaseDto: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()
    /**
     * Set only by fetchEmployerInfo, and only when the returned list is non-empty. While it is
     * null, the employ time picker lists just the added custom entry, and the day picker finds no
     * type "11" items and stays closed.
     */
    var taskConfigData: EditTaskConfigResponse.EditTaskConfigDataList? = null
    /**
     * Only the value "2" matters: it schedules a scroll to the bottom of the form 200 ms after
     * setup.
     */
    var isScrollToEnterpriseInfo: String? = null
    /**
     * Id of a demand being modified. Its detail is loaded without clearing the working time
     * values, and it is used as the demand id only when there is no detail id.
     */
    var demandIdFromModify: String? = null
    /**
     * When non-empty, this puts the screen on the edit path: the back key and the title back close
     * the whole flow, save forces editType 1, and the progress shows 50. A draft id is copied here
     * when no detail id was passed.
     */
    var demandIdFromDetail: String? = null
    /**
     * Draft id. It selects the draft layout in initCurrentActivityView and, ahead of the detail
     * id, is the one forwarded to the next step.
     */
    var demandIdFromDraft: String? = null
    /**
     * Length of the chosen employment in days, set by showEmployRelevanceWidget. It picks the
     * settlement bucket and divides the total for the monthly figure.
     */
    var dayCount: Int = 0
    /**
     * Daily hours kept as an integer string. fetchrealityDayCount returns early while it is null,
     * and fetchFillData parses it with toInt.
     */
    var dayTimeNum: String? = null
    /**
     * Worked hours returned by the real day count request. Both total calculations multiply the
     * rate by it, and neither shows a total while it is null.
     */
    var realityTimeNum: Int? = null
    /**
     * Attachments from the description screen or the loaded demand. fetchFillData sends null in
     * place of an empty list.
     */
    var fileList: List<PublishReqDTOX.File>? = null
    /**
     * Scene sign from the intent. initSubmitData uses it, or "APP_DEMAND_NO_SCENE" when absent,
     * and invite flows copy it into the header again before saving.
     */
    var sign: String? = null
    /**
     * Set to true by fromDetailAndFillinData before the title is filled. From then on the title
     * watcher no longer starts initYc, so loading an old demand does not overwrite its category
     * with a prediction.
     */
    var firstfromDetailEnter: Boolean = false
    var talentName: String? = null  //服务商名字
    var talentImg: String? = null //服务商头像

    /**
     * Sent as the request's worksType in fetchrealityDayCount, with null sent as 0.
     * showEmployRelevanceWidget sets 0 for spans of 1 to 6 days, and only the value 3 adds the
     * weekday list.
     */
    var worksType: Int? = null
    var moduleTitle: String? = null//模板标题
    var moduleContent: String? = ""//模板内容

    /**
     * Response of fetchEmployTime. Its settlements list supplies the reward explanation text,
     * which is picked by index from the dayCount bucket.
     */
    var employTimeData: EmployTimeResponse.Data? = null
    /**
     * Chosen weekday slots, created empty in initCurrentActivityData. A changed employment length
     * clears it, and fetchFillData copies it into workTime.
     */
    var choiceWorkTime: List<Int>? = null
    /**
     * Comes either from the employ time result screen or from the loaded demand's duration fields.
     * Its id must be numeric text, because showEmployRelevanceWidget and fetchrealityDayCount call
     * toInt on it.
     */
    var currentChoiceDate: EmployTimeResponse.ChoiceDate? = null
    /**
     * Filled as a side effect of getEditTaskConfigItemList and used as the dialog title. Both
     * picker handlers reset it to null after opening their dialog.
     */
    var mainTitle: String? = null
    /**
     * Backing list of companyCorrelationAdapter. goSearch replaces its contents on each result.
     */
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    /**
     * Subject type items shown by topAdapter. fill appends to this list without clearing it first.
     */
    var topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem> = ArrayList()
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>
    /**
     * Selected subject type id: "1", "2" or "3" picks a config set from map, and "-1" means none
     * has been chosen yet.
     */
    var topSelectedId: String? = null
    /**
     * Configs for the current subject type, always taken from map by switch or by fill.
     * fillEmployInfo reads titles from indexes 0 and 1, and the industry dialog lists index 0's
     * items.
     */
    var bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    //用来装配置文件回来的数据
    val map = HashMap<String, List<EditTaskConfigResponse.EditTaskConfig>>()
    /**
     * Shows enterprise search hits under the company name input.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    /**
     * Employer part of the request. fillStep3SubmitData replaces it with the loaded demand's copy,
     * and fetchStep3FillData completes it and attaches it to editReqDTO.
     */
    var submitDataEmployerDto: PublishReqDTOX.EditEmployerDto = PublishReqDTOX.EditEmployerDto()
    /**
     * Last config list received by fill. getItemTitle and getItemRemindInfo search it by type.
     */
    var configdatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    /**
     * Preselected industry passed to IndustryDialog. fillStep3SubmitData rebuilds it from the
     * loaded industry fields.
     */
    var selectedInstryItem: EditTaskConfigResponse.EditTaskConfigItem? = null

    /**
     * The order matters. initStep3View must create topAdapter before initStep3Data starts the
     * config request, because fill notifies that adapter. initCurrentActivityData comes last
     * because its history callback fills views that already exist by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets obtainCategory receive category events. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        isFromInvite = intent.getBooleanExtra("isFromInvite", false)
        // Without the extra, userId is -1, which initSubmitData then sends as sellerId.
        userId = intent.getIntExtra("userId", -1)
        isDirectionalInvite = intent.getBooleanExtra("isDirectionalInvite", false)
        demandIdFromDetail = intent.getStringExtra("demandIdFromDetail")
        demandIdFromModify = intent.getStringExtra("demandIdFromModify")
        demandIdFromDraft = intent.getStringExtra("demandIdFromDraft")
        sign = intent.getStringExtra("sign")
        moduleTitle = intent.getStringExtra("moduleTitle") ?: ""
        moduleContent = intent.getStringExtra("moduleContent") ?: ""

        talentName = intent.getStringExtra("talentName")//服务商名字
        talentImg = intent.getStringExtra("talentImg")
        isScrollToEnterpriseInfo = intent.getStringExtra("isScrollToEnterpriseInfo")
        // A draft is loaded through the detail path, so from here on the draft id also decides the
        // demand id and the edit-only behaviour.
        if (!TextUtils.isEmpty(demandIdFromDraft) && TextUtils.isEmpty(demandIdFromDetail)) {
            demandIdFromDetail = demandIdFromDraft
        }
        initCurrentActivityView()
        initStep3View()
        initStep3Data()
        initCurrentActivityData()
    }

    /**
     * A new demand asks before leaving, while the edit path closes every step screen at once. The
     * "backbtn" log is written on both paths.
     */
    override fun titleBarBack() {
        if (TextUtils.isEmpty(demandIdFromDetail)) {
            val mDialog = ExitDialog(this,
                    {
                        // tv_num holds "1", set in initCurrentActivityView, so the log records the
                        // step number.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                                "popup_quit", findViewById<TextView>(R.id.tv_num).text.toString()))
                        // Only the title, description, category and rate count as partial input
                        // here. A chosen employment length alone does not cause a draft save.
                        if (isFillPart()) {
                            fetchFillData(false)
                            // markCheck 2 is the same header mark that saveDraftStepComponent sets
                            // for background draft saves.
                            submitData?.header?.markCheck = 2
                            saveDraftReal(mContext!!, submitData!!, object : PartTimeJobBaseActivity.SaveDraftCallBack {
                                override fun onSuccess(response: SaveOrEditDemandResponse) {
                                }
                                override fun onFail(exception: TinaException) {}
                            })
                        }
                        // Called right after saveDraftReal is started, not from its callback, so
                        // leaving the screen does not wait for the save result.
                        deleteAllActivitys()
                    }
            ) {
                // Continuing only logs the click; the dialog then closes and the form stays as it
                // is.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                        "popup_continue", findViewById<TextView>(R.id.tv_num).text.toString()))
            }
            mDialog.show()
        } else {
            deleteAllActivitys()
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "backbtn", "1"))
    }
    /**
     * Validation comes first, and fetchStep3FillData runs only once the form passes.
     * fetchFillData(true) also rebuilds the text copy in publishAllText. A successful save moves
     * on to the next step screen.
     */
    override fun bottomNextOnClickListener() {
        super.bottomNextOnClickListener()

        if (isFillRight()) fetchStep3FillData()
        else {
            return
        }
        fetchFillData(true)
        // Every save from this button is sent with editType 1.
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        // Only invite flows overwrite the header sign. Other flows keep the one initSubmitData
        // set.
        if (isDirectionalInvite || isFromInvite) {
            submitData?.header?.sign = sign
        }
        saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
            override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                // Unless the response has data with isSuccess true, nothing happens: no navigation
                // and no message.
                if (saveOrEditDemandResponse.data != null && saveOrEditDemandResponse.data.isSuccess == true) {
                    findViewById<TextView>(R.id.step_view_1_title_error)
                            .visibility = View.GONE
                    // The new id is stored on submitData and on publishAllText, so later saves in
                    // the flow update this demand instead of creating another.
                    submitData?.demandId = saveOrEditDemandResponse.data?.demandId
                    publishAllText?.currentDemandId = saveOrEditDemandResponse.data?.demandId

                    // The page value is publishType-publishMode-demandId. With publishType 2 from
                    // initSubmitData, publishMode 5 and demand id 88, it reads "2-5-88"; a
                    // directional invite gives "2-7-88".
                    ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "1"))
                    var intent: Intent? = null
                    // A directional invite skips step two and opens step four.
                    if (isDirectionalInvite) {
                        intent = Intent(mContext, NewPartTimeJobSetpFourActivity::class.java)
                    } else {
                        intent = Intent(mContext, PartTimeJobSetpTwoActivity::class.java)
                    }
                    // Gson writes the literal "null" when the employer config has not loaded.
                    intent.putExtra("employerInfo", Gson().toJson(taskConfigData))
                    intent.putExtra("newPublishProcess", true)

                    // At most one of these extras is sent. A draft id wins over a detail id, and
                    // the talent name and image travel only with a new directional invite.
                    if (!TextUtils.isEmpty(demandIdFromDraft)) intent.putExtra("demandIdFromDraft", demandIdFromDraft)
                    else if (!TextUtils.isEmpty(demandIdFromDetail)) intent.putExtra("demandIdFromDetail", demandIdFromDetail)
                    else if (isDirectionalInvite) {
                        intent.putExtra("talentName", talentName)
                        intent.putExtra("talentImg", talentImg)
                    }
                    startActivity(intent)
                }
            }

            override fun onFail(e: TinaException) {
                // Code 501 carries a JSON array in errorMsg. Each element's type goes to
                // showMgWord, so type 1 marks the title, type 2 the description, and other types
                // are dropped. Any other code is shown as a toast.
                if (e.code == 501) {
                    var jsonarray: JSONArray?
                    var jsonobject: JSONObject?
                    jsonarray = JSONArray(e.errorMsg)
                    for (i in 0 until jsonarray.length()) {
                        jsonobject = jsonarray.getJSONObject(i)
                        try {
                            showMgWord(jsonobject.optInt("type", 0), jsonobject.optString("content", ""))
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                } else {
                    ZbjToast.show(mContext, e.getErrorMsg())
                }
            }
        })
    }

    /**
     * Sets editType to 1 and reuses the full next-step path, including validation.
     */
    override fun bottomDraftorDetailNextOnClickListener() {
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = (1)
        bottomNextOnClickListener()
    }

    /**
     * Unlike next, this collects the base fields before the employer fields, and on success closes
     * the whole flow instead of moving on. editType is forced to 1 only on the edit path;
     * otherwise it keeps editReqDTO's value.
     */
    override fun bottomSaveOnClickListener() {
        super.bottomSaveOnClickListener()
        if (isFillRight()) {
            fetchFillData(true)
            fetchStep3FillData()
            if (!TextUtils.isEmpty(demandIdFromDetail)) {
                submitData?.body?.tradeCoreData?.editReqDTO?.editType = (1)
            }
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                    if (saveOrEditDemandResponse.data != null && saveOrEditDemandResponse.data.isSuccess == true) {
                        ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_step", "1"))
                        findViewById<TextView>(R.id.step_view_1_title_error)
                                .visibility = View.GONE
                        deleteAllActivitys()
                    }
                }

                override fun onFail(e: TinaException) {
                    if (e.code == 501) {
                        var jsonarray: JSONArray?
                        var jsonobject: JSONObject?
                        jsonarray = JSONArray(e.errorMsg)
                        for (i in 0 until jsonarray.length()) {
                            jsonobject = jsonarray.getJSONObject(i)
                            try {
                                showMgWord(jsonobject.optInt("type", 0), jsonobject.optString("content", ""))
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    } else {
                        ZbjToast.show(mContext, e.getErrorMsg())
                    }
                }
            })
        }
    }

    /**
     * Three cases set the bottom buttons and sections: a draft, an existing demand opened from
     * detail, or a new demand, which splits into directional and plain. Afterwards every case gets
     * the same watchers, click handlers and progress.
     */
    private fun initCurrentActivityView() {
        findViewById<LinearLayout>(R.id.ll_step_info)?.visibility = View.GONE
        if (!TextUtils.isEmpty(moduleTitle)) {
            findViewById<EditText>(R.id.step_view_1_title).setText(moduleTitle)
        }

        if (!TextUtils.isEmpty(moduleContent)) {
            findViewById<TextView>(R.id.step_view_1_desc).text = moduleContent
        }

        if (!TextUtils.isEmpty(demandIdFromDraft)) { //草稿-------内容从草稿箱拿到，底部按钮底部保存、下一步
            // The draft layout shows the first bottom panel without the previous button.
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).visibility = View.GONE
            findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
        } else if (!TextUtils.isEmpty(demandIdFromDetail)) { //编辑-------底部按钮底部保存、下一步
            // The edit path hides the publish-type switch and the title info block. A directional
            // invite also hides the separate draft/detail next button.
            showSavePanel(true)
            findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            if (isDirectionalInvite) {
                findViewById<TextView>(R.id.parttimen_job_draftordetail_next).visibility = View.GONE
            }
        } else { //新建---------底部按钮下一步
            if (isDirectionalInvite) { //定向新建
                // A directional invite shows the talent's name and avatar panel in place of the
                // title and type switch.
                showSavePanel(false)
                findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
                findViewById<TextView>(R.id.parttimen_job_next).text = "下一步"
                findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                findViewById<TextView>(R.id.activity_public_directional_name).text = talentName ?: ""
                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_public_directional_img), talentImg, R.drawable.default_cover_image)
            } else {
                showSavePanel(false)
                findViewById<TextView>(R.id.tv_step_tishi).visibility = View.VISIBLE
                findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
            }
        }

        // The click logs in titleBarBack read this "1".
        findViewById<TextView>(R.id.tv_num).text = "1"
        // Each watcher gets its own view, and that view's id decides which tip it recolours and
        // whether the rate total is recomputed.
        findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(getWatch(findViewById<EditText>(R.id.step_view_1_title)))
        findViewById<TextView>(R.id.step_view_1_category_text).addTextChangedListener(getWatch(findViewById<TextView>(R.id.step_view_1_category_text)))
        findViewById<TextView>(R.id.step_view_1_desc).addTextChangedListener(getWatch(findViewById<TextView>(R.id.step_view_1_desc)))
        findViewById<EditText>(R.id.step_view_1_price_text).addTextChangedListener(getWatch(findViewById<EditText>(R.id.step_view_1_price_text)))

        // True when the first bottom panel is visible at this point, as the draft branch makes it,
        // or as showSavePanel may leave it.
        var noHiddenBottomButton: Boolean = false
        if (findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).visibility == View.VISIBLE) {
            noHiddenBottomButton = true
        }

        // Relabels the next button and hint for non-directional screens that show the first bottom
        // panel.
        if (noHiddenBottomButton && !isDirectionalInvite) {
            findViewById<TextView>(R.id.parttimen_job_next).setText("下一步，详细信息")
            findViewById<TextView>(R.id.tv_step_tishi).setText("完善详细信息，更快发布任务\n获取更精准的人才推荐")
        }

        if (isDirectionalInvite) findViewById<TextView>(R.id.tv_stepone_headremind_info).setText("让人才了解你的基本任务")

        // The click handlers are the companion's, which lead to this flow's own screens.
        findViewById<LinearLayout>(R.id.ll_demand_desc).setOnClickListener { onDescFieldClick(this, it) }

        findViewById<RelativeLayout>(R.id.step_view_1_category).setOnClickListener { onSubmitNextClick(this, it) }

        // Each publish-type switch asks for confirmation first. The part-time option's handler is
        // empty.
        findViewById<LinearLayout>(R.id.tv_waibao).setOnClickListener { onChangeToPublicClick(this, it) }

        findViewById<LinearLayout>(R.id.tv_jianzhi).setOnClickListener { }

        findViewById<LinearLayout>(R.id.tv_zhaopin).setOnClickListener { onChangeToQuickRecruitClick(this, it) }

        // The bar reads 50 on the edit path and 33 otherwise.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            findViewById<ProgressBar>(R.id.progress_bar).progress = 50
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).progress = 33
        }

        //雇佣时间
        findViewById<RelativeLayout>(R.id.step_view_1_employ_time).setOnClickListener { onEmployTimeClick(this, it) }
        //天数
        findViewById<RelativeLayout>(R.id.step_view_1_day_time).setOnClickListener { onDayTimeClick(this, it) }
    }

    /**
     * Sizes the buttons, resets submitData and then starts the requests. The employ time, employer
     * config, category list and header config requests run on every path; history loading runs
     * only with a detail or modify id, and category prediction only with a template title.
     */
    private fun initCurrentActivityData() {
        // The three bottom buttons each take half the screen width minus a margin
        val layoutParams: ViewGroup.LayoutParams = findViewById<TextView>(R.id.parttimen_job_prior).layoutParams
        // For example, on a 1080 px wide screen at density 3, 16 dp is about 48 px, so each view
        // is about 492 px wide.
        layoutParams.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.parttimen_job_prior)?.layoutParams = layoutParams
        val layoutParams1: ViewGroup.LayoutParams = findViewById<TextView>(R.id.parttimen_job_next).layoutParams
        layoutParams1.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.parttimen_job_next)?.layoutParams = layoutParams1
        val layoutParams2: ViewGroup.LayoutParams = findViewById<TextView>(R.id.tv_step_tishi).layoutParams
        layoutParams2.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.tv_step_tishi)?.layoutParams = layoutParams2
        // A fresh, empty slot list. fetchFillData calls size on it, so it must exist before any
        // save.
        choiceWorkTime = ArrayList()
        // Must come before getHistoryInfo: it replaces submitData's header and body, and the
        // history callback then writes the loaded editReqDTO into that new body.
        initSubmitData()
        // The delay lets the form lay out before scrollToBottomDelayed posts the scroll.
        if (isScrollToEnterpriseInfo != null && isScrollToEnterpriseInfo.equals("2")) {
            Handler().postDelayed({ scrollToBottomDelayed(this) }, 200L)
        }
        partTimeJobSetpOneClickListener = PartTimeJobSetpOneClickListener()
        fetchEmployTime()
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            // A detail id of "-1" loads nothing, although initSubmitData has already set the
            // demand id to -1.
            if (!demandIdFromDetail.equals("-1")) {
                getHistoryInfo(demandIdFromDetail!!, { response: DemandDetailResponse? ->
                    if (response != null) {
                        // Replaces the editReqDTO built in initSubmitData, including its editType.
                        submitData?.body?.tradeCoreData?.editReqDTO = response.data
                        // Working time values of the old demand are not carried over
                        if (submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto != null) {
                            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.weekAverageTime = null
                            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.employDuration = null
                        }
                        // The base fields are filled before the employer fields.
                        // fromDetailAndFillinData also sets the rate and the employment length,
                        // which the totals need.
                        fromDetailAndFillinData()
                        fillStep3SubmitData()
                    }
                }, 4)
            }
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            // The modify path keeps the loaded weekly time and employment duration, unlike the
            // detail path above.
            getHistoryInfo(demandIdFromModify!!, { response: DemandDetailResponse? ->
                if (response != null) {
                    submitData?.body?.tradeCoreData?.editReqDTO = response.data
                    fromDetailAndFillinData()
                    fillStep3SubmitData()
                }
            }, 4)
        }
        fetchEmployerInfo()
        // A directional invite loads categories for the seller in userId, or for 0 when it is
        // null; all other screens call getPublicAllCategory(2, 5).
        if (isDirectionalInvite) {
            DataController.getPublicAllCategoryBySellerId(userId ?: 0, 2)
        } else if (isDirectionalInvite) {
            DataController.getPublicAllCategory(2, 7)
        } else {
            DataController.getPublicAllCategory(2, 5)
        }
        // A template title starts a category prediction, and the draft is saved once it returns,
        // whether it succeeds or fails. initYc returns without calling back for directional
        // invites, so no save happens then.
        if (!TextUtils.isEmpty(moduleTitle)) {
            initYc(findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),
                    findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim()) {
                saveDraftStepComponent()
            }
        }
        fetchHeadInfo()
    }

    /**
     * Click handlers that take the activity as a parameter. They read its fields and the base
     * class's class-level state directly.
     */
    companion object {

        /**
         * The new screen is started before this one finishes, so the recruit flow replaces this
         * step.
         */
        private fun confirmChangeToQuickRecruit(activity: NewPartTimeJobSetpOneActivity, view: View) {
            NewQuickRecruitActivity.start(activity)
            activity.finish()
        }

        private fun confirmChangeToPublic(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // Opens the outsourcing publish screen with the seller id and the scene sign, or
            // "APP_DEMAND_NO_SCENE" when there is none.
            NewPublicActivity.open(activity, null, 1, userId?.toLong(), activity.sign ?: "APP_DEMAND_NO_SCENE")
            activity.finish()
        }

        private fun scrollToBottomDelayed(activity: NewPartTimeJobSetpOneActivity) {
            // Posting to the scroll view defers the scroll until after its pending layout pass.
            activity.findViewById<DemandScrollview>(R.id.scroll_step_one).post { scrollToBottom(activity)
            }
        }

        private fun scrollToBottom(activity: NewPartTimeJobSetpOneActivity) {
            // Scrolls to the view's own bottom coordinate, which brings the enterprise section at
            // the end of the form into view.
            activity.findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0,
                    activity.findViewById<DemandScrollview>(R.id.scroll_step_one).bottom)
        }

        /**
         * Passes the current files and the trimmed description to the description editor.
         * onActivityResult reads its answer under DEMAND_DESC_FORRESULT_CODE.
         */
        private fun onDescFieldClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            val intent = Intent(activity, DemandDescActivity::class.java)
            // Only a non-empty list is serialized, so an empty list sends no extra.
            if (activity.fileList != null) {
                if (activity.fileList!!.size > 0) {
                    intent.putExtra("fileList", Gson().toJson(activity.fileList))
                }
            }
            if (!TextUtils.isEmpty(activity.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())) {
                intent.putExtra("desc", activity.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())
            }
            activity.startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        }

        // Cancelling a mode change only closes the dialog, which calls these with a null view.
        private fun cancelChangeFromRecruit(view: View?) {}

        private fun cancelChangeFromPublish(view: View?) {}

        /**
         * Confirming starts the quick recruit screen and finishes this one; cancelling only closes
         * the dialog.
         */
        private fun onChangeToQuickRecruitClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            LiveDialogUtils(activity).showDialogPulish2(activity.resources.getString(R.string.changeDemandMode),
                    "取消", "确定", { cancelChangeFromRecruit(it)}, {
                confirmChangeToQuickRecruit(activity, it)
            })
        }

        private fun onChangeToPublicClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            LiveDialogUtils(activity).showDialogPulish2(activity.resources.getString(R.string.changeDemandMode),
                    "取消", "确定", { cancelChangeFromPublish(it)}, {
                confirmChangeToPublic(activity, it)
            })
        }

        private fun onSubmitNextClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // Repeated taps within the fast-click window are ignored.
            if (CommonUtils.isFastClick()) {
                return
            }
            // openState 1 means the demand is already public, and its category can no longer
            // change; only a toast is shown then.
            val openState = submitData?.body?.tradeCoreData?.editReqDTO?.openState
            if (openState == null || openState != 1) {
                // The chooser receives the current title and description, the base DTO, the
                // directional flag, and the demand id as a number, or -1 for a new demand. A draft
                // id reaches it through demandIdFromDetail.
                activity.partTimeJobSetpOneClickListener.ChoiceTalentedcategory(activity.mContext!!,
                        activity.findViewById<EditText>(R.id.step_view_1_title).text.toString(),
                        activity.findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                        activity.submitDataBaseDto,
                        isDirectionalInvite,
                        if (!TextUtils.isEmpty(activity.demandIdFromDetail)) activity.demandIdFromDetail!!.toLong() else -1)
            } else {
                ZbjToast.show(activity.mContext, "任务已公开不可再更换类型")
            }
        }

        /**
         * Works on the config's items list in place. The "自定义" check keeps repeated clicks from
         * appending a second custom entry.
         */
        private fun onEmployTimeClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            var employTimeItemList = activity.taskConfigData?.items ?: arrayListOf()
            var isHaserJiList = false
            employTimeItemList.forEach {
                if (!TextUtils.isEmpty(it.itemName) && it.itemName!!.contains("自定义")) {
                    isHaserJiList = true
                }
            }
            // The custom entry is added to the list held by taskConfigData, or to a fresh list
            // when the config has not loaded.
            if (!isHaserJiList) {
                (employTimeItemList as ArrayList<EditTaskConfigResponse.EmployTimeItem>).add(EditTaskConfigResponse.EmployTimeItem().apply {
                    this.itemName = "自定义时长"
                })
            }
            // The custom entry guarantees at least one item, so the dialog always opens.
            if (employTimeItemList.size > 0) {
                // Uses mainTitle when it is set, otherwise "雇佣时长". The current text preselects an
                // option, and dismissing the dialog saves a draft through
                // employTimeDismissCallback.
                PartTimeEmployTimeDialog(activity.mContext!!,
                        activity.mainTitle ?: "雇佣时长",
                        employTimeItemList,
                        activity.findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString().trim(),
                        EmployTimeItemSelectListener(activity),
                        employTimeDismissCallback(activity),
                        0,
                        arrayOf(activity.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)).let {
                    it.show()
                }
                // mainTitle is reset after each use, so a title from an earlier lookup does not
                // carry over to the next dialog.
                activity.mainTitle = null
            }
        }

        private fun onDayTimeClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // Type "11" config items list the daily hour choices; this lookup also sets mainTitle.
            // When none have loaded, nothing opens.
            var employTimeItemList = activity.getEditTaskConfigItemList("11")
            if (employTimeItemList.size > 0) {
                PartTimeJobDayDialog(activity.mContext!!,
                        activity.mainTitle ?: "",
                        employTimeItemList,
                        activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString().trim(),
                        DayTimeItemSelectListener(activity),
                        0,
                        arrayOf(activity.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)).let {
                    it.show()
                }
                activity.mainTitle = null
            }
        }

        // Shows the chosen employ time in the step one view
        private fun employTimeSelectCallback(activity: NewPartTimeJobSetpOneActivity): (EditTaskConfigResponse.EmployTimeItem) -> Unit = { item ->
            activity.findViewById<TextView>(R.id.step_view_1_employ_time_text).text = item.itemName
        }

        /**
         * Saves a draft with whatever is filled in whenever the employ time dialog closes.
         */
        private fun employTimeDismissCallback(activity: NewPartTimeJobSetpOneActivity): () -> Unit = {
            activity.saveDraftStepComponent()
        }

        // Shows the chosen working days in the step one view
        private fun employDayTimeSelectCallback(activity: NewPartTimeJobSetpOneActivity): (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { item ->
            activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text = item.itemName
        }

    }


    /**
     * A directional invite hides the contact title and reminder; other screens show them. The
     * phone comes from the employer DTO or else from the cached user. Afterwards the config
     * request that builds the employer section is started.
     */
    fun initStep3Data() {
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
        // The contact type and contact time rows are always hidden. fetchStep3FillData sends
        // allowed contact [0] and the time "不限".
        val viewSpaceThree : View ? = findViewById<View?>(R.id.view_space_three)
        viewSpaceThree?.setVisibility(View.GONE)
        val rlContactType : RelativeLayout ? = findViewById<RelativeLayout?>(R.id.step_view_3_contact_type)
        rlContactType?.setVisibility(View.GONE)
        val rlContactTime : RelativeLayout ? = findViewById<RelativeLayout?>(R.id.step_view_3_contact_time)
        rlContactTime?.setVisibility(View.GONE)
        // At onCreate the DTO is still new, so this normally falls back to the cached user's
        // mobile, or "" when no user or number is cached.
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


    /**
     * Loads the "agilityEmploy" config that feeds both pickers. An empty or missing list leaves
     * taskConfigData as it was, and a failure only shows a toast.
     */
    private fun fetchEmployerInfo() {
        val request : PartTimeJobEditTaskConfigRequest = PartTimeJobEditTaskConfigRequest("agilityEmploy")
        Tina.build().call(request).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {

            override fun onSuccess(editTaskConfigResponse: EditTaskConfigResponse) {
                val dataList : EditTaskConfigResponse.EditTaskConfigDataList ? = editTaskConfigResponse.data
                if (null != dataList && null != dataList.list) {
                    if (!dataList.list!!.isEmpty()) {
                        taskConfigData = dataList // 请求接口中拿到雇主对象
                    }
                }
            }

            override fun onFail(e : TinaException) {
                ZbjToast.show(mContext, e.getErrorMsg())
            }
        }).request()
    }

    /**
     * Starts submitData over with a new header and body, and sets publishMode on the base DTO: 5,
     * or 7 for a directional invite.
     */
    private fun initSubmitData() {
        val editReqDTO : PublishReqDTOX.EditReqDTO = PublishReqDTOX.EditReqDTO()
        editReqDTO.editType = 1
        // userId is -1 when the intent had no value.
        submitData?.sellerId = userId?.toLong()
        // A detail id, including a copied draft id, wins over a modify id. With neither, demandId
        // is null and the first save creates a new demand.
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
            // Step 1, version "v2" and the union JSON go into every save from this screen.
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
        submitDataBaseDto.publishMode = 5// 编辑
        if (isDirectionalInvite) { //定向
            submitDataBaseDto.publishMode = 7
        }
    }

    /**
     * Delivered on the main thread. The change is applied only when this activity is the last in
     * the container, so an instance that is not on top ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(data : PublishReqDTOX.EditBaseDto) {
        if (ZbjContainer.getInstance().getLastActivity() is NewPartTimeJobSetpOneActivity) {
            //点击的分类 ID与上次不同 需要清空AI生成任务Kill
            if (submitDataBaseDto.baseCategoryId != data.baseCategoryId) {
                // A different category id clears the AI-generated categoryKill text, the same rule
                // initYc applies to a predicted category.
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

    // 输入变化时切换对应提示文字颜色，时薪输入时计算总价
    private fun getWatch(view : View): TextWatcher {
        // Text watchers handle only afterTextChanged. An empty field gets colour _333333 for its
        // tip, and a filled one _a1a1a1.
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
            }

            override fun onTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
            }

            override fun afterTextChanged(editable : Editable) {
                var cursorColor : Int = 0
                if (TextUtils.isEmpty(editable)) {
                    cursorColor = resources.getColor(R.color._333333)
                } else {
                    cursorColor = resources.getColor(R.color._a1a1a1)
                }

                when (view.getId()) {
                    com.telnoren.parttime.R.id.step_view_1_title -> {
                        val tvTitleTips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_title_tips)
                        tvTitleTips.setTextColor(cursorColor)
                        // Whitespace-only titles, or a task already public, do not trigger the
                        // estimate.
                        if (!editable.toString().trim().isEmpty() && submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                            if (!this@NewPartTimeJobSetpOneActivity.firstfromDetailEnter) { //未曾从详情走过来给roi
                                // Predicts a category from the trimmed title and description. No
                                // callback is given, so this path saves no draft.
                                this@NewPartTimeJobSetpOneActivity.initYc(editable.toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim());//ROI预估
                            } else {
                                this@NewPartTimeJobSetpOneActivity.firstfromDetailEnter = true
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
                            // Only the integer part is checked against the limit. For example,
                            // "12345678901.5" becomes "12345678901", which is at least 9999999999,
                            // so a toast appears and no total is computed. Text that is not a
                            // number counts as zero here.
                            var str : String = editable.toString()
                            //说明是小数
                            if (str.contains(".")) {
                                str = str.substring(0, str.indexOf("."))
                            }
                            if ((str.toBigDecimalOrNull() ?: BigDecimal.ZERO) >= BigDecimal(9999999999)) {
                                ZbjToast.show(mContext, "您输入的时薪过大")
                            } else {
                                // Both pickers must be filled before a total appears; otherwise a
                                // toast names the missing one and the totals stay as they were.
                                if (TextUtils.isEmpty(this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_employ_time_text).getText())) {
                                    ZbjToast.show(mContext, "请选雇佣时长")
                                } else if (TextUtils.isEmpty(this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_day_time_text).getText())) {
                                    ZbjToast.show(mContext, "请选择日均工时")
                                } else {
                                    try {
                                        if (realityTimeNum != null) {
                                            // The rate is multiplied as a double and the result
                                            // truncated. For example, 160 worked hours at "30.5"
                                            // gives 4880. A rate that does not parse throws and is
                                            // caught below, leaving both totals unchanged.
                                            val totalPrice = (realityTimeNum!! * editable.toString().toDouble()).toLong()
                                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.tv_total_price).setText(totalPrice.toString())
                                            if (this@NewPartTimeJobSetpOneActivity.findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                                try {
                                                    // The monthly figure divides the total by dayCount /
                                                    // 30 in float, then truncates to an int. For
                                                    // example, 90 days shows 2000 as 666, and 45 days
                                                    // shows 2000 as 1333. If this throws, the inner
                                                    // catch leaves the monthly field as it was.
                                                    this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.total_month_price).setText((totalPrice / (dayCount * 1.0f / 30)).toInt().toString())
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
                            // Clearing the rate clears both totals.
                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.tv_total_price).setText("")
                            this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.total_month_price).setText("")
                        }
                    }

                    // A field with MoneyEditView's input id only recolours the rate tip and does
                    // not recompute the totals.
                    MoneyEditView.INPUT_ID -> {
                        val price_text_tips : TextView = this@NewPartTimeJobSetpOneActivity.findViewById<TextView>(R.id.step_view_1_price_text_tips)
                        price_text_tips.setTextColor(cursorColor)
                    }
                }
            }
        }
    }

    /**
     * Handles two results: the description editor and the employ time screen. Other request codes
     * are passed only to the base class.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE) {
            if (resultCode == RESULT_OK) {
                // When the editor asks to close the current page, the description and files are
                // stored, a draft is saved and this screen finishes. Otherwise the fields are
                // updated and, unless the demand is public, the category is predicted again.
                if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) {
                    val tvStepOneDesc : TextView = findViewById<TextView>(R.id.step_view_1_desc)
                    // A missing description extra leaves the field empty.
                    tvStepOneDesc.setText((if (data.getStringExtra("desc_text") != null) data.getStringExtra("desc_text") else ""))
                    if (!TextUtils.isEmpty(data.getStringExtra("fileList"))) {
                            val typeToken : TypeToken<List<PublishReqDTOX.File>> = object : TypeToken<List<PublishReqDTOX.File>>() {

                            }

                            val type : Type = typeToken.getType()
                            // The file list is replaced only when the extra is non-empty, so
                            // returning without files keeps the earlier list.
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
                    if (submitData?.body?.tradeCoreData?.editReqDTO?.openState != 1) {
                        initYc(findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim())//ROI预估
                    }
                }
            }
        } else if (requestCode == EmployTimeActivity.EMPLOY_TIME_FORRESULT_CODE) {
            if (resultCode == RESULT_OK) {
                // Gson returns null for a null string, and the choice is then ignored, as it is
                // when id, unit or name is missing.
                currentChoiceDate = Gson().fromJson<EmployTimeResponse.ChoiceDate>(data?.getStringExtra("currentChoiceDate"), EmployTimeResponse.ChoiceDate::class.java)
                if (null != this.currentChoiceDate && null != currentChoiceDate!!.id && null != currentChoiceDate!!.unit && null != currentChoiceDate!!.name) {
                    // When the shown length differs from the new name, the weekday slots and both
                    // totals are cleared, since they depend on the old length.
                    if (findViewById<TextView>(R.id.step_view_1_employ_time_text).getText() !=currentChoiceDate!!.name) {
                        (choiceWorkTime as ArrayList<Int>).clear()
                        //雇佣时长变化时清楚金额
                        findViewById<TextView>(R.id.total_month_price).setText("")
                        findViewById<TextView>(R.id.tv_total_price).setText("")

                    }
                    val tvEmployTimeText : TextView = findViewById<TextView>(R.id.step_view_1_employ_time_text)
                    tvEmployTimeText.setText((if (currentChoiceDate != null) currentChoiceDate!!.name else ""))
                    findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(this@NewPartTimeJobSetpOneActivity, R.color._a1a1a1))
                    // Recomputes dayCount and the settlement text first. The worked hours are
                    // requested again only when daily hours have also been chosen.
                    showEmployRelevanceWidget()
                    // 日均工时已填写时重新校验
                    if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).getText())) {
                        fetchrealityDayCount()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    //判断填没填
    private fun isFillRight(): Boolean {
        // Checks the fields in order and stops at the first failure: its tip turns _F13F3D, a
        // toast names it and false is returned. Each field that passes has its tip reset to
        // _333333.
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
            // Counts the raw text, so a 9-character description fails and a 10-character one
            // passes.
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
            // The rate must be at least 20: 19.99 fails and 20 passes.
            if (findViewById<EditText>(R.id.step_view_1_price_text).text.toString().trim().toDouble() < 20) {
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

        // Subject type "1" needs an industry, "2" a company name, and "3" both. A null or "-1"
        // type passes without either.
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
        // True when any of the title, description, category or rate has text.
        return !(TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_title).text) && TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_desc).text) && TextUtils.isEmpty(
            findViewById<TextView>(R.id.step_view_1_category_text).text
        ) && TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text))
    }


    /**
     * Copies the form into submitDataBaseDto and attaches it to the current editReqDTO. Settlement
     * is always 1, and the unit is always "元/时". With isSaveNative set, the display-text copy in
     * publishAllText is rebuilt as well.
     */
    private fun fetchFillData(isSaveNative: Boolean) {
        // 需求模式
        submitDataBaseDto.publishMode = 5
        // 工价类型
        submitDataBaseDto.priceType = 1
        // 如果是定向雇佣 则为邀请模式
        if (isDirectionalInvite) {
            submitDataBaseDto.publishMode = 7
        }
        // 标题
        submitDataBaseDto.demandTitle = findViewById<EditText>(R.id.step_view_1_title).text.toString()
        // 需求描述
        submitDataBaseDto.content = findViewById<TextView>(R.id.step_view_1_desc).text.toString()

        // 视频图片
        if (fileList != null) {
            // An empty list is sent as null, the same as no list.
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
            // The rate text goes straight into BigDecimal, so "25.5" is sent as 25.5; an empty
            // field is sent as 0.
            submitDataBaseDto.rewardAmount = BigDecimal(findViewById<EditText>(R.id.step_view_1_price_text).text.toString())
        } else {
            submitDataBaseDto.rewardAmount = BigDecimal("0")
        }
        // 预计总金额
        val expectTotalPrice = findViewById<TextView>(R.id.tv_total_price).text.toString()
        // The estimated total is taken from the displayed total and is 0 when none has been
        // computed.
        if (!TextUtils.isEmpty(expectTotalPrice) && expectTotalPrice.isNotEmpty()) {
            submitDataBaseDto.price = BigDecimal(expectTotalPrice)
        } else {
            submitDataBaseDto.price = BigDecimal("0")
        }
        // 结算方式
        submitDataBaseDto.settleManner = 1
        val unit = "元/时"
        if (!TextUtils.isEmpty(unit)) {
            submitDataBaseDto.unit = unit
        } else {
            submitDataBaseDto.unit = null
        }
        // 日均工时
        if (!TextUtils.isEmpty(dayTimeNum)) {
            // Daily hours are sent only once a value has been chosen; otherwise the DTO keeps its
            // earlier value.
            submitDataBaseDto.dayAverageTime = dayTimeNum!!.toInt()
        }
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString())) {
            submitDataBaseDto.dayAverageTimeDesc = findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString()
        }

        // 雇佣时长  必选
        if (currentChoiceDate != null) {
            // Duration, unit and text always come from the same current choice, so the three stay
            // consistent.
            submitDataBaseDto.employDuration = currentChoiceDate?.id!!.toInt()
            submitDataBaseDto.employDurationUnit = currentChoiceDate?.unit
            submitDataBaseDto.employDurationDesc = findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString()
        }

        // 合适的工作时间段
        if (choiceWorkTime!!.size > 0) {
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
        // When submitData has no editReqDTO, nothing is attached.
        val editReqDTO = submitData?.body?.tradeCoreData?.editReqDTO
        editReqDTO?.editBaseDto = submitDataBaseDto

        if (isSaveNative) {
            fillinditBaseDtoTextE()
        }
    }

    private fun fetchStep3FillData() {
        //雇主身份
        submitDataEmployerDto.employerType = topSelectedId?.toInt()
        // The buyer profile is built from the DTO's company, industry, identity and scale. It is
        // stored in BuyerInfoUtils only when at least one of these is present.
        val buyerInfoVo = BuyerInfoVo()
        if (!TextUtils.isEmpty(submitDataEmployerDto.employerName)) {
            buyerInfoVo.company = submitDataEmployerDto.employerName
            buyerInfoVo.entityCods = submitDataEmployerDto.entityCods
            buyerInfoVo.entityCompanyId = submitDataEmployerDto.entityCompanyId
            buyerInfoVo.companyIndustry = submitDataEmployerDto.companyIndustry
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.industryName)) {
            // A non-empty industry name is taken to come with its id; the id is read with !!.
            buyerInfoVo.industryId = submitDataEmployerDto.industry!!.toLong()
            buyerInfoVo.industryName = submitDataEmployerDto.industryName!!.toString()
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            buyerInfoVo.industry2Id = submitDataEmployerDto.industry2!!.toLong()
            buyerInfoVo.industry2Name = submitDataEmployerDto.industry2Name
        }
        if (submitDataEmployerDto.employerType != null) {
            buyerInfoVo.identity = submitDataEmployerDto.employerType!!.toLong()
        }
        if (submitDataEmployerDto.enterpriseScale != null) {
            buyerInfoVo.scale = submitDataEmployerDto.enterpriseScale!!
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.employerName) || !TextUtils.isEmpty(submitDataEmployerDto.industryName) || !TextUtils.isEmpty(
                submitDataEmployerDto.industry2Name
            ) || submitDataEmployerDto.employerType != null || submitDataEmployerDto.enterpriseScale != null
        ) {
            BuyerInfoUtils.buyerInfo = buyerInfoVo
        }

        // 手机号
        submitDataEmployerDto.mobile = findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text?.toString()?.trim()
        submitDataEmployerDto.allowedContact = mutableListOf(0)
        submitDataEmployerDto.contactTimeCustoms = mutableListOf("不限")

        val editReqDTO = submitData?.body?.tradeCoreData?.editReqDTO
        editReqDTO?.editEmployerDto = submitDataEmployerDto

        // Posted on every call, even when the buyer profile was not stored.
        EventBus.getDefault().post(ChangeUserFaceEvent())
    }

    /**
     * Builds a display-text copy of the base fields and replaces the one in publishAllText each
     * time, so deleted fields do not linger.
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

        publishAllText?.editBaseDto = editBaseDto

    }



    private fun fromDetailAndFillinData() {
        // Reads the DTO that the history callback put into the class-level submitData.
        val dto = PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        if (dto != null) {
            // Set before the title is filled, so the title watcher fired by setText does not start
            // a category prediction.
            firstfromDetailEnter = true
            findViewById<EditText>(R.id.step_view_1_title).setText(dto.demandTitle)
            findViewById<TextView>(R.id.step_view_1_desc).setText(dto.content)
            findViewById<TextView>(R.id.step_view_1_category_text).setText(dto.baseCategoryName)
            // The saved description is preferred. Otherwise the text is built as number plus unit,
            // for example 3 and "月" give "3月".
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
            // Rebuilds the current choice from the DTO, so the totals and later saves use the
            // loaded length.
            if (currentChoiceDate == null) {
                currentChoiceDate = ChoiceDate()
            }
            if (dto.employDuration != null) {
                currentChoiceDate?.id = dto.employDuration.toString()
                currentChoiceDate?.unit = dto.employDurationUnit
                currentChoiceDate?.name = dto.employDurationDesc
                currentChoiceDate?.mark = true
                // Runs only with a saved duration, because it parses the choice's id.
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
            submitDataBaseDto.baseCategory1Id = dto.baseCategory1Id
            submitDataBaseDto.baseCategory1Name = dto.baseCategory1Name
            submitDataBaseDto.baseCategory2Id = dto.baseCategory2Id
            submitDataBaseDto.baseCategory2Name = dto.baseCategory2Name
            submitDataBaseDto.baseCategoryId = dto.baseCategoryId
            submitDataBaseDto.baseCategoryName = dto.baseCategoryName
            // Shows the rate with two decimals, rounding half up, and drops ".00". For example, 25
            // shows "25", 25.5 shows "25.50" and 25.555 shows "25.56".
            if (dto.rewardAmount != null && !TextUtils.isEmpty(dto.rewardAmount.toString())) {
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.HALF_UP
                findViewById<EditText>(R.id.step_view_1_price_text).setText(format.format(dto.rewardAmount).replace(".00", ""))
            }

            val openState = PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.editReqDTO?.openState
            // A public demand keeps its category. Otherwise a category is predicted only when the
            // loaded category text is blank.
            val isFixUnitBack = openState != null && openState == 1
            if (!isFixUnitBack) {
                val s = findViewById<TextView>(R.id.step_view_1_category_text).text
                if (TextUtils.isEmpty((s.trim()).toString())) {
                    initYc(findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(), findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim())
                }
            }

            // Recomputes the worked hours and totals for the loaded rate, length and daily hours.
            fetchrealityDayCount()
        }
    }

    /**
     * Maps a server error type to its inline message: 1 under the title and 2 under the
     * description. Other types are ignored.
     */
    fun showMgWord(what: Int, errMsg: String) {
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
        // On the edit path the back key closes the whole flow and returns false without calling
        // the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(demandIdFromDetail)) {
            deleteAllActivitys()
            return false
        }
        return super.onKeyDown(keyCode, event);
    }


    private fun getSupportFileFormat(ext: String): Boolean {
        return !ext.endsWith(".flac")
    }

    /**
     * Background draft save: it collects the base fields without validating them, marks the header
     * with markCheck 2, and ignores success and failure.
     */
    public fun saveDraftStepComponent() {
        fetchFillData(false)
        PartTimeJobBaseActivity.submitData?.header?.markCheck = 2
        saveDraftReal(mContext!!, PartTimeJobBaseActivity.submitData!!, object : PartTimeJobBaseActivity.SaveDraftCallBack {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
            }
            override fun onFail(exception: TinaException) {}
        })
    }

    private fun initYc(tempTitle: String, tempContent: String, callBack: () -> Unit = {}) {
        // Directional invites never get a predicted category, and the callback is not called for
        // them.
        if (PartTimeJobBaseActivity.isDirectionalInvite) {
            return
        }
        Tina.build()
                .call(PredicCategoryRequest().apply {
                    demandTitle = tempTitle
                    content = tempContent
                    publishType = 2
                })
                .callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                    override fun onSuccess(response: PredicCategoryResponse) {
                        response.let {
                            // Only the first prediction is used. An empty result changes nothing
                            // and skips the callback, while a failed request still calls it.
                            if (it.data != null && it.data!!.size > 0) {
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
                                // Runs only after the category fields have been updated, so a
                                // draft saved here includes the prediction.
                                callBack()
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        callBack()
                    }
                }).request()
    }

    /**
     * Stores the settlement data used later by showEmployRelevanceWidget. A failure is ignored.
     */
    public fun fetchEmployTime() {
        Tina.build()
                .call(EmployTimeRequest())
                .callBack(object : TinaSingleCallBack<EmployTimeResponse> {
                    override fun onSuccess(response: EmployTimeResponse) {
                        if (response.data != null) {
                            employTimeData = response.data
                            if (employTimeData?.settlements != null && employTimeData!!.settlements!!.size > 0) {
                                // Shows the first settlement's explanation, falling back to the
                                // built-in text when it has none. An empty settlement list leaves
                                // the text as it is.
                                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements?.get(0)?.explain ?: "\u62a5\u916c\u91d1\u989d\u8ba1\u7b97\u89c4\u5219\uff1a\u62a5\u916c\u91d1\u989d\u2248\u65f6\u85aa * \u65e5\u5747\u5de5\u65f6 * \u5b9e\u9645\u5de5\u4f5c\u65f6\u957f\uff1b\u5177\u4f53\u4ef7\u683c\u6c9f\u901a\u4e2d\u53ef\u534f\u5546"
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                    }
                }).request()
    }

    /**
     * Collects the items of every config whose type matches, in list order. mainTitle ends up
     * holding the last matching config's title.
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
                        list.add(it.itemName!!)
                    }
                }
            }
        }
        return list
    }

    private fun getChoiceItemTypeId(typeKey: String, strContent: String): Int {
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



    fun showEmployRelevanceWidget() {

        // Requires a current choice with a numeric id; callers reach this only after one has been
        // set.
        val numValue = currentChoiceDate!!.id!!.toInt()
        // Converts the chosen span to days: weeks count 7, months 30, years 365. For example, 3 周
        // gives 21, and 季度 counts 90. Any other unit gives 0.
        dayCount = if (currentChoiceDate!!.unit.equals("天")) {
            numValue

        } else if (currentChoiceDate!!.unit.equals("周")) {
            numValue * 7

        } else if (currentChoiceDate!!.unit.equals("月")) {
            numValue * 30

        } else if (currentChoiceDate!!.unit.equals("季度")) {
            numValue * 90

        } else if (currentChoiceDate!!.unit.equals("年")) {
            numValue * 365

        } else {
            0
        }

        // Picks the settlement text by length: 1 day uses entry 0, 2 to 6 days entry 1, 7 to 29
        // entry 2, and 30 or more entry 3, which also shows the monthly total. For example, 2 周 is
        // 14 days and uses entry 2. A dayCount of 0 matches no branch and changes nothing.
        when (dayCount) {
            1 -> { //按 天
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额
                // Only the two shortest buckets reset worksType to 0; the longer ones keep its
                // earlier value.
                worksType = 0


                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(0)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
            in 2..6 -> {//一周内 大于等于2天
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额
                worksType = 0

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(1)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
            in 7..29 -> { //一个月内
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(2)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }

            }
            in 30..Int.MAX_VALUE -> {//按月
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.VISIBLE //显示本月总金额

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(3)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
        }
    }

    /**
     * 获取真实的天数
     */
    fun fetchrealityDayCount() {

        // Both the daily hours and the employment choice must be known; otherwise no request is
        // sent.
        val dayTimeNumText = dayTimeNum ?: return

        val currentChoiceDate = currentChoiceDate ?: return

        // A unit not listed below keeps numType 1. As in showEmployRelevanceWidget, 季度 is mapped
        // here.
        var numType = 1

        when (currentChoiceDate.unit) {
            "天" -> {
                numType = 1
            }
            "周" -> {
                numType = 2
            }
            "月" -> {
                numType = 3
            }
            "季度" -> {
                numType = 4
            }
            "年" -> {
                numType = 5
            }
        }

        val request = EmployRealDayCountRequest()
        // The server gets the daily hours, the duration number and its unit type, and returns the
        // worked hours the totals are based on.
        request.dayWorksTime = dayTimeNumText.toInt()
        request.num = currentChoiceDate.id?.toInt()
        request.numType = numType
        request.worksType = worksType ?: 0
        // Only worksType 3 sends the chosen weekday list.
        if (request.worksType == 3) {
            request.weekList = choiceWorkTime
        }

        Tina
                .build()
                .call(request)
                .callBack(object : TinaSingleCallBack<EmployRealDayCountResponse> {
                    override fun onSuccess(response: EmployRealDayCountResponse) {
                        if (response.data != null) {

                            // Stored even when the price field is empty, so a rate typed later is
                            // priced through the watcher.
                            realityTimeNum = response.data?.worksTime

                            // No total is shown until the price field holds text. A decimal rate is
                            // multiplied in full and the total truncated to a whole number.
                            if (realityTimeNum != null && dayTimeNum != null && !TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text)) {
                                val totalPrice = (realityTimeNum!! * findViewById<EditText>(R.id.step_view_1_price_text).text.toString().toDouble()).toLong()
                                findViewById<TextView>(R.id.tv_total_price).text = totalPrice.toString()
                                // The monthly figure is shown only when showEmployRelevanceWidget
                                // made its row visible. For example, a total of 4880 over 90 days
                                // gives 4880 / 3 = 1626.67, shown as 1626.
                                if (findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                    try {
                                        findViewById<TextView>(R.id.total_month_price).text = (totalPrice / (dayCount * 1.0f / 30)).toInt().toString()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }

                }).request()
    }

    /**
     * 获取头部信息
     */
    fun fetchHeadInfo() {
        // A failed request leaves the three containers as the layout shows them.
        Tina
                .build()
                .call(PubTypeConfigRequest())
                .callBack(object : TinaSingleCallBack<PubTypeConfigResponse> {

                    override fun onSuccess(resp: PubTypeConfigResponse) {
                        if (null != resp.data?.list) {
                            // Entries 0, 1 and 2 drive the three containers in order. A switch
                            // state of 1 fills an entry's texts, and any other state hides its
                            // container, as does a missing entry.
                            if (null != resp.data.list.getOrNull(0) && resp.data.list.get(0).swichState != null && resp.data.list.get(0).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title).text = resp.data.list.get(0).subTitle
                                findViewById<TextView>(R.id.solution_item_desc).text = resp.data.list.get(0).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility = View.GONE
                            }
                            if (null != resp.data.list.getOrNull(1) && resp.data.list.get(1).swichState != null && resp.data.list.get(1).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title_two).text = resp.data.list.get(1).subTitle
                                findViewById<TextView>(R.id.solution_item_desc_two).text = resp.data.list.get(1).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility = View.GONE
                            }
                            if (null != resp.data.list.getOrNull(2) && resp.data.list.get(2).swichState != null && resp.data.list.get(2).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title_three).text = resp.data.list.get(2).subTitle
                                findViewById<TextView>(R.id.solution_item_three).text = resp.data.list.get(2).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_zhaopin_container).visibility = View.GONE
                            }
                        }
                    }

                    override fun onFail(ex: TinaException?) {
                    }
                }).request()
    }



    /**
     * Builds the employer section: a horizontal list of subject types, the company search results,
     * the industry and company rows, and scroll and keyboard handling for the search box.
     */
    private fun initStep3View() {
        companyCorrelationDatas = arrayListOf()
        topAdapter = NewPartTimeTopItemAdapter(this, topDatas)
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter = topAdapter
        companyCorrelationAdapter =
            NewPartTimeCompanyAdapter(this, companyCorrelationDatas!!)
        findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(this, 1f))
                .build()
        )
        findViewById<RecyclerView>(R.id.rl_company_correct).adapter = companyCorrelationAdapter


        //行业选择弹框
        findViewById<RelativeLayout>(R.id.rl_industry).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // Both rows refuse to open until a subject type is chosen. Before fill has run,
                // the type is still null and this check lets the click through.
                if (topSelectedId == "-1") {
                    ZbjToast.show(this, "请您先选择主体类型")
                    return@setOnClickListener
                }
                // With no configs for the type, the industry dialog does not open; otherwise it
                // lists the items of bottomDatas[0].
                if (bottomDatas.size > 0) {
                    val list = bottomDatas.get(0).items ?: arrayListOf()
                    val dialog = IndustryDialog(
                        this, "选择行业", selectedInstryItem, list,
                        IndustryItemSelectListener(this)
                    )
                    dialog.show()
                }
            }
        }

        // Clears the company name both in the input and in the cover text, then closes the search
        // panel.
        findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener {
            findViewById<EditText>(R.id.et_company_name).setText("")
            findViewById<TextView>(R.id.tv_cover_company_name).text = ""
            ZbjToast.show(this, "请输入企业名称")
            hideRelevanceCompanyInfo()
        }
        findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A text equal to the stored employer name starts no search, so the name restored
                // by fillEmployInfo does not query again.
                if (!TextUtils.isEmpty(s) && s.toString() != submitDataEmployerDto.employerName) {
                    goSearch(s.toString())
                }
            }
        })
        //滑动监听
        findViewById<DemandScrollview>(R.id.scroll_step_one).setOnScrollChangedListener(
            object :
                DemandScrollview.OnScrollChangedListener {
                // Scrolling up while results are showing closes the search panel.
                override fun onScrollChangedUp(isUp: Boolean) {
                    if (isUp && findViewById<LinearLayout>(R.id.ll_research_container) != null && findViewById<LinearLayout>(
                            R.id.ll_research_container
                        ).visibility == View.VISIBLE
                    )
                        hideRelevanceCompanyInfo()
                }
            })
        findViewById<RelativeLayout>(R.id.rl_company_name).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (topSelectedId == "-1") {
                    ZbjToast.show(this, "请您先选择主体类型")
                    return@setOnClickListener
                }
                if (findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                    showRelevanceCompanyInfo()
                }
            }
        }
        findViewById<TextView>(R.id.tv_cover_company_name).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                showRelevanceCompanyInfo()
            }
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                // For keyboards up to 884 px high, with the search panel open, the spacer view is
                // shown once and the form scrolls to 1040 dp.
                if (softKeyBoardHeight <= 884) {
                    if (findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE && findViewById<View>(R.id.view_compatibility).visibility != View.VISIBLE) {
                        findViewById<View>(R.id.view_compatibility).visibility = View.VISIBLE
                        findViewById<DemandScrollview>(R.id.scroll_step_one).post(Runnable {
                            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(
                                0,
                                ZbjConvertUtils.dip2px(this@NewPartTimeJobSetpOneActivity, 1040f)
                            )
                        })
                    }
                }
            }

            override fun keyBoardHide() {

            }
        })
    }

    /**
     * 获取信息收集配置
     */
    private fun getBuyerInfoCollectConfig() {
        // Requests the "task" info collection config. A non-empty list goes to fill; a failure
        // toasts its message when there is one.
        val tina = Tina.build()
        val buyerInfoCollectConfigRequest = BuyerInfoCollectConfigRequest()
        buyerInfoCollectConfigRequest.type = "task"
        tina.call(buyerInfoCollectConfigRequest)
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(response: EditTaskConfigResponse) {
                    if (response.data?.list != null) {
                        val list = response.data.list!!
                        if (!list.isEmpty()) {
                            fill(response.data.list!!)
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (exception.errorMsg != null && exception.errorMsg?.length != 0) {
                        try {
                            ZbjToast.show(this@NewPartTimeJobSetpOneActivity, exception.errorMsg)

                        } catch (e: java.lang.Exception) {

                        }
                    }
                }
            })
            .request()
    }

    /**
     * For example, with configs of type "2" (items "1", "2", "3"), "3", "4" and "6", map gets "1"
     * to the type "3" configs, "2" to type "4", and "3" to both in list order; type "6" supplies
     * the contact title and reminder texts.
     */
    private fun fill(data: List<EditTaskConfigResponse.EditTaskConfig>) {
        configdatas = data.toMutableList()
        if (!configdatas.isEmpty()) {
            for (config in configdatas) {
                if (config.type.equals("2", false)) {
                    // Type "2" configs supply the subject type buttons.
                    topDatas.addAll(config.items ?: mutableListOf())
                    config.items?.forEach { item ->
                        when (item.itemId) {
                            "1" -> {
                                map.put("1", configdatas.filter {
                                    it.type.equals(
                                        "3",
                                        false
                                    )
                                })
                            }
                            "2" -> {
                                map.put("2", configdatas.filter {
                                    it.type.equals(
                                        "4",
                                        false
                                    )
                                })
                            }
                            "3" -> {
                                //类型3与类型4的集合
                                map.put("3", configdatas.filter { config ->
                                    config.type.equals("3", false) || config.type.equals(
                                        "4",
                                        false
                                    )
                                })
                            }
                        }
                    }

                }
            }
            // With no type chosen yet, the bottom list starts with the itemId "1" set, so with items
            // "1" and "2" present it holds only the type "3" configs.
            val selectedId = topSelectedId
            // The history and config requests can finish in either order. When fillStep3SubmitData
            // has already chosen a type, switch runs again here, because map was empty at that
            // time.
            if (selectedId == null) {
                bottomDatas.addAll(map.get("1") ?: arrayListOf())
            } else {
                switch(selectedId)
            }
            // Refreshes the subject buttons after the items have been added.
            topAdapter.notifyDataSetChanged()

            findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.text =
                getItemTitle("6") ?: ""
            findViewById<TextView>(R.id.tv_step_view_3_remind)?.text =
                getItemRemindInfo("6", "3") ?: ""
            // Item "4" of the type "6" config supplies the description; without one, the
            // description view is hidden.
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4"))) {
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.visibility = View.GONE
            } else {
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.visibility = View.VISIBLE
                findViewById<AngleTextView>(R.id.tv_step_view_3_desc)?.text =
                    getItemRemindInfo("6", "4")
            }
        }
        // This runs even when the list is empty. "-1" means no subject type is chosen yet, and the
        // industry and company-name rows refuse to open until topSelectedId holds another value.
        // A type already restored from the detail data is kept.
        if (topSelectedId == null) topSelectedId = "-1"
        fillEmployInfo(topSelectedId!!)
    }


    /**
     * Returns the first matching config's main title, or null when none matches.
     */
    private fun getItemTitle(s: String): String? {
        configdatas?.let {
            for (config in it) {
                if (config.type.equals(s, false)) {
                    return config.mainTitle
                }
            }
        }
        return null
    }

    /**
     * Returns the itemName for item "3" and the itemDesc for item "4"; any other id gives null.
     */
    private fun getItemRemindInfo(s: String, itemIdStr: String): String? {

        configdatas?.let {
            for (config in it) {
                if (config.type.equals(s, false)) {
                    try {
                        config?.items?.iterator()?.let {
                            while (it.hasNext()) {
                                val next = it.next()
                                if (next.itemId.equals(itemIdStr, false)) {
                                    if (itemIdStr == "3") {
                                        return next.itemName
                                    } else if (itemIdStr == "4") {
                                        return next.itemDesc
                                    }


                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // only the first config of the given type is searched
                    return null
                }
            }
        }

        return null
    }



    /**
     * Swaps the cover text for the search input, focuses it with the cursor at the end, then after
     * 100 ms opens the keyboard and scrolls to 1040 dp.
     */
    fun showRelevanceCompanyInfo() {
        val editCompanyName = findViewById<EditText>(R.id.et_company_name)
        if (editCompanyName.text.length > 0) {
            editCompanyName.setSelection(editCompanyName.text.length)
        }
        findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_header_flag).visibility = View.GONE
        findViewById<EditText>(R.id.et_company_name).requestFocus()
        findViewById<LinearLayout>(R.id.ll_research_container).postDelayed(Runnable {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<EditText>(R.id.et_company_name), 1)
            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(
                0,
                ZbjConvertUtils.dip2px(this, 1040f)
            )
        }, 100)
    }

    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepone_new
    }

    /**
     * Reverses showRelevanceCompanyInfo, and after 100 ms scrolls to 680 dp.
     */
    fun hideRelevanceCompanyInfo(){
        findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_header_flag).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.GONE
        findViewById<EditText>(R.id.et_company_name).clearFocus()
        findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, ZbjConvertUtils.dip2px(this, 680.0f))
        },100)
    }

    /**
     * 根据Top切换当前的信息名称
     */
    fun fillEmployInfo(itemId: String) {
        // "1" shows only the industry row and "2" only the company row, each titled from
        // bottomDatas[0] and filled from the employer DTO. Any other value, such as "-1", decides
        // from the first subject item's name: "企业" shows the company row, "个人" the industry row,
        // anything else both, and no item shows neither.
        when (itemId) {
            "1" -> {
                if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas.get(0).mainTitle
                    findViewById<TextView>(R.id.tv_industry_title_text).text = submitDataEmployerDto.industry2Name
                }
                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            "2" -> {
                if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(0).mainTitle
                    findViewById<EditText>(R.id.et_company_name).setText(submitDataEmployerDto.employerName ?: "")
                    findViewById<TextView>(R.id.tv_cover_company_name).text = submitDataEmployerDto.employerName ?: ""
                }

                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE

            }
            "3"->{
                // Type "3" shows both sections. With two config entries, entry 0 (the industries,
                // whose items the industry dialog lists) titles the industry row and entry 1 the
                // company row; with one entry, only the company title is set.
                if(bottomDatas.size>1){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(1).mainTitle
                    findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas.get(0).mainTitle
                }else if(bottomDatas.size>0){
                    findViewById<TextView>(R.id.tv_company_name).text = bottomDatas.get(0).mainTitle
                }
                findViewById<EditText>(R.id.et_company_name).setText(submitDataEmployerDto.employerName ?: "")
                findViewById<TextView>(R.id.tv_cover_company_name).text = submitDataEmployerDto.employerName ?: ""

                findViewById<TextView>(R.id.tv_industry_title_text).text = submitDataEmployerDto.industry2Name
                findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            else -> {
                if (topDatas.size > 0 && topDatas[0].itemName != null) {
                    if (topDatas[0].itemName!!.contains("企业")) {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
                    } else if (topDatas[0].itemName!!.contains("个人")) {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
                }
            }
        }
    }



    // 根据类型,切换不同的内容布局
    fun switch(resp: String) {
        // An unknown key, including "-1", leaves the list empty.
        bottomDatas.clear()
        bottomDatas.addAll(map[resp] ?: ArrayList<EditTaskConfigResponse.EditTaskConfig>())
    }

    private fun goSearch(keyword: String? = null) {
        val request = EnterpriseSearchRequest()
        request.setKeyword(keyword)
        request.setNeed(0)
        // Fetches only the first page, with at most 15 hits.
        request.setPageSize(15)
        request.setPage(1)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                    override fun onSuccess(response: EnterpriseSearchResponse) {
                        // No hits clears the list and shows the empty view, and so does a failure;
                        // a loading indicator covers the request.
                        if (response.data?.list != null && response.data?.list!!.size > 0) {
                            findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.GONE
                            companyCorrelationDatas?.clear()
                            companyCorrelationDatas?.addAll(response.data?.list!!)
                            companyCorrelationAdapter.notifyDataSetChanged()
                        } else {
                            companyCorrelationDatas?.clear()
                            companyCorrelationAdapter.notifyDataSetChanged()
                            findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.VISIBLE
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility = View.VISIBLE
                    }
                })
                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .request()
    }

    /**
     * Restores the employer section from the loaded demand. It runs only from the detail and
     * modify loads, after fromDetailAndFillinData.
     */
    private fun fillStep3SubmitData() {
        submitDataEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto ?: PublishReqDTOX.EditEmployerDto()
        if (this::topAdapter.isInitialized) {
            // A demand without an employer type is shown as type "1".
            topSelectedId = (submitDataEmployerDto.employerType ?: 1).toString()
            topSelectedId?.let { switch(it) }
            // Only the modify path keeps the loaded company name for type "1"; the detail path
            // clears it.
            if ((!TextUtils.isEmpty(demandIdFromDetail) || TextUtils.isEmpty(demandIdFromModify))
                    && topSelectedId == "1") {
                submitDataEmployerDto.employerName = ""
            }
            fillEmployInfo(topSelectedId!!)
            topAdapter.notifyDataSetChanged()
        }
        if (selectedInstryItem == null) {
            selectedInstryItem = EditTaskConfigResponse.EditTaskConfigItem()
        }
        // Preselects the saved industry in the dialog; without a saved name, the item stays empty.
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            selectedInstryItem?.itemName = submitDataEmployerDto.industry2Name
            selectedInstryItem?.itemId = submitDataEmployerDto.industry2?.toString()
            selectedInstryItem?.parItemName = submitDataEmployerDto.industryName
            selectedInstryItem?.parItemId = submitDataEmployerDto.industry?.toString()
        }
    }

    /**
     * 过滤回来的高亮标识
     */
    fun filterIdentification(name: String?): String? {
        // For example, "<hl>abc</hl> Co" becomes "abc Co". A null, empty or unmarked name is
        // returned unchanged.
        return if (!TextUtils.isEmpty(name)
                && name!!.contains("hl>")) {
            name.replace("<hl>", "").replace("</hl>", "")
        } else name
    }

    /**
     * Headings for the base class's header area on this step.
     */
    override val headline: String get() {
        return "基本信息"
    }

    override val headremindTitleName: String get() {
        return "发布基本信息"
    }

    override val headremindTitleInfo: String get() {
        return "提交基本信息后可公开需求为你推荐人才"
    }
}
