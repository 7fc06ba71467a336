/*
 * Drives the last page of the demand-publishing pager: a summary of title, description, category,
 * skill tags, trade terms, deadline, region, seller type and optional paid or free-consult extras,
 * with controls to edit each part, go back, save a draft or submit. Every edit writes straight
 * into the shared submitData, submitBaseDto and submitDetailDto objects, and saveDemand later
 * sends those same objects. onViewCreated registers for EventBus and wires the listeners once.
 * againShow refills every view from the DTOs and starts fetchConfig and isBiGaoView, which in turn
 * start further Tina requests. The publishMode value (1, 2, 5 or other) selects the layout, the
 * lists used and the request fields.
 */
package com.alvatia.publish_demand.v4.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.DemandDesV3Event
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import com.alvatia.publish_demand.v4.PublishDemandV4Activity
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.adapter.DemandWordAdapter
import com.alvatia.publish_demand.v4.model.DemandMidV2Request
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandDesV4Dialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most fields are filled by Tina callbacks or by againShow, so each handler reads whatever the
 * most recent response left behind.
 */
class StepFiveV4Fragment : BasePublishDemandV4Fragment() {

    /**
     * Cached so that onCreateView returns the same inflated layout each time the fragment's view
     * is created again.
     */
    private var rootView: View? = null
    /**
     * Set to false by againShow.
     */
    private var isPageUnShow = true
    /**
     * Backs the three-column grid built in initView; setPubContentMode gives it new data.
     */
    private var demandContentAdapter: DemandContentAdapter? = null
    /**
     * One list reused across calls: setPubContentMode clears it and refills it before handing it
     * to the grid adapter.
     */
    private var pubContentList: ArrayList<PubContentMode>? = ArrayList<PubContentMode>()
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null
    internal var pubDemandTitleDialog: PubDemandTitleDialog? = null

    internal var currentBaseCategoryId: Int? = null
    /**
     * Replaced with a new adapter each time isBiGaoView or payDemand rebuilds the pay-set list;
     * the submit handler reads its data to pick the extras the user chose.
     */
    internal var demandPaySetAdapter: DemandPaySetChildAdapter? = null
    /**
     * Written by fetchEmployerInfo only when the response has a non-empty list, so an empty
     * response keeps the earlier value.
     */
    internal var busCategoryList: List<PublishReqDTOX.BusCategory>? = null

    /**
     * Bid deadlines from highVO.bidDeadline, used outside mode 2; replaced only by a non-empty
     * response list.
     */
    var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null
    /**
     * Deadlines from highVO.pitchDeadline, used for mode 2; replaced only by a non-empty response
     * list.
     */
    var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? =null
    /**
     * Created up front so that setOtherDescript can always assign a name, and so that DateDialog
     * gets an existing object to show the current choice.
     */
    var selectEndDate: FacilitatorConfigResponse.Deadline? = FacilitatorConfigResponse.Deadline()
    /**
     * Created up front; againShow fills it from the cached city tree, AreaDialog receives it, and
     * saveCity copies its fields into the region.
     */
    var city: CityResponse.City? = CityResponse.City()
    /**
     * Holds the last non-null data from payDemand.
     */
    var midData: DemandMidResponse.DataBean? = null
    var balance = 0.0
    var showMoreHighterSetting: Boolean? = null

