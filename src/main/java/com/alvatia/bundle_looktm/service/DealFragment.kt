/*
 * Builds the deal home page: a shortcut grid, a buy/sell matching form, a two-tab recommendation
 * list and banner views, all driven by DealViewModel. initViews inflates the layout.
 * initBindingView wires the views through initView, which builds the adapters before initDealTab
 * and initListTab set their starting state. initData asks the view model for configs and the cart
 * count; the pull-to-refresh listener calls initData again. startObserve pairs each view-model
 * stream with an observer object built from this fragment, and selectMapTab changes the view
 * model's current list type before asking it for recommendations.
 */
package com.alvatia.bundle_looktm.service

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentIndexDealBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_looktm.LooktmActivity
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.ext.toDrawable
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.common.ZbjCommonUtils

class DealFragment : IndexBaseChildFragment() {

    /**
     * Holds the binding for fragment_index_deal, which every view access in this class goes
     * through.
     */
    val binding by FragmentBindingDelegate(FragmentIndexDealBinding::class.java)

    /**
     * Scoped to this fragment by viewModels(), so the observers and the tab logic all share one
     * DealViewModel instance.
     */
    val viewModel: DealViewModel by viewModels()

    /**
     * These three adapters are assigned only in initView, so reading them before initBindingView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var shortCutAdapter: HomeShortCutAdapter
    lateinit var brandAdapter: DealRecommendAdapter
    lateinit var patentAdapter: DealRecommendAdapter

    /**
     * Runs in the constructor, before any lifecycle callback.
     */
    init {
        pn = "trade"
    }

    override fun initViews(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false, and the root is passed to ZbjCommonUtils.setViewGray
        // before it is returned.
        val rootView = layoutInflater.inflate(R.layout.fragment_index_deal, container, false)
        ZbjCommonUtils.setViewGray(rootView)
        return rootView
    }

