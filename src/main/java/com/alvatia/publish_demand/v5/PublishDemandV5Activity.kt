/*
 * Hosts a four-step demand publishing flow in a pager that cannot be swiped, and builds the shared
 * PublishReqDTOX request that the step fragments work on. onCreate reads the launch extras and
 * creates the fragments. It then either loads an existing demand by id or starts a blank request,
 * and only attaches the pager adapter once submitData exists. After the adapter is set,
 * fetchConfig requests the form configuration and hands it to the fragments. Back key presses go
 * to the fragment on the current page, and results with request code 10002 go to the step one
 * fragment.
 */
package com.alvatia.publish_demand.v5

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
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
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.adapter.PublishDemandV5PageAdapter
import com.alvatia.publish_demand.v5.fragment.BasePublishDemandV5Fragment
import com.alvatia.publish_demand.v5.fragment.StepFourV5Fragment
import com.alvatia.publish_demand.v5.fragment.StepOneV5Fragment
import com.alvatia.publish_demand.v5.fragment.StepThreeV5Fragment
import com.alvatia.publish_demand.v5.fragment.StepTwoV5Fragment
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUIViewPagerZbj

import org.greenrobot.eventbus.EventBus

class PublishDemandV5Activity: AppCompatActivity() {

   lateinit var pagerAdapter: PublishDemandV5PageAdapter
   lateinit var viewPager: ViewPager
   lateinit var stepOneFragment: StepOneV5Fragment
   lateinit var stepTwoFragment: StepTwoV5Fragment
   lateinit var stepThreeFragment: StepThreeV5Fragment
   lateinit var stepFourFragment: StepFourV5Fragment

    /**
     * Assigned only in initSubmitData. In edit mode that happens inside the getDemandInfo success
     * callback, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var submitData: PublishReqDTOX
    var demandSign: String? = null
    var demandTitle: String? = null
    var demandContent: String? = null
    var currentDemandId: String? = null
    /**
     * Read from the intent with a default of 1, and copied into a new request only when
     * fromComponent is true.
     */
    var publishMode: Int? = null
    var fromComponent: Boolean? = null
    // 是否来自草稿
    var fromDraftPage: Boolean? = null
    // 草稿步骤
    var stepProgress: Int? = null

    var userId: String? = null

    /**
     * Set to an empty list for a new demand, and replaced by the server's templateVOS when
     * editing.
     */
    var contentTemplateVOS: List<ContentTemplateVOS>? = null
    //是否为招投标需求
    var isBid: Boolean? = null

    //四个Fragment的数组
    lateinit var fragmentList: ArrayList<BasePublishDemandV5Fragment>

    /**
     * Created in addLoading, set to null in onDestroy, and recreated by showLoading if it is null.
     */
    private var mPerspectiveLoading: PerspectiveLoading? = null

    /**
     * initFragment must run before initData, because initData puts the four fragment instances
     * into fragmentList and the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_demand_v4)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ZbjClickManager.getInstance().addPage(this)
        ZbjContainer.getInstance().addActivity(this)

        initView()
        initFragment()
        initData()
    }
    private fun initView() {
        viewPager = findViewById(R.id.viewpager)
    }
    
    private fun initFragment() {
        stepOneFragment = StepOneV5Fragment()
        stepTwoFragment = StepTwoV5Fragment()
        stepThreeFragment = StepThreeV5Fragment()
        stepFourFragment = StepFourV5Fragment()


    }

    private fun initData() {
        addLoading(true)
        getIntenField()
        fragmentList = ArrayList()
        fragmentList.add(stepOneFragment)
        fragmentList.add(stepTwoFragment)
        fragmentList.add(stepThreeFragment)
        fragmentList.add(stepFourFragment)

        pagerAdapter=PublishDemandV5PageAdapter(
            supportFragmentManager,fragmentList
        )

        // A limit of 4 covers all four steps, so each step fragment stays attached while the user
        // moves between steps.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setOffscreenPageLimit(4)

        // With swiping disabled, the step changes only through setCurrentItem calls.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setSwipeable(false)

        // Edit mode needs a non-empty id whose numeric value is above zero. An id such as "0"
        // takes the new-demand branch, and a non-numeric id makes toLong throw
        // NumberFormatException.
        if (!currentDemandId.isNullOrEmpty() && currentDemandId!!.toLong() > 0) {
            getDemandInfo {
                if (it != null) {
                    initSubmitData(it)
                    // The adapter is attached only after initSubmitData has run. The starting page
                    // is the step returned by the server, or page 0 when that step is null.
                    findViewById<QMUIViewPagerZbj>(R.id.viewpager).setAdapter(pagerAdapter)
                    //当前步骤设置
                    viewPager.setCurrentItem(stepProgress?:0, false)
                    //获取页面配置信息
                    fetchConfig()
                } else {
                    // Without the demand there is nothing to edit, so the page closes.
                    finish()
                }
            }
        }
        //如果没有demandId直接初始化
        else {
            //初始化templatesVos
            contentTemplateVOS= ArrayList()


            initSubmitData()
            findViewById<QMUIViewPagerZbj>(R.id.viewpager).setAdapter(pagerAdapter)
            fetchConfig()
        }
    }

    /**
     * stepProgress defaults to -1 here, but in edit mode a successful load overwrites it with the
     * server's step before the pager uses it. A missing title becomes "", which isEmpty treats the
     * same as absent.
     */
    private fun getIntenField(){
        currentDemandId=intent.getStringExtra("demandId")
        demandSign = intent.getStringExtra("demandSign")
        demandTitle = intent.getStringExtra("demandTitle") ?: ""
        demandContent = intent.getStringExtra("demandContent")
        publishMode = intent.getIntExtra("publishMode", 1)
        fromComponent = intent.getBooleanExtra("fromComponent", false)
        fromDraftPage = intent.getBooleanExtra("fromDraftPage", false)
        stepProgress=intent.getIntExtra("stepProgress",-1)
        userId=intent.getStringExtra("userId")
    }

