/*
 * Runs a three-step demand publishing flow in a ViewPager that cannot be swiped, and builds the
 * PublishReqDTOX request, which it exposes as a public field. onCreate must call initView,
 * initFragment and initData in that order, because initData puts the three fragments into the
 * adapter and uses viewPager. When the activity is opened with fromDetailPage, initData first
 * calls getDemandInfo. It fills submitData from the server copy of the demand and only then
 * attaches the adapter. Otherwise submitData starts from an empty template seeded by intent
 * extras. The back key is forwarded to the fragment on the current page and is always consumed
 * here.
 */
package com.alvatia.publish_demand.v3

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.event.DemandDesV3Event
import com.alvatia.publish_demand.v3.adapter.PublishDemandPageAdapter
import com.alvatia.publish_demand.v3.fragment.BasePublishDemandFragment
import com.alvatia.publish_demand.v3.fragment.StepOneFragment
import com.alvatia.publish_demand.v3.fragment.StepThreeFragment
import com.alvatia.publish_demand.v3.fragment.StepTwoFragment
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.DemandDetailV3Response
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUIViewPagerZbj

import org.greenrobot.eventbus.EventBus

class PublishDemandActivity : BaseActivity() {

    /**
     * Only getDemandInfo reads this id. In edit mode it names the demand to load.
     */
    var currentDemandId: String? = null
    /**
     * isBid and contentTemplateVOS are set only by a successful detail response that has data, so
     * they stay null when publishing a new demand.
     */
    var isBid: Boolean? = null
    var contentTemplateVOS: List<ContentTemplateVOS>? = null

