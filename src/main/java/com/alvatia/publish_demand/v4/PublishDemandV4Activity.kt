/*
 * Runs a five-step demand publishing flow in one screen: a non-swipeable ViewPager holds five step
 * fragments that share one request object, submitData. onCreate creates the fragments, reads the
 * intent extras, and then builds submitData in one of two ways. With a positive numeric demandId
 * it first downloads the existing demand's detail; otherwise it builds a fresh request with
 * defaults. After that it attaches the pager adapter and requests a facilitator config, which is
 * handed to every fragment. The back key is passed to the current step fragment instead of closing
 * the page.
 */
package com.alvatia.publish_demand.v4

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.PerspectiveLoading
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.event.DemandDesV3Event
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.publish_demand.v4.adapter.PublishDemandV4PageAdapter
import com.alvatia.publish_demand.v4.fragment.BasePublishDemandV4Fragment
import com.alvatia.publish_demand.v4.fragment.StepFiveV4Fragment
import com.alvatia.publish_demand.v4.fragment.StepFourV4Fragment
import com.alvatia.publish_demand.v4.fragment.StepOneV4Fragment
import com.alvatia.publish_demand.v4.fragment.StepThreeV4Fragment
import com.alvatia.publish_demand.v4.fragment.StepTwoV4Fragment
import com.alvatia.publish_demand.v4.model.FacilitatorConfigRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUIViewPagerZbj

import org.greenrobot.eventbus.EventBus

/**
 * 发布需求V4主页面（5步合1版本）
 */
class PublishDemandV4Activity : AppCompatActivity() {

    //数据
    var currentDemandId: String? = null //demandId
    /**
     * Starts as the intent extra and is replaced by the sign from the detail response; the request
     * header falls back to "APP_DEMAND_NO_SCENE" when it is null.
     */
    var demandSign: String? = null//sign值
    var demandTitle: String? = null //需求标题
    var demandContent: String? = null //需求描述
    /**
     * Defaults to 1 from the intent and is copied into a new request only when fromComponent is
     * true.
     */
    var publishMode: Int? = null
    var userId: String? = null
    var fromComponent: Boolean? = null //是否从组件进入
    /**
     * Read from the intent with -1 as the default; in edit mode the detail response's step
     * replaces it before the first page is chosen.
     */
    var stepProgress: Int? = null //当前需求步骤，默认-1

    //控件
    lateinit var viewPager: ViewPager

    /**
     * Created in initData, recreated on demand by showLoading, and released in onDestroy.
     */
    private var mPerspectiveLoading: PerspectiveLoading? = null

    lateinit var pagerAdapter: PublishDemandV4PageAdapter

    //fragment列表
    lateinit var fragmentList: ArrayList<BasePublishDemandV4Fragment>

    lateinit var stepOneFragment: StepOneV4Fragment
    lateinit var stepTwoFragment: StepTwoV4Fragment
    lateinit var stepThreeFragment: StepThreeV4Fragment
    lateinit var stepFourFragment: StepFourV4Fragment
    lateinit var stepFiveFragment: StepFiveV4Fragment

    /**
     * Assigned only by initSubmitData; in edit mode that happens inside the detail callback, so
     * reading it before the detail arrives throws.
     */
    lateinit var submitData: PublishReqDTOX//封装所有提交数据
    var fromDraftPage: Boolean? = null //是否从草稿箱进入

    //需求描述 核心模板
    var contentTemplateVOS: List<ContentTemplateVOS>? = null

    /**
     * Filled from the detail response; it stays null for new demands.
     */
    var isBid: Boolean? = null

