/*
 * Runs a three-step chat-style dialog that builds a demand draft from a JSON chat config. The user
 * picks a type in step one and, if the config lists budgets, a budget in step two; each pick edits
 * the shared submitData and saves it through saveDemand. Step three then starts a countdown that
 * opens the completion page unless the user taps the skip or fill button first. saveDemand stores
 * the returned demandId on submitData, and the skip and fill buttons and the countdown all read it
 * back. fetchConfig loads allConfigData in parallel, and only the skip button uses it, for its
 * follow-up web page.
 */
package com.alvatia.bundle_drainage.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopupDrainageBBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_drainage.adapter.DrainageBStep1Adapter
import com.alvatia.bundle_drainage.adapter.DrainageBStep2Adapter
import com.alvatia.bundle_drainage.model.ChatTextConfig
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * B端 引流留存
 */
class DrainageBDialog : BottomDialog {
    lateinit var binding: PopupDrainageBBinding
    lateinit var drainageBStep1Adapter: DrainageBStep1Adapter

    lateinit var drainageBStep2Adapter: DrainageBStep2Adapter

    /**
     * Parsed from config in initUI and stays null when config is empty, so every later read goes
     * through a safe call.
     */
    private var chatTextConfig: ChatTextConfig? = null
    val ctx: Context
    /**
     * Raw JSON text that Gson maps onto ChatTextConfig; it is read once, in initUI.
     */
    var config: String
    /**
     * One request object built in initSubmitData and changed in place by every step, so each save
     * sends all fields set so far plus the demandId from the last successful save.
     */
    lateinit var submitData: PublishReqDTOX
    var allConfigData: FacilitatorConfigResponse.Data? = null // 全品类的数据

    /**
     * Countdown ticks left; countDown decrements it before showing it, so the label shows 3s, 2s,
     * 1s and navigation happens on the fourth tick.
     */
    private var countTime = 4

    /**
     * Created lazily in countDown and cancelled and cleared in dismiss and by the skip button.
     */
    private var timeCountDown: Timer? = null

    /**
     * Keeps the context and config text for onCreate, where the view is inflated and the config is
     * parsed.
     */
    constructor(ctx: Context, config: String) : super(ctx) {
        this.ctx = ctx
        this.config = config
    }

