/*
 * Shows an editable summary of a submitted demand, or of a new draft, and publishes it once the
 * user has refined it. onCreate sets up the adapters, then loads the demand through
 * DemandDetailRequest or builds a default one, and wraps it in submitData. submitBaseDto,
 * submitDetailDto and submitEmployerDto point at the parts of that request, and dialogs, click
 * handlers and EventBus events edit the draft through them. fillData and setOtherDescript redraw
 * the views from the draft and fire several independent config requests. Publishing copies the
 * ticked free-consultation rows into opportunityItems and saves through saveDemand, then either
 * opens the demand or, in publish mode 2, goes to the cash desk.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.publish_demand.v6.adapter.DemandServiceCountAdapter
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.view.AIDialog
import com.alvatia.publish_demand.v6.view.DemandDesV6Dialog
import com.alvatia.utils.IsShowAIHelperIconUtil
import com.alvatia.utils.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import com.zallevik.client.tina.Tina
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v7.model.DemandGuidRequest
import com.alvatia.utils.common.ZbjCommonUtils
import com.android.hydra.doraemon.toast
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import java.math.BigDecimal
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v4.adapter.DemandWordAdapter
import com.alvatia.publish_demand.v6.view.AssessmentUGCView
import com.alvatia.utils.AttractionScoreUtil
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import android.view.inputmethod.InputMethodManager
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.utils.DealTimeStamp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse
import com.alvatia.publish_demand.v4.model.DemandPriorityModeRequest
import com.alvatia.publish_demand.v4.model.DemandPriorityModeResponse
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.publish_demand.v3.model.DemandDetailBean
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import java.lang.reflect.Type
import java.net.URLDecoder

/**
 * Every method reads and writes the same draft held in fields. Views are looked up with
 * findViewById on each call. A change to a DTO field shows on screen only after the matching
 * refresh runs: setOtherDescript, setPubContentMode, isBiGaoView or fillData.
 */
class NewReplenishDemandV6Activity : BaseActivity() {

    /**
     * Comes from the "demandId" intent extra. When it is null or empty, getDemandInfo builds a
     * fresh local draft and makes no detail request.
     */
    var currentDemandId: String? = null

    /**
     * Set from the save response's orderId, in publish mode 2 only. bigaoPublish reads it with !!,
     * and extracted schedules that call only after checking that the id is above zero.
     */
    private var currentOrderId: Long? = null

    var balance: Double = 0.0

    /**
     * Filled by fetchEmployerInfo from the config response's busCategoryList. isBiGaoView and
     * payDemand turn each entry into one unticked "免费咨询" row of the pay-set list.
     */
    private var busCategoryList: MutableList<PublishReqDTOX.BusCategory>? = null

    /**
     * Recorded from submitBaseDto.baseCategoryId each time fetchEmployerInfo succeeds inside
     * isBiGaoView or payDemand.
     */
    private var currentBaseCategoryId: Int? = null

    /**
     * Copied from the demand detail response, as is version below. Neither value is sent back by
     * the methods here.
     */
    var step: Int? = null

    var version: String? = null

    /**
     * Acts as a cache, not as the source of truth. Most methods recompute it from submitData's
     * editBaseDto.publishMode, defaulting to 1, before branching on it.
     */
    var currentPublishMode: Int? = null

    /**
     * Starts as the "publishSign" extra. A loaded demand overwrites it with the server's sign
     * before initSubmitData copies it into the request header, which falls back to a fixed scene
     * value when it is null.
     */
    var demandSign: String? = null

    //关闭活动页面
    var isCloseLastActivityPage: Boolean? = null

    /**
     * Stays null until IsShowAIHelperIconUtil answers. A description dialog opened before then
     * receives null.
     */
    var isShowAIHelperIcon: Boolean? = null

    /**
     * Set only by a successful fetchConfig. Until then the title and description dialogs get null
     * config, and setOtherDescript uses its built-in success texts.
     */
    var allConfigData: FacilitatorConfigResponse.Data? = null

    var isBid: Boolean? = null

    /**
     * Templates from the demand detail response, passed to DemandDesV6Dialog.
     */
    var contentTemplateVOS: List<ContentTemplateVOS>? = null

    //更多设置
    var showMoreHighterSetting: Boolean? = null
    /**
     * Cleared the first time fillData runs. No method here reads it.
     */
    private var isPageUnShow: Boolean = true

    /**
     * Rows of the summary grid in rlvContent. setPubContentMode clears and rebuilds the list in
     * place, so the adapter always receives this same list instance.
     */
    private var pubContentList: ArrayList<PubContentMode> = ArrayList()
    /**
     * Created by payDemand in any mode other than 2, and by isBiGaoView in mode 2 only when rows
     * exist. extracted reads its data to find the ticked free-consultation rows, and leaves
     * opportunityItems untouched while it is null.
     */
    private var demandPaySetAdapter: DemandPaySetChildAdapter? = null

    /**
     * Adapter of the three-column summary grid, fed by setPubContentMode.
     */
    private var demandContentAdapter: DemandContentAdapter? = null
    /**
     * 是否展示双轨制交易模式
     */
    private var isDisplayTradMode: Boolean? = null

    /**
     * Kept so that onEvent can forward skill picks posted on EventBus to the tag dialog while it
     * is open.
     */
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null

    private var demandServiceCountAdapter: DemandServiceCountAdapter? = null

    /**
     * The same list instance is handed to DemandServiceCountAdapter in initView and later cleared
     * and refilled in place by fetchEmployerInfo, which casts it to ArrayList. Replacing it with
     * another object or type would break that link.
     */
    private var serviceCountConfigList: MutableList<EditTaskConfigResponse.EditTaskConfigItem>? = null


    /**
     * Deadline shown in tvLastTime and passed to DateDialog as the current choice.
     * setOtherDescript overwrites its name with either the formatted endTime or the default last
     * list entry.
     */
    var selectEndDate: FacilitatorConfigResponse.Deadline = FacilitatorConfigResponse.Deadline()
    /**
     * Deadline options for publish modes other than 2, taken from highVO.bidDeadline. A config
     * response with an empty list does not replace it.
     */
    var deadlineList: MutableList<FacilitatorConfigResponse.Deadline>? = null
    /**
     * Candidate "local" city. fillData seeds it from the first province and that province's first
     * child in the cached city list, and the area dialog may change it. saveCity copies it into
     * the region only when the user picks the local option.
     */
    var city: CityResponse.City = CityResponse.City()
    /**
     * Deadline options for publish mode 2, taken from highVO.pitchDeadline. onDeadlineClick and
     * setOtherDescript use this list instead of deadlineList when the mode is 2.
     */
    var pitchDeadline: MutableList<FacilitatorConfigResponse.Deadline>? = null
    /**
     * 目前所有提交 传参都统一到此对象
     */
    var submitData: PublishReqDTOX = PublishReqDTOX()

    /**
     * These three point at the parts of submitData's editReqDTO. saveDemand writes them back into
     * that request before each save, so edits made through these fields reach the server even if
     * the request's own parts were replaced.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null


    /**
     * Detail-page URL from the config's successVO. saveDemand's fallback failure path opens it
     * with the literal text "demandId" replaced by the real id.
     */
    var demandDetailH5Url: String? = null;
    /**
     * Read from the intent. Used only when a new draft is built, to prefill the category, title,
     * price and drilling flag.
     */
    private var extraParamsObject: ExtraParamsObject? = null