    /**
     * initView and initFragment must run before initData, which uses viewPager and the fragment
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_demand_v4)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ZbjClickManager.getInstance().addPage(this)
        ZbjContainer.getInstance().addActivity(this)
        //控件初始化
        initView()
        //init fragment
        initFragment()
        //init data
        initData()
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewpager)
    }

    private fun initFragment() {

        // A new set of step fragments is created on every onCreate.
        stepOneFragment = StepOneV4Fragment()
        stepTwoFragment = StepTwoV4Fragment()
        stepThreeFragment = StepThreeV4Fragment()
        stepFourFragment = StepFourV4Fragment()
        stepFiveFragment = StepFiveV4Fragment()

    }

    private fun initData() {
        // Only creates the loading view; it is shown later by the detail request's start callback.
        addLoading(true)
        //读取传入参数
        getIntenField()

        // List order defines the page index, and onKeyDown indexes this list with
        // viewPager.currentItem.
        fragmentList = ArrayList()
        fragmentList.add(stepOneFragment)
        fragmentList.add(stepTwoFragment)
        fragmentList.add(stepThreeFragment)
        fragmentList.add(stepFourFragment)
        fragmentList.add(stepFiveFragment)
        pagerAdapter = PublishDemandV4PageAdapter(supportFragmentManager, fragmentList)

        // A limit of 5 is more than the other four pages, so every step fragment stays alive once
        // created and keeps its entered data while the user moves between steps.
        viewPager.offscreenPageLimit = 5
        // Looks up the same view again as QMUIViewPagerZbj to turn off swiping, so the pages
        // change only from code.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setSwipeable(false)

        //编辑需求
        if (!currentDemandId.isNullOrEmpty() && currentDemandId!!.toLong() > 0) {
            // The adapter is attached only after the detail arrives, so fragments are created with
            // submitData already built; on a null result there is nothing to edit and the page
            // closes.
            getDemandInfo {
                if (it != null) {
                    initSubmitData(it)
                    viewPager.adapter = pagerAdapter
                    // Opens the step reported by the detail without animation; the step was stored
                    // before this callback ran.
                    viewPager.setCurrentItem(stepProgress ?: 0, false)
                    // Config is requested only after the adapter exists, so the fragments are
                    // registered in the pager when the config arrives.
                    fetchConfig()
                } else {
                    finish()
                }
            }
        } else {
            //新发需求
            initSubmitData()
            // A new demand starts on the first page.
            viewPager.adapter = pagerAdapter
            fetchConfig()
        }
    }

    private fun getIntenField() {
        currentDemandId = intent.getStringExtra("demandId")
        demandSign = intent.getStringExtra("demandSign")
        // A missing title becomes "", which initSubmitData then skips with its isNullOrEmpty
        // check.
        demandTitle = intent.getStringExtra("demandTitle") ?: ""
        demandContent = intent.getStringExtra("demandContent")
        publishMode = intent.getIntExtra("publishMode", 1)
        fromComponent = intent.getBooleanExtra("fromComponent", false)
        fromDraftPage = intent.getBooleanExtra("fromDraftPage", false)
        stepProgress = intent.getIntExtra("stepProgress", -1)
        userId = intent.getStringExtra("userId")
    }

    /**
     * 封装提交数据的基础字段与模块
     */
    private fun initSubmitData(dataFromOrder: PublishReqDTOX.EditReqDTO? = null) {
        // Builds a new request object each call, replacing any earlier submitData.
        submitData = PublishReqDTOX()

        if (!userId.isNullOrEmpty()) {
            // userId must be numeric here, because toLong throws on any other text.
            submitData.sellerId = userId?.toLong()
        }
        // Stays null for a new demand, since dataFromOrder is null.
        submitData.demandId = dataFromOrder?.demandId

        val header = PublishReqDTOX.Header().apply {
            // Must run after getDemandInfo has updated demandSign, so an edited demand uses the
            // sign from the server.
            sign = demandSign ?: "APP_DEMAND_NO_SCENE"
            // The header step is always 1, whatever stepProgress is.
            step = 1
            unionJson = UnionJsonUtils.getData()
            version = "v4"
        }

        submitData.header = header

        //已有需求数据，直接整体赋值后返回
        if (dataFromOrder != null) {
            // In edit mode the downloaded detail is reused whole; no defaults are applied, and the
            // early return also skips setting the tracking page value.
            val body = PublishReqDTOX.Body()
            val tradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = dataFromOrder
            tradeCoreData.publishType = dataFromOrder.publishType
            body.tradeCoreData = tradeCoreData
            submitData.body = body
            return
        }

        //新发需求
        val dto = PublishReqDTOX.EditReqDTO()
        val body = PublishReqDTOX.Body()
        val tradeCoreData = PublishReqDTOX.TradeCoreData()
        tradeCoreData.editReqDTO = dto
        // New demands always use publishType 1.
        tradeCoreData.publishType = 1
        body.tradeCoreData = tradeCoreData
        submitData.body = body


        //非编辑需求 默认赋值 默认基础信息
        dto.editBaseDto = PublishReqDTOX.EditBaseDto()
        // Set to 1 first and overridden by the intent value only for component entry.
        dto.editBaseDto?.publishMode = 1

        if (fromComponent == true) {
            dto.editBaseDto?.publishMode = publishMode
        }

        dto.editDetailDto = PublishReqDTOX.EditDetailDto()
        // The contact options start out unset for a new demand.
        dto.editDetailDto?.allowedContact = null

        dto.editDetailDto?.contactTimeCustoms = null


        //详情
        dto.editEmployerDto = PublishReqDTOX.EditEmployerDto()

        // The null check guards the title and content copies even though editBaseDto was already
        // created above.
        if (!demandTitle.isNullOrEmpty()) {
            if (dto.editBaseDto == null) {
                dto.editBaseDto = PublishReqDTOX.EditBaseDto()
            }
            dto.editBaseDto?.demandTitle = demandTitle
        }

        if (!demandContent.isNullOrEmpty()) {
            if (dto.editBaseDto == null) {
                dto.editBaseDto = PublishReqDTOX.EditBaseDto()
            }
            dto.editBaseDto?.content = demandContent
        }

        //埋点
        try {
            // Example: a new request with publishType 1, publishMode 1 and no demandId gives
            // "1-1". Any exception here is printed and ignored.
            ZbjClickManager.getInstance().setPageValue(
                "${submitData.body?.tradeCoreData?.publishType}-${submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: ""}${submitData.demandId ?: ""}"
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A failed request is ignored, so the fragments then never receive allConfigData or
     * fillConfigInfo.
     */
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigRequest())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                /**
                 * 执行操作
                 */
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data != null) {
                        for (i in 0 until fragmentList.size) {
                            val fragment = fragmentList[i]
                            // Every fragment receives the same config data object.
                            fragment.allConfigData = response.data!!
                            //-------根据获取的配置信息对每个分步fragment中对应的数据进行填充---------
                            fragment.viewLifecycleOwnerLiveData.observe(this@PublishDemandV4Activity, Observer { owner ->
                                if (owner != null) {
                                    // The observer fires each time the fragment gets a view,
                                    // including when the view is recreated later. As a result,
                                    // config that arrives before a page's view exists is still
                                    // filled in once the view appears.
                                    fragment.fillConfigInfo()
                                }
                            })
                        }
                    }
                }