    /**
     * The adapters are created before initUI because initUI fills them through loadData1 and
     * loadData2, and submitData is built before showStep1 makes any item clickable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupDrainageBBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)
        binding.ivClose.clickWithTrigger {
            dismiss()
        }

        // 第一步  选择类型
        drainageBStep1Adapter = DrainageBStep1Adapter(ArrayList<ChatTextConfig.FWS>()).apply {
            // Tapping a type item moves to step two or, with no budget list, saves and jumps
            // straight to the last step.
            setOnItemClickListener { adapter, view, position ->
                showStep2(adapter.data[position] as ChatTextConfig.FWS)
            }
        }
        binding.rvStep1.apply {
            // Three-column grid with 10dp horizontal and vertical gaps between items.
            layoutManager = GridLayoutManager(context, 3)
            adapter = drainageBStep1Adapter
            addItemDecoration(
                GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .horSize(QMUIDisplayHelper.dp2px(context, 10))
                    .verSize(QMUIDisplayHelper.dp2px(context, 10))
                    .showLastDivider(false)
                    .build()
            )
        }


        // 第二步  选择类型
        drainageBStep2Adapter = DrainageBStep2Adapter(ArrayList<ChatTextConfig.YScope>()).apply {
            // Tapping a budget item fills in the price fields, saves and moves to the last step.
            setOnItemClickListener { adapter, view, position ->
                showStep3(adapter.data[position] as ChatTextConfig.YScope)
            }
        }
        binding.rvStep2.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = drainageBStep2Adapter
            addItemDecoration(
                GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .size(QMUIDisplayHelper.dp2px(context, 10))
                    .showLastDivider(false)
                    .build()
            )
        }
        initUI()

        initSubmitData()

        // Runs asynchronously, so allConfigData can still be null if the skip button is pressed
        // before the response arrives.
        fetchConfig() //获取全品类数据

        showStep1()

        // Tapping outside the content area closes the dialog.
        binding.root.clickWithTrigger {
            dismiss()
        }
        // This empty listener consumes taps on the content, so they do not reach the root listener
        // and close the dialog.
        binding.rlContent.clickWithTrigger {

        }

    }

    /**
     * Applies each config text, image and list only when it is present, so the layout's default
     * content stays in place for anything missing; it also wires the skip and fill buttons.
     */
    private fun initUI() {
        if (!TextUtils.isEmpty(config)) {
            // Title, subtitle and step texts are rendered as HTML; the question titles and the
            // service name are set as plain text.
            chatTextConfig = Gson().fromJson(config, ChatTextConfig::class.java)
            chatTextConfig?.let { data ->
                if (!chatTextConfig?.dhkTitle.isNullOrEmpty()) {
                    binding.tvTitle.text = Html.fromHtml(chatTextConfig?.dhkTitle)
                }
                if (!chatTextConfig?.dhkSubTitle.isNullOrEmpty()) {
                    binding.tvSubtitle.text = Html.fromHtml(chatTextConfig?.dhkSubTitle)
                }

                if (!chatTextConfig?.dhkKfName.isNullOrEmpty()) {
                    binding.tvStep1Title.text = chatTextConfig?.dhkKfName
                    binding.tvStep2Title.text = chatTextConfig?.dhkKfName
                    binding.tvStep3Title.text = chatTextConfig?.dhkKfName
                }
                if (!chatTextConfig?.dhkKfImg.isNullOrEmpty()) {
                    Glide.with(ctx).load(chatTextConfig?.dhkKfImg).into(binding.ivStep1HeaderQ)
                    Glide.with(ctx).load(chatTextConfig?.dhkKfImg).into(binding.ivStep2HeaderQ)
                    Glide.with(ctx).load(chatTextConfig?.dhkKfImg).into(binding.ivStep3HeaderQ)
                }
                // The current user's avatar fills only the step one and step two answer rows.
                if (!TextUtils.isEmpty(UserCache.getInstance().user?.face)) {
                    Glide.with(ctx).load(UserCache.getInstance().user?.face).into(binding.ivStep1HeaderA)
                    Glide.with(ctx).load(UserCache.getInstance().user?.face).into(binding.ivStep2HeaderA)
                }

                if (!TextUtils.isEmpty(chatTextConfig?.categoryName)) {
                    binding.demandKind.text = chatTextConfig?.categoryName
                }

                if (!chatTextConfig?.firstTxt.isNullOrEmpty()) {
                    binding.tvStep1Content.text = Html.fromHtml(chatTextConfig?.firstTxt)
                }
                if (!chatTextConfig?.secondTxt.isNullOrEmpty()) {
                    binding.tvStep2Content.text = Html.fromHtml(chatTextConfig?.secondTxt)
                }
                if (!chatTextConfig?.thirdTxt.isNullOrEmpty()) {
                    binding.tvStep3Content.text = Html.fromHtml(chatTextConfig?.thirdTxt)
                }


                if (!chatTextConfig?.firstQuestion.isNullOrEmpty()) {
                    binding.tvOneDesTilte.text = chatTextConfig?.firstQuestion
                }

                if (!chatTextConfig?.secondQuestion.isNullOrEmpty()) {
                    binding.tvTwoDescTitle.text = chatTextConfig?.secondQuestion
                }

                // An empty or missing list leaves the adapter with the empty list it was created
                // with.
                if (chatTextConfig?.popImgList != null && chatTextConfig!!.popImgList!!.size > 0) {
                    loadData1(chatTextConfig?.popImgList!!)
                }
                if (chatTextConfig?.ysList != null && chatTextConfig!!.ysList!!.size > 0) {
                    loadData2(chatTextConfig?.ysList!!)
                }
            }
        }

        // Skip saves the draft and then asks for it to be opened, using saveDemand with
        // isOpenDemand set to true.
        binding.rbtnSkip.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("HalfSendDemand-seeDemand", null))
            timeCountDown?.cancel()
            // 请求立即发布 本质为草稿添加字段 立即发布

