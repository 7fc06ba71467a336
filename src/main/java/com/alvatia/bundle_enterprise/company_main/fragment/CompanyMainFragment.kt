/*
 * Shows a company's pages as two linked pagers: a card pager at the top and a non-swipeable
 * content pager below that follows it. Arguments are read in onViewCreated before setUi, because
 * the pager setup dereferences companyInfo with !!. A sticky BindCompany event chooses the first
 * company shown. Every selection change updates chooseCompanyId, sends the chosen item as a sticky
 * LiveDataBus value and posts it on EventBus. App bar offsets are sent out over LiveDataBus, and a
 * child list's offset switches pull-to-refresh on or off.
 */
package com.alvatia.bundle_enterprise.company_main.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate2
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentCompanyMainBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.CompanyMainCardPagerAdapter
import com.alvatia.bundle_enterprise.adapter.CompanyMainPagerAdapter
import com.alvatia.bundle_enterprise.company_main.activity.CompanyInfoActivity
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseReport
import com.alvatia.bundle_enterprise.company_main.model.RefreshList
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.config.ClickElement
import com.alvatia.event.EnterSelectEvent
import com.alvatia.widget.QMUIViewPagerZbj
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 公司信息页面
 */
class CompanyMainFragment : BaseLazyFragment() {
    /**
     * Read from the arguments in onViewCreated; bindCompany forwards it as the EnterSelectEvent
     * type, using 0 when it is null.
     */
    var type: Int? = null
    /**
     * Nullable binding; each access goes through ?., so a call does nothing while the binding is
     * null.
     */
    private val binding: FragmentCompanyMainBinding? by FragmentBindingDelegate2(
        FragmentCompanyMainBinding::class.java
    )

    companion object {
        // The list is cast to Serializable for the Bundle, and type is stored even when it is
        // null.
        fun newInstance(companyInfo: List<BindEnterpriseListResp.Data>, type: Int?): CompanyMainFragment {
            val bundle = Bundle()
            bundle.putSerializable("companyInfo", companyInfo as Serializable)
            bundle.putSerializable("type", type)
            val fragment = CompanyMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated; most methods below use !!, so they must not run before that.
     */
    private var companyInfo: List<BindEnterpriseListResp.Data>? = null


    /**
     * Company to select first, taken from a sticky BindCompany or from an EnterSelectEvent that
     * arrives before the list is loaded.
     */
    private var defaultCompanyId: String? = null
    /**
     * Id of the card now selected; the refresh listener sends it with RefreshList.
     */
    private var chooseCompanyId: String? = null
    /**
     * X position of the last ACTION_DOWN on the card pager, used by MoveEvent to measure the
     * swipe.
     */
    private var x = 0f

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_company_main, viewGroup, false)
        return view
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast: if arguments or the key is missing, casting null to a non-null List
        // throws here.
        companyInfo = arguments?.getSerializable("companyInfo") as List<BindEnterpriseListResp.Data>
        (arguments?.getSerializable("type") as Int?)?.let { type = it }
        setUi()

        // The sticky event is removed once read, so a later instance of this fragment does not
        // reuse it.
        EventBus.getDefault().getStickyEvent(BindCompany::class.java)?.let {
            defaultCompanyId = it.companyId
            EventBus.getDefault().removeStickyEvent(it)
        }
        // Stays 0 when no id matches; if ids repeat, the last match wins. Example: ids [a, b, c]
        // with default b gives index 1.
        var index = 0
        if (defaultCompanyId != null) {
            for (i in companyInfo!!.indices) {
                if (companyInfo!![i].companyId == defaultCompanyId) {
                    index = i
                }
            }
        }
        initDefaultCurrent(index)

        setObserve()
    }

