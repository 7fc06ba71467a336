/*
 * Lets the user review and finish an existing demand. The demand id comes from the launching
 * Intent, and a detail request loads its editable base, detail and employer parts. fillData then
 * renders the title, description, attachments, category, labels, trade terms and the region or
 * deadline settings. submitBaseDto, submitDetailDto and submitEmployerDto point at the same
 * objects wrapped inside submitData, so edits from click handlers, dialogs and EventBus
 * subscribers change what saveDemand later sends. publishMode (1, 2 or 5) decides which labels,
 * region shape and detail rows apply, and version decides which settings panel and summary text
 * are shown.
 */
package com.alvatia.publish_demand.v4

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.toast
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.RefreshDemandListEvent
import com.alvatia.publish_demand.v3.adapter.DemandDetailShowAdapter
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.DemandDetailBean
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandDesV4Dialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV2View
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV3View
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.utils.DateUtils
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.divider.SpacesItemDecoration
import java.lang.reflect.Type
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All state lives in mutable fields. Most of them stay null until the getDemandInfo callback or
 * the config response fills them, which is why every handler reaches them through safe calls.
 */
class ReplenishDemandActivity : BaseActivity() {

    /**
     * Content templates taken from the detail response. They go to the description dialog and are
     * attached to both saves started by the bottom button.
     */
    var contentTemplateVOS: List<ContentTemplateVOS>? = null
    /**
     * publishMode as first loaded. goDemandDetail compares it with the current mode: if they match
     * it only finishes with RESULT_OK, otherwise it closes the stacked screens and routes to the
     * detail page that fits the new mode.
     */
    var firstEnterPublishMode: Int? = null

    /**
     * 任务详情数据
     */
    var currentDemandId: String? = null
    var wherefrom: String? = null
    /**
     * These three are set in the getDemandInfo callback right after initSubmitData, from the same
     * EditReqDTO that becomes submitData.body.tradeCoreData.editReqDTO. Writing through them
     * therefore changes the payload of the next save. They stay null when there is no demand id or
     * the load fails.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    /**
     * Last city returned by AreaDialog. The tv_city_child handler rebuilds the region from it;
     * while it is null, that handler falls back to the first city in the cached city list.
     */
    var city: CityResponse.City? = null
    /**
     * Replaced only when the config response has a non-empty bidDeadline list. It feeds
     * DateDialog, and fillData uses its last entry as the deadline text when the demand has no
     * endTime.
     */
    var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null
    /**
     * Passed to DateDialog as the current selection. Nothing in this class assigns it, so its
     * value comes only from code outside the methods shown here.
     */
    var selectEndDate: FacilitatorConfigResponse.Deadline? = null


    /**
     * 提交任务 简单信息 详情描述
     */
    var fileAdapter: FileAdapter? = null

    /**
     * 提交任务 标签信息
     */
    var demandDetailShowAdapter: DemandDetailShowAdapter? = null
    /**
     * Kept as a field so the title dialog can be reached after it is shown.
     */
    var pubDemandTitleDialog: PubDemandTitleDialog? = null
    /**
     * Kept as a field because onEvent forwards skill items to whichever StepTwoV4Dialog is
     * currently stored here.
     */
    var stepTwoV4Dialog: StepTwoV4Dialog? = null
    /**
     * Created in initData before any load finishes. fetchDetailBeans clears and refills this same
     * instance, and DemandDetailShowAdapter holds it, so notifyDataSetChanged is enough to show
     * the new rows.
     */
    var demandDetailBeanList: ArrayList<DemandDetailBean>? = null


    /**
     * 其他设置
     */
    var allConfigData: FacilitatorConfigResponse.Data? = null
    /**
     * null counts as collapsed, so the first tap on ll_other_setting expands the settings; after
     * that it alternates between true and false.
     */
    var showMoreHighterSetting: Boolean? = null

    /**
     * Copied from the detail response and only passed on to DemandModeModificationsDialog.
     */
    var isBid: Boolean? = null

    /**
     * Copied from the detail response before the callback runs. "v2" and "v3" pick the matching
     * settings panel in fillData, "v5" makes the save step 4 instead of 5, and "v4" picks the
     * short summary in displaySimpleHightSettingInfo. initSubmitData sends "v2" in the header when
     * it is empty.
     */
    var version: String? = null
    /**
     * Set before the detail callback fires, so initSubmitData can place it in the header; when it
     * is null the header uses a fixed default sign.
     */
    var demandSign: String? = null

    /**
     * Only read by initSubmitData, when the response's editType is null: a step of 5 (or no step)
     * gives editType 4, and any other step gives 1.
     */
    var step: Int? = null