    /**
     * bigaoPublish dereferences this with !!, so it must hold an order id before that call.
     */
    internal var currentOrderId: Long? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the cached view.
        if(rootView == null) {
            rootView =
                layoutInflater.inflate(R.layout.publish_demand_step_v4_five, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout can be created again while the instance stays registered, and EventBus
        // refuses to register a subscriber twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        setListener()
        // Hides the bottom button bar while the soft keyboard is open, so the bar does not ride up
        // over the input.
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener  {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility = View.GONE
            }

            override fun keyBoardHide() {
                val handler = Handler()
                // Shows the bar again 50 ms later, after the keyboard animation. It uses the
                // nullable view so that nothing fails if the view has been destroyed by then.
                handler.postDelayed({
                    this@StepFiveV4Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility = View.VISIBLE
                }, 50)
            }
        })
    }
    private fun initView() {
        // A three-column grid, so each trade-term cell from setPubContentMode fills a third of a
        // row.
        requireView().findViewById<RecyclerView>(R.id.rlvContent).setLayoutManager(GridLayoutManager(requireContext(),3))
        demandContentAdapter = DemandContentAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvContent).setAdapter(demandContentAdapter)
    }

    private fun setListener() {
        requireView().findViewById<ImageView>(R.id.tvNameEdit).setOnClickListener {
            // Ignores taps that come too fast after the previous one, so one double tap cannot
            // open two dialogs.
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_title", null))
            // The background image stays hidden while the dialog is open; onEvent(String) shows it
            // again when the "StepDialogDismiss" event arrives.
            requireView().findViewById<ImageView>(R.id.ivDemandBac).setVisibility(View.GONE)
            val curData = submitBaseDto?.demandTitle
            val voList = allConfigData?.titleVO
            // Passes the current title and the config's descTexts; allConfigData is null until
            // fetchConfig has succeeded, and then descTexts is null too.
            pubDemandTitleDialog = PubDemandTitleDialog(
                curData,
                requireActivity(),
                voList?.descTexts,
                null, null, null, null,TitleChangedCallback(this)
            )
            pubDemandTitleDialog!!.show()
        }


        // This listener has no fast-click guard. The dialog receives the whole submitData and
        // config and is shown through the activity's fragment manager.
        requireView().findViewById<ImageView>(R.id.ivWordEdit).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_edit_description", null))
            val dialog = DemandDesV4Dialog(
                submitData,
                allConfigData,
                contentTemplateVOS,
                SaveDemandContentAction(this)
            )
            dialog.show(requireActivity().supportFragmentManager, "desDialog")

        }

        // The guard is inverted compared with the other listeners: the body runs only when the tap
        // is not a fast repeat.
        requireView().findViewById<ImageView>(R.id.ivTypeEdit).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("d_step5_edit_categroy", null))
                // Opens the category picker with the current label, the base DTO and the demand
                // id; obtainCategory applies any EditBaseDto event to the category fields.
                PublicCategoryActivity.open(
                    requireContext(),
                    requireView().findViewById<TextView>(R.id.tvTypeName).text.toString(),
                    null, this.submitBaseDto, false, 1, this.submitData?.demandId,
                    "v4","任务类型"
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.ivTagEdit).setOnClickListener {

            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_skill", null))
            // Hidden for the same reason as in the title editor; the "StepDialogDismiss" event
            // restores it.
            requireView().findViewById<ImageView>(R.id.ivDemandBac).setVisibility(View.GONE)
            // The dialog starts from the current base category and the chosen skills;
            // onEvent(Skill) forwards skill events to this instance.
            stepTwoV4Dialog = StepTwoV4Dialog(
                requireActivity(), submitBaseDto?.baseCategoryId,
                submitDetailDto?.skillCategoryDto, SaveSkillCategoryAction(this)
            )
            stepTwoV4Dialog?.show()
        }

        requireView().findViewById<ImageView>(R.id.ivContentEdit).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_edit_detail", null))
            // Opened on each tap without a fast-click guard; it receives the whole submitData and
            // config.
            DemandModeModificationsDialog(
                requireContext(), submitData,
                allConfigData, SaveStepThreeAction(this)
            )
                .show()
        }


        requireView().findViewById<RelativeLayout>(R.id.rlOtherSetArrow).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_other_set_extend", null))
            // Expanded state: the content is visible, the one-line summary is hidden and arrow_36
            // is shown. Collapsed state: the reverse, with arrow_35.
            if (requireView().findViewById<LinearLayout>(R.id.llOtherSetContent).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.llOtherSetContent).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvOtherSetDescript).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivOtherSetArrow)
                    .setBackgroundResource(R.drawable.arrow_35)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llOtherSetContent).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOtherSetDescript).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivOtherSetArrow)
                    .setBackgroundResource(R.drawable.arrow_36)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rlPaySet).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_pay_set_extend", null))
            // The open or closed state is read from the summary text, not from the list. A visible
            // summary means collapsed, so the tap expands the list.
            if (requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.tvPaySetDescript).setVisibility(View.GONE)
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                    .setBackgroundResource(R.drawable.arrow_36)
            } else {
                requireView().findViewById<TextView>(R.id.tvPaySetDescript)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet).setVisibility(View.GONE)
                requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                    .setBackgroundResource(R.drawable.arrow_35)
                // Rebuilds the summary from the adapter's current rows when collapsing, so that
                // buy flags toggled in the list appear in the one-line text.
                setPayTitle(demandPaySetAdapter?.data)
            }
        }


        requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).setOnClickListener {
            // The two CheckedTextViews act as a radio pair: each listener sets both, so exactly
            // one stays checked.
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                true
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
            // With no argument, saveCity copies the city field into the region.
            saveCity()
            setOtherDescript()
        }

        requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                false
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            // Writes the nationwide marker, with ids 0 and an empty province name, into the
            // region.
            saveCity(true)
            setOtherDescript()
        }

        requireView().findViewById<CheckedTextView>(R.id.ctvMoreCity).setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Starts the picker from the current city; the choice is handled by
            // CityPickedCallback.
            AreaDialog(requireContext(), city, CityPickedCallback(this)).show()
        }

        requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            // sellerType 0 goes with ctvBJAll and 1 with ctvBJPerson; againShow uses the same
            // mapping when it restores the checks.
            submitDetailDto?.sellerType = 0
            setOtherDescript()
        }

        requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            submitDetailDto?.sellerType = 1
            setOtherDescript()
        }
        //选择日期
        requireView().findViewById<TextView>(R.id.tvLastTime).setOnClickListener {
            // The mode comes from the nested editBaseDto path, with 1 as the default when any part
            // of it is null. Mode 2 picks from pitchDeadline; every other mode picks from
            // deadlineList, each with its own callback.
            val mode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
            currentPublishMode = mode
            when (currentPublishMode) {
                2 -> {
                    context?.apply { DateDialog(this, "投标截止日期", selectEndDate, pitchDeadline,DeadlineSelectedCallback(this@StepFiveV4Fragment)).show() }
                }
                else -> {
                    context?.apply { DateDialog(this, "投标截止日期", selectEndDate, deadlineList,SecondDeadlineSelectedCallback(this@StepFiveV4Fragment)).show() }
                }
            }

        }

        //上一步
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_previous", null))
            // Returns to pager index 3, the page before this one, with no scroll animation.
            viewPager?.setCurrentItem(3, false)
        }

        //草稿
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_save_draft", null))
            // A draft is saved as step 4 with editType 1; submitting uses step 5 and editType 4.
            submitData?.header?.step = 4
            submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            saveDemand(PublishSuccessCallback(this),false,PublishSuccessStringCallback(this))
        }

        //提交需求
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_five).setOnClickListener{
            // Mode 2 needs the agreement box ticked first. Otherwise BigaoAgreeDialog only ticks
            // the box on confirmation, and the user must tap submit again.
            if (submitBaseDto?.publishMode == 2) {
                if (requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked()) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
                    submitData?.header?.step = 5
                    submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                    submitData?.body?.tradeCoreData?.editReqDTO?.step = 5
                    val list = demandPaySetAdapter?.data
                    // Copies every row marked bought and priced with the free-consult marker into
                    // opportunityItems, replacing the earlier contents. If the adapter has no
                    // rows, opportunityItems is left as it was.
                    if (list != null && list.size > 0){
                        val selectList = arrayListOf<PublishReqDTOX.BusCategory>()
                        for (item in list){
                            if (item.buy == true && item.price == "免费咨询"){
                                val category = PublishReqDTOX.BusCategory()
                                category.categoryId = item.busCategoryId
                                category.opportName = item.productTitle
                                category.opportTitle = item.opportTitle
                                category.intro = item.description
                                selectList.add(category)
                            }
                        }
                        // The ArrayList casts below need a mutable ArrayList; the arrayListOf
                        // fallback provides one when the field is null.
                        if (submitDetailDto?.opportunityItems == null){
                            submitDetailDto?.opportunityItems = arrayListOf()
                        }
                        (submitDetailDto?.opportunityItems as java.util.ArrayList<PublishReqDTOX.BusCategory>).clear()
                        (submitDetailDto?.opportunityItems as java.util.ArrayList<PublishReqDTOX.BusCategory>).addAll(selectList)
                    }
                    // Mode 2 sends through PublishResponseCallback, unlike the other modes.
                    saveDemand(PublishResponseCallback(this))
                } else {
                    BigaoAgreeDialog(requireContext()).showDialog {
                        requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = true
                    }
                }
            } else {
                // Same step fields and opportunity collection as mode 2, but without the agreement
                // check.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
                submitData?.header?.step = 5
                submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                submitData?.body?.tradeCoreData?.editReqDTO?.step = 5
                val list = demandPaySetAdapter?.data
                // When this adapter list is null or empty, opportunityItems keeps its earlier
                // contents.
                if (list != null && list.size > 0){
                    val selectList = arrayListOf<PublishReqDTOX.BusCategory>()
                    for (item in list){
                        if (item.buy == true && item.price == "免费咨询"){
                            val category = PublishReqDTOX.BusCategory()
                            category.categoryId = item.busCategoryId
                            category.opportName = item.productTitle
                            category.opportTitle = item.opportTitle
                            category.intro = item.description
                            selectList.add(category)
                        }
                    }
                    if (submitDetailDto?.opportunityItems == null){
                        submitDetailDto?.opportunityItems = arrayListOf()
                    }
                    (submitDetailDto?.opportunityItems as java.util.ArrayList<PublishReqDTOX.BusCategory>).clear()
                    (submitDetailDto?.opportunityItems as java.util.ArrayList<PublishReqDTOX.BusCategory>).addAll(selectList)
                }

                //引导付费相关
                saveDemand(PublishModeCallback(this, kotlin.jvm.internal.Ref.ObjectRef<List<DemandMidResponse.DemandMiddleProductItemVO?>?>().apply { element = list }))
            }
        }
        // Opens the support page with type 2, parsed from the string "2", through ZbjCommonUtils.
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_chat", null))
            ZbjCommonUtils.openOtherAvtivity(
                requireContext(), ZbjStringUtils.parseInt("2"), (
                        "https://support.example/aliyun?fr=app_fbxq"
                        )
            )
        }
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_back", null))
            // Does the same as the "previous step" button: back to pager index 3.
            viewPager?.setCurrentItem(3, false)
        }
        requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_agreement", null))
            // CheckedTextView does not toggle itself on click, so the handler flips the state by
            // hand.
            requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = !requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked
        }
    }

    /**
     * Writes the region choice into submitDetailDto. Modes 1 and 2 use the single region object,
     * mode 5 uses the first entry of regions, and any other mode writes nothing. An existing
     * object is changed in place; a missing one is replaced by a new object, or for mode 5 by a
     * one-element list.
     */
    fun saveCity( isAllCity:Boolean? = false) {
        if (isAllCity == true) {
            // The nationwide marker uses city and province ids 0 and an empty province name.
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    submitDetailDto?.region?.cityName = "全国"
                    submitDetailDto?.region?.cityId = 0
                    submitDetailDto?.region?.provinceId = 0
                    submitDetailDto?.region?.provinceName = ""
                } else {
                    val cityData = PublishReqDTOX.Region()
                    cityData.cityName = "全国"
                    cityData.cityId = 0
                    cityData.provinceId = 0
                    cityData.provinceName = ""
                    submitDetailDto?.region = cityData
                }
            } else if (submitBaseDto?.publishMode == 5){
                // The !! follows the null test in the same condition; an empty list takes the else
                // branch.
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0){
                    submitDetailDto?.regions?.get(0)?.cityName = "全国"
                    submitDetailDto?.regions?.get(0)?.cityId = 0
                    submitDetailDto?.regions?.get(0)?.provinceId = 0
                    submitDetailDto?.regions?.get(0)?.provinceName = ""
                }else{
                    val cityData = PublishReqDTOX.Region()
                    cityData.cityName = "全国"
                    cityData.cityId = 0
                    cityData.provinceId = 0
                    cityData.provinceName = ""
                    // listOf gives a read-only one-element list; later edits change that element's
                    // fields, not the list.
                    submitDetailDto?.regions = listOf(cityData)
                }
            }
        } else {
            if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
                if (submitDetailDto?.region != null) {
                    // Copies whatever the city field holds, so a city never filled from the cache
                    // or picker passes along its default field values.
                    submitDetailDto?.region?.cityName = city?.cityName
                    submitDetailDto?.region?.cityId = city?.cityId
                    submitDetailDto?.region?.provinceId = city?.provinceId
                    submitDetailDto?.region?.provinceName = city?.provinceName
                } else {
                    val cityData = PublishReqDTOX.Region()
                    cityData.cityName = city?.cityName
                    cityData.cityId = city?.cityId
                    cityData.provinceId = city?.provinceId
                    cityData.provinceName = city?.provinceName
                    submitDetailDto?.region = cityData
                }
            } else if(submitBaseDto?.publishMode == 5){
                if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0){
                    submitDetailDto?.regions?.get(0)?.cityName = city?.cityName
                    submitDetailDto?.regions?.get(0)?.cityId = city?.cityId
                    submitDetailDto?.regions?.get(0)?.provinceId = city?.provinceId
                    submitDetailDto?.regions?.get(0)?.provinceName = city?.provinceName
                }else{
                    val cityData = PublishReqDTOX.Region()
                    cityData.cityName = city?.cityName
                    cityData.cityId = city?.cityId
                    cityData.provinceId = city?.provinceId
                    cityData.provinceName = city?.provinceName
                    submitDetailDto?.regions = listOf(cityData)
                }
            }
        }
    }

    /**
     * Requests the cash-desk page for a mode-2 submission. It sends the demand id, currentOrderId
     * and the price, and on a non-empty URL opens it in the web bundle and closes the publishing
     * screens.
     */
    internal fun bigaoPublish(){
        // The price is truncated to Int, so 199.9 becomes 199; a null anywhere in the path gives
        // 0.
        val orderPrice = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price?.toInt() ?: 0
        val tina = Tina.build()
        val request = CashDeskH5Request()
        // toString on a null demand id gives the text "null", which is then sent as is.
        request.demandId = submitData?.demandId.toString()
        request.orderId = currentOrderId!!.toString()
        request.orderPrice = orderPrice
        tina.call(request)
                .callBack(object : TinaSingleCallBack<CashDeskResponse>{
                    override fun onSuccess(response: CashDeskResponse) {
                        // An empty URL in a successful response does nothing: no page, no toast.
                        if (!TextUtils.isEmpty(response.data)){
                            val bundle = Bundle()
                            bundle.putString("url",response.data)
                            ZbjContainer.getInstance().goBundle(requireActivity(),"web",bundle)
                            // When opened from a detail page, the top and last activities from
                            // ZbjContainer are finished; otherwise only this host activity
                            // finishes.
                            if (fromDetailPage == true) {
                                ZbjContainer.getInstance().getTopActivity().finish()
                                ZbjContainer.getInstance().getLastActivity().finish()
                            } else {
                                requireActivity().finish()
                            }
                            // Broadcast as a plain string event; subscribers match on the exact
                            // text.
                            EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        toast("比稿提交失败,请稍后重试")
                    }
                }).request()
    }

    /**
     * Builds an ExchangeAddPayRequest for the chosen paid products. orderPrice fills both
     * orderPrice and cashPrice as text, so a null price is sent as "null". Every field is set
     * through request.data?, so nothing is filled if data is null. The result goes to
     * PayWebCallback, and callback defaults to PayWebNoopCallback.
     */
    fun  toPayWeb(dataList : ArrayList<DemandMidResponse.DemandMiddleProductItemVO>?,orderPrice :Double?, callback:(Boolean)->Unit = PayWebNoopCallback){
        val tina = Tina.build()
        val request = ExchangeAddPayRequest()
        request.data?.objectId = submitData?.demandId.toString()
        request.data?.orderPrice = orderPrice.toString()
        request.data?.cashPrice = orderPrice.toString()
        // Appends the given products to any productInfoList the request already holds; a null list
        // adds nothing.
        dataList?.let {
            request.data?.productInfoList?.addAll(it)
        }
        tina.call(request)
            .callBack(PayWebCallback(callback,this))
            .request()
    }

    /**
     * Sends a DemandOpenRequest for the current demand. The raw demand id, possibly null, travels
     * to the callback in an ObjectRef, while the request carries its text form.
     */
    fun toPublicDemand(callback:(Boolean)->Unit = PublicDemandNoopCallback ){
        val demandId = submitData?.demandId
        val tina = Tina.build()
        val request = DemandOpenRequest()
        request.demandId = demandId.toString()
        tina.call(request)
            .callBack(StepFiveV4FragmentToPublicDemand3(callback, this, kotlin.jvm.internal.Ref.ObjectRef<Long>().apply { element = demandId }))
            .request()
    }

    /**
     * Rebuilds the whole page from the shared DTOs each time it runs. The order matters: text
     * fields first, then the async config fetch, region and seller-type checks, and finally
     * isBiGaoView for the pay section.
     */
    override fun againShow() {
        super.againShow()
        isPageUnShow = false
        // The cast requires PublishDemandV4Activity as the host; any other activity throws
        // ClassCastException.
        this.contentTemplateVOS = (requireActivity() as PublishDemandV4Activity).contentTemplateVOS
        requireView().findViewById<TextView>(R.id.tvName).setText(submitBaseDto?.demandTitle)
        demandContent()
        requireView().findViewById<TextView>(R.id.tvTypeName).setText(submitBaseDto?.baseCategoryName)
        demandTag()
        setPubContentMode()
        // Asynchronous: the deadline and region summary are only refreshed when the config
        // response arrives.
        fetchConfig()
        // Mode 2 has no draft button; every other mode shows it.
        if (submitBaseDto?.publishMode == 2) {
            requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).setVisibility(View.GONE)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).setVisibility(View.VISIBLE)
        }

        // Modes 1 and 2 read the single region. A named city other than the nationwide marker
        // checks "local" and shows that name; any other value checks "nationwide" and fills city
        // from the cache.
        if (submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) {
            if (submitDetailDto?.region != null && !TextUtils.isEmpty(
                    submitDetailDto?.region?.cityName
                )
                && submitDetailDto?.region?.cityName != "全国"
            ) {
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                    submitDetailDto?.region?.cityName
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                    true
                requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked =
                    false

            } else {
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                    false
                requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
                val mainCityData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (mainCityData is CityResponse) {
                    val cityResponse = mainCityData
                    if (cityResponse.data != null && !cityResponse.data!!.isEmpty()) {

                        // The top-level entry of the cached tree supplies the province fields and
                        // its first child the city fields; the label then reads 本地(city name).
                        city?.provinceId = cityResponse.data!!.get(0).cityId ?: 0
                        city?.provinceName = cityResponse.data!!.get(0).cityName
                        city?.cityId =
                            cityResponse.data!!.get(0).children!!.get(0).cityId ?: 0
                        city?.cityName =
                            cityResponse.data!!.get(0).children!!.get(0).cityName
                        requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                            "本地(" + city?.cityName + ")"
                    }
                }
            }
        } else if(submitBaseDto?.publishMode == 5){
            // Mode 5 uses the first entry of regions, otherwise following the same rule as modes 1
            // and 2.
            if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国"){
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                    submitDetailDto?.regions?.get(0)?.cityName
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                    true
                requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked =
                    false

            }else{
                requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                    false
                requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked =
                    true
                val mainCityData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (mainCityData is CityResponse) {
                    val cityResponse = mainCityData
                    if (cityResponse.data != null && !cityResponse.data!!.isEmpty()) {
                        city?.provinceId = cityResponse.data!!.get(0).cityId ?: 0
                        city?.provinceName = cityResponse.data!!.get(0).cityName
                        city?.cityId =
                            cityResponse.data!!.get(0).children!!.get(0).cityId ?: 0
                        city?.cityName =
                            cityResponse.data!!.get(0).children!!.get(0).cityName
                        requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                            "本地(" + city?.cityName + ")"
                    }
                }
            }
        } else {
            // Any other mode always starts on "nationwide", whatever the DTO holds, with the local
            // label taken from the cache.
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked =
                false
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked =
                true
            val mainCityData = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (mainCityData is CityResponse) {
                val cityResponse = mainCityData
                if (cityResponse.data != null && !cityResponse.data!!.isEmpty()) {
                    city?.provinceId = cityResponse.data!!.get(0).cityId ?: 0
                    city?.provinceName = cityResponse.data!!.get(0).cityName
                    city?.cityId =
                        cityResponse.data!!.get(0).children!!.get(0).cityId ?: 0
                    city?.cityName = cityResponse.data!!.get(0).children!!.get(0).cityName
                    requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                        "本地(" + city?.cityName + ")"
                }
            }
        }

        // A missing seller type is stored as 0, so a fresh demand opens with ctvBJAll checked.
        if (submitDetailDto?.sellerType == null) {
            submitDetailDto?.sellerType = 0
        }
        if (submitDetailDto?.sellerType != null) {
            if (submitDetailDto?.sellerType == 0) {
                requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
                requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            } else {
                requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
                requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            }
        } else {
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        }
        // Runs last so that the pay-set section matches the mode restored above.
        isBiGaoView()

    }

    /**
     * Switches the lower sections by publish mode. Both branches hide the seller-type block, show
     * the pay-set row expanded, and set the other-settings arrow to collapsed. Mode 2 also shows
     * the agreement and builds free-consult rows through fetchEmployerInfo; the other modes hide
     * the agreement and load products through payDemand.
     */
    internal fun isBiGaoView() {
        val mode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        currentPublishMode = mode
        requireView().findViewById<ImageView>(R.id.ivOtherSetArrow)
            .setBackgroundResource(R.drawable.arrow_35)
        when (currentPublishMode) {
            2 -> {
                requireView().findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPaySet)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvPaySetDescript)
                    .setVisibility(View.GONE)
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.v_bottom).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvAgreementTitle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
                // The callback receives true only after busCategoryList was filled with a
                // non-empty list; false hides the whole pay-set section.
                fetchEmployerInfo(){
                    if(it){
                        currentBaseCategoryId = this.submitBaseDto?.baseCategoryId
                        requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.VISIBLE
                        val list = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
                        busCategoryList?.let {
                            for(item in it){
                                val vo = DemandMidResponse.DemandMiddleProductItemVO()
                                vo.buy = false
                                vo.productTitle = item.opportName
                                vo.description = item.intro
                                // Each row gets the free-consult marker as its price, so the
                                // submit handler keeps exactly the rows the user switched to
                                // bought.
                                vo.price = "免费咨询"
                                vo.busCategoryId = item.categoryId
                                vo.opportTitle = item.opportTitle
                                list.add(vo)
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(context)
                        // A new adapter each time, so rows toggled earlier are discarded when this
                        // runs again.
                        demandPaySetAdapter = DemandPaySetChildAdapter()
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).adapter =demandPaySetAdapter
                        demandPaySetAdapter?.setNewData(list)
                        // Builds the summary at once, even though the list is shown expanded, so
                        // collapsing shows current text.
                        setPayTitle(list)
                    }else{
                        requireView().findViewById<View>(R.id.vPaySet).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivPaySetArrow).setBackgroundResource(R.drawable.arrow_35)
                    }
                }
            }
            else -> {
                requireView().findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlPaySet)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvPaySetDescript)
                    .setVisibility(View.GONE)
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.v_bottom).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvAgreementTitle).setVisibility(View.GONE)
                requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement)
                    .setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
                payDemand()
            }
        }
    }

    /**
     * Renders the description as HTML and lists attachments in a non-scrolling list; a null or
     * empty file list hides that list.
     */
    internal fun demandContent() {
        requireView().findViewById<TextView>(R.id.tvWordEdit)
            .setText(Html.fromHtml(submitBaseDto?.content))
        val editLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).layoutManager = editLayoutManager
        val adapter =  DemandWordAdapter()
        requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).adapter = adapter
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList!!.size > 0) {
            adapter.setNewData(submitBaseDto?.fileList)
            requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.VISIBLE
        }else {
            requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility = View.GONE
        }

    }

    internal fun demandTag() {
        // Joins skill names with the one-character separator 、, then cuts the last character:
        // skills A and B give "A、B". An empty or null list shows the placeholder 待选择.
        if (!submitDetailDto?.skillCategoryDto.isNullOrEmpty() && submitDetailDto?.skillCategoryDto?.size!! > 0) {
            var str = ""
            var s: String
            for (item in this.submitDetailDto?.skillCategoryDto!!) {
                str += item.skillName + "、"

            }
            s = str.substring(0, str.length - 1)
            requireView().findViewById<TextView>(R.id.tvTagName).text = s
        } else {
            requireView().findViewById<TextView>(R.id.tvTagName).text = "待选择"
        }
    }

    /**
     * 设置其他信息的描述
     */
    internal fun setOtherDescript() {
        // Builds the collapsed other-settings summary as deadline then region, each followed by "
        // |", and updates the deadline label.
        val mode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        currentPublishMode = mode
        val sb = StringBuilder()
        // A stored positive endTime is formatted as year, month and day, and its text becomes the
        // selected name.
        if (submitDetailDto?.endTime != null && submitDetailDto?.endTime!! > 0) {
            val endDate = DealTimeStamp.timeStamp2Date(
                submitDetailDto?.endTime.toString() + "",
                "yyyy年MM月dd日"
            )
            sb.append(endDate).append("截至 |")
            selectEndDate?.name = endDate
        } else {
            // With no endTime, the last entry of the mode's deadline list becomes the default. Its
            // id is written into endTime, so the choice is saved with the demand. An empty list
            // appends nothing and leaves selectEndDate as it was.
            when (currentPublishMode) {
                2 -> {
                    if (!pitchDeadline.isNullOrEmpty() && pitchDeadline!!.size > 0) {
                        sb.append(pitchDeadline!!.last().name).append("截至 |")
                        selectEndDate?.name = pitchDeadline!!.last().name
                        submitDetailDto?.endTime = pitchDeadline!!.last().id
                    }
                }
                else -> {
                    if (!deadlineList.isNullOrEmpty() && deadlineList!!.size > 0) {
                        sb.append(deadlineList!!.last().name).append("截至 |")
                        selectEndDate?.name = deadlineList!!.last().name
                        submitDetailDto?.endTime = deadlineList!!.last().id
                    }
                }
            }

        }
        // Shows whatever name selectEndDate holds, which is still unset if neither branch above
        // assigned one.
        requireView().findViewById<TextView>(R.id.tvLastTime).text = selectEndDate?.name
        // Only mode 1 shows a named city, and only mode 5 shows the first entry of regions; mode 2
        // and every other mode always show 全国 here.
        if (submitBaseDto?.publishMode == 1) {
            if (submitDetailDto?.region != null && !TextUtils.isEmpty(
                    submitDetailDto?.region?.cityName
                ) &&
                submitDetailDto?.region?.cityName != "全国"
            ) {
                val region = submitDetailDto?.region?.cityName
                sb.append("$region |")
            } else {
                if (submitBaseDto?.publishMode == 5){
                    if (submitDetailDto?.regions != null
                        && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
                        val region = submitDetailDto?.regions?.get(0)?.cityName
                        sb.append("$region |")
                    }else{
                        sb.append("全国 |")
                    }
                }else{
                    sb.append("全国 |")
                }
            }
        } else if (submitBaseDto?.publishMode == 5){
            if (submitDetailDto?.regions != null
                && submitDetailDto?.regions?.size!! > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
                val region = submitDetailDto?.regions?.get(0)?.cityName
                sb.append("$region |")
            }else{
                sb.append("全国 |")
            }
        } else {
            sb.append("全国 |")
        }

        if (sb.isNotEmpty()) {
            // Cuts from the last "|": deadline X and city Y give "X截至 |Y |", which becomes "X截至 |Y
            // " with the space before the cut kept.
            val descStr = sb.substring(0, sb.lastIndexOf("|"))
            requireView().findViewById<TextView>(R.id.tvOtherSetDescript).text = descStr
        }
    }

    /**
     * Loads the paid middle-page products for non-mode-2 demands, using the demand id, publish
     * type and seller id. A non-null result is flattened into one list and passed on through
     * fetchEmployerInfo; null data hides the pay-set section.
     */
    private fun payDemand() {
        val requestData = DemandMidV2Request()
        requestData.demandId = this.submitData?.demandId.toString()
        requestData.publishType = this.submitData?.body?.tradeCoreData?.editReqDTO?.publishType
        requestData.sellerId = this.submitData?.body?.tradeCoreData?.editReqDTO?.sellerId
        val tina = Tina.build()
        tina.call(requestData)
            .callBack(object : TinaSingleCallBack<DemandMidResponse> {
                override fun onSuccess(response: DemandMidResponse?) {
                   val data = response?.data
                    if(data != null){
                        midData = data
                        // A fresh adapter is attached before the rows are known;
                        // PayDemandSuccessCallback receives the list in an ObjectRef and decides
                        // what to show.
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(context)
                        demandPaySetAdapter = DemandPaySetChildAdapter()
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).adapter =demandPaySetAdapter
                        val list = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
                        data.moduleList?.let {
                            for(item in it){
                                item.productInfoList?.let {
                                    for(item in it){
                                        // Every product starts unbought, whatever the server sent,
                                        // so the user must choose each one again.
                                        item.buy = false
                                        list.add(item)
                                    }
                                }
                            }
                        }
                        fetchEmployerInfo(PayDemandSuccessCallback(this@StepFiveV4Fragment, kotlin.jvm.internal.Ref.ObjectRef<java.util.ArrayList<DemandMidResponse.DemandMiddleProductItemVO>>().apply { element = list }))
                    }else{
                        requireView().findViewById<View>(R.id.vPaySet).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivPaySetArrow).setBackgroundResource(R.drawable.arrow_35)
                    }
                }

                override fun onFail(msg: TinaException) {
                    // On failure the server message is shown, and the pay-set views stay as
                    // isBiGaoView left them.
                    ZbjToast.show(context, msg.errorMsg)
                }

            })
            .request()
    }


    /**
     * Writes the collapsed pay-set summary. A null or empty list hides both the row and the
     * summary instead.
     */
    internal fun setPayTitle(dataList: List<DemandMidResponse.DemandMiddleProductItemVO>? = null) {
        if(dataList == null || dataList.size == 0){
            requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
            return
        }
        val sb = StringBuilder()
        dataList.forEach {
            // Bought items and free-consult items show only their title; other items get the 【待购买】
            // marker. For example A bought, B free and C unpaid give "A | B | C【待购买】" once the
            // trailing separator is cut.
            if(it.buy == true){
                sb.append(it.productTitle).append(" | ")
            }else{
                if(it.price == "免费咨询"){
                    sb.append(it.productTitle).append(" | ")
                }else{
                    sb.append(it.productTitle).append("【待购买】").append(" | ")
                }
            }
        }
        if (sb.isNotEmpty()) {
            val descStr = sb.substring(0, sb.lastIndexOf(" | "))
            requireView().findViewById<TextView>(R.id.tvPaySetDescript).text = descStr
        }
    }

    /**
     * Fills the trade-term grid for modes 1, 2 and 5 with title and value cells. Any other mode
     * leaves both the list and the adapter unchanged.
     */
    internal fun setPubContentMode() {
        val mode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        currentPublishMode = mode

        when (currentPublishMode) {
            1 -> {
                pubContentList?.clear()
                val mode1 = PubContentMode()
                mode1.title = "交易模式"
                mode1.content = "招标"
                pubContentList?.add(mode1)

                val mode2 = PubContentMode()
                mode2.title = "结算方式"
                mode2.content = "按项目结算"
                pubContentList?.add(mode2)

                val mode3 = PubContentMode()
                mode3.title = "预计总赏金"
                // toInt truncates, so a price of 0.5 also counts as 0 and shows the negotiable
                // text 可议价.
                if (submitBaseDto?.price?.toInt() == 0) {
                    mode3.content = "可议价"
                } else {
                    mode3.content = submitBaseDto?.priceText
                }
                pubContentList?.add(mode3)
                demandContentAdapter?.setNewData(pubContentList)
            }
            2 -> { //比稿
                pubContentList?.clear()
                val mode1 = PubContentMode()
                mode1.title = "交易模式"
                mode1.content = "比稿"
                pubContentList?.add(mode1)

                val mode3 = PubContentMode()
                mode3.title = "预计总赏金"
                // Mode 2 always shows priceText, even for a zero price.
                mode3.content = submitBaseDto?.priceText
                pubContentList?.add(mode3)
                demandContentAdapter?.setNewData(pubContentList)

            }
            5 -> { //敏捷雇用
                pubContentList?.clear()
                val mode1 = PubContentMode()
                mode1.title = "交易模式"
                mode1.content = "招标"
                pubContentList?.add(mode1)

                val mode2 = PubContentMode()
                mode2.title = "结算方式"
                mode2.content = "按时间结算"
                pubContentList?.add(mode2)

                val mode3 = PubContentMode()
                mode3.title = "雇佣时长"
                mode3.content = submitBaseDto?.employDurationDesc
                pubContentList?.add(mode3)

                val mode4 = PubContentMode()
                mode4.title = "日均工时"
                mode4.content = submitBaseDto?.dayAverageTimeDesc
                pubContentList?.add(mode4)

                val mode5 = PubContentMode()
                mode5.title = "时薪"
                // Joins the amount and unit directly, so 50 and "元/时" give "50元/时"; a null part is
                // printed as "null".
                mode5.content = "${submitBaseDto?.rewardAmount}${submitBaseDto?.unit}"
                pubContentList?.add(mode5)

                val mode6 = PubContentMode()
                mode6.title = "预计总赏金"
                // Prints the raw price followed by 元, for example 3000.0元 when the price is the
                // Double 3000.0.
                mode6.content = "${submitBaseDto?.price}元"
                pubContentList?.add(mode6)
                demandContentAdapter?.setNewData(pubContentList)
            }
        }
    }



    /**
     * Loads the facilitator config. It keeps the whole data for the edit dialogs, replaces either
     * deadline list only when the new one is non-empty, then rebuilds the other-settings summary.
     * A failure is ignored, so earlier lists stay in use.
     */
    fun fetchConfig(){
        val tina = Tina.build()
        tina.call(FacilitatorConfigRequest())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse>{
                override fun onSuccess(response: FacilitatorConfigResponse) {
                   if(response.data != null){
                        allConfigData = response.data
                        response.data?.highVO?.bidDeadline?.let {
                            if(it.isNotEmpty()){
                                deadlineList = it
                            }
                        }
                       response.data?.highVO?.pitchDeadline?.let {
                           if(it.isNotEmpty()){
                               pitchDeadline = it
                           }
                       }
                       setOtherDescript()
                   }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }



    //添加任务分类回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        // Copies all three category levels, ids and names, so that later requests such as
        // fetchEmployerInfo use the new base category id.
        submitBaseDto?.baseCategory1Name = selectCategory.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory.baseCategoryId
        requireView().findViewById<TextView>(R.id.tvTypeName).text = selectCategory.baseCategoryName
    }

    //添加技能标签回调
    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        // Passes the skill on to the skill dialog; the event is dropped if the dialog has never
        // been opened.
        stepTwoV4Dialog?.onEvent(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatDemandDes(demandDesV3Event: DemandDesV3Event) {
        // Reloads templates and the bid flag from the host activity, which must be
        // PublishDemandV4Activity.
        contentTemplateVOS = (requireActivity() as PublishDemandV4Activity).contentTemplateVOS
        isBid = (requireActivity() as PublishDemandV4Activity).isBid
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
        // Only this exact text is handled; other string events, including the finish event this
        // class posts, are ignored here.
        if (str == "StepDialogDismiss") {
            requireView().findViewById<ImageView>(R.id.ivDemandBac).setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onViewCreated; unregistering in onDestroy keeps events
        // arriving while the view is rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        // The back key always returns to pager index 3, after the base handling runs.
        viewPager?.setCurrentItem(3, false)
    }

    fun hideSoftInput() {
        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, the token is null.
        manager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

   /**
    * Asks for the task config of the current base category and reports through callback whether a
    * non-empty busCategoryList arrived. A null mode reports false at once without a request. Modes
    * 1, 2 and 5 map to "bid", "pitch" and "agilityEmploy", and any other value maps to "bid".
    */
   private fun fetchEmployerInfo(callback:(Boolean)->Unit = FetchEmployerInfoCallback){
        if (this.submitBaseDto?.publishMode == null) {
            callback.invoke(false)
            return
        }
       val model = when {
           this.submitBaseDto?.publishMode == 1 -> {
               "bid"
           }
           this.submitBaseDto?.publishMode == 2 -> {
               "pitch"
           }
           this.submitBaseDto?.publishMode == 5 -> {
               "agilityEmploy"
           }
           else -> {
               "bid"
           }
       }
       Tina.build().call(EditTaskConfigRequest().apply {
           this.categoryId = this@StepFiveV4Fragment.submitBaseDto?.baseCategoryId
           this.model = model
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>{
            override fun onSuccess(response: EditTaskConfigResponse) {
                // A null data object, a null list or an empty list all report false and leave
                // busCategoryList unchanged.
                if (response.data ==null || response.data.busCategoryList == null || response.data.busCategoryList!!.size <=0 ){
                    callback.invoke(false)
                    return
                }
                busCategoryList = response.data.busCategoryList
                callback.invoke(true)
            }

            override fun onFail(exception: TinaException) {
                // The server message is shown only when present and while the fragment still has a
                // context; callback gets false either way.
                if(!exception.errorMsg.isNullOrEmpty()){
                    context?.apply {
                        ZbjToast.show(this, exception.errorMsg)
                    }
                }
                 callback.invoke(false)
            }

        }).request()
    }
}
