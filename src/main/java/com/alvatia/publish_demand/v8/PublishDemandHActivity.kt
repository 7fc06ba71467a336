/*
 * Runs a chat-style demand publishing screen: each step is a view appended to layout_main, and
 * after each one the scroll view is posted to scroll to the bottom. Control starts in
 * stepFirstRecomendSeller, which picks or looks up a category; setCategotyStep then may show
 * recommended sellers, and createDemand fetches a step list that processStep walks using the
 * shared index step. processStep branches on stepCode to budget, attribute, question and mode
 * views, and their listeners advance step and call processStep again. Answers collect in
 * submitData, which initSubmitData builds once. The last step passes through inproveDemand to
 * doAllSubmit, which saves the demand, while one bottom input bar is reused and the tag on iv_send
 * tells the send handler which step typed text belongs to.
 */
package com.alvatia.publish_demand.v8

import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.gson.Gson
import com.loopeer.shadow.ShadowView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_drainage.response.DrainageCServiceResponse
import com.alvatia.bundle_public.model.ExtendAttributesBean
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_search.model.FacetAttribute
import com.alvatia.bundle_search.model.SearchSellerNewRequest
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyRequest
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse
import com.alvatia.publish_demand.v8.model.DemandHConfigRequest
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse
import com.alvatia.publish_demand.v8.model.DpsSaveRequest
import com.alvatia.publish_demand.v8.view.DemandHAnswerView
import com.alvatia.publish_demand.v8.view.DemandHBGPriceView
import com.alvatia.publish_demand.v8.view.DemandHBudgetView
import com.alvatia.publish_demand.v8.view.DemandHDescView
import com.alvatia.publish_demand.v8.view.DemandHImproveView
import com.alvatia.publish_demand.v8.view.DemandHModelView
import com.alvatia.publish_demand.v8.view.DemandHOpenView
import com.alvatia.publish_demand.v8.view.DemandHPrograssView
import com.alvatia.publish_demand.v8.view.DemandHProviderListView
import com.alvatia.publish_demand.v8.view.DemandHPubCategoryView
import com.alvatia.publish_demand.v8.view.DemandHSelectCategoryView
import com.alvatia.publish_demand.v8.view.DemandHSelectTypeView
import com.alvatia.widget.DemandCircleLoadingDialog
import java.math.BigDecimal

/**
 * Keeps the state of the whole conversation in mutable fields shared by every step builder and
 * listener, so the order in which listeners fire decides what each field holds when the next view
 * is built.
 */
class PublishDemandHActivity : BaseActivity() {

    /**
     * Lower bound for a budget typed under send tag "2"; createMode replaces it with the chosen
     * mode's minBudget, or 300 when that is null.
     */
    var minBudget:Int=300
    /**
     * Sign read from the intent; it becomes the request header sign in initSubmitData, and
     * predicFailed passes "APP_H_NOCATE" instead when it is null.
     */
    var currentSign:String? = null
    var categoryName: String? = null
    var categoryId: String? = null
    var demandId:String? = null
    var demandTitle:String? = null
    /**
     * Step configuration from createDemand; its stepList is indexed by step, and checkLastStep
     * compares step against its size.
     */
    var stepData: DemandHConfigResponse.Data? = null
    /**
     * Questions of the current description step; createNoShopList shows pubList[pubStep] and
     * createOtherAnswer decides from pubStep whether more remain.
     */
    var pubList: List<DemandHConfigResponse.QuestionInfo>? = null

    /**
     * Index into stepData.stepList. createDemand resets it to 0, and each listener increments it
     * just before calling processStep unless checkLastStep says the current step is the last.
     */
    var step:Int=0
    /**
     * Index of the next question in pubList to show; processStep resets it to 0 for each
     * description step and createNoShopList increments it after adding a view.
     */
    var pubStep:Int=0
    /**
     * Index of the next attribute group in attrList; addAttr increments it after each view, and
     * the attr branch of processStep sets it to 1 once the first group is shown.
     */
    var attrStep:Int=0
    /**
     * Attribute groups to ask about in the current attr step, capped at three when a demandDesc
     * step exists.
     */
    var attrList:MutableList<DemandHConfigResponse.SkillSortGroup>? = null
    var demandHSelectCategoryView: DemandHSelectCategoryView? = null
    /**
     * Page size for the recommended seller search; setCategotyStep takes it from
     * demandData.recommendObj.shopNum, defaulting to 3.
     */
    var count:Int=3
    /**
     * Seller recommendation switch from demandData; only the value 1 makes setCategotyStep run the
     * seller search.
     */
    var recommSwitch:Int=0
    /**
     * Category and price parameters from the intent, or built from the category lookup, or chosen
     * in predicFailed; initSubmitData copies them into submitData.
     */
    var extraParamsObject: ExtraParamsObject? = null

    var demandHPrograssView:DemandHPrograssView? =null
    /**
     * First DemandHOpenView of the attr step; processStep sets its first group or hides its
     * content, while later attribute views are not stored here.
     */
    var demandHOpenView: DemandHOpenView? = null
    /**
     * Set by createDemand when the step list contains a demandDesc step and never cleared
     * afterwards; it limits attribute groups to three.
     */
    var hasOtherQuestion:Boolean=false

    /**
     * Question info of the demandDesc step; when non-null, inproveDemand shows the improve view
     * before submitting instead of submitting directly.
     */
    var demandHQuestionInfo: DemandHConfigResponse.DemandHQuestionInfo? = null
    /**
     * Set when the user picks a mode other than 1 in createMode, which already asks for a budget,
     * so a later budget step skips its own budget view.
     */
    var hasSelectBg:Boolean=false
    /**
     * Cached page configuration holding texts, banner and recommendation settings; every use has a
     * fallback when it is null.
     */
    var demandData: GetDemandHResponse.Data? = null
    var demandHImproveView: DemandHImproveView? = null


    /**
     * Loading dialog shown only while publishDemandV6 saves a demand with a drilling flag.
     */
    private var circleLoadingDialog: DemandCircleLoadingDialog? = null
    /**
     * Request body built once by initSubmitData; step listeners write prices, publish mode and
     * skill entries into it, and the save methods send it.
     */
    internal var submitData: PublishReqDTOX? = null

