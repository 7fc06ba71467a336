/*
 * Renders a service's specification versions as a tab bar linked to a swipeable pager, plus a
 * coupon strip, a recommended-package block and an extra-service block. updateView drives
 * everything: it reads deliveryMethod, rebuilds mPageList with one SpecificationTypeView per entry
 * of serviceTagVO, and binds the pager, the tab bar and the listeners. Selecting a tab or a page
 * keeps currentPosition, the tab highlight, the bottom-button labels and the description in step,
 * and posts the selected version on EventBus. setCurrentItem, updateItemPrice and both
 * refreshAdapter overloads act on the views and pages that the most recent updateView built, so
 * updateView has to run first.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseActivity
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_server_new.model.CouponPackageServiceResponse
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.DiscountCouponDialog
import com.alvatia.config.ClickElement
import com.alvatia.event.ZuomuliaoWenAnEvent
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.ZuoMuNiaoRequestUtil
import com.alvatia.widget.ChangeHeightViewPagerZbj
import com.alvatia.widget.ServiceBottomViewV2
import org.greenrobot.eventbus.EventBus

/**
 * Compound LinearLayout whose children all come from view_service_specfical, so every findViewById
 * below relies on ids in that layout.
 */
class ServiceSpecficalView @JvmOverloads constructor(mcontext: Context, attrs: AttributeSet? = null) : LinearLayout(mcontext, attrs) {


    /**
     * Pages are added in serviceTagVO order, so index i here matches serviceTagVO[i] for the pager
     * listener and for refreshAdapter.
     */
    private var mPageList: ArrayList<SpecificationTypeView> = ArrayList()
    /**
     * Assigned only when updateView finds at least one version; nothing outside updateView reads
     * it.
     */
    private lateinit var adapter: IndexPagerAdapter<SpecificationTypeView>
    /**
     * Public and nullable, because setCurrentItem can store null; updateView turns null back into
     * a valid index.
     */
    var currentPosition: Int? = 0
    /**
     * A value of 2 hides the tab bar, shows the plain title, turns off swiping, adds no
     * custom-mode tab and makes updateItemPrice do nothing.
     */
    private var deliveryMethod:Int? = null
    /**
     * Kept so the next updateView can detach it before registering a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_service_specfical, this)
    }


    /**
     * A null position leaves the pager where it is but still stores null; the next updateView then
     * uses a matching verType or falls back to 0.
     */
    fun setCurrentItem(position: Int?) {
        if (position != null) {
            findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setCurrentItem(position)
        }
        this.currentPosition = position
    }

    /**
     * Forwards the price only while the tab bar is in use, meaning deliveryMethod is null or
     * anything other than 2.
     */
    fun updateItemPrice(item: ServiceStandardResponse.ServiceVersions?) {
        if (deliveryMethod == null || deliveryMethod != 2) {
            findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.updateItemPrice(item)
        }
    }

