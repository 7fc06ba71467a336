/*
 * Runs a five-page, non-swipeable ViewPager flow for publishing a new demand, editing an existing
 * one, or publishing a demand aimed at one seller. Page 0 picks a publish type and pages 1–4
 * collect the later steps. Each step fragment gets this activity as its callback and writes into
 * one shared submitData through the StepInterface methods. Every forward move sends submitData
 * through saveDraftReal, and its success handler in saveDraft either turns the pager or, when the
 * target equals the page count, ends the flow with an invite, a seller-invite request, a success
 * dialog, a route or the cashier desk. Launch extras read in onCreate pick one of four start paths
 * in initData, and the same flags decide which buttons onPageSelected shows. Companion flags are
 * shared by every instance and are reset in onDestroy.
 */
package com.alvatia.bundle_public

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSPRequest
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSellerRequest
import com.alvatia.bundle_demand_manager.model.request.DemandsRequest
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.fragment.PublicItemStepFragment0
import com.alvatia.bundle_public.fragment.PublicItemStepFragment1
import com.alvatia.bundle_public.fragment.PublicItemStepFragment2
import com.alvatia.bundle_public.fragment.PublicItemStepFragment3
import com.alvatia.bundle_public.fragment.PublicItemStepFragment4
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.DraftDelRequest
import com.alvatia.bundle_public.model.DraftDelResponse
import com.alvatia.bundle_public.model.EmployGuaranteeReqDTXO
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.QMUIViewPagerZbj
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Acts as the StepInterface callback for all five step fragments, so whatever the fragments submit
 * lands in submitData, and whatever they read comes from obtainDemandDetail and
 * obtainDemandGurantee.
 */
class PublicActivity : BaseActivity(), StepInterface {

    /**
     * Event posted on EventBus to make the activity jump to a page; obtain ignores the default -1
     * and any index outside stepViews.
     */
    class EventPostEntity {
        var position: Int = -1
    }

    /**
     * Assigned in initPublicPanel; it hands out the prebuilt instances in stepViews rather than
     * creating fragments.
     */
    lateinit var publicVPAdapter: FragmentPagerAdapter

    /**
     * The order is fixed at five pages (0 to 4). Code elsewhere casts stepViews[1] to
     * PublicItemStepFragment1 and treats a target equal to stepViews.size (5) as the final
     * publish.
     */
    var stepViews: MutableList<BasePublicItemStepFragment> = ArrayList()
    /**
     * Single request object shared by the whole flow; initSubmitData rebuilds its header and body,
     * and the submit4Step methods and saveDraftReal edit it in place.
     */
    var submitData: PublishReqDTOX = PublishReqDTOX()

