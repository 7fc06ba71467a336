/*
 * Shows the third, read-only summary step of the demand-publishing flow and submits it. Each time
 * the step is shown again, againShow fetches the saved demand through fetAllData and passes its
 * base and detail parts to fillBaseData and filldetaileData, which choose widgets and rows by
 * currentPublishMode (1, 2 or 5). Detail rows are built as DemandDetailBean lists by waibaoDetail,
 * zhaomuDetail or bigaoDetail and shown in a three-column grid. Submitting goes through saveDemand
 * and then submitOK, which in mode 2 opens a cashier page through bigaoPublish and otherwise opens
 * a route and closes the activity. In modes 1 and 5 a ten-second countDownTimer calls submitOK by
 * itself unless a button, a key press or onDestroy cancels it first.
 */
package com.alvatia.publish_demand.v3.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_public.utils.toDate
import com.alvatia.publish_demand.v3.adapter.DemandDetailShowAdapter
import com.alvatia.publish_demand.v3.model.DemandDetailBean
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.divider.SpacesItemDecoration

import java.net.URLDecoder

/**
 * Reads currentPublishMode, viewPager, submitData and fromDetailPage, and calls saveDemand and
 * toast, all from BasePublishDemandFragment; the page indices 0, 1 and 2 used with viewPager are
 * steps one, two and three.
 */
class StepThreeFragment : BasePublishDemandFragment() {