    /**
     * Rebuilds submitData from scratch on every call. With a loaded EditReqDTO, the DTO is reused
     * as it is; without one, a fresh request is filled from the intent extras.
     */
    private fun initSubmitData(editReqDTO: PublishReqDTOX.EditReqDTO?=null){
        //初始化提交数据
        submitData= PublishReqDTOX()
        //指定接取id
        if (!TextUtils.isEmpty(userId)) {
            // A userId that is not a valid number makes toLong throw here.
            submitData.sellerId=userId?.toLong()
        }
        //如果是草稿的结构体
        submitData.demandId=editReqDTO?.demandId
        val header: PublishReqDTOX.Header = PublishReqDTOX.Header()
        // In edit mode demandSign already holds the server's sign, because getDemandInfo sets it
        // before invoking its callback.
        header.sign = demandSign ?: "APP_DEMAND_NO_SCENE"
        header.step = 1
        header.unionJson = UnionJsonUtils.getData()
        header.version = "v5"
        submitData.header = header
        // The edit path returns early, so the page-value reporting further down runs only for new
        // demands.
        if(editReqDTO!=null){
            val body: PublishReqDTOX.Body = PublishReqDTOX.Body()
            val tradeCoreData: PublishReqDTOX.TradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO = editReqDTO
            tradeCoreData.publishType = editReqDTO.publishType
            body.tradeCoreData = tradeCoreData
            submitData.body=body
            return
        }
        else{
            val mEditReqDTO = PublishReqDTOX.EditReqDTO()

            val body: PublishReqDTOX.Body = PublishReqDTOX.Body()
            val tradeCoreData: PublishReqDTOX.TradeCoreData = PublishReqDTOX.TradeCoreData()
            tradeCoreData.editReqDTO=mEditReqDTO
            tradeCoreData.publishType=1
            body.tradeCoreData = tradeCoreData
            submitData.body=body

            mEditReqDTO.editBaseDto = PublishReqDTOX.EditBaseDto()
            // For example, fromComponent true with publishMode 3 stores 3; any other launch stores
            // 1.
            mEditReqDTO.editBaseDto!!.publishMode=if(fromComponent==true){
                publishMode
            }
            else{
                1
            }
            mEditReqDTO.editDetailDto=PublishReqDTOX.EditDetailDto()
            mEditReqDTO.editDetailDto!!.allowedContact = null
            mEditReqDTO.editDetailDto!!.contactTimeCustoms = null
            mEditReqDTO.editEmployerDto = PublishReqDTOX.EditEmployerDto()


            //有标题和内容则填写
            if (!TextUtils.isEmpty(demandTitle)) {
                // These checks rebuild editBaseDto only if it is null, so the publishMode set
                // above is kept when a title or content is added.
                if (mEditReqDTO.editBaseDto==null) {
                    mEditReqDTO.editBaseDto=PublishReqDTOX.EditBaseDto()
                }
                mEditReqDTO.editBaseDto!!.demandTitle=demandTitle
            }
            if (!TextUtils.isEmpty(demandContent)) {
                if (mEditReqDTO.editBaseDto==null) {
                    mEditReqDTO.editBaseDto=PublishReqDTOX.EditBaseDto()
                }
                mEditReqDTO.editBaseDto!!.content=demandContent
            }
        }

        // The page value is publishType, a dash, publishMode, then demandId with no separator. For
        // a new demand with publishMode 2 and no demandId it is "1-2". Any exception is only
        // printed, so reporting cannot stop the setup.
        try {
            ZbjClickManager.getInstance()
                .setPageValue(
                    StringBuilder().append(submitData.body?.tradeCoreData?.publishType)
                        .append("-")
                        .append(submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode?:"")
                        .append(submitData.demandId?:"")
                        .toString()
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获取页面配置信息
     */
    fun fetchConfig() {
        Tina.build()
            .call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    if (response.data!=null) {
                        //各表单都拿到配置信息
                         for (i in 0 until viewPager.childCount){
                             fragmentList[i].allConfigData = response.data
                             fragmentList[i].fillConfigInfo()
                         }
                    }
                }

                // A failed config request is ignored, so fragments keep whatever config they
                // already had.
                override fun onFail(msg: TinaException) {

                }
            })
            .request()

    }