    //填写标题弹框
    var pubDemandTitleDialog: PubDemandTitleDialog? = null
    /**
     * The order below matters. initView creates the adapters and serviceCountConfigList before
     * initData, and for a new draft initData runs fillData at once, which uses both. EventBus
     * registration here is paired with unregistration in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_publish_demand_step_v6_five)

        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Enables the two @Subscribe methods: obtainCategory for category picks and onEvent for
        // skill picks.
        EventBus.getDefault().register(this)
        // Registers the activity with ZbjContainer, whose topActivity and lastActivity
        // bigaoPublish finishes after opening the cash desk.
        ZbjContainer.getInstance().addActivity(this)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        // A three-column grid, so the two to six rows built by setPubContentMode wrap into a table
        // of summary cells.
        findViewById<RecyclerView>(R.id.rlvContent).layoutManager = GridLayoutManager(this, 3)
        demandContentAdapter = DemandContentAdapter()
        findViewById<RecyclerView>(R.id.rlvContent).adapter = demandContentAdapter
        serviceCountConfigList = ArrayList()
        findViewById<RecyclerView>(R.id.serviceCountRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter keeps the list reference, so fetchEmployerInfo only has to refill
        // serviceCountConfigList and call replaceData.
        demandServiceCountAdapter = DemandServiceCountAdapter(serviceCountConfigList!!)
        demandServiceCountAdapter!!.setItemClickListener(object : DemandServiceCountAdapter.OnItemClickListener {
            override fun onItemClicked(item: EditTaskConfigResponse.EditTaskConfigItem) {
                // itemId is parsed as an Int, and null counts as 0. For example, item "3" sets
                // allowedBidNum to 3, and the summary then reads "3名服务商". Item "0" gives a value
                // below 1, which the summary shows as "不限服务商".
                submitDetailDto?.allowedBidNum = (item.itemId ?: "0").toInt()
                setOtherDescript()
            }
        })
        findViewById<RecyclerView>(R.id.serviceCountRecyclerView).adapter = demandServiceCountAdapter

        // 软键盘弹出时隐藏底部栏，收起后稍作延迟再显示
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                findViewById<RelativeLayout>(R.id.publish_bottom).visibility = View.GONE
            }

            override fun keyBoardHide() {
                // The handler runs on the main looper. The 50 ms delay shows the bottom bar again
                // only after the keyboard has collapsed.
                Handler().postDelayed({
                    findViewById<RelativeLayout>(R.id.publish_bottom).visibility = View.VISIBLE
                }, 50)
            }
        })

    }

    private fun initData() {
        //拿到所有传过来的字段
        getIntenField()
        // The callback runs only for an existing demand. It gets null when the request fails or
        // returns no data, and then the page stays unfilled. For a new draft, getDemandInfo fills
        // the page itself and never invokes the callback.
        getDemandInfo {
            it ?: return@getDemandInfo
            // Passing the loaded DTO makes it the request's editReqDTO itself. initSubmitData sets
            // the three aliases only for new drafts, so the lines after it point them at the
            // loaded parts.
            initSubmitData(it)
            submitBaseDto = it.editBaseDto
            submitEmployerDto = it.editEmployerDto
            submitDetailDto = it.editDetailDto
            currentPublishMode = it.editBaseDto?.publishMode
            fillData()
        }


        // The title AI icon stays hidden in both cases. Only the description AI icon follows the
        // flag.
        IsShowAIHelperIconUtil().isShowAIIcon {
            isShowAIHelperIcon = it
            if (it) {
                this.findViewById<ImageView>(R.id.ivAITitleEdit)?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.ivAIWordEdit)?.visibility = View.VISIBLE
            } else {
                this.findViewById<ImageView>(R.id.ivAITitleEdit)?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.ivAIWordEdit)?.visibility = View.GONE
            }
        }
    }

    private fun setListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { finish() }
        //标题编辑
        findViewById<QMUIRoundButton>(R.id.tvName).setOnClickListener {
            // isFastClick swallows repeated taps within its window, so a double tap opens only one
            // title dialog.
            if (CommonUtils.isFastClick())
                return@setOnClickListener
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("d_step5_edit_title", null))
            findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            // The dialog gets the current title, the config hints, the category name and the
            // demand id. A non-null title from its callback goes into submitBaseDto and
            // tvDemandTitle, and a null title leaves both unchanged.
            pubDemandTitleDialog = PubDemandTitleDialog(
                    submitBaseDto?.demandTitle,
                    this,
                    allConfigData?.titleVO?.descTexts,
                    submitData.demandId?.toString(),
                    false,
                    submitBaseDto?.baseCategoryName,
                    allConfigData?.titleVO?.defaultText,
                    titleCallback@ { title ->
                        title?.let {
                            submitBaseDto?.demandTitle = title
                            findViewById<TextView>(R.id.tvDemandTitle).text = title
                        }
                    }
            )
            pubDemandTitleDialog!!.show()
        }
        //标题AI编辑
        findViewById<ImageView>(R.id.ivAITitleEdit).setOnClickListener {
            val aiDialog = AIDialog(this)
            // The AI dialog needs an existing demand id and sends the current title with the
            // category name. AiTitleGenerateListener receives the generated result.
            aiDialog.demandId = submitData.demandId!!.toString()
            aiDialog.message = submitBaseDto?.demandTitle
            aiDialog.categoryName = submitBaseDto?.baseCategoryName
            aiDialog.showDialog(AiTitleGenerateListener(this))
        }

        //描述编辑
        findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_description", null))
            // The dialog edits submitData directly. Its completion callback re-runs fillData,
            // which redraws everything and sends every config request again.
            DemandDesV6Dialog(
                    submitData,
                    allConfigData,
                    contentTemplateVOS,
                    isShowAIHelperIcon,
                    { fillData() }
            ).show(supportFragmentManager, "desDialog")
        }
        findViewById<ImageView>(R.id.ivAIWordEdit).setOnClickListener { onAiButtonClick(this, it) }
        //类目编辑
        findViewById<QMUIRoundRelativeLayout>(R.id.ivTypeEdit).setOnClickListener { onCategoryClick(this, it) }
        //详情编辑
        findViewById<ImageView>(R.id.ivContentEdit).setOnClickListener { onDetailEditClick(this, it) }
        //更多招标模式 展开合上
        findViewById<RelativeLayout>(R.id.rlZhaobiao).setOnClickListener {
            // Tapping rlZhaobiao hides it and its divider and shows rlBigao, and tapping rlBigao
            // reverses that. Only visibility changes here, and publishMode is left alone.
            findViewById<View>(R.id.zhaoDevide).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlZhaobiao).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlBigao).visibility = View.VISIBLE
        }
        //进一步报价
        findViewById<RelativeLayout>(R.id.rlBigao).setOnClickListener {
            findViewById<View>(R.id.zhaoDevide).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlZhaobiao).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlBigao).visibility = View.GONE
        }
        //可选服务人数规则编辑
        findViewById<RelativeLayout>(R.id.rlOtherSetArrow).setOnClickListener {
            // The open or closed state lives in the row's own selected flag, which flips on every
            // tap.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                findViewById<ImageView>(R.id.ivOtherSetArrow).setImageResource(R.drawable.ic_arrow_down)
                findViewById<LinearLayout>(R.id.ll_choose_service_count).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivOtherSetArrow).setImageResource(R.drawable.ic_arrow_right)
                findViewById<LinearLayout>(R.id.ll_choose_service_count).visibility = View.GONE
            }
        }
        //所在地
        findViewById<CheckedTextView>(R.id.ctvLocalCity).setOnClickListener { onLocalCityClick(this, it) }
        //全国
        findViewById<CheckedTextView>(R.id.ctvAllCity).setOnClickListener { onAllCityClick(this, it) }
        //其他
        findViewById<CheckedTextView>(R.id.ctvMoreCity).setOnClickListener { onCityAreaClick(this, it) }
        //所有北京人
        findViewById<CheckedTextView>(R.id.ctvBJAll).setOnClickListener { onBjAllClick(this, it) }
        //北京人
        findViewById<CheckedTextView>(R.id.ctvBJPerson).setOnClickListener { onBjPersonClick(this, it) }

        //需求周期 可下拉
        findViewById<TextView>(R.id.tvLastTime).setOnClickListener {
            // The selected flag flips on each tap, but the down-arrow drawable is set either way
            // before the date dialog opens.
            val view = it as TextView


            view.isSelected = !view.isSelected

            val drawableEnd = view.resources.getDrawable(R.drawable.ic_arrow_down)
            drawableEnd?.setBounds(-2, 0, 25, 20)
            view.setCompoundDrawables(null, null, drawableEnd, null)

            // The dialog's option list depends on the publish mode. See onDeadlineClick.
            onDeadlineClick(this, view)
        }
        //下一步
        findViewById<TextView>(R.id.rl_public_v4_next_five).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_publish_order", null))
            // Publishing starts here, and the agreement check for mode 2 happens inside extracted.
            extracted()
        }

        //服务说明
        findViewById<TextView>(R.id.tvService).setOnClickListener { onChatClick(this, it) }
        //我已阅读同意服务协议
        findViewById<CheckedTextView>(R.id.mAgreementCheckbox).setOnClickListener {
            // CheckedTextView does not toggle itself on click, so the handler inverts isChecked by
            // hand. extracted reads this box in mode 2.
            findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = !findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked
        }

        // 标签编辑
        findViewById<QMUIRoundRelativeLayout>(R.id.ivTagEdit).setOnClickListener { onStepTwoClick(this, it) }
    }
    /**
     * 触发 ai按钮
     */
    private fun onAiButtonClick(activity: NewReplenishDemandV6Activity, view: View) {
        // Like the title AI button, but it sends the description text and hands the result to
        // AiContentGenerateListener.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAI", null))
        val aiDialog = AIDialog(activity)
        aiDialog.demandId = activity.submitData.demandId!!.toString()
        aiDialog.message = activity.submitBaseDto?.content

        aiDialog.categoryName = activity.submitBaseDto?.baseCategoryName

        aiDialog.showDialog(AiContentGenerateListener(activity))
    }