    /**
     * Intent extras are read before initView because initView ends in stepFirstRecomendSeller,
     * which branches on whether categoryId is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_pub_demand_h)
        if (intent.getSerializableExtra("extraParamsObject") != null) {
            extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
            // Prefers the third-level category id and falls back to the second-level one; the
            // category name follows the same preference.
            categoryId = (extraParamsObject?.baseCategoryId ?: extraParamsObject?.baseCategory2Id).toString()
            categoryName = extraParamsObject?.baseCategoryName ?: extraParamsObject?.baseCategory2Name
            demandTitle = "我需要"+categoryName
        }
        currentSign = intent.getStringExtra("sign")
        demandId = intent.getStringExtra("demandId")
        initView()
        initData()
    }

    private fun initView(){
        // Loads the page configuration from the in-memory cache; if nothing is cached it is null
        // and the top banner keeps its layout visibility.
        demandData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG) as GetDemandHResponse.Data?

        if(demandData != null){
            // topSwitch 1 shows the banner image and makes it open topSwitchAppUrl in the web
            // bundle; any other value hides it.
            if (demandData!!.topSwitch == 1) {
                findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE

                // Downloads the banner at 130 by 26 dp with icon_demandh_top as the placeholder
                // image.
                ZbjImageCache.getInstance().downloadImageBySize(findViewById(R.id.iv_top), demandData!!.topSwitchImg, ZbjConvertUtils.dip2px(this, 130f), ZbjConvertUtils.dip2px(this, 26f), R.drawable.icon_demandh_top)
                findViewById<ImageView>(R.id.iv_top).setOnClickListener{
                    ZbjContainer.getInstance().goBundle(
                        this, "web", Bundle().apply {
                            putString("url", demandData?.topSwitchAppUrl ?: "")
                        })
                }
            } else {
                findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
            }
        }

        // Only afterTextChanged does work: the send icon turns orange while the field has at least
        // one character and returns to the plain icon when it is empty.
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(findViewById<EditText>(R.id.et_content).text.toString().length>0){
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.drawable.icon_demandh_send_orange)
                }else{
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.drawable.icon_demandh_send)
                }
            }
        })

        // Tapping the field without a logged-in user starts login; the click does nothing else.
        findViewById<EditText>(R.id.et_content).setOnClickListener{
            if(UserCache.getInstance().user == null){
                LoginMgr().login(this)
                return@setOnClickListener
            }
        }

        // Sending also requires login, and an empty field is ignored, so none of the branches
        // below run for blank input.
        findViewById<ImageView>(R.id.iv_send).setOnClickListener{
            if(UserCache.getInstance().user == null){
                LoginMgr().login(this)
                return@setOnClickListener
            }
            val inputStr=findViewById<EditText>(R.id.et_content).text.toString()
            if(inputStr.isNotEmpty()){
                // The send button's tag selects what the typed text means: "2" is a custom budget
                // from the mode step, "3" is supplementary text after the improve prompt, "4" is a
                // custom budget in the budget step, and anything else (including "1" or the
                // layout's "0") goes through the sensitive-word check.
                if(findViewById<ImageView>(R.id.iv_send).tag.toString()=="2"){
                    // Example with minBudget 500: typing 450 shows the minimum-budget toast and
                    // keeps the bar open, while typing 600 continues.
                    val price=ZbjStringUtils.parseDouble(inputStr)
                    if(price<minBudget){
                        ZbjToast.show(this,"预算金额不可低于${minBudget}元")
                        return@setOnClickListener
                    }
                    findViewById<ShadowView>(R.id.layout_input).visibility= View.GONE
                    // A typed budget is a fixed price, so priceType becomes 1 and the range fields
                    // and price text from any earlier choice are cleared.
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = BigDecimal(inputStr)
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType=1
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax=null
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin = null
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = null
                    // Same advance rule as every step: finish through doAllLast on the last step,
                    // otherwise move to the next step with the typed text as the answer shown.
                    if(checkLastStep()){
                        doAllLast(inputStr)
                    }else{
                        step++
                        processStep(inputStr)
                    }
                    return@setOnClickListener
                }else if (findViewById<ImageView>(R.id.iv_send).tag.toString()=="3"){
                    // Records a statistics event with staticsType 3 and step 3 before the
                    // supplementary text is stored.
                    val req= DpsSaveRequest()
                    req.demandId = demandId
                    req.sellerIds = listOf(1)
                    req.staticsType = 3
                    req.step = 3
                    Tina.build().call(req).request()
                    // Appends the supplementary text to submitData's skill list, using the field's
                    // tag (set to the supplementary label in onInmprove) as the group name.
                    val list=submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto?: java.util.ArrayList<PublishReqDTOX.SkillCategoryDto>()
                    val skillCategoryDto = PublishReqDTOX.SkillCategoryDto()
                    skillCategoryDto.skillSortGroupName=findViewById<EditText>(R.id.et_content).tag.toString()
                    skillCategoryDto.skillName=inputStr
                    list.add(skillCategoryDto)
                    // Disables the improve view's buttons so the choice cannot be made twice, then
                    // submits with the typed text as the shown answer.
                    demandHImproveView?.disableBtn()
                    findViewById<ShadowView>(R.id.layout_input).visibility= View.GONE
                    doAllSubmit(inputStr)
                    return@setOnClickListener
                }else if (findViewById<ImageView>(R.id.iv_send).tag.toString()=="4"){
                    val price= ZbjStringUtils.parseDouble(inputStr)
                    // Only zero is rejected here; unlike tag "2" there is no minBudget check.
                    if(price==0.0){
                        ZbjToast.show(this,"请输入大于0元的整数")
                        return@setOnClickListener
                    }
                    findViewById<ShadowView>(R.id.layout_input).visibility= View.GONE
                    // Sets a fixed price but leaves priceMin, priceMax and priceText as they were,
                    // unlike tag "2".
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType=1
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price=BigDecimal(inputStr)
                    if(checkLastStep()){
                        doAllLast(inputStr)
                    }else{
                        step++
                        processStep(inputStr)
                    }
                    return@setOnClickListener
                }else {
                    // Free-text answers record a statistics event with step 7, the same as a
                    // picked question answer in createNoShopList.
                    val req= DpsSaveRequest()
                    req.demandId = demandId
                    req.sellerIds = listOf(1)
                    req.staticsType = 3
                    req.step = 7
                    Tina.build().call(req).request()
                    val req1= SensitiveWordCheckRequest()
                    req1.content = inputStr
                    // Sends the text to the sensitive-word check; the response is handled by
                    // PublishDemandHActivityInitView44, which receives the text through a
                    // Ref.ObjectRef.
                    Tina.build().call(req1).callBack(PublishDemandHActivityInitView44(this, Ref.ObjectRef<String>().apply { element = inputStr })).request()

                }

            }
        }

        // The progress view is added before any step view, so it stays at the top of layout_main;
        // setCategotyStep later sets it to step 1 or 2.
        demandHPrograssView = DemandHPrograssView(this)
        findViewById<LinearLayout>(R.id.layout_main).addView(demandHPrograssView)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            onBackPressed()
        }

        // Starts the conversation at the end of view setup, after the input bar handlers exist.
        stepFirstRecomendSeller()

    }

    /**
     * Reached from doAllLast on the last step. With question info from a demandDesc step it shows
     * the improve view, whose open choice submits with an empty answer and whose improve choice
     * reopens the text bar under tag "3"; without it, it submits straight away.
     */
    private fun inproveDemand(content: String?) {
        if(demandHQuestionInfo!=null){
            demandHImproveView = DemandHImproveView(this)
            demandHImproveView!!.setContent(content,demandHQuestionInfo,demandId)
            demandHImproveView!!.listener = object : DemandHImproveView.OnSelectListener {
                override fun onOpen() {
                    findViewById<ShadowView>(R.id.layout_input).visibility = View.GONE
                    doAllSubmit("")
                }

                override fun onInmprove() {
                    findViewById<EditText>(R.id.et_content).setText("")
                    findViewById<EditText>(R.id.et_content).hint = "在这里描述您 的需求"
                    findViewById<EditText>(R.id.et_content).inputType =  InputType.TYPE_CLASS_TEXT
                    // This tag becomes the skill group name when the send handler stores the
                    // supplementary text under tag "3".
                    findViewById<EditText>(R.id.et_content).tag = "补充信息"
                    findViewById<ShadowView>(R.id.layout_input).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_send).tag="3"
                }

                override fun loadFinish() {
                    mHandler.postDelayed({
                        findViewById<ScrollView>(R.id.nsv).fullScroll(View.FOCUS_DOWN)
                    }, 300)
                }

            }

            findViewById<LinearLayout>(R.id.layout_main).addView(demandHImproveView)
            // Scrolls after 500 ms, longer than the usual 300 ms, giving the improve view time to
            // lay out.
            mHandler.postDelayed({
                findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
            }, 500)
        }else{
            doAllSubmit(content)
        }
    }

    private fun initData() {

    }


    /**
     * Every touch sets timerView's life to 5 and resumes it before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        timerView?.life = 5
        timerView?.resume()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True when step is the final index. Example: 4 steps, step 3 gives true. A null step list
     * gives -1, which the index starting at 0 never equals.
     */
    private fun checkLastStep():Boolean{
        return step == (stepData?.stepList?.size ?: 0)-1
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun processStep(txt: String?, hasProvider: Boolean? = null) {
        // Local stepData shadows the field; the field is reached through this.stepData, as in the
        // attr scan below.
        val stepData = this.stepData?.stepList?.get(step)

        if(stepData!!.stepCode=="budget"){
            // A budget counts as set when the intent gave both priceMin and priceMax, or when the
            // user already entered one through a mode choice.
            var hasBgSet=extraParamsObject?.priceMin!=null &&extraParamsObject?.priceMax!=null
            if(hasSelectBg){
                hasBgSet=true
            }

            // The budget view appears only if some attr step in the whole list has groups, and
            // only when no budget is set yet; otherwise this step is skipped.
            var hasAttr=false
            for(data in this.stepData?.stepList!!){
                if(data.stepCode=="attr"){
                    if(data.skillSortGroups!=null && data.skillSortGroups!!.isNotEmpty()){
                        hasAttr=true
                    }

                }
            }


            if(hasAttr && !hasBgSet){
                val demandHBudgetView = DemandHBudgetView(this)
                demandHBudgetView!!.setContent(txt ?: "",stepData.stepName,stepData.demandHStepBudgetInfos)
                demandHBudgetView!!.listener = object : DemandHBudgetView.OnSelectListener {
                    override fun onSelect(result: DemandHConfigResponse.CategoryRecommendPriceInfo) {//下一步
                        this@PublishDemandHActivity.findViewById<ShadowView>(R.id.layout_input).visibility= View.GONE
                        // A picked budget option is a range, so priceType becomes 2 with min and
                        // max from the option, and its priceText is shown as the answer.
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType=2
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin = BigDecimal(result.startPrice)
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax=BigDecimal(result.endPrice)
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText=result.priceText
                        val price=result?.priceText
                        if(checkLastStep()){
                            doAllLast(price?:"")
                        }else{
                            step++
                            processStep(price)
                        }
                    }

                    override fun loadFinish() {
                        mHandler.postDelayed({
                            this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv).fullScroll(View.FOCUS_DOWN)
                        }, 300)
                    }

                }
                findViewById<LinearLayout>(R.id.layout_main).addView(demandHBudgetView)
                // Also lets the user type an amount, which the send handler treats as tag "4",
                // with numeric input and the hint from the budget info.
                findViewById<ImageView>(R.id.iv_send).tag="4"
                findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
                findViewById<EditText>(R.id.et_content).setText("")
                findViewById<EditText>(R.id.et_content).hint = stepData.demandHStepBudgetInfos?.inputText
                findViewById<ShadowView>(R.id.layout_input).visibility = View.VISIBLE
                mHandler.postDelayed({
                    this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                }, 300)
            }else {
                if (checkLastStep()) {
                    doAllLast(txt?:"")
                } else {
                    step++
                    processStep(txt)
                }
            }
        }else if(stepData.stepCode=="attr"){
            // Adds the first attribute view before attrList is rebuilt, so that view gets its
            // group from the setStep call below rather than inside addAttr.
            addAttr(txt ?: "", true, hasProvider ?: false)
            if(!stepData.skillSortGroups.isNullOrEmpty()) {
                val list = stepData.skillSortGroups

                attrList=ArrayList()
                var maxSize=list!!.size
                // Example: five groups and a demandDesc step keep groups 0 to 2; without a
                // demandDesc step all five are asked.
                if(hasOtherQuestion){//有其他问题只显示3项属性
                    if(maxSize>3){
                        maxSize=3
                    }
                }
                for (i in 0 until maxSize) {
                    val skillSortGroup = list[i]
                    attrList!!.add(skillSortGroup)
                }

                if(demandHOpenView!=null){
                    demandHOpenView!!.setStep(attrList!![0])
                }
                // Group 0 is on the first view, so the next one shown by addAttr is index 1; this
                // overrides the increment addAttr made.
                attrStep=1
            }else{
                if (checkLastStep()) {
                    doAllLast(txt?:"")
                } else {
                    step++
                    processStep(txt)
                }
                // With no groups the step is skipped, and the first view's content is hidden after
                // the next step has been started.
                if(demandHOpenView!=null){
                    demandHOpenView!!.hideContent()
                }
            }

        }else{
            if(stepData.stepCode=="demandDesc"){
                pubStep = 0
                // Stored only for demandDesc, which makes inproveDemand show the improve view at
                // the end; initDemandDesc does not set it.
                demandHQuestionInfo = stepData.questionInfo

                if (stepData.questionInfo?.questions?.isNotEmpty()==true) {
                    // pubList is the config's own question list, so rewriting the first question
                    // below also changes it inside stepData.
                    pubList = stepData.questionInfo!!.questions ?: ArrayList()

                    if (step == 0) {
                        //首步把提示语写入第一个问题
                        var demandTenjiGroupTitle ="已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"

                        demandTenjiGroupTitle = demandData?.aiObj?.aideText?:demandTenjiGroupTitle

                        var demandTenjiGroupOpenTitle =
                            "已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"
                        demandTenjiGroupOpenTitle = demandData?.aiObj?.aideText2?:demandTenjiGroupOpenTitle

                        // On the first step the first question's text gets a lead-in: without
                        // sellers shown it is aideText2 (or the built-in default) plus a newline
                        // and the original question; with sellers shown it is replaced by aideText
                        // alone.
                        if (hasProvider != true) {
                            pubList?.get(0)?.question = demandTenjiGroupOpenTitle + "\n" + stepData.questionInfo!!.questions?.get(0)?.question
                        } else {
                            pubList?.get(0)?.question = demandTenjiGroupTitle
                        }

                    }
                    createNoShopList(txt ?: "", true)
                } else {
                    if (checkLastStep()) {
                        doAllLast(txt?:"")
                    } else {
                        step++
                        processStep(txt)
                    }
                }
            }else if(stepData.stepCode=="initDemandDesc"){//基础描述
                // Same question flow as demandDesc, but the improve view is not enabled by this
                // step.
                pubStep = 0
                if (stepData.questionInfo?.questions?.isNotEmpty()==true) {
                    pubList = stepData.questionInfo!!.questions ?: ArrayList()

                    if (step == 0) {
                        //首步把提示语写入第一个问题
                        var demandTenjiGroupTitle ="已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"

                        demandTenjiGroupTitle = demandData?.aiObj?.aideText?:demandTenjiGroupTitle

                        var demandTenjiGroupOpenTitle =
                            "已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"
                        demandTenjiGroupOpenTitle = demandData?.aiObj?.aideText2?:demandTenjiGroupOpenTitle


                        if (hasProvider != true) {
                            pubList?.get(0)?.question = demandTenjiGroupOpenTitle + "\n" + stepData.questionInfo!!.questions?.get(0)?.question
                        } else {
                            pubList?.get(0)?.question = demandTenjiGroupTitle
                        }
                    }

                    createNoShopList(txt ?: "", true)
                } else {
                    if (checkLastStep()) {
                        doAllLast(txt?:"")
                    } else {
                        step++
                        processStep(txt)
                    }
                }
            }else if(stepData.stepCode=="mode"){//快速决策
                var demandTenjiGroupTitle ="已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"

                demandTenjiGroupTitle = demandData?.aiObj?.aideText?:demandTenjiGroupTitle

                var demandTenjiGroupOpenTitle = "已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"

                demandTenjiGroupOpenTitle = demandData?.aiObj?.aideText2?:demandTenjiGroupOpenTitle

                // The mode view gets a lead-in question only on the first step, chosen by whether
                // sellers were shown, as in the question steps.
                var question:String?=null
                if(step==0){
                    if (hasProvider != true) {
                        question = demandTenjiGroupOpenTitle
                    } else {
                        question = demandTenjiGroupTitle
                    }
                }
                // Shows the mode choice only when there are at least two modes; with zero or one
                // the step is skipped.
                if(stepData.demandHStepModeInfos!=null && stepData.demandHStepModeInfos!!.isNotEmpty() && stepData.demandHStepModeInfos!!.size>1){
                    createMode(txt,question, stepData)
                }else{
                    if (checkLastStep()) {
                        doAllLast(txt?:"")
                    } else {
                        step++
                        processStep(txt)
                    }
                }
            }
        }


    }

    /**
     * Shows the mode options. Mode 1 advances directly with the option's outputText, or showText
     * when that is empty; any other mode asks for a budget through DemandHBGPriceView and the tag
     * "2" input bar.
     */
    private fun createMode(txt: String?, question: String?, data: DemandHConfigResponse.DemandHStepInfoDTO) {
        val view = DemandHModelView(this)

        view.listener = object: DemandHModelView.OnSelectListener{
            override fun onSelect(resut: DemandHConfigResponse.DemandHStepModeInfo) {//下一步
                val resultText = if (!resut.outputText.isNullOrEmpty()) resut.outputText!! else resut.showText
                // The chosen mode is written before branching, replacing the publishMode 1 set by
                // initSubmitData.
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode=resut.mode
                if(resut?.mode != null && resut?.mode==1){
                    if (checkLastStep()){
                        doAllLast(resultText?:"")
                    }else{
                        step++
                        processStep(resultText)
                    }
                }else{
                    // Marks the budget as handled so a later budget step in processStep skips its
                    // view.
                    hasSelectBg=true
                    val demandHBGPriceView = DemandHBGPriceView(this@PublishDemandHActivity)
                    minBudget=resut.minBudget?:300
                    demandHBGPriceView!!.setContent(resultText,resut)
                    demandHBGPriceView!!.listener = CreateModeSelectListener(this@PublishDemandHActivity)
                    this@PublishDemandHActivity.findViewById<LinearLayout>(R.id.layout_main).addView(demandHBGPriceView)
                    this@PublishDemandHActivity.findViewById<ImageView>(R.id.iv_send).tag="2"
                    this@PublishDemandHActivity.findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
                    this@PublishDemandHActivity.findViewById<EditText>(R.id.et_content).setText("")
                    this@PublishDemandHActivity.findViewById<EditText>(R.id.et_content).hint = "请输入您的预算金额（元）"
                    this@PublishDemandHActivity.findViewById<ShadowView>(R.id.layout_input).visibility = View.VISIBLE
                    mHandler.postDelayed({
                        this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                    }, 300)
                }
            }
        }
        view.setContent(txt, question, data)
        findViewById<LinearLayout>(R.id.layout_main).addView(view)
        mHandler.postDelayed({
            findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }


    /**
     * Entry point of the flow. Without a category id it shows a category picker; with one it looks
     * up the category to fill extraParamsObject and submitData before moving on to the seller
     * step.
     */
    fun stepFirstRecomendSeller(){
        if(categoryId.isNullOrEmpty()){
            demandHSelectCategoryView = DemandHSelectCategoryView(this)
            val layout = findViewById<LinearLayout>(R.id.layout_main)
            demandHSelectCategoryView!!.listener = object : DemandHSelectCategoryView.OnSelectListener{
                override fun onSelect(categoryId:String,categoryName:String,txt:String) {
                    // Without login the picker is made clickable again and login starts, so the
                    // user can pick again after logging in.
                    if(UserCache.getInstance().user==null){
                        demandHSelectCategoryView?.canClick=true
                        LoginMgr().login(this@PublishDemandHActivity)
                        return
                    }
                    // Removes the picker, stores the picked category, starts the category detail
                    // request handled by its own callback class, and goes on to the seller step
                    // without waiting for that response.
                    findViewById<LinearLayout>(R.id.layout_main).removeView(demandHSelectCategoryView)
                    demandTitle="$txt"
                    this@PublishDemandHActivity.categoryId=categoryId
                    val request = QueryDetailCategroyRequest()
                    request.categoryId=categoryId
                    Tina.build().call(request)
                        .callBack(PublishDemandHActivityStepFirstRecomendSeller11OnSelect2(this@PublishDemandHActivity,categoryId,categoryName)).request()

                    setCategotyStep(categoryId,categoryName,txt,false)
                }

            }
            layout.addView(demandHSelectCategoryView)

            findViewById<ShadowView>(R.id.layout_input).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_content).setText("")
            findViewById<EditText>(R.id.et_content).hint = ""
            findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_TEXT


        }else{
            val request = QueryDetailCategroyRequest()
            request.categoryId=this.categoryId
            Tina.build().call(request).callBack(object :TinaSingleCallBack<QueryDetailCategroyResponse>{
                override fun onSuccess(response: QueryDetailCategroyResponse) {
                    if(response.data!=null){

                        // Uses the deepest category name the lookup returned: third level, then
                        // second, then first, else empty.
                        var categoryName=response.data!!.category3Name?:response.data!!.category2Name?:response.data!!.category1Name?:""
                        // An existing parameter object only gets a new title; otherwise one is
                        // built from the lookup with price 0, fixed price type and publish mode 1.
                        if(extraParamsObject!=null){
                            extraParamsObject!!.demandTitle="我需要"+categoryName
                        }else{
                            extraParamsObject=ExtraParamsObject()
                            extraParamsObject!!.baseCategoryId=ZbjStringUtils.parseInt(categoryId)
                            extraParamsObject!!.baseCategory1Id=response.data!!.category1Id
                            extraParamsObject!!.baseCategory1Name=response.data!!.category1Name
                            extraParamsObject!!.baseCategory2Id=response.data!!.category2Id
                            extraParamsObject!!.baseCategory2Name=response.data!!.category2Name
                            extraParamsObject!!.baseCategoryId=response.data!!.category3Id
                            extraParamsObject!!.baseCategoryName=response.data!!.category3Name
                            extraParamsObject!!.drillingCateFlag=response.data!!.drillingCateFlag
                            extraParamsObject!!.demandTitle="我需要"+categoryName
                            extraParamsObject!!.price=0
                            extraParamsObject!!.priceType=1
                            extraParamsObject!!.publishMode=1
                        }

                        this@PublishDemandHActivity.categoryName = categoryName
                        // Builds submitData now unless it already exists; later calls to
                        // initSubmitData leave it unchanged.
                        initSubmitData(currentSign, "v8", extraParamsObject)
                        demandTitle = "我需要"+categoryName!!

                        // The confirmation text from the configuration has the literal placeholder
                        // ${categoryName} replaced; without that text the default title is used.
                        val finalDemandTitle = demandData?.sureObj?.emoloyerText?.replace("\${categoryName}",categoryName)?:demandTitle

                        setCategotyStep(categoryId!!,categoryName,finalDemandTitle!!,false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }

            }).request()
        }
    }


    /**
     * Shows the type picker with the given text; a pick stores the parameters, publishes through
     * publishDemandV6 with sign "APP_H_NOCATE" when none was given, builds the title and continues
     * to the seller step with the ask part hidden.
     */
    internal fun predicFailed(content: String?){
        val chooseTypeView = DemandHSelectTypeView(this)
        chooseTypeView.currentSign = chooseTypeView.currentSign
        chooseTypeView.setAnswer(content ?: "")
        chooseTypeView.listener = object : DemandHSelectTypeView.OnSelectListener {
            override fun onSelect(extraParamsObject: ExtraParamsObject) {
                this@PublishDemandHActivity.extraParamsObject=extraParamsObject
                this@PublishDemandHActivity.publishDemandV6(currentSign ?: "APP_H_NOCATE", extraParamsObject, version = "v8", callBack = PublishDemandHActivityPredicFailedOnSelect1(this@PublishDemandHActivity))
                var finalDemandTitle = extraParamsObject.demandTitle

                if (demandData != null) {
                    // With configuration present the title comes only from the confirmation text;
                    // if that text is null the title is null and an empty string is passed on.
                    finalDemandTitle = demandData?.sureObj?.emoloyerText?.replace("\${categoryName}",extraParamsObject.baseCategoryName!!)
                }

                this@PublishDemandHActivity.demandTitle=finalDemandTitle
                this@PublishDemandHActivity.extraParamsObject=extraParamsObject
                this@PublishDemandHActivity.categoryId=extraParamsObject.baseCategoryId.toString()
                setCategotyStep(extraParamsObject.baseCategoryId.toString(),extraParamsObject.baseCategoryName ?: "", finalDemandTitle ?: "",true)
            }

        }
        findViewById<LinearLayout>(R.id.layout_main).addView(chooseTypeView)
    }


    /**
     * Hides the input bar and shows the answer bubble. With recommendation switch 1 it searches
     * sellers for the category; a non-empty result shows the provider list at progress step 2,
     * while an empty result, a failure or switch off sets progress step 1 and goes straight to
     * createDemand.
     */
    fun setCategotyStep(categoryId:String,categoryName:String, txt:String, hideAsk:Boolean){
        findViewById<ShadowView>(R.id.layout_input).visibility= View.GONE
        val view = DemandHAnswerView(this)
        view.hideAsk = hideAsk
        findViewById<LinearLayout>(R.id.layout_main).addView(view)
        view.setContent(txt)


        if(demandData!=null){
            count=demandData?.recommendObj?.shopNum?:3
            recommSwitch=demandData?.recommendObj?.recommSwitch?:0
        }

        if(recommSwitch==1){
            val searchSellerNewRequest = SearchSellerNewRequest()
            // Searches the first page with count results for the single category; the sign and
            // position code are fixed values sent as they are.
            searchSellerNewRequest.categories= mutableListOf(ZbjStringUtils.parseInt(categoryId))
            searchSellerNewRequest.page=1
            searchSellerNewRequest.pageSize=count
            searchSellerNewRequest.isCategoryFacet=true
            searchSellerNewRequest.sign="P2025082901"
            searchSellerNewRequest.positionCode=10020
            Tina.build().call(searchSellerNewRequest).callBack(object :TinaSingleCallBack<SearchSellerNewResponse>{
                override fun onSuccess(response: SearchSellerNewResponse?) {
                    if(!response?.data?.list.isNullOrEmpty()){
                        this@PublishDemandHActivity.demandHPrograssView?.setStep(2)
                        // Records which sellers were shown with staticsType 1 and step 1, using
                        // their ids.
                        val req1= DpsSaveRequest()
                        req1.demandId = demandId
                        req1.sellerIds = response?.data?.list!!.map { it.id }
                        req1.staticsType = 1
                        req1.step = 1
                        Tina.build().call(req1).request()

                        val demandHProviderListView = DemandHProviderListView(this@PublishDemandHActivity)
                        // From here the flow continues through
                        // PublishDemandHActivitySetCategotyStep2OnSuccess2, the provider list's
                        // listener.
                        demandHProviderListView.listener = PublishDemandHActivitySetCategotyStep2OnSuccess2(this@PublishDemandHActivity)

                        val fShopDTO = DrainageCServiceResponse.DataBean()
                        fShopDTO.shopList = response?.data?.list!!
                        this@PublishDemandHActivity.findViewById<LinearLayout>(R.id.layout_main).addView(demandHProviderListView)
                        demandHProviderListView.setData(demandId ?: "",categoryId,categoryName,response?.data?.switchConfig,fShopDTO.shopList!!)

                        mHandler.postDelayed({
                            this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                        }, 300)
                    }else{
                        this@PublishDemandHActivity.demandHPrograssView?.setStep(1)
                        createDemand(categoryId, categoryName,"", false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    this@PublishDemandHActivity.demandHPrograssView?.setStep(1)
                    createDemand(categoryId, categoryName,"", false)
                }

            }).request()
        }else{
            demandHPrograssView?.setStep(1)
            createDemand(categoryId, categoryName,"", false)
        }
    }

    /**
     * Shows pubList[pubStep] as a question view. A question with optionType "3" also opens the
     * free-text bar under send tag "1", keeping the question text as the field's tag.
     */
    private fun createNoShopList(ct: String?, isFirst: Boolean) {
        val demandHPubCategoryView = DemandHPubCategoryView(this)
        demandHPubCategoryView.setContent(ct ?: "", false, pubList!![pubStep], step)

        if(pubList!![pubStep].optionType=="3"){
            findViewById<ShadowView>(R.id.layout_input).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_content).setText("")
            findViewById<EditText>(R.id.et_content).hint = "在这里描述您的需求"
            findViewById<EditText>(R.id.et_content).inputType =  InputType.TYPE_CLASS_TEXT
            findViewById<EditText>(R.id.et_content).tag = pubList!![pubStep].question
            findViewById<ImageView>(R.id.iv_send).tag="1"

        }
        if(!isFirst){
            pubList!![pubStep]
        }

        demandHPubCategoryView.listener = object : DemandHPubCategoryView.OnSelectListener {
            // The parameter named step is the question and shadows the activity's step index
            // inside this listener.
            override fun onSelect(step: DemandHConfigResponse.QuestionInfo, itemList: List<DemandHConfigResponse.AnswerInfo>) {
                val req1= DpsSaveRequest()
                req1.demandId = demandId
                req1.sellerIds = listOf(1)
                req1.staticsType = 3
                req1.step = 7
                Tina.build().call(req1).request()
                var str=""
                // Joins picked answers with commas. Example: "A" and "B" give "A,B", which is
                // stored and shown as the next answer.
                for (i in 0 until itemList.size){
                    str += itemList[i].answer
                    if (i < itemList.size - 1) {
                        str += ","
                    }
                }
                val list=submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto?: java.util.ArrayList<PublishReqDTOX.SkillCategoryDto>()
                val skillCategoryDto = PublishReqDTOX.SkillCategoryDto()
                skillCategoryDto.skillSortGroupName=step.question
                skillCategoryDto.skillName=str

                // An answer to questionType 1 is also the price text: it is stored with ids "-1",
                // and the price type is set to fixed.
                if(step.questionType!=null && step.questionType==1){//问题答案
                    skillCategoryDto.skillId="-1"
                    skillCategoryDto.skillSortGroupId="-1"
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType=1
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText=str
                }

                list.add(skillCategoryDto)

                createOtherAnswer(str)
            }

            override fun loadFinish() {
                mHandler.postDelayed({
                    this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                }, 300)
            }

        }

        findViewById<LinearLayout>(R.id.layout_main).addView(demandHPubCategoryView)
        // Incremented after the view is built, so by the time the user answers, pubStep already
        // points at the next question.
        pubStep++

        mHandler.postDelayed({
            findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    /**
     * Shows the next question while any remain, otherwise advances the step. Example with two
     * questions: the first view makes pubStep 1, its answer shows question 1 and makes it 2, and
     * the next answer advances because 2 is not below 2.
     */
    internal fun createOtherAnswer(ct: String?) {
        if (pubStep < pubList!!.size) {
            createNoShopList(ct, false)
        } else {
            if (checkLastStep()) {
                doAllLast(ct)
            } else {
                step++
                processStep(ct)
            }
        }
    }

    /**
     * Fetches the step configuration for the category and starts the walk at step 0 with the given
     * answer text and seller flag; a failure only shows a toast.
     */
    internal fun createDemand(categoryId: String, categoryName: String,txt:String,hasProvider:Boolean){
        val demandHConfigRequest = DemandHConfigRequest()
        demandHConfigRequest.categoryId=categoryId
        Tina.build().call(demandHConfigRequest).callBack(object :TinaSingleCallBack<DemandHConfigResponse>{
            override fun onSuccess(response: DemandHConfigResponse) {
                if(response.data != null){
                    stepData=response.data
                    step=0

                    if(!stepData?.stepList.isNullOrEmpty()){
                        var demandDescData:DemandHConfigResponse.DemandHStepInfoDTO? = null
                        var initDemandDescData:DemandHConfigResponse.DemandHStepInfoDTO? = null

                        for(data in stepData?.stepList!!){
                            if (data.stepCode=="demandDesc"){
                                demandDescData=data
                                hasOtherQuestion=true
                            }
                            if (data.stepCode=="initDemandDesc"){
                                initDemandDescData=data
                            }
                        }
                        // The initial description step takes the answer timeout of the demandDesc
                        // step, or 8 when there is no demandDesc step or it has no timeout.
                        if (initDemandDescData != null) {
                            initDemandDescData?.questionInfo?.opentimeOut = demandDescData?.questionInfo?.opentimeOut?:8
                        }

                        processStep(txt, hasProvider)
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage(exception.errorMsg)
            }

        }).request()
    }

    /**
     * Adds an attribute question view; only the first call, which has first set to true, stores it
     * in demandHOpenView. Its listener stores the picks, then shows the next group while attrStep
     * is below the size of attrList, or advances the step.
     */
    private fun addAttr(txt: String?, first: Boolean,hasProvider:Boolean) {
        val demandHOpenView = DemandHOpenView(this)
        demandHOpenView.setContent(txt ?: "", first,hasProvider, step)

        if(!attrList.isNullOrEmpty()){
            demandHOpenView.setStep(attrList!![attrStep])
        }

        if(first){
            this.demandHOpenView = demandHOpenView
        }

        demandHOpenView.listener = object : DemandHOpenView.OnSelectListener{
            override fun onSelect(
                step: DemandHConfigResponse.SkillSortGroup,
                itemList: List<FacetAttribute>
            ) {
                val req= DpsSaveRequest()
                req.demandId = demandId
                req.sellerIds = listOf(1)
                req.staticsType = 3
                // Records an attribute answer event with staticsType 3 and step 2.
                req.step = 2
                Tina.build().call(req).request()
                val list=submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.skillCategoryDto
                val list1: ArrayList<PublishReqDTOX.SkillCategoryDto> = ArrayList()

                for (data in itemList) {
                    val skillCategoryDto = PublishReqDTOX.SkillCategoryDto()
                    // Each picked attribute becomes a skill entry tagged with submitData's base
                    // category id and the group's id and name; nothing is added if submitData's
                    // list is null.
                    skillCategoryDto.categoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
                    skillCategoryDto.skillSortGroupId = step.skillSortGroupId.toString()
                    skillCategoryDto.skillSortGroupName = step.skillSortGroupName
                    skillCategoryDto.skillId = data.skillId.toString()
                    skillCategoryDto.skillName = data.skillName
                    list1.add(skillCategoryDto)
                }

                if (list1.size > 0) {
                    list?.addAll(list1)
                }
                var txt=""
                // One pick is shown as its name; several are joined with semicolons. Example: "A"
                // and "B" give "A;B".
                if(itemList.size==1){
                    txt=itemList[0].skillName ?: ""
                }else{
                    val builder = StringBuilder()
                    for(data in itemList){
                        builder.append(";")
                        builder.append(data.skillName)
                    }
                    txt=builder.substring(1)
                }

                // Example with three groups: views for groups 0, 1 and 2 leave attrStep at 1, 2
                // and 3; the answer to group 2 sees 3, which is not below 3, and advances the
                // step.
                if(attrStep<attrList!!.size){
                    addAttr(txt,false,hasProvider)
                }else{
                    if (checkLastStep()) {
                        doAllLast(txt)
                    } else {
                        this@PublishDemandHActivity.step++
                        processStep(txt)
                    }
                }
            }

            override fun loadFinish() {
                mHandler.postDelayed({
                    this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                }, 300)
            }

        }
        findViewById<LinearLayout>(R.id.layout_main).addView(demandHOpenView)
        attrStep++

        mHandler.postDelayed({
            findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }


    /**
     * The last step always ends through inproveDemand, which decides whether the improve prompt
     * comes before submitting.
     */
    private fun doAllLast(txt: String?) {
        inproveDemand(txt)
    }

    /**
     * Shows the final description view and saves the demand as step 4 with edit type 4 and aiWork
     * 1; DoAllSubmitCallback gets the view through a Ref.ObjectRef to handle the response.
     */
    private fun doAllSubmit(txt:String?){
        val demandHDescView = DemandHDescView(this)
        demandHDescView!!.setAnswer(txt?:"")
        demandHDescView!!.listener = object :DemandHDescView.OnOpenListener{


            override fun loadFinish() {
                mHandler.postDelayed({
                    this@PublishDemandHActivity.findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
                }, 300)
            }
        }
        findViewById<LinearLayout>(R.id.layout_main).addView(demandHDescView)
        mHandler.postDelayed({
            findViewById<ScrollView>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
        }, 300)

        // Sets the demand id from the intent only when it is non-empty, keeping any id set before.
        if (!demandId.isNullOrEmpty()) submitData?.demandId=ZbjStringUtils.parseLong(demandId)

        submitData?.header?.step=4
        // The title used is the activity's current demandTitle, which the category steps set, not
        // the one copied in initSubmitData.
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.demandTitle = demandTitle
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4

        Tina.build().call(
            SaveOrEditDemandRequest(
                submitData,
                aiWork = 1
            )).callBack(DoAllSubmitCallback(Ref.ObjectRef<DemandHDescView>().apply { element = demandHDescView }, this)).request()

    }


    /**
     * 发布需求 6
     *
     * @param currentSign       sign
     * @param extraParamsObject 需求参数
     * @param isOpenDemand      是否公开需求
     * @param version           版本
     * @param aiWork             是否开启AI
     * @param callBack          需求状态回调
     */
    fun publishDemandV6(
        currentSign: String?,
        extraParamsObject: ExtraParamsObject,
        isOpenDemand: Boolean = false,
        version: String?= null,
        aiWork:Int = 0,
        callBack: (chanceId: String?, aiAnswer: String?, aiContent: String?, aiTitle: String?) -> Unit = PublishDemandHActivityPublishDemandV61,) {
        // Builds submitData first; since that happens only once, an existing submitData is sent as
        // it is with these parameters ignored.
        this.initSubmitData(currentSign,version,extraParamsObject)
        // A drilling flag other than null or "0" saves through saveLiveCodeUrlDemand with no url,
        // which on success takes the FacilitatorConfigV5Request path, and a loading dialog is
        // shown until its callback runs; without the flag the demand is saved directly.
        if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0") {
            // Errors from showing or dismissing the dialog are caught and ignored, so the save
            // still runs.
            try {
                circleLoadingDialog = DemandCircleLoadingDialog(this)
                circleLoadingDialog?.show()
            } catch (e: Exception) {
                e.toString()
            }
            this.saveLiveCodeUrlDemand {
                try {
                    circleLoadingDialog?.dismiss()
                } catch (e: Exception) {
                    e.toString()
                }
            }

        } else {
            this.saveDemand(isOpenDemand, aiWork, callBack)
        }

    }


    /**
     * Builds the request body once and returns at once if it exists. A drilling flag other than
     * null or "0" gives header step 3, edit type 4, edit step 3 and mark "1"; otherwise steps and
     * edit type are 1.
     */
    private fun initSubmitData(currentSign: String?, currentVersion: String? = null,extraParamsObject:ExtraParamsObject?) {
        if (submitData != null) {
            return
        }
        submitData = PublishReqDTOX()

        val header = PublishReqDTOX.Header()
        // Falls back to "APP_DEMAND_NO_SCENE" for the sign and "v8" for the version.
        header.sign = currentSign?:"APP_DEMAND_NO_SCENE"
        header.step = if (extraParamsObject?.drillingCateFlag != null&&extraParamsObject?.drillingCateFlag != "0") 3 else 1
        header.unionJson = UnionJsonUtils.getData()
        header.markCheck = 1
        header.version = currentVersion?:"v8"
        submitData!!.header = header

        submitData!!.demandId = ZbjStringUtils.parseLong(demandId)

        val editReqDTO = PublishReqDTOX.EditReqDTO()

        submitData!!.apply {
            val body = PublishReqDTOX.Body()
            val tradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = editReqDTO
            tradeCoreData.publishType = 1
            tradeCoreData.editReqDTO?.editDetailDto = PublishReqDTOX.EditDetailDto()
            // The empty skill list created here is the list that later attribute, question and
            // supplementary answers are appended to.
            if (tradeCoreData.editReqDTO?.editDetailDto?.skillCategoryDto == null) {
                tradeCoreData.editReqDTO?.editDetailDto?.skillCategoryDto =  ArrayList()
            }
            body.tradeCoreData = tradeCoreData
            this.body = body
        }
        editReqDTO.apply {
            editType = if (extraParamsObject?.drillingCateFlag != null && extraParamsObject?.drillingCateFlag != "0") 4 else 1
            step = if (extraParamsObject?.drillingCateFlag != null && extraParamsObject?.drillingCateFlag != "0") 3 else 1
            editBaseDto = PublishReqDTOX.EditBaseDto()
            if (extraParamsObject?.drillingCateFlag != null && extraParamsObject?.drillingCateFlag != "0") editBaseDto?.mark = "1"
            // Each category level is copied only when its id is present, so a missing level stays
            // unset instead of being written as null.
            if (extraParamsObject?.baseCategory1Id != null) {
                editBaseDto?.baseCategory1Id = extraParamsObject?.baseCategory1Id
                editBaseDto?.baseCategory1Name = extraParamsObject?.baseCategory1Name
            }
            if (extraParamsObject?.baseCategory2Id != null) {
                editBaseDto?.baseCategory2Id = extraParamsObject?.baseCategory2Id
                editBaseDto?.baseCategory2Name = extraParamsObject?.baseCategory2Name
            }
            if (extraParamsObject?.baseCategoryId != null) {
                editBaseDto?.baseCategoryId = extraParamsObject?.baseCategoryId
                editBaseDto?.baseCategoryName = extraParamsObject?.baseCategoryName
            }
            if (!TextUtils.isEmpty(extraParamsObject?.demandTitle)) {
                editBaseDto?.demandTitle = extraParamsObject?.demandTitle
            }
            if (!TextUtils.isEmpty(extraParamsObject?.content)) {
                editBaseDto?.content = extraParamsObject?.content
            }
            // Prices from the parameters are turned into BigDecimal; title and content are copied
            // only when non-empty.
            if (extraParamsObject?.price != null) {
                editBaseDto?.price = BigDecimal(extraParamsObject.price!!)
            }
            if (extraParamsObject?.priceMax != null) {
                editBaseDto?.priceMax = BigDecimal(extraParamsObject.priceMax!!)
            }
            if (extraParamsObject?.priceMin != null) {
                editBaseDto?.priceMin = BigDecimal(extraParamsObject.priceMin!!)
            }
            if (extraParamsObject?.priceType != null) {
                editBaseDto?.priceType = extraParamsObject?.priceType
            }
            if (extraParamsObject?.priceText != null) {
                editBaseDto?.priceText = extraParamsObject?.priceText
            }
            if (extraParamsObject?.drillingCateFlag != null) {
                editBaseDto?.drillingCateFlag = extraParamsObject?.drillingCateFlag
            }
            // Publish mode starts as 1 whatever the parameters say; createMode may change it
            // later.
            editBaseDto?.publishMode=1
        }
    }



    /**
     * Saves submitData. On success it stores the returned demand id, records a statistics event
     * and either makes the demand public first or calls back with the demand id, aiContent,
     * demandTitle and demandContent in that order; otherwise it calls back with four nulls.
     */
    private fun saveDemand(
        isOpenDemand: Boolean = false,
        aiWork:Int = 0,
        callBack: (chanceId: String?, aiAnswer: String?, aiContent: String?, aiTitle: String?) -> Unit = PublishDemandHActivitySaveDemand1) {
        Tina.build().call(SaveOrEditDemandRequest(submitData,aiWork = aiWork)).callBack(object :
            TinaSingleCallBack<SaveOrEditDemandResponse> {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
                if (response.data != null && response.data!!.isSuccess == true) {
                    submitData?.demandId = response.data!!.demandId

                    val req= DpsSaveRequest()
                    req.demandId = demandId
                    req.sellerIds = listOf(1)
                    req.staticsType = 3
                    req.step = 3
                    Tina.build().call(req).request()

                    // Making the demand public goes through toPublicDemand, and
                    // PublishDemandHActivitySaveDemand2OnSuccess2 receives the original callback
                    // and the save response.
                    if(isOpenDemand) toPublicDemand(PublishDemandHActivitySaveDemand2OnSuccess2(callBack, response))
                    else
                        callBack.invoke(
                            response.data!!.demandId!!.toString(),
                            response.data!!.aiContent,
                            response.data?.demandTitle ?: "",
                            response.data?.demandContent ?: "")
                } else {
                    callBack.invoke(null, null, null, null)
                }
            }

            override fun onFail(exception: TinaException) {
                // On a network failure the callback gets four nulls before the error toast.
                callBack.invoke(null, null, null, null)
                ToastUtil.toastShortMessage(exception.errorMsg)
            }
        }).request()
    }
    /**
     * 保存需求类型 带LiveCodeUrl
     */
    fun saveLiveCodeUrlDemand(liveCodeUrl: String? = null, callBack: (isSuccess:Boolean) -> Unit = PublishDemandHActivitySaveLiveCodeUrlDemand1) {
        // Sends a default ExtendAttributesBean as JSON in the body's extend attributes with this
        // save.
        submitData?.body?.jsonExtendAttributes = Gson().toJson(ExtendAttributesBean())
        Tina.build().call(SaveOrEditDemandRequest(submitData))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data!!.isSuccess == true) {
                        submitData?.demandId = response.data!!.demandId
                        // Without a url or a chance id it requests FacilitatorConfigV5Request,
                        // handled by its own callback class; otherwise it opens the url in the web
                        // bundle with CHANCEID replaced, for example chance id 42 put where
                        // CHANCEID was.
                        if (liveCodeUrl.isNullOrEmpty() || response.data!!.bjsChanceId.isNullOrEmpty()) {
                            Tina.build().call(FacilitatorConfigV5Request())
                                .callBack(PublishDemandHActivitySaveLiveCodeUrlDemand2OnSuccess2(callBack, response,this@PublishDemandHActivity))
                                .request()
                        } else {
                            ZbjContainer.getInstance().goBundle(
                                this@PublishDemandHActivity,
                                "web",
                                Bundle().apply {
                                    putString("url", liveCodeUrl.replace("CHANCEID",response.data!!.bjsChanceId!!))
                                })
                        }
                    } else {
                        // An unsuccessful response or a failed request reports false to the
                        // callback.
                        callBack.invoke(false)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(false)
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }
            }).request()
    }
    /**
     * 公开需求
     */
    private fun toPublicDemand(callback: (isSuccess:Boolean) -> Unit = PublishDemandHActivityToPublicDemand1) {

        // Publishes the demand id stored in submitData by the save, sent as a string to
        // DemandOpenRequest, and PublishDemandHActivityToPublicDemand3 handles the response.
        val demandId = submitData?.demandId
        Tina.build().call(DemandOpenRequest().apply {
            this.demandId = demandId.toString()
        }).callBack(PublishDemandHActivityToPublicDemand3(callback)).request()
    }
}
