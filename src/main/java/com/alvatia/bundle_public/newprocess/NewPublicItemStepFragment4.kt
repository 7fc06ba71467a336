/*
 * Renders the final confirmation step of a multi-step publishing flow. It turns a
 * PublishReqDTOX.EditReqDTO into read-only rows of a table layout, from its base, detail and
 * employer parts. On each showing, againShow takes the latest editReqDTO from the StepInterface
 * callback and repaints every row in fillSubmitData. It then fires a detail request whose reply
 * adjusts the industry row. Which rows show depends on NewPublicActivity.selectedMode, then on
 * whether the base part has a mark, then on the callback's isDirectionalDemand flag; later checks
 * override earlier ones. Category rows are built at runtime from a URL-encoded JSON string and
 * tracked in viewList so the next repaint can remove them.
 */
package com.alvatia.bundle_public.newprocess

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_public.utils.toDate
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.net.URLDecoder

/**
 * Description: 发布 确认发布页
 */
class NewPublicItemStepFragment4 : BasePublicItemStepFragment() {

    /**
     * Inflates the layout without attaching it; every later lookup goes through view!!, so the
     * methods below must only run while this view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_public_step_view_new_4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No rows are filled here, since initData is empty; content first appears when againShow
        // calls fillSubmitData.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    lateinit var adapter: BaseRecyclerAdapter<Any>

    /**
     * Supplies the demand detail read in againShow, the final submit triggered by allowNext and
     * the isDirectionalDemand flag; while it is null none of these happen and the flag counts as
     * false.
     */
    var callback: StepInterface? = null

    /**
     * Read only in initView; null counts as false.
     */
    var currentFromDetail: Boolean? = null

    var currentSelectedMode: Int? = null

    var files: MutableList<Any> = mutableListOf()

    private fun initView() {
        // fillSubmitData sets this label's visibility again on every showing, so this hide lasts
        // only until the first againShow.
        if (currentFromDetail == true) {
            view!!.findViewById<TextView>(R.id.step_view_4_1).visibility = View.GONE
        }
        // Both labels post an EventPostEntity on the default EventBus; the position value, 1 or 2,
        // is the only thing that tells the receiver which one was tapped.
        view!!.findViewById<TextView>(R.id.step_view_4_1).setOnClickListener {
            EventBus.getDefault().post(NewPublicActivity.EventPostEntity().apply {
                position = 1
            })
        }
        view!!.findViewById<TextView>(R.id.step_view_4_2).setOnClickListener {
            EventBus.getDefault().post(NewPublicActivity.EventPostEntity().apply {
                position = 2
            })
        }
    }

    /**
     * Left empty; all filling happens in againShow.
     */
    override fun initData() {}

    override fun clearData() {
        // Drops the request shown so far; a later againShow refills from the callback if it has a
        // detail, otherwise it renders this empty request.
        submitData = PublishReqDTOX.EditReqDTO()
    }

    override fun againShow() {
        super.againShow()
        // Only a non-null editReqDTO replaces submitData; otherwise the previous request, or the
        // empty one left by clearData, is rendered again.
        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.apply { submitData = this }
        fillSubmitData()
        // The request starts after the repaint, so its reply adjusts rows that fillSubmitData has
        // already set.
        fetAllData()
    }

    /**
     * Source of everything this step shows; replaced by againShow and clearData, read by
     * fillSubmitData, fillCategoryConfig and getStepEntity.
     */
    var submitData = PublishReqDTOX.EditReqDTO()

    override fun allowNext(): Int {
        // Answers 1 whether or not a callback is present to receive submitFinal.
        callback?.submitFinal()
        return 1
    }

