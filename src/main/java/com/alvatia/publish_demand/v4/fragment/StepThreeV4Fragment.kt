/*
 * Runs step three of a multi-page demand-publishing flow held in a ViewPager. The user picks one
 * of two mode cards, fills in the form for that mode, and moves on once the form reports that it
 * is complete. The fragment gives its submitData to four child views (WaiBaoModeView,
 * JianzhiModeView, BigaoModeView, GatherPriceView), reacts to their listener callbacks, and
 * chooses which one is visible through the numbered screens of uIChange. fillConfigInfo fills the
 * two cards from the first two modeVOs and records their mode values. againShow either reloads
 * mode rules when the category changed or jumps to the GatherPriceView summary, and onEvent
 * reloads draft data for step 3.
 */
package com.alvatia.publish_demand.v4.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.view.TransactionModeView
import com.alvatia.publish_demand.v4.model.DemandPriorityModeRequest
import com.alvatia.publish_demand.v4.model.DemandPriorityModeResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.publish_demand.v4.view.BigaoModeView
import com.alvatia.publish_demand.v4.view.GatherPriceView
import com.alvatia.publish_demand.v4.view.JianzhiModeView
import com.alvatia.publish_demand.v4.view.WaiBaoModeView
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Keeps two linked selections: isChoiceMode says which card is highlighted (1 is rl_zhaobiao, 2 is
 * rl_bigao, null means none yet), while the inherited currentPublishMode says which form is active
 * and validated. Each card maps to the mode value stored in typeOneMode or typeTwoMode, so the
 * click handlers set both values together. allowNext checks isChoiceMode for a selection but
 * currentPublishMode for the form to ask.
 */
class StepThreeV4Fragment : BasePublishDemandV4Fragment() {
    /**
     * Inflated once and returned again on later onCreateView calls, so the same child views, with
     * whatever they already hold, come back each time the view is requested.
     */
    private var rootView: View? = null

    /**
     * 记录是否进行完所有选填项输入
     */
    private var currentIsFillAllData: Boolean? = null
    /**
     * Mode value carried by card 1. fillConfigInfo reads it from modeVOs[0], but bigoPriorityUI
     * swaps it to modeVOs[1]; the card click handlers, changeToBigao and the draft matching in
     * fillConfigInfo all read it.
     */
    private var typeOneMode: Int? = null
    /**
     * Mode value carried by card 2. It comes from modeVOs[1], or from modeVOs[0] after
     * bigoPriorityUI swaps the cards. The rl_bigao handler falls back to 2 when it is still null.
     */
    private var typeTwoMode: Int? = null
    /**
     * Agreement text taken from pitchRule. When both of the first two modeVOs have one, the second
     * one wins because it is written last. It goes to AgreeDialogUtils on card clicks and to
     * WaiBaoModeView in againShow.
     */
    private var xieyiContent: String? = null

    /**
     * 用户是否操作过业务模式的切换 null未选择 1招标模式 2大part模式
     */
    private var isChoiceMode: Int? = null
    /**
     * Result of the last mode-switch query in againShow: true when switching is offered, false
     * when the page is locked to card 1. It is passed to GatherPriceView.setUI and starts true
     * before any query.
     */
    private var isCanModeChange: Boolean = true

    /**
     * 从上个页面跳转过来有库分类 标记本次分类id
     */
    private var lastCategoryID: Int? = null