    /**
     * Publish type of the last successful save, or -1 after initSubmitData; the page-0 button
     * compares it with the current type so an unchanged type just moves on without saving again.
     */
    var lastPublicType = -1
    /**
     * -1 when no demandId extra is given; a positive value together with a positive step means an
     * existing demand is being edited.
     */
    var demandId = -1L
    var title: String = ""
    var content: String = ""
    /**
     * Page to open when editing (used by fillDraftDetail); -1 when the extra is missing.
     */
    var step = -1
    /**
     * Sent in the request header; saveDraftReal clears it for some header steps.
     */
    var sign = "APP_DEMAND_NO_SCENE"
    /**
     * Target seller id; a positive value enables the seller-invite request at the final step and
     * sets currentShopId on page 3.
     */
    var userId = -1L
    var name = ""
    var img = ""
    var employ = false
    var fromDirectional = false
    /**
     * When true, leaving from pages 2–4 does not save a draft first.
     */
    var fromComponent = false
    var isCustomizationService = false
    var serviceId: String? = null
    /**
     * Category passed by the caller or rebuilt from a loaded draft in initSubmitData; it is also
     * handed to pages 1 and 3.
     */
    var levelThreeCategory: ServiceStandardResponse.StandCustMode? = null
    var majorType: Int? = null
    /**
     * Created in initData before any fragment can ask for it; obtainDemandGurantee dereferences it
     * with !!.
     */
    var employGuaranteeReqDTXO: EmployGuaranteeReqDTXO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public)
        EventBus.getDefault().register(this)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Every extra is read before initView, because the fragments built in initPublicPanel copy
        // demandId, serviceId, levelThreeCategory and userId when they are created.
        val intent = intent
        demandId = intent.getLongExtra("demandId", -1)
        title = intent.getStringExtra("title") ?: ""
        content = intent.getStringExtra("content") ?: ""
        step = intent.getIntExtra("step", -1)
        sign = intent.getStringExtra("sign") ?: "APP_DEMAND_NO_SCENE"
        majorType = intent.getIntExtra("majorType", 0)
        // Seller-related extras are read only when one of these keys exists. The open overload
        // that takes userId always puts "name" and "img", so it reaches this block even when
        // userId is null.
        if (intent.hasExtra("userId") || intent.hasExtra("name") || intent.hasExtra("fromDirectional") || intent.hasExtra(
                "fromComponent"
            ) || intent.hasExtra("img")
        ) {
            userId = intent.getLongExtra("userId", -1)
            name = intent.getStringExtra("name") ?: ""
            img = intent.getStringExtra("img") ?: ""
            employ = intent.getBooleanExtra("employ", false)
            fromDirectional = intent.getBooleanExtra("fromDirectional", false)
            fromComponent = intent.getBooleanExtra("fromComponent", false)
            isCustomizationService =
                intent.getBooleanExtra("isCustomizationService", false)
            serviceId = intent.getStringExtra("serviceId")
            // A missing or null extra leaves levelThreeCategory unchanged; otherwise the cast
            // expects a StandCustMode.
            if (intent.getSerializableExtra("levelThreeCategory") != null) {
                levelThreeCategory =
                    intent.getSerializableExtra("levelThreeCategory") as ServiceStandardResponse.StandCustMode
            }
        }
        // initView has to run first: initData calls initSubmitData, which clears every fragment in
        // stepViews, and then moves the pager those fragments fill.
        initView()
        initData()
    }

    /**
     * Closes the draft panel if it is open. Otherwise it either leaves at once (edit mode) or
     * shows an exit dialog chosen by the fillinOrPublish value that backCondition has just set.
     */
    override fun onBackPressed() {
        if (findViewById<LinearLayout>(R.id.activity_public_draft_panel).isShown) {
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
        } else {
            // Editing an existing demand (demandId > 0 and step > 0) leaves with no confirmation
            // and no draft save.
            if (demandId > 0 && step > 0) {
                super.onBackPressed()
            } else {
                // Values come from PublicItemStepFragment1.fillinOrPublish on page 1, or from
                // backCondition on other pages. null, from a direct onBackPressed call, leaves
                // without a dialog.
                when (fillinOrPublish) {
                    "fillin" -> {
                        // The first button leaves without saving; the second has an empty handler,
                        // so the dialog closes and the user stays.
                        LiveDialogUtils(this).showDialogPulish(false, "",
                            resources.getString(R.string.fillinPiublishRequirement), "放弃填写",
                            "继续填写",
                            { v -> super.onBackPressed() },
                            { v ->

                            })
                    }
                    "fillin2" -> {
                        // Used on pages 2–4: confirming stores the page-1 input as a draft (unless
                        // fromComponent) before leaving.
                        LiveDialogUtils(this).showDialogPulish1(
                            true,
                            "退出发布",
                            "LEFT",
                            resources.getString(R.string.fillinPiublishRequirementData),
                            "放弃填写",
                            "继续填写",
                            { v ->
                                // 提交数据到草稿箱并退出页面
                                if (!fromComponent) {
                                    saveDraftStepTwo()
                                }
                                super.onBackPressed()
                            },
                            { v ->

                            })
                    }
                    "publish" -> {
                        // Confirming the exit dialog saves a draft the same way as "fillin2", then
                        // leaves.
                        exitDialog {
                            if (!fromComponent) {
                                saveDraftStepTwo()
                            }
                            super.onBackPressed()
                        }
                    }
                    "publishelse" -> {
                        // Leaves after confirmation without saving anything.
                        exitDialog {
                            super.onBackPressed()
                        }
                    }
                    else -> {
                        super.onBackPressed()
                    }
                }
                // Reset right after the dialog is shown, so a later back press without
                // backCondition falls into the else branch; the dialog lambdas do not read this
                // field.
                fillinOrPublish = null
            }
        }
    }

    /**
     * The dialog calls cb only on the action it treats as confirm; the default is a no-op.
     */
    private fun exitDialog(cb: () -> Unit = {}) {
        ExitDialog(this, { cb() }).show()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_public_back).setOnClickListener {
            // backCondition always returns true; it is called for its side effect of setting
            // fillinOrPublish before onBackPressed reads it.
            if (backCondition()) {
                onBackPressed()
                // 添加埋点
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "backbtn",
                        (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + 1).toString()
                    )
                )
            }
        }
        initPublicPanel()
        initDraftPanel()
        loadDrafCount()
    }


    /**
     * 获得草稿数
     */
    private fun loadDrafCount() {
        if (fromDirectional || step > 0) {
            findViewById<TextView>(R.id.tv_draf).visibility = View.GONE
            return
        }
        val tina = Tina.build()
        var type = DemandsRequest()
        // Same list request as the draft button's, so the count matches what that button later
        // loads.
        type.type = 4
        tina.call(type)
            .callBack(object : TinaSingleCallBack<DemandsResponse> {

                override fun onSuccess(response: DemandsResponse) {
                    // A null or empty list hides the draft button; otherwise the size is kept in
                    // drafCount, which onPageSelected reads each time page 0 is shown.
                    if (response.data?.data.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_draf).visibility = View.GONE
                    } else {
                        drafCount = response.data?.data!!.size
                        findViewById<TextView>(R.id.tv_draf).visibility = View.VISIBLE
                    }
                }

                // On failure the button keeps the visibility it already had.
                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Draft count from loadDrafCount; 0 until that request succeeds, so page 0 shows no draft
     * button before then.
     */
    var drafCount = 0

    /**
     * True after a draft is opened from the list; page 1 then becomes the first page, and both the
     * previous-step button and its handler treat it that way.
     */
    var fromDraftDetail = false
    /**
     * Wires the bottom buttons, builds the five step fragments and the page-change listener that
     * shows the right panels per page and flow, and picks the start page.
     */
    private fun initPublicPanel() {
        // 发布
        findViewById<TextView>(R.id.activity_public_new).setOnClickListener {
            // isFastClick filters repeated taps, so one burst of taps starts at most one save or
            // one navigation.
            if (!CommonUtils.isFastClick()) {
                // Page 0 continues only when its fragment's allowNext returns exactly 1.
                if (stepViews[0].allowNext() == 1) {
                    // If the user came back to page 0 and kept the publish type already saved, the
                    // pager just moves forward and no draft is saved or cleared.
                    if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem == 0 && lastPublicType > 0 && submitData.body?.tradeCoreData?.publishType != null && lastPublicType == submitData.body?.tradeCoreData?.publishType
                    ) {
                        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem += 1
                        return@setOnClickListener
                    }
                    // Choice 2 on page 0 opens a separate activity for result code 4665, which
                    // onActivityResult answers by reloading the categories; any other choice goes
                    // to page 1.
                    if ((stepViews[0] as PublicItemStepFragment0).getStepFragment0Selected() == 2) {
                        startActivityForResult(
                            Intent(
                                this,
                                PartTimeJobSetpOneActivity::class.java
                            ).also {
                                it.putExtra("sign", sign)
                            },
                            4665
                        )
                    } else {
                        gotoStepFragment1()
                    }
                }
            }
        }
        // Previous-step button: it hides the agreement and tip panels and moves the pager back.
        findViewById<TextView>(R.id.activity_public_prior).setOnClickListener {
            findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.GONE
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).apply {
                // There is nothing before page 0, and a draft opened from the list starts at page
                // 1, so in both cases the pager does not move.
                if (currentItem != 0 && !(fromDraftDetail && currentItem == 1)) {
                    // In selectedMode 2, page 4 follows page 1 directly, so going back from 4
                    // returns to 1 and shows the page-1 tip again.
                    if (selectedMode == 2 && currentItem == 4) {//比稿使用
                        currentItem = 1
                        this@PublicActivity.findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.VISIBLE
                    } else {
                        // Going back from page 2 to page 1 shows the tip again in the normal,
                        // non-directional flow.
                        if (currentItem == 2 && selectedMode != 2 && !fromDirectional) {
                            this@PublicActivity.findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.VISIBLE
                        }
                        currentItem -= 1
                    }
                }
            }
            // 添加埋点
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "previous_step",
                    findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem.toString()
                )
            )
            // Hides the soft keyboard from the clicked view after navigation.
            Keyboard.hide(it)
        }
        // Next button: asks the current page how far to move and saves before the pager turns.
        findViewById<TextView>(R.id.activity_public_next).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val current = stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem]

                val allowNext = current.allowNext()
                // allowNext is the number of pages to advance; 0 or a negative value means the
                // page failed its checks and nothing happens.
                if (allowNext > 0) {
                    if (findViewById<LinearLayout>(R.id.ll_step_tishi)!!.visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.ll_step_tishi)!!.visibility = View.GONE
                    }
                    // Example: on page 1 with allowNext 1 the target is 2, so the label becomes
                    // page 2's "next" text before the save.
                    if (findViewById<TextView>(R.id.activity_public_next).visibility == View.VISIBLE && findViewById<QMUIViewPagerZbj>(
                            R.id.activity_public_vp
                        ).currentItem + allowNext == 2
                    ) {
                        findViewById<TextView>(R.id.activity_public_next).text =
                            stepViews[2].getStepEntity().next
                    } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                        findViewById<TextView>(R.id.activity_public_next).text =
                            stepViews[4].getStepEntity().next
                    }
                    // The pager moves only inside saveDraft's success path, so a failed save keeps
                    // the user on the current page.
                    saveDraft(findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + allowNext)
                    Keyboard.hide(it)
                }
            }
            try {
                // Page value format is publishType-publishMode-demandId, with null parts left
                // empty; publishType 1, publishMode 3, demandId 88 gives "1-3-88", and publishType
                // 1 with the others missing gives "1--".
                ZbjClickManager.getInstance().setPageValue("${submitData.body?.tradeCoreData?.publishType}-${submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: ""}-${submitData.demandId ?: ""}")
                // 添加埋点
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "next_step",
                        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem.toString()
                    )
                )
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
        // Edit-panel button: it saves the current page and, when allowNext is 1, switches from
        // editing to the new-publish flow.
        findViewById<TextView>(R.id.activity_public_edit_next).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val current =
                    stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem]
                val allowNext = current.allowNext()
                if (allowNext > 0) {
                    // The button is hidden and the panels change only after saveDraftReal reports
                    // success.
                    saveDraftReal {
                        findViewById<TextView>(R.id.activity_public_edit_next).visibility =
                            View.GONE
                        // Switching modes calls initSubmitData(null), which empties every fragment
                        // and rebuilds submitData, then jumps to page 1 after 500 ms without
                        // animation; activity_public_wtf covers the pager until the jump runs.
                        if (allowNext == 1) {
                            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.activity_public_edit_panel).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.activity_public_title).text = "发布任务"
                            initSubmitData(null)
                            findViewById<View>(R.id.activity_public_wtf).visibility = View.VISIBLE
                            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).postDelayed({
                                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).setCurrentItem(
                                    1,
                                    false
                                )
                                findViewById<View>(R.id.activity_public_wtf).visibility = View.GONE
                            }, 500)
                        }
                    }
                }
                // 添加埋点
                try {
                    ZbjClickManager.getInstance().setPageValue("${submitData.body?.tradeCoreData?.publishType}-${submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: ""}-${submitData.demandId ?: ""}")

                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "next_step",
                            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem.toString()
                        )
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        }
        // Edit-panel save button: it saves the current page and leaves the screen when allowNext
        // is 2.
        findViewById<TextView>(R.id.activity_public_edit_save).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val current =
                    stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem]
                val allowNext = current.allowNext()
                if (allowNext > 0) {
                    //跳转到比稿流程
                    if (allowNext == 1 && selectedMode == 2 && !choiceBigaoAgreement) {
                        ZbjToast.show(this, getString(R.string.lib_login_sdk_select_agreement));
                        return@setOnClickListener
                    }
                    saveDraftReal {
                        // Only allowNext 2 shows the toast and finishes; other positive values
                        // save and stay on the page.
                        if (allowNext == 2) {
                            ZbjToast.show(this, "保存成功")
                            finish()
                        }
                    }
                }
            }
            try {
                ZbjClickManager.getInstance().setPageValue("${submitData.body?.tradeCoreData?.publishType}-${submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: ""}-${submitData.demandId ?: ""}")

                // 添加埋点
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "save_step",
                        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem.toString()
                    )
                )
            } catch (error: Exception) {
                error.printStackTrace()
            }

        }

        // The values passed to the fragments are set once here. Later changes are pushed
        // explicitly, such as initSubmitData resetting page 1's category and saveDraftComponent
        // setting its demand id.
        stepViews.add(
            PublicItemStepFragment0().apply {
                callback = this@PublicActivity
            })
        stepViews.add(
            PublicItemStepFragment1().apply {
                callback = this@PublicActivity
                currentDemandId = demandId
                // showSolveType and fromDetail are companion fields, read when the fragment is
                // built.
                currentShowSolveType = showSolveType
                currentFromDetail = fromDetail
                currentLevelThreeCategory = levelThreeCategory
                currentServiceId = serviceId
            })
        stepViews.add(PublicItemStepFragment2().apply { callback = this@PublicActivity })
        stepViews.add(
            PublicItemStepFragment3().apply {
                callback = this@PublicActivity
                currentServiceId = serviceId
                currentLevelThreeCategory = levelThreeCategory
                // currentShopId is set only for a positive seller id; otherwise the fragment keeps
                // its own default.
                if (userId > 0) {
                    currentShopId = "$userId"
                }
            })
        stepViews.add(
            PublicItemStepFragment4().apply {
                callback = this@PublicActivity
                // selectedMode is copied into page 4 here, at build time.
                currentSelectedMode = selectedMode
                currentFromDetail = fromDetail
            })

        publicVPAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return stepViews[position]
            }

            override fun getCount(): Int {
                return stepViews.size
            }
        }
        // With a limit equal to the page count, all five fragments stay created, so input on any
        // page survives moving back and forth and clearData can reach every page.
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).offscreenPageLimit = stepViews.size
        // Swiping is off, so the only way between pages is the buttons, and they run allowNext and
        // the save first.
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).setSwipeable(false)
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).adapter = publicVPAdapter
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Refreshes titles, tips, progress and button visibility for the selected page, with
            // different rules for directional, publishMode-3, edit, page-0 and later-page cases.
            override fun onPageSelected(position: Int) {
                // Shows the raw index: page 0 is type selection, and pages 1–4 read as steps 1 to
                // 4 against the total of "4".
                findViewById<TextView>(R.id.activity_public_step).text = position.toString()
                val entity = stepViews[position].getStepEntity()
                findViewById<TextView>(R.id.activity_public_title).text = entity.title
                findViewById<TextView>(R.id.activity_public_title2).text = entity.subTitle
                if (fromDirectional) {
                    findViewById<TextView>(R.id.activity_public_tips).text = entity.directionalText
                    findViewById<LinearLayout>(R.id.activity_public_step_panel).visibility =
                        View.GONE
                    // Progress moves in quarters for directional flows: page 0 gives 0, page 2
                    // gives 50, page 4 gives 100.
                    findViewById<ProgressBar>(R.id.progress_bar).progress = position * 25
                } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 3) {
                    findViewById<TextView>(R.id.activity_public_tips).text = entity.directionalText
                    findViewById<LinearLayout>(R.id.activity_public_step_panel).visibility =
                        View.GONE
                    if (demandId > 0) {
                        when (position) {
                            1 -> {
                                findViewById<ProgressBar>(R.id.progress_bar).progress = 33
                            }
                            2 -> {
                                findViewById<ProgressBar>(R.id.progress_bar).progress = 66
                            }
                            3 -> {
                                findViewById<ProgressBar>(R.id.progress_bar).progress = 100
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.activity_public_tips).text = entity.desc
                }
                findViewById<TextView>(R.id.activity_public_next).text = entity.next
                findViewById<TextView>(R.id.activity_public_prior).text = entity.prior
                // Edit mode hides the edit-next button on page 3 (position + 1 == 4), and on page
                // 4 when selectedMode is 2.
                if (demandId > 0 && step > 0) { // 流程修改任务
                    if (position + 1 == 4) {
                        findViewById<TextView>(R.id.activity_public_edit_next).visibility =
                            View.GONE
                    } else if (position == 4 && selectedMode == 2) {
                        //比稿隐藏底部按钮
                        findViewById<TextView>(R.id.activity_public_edit_next).visibility =
                            View.GONE
                    }
                } else if (userId > 0 && fromDirectional) {
                    findViewById<TextView>(R.id.activity_public_new).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.activity_public_bottom_panel).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.activity_public_title).visibility = View.GONE
                    // 第二个界面不再显示上一步按钮
                    if (position != 1) {
                        findViewById<TextView>(R.id.activity_public_prior).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.activity_public_prior).visibility = View.GONE
                    }
                } else if (position == 0) { // 发布流程
                    findViewById<TextView>(R.id.activity_public_new).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_public_bottom_panel).visibility =
                        View.GONE
                    //判断是否有草稿
                    if (drafCount > 0) {
                        findViewById<TextView>(R.id.tv_draf).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_draf).visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.tv_draf).visibility = View.GONE
                    //从草稿进入第二个界面不再显示上一步按钮
                    if (fromDraftDetail && position == 1) {
                        findViewById<TextView>(R.id.activity_public_prior).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.activity_public_prior).visibility =
                            View.VISIBLE
                    }
                    // On page 4 with a mark set, the previous-step handler is replaced. The
                    // replacement stays on the button after leaving page 4, so its else branch
                    // repeats the usual back logic for the case where mark is null by then, except
                    // for the fromDirectional check.
                    if (position == 4 && submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                        findViewById<LinearLayout>(R.id.activity_public_step_panel).visibility =
                            View.GONE
                        //上一步按钮跳转
                        findViewById<TextView>(R.id.activity_public_prior).setOnClickListener { view ->
                            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                                // Goes from page 4 straight back to page 1 (4 − 3) and shows the
                                // page-1 tip with that page's next label.
                                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem -= 3
                                if (findViewById<LinearLayout>(R.id.ll_step_tishi)!!.visibility != View.VISIBLE) {
                                    findViewById<LinearLayout>(R.id.ll_step_tishi)!!.visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.activity_public_next).text =
                                        stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem].getStepEntity().next
                                }
                            } else {
                                findViewById<LinearLayout>(R.id.agreement_layout).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_step_tishi).visibility =
                                    View.GONE
                                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).apply {
                                    if (currentItem != 0 && !(fromDraftDetail && currentItem == 1)) {
                                        if (selectedMode == 2 && currentItem == 4) {//比稿使用
                                            currentItem = 1
                                            this@PublicActivity.findViewById<LinearLayout>(R.id.ll_step_tishi).visibility =
                                                View.VISIBLE
                                        } else {
                                            if (currentItem == 2 && selectedMode != 2) {
                                                this@PublicActivity.findViewById<LinearLayout>(R.id.ll_step_tishi).visibility =
                                                    View.VISIBLE
                                            }
                                            currentItem -= 1
                                        }
                                    }
                                }
                                // 添加埋点
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "previous_step",
                                        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem.toString()
                                    )
                                )
                            }

                            Keyboard.hide(view)
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.activity_public_step_panel).visibility =
                            View.VISIBLE
                    }
                    findViewById<TextView>(R.id.activity_public_new).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.activity_public_bottom_panel).visibility =
                        View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Total shown beside the step label is fixed at 4, since page 0 is not counted.
        findViewById<TextView>(R.id.activity_public_step_total).text = "4"
        // Edit launches (non-negative demandId and step) hide the draft button and use the edit
        // title. New launches get the draft button handler.
        if (demandId >= 0 && step >= 0) {
            findViewById<TextView>(R.id.tv_draf).visibility = View.GONE
            findViewById<TextView>(R.id.activity_public_title).text = "修改任务"
        } else {
            // Together with the reset to 0 below, this makes a change 1 → 0. ViewPager reports
            // onPageSelected only when the item changes, so this is how page 0's UI gets applied
            // at start.
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 1
            findViewById<TextView>(R.id.activity_public_title).text = "发布任务"
            // 草稿箱
            findViewById<TextView>(R.id.tv_draf).setOnClickListener {
                val tina = Tina.build()
                var request = DemandsRequest()
                request.type = 4
                tina.call(request)
                    .callBack(DraftListCallback(this))
                    .request()
            }
        }
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 0

        // An empty click listener makes the tip consume taps, so they do not reach the views under
        // it.
        findViewById<LinearLayout>(R.id.ll_step_tishi).setOnClickListener {}
        // The tip shows only for a new, non-directional publish; directional launches also hide
        // the previous-step button.
        if (demandId > 0) {
            findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.GONE
        } else if (fromDirectional) {
            findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.GONE
            findViewById<TextView>(R.id.activity_public_prior).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the draft list with an empty adapter; its new-publish button drops any loaded draft
     * and restarts at page 0.
     */
    private fun initDraftPanel() {
        draftAdapter =
            DraftPanelAdapter(
                this,
                mutableListOf<DemandsResponse.DemandListBean>()
            )
        findViewById<RecyclerView>(R.id.activity_public_draft_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_public_draft_recycler).adapter = draftAdapter
        findViewById<TextView>(R.id.activity_public_draft_public).setOnClickListener {
            fromDraftDetail = false
            initSubmitData(null)
            // Moving to 1 and then 0 makes onPageSelected(0) fire even if the pager was already on
            // 0, so the page-0 buttons are shown again.
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 1
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 0
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
        }
    }

    /**
     * Logs the page view, creates the guarantee object, picks the start path from demandId, step
     * and fromDirectional, and loads the category list.
     */
    private fun initData() {
        if (isDirectionalDemand) {
            ZbjClickManager.getInstance().changePageView("pub_demand_invite", "$userId")
            findViewById<TextView>(R.id.activity_public_prior).also {
                // In directional mode each of the two bottom buttons is half the screen minus 15
                // dp; on a 1080 px screen at density 3 that is 540 − 45 = 495 px.
                it.layoutParams = it.layoutParams.also { lp ->
                    lp.width =
                        ZbjCommonUtils.getScreenWidth(this) * 1 / 2 - ZbjConvertUtils.dip2px(
                            this,
                            15f
                        )
                }
            }
            findViewById<TextView>(R.id.activity_public_next).also {
                it.layoutParams = it.layoutParams.also { lp ->
                    lp.width =
                        ZbjCommonUtils.getScreenWidth(this) * 1 / 2 - ZbjConvertUtils.dip2px(
                            this,
                            15f
                        )
                }
            }
        } else {
            // The page-view id is the demand id when editing and empty otherwise.
            ZbjClickManager.getInstance().changePageView("pub_demand", if(demandId > 0)"$demandId" else "")
        }

        // Starts with ensureType 1, an empty data list and an empty SceneInfo; fragments read and
        // fill it through obtainDemandGurantee.
        employGuaranteeReqDTXO = EmployGuaranteeReqDTXO().also {
            it.data = mutableListOf()
            it.ensureType = 1
            it.sceneInfo = EmployGuaranteeReqDTXO.SceneInfo()
        }

        // Edit mode loads the saved demand first; the pager moves in fillDraftDetail once the
        // detail arrives.
        if (demandId > 0 && step > 0) { // 流程修改任务
            getDraftDetail("$demandId")
        } else if (demandId == -1L && step > 0) {
            initSubmitData()
            if (step != 1) {
                saveDraft(1)
            }
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_edit_panel).visibility = View.GONE
            findViewById<View>(R.id.activity_public_wtf).visibility = View.VISIBLE
            // Posting waits until the pager has been laid out before jumping without animation,
            // and activity_public_wtf covers the pager until then.
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).post {
                findViewById<View>(R.id.activity_public_wtf).visibility = View.GONE
                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).setCurrentItem(1, false)
            }
        } else if (fromDirectional) {
            initSubmitData()
            // Hidden here; onPageSelected makes the directional panel visible again when userId is
            // positive.
            findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility =
                View.GONE
            findViewById<TextView>(R.id.activity_public_directional_name).text = name
            ZbjImageCache.getInstance().downloadImage(
                findViewById<ImageView>(R.id.activity_public_directional_img), img, R.drawable.default_cover_image
            )
            findViewById<View>(R.id.activity_public_wtf).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).post {
                findViewById<View>(R.id.activity_public_wtf).visibility = View.GONE
                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).setCurrentItem(1, false)
            }
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        } else {
            // Plain new publish: publish panel shown, draft panel hidden, and an empty submitData.
            initDraftDatas()
            initSubmitData()
        }
        findViewById<LinearLayout>(R.id.ll_step_tishi)!!.also {
            // The tip is half the app width plus 23 dp.
            it.layoutParams = it.layoutParams.also { lp ->
                lp.width = BaseApplication.WIDTH / 2 + ZbjConvertUtils.dip2px(this, 23f)
            }
        }
        // Directional flows load only this seller's categories. In the edit path the detail has
        // not arrived yet, so publishMode is read from a submitData that initSubmitData has not
        // built; fillDraftDetail later asks for the seller's categories when the draft has one.
        if (fromDirectional) {
            DataController.getPublicAllCategoryBySellerId(userId.toInt())
        } else {
            DataController.getPublicAllCategory(
                publishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            )
        }
    }

    /**
     * Resets every fragment and rebuilds submitData from a loaded draft, or with defaults when
     * data is null, and keeps the intent's title and content.
     */
    private fun initSubmitData(data: PublishReqDTOX.EditReqDTO? = null) {
        lastPublicType = -1
        // Clears the fragments before submitData is replaced, so no page keeps input from the
        // previous demand.
        for (i in stepViews.indices) {
            stepViews[i].clearData()
        }
        // Inside apply, sellerId and demandId refer to submitData's own fields, not to the
        // activity's fields of the same name.
        submitData.apply {
            sellerId = if (fromDirectional) userId else null
            demandId = data?.demandId
            // Header always restarts at step 1 with the launch sign and fresh unionJson data.
            header = PublishReqDTOX.Header().also {
                it.sign = sign
                it.step = 1
                it.unionJson = UnionJsonUtils.getData()
            }
            body = PublishReqDTOX.Body().also {
                it.tradeCoreData = PublishReqDTOX.TradeCoreData().also { core ->
                    core.editReqDTO = PublishReqDTOX.EditReqDTO().also { req ->
                        req.editType = data?.queryType
                        req.editBaseDto = data?.editBaseDto
                        // A directional launch with no saved base data starts with publishMode 3,
                        // which isDirectionalDemand treats as directional.
                        if (fromDirectional && req.editBaseDto == null) {
                            req.editBaseDto = PublishReqDTOX.EditBaseDto().also { baseDto ->
                                baseDto.publishMode = 3 //表示【定向需求】
                            }
                        }
                        // A non-empty title or content from the launch intent overrides the
                        // draft's values, creating editBaseDto if needed.
                        if (!TextUtils.isEmpty(title)) {
                            if (req.editBaseDto == null) {
                                req.editBaseDto = PublishReqDTOX.EditBaseDto()
                            }
                            req.editBaseDto?.demandTitle = title
                        }
                        if (!TextUtils.isEmpty(content)) {
                            if (req.editBaseDto == null) {
                                req.editBaseDto = PublishReqDTOX.EditBaseDto()
                            }
                            req.editBaseDto?.content = content
                        }
                        req.editDetailDto = data?.editDetailDto
                        req.editEmployerDto = data?.editEmployerDto
                        req.extInfo = data?.extInfo
                        // A draft flagged pubCustom turns on isCustomizationService; a false or
                        // missing flag leaves it unchanged.
                        if (true == data?.extInfo?.pubCustom) {
                            isCustomizationService = true
                        }
                        try {
                            // When no category came with the launch, one is built from the draft's
                            // three category levels and pushed to page 1. Any exception here is
                            // only printed.
                            if (levelThreeCategory == null && data?.editBaseDto?.baseCategoryName != null
                            ) {
                                levelThreeCategory = ServiceStandardResponse.StandCustMode().also {
                                    it.category1id = data.editBaseDto?.baseCategory1Id
                                    it.category1Name = data.editBaseDto?.baseCategory1Name
                                    it.category2id = data.editBaseDto?.baseCategory2Id
                                    it.category2Name = data.editBaseDto?.baseCategory2Name
                                    it.category3id = data.editBaseDto?.baseCategoryId
                                    it.category3Name = data.editBaseDto?.baseCategoryName
                                }
                                (stepViews[1] as PublicItemStepFragment1).currentLevelThreeCategory =
                                    levelThreeCategory
                                
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        req.openState = data?.openState
                        req.sellerId = data?.sellerId
                    }
                    // Drafts without a publish type, and new demands, default to type 1.
                    core.publishType = data?.publishType ?: 1
                }
            }
            try {
                ZbjClickManager.getInstance()
                    .setPageValue("${submitData.body?.tradeCoreData?.publishType}-${submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: ""}-${submitData.demandId ?: ""}")

            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    private fun showDraftPanel() {
        findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.VISIBLE
        initDraftDatas()
        // Clears fromDraftDetail so page 1 is treated as a normal step again.
        fromDraftDetail = false
    }

    internal fun delDialog(item: DemandsResponse.DemandListBean) {
        // The delete request is sent only from the dialog's confirm button.
        LiveDialogUtils(this).showDialog("确定删除吗?", "否", "是", object : View.OnClickListener {
            override fun onClick(v: View?) {
                delDraft(item.id)

            }
        })
    }

    private fun initDraftDatas() {
        // Shows the publish panel and hides the draft list.
        findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
        findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
    }

    /**
     * Assigned only by fillDraftList with a non-empty list; delDraft edits this same list.
     */
    lateinit var draftListDatas: MutableList<DemandsResponse.DemandListBean>
    /**
     * A null or empty list closes the draft panel; otherwise it shows both panels, writes the
     * count into the tips and resets the adapter.
     */
    internal fun fillDraftList(response: DemandsResponse) {
        if (response.data?.data == null || response.data?.data!!.isEmpty()) {
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
        } else {
            draftListDatas = response.data?.data!!
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_public_draft_tips).text =
                getString(R.string.draft_tips).replace("n", "${response.data?.count}")
            draftAdapter.reset(response.data?.data)
        }
    }

    lateinit var draftAdapter: BaseRecyclerAdapter<DemandsResponse.DemandListBean>

    /**
     * Deletes one draft on the server and, on success, removes it from the local list and redraws
     * the panel.
     */
    private fun delDraft(demandId: String) {
        Tina.build()
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .call(DraftDelRequest(demandId))
            .callBack(object : TinaSingleCallBack<DraftDelResponse> {
                override fun onSuccess(response: DraftDelResponse) {
                    // Only an explicit true counts as success; null or false shows the failure
                    // toast.
                    if (response.data != null && response.data == true) {
                        ZbjToast.show(this@PublicActivity, "删除成功")
                        for (data in draftListDatas) {
                            // The loop breaks right after the remove, so the iterator never steps
                            // on after the list has changed.
                            if (data.id == demandId) {
                                draftListDatas.remove(data)
                                val demandsResponse =
                                    DemandsResponse()
                                demandsResponse.data =
                                    DemandsResponse.DataBean().also {
                                        // The count becomes the remaining size, and when it
                                        // reaches 0 fillDraftList closes the panel.
                                        it.count = draftListDatas.size
                                        it.data = draftListDatas
                                    }
                                fillDraftList(demandsResponse)
                                break
                            }
                        }
                    } else {
                        ZbjToast.show(this@PublicActivity, "删除失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@PublicActivity, exception.errorMsg)
                }

            }).request()
    }

    /**
     * Loads a saved demand's edit data; an empty id sends nothing, and a response with null data
     * changes nothing.
     */
    internal fun getDraftDetail(demandId: String) {
        if (demandId.isNotEmpty()) {
            Tina.build()
                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .call(DemandDetailRequest(demandId, 4))
                .callBack(object : TinaSingleCallBack<DemandDetailResponse> {
                    override fun onSuccess(response: DemandDetailResponse) {
                        if (response.data != null) {
                            fillDraftDetail(response.data)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(this@PublicActivity, exception.errorMsg)
                    }

                })
                .request()
        }
    }

    /**
     * Rebuilds submitData from the loaded draft. Edit mode jumps to the requested step; a draft
     * opened from the list starts at page 1.
     */
    private fun fillDraftDetail(data: PublishReqDTOX.EditReqDTO) {
        initSubmitData(data)
        if (demandId > 0 && step > 0) {
            // The 500 ms delay gives the fragments time to take in the new data before the jump;
            // activity_public_wtf covers the pager until then.
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).postDelayed({
                findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).setCurrentItem(step, false)
                findViewById<View>(R.id.activity_public_wtf).visibility = View.GONE
            }, 500)
            findViewById<View>(R.id.activity_public_wtf).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_edit_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_bottom_panel).visibility = View.GONE
            findViewById<TextView>(R.id.activity_public_new).visibility = View.GONE
            // Only a positive seller id makes the page ask for that seller's categories.
            if (data.sellerId != null && (data.sellerId ?: 0) > 0) {
                DataController.getPublicAllCategoryBySellerId(data.sellerId ?: 0)
            }
            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 3) {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            }
        } else {
            // Moving 0 then 1 makes onPageSelected(1) fire, and with fromDraftDetail set it hides
            // the previous-step button on page 1.
            fromDraftDetail = true
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 0
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 1
            findViewById<LinearLayout>(R.id.activity_public_draft_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_public_panel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_public_edit_panel).visibility = View.GONE
        }
    }

    /**
     * Saves submitData and then moves to the page numbered step. When step equals the page count
     * (5) it runs the publish ending that fits the flow.
     */
    private fun saveDraft(step: Int) {
        // Finishing in selectedMode 2 needs the agreement box checked; without it a toast is shown
        // and nothing is sent.
        if (selectedMode == 2 && !choiceBigaoAgreement && step == 5) {
            ZbjToast.show(this, getString(R.string.lib_login_sdk_select_agreement));
            return
        }
        saveDraftReal {
            lastPublicType = submitData.body?.tradeCoreData?.publishType ?: 1
            // The server's demand id is stored so that later saves update the same demand instead
            // of creating a new one.
            submitData.demandId = it.data?.demandId
            if (isDirectionalDemand) {
                // Directional flows invite the seller after the final page; on earlier pages they
                // just move the pager.
                if (step == stepViews.size) {
                    invite(it.data?.demandId ?: 0L)
                } else {
                    findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = step
                }
            } else {
                if (step == stepViews.size) {
                    // With a seller id and no mark, the final step sends an invite request
                    // (inviteType 4) and SaveDraftCallback takes over; the rest of the success
                    // handler is skipped.
                    if (userId > 0 && submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark == null) {
                        Tina.build()
                            .call(DemandInviteSPRequest().apply {
                                demandId = "${it.data?.demandId}"
                                sellerId = "$userId"
                                inviteType = 4
                            })
                            .startCallBack {
                                showLoading()
                            }
                            .endCallBack { hideLoading() }
                            .callBack(SaveDraftCallback(this))
                            .request()
                        return@saveDraftReal
                    }
                    // A set mark ends with the confirmation dialog, which finishes the activity.
                    submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark?.let {
                        // 发布成功
                        showSureDialog {
                            finish()
                        }

                    } ?: run {
                        if (selectedMode != 2) {
                            // Outside selectedMode 2, the flow opens the result route with
                            // flag=true and closes this screen.
                            Routers.open(
                                this,
                                "zbj://telnoren.com/pubmid?demandId=${submitData.demandId}&publishType=${submitData.body?.tradeCoreData?.publishType}&sellerId=${submitData.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=true"
                            )
                            finish()
                        } else {
                            // selectedMode 2 goes to the cashier desk after 2 s, using the order
                            // id from this response or, if that is null or 0, the one kept in
                            // orderIdCashDesk. Loading stays on until gotoCashierDesk gets its
                            // answer.
                            if (choiceBigaoAgreement) {
                                if (it.data?.orderId != null && it.data?.orderId != 0L) {
                                    showLoading()
                                    Handler().postDelayed({
                                        gotoCashierDesk(it.data?.orderId!!)
                                    }, 2000)
                                } else {
                                    showLoading()
                                    Handler().postDelayed({
                                        gotoCashierDesk(orderIdCashDesk)
                                    }, 2000)
                                }
                            }
                        }
                    }
                } else {
                    // Moving forward from page 0 throws away data from later steps, as
                    // gotoStepFragment1 does, so a changed type does not carry stale step data.
                    if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem == 0) {
                        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = null
                        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
                        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null

                        for (i in 1 until stepViews.size) {
                            stepViews[i].clearData()
                        }
                    }
                    findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = step
                }
            }
        }
    }

    /**
     * Adjusts submitData for mark, selectedMode 2 and sign rules, sends the save, keeps any order
     * id, and calls onSuccessCallback only when isSuccess is true.
     */
    private fun saveDraftReal(onSuccessCallback: (SaveOrEditDemandResponse) -> Unit = {}) {
        // Marked demands send no openState or sellerId.
        if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            submitData.body?.tradeCoreData?.editReqDTO?.openState = null
            submitData.body?.tradeCoreData?.editReqDTO?.sellerId = null
        }
        submitData.apply {
            // selectedMode 2 drops the detail step data and puts the launch sign back if the
            // header has none.
            if (selectedMode == 2) {
                body?.tradeCoreData?.editReqDTO?.editDetailDto = null
                if (header?.sign == null) {
                    header?.sign = sign
                }
            }
        }
        val requestData = SaveOrEditDemandRequest(if (selectedMode != 2) submitData else submitData)
        // With a seller id the sign is kept only at header step 2. Without one it is cleared for
        // any step but 1, except in selectedMode 2. For example, a normal save at step 3 goes out
        // with no sign.
        if (requestData.publishReqDTO?.sellerId != null) {
            if (requestData.publishReqDTO?.header?.step == 2) {
                requestData.publishReqDTO?.header?.sign = sign
            } else {
                requestData.publishReqDTO?.header?.sign = null
            }
        } else if (requestData.publishReqDTO?.header?.step != 1 && selectedMode != 2) {

            requestData.publishReqDTO?.header?.sign = null
        }
        // Marked demands send only the base data; detail, employer and buyService parts are
        // removed.
        if (requestData.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            requestData.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
            requestData.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null
            requestData.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.buyServiceDTO = null
        }
        Tina.build()
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .call(requestData)
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data.isSuccess == true) {
                        // A non-null, non-zero order id is kept in orderIdCashDesk for saveDraft's
                        // cashier fallback.
                        if (response.data.orderId != null && response.data.orderId != 0L) {
                            orderIdCashDesk =
                                response.data.orderId!!
                        }
                        onSuccessCallback(response)
                    } else {
                        ZbjToast.show(this@PublicActivity, "发布失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    // Code 501 carries a JSON array in errorMsg. Each entry's type, content and
                    // preCheckType go to page 1's showMgWord, and the failed cast on any other
                    // page is ignored silently.
                    if (exception.code == 501) {
                        val jsonArray = JSONArray(exception.errorMsg)
                        val length = jsonArray.length()
                        var jsonObject: JSONObject
                        for (i in 0 until length) {
                            jsonObject = jsonArray.getJSONObject(i)
                            try {
                                (stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem] as PublicItemStepFragment1)
                                    .showMgWord(
                                        jsonObject.optInt("type", 0),
                                        jsonObject.optString("content", ""),
                                        jsonObject.optInt("preCheckType", -1)
                                    )
                            } catch (e: Exception) {
                            }

                        }
                    } else if (exception.code == 502 || exception.code == 503) {
                        // Codes 502 and 503 open the result route with flag=false only on the last
                        // page; on earlier pages no message is shown.
                        if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + 1 == stepViews.size) {
                            Routers.open(
                                this@PublicActivity,
                                "zbj://telnoren.com/pubmid?demandId=${submitData.demandId}&publishType=${submitData.body?.tradeCoreData?.publishType}&sellerId=${submitData.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=false"
                            )
                            finish()
                        }
                    } else {
                        ZbjToast.show(this@PublicActivity, exception.errorMsg)
                    }
                }
            }).request()
    }

    /**
     * Asks the server to invite the seller for the saved demand. On success it waits 3 s, opens
     * that order's web page and closes the flow.
     */
    private fun invite(demandId: Long) {
        Tina.build()
            .startCallBack { }
            .endCallBack { }
            .call(DemandInviteSellerRequest().apply {
                this.demandId = demandId.toString()
            })
            .callBack(object : TinaSingleCallBack<DemandInviteSellerResponse> {
                override fun onSuccess(response: DemandInviteSellerResponse) {
                    if (response.data != null && response.data?.isInviteBool == true) {
                        showLoading()
                        Handler(Looper.getMainLooper()).postDelayed({
                            var url: String
                            // The order page base comes from the config JSON cached in MMKV under
                            // CONFIG_ALL, with Config.TASK_URL when there is no usable orderUrl.
                            val data = JsonHelper.fromJson<GetAllConfigReponse.Data>(
                                MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL),
                                GetAllConfigReponse.Data::class.java
                            )
                            if (data != null && !TextUtils.isEmpty(data.buyerOverallDemandVO?.orderUrl)) {
                                // A slash is added only when the base lacks one: "abc" with
                                // orderId 12 gives "abc/12", and "abc/" gives the same.
                                url = "${data.buyerOverallDemandVO?.orderUrl}" +
                                        (if (!(data.buyerOverallDemandVO?.orderUrl
                                                ?: "").endsWith("/")
                                        ) "/" else "") + response.data?.orderId
                            } else {
                                url = Config.TASK_URL + response.data?.orderId
                            }
                            val bundle = Bundle().also {
                                it.putString("url", url)
                                it.putString("title", "订单详情")
                                it.putBoolean("isbreak", false)
                            }
                            ZbjContainer.getInstance().goBundle(this@PublicActivity, "ten_order_web", bundle)
                            hideLoading()
                            finish()
                        }, 3000)
                    } else {
                        ZbjToast.show(this@PublicActivity, "定向需求发布失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@PublicActivity, exception.errorMsg)
                }

            })
            .request()
    }

    /**
     * Fragments read and change this live object, not a snapshot.
     */
    override fun obtainDemandDetail(): PublishReqDTOX {
        return submitData
    }

    /**
     * Page 0 sets header step 0; editType 0 is set only for a demand the server already knows
     * (positive demandId).
     */
    override fun submit4Step0(pubType: String) {
        submitData.header?.step = 0
        if (submitData.demandId != null && (submitData.demandId ?: 0L) > 0L) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 0
        }
        // pubType must be numeric; toInt throws NumberFormatException for any other string.
        submitData.body?.tradeCoreData?.publishType = pubType.toInt()
    }

    /**
     * Header step is 2 for directional launches and 1 otherwise, and editType is 1 in both
     * branches; data replaces the whole base part.
     */
    override fun submit4Step1(data: PublishReqDTOX.EditBaseDto, drillingCateFlag: Boolean) {
        if (fromDirectional) {
            submitData.header?.step = 2
        } else {
            submitData.header?.step = 1
        }
        if (isDirectionalDemand) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        } else {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = data
    }

    /**
     * Steps 2, 3 and the final step follow one pattern: header step becomes 2, 3 or 4, and the
     * matching editType is set only once the demand has a positive id.
     */
    override fun submit4Step2(data: PublishReqDTOX.EditDetailDto) {
        submitData.header?.step = 2
        if (submitData.demandId != null && (submitData.demandId ?: 0L) > 0L) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 2
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = data
    }

    override fun submit4Step3(data: PublishReqDTOX.EditEmployerDto) {
        submitData.header?.step = 3
        if (submitData.demandId != null && (submitData.demandId ?: 0L) > 0L) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 3
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = data
    }

    override fun submitFinal() {
        submitData.header?.step = 4
        if (submitData.demandId != null && (submitData.demandId ?: 0L) > 0L) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
        }
    }

    /**
     * True for directional launches and for any demand whose base data has publishMode 3, so a
     * loaded directional draft counts as directional too.
     */
    override val isDirectionalDemand: Boolean get() {
        if (fromDirectional) {
            return true
        }
        return submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 3
    }

    override fun showLoad() {
        showLoading()
    }

    override fun hideLoad() {
        hideLoading()
    }

    override fun obtainDemandGurantee(): EmployGuaranteeReqDTXO {
        // initData sets the field before the fragments can call this.
        return employGuaranteeReqDTXO!!
    }

    /**
     * Runs on the main thread. A valid position turns the pager to it; page 1 of a new publish
     * also shows the tip and uses page 1's labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun obtain(entity: EventPostEntity) {
        if (entity.position >= 0 && entity.position < stepViews.size) {
            // Tip and next label are updated for edit mode (positive demandId) or any page other
            // than 1.
            if (demandId > 0 || entity.position != 1) {
                findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.GONE
                if (findViewById<TextView>(R.id.activity_public_next).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.activity_public_next).text =
                        stepViews[entity.position].getStepEntity().next
                }
            } else {
                if (fromDirectional) {
                    findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_step_tishi).visibility = View.VISIBLE
                }
                if (findViewById<TextView>(R.id.activity_public_next).visibility == View.VISIBLE) {
                    // Directional flows label the next button on page 1 with that page's prior
                    // text; the others use its next text.
                    if (fromDirectional) {
                        findViewById<TextView>(R.id.activity_public_next).text =
                            stepViews[1].getStepEntity().prior
                    } else {
                        findViewById<TextView>(R.id.activity_public_next).text =
                            stepViews[1].getStepEntity().next
                    }
                }
            }
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = entity.position
        }
    }

    /**
     * Last non-zero order id from a successful save; 0 until then.
     */
    var orderIdCashDesk = 0L

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the fragment on the current page, whichever fragment started the request.
        stepViews[findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem].onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // 4665 is the request code used when page 0 opens PartTimeJobSetpOneActivity; the category
        // list is reloaded when it returns.
        if (requestCode == 4665) {
            DataController.getPublicAllCategory(
                publishMode = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            )
        }
    }

    /**
     * Shows a non-cancelable dialog sized to the app's full width and height. OK calls the
     * listener with a null view and then dismisses; exceptions from both are swallowed.
     */
    fun showSureDialog(okClickListener: View.OnClickListener) {
        val myDialog = Dialog(this, R.style.dialog)
        myDialog.setContentView(R.layout.dialog_sj_sure)
        myDialog.setCancelable(false)
        val ok: TextView = myDialog.findViewById(R.id.dialog_clean_ok)
        val window = myDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window.attributes
        lp.width = BaseApplication.WIDTH
        lp.height = BaseApplication.HEIGHT
        ok.setOnClickListener {
            try {
                okClickListener.onClick(null)
                if (myDialog.isShowing) {
                    myDialog.dismiss()
                }
            } catch (exception: Exception) {
            }
        }
        try {
            myDialog.show()
        } catch (exception: Exception) {
        }
    }

    /**
     * Coming from page 0, it clears base, detail and employer data and pages 1–4 before showing
     * page 1, so a new type starts empty.
     */
    fun gotoStepFragment1() {
        if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem == 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = null
            submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
            submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null
            for (i in 1 until stepViews.size) {
                stepViews[i].clearData()
            }
        }
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem = 1
    }

    /**
     * One of "fillin", "fillin2", "publish", "publishelse" or null; set by backCondition and read
     * once by onBackPressed.
     */
    var fillinOrPublish: String? = null

    /**
     * Page 1 asks its fragment. On other pages a non-empty fromMineEnterprise or page 0 gives
     * "publishelse", and pages 2–4 give "fillin2". It returns true in every case.
     */
    fun backCondition(): Boolean {
        if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem == 1) {
            fillinOrPublish =
                (stepViews[1] as PublicItemStepFragment1).fillinOrPublish()
        } else if (!TextUtils.isEmpty(fromMineEnterprise)) {
            fillinOrPublish = "publishelse"
        } else if (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem != 2 &&
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem != 3 &&
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem != 4
        ) {
            fillinOrPublish = "publishelse"
        } else {
            fillinOrPublish = "fillin2";
        }
        return true
    }

    /**
     * Pulls page 1's input, resets the header to step 1 with markCheck 2, turns publishMode 0 into
     * 1 and sends the save without a callback, so the response is not handled.
     */
    fun saveDraftStepTwo() {
        (stepViews[1] as PublicItemStepFragment1).getInputData()

        submitData.apply {
            header =  PublishReqDTOX.Header().also {
                it.sign = sign
                it.step = 1
                it.markCheck = 2
                it.unionJson = UnionJsonUtils.getData()
            }

            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 0) {
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
            }
        }

        Tina.build()
            .call(SaveOrEditDemandRequest(submitData))
            .request()
    }

    /**
     * Same save as saveDraftStepTwo, but a returned demand id is stored in page 1 and in
     * submitData so later saves update that demand.
     */
    fun saveDraftComponent() {
        (stepViews[1] as PublicItemStepFragment1).getInputData()

        submitData.apply {
            header =  PublishReqDTOX.Header().also {
                it.sign = sign
                it.step = 1
                it.markCheck = 2
                it.unionJson = UnionJsonUtils.getData()
            }

            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 0) {
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
            }
        }

        Tina.build()
            .call(SaveOrEditDemandRequest(submitData))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data?.demandId != null) {
                        (stepViews[1] as PublicItemStepFragment1).currentDemandId =
                            response.data.demandId
                        
                        submitData.demandId = response.data.demandId
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }


    // 获取收银台url
    fun gotoCashierDesk(tempOrderId: Long) {
        // Order price is price, else priceMin, else priceMax, each converted with toInt, or 0 if
        // all are null. A null demandId is sent as the text "null".
        var isT = 0
        isT = if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price != null) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price!!.toInt()
        } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin != null) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin!!.toInt()
        } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax != null) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax!!.toInt()
        } else {
            0
        }
        Tina.build()
            .call(CashDeskH5Request().apply {
                demandId = submitData.demandId.toString()
                orderId = tempOrderId.toString()
                orderPrice = isT
            })
            .callBack(object : TinaSingleCallBack<CashDeskResponse> {
                override fun onSuccess(response: CashDeskResponse) {
                    hideLoading()
                    // Only a non-empty URL opens the web page and closes this screen; on failure,
                    // loading is hidden and the user stays.
                    if (!TextUtils.isEmpty(response.data)) {
                        val bundle = Bundle().also {
                            it.putString("url", response.data)
                        }
                        ZbjContainer.getInstance().goBundle(this@PublicActivity, "web", bundle)
                        finish()
                    }
                }

                override fun onFail(exception: TinaException) {
                    hideLoading()
                }
            })
            .request()
    }

    /**
     * Shows the agreement text for selectedMode 2. The checkbox sets choiceBigaoAgreement, which
     * saveDraft and the edit-save button check, and unchecking it shows the reminder toast.
     */
    fun showAgreement() {
        findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.agreementView).text =
            jointStr()
        // LinkMovementMethod is what lets the ClickableSpan in the text react to taps.
        findViewById<TextView>(R.id.agreementView).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.agreement_checkbox).setOnClickListener {
            if (!findViewById<CheckBox>(R.id.agreement_checkbox).isChecked) {
                choiceBigaoAgreement = false
                ZbjToast.show(
                    this,
                    getString(R.string.lib_login_sdk_select_agreement)
                );
            } else {
                choiceBigaoAgreement = true
            }
        }
    }

    /**
     * The first part gets a grey color span. The bracketed rule title gets an orange color span
     * plus a click span, without underline, that opens the rules page in the web bundle.
     */
    private fun jointStr(): SpannableStringBuilder {
        val first = "比稿模式需要你全额预付诚意金后才能公开让人才参与需求，请阅读并同意"
        val three = "《示例平台比稿需求发布规则》"
        val allStr = "$first$three"
        val spannableStringBuilder = SpannableStringBuilder(allStr)
        var firstColor = ForegroundColorSpan(Color.parseColor("#999999"))
        var threeColor = ForegroundColorSpan(Color.parseColor("#ff6900"))
        try {
            spannableStringBuilder.setSpan(
                firstColor,
                0,
                first.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().also {
                        it.putString("url", "https://rules.example/mobile/ruleshow-0?pid=715&categoryId=278")
                    }
                    ZbjContainer.getInstance().goBundle(this@PublicActivity, "web", bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, first.length, allStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(
                threeColor,
                first.length,
                allStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableStringBuilder
    }

    fun hideSaveButton() {
        // The safe call skips the change if the view is not in the layout.
        findViewById<TextView>(R.id.activity_public_edit_save)?.also {
            it.visibility = View.GONE
        }
    }

    fun visibilitySaveButton() {
        findViewById<TextView>(R.id.activity_public_edit_save)?.also {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the back key here and always consumes it, so every hardware back goes through
     * backCondition and onBackPressed; other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回按钮
            if (backCondition()) {
                onBackPressed()
                // 添加埋点
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "backbtn",
                        (findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + 1).toString()
                    )
                )
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Companion flags live for the whole process, so they are reset here or the next
     * PublicActivity would start with this one's mode, agreement and entry flags. EventBus is
     * unregistered to match the register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        showSolveType = true
        fromDetail = false
        selectedMode = -1
        choiceBigaoAgreement = false
        fromMineEnterprise = null
        EventBus.getDefault().unregister(this)// 取消注册
    }

    /**
     * Pulls the pager up by 5 dp. The cast assumes the pager's parent is a LinearLayout, and any
     * other parent throws ClassCastException.
     */
    fun showStep3Label() {
        val param =
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).layoutParams as LinearLayout.LayoutParams
        param.topMargin = ZbjConvertUtils.dip2px(this, -5f)
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)?.also {
            it.layoutParams = param
        }
    }

    /**
     * Gives the pager back a 10 dp top margin.
     */
    fun hideStep3Label() {
        val param =
            findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).layoutParams as LinearLayout.LayoutParams
        param.topMargin = ZbjConvertUtils.dip2px(this, 10f)
        findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)?.also {
            it.layoutParams = param
        }
    }

    /**
     * Process-wide flags read while fragments are built and during saves; set from outside before
     * or during the flow and cleared in onDestroy.
     */
    companion object {
        var showSolveType = true
        var fromDetail = false
        var fromMineEnterprise: String? = null
        // 2 为比稿模式
        var selectedMode = -1
        var choiceBigaoAgreement = false

        /**
         * Forwards to the title overload with a null title.
         */
        fun open(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            sign: String? = null
        ) {
            open(context, demandId, step, sign, null)
        }

        /**
         * Puts only the values that are non-null; onCreate reads missing ones as -1, "" or the
         * default sign.
         */
        fun open(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            sign: String? = null,
            title: String? = null
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            if (step != null) {
                intent.putExtra("step", step)
            }
            if (demandId != null) {
                intent.putExtra("demandId", demandId)
            }
            if (sign != null) {
                intent.putExtra("sign", sign)
            }
            if (title != null) {
                intent.putExtra("title", title)
            }
            context.startActivity(intent)
        }

        /**
         * Always writes userId, name and img, which makes onCreate read the seller extras, with
         * empty name and img.
         */
        fun open(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            userId: Long? = null,
            sign: String? = null
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            if (demandId != null) {
                intent.putExtra("demandId", demandId)
            }
            if (step != null) {
                intent.putExtra("step", step)
            }
            intent.putExtra("userId", userId)
            intent.putExtra("name", "")
            intent.putExtra("img", "")
            if (sign != null) {
                intent.putExtra("sign", sign)
            }
            context.startActivity(intent)
        }

        /**
         * Full directional launch: fromDirectional true, seller identity and optional service
         * category, which onCreate reads through getSerializableExtra.
         */
        fun open4Directional(
            context: Context,
            userId: Long,
            name: String,
            img: String,
            sign: String,
            employ: Boolean = false,
            isCustomizationService: Boolean = false,
            serviceId: String? = null,
            levelThreeCategory: ServiceStandardResponse.StandCustMode? = null
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("name", name)
            intent.putExtra("img", img)
            intent.putExtra("sign", sign)
            intent.putExtra("fromDirectional", true)
            intent.putExtra("employ", employ)
            intent.putExtra("isCustomizationService", isCustomizationService)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("levelThreeCategory", levelThreeCategory)
            context.startActivity(intent)
        }

        /**
         * Writes every extra even when null; a null step or demandId stored this way is read back
         * as the -1 default, the same as a missing key.
         */
        fun openDetail(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            sign: String? = null,
            userId: Long? = null
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("demandId", demandId)
            intent.putExtra("sign", sign)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }

        /**
         * Launches with a step and no demandId, the step-launched path in initData; fromComponent
         * defaults to true, so leaving skips the draft save.
         */
        fun open1Directional(
            context: Context,
            step: Int? = null,
            sign: String? = null,
            title: String? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Same as the previous launcher, plus a content extra that initSubmitData copies into the
         * base data when non-empty.
         */
        fun open1Directional(
            context: Context,
            step: Int? = null,
            sign: String? = null,
            title: String? = null,
            content: String? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            intent.putExtra("content",content)
            context.startActivity(intent)
        }

        /**
         * Adds majorType, which onCreate reads with a default of 0.
         */
        fun open1Directional(
            context: Context,
            step: Int? =null,
            sign: String? = null,
            title: String? = null,
            content: String? = null,
            majorType: Int? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, PublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            intent.putExtra("content",content)
            intent.putExtra("majorType",majorType)
            context.startActivity(intent)
        }
    }
}
