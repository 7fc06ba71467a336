/*
 * Shows the signed-in user's online resume as one scrolling page: a header, a base-info panel, a
 * personal-advantage panel, quality tip cards, certificate tags and five lists (job expectations,
 * work experience, project experience, education, social activities). onCreate builds the views
 * and adapters and then asks the view model for the summary and the quality list. startObserve
 * routes each view-model LiveData into its panel or adapter, and the loading state hides the
 * skeleton placeholder and fixes the content offset. Every add, edit and tip-card button logs a
 * click and then opens another screen. A LiveDataBus event from those screens reruns the two
 * fetches, so the page refreshes when the user comes back.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.UltimateBarHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityResumeOnlineBinding
import com.telnoren.lite.databinding.RecruitItemResumeCertificateTagBinding
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitResumeEduAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeHopeAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeProjectExpAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeSocialAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeTipCardAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeWorkExpAdapter
import com.alvatia.bundle_recruit.enums.QualityTypeEnum
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.resume.ResumeQualityBean
import com.alvatia.bundle_recruit.vm.RecruitResumeOnlineViewModel
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen

/**
 * startObserve overrides a BaseActivity hook, and ob(...) is the base class's helper for observing
 * LiveData.
 */
class RecruitResumeOnlineActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs its root as the content view. All view
     * references in this class go through this one instance, so every later call sees the same
     * views.
     */
    private val binding: RecruitActivityResumeOnlineBinding by lazy {
        RecruitActivityResumeOnlineBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Scoped to this activity. Besides the data streams it keeps the header alpha, so setData and
     * the Success branch can restore the header after a reload.
     */
    private val viewModel: RecruitResumeOnlineViewModel by viewModels()

    /**
     * The tip-card listener and the observers in startObserve read these adapters. They must
     * therefore be assigned by the init* calls before any data or click reaches them.
     */
    private lateinit var tipCardAdapter: RecruitResumeTipCardAdapter
    private lateinit var hopeAdapter: RecruitResumeHopeAdapter
    private lateinit var workExpAdapter: RecruitResumeWorkExpAdapter
    private lateinit var projectExpAdapter: RecruitResumeProjectExpAdapter
    private lateinit var eduAdapter: RecruitResumeEduAdapter
    private lateinit var socialAdapter: RecruitResumeSocialAdapter

    /**
     * Covers the page with a placeholder from initView until the first LoadState.Success hides it.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * initStatusView runs first, so the status-bar spacer sits at index 0 of the header. initData
     * runs last, so the fetches start only after every adapter it feeds exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recruit_activity_resume_online)

        // Lets the layout draw under the status bar with dark status icons. setScrollUi later
        // switches the icon mode as the header fades in or out.
        UltimateBarHelper.setImmersionBar(this)
        UltimateBarHelper.darkMode(this, true)

        initStatusView()
        initView()
        initTipCard()
        initHope()
        initWorkExp()
        initProjectExp()
        initEdu()
        initSocial()
        initData()

    }

    /**
     * Adds a transparent spacer as tall as the system status bar to the top of the header. The
     * header's own views then start below the bar, while the header background still shows through
     * behind it.
     */
    private fun initStatusView() {
        val statusView = View(applicationContext)
        statusView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UltimateBarHelper.getStatusBarHeight(applicationContext)
        )
        statusView.setBackgroundColor(color(applicationContext, com.telnoren.base.R.color.transparent))

        //添加一个沉浸式状态栏View
        binding.layoutHeader.addView(statusView, 0)

    }

    private fun initView() {
        // The skeleton wraps the first child of the root view, with a light grey tint and a
        // placeholder layout.
        skeletonScreen = Skeleton.bind(binding.root.getChildAt(0))
            .color(color(applicationContext, "#f2f2f2"))
            .load(R.layout.recruit_layout_resume_online_skeleton)
            .show()

        binding.ivBack.clickWithTrigger {
            finish()
        }

        // Base info and advantage edits pass the current summary, which is null if it has not
        // loaded yet. Each mode integer used here is reused by the matching tip-card and list-item
        // paths, so any change must be made at all of those call sites together.
        binding.ibBaseInfoEdit.clickWithTrigger {
            //编辑基本信息
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editBaseInfo", null))
            RecruitResumeEditActivity.start(
                this,
                1,
                viewModel.summaryInfoLive.value
            )
        }
        // The whole panel forwards to the edit button, so click logging and navigation are defined
        // only once. Each container below follows the same pattern.
        binding.layoutBaseInfo.clickWithTrigger {
            //编辑基本信息
            binding.ibBaseInfoEdit.performClick()
        }

        binding.ibAdvantageEdit.clickWithTrigger {
            //编辑个人优势
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editAdvantage", null))
            RecruitResumeEditActivity.start(
                this,
                2,
                viewModel.summaryInfoLive.value
            )
        }
        binding.layoutAdvantage.clickWithTrigger {
            //编辑个人优势
            binding.ibAdvantageEdit.performClick()
        }

        // The add buttons open the edit screen with only a mode and no item, unlike the list-item
        // clicks, which pass the tapped bean.
        binding.ibHopeAdd.clickWithTrigger {
            //添加期望
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addExpectation", null))
            RecruitResumeEditActivity.start(
                this,
                3
            )
        }
        // Forwards through performClick, so this container starts the same logging and navigation
        // as the button.
        binding.llHopeAdd.clickWithTrigger {
            binding.ibHopeAdd.performClick()
        }

        binding.ibWorkExpAdd.clickWithTrigger {
            //添加工作经历
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addWorkExperience", null))
            RecruitResumeEditActivity.start(
                this,
                4
            )
        }
        binding.llWorkExpAdd.clickWithTrigger {
            binding.ibWorkExpAdd.performClick()
        }
        binding.ibProjectExpAdd.clickWithTrigger {
            //添加项目经历
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addProjectExperience", null))
            RecruitResumeEditActivity.start(
                this,
                5
            )
        }
        binding.llProjectExpAdd.clickWithTrigger {
            binding.ibProjectExpAdd.performClick()
        }

        binding.ibEduAdd.clickWithTrigger {
            //编辑教育经历
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addEducation", null))
            RecruitResumeEditActivity.start(
                this,
                6
            )
        }
        binding.llEduAdd.clickWithTrigger {
            binding.ibEduAdd.performClick()
        }

        // Passes the certificate list from the latest summary. The value is null when the summary
        // has not arrived or carries no list.
        binding.ibCertificateAdd.clickWithTrigger {
            //添加职业证书标签
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addCertificate", null))
            RecruitCertificateActivity.start(this, viewModel.summaryInfoLive.value?.qualificationCertificateRespList)
        }
        binding.llCertificateAdd.clickWithTrigger {
            binding.ibCertificateAdd.performClick()
        }

        binding.ibSocialAdd.clickWithTrigger {
            //添加社会活动
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addSocial", null))
            RecruitResumeEditActivity.start(
                this,
                8
            )
        }
        binding.llSocialAdd.clickWithTrigger {
            binding.ibSocialAdd.performClick()
        }

        // The preview and parse buttons open other screens directly and pass no resume data.
        binding.layoutPreview.clickWithTrigger {
            //预览简历
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("previewResume", null))
            RecruitResumePreviewActivity.start(this)
        }

        binding.btnParse.clickWithTrigger {
            //智能解析
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("attachResume", null))
            RecruitResumeUploadTypeActivity.start(this, null)
        }

        // Only the vertical offset matters; the header fade is driven entirely by scrollY.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            setScrollUi(scrollY)
        })

    }

    /**
     * Below the DensityUtils.dp2px(40) threshold, the scroll offset itself becomes the alpha of a
     * white header. For example, scrollY 60 gives a partly transparent white header with a white
     * back icon and light status icons. Past the threshold, the header turns opaque white with a
     * grey back icon and dark status icons.
     */
    private fun setScrollUi(sy: Int) {
        if (sy > DensityUtils.dp2px(40)) {
            viewModel.alpha = 255
            binding.layoutHeader.setBackgroundColor(Color.argb(255, 255, 255, 255))
            UltimateBarHelper.darkMode(this, true)
            binding.ivBack.setImageResource(R.drawable.back_gray)
        } else {
            // The raw offset is stored here so that the Success branch and setData can call
            // setScrollUi(viewModel.alpha) and rebuild the same header look after a reload.
            viewModel.alpha = sy
            binding.layoutHeader.setBackgroundColor(Color.argb(sy, 255, 255, 255))
            UltimateBarHelper.darkMode(this, false)
            binding.ivBack.setImageResource(R.drawable.back_white1)
        }
    }

    /**
     * Each tip card carries a category code, and the when block picks the screen that fixes it. A
     * code with no branch does nothing. Job, work, project, education and social cards look up the
     * full item in the matching list adapter by the card's id, so those lists need to be loaded
     * for the edit screen to get the item.
     */
    private fun initTipCard() {
        tipCardAdapter = RecruitResumeTipCardAdapter().apply {
            onItemListener = (object : RecruitResumeTipCardAdapter.OnItemListener {
                override fun onBtnCompleteClick(data: ResumeQualityBean) {
                    when (data.category) {
                        // The base-info, advantage and certificate cards reuse the existing
                        // buttons through performClick, which gives them the same logging and
                        // navigation.
                        QualityTypeEnum.TQ_BASIC.code -> {
                            //编辑基本信息
                            binding.ibBaseInfoEdit.performClick()
                        }
                        QualityTypeEnum.TQ_EXTEND.code -> {
                            //编辑个人优势
                            binding.ibAdvantageEdit.performClick()
                        }
                        QualityTypeEnum.TQ_JOB.code -> {
                            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExpectation", null))
                            //编辑期望信息
                            RecruitResumeEditActivity.start(
                                this@RecruitResumeOnlineActivity,
                                3,
                                hopeAdapter.getItemById(data.id.string())
                            )
                        }
                        QualityTypeEnum.TQ_WORK.code -> {
                            //编辑工作经历
                            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExperience", null))
                            RecruitResumeEditActivity.start(
                                this@RecruitResumeOnlineActivity,
                                4,
                                workExpAdapter.getItemById(data.id.string())
                            )
                        }
                        QualityTypeEnum.TQ_PROJECT.code -> {
                            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editProjectExperience", null))
                            //编辑项目经历
                            RecruitResumeEditActivity.start(
                                this@RecruitResumeOnlineActivity,
                                5,
                                projectExpAdapter.getItemById(data.id.string())
                            )
                        }
                        QualityTypeEnum.TQ_EDUCATION.code -> {
                            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editEducation", null))
                            //编辑教育经历
                            RecruitResumeEditActivity.start(
                                this@RecruitResumeOnlineActivity,
                                6,
                                eduAdapter.getItemById(data.id.string())
                            )
                        }
                        QualityTypeEnum.TQ_CERT.code -> {
                            //职业证书标签
                            binding.ibCertificateAdd.performClick()
                        }
                        QualityTypeEnum.TQ_SOCIAL.code -> {
                            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editSocialName", null))
                            //社会活动
                            RecruitResumeEditActivity.start(
                                this@RecruitResumeOnlineActivity,
                                8,
                                socialAdapter.getItemById(data.id.string())
                            )
                        }
                        // The attachment card opens the upload screen directly, with no click log
                        // and no extra data.
                        QualityTypeEnum.TQ_ATTACH.code -> {
                            //编辑附件简历
                            this@RecruitResumeOnlineActivity.startActivity(
                                Intent(
                                    applicationContext,
                                    RecruitUploadFileResumeActivity::class.java
                                )
                            )
                        }
                    }
                }
            })
        }
        // The tip cards scroll horizontally, with 16 dp outer padding on the top, left and right,
        // 8 dp at the bottom and 8 dp between cards.
        binding.recyclerViewTip.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(16))
            spacesItemDecoration.setLeft(DensityUtils.dp2px(16))
            spacesItemDecoration.setRight(DensityUtils.dp2px(16))
            spacesItemDecoration.setBottom(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = tipCardAdapter
        }
    }

    /**
     * Tapping an expectation logs its job post name and opens the edit screen in the same mode as
     * the add button, passing the tapped bean so the screen can prefill it.
     */
    private fun initHope() {
        hopeAdapter = RecruitResumeHopeAdapter().apply {
            onItemListener = (object : RecruitResumeHopeAdapter.OnItemListener {
                override fun onItemClick(data: RecruitJobExpectationBean) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExpectation", data.jobPostName))
                    //编辑期望信息
                    RecruitResumeEditActivity.start(
                        this@RecruitResumeOnlineActivity,
                        3,
                        data
                    )
                }
            })
        }
        // The five vertical lists share one spacing setup: 8 dp above the first item and 8 dp
        // between items.
        binding.recyclerViewHope.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = hopeAdapter
        }
    }

    /**
     * Works like initHope, but the click log carries the company name of the tapped
     * work-experience item.
     */
    private fun initWorkExp() {
        workExpAdapter = RecruitResumeWorkExpAdapter().apply {
            onItemListener = (object : RecruitResumeWorkExpAdapter.OnItemListener {
                override fun onItemClick(data: RecruitWorkExperienceBean) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExperience", data.workCompanyName))
                    //编辑工作经历
                    RecruitResumeEditActivity.start(
                        this@RecruitResumeOnlineActivity,
                        4,
                        data
                    )
                }
            })
        }
        binding.recyclerViewWorkExp.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = workExpAdapter
        }
    }

    /**
     * Works like initHope, but the click log carries the project name of the tapped item.
     */
    private fun initProjectExp() {
        projectExpAdapter = RecruitResumeProjectExpAdapter().apply {
            onItemListener = (object : RecruitResumeProjectExpAdapter.OnItemListener {
                override fun onItemClick(data: RecruitProjectExpBean) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editProjectExperience", data.projectName))
                    //编辑项目经历
                    RecruitResumeEditActivity.start(
                        this@RecruitResumeOnlineActivity,
                        5,
                        data
                    )
                }
            })
        }
        binding.recyclerViewProjectExp.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = projectExpAdapter
        }
    }

    /**
     * Works like initHope, but the click log carries the school name of the tapped education item.
     */
    private fun initEdu() {
        eduAdapter = RecruitResumeEduAdapter().apply {
            onItemListener = (object : RecruitResumeEduAdapter.OnItemListener {
                override fun onItemClick(data: RecruitEducationExperienceBean) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editEducation", data.schoolName))
                    //编辑教育经历
                    RecruitResumeEditActivity.start(
                        this@RecruitResumeOnlineActivity,
                        6,
                        data
                    )
                }
            })
        }
        binding.recyclerViewEdu.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = eduAdapter
        }
    }

    /**
     * Works like initHope, but the click log carries the name of the tapped social activity.
     */
    private fun initSocial() {
        socialAdapter = RecruitResumeSocialAdapter().apply {
            onItemListener = (object : RecruitResumeSocialAdapter.OnItemListener {
                override fun onItemClick(data: RecruitTalentsSocialBean) {
                    //社会活动
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editSocialName", data.socialName))
                    RecruitResumeEditActivity.start(
                        this@RecruitResumeOnlineActivity,
                        8,
                        data
                    )
                }
            })
        }
        binding.recyclerViewSocial.run {
            val spacesItemDecoration = XSpacesItemDecoration()
            spacesItemDecoration.setTop(DensityUtils.dp2px(8))
            spacesItemDecoration.setDividing(DensityUtils.dp2px(8))
            addItemDecoration(spacesItemDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = socialAdapter
        }
    }

    /**
     * Starts two independent requests. Their results arrive through the LiveData observed in
     * startObserve, and this method runs again whenever the bus event fires.
     */
    private fun initData() {
        //简历概述
        viewModel.fetchTalentsSummary()
        //指标
        viewModel.fetchQualityList()
    }

    /**
     * Binds every view-model stream to the views once. Each later emission redraws only its own
     * panel or list.
     */
    override fun startObserve() {
        super.startObserve()

        //生命周期监听
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                ZbjClickManager.getInstance().changePageView("ZP-OnlineResume", LoginSDKUtils.getUserId())
            }

        })

        //显示/隐藏 遮罩层
        ob(viewModel.loadingState) {
            // Only three states are handled. HideLoading only hides the loading view, Fail only
            // shows a toast, and any other state is ignored.
            if (it is LoadState.HideLoading) {
                hideLoading()
            } else if (it is LoadState.Success) {
                // On success the header look is restored, the content is offset, the skeleton is
                // hidden and the result message is shown.
                setScrollUi(viewModel.alpha)
                //内容区域顶部留出标题栏高度
                binding.layoutContent.post {
                    binding.layoutContent.apply {
                        //这里获取到父布局的params，然后修改
                        val params =
                            layoutParams as FrameLayout.LayoutParams
                        // The margin is in pixels and equals the measured header height, including
                        // the status-bar spacer. This keeps the first content section clear of the
                        // overlaid header.
                        params.setMargins(0, binding.layoutHeader.height, 0, 0) // 这里maring单位是px
                        binding.layoutContent.layoutParams = params
                    }
                }
                skeletonScreen.hide()
                ZbjToast.show(applicationContext, it.message)
            } else if (it is LoadState.Fail) {
                ZbjToast.show(applicationContext, it.message)
            }
        }

        //简历概述
        ob(viewModel.summaryInfoLive) {
            setData(it)
        }

        //简历指标List
        ob(viewModel.qualityList) {
            tipCardAdapter.setNewData(it)
        }

        //期望列表
        ob(viewModel.hopeList) {
            hopeAdapter.setNewData(it)
        }

        //工作经历
        ob(viewModel.workExpList) {
            workExpAdapter.setNewData(it)
        }

        //教育经历
        ob(viewModel.eduList) {
            eduAdapter.setNewData(it)
        }

        //项目经历
        ob(viewModel.projectExpList) {
            projectExpAdapter.setNewData(it)
        }

        //社会活动
        ob(viewModel.socialList) {
            socialAdapter.setNewData(it)
        }

        //不通过相关view显隐状态
        ob(viewModel.failReasonVisibleLive) {
            binding.tvFailTip.visibility = if (it) View.VISIBLE else View.GONE
        }

        //审核中相关view显隐状态
        ob(viewModel.checkVisibleLive) {
            binding.tvCheckTip.visibility = if (it) View.VISIBLE else View.GONE
        }

        //添加职业期望view显隐状态
        ob(viewModel.hopeAddVisibleLive) {
            if (it) {
                binding.ibHopeAdd.visible()
                binding.llHopeAdd.isClickable = true
            } else {
                binding.ibHopeAdd.gone()
                binding.llHopeAdd.isClickable = false
            }
        }

        //别的页面操作完毕，需要刷新页面
        LiveDataBus.with(9).observe(this) {
            initData()
        }
    }

    /**
     * An empty string, or one that starts with "0", becomes the fixed fallback label; any other
     * value is returned unchanged. For example, "0.5" and "" both give the fallback, while "3"
     * stays "3".
     */
    private fun formatWorkTime(str: String): String {
        return if (str.isNullOrEmpty()) {
            "少于1年"
        } else {
            if (str.startsWith("0")) {
                "少于1年"
            } else str
        }
    }

    /**
     * Fills the panels from one summary response. Nullable parts are passed through string()
     * before display, and the two panels switch to a tip style when a reason text is present.
     */
    private fun setData(data: RecruitEEManageResponse.Data) {
        // Posted so the header is restored after this redraw has been laid out.
        binding.root.post {
            setScrollUi(viewModel.alpha)
        }

        val basicInfo = data.talentsBasicInfoResp
        val advantageInfo = data.talentsExtendInfoResp

        //基本信息
        binding.tvBaseInfoName.text = basicInfo?.talentsName.string()
        // Joins work time, age and highest education with " / ". For example, workTimeFormat "0",
        // age 25 and an education name produce the fallback label, then 25 followed by the age
        // suffix, then the education name.
        binding.tvBaseInfoOther.text = "${formatWorkTime(basicInfo?.workTimeFormat.string())} / ${basicInfo?.age.string()}岁 / ${data.maxEducationName.string()}"
        GlideUtils.showImage(
            binding.ivHead,
            basicInfo?.talentsHeadPath,
            R.drawable.default_head1,
            R.drawable.default_head1
        )

        //个人优势
        binding.tvAdvantage.text = advantageInfo?.userProfile.string()

        //职业证书标签
        binding.flViewCertificate.apply {
            // The tags are cleared first so that repeated summary emissions replace them instead
            // of piling them up.
            removeAllViews()
            data.qualificationCertificateRespList?.forEach {
                val v = View.inflate(applicationContext, R.layout.recruit_item_resume_certificate_tag, null)
                val b = RecruitItemResumeCertificateTagBinding.bind(v)
                b.tvContent.text = it.certificateName.string()
                addView(v)
            }
        }

        //修改基本信息面板是否显示
        if (!basicInfo?.reasonDesc.isNullOrEmpty()) {
            binding.layoutBaseInfo.setBackgroundResource(R.drawable.recruit_bg_resume_online_tip)
            binding.llBaseInfoTip.visible()
            binding.ibBaseInfoEdit.gone()
        } else {
            binding.layoutBaseInfo.setBackgroundResource(R.drawable.recruit_bg_resume_online_normal)
            binding.llBaseInfoTip.gone()
            binding.ibBaseInfoEdit.visible()
        }

        //修改个人优势面板是否显示
        if (!advantageInfo?.reasonDesc.isNullOrEmpty()) {
            binding.layoutAdvantage.setBackgroundResource(R.drawable.recruit_bg_resume_online_tip)
            binding.llAdvantageTip.visible()
            binding.ibAdvantageEdit.gone()
        } else {
            binding.layoutAdvantage.setBackgroundResource(R.drawable.recruit_bg_resume_online_normal)
            binding.llAdvantageTip.gone()
            binding.ibAdvantageEdit.visible()
        }

    }

    /**
     * Starts this screen from any Context with a plain intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, RecruitResumeOnlineActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

}
