/*
 * Shows the last step of a multi-step publish flow as a read-only summary of the
 * PublishReqDTOX.EditReqDTO held in submitData. Each time the step is shown again, againShow takes
 * the latest editReqDTO from the StepInterface callback, sets up the guarantee area for
 * directional demands, and then calls fillSubmitData. fillSubmitData sets texts and row visibility
 * in several passes, and their order matters because later passes override earlier ones.
 * fillCategoryConfig inserts rows parsed from a URL-encoded JSON config after the anchor row and
 * tracks them in viewList, so the next refill removes them first. Tapping a header label posts an
 * EventBus event with a step position, and allowNext hands off to callback.submitFinal.
 */
package com.alvatia.bundle_public.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_public.utils.toDate
import com.alvatia.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.net.URLDecoder

/**
 * Implements the step hooks of BasePublicItemStepFragment: againShow, initData, clearData,
 * getStepEntity and allowNext.
 */
class PublicItemStepFragment4 : BasePublicItemStepFragment() {
    lateinit var adapter: BaseRecyclerAdapter<Any>
    var currentSelectedMode: Int? = null
    /**
     * Read only in initView. When true, the first header label is hidden, so it must be set before
     * the view is created for the change to take effect.
     */
    var currentFromDetail: Boolean? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.activity_public_step_view_4, container, false)
    }

    /**
     * Supplies the demand detail, the guarantee data and the directional flag, and receives
     * submitFinal. While it is null, againShow keeps the old submitData and every
     * isDirectionalDemand check reads as false.
     */
    var callback: StepInterface? = null


    /**
     * Wires the header labels and looks up the guarantee child fragment once the view exists. The
     * summary itself is filled later, by againShow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Refreshes the summary every time the step becomes visible. submitData is replaced only when
     * the callback's demand detail has a non-null body, tradeCoreData and editReqDTO; otherwise
     * the previous value is rendered again.
     */
    override fun againShow() {
        super.againShow()
        callback?.let {
            val fillSubmitDataAll = it.obtainDemandDetail()
            fillSubmitDataAll?.let { dto ->
                dto.body?.tradeCoreData?.editReqDTO?.let { editReqDTO ->
                    submitData = editReqDTO
                }
            }
        }
        // For directional demands, the step-3 label in PublicActivity is hidden and the guarantee
        // child fragment is given the guarantee data to display.
        if(callback?.isDirectionalDemand==true){
            if(requireActivity() is PublicActivity){
                (requireActivity() as PublicActivity).hideStep3Label()
            }
            val demandGurantee = callback?.obtainDemandGurantee()
            // Nothing in the guarantee area changes when the guarantee response or its data list
            // is null.
            if(demandGurantee?.data != null){
                step3FragmentGurantee?.let {
                    it.displayDemandSte4Gurantee(callback?.obtainDemandGurantee() !!)
                }
                // needCount works only as a flag. It becomes 0 for any ensureType other than 3,
                // and that includes a null ensureType or a null guarantee.
                var needCount = 1
                // the container height is only adjusted when the guarantee type is not 3
                if(callback?.obtainDemandGurantee()?.ensureType != 3){
                    needCount = 0
                }
                if(needCount == 0){
                    var layoutparams = requireView().findViewById<LinearLayout>(R.id.ll_fragment_container).layoutParams
                    layoutparams = layoutparams as LinearLayout.LayoutParams
                    // The height grows by 73dp per guarantee item on top of a fixed 168dp, and
                    // each term is converted to pixels by dip2px separately. For example, 2 items
                    // give 2*73 + 168 = 314dp. The cast above assumes the container's params are
                    // LinearLayout.LayoutParams.
                    layoutparams.height = callback?.obtainDemandGurantee()?.data!!.size * ZbjConvertUtils.dip2px(requireContext(), 73f) + ZbjConvertUtils.dip2px(requireContext(), 168f)
                    requireView().findViewById<LinearLayout>(R.id.ll_fragment_container).layoutParams = layoutparams
                }

            }
        }

        // Runs on every show, for both directional and non-directional demands, after submitData
        // has been refreshed.
        fillSubmitData()
    }


    private fun initView() {
        // The cast throws when no child fragment has this tag, because null cannot become a
        // non-null type, and also when the fragment has another type. The exception is only
        // printed, step3FragmentGurantee stays null, and the guarantee display in againShow then
        // does nothing.
        try {
            step3FragmentGurantee =
                childFragmentManager.findFragmentByTag("step4_fragmentGurantee") as PublicItemStepFragmentGurantee
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Only the visibility changes here. The click listener below is still attached to the
        // hidden label.
        if (currentFromDetail == true) {
            requireView().findViewById<TextView>(R.id.step_view_4_1).visibility = View.GONE
        }


        // Each header label posts a PublicActivity.EventPostEntity carrying the step position to
        // jump to. The guarantee label at the end reuses position 3, the same as the third label.
        requireView().findViewById<TextView>(R.id.step_view_4_1).setOnClickListener {
            EventBus.getDefault().post(PublicActivity.EventPostEntity().apply {
                position = 1
            })
        }
        requireView().findViewById<TextView>(R.id.step_view_4_2).setOnClickListener {
            EventBus.getDefault().post(PublicActivity.EventPostEntity().apply {
                position = 2
            })
        }
        requireView().findViewById<TextView>(R.id.step_view_4_3).setOnClickListener {
            EventBus.getDefault().post(PublicActivity.EventPostEntity().apply {
                position = 3
            })
        }
        requireView().findViewById<TextView>(R.id.step_view_4_gurantee).setOnClickListener {
            EventBus.getDefault().post(PublicActivity.EventPostEntity().apply {
                position = 3
            })
        }


    }

    override fun initData() {

    }

    /**
     * Replaces submitData with a newly built EditReqDTO. The next againShow overwrites it again if
     * the callback supplies a detail.
     */
    override fun clearData() {
        submitData = PublishReqDTOX.EditReqDTO()
    }

    /**
     * Picks the header texts by precedence: a directional demand comes first, then a non-null
     * editBaseDto.mark, and otherwise the default set. A directional demand that also has a mark
     * therefore still gets the first set.
     */
    override fun getStepEntity(): StepEntity {
        if(callback?.isDirectionalDemand == true){
            return StepEntity(
                "确认任务",
                "确认需求为你邀请",
                "随后立即开始为你推荐适合的服务商",
                "立即确认",
                "随后立即通知服务商接单",
                "上一步，服务保障"
            )
        }
        if (submitData.editBaseDto?.mark != null) {
            return StepEntity(
                "确认信息",
                "确认信息",
                "请确认是否需要以下服务",
                "确认提交",
                "",
                "上一步"
            )
        }
        return StepEntity(
            "确认任务",
            "确认需求为你匹配",
            "随后立即开始为你推荐适合的服务商",
            "立即发布",
            "",
            "上一步"
        )
    }

    var selected = -1

    var files: List<Any> = ArrayList<Any>()

    /**
     * Calls submitFinal and then always returns 1. With a null callback nothing is submitted, but
     * 1 is still returned.
     */
    override fun allowNext(): Int {
        callback?.submitFinal()
        return 1
    }

    /**
     * The data the summary renders. It is replaced in againShow and clearData, and read by
     * getStepEntity, fillSubmitData and fillCategoryConfig.
     */
    var submitData: PublishReqDTOX.EditReqDTO = PublishReqDTOX.EditReqDTO()


    /**
     * Renders submitData in four passes. First comes base info from editBaseDto, then a show/hide
     * of the detail and employer rows by selectedMode, then detail and employer values when
     * selectedMode is not 2, and finally a directional pass that hides rows again. A row ends up
     * with the visibility set by the last pass that touches it.
     */
    private fun fillSubmitData() {
        // The whole base-info section is skipped when editBaseDto is null, so those views keep
        // whatever they showed before.
        submitData.editBaseDto?.let { data ->
            if(callback?.isDirectionalDemand == true){
                // Directional demands swap the generic rows 1, 3 and 4 for rows 8 to 10, and they
                // fill a separate title, description and file list for that layout.
                requireView().findViewById<TableRow>(R.id.tab_row1).visibility = View.GONE
                requireView().findViewById<TableRow>(R.id.tab_row3).visibility = View.GONE
                requireView().findViewById<TableRow>(R.id.tab_row4).visibility = View.GONE
                requireView().findViewById<TableRow>(R.id.tab_row8).visibility = View.VISIBLE
                requireView().findViewById<TableRow>(R.id.tab_row9).visibility = View.VISIBLE
                requireView().findViewById<TableRow>(R.id.tab_row10).visibility = View.VISIBLE
                // Row 11 is made visible only for a positive deliverDate, which is formatted with
                // DateUtils.formatDate. Nothing in this method sets the row back to GONE.
                if(data.deliverDate != null && data.deliverDate!! > 0){
                    requireView().findViewById<TableRow>(R.id.tab_row11).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.step_view_4_deadline_direction).text = DateUtils.getTimeString(
                        data.deliverDate,
                        DateUtils.formatDate
                    )

                }
                requireView().findViewById<TextView>(R.id.step_view_4_title_row10).text = data.demandTitle
                requireView().findViewById<TextView>(R.id.step_view_4_employ_desc).text = data.content
                // A null list and an empty list both show the no-file text. Otherwise a new
                // FileAdapter and layout manager are attached on every fill.
                if(data.fileList == null || (data.fileList?.size ?: 0) <= 0){
                    requireView().findViewById<TextView>(R.id.step_view_4_employ_nofile).visibility = View.VISIBLE
                    requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler_employ).visibility = View.GONE
                }else{
                    requireView().findViewById<TextView>(R.id.step_view_4_employ_nofile).visibility = View.GONE
                    requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler_employ).visibility = View.VISIBLE
                    val fileAdapter = FileAdapter(requireActivity(), false)
                    requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler_employ).layoutManager =
                        LinearLayoutManager(context)
                    requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler_employ).adapter =
                        fileAdapter
                    fileAdapter.reset(data.fileList)

                }
            }
            requireView().findViewById<TextView>(R.id.step_view_4_title).text = data.demandTitle
            // When row 1 is not visible, as in the directional layout, row 2 becomes the top row
            // and gets a 20dp top margin. The margin is not reset when row 1 is visible again. The
            // cast assumes LinearLayout.LayoutParams and throws for any other params type.
            if (requireView().findViewById<TableRow>(R.id.tab_row1).visibility != View.VISIBLE) {
                val layoutParams = requireView().findViewById<TableRow>(R.id.tab_row2).layoutParams
                val realLayoutParams = layoutParams as LinearLayout.LayoutParams
                realLayoutParams.topMargin = ZbjConvertUtils.dip2px(requireContext(), 20f)
                requireView().findViewById<TableRow>(R.id.tab_row2).layoutParams =
                    realLayoutParams
            }

            requireView().findViewById<TextView>(R.id.step_view_4_demand_type).text =
                data.baseCategoryName
            requireView().findViewById<TextView>(R.id.step_view_4_desc).text = data.content
            // publishMode 1, 2 and 3 map to their own labels. A null publishMode and any other
            // value fall through to the else label.
            requireView().findViewById<TextView>(R.id.step_view_4_mode).text =
                when (data.publishMode) {
                    1 -> "招标"
                    2 -> "比稿"
                    3 -> "雇佣"
                    else -> "其他"
                }

            // With priceType 1, a positive price is shown as its BigDecimal string, and a null,
            // zero or negative price shows the quote-required text. Any other priceType, including
            // null, shows priceText when it is non-empty and otherwise the range. For example,
            // priceMin 100 and priceMax 500 give "100-500", and a null bound prints as "null".
            // Both non-1 branches also reset the budget tips label.
            requireView().findViewById<TextView>(R.id.step_view_4_budget).text =
                if (data.priceType != null && data.priceType == 1) {
                    if (data.price != null) {
                        if (data.price!! > BigDecimal.ZERO) {
                            data.price.toString()
                        } else {
                            "需服务商报价"
                        }
                    } else "需服务商报价"
                } else {
                    if (!TextUtils.isEmpty(data.priceText)) {
                        requireView().findViewById<TextView>(R.id.step_view_4_budget_tips).text =
                            "任务预算（元）"
                        data.priceText.toString()
                    } else {
                        requireView().findViewById<TextView>(R.id.step_view_4_budget_tips).text =
                            "任务预算"
                        "${data.priceMin}-${data.priceMax}"
                    }
                }


            // The generic file list follows the same rule as the directional one above: the
            // no-file text for a null or empty list, otherwise a new FileAdapter.
            if (data.fileList == null || (data.fileList?.size ?: 0) <= 0) {
                requireView().findViewById<TextView>(R.id.step_view_4_nofile).visibility =
                    View.VISIBLE
                requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.step_view_4_nofile).visibility = View.GONE
                requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).visibility =
                    View.VISIBLE
                val fileAdapter = FileAdapter(requireActivity(), false)
                requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).adapter =
                    fileAdapter
                fileAdapter.reset(data.fileList)
            }
        }

        // PublicActivity.selectedMode is shared state read from the activity. Mode 2 hides every
        // detail, requirement and employer row, shows the agreement, and shows the save button
        // only when PublicActivity.fromDetail is true. The cast to PublicActivity is unchecked
        // here.
        if (PublicActivity.selectedMode == 2) {
            requireView().findViewById<View>(R.id.step_view_4_line1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility = View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_location_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.GONE
            requireView().findViewById<View>(R.id.step_view_4_line2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.step_view_4_mp_panel).visibility =
                View.GONE

            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                View.GONE


            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility =
                View.GONE

            (requireActivity() as PublicActivity).showAgreement()
            if (PublicActivity.fromDetail == true) {
                (requireActivity() as PublicActivity).visibilitySaveButton()
            }
        } else {
            // Any mode other than 2 first makes all these rows visible. The limit panel is the one
            // exception, and directional demands keep it hidden. The passes below then hide rows
            // again according to the data.
            requireView().findViewById<View>(R.id.step_view_4_line1).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_location_panel).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility =
                View.VISIBLE
            if(callback?.isDirectionalDemand == true){
                requireView().findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility =
                    View.GONE
            }else{
                requireView().findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.step_view_4_line2).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.step_view_4_mp_panel).visibility =
                View.VISIBLE

            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                View.VISIBLE


            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility =
                View.VISIBLE
        }

        // Values are filled only outside mode 2. The mark check overrides the visibility that was
        // just set above.
        if (PublicActivity.selectedMode != 2) {
            // With a mark, the detail, requirement and employer rows are hidden, together with the
            // first header label, both divider lines and the tr_fs and tr_ys rows, and no detail
            // values are filled. The employer block further down still runs, and it can show the
            // enterprise rows again by employerType.
            if (submitData.editBaseDto?.mark != null) {
                //隐藏
                requireView().findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_location_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.step_view_4_mp_panel).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                    View.GONE

                requireView().findViewById<TextView>(R.id.step_view_4_1).visibility = View.GONE
                requireView().findViewById<View>(R.id.step_view_4_line1).visibility = View.GONE
                requireView().findViewById<View>(R.id.step_view_4_line2).visibility = View.GONE
                requireView().findViewById<TableRow>(R.id.tr_fs).visibility = View.GONE
                requireView().findViewById<TableRow>(R.id.tr_ys).visibility = View.GONE
            } else {
                // Detail values are filled only when editDetailDto is non-null. The category rows
                // are rebuilt at the end by fillCategoryConfig.
                submitData.editDetailDto?.let { detailData ->
                    if ((detailData.opportunityItems?.isNotEmpty() == true && (detailData.opportunityItems?.size
                            ?: 0) > 0)
                    ) {
                        // The business row appears only when there is at least one opportunity
                        // item. Its title comes from the first item, and its value joins every
                        // item's opportName with 、, so items A and B give "A、B".
                        requireView().findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.step_view_4_bus_title).text =
                            detailData.opportunityItems!!.get(0).opportTitle
                        requireView().findViewById<TextView>(R.id.step_view_4_bus).text =
                            detailData.opportunityItems!!.map { item -> item.opportName }
                                .joinToString("、")
                    } else {
                        requireView().findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility =
                            View.GONE
                    }

                    // An allowedBidNum above 0 is shown with a 人 suffix, so 5 becomes "5人". Null,
                    // 0 and negative values show the unlimited text.
                    requireView().findViewById<TextView>(R.id.step_view_4_people_num).text =
                        if (detailData.allowedBidNum != null) {
                            if (detailData.allowedBidNum!! > 0) {
                                "${detailData.allowedBidNum}人"
                            } else {
                                "不限"
                            }
                        } else {
                            "不限"
                        }

                    // A missing region, or a region with an empty cityName, falls back to the 全国
                    // text.
                    requireView().findViewById<TextView>(R.id.step_view_4_location).text =
                        if (detailData.region != null) {
                            if (!TextUtils.isEmpty(detailData.region?.cityName)) {
                                detailData.region?.cityName ?: ""
                            } else {
                                "全国"
                            }
                        } else {
                            "全国"
                        }

                    // sellerScale 1 to 3 map to their labels. Null and any other value show the
                    // unlimited text.
                    requireView().findViewById<TextView>(R.id.step_view_4_scope).text =
                        when (detailData.sellerScale) {
                            1 -> "个人"
                            2 -> "企业"
                            3 -> "政府组织"
                            else -> "不限"
                        }

                    // Only a positive deliverDate is formatted, through the toDate extension. Null
                    // and non-positive values show the unlimited text.
                    requireView().findViewById<TextView>(R.id.step_view_4_deadline).text =
                        if (detailData.deliverDate != null) {
                            if ((detailData.deliverDate ?: 0) > 0) {
                                (detailData.deliverDate)?.toDate() ?: ""
                            } else {
                                "不限"
                            }
                        } else {
                            "不限"
                        }

                    // Codes 1 and 2 map to the two feedback labels. Null or any other code shows
                    // the no-requirement text. The invoice mapping below uses the same pattern.
                    requireView().findViewById<TextView>(R.id.step_view_4_feedback).text =
                        when (detailData.reactionTimeRequirement) {
                            1 -> "不需要定期反馈"
                            2 -> "需要定期反馈"
                            else -> "无要求"
                        }

                    requireView().findViewById<TextView>(R.id.step_view_4_invoice).text =
                        when (detailData.openBillRequirement) {
                            1 -> "增值税专票"
                            2 -> "普通电子发票"
                            else -> "无要求"
                        }

                    fillCategoryConfig()
                }
            }
            // The employer section is filled whenever editEmployerDto is non-null, whether or not
            // a mark is present.
            submitData.editEmployerDto?.let {
                requireView().findViewById<TextView>(R.id.step_view_4_enterprise_name).text =
                    it.employerName

                requireView().findViewById<TextView>(R.id.step_view_4_industry).text =
                    it.industry2Name

                requireView().findViewById<TextView>(R.id.step_view_4_enterprise_scope).text =
                    it.enterpriseScaleStr

                // employerType 2 and 1 get their own labels. Every other value, including 3 and
                // null, shows the pending label.
                when (it.employerType) {
                    2 -> {
                        requireView().findViewById<TextView>(R.id.step_view_4_enterprise_info_name).text =
                            "企业"
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.step_view_4_enterprise_info_name).text =
                            "个人"
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.step_view_4_enterprise_info_name).text =
                            "待完善"
                    }
                }
                // The three enterprise rows are hidden first and then shown again by employerType
                // below. Type 2 shows all three rows, type 1 only row 1, type 3 rows 0 and 2, and
                // any other value none.
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                    View.GONE
                requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                    View.GONE

                // The contact type and time rows are hidden here when empty. The selectedMode
                // branch above sets them back to VISIBLE.
                if (!TextUtils.isEmpty(it.contactType)) {
                    requireView().findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_type).text =
                        it.contactType
                } else {
                    requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility =
                        View.GONE
                }

                if (!TextUtils.isEmpty(it.choseContactTime)) {
                    requireView().findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_time).text =
                        it.choseContactTime
                } else {
                    requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility =
                        View.GONE
                }

                // The phone row shows the mobile number of the user in UserCache, not a value
                // taken from editEmployerDto.
                requireView().findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_phone).text =
                    UserCache.getInstance().getUser().mobile

                when (it.employerType) {
                    2 -> {
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                            View.VISIBLE
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                            View.VISIBLE
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                            View.VISIBLE
                    }
                    1 -> {
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                            View.VISIBLE
                    }
                    3 -> {
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                            View.VISIBLE
                        requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                            View.VISIBLE
                    }
                }
            }
        }

        // The final directional pass hides the bidding, employer and contact rows, whatever the
        // earlier passes set, and reveals the guarantee containers. It runs even when editBaseDto
        // is null.
        if(callback?.isDirectionalDemand == true){
            requireView().findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_location_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.step_view_4_employ).visibility = View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_container_gurantee).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_fragment_container).visibility = View.VISIBLE

        }


    }

    /**
     * Holds the rows inserted by fillCategoryConfig, so the next non-empty config can remove them
     * before inserting and repeated shows do not duplicate them.
     */
    var viewList: MutableList<View> = arrayListOf()
    /**
     * Inserts one row per tag item of editDetailDto's category config directly after the anchor
     * row, keeping the config's order.
     */
    private fun fillCategoryConfig() {
        val rootParent = requireView().findViewById<TableLayout>(R.id.step_view_4_root)
        var count = rootParent.childCount
        // start stays 0 when no child matches the anchor id, and the rows are then inserted at the
        // top of the table.
        var start = 0
        // the category rows are inserted right after the anchor row
        for (i in 0..count) {
            val child = rootParent.getChildAt(i)
            if (child.id == com.telnoren.parttime.R.id.step_view_4_anchor) {
                start = i + 1
                break
            }
        }
        // Any exception, such as a decode or JSON failure, is printed. Rows inserted before the
        // failure stay in place and remain listed in viewList.
        try {
            // An empty or null config skips everything, including the removal of rows inserted by
            // an earlier call.
            if (!TextUtils.isEmpty(submitData.editDetailDto?.categoryConfigDto)) {
                if (viewList.isNotEmpty()) {
                    viewList.forEach {
                        requireView().findViewById<TableLayout>(R.id.step_view_4_root)
                            .removeView(it)
                    }
                    viewList.clear()
                }

                // The config is stored URL-encoded. It is decoded with URLDecoder's
                // single-argument form, which uses the platform default charset, before JSON
                // parsing.
                var config = (submitData.editDetailDto?.categoryConfigDto ?: "")
                config = URLDecoder.decode(config)
                // A null parse result or null tagItems adds no rows, but the earlier rows have
                // already been removed by this point.
                val editDemandCategoryConfig: EditDemandCategoryConfigResponse.EditDemandCategoryConfig? = JsonHelper.fromJson(
                    config,
                    EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java)
                val layoutInflater = LayoutInflater.from(this.context)
                editDemandCategoryConfig?.tagItems?.forEach {
                    val root = layoutInflater.inflate(R.layout.activity_public_step_view_4_item, null, false)
                    val title = root.findViewById<TextView>(R.id.step_view_4_item_title)
                    val content = root.findViewById<TextView>(R.id.step_view_4_item_content)
                    title.text = it.tagName
                    // Types 1 and 2 join different fields of tagContents with 、 and append
                    // inputText when it is non-empty, so contents X and Y with input Z give
                    // "X、Y、Z". A null tagContents leaves only the input. Type 3 shows a colour
                    // name, type 4 shows the raw input, and any other type keeps the item layout's
                    // own text.
                    when (it.tagType) {
                        1 -> {
                            var contentStr: String? = (it.tagContents?.map { str -> str.categoryImageName })?.joinToString("、")
                            if(!TextUtils.isEmpty(it.inputText)){
                                contentStr = if (contentStr == null) it.inputText else contentStr + "、" + it.inputText
                            }
                            content.text = contentStr
                        }
                        2 -> {
                            var contentStr: String? = (it.tagContents?.map { str -> str.contentName })?.joinToString("、")
                            if(!TextUtils.isEmpty(it.inputText)){
                                contentStr = if (contentStr == null) it.inputText else contentStr + "、" + it.inputText
                            }
                            content.text = contentStr
                        }
                        3 -> {
                            // A selectColorId that is missing from ColorDialog.resourceMap shows
                            // the 自由发挥 fallback text.
                            val color = ColorDialog.resourceMap[it.selectColorId]
                            content.text = color?.name ?: "自由发挥"
                        }
                        4 -> {
                            content.text = it.inputText
                        }
                    }
                    viewList.add(root)

                    // start++ places each new row after the one before it, so the rows appear in
                    // config order right below the anchor.
                    requireView().findViewById<TableLayout>(R.id.step_view_4_root)
                        .addView(root, start++)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Rebuilds serviceinfo_container from serviceRequirements. The container is cleared first, so
     * repeated calls do not pile up rows, and a null list leaves it empty.
     */
    fun fillServiceInfo(editDetailDto: PublishReqDTOX.EditDetailDto){
        requireView().findViewById<LinearLayout>(R.id.serviceinfo_container).removeAllViews()
        editDetailDto.serviceRequirements?.forEach {
            val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_item_title)
            val tvContent = rootView.findViewById<TextView>(R.id.tv_item_content)
            val ivIcon = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)

            // Choice type "5" adds a row with the value followed by the unit only when optionValue
            // is non-empty, so value 3 with unit d gives "3d" and a null unit appends "null". Type
            // "1" adds an icon row only when optionValue equals "1". Any other type adds nothing.
            when(it.optionChoiceType){
                "5" -> {
                    if(!TextUtils.isEmpty(it.optionValue)){
                        tvTitle?.text = it.tagName
                        tvContent.visibility = View.VISIBLE
                        tvContent?.text = it.optionValue + it.unit
                        requireView().findViewById<LinearLayout>(R.id.serviceinfo_container)?.addView(rootView)
                    }
                    // A tagSysType of "3" also fills the separate date row 7 and makes it visible,
                    // even when optionValue is empty.
                    if(it.tagSysType?.equals("3") == true){
                        requireView().findViewById<TableRow>(R.id.tab_row7).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_date_empoly).text = it.tagName
                        requireView().findViewById<TextView>(R.id.step_view_4_demand_pay_date).text = it.optionValue
                    }
                }
                "1" -> {
                    if(it.optionValue?.equals("1") == true){
                        tvTitle?.text = it.tagName
                        ivIcon.visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.serviceinfo_container)?.addView(rootView)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds ensure_container with one icon row per ensure label, clearing it first. A null
     * labelName shows an empty title, and a null list leaves the container empty.
     */
    fun fillEnsureInfo(editDetailDto: PublishReqDTOX.EditDetailDto){
        requireView().findViewById<LinearLayout>(R.id.ensure_container).removeAllViews()
        editDetailDto.ensureLabelList?.forEach {
            val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_item_title)
            val tvContent = rootView.findViewById<TextView>(R.id.tv_item_content)
            val ivIcon = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
            tvTitle?.text = it.labelName ?: ""
            ivIcon.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ensure_container)?.addView(rootView)
        }
    }


    /**
     * Set by initView from the child fragment tagged step4_fragmentGurantee. It stays null when
     * that lookup fails, and againShow then skips the guarantee display.
     */
    var step3FragmentGurantee : PublicItemStepFragmentGurantee ? = null


}
