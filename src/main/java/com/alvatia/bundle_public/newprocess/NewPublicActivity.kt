/*
 * Runs a four-page demand publishing wizard inside a non-swipeable ViewPager, where the step
 * fragments read and write one shared PublishReqDTOX through the StepInterface callbacks. Launch
 * extras pick the mode: structured edit of an existing demand at a given step, simplified
 * publishing that jumps straight to page 1, directional hiring of one seller, or a normal start on
 * page 0. Each forward move sends the accumulated request through saveDraftReal, and only its
 * success callback moves the pager, invites a seller, opens a result route or goes to the cashier
 * desk. Companion flags are shared with the fragments and reset in onDestroy, and EventBus
 * position events let fragments move the pager. A back press first runs backCondition, which sets
 * fillinOrPublish; onBackPressed then reads that value to choose an exit dialog.
 */
package com.alvatia.bundle_public.newprocess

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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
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
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.fragment.PublicItemStepFragment0
import com.alvatia.bundle_public.fragment.PublicItemStepFragment2
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EmployGuaranteeReqDTXO
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.TabChangeEvent
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.LiveDialogUtils
import kotlinx.android.synthetic.main.activity_public_new.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements StepInterface so each step fragment reads the live request through obtainDemandDetail
 * and writes its own part through the submit4Step methods; the activity adds nothing to those
 * parts beyond header step, editType and sign handling before sending.
 */
class NewPublicActivity : BaseActivity(), StepInterface {