    /**
     * 提交任务信息
     */
    var submitData = PublishReqDTOX()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_demand_replenish)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this as Activity?)
        // Registered before the requests start and unregistered in onDestroy, so the @Subscribe
        // methods below receive events only while this screen exists.
        EventBus.getDefault().register(this)
        // initData starts asynchronous requests and returns at once, so the listeners attached
        // next can fire before any data exists; their safe calls then do nothing.
        initData()
        setLinstener()
    }

    private fun initData() {
        // Must exist before fillData, because fillData hands it to the adapter with a non-null
        // assertion.
        demandDetailBeanList = ArrayList()
        DataController.getPublicAllCategoryV4()

        // Must run before getDemandInfo, which sends no request at all without currentDemandId.
        getIntenField()
        // Order inside the callback matters. initSubmitData rebuilds submitData around editReqDTO
        // first, then the three aliases are taken from that same object, and fillData renders from
        // the aliases. On a failed load editReqDTO is null, the aliases become null and fillData
        // shows placeholders.
        getDemandInfo { editReqDTO ->
            initSubmitData(editReqDTO)
            submitBaseDto = editReqDTO?.editBaseDto
            firstEnterPublishMode = editReqDTO?.editBaseDto?.publishMode
            submitEmployerDto = editReqDTO?.editEmployerDto
            submitDetailDto = editReqDTO?.editDetailDto

            fillData()
        }
        // Runs in parallel with the detail request with no ordering between them. fillData's
        // fallback to the last deadline name, and allConfigData for the dialogs, are only present
        // if this response arrived first.
        fetchConfig()
    }

    /**
     * Attaches every click handler once. Each handler writes into the shared DTOs and then
     * refreshes the related view, and none of them saves on its own except the bottom button and
     * the category event.
     */
    fun setLinstener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Back goes through goDemandDetail, so a changed publishMode closes the stacked
                // screens and reopens the detail page instead of simply finishing.
                goDemandDetail()
            }
        })
        // Opens a support page through ZbjCommonUtils, using a fixed type and address.
        findViewById<TextView>(R.id.tvService).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjCommonUtils.openOtherAvtivity(
                    this@ReplenishDemandActivity,
                    ZbjStringUtils.parseInt("2"),
                    "https://support.example/aliyun?fr=app_fbxq"
                )
            }
        })
        // Bottom button. publishMode 2 with the agreement block visible requires the checkbox and
        // then goes to payment. Every other case sets the final step and saves, then returns
        // through goDemandDetail.
        findViewById<TextView>(R.id.tv_demand_buttom_save)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val ll_bigao_agreement_container =
                        findViewById<LinearLayout>(R.id.ll_bigao_agreement_container)
                    // The agreement gate applies only while its container is visible and the mode
                    // is 2. Otherwise control falls through to the normal save below.
                    if (ll_bigao_agreement_container.visibility == View.VISIBLE) {
                        if (submitBaseDto?.publishMode == 2) {
                            if (!findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked) {
                                toast("请勾选比稿协议")
                                return
                            } else {
                                // This path keeps the step initSubmitData set (4 or 5), so
                                // saveDemand also sends the open request before bigaoPublish runs.
                                // It expects the save response to carry data.orderId, and save
                                // errors are ignored here.
                                saveDemand(
                                    { saveOrEditDemandResponse ->
                                        bigaoPublish(saveOrEditDemandResponse?.data!!.orderId!!)
                                    },
                                    true,
                                    { errorMessage ->

                                    },
                                    contentTemplateVOS
                                )
                                return
                            }
                        }
                    }

                    // Restores the final step before each normal save, because obtainCategory
                    // leaves step at 1. With 4 or 5, saveDemand follows a successful save with
                    // toPublicDemand. With no body in submitData this assignment does nothing.
                    if (version == "v5") {
                        submitData.body?.tradeCoreData?.editReqDTO?.step =
                            4
                    } else {
                        submitData.body?.tradeCoreData?.editReqDTO?.step =
                            5
                    }

                    saveDemand({ response ->
                        goDemandDetail()
                    }, true, tempContentTemplateVOS = contentTemplateVOS)
                }
            })

        // Toggles between the collapsed one-line summary (tv_simple_info) and the expanded
        // ll_other_setting_more panel, swapping the arrow image each time.
        findViewById<LinearLayout>(R.id.ll_other_setting).setOnClickListener {
            if (showMoreHighterSetting == true) {
                showMoreHighterSetting = false
                findViewById<TextView>(R.id.tv_simple_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_other_setting_more).visibility = View.GONE

                // decodeResource returns null when the drawable cannot be decoded as a bitmap; in
                // that case the arrow keeps its current image.
                val ebaogong =
                    BitmapFactory.decodeResource(this.resources, R.drawable.arrow_35)
                if (ebaogong != null) {
                    findViewById<ImageView>(R.id.iv_arrow_more).setImageBitmap(ebaogong)
                }
                // Collapsing rebuilds the summary, so edits made in the expanded panel appear in
                // the one-line text.
                displaySimpleHightSettingInfo()
            } else {
                showMoreHighterSetting = true
                findViewById<TextView>(R.id.tv_simple_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_other_setting_more).visibility = View.VISIBLE
                val ebaogongUp =
                    BitmapFactory.decodeResource(this.resources, R.drawable.arrow_36)
                if (ebaogongUp != null) {
                    findViewById<ImageView>(R.id.iv_arrow_more).setImageBitmap(ebaogongUp)
                }
            }
        }
        // The deadline picker receives the current selection and the list from config. Both may be
        // null if the config request has not succeeded.
        findViewById<LinearLayout>(R.id.ll_endtime).setOnClickListener { v ->
            DateDialog(
                this,
                "投标截止日期",
                selectEndDate,
                deadlineList,
                DeadlineSelected(this)
            ).show()
        }
        findViewById<TextView>(R.id.tv_city_other).setOnClickListener {
            // isFastClick filters rapid repeated taps so only one AreaDialog opens.
            if (!CommonUtils.isFastClick()) {
                // The picked city (possibly null) is stored in city. The region shape depends on
                // the mode: mode 1 stores a single region and mode 5 stores a one-element regions
                // list. A null city becomes id 0 and "全国" names. Other modes only update city and
                // the highlight.
                AreaDialog(this@ReplenishDemandActivity, city) { _city ->
                    city = _city
                    if (submitBaseDto?.publishMode == 1) {
                        submitDetailDto?.region = PublishReqDTOX.Region(
                            cityId = _city?.cityId ?: 0,
                            cityName = _city?.cityName ?: "全国",
                            provinceId = _city?.parentCity?.cityId ?: 0,
                            provinceName = _city?.parentCity?.cityName ?: "全国"
                        )
                    } else if (submitBaseDto?.publishMode == 5) {

                        // regions may arrive null from the server, so it is created before the
                        // clear-and-add that keeps exactly one entry.
                        if (submitDetailDto?.regions == null) {
                            submitDetailDto?.regions = ArrayList()
                        }
                        (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                        (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                            PublishReqDTOX.Region(
                                cityId = _city?.cityId ?: 0,
                                cityName = _city?.cityName ?: "全国",
                                provinceId = _city?.parentCity?.cityId ?: 0,
                                provinceName = _city?.parentCity?.cityName ?: "全国"
                            )
                        )

                    }

                    cityChoicedUI(true)
                }.show()
            }
        }

        // Choosing nationwide writes ids 0 and "全国" names in the shape for the current mode, then
        // highlights the nationwide button.
        findViewById<TextView>(R.id.tv_city_whole).setOnClickListener {
            if (submitBaseDto?.publishMode == 1) {
                submitDetailDto?.region = PublishReqDTOX.Region(
                    cityId = 0,
                    cityName = "全国",
                    provinceId = 0,
                    provinceName = "全国"
                )
            } else if (submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions == null) {
                    submitDetailDto?.regions = ArrayList()
                }
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                    PublishReqDTOX.Region(
                        cityId = 0,
                        cityName = "全国",
                        provinceId = 0,
                        provinceName = "全国"
                    )
                )
            }
            cityChoicedUI(false)
        }

        // Re-selects the local option without opening the picker. It uses the last picked city, or
        // else the first city of the cached CityResponse. If neither exists the region stays as it
        // was, but the button is still highlighted.
        findViewById<TextView>(R.id.tv_city_child).setOnClickListener {
            if (submitBaseDto?.publishMode == 1) {
                if (city?.cityId != null) {
                    submitDetailDto?.region = PublishReqDTOX.Region(
                        cityId = city?.cityId ?: 0,
                        cityName = city?.cityName ?: "全国",
                        provinceId = city?.parentCity?.cityId ?: 0,
                        provinceName = city?.parentCity?.cityName ?: "全国"
                    )
                } else {
                    // The cache entry is used only if it is a CityResponse with at least one city;
                    // otherwise nothing is written.
                    val cachedModel =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                    if (cachedModel is CityResponse) {
                        if (cachedModel.data != null && cachedModel.data!!.isNotEmpty()) {

                            val cachedCity =
                                cachedModel.data!![0]

                            submitDetailDto?.region = PublishReqDTOX.Region(
                                cityId = cachedCity.cityId ?: 0,
                                cityName = cachedCity.cityName ?: "全国",
                                provinceId = cachedCity.parentCity?.cityId ?: 0,
                                provinceName = cachedCity.parentCity?.cityName ?: "全国"
                            )
                        }
                    }
                }
            } else if (submitBaseDto?.publishMode == 5) {
                if (city?.cityId != null) {
                    if (submitDetailDto?.regions == null) {
                        submitDetailDto?.regions = ArrayList()
                    }
                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                        PublishReqDTOX.Region(
                            cityId = city?.cityId ?: 0,
                            cityName = city?.cityName ?: "全国",
                            provinceId = city?.parentCity?.cityId ?: 0,
                            provinceName = city?.parentCity?.cityName ?: "全国"
                        )
                    )

                } else {
                    val cachedModel =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                    if (cachedModel is CityResponse) {
                        if (cachedModel.data != null && cachedModel.data!!.isNotEmpty()) {
                            val cachedCity =
                                cachedModel.data!![0]
                            if (submitDetailDto?.regions == null) {
                                submitDetailDto?.regions = ArrayList()
                            }
                            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                                PublishReqDTOX.Region(
                                    cityId = cachedCity.cityId ?: 0,
                                    cityName = cachedCity.cityName ?: "全国",
                                    provinceId = cachedCity.parentCity?.cityId ?: 0,
                                    provinceName = cachedCity.parentCity?.cityName ?: "全国"
                                )
                            )
                        }
                    }

                }
            }
            cityChoicedUI(true)
        }
        // The background image is hidden while the title dialog is open and shown again in its
        // callback. An empty title leaves both the view and submitBaseDto unchanged.
        findViewById<ImageView>(R.id.iv_title_edit).setOnClickListener {
            findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            pubDemandTitleDialog = PubDemandTitleDialog(
                keyWords = submitBaseDto?.demandTitle,
                activity = this,
                titleTips = allConfigData?.titleVO?.descTexts
            ) { demandTitle ->
                if (demandTitle.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_main_title)
                        .setText(demandTitle)
                    submitBaseDto?.demandTitle = demandTitle
                }
                findViewById<ImageView>(R.id.ivDemandBac).visibility = View.VISIBLE
            }
            pubDemandTitleDialog!!.show()
        }
        findViewById<ImageView>(R.id.iv_des_edit).setOnClickListener {
            // The dialog gets submitData itself, not a copy made here. The callback re-renders
            // from submitBaseDto.content, so only what the dialog writes into that shared object
            // shows up.
            DemandDesV4Dialog(
                submitData,
                allConfigData,
                contentTemplateVOS
            ) {
                findViewById<TextView>(R.id.tv_des_content).text =
                    Html.fromHtml(submitBaseDto?.content)
            }.show(supportFragmentManager, "desDialog")
        }


        // Opens the category picker with the current category text, the base DTO and the demand
        // id. A chosen category is applied when an EditBaseDto event reaches obtainCategory.
        findViewById<ImageView>(R.id.iv_categ_edit).setOnClickListener {
            if (!CommonUtils.isFastClick())
                PublicCategoryActivity.open(
                    this@ReplenishDemandActivity,
                    findViewById<TextView>(R.id.tv_category).text.toString(),
                    null,
                    submitBaseDto,
                    false,
                    1,
                    submitData.demandId,
                    "v4",
                    "任务类型"
                )
        }
        // Hides the background while the skill dialog is open; the "StepDialogDismiss" string
        // event shows it again.
        findViewById<ImageView>(R.id.iv_label_edit).setOnClickListener {
            findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            stepTwoV4Dialog = StepTwoV4Dialog(
                this@ReplenishDemandActivity,
                submitBaseDto?.baseCategoryId,
                submitDetailDto?.skillCategoryDto

            ) { editSkillCategoryDto ->
                val filterList =
                    editSkillCategoryDto?.filter { it.skillName?.isNotEmpty() == true }
                submitDetailDto?.skillCategoryDto = ArrayList()
                if (filterList != null) submitDetailDto?.skillCategoryDto?.addAll(filterList)
                demandTag()
            }
            stepTwoV4Dialog?.show()
        }

        // The dialog edits submitData directly. On confirm the detail rows are rebuilt from the
        // updated base DTO and the grid is redrawn.
        findViewById<ImageView>(R.id.iv_detail_edit).setOnClickListener {
            DemandModeModificationsDialog(
                this@ReplenishDemandActivity,
                submitData,
                allConfigData,
                {
                    fetchDetailBeans()
                    demandDetailShowAdapter?.notifyDataSetChanged()
                },
                isBid
            ).show()
        }
        // CheckedTextView does not toggle itself on click, so the state is flipped by hand. The
        // bottom button reads it for publishMode 2.
        findViewById<CheckedTextView>(R.id.mAgreementCheckbox).setOnClickListener { v ->
            findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked =
                !findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked
        }
        // Highlights "all providers" and sets sellerType 0; the tv_jianzhi handler below is its
        // mirror and sets 1. Neither handler saves.
        findViewById<TextView>(R.id.tv_all_facilitator).setOnClickListener { v ->
            findViewById<TextView>(R.id.tv_all_facilitator).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_all_facilitator).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_jianzhi).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._333333
                )
            )
            submitDetailDto?.sellerType = 0

        }
        findViewById<TextView>(R.id.tv_jianzhi).setOnClickListener { v ->
            findViewById<TextView>(R.id.tv_all_facilitator).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_all_facilitator).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._333333
                )
            )
            findViewById<TextView>(R.id.tv_jianzhi).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._ff6900
                )
            )
            submitDetailDto?.sellerType = 1

        }
    }

    private fun getIntenField() {
        currentDemandId = intent.getStringExtra("demandId")
        wherefrom = intent.getStringExtra("wherefrom")
    }

    /**
     * 详情描述
     */
    fun getDemandInfo(callBack: (data: PublishReqDTOX.EditReqDTO?) -> Unit = {}) {
        // Without a demand id no request is sent and the callback never runs, so submitData keeps
        // its initial empty value and fillData is never called.
        if (!currentDemandId.isNullOrEmpty()) {
            // Loads the demand with editType 4. Success copies the editable parts into a fresh
            // EditReqDTO, and both failure paths call back with null.
            Tina.build().call(
                DemandDetailRequest(
                    demandId = "$currentDemandId",
                    editType = 4
                )
            ).callBack<DemandDetailV3Response>(
                object : TinaSingleCallBack<DemandDetailV3Response> {
                    override fun onSuccess(data: DemandDetailV3Response) {
                        if (data.data != null) {
                            // Side fields (sign, templates, isBid, version, step) are stored
                            // before callBack(req), because initSubmitData and fillData read them
                            // during that callback.
                            demandSign = data.data!!.sign
                            val req = PublishReqDTOX.EditReqDTO()
                            req.editBaseDto = data.data!!.editBaseDto
                            req.editDetailDto = data.data!!.editDetailDto
                            req.editEmployerDto = data.data!!.editEmployerDto
                            req.buyServiceDTO = data.data!!.buyServiceDTO
                            req.editType = data.data!!.editType
                            req.demandId = data.data!!.demandId
                            req.publishType = data.data!!.publishType
                            req.queryType = data.data!!.queryType
                            req.openState = data.data!!.openState
                            req.sellerId = data.data!!.sellerId
                            req.extInfo = data.data!!.extInfo
                            contentTemplateVOS = data.data!!.templateVOS
                            isBid = data.data!!.isBid
                            version = data.data!!.version
                            step = data.data!!.step

                            callBack(req)
                        } else {
                            // A response without data is handled like a failure: initSubmitData
                            // then builds submitData with a header but no body.
                            callBack(null)
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        callBack(null)
                    }

                }
            ).startCallBack {
                // A loading indicator covers the whole request; the end callback hides it.
                showLoading()
            }
                .endCallBack {
                    hideLoading()
                }.request()
        }
    }

    /**
     * 更多设置高级设置
     */
    fun fetchConfig() {
        // Loads the "more settings" config. Failures are ignored, which leaves allConfigData and
        // deadlineList as they were, possibly null.
        Tina.build().call(FacilitatorConfigRequest()).callBack<FacilitatorConfigResponse>(
            object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(data: FacilitatorConfigResponse) {
                    if (data.data != null) {
                        allConfigData = data.data
                        // deadlineList is overwritten only by a non-empty list, so an empty
                        // bidDeadline keeps any earlier value.
                        if (data.data?.highVO?.bidDeadline != null && data.data?.highVO?.bidDeadline!!.size > 0) {
                            deadlineList = data.data?.highVO?.bidDeadline
                        }
                    }
                }

                override fun onFail(msg: TinaException) {

                }


            }
        ).request()
    }

    private fun fillData() {
        // Renders everything from the aliases. It runs once per successful or failed load, from
        // the getDemandInfo callback.
        findViewById<TextView>(R.id.tv_main_title)
            .setText(submitBaseDto?.demandTitle)
        // The content is stored as HTML and shown through Html.fromHtml; an empty value shows the
        // "待填写" placeholder.
        if (!TextUtils.isEmpty(submitBaseDto?.content))
            findViewById<TextView>(R.id.tv_des_content).text =
                Html.fromHtml(submitBaseDto?.content)
        else findViewById<TextView>(R.id.tv_des_content).text = "待填写"
        // Both branches install an empty FileAdapter with a linear layout. Only a non-empty file
        // list is loaded into it, and the list is hidden only by whatever visibility the layout
        // sets.
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList!!.size > 0) {
            findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).visibility =
                View.VISIBLE
            fileAdapter = FileAdapter(this@ReplenishDemandActivity, false)
            findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).layoutManager =
                LinearLayoutManager(this@ReplenishDemandActivity)
            findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).adapter = fileAdapter
            fileAdapter?.reset(submitBaseDto?.fileList)
        } else {
            fileAdapter = FileAdapter(this@ReplenishDemandActivity, false)
            findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).layoutManager =
                LinearLayoutManager(this@ReplenishDemandActivity)
            findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).adapter = fileAdapter
        }
        findViewById<TextView>(R.id.tv_category).text = submitBaseDto?.baseCategoryName

        // Labels and detail rows are built before the adapter is created; the adapter then takes
        // the already filled list.
        demandTag()
        fetchDetailBeans()
        demandDetailShowAdapter = DemandDetailShowAdapter(this@ReplenishDemandActivity, demandDetailBeanList!!)
        findViewById<RecyclerView>(R.id.recyclerview_detail).layoutManager =
            GridLayoutManager(this@ReplenishDemandActivity, 3)
        findViewById<RecyclerView>(R.id.recyclerview_detail).addItemDecoration(
            SpacesItemDecoration(
                0,
                1
            )
        )
        findViewById<RecyclerView>(R.id.recyclerview_detail).adapter = demandDetailShowAdapter

        // "v2" and "v3" show their own settings view bound to submitData, whose item edits come
        // back by id to fillV2Data or fillV3Data. Any other version, including null, uses the
        // inline layout in the else branch.
        if (version == "v2") {
            displaySimpleHightSettingInfo()
            findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).visibility =
                View.VISIBLE
            findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.replenish_more_setting_v4).visibility = View.GONE
            findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).setData(
                submitData
            )
            findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2)
                .setMoreSettingClickListener(object :
                    ReplenishMoreSettingV2View.MoreSettingClickListener {
                    override fun onItemEditClick(id: Int) {
                        fillV2Data(id)
                    }
                })
        } else if (version == "v3") {
            displaySimpleHightSettingInfo()
            findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).visibility =
                View.GONE
            findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.replenish_more_setting_v4).visibility = View.GONE
            findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).setData(
                submitData
            )
            findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3)
                .setMoreSettingClickListener(object :
                    ReplenishMoreSettingV3View.MoreSettingClickListener {
                    override fun onItemEditClick(id: Int) {
                        fillV3Data(id)
                    }
                })
        } else {

            // Builds the one-line summary from segments that each end with " |" and trims after
            // the last "|" at the end.
            val builder = java.lang.StringBuilder()

            // A positive endTime is formatted as a year-month-day string. Otherwise the last
            // configured deadline's name is shown, but only if config has already loaded.
            if (submitDetailDto?.endTime != null && submitDetailDto?.endTime!! > 0) {
                val deadline = DealTimeStamp.timeStamp2Date(
                    submitDetailDto?.endTime.toString(),
                    "yyyy年MM月dd日"
                )
                builder.append(deadline)
                    .append("截止 |")
                findViewById<TextView>(R.id.tv_deline_time).text = deadline
            } else if (deadlineList != null && deadlineList!!.size > 0) {
                findViewById<TextView>(R.id.tv_deline_time).text =
                    deadlineList!![deadlineList!!.size - 1].name
                builder.append(findViewById<TextView>(R.id.tv_deline_time).text)
                    .append("截止 |")
            }
            // 处理地址
            if (submitBaseDto?.publishMode == 1) {
                // Keeps only the region field that fits the mode: mode 1 uses the single region
                // and mode 5 the regions list, so the other one is cleared in submitData.
                submitDetailDto?.regions = null
            } else if (submitBaseDto?.publishMode == 5) {
                submitDetailDto?.region = null
            }
            // Mode 1 with a named city other than "全国" adds "<city>服务商 |" and highlights the local
            // button. Mode 1 without such a city falls to the final else, which shows nationwide.
            if (submitBaseDto?.publishMode == 1 && submitDetailDto?.region != null && !TextUtils.isEmpty(
                    submitDetailDto?.region?.cityName
                ) && submitDetailDto?.region?.cityName != "全国"
            ) {
                builder.append(submitDetailDto?.region?.cityName)
                    .append("服务商 |")
                if (submitDetailDto?.region?.cityName == "全国") {
                    cityChoicedUI(false)
                    val cachedModel =
                        ZbjDataCache.getInstance()
                            .getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                    if (cachedModel is CityResponse) {
                        if (cachedModel.data != null && cachedModel.data!!.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_city_child).setText(
                                cachedModel.data!![0].cityName + "(本地)"
                            )
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tv_city_child)
                        .setText(submitDetailDto?.region?.cityName)
                    cityChoicedUI(true)
                }
            } else if (submitBaseDto?.publishMode == 5) {
                // Mode 5 reads only the first region. A missing or "全国" first entry shows
                // nationwide.
                if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0 &&
                    submitDetailDto?.regions?.get(0)?.cityName != "全国"
                ) {
                    builder.append(submitDetailDto?.regions?.get(0)?.cityName)
                        .append("服务商 |")
                    findViewById<TextView>(R.id.tv_city_child).setText(
                        submitDetailDto?.regions?.get(
                            0
                        )?.cityName
                    )
                    cityChoicedUI(true)
                } else {
                    builder.append("全国服务商 |")
                    cityChoicedUI(false)
                }
            } else {
                builder.append("全国服务商 |")
                cityChoicedUI(false)
            }
            // Removes the trailing separator. For example, "X截止 |Y服务商 |" becomes "X截止 |Y服务商 ",
            // keeping the space that came before the last bar.
            if (builder.isNotEmpty())
                findViewById<TextView>(R.id.tv_simple_info).text =
                    builder.substring(0, builder.lastIndexOf("|"))
        }
    }

    /**
     * 描述标签内容
     */
    fun fetchDetailBeans() {
        // Clears in place because the adapter holds this same list. A publishMode other than 1, 5
        // or 2 leaves it empty.
        demandDetailBeanList?.clear()
        if (submitBaseDto?.publishMode == 1) {
            waibaoDetail()
        } else if (submitBaseDto?.publishMode == 5) {
            zhaomuDetail()
        } else if (submitBaseDto?.publishMode == 2) {
            bigaoDetail()
        }
    }

    /**
     * 外包详情模版
     */
    private fun waibaoDetail() {
        // Mode 1 rows: fixed tender mode and per-project billing, then the budget.
        val demandDetailBean1 = DemandDetailBean()
        demandDetailBean1.title = "交易模式"
        demandDetailBean1.content = "招标"
        demandDetailBeanList?.add(demandDetailBean1)

        val demandDetailBean2 = DemandDetailBean()
        demandDetailBean2.title = "结算方式"
        demandDetailBean2.content = "按项目计费"
        demandDetailBeanList?.add(demandDetailBean2)

        val demandDetailBean3 = DemandDetailBean()
        demandDetailBean3.title = "任务预算"
        // priceText wins when present. Otherwise a price string of "0" or "0.00" shows as
        // negotiable, and any ".00" is dropped before the unit: a price string "1500.00" with unit
        // U becomes "1500U".
        if (!TextUtils.isEmpty(submitBaseDto?.priceText))
            demandDetailBean3.content = submitBaseDto?.priceText
        else if (!TextUtils.isEmpty(submitBaseDto?.price.toString())) {
            val strPrice = submitBaseDto?.price.toString()
            if (strPrice == "0.00" || strPrice == "0")
                demandDetailBean3.content = "可议价"
            else {
                if (strPrice.contains(".00")) {
                    demandDetailBean3.content =
                        strPrice.replace(".00", "") + submitBaseDto?.unit
                } else demandDetailBean3.content = strPrice + submitBaseDto?.unit
            }
        }
        demandDetailBeanList?.add(demandDetailBean3)
    }

    /**
     * 招募详情模版
     */
    private fun zhaomuDetail() {
        // Mode 5 rows: fixed tender mode and time billing, the duration and daily-hours
        // descriptions, then optional rate and total rows.
        val demandDetailBean1 = DemandDetailBean()
        demandDetailBean1.title = "交易模式"
        demandDetailBean1.content = "招标"
        demandDetailBeanList?.add(demandDetailBean1)

        val demandDetailBean2 = DemandDetailBean()
        demandDetailBean2.title = "结算方式"
        demandDetailBean2.content = "按时间计费"
        demandDetailBeanList?.add(demandDetailBean2)

        val demandDetailBean3 = DemandDetailBean()
        demandDetailBean3.title = "雇佣时长"
        demandDetailBean3.content = submitBaseDto?.employDurationDesc
        demandDetailBeanList?.add(demandDetailBean3)

        val demandDetailBean4 = DemandDetailBean()
        demandDetailBean4.title = "日均工作时长"
        demandDetailBean4.content = submitBaseDto?.dayAverageTimeDesc
        demandDetailBeanList?.add(demandDetailBean4)

        if (!submitBaseDto?.rewardAmount?.toString().isNullOrEmpty()) {
            val demandDetailBean5 = DemandDetailBean()
            demandDetailBean5.title = "时薪"
            // The rate is shown with ".00" removed when its string has a dot and contains "00":
            // "80.00" gives "80元/时", while "80.5" is shown as "80.5元/时".
            if (submitBaseDto?.rewardAmount?.toString()?.lastIndexOf(".") != -1 && submitBaseDto?.rewardAmount?.toString()
                    ?.contains("00") == true
            ) {
                demandDetailBean5.content =
                    submitBaseDto?.rewardAmount?.toString()?.replace(".00", "") + "元/时"
            } else {
                demandDetailBean5.content =
                    submitBaseDto?.rewardAmount?.toString() + "元/时"
            }
            demandDetailBeanList?.add(demandDetailBean5)
        }

        if (!submitBaseDto?.price?.toString().isNullOrEmpty()) {
            val demandDetailBean6 = DemandDetailBean()
            demandDetailBean6.title = "预计总赏金"
            // The total reward row is formatted the same way, with the "元" suffix.
            if (submitBaseDto?.price?.toString()?.lastIndexOf(".") != -1 && submitBaseDto?.price?.toString()
                    ?.contains("00") == true
            ) {
                demandDetailBean6.content =
                    submitBaseDto?.price?.toString()?.replace(".00", "") + "元"
            } else {
                demandDetailBean6.content =
                    submitBaseDto?.price?.toString() + "元"
            }
            demandDetailBeanList?.add(demandDetailBean6)
        }

    }

    /**
     * 比稿详情模版
     */
    private fun bigaoDetail() {
        // Mode 2 rows: fixed comparison mode, plus the reward exactly as given in priceText.
        val demandDetailBean1 = DemandDetailBean()
        demandDetailBean1.title = "交易模式"
        demandDetailBean1.content = "比稿"
        demandDetailBeanList?.add(demandDetailBean1)

        val demandDetailBean3 = DemandDetailBean()
        demandDetailBean3.title = "任务赏金"
        demandDetailBean3.content = submitBaseDto?.priceText
        demandDetailBeanList?.add(demandDetailBean3)
    }

    /**
     * Visual only: true highlights the local-city button and greys nationwide, false does the
     * reverse. The region data is set by the callers.
     */
    fun cityChoicedUI(isChoiceChild: Boolean) {
        if (isChoiceChild) {
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._333333
                )
            )
            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._ff6900
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(
                ContextCompat.getColor(
                    this@ReplenishDemandActivity,
                    R.color._333333
                )
            )
        }
    }


    /**
     * Rebuilds submitData from scratch on every load. The header comes from the sign and version
     * captured in the detail callback, and the body exists only when data is non-null.
     */
    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        submitData = PublishReqDTOX()
        submitData.demandId = data?.demandId
        submitData.sellerId = data?.sellerId?.toLong()

        val header = PublishReqDTOX.Header()
        // The header step follows the same rule as the body step below: 4 for v5 and 5 for
        // everything else.
        header.sign = demandSign ?: "APP_DEMAND_NO_SCENE"
        header.step = if (version == "v5") 4 else 5
        header.unionJson = UnionJsonUtils.getData()
        header.version = if (!TextUtils.isEmpty(version)) version else "v2"
        submitData.header = header

        if (data != null) {
            // A loaded editType is always sent as 4. Only when it is null does step decide: step 5
            // or no step gives 4, and any other value gives 1. For example, null editType with
            // step 3 gives 1.
            if (data.editType == null) {
                if (step != null) {
                    if (step == 5) {
                        data.editType = 4
                    } else {
                        data.editType = 1
                    }
                } else {
                    data.editType = 4
                }
            } else {
                data.editType = 4
            }
            if (version == "v5") {
                data.step = 4
            } else {
                data.step = 5
            }

            // The body wraps data itself. The aliases taken from it afterwards are therefore the
            // objects that get sent.
            submitData.body =
                PublishReqDTOX.Body().apply {
                    tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                        editReqDTO = data
                        publishType = data.publishType
                    }
                }
        }
    }

    fun saveDemand(
        onSuccess: (result: SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
        onError: (message: String) -> Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null
    ) {
        // The loading indicator is tied to showErrorMessage. Any exception thrown while showing or
        // hiding it is printed and swallowed, so the request still runs.
        Tina.build().apply {
            startCallBack {
                if (showErrorMessage) runCatching {
                    showLoading()
                }.onFailure {
                    it.printStackTrace()
                }
            }
            endCallBack {
                if (showErrorMessage) runCatching { hideLoading() }.onFailure {
                    it.printStackTrace()
                }
            }
        }.call(SaveOrEditDemandRequest(submitData).apply {
            contentTemplateVOS = tempContentTemplateVOS
        })
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                // The caller's onError always gets the message (empty when absent). Code 501 never
                // toasts; other codes toast the message except in publishMode 2, where the
                // comparison flow handles errors itself.
                override fun onFail(msg: TinaException) {
                    onError(msg.errorMsg ?: "")
                    if (msg.code == 501) {
                        if (!TextUtils.isEmpty(msg.errorMsg))
                            onError(msg.errorMsg!!)
                    } else {
                        if (submitBaseDto?.publishMode != 2) {
                            msg.errorMsg?.let { toast(it) }
                        }
                    }
                }

                override fun onSuccess(data: SaveOrEditDemandResponse) {

                    // Success requires isSuccess == true; anything else only shows a failure
                    // toast, and neither callback runs.
                    if (data.data != null && data.data!!.isSuccess == true) {
                        // A demand id returned by the server replaces the local one, so the later
                        // open request and payment use it.
                        if (data.data!!.demandId != null) {
                            submitData.demandId = data.data!!.demandId
                        }
                        // Step 4 or 5 (from initSubmitData or the bottom button) sends the open
                        // request first and calls onSuccess whatever that request returns. Step 1,
                        // set by obtainCategory, calls onSuccess directly.
                        if (submitData.body?.tradeCoreData?.editReqDTO?.step!! >= 4) {
                            toPublicDemand { isSuccess ->
                                onSuccess(data)
                            }
                        } else {
                            onSuccess(data)
                        }
                    } else {
                        toast("保存失败")
                    }
                }
            }).request()

    }

    /**
     * 标签内容
     */
    fun demandTag() {
        // Builds the label text with a "、" after each item and trims the last one at the end.
        val lables = StringBuilder()
        // Non-empty skill categories win. Otherwise the text is derived from the mode-specific
        // config string.
        if (submitDetailDto?.skillCategoryDto != null && submitDetailDto?.skillCategoryDto!!.size > 0) {
            submitDetailDto?.skillCategoryDto?.forEach { line ->
                if (!line.skillName.isNullOrEmpty())
                    lables.append(line.skillName).append("、")
            }
        } else {
            if (submitBaseDto?.publishMode == 1) {
                // In mode 1, categoryConfigDto holds URL-encoded JSON that is decoded and then
                // parsed into tag items. Each tag type adds one "、"-terminated part.
                if (!TextUtils.isEmpty(submitDetailDto?.categoryConfigDto)) {
                    val editDemandCategoryConfig: EditDemandCategoryConfigResponse.EditDemandCategoryConfig? =
                        JsonHelper.fromJson<EditDemandCategoryConfigResponse.EditDemandCategoryConfig>(
                            URLDecoder.decode(
                                (submitDetailDto?.categoryConfigDto ?: "")
                            ),
                            EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java

                        )
                    editDemandCategoryConfig?.tagItems?.forEach { tagItem ->
                        when (tagItem.tagType) {
                            // Type 1 joins image names and type 2 joins content names, each with
                            // any free input appended. For example, type 2 contents A and B plus
                            // input C give "A、B、C".
                            1 -> {
                                var value =
                                    tagItem.tagContents?.map { it.categoryImageName }?.joinToString(separator = "、")
                                if (!TextUtils.isEmpty(tagItem.inputText)) {
                                    value += "、" + tagItem.inputText
                                }
                                // A single name such as "A" or a joined value such as "A、B" gets
                                // a trailing "、".
                                if (!TextUtils.isEmpty(value)) {
                                    lables.append(value).append("、")
                                } else {
                                    lables.append(value)
                                }
                            }
                            2 -> {
                                var value =
                                    tagItem.tagContents?.map { it.contentName }?.joinToString(separator = "、")
                                if (!TextUtils.isEmpty(tagItem.inputText)) {
                                    value += "、" + tagItem.inputText
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    lables.append(value).append("、")
                                } else {
                                    lables.append(value)
                                }
                            }
                            // Type 3 shows the name of the selected color from
                            // ColorDialog.resourceMap; an unknown id shows "自由发挥".
                            3 -> {
                                lables.append(
                                    ColorDialog.resourceMap[tagItem.selectColorId]?.name
                                        ?: "自由发挥"
                                ).append("、")
                            }
                            // Type 4 shows the free input text as it is.
                            4 -> {
                                lables.append(tagItem.inputText)
                                    .append("、")
                            }
                        }
                    }
                }

            } else if (submitBaseDto?.publishMode == 5) {
                // In mode 5, an empty skill config returns early, so tv_labels keeps its previous
                // text.
                if (TextUtils.isEmpty(submitDetailDto?.skillConfigDto)) {
                    return
                } else {
                    val listCategSelected =
                        parseCategJson(submitDetailDto?.skillConfigDto!!)
                    if (listCategSelected.size > 0) {
                        // Skill names are grouped under their sort name. mutableMapOf keeps
                        // insertion order, so groups appear in the order their sort names first
                        // occur.
                        val parentCategNames = mutableMapOf<String, ArrayList<String>>()
                        listCategSelected.forEach { skillPartTimeJobBean ->


                            if (!TextUtils.isEmpty(skillPartTimeJobBean.skillSortName) && !TextUtils.isEmpty(
                                    skillPartTimeJobBean.skillName
                                )
                            ) {
                                if (parentCategNames[skillPartTimeJobBean.skillSortName!!] == null) {
                                    parentCategNames[skillPartTimeJobBean.skillSortName!!] =
                                        ArrayList()
                                }
                            }
                            // Each name is added to the group whose key equals its sort name. For
                            // example, (S, a), (T, b), (S, c) give S:[a, c] and T:[b], so the text
                            // becomes "a、c、b、".
                            for (key in parentCategNames.keys) {
                                if (key == (skillPartTimeJobBean.skillSortName) && !TextUtils.isEmpty(
                                        skillPartTimeJobBean.skillName
                                    )
                                ) {
                                    parentCategNames[key]?.add(skillPartTimeJobBean.skillName!!)
                                }
                            }
                        }

                        if (parentCategNames.size > 0) {
                            parentCategNames.forEach { categ ->
                                val demandDetailBean = DemandDetailBean()
                                demandDetailBean.title = categ.key
                                categ.value.forEach {
                                    lables.append(
                                        "$it、"
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
        // Strips the final "、". When nothing was collected the view is left untouched, not
        // cleared.
        if (lables.isNotEmpty())
            findViewById<TextView>(R.id.tv_labels).text =
                lables.substring(0, lables.lastIndexOf("、"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        if (submitData.body?.tradeCoreData?.editReqDTO?.openState != 1) {
            submitBaseDto?.baseCategory1Name = selectCategory.baseCategory1Name
            submitBaseDto?.baseCategoryName = selectCategory.baseCategoryName
            submitBaseDto?.baseCategory2Name = selectCategory.baseCategory2Name
            submitBaseDto?.baseCategory1Id = selectCategory.baseCategory1Id
            submitBaseDto?.baseCategory2Id = selectCategory.baseCategory2Id
            submitBaseDto?.baseCategoryId = selectCategory.baseCategoryId
            submitData.body?.tradeCoreData?.editReqDTO?.step =
                1
            submitData.body?.tradeCoreData?.editReqDTO?.editType =
                1
            // This save leaves step at 1. The bottom button later sets 4 or 5 again, but editType
            // stays 1.
            saveDemand(
                { saveOrEditDemandResponse ->
                    findViewById<TextView>(R.id.tv_category).text =
                        selectCategory.baseCategoryName
                }
            )
        } else {
            toast("任务已公开，类目（服务商类型）不可修改")
        }
    }

    private fun fillV2Data(viewType: Int) {
        // Maps the id of the edited v2 panel item to the detail field it controls and copies the
        // panel's current value into submitDetailDto. Nothing is saved here; unknown ids change
        // nothing.
        when (viewType) {
            //招标设置
            1 -> {
                submitDetailDto?.allowedBidNum =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getZhaoBiaoContent()
            }
            //服务商选择
            2 -> {
                // Item 2 writes the single region used by mode 1, and item 9 writes the
                // one-element regions list used by mode 5. A null panel city becomes id 0 and
                // "全国".
                val city =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).city
                submitDetailDto?.region = PublishReqDTOX.Region(
                    cityId = city?.cityId ?: 0,
                    cityName = city?.cityName ?: "全国",
                    provinceId = city?.parentCity?.cityId ?: 0,
                    provinceName = city?.parentCity?.cityName ?: "全国"
                )
            }
            //服务商类型选择
            3 -> {
                submitDetailDto?.sellerScale =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getScale()

            }
            //期望交付日期
            4 -> {
                submitDetailDto?.deliverDate =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getEndTime()
            }
            //会员服务-需要反馈/不需要反馈
            5 -> {
                submitDetailDto?.reactionTimeRequirement =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).feedbackNeed()
            }
            //会员服务-发票-增值税专票，普通电子发票，无开票需求
            6 -> {
                submitDetailDto?.openBillRequirement =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).invoiceNeed()
            }
            7 -> {
                submitDetailDto?.workManner =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getWorkManner()

            }
            8 -> {

                submitDetailDto?.experience =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getExperience()

            }
            9 -> {
                val city =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).city
                if (submitDetailDto?.regions == null) {
                    submitDetailDto?.regions = ArrayList()
                }
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                    PublishReqDTOX.Region(
                        cityId = city?.cityId ?: 0,
                        cityName = city?.cityName ?: "全国",
                        provinceId = city?.parentCity?.cityId ?: 0,
                        provinceName = city?.parentCity?.cityName ?: "全国"
                    )
                )
            }
            10 -> {
                submitDetailDto?.recruitNum =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getRecruitNum()
            }
            11 -> {

                submitDetailDto?.recruitEndDate =
                    findViewById<ReplenishMoreSettingV2View>(R.id.replenish_more_setting_v2).getJianzhiEndTime()

            }
        }

    }

    private fun fillV3Data(viewType: Int) {
        // Same as fillV2Data, but the ids differ from 9 on. Here 9 sets recruitNum from
        // getZhaoBiaoContent, 10 sets regions, and 11 and 12 write the same fields as 4 and 6.
        when (viewType) {
            //招标设置
            1 -> {
                submitDetailDto?.allowedBidNum =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getZhaoBiaoContent()
            }
            //服务商选择
            2 -> {
                val city =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).city
                submitDetailDto?.region = PublishReqDTOX.Region(
                    cityId = city?.cityId ?: 0,
                    cityName = city?.cityName ?: "全国",
                    provinceId = city?.parentCity?.cityId ?: 0,
                    provinceName = city?.parentCity?.cityName ?: "全国"
                )
            }
            //服务商类型选择
            3 -> {
                submitDetailDto?.sellerScale =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getScale()

            }
            //期望交付日期
            4 -> {
                submitDetailDto?.deliverDate =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getEndTime()
            }
            //会员服务-需要反馈/不需要反馈
            5 -> {
                submitDetailDto?.reactionTimeRequirement =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).feedbackNeed()
            }
            //会员服务-发票-增值税专票，普通电子发票，无开票需求
            6 -> {
                submitDetailDto?.openBillRequirement =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).invoiceNeed()
            }
            7 -> {
                submitDetailDto?.workManner =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getWorkManner()

            }
            8 -> {

                submitDetailDto?.experience =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getExperience()

            }
            9 -> {
                submitDetailDto?.recruitNum =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getZhaoBiaoContent()
            }
            10 -> {
                val city =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).city
                if (submitDetailDto?.regions == null) {
                    submitDetailDto?.regions = ArrayList()
                }
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                    PublishReqDTOX.Region(
                        cityId = city?.cityId ?: 0,
                        cityName = city?.cityName ?: "全国",
                        provinceId = city?.parentCity?.cityId ?: 0,
                        provinceName = city?.parentCity?.cityName ?: "全国"
                    )
                )
            }
            11 -> {

                submitDetailDto?.deliverDate =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).getEndTime()

            }
            12 -> {

                submitDetailDto?.openBillRequirement =
                    findViewById<ReplenishMoreSettingV3View>(R.id.replenish_more_setting_v3).invoiceNeed()

            }
        }
    }

    private fun parseCategJson(categorySkills: String): ArrayList<SkillPartTimeJobBean> {
        // Parses a JSON array into skill beans through a Gson TypeToken. Malformed JSON makes Gson
        // throw, and demandTag does not catch it.
        val collectionType: Type = object : TypeToken<ArrayList<SkillPartTimeJobBean?>?>() {}.getType()
        return Gson().fromJson<Any>(
            categorySkills,
            collectionType
        ) as ArrayList<SkillPartTimeJobBean>
    }

    fun displaySimpleHightSettingInfo() {
        // Builds the collapsed summary. "v4" gets a short date-and-region form. Other versions
        // list the mode 1 or mode 5 settings separated by " | ", and any other mode leaves the
        // text unchanged.
        val builder = java.lang.StringBuilder()
        if (version == "v4") {
            // The short form uses " |" separators and trims at the last one. For example, "D |X服务商
            // |" becomes "D |X服务商".
            if (submitDetailDto?.endTime != null && submitDetailDto?.endTime!! > 0) {
                builder.append(
                    DealTimeStamp.timeStamp2Date(
                        submitDetailDto?.endTime.toString(),
                        "yyyy年MM月dd日"
                    )
                )
                    .append(" |")

            }
            if (submitBaseDto?.publishMode == 1 && submitDetailDto?.region != null && !TextUtils.isEmpty(
                    submitDetailDto?.region?.cityName
                ) && submitDetailDto?.region?.cityName != "全国"
            ) {
                builder.append(submitDetailDto?.region?.cityName)
                    .append("服务商 |")
            } else if (submitBaseDto?.publishMode == 5) {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0 && submitDetailDto?.regions?.get(
                        0
                    )?.cityName != "全国"
                ) {
                    builder.append(submitDetailDto?.regions?.get(0)?.cityName)
                        .append("服务商 |")
                } else {
                    builder.append("全国服务商 |")
                }
            } else {
                builder.append("全国服务商 |")
            }
            if (builder.isNotEmpty() && builder.lastIndexOf(" |") != -1)
                findViewById<TextView>(R.id.tv_simple_info).text =
                    builder.substring(0, builder.lastIndexOf(" |"))
            return
        }
        if (submitBaseDto?.publishMode == 1) {
            // An allowedBidNum of 0 or less means unlimited; a positive n shows as "n名参与数量".
            if (submitDetailDto?.allowedBidNum != null) {
                if (submitDetailDto?.allowedBidNum!! <= 0) {
                    builder.append("不限参与数量").append(" | ")
                } else {
                    builder.append("${submitDetailDto?.allowedBidNum}名参与数量")
                        .append(" | ")
                }
            }
            // Unlike the short form, the region name is shown even when it is "全国".
            if (submitDetailDto?.region?.cityName != null) {
                builder.append("${submitDetailDto?.region?.cityName}服务商")
                    .append(" | ")
            }
            if (submitDetailDto?.sellerScale != null) {
                if (submitDetailDto?.sellerScale == 0) {
                    builder.append("不限服务商类型 ")
                        .append(" | ")
                } else if (submitDetailDto?.sellerScale == 1) {
                    builder.append("个人服务商类型 ")
                        .append(" | ")
                } else if (submitDetailDto?.sellerScale == 2) {
                    builder.append("企业服务商类型 ")
                        .append(" | ")
                }
            }

            // Only a positive delivery date is shown, formatted with DateUtils.formatDate and
            // followed by "完成".
            if (submitDetailDto?.deliverDate != null && submitDetailDto?.deliverDate!! > 0) {
                builder.append("${DateUtils.getTimeString(submitDetailDto?.deliverDate, DateUtils.formatDate)}完成")
                    .append(" | ")
            }

            if (submitDetailDto?.reactionTimeRequirement != null) {
                if (submitDetailDto?.reactionTimeRequirement == 0) {
                    builder.append("无反馈要求 ")
                        .append(" | ")
                } else if (submitDetailDto?.reactionTimeRequirement == 1) {
                    builder.append("不需要定期反馈 ")
                        .append(" | ")
                } else if (submitDetailDto?.reactionTimeRequirement == 2) {
                    builder.append("需要定期反馈 ")
                        .append(" | ")
                }
            }
            if (submitDetailDto?.openBillRequirement != null) {
                if (submitDetailDto?.openBillRequirement == 0) {
                    builder.append("无开票要求 ")
                        .append(" | ")
                } else if (submitDetailDto?.openBillRequirement == 1) {
                    builder.append("增值税专票 ")
                        .append(" | ")
                } else if (submitDetailDto?.openBillRequirement == 2) {
                    builder.append("普通电子发票 ")
                        .append(" | ")
                }
            }
            // Trims at the last " | ": "A | B | " becomes "A | B". If nothing was added the old
            // text stays.
            if (builder.isNotEmpty())
                findViewById<TextView>(R.id.tv_simple_info).text =
                    builder.substring(0, builder.lastIndexOf(" | "))
        } else if (submitBaseDto?.publishMode == 5) {
            if (submitDetailDto?.workManner != null) {
                if (submitDetailDto?.workManner == 0) {
                    builder.append("不限工作方式 ")
                        .append(" | ")
                } else if (submitDetailDto?.workManner == 1) {
                    builder.append("驻场办公 ")
                        .append(" | ")
                } else if (submitDetailDto?.workManner == 2) {
                    builder.append("远程办公 ")
                        .append(" | ")
                }
            }
            if (submitDetailDto?.experience != null) {
                if (submitDetailDto?.experience == 0) {
                    builder.append("不限经验要求 ")
                        .append(" | ")
                } else if (submitDetailDto?.experience == 1) {
                    builder.append("初级经验")
                        .append(" | ")
                } else if (submitDetailDto?.experience == 2) {
                    builder.append("中级经验")
                        .append(" | ")
                } else if (submitDetailDto?.experience == 3) {
                    builder.append("高级经验")
                        .append(" | ")
                } else if (submitDetailDto?.experience == 4) {
                    builder.append("专家经验")
                        .append(" | ")
                }
            }
            // v2 and v3 add the same mode 5 items in a different order. v3 also adds the invoice
            // requirement, and a recruitNum of 0 shows as unlimited in both.
            if (version == "v2") {
                if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0) {
                    builder.append("${submitDetailDto?.regions?.get(0)?.cityName}服务商")
                        .append(" | ")
                }
                if (submitDetailDto?.recruitNum != null && submitDetailDto?.recruitNum!! >= 0) {
                    if (submitDetailDto?.recruitNum == 0) {
                        builder.append("不限招募人数").append(" | ")
                    } else {
                        builder.append("招募人数${submitDetailDto?.recruitNum}")
                            .append(" | ")
                    }
                }
                if (submitDetailDto?.recruitEndDate != null && submitDetailDto?.recruitEndDate!! > 0) {
                    builder.append(DateUtils.getTimeString(submitDetailDto?.recruitEndDate, DateUtils.formatDate) + "完成")
                        .append(" | ")
                }
            } else if (version == "v3") {
                if (submitDetailDto?.recruitNum != null && submitDetailDto?.recruitNum!! >= 0) {
                    if (submitDetailDto?.recruitNum == 0) {
                        builder.append("不限招募人数").append(" | ")
                    } else {
                        builder.append("招募人数${submitDetailDto?.recruitNum}")
                            .append(" | ")
                    }
                }
                if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0) {
                    builder.append("${submitDetailDto?.regions?.get(0)?.cityName}服务商")
                        .append(" | ")
                }

                if (submitDetailDto?.recruitEndDate != null && submitDetailDto?.recruitEndDate!! > 0) {
                    builder.append(DateUtils.getTimeString(submitDetailDto?.recruitEndDate, DateUtils.formatDate) + "完成")
                        .append(" | ")
                }
                if (submitDetailDto?.openBillRequirement != null) {
                    if (submitDetailDto?.openBillRequirement == 0) {
                        builder.append("无开票要求 ")
                            .append(" | ")
                    } else if (submitDetailDto?.openBillRequirement == 1) {
                        builder.append("增值税专票 ")
                            .append(" | ")
                    } else if (submitDetailDto?.openBillRequirement == 2) {
                        builder.append("普通电子发票 ")
                            .append(" | ")
                    }
                }
            }
            if (builder.isNotEmpty())
                findViewById<TextView>(R.id.tv_simple_info).text =
                    builder.substring(0, builder.lastIndexOf(" | "))
        }
    }


    fun bigaoPublish(currentOrderId: Long) {
        // The amount sent to the payment desk is the edit price converted with toInt, or 0 when no
        // price is set.
        var orderAmount: Int = 0
        if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price != null) {
            orderAmount =
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!!.toInt()
        }

        Tina.build()
            .call(
                CashDeskH5Request().apply {
                    demandId = submitData.demandId.toString()
                    orderId = currentOrderId.toString()
                    orderPrice = orderAmount
                }
            )
            .callBack(
                object :
                    TinaSingleCallBack<CashDeskResponse> {
                    override fun onSuccess(data: CashDeskResponse) {
                        // Only a non-empty payment URL opens the "web" bundle. The container's top
                        // and last activities are then finished, and an empty URL does nothing.
                        if (!TextUtils.isEmpty(data.data)) {
                            val bundle = Bundle()
                            bundle.putString("url", data.data)
                            ZbjContainer.getInstance().goBundle(
                                this@ReplenishDemandActivity,
                                "web",
                                bundle
                            )
                            ZbjContainer.getInstance().topActivity.finish()
                            ZbjContainer.getInstance().lastActivity.finish()
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        toast("比稿保存失败,请稍后重试")
                    }

                }).startCallBack {
                showLoading()
            }
            .endCallBack {
                hideLoading()
            }
            .request()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        // Skill items are forwarded to the skill dialog if one has been created; otherwise they
        // are dropped.
        stepTwoV4Dialog?.onEvent(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if ("StepDialogDismiss" == message) {
            findViewById<ImageView>(R.id.ivDemandBac).visibility = View.VISIBLE
        }
    }

    fun goDemandDetail() {
        // If the mode is unchanged it returns RESULT_OK to the caller. Otherwise it finishes the
        // container's top and last activities, opens the detail route for mode 1 or mode 5 (mode 2
        // opens none) and posts a list refresh.
        if (firstEnterPublishMode == submitBaseDto?.publishMode) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            ZbjContainer.getInstance().topActivity.finish()
            ZbjContainer.getInstance().lastActivity.finish()
            if (submitBaseDto?.publishMode == 1) {
                Routers.open(
                    this@ReplenishDemandActivity,
                    "zbj://telnoren.com/me/requirementsdetail?demandId=$currentDemandId&from=2&isDelay=1"
                )
            } else if (submitBaseDto?.publishMode == 5) {
                Routers.open(
                    this@ReplenishDemandActivity,
                    "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=$currentDemandId&from=2&isDelay=1"
                )
            }
            EventBus.getDefault().post(RefreshDemandListEvent())
        }
    }

    private fun toPublicDemand(callback: (isSuccess: Boolean) -> Unit = {}) {
        // Marks the demand open using the id at call time, which may have just been replaced by
        // the save response. Success and failure are reported only as true or false.
        val demandId = submitData.demandId

        Tina.build()
            .call(
                DemandOpenRequest().also { request ->
                    request.demandId = demandId.toString()
                }
            )
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    callback(true)
                }

                override fun onFail(exception: TinaException) {
                    callback(false)
                }
            })
            .request()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val REQUEST_CODE = 0x1009
    }
}
