/*
 * Lets the user pick certificate labels from a three-level category tree and shows the picks as a
 * horizontal row. The left list sets what the center list shows, and the center list sets what the
 * right list shows. Tapping a leaf label in the center or right list adds or removes it through
 * the view model, and the view model's live data then redraws the selection row, the counter and
 * all three lists. The initial picks and a callback flag arrive as intent extras, written by the
 * companion's start helpers, and saving is left to the view model.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityCertificateBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitCertificateAdapter
import com.alvatia.bundle_recruit.adapter.RecruitCertificateLeftAdapter
import com.alvatia.bundle_recruit.adapter.RecruitCertificateSelectAdapter
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.vm.RecruitCertificateViewModel
import com.alvatia.widget.divider.XSpacesItemDecoration
import java.lang.reflect.Type

/**
 * Works with RecruitCertificateViewModel, which owns the selected list, the category list and the
 * save logic; this activity only wires clicks to it and renders what it publishes.
 */
class RecruitCertificateActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        val viewBinding = RecruitActivityCertificateBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as RecruitActivityCertificateBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    private val viewModel by viewModels<RecruitCertificateViewModel>()
    /**
     * Becomes false only after a non-empty category list has been shown, so the automatic
     * first-category click happens at most once.
     */
    private var isFirstLoad = true
    private lateinit var leftAdapter: RecruitCertificateLeftAdapter
    private lateinit var centerAdapter: RecruitCertificateAdapter
    private lateinit var rightAdapter: RecruitCertificateAdapter
    private lateinit var selectAdapter: RecruitCertificateSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        // Runs before binding is first touched; the lazy binding then sets its own root as the
        // content view in initView.
        setContentView(R.layout.recruit_activity_certificate)
        // The adapters are built before initData so that they already exist when the view model's
        // first values arrive.
        initView()
        initSelect()
        initLeft()
        initCenter()
        initRight()
        initData()
    }

    private fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.tvSave.clickWithTrigger {
            viewModel.saveCertificate()
        }
    }

    private fun initSelect() {
        selectAdapter = RecruitCertificateSelectAdapter()
        // Tapping a chip in the selection row always removes that label, whatever its state in the
        // lists.
        selectAdapter.onItemListener = (object : RecruitCertificateSelectAdapter.OnItemListener {
            override fun onItemClick(bean: RecruitCertificateBean, position: Int) {
                viewModel.delSelect(bean)
            }
        })
        binding.rvSelect.apply {
            val xDecoration = XSpacesItemDecoration()
            xDecoration.top = DensityUtils.dp2px(8)
            xDecoration.dividing = DensityUtils.dp2px(8)
            xDecoration.bottom = DensityUtils.dp2px(8)
            xDecoration.left = DensityUtils.dp2px(16)
            xDecoration.right = DensityUtils.dp2px(16)
            addItemDecoration(xDecoration)
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
            adapter = selectAdapter
        }
    }

    private fun initLeft() {
        leftAdapter = RecruitCertificateLeftAdapter()
        leftAdapter.onItemListener = (object : RecruitCertificateLeftAdapter.OnItemListener {
            override fun onItemClick(bean: PositionCategoryResponse.Data, position: Int) {
                // A category with no sub-labels clears the center list instead of leaving the
                // previous category's items.
                if (bean.subLabelList != null) {
                    centerAdapter.replaceData(bean.subLabelList)
                } else {
                    centerAdapter.replaceData(arrayListOf())
                }
            }
        })
        binding.rvLeft.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = leftAdapter
        }
    }

    private fun initCenter() {
        centerAdapter = RecruitCertificateAdapter()
        centerAdapter.onItemListener = (object : RecruitCertificateAdapter.OnItemListener {
            // The right list is reloaded on every tap. Only a leaf (null or empty subLabelList) is
            // toggled: a selected leaf is removed, and an unselected one is added only when
            // validate() passes.
            override fun onItemClick(bean: PositionCategoryResponse.Data, position: Int) {
                if (bean.subLabelList != null) {
                    rightAdapter.replaceData(bean.subLabelList)
                } else {
                    rightAdapter.replaceData(arrayListOf())
                }
                // Example: a center item with three sub-labels only fills the right list, while
                // one with an empty list is toggled as a selection itself.
                if (bean.subLabelList == null || bean.subLabelList.isEmpty()) {
                    if (bean.isSelected) {
                        viewModel.delSelect(bean)
                    } else {
                        if (viewModel.validate()) {
                            viewModel.addSelect(bean)
                        }
                    }
                }
            }
        })
        binding.rvCenter.apply {
            val xDecoration = XSpacesItemDecoration()
            xDecoration.top = DensityUtils.dp2px(8)
            xDecoration.dividing = DensityUtils.dp2px(8)
            xDecoration.bottom = DensityUtils.dp2px(8)
            xDecoration.left = DensityUtils.dp2px(10)
            xDecoration.right = DensityUtils.dp2px(10)
            addItemDecoration(xDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = centerAdapter
        }
    }

    private fun initRight() {
        rightAdapter = RecruitCertificateAdapter()
        // Unlike the center adapter, the right list is built with handleCheck off.
        rightAdapter.handleCheck = false
        rightAdapter.onItemListener = (object : RecruitCertificateAdapter.OnItemListener {
            override fun onItemClick(bean: PositionCategoryResponse.Data, position: Int) {
                // Right-list items follow the same leaf rule as the center list but never open a
                // further level.
                if (bean.subLabelList == null || bean.subLabelList.isEmpty()) {
                    if (bean.isSelected) {
                        viewModel.delSelect(bean)
                    } else {
                        if (viewModel.validate()) {
                            viewModel.addSelect(bean)
                        }
                    }
                }
            }
        })
        binding.rvRight.apply {
            val xDecoration = XSpacesItemDecoration()
            xDecoration.top = DensityUtils.dp2px(8)
            xDecoration.dividing = DensityUtils.dp2px(8)
            xDecoration.bottom = DensityUtils.dp2px(8)
            xDecoration.left = DensityUtils.dp2px(10)
            xDecoration.right = DensityUtils.dp2px(10)
            addItemDecoration(xDecoration)
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = rightAdapter
        }
    }

    private fun initData() {
        // Both extras are optional. needCallback defaults to false, and a missing or unparsable
        // "data" string leads to an empty starting selection via the catch branch.
        val isNeedCallBack = intent.getBooleanExtra("needCallback", false)
        val jsonData = intent.getStringExtra("data")
        // Builds a parameterized List<RecruitCertificateBean> type, so Gson yields typed beans
        // rather than generic maps.
        val type: Type = JsonHelper.ParameterizedTypeImpl(RecruitCertificateBean::class.java)
        val list: List<RecruitCertificateBean> = try {
            JsonHelper.jsonG.fromJson<List<RecruitCertificateBean>>(jsonData, type)
        } catch (exception: java.lang.Exception) {
            arrayListOf()
        }
        // The flag is set before loading, so the view model has it before saving can start.
        viewModel.needCallBack = isNeedCallBack
        viewModel.loadSelectList(list)
        viewModel.fetchCertificateList()
    }

    override fun startObserve() {
        super.startObserve()
        // Loading states toggle the progress indicator, while Success and Fail both just toast
        // their message.
        ob(viewModel.loadingState) {
            when(it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Success -> ZbjToast.show(applicationContext, it.message)
                is LoadState.Fail -> ZbjToast.show(applicationContext, it.message)
            }
        }
        ob(viewModel.resumeEditState) {
            when (it) {
                is RecruitResumeEditState.OnlineResumeRefresh -> {
                    // The online-resume case sends 9 on LiveDataBus before closing; the analysis
                    // case closes without sending anything.
                    LiveDataBus.send(9)
                    finish()
                }

                is RecruitResumeEditState.AnalysisResumeCallback -> {
                    finish()
                }

                else -> {}
            }
        }
        ob(viewModel.selectListLive) {
            selectAdapter.replaceData(it)
            // The hint is shown only when nothing is selected; the counter shows the count against
            // viewModel.maxCount, for example 2 and "/5".
            if (it.isNotEmpty()) {
                binding.tvTip.gone()
            } else {
                binding.tvTip.visible()
            }
            binding.tvSize.text = it.size.string()
            binding.tvMaxSize.text = String.format("/" + viewModel.maxCount.string())
        }
        ob(viewModel.listLive) {
            leftAdapter.replaceData(it)
            // Center and right are only redrawn, not reloaded, so their current items refresh
            // their selected state from the new data.
            centerAdapter.notifyDataSetChanged()
            rightAdapter.notifyDataSetChanged()
            // Select the first category once the list first arrives
            if (isFirstLoad && it.isNotEmpty()) {
                // Posting waits for the RecyclerView to lay out its rows; before that
                // findViewHolderForAdapterPosition returns null and the safe call would do
                // nothing.
                binding.rvLeft.post {
                    binding.rvLeft.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                }
                isFirstLoad = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun callBack(context: FragmentActivity, observer: Observer<Any?>) {
            LiveDataBus.with(101).observe(context, observer)
        }

        @JvmStatic
        fun start(context: Context, list: List<RecruitCertificateBean>? = null, needCallback: Boolean = false) {
            val intent = Intent(context, RecruitCertificateActivity::class.java)
            intent.putExtra("needCallback", needCallback)
            // A null list puts no "data" extra, and initData then starts with an empty selection.
            if (null != list) {
                intent.putExtra("data", JsonHelper.toJson(list))
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForCallback(context: Context, list: List<RecruitCertificateBean>? = null) {
            start(context, list, true)
        }
    }

}