    /**
     * Static state that outlives any single activity instance. The step fragments copy some of it
     * when they are built in initPublicPanel, and onDestroy puts all six values back to their
     * defaults so a later wizard does not inherit earlier choices.
     */
    companion object {

        var fromDetail: Boolean = false
        var isScrollToEnterpriseInfo: String? = null
        var showSolveType: Boolean = true
        var fromMineEnterprise: String? = null

        /**
         * -1 means no mode chosen. The value 2 changes back navigation (page 3 returns to page 1),
         * requires choiceBigaoAgreement before saving toward step 4, drops editDetailDto from
         * saves and ends the flow at the cashier desk instead of the result route.
         */
        var selectedMode = -1
        /**
         * Set only by the agreement checkbox in showAgreement. While it is false in mode 2,
         * saveDraft refuses target step 4 and the edit save button refuses a one-step move, and
         * both show the same toast.
         */
        var choiceBigaoAgreement: Boolean = false


        /**
         * Convenience overload that forwards to the five-argument version with a null title.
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
         * Only non-null arguments become extras, so onCreate falls back to its defaults for
         * anything omitted: -1 for demandId and step and the no-scene sign. A demandId above 0
         * together with a step above 0 puts the activity into structured edit mode.
         */
        fun open(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            sign: String? = null,
            title: String? = null
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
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
         * Unlike the other overloads, this one adds a userId extra even when it is null, along
         * with empty name and img extras. The presence of those keys is enough for onCreate to
         * read the directional fields, although fromDirectional itself stays false on this path.
         */
        fun open(
            context: Context,
            demandId: Long? = null,
            step: Int? = null,
            userId: Long? = null,
            sign: String? = null
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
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
         * Directional launch: fromDirectional makes initData build a fresh request with sellerId
         * set to userId and publishMode 3, show the seller's name and image, and jump to page 1.
         */
        fun open4Directional(
            context: Context,
            userId: Long,
            name: String,
            img: String,
            sign: String,
            employ: Boolean = false
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("name", name)
            intent.putExtra("img", img)
            intent.putExtra("sign", sign)
            intent.putExtra("fromDirectional", true)
            intent.putExtra("employ", employ)
            context.startActivity(intent)
        }

        /**
         * Component launches write step, sign and title even when they are null; onCreate's
         * getIntExtra and elvis fallbacks then turn missing values into -1 and the default sign.
         * With fromComponent set, the exit dialogs leave without calling saveDraftStepTwo.
         */
        fun open1Directional(
            context: Context,
            step: Int? = null,
            sign: String? = null,
            title: String? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Same as the previous overload, plus content, which initSubmitData copies into
         * editBaseDto.content when it is non-empty.
         */
        fun open1Directional(
            context: Context,
            step: Int? = null,
            sign: String? = null,
            title: String? = null,
            content: String? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }

        /**
         * Also carries majorType. onCreate reads it with getIntExtra and a default of 0, so an
         * omitted value arrives as 0 and not as null.
         */
        fun open1Directional(
            context: Context,
            step: Int? = null,
            sign: String? = null,
            title: String? = null,
            content: String? = null,
            majorType: Int? = null,
            fromComponent: Boolean = true
        ) {
            val intent = Intent(context, NewPublicActivity::class.java)
            intent.putExtra("step", step)
            intent.putExtra("sign", sign)
            intent.putExtra("fromComponent", fromComponent)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("majorType", majorType)
            context.startActivity(intent)
        }
    }

    lateinit var draftAdapter: BaseRecyclerAdapter<DemandsResponse.DemandListBean>

    lateinit var draftListDatas: MutableList<DemandsResponse.DemandListBean>

    var drafCount = 0

    /**
     * -1 means there is no server demand yet. A value above 0 selects the edit-mode branches in
     * onBackPressed, onPageSelected, initData and the progress values.
     */
    var demandId: Long = -1L

    var title: String = ""

    var content: String = ""

    // 从第几步开始
    var step: Int = -1

    /**
     * Header sign for saves. saveDraftReal clears it or keeps it depending on header step,
     * sellerId and mode, and saveDraftStepTwo writes it back into a new header.
     */
    var sign: String = "APP_DEMAND_NO_SCENE"

    var majorType: Int? = null

    /**
     * Seller id for directional and invite launches; -1 when absent. A value above 0 sends the
     * seller invite at the last step of a non-directional flow and switches the directional panel
     * layout in onPageSelected.
     */
    var userId: Long = -1L

    var name: String = ""

    var img: String = ""

    var employ = false

    var fromDirectional = false

    /**
     * When true, the exit dialogs leave without saving a step-two draft.
     */
    var fromComponent = false

    /**
     * Pager pages in index order. The file's own comments call page 1 basic info and page 2 detail
     * info, and many index checks (stepViews[1] casts, stepViews.size as the finish step) depend
     * on this order.
     */
    var stepViews: MutableList<BasePublicItemStepFragment> = mutableListOf()

    lateinit var publicVPAdapter: FragmentPagerAdapter

    /**
     * The single request object that every step writes into and every save sends. initSubmitData
     * rebuilds its header and body, and saveDraftStepTwo and saveDraftComponent replace its header
     * in place.
     */
    var submitData = PublishReqDTOX()


    /**
     * Reads the launch extras into fields before initView and initData, because both branch on
     * them. The EventBus registration here pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_new)
        EventBus.getDefault().register(this)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        demandId = intent.getLongExtra("demandId", -1L)
        title = intent.getStringExtra("title") ?: ""
        content = intent.getStringExtra("content") ?: ""
        step = intent.getIntExtra("step", -1)
        sign = intent.getStringExtra("sign") ?: "APP_DEMAND_NO_SCENE"
        // Because getIntExtra has a default of 0, majorType is never null after this line.
        majorType = intent.getIntExtra("majorType", 0)
        // The directional fields are read only when at least one of these keys exists; otherwise
        // userId stays -1 and employ, fromDirectional and fromComponent stay false.
        if (intent.hasExtra("userId") || intent.hasExtra("name") || intent.hasExtra("fromDirectional")
            || intent.hasExtra("fromComponent") || intent.hasExtra("img")
        ) {
            userId = intent.getLongExtra("userId", -1L)
            name = intent.getStringExtra("name") ?: ""
            img = intent.getStringExtra("img") ?: ""
            employ = intent.getBooleanExtra("employ", false)
            fromDirectional = intent.getBooleanExtra("fromDirectional", false)
            fromComponent = intent.getBooleanExtra("fromComponent", false)
        }

        // initView must come first: it builds stepViews and attaches the pager adapter, which
        // initData's initSubmitData, saveDraft and setCurrentItem calls use.
        initView()
        initData()
    }


    /**
     * 标识上一次选择的发布方是什么类型，是否一致
     */

    var lastPublicType = -1

    /**
     * Set by fillDraftDetail when a draft is loaded outside edit mode. On page 1 it then hides the
     * previous-step button and makes that button do nothing.
     */
    var fromDraftDetail = false

    // 是否为专精需求
    var isZhuanjingDemand: Boolean? = null

    /**
     * 返回按钮点击控制（忽略步骤）
     */
    override fun onBackPressed() {
        // Structured edit mode leaves without any dialog. In every other case, the value that
        // backCondition stored picks the dialog. "fillin" only offers to leave. "fillin2" and
        // "publish" save a step-two draft before leaving, unless the activity was launched from a
        // component. "publishelse" asks but does not save, and any other value leaves at once.
        if (demandId > 0 && step > 0) {// 结构数据编辑模式
            super.onBackPressed()
        } else {
            if (fillinOrPublish == "fillin") {
                val liveUtils: LiveDialogUtils = LiveDialogUtils(this)
                val content = resources.getString(R.string.fillinPiublishRequirement)
                liveUtils.showDialogPulish(
                    false,
                    "",
                    content,
                    "放弃填写",
                    "继续填写",
                    View.OnClickListener { super.onBackPressed() },
                    View.OnClickListener { }
                )
            } else if (fillinOrPublish == "fillin2") {
                val liveUtils: LiveDialogUtils = LiveDialogUtils(this)
                val content = resources.getString(R.string.fillinPiublishRequirementData)
                liveUtils.showDialogPulish1(
                    true,
                    "退出发布",
                    "LEFT",
                    content,
                    "放弃填写",
                    "继续填写",
                    View.OnClickListener {
                        if (!fromComponent) {
                            saveDraftStepTwo()
                        }
                        super.onBackPressed()
                    },
                    View.OnClickListener { }
                )
            } else if (fillinOrPublish == "publish") {
                exitDialog {
                    if (!fromComponent) {
                        saveDraftStepTwo()
                    }
                    super.onBackPressed()
                }
            } else if (fillinOrPublish == "publishelse") {
                exitDialog {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
            // Cleared as soon as the dialog is shown, not when the user answers. A later back
            // press therefore needs backCondition to run again, and both the toolbar arrow and
            // onKeyDown call it first.
            fillinOrPublish = null
        }
    }

    /**
     * Hands cb to ExitDialog as its action; the default lambda only prints.
     */
    private fun exitDialog(cb: () -> Unit = {
        println("999")
    }) {
        ExitDialog(this, { cb.invoke() }).show()
    }


    /**
     * Restores the companion defaults so fragments created by the next instance start clean, then
     * unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        showSolveType = true
        fromDetail = false
        selectedMode = -1
        choiceBigaoAgreement = false
        fromMineEnterprise = null
        isScrollToEnterpriseInfo = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * The toolbar arrow follows the same sequence as the hardware back key: backCondition, then
     * onBackPressed, then a log with the 1-based page number, for example "2" on page 1.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.activity_public_back).setOnClickListener {
            if (backCondition()) {
                onBackPressed()
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("backbtn", (activity_public_vp.currentItem + 1).toString()))
            }
        }
        initPublicPanel()
    }

    /**
     * Wires the bottom buttons, builds the four step fragments and the pager, and installs the
     * page-change rules that show or hide panels for each mode.
     */
    private fun initPublicPanel() {
        // Start button on page 0. If the page allows moving on and the chosen publish type matches
        // lastPublicType, which is set only after a successful save, the pager simply advances and
        // keeps the data. Otherwise gotoStepFragment1 wipes the later pages. Example: saved type 1
        // and 1 chosen again goes from page 0 to page 1 with the data intact; choosing 2 clears
        // pages 1 to 3 first.
        activity_public_new.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (stepViews[0].allowNext() == 1) {
                    if (activity_public_vp.currentItem == 0 && lastPublicType > 0
                        && lastPublicType == submitData.body?.tradeCoreData?.publishType?.toInt()
                    ) {
                        activity_public_vp.currentItem++
                    } else {
                        gotoStepFragment1()
                    }
                }
            }
        }
        // Previous-step button. It does nothing on page 0 or on a page 1 loaded from a draft. It
        // jumps to page 1 from page 3 in mode 2, from any page when isZhuanjingDemand is true, and
        // from page 3 when the base data has a mark. In all other cases it goes back one page, and
        // leaving page 2 outside mode 2 and directional flows also shows ll_step_tishi.
        activity_public_prior.setOnClickListener {
            agreement_layout.visibility = View.GONE

            ll_step_tishi.visibility = View.GONE
            if (activity_public_vp.currentItem == 0 || (fromDraftDetail && activity_public_vp.currentItem == 1)) {
                // 第一页或从草稿箱进入的基本信息页不再后退
            } else if (selectedMode == 2 && activity_public_vp.currentItem == 3) {
                // 比稿模式跳到第二步基本信息
                activity_public_vp.currentItem = 1
                ll_step_tishi.visibility = View.GONE
                // 如果是专精模式
            } else if (isZhuanjingDemand == true) {
                ll_step_tishi.visibility = View.GONE
                activity_public_vp.currentItem = 1
            } else {
                if (activity_public_vp.currentItem == 3 && submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                    // 返回到基本信息页
                    activity_public_vp.currentItem = 1
                    // 显示弹框提示
                    ll_step_tishi.visibility = View.VISIBLE
                } else {
                    if (activity_public_vp.currentItem == 2 && selectedMode != 2 && !fromDirectional) {
                        // 从第三步回到第二步时展示提示
                        ll_step_tishi.visibility = View.VISIBLE
                    }
                    activity_public_vp.currentItem--
                }

            }


            // Logged after navigation, so the value is the index of the page the user landed on.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "previous_step",
                    activity_public_vp.currentItem.toString()
                )
            )
            Keyboard.hide(it)
        }
        // allowNext from the current fragment is the number of pages to move, and 0 or less blocks
        // the move. The target is the current page plus allowNext, so a fragment can skip pages;
        // for example, page 1 returning 2 targets page 3.
        activity_public_next.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val allowNext: Int =
                    stepViews[activity_public_vp.currentItem].allowNext()

                if (allowNext > 0) {
                    // 点击下一步时隐藏提示
                    if (ll_step_tishi.visibility == View.VISIBLE) {
                        ll_step_tishi.visibility = View.GONE
                    }

                    // 前往第三步时更新下一步按钮文案
                    if (activity_public_next.visibility == View.VISIBLE && activity_public_vp.currentItem + allowNext == 2) {
                        activity_public_next.text = stepViews[2].getStepEntity().next
                    } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                        activity_public_next.text = stepViews[3].getStepEntity().next
                        submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
                        submitData.header?.step = 3
                    }
                    // The page change happens only inside saveDraft's success callback, so a
                    // refused or failed save leaves the user on the current page.
                    saveDraft(activity_public_vp.currentItem + allowNext)
                    Keyboard.hide(it)
                }
            }