    /**
     * Call order inside matters: deliveryMethod is read before any branch tests it, the custom tab
     * is appended before the size is taken, and the pages exist before the listeners that index
     * them are attached.
     */
    fun updateView(serviceBase: ServiceStandardResponse.ServiceStData?,
                   serviceDeduct: ServiceDeductResponse.DeductPopup?,
                   service_bottom_btview: ServiceBottomViewV2,
                   standardVersion: Int,
                   shopId: String?,
                   serviceId: String?,
                   currentEnsureType: Int?,
                   isShowZuominiaoUI: Boolean? = null) {

        deliveryMethod = serviceBase?.serviceBasics?.deliveryMethod
        // A fresh list drops the pages of the previous bind, so any index held by a caller only
        // matches the pages of the latest call.
        mPageList = ArrayList()

        // A null ratio counts as 0.0, so only a strictly positive ratio enlarges the tab bar.
        if (serviceDeduct != null && (serviceDeduct.deductionRatio ?: 0.0) > 0.0) {
            //更新布局高度
            findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.layoutParams.height = ZbjConvertUtils.dip2px(context, 81f)
        }

        // This appends a custom-mode entry to the caller's serviceTagVO list. It must run before
        // the size is read below so that entry gets its own tab and page. Binding the same
        // serviceBase again does not append it a second time.
        if (serviceBase?.standCustModeDto != null && serviceBase.serviceTagVO?.none { it.standCustMode === serviceBase.standCustModeDto } != false) {
            // For example, three versions plus a standCustModeDto with deliveryMethod 1 give four
            // tabs, with the custom one last. If serviceTagVO is null, the add is skipped through
            // the safe call.
            if (this.deliveryMethod == null || this.deliveryMethod != 2) {
                val serviceVersions = ServiceStandardResponse.ServiceVersions()
                serviceVersions.verVal = serviceBase.standCustModeDto?.title
                serviceVersions.standCustMode = serviceBase.standCustModeDto
                serviceBase.serviceTagVO?.add(serviceVersions)
            }
        }

        // The tab bar and the plain title are exclusive: one is VISIBLE and the other GONE.
        if (this.deliveryMethod == null || this.deliveryMethod != 2) {
            findViewById<LinearLayout>(R.id.llTabBarLayout)!!.setVisibility(VISIBLE)
            findViewById<LinearLayout>(R.id.llSpecificalTitle)!!.setVisibility(GONE)
            findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.bindData(serviceBase?.serviceTagVO, serviceDeduct, currentEnsureType, isShowZuominiaoUI)
        } else {
            findViewById<LinearLayout>(R.id.llTabBarLayout)!!.setVisibility(GONE)
            findViewById<LinearLayout>(R.id.llSpecificalTitle)!!.setVisibility(VISIBLE)
        }

        // currentPosition becomes the last index whose verType equals standardVersion. If nothing
        // matches, it keeps its previous value while that still indexes the list, otherwise 0.
        val size = serviceBase?.serviceTagVO?.size ?: 0
        // With zero versions no pages, adapter or selection are set, but the listeners below are
        // still installed. Example: verTypes [1, 2, 2] with standardVersion 2 set currentPosition
        // to 1 and then 2, so 2 wins.
        if (size > 0) {
            for (i in 0 until size) {
                var isCurrent = false
                val verType = serviceBase?.serviceTagVO?.get(i)?.verType
                if (verType != null) {
                    isCurrent = standardVersion == verType
                }
                if (isCurrent) {
                    currentPosition = i
                }
                // Each page gets the same shopId and ensure type; only the Bundle rendered into it
                // later differs.
                val specificationTypeView = context?.let { SpecificationTypeView(it, shopId, currentEnsureType) }
                if (deliveryMethod != null) {
                    specificationTypeView?.isTimePay(deliveryMethod!!)
                }
                if (specificationTypeView != null) {
                    mPageList.add(specificationTypeView)
                }
            }

            // Example: a previous value of 3 with a new size of 2 resets to 0.
            if (currentPosition == null || currentPosition!! >= size) {
                currentPosition = 0
            }
            adapter = IndexPagerAdapter(mPageList)

            // The tab highlight is set before the pager moves, so both show the same index.
            if (this.deliveryMethod == null || this.deliveryMethod != 2) {
                findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.selectItem(currentPosition!!)
            }

            if (this.deliveryMethod == null || this.deliveryMethod != 2) {
                // An offscreen limit equal to the page count keeps every page alive, so pages in
                // mPageList stay attached when refreshAdapter updates them. With four tabs the
                // limit is 4.
                findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setSwipeable(true)
                findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setOffscreenPageLimit(size)
            } else {
                findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setSwipeable(false)
                findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setOffscreenPageLimit(1)
            }

            findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.adapter = adapter
            // Jumps without animation. The new page listener is attached only later in this
            // method, so the first page is rendered by hand below.
            findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setCurrentItem(currentPosition!!, false)

            //刷新当前选中view数据
            val bundle = Bundle()

            // "ServiceVersions" is the same key used by the page listener and by showExtraService.
            bundle.putSerializable("ServiceVersions", serviceBase?.serviceTagVO?.get(currentPosition!!))
            mPageList[currentPosition!!].renderView(bundle)
            findViewById<TextView>(R.id.tvTaocanDes)!!.text = serviceBase?.serviceTagVO?.get(currentPosition!!)?.serviceDesc

            //是否显示服务地区
            if (!TextUtils.isEmpty(serviceBase?.serviceRegion?.regionName)) {
                findViewById<TextView>(R.id.tvServiceLocation)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvServiceLocation)!!.text = "服务区域:" + serviceBase?.serviceRegion?.regionName
            } else {
                findViewById<TextView>(R.id.tvServiceLocation)!!.visibility = View.GONE
            }

            // Coupons load only when the flag is exactly true and serviceId is non-null. A null
            // response leaves the coupon section untouched.
            if (isShowZuominiaoUI == true && serviceId != null) {

                ZuoMuNiaoRequestUtil().getCouponPackageList(serviceId) { couponPackageServiceResponse ->
                    if (couponPackageServiceResponse != null) {

                        //显示优惠券部分
                        findViewById<LinearLayout>(R.id.llZuomuliaoYouhui)?.visibility = View.VISIBLE
                        // Announces through ZuomuliaoWenAnEvent, with isYouhuiquan set, that the
                        // coupon section is now shown.
                        val post = EventBus.getDefault()
                        val obj = ZuomuliaoWenAnEvent()
                        obj.isYouhuiquan = true
                        post.post(obj)

                        val data = couponPackageServiceResponse.data
                        // Clearing first keeps repeated responses from stacking duplicate rows.
                        findViewById<LinearLayout>(R.id.llYouHuiItemContainer)?.removeAllViews()
                        data?.forEach {
                            // The container is passed only for layout params (attachToRoot false);
                            // the row is added explicitly on the next lines.
                            val inflateObj = LayoutInflater.from(context).inflate(R.layout.item_service_detail_youhui, findViewById(R.id.llYouHuiItemContainer), false)
                            initYouhuiView(inflateObj, it)
                            findViewById<LinearLayout>(R.id.llYouHuiItemContainer)?.addView(inflateObj)
                        }

                        // The "more" link logs a click and opens DiscountCouponDialog with the
                        // full response, not only the rows shown inline.
                        findViewById<TextView>(R.id.tvYouHuiMore)?.setOnClickListener {

                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("allcoupon", null) as ZbjClickElement)

                            DiscountCouponDialog(context, couponPackageServiceResponse).show()
                        }

                    }
                }
            }

