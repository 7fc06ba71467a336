/*
 * Shows a bottom sheet for choosing one of a service's versions, with a price header, an optional
 * points-deduction panel, a tab bar of versions, a ViewPager2 of ServiceTypeView pages and a buy
 * button. onCreateView binds every view and then calls updateView with the constructor values.
 * updateView writes the header for the version at courrentPosition, builds the tabs and pages, and
 * wires the close and buy buttons. updateItemPrice recomputes price, quantity, total and deduction
 * for one version; it runs once from updateView and again on each tab selection. mCurrentPosition
 * and checkDeduct are the shared state: they decide which version is bought, whether the deduction
 * is applied, and what the dismiss listener receives.
 */
package com.alvatia.bundle_server_new.view

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.utils.PriceStringUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * courrentPosition indexes serviceVersions. ensureType 4 switches the colour scheme and the
 * tab-selection rule. A deliveryMethod of 2 hides the tab bar. zuomuliaoBtText replaces the buy
 * text when a version has no usable amount. imCallBack runs when a version without verType is
 * picked under ensureType 4.
 */
class ServiceSpecificationDialog constructor(
    var courrentPosition: Int?,
    var serviceDeduct: ServiceDeductResponse.DeductPopup?,
    var title: String?,
    var serviceId: String?,
    var imgUrl: String?,
    var amountUnit: String?,
    var serviceVersions: List<ServiceStandardResponse.ServiceVersions>?,
    var shopData: ShopGetReponse.ShopBasic?,
    var deliveryMethod: Int?,
    var serviceType: Int?,
    var ensureType: Int?,
    var chanceDes: String?,
    var isShowZuomuliaoUI: Boolean = false,
    var zuomuliaoBtText: String? = null,
    var imCallBack: () -> Unit = {}
) : BottomSheetDialogFragment() {
    // Passes null for every value, so updateView returns at its first check and the inflated
    // layout is left unfilled. The values are plain properties rather than fragment arguments, so
    // an instance Android recreates through this constructor has none of them.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    private var bt_cancel: Button? = null

    private var tvPromotionPrice: TextView? = null
    private var tvPromotionPriceTy: TextView? = null

    private var sticky_nav_tab_view: ViewPager2? = null
    private var tab_bar_layout: ServiceTabView? = null
    private var tvPromotionUnit: TextView? = null
    private var tvDeduct: TextView? = null
    // Called with mCurrentPosition only from the close icon and the buy button; dismissals from
    // tab selection or from the sheet itself do not notify it.
    var dialogLis: DialogListener? = null
    private var ivClose: ImageView? = null

    private var tvPromotion: TextView? = null
    private var tvPrice: TextView? = null
    private var shapeIVHeader: ShapeableImageView? = null
    private var tvSpeTitle: TextView? = null
    private var ll_bar_layout: LinearLayout? = null

    // Index of the shown version. It is set by updateView and by each ordinary tab selection, and
    // is read when buying and when the listener is notified.
    var mCurrentPosition: Int? = 0

    private var l_deduct: RelativeLayout? = null

    private var tv_deduct: TextView? = null

    private var qrl_deduct: QMUIRoundLinearLayout? = null

    private var iv_deduct_close: ImageView? = null

    private var tv_count: TextView? = null

    private var tv_total: TextView? = null

    private var tv_discut_hint: TextView? = null

    private var tv_result: TextView? = null
    private var iv_question: ImageView? = null

    private var tv_discut: TextView? = null

    private var iv_select: ImageView? = null

    // Starts true and is flipped by iv_select. It decides whether the displayed totals subtract
    // the points deduction, and it is passed on as "deduct" when buying.
    var checkDeduct: Boolean = true

    // Rebuilt in each updateView call with exactly one page per version, in list order.
    private var mPageList: ArrayList<ServiceTypeView> = ArrayList<ServiceTypeView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet has its real height only once the dialog is shown. Using that height as the
        // peek height makes the sheet open fully instead of at its default partial height, and the
        // parent layout is re-requested so the change takes effect.
        dialog?.setOnShowListener {
            val dialog: BottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout =
                dialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)!!
            val coordinatorLayout: CoordinatorLayout = bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
            (coordinatorLayout.parent).requestLayout()

        }
        // Not attached to container here; the fragment attaches the returned root. The IDs come
        // from several R classes, so each lookup must use the class that declares that ID.
        val root = inflater.inflate(R.layout.dialog_service_specification, container, false)
        tvPromotionPrice = root.findViewById(com.telnoren.parttime.R.id.tvPromotionPrice)
        tvPromotionUnit = root.findViewById(com.telnoren.parttime.R.id.tvPromotionUnit)
        tvPromotionPriceTy = root.findViewById(com.telnoren.parttime.R.id.tvPromotionPriceTy)
        tvPromotion = root.findViewById(R.id.tvPromotion)
        tvPrice = root.findViewById(com.telnoren.parttime.R.id.tvPrice)
        tvDeduct = root.findViewById(R.id.tvDeduct)
        tab_bar_layout = root.findViewById(com.telnoren.parttime.R.id.tab_bar_layout)
        sticky_nav_tab_view = root.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view)

        ivClose = root.findViewById(com.telnoren.parttime.R.id.ivClose)

        bt_cancel = root.findViewById(com.telnoren.parttime.R.id.bt_cancel)
        shapeIVHeader = root.findViewById(R.id.shapeIVHeader)
        tvSpeTitle = root.findViewById(R.id.tvSpeTitle)
        ll_bar_layout = root.findViewById(R.id.ll_bar_layout)
        l_deduct = root.findViewById(R.id.l_deduct)
        tv_deduct = root.findViewById(R.id.tv_deduct)
        qrl_deduct = root.findViewById(R.id.qrl_deduct)
        iv_deduct_close = root.findViewById(R.id.iv_deduct_close)
        tv_count = root.findViewById(com.telnoren.parttime.R.id.tv_count)
        tv_total = root.findViewById(R.id.tv_total)
        tv_discut_hint = root.findViewById(R.id.tv_discut_hint)
        iv_question = root.findViewById(R.id.iv_question)
        tv_discut = root.findViewById(R.id.tv_discut)
        iv_select = root.findViewById(com.telnoren.base.R.id.iv_select)
        tv_result = root.findViewById(com.telnoren.parttime.R.id.tv_result)
        var service_title = root.findViewById<TextView>(com.telnoren.parttime.R.id.service_title)
        service_title.setText(title)

        // Every view above must be bound first, because updateView dereferences tvSpeTitle,
        // ll_bar_layout, tab_bar_layout and sticky_nav_tab_view with !!.
        updateView(
            courrentPosition,
            serviceId,
            imgUrl,
            serviceVersions,
            deliveryMethod
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // Clears the default sheet background, so only the inflated layout's own background is
        // drawn.
        dialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }


    // Fills the whole dialog for one version list. courrentPosition must be non-null and within
    // serviceVersions; otherwise the lookup below throws. It can be called again: the pages,
    // adapter and listeners are replaced on each call.
    fun updateView(
        courrentPosition: Int?,
        serviceId: String?,
        imgUrl: String?,
        serviceVersions: List<ServiceStandardResponse.ServiceVersions>?,
        deliveryMethod: Int?
    ) {

        // With no version list, nothing is touched and no listeners are set.
        serviceVersions ?: return

        // Only ensureType 4 takes the second colour and button background; null and every other
        // value take the first.
        if (ensureType != 4)
        {
            tvPromotionPrice?.setTextColor(Color.parseColor("#FF6900"))
            tvPromotionPriceTy?.setTextColor(Color.parseColor("#FF6900"))
            bt_cancel?.setBackgroundResource(R.drawable.bg_ff6900_ff9952_corner_20dp)
        }else{

            tvPromotionPrice?.setTextColor(Color.parseColor("#E30505"))
            tvPromotionPriceTy?.setTextColor(Color.parseColor("#E30505"))
            bt_cancel?.setBackgroundResource(R.drawable.bg_1a0000_20)
        }

        mCurrentPosition = courrentPosition


        ZbjImageCache.getInstance().downloadImage(shapeIVHeader, imgUrl, R.drawable.icon_default_pig);

        val versions = serviceVersions[mCurrentPosition!!]

        // Resets visibility, because an earlier call on a version without a promotion may have
        // hidden these views.
        tvPromotion?.visibility = View.VISIBLE
        tvPromotionPrice?.visibility = View.VISIBLE
        tvPromotionPriceTy?.visibility = View.VISIBLE
        tvPrice?.visibility = View.VISIBLE
        // actAmount is parsed with toFloat, so a non-numeric string throws. For example, actAmount
        // "80" with buyCount 2 puts the formatted 160 in the button text and 160.0f in its tag.
        if (versions.actAmount != null && versions.actAmount!!.toFloat() > 0) {//促销价大于0时显示促销价，原价加删除线
            tvPromotion?.text = "促销价"
            tvPromotionPrice?.setText(
                PriceStringUtils.changTVsize(
                    PriceStringUtils.getResultString(
                        versions.actAmount
                    )
                )
            )
            bt_cancel?.setText("立即购买(￥" + PriceStringUtils.getResultString((versions.actAmount!!.toFloat() * versions.buyCount).toString()) + ")")
            bt_cancel?.tag = versions.actAmount!!.toFloat() * versions.buyCount
            if (!versions.unit.isNullOrEmpty()) {
                tvPromotionUnit?.setText(
                    "/" + versions.unit
                )
                tvPrice?.setText(
                    "原价 ￥" + PriceStringUtils.getResultString(
                        versions.originalAmount
                    ) + "/" + versions.unit
                )
            } else {
                tvPromotionUnit?.text = ""
                tvPrice?.setText("原价 ￥" + PriceStringUtils.getResultString(versions.originalAmount))
            }

            tvPromotionPrice?.setTag(versions.actAmount)

            // The deduction cap comes from originalAmount, not the promotion price, with
            // deductionRatio read as a percent. For example, "200" at ratio 10 gives 20.0, which
            // "0.##" formats as "20".
            var doubleValue = ZbjStringUtils.parseDouble(versions.originalAmount)

            var doubleValue1 = serviceDeduct?.deductionRatio ?: 0.0

            var dTotal = doubleValue * doubleValue1 / 100


            // There is no else branch, so when the cap is below 0.01, tvDeduct keeps whatever
            // visibility and text it already had.
            if (serviceDeduct != null && dTotal >= 0.01) {
                tvDeduct?.setVisibility(View.VISIBLE)
                tvDeduct?.setText("猪猪币最高抵扣" + DecimalFormat("0.##").format(dTotal) + "元")
                tvDeduct?.setOnClickListener(View.OnClickListener {
                    var bannerSection: ServiceDeductResponse.BannerSection? =
                        serviceDeduct?.bannerSection

                    var bannerList = bannerSection?.banners

                    var mRuleBean: ServiceDeductResponse.DeductImage? = null

                    if (bannerList != null && !bannerList.isEmpty()) {
                        // The loop does not break, so the last banner with linkType 1 is used, not
                        // the first.
                        for (bannerBeen in bannerList) {
                            if (bannerBeen.linkType == 1) {
                                mRuleBean = bannerBeen
                            }
                        }
                    }
                    // The context is null once the fragment is detached; in that case the click
                    // does nothing.
                    var context = getContext()

                    if (context != null) {
                        MyDudectDialog(context, serviceDeduct?.currentPoints, mRuleBean).show()
                    }
                })
            }
            tvPrice?.visibility = View.VISIBLE
            // Adds the strike-through flag with an OR, keeping the paint's other flags.
            tvPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        } else {
            // tvPromotionPriceTy becomes INVISIBLE rather than GONE, so it still takes up its
            // space in the row.
            tvPromotion?.visibility = View.GONE
            tvPromotionPriceTy?.visibility = View.INVISIBLE
            tvPrice?.visibility = View.GONE
            tvPromotion?.visibility = View.GONE
            // A null or empty original amount shows the negotiable-price text with the unit
            // hidden, and sets no deduction or button text here.
            if (versions.originalAmount== null || versions.originalAmount.isNullOrEmpty()) {
                tvPromotionPriceTy?.visibility = View.INVISIBLE
                tvPromotionUnit?.visibility = View.GONE
                tvPromotionPrice?.setText("费用面议")
            } else {
                tvPromotionUnit?.visibility = View.VISIBLE
                tvPromotionPrice?.setText(
                    PriceStringUtils.changTVsize(
                        PriceStringUtils.getResultString(
                            versions.originalAmount
                        )
                    )
                )

                // Same cap as the promotion branch: originalAmount times deductionRatio percent,
                // shown only from 0.01 up.
                var doubleValue = ZbjStringUtils.parseDouble(versions.originalAmount)

                var doubleValue1 = serviceDeduct?.deductionRatio ?: 0.0

                var dTotal = doubleValue * doubleValue1 / 100


                if (serviceDeduct != null && dTotal >= 0.01) {
                    tvDeduct?.setVisibility(View.VISIBLE)
                    tvDeduct?.setText("猪猪币最高抵扣" + DecimalFormat("0.##").format(dTotal) + "元")
                    tvDeduct?.setOnClickListener(View.OnClickListener {
                        var bannerSection: ServiceDeductResponse.BannerSection? =
                            serviceDeduct?.bannerSection

                        var bannerList = bannerSection?.banners

                        var mRuleBean: ServiceDeductResponse.DeductImage? = null

                        if (bannerList != null && !bannerList.isEmpty()) {
                            for (bannerBeen in bannerList) {
                                if (bannerBeen.linkType == 1) {
                                    mRuleBean = bannerBeen
                                }
                            }
                        }
                        var context = getContext()

                        if (context != null) {
                            MyDudectDialog(context, serviceDeduct?.currentPoints, mRuleBean).show()
                        }
                    })
                }

                // originalAmount is non-empty in this branch, but it must still be numeric for
                // toFloat.
                bt_cancel?.setText(
                    "立即购买(￥" + PriceStringUtils.getResultString(
                        (versions.originalAmount!!.toFloat() * versions.buyCount).toString()
                    ) + ")"
                )
                bt_cancel?.tag = versions.originalAmount!!.toFloat() * versions.buyCount
                if (!versions.unit.isNullOrEmpty()) {
                    tvPromotionUnit?.setText(
                        "/" + versions.unit
                    )
                } else {
                    tvPromotionUnit?.text = ""
                }

                tvPromotionPrice?.setTag(versions.originalAmount)
                tvPromotionPriceTy?.visibility = View.VISIBLE
            }

        }
        // Runs after the branch above and rewrites the price text, unit and buy button from the
        // same version, so those earlier writes are replaced. tvPrice, tvPromotion and tvDeduct
        // keep what the branch set.
        updateItemPrice(versions)
        mPageList = ArrayList()
        // Any deliveryMethod other than 2, including null, shows the version tabs; 2 hides the tab
        // row and changes the section title.
        if (deliveryMethod != 2) {
            tvSpeTitle!!.text = "版本内容"
            ll_bar_layout!!.visibility = View.VISIBLE
            // bindData must come before selectItem so the tab for courrentPosition exists to be
            // selected.
            tab_bar_layout!!.bindData(serviceVersions, ensureType, isShowZuomuliaoUI)
            tab_bar_layout?.selectItem(courrentPosition!!)

            // A selection has three outcomes. Under ensureType 4, a version without verType runs
            // imCallBack and closes. A version with standCustMode opens the directional page and
            // closes; that page needs the shop id, name and avatar to be non-null, and !! throws
            // otherwise. Any other version switches the page, reprices and is posted on EventBus
            // with its index stamped on it.
            tab_bar_layout?.operListener = (object : ServiceTabView.OperListener {
                override fun onItemSelect(position: Int, item: ServiceStandardResponse.ServiceVersions) {
                    if (ensureType!=null&&ensureType==4&&item.verType==null){
                        imCallBack()
                        dismiss()
                        return
                    }

                    if (item.standCustMode!=null)
                    {
                        PublicActivity.open4Directional(
                            requireContext(), shopData?.id!!.toLong(), shopData?.name!!, shopData?.avatar!!,
                            "APP_DEMAND_SHOP_SERVICE_DETAIL_EM", true,true,serviceId,item.standCustMode
                        )
                        dismiss()
                        return
                    }


                    // Switching without animation keeps the pager in step with the tab, since
                    // swiping is disabled below.
                    sticky_nav_tab_view?.setCurrentItem(position, false)
                    mCurrentPosition = position
                    updateItemPrice(item)
                    item?.currentPosition = mCurrentPosition
                    if (item?.standCustMode != null) {
                        bt_cancel?.setText("定制服务")
                    }
                    EventBus.getDefault().post(item)
                }
            })

        } else {

            tvSpeTitle!!.text = "服务内容"

            ll_bar_layout!!.visibility = View.GONE
        }


        // Pages are created for every version even when the tab row is hidden.
        val count = serviceVersions.size
        for (i in 0 until count) {
            val serviceTypeView = ServiceTypeView(serviceVersions[i], deliveryMethod)
            mPageList.add(serviceTypeView)
        }

        val dialogPagerAdapter: DialogPagerAdapter = DialogPagerAdapter(this, mPageList)
        sticky_nav_tab_view!!.adapter = dialogPagerAdapter

        // With tabs, every page is kept alive so switching tabs does not rebuild them; without
        // tabs, only one neighbour is kept.
        if (deliveryMethod != 2) {
            sticky_nav_tab_view!!.setOffscreenPageLimit(count)
        } else {
            sticky_nav_tab_view!!.setOffscreenPageLimit(1)
        }

        // With user input off, pages change only through setCurrentItem from the tab listener.
        sticky_nav_tab_view!!.setUserInputEnabled(false)
        sticky_nav_tab_view?.setCurrentItem(courrentPosition!!, false)

        ivClose?.setOnClickListener {
            dialogLis?.onDialogDismiss(mCurrentPosition)
            dismiss()
        }
        // Reads the version at mCurrentPosition when clicked, so it follows tab selections made
        // after updateView ran. The listener is notified before either exit path.
        bt_cancel?.setOnClickListener {

            dialogLis?.onDialogDismiss(mCurrentPosition)

            val versions = serviceVersions[mCurrentPosition!!]
            if (versions?.standCustMode != null) {
                PublicActivity.open4Directional(
                    requireContext(), shopData?.id!!.toLong(), shopData?.name!!, shopData?.avatar!!,
                    "APP_DEMAND_SHOP_SERVICE_DETAIL_EM", true,true,serviceId,versions?.standCustMode
                )
                dismiss()
                return@setOnClickListener
            }
            // Every checked package entry is unchecked in place before the version is serialized,
            // so the next screen receives it with none selected.
            val jdyActDetailVOList = versions.jdyActPackageServiceInfoVOS
            jdyActDetailVOList?.filter { it.isChecked==true }?.map {
                it.isChecked=false
            }
            val bundle = Bundle()


            bundle.putString("serviceId", serviceId)
            // Missing values fall back to defaults: verType becomes 1 and ensureType becomes 0.
            bundle.putInt("verTypeIds", versions?.verType ?: 1)
            bundle.putInt("ensureType", ensureType ?: 0)
            bundle.putSerializable("serviceContents", versions)
            bundle.putString("chanceDes", chanceDes)
            bundle.putBoolean("deduct", checkDeduct!!)
            ZbjContainer.getInstance().goBundle(
                context, "new_buy_service", bundle
            )
            dismiss()
        }
    }


    // Receives the version index shown when the user closed the dialog or pressed buy.
    interface DialogListener {
        fun onDialogDismiss(mCurrentPosition: Int?)
    }

    // Reprices in stages, with each later stage overwriting the price text and buy button. First
    // comes the base amount (promotion or original), then the quantity, total and deduction panel,
    // then a checked extra tag's addPrice, then each fenBanBenExt increment. The deduction panel
    // uses the base amount only, because it is computed before the add-on stages.
    fun updateItemPrice(item: ServiceStandardResponse.ServiceVersions?) {
        if (item == null) {
            return
        }
        // Uses the promotion amount when it is positive, otherwise originalAmount. From here on,
        // every amount in this method starts from that tag.
        tvPromotionPrice?.setTag(if (item.actAmount != null && item.actAmount!!.toFloat() > 0) item.actAmount else item.originalAmount)
        // tagNomalAmount keeps the raw base for the add-on stages. temTagAmount is its string
        // form, and a null tag turns into the text "null".
        val tagNomalAmount = tvPromotionPrice?.tag
        var temTagAmount: String? = tvPromotionPrice?.tag.toString()
        // Rejects both an empty amount and a null amount stringified as "null". For example,
        // actAmount "0" with originalAmount "120" and buyCount 3 yields a base of "120" and a
        // total of 360.
        if (temTagAmount?.isNotEmpty() == true && temTagAmount != "null") {
            // The tag amount must be numeric, or toFloat throws.
            var total = (temTagAmount!!.toFloat() * item.buyCount).toString()
            total = PriceStringUtils.getResultString(total)
            tvPromotionUnit?.setVisibility(View.VISIBLE)
            tvPromotionPriceTy?.setVisibility(View.VISIBLE)
            tvPromotionPrice?.setText(PriceStringUtils.getResultString(temTagAmount))
            bt_cancel?.setText("立即购买(￥$total)")
            bt_cancel?.setTag(temTagAmount!!.toFloat() * item.buyCount)
            if (!item.unit.isNullOrEmpty()) {
                tvPromotionUnit?.setText(
                    "/" + item.unit
                )
            } else {
                tvPromotionUnit?.text = ""
            }

            tv_count?.setText("数量 " + item.buyCount)

            tv_total?.setText("¥$total")

            // The deduction panel is considered only when the server marks it shown and the ratio
            // is positive. Otherwise the panel views and their listeners are left as they were.
            if (serviceDeduct != null && serviceDeduct?.show == true && (serviceDeduct?.deductionRatio ?: 0.0) > 0) {


                // The deduction is the lower of two values. For example, amount 100 with buyCount
                // 2 gives 200, and ratio 10 gives a 20.0 cap. currentPoints 150000 at exchangeRate
                // 10000 is worth 15.0; formatting with "#.00", rounding down and US symbols yields
                // "15.00", which parses back to 15.0. Since that is below the cap, dTotals becomes
                // 15.0.
                var dTotal = temTagAmount?.toDouble()!! * item.buyCount
                var dTotals = dTotal * (serviceDeduct?.deductionRatio ?: 0.0) / 100
                var toInt = ((serviceDeduct?.currentPoints ?: 0) * (1.0)) / (serviceDeduct?.exchangeRate
                    ?: 10000)
                var format =
                    DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                format.setRoundingMode(RoundingMode.DOWN)
                var s = format.format(toInt).toDouble()
                if (s < dTotals) {
                    dTotals = s
                }
                tv_deduct?.setText("猪猪币  减¥$dTotals")

                // A deduction below 0.01 leaves l_deduct's visibility and the result texts
                // unchanged.
                if (dTotals >= 0.01) {
                    l_deduct?.setVisibility(View.VISIBLE)

                    if (checkDeduct) {
                        bt_cancel?.setText("立即购买(￥${(temTagAmount?.toDouble()!!*item.buyCount)-dTotals})")
                    }
                    // Converts back to points at the same rate, so 15.0 at 10000 shows 150000
                    // points.
                    tv_discut_hint?.setText("用${(dTotals*(serviceDeduct?.exchangeRate?:10000)).toInt()}个猪猪币抵${dTotals}元")
                    tv_discut?.setText("-¥${dTotals}")
                    if (checkDeduct!!){
                        tv_result?.setText("¥${(temTagAmount?.toDouble()!!*item.buyCount)-dTotals}")
                    }else{
                        tv_result?.setText("¥$total")
                    }

                }

                // Each call replaces these listeners, so they always use the latest version's
                // item, total and dTotals.
                l_deduct?.setOnClickListener(View.OnClickListener {
                    qrl_deduct?.visibility = View.VISIBLE

                })

                iv_deduct_close?.setOnClickListener(View.OnClickListener {
                    qrl_deduct?.visibility = View.GONE
                })
                // Opens on the container's top activity instead of this fragment's context.
                iv_question?.setOnClickListener(View.OnClickListener {
                    ServiceDudectRuleDialog(
                        ZbjContainer.getInstance().getTopActivity(),
                        serviceDeduct?.rulesContents
                    ).show()
                })
                iv_select?.setOnClickListener(View.OnClickListener {

                    // The toggle starts checked. When re-checked, the reduced totals are written
                    // only if dTotals is at least 0.01.
                    checkDeduct=!checkDeduct

                    if (checkDeduct!!){
                        iv_select?.setImageResource(R.drawable.department_choose)
                        if(dTotals>=0.01) {
                            tv_result?.setText(
                                "￥${
                                    (temTagAmount?.toDouble()!! * item.buyCount) - dTotals
                                }"
                            )
                            bt_cancel?.setText("立即购买(￥${(temTagAmount?.toDouble()!!*item.buyCount)-dTotals})")
                        }
                    }else{
                        // Unchecking always shows the undiscounted total, formatted by
                        // getResultString.
                        iv_select?.setImageResource(R.drawable.department_unchoose)
                        tv_result?.setText("￥$total")
                        bt_cancel?.setText("立即购买(￥${total})")
                    }
                })


            }

        } else {
            // Reached when the base amount is null or empty. A non-empty zuomuliaoBtText shows a
            // fixed "30" with "/起"; otherwise the negotiable-price texts are shown.
            if (!TextUtils.isEmpty(zuomuliaoBtText)) {
                bt_cancel?.text = zuomuliaoBtText
                tvPromotionPrice?.setText("30")
                tvPromotionUnit?.text = "/起"
                tvPromotionUnit?.visibility = View.VISIBLE
                tvPromotionPriceTy?.visibility = View.VISIBLE
            } else {
                tvPromotionPrice?.setText("费用面议")
                bt_cancel?.setText("立即购买(费用面议)")
                tvPromotionUnit?.visibility = View.GONE
                tvPromotionPriceTy?.visibility = View.INVISIBLE
            }

        }
        // Only a checked extra tag raises the price. For example, base "100" with addPrice 20
        // gives "120.0", and the button shows 120 times buyCount.
        val extSysTag = item.extSysTag

        if (extSysTag != null && extSysTag.isChecked) {
            if (tagNomalAmount != null && tagNomalAmount != "") {
                //勾选附加项时，在版本价格上叠加附加价格
                temTagAmount = (ZbjStringUtils.parseDouble(tagNomalAmount.toString())
                        + ZbjStringUtils.parseDouble(extSysTag.addPrice.toString())).toString()
                tvPromotionPrice?.setText(PriceStringUtils.getResultString(temTagAmount))
                bt_cancel?.setText(
                    "立即购买(￥" + PriceStringUtils.getResultString(
                        (temTagAmount.toFloat() * item.buyCount).toString()
                    ) + ")"
                )
                bt_cancel?.setTag(temTagAmount.toFloat() * item.buyCount)
                if (!item.unit.isNullOrEmpty()) {
                    tvPromotionUnit?.setText(
                        "/" + item.unit
                    )
                } else {
                    tvPromotionUnit?.text = ""
                }
            }
        } else {
            // Without a checked extra tag, the base is the tag amount (promotion price when
            // positive, else original price).
            if (tagNomalAmount != null && tagNomalAmount != "") {
                temTagAmount = tagNomalAmount.toString()
            }
        }


        //粉版本叠加处理：
        val fenBanBenExtList = item.fenBanBenExtList ?: return
        for (i in fenBanBenExtList.indices) {
            val fenBanBenExt = fenBanBenExtList[i]
            val currentAddAmount = fenBanBenExt.currentAddAmount
            val addPrice = fenBanBenExt.addPrice
            val addAmount = fenBanBenExt.addAmount
            val addTime = fenBanBenExt.addTime
            //按次叠加
            if (addAmount != null && addAmount > 0) {
                if (currentAddAmount > 0) {
                    val count = currentAddAmount / addAmount.toInt()
                    val total = count + 1
                    if (addPrice != null) {
                        val resAmount = ZbjStringUtils.parseDouble(temTagAmount) + total * addPrice
                        tvPromotionPrice?.setText(
                            PriceStringUtils.getResultString(
                                resAmount.toString()
                            )
                        )
                        bt_cancel?.setText(
                            "立即购买(￥" + PriceStringUtils.getResultString(
                                (resAmount.toFloat() * item.buyCount).toString()
                            ) + ")"
                        )
                        bt_cancel?.setTag(resAmount.toFloat() * item.buyCount)
                        if (!item.unit.isNullOrEmpty()) {
                            tvPromotionUnit?.setText(
                                "/" + item.unit
                            )
                        } else {
                            tvPromotionUnit?.text = ""
                        }
                    }
                }
            } else {
                // Without a positive addAmount, addTime is the divisor instead, and the same
                // formula applies only when both addTime and currentAddAmount are positive.
                if (addTime != null && addTime > 0 && currentAddAmount > 0) {
                    val count = currentAddAmount / addTime.toInt()
                    val total = count + 1
                    if (addPrice != null) {
                        val resAmount = ZbjStringUtils.parseDouble(temTagAmount) + total * addPrice
                        tvPromotionPrice?.setText(
                            PriceStringUtils.getResultString(
                                resAmount.toString()
                            )
                        )
                        bt_cancel?.setText(
                            "立即购买(￥" + PriceStringUtils.getResultString(
                                (resAmount.toFloat() * item.buyCount).toString()
                            ) + ")"
                        )
                        bt_cancel?.setTag(resAmount.toFloat())
                        if (!item.unit.isNullOrEmpty()) {
                            tvPromotionUnit?.setText(
                                "/" + item.unit
                            )
                        } else {
                            tvPromotionUnit?.text = ""
                        }
                    }
                }
            }
        }
    }
}