    /**
     * Inflated once and then reused, so a later onCreateView returns the same view tree, still
     * holding the text and adapters set by earlier passes.
     */
    private var rootView: View? = null
    /**
     * Holds the running auto-submit timer, or null when none is running. The back-dialog confirm,
     * the previous and edit buttons, the non-mode-2 submit, onKeyDown and onDestroy all cancel it
     * and set it to null, so its onFinish cannot submit after the user has left the step.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Order id from the saveDemand response in mode 2. submitOK schedules bigaoPublish only when
     * this is positive, and bigaoPublish sends it as the order id.
     */
    var currentOrderId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation runs only on the first call. attachToRoot is false, so the fragment manager
        // attaches the returned view to the container.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(R.layout.publish_demand_step_three, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData and setListener both look widgets up through requireView, so they must run
        // here, after the view exists, not in onCreateView.
        initData()
        setListener()
    }

    /**
     * Each time this hook runs, the summary is rebuilt from the server copy of the demand rather
     * than from local state, so edits made on steps one and two appear here.
     */
    override fun againShow() {
        super.againShow()
        // A null result, from a failed request or empty data, skips all filling but still reaches
        // the countdown decision below.
        fetAllData { editReqDTO ->
            if (editReqDTO != null) {
                // Each part is filled only when it is present, so a response without one part
                // leaves that section's widgets as an earlier pass set them.
                if (editReqDTO.editBaseDto != null) {
                    fillBaseData(editReqDTO.editBaseDto!!)
                }
                if (editReqDTO.editEmployerDto != null) {
                    fillEmployerData(editReqDTO.editEmployerDto!!)
                }
                if (editReqDTO.editDetailDto != null) {
                    filldetaileData(editReqDTO.editDetailDto!!)
                }
            }
            // The auto-submit countdown shows only in modes 1 and 5. Mode 2 waits for the
            // agreement dialog and a payment step instead. This runs inside the fetch callback, so
            // the timer starts only after the request returns, whether it succeeded or failed,
            // and only while this step is still shown.
            if ((currentPublishMode == 1 || currentPublishMode == 5) && (viewPager?.currentItem ?: 2) == 2) {
                requireView().findViewById<RelativeLayout>(R.id.rl_count_down).visibility =
                    (View.VISIBLE)
                countDownTime()
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_count_down).visibility =
                    (View.GONE)
            }
        }
    }

    /**
     * Marks step three as current in the header: its title gets the _ff6900 colour and the
     * arrow_38 image, while the titles of steps one and two get _333333 and arrow_40.
     */
    private fun initData() {
        requireView().findViewById<TextView>(R.id.tv_stepthree_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
        val arrowRight: Bitmap? =
            BitmapFactory.decodeResource(resources, R.drawable.arrow_38)
        // decodeResource can return null, for example for a drawable that is not a bitmap, so the
        // image is set only when decoding produced one.
        arrowRight?.let {
            requireView().findViewById<ImageView>(R.id.iv_stepthree_arrow).setImageBitmap(it)
        }
        requireView().findViewById<TextView>(R.id.tv_steptwo_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
        val arrowRightUnHighLight: Bitmap? = BitmapFactory.decodeResource(
            resources,
            R.drawable.arrow_40
        )
        arrowRightUnHighLight?.let {
            requireView().findViewById<ImageView>(R.id.iv_steptwo_arrow).setImageBitmap(it)
        }
        requireView().findViewById<TextView>(R.id.tv_stepone_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
        val arrowRightUnHighLight2: Bitmap? = BitmapFactory.decodeResource(
            resources,
            R.drawable.arrow_40
        )
        arrowRightUnHighLight2?.let {
            requireView().findViewById<ImageView>(R.id.iv_stepone_arrow).setImageBitmap(it)
        }
    }

    private fun setListener() {
        // Back asks for confirmation. Only the first listener, for giving up, cancels the timer
        // and finishes the activity. The second listener is empty, so choosing to keep editing
        // leaves any running countdown going.
        requireView().findViewById<ImageView>(R.id.activity_public_back).setOnClickListener {//返回
            val liveDialogUtils = LiveDialogUtils(requireContext())
            var messageIt: String =
                resources.getString(R.string.fillinPiublishRequirement)
            liveDialogUtils.showDialogPulish(
                false,
                "",
                messageIt,
                "放弃填写",
                "继续填写",
                View.OnClickListener {
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                        countDownTimer = null
                    }
                    requireActivity().finish()
                },
                View.OnClickListener {
                })
        }
        // Returning to step two (page index 1) stops the timer first, so the auto-submit cannot
        // fire while the user is editing.
        requireView().findViewById<TextView>(R.id.activity_public_prior_three)
            .setOnClickListener {
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }
                viewPager?.setCurrentItem(1, false)
            }

        // In mode 2 the save waits for the agreement dialog, and the order id from the save
        // response is stored before submitOK runs, because submitOK needs it in that mode. No
        // timer is cancelled on this path, since againShow starts one only in modes 1 and 5.
        requireView().findViewById<TextView>(R.id.activity_public_next_three).setOnClickListener {
            if (currentPublishMode == 2) {
                BigaoAgreeDialog(
                    requireContext()
                ).showDialog {
                    // saveDemand runs only inside the dialog's callback, and submitOK runs only if
                    // the save reports success.
                    saveDemand(onSuccess = {
                        currentOrderId = it.data?.orderId
                        submitOK()
                    })
                }
            } else {
                // The timer is cancelled before saving so its onFinish cannot call submitOK a
                // second time, and its bar is hidden so it doesn't stay frozen if the save fails.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }
                requireView().findViewById<RelativeLayout>(R.id.rl_count_down).visibility =
                    (View.GONE)
                // submitOK runs only from the success callback, so a failed save leaves the user
                // on this step with the countdown already stopped.
                saveDemand(onSuccess = {
                    submitOK()
                })
            }
        }
        // The edit links jump to step one (index 0) or step two (index 1). Each stops the timer
        // first, for the same reason as the previous button.
        requireView().findViewById<TextView>(R.id.step_view_update_base).setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            viewPager?.setCurrentItem(0, false)
        }
        requireView().findViewById<TextView>(R.id.step_view_update_detail).setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            viewPager?.setCurrentItem(1, false)
        }
    }

    /**
     * Requests the saved demand by demandId, with the fixed second argument 4. It reports through
     * callBack once per request: with the response data on success, or with null when that data is
     * null or the request fails.
     */
    fun fetAllData(callBack: (PublishReqDTOX.EditReqDTO?) -> Unit = {}) {
        val request = DemandDetailRequest(submitData?.demandId.toString(), 4)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<DemandDetailResponse> {
                override fun onSuccess(demandDetailResponse: DemandDetailResponse) {
                    if (demandDetailResponse.data != null) {
                        callBack.invoke(demandDetailResponse.data)
                    } else {
                        callBack.invoke(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    callBack.invoke(null)
                }
            }).request()
    }

    /**
     * Sets title and content in every mode. It then fills one of two layouts: ll_baseinfo_waibao
     * for modes 1 and 2, or ll_baseinfo_jianzhi for mode 5. Any other mode changes the visibility
     * of neither layout.
     */
    fun fillBaseData(baseDto: PublishReqDTOX.EditBaseDto) {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            baseDto.demandTitle ?: ""
        requireView().findViewById<TextView>(R.id.tv_content).text =
            baseDto.content ?: ""
        // The file list is shown only when it is non-empty. A null or empty list leaves the
        // recycler's visibility as the layout or an earlier call set it.
        if (baseDto.fileList != null && baseDto.fileList!!.size > 0) {
            requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler)
                .visibility = (View.VISIBLE)
            // A new FileAdapter is attached on each call and filled with the whole list through
            // reset, so the same files are not appended twice when the step is shown again.
            val adapter = FileAdapter(requireActivity(), false)
            requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).adapter =
                adapter
            adapter.reset(baseDto.fileList!!)
        }
        when (currentPublishMode) {
            1, 2 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_baseinfo_waibao).visibility =
                    (View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.ll_baseinfo_jianzhi).visibility =
                    (View.GONE)
                requireView().findViewById<TextView>(R.id.tv_category).text =
                    baseDto.baseCategoryName ?: ""

                // Mode 2 builds the text from price and unit joined with no separator. Mode 1
                // shows the ready-made priceText from the server, or an empty string when it is
                // null.
                if (currentPublishMode != 1) {
                    requireView().findViewById<TextView>(R.id.tv_price).setText("${baseDto.price}${baseDto.unit}")
                } else {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                        baseDto.priceText ?: ""
                }
                // The phone number comes from the locally cached user, not from the demand
                // response. Its row is visible only in mode 1.
                requireView().findViewById<TextView>(R.id.tv_mobile).text =
                    UserCache.getInstance().user.mobile

                if (currentPublishMode == 1) {
                    requireView().findViewById<LinearLayout>(R.id.ll_phone_info).visibility =
                        (View.VISIBLE)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_phone_info).visibility =
                        (View.GONE)
                }
            }

            5 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_baseinfo_waibao).visibility =
                    (View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_baseinfo_jianzhi).visibility =
                    (View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tv_category_jianzhi).text =
                    baseDto.baseCategoryName ?: ""
                requireView().findViewById<TextView>(R.id.tv_employ_duration).text =
                    baseDto.employDurationDesc ?: ""
                requireView().findViewById<TextView>(R.id.tv_daytime).text =
                    baseDto.dayAverageTimeDesc ?: ""
                // The unit falls back to 元 when it is null or empty. Both amounts pass through
                // toInt, which drops any fraction, so a reward of 80.5 with unit 元 would show as
                // 80元.
                val showUnit =
                    if (!baseDto.unit.isNullOrEmpty()) baseDto.unit.toString() else "元"
                requireView().findViewById<TextView>(R.id.tv_hour_money).text =
                    baseDto.rewardAmount?.toInt().toString() + showUnit
                requireView().findViewById<TextView>(R.id.tv_reward_amount).text =
                    baseDto.price?.toInt().toString() + "元"
            }
        }
    }

    // Employer data is not shown on this step
    fun fillEmployerData(employerDto: PublishReqDTOX.EditEmployerDto) {
    }

    /**
     * Replaces the adapter with freshly built rows on every call, so stale rows from an earlier
     * pass are not kept.
     */
    fun filldetaileData(detailDto: PublishReqDTOX.EditDetailDto) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview_detail).adapter =
            DemandDetailShowAdapter(requireContext(), fetchDetailBeans(detailDto))
        requireView().findViewById<RecyclerView>(R.id.recyclerview_detail).layoutManager =
            GridLayoutManager(requireContext(), 3)
        // Repeated calls reuse the same RecyclerView, so the itemDecorationCount check keeps a new
        // spacing decoration from being stacked each time the step is shown.
        requireView().findViewById<RecyclerView>(R.id.recyclerview_detail)
            .takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(SpacesItemDecoration(0, 1))
    }

    /**
     * The ll_bigao_tishi notice is hidden first, so only bigaoDetail turns it back on. Modes other
     * than 1, 2 and 5 return an empty list, which gives an empty grid.
     */
    fun fetchDetailBeans(detailDto: PublishReqDTOX.EditDetailDto): ArrayList<DemandDetailBean> {
        requireView().findViewById<LinearLayout>(R.id.ll_bigao_tishi).visibility =
            (View.GONE)
        var detailBeans: ArrayList<DemandDetailBean> = arrayListOf<DemandDetailBean>()
        if (currentPublishMode == 1) {
            waibaoDetail(detailDto, detailBeans)
        } else if (currentPublishMode == 5) {
            zhaomuDetail(detailDto, detailBeans)
        } else if (currentPublishMode == 2) {
            bigaoDetail(detailDto, detailBeans)
        }

        return detailBeans
    }

    /**
     * Builds the mode 1 rows in a fixed order: category tags, opportunities, bid count, region,
     * seller type, deliver date, feedback requirement and invoice requirement. Each optional row
     * is added only when its source field is non-null. Tag and opportunity rows are added only
     * when their text is non-empty.
     */
    private fun waibaoDetail(
        detailDto: PublishReqDTOX.EditDetailDto,
        detailBeans: ArrayList<DemandDetailBean>
    ) {
        if (!TextUtils.isEmpty(detailDto.categoryConfigDto)) {
            // categoryConfigDto holds URL-encoded JSON, so it is decoded before it is parsed into
            // EditDemandCategoryConfig. A null parse result or null tagItems adds no tag rows.
            val catConfig =
                JsonHelper.fromJson(
                    URLDecoder.decode(detailDto.categoryConfigDto ?: ""),
                    EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java
                )
            catConfig?.tagItems?.forEach {
                var catContentBean = DemandDetailBean()
                catContentBean.title = (it.tagName)
                // tagType chooses the text. Type 1 joins the categoryImageName values, type 2
                // joins the contentName values, type 3 looks up a colour name and type 4 uses
                // inputText alone. For types 1 and 2 any free-text input is appended, so contents
                // A and B with input C give "A、B、C", while a null content list with input C gives
                // "C". Any other type leaves content null.
                if (it.tagType == 1) {
                    var content: String? = it.tagContents?.map { data ->
                        data.categoryImageName
                    }?.joinToString("、")
                    if (!TextUtils.isEmpty(it.inputText)) {
                        content = if (content == null) it.inputText else content + "、" + it.inputText
                    }
                    catContentBean.content = (content)
                } else if (it.tagType == 2) {
                    var content: String? = it.tagContents?.map { data ->
                        data.contentName
                    }?.joinToString("、")
                    if (!TextUtils.isEmpty(it.inputText)) {
                        content = if (content == null) it.inputText else content + "、" + it.inputText
                    }
                    catContentBean.content = (content)
                } else if (it.tagType == 3) {
                    // A selectColorId that is not in ColorDialog.resourceMap falls back to the
                    // free-choice label.
                    var content: String? =
                        ColorDialog.resourceMap.get(it.selectColorId)
                            .let { entity -> if (entity != null) entity.name else "自由发挥" }
                    catContentBean.content = (content)
                } else if (it.tagType == 4) {
                    var content: String? = it.inputText
                    catContentBean.content = (content)
                }
                // Rows whose content is null or empty are dropped, so an unknown tagType or an
                // empty input never shows a blank row.
                if (!TextUtils.isEmpty(catContentBean.content)) {
                    detailBeans.add(catContentBean)
                }
            }
        }
        if ((detailDto.opportunityItems != null) && (!detailDto.opportunityItems!!.isEmpty())) {
            if (detailDto.opportunityItems!!.size > 0) {
                var oppoBean = DemandDetailBean()
                // The title comes from the first opportunity item only, and the content joins
                // every opportName, so the names X and Y give "X、Y".
                oppoBean.title = (detailDto.opportunityItems!!.get(0).opportTitle)
                var content: String? =
                    detailDto.opportunityItems!!.map { data ->
                        data.opportName
                    }.joinToString("、")
                oppoBean.content = (content)
                if (!TextUtils.isEmpty(oppoBean.content)) {
                    detailBeans.add(oppoBean)
                }
            }
        }
        // A negative count adds no row. A count of 0 shows the no-limit label, and a positive n
        // shows n followed by 名, so 3 gives "3名".
        if (detailDto.allowedBidNum != null

            && detailDto.allowedBidNum!! >= 0
        ) {
            var allowedBidNumBean = DemandDetailBean()

            allowedBidNumBean.title = ("允许服务商参与数")
            allowedBidNumBean.content =
                (if (detailDto.allowedBidNum == 0) "不限" else detailDto.allowedBidNum.toString() + "名")
            detailBeans.add(allowedBidNumBean)
        }
        // Only the city name of the single region is shown, and only when it is non-empty.
        if (detailDto.region != null && !TextUtils.isEmpty(detailDto.region?.cityName)) {
            var regBean = DemandDetailBean()
            regBean.title = ("服务商所在地")
            regBean.content = (detailDto.region?.cityName)
            detailBeans.add(regBean)
        }

        if (detailDto.sellerScale != null) {
            //服务商类型
            var sellerTypeBean = DemandDetailBean()
            sellerTypeBean.title = ("服务商类型")
            // Codes 1 and 2 name a seller type. Code 0 and any unknown code both show the no-limit
            // label.
            when (detailDto.sellerScale) {
                0 -> {
                    sellerTypeBean.content = ("不限")
                }
                1 -> {
                    sellerTypeBean.content = ("个人")
                }
                2 -> {
                    sellerTypeBean.content = ("企业")
                }
                else -> {
                    sellerTypeBean.content = ("不限")
                }
            }
            detailBeans.add(sellerTypeBean)
        }

        if (detailDto.deliverDate != null) {
            var completeDate = DemandDetailBean()
            completeDate.title = ("期望完成日期")
            // A non-positive date shows the no-limit label, and a positive value is formatted by
            // toDate.
            completeDate.content =
                if ((detailDto.deliverDate ?: 0L) <= 0) "不限" else detailDto.deliverDate?.toDate()
            detailBeans.add(completeDate)
        }
        if (detailDto.reactionTimeRequirement != null) {
            //反馈时间
            var accuracyBean = DemandDetailBean()
            accuracyBean.title = ("反馈类型")
            // Codes 1 and 2 map to the two feedback labels. Any other code, including 0, shows the
            // no-requirement label.
            when (detailDto.reactionTimeRequirement) {
                1 -> {
                    accuracyBean.content = ("不需要定期反馈")
                }
                2 -> {
                    accuracyBean.content = ("需要定期反馈")
                }
                else -> {
                    accuracyBean.content = ("无要求")
                }
            }
            detailBeans.add(accuracyBean)
        }
        if (detailDto.openBillRequirement != null) {
            //开票要求
            var accuracyBean = DemandDetailBean()
            accuracyBean.title = ("开票要求")
            // Codes 1 and 2 name an invoice type, and 0 or any unknown code shows no requirement.
            // The same mapping is repeated in zhaomuDetail and bigaoDetail, so a new code has to
            // be added in all three places.
            when (detailDto.openBillRequirement) {
                0 -> {
                    accuracyBean.content = ("无要求")
                }
                1 -> {
                    accuracyBean.content = ("增值税专票")
                }
                2 -> {
                    accuracyBean.content = ("普通电子发票")
                }
                else -> {
                    accuracyBean.content = ("无要求")
                }
            }
            detailBeans.add(accuracyBean)
        }
    }

    /**
     * Builds the mode 5 rows in order: one row per skill sort from skillConfigDto, then work
     * manner, experience, recruit count, the first region, deliver date and invoice requirement.
     */
    private fun zhaomuDetail(
        detailDto: PublishReqDTOX.EditDetailDto,
        detailBeans: ArrayList<DemandDetailBean>
    ) {
        if (!TextUtils.isEmpty(detailDto.skillConfigDto)) {
            var json = detailDto.skillConfigDto!!
            // parseCategJson turns the JSON array into a list of SkillPartTimeJobBean entries,
            // each carrying a skillSortName and a skillName.
            var skillSorts = parseCategJson(json)
            if (skillSorts.size > 0) {
                // Groups skill names by skillSortName. mutableMapOf keeps insertion order, so rows
                // follow the first appearance of each sort, and entries with an empty sort or
                // skill name are skipped. For example, [(Design, Logo), (Dev, App), (Design,
                // Poster)] becomes Design→[Logo, Poster] and Dev→[App].
                var map = mutableMapOf<String, ArrayList<String>>()
                for (i in skillSorts.indices) {
                    if (!TextUtils.isEmpty(skillSorts[i].skillSortName) && !TextUtils.isEmpty(
                            skillSorts[i].skillName
                        ) && map.get(skillSorts[i].skillSortName) == null
                    ) {
                        map.put(skillSorts[i].skillSortName!!, arrayListOf())
                    }
                    var set = map.keys
                    var iformatArr = set.iterator()
                    // Scans the keys for the current sort. Because map keys are unique, at most
                    // one list receives the name.
                    while (iformatArr.hasNext()) {
                        var key = iformatArr.next()
                        if (key.equals(skillSorts[i].skillSortName) && !TextUtils.isEmpty(
                                skillSorts[i].skillName
                            )
                        ) {
                            map.get(key)?.add(skillSorts[i].skillName!!)
                        }
                    }
                }
                if (map.size > 0) {
                    var tkeys = map.keys
                    for (key in tkeys) {
                        var catContentBean = DemandDetailBean()
                        catContentBean.title = (key)
                        // Names are joined with commas and the trailing comma is cut off, so Logo
                        // and Poster give "Logo,Poster". A key is only created together with its
                        // first name, so every sort has at least one name and its content is
                        // always set.
                        var sb = StringBuffer()
                        for (str in map.get(key)!!) {
                            sb.append(str + ",")
                        }
                        if (sb.length > 0) {
                            catContentBean.content = (sb.substring(0, sb.lastIndexOf(",")))
                        }
                        detailBeans.add(catContentBean)
                    }
                }
            }
        }

        if (detailDto.workManner != null) {
            var workMannerBean = DemandDetailBean()
            workMannerBean.title = ("工作方式 ")
            // Codes 1 and 2 name a work mode. Code 0 and any unknown code show the no-limit label.
            when (detailDto.workManner) {
                0 -> {
                    workMannerBean.content = ("不限")
                }
                1 -> {
                    workMannerBean.content = ("驻场办公")
                }
                2 -> {
                    workMannerBean.content = ("远程办公")
                }
                else -> {
                    workMannerBean.content = ("不限")
                }
            }
            detailBeans.add(workMannerBean)
        }

        if (detailDto.experience != null) {
            var experienceBean = DemandDetailBean()
            experienceBean.title = ("经验要求 ")
            // Codes 1 to 4 map to experience bands. Code 0 and any unknown code show the no-limit
            // label.
            when (detailDto.experience) {
                0 -> {
                    experienceBean.content = ("不限")
                }
                1 -> {
                    experienceBean.content = ("初级（1-3年）")
                }
                2 -> {
                    experienceBean.content = ("中级（4-5年）")
                }
                3 -> {
                    experienceBean.content = ("高级（5-9年）")
                }
                4 -> {
                    experienceBean.content = ("4-专家（10年以上）")
                }
                else -> {
                    experienceBean.content = ("不限")
                }
            }
            detailBeans.add(experienceBean)
        }
        // recruitNum uses the same title and rules as allowedBidNum in waibaoDetail: a negative
        // value adds no row, 0 is no limit, and n shows as n名.
        if ((detailDto.recruitNum != null
                    && detailDto.recruitNum!! >= 0)
        ) {
            var allowedBidNumBean = DemandDetailBean()
            allowedBidNumBean.title = ("允许服务商参与数")
            allowedBidNumBean.content =
                (if (detailDto.recruitNum == 0) "不限" else detailDto.recruitNum.toString() + "名")
            detailBeans.add(allowedBidNumBean)
        }
        // Only the first entry of regions is shown, even when several are present.
        if (detailDto.regions != null && detailDto.regions!!.size > 0) {
            var regBean = DemandDetailBean()
            regBean.title = ("服务商所在地")
            regBean.content = (detailDto.regions!!.get(0).cityName)
            detailBeans.add(regBean)
        }

        if (detailDto.deliverDate != null) {
            var completeDate = DemandDetailBean()
            completeDate.title = ("期望完成日期")
            completeDate.content =
                if ((detailDto.deliverDate ?: 0L) <= 0) "不限" else detailDto.deliverDate?.toDate()
            detailBeans.add(completeDate)
        }
        if (detailDto.openBillRequirement != null) {
            //开票要求
            var accuracyBean = DemandDetailBean()
            accuracyBean.title = ("开票要求")
            when (detailDto.openBillRequirement) {
                0 -> {
                    accuracyBean.content = ("无要求")
                }
                1 -> {
                    accuracyBean.content = ("增值税专票")
                }
                2 -> {
                    accuracyBean.content = ("普通电子发票")
                }
                else -> {
                    accuracyBean.content = ("无要求")
                }
            }
            detailBeans.add(accuracyBean)
        }
    }

    /**
     * Builds the mode 2 rows and turns on the agreement notice that fetchDetailBeans hid. Its
     * category tag, opportunity, seller type and invoice rows are built as in waibaoDetail. It has
     * no bid count, region, date or feedback rows.
     */
    private fun bigaoDetail(
        detailDto: PublishReqDTOX.EditDetailDto,
        detailBeans: ArrayList<DemandDetailBean>
    ) {
        requireView().findViewById<LinearLayout>(R.id.ll_bigao_tishi).visibility =
            (View.VISIBLE)
        // A transparent highlight keeps the tapped span from being painted with a highlight
        // colour. LinkMovementMethod is what lets the ClickableSpan from setLongText receive taps.
        requireView().findViewById<TextView>(R.id.tv_bigao_tishi).highlightColor =
            Color.TRANSPARENT
        requireView().findViewById<TextView>(R.id.tv_bigao_tishi).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_bigao_tishi).text =
            setLongText(
                resources.getString(R.string.publish_demand_agreement),
                "查看详细规则 >",
                itemUrls = "https://rules.example/ruleshow-0?pid=715&categoryId=278"
            )
        if (!TextUtils.isEmpty(detailDto.categoryConfigDto)) {
            val catConfig =
                JsonHelper.fromJson(
                    URLDecoder.decode(detailDto.categoryConfigDto ?: ""),
                    EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java
                )
            catConfig?.tagItems?.forEach {
                var catContentBean = DemandDetailBean()
                catContentBean.title = (it.tagName)
                if (it.tagType == 1) {
                    var content: String? = it.tagContents?.map { data ->
                        data.categoryImageName
                    }?.joinToString("、")
                    if (!TextUtils.isEmpty(it.inputText)) {
                        content = if (content == null) it.inputText else content + "、" + it.inputText
                    }
                    catContentBean.content = (content)
                } else if (it.tagType == 2) {
                    var content: String? = it.tagContents?.map { data ->
                        data.contentName
                    }?.joinToString("、")
                    if (!TextUtils.isEmpty(it.inputText)) {
                        content = if (content == null) it.inputText else content + "、" + it.inputText
                    }
                    catContentBean.content = (content)
                } else if (it.tagType == 3) {
                    var content: String? =
                        ColorDialog.resourceMap.get(it.selectColorId)
                            .let { entity -> if (entity != null) entity.name else "自由发挥" }
                    catContentBean.content = (content)
                } else if (it.tagType == 4) {
                    var content: String? = it.inputText
                    catContentBean.content = (content)
                }
                if (!TextUtils.isEmpty(catContentBean.content)) {
                    detailBeans.add(catContentBean)
                }
            }
        }
        if ((detailDto.opportunityItems != null) && (!detailDto.opportunityItems!!.isEmpty())) {
            if (detailDto.opportunityItems!!.size > 0) {
                var oppoBean = DemandDetailBean()
                oppoBean.title = (detailDto.opportunityItems!!.get(0).opportTitle)
                var content: String? =
                    detailDto.opportunityItems!!.map { data ->
                        data.opportName
                    }.joinToString("、")
                oppoBean.content = (content)
                if (!TextUtils.isEmpty(oppoBean.content)) {
                    detailBeans.add(oppoBean)
                }
            }
        }
        if (detailDto.sellerScale != null) {
            //服务商类型
            var sellerTypeBean = DemandDetailBean()
            sellerTypeBean.title = ("服务商类型")
            when (detailDto.sellerScale) {
                0 -> {
                    sellerTypeBean.content = ("不限")
                }
                1 -> {
                    sellerTypeBean.content = ("个人")
                }
                2 -> {
                    sellerTypeBean.content = ("企业")
                }
                else -> {
                    sellerTypeBean.content = ("不限")
                }
            }
            detailBeans.add(sellerTypeBean)
        }
        if (detailDto.openBillRequirement != null) {
            //开票要求
            var accuracyBean = DemandDetailBean()
            accuracyBean.title = ("开票要求")
            when (detailDto.openBillRequirement) {
                0 -> {
                    accuracyBean.content = ("无要求")
                }
                1 -> {
                    accuracyBean.content = ("增值税专票")
                }
                2 -> {
                    accuracyBean.content = ("普通电子发票")
                }
                else -> {
                    accuracyBean.content = ("无要求")
                }
            }
            detailBeans.add(accuracyBean)
        }
    }

    /**
     * A TypeToken is needed because the generic ArrayList<SkillPartTimeJobBean> type is erased at
     * runtime and cannot be passed to Gson as a class literal.
     */
    private fun parseCategJson(categorySkills: String): ArrayList<SkillPartTimeJobBean> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
        return gson.fromJson<ArrayList<SkillPartTimeJobBean>>(categorySkills, type)
    }

    /**
     * 不同的提交成功以后做不同的事情
     */
    fun submitOK() {
        // Mode 2 needs a positive order id from saveDemand. The cashier request in bigaoPublish is
        // then posted with a 2000 ms delay. Every other mode opens a route built from demandId,
        // publishType and sellerId taken from submitData, then finishes this activity.
        if (currentPublishMode == 2) {
            if (currentOrderId != null && currentOrderId!! > 0) { //比稿需要再调一下支付
                // Handler() binds to the looper of the calling thread, so bigaoPublish later runs
                // on that same thread.
                Handler().postDelayed({
                    bigaoPublish()
                }, 2000)
            } else {
                this.toast("比稿提交失败,请稍后重试")
            }
        } else {
            //直接返回到匹配页面
            Routers.open(
                requireActivity(),
                "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType + "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true"
            )
            requireActivity().finish()
        }
    }

    private fun bigaoPublish() {
        // The base price is sent as an Int, with any fraction dropped, and 0 is used when any link
        // in the submitData chain is null.
        var price = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price?.toInt() ?: 0
        var tina = Tina.build()
        var cashDeskH5Request = CashDeskH5Request()
        cashDeskH5Request.demandId = "" + submitData?.demandId
        cashDeskH5Request.orderId = currentOrderId!!.toString()
        cashDeskH5Request.orderPrice = price
        tina.call(cashDeskH5Request).callBack(object : TinaSingleCallBack<CashDeskResponse> {
            override fun onSuccess(data: CashDeskResponse) {
                // A non-empty response is treated as a page address and opened in the web
                // container. An empty response does nothing, and a failure shows the retry toast.
                if (!TextUtils.isEmpty(data.data)) {
                    var bundle = Bundle()
                    bundle.putString("url", data.data)
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                    // When the flow began from the detail page, the top and the last activity
                    // tracked by ZbjContainer are both finished; otherwise only this fragment's
                    // activity is.
                    if (fromDetailPage == true) {
                        ZbjContainer.getInstance().getTopActivity().finish()
                        ZbjContainer.getInstance().getLastActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                toast("比稿提交失败,请稍后重试")
            }
        }).request()
    }

    /**
     * Any running timer is cancelled before a new one starts, so repeated againShow calls never
     * leave two timers. The timer runs ten seconds with one-second ticks, and when it finishes it
     * hides the bar and calls submitOK directly.
     */
    private fun countDownTime() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                requireView().findViewById<RelativeLayout>(R.id.rl_count_down).visibility =
                    (View.GONE)

                submitOK()
            }

            override fun onTick(sess: Long) {
                // Ticks report the remaining milliseconds, and integer division rounds them down.
                // Adding 1 makes the label count from 10 to 1 instead of 9 to 0, so 9400 ms left
                // shows 10.
                val second: Long = sess / 1000
                requireView().findViewById<TextView>(R.id.tv_count_down).text =
                    (second + 1).toString() + " 秒后自动提交"
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Highlights [currentAgreement] inside [content] and opens [itemUrls] in the web container when it is tapped
     */
    private fun setLongText(
        content: String,
        currentAgreement: String,
        itemUrls: String
    ): SpannableString {
        val ss = SpannableString(content)
        // currentAgreement must appear in content. indexOf returns -1 when it is missing, and
        // setSpan rejects a negative start.
        val start = ss.indexOf(currentAgreement)
        val end = start + currentAgreement.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", itemUrls)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the underline is turned off here. The span's colour comes from the
                // ForegroundColorSpan added below rather than from the link colour.
                ds.isUnderlineText = false
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.lib_login_sdk_FF6900)),
            start,
            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        // Every key event that reaches this hook stops the countdown after the base handling, so
        // back or any other key cancels the auto-submit.
        super.onKeyDown(keyCode, event)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a pending onFinish from calling requireView or submitOK after the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }
}