                /**
                 * 错误的返回
                 */
                override fun onFail(msg: TinaException) {

                }
            })
            .request()
    }

    /**
     * 编辑需求，获取需求详情
     */
    fun getDemandInfo(callBack: ((PublishReqDTOX.EditReqDTO?) -> Unit) = {}) {
        // currentDemandId is only non-empty here, because initData checks it before calling this.
        Tina.build().call(DemandDetailRequest(currentDemandId.toString(), 4))
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                /**
                 * 执行操作
                 */
                override fun onSuccess(response: DemandDetailV3Response) {

                    if (response.data != null) {
                        // The sign is saved before the callback runs, so initSubmitData builds its
                        // header from it.
                        demandSign = response.data!!.sign
                        val dto = PublishReqDTOX.EditReqDTO()
                        dto.editBaseDto = response.data!!.editBaseDto
                        dto.editDetailDto = response.data!!.editDetailDto
                        dto.editEmployerDto = response.data!!.editEmployerDto
                        dto.buyServiceDTO = response.data!!.buyServiceDTO
                        dto.editType = response.data!!.editType
                        dto.demandId = response.data!!.demandId
                        dto.publishType = response.data!!.publishType
                        dto.queryType = response.data!!.queryType
                        dto.openState = response.data!!.openState
                        dto.sellerId = response.data!!.sellerId
                        dto.extInfo = response.data!!.extInfo

                        // Saved before the callback, which uses it as the initial page.
                        stepProgress = response.data!!.step
                        callBack.invoke(dto)

                        // These fields are set after the callback has already attached the
                        // adapter; the DemandDesV3Event posted next tells subscribers that the
                        // detail has arrived.
                        contentTemplateVOS = response.data!!.templateVOS
                        isBid = response.data!!.isBid
                        EventBus.getDefault().post(
                            DemandDesV3Event()
                        )

                    } else {
                        // An empty response is treated like a failure, and the caller in initData
                        // then finishes the page.
                        callBack.invoke(null)
                    }
                }

                /**
                 * 错误的返回
                 */
                override fun onFail(exception: TinaException) {
                    callBack.invoke(null)
                }
            })
            .startCallBack {
                // The loading view is shown when the request starts and hidden when it ends,
                // whether it succeeds or fails.
                showLoading()
            }
            .endCallBack {
                hideLoading()

            }
            .request()
    }

    /**
     * Back is always consumed: the current step fragment decides what to do, and any exception it
     * throws is printed rather than closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                try {
                    fragmentList[viewPager.currentItem].onKeyDown(keyCode, event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }


    /**
     * Each call creates a new PerspectiveLoading and drops any earlier one.
     */
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        mPerspectiveLoading = PerspectiveLoading(this)

        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    /**
     * If no loading view exists yet, one is created before it is shown.
     */
    fun showLoading() {
        if (mPerspectiveLoading != null) {

            mPerspectiveLoading!!.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    fun hideLoading() {
        mPerspectiveLoading?.hideLoading()
    }

    /**
     * Removes this activity from the container that onCreate registered it with.
     */
    override fun onDestroy() {
        ZbjContainer.getInstance().removeActivity(this)
        mPerspectiveLoading = null
        super.onDestroy()
    }
}
