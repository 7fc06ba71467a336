/*
 * Shows the last step of demand publishing as one summary page. It covers title, description,
 * category, skill tags, trade-mode details, region, seller type, deadline and an optional
 * pay/consultation section, and each edit button opens a dialog that writes back into the shared
 * submitBaseDto, submitDetailDto and submitData objects. againShow redraws every view from those
 * objects and starts fetchConfig, plus payDemand or fetchEmployerInfo through isBiGaoView. Their
 * callbacks fill deadlineList, pitchDeadline, busCategoryList and demandPaySetAdapter, which the
 * submit button reads later. Submitting always saves first, then creates a pay order or opens the
 * demand depending on publishMode.
 */
package com.alvatia.publish_demand.v5.fragment

import android.app.Activity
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
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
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
import com.alvatia.publish_demand.v4.adapter.DemandContentAdapter
import com.alvatia.publish_demand.v4.adapter.DemandPaySetChildAdapter
import com.alvatia.publish_demand.v4.adapter.DemandWordAdapter
import com.alvatia.publish_demand.v4.model.DemandMidV2Request
import com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PubContentMode
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v4.view.PubDemandTitleDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.publish_demand.v5.PublishDemandV5Activity
import com.alvatia.publish_demand.v5.view.DemandDesV5Dialog
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fields used here but not declared in this class, such as submitData, submitBaseDto,
 * submitDetailDto, allConfigData, viewPager, currentPublishMode, contentTemplateVOS, isBid and
 * fromDetailPage, are shared with the rest of the publishing flow. EventBus subscriptions let
 * other screens push category, skill and dialog-dismiss events into this page.
 */
class StepFourV5Fragment : BasePublishDemandV5Fragment() {