            // Analytics run on every tap, including blocked or too-fast ones. The page value is
            // publishType-publishMode-demandId, with empty text for a null mode or id; for
            // example, type 1 and mode 3 before the first save gives "1-3-".
            try {
                ZbjClickManager.getInstance().setPageValue(
                    submitData.body?.tradeCoreData?.publishType.toString() + "-" + (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                        ?: "") + "-" + (submitData.demandId ?: "")
                )

                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "next_step",
                        activity_public_vp.currentItem.toString()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Edit-mode next button. It saves through saveDraftReal directly, skipping saveDraft's
        // finish-step and invite logic, and moves forward by allowNext only after the server
        // confirms the save.
        activity_public_edit_next.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val allowNext: Int = stepViews[activity_public_vp.currentItem].allowNext()
                if (allowNext > 0) {
                    saveDraftReal {
                        activity_public_vp.currentItem = activity_public_vp.currentItem + allowNext
                    }
                }
                try {
                    ZbjClickManager.getInstance().setPageValue(
                        submitData.body?.tradeCoreData?.publishType.toString() + "-" + (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                            ?: "") + "-" + (submitData.demandId ?: "")
                    )

                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "next_step",
                            activity_public_vp.currentItem.toString()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Edit-mode save button. It saves and closes the screen, but in mode 2 it refuses a
        // one-step move until the agreement box is ticked.
        activity_public_edit_save.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                val allowNext: Int = stepViews[activity_public_vp.currentItem].allowNext()
                if (allowNext > 0) {
                    if (allowNext == 1 && selectedMode == 2 && !choiceBigaoAgreement) {
                        ZbjToast.show(this, getString(R.string.lib_login_sdk_select_agreement))
                        return@setOnClickListener
                    }
                    saveDraftReal {
                        finish()
                    }
                }
            }
            try {
                ZbjClickManager.getInstance().setPageValue(
                    submitData.body?.tradeCoreData?.publishType.toString() + "-" + (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                        ?: "") + "-" + (submitData.demandId ?: "")
                )

                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "save_step",
                        activity_public_vp.currentItem.toString()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The fragments are created once, and the companion flags they need are copied into their
        // fields now; later changes to those companion values do not reach these copies.
        stepViews.add(PublicItemStepFragment0().apply {
            this.callback = this@NewPublicActivity
        })
        // 基本信息
        stepViews.add(NewPublicItemStepFragment1().apply {
            this.callback = this@NewPublicActivity
            this.currentDemandId = this@NewPublicActivity.demandId
            this.isScrollToContactsInfo = NewPublicActivity.isScrollToEnterpriseInfo
            this.currentShowSolveType = NewPublicActivity.showSolveType
            this.currentFromDetail = NewPublicActivity.fromDetail
        })
        // 详细信息
        stepViews.add(PublicItemStepFragment2().apply {
            this.callback = this@NewPublicActivity
            this.formNewPublicActivity = true
        })
        stepViews.add(NewPublicItemStepFragment4().apply {
            this.callback = this@NewPublicActivity
            this.currentFromDetail = NewPublicActivity.fromDetail
            this.currentSelectedMode = NewPublicActivity.selectedMode
        })

        // getItem returns the pre-built instances, so the adapter never creates fragments of its
        // own and the pager has exactly stepViews.size pages.
        publicVPAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return stepViews[position]
            }

            override fun getCount(): Int {
                return stepViews.size
            }
        }

        // Keeping every page alive preserves each fragment's input while pages change. With
        // swiping disabled, the pager moves only through the buttons and setCurrentItem calls.
        activity_public_vp.offscreenPageLimit = stepViews.size
        activity_public_vp.setSwipeable(false)
        activity_public_vp.adapter = publicVPAdapter