    private fun fillSubmitData() {
        // againShow calls this on every showing: the category rows of the last showing (viewList)
        // go first, also when no category config follows.
        viewList.forEach { view!!.findViewById<TableLayout>(R.id.step_view_4_root).removeView(it) }
        viewList.clear()
        // When editBaseDto is null the base rows are not touched at all, so they keep the text
        // from the previous showing.
        val baseData = submitData.editBaseDto
        baseData?.run {
            view!!.findViewById<TextView>(R.id.step_view_4_title).text = demandTitle
            view!!.findViewById<TextView>(R.id.step_view_4_demand_type).text = baseCategoryName
            view!!.findViewById<TextView>(R.id.step_view_4_desc).text = content
            // publishMode 1, 2 and 3 each map to a fixed label; any other value, null included,
            // gets the fallback label.
            view!!.findViewById<TextView>(R.id.step_view_4_mode).text = when (publishMode) {
                1 -> "招标"
                2 -> "比稿"
                3 -> "雇佣"
                else -> "其他"
            }
            // Checked in order: priceType 1 shows price when it is above zero, else a fixed quote
            // label; a non-empty priceText is shown as is; otherwise the range is shown, e.g.
            // priceMin 100 and priceMax 500 give "100-500". Only the last two branches set the
            // tips label, so with priceType 1 it keeps whatever it last held.
            view!!.findViewById<TextView>(R.id.step_view_4_budget).text = when {
                priceType == 1 -> if (price != null && price!! > BigDecimal.ZERO) "$price" else "需服务商报价"
                !TextUtils.isEmpty(priceText) -> {
                    view!!.findViewById<TextView>(R.id.step_view_4_budget_tips).text = "任务预算（元）"
                    "$priceText"
                }
                else -> {
                    view!!.findViewById<TextView>(R.id.step_view_4_budget_tips).text = "任务预算"
                    "$priceMin-$priceMax"
                }
            }
            // A non-empty fileList gets a fresh FileAdapter and layout manager on every showing; a
            // null or empty list swaps the list for the no-file label.
            if (!fileList.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.step_view_4_nofile).visibility = View.GONE
                view!!.findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).visibility = View.VISIBLE
                val adapter = FileAdapter(requireActivity() as Context, false)
                view!!.findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler)
                        .layoutManager = LinearLayoutManager(context)
                view!!.findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).adapter = adapter
                adapter.reset(fileList)
            } else {
                view!!.findViewById<TextView>(R.id.step_view_4_nofile).visibility = View.VISIBLE
                view!!.findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).visibility = View.GONE
            }
        }
        // Mode 2 hides the panels listed here and shows the agreement; the detail, employer and
        // category fills below run only outside mode 2, so no category rows appear in this mode.
        if (NewPublicActivity.selectedMode == 2) {
            view!!.findViewById<TextView>(R.id.step_view_4_1).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_space_1).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility = View.GONE
            view!!.findViewById<View>(R.id.step_view_4_line1).visibility = View.GONE
            view!!.findViewById<View>(R.id.step_view_4_line11).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_space_2).visibility = View.GONE
            view!!.findViewById<View>(R.id.step_view_4_line12).visibility = View.GONE
            (requireActivity() as NewPublicActivity).showAgreement()
            // The save button is shown only when the activity's fromDetail flag is set.
            if (NewPublicActivity.fromDetail) {
                (requireActivity() as NewPublicActivity).visibilitySaveButton()
            }
        } else {
            // Other modes first show every panel except enterprise_2; the mark, employer and
            // directional checks below then hide some again, so this reset must stay ahead of
            // them.
            view!!.findViewById<TextView>(R.id.step_view_4_1).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.step_view_4_line1).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.view_space_1).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.tr_fs).visibility = View.VISIBLE
            view!!.findViewById<TableRow>(R.id.tr_ys).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.step_view_4_line1).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.step_view_4_line11).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.view_space_2).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.step_view_4_line12).visibility = View.VISIBLE
        }
        if (NewPublicActivity.selectedMode != 2) {
            // A non-null mark hides nearly all detail and employer rows and skips the detail fill;
            // the employer block further down still runs and can show enterprise_0 or enterprise_1
            // again for employerType 1 to 3.
            if (baseData?.mark != null) {
                view!!.findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_limit_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_info).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.step_view_4_1).visibility = View.GONE
                view!!.findViewById<View>(R.id.step_view_4_line1).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.tr_fs).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.tr_ys).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility = View.GONE
                view!!.findViewById<View>(R.id.step_view_4_line1).visibility = View.GONE
                view!!.findViewById<View>(R.id.step_view_4_line11).visibility = View.GONE
                view!!.findViewById<View>(R.id.view_space_2).visibility = View.GONE
                view!!.findViewById<View>(R.id.step_view_4_line12).visibility = View.GONE
            } else {
                // A null editDetailDto leaves the detail rows with their earlier text and adds no
                // category rows.
                val data = submitData.editDetailDto
                if (data != null) {
                    // The panel title comes from the first item only, and the value joins all
                    // items' opportName with "、", e.g. names A and B give "A、B".
                    if (data.opportunityItems != null && data.opportunityItems!!.isNotEmpty()) {
                        if (data.opportunityItems!!.size > 0) {
                            view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.step_view_4_bus_title).text =
                                    data.opportunityItems!![0].opportTitle
                            view!!.findViewById<TextView>(R.id.step_view_4_bus).text = data.opportunityItems!!.map {
                                it.opportName
                            }.joinToString(separator = "、")
                        } else {
                            view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
                        }
                    } else {
                        view!!.findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
                    }
                    // allowedBidNum above zero shows the count with a suffix, e.g. 5 gives "5人";
                    // null, zero or negative values show the fallback label.
                    view!!.findViewById<TextView>(R.id.step_view_4_people_num).text =
                            if (data.allowedBidNum != null && data.allowedBidNum!! > 0) {
                                "${data.allowedBidNum}人"
                            } else {
                                "不限"
                            }
                    // A missing region or an empty cityName shows the fallback label.
                    view!!.findViewById<TextView>(R.id.step_view_4_location).text =
                            if (data.region != null && !TextUtils.isEmpty(data.region?.cityName)) {
                                data.region?.cityName
                            } else {
                                "全国"
                            }
                    // sellerScale 1, 2 and 3 map to fixed labels; null or any other value shows
                    // the fallback.
                    view!!.findViewById<TextView>(R.id.step_view_4_scope).text = when (data.sellerScale) {
                        2 -> "企业"
                        1 -> "个人"
                        3 -> "政府组织"
                        else -> "不限"
                    }
                    // deliverDate must be positive to be formatted by the toDate extension; null
                    // or 0 shows the fallback label.
                    view!!.findViewById<TextView>(R.id.step_view_4_deadline).text =
                            if (data.deliverDate != null && (data.deliverDate ?: 0L) > 0L) {
                                data.deliverDate?.toDate()
                            } else {
                                "不限"
                            }
                    // Feedback and invoice values outside 1 and 2, null included, both fall back
                    // to the same no-requirement label.
                    view!!.findViewById<TextView>(R.id.step_view_4_feedback).text = when (data.reactionTimeRequirement) {
                        1 -> "不需要定期反馈"
                        2 -> "需要定期反馈"
                        else -> "无要求"
                    }
                    view!!.findViewById<TextView>(R.id.step_view_4_invoice).text = when (data.openBillRequirement) {
                        1 -> "增值税专票"
                        2 -> "普通电子发票"
                        else -> "无要求"
                    }
                    // Called only here, so category rows exist only outside mode 2, without a mark
                    // and with a non-null editDetailDto.
                    fillCategoryConfig()
                }
            }
            // Employer rows are filled whether or not mark is set; a null editEmployerDto leaves
            // them as they were.
            val employerInfo = submitData.editEmployerDto
            if (employerInfo != null) {
                view!!.findViewById<TextView>(R.id.step_view_4_enterprise_name).text = employerInfo.employerName
                // Industry text is set here only for employerType 1; for type 2 it comes from the
                // fetAllData reply.
                if (employerInfo.employerType == 1) {
                    view!!.findViewById<TextView>(R.id.step_view_4_industry).text = employerInfo.industry2Name
                }
                view!!.findViewById<TextView>(R.id.step_view_4_enterprise_scope).text = employerInfo.enterpriseScaleStr
                view!!.findViewById<TextView>(R.id.step_view_4_enterprise_info_name).text = when (employerInfo.employerType) {
                    2 -> "企业"
                    1 -> "个人"
                    else -> "待完善"
                }
                // All three enterprise rows are hidden first so the when below alone decides which
                // reappear: type 1 shows enterprise_1, type 2 shows enterprise_0 and enterprise_1,
                // type 3 shows enterprise_0, and any other type shows none.
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
                // Contact type and time rows are hidden when their text is empty; with text they
                // keep the visibility set earlier, which with a mark is GONE.
                if (!TextUtils.isEmpty(employerInfo.contactType)) {
                    view!!.findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_type).text = employerInfo.contactType
                } else {
                    view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility = View.GONE
                }
                if (!TextUtils.isEmpty(employerInfo.choseContactTime)) {
                    view!!.findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_time).text = employerInfo.choseContactTime
                } else {
                    view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility = View.GONE
                }
                // The phone row shows the cached user's mobile, not a value from the request.
                view!!.findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_phone).text = UserCache.getInstance().user.mobile
                when (employerInfo.employerType) {
                    1 -> view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.VISIBLE
                    2 -> {
                        view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.VISIBLE
                        view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.VISIBLE
                        view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
                    }
                    3 -> {
                        view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.VISIBLE
                        view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
                    }
                }
            }
            // Runs last, so for a directional demand these rows stay hidden whatever the checks
            // above chose.
            if (callback?.isDirectionalDemand == true) {
                view!!.findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_scope_panel).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_type).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_time).visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility = View.GONE
            }
        }
    }

    var selected = -1

    /**
     * Category rows added by fillCategoryConfig; fillSubmitData removes them from step_view_4_root
     * and clears this list before each repaint, so rows do not pile up across showings.
     */
    var viewList: MutableList<View> = mutableListOf()

    private fun fillCategoryConfig() {
        var startIndex = 0
        // Category rows are inserted right after the anchor row
        val childCount = view!!.findViewById<TableLayout>(R.id.step_view_4_root).childCount
        // Scans the root's children for the anchor id, e.g. an anchor at child index 3 gives
        // startIndex 4.
        for (index in 0..childCount) {
            if (view!!.findViewById<TableLayout>(R.id.step_view_4_root).getChildAt(index).id
                    == com.telnoren.parttime.R.id.step_view_4_anchor) {
                startIndex = index + 1
                break
            }
        }
        try {
            // categoryConfigDto holds URL-encoded JSON; it is decoded, then parsed into one
            // EditDemandCategoryConfig whose tagItems each become one row.
            if (!TextUtils.isEmpty(submitData.editDetailDto?.categoryConfigDto)) {
                val datas = JsonHelper.fromJson(URLDecoder.decode(submitData.editDetailDto?.categoryConfigDto
                        ?: ""), EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java)
                val inflater = LayoutInflater.from(context)
                datas?.tagItems?.forEach { config ->
                    val view = inflater.inflate(R.layout.activity_public_step_view_4_item, null as? ViewGroup?, false)
                    val title = view.findViewById<TextView>(R.id.step_view_4_item_title)
                    val content = view.findViewById<TextView>(R.id.step_view_4_item_content)
                    title.text = config.tagName
                    // Types 1 and 2 join the chosen contents with "、" and append inputText when
                    // present, e.g. contents A and B with input C give "A、B、C"; type 1 uses
                    // categoryImageName, type 2 uses contentName. Other tagType values leave the
                    // content text as inflated.
                    when (config.tagType) {
                        // 默认1代表单选
                        1
                        -> {
                            var imageNames = config.tagContents?.map { it.categoryImageName }?.joinToString(separator = "、")
                            if (!TextUtils.isEmpty(config.inputText)) {
                                imageNames = "$imageNames、${config.inputText}"
                            }
                            content.text = imageNames
                        }
                        // 多选
                        2
                        -> {
                            var names = config.tagContents?.map { it.contentName }?.joinToString(separator = "、")
                            if (!TextUtils.isEmpty(config.inputText)) {
                                names = "$names、${config.inputText}"
                            }
                            content.text = names
                        }
                        // 指定颜色
                        3
                        -> {
                            // A selectColorId that is missing from ColorDialog.resourceMap falls
                            // back to a fixed label.
                            content.text = ColorDialog.resourceMap[config.selectColorId]?.name
                                    ?: "自由发挥"
                        }
                        // 品牌主色
                        4
                        -> {
                            content.text = config.inputText
                        }
                    }
                    // Tracked so fillSubmitData can remove the row on the next showing; inserting
                    // at startIndex++ keeps the rows in tagItems order.
                    viewList.add(view)
                    // The inflated row is named view, which hides the fragment's view inside this
                    // lambda, so the root must be reached through the qualified this.
                    this@NewPublicItemStepFragment4.view!!.findViewById<TableLayout>(R.id.step_view_4_root)
                            .addView(view, startIndex++)
                }
            }
        } catch (e: Exception) {
            // A decode or parse failure only prints the stack trace; rows added before the failure
            // stay on screen and in viewList.
            e.printStackTrace()
        }
    }

    /**
     * Picks the step texts by precedence: a directional demand first, then isZhuanjingDemand or
     * mode 2, then whether editBaseDto has a mark; a null editBaseDto counts as having no mark.
     */
    override fun getStepEntity(): StepEntity = if (callback?.isDirectionalDemand == true) {
        StepEntity(
                "确认任务",
                "确认需求为你邀请",
                "随后立即开始为你推荐适合的服务商",
                "确认雇佣",
                "随后立即通知服务商接单"
        )
    } else {
        // isZhuanjingDemand is compared with true, so a null value counts as false.
        if ((requireActivity() as NewPublicActivity).isZhuanjingDemand == true
                || NewPublicActivity.selectedMode == 2) StepEntity(
                "确认信息",
                "确认信息",
                "随后立即开始为你推荐适合的人才",
                "下一步，立即发布",
                ""
        ) else {
            val data = submitData.editBaseDto
            if (data?.mark != null) StepEntity(
                    "确认信息",
                    "确认信息",
                    "请确认是否需要以下服务",
                    "确认提交",
                    ""
            ) else StepEntity(
                    "确认任务",
                    "确认需求为你匹配",
                    "随后立即开始为你推荐适合的服务商",
                    "下一步，推荐服务商",
                    ""
            )
        }
    }

    /**
     * Requests the demand detail for the activity's demandId, sent as a string, with 4 as the
     * second argument; the reply only touches the industry row and enterprise_1.
     */
    fun fetAllData() {
        Tina.build()
                .call(DemandDetailRequest("${(requireContext() as NewPublicActivity).submitData.demandId}", 4))
                .callBack(object : TinaSingleCallBack<DemandDetailResponse> {
                    override fun onSuccess(response: DemandDetailResponse) {
                        // Only employerType 2 is handled: a non-empty industry2Name fills the
                        // industry row, and an empty one hides enterprise_1. Safe calls on view
                        // make a reply that arrives after the view is gone do nothing.
                        if (response.data != null && response.data.editEmployerDto != null) {
                            if (response.data.editEmployerDto?.employerType == 2) {
                                if (!TextUtils.isEmpty(response.data.editEmployerDto?.industry2Name)) {
                                    view?.findViewById<TextView>(R.id.step_view_4_industry)?.text = response.data.editEmployerDto?.industry2Name
                                } else {
                                    view?.findViewById<TableRow>(R.id.step_view_4_enterprise_1)?.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // Failures are ignored, leaving the rows as fillSubmitData set them.
                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }
}