    /**
     * 编辑时拉取数据
     */
    fun getDemandInfo(callBack: (PublishReqDTOX.EditReqDTO?) -> Unit={ }){
        // currentDemandId is only passed here after initData has checked that it is a positive
        // number.
        val request = DemandDetailRequest(currentDemandId.toString(), 4)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                override fun onSuccess(response: DemandDetailV3Response) {
                    if (response.data!=null) {
                        // demandSign is replaced before callBack runs, so initSubmitData builds
                        // the header with the server's sign.
                        demandSign = response.data!!.sign
                        val mEditReqDTO = PublishReqDTOX.EditReqDTO()
                        mEditReqDTO.editBaseDto=response.data!!.editBaseDto
                        mEditReqDTO.editDetailDto=response.data!!.editDetailDto
                        mEditReqDTO.editEmployerDto=response.data!!.editEmployerDto
                        mEditReqDTO.buyServiceDTO = response.data!!.buyServiceDTO
                        mEditReqDTO.editType=response.data!!.editType
                        mEditReqDTO.demandId=response.data!!.demandId

                        mEditReqDTO.publishType = response.data!!.publishType
                        mEditReqDTO.queryType = response.data!!.queryType
                        mEditReqDTO.openState = response.data!!.openState
                        mEditReqDTO.sellerId = response.data!!.sellerId // 设置卖家id
                        mEditReqDTO.extInfo = response.data!!.extInfo

                        stepProgress=response.data!!.step
                        // callBack runs before templateVOS and isBid are stored, so code inside it
                        // still sees the earlier values of those two fields.
                        callBack(mEditReqDTO)
                        contentTemplateVOS=response.data!!.templateVOS
                        isBid= response.data!!.isBid
                        // The DemandDesV3Event is posted only after a successful load with data,
                        // never on failure.
                        EventBus.getDefault().post(DemandDesV3Event())
                    }
                    else{
                        // Both a null body and a network failure pass null, which makes initData
                        // close the page.
                        callBack(null)
                    }
                }
                override fun onFail(exception: TinaException) {
                    callBack(null)
                }
            }).startCallBack {
                showLoading()
            }.endCallBack {
                hideLoading()
            }.request()
    }

    /**
     * The back key is always consumed here, and the fragment on the current step decides what
     * happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Any exception thrown by the fragment's handler is printed and swallowed, so the
                // press still counts as handled.
                fragmentList[viewPager.currentItem].onKeyDown(keyCode, event)
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            return true
        }
        // All keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 增加Loading
     */
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        // Every call replaces the previous loading instance. showLoading and hideLoading act only
        // on the latest one.
        mPerspectiveLoading = PerspectiveLoading(this)
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading!!.initLoading(isNeedToMinusTitleHeight, 45)
        }
    }

    /***
     * 弹出Loading
     */
    fun showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading!!.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    /***
     * 收起Loading
     */
    fun hideLoading() {
        mPerspectiveLoading?.hideLoading()
    }

    override fun onDestroy() {
        ZbjContainer.getInstance().removeActivity(this)
        // Clearing the reference makes a later showLoading call create a new loading view.
        mPerspectiveLoading = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10002 is forwarded, and it always goes to the step one fragment,
        // whichever step is showing.
        if (requestCode == 10002) {
            stepOneFragment.upLoadFile(requestCode, resultCode, data)
        }
    }

}