    var userId: String? = null
    var demandSign: String? = null
    var demandTitle: String? = null
    /**
     * After getIntenField this is never null, because a missing extra gives -1. Only the value 1
     * moves the pager, and only in edit mode.
     */
    var stepProgress: Int? = null
    /**
     * A missing extra gives -1. The value is copied into editBaseDto only for the component entry
     * when publishing a new demand.
     */
    var publishMode: Int? = null
    var fromEmploy: Boolean? = null
    var fromComponent: Boolean? = null//是否从组件入口进入
    var fromDetailPage: Boolean? = null
    var employName: String? = null
    var employImg: String? = null
    var demandContent: String? = null
    lateinit var viewPager: ViewPager
    lateinit var stepOneFragment: StepOneFragment
    lateinit var stepTwoFragment: StepTwoFragment
    lateinit var stepThreeFragment: StepThreeFragment
    lateinit var fragmentList: ArrayList<BasePublishDemandFragment>
    lateinit var pagerAdapter: PublishDemandPageAdapter
    /**
     * Each initSubmitData call builds this again from scratch. It runs once per onCreate, either
     * at once or after the detail response.
     */
    lateinit var submitData: PublishReqDTOX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_demand)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        initFragment()
        initData()
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewpager)
    }

    private fun initFragment() {
        stepOneFragment = StepOneFragment()
        stepTwoFragment = StepTwoFragment()
        stepThreeFragment = StepThreeFragment()
    }

    private fun initData() {
        getIntenField()
        fragmentList = arrayListOf()
        fragmentList.add(stepOneFragment)
        fragmentList.add(stepTwoFragment)
        fragmentList.add(stepThreeFragment)
        pagerAdapter = PublishDemandPageAdapter(supportFragmentManager, fragmentList)
        // With swiping off, pages change only through setCurrentItem calls. A limit of 1 keeps one
        // neighbouring page alive on each side.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).offscreenPageLimit = 1
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setSwipeable(false)
        if (fromDetailPage == true) {//从详情入口过来表示要编辑
            // In edit mode the adapter is attached only after the detail request returns data. On
            // failure or empty data there is nothing to edit and the page closes.
            getDemandInfo { dto ->
                if (dto != null) {
                    initSubmitData(dto)
                    findViewById<QMUIViewPagerZbj>(R.id.viewpager).adapter = pagerAdapter
                    // For example, stepProgress 1 opens directly on the second step, while -1 or
                    // any other value stays on the first page.
                    if (stepProgress != null && stepProgress == 1) {
                        viewPager.setCurrentItem(stepProgress ?: 0, false)
                    }
                } else {
                    finish()
                }
            }
        } else {
            initSubmitData()
            findViewById<QMUIViewPagerZbj>(R.id.viewpager).adapter = pagerAdapter
        }
    }

    private fun getIntenField() {
        currentDemandId = intent.getStringExtra("demandId")
        userId = intent.getStringExtra("userId")
        demandSign = intent.getStringExtra("demandSign")
        // The empty-string default makes the title check in initSubmitData skip, so a missing
        // title leaves editBaseDto.demandTitle as loaded or unset.
        demandTitle = intent.getStringExtra("demandTitle") ?: ""
        employName = intent.getStringExtra("employName")
        employImg = intent.getStringExtra("employImg")
        demandContent = intent.getStringExtra("demandContent")
        stepProgress = intent.getIntExtra("stepProgress", -1)
        publishMode = intent.getIntExtra("publishMode", -1)
        fromEmploy = intent.getBooleanExtra("fromEmploy", false)
        fromComponent = intent.getBooleanExtra("fromComponent", false)
        fromDetailPage = intent.getBooleanExtra("fromDetailPage", false)
    }

    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        submitData = PublishReqDTOX()
        // sellerId is set only for the employ entry when a userId extra exists. The id string is
        // parsed as a Long.
        submitData.sellerId = if (fromEmploy == true && userId != null) userId!!.toLong() else null
        //封装一些数据
        submitData.demandId = data?.demandId
        submitData.header = PublishReqDTOX.Header().apply {
            step = 1
            // In edit mode demandSign has already been replaced by the sign from the detail
            // response.
            sign = this@PublishDemandActivity.demandSign ?: "APP_DEMAND_NO_SCENE"
            version = "v3"
            unionJson = UnionJsonUtils.getData()
        }

        val editReqDTO: PublishReqDTOX.EditReqDTO = PublishReqDTOX.EditReqDTO()
        submitData.body = PublishReqDTOX.Body().apply {
            tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                this.editReqDTO = editReqDTO
                publishType = 1//发单
            }
        }
        // The edit branch assigns the server DTO references directly, so later changes edit those
        // same objects. publishType here overrides the 1 set above.
        if (data != null && fromDetailPage == true) {//编辑数据回显
            submitData.body?.tradeCoreData?.publishType = data.publishType
            editReqDTO.editBaseDto = data.editBaseDto
            editReqDTO.editDetailDto = data.editDetailDto
            editReqDTO.editEmployerDto = data.editEmployerDto
            editReqDTO.openState = data.openState
            editReqDTO.sellerId = data.sellerId
        } else {
            // For a new demand the DTOs start empty. The employ entry's fixed publishMode 3 takes
            // precedence over the component entry's intent value.
            editReqDTO.editBaseDto = PublishReqDTOX.EditBaseDto()
            if (fromEmploy == true) {
                editReqDTO.editBaseDto?.publishMode = 3
            } else if (fromComponent == true) {
                editReqDTO.editBaseDto?.publishMode = publishMode
            }
            editReqDTO.editDetailDto = PublishReqDTOX.EditDetailDto()
            editReqDTO.editDetailDto?.allowedContact = null
            editReqDTO.editDetailDto?.contactTimeCustoms = null
            editReqDTO.editEmployerDto = PublishReqDTOX.EditEmployerDto()
        }
        //标题
        if (!TextUtils.isEmpty(demandTitle)) {
            if (editReqDTO.editBaseDto == null) editReqDTO.editBaseDto = PublishReqDTOX.EditBaseDto()
            editReqDTO.editBaseDto?.demandTitle = demandTitle
        }

        //需求描述
        if (!TextUtils.isEmpty(demandContent)) {
            if (editReqDTO.editBaseDto == null) editReqDTO.editBaseDto = PublishReqDTOX.EditBaseDto()
            editReqDTO.editBaseDto?.content = demandContent
        }

        //绑定第X步需求发单类型
        try {
            // Joins publishType, "-", publishMode and demandId. For example, publishType 1,
            // publishMode 3 and no demandId give "1-3", while demandId 42 would give "1-342"
            // because no separator comes before it. A null publishType is appended as "null".
            ZbjClickManager.getInstance().setPageValue(StringBuilder().run {
                append(submitData.body?.tradeCoreData?.publishType)
                append("-")
                append(submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: "")
                append(submitData.demandId ?: "")
                toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDemandInfo(callBack: (PublishReqDTOX.EditReqDTO?) -> Unit = {}) {
        // While the request runs, startCallBack shows the loading view and endCallBack hides it.
        val request = DemandDetailRequest(currentDemandId.toString(), 4)
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<DemandDetailV3Response> {
                override fun onSuccess(response: DemandDetailV3Response) {
                    if (response.data != null) {
                        // The sign is stored before callBack runs, so initSubmitData puts the
                        // server's sign into the header.
                        demandSign = response.data?.sign
                        val dto = PublishReqDTOX.EditReqDTO()
                        dto.editBaseDto = response.data?.editBaseDto
                        dto.editDetailDto = response.data?.editDetailDto
                        dto.editEmployerDto = response.data?.editEmployerDto
                        dto.buyServiceDTO = response.data?.buyServiceDTO
                        dto.editType = response.data?.editType
                        dto.demandId = response.data?.demandId
                        dto.publishType = response.data?.publishType
                        dto.queryType = response.data?.queryType
                        dto.openState = response.data?.openState
                        dto.sellerId = response.data?.sellerId
                        dto.extInfo = response.data?.extInfo
                        // callBack runs before contentTemplateVOS and isBid are assigned, so code
                        // inside it still sees their earlier values. DemandDesV3Event is posted
                        // only after both are set.
                        callBack(dto)
                        contentTemplateVOS = response.data?.templateVOS
                        isBid = response.data?.isBid
                        EventBus.getDefault().post(DemandDesV3Event())
                    } else {
                        callBack(null)
                    }
                }

                // A failure is reported the same way as empty data, which in edit mode finishes
                // the activity.
                override fun onFail(exception: TinaException) {
                    callBack(null)
                }
            })
            .startCallBack {
                showLoading()
            }
            .endCallBack { hideLoading() }
            .request()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 先委托子Fragment处理
            try {
                // currentItem indexes fragmentList, which holds the pages in adapter order. Any
                // exception from the lookup or from the fragment is only printed.
                val currentFragment = fragmentList[viewPager.currentItem]
                currentFragment.onKeyDown(keyCode, event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Back is consumed whether or not the fragment acts on it, so super's back handling is
            // never reached for this key.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