    /**
     * 触发选择品类
     */
    private fun onCategoryClick(activity: NewReplenishDemandV6Activity, view: View) {
        // Opens the category picker with the current name, submitBaseDto, the demand id and "v6".
        // An EditBaseDto later posted on EventBus is applied by obtainCategory.
        if (!CommonUtils.isFastClick()) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_categroy", null))
            PublicCategoryActivity.open(
                activity,
                activity.findViewById<TextView>(R.id.tvTypeName).text.toString(),
                null,
                activity.submitBaseDto,
                false,
                1,
                activity.submitData.demandId,
                "v6",
                "任务类型"
            )
        }
    }

    private fun onDetailEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_detail", null))
        // All three edit handlers open the same modifications dialog on submitData and config.
        // Only the action object passed to it differs.
        DemandModeModificationsDialog(activity, activity.submitData
            , activity.allConfigData, SaveDemandStepTwoFirstAction(activity)
        ).show()
    }

    private fun onBaseEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        DemandModeModificationsDialog(activity, activity.submitData,activity.allConfigData,
            SaveDemandStepTwoSecondAction(activity)
        ).show()
    }

    private fun onOtherEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        DemandModeModificationsDialog(activity, activity.submitData,activity.allConfigData,
            SaveDemandStepTwoThirdAction(activity)
        ).show()
    }

    /**
     * Shows either the detailed other-settings block or its one-line summary, never both, and
     * swaps the arrow background. isBiGaoView resets that arrow to arrow_35.
     */
    private fun onOtherSetToggle(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("d_step5_other_set_extend", null))
        if (activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility == View.VISIBLE) {

            activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvOtherSetDescript).visibility =
                View.VISIBLE
            activity.findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(
                R.drawable.arrow_35
            )
        } else {
            activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvOtherSetDescript).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(
                R.drawable.arrow_36
            )
        }
    }

    /**
     * The local and nationwide options are mutually exclusive. saveCity() copies the current city
     * into the region for the active publish mode, and the summary is then rebuilt.
     */
    private fun onLocalCityClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        activity.saveCity()
        activity.setOtherDescript()
    }

    private fun onAllCityClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
        // saveCity(true) writes "全国" with zero ids and an empty province name instead of the city.
        activity.saveCity(true)
        activity.setOtherDescript()
    }

    private fun onCityAreaClick(activity: NewReplenishDemandV6Activity, view: View) {
        if (!CommonUtils.isFastClick()) {
            // The area dialog starts from the current city. CityPickedCallback receives the pick.
            val dialog = AreaDialog(activity, activity.city, CityPickedCallback(activity))
            dialog.show()
        }
    }

    private fun onBjAllClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        // sellerType is 0 for this option and 1 for the other one. fillData maps the stored value
        // back to the same two boxes.
        activity.submitDetailDto?.sellerType = 0
        activity.setOtherDescript()
    }

    private fun onBjPersonClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
        activity.findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
        activity.submitDetailDto?.sellerType = 1
        activity.setOtherDescript()
    }

    private fun onDeadlineClick(activity: NewReplenishDemandV6Activity, view: View) {
        // Publish mode 2 picks from pitchDeadline with SecondDeadlinePickedCallback. Every other
        // mode, including a missing mode that defaults to 1, uses deadlineList with
        // DeadlinePickedCallback. Either list may still be null if the config has not arrived.
        activity.currentPublishMode = activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (activity.currentPublishMode != 2) {
            val dialog = DateDialog(
                activity,
                "投标截止日期",
                activity.selectEndDate, activity.deadlineList, DeadlinePickedCallback(activity)
            )
            dialog.show()
        } else {
            val dialog = DateDialog(
                activity,
                "投标截止日期",
                activity.selectEndDate, activity.pitchDeadline, SecondDeadlinePickedCallback(activity)
            )
            dialog.show()
        }
    }

    private fun onDemandGuideClick(activity: NewReplenishDemandV6Activity, view: View) {
        val tina = Tina.build()
        val req = DemandGuidRequest()
        // Null title or content is sent as an empty string, so the request always carries exactly
        // two entries.
        req.contents = mutableListOf(
            activity.submitBaseDto?.demandTitle ?: "",
            activity.submitBaseDto?.content ?: ""
        )
        val request = tina.call(req)
        request.callBack(DemandGuidCallBack(activity)).request()
    }

    private fun onChatClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_chat", null))
        // Opens the service support page through openOtherAvtivity, with a type value parsed from
        // a string.
        ZbjCommonUtils.openOtherAvtivity(
            activity,
            ZbjStringUtils.parseInt("2"),
            "https://support.example/aliyun?fr=app_fbxq"
        )
    }

    private fun onAgreementClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_agreement", null))
        // Logs the tap and inverts the agreement box, the same toggle the listener in setListener
        // performs.
        activity.findViewById<CheckedTextView>(R.id.mAgreementCheckbox)
            .let { it.isChecked = !it.isChecked }
    }
    private fun onStepTwoClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
        // The dialog reference is stored on the activity, so onEvent can pass skill picks to it
        // while it is open.
        activity.stepTwoV4Dialog = StepTwoV4Dialog(
            activity,
            activity.submitBaseDto?.baseCategoryId,
            activity.submitDetailDto?.skillCategoryDto,
            SkillCategoryCallback(activity)
        )
        activity.stepTwoV4Dialog?.show()
    }



    /**
     * Both branches prepare the request the same way: step 4 on the header and on editReqDTO, and
     * opportunityItems rebuilt from the ticked rows. Mode 2 also requires the agreement box. After
     * a successful save, mode 2 goes to the cash desk, and any other mode tries to open the
     * demand.
     */
    fun extracted() {
        val publishMode = submitBaseDto?.publishMode == 2
        if (publishMode){
            //比稿的拟定协议
            if (!findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked) {
                BigaoAgreeDialog(this).showDialog(View.OnClickListener {
                    findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = true
                })
                return
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
            submitData.header?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
            submitData.body?.tradeCoreData?.editReqDTO?.step = 4
            //需增加opportunityItems字段 提交当前免费咨询的商机
            val adapter = demandPaySetAdapter
            val data = adapter?.data
            if (null != data && data.size > 0){
                var tempList = ArrayList<PublishReqDTOX.BusCategory>()
                data.forEach {
                    if (it.buy == true && it.price == "免费咨询"){
                        val busCategory = PublishReqDTOX.BusCategory().apply {
                            categoryId = it.busCategoryId
                            opportName = it.productTitle
                            opportTitle = it.opportTitle
                            intro = it.description
                        }
                        tempList.add(busCategory)
                    }
                }
                if (null == submitDetailDto?.opportunityItems){
                    submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                }
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(tempList)
            }
            // saveDemand calls this only when the response reports isSuccess. The mode is re-read
            // from the saved request, and a missing or non-positive orderId gives a toast instead
            // of payment.
            saveDemand({
                currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
                if (null != currentPublishMode && currentPublishMode == 2){
                    //需执行比稿支付流程
                    currentOrderId = it.data?.orderId
                    if (null != currentOrderId && currentOrderId!! > 0){
                        val handler = Handler()
                        // bigaoPublish runs 2000 ms after the save, on the main looper.
                        handler.postDelayed({
                            bigaoPublish()
                        },2000)
                    }else{
                        toast(this@NewReplenishDemandV6Activity, "比稿提交失败,请稍后重试")
                    }
                }
            })
        }else {
            // Same preparation as the mode-2 branch, without the agreement check.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
            submitData.header?.step = 4
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
            submitData.body?.tradeCoreData?.editReqDTO?.step = 4
            //需增加opportunityItems字段 提交当前免费咨询的商机
            val adapter = demandPaySetAdapter
            val data = adapter?.data
            if (null != data && data.size > 0){
                var tempList = ArrayList<PublishReqDTOX.BusCategory>()
                data.forEach {
                    if (it.buy == true && it.price == "免费咨询"){
                        val busCategory = PublishReqDTOX.BusCategory().apply {
                            categoryId = it.busCategoryId
                            opportName = it.productTitle
                            opportTitle = it.opportTitle
                            intro = it.description
                        }
                        tempList.add(busCategory)
                    }
                }
                if (null == submitDetailDto?.opportunityItems){
                    submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                }
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(tempList)
            }
            saveDemand({
                currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
                // A missing mode or any mode other than 2 opens the demand through toPublicDemand.
                // The page closes only when the open call reports true. null or false shows "发布失败"
                // and leaves the user here.
                if (null == currentPublishMode || currentPublishMode != 2){
                    //普通产品逻辑
                    showLoading()
                    toPublicDemand { opened ->
                        hideLoading()
                        if (opened == true) {
                            finish()
                        } else {
                            toast("发布失败")
                        }
                    }
                }else {
                    //需执行比稿支付流程
                    currentOrderId = it.data?.orderId
                    if (null != currentOrderId && currentOrderId!! > 0){
                        val handler = Handler()
                        handler.postDelayed({
                            bigaoPublish()
                        },2000)
                    }else{
                        toast(this@NewReplenishDemandV6Activity, "比稿提交失败,请稍后重试")
                    }
                }
            })
        }
    }

    private fun getIntenField() {
        // The extra is read only when it is present. isCloseLastActivityPage defaults to false,
        // and bigaoPublish later checks it.
        if (intent.getSerializableExtra("extraParamsObject") != null){
            extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
        }
        currentDemandId = intent.getStringExtra("demandId")
        isCloseLastActivityPage = intent.getBooleanExtra("isCloseLastActivityPage",false)
        demandSign = intent.getStringExtra("publishSign")
    }

    /**
     * Redraws the whole page from the draft and sends fetchConfig, fetLabels, the employer-info,
     * priority and mode-type requests again on each call. Those requests answer in any order, and
     * each one updates its own views.
     */
    fun fillData() {
        isPageUnShow = false
        upDataTitleText()
        demandContent()
        findViewById<TextView>(R.id.tvTypeName).text = submitBaseDto?.baseCategoryName
        findViewById<TextView>(R.id.tvServiceMust).text= "添加保障，进一步保护${submitBaseDto?.baseCategoryName}"
        demandTag()
        fetchConfig()
        fetLabels()

        // Modes 1 and 2 keep one region, mode 5 keeps a list and uses its first entry, and any
        // other mode counts as having no region. For example, mode 1 with cityName "全国" gives
        // false, as does mode 5 with an empty list.
        val bHasRegion = if (this.submitBaseDto?.publishMode==1 ||this.submitBaseDto?.publishMode==2){
            this.submitDetailDto?.region!=null && !TextUtils.isEmpty(this.submitDetailDto?.region?.cityName) && this.submitDetailDto?.region?.cityName != "全国"
        } else {
            this.submitBaseDto?.publishMode==5 && this.submitDetailDto?.regions!=null && this.submitDetailDto?.regions?.size!!>0 && this.submitDetailDto?.regions?.get(0)?.cityName != "全国"
        }

        //exist region already
        if (bHasRegion) {
            // An existing region shows its raw city name, while the default path below shows
            // "本地(name)".
            findViewById<CheckedTextView>(R.id.ctvLocalCity).text = if (this.submitBaseDto?.publishMode==1 || this.submitBaseDto?.publishMode==2) this.submitDetailDto?.region?.cityName else this.submitDetailDto?.regions?.get(0)?.cityName
            findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        } else {
            findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
            findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            //默认全国，本地显示缓存中的第一个城市
            (ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB) as? CityResponse)?.let {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    val province = it.data!![0]
                    this.city?.provinceId = province.cityId ?: 0
                    this.city?.provinceName = province.cityName
                    this.city?.cityId = province.children!![0].cityId ?: 0
                    this.city?.cityName = province.children!![0].cityName
                    findViewById<CheckedTextView>(R.id.ctvLocalCity).text = "本地(${this.city?.cityName})"
                }
            }
        }

        // Because null becomes 0 here, the else branch below runs only when submitDetailDto itself
        // is null.
        if (this.submitDetailDto?.sellerType == null) {
            this.submitDetailDto?.sellerType = 0
        }
        if (this.submitDetailDto?.sellerType != null) {
            if (this.submitDetailDto?.sellerType?.toInt() == 0) {
                findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
                findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            } else {
                findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
                findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            }
        } else {
            findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        }

        // isBiGaoView decides which pay and agreement sections show, and starts the employer-info
        // request for the current category.
        isBiGaoView()
        bigoPriorityRequest()

        // A failed mode-type request hides the trade-mode container. setPubContentMode then adds a
        // "交易模式" row to the summary grid instead.
        modeTypeChange { isDisplayTradMode ->
            if (isDisplayTradMode == false) {
                findViewById<LinearLayout>(R.id.llTradeContainer)?.visibility = View.GONE
                findViewById<View>(R.id.lineTradeModeSpace)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llTradeContainer)?.visibility = View.VISIBLE
                findViewById<View>(R.id.lineTradeModeSpace)?.visibility = View.VISIBLE
            }
            this.isDisplayTradMode = isDisplayTradMode
            setPubContentMode()
        }
    }

    /**
     * New drafts skip the network. Otherwise the detail is fetched and copied field by field into
     * a fresh EditReqDTO, and the loading indicator shows only between the start and end
     * callbacks.
     */
    fun getDemandInfo(callBack: ((data: PublishReqDTOX.EditReqDTO?) -> Unit) = {}) {
        if (this.currentDemandId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvRemandDes)?.visibility = View.GONE
            this.initSubmitData()
            this.fillData()
            return
        }
        // The detail request is built from the demand id and the value 4, matching the editType
        // and step of 4 that initSubmitData forces on the draft.
        val urlBean = DemandDetailRequest(this.currentDemandId.toString(), 4)
        Tina.build().call(urlBean)
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                override fun onSuccess(response: DemandDetailV3Response) {
                    if (response.data != null) {
                        // The sign is stored before the callback runs, so initSubmitData puts the
                        // server's sign into the new header.
                        this@NewReplenishDemandV6Activity.demandSign = response.data!!.sign
                        val demandData = PublishReqDTOX.EditReqDTO()
                        demandData.editBaseDto = response.data!!.editBaseDto
                        demandData.editDetailDto = response.data!!.editDetailDto
                        demandData.editEmployerDto = response.data!!.editEmployerDto
                        demandData.buyServiceDTO = response.data!!.buyServiceDTO
                        demandData.editType = response.data!!.editType
                        demandData.demandId = response.data!!.demandId
                        demandData.publishType = response.data!!.publishType
                        demandData.queryType = response.data!!.queryType
                        demandData.openState = response.data!!.openState
                        demandData.sellerId = response.data!!.sellerId
                        demandData.extInfo = response.data!!.extInfo
                        this@NewReplenishDemandV6Activity.contentTemplateVOS = response.data!!.templateVOS
                        this@NewReplenishDemandV6Activity.isBid = response.data!!.isBid
                        this@NewReplenishDemandV6Activity.version = response.data!!.version
                        this@NewReplenishDemandV6Activity.step = response.data!!.step
                        // A response without data, and any failure, both reach the caller as null.
                        callBack.invoke(demandData)
                    } else {
                        callBack.invoke(null)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(null)
                }

            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .request()
    }

    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        // submitData is replaced wholesale. Any view or dialog still holding the old object no
        // longer affects what saveDemand sends.
        submitData = PublishReqDTOX()
        submitData.demandId = data?.demandId
        submitData.sellerId = data?.sellerId?.toLong()
        submitData.header =
            PublishReqDTOX.Header().apply {
                // A missing sign falls back to "APP_DEMAND_NO_SCENE". Every request built here
                // carries step 4 and version "v6".
                sign = demandSign ?: "APP_DEMAND_NO_SCENE"
                step = 4
                unionJson = UnionJsonUtils.getData()
                version = "v6"
            }

        if (null != data) {
            // A loaded DTO is forced to editType 4 and step 4 and is used by reference, so the
            // caller's aliases edit the request itself.
            data.editType = 4
            data.step = 4
            submitData.body =
                PublishReqDTOX.Body().apply {
                    tradeCoreData =
                        PublishReqDTOX.TradeCoreData().apply {
                            editReqDTO = data
                            publishType = data.publishType
                        }
                }
        } else {
            val dto =
                PublishReqDTOX.EditReqDTO().apply {
                    editType = 4
                    step = 4
                }
            submitData.body =
                PublishReqDTOX.Body().apply {
                    tradeCoreData =
                        PublishReqDTOX.TradeCoreData().apply {
                            editReqDTO = dto
                            // New drafts always use publishType 1.
                            publishType = 1
                        }
                }
            dto.editBaseDto = PublishReqDTOX.EditBaseDto()
            if (null != extraParamsObject) {
                // mark is "0" when drillingCateFlag is missing or "0", and "1" for any other flag
                // value.
                if ((null == extraParamsObject?.drillingCateFlag) || ("0" == extraParamsObject?.drillingCateFlag)) {
                    dto.editBaseDto?.mark = "0"
                } else {
                    dto.editBaseDto?.mark = "1"
                }
                if (null != extraParamsObject?.baseCategory1Id) {
                    dto.editBaseDto?.baseCategory1Id = extraParamsObject?.baseCategory1Id
                    dto.editBaseDto?.baseCategory1Name = extraParamsObject?.baseCategory1Name
                }
                if (null != extraParamsObject?.baseCategory2Id) {
                    dto.editBaseDto?.baseCategory2Id = extraParamsObject?.baseCategory2Id
                    dto.editBaseDto?.baseCategory2Name = extraParamsObject?.baseCategory2Name
                }
                if (null != extraParamsObject?.baseCategoryId) {
                    dto.editBaseDto?.baseCategoryId = extraParamsObject?.baseCategoryId
                    dto.editBaseDto?.baseCategoryName = extraParamsObject?.baseCategoryName
                    // With a category in the extras, the default title becomes "我需要" followed by
                    // the category name.
                    dto.editBaseDto?.demandTitle = "我需要" + (extraParamsObject?.baseCategoryName ?: "")
                }
                if (null != extraParamsObject?.price) {
                    // Price fields are set only when the extras carry them and are converted to
                    // BigDecimal. priceType and priceText are copied as they are.
                    dto.editBaseDto?.price = BigDecimal(extraParamsObject?.price!!)
                }
                if (null != extraParamsObject?.priceMax) {
                    dto.editBaseDto?.priceMax = BigDecimal(extraParamsObject?.priceMax!!)
                }
                if (null != extraParamsObject?.priceMin) {
                    dto.editBaseDto?.priceMin = BigDecimal(extraParamsObject?.priceMin!!)
                }
                if (null != extraParamsObject?.priceType) {
                    dto.editBaseDto?.priceType = extraParamsObject?.priceType
                }
                if (null != extraParamsObject?.priceText) {
                    dto.editBaseDto?.priceText = extraParamsObject?.priceText
                }
                if (null != extraParamsObject?.drillingCateFlag) {
                    dto.editBaseDto?.drillingCateFlag = extraParamsObject?.drillingCateFlag
                }
            }

            // New drafts start in publish mode 1, so the first summary and config requests use
            // that mode.
            dto.editBaseDto?.publishMode = 1

            dto.editDetailDto =
                PublishReqDTOX.EditDetailDto().apply {
                    // The contact fields are set to null explicitly on the new detail DTO.
                    allowedContact = null
                    contactTimeCustoms = null
                }
            dto.editEmployerDto = PublishReqDTOX.EditEmployerDto()
            // The aliases are set here only for new drafts. For loaded demands, initData sets them
            // after this method returns.
            submitBaseDto = dto.editBaseDto!!
            submitDetailDto = dto.editDetailDto!!
            submitEmployerDto = dto.editEmployerDto!!
        }
    }

    /**
     * Builds an ExchangeAddPayRequest for this demand. The same price text goes into orderPrice
     * and cashPrice, and the checked products are appended to productInfoList. PayWebCallback
     * reports the result through payWebCallBack.
     */
    private fun toPayWeb(
        productCheckList: ArrayList<DemandMidResponse.DemandMiddleProductItemVO>?,
        price: Double?,
        payWebCallBack: (success: Boolean) -> Unit = {},
    ) {
        val tina = Tina.build()
        tina
            .call(
                ExchangeAddPayRequest()
                    .apply {
                        data?.objectId = submitData.demandId.toString()
                        data?.orderPrice = price.toString()
                        data?.cashPrice = price.toString()
                        productCheckList?.let {
                            data?.productInfoList?.addAll(productCheckList)
                        }
                    },
            ).callBack(
                PayWebCallback(payWebCallBack, this@NewReplenishDemandV6Activity),
            ).request()
    }


    /**
     * Writes either the nationwide marker (isAllCity == true) or the current city into the active
     * mode's region. Modes 1 and 2 use the single region and mode 5 uses the first entry of
     * regions. Existing region objects are changed in place, a new one is made only when none
     * exists, and other modes are left unchanged.
     */
    fun saveCity(isAllCity: Boolean? = null) {
        if (isAllCity == true) {
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    // Nationwide is stored as cityName "全国" with zero ids and an empty province
                    // name. fillData and setOtherDescript look for that name.
                    submitDetailDto?.region?.cityName = "全国"
                    submitDetailDto?.region?.cityId = 0
                    submitDetailDto?.region?.provinceId = 0
                    submitDetailDto?.region?.provinceName = ""
                } else {
                    submitDetailDto?.region = PublishReqDTOX.Region().apply {
                        cityName = "全国"
                        cityId = 0
                        provinceId = 0
                        provinceName = ""
                    }
                }
            } else if (submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = 0
                    submitDetailDto?.regions?.get(0)?.cityName = "全国"
                    submitDetailDto?.regions?.get(0)?.provinceId = 0
                    submitDetailDto?.regions?.get(0)?.provinceName = ""
                } else {
                    // With no usable regions list, mode 5 gets a new one-element list holding the
                    // nationwide region.
                    submitDetailDto?.regions = listOf(PublishReqDTOX.Region().apply {
                        cityName = "全国"
                        cityId = 0
                        provinceId = 0
                        provinceName = ""
                    })
                }
            }
        } else {
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    // The region takes the four fields of city as they stand, including the
                    // default values when nothing was seeded.
                    submitDetailDto?.region?.cityName = city?.cityName
                    submitDetailDto?.region?.cityId = city?.cityId
                    submitDetailDto?.region?.provinceId = city?.provinceId
                    submitDetailDto?.region?.provinceName = city?.provinceName
                } else {
                    submitDetailDto?.region = PublishReqDTOX.Region().apply {
                        cityName = city?.cityName
                        cityId = city?.cityId
                        provinceId = city?.provinceId
                        provinceName = city?.provinceName
                    }
                }
            } else if (submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
                    submitDetailDto?.regions?.get(0)?.cityId = city?.cityId
                    submitDetailDto?.regions?.get(0)?.cityName = city?.cityName
                    submitDetailDto?.regions?.get(0)?.provinceId = city?.provinceId
                    submitDetailDto?.regions?.get(0)?.provinceName = city?.provinceName
                } else {
                    submitDetailDto?.regions = listOf(PublishReqDTOX.Region().apply {
                        cityName = city?.cityName
                        cityId = city?.cityId
                        provinceId = city?.provinceId
                        provinceName = city?.provinceName
                    })
                }
            }
        }
    }

    /**
     * 比稿支付
     */
    private fun bigaoPublish() {
        // The price is truncated to a whole number for the cash desk. For example, 199.99 is sent
        // as 199, and a missing price as 0.
        val tmpPrice = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price
        val price = (if (tmpPrice != null) submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!!.toInt() else 0)
        Tina.build().call(CashDeskH5Request().apply {
            demandId = submitData.demandId.toString()
            orderId = currentOrderId!!.toString()
            orderPrice = price
        }).callBack(object : TinaSingleCallBack<CashDeskResponse> {
            override fun onSuccess(response: CashDeskResponse) {
                // A non-empty data string is opened as the "web" bundle's url. An empty one does
                // nothing, with no toast.
                if (!TextUtils.isEmpty(response.data)) {
                    var bundle = Bundle()
                    bundle.putString("url", response.data)
                    ZbjContainer.getInstance().goBundle(this@NewReplenishDemandV6Activity, "web", bundle)
                    // With isCloseLastActivityPage set, the container's top and last activities
                    // are finished instead of only this one. Either way, a
                    // "PublishDemandCoverActivityFinish" string event is posted afterwards.
                    if (isCloseLastActivityPage == true) {
                        ZbjContainer.getInstance().topActivity.finish()
                        ZbjContainer.getInstance().lastActivity.finish()
                    } else {
                        this@NewReplenishDemandV6Activity.finish()
                    }
                    EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                }
            }

            override fun onFail(exception: TinaException) {
                toast("比稿提交失败,请稍后重试")
            }

        }).request()
    }

    /**
     * 公开需求
     */
    private fun toPublicDemand(callback: ((Boolean?) -> Unit)? = {}) {
        // Asks the server to open the demand. The callback gets the response's isOpenBool, which
        // may be null, or false on failure. extracted treats anything but true as a failure.
        val demandId = submitData.demandId
        Tina.build().call(DemandOpenRequest().apply {
            this.demandId = demandId.toString()
        }).callBack(object : TinaSingleCallBack<DemandOpenResponse> {
            override fun onSuccess(response: DemandOpenResponse?) {
                callback?.let { it(response?.data?.isOpenBool) }
            }

            override fun onFail(exception: TinaException?) {
                callback?.let { it(false) }
            }

        }).request()
    }

    /**
     * 比高
     */
    fun isBiGaoView() {
        // Mode 2 shows the agreement block and builds the pay-set rows only after employer info
        // arrives. Every other mode shows the pay-set sections without the agreement and hands off
        // to payDemand. Both paths hide the tvBJTitle and llBJContent block.
        val publishModeFromBody = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
        currentPublishMode = if (publishModeFromBody != null) publishModeFromBody else 1
        findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(R.drawable.arrow_35)
        if (currentPublishMode == 2) {
            findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.VISIBLE
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.VISIBLE
            findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            // The pay-set sections are shown first and hidden again when the request fails or
            // yields no business categories.
            fetchEmployerInfo { success ->
                if (success) {
                    val baseDto = submitBaseDto
                    currentBaseCategoryId = baseDto?.baseCategoryId
                    val paySetmoduleList: MutableList<DemandMidResponse.DemandMiddleProductItemVO> = mutableListOf()
                    // Each business category becomes one unticked "免费咨询" row. Two categories give
                    // two rows, and extracted later keeps only the rows the user marked as bought.
                    busCategoryList?.forEachIndexed { index, busCategory ->
                        val item = DemandMidResponse.DemandMiddleProductItemVO().apply {
                            buy = false
                            productTitle = busCategory.opportName
                            description = busCategory.intro
                            price = "免费咨询"
                            busCategoryId = busCategory.categoryId
                            opportTitle = busCategory.opportTitle
                        }
                        paySetmoduleList.add(item)
                    }
                    // In this mode the adapter is created only when rows exist, so with an empty
                    // list demandPaySetAdapter keeps its earlier value, null on first load.
                    if (paySetmoduleList.size > 0) {
                        findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(this)
                        demandPaySetAdapter = DemandPaySetChildAdapter()
                        findViewById<RecyclerView>(R.id.rlvPaySet).adapter = demandPaySetAdapter
                        demandPaySetAdapter?.setNewData(paySetmoduleList)
                    } else {
                        findViewById<View>(R.id.vPaySet).visibility = View.GONE
                        findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
                    }
                } else {
                    findViewById<View>(R.id.vPaySet).visibility = View.GONE
                    findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
                }
            }
        } else {
            findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.VISIBLE
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.GONE
            findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.GONE
            findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            payDemand()
        }
        findViewById<TextView>(R.id.tvServiceMust).text = "添加保障，进一步保护" + submitBaseDto?.baseCategoryName
    }

    /**
     * 需求文字描述
     */
    fun demandContent() {
        // The description is rendered as HTML, and null shows as empty.
        findViewById<TextView>(R.id.tvWordEdit).text = Html.fromHtml(submitBaseDto?.content ?: "")
        findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).layoutManager = LinearLayoutManager(this)
        // A local adapter for the attachments, separate from the demandContentAdapter field, is
        // created on every call. It is shown only when fileList is non-empty.
        val demandContentAdapter = DemandWordAdapter()
        findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).adapter = demandContentAdapter
        if (submitBaseDto?.fileList != null) {
            if (submitBaseDto?.fileList?.size!! > 0) {
                demandContentAdapter.setNewData(submitBaseDto?.fileList)
                findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.VISIBLE
            } else {
                findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.GONE
            }
        } else {
            findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.GONE
        }

        //评定描述评星 根据需求吸引力评分进行评星
        AttractionScoreUtil().getScoreLevel(
            1, 0,
            submitBaseDto?.baseCategoryName,
            submitBaseDto?.demandTitle,
            submitBaseDto?.content ?: "",
            submitBaseDto?.fileList?.size ?: 0
        ) {
            findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)?.setLevelData(it)
            if (it > 5) {
                (findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                    QMUIDisplayHelper.dp2px(this, 1),
                    ColorStateList.valueOf(Color.parseColor("#EDF0F5"))
                )
            } else {
                (findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                    QMUIDisplayHelper.dp2px(this, 1),
                    ColorStateList.valueOf(Color.parseColor("#FFBCBB"))
                )
            }
        }
    }

    private fun payDemand() {
        // Unlike isBiGaoView, the adapter is always created here, so extracted can read it even
        // when no rows arrive.
        findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(this)
        demandPaySetAdapter = DemandPaySetChildAdapter()
        findViewById<RecyclerView>(R.id.rlvPaySet).adapter = demandPaySetAdapter
        val paySetmoduleList: MutableList<DemandMidResponse.DemandMiddleProductItemVO> = mutableListOf()
        fetchEmployerInfo { success ->
            if (success) {
                val baseDto = submitBaseDto
                currentBaseCategoryId = baseDto?.baseCategoryId
                busCategoryList?.forEachIndexed { index, busCategory ->
                    val item = DemandMidResponse.DemandMiddleProductItemVO().apply {
                        buy = false
                        productTitle = busCategory.opportName
                        description = busCategory.intro
                        price = "免费咨询"
                        busCategoryId = busCategory.categoryId
                        opportTitle = busCategory.opportTitle
                    }
                    paySetmoduleList.add(item)
                }
            }
            // This runs even when the request fails, so a failure ends up hiding the pay-set
            // sections the same way an empty list does.
            if (paySetmoduleList.size > 0) {
                demandPaySetAdapter?.setNewData(paySetmoduleList)
            } else {
                findViewById<View>(R.id.vPaySet).visibility = View.GONE
                findViewById<QMUIRoundLinearLayout>(R.id.rlServiceMustNeed).visibility = View.GONE
            }
        }
    }






    /**
     * Rebuilds the summary grid for publish modes 1, 2 and 5, and leaves it unchanged for any
     * other mode. Modes 1 and 2 also recolour the two mode cards. For example, mode 1 with
     * isDisplayTradMode false and an empty priceText gives three rows: 交易模式 招标, 结算方式 按项目结算, 预计总赏金
     * 可议价.
     */
    internal fun setPubContentMode() {
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (currentPublishMode == 1)
        {
            //招标
            pubContentList?.clear()
            // The trade-mode row appears only when isDisplayTradMode is exactly false. While it is
            // null, before modeTypeChange answers, the row is left out.
            if (isDisplayTradMode == false){
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "招标"
                pubContentList?.add(mode)
            }
            //结算方式
            val mode2 = PubContentMode()
            mode2.title = "结算方式"
            mode2.content = "按项目结算"
            pubContentList?.add(mode2)
            //设置预计总赏金
            var mode6 = PubContentMode()
            mode6.title = "预计总赏金"
            // An empty priceText is shown as "可议价", while mode 2 below shows priceText as it
            // stands.
            if (!TextUtils.isEmpty(submitBaseDto?.priceText)) {
                mode6.content = submitBaseDto?.priceText
            }
            else{
                mode6.content = "可议价"
            }
            pubContentList?.add(mode6)
            demandContentAdapter?.setNewData(pubContentList)
            modeTradeUIChange(1)
        } else if (currentPublishMode == 2) {  //文案或比稿投标
            pubContentList?.clear()
            if (isDisplayTradMode == false){
                //交易模式
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "比稿"
                pubContentList?.add(mode)
            }

            //设置预计总赏金
            val tipMode = PubContentMode()
            tipMode.title = "预计总赏金"
            tipMode.content = submitBaseDto?.priceText
            pubContentList?.add(tipMode)
            demandContentAdapter?.setNewData(pubContentList)
            modeTradeUIChange(2)
        } else if (currentPublishMode == 5) {//按时间结算
            pubContentList?.clear()
            if (isDisplayTradMode == false){
                //交易模式
                val mode = PubContentMode()
                mode.title = "交易模式"
                mode.content = "招标"
                pubContentList?.add(mode)
            }
            //结算方式
            val mode1 = PubContentMode()
            mode1.title = "结算方式"
            mode1.content = "按时间结算"
            pubContentList?.add(mode1)
            //雇佣时长
            val mode2 = PubContentMode()
            mode2.title = "雇佣时长"
            mode2.content = submitBaseDto?.employDurationDesc
            pubContentList?.add(mode2)
            //日均工时
            val mode3 = PubContentMode()
            mode3.title = "日均工时"
            mode3.content = submitBaseDto?.dayAverageTimeDesc
            pubContentList?.add(mode3)
            //时薪
            val mode4 = PubContentMode()
            mode4.title = "时薪"
            // The hourly rate is rewardAmount followed directly by unit, and the total below is
            // price followed by "元". Mode 5 does not call modeTradeUIChange.
            mode4.content = "${submitBaseDto?.rewardAmount}${submitBaseDto?.unit}"
            pubContentList?.add(mode4)
            //设置预计总赏金
            val tipMode = PubContentMode()
            tipMode.title = "预计总赏金"
            tipMode.content = "${submitBaseDto?.price}元"
            pubContentList?.add(tipMode)
            demandContentAdapter?.setNewData(pubContentList)
        }
    }

    //获取发布配置
    fun fetchConfig() {
        // A successful response with data stores the config and the non-empty deadline lists, then
        // rebuilds the summary and the mode titles. A response without data changes nothing.
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                // A failed request shows its message, and the summary is built without a default
                // deadline.
                override fun onFail(msg: TinaException) {
                    ZbjToast.show(this@NewReplenishDemandV6Activity, msg.errorMsg)
                    setOtherDescript()
                }
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response?.data != null) {
                        allConfigData = response.data!!
                        // Deadline lists are replaced only by non-empty server lists, so an empty
                        // list keeps the earlier values.
                        if (response.data?.highVO?.bidDeadline != null && response.data?.highVO?.bidDeadline!!.size > 0)
                            deadlineList = response.data!!.highVO?.bidDeadline!!

                        if (response.data?.highVO?.pitchDeadline != null && response.data?.highVO?.pitchDeadline!!.size > 0)
                            pitchDeadline = response.data!!.highVO?.pitchDeadline!!

                        // Kept for saveDemand's fallback failure path, which opens this URL.
                        demandDetailH5Url = response.data?.successVO?.h5Url

                        setOtherDescript()

                        setTradeModeTextData()
                    }
                }
            }).request()
    }

    // Only the first two configured modes update the title texts
    private fun setTradeModeTextData() {
        // modeVOs with fewer than two entries change nothing. Mode 1 fills the rlZhaobiao texts
        // and any other mode value fills the rlBigao texts, so [mode 2, mode 1, mode 5] sets the
        // rlBigao titles, then the rlZhaobiao titles, and ignores the third entry. Empty strings
        // leave the current text.
        val modeVOs = allConfigData?.budgetVO?.modeVOs
        if (modeVOs != null && modeVOs.size >= 2) {
            for ((i, vo) in modeVOs.withIndex()) {
                if (i == 0 || i == 1) {
                    if (!vo.mainTitle.isNullOrEmpty()) {
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).text =
                                    vo.mainTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvItemBigaoTitle1).text =
                                    vo.mainTitle
                            }
                        }
                    }
                    if (!vo.secondaryTitle.isNullOrEmpty()) {
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).text =
                                    vo.secondaryTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvItemBigaoTitle2).text =
                                    vo.secondaryTitle
                            }
                        }
                    }
                    if (!vo.subTitle.isNullOrEmpty()) {
                        when (vo.mode) {
                            1 -> {
                                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).text =
                                    vo.subTitle
                            }
                            else -> {
                                findViewById<TextView>(R.id.tvBigaoSubtitle).text =
                                    vo.subTitle
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the one-line other-settings summary as deadline, region and service count, each
     * followed by " |", then cuts at the last "|". For example, no deadline, a nationwide region
     * and allowedBidNum 3 give "全国 |3名服务商 ", keeping the space before the removed bar.
     */
    fun setOtherDescript() {
        currentPublishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            ?: 1
        val builder = StringBuilder()
        val time = submitDetailDto?.endTime

        // An endTime above zero is formatted as a date. Otherwise the last option of the mode's
        // list is used, and its id is written into endTime, so rendering the summary also sets a
        // default deadline for the draft.
        if (time != null && time > 0) {
            val formatDate = DealTimeStamp.timeStamp2Date(
                submitDetailDto?.endTime.toString(), "yyyy年MM月dd日"
            )
            builder.append(formatDate).append("截至")
                .append(" |")
            selectEndDate?.name = formatDate
        } else if (currentPublishMode == 2) {
            if (pitchDeadline?.isNotEmpty() == true) {
                builder.append(pitchDeadline?.last()?.name + "截至")
                    .append(" |")
                selectEndDate?.name = pitchDeadline?.last()?.name
                submitDetailDto?.endTime = pitchDeadline?.last()?.id
            }
        } else {
            if (deadlineList?.isNotEmpty() == true) {
                builder.append(deadlineList?.last()?.name + "截至")
                    .append(" |")
                selectEndDate?.name = deadlineList?.last()?.name
                submitDetailDto?.endTime = deadlineList?.last()?.id
            }
        }


        // When there is no endTime and the list is empty, tvLastTime keeps showing the earlier
        // selectEndDate name.
        findViewById<TextView>(com.telnoren.lite.R.id.tvLastTime).text = selectEndDate?.name

        //模式1、2取所选地区，模式5取首个地区，其余一律全国
        if ((submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) && submitDetailDto?.region != null) {
            val regionName = submitDetailDto?.region!!.cityName
            if (!TextUtils.isEmpty(regionName) && regionName != "全国") {
                builder.append(regionName)
                    .append(" |")
            } else {
                builder.append("全国").append(" |")
            }
        } else if (submitBaseDto?.publishMode == 5 && submitDetailDto?.regions != null &&
            submitDetailDto?.regions!!.size > 0
        ) {
            // Mode 5 shows its first region's name unless it is "全国". A null name takes this
            // branch too.
            var regionName = submitDetailDto?.regions!![0]?.cityName
            if (regionName != "全国") {
                regionName = submitDetailDto?.regions!![0]?.cityName
                builder.append(regionName)
                    .append(" |")
            } else {
                builder.append("全国").append(" |")
            }
        } else builder.append("全国").append(" |")

        if (null != submitDetailDto?.allowedBidNum) {
            // A count of 1 or more shows "N名服务商", and 0, a negative value or null shows "不限服务商".
            if (submitDetailDto?.allowedBidNum!! >= 1) {
                builder.append("" + submitDetailDto?.allowedBidNum + "名服务商")
                    .append(" |")

            } else {
                builder.append("不限服务商")
                    .append(" |")
            }
        } else {
            builder.append("不限服务商")
                .append(" |")
        }

        // The region and service-count parts are always appended, so the builder is never empty
        // and the trim always runs.
        if (builder.isNotEmpty()) {
            findViewById<TextView>(com.telnoren.lite.R.id.tvOtherSetDescript).text =
                builder.substring(
                    0,
                    builder.lastIndexOf("|")
                )
        }

        // The success title and subtitle come from the config when it has them. Otherwise built-in
        // texts are shown.
        findViewById<TextView>(com.telnoren.lite.R.id.tvRemandDes).text =
            Html.fromHtml("🎉" + (allConfigData?.successFVO?.mainTitle ?: "太棒了，需求提交成功"))
        findViewById<TextView>(com.telnoren.lite.R.id.tvRemandSubDes).text = allConfigData?.successFVO?.subTitle
            ?: "请完善下列信息，让我们更了解你的诉求，为你提供更好的服务"
    }

    /**
     * Handles category picks posted on EventBus. It copies the three category levels and the
     * drilling flag into submitBaseDto, asks again whether trade mode applies to the new category,
     * then rebuilds the summary and the pay-set view for it. Tags, labels and title are not
     * refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        (submitBaseDto)?.baseCategory1Name = (selectCategory.baseCategory1Name)
        (submitBaseDto)?.baseCategoryName = (selectCategory.baseCategoryName)
        (submitBaseDto)?.baseCategory2Name = (selectCategory.baseCategory2Name)
        (submitBaseDto)?.baseCategory1Id = (selectCategory.baseCategory1Id)
        (submitBaseDto)?.baseCategory2Id = (selectCategory.baseCategory2Id)
        (submitBaseDto)?.baseCategoryId = (selectCategory.baseCategoryId)
        (submitBaseDto)?.drillingCateFlag = (selectCategory.drillingCateFlag)
        findViewById<TextView>(com.telnoren.lite.R.id.tvTypeName).text = selectCategory.baseCategoryName

        this@NewReplenishDemandV6Activity.modeTypeChange { tradeModeAble ->
            // 交易模式
            if (tradeModeAble == false) {
                findViewById<LinearLayout>(com.telnoren.lite.R.id.llTradeContainer)?.visibility = View.GONE
                findViewById<View>(com.telnoren.lite.R.id.lineTradeModeSpace)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(com.telnoren.lite.R.id.llTradeContainer)?.visibility = View.VISIBLE
                findViewById<View>(com.telnoren.lite.R.id.lineTradeModeSpace)?.visibility = View.VISIBLE
            }
            this@NewReplenishDemandV6Activity.isDisplayTradMode = tradeModeAble
            this.setPubContentMode()

            this@NewReplenishDemandV6Activity.isBiGaoView()
        }

    }


    /**
     * Skill picks go to the tag dialog only if one has been opened on this screen. Before that the
     * event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        stepTwoV4Dialog?.onEvent(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    fun hideSoftInput() {
        // Hides the keyboard for whichever view currently has focus.
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * 获取预期服务商数量
     */
    private fun fetchEmployerInfo(callback: (Boolean) -> Unit) {
        // A missing publish mode reports false at once, without a request.
        if (submitBaseDto?.publishMode == null) {
            return callback.invoke(false)
        }
        // Modes 1, 2 and 5 map to "bid", "pitch" and "agilityEmploy". Any other value falls back
        // to "bid".
        val mode = when (submitBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        Tina.build().call(
            EditTaskConfigRequest().also {
                it.categoryId = this.submitBaseDto?.baseCategoryId
            }.also {
                it.model = mode
            }
        ).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(editTaskConfigResponse: EditTaskConfigResponse) {
                if (editTaskConfigResponse.data != null && editTaskConfigResponse.data.list != null) {
                    val configs = editTaskConfigResponse.data.list
                    if (configs != null && configs.size > 0) {
                        (serviceCountConfigList as ArrayList<EditTaskConfigResponse.EditTaskConfigItem>).clear()
                        for (item in configs) {
                            if (item.type == "11" && item.items != null) {
                                (serviceCountConfigList as ArrayList<EditTaskConfigResponse.EditTaskConfigItem>).addAll(item.items!!)
                                break
                            }
                        }
                        // The adapter is refreshed only for more than one option, and the option
                        // with itemId "0" is marked. For example, items 0, 1 and 3 give three
                        // chips with "0" marked, while a single item stays in the list but is not
                        // shown.
                        if (serviceCountConfigList != null && serviceCountConfigList!!.size > 1) {
                            serviceCountConfigList?.forEach {
                                if (it.itemId == "0") it.nativeMark = true
                            }
                            demandServiceCountAdapter?.replaceData(serviceCountConfigList!!)
                        }
                    }
                }
                // Success is reported only when busCategoryList is non-empty. A copy of it is
                // stored for the pay-set rows.
                if (editTaskConfigResponse.data != null && editTaskConfigResponse.data.busCategoryList != null) {
                    val bls = editTaskConfigResponse.data.busCategoryList
                    if (bls != null && bls.size > 0) {
                        busCategoryList = editTaskConfigResponse.data.busCategoryList?.toMutableList()
                        return callback.invoke(true)
                    }
                }
                callback.invoke(false)
            }

            override fun onFail(tinaException: TinaException) {
                // On failure a non-empty server message is shown before the caller gets false.
                tinaException.errorMsg?.let {
                    if (it.isNotEmpty()) {
                        ZbjToast.show(this@NewReplenishDemandV6Activity, it)
                    }
                }
                return callback.invoke(false)
            }
        }).request()
    }

    /**
     * Sends the whole draft. showErrorMessage controls both the loading indicator and the failure
     * toast, and loading errors are caught so they cannot stop the request. onSuccess runs only
     * when the response data reports isSuccess, and a returned demandId replaces the stored one
     * first.
     */
    fun saveDemand(
        onSuccess: (result: SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
        onError: (result: String) -> Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
        isRmendingDemandStep: Int? = null
    ) {
        // The aliases are written back first, so edits made through submitBaseDto and the other
        // two fields are always part of the request.
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = submitDetailDto
        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        Tina.build()
            .startCallBack({
                if (showErrorMessage) {
                    try {
                        showLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .endCallBack({
                if (showErrorMessage) {
                    try {
                        hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .call(
                SaveOrEditDemandRequest(
                    submitData
                ).also {
                    // Content templates are attached to the request only when the caller passes
                    // them.
                    if (tempContentTemplateVOS != null) it.contentTemplateVOS = tempContentTemplateVOS
                }
            )
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    // Missing data, or an isSuccess that is not true, shows "发布失败", and onSuccess
                    // is not called.
                    if (response.data == null || response.data.isSuccess != true) {
                        toast("发布失败")
                    } else {
                        //发单成功
                        if (response.data.demandId != null) {
                            submitData.demandId = response.data.demandId
                        }
                        onSuccess.invoke(response)
                    }
                }

                override fun onFail(tinaException: TinaException) {
                    // Code 501 carries the failed template ids in errorMsg. onError gets them only
                    // when non-empty, and the activity stays open without a toast.
                    if (tinaException.code == 501) {
                        val deliveredFailTempIds = tinaException.errorMsg
                        if (!TextUtils.isEmpty(deliveredFailTempIds)) {
                            onError.invoke(deliveredFailTempIds)
                        }
                        return
                    } else if (tinaException.code == 502 || tinaException.code == 503) {
                        // For codes 502 and 503, an existing demand in edit type 4 is routed to
                        // the pubmid page with its demandId, publishType, sellerId and flag=false,
                        // and this page closes. Otherwise the message is shown and the page stays.
                        if (submitData.demandId != null) {
                            if (submitData.body?.tradeCoreData?.editReqDTO?.editType == 4) {
                                Routers.open(
                                    this@NewReplenishDemandV6Activity,
                                    "zbj://telnoren.com/pubmid?demandId=" + submitData.demandId + "&publishType=" + submitData.body?.tradeCoreData?.publishType + "&sellerId=" + submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=false"
                                )
                                finish()
                                return
                            }
                        }
                        toast(tinaException.errorMsg)
                        return
                    } else {
                        // For any other failure after a demand was already created, and when a
                        // detail URL is known, the H5 detail page opens with the "demandId"
                        // placeholder in the URL replaced by the id. The toast (if allowed),
                        // onError and finish follow either way.
                        if (submitData.demandId != null && !TextUtils.isEmpty(demandDetailH5Url)) {
                            // 打开需求详情H5页
                            ZbjContainer.getInstance()
                                .goBundle(
                                    this@NewReplenishDemandV6Activity, "web",
                                    Bundle().also {
                                        it.putString(
                                            "url",
                                            demandDetailH5Url!!.replace(
                                                "demandId",
                                                "" + submitData.demandId
                                            )
                                        )
                                    }
                                )
                        }
                    }
                    // Reached only by codes other than 501, 502 and 503.
                    if (showErrorMessage) {
                        toast(tinaException.errorMsg)
                    }
                    onError.invoke(tinaException.errorMsg)
                    finish()
                }
            }).request()
    }

    /**
     * 按一级类目查询是否展示比稿推荐
     */
    private fun bigoPriorityRequest() {
        // Uses the first-level category with mode 0 and tagType 1. Only a status of 1 shows
        // rlBigaoRecommend, and every other answer or a failure hides it.
        Tina.build().call(DemandPriorityModeRequest().also {
            it.categoryId = submitBaseDto?.baseCategory1Id
            it.mode = 0
            it.tagType = 1
        }).callBack(object : TinaSingleCallBack<DemandPriorityModeResponse> {
            override fun onSuccess(demandPriorityModeResponse: DemandPriorityModeResponse) {
                if (demandPriorityModeResponse.data != null && demandPriorityModeResponse.data!!
                        .status == 1
                ) {
                    val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                    rlBigaoRecommend?.visibility = View.VISIBLE
                } else {
                    val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                    rlBigaoRecommend?.visibility = View.GONE
                }
            }

            override fun onFail(tinaException: TinaException) {
                val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                rlBigaoRecommend?.visibility = View.GONE
            }
        })
            .request()
    }


    private fun modeTypeChange(callBack: (Boolean) -> Unit = {}) {
        // The answer depends only on whether the request succeeds. Any successful response reports
        // true, whatever its content, and a failure reports false.
        Tina.build().call(ModeTypeChangeRequest().also {
            it.categoryId = submitBaseDto?.baseCategoryId
            it.mode = 2
            it.publishType = submitData.body?.tradeCoreData?.publishType
        })
            .callBack(object : TinaSingleCallBack<ModeTypeChangeResponse> {
                override fun onSuccess(response: ModeTypeChangeResponse) {
                    callBack.invoke(true)
                }

                override fun onFail(tinaException: TinaException) {
                    callBack.invoke(false)
                }
            })
            .request()
    }



    /**
     * 悬赏/招标 颜色切换
     */
    private fun modeTradeUIChange(mode: Int) {
        // Mode 1 gives the rlZhaobiao card the warm gradient and _ff6900 texts and makes the
        // rlBigao card neutral. Mode 2 swaps the two. Other values change nothing.
        when (mode) {
            1 -> {
                findViewById<RelativeLayout>(R.id.rlZhaobiao)?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_8)
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<RelativeLayout>(R.id.rlBigao)?.setBackgroundResource(R.drawable.bg_fafcff_f7f8fa_gradient_8)
                findViewById<TextView>(R.id.tvItemBigaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvItemBigaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvBigaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.rlZhaobiao)?.setBackgroundResource(R.drawable.bg_fafcff_f7f8fa_gradient_8)
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<RelativeLayout>(R.id.rlBigao)?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_8)
                findViewById<TextView>(R.id.tvItemBigaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvItemBigaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvBigaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
            }

        }

    }


    /**
     * 更新文本
     */
    fun upDataTitleText() {
        // Shows the title, then scores the title alone with the category name. Level 6 or higher
        // gives the title button one stroke colour, and level 5 or lower the other, as for the
        // description box.
        findViewById<QMUIRoundButton>(R.id.tvName).text = submitBaseDto?.demandTitle
        var attractionScoreUtil = AttractionScoreUtil()

        attractionScoreUtil.getScoreLevel(0,0, submitBaseDto?.baseCategoryName,null,submitBaseDto?.demandTitle,null) { level: Int ->
                    findViewById<AssessmentUGCView>(R.id.assessmentUGCViewTitle)?.setLevelData(level)
                    if (level > 5) {
                        (findViewById<QMUIRoundButton>(R.id.tvName).background as QMUIRoundButtonDrawable).setStrokeData(QMUIDisplayHelper.dp2px(this@NewReplenishDemandV6Activity, 1),ColorStateList.valueOf(Color.parseColor("#EDF0F5")))
                    } else {
                        (findViewById<QMUIRoundButton>(R.id.tvName).background as QMUIRoundButtonDrawable).setStrokeData(QMUIDisplayHelper.dp2px(this@NewReplenishDemandV6Activity, 1),ColorStateList.valueOf(Color.parseColor("#FFBCBB")))
                    }
                }

    }

    fun fetLabels() {
        // Labels are requested only for a positive first-level category id.
        if (submitBaseDto?.baseCategory1Id == null || submitBaseDto?.baseCategory1Id!! <= 0) {
            return
        }
        val request = PublishDemandDesV3Request()
        request.categoryId = submitBaseDto?.baseCategory1Id!!.toString()
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<PublishDemandDesV3Response> {
                    override fun onSuccess(t: PublishDemandDesV3Response) {
                        if (t.data?.template != null) {
                            val builder = StringBuffer()
                            // Template button texts are joined with "、", with no separator after
                            // the last one. For example, A, B and C become "A、B、C", and the hint
                            // ends with "如A、B、C等".
                            t.data?.template?.forEachIndexed { index, temp ->
                                if (index < t.data?.template!!.size -1)  {
                                    builder.append(temp.btnText).append("、")
                                } else {
                                    builder.append(temp.btnText)
                                }
                            }
                            // An empty template list leaves the current hint, while a null
                            // template list or a failed request sets the generic hint.
                            if (builder.length > 0) {
                                findViewById<TextView>(R.id.tvWordEdit).hint ="为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求，如$builder" + "等"
                            }

                        } else {
                            findViewById<TextView>(R.id.tvWordEdit).hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"

                        }

                    }

                    override fun onFail(tinaException: TinaException) {
                        findViewById<TextView>(R.id.tvWordEdit).hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"

                    }

                }).request()
    }


    /**
     * 填充需求标签
     */
    fun demandTag() {
        val tagStr = StringBuilder()

        // Sources are tried in order: skill categories if there are any, otherwise the mode-1
        // category config, otherwise the mode-5 skill config. Each name is followed by "、", and
        // the last separator is cut at the end.
        if (null != submitDetailDto?.skillCategoryDto && submitDetailDto?.skillCategoryDto!!.size > 0) {
            var tagDetail = submitDetailDto?.skillCategoryDto
            if (tagDetail != null) {
                for (de in tagDetail) {
                    if (!TextUtils.isEmpty(de.skillName)) {
                        tagStr.append(de.skillName).append("、")
                    }
                }
            }

        } else if (submitBaseDto?.publishMode == 1) {
            if (!TextUtils.isEmpty(submitDetailDto?.categoryConfigDto)) {
                // The mode-1 config is stored URL-encoded, so it is decoded before being parsed as
                // an EditDemandCategoryConfig.
                val jsonStr = URLDecoder.decode(if (submitDetailDto?.categoryConfigDto == null) "" else submitDetailDto?.categoryConfigDto)
                val item = JsonHelper.fromJson<EditDemandCategoryConfigResponse.EditDemandCategoryConfig>(jsonStr,EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java)
                item?.run {
                    item.tagItems?.forEach {
                        if (it.tagType == 1) {
                            // Type 1 joins the categoryImageName of its contents, type 2 below
                            // joins contentName, and either one adds inputText as one more name.
                            // Type 3 uses the colour name from ColorDialog.resourceMap or "自由发挥",
                            // and type 4 uses inputText alone.
                            var categoryImageNameStr = it.tagContents?.map { it.categoryImageName }?.joinToString("、")
                            if (!TextUtils.isEmpty(it.inputText)) {
                                categoryImageNameStr += "、${it.inputText}"
                            }
                            if (!TextUtils.isEmpty(categoryImageNameStr)) {
                                // A single item or a joined string such as "A、B" gets a trailing
                                // separator here.
                                tagStr.append(categoryImageNameStr).append("、")

                            } else {
                                tagStr.append(categoryImageNameStr)
                            }

                        } else if (it.tagType == 2) {
                            var categoryImageNameStr = it.tagContents?.map { it.contentName }?.joinToString("、")
                            if (!TextUtils.isEmpty(it.inputText)) {
                                categoryImageNameStr += "、${it.inputText}"
                            }
                            if (!TextUtils.isEmpty(categoryImageNameStr)) {
                                tagStr.append(categoryImageNameStr).append("、")

                            } else {
                                tagStr.append(categoryImageNameStr)
                            }
                        } else if (it.tagType == 3 ) {
                            val colorName = ColorDialog.resourceMap.get(it.selectColorId)?.name ?: "自由发挥"
                            tagStr.append(colorName).append("、")
                        } else if (it.tagType == 4) {
                            tagStr.append(it.inputText).append("、")
                        }
                    }
                }
            }

        } else if (submitBaseDto?.publishMode == 5) {
            if (TextUtils.isEmpty(submitDetailDto?.skillConfigDto)) {
                return
            } else {
                // 按分类处理数据
                val list = parseCategJson(submitDetailDto?.skillConfigDto!!)
                if (list.size > 0) {
                    // The LinkedHashMap keeps the order in which groups first appear. For example,
                    // (S1,a), (S2,b), (S1,c) become S1 holding a and c and S2 holding b, and the
                    // result reads "a、c、b".
                    val map: MutableMap<String, ArrayList<String>> = LinkedHashMap()
                    for (bean in list) {
                        // A group is created only for an entry with both a group name and a skill
                        // name. Entries with an empty skill name add nothing.
                        if (!TextUtils.isEmpty(bean.skillSortName) && !TextUtils.isEmpty(bean.skillName) && map[bean.skillSortName] == null) {
                            val value: ArrayList<String> = ArrayList()
                            map[bean.skillSortName!!] = value
                        }
                        val keys: Set<String> = map.keys
                        for (key in keys) {
                            if (key == bean.skillSortName && !TextUtils.isEmpty(bean.skillName)) {
                                map[key]?.add(bean.skillName!!)
                            }
                        }
                    }
                    if (map.size > 0) {
                        val keys: Set<String> = map.keys
                        for (key in keys) {
                            val detailBean = DemandDetailBean()
                            detailBean.title = key
                            map[key]?.forEach {
                                tagStr.append(it).append("、")
                            }
                        }
                    }
                }
            }
        }

        // With no tag at all, tv_labels keeps its earlier text. Otherwise, for example, "A、B、" is
        // shown as "A、B".
        if (tagStr.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_labels).setText(tagStr.substring(0, tagStr.lastIndexOf("、")))
        }
    }


    private fun parseCategJson(categorySkills: String): ArrayList<SkillPartTimeJobBean> {
        // The TypeToken keeps the generic element type, so Gson builds SkillPartTimeJobBean
        // objects rather than plain maps.
        val objectType: Type = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
        val objectMap: ArrayList<SkillPartTimeJobBean> = Gson().fromJson(
                categorySkills, objectType
        )
        return objectMap
    }


}