        activity_public_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Progress depends on edit mode. When editing, page 1 shows 50 and page 2 shows 100;
            // otherwise they show 33 and 66. Page 3 shows 100 in both cases. Page 0 leaves the
            // progress value unchanged.
            override fun onPageSelected(index: Int) {
                activity_public_step.text = index.toString()
                when (index) {
                    1 -> if (demandId > 0) {
                        progress_bar.progress = 50
                    } else {
                        progress_bar.progress = 33
                    }
                    2 -> {
                        activity_public_prior.setText("上一步，基本信息")
                        if (demandId > 0) {
                            progress_bar.progress = 100
                        } else {
                            progress_bar.progress = 66
                        }
                    }
                    3 -> {
                        progress_bar.progress = 100
                        if (isZhuanjingDemand == true) {
                            activity_public_prior.setText("上一步，基本信息")
                        } else if (selectedMode == 2) {
                            activity_public_prior.setText("上一步，基本信息")
                        } else {
                            activity_public_prior.setText("上一步，详细信息")
                        }
                    }
                }
                // The titles and tips come from the selected fragment's StepEntity, and
                // directional flows use its directionalText in place of desc.
                val stepEntity: BasePublicItemStepFragment.StepEntity = stepViews[index].getStepEntity()
                activity_public_title.text = stepEntity.title
                activity_public_title2.text = stepEntity.subTitle

                if (fromDirectional) {
                    activity_public_tips.text = stepEntity.directionalText
                } else {
                    activity_public_tips.text = stepEntity.desc
                }
                // Directional page 1 keeps a fixed label instead of the page's own next text.
                if (fromDirectional && index == 1) {
                    activity_public_next.text = "下一步"
                } else {
                    activity_public_next.text = stepEntity.next
                }
                // In edit mode, the edit-next button is hidden on page 2, and on page 3 when in
                // mode 2. Nothing in this listener shows it again.
                if (demandId > 0 && step > 0) { // 结构数据编辑模式
                    if (index + 1 == 3) {
                        activity_public_edit_next.visibility = View.GONE
                    } else {
                        if (index == 3 && selectedMode == 2) {
                            activity_public_edit_next.visibility = View.GONE
                        }
                    }
                } else {
                    // A directional launch with a seller keeps the start button and title hidden
                    // and the bottom and directional panels shown, and it hides previous-step only
                    // on page 1.
                    if (userId > 0 && fromDirectional) { // 定向雇佣模式
                        activity_public_new.visibility = View.GONE
                        activity_public_bottom_panel.visibility = View.VISIBLE
                        activity_public_directional_panel.visibility = View.VISIBLE
                        activity_public_title.visibility = View.GONE
                        if (index == 1) {
                            activity_public_prior.visibility = View.GONE
                        } else {
                            activity_public_prior.visibility = View.VISIBLE
                        }
                    } else {
                        // Page 0 shows the start button in place of the bottom panel; every later
                        // page does the opposite.
                        if (index == 0) { //首页
                            activity_public_new.visibility = View.VISIBLE
                            activity_public_bottom_panel.visibility = View.GONE
                        } else {
                            // The previous-step button is hidden on page 1 for draft loads, when
                            // isZhuanjingDemand is true and in mode 2, matching the cases where
                            // its click handler does not step back from page 1.
                            if (fromDraftDetail && index == 1) {
                                activity_public_prior.visibility = View.GONE
                            } else if (index == 1 && (isZhuanjingDemand == true || selectedMode == 2)) {
                                activity_public_prior.visibility = View.GONE
                            } else { //其他页有上一步
                                activity_public_prior.visibility = View.VISIBLE
                            }

                            if (index == 4 && submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                                activity_public_step_panel.visibility = View.GONE
                                activity_public_prior.setOnClickListener {
                                    if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                                        // 返回到基本信息页
                                        activity_public_vp.currentItem = activity_public_vp.currentItem - 3
                                        // 显示提示
                                        if (ll_step_tishi.visibility != View.VISIBLE) {
                                            ll_step_tishi.visibility = View.VISIBLE
                                            activity_public_next.text =
                                                stepViews[activity_public_vp.currentItem].getStepEntity().next
                                        }
                                    } else {
                                        agreement_layout.visibility = View.GONE
                                        ll_step_tishi.visibility = View.GONE
                                        if (activity_public_vp.currentItem != 0 && (!fromDraftDetail || activity_public_vp.currentItem != 1)) {
                                            if (selectedMode == 2 && activity_public_vp.currentItem == 4) {
                                                activity_public_vp.currentItem = 1
                                                ll_step_tishi.visibility = View.VISIBLE
                                            } else {
                                                if (activity_public_vp.currentItem == 2 && selectedMode != 2) {
                                                    ll_step_tishi.visibility = View.VISIBLE
                                                }
                                                activity_public_vp.currentItem--
                                            }
                                        }
                                        ZbjClickManager.getInstance().insertNormalLog(
                                            ClickElement(
                                                "previous_step",
                                                activity_public_vp.currentItem.toString()
                                            )
                                        )
                                    }
                                    Keyboard.hide(it)
                                }
                            } else {
                                // For every other page, the step counter panel stays hidden.
                                activity_public_step_panel.visibility = View.GONE
                            }

                            activity_public_new.visibility = View.GONE
                            activity_public_bottom_panel.visibility = View.VISIBLE
                        }

                    }
                }
            }

        })
        // 总步骤
        activity_public_step_total.text = 4.toString()

        // An empty listener makes ll_step_tishi consume taps, so they do not fall through to the
        // views beneath it.
        ll_step_tishi.setOnClickListener {
        }
        // Starting visibility of ll_step_tishi: hidden for an existing demand and for directional
        // launches (which also hide previous-step), and shown otherwise.
        if (demandId > 0) {
            ll_step_tishi.visibility = View.GONE
        } else if (fromDirectional) {
            ll_step_tishi.visibility = View.GONE
            activity_public_prior.visibility = View.GONE
        } else {
            ll_step_tishi.visibility = View.VISIBLE
        }
    }

    /**
     * Sizes both bottom buttons to half the screen width minus 16dp and ll_step_tishi to half the
     * screen, then chooses the starting mode. Example: a 1080 px wide screen where 16dp is 48 px
     * gives buttons 492 px wide.
     */
    private fun initData() {
        val layoutParams: ViewGroup.LayoutParams = activity_public_prior.layoutParams

        layoutParams.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)

        activity_public_prior?.layoutParams = layoutParams

        // The same LayoutParams object is assigned to both buttons, so they always share one
        // width.
        activity_public_next?.layoutParams = layoutParams


        val layoutParams2: ViewGroup.LayoutParams = ll_step_tishi.layoutParams
        layoutParams2.width = BaseApplication.WIDTH / 2
        ll_step_tishi?.layoutParams = layoutParams2

        // Structured edit mode builds nothing locally. It waits for getDraftDetail, whose result
        // goes to fillDraftDetail, which rebuilds submitData and jumps to the requested step.
        if (demandId > 0 && step > 0) { // 结构数据编辑模式
            getDraftDetail(demandId.toString())
        } else {
            // No demand but a start step means simplified publishing. A fresh request is built,
            // and for any step other than 1, saveDraft(1) saves at once and, on success, moves to
            // page 1 itself.
            if (demandId == -1L && step > 0) { // 简化方式发布
                initSubmitData()

                // 初始步数不为1时先保存第一步
                if (step != 1) {
                    saveDraft(1)
                }
                activity_public_public_panel.visibility = View.VISIBLE
                activity_public_edit_panel.visibility = View.GONE

                // activity_public_wtf stays visible until the posted jump runs after layout. The
                // jump to page 1 uses no smooth scroll, so page 0 is never seen sliding away.
                activity_public_wtf.visibility = View.VISIBLE
                activity_public_vp.post {
                    activity_public_wtf.visibility = View.GONE
                    activity_public_vp.setCurrentItem(1, false)
                }
            } else if (fromDirectional) {
                initSubmitData()
                activity_public_directional_panel.visibility = View.GONE
                activity_public_directional_name.text = name
                ZbjImageCache.getInstance()
                    .downloadImage(
                        activity_public_directional_img,
                        img,
                        R.drawable.default_cover_image
                    )
                activity_public_wtf.visibility = View.VISIBLE
                activity_public_public_panel.visibility = View.VISIBLE
                activity_public_vp.post {
                    activity_public_wtf.visibility = View.GONE
                    activity_public_vp.setCurrentItem(1, false)
                }

            } else {
                activity_public_public_panel.visibility = View.VISIBLE
                initSubmitData()
            }
        }


        // Categories are loaded per seller for directional launches and per publish mode
        // otherwise. The mode is read after initSubmitData, so it is null here unless the
        // directional or title branches created a base dto.
        if (fromDirectional) {
            DataController.getPublicAllCategoryBySellerId(userId.toInt())
        } else {
            DataController.getPublicAllCategory(
                null,
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            )
        }

    }

    /**
     * Resets lastPublicType and every fragment, then rebuilds submitData from _submitData (a
     * loaded draft) or from nothing. The header starts at step 1 with version v2, and publishType
     * defaults to 1. A directional launch without a base dto gets one with publishMode 3. A
     * non-empty launch title or content overrides the draft's value and creates a base dto when
     * needed.
     */
    private fun initSubmitData(_submitData: PublishReqDTOX.EditReqDTO? = null) {
        lastPublicType = -1
        stepViews.forEachIndexed { _, baseStepFragment ->
            baseStepFragment.clearData()
        }

        val editReqDTO = PublishReqDTOX.EditReqDTO()
        // Only directional launches send a top-level sellerId; every other launch clears it, even
        // one that has a userId.
        submitData.sellerId = if (fromDirectional) userId else null
        submitData.demandId = _submitData?.demandId
        submitData.header = PublishReqDTOX.Header().apply {
            this.sign = this@NewPublicActivity.sign
            this.step = 1
            this.unionJson = UnionJsonUtils.getData()
            this.version = "v2"
        }
        submitData.body = PublishReqDTOX.Body().apply {
            this.tradeCoreData = PublishReqDTOX.TradeCoreData().apply {
                this.editReqDTO = editReqDTO
                this.publishType = _submitData?.publishType ?: 1
            }
        }
        // editReqDTO was already attached to tradeCoreData above, and these assignments go to that
        // same object, so they show up in submitData.
        editReqDTO.apply {
            this.editType = _submitData?.queryType
            this.editBaseDto = _submitData?.editBaseDto
            if (fromDirectional && this.editBaseDto == null) {
                this.editBaseDto = PublishReqDTOX.EditBaseDto().apply {
                    this.publishMode = 3
                }
            }
            if (!TextUtils.isEmpty(this@NewPublicActivity.title)) {
                this.editBaseDto = this.editBaseDto
                    ?: PublishReqDTOX.EditBaseDto()
                this.editBaseDto?.demandTitle = this@NewPublicActivity.title
            }
            if (!TextUtils.isEmpty(this@NewPublicActivity.content)) {
                this.editBaseDto = this.editBaseDto
                    ?: PublishReqDTOX.EditBaseDto()
                this.editBaseDto?.content = this@NewPublicActivity.content
            }
            this.editDetailDto = _submitData?.editDetailDto
            this.editEmployerDto = _submitData?.editEmployerDto
            this.openState = _submitData?.openState
            this.sellerId = _submitData?.sellerId
        }

        // Analytics errors are caught so that they cannot stop the request from being set up.
        try {
            ZbjClickManager.getInstance().setPageValue(
                submitData.body?.tradeCoreData?.publishType.toString() + "-" + (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
                    ?: "") + "-" + (submitData.demandId ?: "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the demand while the loading view is shown. Only a response with non-null data reaches
     * fillDraftDetail. A failure only shows a toast, and the pager stays where it is.
     */
    private fun getDraftDetail(demandId: String) {
        if (!TextUtils.isEmpty(demandId)) {
            Tina.build().startCallBack {
                this@NewPublicActivity.showLoading()
            }.endCallBack {
                this@NewPublicActivity.hideLoading()
            }.call(DemandDetailRequest(demandId, 4))
                .callBack(object :
                    TinaSingleCallBack<DemandDetailResponse> {
                    override fun onSuccess(response: DemandDetailResponse) {
                        if (response.data != null) {
                            fillDraftDetail(response.data)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(this@NewPublicActivity, exception.errorMsg)
                    }
                }).request()
        }
    }

    /**
     * Rebuilds the request from the loaded draft. In edit mode, the jump to step runs 500 ms later
     * with activity_public_wtf visible until then, the edit panel replaces the bottom panel and
     * start button, and a positive sellerId reloads the categories for that seller.
     */
    private fun fillDraftDetail(data: PublishReqDTOX.EditReqDTO) {
        initSubmitData(data)
        if (demandId > 0 && step > 0) {
            activity_public_vp.postDelayed({
                activity_public_vp.setCurrentItem(step, false)
                activity_public_wtf.visibility = View.GONE
            }, 500)
            activity_public_wtf.visibility = View.VISIBLE
            activity_public_public_panel.visibility = View.VISIBLE
            activity_public_edit_panel.visibility = View.VISIBLE
            activity_public_bottom_panel.visibility = View.GONE
            activity_public_new.visibility = View.GONE
            if (data.sellerId != null && (data.sellerId?.toInt() ?: 0) > 0) {
                DataController.getPublicAllCategoryBySellerId(data.sellerId?.toInt() ?: 0)
            }
        } else {
            // Selecting page 0 and then page 1 makes onPageSelected fire for page 1 even when the
            // pager already showed one of them. Because fromDraftDetail is already true at that
            // point, the previous-step button is hidden.
            fromDraftDetail = true //只有去草稿箱才会显示直接跳转
            activity_public_vp.setCurrentItem(0)
            activity_public_vp.setCurrentItem(1)
            activity_public_public_panel.visibility = View.VISIBLE
            activity_public_edit_panel.visibility = View.GONE
        }
    }

    /**
     * 保存当前数据并前往指定步骤
     */
    private fun saveDraft(step: Int) {
        // saveDraft takes a target page, where a value equal to stepViews.size (4) means the last
        // page is done; for example, page 3 with allowNext 1 gives 4. In mode 2 that finish step
        // is refused until the agreement box is ticked.
        if (selectedMode == 2 && !choiceBigaoAgreement && step == 4) {
            ZbjToast.show(this, getString(R.string.lib_login_sdk_select_agreement))
            return
        }
        // TabChangeEvent is posted sticky, so subscribers that register later still receive the
        // latest one.
        saveDraftReal { response ->
            EventBus.getDefault().postSticky(TabChangeEvent())
            // A marked base ends the flow: the requirement detail route opens with the returned
            // demand id and this screen finishes, so none of the branches below run.
            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                Routers.open(
                    this,
                    "zbj://telnoren.com/me/requirementsdetail?demandId=" + response.data?.demandId
                )
                finish()
                return@saveDraftReal
            } else {
                // Recording the saved type lets the page-0 start button skip the reset when the
                // same type is chosen again.
                lastPublicType = submitData.body?.tradeCoreData?.publishType ?: 1
                submitData.demandId = response.data?.demandId
            }
            // Directional demands, whether launched that way or set by publishMode 3, finish by
            // calling invite with the returned id (0 if it is missing). Before the finish step
            // they only move the pager.
            if (isDirectionalDemand) {
                if (step == stepViews.size) {
                    invite(response.data?.demandId ?: 0L)
                } else {
                    activity_public_vp.setCurrentItem(step)
                }
            } else {
                if (step == stepViews.size) {
                    // 向指定服务商发送邀请
                    if (userId > 0 && submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark == null) {
                        Tina.build().call(DemandInviteSPRequest().apply {
                            this.demandId = response.data?.demandId.toString()
                            this.sellerId = userId.toString()
                            this.inviteType = 4
                        })
                            .startCallBack {
                                showLoading()
                            }.endCallBack {
                                hideLoading()
                            }.callBack(object : TinaSingleCallBack<DemandInviteSellerResponse> {
                                override fun onSuccess(response: DemandInviteSellerResponse) {
                                    finish()
                                }

                                override fun onFail(exception: TinaException) {
                                    ZbjToast.show(this@NewPublicActivity, exception.errorMsg)
                                }
                            }).request()
                    } else if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
                        showSureDialog {
                            finish()
                        }
                    } else {
                        // Outside mode 2, the result route opens with the demand id, publish type,
                        // seller id and flag true, and the screen finishes.
                        if (selectedMode != 2) {
                            Routers.open(
                                this,
                                "zbj://telnoren.com/pubmid?demandId=${submitData.demandId}&publishType=${submitData.body?.tradeCoreData?.publishType}&sellerId=${submitData.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=true"
                            )
                            finish()
                        } else if (choiceBigaoAgreement) {
                            // 进入收银台
                            if (response.data?.orderId == null || response.data?.orderId == 0L) {
                                showLoading()
                                Handler().postDelayed({
                                    gotoCashierDesk(
                                        orderIdCashDesk
                                    )
                                }, 2000)
                            } else {
                                showLoading()
                                Handler().postDelayed({
                                    gotoCashierDesk(
                                        response.data?.orderId!!
                                    )
                                }, 2000)
                            }
                        }

                    }
                } else {

                    // A save made while still on page 0 clears the base, detail and employer data
                    // and pages 1 to 3, the same reset gotoStepFragment1 performs.
                    if (activity_public_vp.currentItem == 0) {
                        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = null
                        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
                        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null
                        for (i in 1 until stepViews.size) {
                            stepViews[i].clearData()
                        }
                    }
                    activity_public_vp.setCurrentItem(step)
                }
            }
        }
    }

    /**
     * Last non-zero order id from a successful save; it stays 0 until one arrives and is read by
     * the mode 2 cashier path.
     */
    var orderIdCashDesk: Long = 0

    /**
     * Sends submitData as a save-or-edit request under loading, after clearing the fields that the
     * current mode must not send. onSuccess runs only when the response data reports isSuccess;
     * otherwise a generic failure toast is shown.
     */
    private fun saveDraftReal(onSuccess: (SaveOrEditDemandResponse) -> Unit = {}) {


        // These clears change submitData itself, so openState and sellerId also stay null for
        // every later save of a marked base.
        if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            submitData.body?.tradeCoreData?.editReqDTO?.openState = null
            submitData.body?.tradeCoreData?.editReqDTO?.sellerId = null
        }


        // Mode 2 never sends detail data, and it restores the launch sign if an earlier save
        // cleared it.
        if (selectedMode == 2) {
            submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
            if (submitData.header?.sign == null)
                submitData.header?.sign = sign
        }

        val tina = Tina.build().startCallBack {
            this@NewPublicActivity.showLoading()
        }.endCallBack {
            this@NewPublicActivity.hideLoading()
        }
        val request = SaveOrEditDemandRequest(
            if (selectedMode != 2) submitData else submitData
        )
        // Sign rules for saves without a mark. With a seller id, the sign is kept only at header
        // step 2. Without one, it is cleared for every step except 1, unless in mode 2. Example: a
        // directional page-1 save has step 2 from submit4Step1 and keeps the sign, while a plain
        // detail save at step 2 sends it as null.
        if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark == null) {
            if (request.publishReqDTO?.sellerId != null) {
                if (request.publishReqDTO?.header?.step == 2) {
                    request.publishReqDTO?.header?.sign = sign
                } else {
                    request.publishReqDTO?.header?.sign = null
                }
            } else if (request.publishReqDTO?.header?.step != 1 && selectedMode != 2) {
                request.publishReqDTO?.header?.sign = null
            }
        }
        // A marked base sends only base data, with detail, employer and buy-service data removed.
        if (request.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            request.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
            request.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null
            request.publishReqDTO?.body?.tradeCoreData?.editReqDTO?.buyServiceDTO = null
        }

        tina.call(request)
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data?.isSuccess == true) {
                        // The order id is stored only when it is non-null and non-zero, so a later
                        // response without an id does not overwrite a good one.
                        if (response.data?.orderId != null) {

                            if (response.data?.orderId == null || response.data?.orderId != 0L) {

                                orderIdCashDesk = response.data?.orderId!!
                            }
                        }
                        // Keeping the returned id makes later saves of this flow refer to the same
                        // demand, and the submit4Step methods use it to pick editType.
                        if (response.data?.demandId != null) {
                            submitData.demandId = response.data?.demandId
                        }
                        onSuccess.invoke(response)
                    } else {
                        ZbjToast.show(
                            this@NewPublicActivity,
                            "发布失败"
                        )
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A 501 failure carries a JSON array in errorMsg. Each element's type (default
                    // 0), content (default empty) and preCheckType (default -1) are passed to
                    // showMgWord on the current page, and any exception, such as the page not
                    // being the basic-info fragment, is ignored.
                    if (exception.code == 501) {
                        val array = JSONArray(exception.errorMsg)
                        for (i in 0 until array.length()) {
                            val jsonObject: JSONObject = array.getJSONObject(i)
                            try {
                                (stepViews[activity_public_vp.currentItem] as NewPublicItemStepFragment1).showMgWord(
                                    jsonObject.optInt(
                                        "type",
                                        0
                                    ), jsonObject.optString("content", ""),
                                    jsonObject.optInt("preCheckType", -1)
                                )
                            } catch (e: Exception) {
                            }
                        }
                    } else if (exception.code == 502 || exception.code == 503) {
                        // A 502 or 503 failure on the last page still opens the result route, with
                        // flag false, and finishes. On earlier pages it shows nothing.
                        if (activity_public_vp.currentItem + 1 == stepViews.size) {
                            Routers.open(
                                this@NewPublicActivity,
                                "zbj://telnoren.com/pubmid?demandId=${submitData.demandId}&publishType=${submitData.body?.tradeCoreData?.publishType}&sellerId=${submitData.body?.tradeCoreData?.editReqDTO?.sellerId?.toInt()}&flag=false"
                            )
                            finish()
                        }
                    } else {
                        ZbjToast.show(this@NewPublicActivity, exception.errorMsg)
                    }
                }
            }).request()
    }

    /**
     * Asks the server to invite the seller for this directional demand, with empty start and end
     * callbacks. Missing data or a false isInviteBool shows a failure toast and keeps the screen
     * open.
     */
    private fun invite(demandId: Long) {
        Tina.build().startCallBack { }.endCallBack { }
            .call(DemandInviteSellerRequest().apply {
                this.demandId = "$demandId"
            }).callBack(object : TinaSingleCallBack<DemandInviteSellerResponse> {
                override fun onSuccess(response: DemandInviteSellerResponse) {
                    if (response.data == null || !response.data.isInviteBool()) {
                        ZbjToast.show(
                            this@NewPublicActivity,
                            "定向需求发布失败"
                        )
                    } else {
                        showLoading()
                        // The 3-second delay runs on the main looper under loading; after it, the
                        // order page opens in the web container and this screen finishes.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val allData = JsonHelper.fromJson(
                                MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL),
                                GetAllConfigReponse.Data::class.java
                            )
                            // The order URL is the cached config's orderUrl plus the order id,
                            // with a slash added when the base lacks one; for example, a base of
                            // "x" and order 7 gives "x/7". With no cached config or an empty
                            // orderUrl, Config.TASK_URL is used as the base.
                            val url = if (allData != null
                                && !TextUtils.isEmpty(allData.buyerOverallDemandVO?.orderUrl)
                            ) {
                                "${allData.buyerOverallDemandVO?.orderUrl}${
                                if (allData.buyerOverallDemandVO?.orderUrl?.endsWith(
                                        "/"
                                    ) != true
                                ) "/" else ""
                                }${response.data.orderId}"
                            } else {
                                "${Config.TASK_URL}${response.data.orderId}"
                            }
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            bundle.putString("title", "订单详情")
                            bundle.putBoolean("isbreak", false) //是否拦截返回
                            ZbjContainer.getInstance().goBundle(
                                this@NewPublicActivity,
                                "ten_order_web",
                                bundle
                            )
                            hideLoading()
                            finish()
                        }, 3000)
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@NewPublicActivity, exception.errorMsg)
                }

            }).request()

    }

    /**
     * Returns the live request object itself, so a fragment sees every earlier step's writes and
     * its own changes go straight into the next save.
     */
    override fun obtainDemandDetail(): PublishReqDTOX {
        return submitData
    }

    /**
     * Returns a new empty guarantee object on every call.
     */
    override fun obtainDemandGurantee(): EmployGuaranteeReqDTXO {
        return EmployGuaranteeReqDTXO()
    }

    /**
     * Page 0 result: header step 0, and editType 0 only once a server demand exists. parseInt
     * throws NumberFormatException if pubType is not a plain integer.
     */
    override fun submit4Step0(pubType: String) {
        submitData.header?.step = 0
        if (submitData.demandId != null && submitData.demandId!! > 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 0
        }
        submitData.body?.tradeCoreData?.publishType = Integer.parseInt(pubType)
    }

    /**
     * Directional flows save page 1 as header step 2, which makes saveDraftReal keep the sign;
     * other flows use step 1. editType is 1 on both branches, and the base dto is replaced as a
     * whole by data.
     */
    override fun submit4Step1(data: PublishReqDTOX.EditBaseDto, drillingCateFlag: Boolean) {

        if (fromDirectional) {
            submitData.header?.step = 2
        } else {
            submitData.header?.step = 1
        }

        // editType 固定为 1
        if (isDirectionalDemand) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        } else {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = data
    }

    /**
     * Detail page result: header step 2, and editType 2 only for an existing demand.
     */
    override fun submit4Step2(data: PublishReqDTOX.EditDetailDto) {
        submitData.header?.step = 2
        if (submitData.demandId != null && submitData.demandId!! > 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 2
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = data
    }

    /**
     * Employer data goes back to header step 1, and editType is 1 in both cases for an existing
     * demand.
     */
    override fun submit4Step3(data: PublishReqDTOX.EditEmployerDto) {
        submitData.header?.step = 1
        if (submitData.demandId != null && submitData.demandId!! > 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = if (fromDirectional) 1 else 1
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = data
    }

    /**
     * Marks the last step with header step 3, and editType 4 only for an existing demand; no data
     * is added.
     */
    override fun submitFinal() {
        submitData.header?.step = 3
        if (submitData.demandId != null && submitData.demandId!! > 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editType = 4
        }
    }

    /**
     * True for a directional launch, and also for any request whose base dto has publishMode 3,
     * such as a loaded draft; saveDraft uses it to decide between invite and the normal finish.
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

    /**
     * Lets a fragment move the pager by posting an EventPostEntity on the main thread, and ignores
     * out-of-range positions. For a new demand going to page 1, ll_step_tishi is shown except in
     * directional flows and the next label is reset. For any other target, ll_step_tishi is hidden
     * and the label comes from the target page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtain(entity: EventPostEntity) {
        if (entity.position >= 0 && entity.position < stepViews.size) {
            // 一进页面，保证展示正常
            if (demandId <= 0 && entity.position == 1) {
                if (fromDirectional) {
                    ll_step_tishi.visibility = View.GONE
                } else {
                    ll_step_tishi.visibility = View.VISIBLE
                }
                if (activity_public_next.visibility == View.VISIBLE) {
                    if (fromDirectional) activity_public_next.text = "下一步" else activity_public_next.text =
                        stepViews[1].getStepEntity().next
                }
            } else {
                ll_step_tishi.visibility = View.GONE
                if (activity_public_next.visibility == View.VISIBLE) {
                    activity_public_next.text =
                        stepViews[entity.position].getStepEntity().next
                }
            }
            activity_public_vp.setCurrentItem(entity.position)
        }
    }

    /**
     * position starts at -1, which obtain ignores until the sender sets a valid page index.
     */
    class EventPostEntity {
        var position = -1
    }

    /**
     * Results are forwarded only to the fragment on the current page. Request code 4665 also
     * reloads the categories for the current publish mode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stepViews[activity_public_vp.currentItem].onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4665) {
            DataController.getPublicAllCategory(
                null,
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            )
        }
    }

    /**
     * Non-cancelable full-screen dialog. Its OK button calls the listener with a null view and
     * then dismisses, and exceptions from the listener or from show are ignored.
     */
    fun showSureDialog(okClickListener: View.OnClickListener) {
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_sj_sure)
        dialog.setCancelable(false)
        val submit = dialog.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window.attributes
        lp.width = BaseApplication.WIDTH
        lp.height = BaseApplication.HEIGHT
        submit.setOnClickListener(View.OnClickListener {
            try {
                okClickListener.onClick(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        })
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Written by backCondition and read once by onBackPressed, which then resets it to null.
     */
    var fillinOrPublish: String? = null

    /**
     * 返回并跳转到基本信息页
     */
    fun gotoStepFragment1() {

        // Called from page 0 when the chosen type differs from the last saved one or nothing was
        // saved yet. In that case the base, detail and employer data and pages 1 to 3 are cleared
        // before the jump to page 1.
        if (activity_public_vp.getCurrentItem() == 0) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = null
            submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = null
            submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = null
            for (i in 1 until stepViews.size) {
                stepViews[i].clearData()
            }
        }
        activity_public_vp.setCurrentItem(1)
    }

    /**
     * 根据当前页面决定返回时的提示方式
     */
    fun backCondition(): Boolean {

        // Page 1 lets its fragment choose the dialog kind. Launches with fromMineEnterprise set
        // use publishelse on every other page, pages 2 to 4 use fillin2, and anything else uses
        // publishelse. The result is true on every branch.
        if (activity_public_vp.getCurrentItem() == 1) {
            fillinOrPublish =
                (stepViews[1] as NewPublicItemStepFragment1).fillinOrPublish()
        } else if (!TextUtils.isEmpty(fromMineEnterprise)) {
            fillinOrPublish = "publishelse"
        } else if (activity_public_vp.getCurrentItem() == 2 || activity_public_vp.getCurrentItem() == 3 || activity_public_vp.getCurrentItem() == 4) {
            fillinOrPublish = "fillin2"
        } else {
            fillinOrPublish = "publishelse"
        }
        return true
    }

    /**
     * Draft save made on exit. It calls page 1's getInputData first, replaces the shared header
     * with step 1, markCheck 2 and the launch sign (no version is set), maps publishMode 0 to 1,
     * and ignores both success and failure. Because the header object is replaced on submitData
     * itself, the change outlasts this call.
     */
    fun saveDraftStepTwo() {
        (stepViews[1] as NewPublicItemStepFragment1).getInputData()
        val submitDataStepTwo = this.submitData
        submitDataStepTwo.header = PublishReqDTOX.Header().apply {
            this.sign = this@NewPublicActivity.sign
            this.step = 1
            this.markCheck = 2
            this.unionJson = UnionJsonUtils.getData()
        }
        if (submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode != null
            && submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 0
        ) {
            submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
        }
        Tina.build()
            .call(SaveOrEditDemandRequest(submitDataStepTwo))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Same request as saveDraftStepTwo, but a returned demand id is stored both in page 1's
     * currentDemandId and in submitData, so later saves edit that demand instead of creating
     * another.
     */
    fun saveDraftComponent() {
        (stepViews[1] as NewPublicItemStepFragment1).getInputData()
        val submitDataStepTwo = this.submitData
        submitDataStepTwo.header = PublishReqDTOX.Header().apply {
            this.sign = this@NewPublicActivity.sign
            this.step = 1
            this.markCheck = 2
            this.unionJson = UnionJsonUtils.getData()
        }
        if (submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode != null
            && submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 0
        ) {
            submitDataStepTwo.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
        }
        Tina.build().call(SaveOrEditDemandRequest(submitDataStepTwo))
            .callBack(object :
                TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data?.demandId != null) {

                        (stepViews[1] as NewPublicItemStepFragment1).currentDemandId =
                            response.data?.demandId!!
                        
                        submitData.demandId = response.data?.demandId
                    }
                }

                override fun onFail(exception: TinaException) {

                }
            }).request()
    }


    /**
     * The order price comes from price, or else priceMin, or else priceMax, each converted with
     * toInt, and is 0 when all three are null. Example: price null and priceMin 300 gives 300. The
     * request then carries the demand id and the given order id as strings.
     */
    fun gotoCashierDesk(tempOrderId: Long) {
        var orderPrice = 0
        if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price != null) {
            orderPrice = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price?.toInt()!!
        } else {
            if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin != null) {
                orderPrice =
                    (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin)?.toInt()!!

            } else {
                if (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax != null) {
                    orderPrice =
                        (submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax)?.toInt()!!
                }
            }
        }
        val cashDeskH5Request = CashDeskH5Request()
        cashDeskH5Request.demandId = submitData.demandId.toString()
        cashDeskH5Request.orderId = tempOrderId.toString()
        cashDeskH5Request.orderPrice = orderPrice

        Tina.build()
            .call(cashDeskH5Request)
            .callBack(object : TinaSingleCallBack<CashDeskResponse> {
                override fun onSuccess(response: CashDeskResponse) {

                    // Loading is hidden; the screen closes only when a cashier URL comes back.
                    hideLoading()
                    if (!TextUtils.isEmpty(response.data)) {
                        val bundle = Bundle()

                        bundle.putString("url", response.data)
                        ZbjContainer.getInstance().goBundle(
                            this@NewPublicActivity,
                            "web",
                            bundle
                        )
                        finish();
                    }
                }

                // A failure only hides loading, so the user stays on the final page with the save
                // already done.
                override fun onFail(exception: TinaException) {

                    hideLoading()

                }
            }).request()
    }

    /**
     * Shows the agreement row with a clickable rules link. Each checkbox tap copies the checked
     * state into choiceBigaoAgreement, and unchecking also repeats the select-agreement toast.
     */
    fun showAgreement() {
        agreement_layout.visibility = View.VISIBLE
        agreementView.text = jointStr()
        agreementView.movementMethod = LinkMovementMethod.getInstance()
        agreement_checkbox.setOnClickListener {
            if (!agreement_checkbox.isChecked) {
                choiceBigaoAgreement = false
                ZbjToast.show(this, getString(R.string.lib_login_sdk_select_agreement))
            } else {
                choiceBigaoAgreement = true
            }
        }
    }

    /**
     * The first 33 characters are grey. From index 33 to the end the text is orange and clickable
     * without underline, and a tap opens the rules page in the web container. The offsets are
     * fixed to this sentence, so changing the text means recounting 33; a span range error is
     * caught and logged.
     */
    private fun jointStr(): SpannableStringBuilder {

        val str =
            "比稿模式需要你全额预付诚意金后才能公开让人才参与需求，请阅读并同意《猪八戒网比稿需求发布规则》"

        val builder = SpannableStringBuilder(str)
        val colorAgreement = ForegroundColorSpan(Color.parseColor("#999999"))
        val colorAgreement_num = ForegroundColorSpan(Color.parseColor("#ff6900"))

        try {
            builder.setSpan(colorAgreement, 0, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("url", "https://rules.example/mobile/ruleshow-0?pid=715&categoryId=278")
                    ZbjContainer.getInstance().goBundle(
                        this@NewPublicActivity,
                        "web",
                        bundle
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setUnderlineText(false)
                }
            }, 33, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorAgreement_num, 33, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }

    /**
     * Null check guards the synthetic view lookup before hiding the save button.
     */
    fun hideSaveButton() {
        // 隐藏保存按钮
        if (activity_public_edit_save != null) {
            activity_public_edit_save.visibility = View.GONE
        }
    }
    fun visibilitySaveButton() {
        if (activity_public_edit_save!= null) {
            activity_public_edit_save.visibility = View.VISIBLE
        }
    }

    /**
     * The back key is always consumed here, so it goes through backCondition and onBackPressed and
     * the default key handling never runs for it; other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean { //判断返回键
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (backCondition()) {
                    onBackPressed()
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("backbtn", (activity_public_vp.currentItem + 1).toString()))
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stores the flag that the previous-step button and onPageSelected read. When true, it hides
     * ll_step_tishi and previous-step, changes the next label and resets selectedMode to -1, so
     * the mode 2 rules stop applying.
     */
    fun displayStyleZhuanJing(_isZhuanjingDemand:Boolean) {
        isZhuanjingDemand = _isZhuanjingDemand
        if (_isZhuanjingDemand == true) {// 专精需求隐藏提示框并修改按钮文案
            ll_step_tishi.visibility = View.GONE
            activity_public_prior.visibility = View.GONE
            activity_public_next.text = "下一步，发布任务"
            selectedMode = -1
        } else {
            ll_step_tishi.visibility = View.VISIBLE
            activity_public_prior.visibility = View.VISIBLE
            activity_public_next.text = "下一步，详细信息"
        }
    }
    /**
     * Changes only the views for the given mode; selectedMode itself is not written here.
     */
    fun displayStyleBigao(currentselectedMode:Int) {

        if (currentselectedMode == 2) { //比稿模式需要隐藏提示语
            ll_step_tishi.visibility = View.GONE
            activity_public_prior.visibility = View.GONE
            activity_public_next.text = "下一步，确认任务"
        } else {
            ll_step_tishi.visibility = View.VISIBLE
            activity_public_prior.visibility = View.VISIBLE
            activity_public_next.text = "下一步，详细信息"
        }
    }

    /**
     * Focus is cleared before the header row is shown or hidden.
     */
    fun displayHeadInfo(_isShow: Boolean) {
        ll_label_info_header.clearFocus()
        if (_isShow) {
            ll_label_info_header.visibility = View.VISIBLE
        } else {
            ll_label_info_header.visibility = View.GONE
        }
    }

    private fun initDraftDatas() {}


}