    /**
     * Builds the view only on the first call. Later calls return the cached rootView, so the
     * layout inflated here is shared by every view lifecycle of this instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_v4_three, container, false)
        }
        return rootView!!
    }

    /**
     * Registration is guarded because a reused rootView lets onViewCreated run more than once for
     * the same instance. EventBus throws if an already-registered subscriber registers again, and
     * the only unregister is in onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initData and setListener both call requireView, which is valid only once onCreateView
        // has returned a view. That is why they run here and not earlier.
        this.initData()
        this.setListener()

        // Hides the bottom bar rl_demand_buttom while the soft keyboard is up. On hide, the bar
        // comes back after a 50 ms post. The delayed path reads the nullable view with safe calls,
        // so it does nothing if the view is already gone when the post runs.
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility = View.GONE
                }
                override fun keyBoardHide() {
                    Handler().postDelayed({
                        this@StepThreeV4Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility =
                            View.VISIBLE
                    }, 50)
                }
            })
    }
    /**
     * Hands the same submitData reference to all four child views. For a draft it also restores
     * the price form and the card selection. Draft restore applies only when fromDraftPage is
     * exactly true, because null counts as false here.
     */
    private fun initData(){
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).submitData = submitData
        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).submitData = submitData
        requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).submitData = submitData
        requireView().findViewById<GatherPriceView>(R.id.gather_priceview).submitData = submitData
        //草稿箱
        if(fromDraftPage==true){
            // Storing the draft's category lets the first againShow take the no-reload branch when
            // submitBaseDto reports the same id, so the restored form is not replaced by the
            // mode-selection screen.
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId?.let {
                lastCategoryID = it
            }
            // A stored priceText means a price was already entered. In that case the visible form
            // of the two is reopened, and the next button turns active only if its againShow
            // callback reports success. Without priceText, card 1 is picked and no form is
            // reopened.
            if(!TextUtils.isEmpty(submitBaseDto?.priceText)){
                if(requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility==View.VISIBLE){
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).againShow(fun(
                        isSuccess: Boolean
                    ) {
                        if(isSuccess==true){
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).insertDraftData()
                            changeNextBtUI(true)
                        }
                    })
                    // Set right away, before the asynchronous againShow callback reports back. If
                    // neither form is visible, isChoiceMode stays null. If both are visible, the
                    // bigao block runs last and leaves 2.
                    isChoiceMode = 1
                }
                if(requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility==View.VISIBLE){
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow(fun(
                        isSuccess: Boolean
                    ) {
                        if(isSuccess==true){
                            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData()
                            changeNextBtUI(true)
                        }
                    })
                    isChoiceMode = 2
                }
            }else{
                isChoiceMode = 1
            }
        }
    }
    /**
     * Wires every click and child-view callback. Several of them route through uIChange screens
     * and saveDemand with different page-switch objects.
     */
    private fun setListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            // Back goes to pager index 1 with no animation and logs nothing, unlike the previous
            // button below, which logs first.
            viewPager?.setCurrentItem(1, false)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_previous", null))
            viewPager?.setCurrentItem(1, false)
        }
        // Saving happens only when allowNext passes. On failure nothing more happens here;
        // allowNext itself shows the toast when no card is chosen.
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_three).setOnClickListener {
            if (allowNext()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_next", null))
                saveDemand(StepThreeV4FragmentNextSavedPageSwitch(this))
            }
        }
        // Selects card 1 and takes its mode, using 1 when the config has not supplied typeOneMode.
        // Mode 1 goes straight to screen 1 and resets the bigao form. Mode 2 first shows the
        // agreement dialog, and the agreed object carries on from there. Any other value, such as
        // 5 or null, changes only the stored state: for example, a null typeOneMode sets
        // currentPublishMode to 1, but no branch of the when matches.
        requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setOnClickListener {
            this.isChoiceMode = 1
            currentPublishMode = this.typeOneMode ?: 1
            when(this.typeOneMode){
                1 -> uIChange(1,true)
                2 -> {
                    AgreeDialogUtils(requireContext(),xieyiContent).showBigaoXieyi(StepThreeV4FragmentZhaobiaoCardXieyiAgreed(this))
                }
            }
            // The logged value is typeOneMode.toString(), which is the text null when no config
            // has set it.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("d_step3_mode", this.typeOneMode.toString())
            )
        }
        // Mirror of the card 1 handler for card 2. It falls back to mode 2 and uses the bigao-card
        // agreement handler.
        requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setOnClickListener {
            this.isChoiceMode = 2
            currentPublishMode = this.typeTwoMode ?: 2
            when(this.typeTwoMode){
                1 -> uIChange(1,true)
                2 -> {
                    AgreeDialogUtils(requireContext(),xieyiContent).showBigaoXieyi(StepThreeV4FragmentBigaoCardXieyiAgreed(this))
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("d_step3_mode", this.typeTwoMode.toString())
            )
        }
        // Index 1 opens the mode-selection screen. Indexes 2 and 3 switch to the given type: index
        // 2 clears the jianzhi form and index 3 clears the waibao form, in each case only when the
        // type differs from the current mode. Type 1 then shows the waibao form on screen 4, and
        // type 5 shows the jianzhi form on screen 5.
        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).setSolveWayClickListener(object : TransactionModeView.SolveWayClickListener{
            override fun onItemEditClick(index: Int, type: Int) {
                when(index){
                    1 -> uIChange(3)
                    2 -> {//编辑零时状态
                        // The comparison must come before the assignment below, or the reset could
                        // never fire. Example: the current mode is 1 and type is 5, so jianzhi is
                        // reset, reopened and shown on screen 5. A type other than 1 or 5 updates
                        // currentPublishMode but leaves the screen unchanged.
                        if(currentPublishMode!=type){
                            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).resetOrigin()
                        }
                        currentPublishMode = type
                        when(type){
                            //1外包 2招标 3众包 4雇佣 5计件
                            1 -> {
                                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).againShow()
                                uIChange(4)
                            }
                            5 -> {
                                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).againShow()
                                uIChange(5)
                            }
                        }
                    }
                    3 -> {//编辑零时状态
                        if(currentPublishMode!=type){
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).resetOrigin()
                        }
                        currentPublishMode = type
                        when(type){
                            //1外包 2招标 3众包 4雇佣 5计件
                            1 -> {
                                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).againShow()
                                uIChange(4)
                            }
                            5 -> {
                                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).againShow()
                                uIChange(5)
                            }
                        }
                    }
                }
            }
        })
        // Only this form's edit index 1 is handled, which opens mode selection. Its completion
        // reports drive the next button only while mode 2 is active, so a hidden bigao form cannot
        // change the button for another mode.
        requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).setBigaoModeClickListener(object : BigaoModeView.BigaoModeClickListener{
            override fun onItemEditClick(index: Int) {
                when(index){
                    1 -> uIChange(3)
                }
            }
            override fun isFillAllData(isFillAllData: Boolean) {
                if(currentPublishMode==2){
                    changeNextBtUI(isFillAllData)
                }
            }
        })
        // Edit index 1 opens mode selection, and index 2 returns to screen 1 without a reset.
        // Completion reports go to changeNextBtUI whatever the current mode is.
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).setZhaobiaoClickListener(object : WaiBaoModeView.ZhaobiaoClickListener{
            override fun onItemEditClick(index: Int) {
                when(index){
                    1 -> uIChange(3)
                    2 -> uIChange(1)
                }
            }
            //是否填满全部数据
            override fun isFillAllData(isFillAllData: Boolean) {
                changeNextBtUI(isFillAllData)
            }
            //外包小二推荐
            override fun facilitatorMakeOffer() {
                // Saves the demand like the next button does, but with the waibao offer page
                // switch, and without calling allowNext or logging.
                saveDemand(StepThreeV4FragmentWaiBaoOfferPageSwitch(this@StepThreeV4Fragment))
            }
            // Moves from the waibao form to bigao with the amount the form passes in. The card is
            // chosen to match mode 2: typeOneMode 1 means bigao sits on card 2, and typeOneMode 2
            // means card 1; any other value leaves isChoiceMode unchanged. isChoiceMode must be
            // set before uIChange(2), because that screen repaints the card highlight from it.
            override fun changeToBigao(strMoney: String) {
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow()
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData(strMoney)
                currentPublishMode = 2
                when(this@StepThreeV4Fragment.typeOneMode){
                    1 -> isChoiceMode = 2
                    2 -> isChoiceMode = 1
                }
                uIChange(2)
            }
        })
        // Same routing as the waibao listener. Its offer path saves with the jianzhi page switch.
        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).setJianZhiClickListener(object : JianzhiModeView.JianZhiClickListener{
            override fun onItemEditClick(index: Int) {
                when(index){
                    1 -> uIChange(3)
                    2 -> uIChange(1)
                }
            }
            override fun isFillAllData(isFillAllData: Boolean) {
                changeNextBtUI(isFillAllData)
            }
            override fun facilitatorMakeOffer() {
                saveDemand(StepThreeV4FragmentJianzhiOfferPageSwitch(this@StepThreeV4Fragment))
            }
        })
        // Edits from the summary: index 1 opens mode selection and index 2 opens screen 1. Indexes
        // 3 to 5 return to the form of the current mode: mode 1 goes to screen 4, mode 5 to screen
        // 5 and mode 2 to screen 2. Any other mode leaves the summary showing.
        requireView().findViewById<GatherPriceView>(R.id.gather_priceview).setGatherPriceClickListener(object : GatherPriceView.GatherPriceClickListener{
            override fun onEditClick(index: Int) {
                when(index){
                    1 -> uIChange(3)
                    2 -> uIChange(1)
                    3, 4, 5 -> {
                        when (currentPublishMode) {
                            1 -> uIChange(4)
                            5 -> uIChange(5)
                            2 -> uIChange(2)
                        }
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_chat", null))
            // Logs the click, then opens the chat entry through ZbjCommonUtils with a fixed
            // address.
            ZbjCommonUtils.openOtherAvtivity(requireContext(), ZbjStringUtils.parseInt("2"), "https://chat.example/aliyun?fr=app_fbxq")
        }
    }

    /**
     * Writes step 3 into both the header and editReqDTO, and editType 1 into editReqDTO, on every
     * call. It also hands the current agreement text to the waibao form, since fillConfigInfo may
     * have set xieyiContent after onViewCreated.
     */
    override fun againShow() {
        super.againShow()
        submitData?.header?.step = 3
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 3
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).xieyiContent = xieyiContent
        // A category different from the last one handled starts a full reload. Example:
        // lastCategoryID is null and baseCategoryId is 12, so it reloads; the next call with 12
        // takes the else branch. When both ids are null they count as equal, so there is no
        // reload.
        if(lastCategoryID!=submitBaseDto?.baseCategoryId){
            // The recommend badge is hidden until the priority request decides; bigoPriorityUI
            // shows it again only on status 1.
            requireView().findViewById<ImageView>(R.id.iv_bigao_recommend).visibility = View.GONE
            // Copies the recommended lowest price from the bigao form into the waibao form. On
            // failure it stores 0 instead.
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).fetchCategoryRecommendPrice(fun(isSuccess: Boolean){
                if(isSuccess==true){
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).lowestPrice = requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).lowestPrice
                }else{
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).lowestPrice = 0
                }
            })
            // A true result opens mode selection, enables switching on three child views and then
            // checks bigao priority. Any other result locks the page to card 1: only the
            // TransactionModeView stays visible inside the scroll view, with switching disabled,
            // and the cards, forms, description and summary are hidden.
            modeTypeChange{
                when(it){
                    true -> {
                        isCanModeChange = true
                        //选择
                        uIChange(3)
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).isCanModeChangeUI(true)
                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isCanModeChangeUI(true)
                        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).isCanModeChangeUI(true)

                        // The priority check runs only when switching is allowed, because its only
                        // visible effects are the badge and the card swap.
                        bigoPriorityRequest()
                    }
                    else -> {
                        //不可选
                        isChoiceMode = 1
                        isCanModeChange = false
                        // A locked page cannot use uIChange(1), which would repaint the card
                        // highlight and show views that must stay hidden here, so visibility is
                        // set one view at a time.
                        requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.VISIBLE
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).isCanModeChangeUI(false)

                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isCanModeChangeUI(false)

                        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).isCanModeChangeUI(false)

                        requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE

                        requireView().findViewById<LinearLayout>(R.id.ll_desc).visibility = View.GONE

                        requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rl_bigao).visibility = View.GONE

                        requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
                    }
                }
            }
            // Updated at once, before the asynchronous responses arrive, so a second againShow for
            // the same category during the requests takes the else branch.
            lastCategoryID = submitBaseDto?.baseCategoryId
        }else{
            // Without a category change, the summary is entered only when the last completion
            // report was true.
            if(currentIsFillAllData==true){
                var fillDataIsChanged = false
                // The check needs a stored price or priceMin. Then the first visible form decides,
                // checked in order waibao, bigao, jianzhi: fillDataIsChanged becomes true when
                // that form's inputDataIsChange() returns false, or when none of the three forms
                // is visible.
                if(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!=null || submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin!=null){
                    if(requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility==View.VISIBLE){
                        if(!requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).inputDataIsChange()){
                            fillDataIsChanged = true
                        }
                    }else{
                        if(requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility==View.VISIBLE){
                            if(!requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).inputDataIsChange()){
                                fillDataIsChanged = true
                            }
                        }else{
                            if(requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility==View.VISIBLE){
                                if(!requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).inputDataIsChange()){
                                    fillDataIsChanged = true
                                }
                            }else{
                                fillDataIsChanged = true
                            }
                        }
                    }
                }
                // When the gate passes, a card is defaulted if none was chosen, then the summary
                // gets the mode and switch flag and is shown alone.
                if(fillDataIsChanged == true){
                    // This picks a default card when none was chosen. Mode 2 with typeOneMode 2
                    // gives card 1. Modes 1 or 2 give card 1 only when typeOneMode matches, so mode 1
                    // with typeOneMode 2 gives card 2. Any other mode, such as 5, gives card 2.
                    if(this.isChoiceMode==null){
                        if(currentPublishMode==2 && typeOneMode==2){
                            isChoiceMode = 1
                        }else{
                            if(currentPublishMode==1||currentPublishMode==2){
                                this.isChoiceMode = when(typeOneMode){
                                    currentPublishMode -> 1
                                    else -> 2
                                }
                            }else{
                                isChoiceMode = 2
                            }
                        }
                    }
                    // Uses mode 1 when currentPublishMode is null, so the summary always receives
                    // a concrete mode.
                    requireView().findViewById<GatherPriceView>(R.id.gather_priceview).setUI(currentPublishMode ?: 1, isCanModeChange)
                    uIChange(6)
                }
            }
        }

    }

    /**
     * Shows one numbered screen by setting every main view's visibility. Screen 1 shows the scroll
     * view with the TransactionModeView. Screen 2 shows the bigao form, screen 3 only the
     * first-page mode chooser, screen 4 the waibao form, screen 5 the jianzhi form and screen 6
     * only GatherPriceView. Any other number changes nothing. isRest matters only for screens 1
     * and 2.
     */
    fun uIChange(type: Int, isRest: Boolean? = false){
        when(type){
            1 -> {//首页
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.VISIBLE
                // With isRest, screen 1 clears the bigao form, which is used when a card click
                // returns to the main page.
                if(isRest == true){
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).resetOrigin()
                }
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                // rl_firstpage_container is visible only on screen 3; every other screen hides it.
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE

                // Screens 1 and 2 repaint the card highlight from isChoiceMode, so callers set the
                // selection first.
                zhaoBiaoAndBigaoMainPageClickedUI()
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            2 -> {//大包页面
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                // With isRest, screen 2 clears the TransactionModeView, waibao and jianzhi forms,
                // while the bigao form shown here is kept.
                if(isRest == true){
                    requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).resetOrigin()
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).resetOrigin()
                    requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).resetOrigin()
                }
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE

                zhaoBiaoAndBigaoMainPageClickedUI()
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            3 -> {//选择模式页面
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.GONE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.VISIBLE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            4 -> {//招标有模式切换回首页
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.VISIBLE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            5 -> {//计件有模式切换回首页
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.VISIBLE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            // Summary screen: every form, the scroll view and the chooser are hidden, so
            // GatherPriceView is the only main view left visible.
            6 -> {
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.GONE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Returns true only when a card is chosen and the form for the current mode agrees. With no
     * card chosen, it shows a toast and returns false. Modes 1, 2 and 5 delegate to the waibao,
     * bigao and jianzhi forms; any other mode, including null, returns false without a message.
     */
    private fun allowNext(): Boolean {
        if (this.isChoiceMode==null) {
            toast("请选择交易模式")
            return false
        } else {
            when(currentPublishMode){
                1 -> {//普通模式 外包
                    return requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).allowNext()
                }
                2 -> {//大包
                    return requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).allowNext()
                }
                5 -> {//计件
                    return requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).allowNext()
                }
            }
        }
        return false
    }

    /**
     * Applies the budget config only when allConfigData has a budgetVO; otherwise nothing here
     * changes. Each child view gets budgetVO before its own fillConfigInfo and, for drafts, before
     * draft data is inserted.
     */
    override fun fillConfigInfo() {
        super.fillConfigInfo()
        val budgetVO = allConfigData?.budgetVO
        if (budgetVO != null) {
            //设置父标题
            requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).budgetVO = budgetVO 
            requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).fillConfigInfo()
            // For a draft, the TransactionModeView pay mode follows the saved publish mode: 1 when
            // the mode is 1 and 2 when it is 5. Other modes leave it as filled.
            if(fromDraftPage==true){
                when(this.currentPublishMode){
                    //1外包 2招标 3众包 4雇佣 5计件
                    1 -> {
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).changePayModeUI(1)
                    }
                    5 -> {
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).changePayModeUI(2)
                    }
                }
            }
            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).budgetVO = (budgetVO)
            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).fillConfigInfo()
            if(fromDraftPage==true){
                // The non-null assertion requires submitData to exist whenever a draft is opened;
                // a null value throws here.
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).fromDataReplenish(
                    submitData!!,true)
            }
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).budgetVO = budgetVO
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).fromDraftPage = fromDraftPage
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).fillConfigInfo()
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).budgetVO = budgetVO
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).fillConfigInfo()
            if(fromDraftPage==true){
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData()
            }

            requireView().findViewById<TextView>(R.id.tv_main_title).text = budgetVO.mainTitle?:""//主标题
            requireView().findViewById<TextView>(R.id.tv_subtitle).text = budgetVO.subTitle?:""//小标题

            // Card texts are filled only when there are at least two modeVOs, and only the first
            // two are used: index 0 fills card 1 (zhaobiao views) and index 1 fills card 2 (bigao
            // views). An empty field leaves the current text. bigoPriorityUI later uses the
            // reverse mapping.
            if(!(budgetVO.modeVOs==null || budgetVO.modeVOs!!.size<2)){
                budgetVO.modeVOs?.forEachIndexed { index, data ->
                    if (index == 0 || index == 1) {
                        //icon
                        if (!data.icon.isNullOrEmpty()) {
                            if(index == 0){
                                Glide.with(requireContext()).load(data.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_zhaobiao))
                            }else{
                                Glide.with(requireContext()).load(data.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_bigao))
                            }
                        }
                        //标题1
                        if (!data.mainTitle.isNullOrEmpty()) {
                            if(index == 0){
                                requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title1).text = data.mainTitle
                            }else{
                                requireView().findViewById<TextView>(R.id.tv_item_bigao_title1).text = data.mainTitle
                            }
                        }
                        //标题2
                        if (!data.secondaryTitle.isNullOrEmpty()) {
                            if(index == 0){
                                requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title2).text = data.secondaryTitle
                            }else{
                                requireView().findViewById<TextView>(R.id.tv_item_bigao_title2).text = data.secondaryTitle
                            }
                        }
                        //标题3
                        if (!data.subTitle.isNullOrEmpty()) {
                            if(index == 0){
                                requireView().findViewById<TextView>(R.id.tv_zhaobiao_subtitle).text = data.subTitle
                            }else{
                                requireView().findViewById<TextView>(R.id.tv_bigao_subtitle).text = data.subTitle
                            }
                        }
                        //简介
                        if (!data.descText.isNullOrEmpty()) {
                            if(index == 0){
                                requireView().findViewById<TextView>(R.id.tv_zhaobiao_desc).text = data.descText
                            }else{
                                requireView().findViewById<TextView>(R.id.tv_bigao_desc).text = data.descText
                            }
                        }
                        //协议 保存大包模式的协议
                        if (!TextUtils.isEmpty(data.pitchRule)) {
                            // A later non-empty pitchRule overwrites an earlier one, so with both
                            // present the index 1 text is kept.
                            xieyiContent = data.pitchRule
                        }
                        //保存模式
                        if(index == 0){
                            // The mode is stored even when it is null, unlike the texts above,
                            // which skip empty values.
                            typeOneMode = data.mode
                        }else{
                            typeTwoMode = data.mode
                        }
                    }
                }
            }

            // For drafts, the card is matched by mode. typeOneMode is checked first, so card 1
            // wins if both cards carry the saved mode. With no match, isChoiceMode keeps the value
            // set in initData.
            if(fromDraftPage==true){
                if(currentPublishMode ==this.typeOneMode){
                    this.isChoiceMode = 1
                    zhaoBiaoAndBigaoMainPageClickedUI()
                } else if(currentPublishMode ==this.typeTwoMode){
                    this.isChoiceMode = 2
                    zhaoBiaoAndBigaoMainPageClickedUI()
                }
            }
        }
    }

    /**
     * Whatever keyCode arrives, the pager moves to index 1 after the base handling, the same
     * target as the back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        viewPager?.setCurrentItem(1, false)
    }

    ///更改下一步按钮的ui
    private fun changeNextBtUI(isFillAllData: Boolean){
        // Switches tv_ok between its two backgrounds. The flag stored in currentIsFillAllData is
        // what againShow later reads to decide whether to jump to the summary.
        if(isFillAllData){//改变ui
            requireView().findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_ff6900_25)
        }else{
            requireView().findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_d8d8d8_25)
        }
        currentIsFillAllData = isFillAllData
    }


    /**
     * Unregistering in onDestroy and not in onDestroyView matches the guarded register: one
     * registration covers every view recreation of this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles only step 3 events. It hands the current submitData to the four children again and
     * then reads the saved publishMode from it. Modes 1 and 5 select card 1 and mode 2 selects
     * card 2, without consulting typeOneMode. Any other mode, including null, leaves the selection
     * unchanged.
     */
    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        when (item.step) {
            3 -> {
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).submitData = submitData
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).submitData = submitData
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).submitData = submitData
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).submitData = submitData
                this.currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                if (this.currentPublishMode == 1 || this.currentPublishMode == 5) {
                    this.isChoiceMode = 1
                    when(this.currentPublishMode){
                        1 -> {
                            // Draft values are inserted only after the recommended price fetch
                            // succeeds. On failure the waibao form keeps its current values.
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao)?.let {
                                it.fetchCategoryRecommendPrice(fun(isSuccess: Boolean) {
                                    if (isSuccess==true) {
                                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao)?.let {
                                            it.insertDraftData()
                                        }
                                    }
                                })
                            }
                        }
                        5 -> {
                            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi)?.let {
                                // Mode 5 has no price fetch; the jianzhi form only re-runs its
                                // config fill.
                                it.fillConfigInfo()
                            }
                        }
                    }
                } else if (this.currentPublishMode == 2) {
                    this.isChoiceMode = 2
                    // Same fetch-then-insert order as mode 1, applied to the bigao form.
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail)?.let {
                        it.fetchCategoryRecommendPrice(fun(isSuccess: Boolean){
                            if(isSuccess==true){
                                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail)?.let {
                                    it.insertDraftData()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    //获取业务模式
    private fun modeTypeChange(callBack: ((Boolean) -> Unit) = ModeTypeChangeEmptyCallback){
        // Asks the server, for demand version v4 and the current baseCategoryId, whether modes may
        // be switched. ModeTypeChangeCallback receives callBack, and againShow's handler treats
        // true as allowed and any other result as locked. With no argument,
        // ModeTypeChangeEmptyCallback is used.
        Tina.build().call(ModeTypeChangeRequest().also {
            it.demandVersion = "v4"
            it.categoryId = submitBaseDto?.baseCategoryId
        }).callBack(ModeTypeChangeCallback(callBack)).request()
    }

    /**
     * 大包是否有优先权接口
     * */
    private fun bigoPriorityRequest(){
        // Uses baseCategory1Id, not the baseCategoryId used by the mode query. Status 1 marks the
        // waibao form as having bigao priority and swaps the cards. Any other status, or a failed
        // request, sets the flag to false and leaves the cards as they are.
        Tina.build()
            .call(DemandPriorityModeRequest().also {
                it.tagType = 1//固定
                it.categoryId = submitBaseDto?.baseCategory1Id
                it.mode = 0//标识外包
            })
            .callBack(object : TinaSingleCallBack<DemandPriorityModeResponse> {
                override fun onSuccess(response: DemandPriorityModeResponse) {
                    if(response.data?.status==1){
                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = true
                        bigoPriorityUI()
                    }else{
                        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = false
                    }
                }
                override fun onFail(msg: TinaException) {
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = false
                }
            }).request()
    }


    /**
     * Needs a budgetVO with at least two modeVOs; otherwise even the badge stays hidden. It shows
     * the badge, then stops if modeVOs[0] already has mode 2. Otherwise it refills the cards in
     * reverse: index 0 goes to card 2 and index 1 to card 1. Example: modes [1, 2] become
     * typeOneMode 2 and typeTwoMode 1, so rl_zhaobiao now selects mode 2.
     */
    private fun bigoPriorityUI(){
        val budgetVO = allConfigData?.budgetVO
        if(!(budgetVO==null || budgetVO.modeVOs==null || budgetVO.modeVOs!!.size<2)){
            requireView().findViewById<ImageView>(R.id.iv_bigao_recommend).visibility = View.VISIBLE
            if(budgetVO.modeVOs?.get(0)?.mode==2){
                return
            }
            budgetVO.modeVOs?.forEachIndexed { index, data ->
                if (index == 0 || index == 1) {
                    //icon
                    if (!data.icon.isNullOrEmpty()) {
                        if(index == 0){
                            Glide.with(requireContext()).load(data.icon).into(requireView().findViewById<ImageView>(
                                R.id.iv_icon_bigao))
                        }else{
                            Glide.with(requireContext()).load(data.icon).into(requireView().findViewById<ImageView>(
                                R.id.iv_icon_zhaobiao))
                        }
                    }
                    //标题1
                    if (!data.mainTitle.isNullOrEmpty()) {
                        if(index == 0){
                            requireView().findViewById<TextView>(R.id.tv_item_bigao_title1).text = data.mainTitle
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title1).text = data.mainTitle
                        }
                    }
                    //标题2
                    if (!data.secondaryTitle.isNullOrEmpty()) {
                        if(index == 0){
                            requireView().findViewById<TextView>(R.id.tv_item_bigao_title2).text = data.secondaryTitle
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title2).text = data.secondaryTitle
                        }
                    }
                    //标题3
                    if (!data.subTitle.isNullOrEmpty()) {
                        if(index == 0){
                            requireView().findViewById<TextView>(R.id.tv_bigao_subtitle).text = data.subTitle
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_zhaobiao_subtitle).text = data.subTitle
                        }
                    }
                    //简介
                    if (!data.descText.isNullOrEmpty()) {
                        if(index == 0){
                            requireView().findViewById<TextView>(R.id.tv_bigao_desc).text = data.descText
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_zhaobiao_desc).text = data.descText
                        }
                    }
                    //协议
                    if (!TextUtils.isEmpty(data.pitchRule)) {
                        // As in fillConfigInfo, the last non-empty pitchRule of the two is kept,
                        // so card order does not change which text wins.
                        xieyiContent = data.pitchRule
                    }
                    //保存模式
                    if(index == 0){
                        // The reverse of fillConfigInfo's mapping, so later card clicks and the
                        // draft matching follow the swapped cards.
                        typeTwoMode = data.mode
                    }else{
                        typeOneMode = data.mode
                    }
                }
            }
        }
    }

    /**
     * Highlights the chosen card with the selected background and check image and shows the other
     * card as unselected. A null or unknown isChoiceMode leaves both cards as they are.
     */
    fun zhaoBiaoAndBigaoMainPageClickedUI(){
        when(this.isChoiceMode){
            1 -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setBackgroundResource(R.drawable.bg_fff9f5_4)
                // The bitmap is decoded on every repaint. If decoding returns null, the previous
                // image stays in place.
                val bitmap1 = BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.publish_mode_choiced
                )
                if (bitmap1 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_zhaobiao_icon).setImageBitmap(bitmap1)
                }
                requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val bitmap2 = BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.publish_mode_no_choice
                )
                if (bitmap2 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_bigao_icon).setImageBitmap(bitmap2)
                }
            }
            2 -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val bitmap1 = BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.publish_mode_no_choice
                )
                if (bitmap1 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_zhaobiao_icon).setImageBitmap(bitmap1)
                }
                requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setBackgroundResource(R.drawable.bg_fff9f5_4)
                val bitmap2 = BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.publish_mode_choiced
                )
                if (bitmap2 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_bigao_icon).setImageBitmap(bitmap2)
                }
            }
        }
    }
}
