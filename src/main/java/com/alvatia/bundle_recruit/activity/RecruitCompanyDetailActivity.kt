/*
 * Shows a company profile page: `initData` reads the company id from the launching intent and asks
 * the view model to fetch it, and a skeleton covers the scroll view until a `LoadState.Success`
 * arrives. `startObserve` wires the view model's LiveData to the UI. Company data fills the
 * header, introduction and the four lists, enterprise data fills the registration fields, and two
 * toggles expand the introduction and the registration block. Scrolling fades the header
 * background in and hides or peeks a bottom sheet. Clicks on a position or a workplace image open
 * the position detail page or the image viewer. `initView` and `initSheetView` must run before any
 * scroll event, because the scroll listener uses both lateinit fields.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.click
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.UltimateBarHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityCompanyDetailBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_recruit.adapter.RecruitCompanyDetailHrAdapter
import com.alvatia.bundle_recruit.adapter.RecruitCompanyDetailImgAdapter
import com.alvatia.bundle_recruit.adapter.RecruitCompanyDetailPositionAdapter
import com.alvatia.bundle_recruit.adapter.RecruitCompanyDetailWelfareAdapter
import com.alvatia.bundle_recruit.model.RecruitCompanyDetailBean
import com.alvatia.bundle_recruit.model.RecruitCompanyEnterpriseBean
import com.alvatia.bundle_recruit.vm.RecruitCompanyDetailViewModel
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class RecruitCompanyDetailActivity : BaseActivity() {

    private val viewModel: RecruitCompanyDetailViewModel by viewModels()

    private val binding: RecruitActivityCompanyDetailBinding by lazy {
        // Calls the binding's static `inflate(LayoutInflater)` through reflection. The first
        // access to `binding` inflates the layout and makes its root the content view.
        var clazz = RecruitActivityCompanyDetailBinding::class.java
        (clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as RecruitActivityCompanyDetailBinding)
                .apply {
                    setContentView(root)
                }
    }

    /**
     * Each adapter is built lazily on first use and lives as long as the activity, so `setData`
     * reuses the same instances on every update.
     */
    private val welfareAdapter by lazy { RecruitCompanyDetailWelfareAdapter() }
    private val imgAdapter by lazy {
        RecruitCompanyDetailImgAdapter().apply {
            onItemListener = (object : RecruitCompanyDetailImgAdapter.OnItemListener {
                override fun onItemClick(item: String?, position: Int) {
                    // Passes only the index. The viewer receives the whole adapter list and opens
                    // at this position.
                    toPreViewImgPage(position)
                }
            })
        }
    }
    private val hrAdapter by lazy { RecruitCompanyDetailHrAdapter() }
    private val positionAdapter by lazy {
        RecruitCompanyDetailPositionAdapter().apply {
            onItemListener = (object : RecruitCompanyDetailPositionAdapter.OnItemListener {
                override fun onItemClick(item: RecruitCompanyDetailBean.Position?) {
                    // `string()` turns a missing item or id into a String, so navigation always
                    // receives a non-null value.
                    toPositionDetailPage(item?.positionId.string())
                }
            })
        }
    }

    /**
     * Assigned in `initView` and `initSheetView`. Any access before those calls throws an
     * uninitialized-property exception.
     */
    private lateinit var skeletonScreen: SkeletonScreen
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recruit_activity_company_detail)

        UltimateBarHelper.setImmersionBar(this)
        UltimateBarHelper.darkMode(this, false)

        initStatusView()

        // A scroll offset of 0 starts the header fully transparent with the top title hidden.
        setScrollUi(0)
        initView()
        initWelfare()
        initImg()
        initHr()
        initPosition()
        initSheetView()
        initData()
    }

    private fun initStatusView() {
        // A blank spacer as tall as the status bar, inserted at index 0 of the header, pushes the
        // header content below the immersive status bar.
        val headerView = View(applicationContext)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UltimateBarHelper.getStatusBarHeight(applicationContext))
        headerView.setBackgroundColor(applicationContext.color(com.telnoren.base.R.color.transparent))
        binding.layoutHeader.addView(headerView, 0, layoutParams)

    }

    private fun initView() {
        // The skeleton placeholder covers the scroll view until the Success branch in
        // `startObserve` hides it. If loading fails, it stays visible.
        skeletonScreen = Skeleton.bind(binding.scrollView)
            .color(applicationContext.color("#10f2f2f2"))
            .load(R.layout.recruit_layout_company_detail_skeleton)
            .show()

        binding.ivBack.clickWithTrigger {
            finish()
        }

        // Every scroll event re-tints the header. When the offset grows, the bottom sheet is
        // hidden; when it shrinks or stays the same, the sheet collapses back to its 70dp peek
        // height.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            setScrollUi(scrollY)

            if (scrollY > oldScrollY) {
                // 下滑
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // 上滑
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

        binding.llIntroduceAll.click {
            viewModel.toggleIntroduce()
        }

        binding.tvShowDataAll.click {
            viewModel.toggleData()
        }

        // 默认隐藏，后面加载完成数据后才展示
        binding.llIntroduceAll.gone()
        // The sheet stays hidden until Success, which sizes it and then shows it.
        binding.llSheet.gone()
    }

    /**
     * Below the 60dp threshold, the raw scroll offset is used as the alpha. For example, scrollY
     * 30 gives argb(30,24,32,40), a nearly transparent header with no title. Past the threshold,
     * the alpha is pinned at 255 and the title appears. The value is also stored in the view model
     * so it can be re-applied after loading.
     */
    private fun setScrollUi(scrollY: Int) {
        if (scrollY > DensityUtils.dp2px(60)) {
            viewModel.alpha = 255
            binding.layoutHeader.setBackgroundColor(Color.argb(255, 24, 32, 40))

            binding.tvTopTitle.visible()
        } else {
            viewModel.alpha = scrollY

            binding.layoutHeader.setBackgroundColor(Color.argb(scrollY, 24, 32, 40))
            binding.tvTopTitle.gone()
        }
    }

    private fun initWelfare() {
        binding.recyclerViewWelfare.apply {
            // Only an 8dp gap between the horizontal welfare tags, with no top or bottom padding,
            // unlike the image and HR rows.
            val decoration = XSpacesItemDecoration().apply {
                setDividing(DensityUtils.dp2px(8))
            }
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)

            adapter = welfareAdapter
        }
    }

    private fun initImg() {
        binding.recyclerViewImg.apply {
            val decoration = XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(12))
                setBottom(DensityUtils.dp2px(12))
                setDividing(DensityUtils.dp2px(8))
            }
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)

            adapter = imgAdapter
        }
    }

    private fun initHr() {
        binding.recyclerViewHr.apply {
            val decoration = XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(12))
                setBottom(DensityUtils.dp2px(12))
                // HR cards get a wider 32dp gap between items than the 8dp used by the image row.
                setDividing(DensityUtils.dp2px(32))
            }
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)

            adapter = hrAdapter
        }
    }

    private fun initPosition() {
        binding.recyclerViewPosition.apply {
            // A default decoration with no spacing set, over a vertical list.
            val decoration = XSpacesItemDecoration()
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(applicationContext)

            adapter = positionAdapter
        }
    }

    private fun initSheetView() {
        // 获取到BottomSheetBehavior实例
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llSheet)

        // 设置折叠状态的高度
        bottomSheetBehavior.peekHeight = DensityUtils.dp2px(70).toInt()
    }

    override fun startObserve() {
        super.startObserve()
        // Success does three things: it re-applies the stored header alpha, sizes and reveals the
        // sheet, and hides the skeleton. It also toasts its message, just as Fail does.
        ob(viewModel.loadingState) {
            if (it is LoadState.Loading) {
                showLoading()
            } else if (it is LoadState.HideLoading) {
                hideLoading()
            } else if (it is LoadState.Success) {
                setScrollUi(viewModel.alpha)

                // Posted so that `layoutHeader` has been measured before its height is read.
                binding.layoutContent.post {
                    // 设置底部面板高度，使其填满标题栏以下的屏幕
                    binding.llSheet.layoutParams = binding.llSheet.layoutParams.apply {
                        // Height = app-wide screen height − measured header height − 50dp. For
                        // example, 2000px − 200px − 150px gives 1650px.
                        height = BaseApplication.HEIGHT - binding.layoutHeader.height - DensityUtils.dp2px(50).toInt()
                    }

                    binding.llSheet.visible()
                }

                skeletonScreen.hide()

                ZbjToast.show(applicationContext, it.message)
            } else if (it is LoadState.Fail) {
                ZbjToast.show(applicationContext, it.message)
            }
        }

        // `true` means expanded: unlimited lines and the arrow turned 180°. `false` restores the
        // 3-line clamp and turns the arrow back to 0°.
        ob(viewModel.introduceToggleLive) {
            if (it) {
                binding.tvIntroduceAll.text = "收起全部"
                binding.tvIntroduce.maxLines = Int.MAX_VALUE // 展开后显示全部行
                binding.ivIntroduceMore.animate().rotation(180f)
            } else {
                binding.tvIntroduceAll.text = "展开全部"
                binding.tvIntroduce.maxLines = 3
                binding.ivIntroduceMore.animate().rotation(0f)
            }
        }

        // This toggle only shows or hides the `llShowCe` block. Its fields are filled separately
        // by `setEnterpriseData`.
        ob(viewModel.dataToggleLive) {
            if (it) {
                binding.tvShowDataAll.text = "收起全部企业数据"
                binding.llShowCe.visible()
            } else {
                binding.tvShowDataAll.text = "查看全部企业数据"
                binding.llShowCe.gone()
            }
        }

        ob(viewModel.dataLive) {
            setData(it)
        }

        ob(viewModel.enterpriseDataLive) {
            setEnterpriseData(it)
        }
    }

    private fun initData() {
        // The key must match the extra written by `start`. If the id is missing or empty, the user
        // gets a toast and nothing is fetched.
        val companyId = intent.getStringExtra("companyId")

        if (companyId.isNullOrEmpty()) {
            ZbjToast.show(applicationContext, "公司id为空")
            return
        }

        viewModel.fetchCompanyInfo(companyId)
    }

    private fun setData(data: RecruitCompanyDetailBean) {
        binding.tvTopTitle.text = data.companyBaseSearch?.companyName.string()
        binding.tvCompanyName.text = data.companyBaseSearch?.companyName.string()
        // Joins industry, financing status and enterprise name with " | ". Missing parts are
        // turned into strings by `string()`, so the separators always appear.
        binding.tvCompanyDesc.text = "${data.companyBaseSearch?.companyIndustryName.string()} | ${data.companyBaseSearch?.financingStatusName.string()} | ${data.companyBaseSearch?.companyEnterpriseName.string()}"
        GlideUtils.showImage(binding.ivLogo, data.companyBaseSearch?.companyLogo.string())
        binding.tvIntroduce.text = data.companyBaseSearch?.introduce.string()
        // `lineCount` is only valid after layout, hence the post. The expand control appears only
        // when the introduction is non-empty and runs past 3 lines.
        binding.tvIntroduce.post {
            if (!data.companyBaseSearch?.introduce.isNullOrEmpty() && binding.tvIntroduce.lineCount > 3) {
                binding.llIntroduceAll.visible()
            } else {
                binding.llIntroduceAll.gone()
            }
        }

        binding.tvPositionCount.text = data.positionTotal.string()

        // All four lists are replaced with each new company payload.
        welfareAdapter.setNewData(data.companyWelfareLabs)

        imgAdapter.setNewData(data.workEnvironments)

        hrAdapter.setNewData(data.employees)

        positionAdapter.setNewData(data.positions)

        // 福利Tag为空隐藏
        if (data.companyWelfareLabs.isNullOrEmpty()) {
            binding.recyclerViewWelfare.gone()
        } else {
            binding.recyclerViewWelfare.visible()
        }

        // 图片为空隐藏，显示空页面
        if (data.workEnvironments.isNullOrEmpty()) {
            binding.recyclerViewImg.gone()
            binding.tvViewImg.visible()
        } else {
            binding.recyclerViewImg.visible()
            binding.tvViewImg.gone()
        }
    }

    /**
     * Each registration field is run through `string()` before display, so a missing value still
     * yields a String.
     */
    private fun setEnterpriseData(data: RecruitCompanyEnterpriseBean) {
        binding.tvCompanyNameCe.text = data.name.string()
        binding.tvCompanyLegalCe.text = data.operName.string()
        binding.tvCompanyCapitalCe.text = data.registCapi.string()
        binding.tvCompanyTimeCe.text = data.startDate.string()
        binding.tvCompanyTypeCe.text = data.econKind.string()
        binding.tvCompanyStatusCe.text = data.status.string()
        binding.tvCompanyAddressCe.text = data.address.string()
        binding.tvCompanyCodeCe.text = data.creditNo.string()
        binding.tvCompanyRangeCe.text = data.scope.string()
    }

    private fun toPositionDetailPage(positionId: String) {
        val intent = Intent(applicationContext, RecruitPositionDetailActivity::class.java).apply {
            putExtra("positionId", positionId)
            // `dataId` and `scene` come from the latest company payload. Both are null if no data
            // has arrived yet.
            putExtra("dataId", viewModel.dataLive.value?.dataId)
            putExtra("scene", viewModel.dataLive.value?.scene)
        }
        startActivity(intent)
    }

    /*
     * 跳转大图页
     */
    private fun toPreViewImgPage(position: Int) {
        val bundle = Bundle()
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, position)
        val pathList = ArrayList<String>()
        // Copies into an `ArrayList`, because `putStringArrayList` requires that type.
        imgAdapter.data.forEach {
            pathList.add(it)
        }
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, pathList)
        // Opens the viewer through the container router, using the "dynamic_image_view" route name
        // rather than a direct `Intent`.
        ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, companyId: String) {
            val intent = Intent(context, RecruitCompanyDetailActivity::class.java)
            intent.putExtra("companyId", companyId)
            context.startActivity(intent)
        }
    }
}
