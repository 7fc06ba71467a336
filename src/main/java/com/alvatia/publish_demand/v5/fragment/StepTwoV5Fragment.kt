/*
 * Drives one step of a multi-page demand-publishing flow hosted in a ViewPager, switching a single
 * layout between a first-page container, a mode chooser, waibao, jianzhi and bigao editors, and a
 * gather-price view by toggling visibility in uIChange. Configuration arrives through
 * fillConfigInfo, which fills two entry cards and records the trade mode behind each (typeOneMode,
 * typeTwoMode) and the dialog text. Each time the page is shown again, againShow either reloads
 * per-category data through two Tina requests when the category changed, or opens the gather-price
 * view when data is complete. The fields isChoiceMode (which card is highlighted),
 * currentPublishMode (the active editor's mode) and currentIsFillAllData are shared by every click
 * listener and decide what allowNext accepts. The next button saves through saveDemand and moves
 * to page 2, while the back controls and the key handler return to page 0.
 */
package com.alvatia.publish_demand.v5.fragment

import android.graphics.Bitmap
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
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse
import com.alvatia.publish_demand.v3.view.TransactionModeView
import com.alvatia.publish_demand.v4.model.DemandPriorityModeRequest
import com.alvatia.publish_demand.v4.model.DemandPriorityModeResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.publish_demand.v4.view.BigaoModeView
import com.alvatia.publish_demand.v4.view.GatherPriceView
import com.alvatia.publish_demand.v4.view.JianzhiModeView
import com.alvatia.publish_demand.v4.view.WaiBaoModeView
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 第二步（模式选择）
 */
class StepTwoV5Fragment : BasePublishDemandV5Fragment() {

    /**
     * Card selection rather than trade mode: 1 highlights rl_zhaobiao, 2 highlights rl_bigao, and
     * typeOneMode/typeTwoMode give the mode behind each card. While it is null, allowNext shows a
     * toast and refuses to advance.
     */
    private var isChoiceMode: Int? = null // 1=招标模式 2=大搞模式
    /**
     * Last value passed to changeNextBtUI by an editor; againShow opens the gather-price view only
     * when this is true and the category is unchanged.
     */
    private var currentIsFillAllData: Boolean? = null //当前是否填写了全部的必填数据
    /**
     * Cached so onCreateView inflates only once and later calls hand back the same view tree,
     * keeping the child views' entered data.
     */
    private var rootView: View? = null
    /**
     * Category id for which per-category data was last loaded; againShow compares it with
     * submitBaseDto's id to decide whether to reload.
     */
    private var lastCategoryID: Int? = null

    /**
     * Taken from a modeVO's non-empty pitchRule; passed to AgreeDialogUtils on card clicks and to
     * WaiBaoModeView in againShow.
     */
    private var xieyiContent: String? = null //协议弹框内容
    /**
     * Mode of modeVOs[0] as set by fillConfigInfo; bigoPriorityUI may exchange it with
     * typeTwoMode. Null until configuration arrives.
     */
    private var typeOneMode: Int? = null //招标入口对应的交易模式
    /**
     * Mode of modeVOs[1] as set by fillConfigInfo, or of modeVOs[0] after bigoPriorityUI exchanges
     * the cards.
     */
    private var typeTwoMode: Int? = null //大搞入口对应的交易模式
    /**
     * Set from the modeTypeChange result in againShow and passed to GatherPriceView.setUI.
     */
    private var isCanModeChange = true //是否可以发新交易模式 true：能发 false：不能发