    /**
     * The top margins depend on the host: inside LooktmActivity the header gets 25dp and the
     * refresh layout 75dp. Each cast needs the parent to be a RelativeLayout, or it throws
     * ClassCastException.
     */
    private fun initView() {
        if (requireActivity() is LooktmActivity) {
            (binding.hrlHead.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 25f)
            (binding.refreshLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 75f)
        } else {
            if (showSearch) {
                //显示搜索
                (binding.refreshLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 180f)
                (binding.refreshLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 130f)
            } else {
                //隐藏搜索
                (binding.refreshLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 130f)
                (binding.refreshLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 80f)
            }
        }
        binding.hrlHead.setImage(BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2), 0, true)
        binding.hrlMid.setImage(BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2), 0, true)
        binding.llSearch.clickWithTrigger(block = ToSearchAction(this))
        binding.rlShoppingcar.clickWithTrigger(block = ShoppingCarClick(this))
        // Pull-to-refresh reruns the same loads as the first data load.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        shortCutAdapter = HomeShortCutAdapter(mutableListOf())
        // A horizontal grid with two spans fills items top to bottom and then scrolls sideways, so
        // six shortcuts take three columns.
        binding.rvMenu.layoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
        binding.rvMenu.adapter = shortCutAdapter

        // The brand and patent lists use the same adapter class and differ only in the last
        // constructor argument.
        brandAdapter = DealRecommendAdapter(ArrayList(), "", "0")
        binding.rvBrand.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBrand.adapter = brandAdapter
        // A transparent 10dp divider works as vertical spacing between list items.
        binding.rvBrand.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireActivity()).color(Color.TRANSPARENT)
                .size(DensityUtils.dp2px(10).toInt()).build()
        )

        patentAdapter = DealRecommendAdapter(ArrayList(), "", "2")
        binding.rvPatent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPatent.adapter = patentAdapter
        binding.rvPatent.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireActivity()).color(Color.TRANSPARENT)
                .size(DensityUtils.dp2px(10).toInt()).build()
        )

        binding.tvBrandMore1.clickWithTrigger(block = RecommendMoreClick(this))
        initDealTab()
        initListTab()
        // At any offset above zero the header image is cleared. Scrolling back to zero decodes and
        // sets the bitmap again, so going from 40 back to 0 restores it.
        binding.scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                binding.hrlHead.clear()
            } else {
                binding.hrlHead.setImage(BitmapFactory.decodeResource(resources, R.drawable.icon_index_top_bg2), 0, true)
            }
        }
    }

    override fun initBindingView() {
        initView()
    }

    /**
     * Called from the base class and again on each refresh.
     */
    override fun initData() {
        viewModel.loadConfigs()
        viewModel.getCartCount_2()
    }

    /**
     * The two modes swap the backgrounds of the radio buttons and the texts of the form. They also
     * replace the click handlers on all four category tabs and on the submit button, so the tabs
     * behave according to the current mode.
     */
    private fun initDealTab() {
        binding.rgAd.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.rb_buy) {
                binding.rbBuy.background = null
                binding.rbSale.background = toDrawable(R.drawable.bg_deal_home_sale, requireActivity())
                binding.tvMatchTitle.text = "我需要："
                binding.tvMatchPrice.text = "预   算："
                binding.etMatchPrice.hint = "请输入您的预算"
                binding.etMatchPhone.hint = "请输入手机号码，便于联系"
                // If a user is cached, the phone field is filled with the masked mobile number.
                // The clear button is then shown only when the field holds text.
                if (UserCache.getInstance().user != null) {
                    binding.etMatchPhone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
                }
                binding.tvMatchClear.visibility = string(binding.etMatchPhone.text).isNotEmpty().toVisibility()
                binding.btnMatch.text = "免费帮我找"
                // Buy mode makes the title field three lines tall, and setText clears any input
                // left from the other mode.
                binding.etMatchTitle.setLines(3)
                binding.etMatchTitle.isSingleLine = false
                binding.etMatchTitle.maxLines = 3
                binding.etMatchTitle.setText("")
                binding.etMatchTitle.hint = "如：我从事服装行业，需要25类商标，要求三个字最佳，最好名称含“八”"
                binding.llTabBrand.clickWithTrigger(block = DealBrandTabClick(this))
                binding.llTabPatent.clickWithTrigger(block = DealPatentTabClick(this))
                binding.llTabShop.clickWithTrigger(block = DealShopTabClick(this))
                binding.llTabCopyright.clickWithTrigger(block = DealCopyrightTabClick(this))
                binding.btnMatch.clickWithTrigger(block = DealSubmitAction(this))
                // Fires the handler that was just installed, so every switch of mode starts on the
                // brand tab.
                binding.llTabBrand.performClick()
            } else {
                binding.rbSale.background = null
                binding.rbBuy.background = toDrawable(R.drawable.bg_deal_home_buy, requireActivity())
                binding.tvMatchPrice.text = "报   价："
                binding.etMatchPrice.hint = "请输入您期望卖出的价格"
                binding.etMatchPhone.hint = "请输入手机号码，便于联系"
                if (UserCache.getInstance().user != null) {
                    binding.etMatchPhone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
                }
                binding.tvMatchClear.visibility = string(binding.etMatchPhone.text).isNotEmpty().toVisibility()
                binding.btnMatch.text = "立即发布"
                binding.etMatchTitle.hint = "请输入商标注册号"
                // Sell mode turns the title field into a single line for the registration number,
                // and again clears old input.
                binding.etMatchTitle.isSingleLine = true
                binding.etMatchTitle.setLines(1)
                binding.etMatchTitle.maxLines = 1
                binding.etMatchTitle.setText("")
                binding.tvMatchTitle.text = "注册号："
                binding.llTabBrand.clickWithTrigger(block = BrandTabAction(this))
                binding.llTabPatent.clickWithTrigger(block = PatentTabAction(this))
                binding.llTabShop.clickWithTrigger(block = ShopTabAction(this))
                binding.llTabCopyright.clickWithTrigger(block = CopyrightTabAction(this))
                binding.btnMatch.clickWithTrigger(block = DealSubmitClick(this))
                binding.llTabBrand.performClick()
            }
        }
        // The listener is registered before this call, so a change it causes runs the buy branch.
        binding.rgAd.check(R.id.rb_buy)
        binding.tvMatchClear.clickWithTrigger(block = ClearPhoneAction(this))
    }

    /**
     * Tabs are removed first so that calling this again does not add duplicates. GenTabFunction
     * builds each tab from its index and title, using GenViewFunction for the custom view.
     */
    private fun initListTab() {
        binding.tabServiceList.removeAllTabs()
        val tabViewGenerator = GenViewFunction(this)
        val tabGenerator: (Int, String) -> TabLayout.Tab = GenTabFunction(this, tabViewGenerator)
        val titles: List<String> = listOf("精选商标", "精选专利")
        titles.forEachIndexed { index, title ->
            binding.tabServiceList.addTab(tabGenerator(index, title))
        }
        // The listener is attached before tab 0 is selected, so a callback from that selection
        // reaches it.
        binding.tabServiceList.addOnTabSelectedListener(DealTabSelectedListener(this))
        binding.tabServiceList.getTabAt(0)?.select()
    }

    @Suppress("DEPRECATION")
    fun selectMapTab() {
        when (binding.tabServiceList.selectedTabPosition) {
            0 -> viewModel.currentListType = SearchDealType.BRAND
            1 -> viewModel.currentListType = SearchDealType.PATENT
            2 -> viewModel.currentListType = SearchDealType.SHOP
            3 -> viewModel.currentListType = SearchDealType.COPYRIGHT
        }
        // Restyles every tab's custom view: the selected one gets the content color, bold text and
        // a visible v_checked marker, and the others get the hint color and an invisible marker.
        // Safe calls skip tabs that have no custom view.
        for (i in 0 until binding.tabServiceList.tabCount) {
            binding.tabServiceList.getTabAt(i)?.let {
                if (i == binding.tabServiceList.selectedTabPosition) {
                    it.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTextColor(
                        R.color.color_deal_content.toColor(
                            resources
                        )
                    )
                    it.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTypeface(null, Typeface.BOLD)
                    it.customView?.findViewById<View>(R.id.v_checked)?.visibility = View.VISIBLE
                } else {
                    it.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTextColor(
                        R.color.color_deal_hint.toColor(
                            resources
                        )
                    )
                    it.customView?.findViewById<View>(R.id.v_checked)?.visibility = View.INVISIBLE
                }
            }
        }
        // currentListType is assigned above, before this call is made.
        viewModel.loadRecommend()
    }

    fun genBannerView(action: JTCmsDto.JTCmsItemDto): View {
        // The layout's root must be an ImageView, because it is cast before the image is loaded
        // into it.
        val adView = View.inflate(activity, R.layout.item_home_banner, null)
        GlideUtils.showImage(adView as ImageView, action.imgUrl)
        adView.clickWithTrigger(block = BannerImageClickAction(action, this))
        return adView
    }

    /**
     * Fills a consultant banner: title goes to the name, extend1Data to the heading and subTitle
     * to the subtitle. The online and phone areas each get their own click handler bound to the
     * same item.
     */
    fun genConsultBannerView(action: JTCmsDto.JTCmsItemDto): View {
        val adView = View.inflate(activity, R.layout.item_home_consult_banner, null)
        val ivHeader = adView.findViewById<ImageView>(R.id.iv_consult_header)
        val tvSubTitle = adView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_subtitle)
        val tvTitle = adView.findViewById<TextView>(R.id.tv_title_name)
        val tvConsultName = adView.findViewById<TextView>(R.id.tv_consult_name)
        val llConsultOnline = adView.findViewById<View>(R.id.ll_consult_online)
        val llConsultPhone = adView.findViewById<View>(R.id.ll_consult_phone)
        tvConsultName.text = action.title
        tvTitle.text = action.extend1Data
        tvSubTitle.text = action.subTitle
        tvSubTitle.text = action.subTitle
        GlideUtils.showImage(ivHeader, action.imgUrl)
        llConsultOnline.clickWithTrigger(block = ConsultBannerWebClick(action, this))
        llConsultPhone.clickWithTrigger(block = ConsultBannerCallClick(action, this))
        return adView
    }

    /**
     * Each view-model stream is paired with a dedicated observer class that receives this
     * fragment.
     */
    override fun startObserve() {
        ob(viewModel.loadingState, LoadStateObserver(this))
        ob(viewModel.configData, ServiceDtoObserver(this))
        ob(viewModel.recommendBrandList, BrandListObserver(this))
        ob(viewModel.recommendPatentList, PatentListObserver(this))
        ob(viewModel.consultantData, ConsultObserver(this))
        ob(viewModel.cartCount, CartCountObserver(this))
    }
}