            // Resets only textView2; textView2B keeps whatever a previous selection set.
            service_bottom_btview.textView2.text = "立即购买"
        }


        // Each updateView call replaces the listener registered by the previous call.
        pageChangeListener?.let { findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.removeOnPageChangeListener(it) }
        // onPageSelected uses position to index both serviceTagVO and mPageList, which line up
        // because they are built together. It logs, syncs the tab, renders the page, updates the
        // description and labels, then posts the version.
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceTab", serviceBase?.serviceTagVO?.get(position)?.verVal ?: "") as ZbjClickElement)
                if (deliveryMethod == null || deliveryMethod != 2) {
                    findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.selectItem(position)
                }
                val bundle = Bundle()
                bundle.putSerializable("ServiceVersions", serviceBase?.serviceTagVO?.get(position))
                mPageList[position].renderView(bundle)
                findViewById<TextView>(R.id.tvTaocanDes)!!.text = serviceBase?.serviceTagVO?.get(position)?.serviceDesc

                // The position is written onto the version itself, so EventBus subscribers
                // receiving that object can tell which tab it came from.
                serviceBase?.serviceTagVO?.get(position)?.currentPosition = position
                currentPosition = position

                // A custom-mode version switches both bottom labels and hides the package
                // description; any other version restores the buy labels and shows it.
                if (serviceBase?.serviceTagVO?.get(position)?.standCustMode != null) {
                    service_bottom_btview.textView2.text = "定制服务"
                    service_bottom_btview.textView2B.text = "定制服务"
                    if (findViewById<TextView>(R.id.tvTaocanDes) != null) {
                        findViewById<TextView>(R.id.tvTaocanDes)!!.visibility = View.GONE
                    }
                } else {
                    service_bottom_btview.textView2.text = "立即购买"
                    service_bottom_btview.textView2B.text = "购买服务"
                    if (findViewById<TextView>(R.id.tvTaocanDes) != null) {
                        findViewById<TextView>(R.id.tvTaocanDes)!!.visibility = View.VISIBLE
                    }
                }
                EventBus.getDefault().post(serviceBase?.serviceTagVO?.get(position))
            }

            override fun onPageScrollStateChanged(i: Int) {}
        }
        findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.addOnPageChangeListener(pageChangeListener!!)

        if (deliveryMethod == null || deliveryMethod != 2) {
            // Moving the pager from here also fires onPageSelected when the index changes, so that
            // listener repeats the labels and posts the version as well.
            findViewById<SpecificationTabView>(R.id.tab_bar_layout)!!.operListener = object : SpecificationTabView.OperListener {
                override fun onItemSelect(position: Int, item: ServiceStandardResponse.ServiceVersions) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_tab", item.standCustMode?.title) as ZbjClickElement)
                    findViewById<ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!.setCurrentItem(position)
                    currentPosition = position
                    item.currentPosition = position
                    if (item.standCustMode != null) {
                        service_bottom_btview.textView2.text = "定制服务"
                        service_bottom_btview.textView2B.text = "定制服务"
                    } else {
                        service_bottom_btview.textView2.text = "立即购买"
                        service_bottom_btview.textView2B.text = "购买服务"
                    }
                    EventBus.getDefault().post(item)
                }
            }
        }

        // Called without a callback, so the default no-op lambda is used.
        showTaochan(serviceBase?.serviceTagVO, serviceBase?.serviceBasics, serviceId)

        showExtraService(serviceBase?.serviceTagVO, "额外服务",currentEnsureType)
    }

    /**
     * 显示套餐
     */
    private fun showTaochan(serviceVersions: MutableList<ServiceStandardResponse.ServiceVersions>?,
                            serviceBasics: ServiceStandardResponse.ServiceBasics?,
                            serviceId: String?,
                            callback: (Boolean) -> Unit = {}) {
        // Only the first version's jdyActPackageServiceInfoVOS decides whether the package block
        // appears, and imgUrl and serviceId must both be present. No branch here hides the block.
        if (serviceVersions != null && serviceBasics != null) {
            val imgUrl = serviceBasics.imgUrl
            if (imgUrl != null &&serviceId!=null  && serviceVersions.size > 0) {
                if(null == serviceVersions[0].jdyActPackageServiceInfoVOS || serviceVersions[0].jdyActPackageServiceInfoVOS.isNullOrEmpty()) {
                    callback(false)
                }else{
                    callback(true)
                    findViewById<RecommendPackageView>(R.id.recommendPackageView)!!.visibility = View.VISIBLE
                    findViewById<RecommendPackageView>(R.id.recommendPackageView)!!.updateView(serviceVersions[0], imgUrl,serviceId)
                }
            }
        }
    }

    /**
     * 额外服务
     */
    private fun showExtraService(serviceVersions: MutableList<ServiceStandardResponse.ServiceVersions>?, detailTitle: String,ensureType:Int?) {
        // The extra-service block is driven only by the first version; a null ensureType is passed
        // as -1.
        if (serviceVersions?.getOrNull(0) != null) {
            findViewById<OtherServiceView>(R.id.otherServiceView)?.visibility = View.VISIBLE
            findViewById<OtherServiceView>(R.id.otherServiceView)!!.setTitle(detailTitle)
            val bundle = Bundle()
            bundle.putSerializable("ServiceVersions", serviceVersions[0])
            bundle.putInt("ensureType", ensureType?:-1)
            findViewById<OtherServiceView>(R.id.otherServiceView)!!.updateView(bundle)
        }
    }


    /**
     * Toggles extension state on the page at this index. The index must fall within the pages
     * built by the last updateView.
     */
    fun refreshAdapter(currentPosition: Int, isChecked: Boolean) {
        this.mPageList[currentPosition].refreshExtSys(isChecked)
    }

    /**
     * Same indexing rule as the overload above; this one refreshes the extension-service count
     * list instead.
     */
    fun refreshAdapter(currentPosition: Int) {
        this.mPageList[currentPosition].refreshExtServiceNumAdapter()
    }

    /**
     * Fills one coupon row: the value, the symbol variant, the condition and a receive button.
     */
    private fun initYouhuiView(view: View, couponPackageDto: CouponPackageServiceResponse.CouponPackageDto) {

        // tv_price is looked up through com.telnoren.parttime.R rather than this module's R.
        val tv_price = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_price)
        tv_price.text = couponPackageDto.preferentialValue

        val tv_price_fuhao = view.findViewById<TextView>(R.id.tv_price_fuhao)
        val tv_price_zegou = view.findViewById<TextView>(R.id.tv_price_zegou)
        // preferentialType 1 shows tv_price_zegou; null or any other value shows tv_price_fuhao
        // instead.
        if (couponPackageDto.preferentialType == null || couponPackageDto.preferentialType != 1) {
            tv_price_fuhao.visibility = View.VISIBLE
            tv_price_zegou.visibility = View.GONE
        } else {
            tv_price_fuhao.visibility = View.GONE
            tv_price_zegou.visibility = View.VISIBLE
        }

        val tv_condition = view.findViewById<TextView>(R.id.tv_condition)
        tv_condition.text = couponPackageDto.useCondition

        val bt_receive = view.findViewById<QMUIRoundButton>(R.id.bt_receive)

        val ll_conatiner = view.findViewById<QMUIRoundLinearLayout>(R.id.ll_conatiner)

        // Every tap is logged first. A missing token routes through the login dialog, and the
        // coupon is requested only after a successful login.
        bt_receive?.setOnClickListener { v ->

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("receivecoupon", couponPackageDto.couponPackageId.toString()) as ZbjClickElement)

            if (UserCache.getInstance().token == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(context, { isSuccess ->
                    if (isSuccess && couponPackageDto.couponPackageId != null) {

                        // The loading indicator is shown only when the top activity is a
                        // ZbjBaseActivity, and the same check guards hiding it.
                        if(ZbjContainer.getInstance().getTopActivity() is ZbjBaseActivity){
                            (ZbjContainer.getInstance().getTopActivity() as ZbjBaseActivity).showLoading()
                        }
                        // The `!!` holds because couponPackageId was checked for null just above
                        // in this lambda.
                        ZuoMuNiaoRequestUtil().receiveCoupon(couponPackageDto.couponPackageId!!) { success ->
                            if(ZbjContainer.getInstance().getTopActivity() is ZbjBaseActivity){
                                (ZbjContainer.getInstance().getTopActivity() as ZbjBaseActivity).hideLoading()
                            }
                            // Only an explicit true shows the toast; false or null end silently,
                            // and the loading indicator has already been hidden.
                            if (success == true) {
                                ToastUtil.toastLongMessage("领取成功,前往“我的优惠券”查看")
                            }
                        }
                    }
                })
            } else {

                // With a token present, a null couponPackageId means the tap only logs and sends
                // no request.
                if (couponPackageDto.couponPackageId != null) {

                    if(ZbjContainer.getInstance().getTopActivity() is ZbjBaseActivity){
                        (ZbjContainer.getInstance().getTopActivity() as ZbjBaseActivity).showLoading()
                    }

                    // Matches the logged-in path above: hide the loading indicator, then toast
                    // only on success.
                    ZuoMuNiaoRequestUtil().receiveCoupon(couponPackageDto.couponPackageId!!) { success ->

                        if(ZbjContainer.getInstance().getTopActivity() is ZbjBaseActivity){
                            (ZbjContainer.getInstance().getTopActivity() as ZbjBaseActivity).hideLoading()
                        }

                        if (success == true) {
                            ToastUtil.toastLongMessage("领取成功,前往“我的优惠券”查看")
                        }
                    }
                }

            }

        }
    }
}