            // 立即发布 交互参数修改

            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            submitData.body?.tradeCoreData?.editReqDTO?.step = 1
            submitData.header?.step = 1

            //没有预算情况下
            if (chatTextConfig?.ysList == null) {
                // With no budget list the user never picks a price, so the draft is marked as
                // waiting for a quote and its content is built from the type text shown in step
                // one.
                val data = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
                data?.apply {
                    priceType = 1
                    price = BigDecimal("0")
                    priceText = "需服务商报价"
                    content = "做一个「" + (binding.tvStep1ContentA.text ?: "") + "」的" + baseCategoryName + "，暂未想好预算"
                }
            }
            // The dialog is dismissed after the save finishes, whatever the result; the web page
            // opens only on success with a non-empty URL.
            saveDemand(true) {
                if (it) {
                    if (!TextUtils.isEmpty(allConfigData?.successVO?.h5Url)) {
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "web",
                            Bundle().apply {
                                // The literal token demandId in the configured URL is replaced
                                // with the saved id, for example a URL ending in ?id=demandId
                                // becomes ?id=123 when demandId is 123.
                                putString("url", allConfigData?.successVO?.h5Url!!.replace("demandId", submitData.demandId.toString()))
                            }
                        )
                    }


                }
                dismiss()
            }

        }
        // Opens the completion page for the saved draft with source flag 1 and closes the dialog;
        // the countdown does the same when it runs out.
        binding.tvFill.clickWithTrigger {
            // 跳转至完善页
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("HalfSendDemand-editDemnd", null))
            ZbjContainer.getInstance().goBundle(
                context,
                "publish_demand_progress_replenish",
                Bundle().apply {
                    putString("demandId", submitData.demandId!!.toString())
                    putString("wherefrom", "1")// 编辑来源
                }
            )
            dismiss()
        }
    }

    /**
     * setNewData replaces the adapter's list and refreshes the grid.
     */
    private fun loadData1(popImgList: List<ChatTextConfig.FWS>) {
        drainageBStep1Adapter.setNewData(popImgList)
    }

    private fun loadData2(ysList: List<ChatTextConfig.YScope>) {
        drainageBStep2Adapter.setNewData(ysList)
    }

    /**
     * Initial state: only the first progress dot and the first line are highlighted, and only the
     * step one question and options are shown.
     */
    private fun showStep1() {

        binding.ivProcess1.setImageResource(R.drawable.ic_drainage_b_step_checked)
        binding.ivProcess2.setImageResource(R.drawable.ic_drainage_b_step_unchecked)
        binding.ivProcess3.setImageResource(R.drawable.ic_drainage_b_step_unchecked)

        binding.vvProcess1.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess21.setBackgroundColor(context.getColor(R.color._999999))
        binding.vvProcess22.setBackgroundColor(context.getColor(R.color._999999))
        binding.vvProcess3.setBackgroundColor(context.getColor(R.color._999999))

        binding.rlStep1Q.visibility = View.VISIBLE
        binding.rlStep1A.visibility = View.GONE
        binding.rlStep2Q.visibility = View.GONE
        binding.rlStep2A.visibility = View.GONE
        binding.rlStep3Q.visibility = View.GONE


        binding.rllStep1.visibility = View.VISIBLE
        binding.rllStep2.visibility = View.GONE
        binding.rllStep3.visibility = View.GONE

    }

    /**
     * Copies the category ids and names from the config into the draft and derives a title before
     * the first save.
     */
    private fun showStep2(imageChoice: ChatTextConfig.FWS) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("HalfSendDemand-firstClick", imageChoice.imgDesc))

        // 第一步点击后草稿添加字段
        val data = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        // These fields are written on every step one tap, so picking again overwrites the previous
        // choice.
        data?.apply {
            baseCategory1Id = chatTextConfig?.category1Id
            baseCategory1Name = chatTextConfig?.category1Name
            baseCategory2Id = chatTextConfig?.category2Id
            baseCategory2Name = chatTextConfig?.category2Name
            baseCategoryId = chatTextConfig?.categoryId
            baseCategoryName = chatTextConfig?.categoryName
            // The config category name wins; the tapped item's description is used only when that
            // name is null.
            val baseName = baseCategoryName ?: imageChoice.imgDesc
            if (!TextUtils.isEmpty(baseName)) {
                // Names of five or more characters become the title unchanged, names of three or
                // four get one fixed prefix, and shorter ones get another; a four-character name
                // therefore gets the first prefix.
                if (baseName!!.length >= 5) {
                    demandTitle = baseName
                } else if (baseName.length < 5 && baseName.length >= 3) {
                    demandTitle = "做个$baseName"
                } else {
                    demandTitle = "我需要$baseName"
                }
            }
        }

        // First save records the category and title; the next UI step happens only if it succeeds.
        saveDemand() {
            if (it) {
                // A non-empty budget list means step two is shown; otherwise the budget step is
                // skipped and a second save follows.
                if (chatTextConfig?.ysList != null && chatTextConfig!!.ysList!!.size > 0) {
                    // 构建第二步ui
                    goStep2Ui(imageChoice)
                } else {
                    // 直接调用接口第三步构建ui
                    binding.tvStep1ContentA.text = imageChoice.imgDesc

                    // Same quote-needed price defaults as the skip button, built from the tapped
                    // description because the step one answer row was never shown.
                    data?.apply {
                        priceType = 1
                        price = BigDecimal("0")
                        priceText = "需服务商报价"
                        content = "做一个「" + (imageChoice.imgDesc ?: "") + "」的" + baseCategoryName + "，暂未想好预算"
                    }


                    submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
                    submitData.body?.tradeCoreData?.editReqDTO?.step = 1
                    submitData.header?.step = 1
                    // The second save holds the price fields; only when it succeeds does
                    // goLastStepUi run, with no budget, so the step two rows stay hidden.
                    saveDemand() {
                        if (it) {
                            goLastStepUi()
                        }
                    }


                }
            }

        }
    }

    /**
     * Turns the chosen budget's ysVal into price fields, then saves and shows the last step.
     */
    private fun showStep3(yScope: ChatTextConfig.YScope?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("HalfSendDemand-secondClick", yScope?.ysScope))

        val data = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        // A value of exactly 0 means no budget yet: fixed price 0, with the scope label kept as
        // the price text.
        if (yScope?.ysVal == "0") {
            data?.apply {
                priceType = 1
                price = BigDecimal("0")
                priceText = yScope?.ysScope ?: "需服务商报价"
                content = "做一个「" + binding.tvStep1ContentA.text + "」的" + baseCategoryName + "，暂未想好预算"
            }
        } else if (!yScope?.ysVal.isNullOrEmpty()) {
            // A comma list of two or more values becomes a range with priceType 2; for example
            // 1000,5000 gives priceMin 1000 and priceMax 5000, and any values after the second are
            // ignored.
            val ysValList = yScope?.ysVal?.split(",")
            if (ysValList != null && ysValList.size > 1) {
                data?.apply {
                    priceType = 2
                    priceMin = BigDecimal(ysValList[0])
                    priceMax = BigDecimal(ysValList[1])
                    priceText = yScope?.ysScope ?: "需服务商报价"
                    content = "做一个「" + binding.tvStep1ContentA.text + "」的" + baseCategoryName + "，预算大概在${priceMin}-${priceMax}元"
                }
            } else if (ysValList != null && ysValList.size == 1 && (ysValList[0].toIntOrNull() ?: 0) > 0) {
                // A single value that parses as a positive Int becomes a fixed price, so 800 gives
                // price 800; text such as 1.5 or abc fails toIntOrNull, counts as 0 and falls
                // through to the quote-needed branch.
                data?.apply {
                    priceType = 1
                    price = BigDecimal(ysValList[0])
                    priceText = yScope?.ysScope ?: "需服务商报价"
                    content = "做一个「" + binding.tvStep1ContentA.text + "」的" + baseCategoryName + "，预算大概在${price}元"
                }
            } else {
                data?.apply {
                    priceType = 1
                    price = BigDecimal("0")
                    priceText = "需服务商报价"
                    content = "做一个「" + binding.tvStep1ContentA.text + "」的" + baseCategoryName + "，暂未想好预算"
                }
            }
        } else {
            data?.apply {
                priceType = 1
                price = BigDecimal("0")
                priceText = "需服务商报价"
                content = "做一个「" + binding.tvStep1ContentA.text + "」的" + baseCategoryName + "，暂未想好预算"
            }
        }
        // The unit is set after every branch, so it is sent however the price was chosen.
        data?.apply {
            unit = "元"
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        submitData.body?.tradeCoreData?.editReqDTO?.step = 1
        submitData.header?.step = 1
        // 保存成功后构建第三步ui
        saveDemand() {
            // The last step appears only after a successful save and then shows the chosen scope
            // as the answer and the estimated price.
            if (it) {
                goLastStepUi(yScope)
            }
        }
    }

    /**
     * Marks the first two progress dots and the lines between them, shows the step one answer and
     * the step two question, and swaps the option grid to budgets.
     */
    private fun goStep2Ui(imageChoice: ChatTextConfig.FWS) {
        binding.ivProcess1.setImageResource(R.drawable.ic_drainage_b_step_checked)
        binding.ivProcess2.setImageResource(R.drawable.ic_drainage_b_step_checked)
        binding.ivProcess3.setImageResource(R.drawable.ic_drainage_b_step_unchecked)

        binding.vvProcess1.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess21.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess22.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess3.setBackgroundColor(context.getColor(R.color._999999))

        binding.rlStep1Q.visibility = View.VISIBLE
        binding.rlStep1A.visibility = View.VISIBLE
        binding.rlStep2Q.visibility = View.VISIBLE
        binding.rlStep2A.visibility = View.GONE
        binding.rlStep3Q.visibility = View.GONE


        binding.rllStep1.visibility = View.GONE
        binding.rllStep2.visibility = View.VISIBLE
        binding.rllStep3.visibility = View.GONE

        // The chosen description stays in this row, and showStep3 later reads it to build the
        // demand content.
        binding.tvStep1ContentA.text = imageChoice.imgDesc

    }

    /**
     * A null yScope means the budget step was skipped, so its rows are hidden and the price reads
     * as waiting for a quote.
     */
    private fun goLastStepUi(yScope: ChatTextConfig.YScope? = null) {
        binding.ivProcess1.setImageResource(R.drawable.ic_drainage_b_step_checked)
        binding.ivProcess2.setImageResource(R.drawable.ic_drainage_b_step_checked)
        binding.ivProcess3.setImageResource(R.drawable.ic_drainage_b_step_checked)

        binding.vvProcess1.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess21.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess22.setBackgroundColor(context.getColor(R.color._ff6900))
        binding.vvProcess3.setBackgroundColor(context.getColor(R.color._ff6900))

        binding.rlStep1Q.visibility = View.GONE
        binding.rlStep1A.visibility = View.GONE
        binding.rlStep2Q.visibility = View.GONE
        binding.rlStep2A.visibility = View.VISIBLE
        binding.rlStep3Q.visibility = View.VISIBLE


        binding.rllStep1.visibility = View.GONE
        binding.rllStep2.visibility = View.GONE
        binding.rllStep3.visibility = View.VISIBLE


        // These visibility changes override the ones set just above for the no-budget case.
        if (yScope == null) {
            // 第二步去掉
            binding.rlStep2A.visibility = View.GONE
            binding.rlStep2Q.visibility = View.GONE
            binding.tvDemandPredictPrice.text = "需服务商报价"
        } else {
            binding.tvStep2ContentA.text = yScope.ysScope ?: "待完善"
            binding.tvDemandPredictPrice.text = yScope.ysScope ?: "待完善"
        }
        countDown()
    }

    /**
     * Schedules a tick every 1000 ms with no initial delay; the ticks run on the Timer's own
     * thread, so label updates are posted to the UI thread.
     */
    private fun countDown() {
        if (timeCountDown == null) {
            timeCountDown = Timer()
        }
        timeCountDown?.schedule(
            object : TimerTask() {
                override fun run() {
                    // With countTime at 4 the first, immediate tick sets it to 3, and the fourth
                    // tick, about three seconds later, reaches 0.
                    countTime--
                    if (countTime == 0) {
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "publish_demand_progress_replenish",
                            Bundle().apply {
                                putString("demandId", submitData.demandId!!.toString())
                                putString("wherefrom", "1")// 编辑来源
                            }
                        )
                        dismiss()
                    } else {
                        // The countdown label is only refreshed when the stored context is an
                        // Activity or Fragment.
                        if (ctx is Activity) {
                            ctx.runOnUiThread {
                                binding.tvFill.text = "立即完善  " + countTime + "s"
                            }
                        } else if (ctx is Fragment) {
                            (ctx as Fragment).activity?.runOnUiThread {
                                binding.tvFill.text = "立即完善  " + countTime + "s"
                            }
                        }
                    }

                }
            },
            0,
            1000
        )
    }

    /**
     * The timer is cancelled before the finishing check, so the countdown stops even when the
     * dialog is not dismissed.
     */
    override fun dismiss() {
        timeCountDown?.cancel()
        timeCountDown = null
        // If the host activity is already finishing, super.dismiss is skipped.
        if (isFinishing()) {
            return
        }
        super.dismiss()
    }

    /**
     * Reports whether the host activity is finishing, and false for any other kind of context.
     */
    private fun isFinishing(): Boolean {
        if (ctx is Activity) {
            return ctx.isFinishing
        }
        if (ctx is Fragment) {
            return (ctx as Fragment).requireActivity().isFinishing
        }
        return false
    }

    //初始化提交数据
    private fun initSubmitData() {
        // Sets the fixed header values and empty nested DTOs once, so later steps can fill fields
        // through safe calls without building objects.
        submitData = PublishReqDTOX().apply {
            header = PublishReqDTOX.Header().apply {
                sign = "APP_DEMAND_B_RETENTION_CHAT"
                step = 1
                unionJson = UnionJsonUtils.getData()
                markCheck = 1
                version = "v5"
            }

            body = PublishReqDTOX.Body().apply {
                tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                    editReqDTO = PublishReqDTOX.EditReqDTO().apply {
                        editType = 1
                        step = 1
                        editBaseDto = PublishReqDTOX.EditBaseDto().apply {
                            this.publishMode = 1
                        }
                        editDetailDto = PublishReqDTOX.EditDetailDto().apply {
                            allowedContact = null
                            contactTimeCustoms = null
                        }
                        editEmployerDto = PublishReqDTOX.EditEmployerDto()
                    }
                    publishType = 1
                }
            }
        }
    }

    /**
     * 保存需求，isOpenDemand 为 true 时保存成功后再公开需求
     */
    fun saveDemand(isOpenDemand: Boolean = false, callBack: (isSusess: Boolean) -> Unit = {}) {
        // On success with isSuccess true, the returned id is stored and either passed to the
        // callback or followed by the open request; any other response or a failure gives false.
        Tina.build().call(SaveOrEditDemandRequest(submitData))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data?.isSuccess == true) {
                        // Later saves and the open request read this id from submitData.
                        submitData.demandId = response.data?.demandId
                        if (isOpenDemand) {
                            toPublicDemand(callBack)
                        } else {
                            callBack.invoke(true)
                        }

                    } else {
                        callBack.invoke(false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(false)
                }

            }).request()
    }

    /**
     * The callback receives true whether the open request succeeds or fails, so after a successful
     * save the skip flow goes on either way.
     */
    private fun toPublicDemand(callback: (isSusess: Boolean) -> Unit = {}) {
        val demandId = submitData.demandId
        Tina.build().call(
            DemandOpenRequest().apply {
                this.demandId = demandId.toString()
            }
        )
            .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                override fun onSuccess(response: DemandOpenResponse?) {
                    callback.invoke(true)
                }

                override fun onFail(exception: TinaException) {
                    callback.invoke(true)
                }
            }).request()
    }

    /**
     * Keeps the previous value, null by default, when the response has no data or the request
     * fails.
     */
    private fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data != null) {
                        allConfigData = response.data
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            }).request()
    }

}
