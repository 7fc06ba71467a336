/*
 * Shows a read-only preview of the user's recruitment resume. Launching the screen builds the
 * layout, hides every edit and add button, sets up one non-editable list per resume section, and
 * asks the view model to fetch the talent summary. Results come back through the view model's
 * observed streams. The summary fills the header, core-advantage and certificate views, and each
 * section list is handed to its own adapter. A skeleton placeholder covers the content until a
 * Success load state arrives.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityResumePreviewBinding
import com.telnoren.lite.databinding.RecruitItemResumeCertificateTagBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitResumeEduAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeHopeAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeProjectExpAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeSocialAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeWorkExpAdapter
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.vm.RecruitResumePreviewViewModel
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen

class RecruitResumePreviewActivity : BaseActivity() {

    companion object {
        /**
         * Takes no extras, because the screen loads its own data through the view model once it is
         * created.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecruitResumePreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Inflated on first access, which also makes it the content view
    private val binding: RecruitActivityResumePreviewBinding by lazy {
        RecruitActivityResumePreviewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val viewModel: RecruitResumePreviewViewModel by viewModels()

    /**
     * Each adapter is created in its init method, so those methods must run before any list
     * emission reaches the observers below.
     */
    private lateinit var hopeAdapter: RecruitResumeHopeAdapter
    private lateinit var workExpAdapter: RecruitResumeWorkExpAdapter
    private lateinit var projectExpAdapter: RecruitResumeProjectExpAdapter
    private lateinit var eduAdapter: RecruitResumeEduAdapter
    private lateinit var socialAdapter: RecruitResumeSocialAdapter

    /**
     * Lateinit and only assigned in initView. The Success branch of the load-state observer needs
     * initView to have run first, or reading it throws.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.recruit_activity_resume_preview)
        // initView comes first, so the skeleton is created before the other setup steps and before
        // data is requested.
        initView()
        initHope()
        initWorkExp()
        initProjectExp()
        initEdu()
        initSocial()
        // Runs last, so all adapters exist by the time the fetch delivers list data.
        initData()
    }


    private fun initView() {
        // The skeleton overlays the root's second child and stays visible until hidden on a
        // Success load state. A Fail state leaves it showing.
        skeletonScreen = Skeleton.bind(binding.root.getChildAt(1)) //获取第2个子视图
                .color(applicationContext.color("#f2f2f2"))
                .load(R.layout.recruit_layout_resume_online_skeleton)
                .show() //load skeleton surface layout

        // The remaining edit and add buttons are hidden because this screen is a preview. Together
        // with canEdit = false on every adapter, this leaves nothing editable.
        binding.ivBack.clickWithTrigger { finish() }
        //基本信息
        binding.ibBaseInfoEdit.gone()
        //核心优势
        binding.ibAdvantageEdit.gone()
        //期望求职
        binding.ibHopeAdd.gone()
        //工作经历 实习经历
        binding.ibWorkExpAdd.gone()
        //项目经历
        binding.ibProjectExpAdd.gone()
        //教育经历
        binding.ibEduAdd.gone()
        //证书
        binding.ibCertificateAdd.gone()
        //社交
        binding.ibSocialAdd.gone()
    }

    private fun initHope() {
        hopeAdapter = RecruitResumeHopeAdapter()
        // Editing is turned off before the adapter is attached. The same pattern repeats for every
        // section below.
        hopeAdapter.canEdit = false
        // Adds 8 dp above the list and between items. The other four section lists use the same
        // spacing.
        binding.recyclerViewHope.addItemDecoration(XSpacesItemDecoration().also {
            it.top = DensityUtils.dp2px(8)
            it.dividing = DensityUtils.dp2px(8)
        })
        binding.recyclerViewHope.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewHope.adapter = hopeAdapter
    }


    private fun initWorkExp() {
        workExpAdapter = RecruitResumeWorkExpAdapter()
        workExpAdapter.canEdit = false
        binding.recyclerViewWorkExp.addItemDecoration(XSpacesItemDecoration().also {
            it.top = DensityUtils.dp2px(8)
            it.dividing = DensityUtils.dp2px(8)
        })
        binding.recyclerViewWorkExp.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewWorkExp.adapter = workExpAdapter
    }

    private fun initProjectExp() {
        projectExpAdapter = RecruitResumeProjectExpAdapter()
        projectExpAdapter.canEdit = false
        binding.recyclerViewProjectExp.addItemDecoration(XSpacesItemDecoration().also {
            it.top = DensityUtils.dp2px(8)
            it.dividing = DensityUtils.dp2px(8)
        })
        binding.recyclerViewProjectExp.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewProjectExp.adapter = projectExpAdapter
    }

    private fun initEdu() {
        eduAdapter = RecruitResumeEduAdapter()
        eduAdapter.canEdit = false
        binding.recyclerViewEdu.addItemDecoration(XSpacesItemDecoration().also {
            it.top = DensityUtils.dp2px(8)
            it.dividing = DensityUtils.dp2px(8)
        })
        binding.recyclerViewEdu.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewEdu.adapter = eduAdapter
    }

    private fun initSocial() {
        socialAdapter = RecruitResumeSocialAdapter()
        socialAdapter.canEdit = false
        binding.recyclerViewSocial.addItemDecoration(XSpacesItemDecoration().also {
            it.top = DensityUtils.dp2px(8)
            it.dividing = DensityUtils.dp2px(8)
        })
        binding.recyclerViewSocial.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewSocial.adapter = socialAdapter
    }

    private fun initData() {
        // Only starts the request. The data arrives asynchronously through the LiveData fields
        // observed in startObserve.
        viewModel.fetchTalentsSummary()
    }


    override fun startObserve() {
        super.startObserve()
        with(viewModel) {
            // Maps load states to UI. Loading and HideLoading toggle the progress indicator.
            // Success hides the skeleton and toasts the message. Fail only toasts. Any other state
            // is ignored.
            ob(loadingState) {
                if (it is LoadState.Loading) showLoading()
                else if (it is LoadState.HideLoading) hideLoading()
                else if (it is LoadState.Success) {
                    skeletonScreen.hide()
                    ZbjToast.show(applicationContext, it.message)
                } else if (it is LoadState.Fail) ZbjToast.show(applicationContext, it.message)
            }

            ob(summaryInfoLive) { summaryData ->
                setData(summaryData)
            }

            ob(hopeList) {
                // setNewData replaces the adapter's content on each emission rather than
                // appending. The other four list observers do the same.
                hopeAdapter.setNewData(it)
            }

            ob(workExpList) {
                workExpAdapter.setNewData(it)
            }

            ob(eduList) {
                eduAdapter.setNewData(it)
            }

            ob(recruitProjectExpList) {
                projectExpAdapter.setNewData(it)
            }

            ob(socialListRecruit) {
                socialAdapter.setNewData(it)
            }

        }
    }


    private fun formatWorkTime(time: String): String {
        // An empty value, or one starting with "0" such as "0" or "0.5", becomes the fixed label.
        // A value like "3" or "10" is returned unchanged, since only the first character is
        // checked.
        if (time.isEmpty() || time.startsWith("0")) {
            return "少于1年"
        }
        return time
    }

    /**
     * Fills the header, advantage text and certificate tags from one summary. Nullable nested
     * objects are read with safe calls and passed through string(...) before display.
     */
    private fun setData(data: RecruitEEManageResponse.Data) {
        val baseInfo = data.talentsBasicInfoResp
        val extendInfo = data.talentsExtendInfoResp
        binding.tvBaseInfoName.text = string(baseInfo?.talentsName)
        // Builds "work time / age岁 / education". For example, a work time of "0", an age of 25 and
        // the top education name give "少于1年 / 25岁 / " followed by that name.
        binding.tvBaseInfoOther.text = String.format(StringBuilder()
            .append(formatWorkTime(string(baseInfo?.workTimeFormat)))
            .append(" / ").append(string(baseInfo?.age)).append("岁").append(" / ")
            .append(string(data.maxEducationName))
            .toString())
        // The default head drawable is passed for both fallback slots, so the same image shows
        // whenever the head path cannot be displayed.
        GlideUtils.showImage(
            binding.ivHead,
            baseInfo?.talentsHeadPath,
            R.drawable.default_head1,
            R.drawable.default_head1
        )
        binding.tvAdvantage.text = string(extendInfo?.userProfile)
        //认证证书
        binding.flViewCertificate.removeAllViews()
        // The container is cleared above before adding tags, so a repeated summary emission
        // replaces the tags instead of duplicating them. A null list leaves the container empty.
        val list = data.qualificationCertificateRespList
        list?.forEach {
            // Inflates one tag per certificate, with no parent, and adds it in list order after
            // setting its name.
            val view = View.inflate(
                applicationContext,
                R.layout.recruit_item_resume_certificate_tag,
                null
            )
            val model = RecruitItemResumeCertificateTagBinding.bind(view)
            model.tvContent.text = string(it.certificateName)
            binding.flViewCertificate.addView(view)
        }
    }

}