    /**
     * Cached root view, so a repeated onCreateView on the same fragment instance returns the
     * already built tree and its widget state instead of inflating again.
     */
    private var rootView: View? = null
    private var demandContentAdapter: DemandContentAdapter? = null
    /**
     * Bid deadline options taken from the config's highVO.bidDeadline, used for every publishMode
     * except 2. fetchConfig replaces it only with a non-empty list, so an empty response keeps the
     * previous options.
     */
    var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null
    /**
     * Deadline options for publishMode 2 from highVO.pitchDeadline. As with deadlineList, an empty
     * response never overwrites an earlier non-empty list.
     */
    var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? = null
    /**
     * Data of the last successful payDemand response; its moduleList products become the paid rows
     * of the pay section.
     */
    var midData: DemandMidResponse.DataBean? = null
    var pubDemandTitleDialog: PubDemandTitleDialog? = null
    /**
     * Order id stored by toPayWeb just before it reports success. bigaoPublish and the "web"
     * bundle opened after paid submission read it, so they must only run after a successful
     * toPayWeb.
     */
    var currentOrderId: Long? = null
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null
    /**
     * Snapshot of submitBaseDto.baseCategoryId taken whenever the pay section list is rebuilt.
     */
    var currentBaseCategoryId: Int? = null
    /**
     * Carries only the display name of the chosen deadline; the chosen id goes to
     * submitDetailDto.endTime. It starts as an empty object so the null-safe name assignments
     * elsewhere actually store a value.
     */
    var selectEndDate: FacilitatorConfigResponse.Deadline? = FacilitatorConfigResponse.Deadline()
    /**
     * City behind the "local" region option, filled from the city cache in againShow or from
     * AreaDialog. saveCity copies its fields into the submitted region.
     */
    var city: CityResponse.City? = CityResponse.City()
    /**
     * Page to open after a successful non-paid submission, read from config in fillConfigInfo.
     * While it is null, a successful open shows the toast but stays on this page.
     */
    var demandDetailH5Url: String? = null
    /**
     * Row list behind the mode summary grid; setPubContentMode clears and refills this same list
     * before handing it to the adapter.
     */
    private var pubContentList = ArrayList<PubContentMode>()
    /**
     * Adapter of the pay section, recreated by payDemand or isBiGaoView each time the page is
     * shown. Its data at submit time decides both the opportunity items and the paid products.
     */
    var demandPaySetAdapter: DemandPaySetChildAdapter? = null
    /**
     * Free-consultation categories returned by the task config request. fetchEmployerInfo replaces
     * it only with a non-empty list.
     */
    var busCategoryList: List<PublishReqDTOX.BusCategory>? = null
    var balance = 0.toDouble()
    var showMoreHighterSetting: Boolean? = null
    /**
     * Cleared to false whenever againShow runs.
     */
    private var isPageUnShow = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; attachToRoot is false because the fragment framework
        // attaches the returned view itself.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(
                    R.layout.publish_demand_step_v4_five,
                    container,
                    false
                )
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering twice makes EventBus throw. The guard matters because onViewCreated can run
        // again for the cached root view while the subscription from the first run is still
        // active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        setListener()
        // Hides the bottom button bar while the soft keyboard is open and brings it back 50 ms
        // after the keyboard closes.
        SoftKeyBoardListener.setListener(requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility =
                        View.GONE

                }

                override fun keyBoardHide() {
                    // The delayed restore looks the bar up through the nullable view, so a hide
                    // callback that fires after the view is gone does nothing instead of throwing.
                    Handler().postDelayed({
                        this@StepFourV5Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility =
                            View.VISIBLE
                    }, 50)

                }

            })


    }

    private fun initView() {
        // Three-column grid showing the label/value rows that setPubContentMode builds for the
        // current trade mode.
        requireView().findViewById<RecyclerView>(R.id.rlvContent).layoutManager =
            GridLayoutManager(requireContext(), 3)
        demandContentAdapter = DemandContentAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvContent).adapter = demandContentAdapter
    }

    private fun setListener() {
        requireView().findViewById<ImageView>(R.id.tvNameEdit).setOnClickListener {
            // isFastClick debounces rapid repeated taps; a tap it rejects is dropped without
            // opening a second dialog.
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_edit_title", null))
            // The background image is hidden while the title dialog is open. It comes back from
            // the submit callback, or from the "StepDialogDismiss" event when the dialog closes
            // without submitting.
            requireView().findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            // The dialog starts from the current title and the config's example texts. On submit,
            // the new title is written to both the label and submitBaseDto.demandTitle, so a later
            // save sends it.
            pubDemandTitleDialog = PubDemandTitleDialog(
                submitBaseDto?.demandTitle,
                requireActivity(),
                allConfigData?.titleVO?.descTexts,
                submitCallback = {
                    requireView().findViewById<TextView>(R.id.tvName).text = it
                    submitBaseDto?.demandTitle = it
                    requireView().findViewById<ImageView>(R.id.ivDemandBac).visibility = View.VISIBLE
                })
            pubDemandTitleDialog!!.show()
        }
        requireView().findViewById<ImageView>(R.id.ivWordEdit).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_edit_description", null))
            // The description dialog edits submitData directly. Its callback only redraws this
            // page: description and attachments, then the mode summary, then hides the keyboard
            // the dialog may have left open.
            val dialog = DemandDesV5Dialog(
                submitData,
                allConfigData,
                contentTemplateVOS as MutableList?
            ) {
                demandContent()
                setPubContentMode()
                hideSoftInput()
            }
            val fragmentManager = requireActivity().supportFragmentManager
            // Shown through the activity's fragment manager under the tag "desDialog".
            dialog.show(fragmentManager, "desDialog")
        }

        requireView().findViewById<ImageView>(R.id.ivTypeEdit).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("d_step5_edit_categroy", null))
                // Opens the category picker seeded with the currently displayed category name and
                // the shared base object. The chosen category returns as an EditBaseDto event
                // handled by obtainCategory, not through a result callback.
                PublicCategoryActivity.open(
                    requireContext(),
                    requireView().findViewById<TextView>(
                        R.id.tvTypeName
                    ).text.toString(),
                    null,
                    submitBaseDto,
                    false,
                    1,
                    submitData?.demandId,
                    "v4",
                    "任务类型"
                )
            }

        }
        requireView().findViewById<ImageView>(R.id.ivTagEdit).setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_edit_skill", null))
            requireView().findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
            // The skill dialog receives the base category and the current skills. Its callback
            // stores a non-empty selection and joins the skill names with "、"; an empty selection
            // shows "待选择" and sets skillCategoryDto to null, so no skills are submitted.
            stepTwoV4Dialog = StepTwoV4Dialog(
                requireActivity(),
                submitBaseDto?.baseCategoryId,
                submitDetailDto?.skillCategoryDto
            ) { selectSkills ->
                if (selectSkills.size > 0) {
                    submitDetailDto?.skillCategoryDto = selectSkills
                    var name = ""
                    for (bean in selectSkills) {
                        name += "${bean.skillName}、"
                    }
                    // Drops the trailing separator: skills A and B build "A、B、", and cutting the
                    // last character leaves "A、B".
                    requireView().findViewById<TextView>(R.id.tvTagName) .text =
                        name.substring(0, name.length -1)
                } else {
                    requireView().findViewById<TextView>(R.id.tvTagName).text = "待选择"
                    submitDetailDto?.skillCategoryDto = null
                }
            }
            stepTwoV4Dialog?.show()
        }
        requireView().findViewById<ImageView>(R.id.ivContentEdit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_detail", null))
            // The mode dialog may change trade mode or price inside submitData. Its callback
            // rebuilds only the mode summary rows; the pay section is not reloaded here.
            DemandModeModificationsDialog(
                requireContext(),
                submitData,
                allConfigData,
                { setPubContentMode() }
            ).show()
        }
        // Toggles the other-settings panel. When it is expanded, the one-line summary is hidden;
        // arrow_35 marks the collapsed state and arrow_36 the expanded one.
        requireView().findViewById<RelativeLayout>(R.id.rlOtherSetArrow).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_other_set_extend", null))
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
        // Pay section toggle. A visible summary text means the section is collapsed, so a tap
        // expands the list. Collapsing rebuilds the summary from the adapter's current rows so it
        // reflects the user's latest buy choices.
        requireView().findViewById<RelativeLayout>(R.id.rlPaySet).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_pay_set_extend", null))
            if (requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                    .setBackgroundResource(R.drawable.arrow_36)
            } else {
                requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                    .setBackgroundResource(R.drawable.arrow_35)
                setPayTitle(demandPaySetAdapter?.data)
            }

        }
        // Local region: updates the two check marks, copies the current city into the region
        // fields for the active mode, then redraws the summary line.
        requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
            saveCity()
            setOtherDescript()
        }
        // Whole-country region: saveCity writes "全国" with zero ids and an empty province name.
        requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            saveCity(isAllCity = true)
            setOtherDescript()
        }
        requireView().findViewById<CheckedTextView>(R.id.ctvMoreCity).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The area picker starts from the current city. Its callback stores the pick,
                // relabels the local option as "本地(name)", selects it, and writes the city into
                // the submission at once.
                val areaDialog = AreaDialog(requireContext(), city, callback = {
                    city = it
                    requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity)
                        .isChecked =
                        true
                    requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                        "本地(" + it.cityName + ")"
                    requireView().findViewById<CheckedTextView>(R.id.ctvAllCity)
                        .isChecked =
                        false
                    saveCity()
                    setOtherDescript()
                })
                areaDialog.show()
            }

        }
        // ctvBJAll stores sellerType 0 and ctvBJPerson stores 1. The two options are kept mutually
        // exclusive by hand.
        requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            submitDetailDto?.sellerType = 0
            setOtherDescript()
        }

        requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).setOnClickListener {
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            submitDetailDto?.sellerType = 1
            setOtherDescript()
        }
        // The deadline picker offers pitchDeadline when publishMode is 2 and deadlineList
        // otherwise; publishMode is reread from submitData and defaults to 1. A pick shows its
        // name, keeps the name in selectEndDate and makes its id the submitted endTime.
        requireView().findViewById<TextView>(R.id.tvLastTime).setOnClickListener {
            currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
            if (currentPublishMode != null && currentPublishMode == 2) {
                context?.let { it1 ->
                    DateDialog(it1, "投标截止日期", selectEndDate, pitchDeadline
                    ) { item ->
                        requireView().findViewById<TextView>(R.id.tvLastTime).text =
                            item.name
                        selectEndDate?.name = item.name
                        submitDetailDto?.endTime = item.id
                    }.show()
                }
            } else {
                context?.let { it1 ->
                    DateDialog(it1, "投标截止日期", selectEndDate, deadlineList
                    ) { item ->
                        requireView().findViewById<TextView>(R.id.tvLastTime).text =
                            item.name
                        selectEndDate?.name = item.name
                        submitDetailDto?.endTime = item.id
                    }.show()
                }
            }
        }
        // Goes back to page index 2 of the pager without a scroll animation; the back button and
        // the hardware back key do the same.
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("d_step5_previous", null))
            viewPager?.setCurrentItem(2, false)
        }
        // Save-as-draft marks step 4 with editType 1 and saves. Success posts
        // "PublishDemandCoverActivityFinish" and closes the host activity; failure only shows a
        // toast and stays on the page.
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_save_draft", null))
            submitData?.header?.step = 4
            submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            saveDemand({
                EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                requireActivity().finish()
            }, onError = {
                toast("草稿保存失败,请稍后重试")
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_five)
            .setOnClickListener {
                // In publishMode 2 the agreement must be checked first. If it is not, the dialog's
                // confirmation only ticks the box and does not submit, so the user has to tap
                // submit again.
                val isBigao = submitBaseDto?.publishMode == 2
                if (isBigao) {
                    if (!requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked) {
                        BigaoAgreeDialog(requireContext()).showDialog {
                            requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox)
                                .isChecked = true
                        }
                    } else {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("d_step5_commit", null))
                        submitData?.header?.step = 4
                        // editType 4 marks a real submission, as opposed to editType 1 used by the
                        // draft button.
                        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                        submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
                        // Each row with buy true and price "免费咨询" becomes an opportunity item,
                        // replacing the previous list in place. Unticked free rows are dropped.
                        // When the adapter is missing or empty, opportunityItems is left as it
                        // was.
                        val selectItems = demandPaySetAdapter?.data
                        if (selectItems != null && selectItems.size > 0) {
                            val selects = ArrayList<PublishReqDTOX.BusCategory>()
                            // Chosen free consultations are submitted as opportunity items
                            for (bean in selectItems) {
                                if (true == bean.buy &&  "免费咨询" == bean.price) {
                                    val busCategory = PublishReqDTOX.BusCategory()
                                    busCategory.apply {
                                        categoryId = bean.busCategoryId
                                        opportName = bean.productTitle
                                        opportTitle = bean.opportTitle
                                        intro = bean.description
                                    }
                                    selects.add(busCategory)
                                }
                            }
                            // A missing list is created first, so the clear-and-add below always
                            // has a list to work on.
                            if (submitDetailDto?.opportunityItems == null) {
                                submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                            }
                            (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                            (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(selects)
                        }
                        // After the save, a pay order is created with no product list and the base
                        // price as order price. The cash desk is opened only when that order
                        // returns an id.
                        saveDemand({
                            toPayWeb(null, submitBaseDto?.price?.toDouble()) { isToPay ->
                                if (isToPay) {
                                    bigaoPublish()
                                }
                            }
                        })
                    }
                } else {
                    // Non-pitch submission: same step, editType and opportunity-item handling as
                    // the pitch path, but without the agreement check.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_commit", null))
                    submitData?.header?.step = 4
                    submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
                    submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
                    val selectItems = demandPaySetAdapter?.data
                    if (selectItems != null && selectItems.size > 0) {
                        val selects = ArrayList<PublishReqDTOX.BusCategory>()
                        for (bean in selectItems) {
                            if (true == bean.buy &&  "免费咨询" == bean.price) {
                                val busCategory = PublishReqDTOX.BusCategory()
                                busCategory.apply {
                                    categoryId = bean.busCategoryId
                                    opportName = bean.productTitle
                                    opportTitle = bean.opportTitle
                                    intro = bean.description
                                }
                                selects.add(busCategory)
                            }
                        }
                        if (submitDetailDto?.opportunityItems == null) {
                            submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>()
                        }
                        (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).clear()
                        (submitDetailDto?.opportunityItems as ArrayList<PublishReqDTOX.BusCategory>).addAll(selects)
                    }
                    // After the save, rows that are bought and not "免费咨询" are paid products. Any
                    // such product leads to an order with price 0.00 and the order page; with
                    // none, the demand is opened directly.
                    saveDemand({
                        val payItems = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
                        selectItems?.forEach { item ->
                            if (true == item.buy && "免费咨询" != item.price) {
                                payItems.add(item)
                            }
                        }
                        if (payItems.size > 0) {
                            toPayWeb(payItems, 0.00) { isToPay ->
                                if (isToPay) {
                                    val bundle = Bundle()
                                    // currentOrderId is already set here, because toPayWeb stores
                                    // the id before calling back with true.
                                    bundle.putString("OrderId", currentOrderId.toString())
                                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                                    requireActivity().finish()
                                }
                            }
                        } else {
                            // toPublicDemand calls back only on success. Navigation also needs
                            // demandDetailH5Url; without it, the user sees the success toast and
                            // stays on this page.
                            toPublicDemand { isPublicDemand ->
                                if (isPublicDemand) {
                                    ZbjToast.show(activity, "需求提交成功!")
                                    demandDetailH5Url?.let { url ->
                                        val bundle = Bundle()
                                        bundle.putString("url", url)
                                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                                        requireActivity().finish()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_chat", null))
            // Opens the customer service page through the common launcher, with the type parsed
            // from "2".
            ZbjCommonUtils.openOtherAvtivity(
                requireContext(),
                ZbjStringUtils.parseInt("2"),
                "https://support.example/aliyun?fr=app_fbxq"
            )
        }
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_back", null))
            viewPager?.setCurrentItem(2, false)
        }
        // CheckedTextView does not toggle itself on click, so the handler flips the check state by
        // hand.
        requireView().findViewById<CheckedTextView>(R.id.mAgreementCheckbox).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_agreement", null))
            val checkTV: CheckedTextView = it as CheckedTextView
            checkTV.isChecked = !checkTV.isChecked
        }
    }

    /**
     * Creates a pay order for the current demand and reports through callback whether an order id
     * came back. It is used with the product list and price 0.00 for paid products, and with no
     * list and the base price for publishMode 2.
     */
    fun toPayWeb(
        productCheckList: ArrayList<DemandMidResponse.DemandMiddleProductItemVO>?,
        orderPrice: Double?,
        callback: (Boolean) -> Unit = {}
    ) {
        Tina.build().call(ExchangeAddPayRequest().apply {
            // Ids and prices are sent as text. A null demandId or orderPrice becomes the string
            // "null", and order price and cash price are always equal.
            data?.objectId = submitData?.demandId.toString()
            data?.orderPrice = orderPrice.toString()
            data?.cashPrice = orderPrice.toString()
            // Products are appended to the request's existing productInfoList only when a list is
            // passed.
            if (productCheckList != null) {
                data?.productInfoList?.addAll(productCheckList)
            }
        })
            .callBack(object : TinaSingleCallBack<ExchangeAddPayResponse> {
                override fun onSuccess(response: ExchangeAddPayResponse) {
                    // Success without an order id counts as failure, and currentOrderId keeps its
                    // previous value.
                    val orderId = response.data?.orderId
                    if (orderId != null) {
                        currentOrderId = orderId
                        callback(true)
                    } else {
                        callback(false)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // On failure the server's message is shown as a toast and the callback
                    // receives false.
                    ZbjToast.show(activity, exception?.errorMsg)
                    callback(false)
                }
            }).request()
    }


    /**
     * Copies the region choice into the submission. All-city writes "全国" with zero ids and an
     * empty province name; otherwise the fields of city are copied. Modes other than 1, 2 and 5
     * are left untouched, and an existing region object is changed in place rather than replaced.
     */
    fun saveCity(isAllCity: Boolean? = false) {
        // Modes 1 and 2 keep a single region, mode 5 keeps a region list
        if (isAllCity == true) {
            when (submitBaseDto?.publishMode) {
                1, 2 -> {
                    if (submitDetailDto?.region != null) {
                        submitDetailDto?.region?.cityName = "全国"
                        submitDetailDto?.region?.cityId = 0
                        submitDetailDto?.region?.provinceId = 0
                        submitDetailDto?.region?.provinceName = ""
                    } else {
                        val region = PublishReqDTOX.Region()
                        region.cityName = "全国"
                        region.cityId = 0
                        region.provinceId = 0
                        region.provinceName = ""
                        submitDetailDto?.region = region
                    }
                }
                5 -> {
                    // In mode 5 only the first entry of regions is overwritten and any later
                    // entries stay. A null or empty list is replaced by a new one-element list.
                    if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0) {
                        submitDetailDto?.regions?.get(0)?.cityId = 0
                        submitDetailDto?.regions?.get(0)?.cityName = "全国"
                        submitDetailDto?.regions?.get(0)?.provinceId = 0
                        submitDetailDto?.regions?.get(0)?.provinceName = ""
                    } else {
                        val region = PublishReqDTOX.Region()
                        region.cityName = "全国"
                        region.cityId = 0
                        region.provinceId = 0
                        region.provinceName = ""
                        submitDetailDto?.regions = listOf(region)
                    }
                }
            }
        } else {
            when (submitBaseDto?.publishMode) {
                1, 2 -> {
                    if (submitDetailDto?.region != null) {
                        // Local choice: all four fields come from city, so a null city writes null
                        // into the existing region.
                        submitDetailDto?.region?.cityName = city?.cityName
                        submitDetailDto?.region?.cityId = city?.cityId
                        submitDetailDto?.region?.provinceId = city?.provinceId
                        submitDetailDto?.region?.provinceName = city?.provinceName
                    } else {
                        val region = PublishReqDTOX.Region()
                        region.cityName = city?.cityName
                        region.cityId = city?.cityId
                        region.provinceId = city?.provinceId
                        region.provinceName = city?.provinceName
                        submitDetailDto?.region = region
                    }
                }
                5 -> {
                    if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0) {
                        submitDetailDto?.regions?.get(0)?.cityId = city?.cityId
                        submitDetailDto?.regions?.get(0)?.cityName = city?.cityName
                        submitDetailDto?.regions?.get(0)?.provinceId = city?.provinceId
                        submitDetailDto?.regions?.get(0)?.provinceName = city?.provinceName
                    } else {
                        val region = PublishReqDTOX.Region()
                        region.cityName = city?.cityName
                        region.cityId = city?.cityId
                        region.provinceId = city?.provinceId
                        region.provinceName = city?.provinceName
                        submitDetailDto?.regions = listOf(region)
                    }
                }
            }
        }
    }


    /**
     * Asks for the cash desk page of a publishMode 2 order and opens it. It needs currentOrderId
     * from a successful toPayWeb. The price is the base price cut to an Int, or 0 when missing.
     */
    fun bigaoPublish() {
        val price = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price?.toInt() ?: 0
        Tina.build().call(CashDeskH5Request().apply {
            this.demandId = submitData?.demandId.toString()
            this.orderId = currentOrderId!!.toString()
            this.orderPrice = price
        }).callBack(object : TinaSingleCallBack<CashDeskResponse> {
            override fun onSuccess(response: CashDeskResponse) {
                // An empty URL ends the flow silently, and the page stays open.
                if (!TextUtils.isEmpty(response.data)) {
                    val bundle = Bundle()
                    bundle.putString("url", response.data)
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                    // Coming from a detail page, the top and last activities of the container are
                    // closed instead of only the host. The finish event is posted in both cases.
                    if (fromDetailPage == true) {
                        ZbjContainer.getInstance().topActivity.finish()
                        ZbjContainer.getInstance().lastActivity.finish()
                    } else {
                        requireActivity().finish()
                    }
                    EventBus.getDefault().post("PublishDemandCoverActivityFinish")
                }
            }

            override fun onFail(exception: TinaException) {
                // A failed cash desk request only shows a toast; the demand has already been saved
                // by this point.
                toast("比稿提交失败,请稍后重试")
            }
        })
            .request()
    }

    /**
     * Opens the saved demand and calls back only with true when errCode is 0. A non-zero errCode
     * or a request failure only shows a toast, and the callback is never called.
     */
    fun toPublicDemand(
        callback: (Boolean) -> Unit = {}
    ) {
        val demandId = submitData?.demandId
        Tina.build().call(DemandOpenRequest().apply { this.demandId = demandId.toString() })
            .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                override fun onSuccess(response: DemandOpenResponse) {
                    if (response.errCode == 0) {
                        callback(true)
                    } else {
                        ZbjToast.show(activity, response.errMsg)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(activity, exception?.errorMsg)
                }
            })
            .request()
    }

    override fun againShow() {
        super.againShow()
        isPageUnShow = false
        // Templates are pulled from the host activity first, so the description dialog opened
        // afterwards sees the current set.
        contentTemplateVOS = (requireActivity() as PublishDemandV5Activity).contentTemplateVOS
        requireView().findViewById<TextView>(R.id.tvName).text = submitBaseDto?.demandTitle
        demandContent()
        requireView().findViewById<TextView>(R.id.tvTypeName).text = submitBaseDto?.baseCategoryName
        demandTag()
        setPubContentMode()
        // Loads deadline options and config asynchronously; its callback redraws the summary line
        // again once the data arrives.
        fetchConfig()
        // Draft saving is not offered in publishMode 2.
        if (submitBaseDto?.publishMode == 2) {
            requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility =
                View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_draft).visibility =
                View.VISIBLE
        }
        // The local option is selected when the stored region names a city other than "全国". Modes
        // 1 and 2 read region; mode 5 reads the first entry of regions and does not check for an
        // empty name. Here the label shows the bare city name, without the "本地(...)" wrapper used
        // elsewhere.
        if (
            (
                    submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2
                    )
            && submitDetailDto?.region != null
            && !TextUtils.isEmpty(submitDetailDto?.region?.cityName)
            && submitDetailDto?.region?.cityName != "全国"
        ) {
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                submitDetailDto?.region?.cityName
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        } else if (
            submitBaseDto?.publishMode == 5
            && submitDetailDto?.regions != null
            && submitDetailDto?.regions!!.size > 0
            && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                submitDetailDto?.regions?.get(0)?.cityName
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        } else {
            // No usable stored city, so whole-country is selected. The local option is still
            // prepared from the cache, but only in the view and in city; it reaches the submission
            // only when the user taps it.
            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
            // Preselect the first cached city as the local one
            val modelData =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            // The first province's first child is used: a cached list [P{children:[C1,C2]}, ...]
            // gives provinceId and provinceName from P and cityId and cityName from C1. Missing
            // ids become 0.
            if (modelData != null && modelData is CityResponse) {
                if (modelData.data != null) {
                    modelData.data?.let {
                        if (it.isNotEmpty()) {
                            val province = it.get(0)
                            city?.provinceId = province.cityId ?: 0
                            city?.provinceName = province.cityName
                            city?.cityId = province.children!!.get(0).cityId ?: 0
                            city?.cityName = province.children!!.get(0).cityName
                            requireView().findViewById<CheckedTextView>(R.id.ctvLocalCity).text =
                                "本地(" + city?.cityName + ")"
                        }
                    }
                }
            }
        }

        // A missing sellerType defaults to 0 and is written back, so the submission always carries
        // one. Any non-zero value is shown as the second option.
        if (submitDetailDto?.sellerType == null) {
            submitDetailDto?.sellerType = 0
            requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        } else {
            if (submitDetailDto?.sellerType!! == 0) {
                requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
                requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
            } else {
                requireView().findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
                requireView().findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
            }
        }
        // Runs last so the pay section is set up for the trade mode stored in submitData.
        isBiGaoView()
    }

    /**
     * Sets up the pay section for the current trade mode. Both modes show it expanded and hide the
     * seller-type block and the bottom divider, and only publishMode 2 shows the agreement. Other
     * modes load paid products through payDemand; mode 2 lists only free consultations and hides
     * the section when none exist.
     */
    fun isBiGaoView() {
        currentPublishMode =
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        // Resets the other-settings arrow to the collapsed icon, even though the panel's
        // visibility is not changed here.
        requireView().findViewById<ImageView>(R.id.ivOtherSetArrow)
            .setBackgroundResource(R.drawable.arrow_35)
        if (currentPublishMode != 2) {
            requireView().findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.v_bottom).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.GONE
            requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            payDemand()
        } else {
            requireView().findViewById<View>(R.id.vPaySet).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.v_bottom).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAgreementTitle).visibility = View.VISIBLE
            requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlAgreement).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvBJTitle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llBJContent).visibility = View.GONE
            // Every row built here has buy false and price "免费咨询", so setPayTitle lists them
            // without the "【待购买】" mark.
            fetchEmployerInfo { isData ->
                if (isData) {
                    currentBaseCategoryId = submitBaseDto?.baseCategoryId
                    requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.VISIBLE
                    val busCategoryVOs =
                        java.util.ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
                    busCategoryList?.let {
                        for (bean in it) {
                            val busCategoryVO =
                                DemandMidResponse.DemandMiddleProductItemVO()
                            busCategoryVO.buy = false
                            busCategoryVO.productTitle = bean.opportName
                            busCategoryVO.description = bean.intro
                            busCategoryVO.price = "免费咨询"
                            busCategoryVO.busCategoryId = bean.categoryId
                            busCategoryVO.opportTitle = bean.opportTitle
                            busCategoryVOs.add(busCategoryVO)
                        }
                    }
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager =
                        LinearLayoutManager(
                            context
                        )
                    demandPaySetAdapter = DemandPaySetChildAdapter()
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).adapter =
                        demandPaySetAdapter
                    demandPaySetAdapter?.setNewData(busCategoryVOs)
                    setPayTitle(busCategoryVOs)
                } else {
                    // No consultation categories for this category and mode, so the divider,
                    // header and list are all hidden.
                    requireView().findViewById<View>(R.id.vPaySet).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                        .setBackgroundResource(R.drawable.arrow_35)
                }
            }
        }
    }

    /**
     * Renders the HTML description, treating a null content as empty. A fresh attachment adapter
     * is created on each call, and the list is shown only when fileList has entries.
     */
    fun demandContent() {
        requireView().findViewById<TextView>(R.id.tvWordEdit).text =
            Html.fromHtml(submitBaseDto?.content ?: "")
        requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).layoutManager =
            LinearLayoutManager(
                context
            )
        val demandAdapter = DemandWordAdapter()
        requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).adapter = demandAdapter
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList!!.size > 0) {
            demandAdapter.setNewData(submitBaseDto?.fileList)
            requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<NoScrollRecyclerView>(R.id.rlvWordEdit).visibility =
                View.GONE
        }
    }

    /**
     * Joins the stored skill names with "、" and drops the trailing one, the same way the skill
     * dialog's callback does; with no skills it shows "待选择".
     */
    fun demandTag() {
        if (!submitDetailDto?.skillCategoryDto.isNullOrEmpty() && submitDetailDto?.skillCategoryDto!!.size > 0){
            var name = ""
            for (bean in submitDetailDto?.skillCategoryDto!!) {
                name += "${bean.skillName}、"
            }
            requireView().findViewById<TextView>(R.id.tvTagName).text = name.substring(0, name.length -1)
        } else {
            requireView().findViewById<TextView>(R.id.tvTagName).text = "待选择"
        }
    }

    /**
     * Builds the collapsed other-settings summary and the deadline label. For example, deadline
     * name D and city C give "D截至 |C |", and cutting at the last "|" leaves "D截至 |C ". Deadline
     * options come from fetchConfig, so calls before it returns may add no deadline part.
     */
    fun setOtherDescript() {
        currentPublishMode =
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        val builder = StringBuilder()
        // Without a chosen end time the last configured deadline is used
        if (submitDetailDto?.endTime != null && submitDetailDto?.endTime!! > 0L) {
            // A stored positive endTime is shown as a formatted date, and that text also becomes
            // the deadline label.
            val date = DealTimeStamp.timeStamp2Date(
                submitDetailDto?.endTime.toString(),
                "yyyy年MM月dd日"
            )
            builder.append(date + "截至 |")
            selectEndDate?.name = date
        } else {
            if (currentPublishMode != null && currentPublishMode == 2) {
                if (pitchDeadline != null && pitchDeadline!!.size > 0) {
                    // Without an endTime, the last option's id is also written into endTime, so
                    // the default deadline is submitted unless the user picks another.
                    pitchDeadline?.get(pitchDeadline!!.size - 1)?.let {
                        builder.append("${it.name}截至 |")
                        selectEndDate?.name = it.name
                        submitDetailDto?.endTime = it.id
                    }
                }
            } else {
                if (deadlineList != null && deadlineList!!.size > 0) {
                    deadlineList?.get(deadlineList!!.size - 1)?.let {
                        builder.append("${it.name}截至 |")
                        selectEndDate?.name = it.name
                        submitDetailDto?.endTime = it.id
                    }
                }
            }
        }
        // With no endTime and no options, the label shows whatever selectEndDate.name already
        // holds, which may be null.
        requireView().findViewById<TextView>(R.id.tvLastTime).text = selectEndDate?.name
        // Modes 1 and 2 read the single region, and only mode 5 reads the first entry of regions.
        // Every other case is summarised as "全国".
        if ((submitBaseDto?.publishMode == 1 || submitBaseDto?.publishMode == 2) && (!TextUtils.isEmpty(
                submitDetailDto?.region?.cityName) && submitDetailDto?.region?.cityName != "全国")
        ) {
            builder.append(submitDetailDto?.region?.cityName + " |")
        } else if (submitBaseDto?.publishMode == 5 && submitDetailDto?.regions != null && submitDetailDto?.regions!!.size > 0 && submitDetailDto?.regions?.get(0)?.cityName != "全国") {
            builder.append("${submitDetailDto?.regions?.get(0)?.cityName} |")
        } else {
            builder.append("全国" + " |")
        }
        if (builder.length > 0) {
            // The region part is always appended, so there is always a "|" to cut at.
            requireView().findViewById<TextView>(R.id.tvOtherSetDescript).text =
                builder.substring(0, builder.lastIndexOf("|"))
        }

    }

    /**
     * Loads the paid products offered for this demand, then adds the free-consultation rows, and
     * shows both in a new pay adapter. The request carries the demand id plus the publishType and
     * sellerId from the edit request.
     */
    private fun payDemand(){
        val request = DemandMidV2Request()
        request.demandId = submitData?.demandId.toString()
        request.publishType = submitData?.body?.tradeCoreData?.editReqDTO?.publishType
        request.sellerId = submitData?.body?.tradeCoreData?.editReqDTO?.sellerId
        Tina.build().call(request).callBack(object :TinaSingleCallBack<DemandMidResponse> {
            override fun onSuccess(response: DemandMidResponse?) {
                if (response?.data != null) {
                    midData = response.data
                    // A new adapter is attached before the data arrives; fetchEmployerInfo's
                    // callback fills it later.
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).layoutManager = LinearLayoutManager(context)
                    demandPaySetAdapter = DemandPaySetChildAdapter()
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).adapter = demandPaySetAdapter
                    var busCategoryVOs = ArrayList<DemandMidResponse.DemandMiddleProductItemVO>()
                    fetchEmployerInfo { isData ->
                        val productList = midData?.moduleList?.flatMap { it.productInfoList ?: emptyList() }
                        // Paid products are always added. The free-consultation items follow only
                        // when the task config returned items. An empty list makes setPayTitle hide
                        // the section.
                        if (productList != null && productList.size > 0) {
                            busCategoryVOs.addAll(productList)
                        }
                        currentBaseCategoryId = submitBaseDto?.baseCategoryId
                        if (isData) {
                            busCategoryList?.let {
                                for (bean in it) {
                                    val busCategoryVO =
                                        DemandMidResponse.DemandMiddleProductItemVO()
                                    busCategoryVO.buy = false
                                    busCategoryVO.productTitle = bean.opportName
                                    busCategoryVO.description = bean.intro
                                    busCategoryVO.price = "免费咨询"
                                    busCategoryVO.busCategoryId = bean.categoryId
                                    busCategoryVO.opportTitle = bean.opportTitle
                                    busCategoryVOs.add(busCategoryVO)
                                }
                            }
                        }
                        // Paid products always come first, followed by the free-consultation rows.
                        demandPaySetAdapter?.setNewData(busCategoryVOs)
                        setPayTitle(busCategoryVOs)
                    }
                } else {
                    // Null data hides the whole pay section. A request failure below only shows a
                    // toast and leaves the section as isBiGaoView set it.
                    requireView().findViewById<View>(R.id.vPaySet).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rlvPaySet).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivPaySetArrow)
                        .setBackgroundResource(R.drawable.arrow_35)
                }
            }

            override fun onFail(msg: TinaException) {
                ZbjToast.show(context, msg.errorMsg)
            }
        }).request()
    }

    /**
     * Writes the pay summary text from the given rows, and hides the pay header and summary when
     * the list is null or empty. Bought rows and free rows show only their title; unbought paid
     * rows get "【待购买】".
     */
    fun setPayTitle(data: List<DemandMidResponse.DemandMiddleProductItemVO>? = null){
        if (data != null && data.size != 0) {
            val builder = StringBuilder()
            for (bean in data) {
                if (bean.buy == true) {
                    builder.append("${bean.productTitle} | ")
                } else {
                    if (bean.price == "免费咨询") {
                        builder.append("${bean.productTitle} | ")
                    } else {
                        builder.append("${bean.productTitle}【待购买】 | ")
                    }
                }
            }
            if (builder.length > 0) {
                requireView().findViewById<TextView>(R.id.tvPaySetDescript).text =
                    builder.substring(0, builder.lastIndexOf(" | "))
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlPaySet).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvPaySetDescript).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the summary grid for publishMode 1, 2 or 5, defaulting to 1 when it is missing. Any
     * other mode leaves the previous rows and adapter unchanged.
     */
    fun setPubContentMode() {
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (currentPublishMode == 1) {
            pubContentList.clear()
            pubContentList.add(PubContentMode().apply { title = "交易模式"; content = "招标" })
            pubContentList.add(PubContentMode().apply { title = "结算方式"; content = "按项目结算" })
            pubContentList.add(
                PubContentMode().apply {
                    title = "预计总赏金"
                    // A price that converts to 0 is shown as "可议价"; any other price shows
                    // priceText. A null price also shows priceText.
                    content = if (submitBaseDto?.price != null && submitBaseDto?.price?.toInt() == 0) "可议价" else submitBaseDto?.priceText
                }
            )
            demandContentAdapter?.setNewData(pubContentList)
        } else if (currentPublishMode == 2) {
            pubContentList.clear()
            pubContentList.add(PubContentMode().apply { title = "交易模式"; content = "比稿" })
            pubContentList.add(PubContentMode().apply { title = "预计总赏金"; content = submitBaseDto?.priceText })
            demandContentAdapter?.setNewData(pubContentList)
        } else if (currentPublishMode == 5) {
            pubContentList.clear()
            pubContentList.add(PubContentMode().apply { title = "交易模式"; content = "招标" })
            pubContentList.add(PubContentMode().apply { title = "结算方式"; content = "按时间结算" })
            pubContentList.add(PubContentMode().apply { title = "雇佣时长"; content = submitBaseDto?.employDurationDesc })
            pubContentList.add(PubContentMode().apply { title = "日均工时"; content = submitBaseDto?.dayAverageTimeDesc })
            // Hourly rate is rewardAmount followed by unit as plain text: 50 and unit U give
            // "50U".
            pubContentList.add(PubContentMode().apply { title = "时薪"; content = submitBaseDto?.rewardAmount.toString() + submitBaseDto?.unit })
            pubContentList.add(
                PubContentMode().apply {
                    title = "预计总赏金"
                    content = "${submitBaseDto?.price}元"
                }
            )
            demandContentAdapter?.setNewData(pubContentList)
        }

    }

    /**
     * Loads the publishing config into the shared allConfigData and the two deadline lists, then
     * redraws the summary. Failures and null data are ignored, and earlier values stay.
     */
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigRequest())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data != null) {
                        allConfigData = response.data
                        response.data?.highVO?.bidDeadline?.let {
                            if (it.size > 0) {
                                deadlineList = it
                            }
                        }
                        response.data?.highVO?.pitchDeadline?.let {
                            if (it.size > 0) {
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

    /**
     * Receives the category chosen in the category picker and copies its ids and names into
     * submitBaseDto. Only the category label is redrawn; the pay section and tags keep their old
     * state until the page is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(selectCategory: PublishReqDTOX.EditBaseDto) {
        submitBaseDto?.baseCategory1Name = selectCategory.baseCategory1Name
        submitBaseDto?.baseCategoryName = selectCategory.baseCategoryName
        submitBaseDto?.baseCategory2Name = selectCategory.baseCategory2Name
        submitBaseDto?.baseCategory1Id = selectCategory.baseCategory1Id
        submitBaseDto?.baseCategory2Id = selectCategory.baseCategory2Id
        submitBaseDto?.baseCategoryId = selectCategory.baseCategoryId
        requireView().findViewById<TextView>(R.id.tvTypeName).text = selectCategory.baseCategoryName
    }

    /**
     * Forwards a skill event to the skill dialog, if one was created, so its selection updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        stepTwoV4Dialog?.onEvent(item)
    }
    /**
     * Re-reads the description templates and isBid from the host activity when the description
     * changes elsewhere. The cast assumes the host is PublishDemandV5Activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatDemandDes(demandDesV3Event: DemandDesV3Event) {
        contentTemplateVOS = (requireActivity() as PublishDemandV5Activity).contentTemplateVOS
        isBid = (requireActivity() as PublishDemandV5Activity).isBid
    }

    /**
     * Only "StepDialogDismiss" is handled. Other strings, including the
     * "PublishDemandCoverActivityFinish" this fragment posts itself, arrive here and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
        if ("StepDialogDismiss" == str) {
            requireView().findViewById<ImageView>(R.id.ivDemandBac).visibility = View.VISIBLE
        }
    }

    /**
     * The subscription lasts until the fragment itself is destroyed, not just its view, matching
     * the guarded registration in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * The hardware back key returns to pager page 2, like the back and previous buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        viewPager?.setCurrentItem(2, false)
    }

    /**
     * Hides the keyboard for the window of the activity's focused view; with nothing focused, the
     * window token passed is null.
     */
    fun hideSoftInput() {
        val im = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().currentFocus
        im.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    /**
     * Loads the free-consultation categories for the current base category and trade mode. The
     * callback gets true only when a non-empty list arrives, which is stored in busCategoryList;
     * otherwise the earlier list is kept.
     */
    private fun fetchEmployerInfo(callback: (Boolean) -> Unit = {}) {
        val editBaseDto = submitBaseDto
        // Without a publishMode, no request is made and the callback reports false at once.
        if (editBaseDto?.publishMode == null) {
            callback(false)
            return
        }
        // Trade model key expected by the task config service
        val tradeModel: String = when (editBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }

        Tina.build()
            .call(EditTaskConfigRequest().apply {
                this.categoryId = submitBaseDto?.baseCategoryId
                model = tradeModel
            })
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(response: EditTaskConfigResponse) {
                    val list = response.data?.busCategoryList
                    if (list != null && list.size > 0) {
                        busCategoryList = response.data?.busCategoryList
                        callback(true)
                    } else {
                        callback(false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    // The error toast is shown only when there is a message and the fragment is
                    // still attached to a context; the callback gets false either way.
                    if (!exception.errorMsg.isNullOrEmpty() && context != null) {
                        ZbjToast.show(context,exception.errorMsg)
                    }
                    callback(false)
                }
            }).request()
    }

    override fun fillConfigInfo() {
        super.fillConfigInfo()
        // Picks up the success page URL after the base class has filled in the config.
        demandDetailH5Url = allConfigData?.successVO?.h5Url
    }
}