    /**
     * Returns the cached rootView when it exists, so the layout is not inflated twice for this
     * fragment instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_v4_three, container, false)
        }
        return rootView
    }

    /**
     * onViewCreated can run again with the same cached rootView, so each step below re-applies its
     * setup to existing views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard matters because EventBus throws when a subscriber registers
        // twice, which a repeated onViewCreated would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // initData reads submitData and fromDraftPage, so these must already be set when the view
        // is created.
        initView()
        initData()
        setListener()
        // Hides the bottom button bar rl_demand_buttom while the soft keyboard is open and
        // restores it when the keyboard closes.
        SoftKeyBoardListener.setListener(requireActivity(),
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(softKeyBoardHeight: Int) {
                        requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility = View.GONE
                    }

                    override fun keyBoardHide() {  //软键盘收起后延迟显示底部按钮
                        // The 50 ms delay gives the keyboard time to close before the bar
                        // reappears; the safe-call on view skips the update if the fragment has
                        // lost its view by then.
                        Handler().postDelayed({
                            this@StepTwoV5Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility = View.VISIBLE
                        }, 50)
                    }
                }
        )
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_prior).text = "描述"
        requireView().findViewById<TextView>(R.id.tv_ok).text = "标签"
    }

    /**
     * UI上个页面传过来的数据、传到对应的子模块里面
     */
    private fun initData() {
        // Gives each child view the fragment's submitData so their draft restore and validation
        // work on the same request object.
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).submitData = submitData
        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).submitData = submitData
        requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).submitData = submitData
        requireView().findViewById<GatherPriceView>(R.id.gather_priceview).submitData = submitData

        //从草稿箱进来时的回填
        if (fromDraftPage == true) {
            // The let block runs only for a non-null id, so a draft without a category leaves
            // lastCategoryID null.
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId?.let {
                lastCategoryID = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
            }
            // With a saved priceText, each visible editor among waibao and bigao re-shows itself,
            // and only when its callback reports true does it restore the draft values and light
            // up the next button. If both were visible, the bigao block runs last and isChoiceMode
            // ends as 2. Without priceText, the zhaobiao card is chosen.
            if (!TextUtils.isEmpty(submitBaseDto?.priceText)) {
                if (requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility == View.VISIBLE) {
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).againShow {
                        if (it) {
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).insertDraftData()
                            changeNextBtUI(true)
                        }
                    }
                    isChoiceMode = 1
                }
                if (requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility == View.VISIBLE) {
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow {
                        if (it) {
                            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData()
                            changeNextBtUI(true)
                        }
                    }
                    isChoiceMode = 2
                }
            } else {
                isChoiceMode = 1
            }
        }
    }

    /**
     * 内部交互改变布局逻辑
     */
    fun uIChange(type: Int, isRest: Boolean? = false) {
        when (type) {
            1 -> { //模式选择页面
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.VISIBLE
                // Going back to the mode chooser with isRest clears the bigao editor, so a later
                // switch to bigao starts empty.
                if (isRest == true) {
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).resetOrigin()
                }
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                // Redraws the card highlight from isChoiceMode, which the card click handlers set
                // before calling uIChange.
                zhaoBiaoAndBigaoMainPageClickedUI()
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            2 -> { //大搞页面
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                // Entering bigao with isRest clears the mode chooser and both the waibao and
                // jianzhi editors, so stale values from another mode are not kept.
                if (isRest == true) {
                    requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).resetOrigin()
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).resetOrigin()
                    requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).resetOrigin()
                }
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                zhaoBiaoAndBigaoMainPageClickedUI()
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            // Together with type 6, one of the two states that hide nested_scrollview, leaving
            // only the page-level container visible.
            3 -> { //第一个页面的展示 两个大的条目页面
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.GONE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.VISIBLE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            4 -> { //选择外包时的UI
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.VISIBLE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.GONE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            5 -> { //选择兼职时的UI
                requireView().findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
                requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).visibility = View.GONE
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility = View.GONE
                requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility = View.VISIBLE
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_firstpage_container).visibility = View.GONE
                requireView().findViewById<GatherPriceView>(R.id.gather_priceview).visibility = View.GONE
            }
            // Shows only the gather-price view; againShow configures it through setUI before
            // requesting this state.
            6 -> { //比选的tab页面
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
     * Every handler ends in either a page change on the ViewPager or a uIChange call, based on the
     * shared mode fields.
     */
    private fun setListener() {
        //返回上一级，ICON按钮
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_back", null))
            // Page 0 is the previous step; false switches without the smooth-scroll animation.
            viewPager?.setCurrentItem(0, false)
        }

        //返回上一级，text按钮
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_previous", null))
            viewPager?.setCurrentItem(0, false)
        }

        //下一步（保存此步数据）OK按钮
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_three).setOnClickListener {
            // The click is logged and the demand saved only when allowNext passes; after the save,
            // the callback moves to page 2.
            if (allowNext()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_next", null))
                saveDemand({ viewPager?.setCurrentItem(2, false) })
            }
        }

        //模式选择页面，招标模式点击
        requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setOnClickListener {
            // Before configuration loads, typeOneMode is null: currentPublishMode falls back to 1,
            // neither branch below runs and the log records "null".
            isChoiceMode = 1
            currentPublishMode = typeOneMode ?: 1
            when (typeOneMode) {
                1 -> {
                    uIChange(1, true)
                }
                2 -> {  //大搞模式，弹框显示协议
                    // uIChange(2, true) is passed as the callback of the agreement dialog rather
                    // than called directly, so the bigao editor opens through the dialog.
                    AgreeDialogUtils(requireContext(), xieyiContent).showBigaoXieyi { uIChange(2, true) }
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_mode", typeOneMode.toString()))
        }

        //模式选择页面，大搞模式点击
        requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setOnClickListener {
            isChoiceMode = 2
            // Same flow as the zhaobiao card but using typeTwoMode, with 2 as the fallback mode.
            currentPublishMode = typeTwoMode ?: 2
            when (typeTwoMode) {
                1 -> {
                    uIChange(1, true)
                }
                2 -> {  //大搞模式，弹框显示协议
                    AgreeDialogUtils(requireContext(), xieyiContent).showBigaoXieyi { uIChange(2, true) }
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_mode", typeTwoMode.toString()))
        }

        //第三种UI状态的点击回调 外包、兼职
        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).setSolveWayClickListener(object : TransactionModeView.SolveWayClickListener {
            override fun onItemEditClick(type: Int, mode: Int) {
                when (type) {
                    1 -> { //发单模式点击以后
                        uIChange(3)
                    }
                    2 -> { //发兼职点击以后
                        // Resetting only on a real mode change keeps entered data when the same
                        // mode is chosen again. Example: currentPublishMode is 1 and type 2
                        // arrives with mode 5, so jianzhi is reset, currentPublishMode becomes 5
                        // and uIChange(5) shows it.
                        if (currentPublishMode == null || currentPublishMode != mode) {
                            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).resetOrigin()
                        }
                        currentPublishMode = mode
                        when (mode) {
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
                    3 -> { //发外包点击以后
                        // Same rule as above, but the waibao editor is reset when the mode
                        // changes.
                        if (currentPublishMode == null || currentPublishMode != mode) {
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).resetOrigin()
                        }
                        currentPublishMode = mode
                        when (mode) {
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

        //大搞模式点击
        requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).setBigaoModeClickListener(object : BigaoModeView.BigaoModeClickListener {
            // Only type 1 is handled; other values from the bigao editor are ignored.
            override fun onItemEditClick(type: Int) {
                when (type) {
                    1 -> { //返回到发单模式
                        uIChange(3)
                    }
                }
            }

            // Fill-state reports from the bigao editor change the next button only while
            // currentPublishMode is 2, so they do not override another active editor's state.
            override fun isFillAllData(isFillAll: Boolean) {
                when (currentPublishMode) {
                    2 -> { //大搞页面
                        changeNextBtUI(isFillAll)
                    }
                }
            }
        })

        //招标模式点击
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).setZhaobiaoClickListener(object : WaiBaoModeView.ZhaobiaoClickListener {
            override fun onItemEditClick(type: Int) {
                when (type) {
                    1 -> { //返回到发单模式
                        uIChange(3)
                    }
                    2 -> { //返回到模式选择
                        uIChange(1)
                    }
                }
            }

            // Unlike the bigao listener, this applies the report whatever the current mode is.
            override fun isFillAllData(isFillAll: Boolean) {
                changeNextBtUI(isFillAll)
            }

            // Saves and advances to page 2 directly, without going through allowNext.
            override fun facilitatorMakeOffer() {
                saveDemand({ viewPager?.setCurrentItem(2, false) })
            }

            // Moves the entered money into the bigao editor and makes bigao the active mode.
            // isChoiceMode then points at whichever card currently carries mode 2: card 1 when
            // typeOneMode is 2, card 2 when typeOneMode is 1, otherwise it is left as it was.
            override fun changeToBigao(strMoney: String) {
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow()
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData(strMoney)
                currentPublishMode = 2
                when (typeOneMode) {
                    2 -> {
                        isChoiceMode = 1
                    }
                    1 -> {
                        isChoiceMode = 2
                    }
                }
                // No isRest here, so the money just inserted into the bigao editor is kept.
                uIChange(2)
            }
        })

        //兼职模式点击
        requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).setJianZhiClickListener(object : JianzhiModeView.JianZhiClickListener {
            override fun onItemEditClick(type: Int) {
                when (type) {
                    1 -> { //返回到发单模式
                        uIChange(3)
                    }
                    2 -> { //返回到模式选择
                        uIChange(1)
                    }
                }
            }

            override fun isFillAllData(isFillAll: Boolean) {
                changeNextBtUI(isFillAll)
            }

            override fun facilitatorMakeOffer() {
                saveDemand({ viewPager?.setCurrentItem(2, false) })
            }
        })

        //比选tab页面点击
        requireView().findViewById<GatherPriceView>(R.id.gather_priceview).setGatherPriceClickListener(object : GatherPriceView.GatherPriceClickListener {
            override fun onEditClick(type: Int) {
                when (type) {
                    1 -> { //返回到发单模式
                        uIChange(3)
                    }
                    2 -> { //返回到模式选择
                        uIChange(1)
                    }
                    // Types 3, 4 and 5 return to the editor of the current mode; a null or other
                    // mode leaves the screen unchanged.
                    3, 4, 5 -> {
                        when (currentPublishMode) {
                            1 -> {  //外包
                                uIChange(4)
                            }
                            5 -> {  //兼职
                                uIChange(5)
                            }
                            2 -> {  //大搞
                                uIChange(2)
                            }
                        }
                    }
                }
            }
        })

        //客户咨询
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            // Logs the consult click before opening the chat screen through ZbjCommonUtils.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_chat", null))
            ZbjCommonUtils.openOtherAvtivity(requireContext(), ZbjStringUtils.parseInt("2"), "https://chat.example/aliyun?fr=app_fbxq")
        }
    }


    //页面再次展示时刷新各模块
    override fun againShow() {
        super.againShow()
        submitData?.header?.step = 2
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 2
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        // Pushed on every show because fillConfigInfo and bigoPriorityUI can replace xieyiContent
        // after the waibao view last received it.
        requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).xieyiContent = xieyiContent
        // Also true on the first show after a fresh start, because lastCategoryID is null there;
        // when both ids are null the else branch runs instead.
        if (lastCategoryID != submitBaseDto?.baseCategoryId) { //如果类目改变了
            // The recommendation badge stays hidden until bigoPriorityUI shows it again after a
            // priority response with status 1.
            requireView().findViewById<ImageView>(R.id.iv_bigao_recommend).visibility = View.GONE
            // Copies the bigao editor's lowestPrice into the waibao editor when the fetch
            // succeeds; on failure waibao gets 0.
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).fetchCategoryRecommendPrice {
                if (it){ //接口成功
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).lowestPrice = requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).lowestPrice
                }else{   //接口失败、值为0
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).lowestPrice = 0
                }
            }
            // When the category allows a mode change, the first page is shown, all three views are
            // unlocked, and the bigao priority check follows. Otherwise the page is locked to the
            // mode chooser with the desc block and both cards hidden, and isChoiceMode is set to 1
            // so allowNext can pass.
            modeTypeChange { b ->
                if (b) {
                    isCanModeChange = true
                    uIChange(3)

                    requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).isCanModeChangeUI(true)
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isCanModeChangeUI(true)
                    requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).isCanModeChangeUI(true)
                    bigoPriorityRequest()  //大搞优选的判断
                } else {
                    isChoiceMode = 1
                    isCanModeChange = false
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
            // Updated right away, before the async callbacks return, so a second show with the
            // same category takes the else branch even while the requests are still running.
            lastCategoryID = submitBaseDto?.baseCategoryId
        } else {   //如果类目一致
            if (currentIsFillAllData == true) {   //填完所有数据
                //没有价格数据时不处理
                if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price == null
                        && submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin == null) {
                    return
                }

                // Holds the negation of the visible editor's inputDataIsChange(); with no editor
                // visible (for example while the gather-price view is showing) it is true, so the
                // gather-price view is shown again.
                val inputIsChange: Boolean//输入框当前的值和最后一条保存的数据是不是一致
                if (requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).visibility == View.VISIBLE) {     //外包填写数据
                    inputIsChange = !requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).inputDataIsChange()
                } else if (requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).visibility == View.VISIBLE) {  //大搞填写数据
                    inputIsChange = !requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).inputDataIsChange()
                } else if (requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).visibility == View.VISIBLE) {
                    inputIsChange = !requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).inputDataIsChange()
                } else {
                    inputIsChange = true
                }
                if (inputIsChange) {
                    // Derives the card only when none was chosen. Examples: mode 2 with
                    // typeOneMode 2 gives 1; mode 1 with typeOneMode 1 gives 1; mode 2 with
                    // typeOneMode 1 gives 2; mode 5 or null gives 2.
                    if (isChoiceMode == null) {
                        if (currentPublishMode == 2 && typeOneMode == 2) {  //大搞模式且招标入口也是大搞
                            isChoiceMode = 1
                        } else {
                            if (currentPublishMode == 1 || currentPublishMode == 2) {
                                //招标入口是外包时选中招标，否则选中大搞
                                isChoiceMode = if (typeOneMode == 1) 1 else 2
                            } else {
                                isChoiceMode = 2
                            }
                        }
                    }
                    // A null currentPublishMode is passed as mode 1.
                    requireView().findViewById<GatherPriceView>(R.id.gather_priceview).setUI(currentPublishMode ?: 1, isCanModeChange)
                    uIChange(6)
                }
            }
        }
    }

    //是否正确填写并且填好以后、下一步下一页按钮
    private fun allowNext(): Boolean {
        if (isChoiceMode == null) {
            toast("请选择交易模式")
            return false
        }
        when (currentPublishMode) {
            1 -> { //外包
                return requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).allowNext()
            }
            2 -> { //大搞模式
                return requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).allowNext()
            }
            5 -> {//兼职
                return requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).allowNext()
            }
        }
        return false
    }

    /**
     * 用配置数据刷新页面
     */
    override fun fillConfigInfo() {
        super.fillConfigInfo()
        allConfigData?.budgetVO?.let { budgetVO ->
            requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).budgetVO = budgetVO
            requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).fillConfigInfo()
            if (fromDraftPage == true) { //如果是从草稿箱进来
                // The pay-mode index passed to changePayModeUI is not the publish mode: mode 1
                // maps to 1 and mode 5 maps to 2.
                when (currentPublishMode) {
                    1 -> { //外包
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).changePayModeUI(1)
                    }
                    5 -> { //兼职
                        requireView().findViewById<TransactionModeView>(R.id.ll_mode_change).changePayModeUI(2)
                    }
                }
            }
            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).budgetVO = budgetVO
            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).fillConfigInfo()
            if (fromDraftPage == true) { //如果是从草稿箱进来
                // The !! makes submitData a precondition of the draft path; a null value throws
                // NullPointerException here.
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).fromDataReplenish(submitData!!, true)
            }

            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).budgetVO = budgetVO
            // fromDraftPage is set before fillConfigInfo so the jianzhi view can see it while
            // filling itself.
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).fromDraftPage = fromDraftPage
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).fillConfigInfo()

            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).budgetVO = budgetVO
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).fillConfigInfo()
            if (fromDraftPage == true) { //如果是从草稿箱进来
                requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).insertDraftData()
            }

            requireView().findViewById<TextView>(R.id.tv_main_title).text = budgetVO.mainTitle ?: ""
            requireView().findViewById<TextView>(R.id.tv_subtitle).text = budgetVO.subTitle ?: ""
            // Only lists with at least two entries are used, and only the first two: index 0 fills
            // the zhaobiao card and index 1 the bigao card. Null or empty fields leave that view's
            // current text or image as it was.
            if (budgetVO.modeVOs != null) {
                budgetVO.modeVOs?.let { modeVos ->
                    if (modeVos.size >= 2) {
                        modeVos.forEachIndexed { index, it ->
                            if (index == 0 || index == 1) {
                                if (!it.icon.isNullOrEmpty()) {
                                    if (index == 0) {
                                        Glide.with(requireContext()).load(it.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_zhaobiao))
                                    } else {
                                        Glide.with(requireContext()).load(it.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_bigao))
                                    }
                                }
                                if (!it.mainTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title1).text = it.mainTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_item_bigao_title1).text = it.mainTitle
                                    }
                                }
                                if (!it.secondaryTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title2).text = it.secondaryTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_item_bigao_title2).text = it.secondaryTitle
                                    }
                                }
                                if (!it.subTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_zhaobiao_subtitle).text = it.subTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_bigao_subtitle).text = it.subTitle
                                    }
                                }
                                if (!it.descText.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_zhaobiao_desc).text = it.descText
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_bigao_desc).text = it.descText
                                    }
                                }
                                //记录弹框的数据
                                if (!TextUtils.isEmpty(it.pitchRule)) xieyiContent = it.pitchRule

                                //记录两个入口对应的交易模式
                                if (index == 0) {
                                    // Assigned even when the entry's mode is null, which clears
                                    // any earlier value.
                                    typeOneMode = it.mode
                                } else {
                                    typeTwoMode = it.mode
                                }
                            }
                        }

                    }
                }
            }
            // Draft restore highlights the card whose mode matches the saved mode; typeOneMode is
            // checked first, so it wins when both cards carry the same mode.
            if (fromDraftPage == true) { //如果是从草稿箱进来
                if (currentPublishMode == typeOneMode) {
                    isChoiceMode = 1
                    zhaoBiaoAndBigaoMainPageClickedUI()
                } else if (currentPublishMode == typeTwoMode) {
                    isChoiceMode = 2
                    zhaoBiaoAndBigaoMainPageClickedUI()
                }
            }
        }
    }

    /**
     * Whatever key arrives, after the base handling the pager returns to page 0.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        viewPager?.setCurrentItem(0, false)
    }

    //ui改变为可用按钮或者不可用按钮
    private fun changeNextBtUI(isFillAll: Boolean) {
        if (isFillAll) {
            requireView().findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_ff6900_25)
        } else {
            requireView().findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_d8d8d8_25)
        }
        // Stored for againShow, which needs to know whether all required data was filled.
        currentIsFillAllData = isFillAll
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; this fragment stays registered until
        // onDestroy.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        if (item.step == 3) {
            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).submitData = submitData
            requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi).submitData = submitData
            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail).submitData = submitData
            requireView().findViewById<GatherPriceView>(R.id.gather_priceview).submitData = submitData

            currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            when (currentPublishMode) {
                1 -> { //外包
                    isChoiceMode = 1
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao)?.fetchCategoryRecommendPrice{
                        if (it){
                            requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao)?.insertDraftData()
                        }
                    }
                }
                2 -> { //大搞模式
                    isChoiceMode = 2
                    requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail)?.fetchCategoryRecommendPrice{
                        if (it){
                            requireView().findViewById<BigaoModeView>(R.id.ll_bigao_detail)?.insertDraftData()
                        }
                    }
                }
                5 -> {//兼职
                    isChoiceMode = 1
                    // Jianzhi has no price fetch here and is refilled from configuration directly.
                    requireView().findViewById<JianzhiModeView>(R.id.ll_jianzhi)?.fillConfigInfo()
                }
            }
        }
    }

    /**
     * 查询当前类目是否可切换交易模式
     */
    private fun modeTypeChange(callBack: (Boolean) -> Unit = {}) {
        val tina = Tina.build()
        val request = ModeTypeChangeRequest()
        request.categoryId = submitBaseDto?.baseCategoryId
        // The version sent is the fixed string "v4", although this fragment is in the v5 package.
        request.demandVersion = "v4"
        tina.call(request).callBack(object : TinaSingleCallBack<ModeTypeChangeResponse> {
            override fun onSuccess(response: ModeTypeChangeResponse) {
                if (null != response && null != response.data) {
                    if (response.data!!.servicetype != 2) {
                        callBack.invoke(true)
                    } else {
                        callBack.invoke(false)
                    }
                } else {
                    callBack.invoke(false)
                }
            }

            override fun onFail(msg: TinaException) {
                callBack.invoke(false)
            }
        }).request()
    }

    /**
     * 获取大搞模式是否需要优选服务商
     */
    private fun bigoPriorityRequest() {
        val tina = Tina.build()
        val request = DemandPriorityModeRequest()
        request.categoryId = submitBaseDto?.baseCategory1Id
        request.mode = 0
        request.tagType = 1
        tina.call(request).callBack(object : TinaSingleCallBack<DemandPriorityModeResponse> {
            override fun onSuccess(response: DemandPriorityModeResponse) {
                // Status 1 sets the waibao flag and exchanges the cards; any other status, missing
                // data or failure leaves the flag false and the cards untouched.
                if (response.data != null && response.data!!.status == 1) {  //有优选
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = true
                    bigoPriorityUI()
                } else {  //无优选
                    requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = false
                }
            }

            override fun onFail(msg: TinaException) {
                requireView().findViewById<WaiBaoModeView>(R.id.ll_waibao).isBigaoPriority = false  //无优选
            }
        }).request()
    }

    /**
     * 大搞优选的UI展示，大搞排在第一位
     */
    private fun bigoPriorityUI() {
        allConfigData?.budgetVO?.let { budgetVO ->
            if (budgetVO.modeVOs != null) {
                budgetVO.modeVOs?.let { modeVos ->
                    if (modeVos.size >= 2) {
                        requireView().findViewById<ImageView>(R.id.iv_bigao_recommend).visibility = View.VISIBLE
                        // Because let and forEachIndexed are inline, this return leaves
                        // bigoPriorityUI itself, so the badge stays visible and the cards keep
                        // their fillConfigInfo content.
                        if (modeVos[0]?.mode == 2){  //大搞已在第一位时不再调换
                            return
                        }

                        modeVos.forEachIndexed { index, it ->
                            if (index == 0 || index == 1) {
                                if (!it.icon.isNullOrEmpty()) {
                                    if (index == 0) {
                                        Glide.with(requireContext()).load(it.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_bigao))
                                    } else {
                                        Glide.with(requireContext()).load(it.icon).into(requireView().findViewById<ImageView>(R.id.iv_icon_zhaobiao))
                                    }
                                }
                                if (!it.mainTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_item_bigao_title1).text = it.mainTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title1).text = it.mainTitle
                                    }
                                }
                                if (!it.secondaryTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_item_bigao_title2).text = it.secondaryTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_item_zhaobiao_title2).text = it.secondaryTitle
                                    }
                                }
                                if (!it.subTitle.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_bigao_subtitle).text = it.subTitle
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_zhaobiao_subtitle).text = it.subTitle
                                    }
                                }
                                if (!it.descText.isNullOrEmpty()) {
                                    if (index == 0) {
                                        requireView().findViewById<TextView>(R.id.tv_bigao_desc).text = it.descText
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_zhaobiao_desc).text = it.descText
                                    }
                                }
                                //记录弹框的数据
                                if (!TextUtils.isEmpty(it.pitchRule)) xieyiContent = it.pitchRule

                                //位置调换后记录两个入口对应的交易模式
                                if (index == 0) {
                                    // The modes are exchanged along with the content. Example:
                                    // modeVOs with modes [1, 2] end with typeTwoMode 1 and
                                    // typeOneMode 2, so the rl_bigao card now shows entry 0 and
                                    // its click selects mode 1.
                                    typeTwoMode = it.mode
                                } else {
                                    typeOneMode = it.mode
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //招标和大搞主页面选择以后的UI
    fun zhaoBiaoAndBigaoMainPageClickedUI() {
        when (isChoiceMode) {
            1 -> { //招标tab
                requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setBackgroundResource(R.drawable.bg_fff9f5_4)
                val bitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.publish_mode_choiced)
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.iv_zhaobiao_icon).setImageBitmap(bitmap)
                }

                requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val bitmap1: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
                if (bitmap1 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_bigao_icon).setImageBitmap(bitmap1)
                }
            }
            2 -> { //大搞tab
                requireView().findViewById<RelativeLayout>(R.id.rl_zhaobiao).setBackgroundResource(R.drawable.bg_f1f1f1_4)
                val bitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.publish_mode_no_choice)
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.iv_zhaobiao_icon).setImageBitmap(bitmap)
                }

                requireView().findViewById<RelativeLayout>(R.id.rl_bigao).setBackgroundResource(R.drawable.bg_fff9f5_4)
                val bitmap1: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.publish_mode_choiced)
                if (bitmap1 != null) {
                    requireView().findViewById<ImageView>(R.id.iv_bigao_icon).setImageBitmap(bitmap1)
                }
            }
        }
    }
}