    override fun initBindingView() {
        super.initBindingView()
        binding?.refreshLayout?.setEnableLoadMore(false)
        // Each pull posts RefreshList with the current company id, then ends the refresh animation
        // after 500 ms whatever the result.
        binding?.refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            EventBus.getDefault().post(RefreshList().apply {
                companyId = chooseCompanyId
            })
            Handler().postDelayed({
                refreshLayout.finishRefresh()
            }, 500)
        }

    }


    /**
     * 设置页面展示
     */
    private fun setUi() {
        initTopTab()
        initViewPager()
    }

    /**
     * 添加监听
     */
    private fun setObserve() {
        //相应二级tab下的列表滑动是否修改上一级下拉刷新
        LiveDataBus.withStickiness<Int>(LiveDataEnum.CHILD_APPBAR_SCROLL_OFFSET).observe(viewLifecycleOwner) { o: Int? ->
            if (o == 0) {
                // Refresh is on only while the child offset is exactly 0; a null value counts as
                // non-zero and turns it off.
                binding?.refreshLayout?.setEnableRefresh(true)

            } else {
                binding?.refreshLayout?.setEnableRefresh(false)

            }
        }
        // Any company tab change collapses the app bar; the value sent is ignored.
        LiveDataBus.withStickiness<Int>(LiveDataEnum.COMPANY_TAB_CHANGE)
            .observe(viewLifecycleOwner) { o: Int? ->
                binding?.mAppBarLayout?.setExpanded(false)

            }
        // A report with content shows its image, and tapping it logs a click and opens the "web"
        // bundle at linkUrl; a null report hides the image.
        LiveDataBus.withStickiness<EnterpriseReport>(LiveDataEnum.REPORT).observe(viewLifecycleOwner
        ) { o: EnterpriseReport ->
            if (o.report != null) {
                ZbjImageCache.getInstance()
                    .downloadImage(binding?.mIvReport, o.report?.imgSrc, -1)
                binding?.mIvReport?.visible()
                binding?.mIvReport?.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterpriseReport", ""))
                    ZbjContainer.getInstance().goBundle(
                        requireActivity(),
                        "web",
                        Bundle().apply {
                            putString("url", o.report?.linkUrl)
                        })
                }
            } else {
                binding?.mIvReport?.gone()
            }

        }

        // Sends the raw offset and a collapsed flag. Example: totalScrollRange 300 with
        // verticalOffset -300 gives true, and -120 gives false.
        binding?.mAppBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            LiveDataBus.sendStickiness(LiveDataEnum.COMPANY_SCROLL, verticalOffset)
            LiveDataBus.sendStickiness(
                LiveDataEnum.APPBAR_LAYOUT_STATUS,
                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange
            )
        }
    }

    /**
     * If the list is empty or null, only the id is stored. Otherwise the card pager moves to the
     * matching position, and its page listener keeps the content pager in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun enterSelectEvent(event: EnterSelectEvent?) {
        if (companyInfo == null || companyInfo?.isEmpty() == true) {
            defaultCompanyId = event?.companyId
        } else {
            for (i in companyInfo!!.indices) {
                if (companyInfo!![i].companyId == event?.companyId) {
                    binding?.gvpTab?.currentItem = i
                }
            }
        }
    }

    /**
     * Selects the first matching company, then posts an EnterSelectEvent that carries only type.
     * If no id matches, only defaultCompanyId changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun bindCompany(event: BindCompany?) {
        defaultCompanyId = event?.companyId
        companyInfo?.let {
            for (i in it.indices) {
                if (it[i].companyId == event?.companyId) {
                    val index = i
                    initDefaultCurrent(index)
                    EventBus.getDefault().post(EnterSelectEvent().also { event1 ->
                        event1.type = type ?: 0
                    })
                    break
                }
            }
        }
    }


    /**
     * Moves both pagers and sends the selection. The index must lie within companyInfo; with an
     * empty list only the pagers' currentItem is set.
     */
    private fun initDefaultCurrent(index: Int) {
        binding?.stickyNavTabView?.currentItem = index
        binding?.gvpTab?.currentItem = index
        if ((companyInfo?.size ?: 0) > 0) {
            chooseCompanyId = companyInfo!![index].companyId
            LiveDataBus.sendStickiness(
                LiveDataEnum.SEND_COMPANY_INFO,
                companyInfo!![index]
            )
            EventBus.getDefault().post(companyInfo!![index])
        }
    }

    /**
     * Swiping is off, so this pager changes only through the card pager's listener or
     * initDefaultCurrent.
     */
    private fun initViewPager() {
        binding?.stickyNavTabView?.setSwipeable(false)
        val adapter =
            CompanyMainPagerAdapter(requireActivity(), companyInfo!!.toMutableList(), childFragmentManager)
        binding?.stickyNavTabView?.setAdapter(adapter)
        binding?.stickyNavTabView?.offscreenPageLimit = 3

    }

    private fun initTopTab() {
        // With a single card, the margins and the "more" hint depend on whether the host activity
        // is CompanyInfoActivity.
        if (companyInfo!!.size == 1) {
            if (requireActivity() !is CompanyInfoActivity) {
                (binding?.gvpTab?.layoutParams as CollapsingToolbarLayout.LayoutParams).rightMargin =
                    ZbjConvertUtils.dip2px(context, 30f)
                (binding?.gvpTab?.layoutParams as CollapsingToolbarLayout.LayoutParams).leftMargin =
                    ZbjConvertUtils.dip2px(context, 10f)
                binding?.scrollMore?.visible()
            } else {
                (binding?.gvpTab?.layoutParams as CollapsingToolbarLayout.LayoutParams).rightMargin =
                    ZbjConvertUtils.dip2px(context, 10f)
                (binding?.gvpTab?.layoutParams as CollapsingToolbarLayout.LayoutParams).leftMargin =
                    ZbjConvertUtils.dip2px(context, 10f)
                binding?.scrollMore?.gone()
            }
        }
        binding?.gvpTab?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the content pager on the same page and sends the selection. The "more" hint
            // shows only on the last card.
            override fun onPageSelected(position: Int) {
                binding?.stickyNavTabView?.currentItem = position
                chooseCompanyId = companyInfo!![position].companyId
                LiveDataBus.sendStickiness(
                    LiveDataEnum.SEND_COMPANY_INFO,
                    companyInfo!![position]
                )
                EventBus.getDefault().post(companyInfo!![position])
                if (position == companyInfo!!.size - 1) {
                    binding?.scrollMore?.visible()
                } else {
                    binding?.scrollMore?.gone()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Swipe-past-the-end to search is attached only outside CompanyInfoActivity.
        if (requireActivity() !is CompanyInfoActivity) {
            binding?.gvpTab?.setOnTouchListener(MoveEvent())
        }
        // Clipping is turned off on the pager and its two ancestors, and the page margin is -50dp,
        // so neighbouring cards overlap and show beside the current one.
        binding?.gvpTab?.offscreenPageLimit = 3
        (binding?.gvpTab?.parent as ViewGroup).clipChildren = false
        (binding?.gvpTab?.parent?.parent as ViewGroup).clipChildren = false
        binding?.gvpTab?.clipChildren = false
        binding?.gvpTab?.pageMargin = ZbjConvertUtils.dip2px(context, -50f)
        val adapter = CompanyMainCardPagerAdapter(requireContext(), companyInfo!!.toMutableList(), childFragmentManager)
        binding?.gvpTab?.adapter = adapter
    }

    /**
     * On the last card, a leftward swipe of more than 20 px from down to up logs a click and opens
     * "company_search". Example: down at 300, up at 250 gives 50, which opens it.
     */
    private inner class MoveEvent : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // False when the binding is null, so no swipe is tracked then.
            val isThisPos = binding?.gvpTab?.let { it.currentItem == companyInfo!!.size - 1 } == true
            if (isThisPos) {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    x = event.x
                }
                if (event?.action == MotionEvent.ACTION_UP && x - event.x > 20) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", ""))
                    ZbjContainer.getInstance().goBundle(
                        context, "company_search",
                        Bundle()
                    )
                }
            }
            // Returning false leaves the event to the ViewPager, so normal paging still works.
            return false
        }
    }
}
