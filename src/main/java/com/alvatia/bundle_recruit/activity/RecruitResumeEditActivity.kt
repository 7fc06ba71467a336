/*
 * Opens one resume-editing page chosen by an integer type, hosting a matching fragment in a single
 * container and handing the parsed page data to a shared view model. Callers use start or
 * startForCallback, which pack the type, source, callback flag and a JSON copy of the data into
 * the intent. initView reads those extras into the view model and calls changePage, which picks
 * the fragment and the bean class used to parse the JSON. A LiveDataBus event carrying a page type
 * later calls changePage again, switching pages inside the same activity.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityResumeEditBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeAdvEditFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeBaseInfoEditFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeEduEditFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeExpectFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeProjectExpEditFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeSocialEditFragment
import com.alvatia.bundle_recruit.fragment.online.RecruitResumeWorkExpEditFragment
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel

/**
 * 在线简历编辑
 */
class RecruitResumeEditActivity : BaseActivity() {

    // 首次访问时填充布局并设置为内容视图
    private val binding by lazy {
        val inflated = RecruitActivityResumeEditBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    /**
     * Holds the callback flag and source taken from the intent, plus the data passed by
     * changePage; being obtained through viewModels, it is kept across configuration changes of
     * this activity.
     */
    private val viewModel by viewModels<RecruitResumeEditViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        // The binding is first read in changePage, and that lazy access sets the inflated binding
        // root as the content view, replacing the view set here.
        setContentView(R.layout.recruit_activity_resume_edit)

        initView()
    }

    private fun initView() {
        // A missing "type" yields 0, which matches no page constant, so changePage shows the
        // unknown-page toast and adds no fragment.
        val pageType = intent.getIntExtra("type", 0)
        val needCallback = intent.getBooleanExtra("needCallback", false)
        // needCallback and source are stored before changePage runs, so they are already set when
        // the page's data reaches the view model.
        viewModel.needCallBack = needCallback
        val source = intent.getStringExtra("source")

        viewModel.source = source
        changePage(pageType)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish each time finish is called, whichever page is shown.
        viewModel.toWorkExp = true
    }

    override fun startObserve() {
        // Each event on this bus code is expected to carry a page type; null events are skipped.
        LiveDataBus.with(RecruitResumeEditState.EditResumeChangeCallback().code)
            .observe(this, {
                if (it != null) {
                    try {
                        // A payload that is not an Int throws on the cast and is caught, so the
                        // current page stays.
                        changePage(it as Int)
                    } catch (e: Exception) {
                    }

                }
            })

    }

    private fun changePage(pageType: Int) {
        // Fragments are replaced, so each page switch swaps the fragment shown in the same
        // container.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Activity传递的数据
        val activityData = intent.getStringExtra("data")

        // Each branch parses activityData with the class matching its page, so the caller's data
        // must be of that class; e.g. start(context, REQ_EDU_INFO, eduBean) stores eduBean's JSON,
        // and type 6 parses it back as RecruitEducationExperienceBean.
        when (pageType) {
            REQ_BASE_INFO -> {
                val fragment = RecruitResumeBaseInfoEditFragment()
                // commitAllowingStateLoss lets the replace go through even after the activity's
                // state has been saved, such as when a bus event arrives then.
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitEEManageResponse.Data::class.java))
            }

            REQ_ADV -> {
                val fragment = RecruitResumeAdvEditFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                // Parses the same RecruitEEManageResponse.Data type as the base-info page.
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitEEManageResponse.Data::class.java))
            }
            REQ_HOPE_INFO -> {
                val fragment = RecruitResumeExpectFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitJobExpectationBean::class.java)
                )
            }
            REQ_WORK_EXP_INFO -> {
                val fragment = RecruitResumeWorkExpEditFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitWorkExperienceBean::class.java))
            }

            REQ_PROJECT_EXP_INFO -> {
                val fragment = RecruitResumeProjectExpEditFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitProjectExpBean::class.java))
            }
            REQ_EDU_INFO -> {
                val fragment = RecruitResumeEduEditFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(
                    JsonHelper.fromJson(
                        activityData,
                        RecruitEducationExperienceBean::class.java
                    )
                )
            }
            REQ_SOCIAL_INFO -> {
                val fragment = RecruitResumeSocialEditFragment()
                fragmentTransaction.replace(binding.container.id, fragment).commitAllowingStateLoss()
                viewModel.getData(JsonHelper.fromJson(activityData, RecruitTalentsSocialBean::class.java))
            }
            else -> {
                // Reached for any type without a branch, such as 0, 7 or REQ_REFRESH (9); the
                // transaction begun above is never committed.
                ZbjToast.show(applicationContext, "未知页面")
            }
        }

    }


    companion object {
        const val REQ_BASE_INFO = 1 //基本信息
        const val REQ_ADV = 2
        const val REQ_HOPE_INFO = 3 //求职期望
        const val REQ_WORK_EXP_INFO = 4 //工作经历
        const val REQ_PROJECT_EXP_INFO = 5 //项目经验
        const val REQ_EDU_INFO = 6 //教育经历
        const val REQ_SOCIAL_INFO = 8 //社会实践
        const val REQ_REFRESH = 9 //刷新
        /**
         * Same as start with needCallback forced to true, which initView copies into the view
         * model.
         */
        fun startForCallback(context: Context, type: Int, data: Any? = null, source: String? = null) {
            start(context, type, data, source, true)
        }

        fun start(context: Context, type: Int, data: Any? = null, source: String? = null, needCallback: Boolean = false) {
            val intent = Intent(context, RecruitResumeEditActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("source", source)
            intent.putExtra("needCallback", needCallback)
            // With null data no "data" extra is written, so changePage reads null for it.
            if (data != null) {
                val json = JsonHelper.toJson(data)
                intent.putExtra("data", json)
            }

            context.startActivity(intent)
        }
    }
}
