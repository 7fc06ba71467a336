/*
 * A bottom-sheet fragment that lists the items of one service package version, lets the user tick
 * items on or off, and keeps the selected count and the bottom price totals in step. It starts
 * from the single service's price: updatePriceView writes it to the views and their tags, and the
 * running totals read those tags as their starting values. Each toggle changes the shared
 * servTagGroupInfoVO (item flags, checkedCount, final prices) and posts it on EventBus. The buy
 * button hands that same object to the "new_buy_service" bundle, and the sold-out controls open an
 * IM chat about the tapped item.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_server_new.adapter.PackageShopAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor beside
 * this one.
 */
@SuppressLint("ValidFragment")
class PackageShopDialog constructor(
    var servTagGroupInfoVO: ServiceStandardResponse.ServiceVersions = ServiceStandardResponse.ServiceVersions(),
    var imgUrl: String = "",
    var serviceId: String = ""
) : BottomSheetDialogFragment() {

    /**
     * These two are lateinit rather than nullable because updatePriceView writes them without safe
     * calls, and the running totals in onCreateView read their tags.
     */
    private lateinit var tvPrice1: TextView
    private lateinit var tvPromotionPrice1: TextView
    private var tvPromotionPriceTy1: TextView? = null
    private var tvPromotion1: TextView? = null
    private var tvPromotionPrice: TextView? = null
    private var tvPromotionPriceTy: TextView? = null
    private var tvPromotion: TextView? = null
    private var tvPrice: TextView? = null
    /**
     * Stays null when the fragment has no context at creation; requestQQLoginFirst then builds its
     * message but sends nothing, because the call goes through a safe call.
     */
    private var qqUtils: QQUtils? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener is set here because the fragment's dialog is created before onCreateView
        // runs. When the dialog shows, the peek height is set to the sheet's full height so it
        // opens fully expanded. The `!!` throws if the layout has no design_bottom_sheet view. The
        // request for layout makes the new peek height take effect.
        dialog?.setOnShowListener {
           val bottomSheetDialog = dialog as BottomSheetDialog
           val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
           val parent = bottomSheet!!.parent as CoordinatorLayout
           val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
           bottomSheetBehavior.peekHeight = bottomSheet.height
           parent.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_package_shop, container, false)
        tvPromotionPrice = view.findViewById(com.telnoren.parttime.R.id.tvPromotionPrice)
        tvPromotionPriceTy = view.findViewById(com.telnoren.parttime.R.id.tvPromotionPriceTy)
        tvPromotion = view.findViewById(R.id.tvPromotion)
        tvPrice = view.findViewById(com.telnoren.parttime.R.id.tvPrice)
        tvPromotionPrice1 = view.findViewById(R.id.tvPromotionPrice1)
        tvPromotionPriceTy1 = view.findViewById(R.id.tvPromotionPriceTy1)
        tvPromotion1 = view.findViewById(R.id.tvPromotion1)
        tvPrice1 = view.findViewById<TextView>(R.id.tvPrice1)

        qqUtils = context?.let {
            QQUtils(it)
        }

        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val ivShopPic = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivShopPic)
        val tvType = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvType)
        val tvPackageNum = view.findViewById<TextView>(R.id.tvPackageNum)
        val btShop = view.findViewById<Button>(R.id.btShop)
        val rlvPackageContent = view.findViewById<RecyclerView>(R.id.rlvPackageContent)
        rlvPackageContent.layoutManager = LinearLayoutManager(context)
        val packageShopAdapter = PackageShopAdapter()
        rlvPackageContent.adapter = packageShopAdapter
        // Both click handlers index this list and packageShopAdapter.data with the same position,
        // so the two must keep the same order.
        val datas = servTagGroupInfoVO.jdyActPackageServiceInfoVOS
            packageShopAdapter.setNewData(datas)

        // 方案名
        tvType.text = "选择版本：${servTagGroupInfoVO.verVal}"
        // 已选个数
        tvPackageNum.text = "已选（${servTagGroupInfoVO.checkedCount})"
        // 提交按钮灰色状态
        if (servTagGroupInfoVO.checkedCount == 0){
            btShop.setBackgroundResource(R.drawable.bg_e0e0e0_c9c9c9_20dp)
        }else{
            btShop.setBackgroundResource(R.drawable.bg_ff6900_ff9952_corner_20dp)
        }

        // 图片
        ZbjImageCache.getInstance().downloadImage(
            ivShopPic,
            imgUrl, R.drawable.default_face
        )

        // 价格，原价，促销价
        updatePriceView(servTagGroupInfoVO.jdyActPackageServiceOnly)


        // 提交按钮事件
        btShop.setOnClickListener {
            // A guest is sent to login and nothing else happens; the tap must be repeated after
            // logging in.
            if (UserCache.getInstance().user == null) {
                LoginMgr().login(
                    ZbjContainer.getInstance().getTopActivity()
                )
                return@setOnClickListener
            }
            if (servTagGroupInfoVO.checkedCount == 0){
                return@setOnClickListener
            }
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("package_buy_service", null))
            val bundle = Bundle()

            bundle.putString("serviceId", serviceId)
            // A null verType falls back to 1.
            bundle.putInt("verTypeIds", servTagGroupInfoVO.verType?:1)
            bundle.putString("sign", "APP_DEMAND_SHOP_SERVICE_DETAIL_DP_BUY")

            // The whole version object goes to the purchase page, including each item's isChecked
            // flag and the final prices written by the toggle handlers. The cast throws at runtime
            // if ServiceVersions is not Serializable.
            bundle.putSerializable("serviceContents", servTagGroupInfoVO as Serializable)
            ZbjContainer.getInstance().goBundle(
                context,
                "new_buy_service",
                bundle
            )
        }


        ivClose.setOnClickListener {
            dismiss()
        }

        // The running totals start from the tags set by updatePriceView, so that call must come
        // first. A null tag starts the total at 0. The original-price total
        // starts at 0 when tvPrice1 is GONE.
        var promotePrice = tvPromotionPrice1.tag?.toString()?.toFloatOrNull() ?: 0f
        // Example: with a single-service tag of "150", a visible tvPrice1 starts normalPrice at
        // 150, while a GONE one starts it at 0.
        var normalPrice = tvPrice1.run { if (visibility == View.GONE) "0".toFloat() else tvPrice1.tag?.toString()?.toFloatOrNull() ?: 0f

        }

        // A null leftNum counts as unlimited stock, so those rows toggle. A non-null leftNum must
        // parse to more than 0, otherwise the tap is ignored.
        packageShopAdapter!!.setOnItemClickListener { adapter, view, position ->
            if ((packageShopAdapter!!.data.get(position) as ServiceStandardResponse.JdyActPackageServiceInfoVOS).leftNum == null || ZbjStringUtils.parseInt((packageShopAdapter!!.data.get(position) as ServiceStandardResponse.JdyActPackageServiceInfoVOS).leftNum) > 0){
                // The `!!` on these prices throws a NullPointerException when an item has no
                // packagePrice or serviceVersionPrice. The exception is thrown only at the add or
                // subtract step, after the item's checked flag and the count have already changed.
                var packagePricez = datas?.get(position)?.packagePrice?.toFloat()
                var serviceVersionPricez = datas?.get(position)?.serviceVersionPrice?.toFloat()
                val chekedz = datas?.get(position)?.isChecked

                // Example: base totals of 100 and 150, then selecting an item priced 30 and 50,
                // gives 130 and 200. Deselecting it gives back 100 and 150, so totals stay
                // consistent only while every tap toggles exactly once.
                if (chekedz==true){
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("package_service_disselect", datas!![position].serviceId.toString()))
                    datas.get(position).isChecked = false
                    // On a null checkedCount the safe call leaves it null, so the count never
                    // recovers to a number through toggling.
                    servTagGroupInfoVO.checkedCount = servTagGroupInfoVO.checkedCount?.minus(1)
                    promotePrice -= packagePricez!!
                    normalPrice -= serviceVersionPricez!!
                }else{
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("package_service_select", datas?.get(position)?.serviceId.toString()))
                    datas?.get(position)?.isChecked = true
                    servTagGroupInfoVO.checkedCount = servTagGroupInfoVO.checkedCount?.plus(1)
                    promotePrice += packagePricez!!
                    normalPrice += serviceVersionPricez!!

                }
                // Redraws only the tapped row so its check mark follows the new isChecked value.
                packageShopAdapter.notifyItemChanged(position)
                // 提交按钮灰色状态
                if (servTagGroupInfoVO.checkedCount == 0){
                    btShop.setBackgroundResource(R.drawable.bg_e0e0e0_c9c9c9_20dp)
                }else{
                    btShop.setBackgroundResource(R.drawable.bg_ff6900_ff9952_corner_20dp)
                }
                // 已选个数
                tvPackageNum.text = "已选（${servTagGroupInfoVO.checkedCount})"
                // 底部促销价
                tvPromotionPrice1.text = PriceStringUtils.getResultString(promotePrice.toString())
                // Float.toString gives text such as "130.0"; this raw text is what gets stored,
                // while the view shows the getResultString formatting.
                servTagGroupInfoVO.finalPackagePromotePrice = promotePrice.toString()

                // finalPackageNormalPrice always takes the new total. The original price is shown
                // only while that total is positive.
                servTagGroupInfoVO.finalPackageNormalPrice = normalPrice.toString()
                if (normalPrice>0){
                    tvPrice1.visibility = View.VISIBLE
                    tvPrice1.text = "原价 ￥" + PriceStringUtils.getResultString(normalPrice.toString())
                }else{
                    tvPrice1.visibility = View.GONE
                }
                // The same mutable object is posted, so subscribers see the updated flags, count
                // and final prices on the instance they receive.
                EventBus.getDefault().post(servTagGroupInfoVO)
            }
        }

        // Tapping ivCheck repeats the row-tap toggle, including the leftNum check, so the checkbox
        // cannot select an item whose stock is 0. Keep the two branches in step when changing either
        // one.
        packageShopAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Both sold-out controls check the token first. requestQQLoginFirst repeats the
                // token check after its agreement-type check.
                R.id.btnSaleEmpty -> {
                    if (UserCache.getInstance().getToken() == null) {
                        LoginMgr().login(
                            ZbjContainer.getInstance().getTopActivity()
                        )
                        return@setOnItemChildClickListener
                    }
                    requestQQLoginFirst(packageShopAdapter!!.data.get(position) as ServiceStandardResponse.JdyActPackageServiceInfoVOS)
                }
                R.id.ivCheck -> {
                    val leftNum = (packageShopAdapter.data.get(position) as ServiceStandardResponse.JdyActPackageServiceInfoVOS).leftNum
                    // This is the row-tap stock rule turned around: it returns early on a known
                    // stock of 0 or less, and lets a null leftNum through.
                    if (leftNum != null && ZbjStringUtils.parseInt(leftNum) <= 0) return@setOnItemChildClickListener
                    // Identical to the row-tap branch above; both update the same promotePrice and
                    // normalPrice variables captured from onCreateView.
                    var packagePricez = datas?.get(position)?.packagePrice?.toFloat()
                    var serviceVersionPricez = datas?.get(position)?.serviceVersionPrice?.toFloat()
                    val chekedz = datas?.get(position)?.isChecked
                    if (chekedz==true){
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("package_service_disselect", datas!![position].serviceId.toString()))
                        datas.get(position).isChecked = false
                        servTagGroupInfoVO.checkedCount = servTagGroupInfoVO.checkedCount?.minus(1)
                        promotePrice -= packagePricez!!
                        normalPrice -= serviceVersionPricez!!
                    }else{
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("package_service_select", datas?.get(position)?.serviceId.toString()))
                        datas?.get(position)?.isChecked = true
                        servTagGroupInfoVO.checkedCount = servTagGroupInfoVO.checkedCount?.plus(1)
                        promotePrice += packagePricez!!
                        normalPrice += serviceVersionPricez!!

                    }
                    packageShopAdapter.notifyItemChanged(position)
                    // 提交按钮灰色状态
                    if (servTagGroupInfoVO.checkedCount == 0){
                        btShop.setBackgroundResource(R.drawable.bg_e0e0e0_c9c9c9_20dp)
                    }else{
                        btShop.setBackgroundResource(R.drawable.bg_ff6900_ff9952_corner_20dp)
                    }
                    // 已选个数
                    tvPackageNum.text = "已选（${servTagGroupInfoVO.checkedCount})"

                    // 底部促销价
                    tvPromotionPrice1.text = PriceStringUtils.getResultString(promotePrice.toString())
                    servTagGroupInfoVO.finalPackagePromotePrice = promotePrice.toString()

                    servTagGroupInfoVO.finalPackageNormalPrice = normalPrice.toString()
                    if (normalPrice>0){
                        tvPrice1.visibility = View.VISIBLE
                        tvPrice1.text = "原价 ￥" + PriceStringUtils.getResultString(normalPrice.toString())
                    }else{
                        tvPrice1.visibility = View.GONE
                    }
                    EventBus.getDefault().post(servTagGroupInfoVO)
                }
                R.id.rlSaleEmpty -> {
                    if (UserCache.getInstance().getToken() == null) {
                        LoginMgr().login(
                            ZbjContainer.getInstance().getTopActivity()
                        )
                        return@setOnItemChildClickListener
                    }
                    requestQQLoginFirst(packageShopAdapter.data.get(position) as ServiceStandardResponse.JdyActPackageServiceInfoVOS)
                }
            }
        }
        return view
    }

    /**
     * The `!!` throws if the fragment is used without a dialog. Making the design_bottom_sheet
     * container transparent leaves only the inflated layout's own background visible behind the
     * sheet content.
     */
    override fun onStart() {
        super.onStart()
        val d:Dialog = dialog!!
        val window = d.window
        if (window != null) {
            val parentLayout = window
                .findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            parentLayout?.setBackgroundResource(android.R.color.transparent)

        }
    }

    /**
     * The checks run in order: agreement type 0 sends the user to exitVistor, then a missing token
     * starts login. Only after both pass is an IM request built for the tapped item.
     */
    private fun  requestQQLoginFirst(itemChildData: ServiceStandardResponse.JdyActPackageServiceInfoVOS?) {
        if (Settings.guideSetting.getAgreementType() == 0) {
            context?.let { ZbjCommonUtils.exitVistor(it) }
            return
        }
        if (UserCache.getInstance().token == null) {
            LoginMgr().login(
                ZbjContainer.getInstance().getTopActivity()
            )
            return
        }
        // The click is logged before the null check, but only when the item exists; once past the
        // null return, the later `!!` on itemChildData never throws.
        itemChildData?.let {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("IM",it.userId.toString()+"_"+itemChildData.serviceId))
        }
        if (itemChildData == null) return
        val card = MessageCard()
        card.type = "CustomService"
        // card.version uses `!!`, so an item without serviceVersion throws before any request is
        // sent.
        card.Id = itemChildData!!.serviceId.toString()!!

        card.version = itemChildData!!.serviceVersion!!
        val map = HashMap<String,String>()
        map.put(QQUtils.KEY_USERID,itemChildData!!.userId.toString());
        map.put(QQUtils.KEY_NAME,itemChildData!!.serviceTitle.toString());
        // The card is serialized to JSON and stored as a string value in the map.
        map.put(QQUtils.KEY_CHAT_DATA,ZbjJSONHelper.objToJson(card));

        val imBeanData = IMCloudDataMsgBean()
        // The current time in milliseconds fills the random field, so two requests made in the
        // same millisecond carry the same value.
        imBeanData.random= System.currentTimeMillis()

        var fasterIMSceanUtil =  FasterIMSceanUtils()

        // Entries 0 to 2 of scean_5_29_709 become scene, subScene and extScene. toInt().toString()
        // turns each into plain integer text, and entry 2 is also passed as-is to requestUserIm.
        imBeanData.scene = fasterIMSceanUtil.scean_5_29_709[0].toInt().toString()+""
        imBeanData.subScene = fasterIMSceanUtil.scean_5_29_709[1].toInt().toString()+""
        imBeanData.extScene = fasterIMSceanUtil.scean_5_29_709[2].toInt().toString()+""

        imBeanData.dataId = itemChildData!!.serviceId.toString()
        var dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = itemChildData!!.serviceId.toString()
        dataBean.name = itemChildData!!.serviceTitle
          // dataBean is JSON-encoded into imBeanData.data, and imBeanData is then encoded again
          // into the map, so the nested data travels as a JSON string inside JSON.
          imBeanData.data = Gson().toJson(dataBean);
        map.put(QQUtils.KEY_SCENE_DATA,Gson().toJson(imBeanData))
        qqUtils?.requestUserIm(map,fasterIMSceanUtil.scean_5_29_709[2],false)
    }

    /**
     * The parameter shadows the servTagGroupInfoVO property. It is the single service, not the
     * package version. It fills both the top price pair and the bottom total pair with that one
     * service's prices. A null argument leaves both tags null, so the running totals start at 0.
     */
    private fun updatePriceView(servTagGroupInfoVO: ServiceStandardResponse.JdyActPackageServiceInfoVO?) {
        tvPromotionPrice?.text = PriceStringUtils.changTVsize(
            PriceStringUtils.getResultString(
                servTagGroupInfoVO?.packagePrice
            )
        )
        tvPromotionPrice?.tag = servTagGroupInfoVO?.packagePrice
        tvPrice?.text =
            "原价 ￥" + PriceStringUtils.getResultString(servTagGroupInfoVO?.serviceVersionPrice)
        tvPrice?.visibility =
            View.VISIBLE
        // Adding the flag sets the strike-through line that marks the original price.
        tvPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        tvPrice?.tag = servTagGroupInfoVO?.serviceVersionPrice


        tvPromotion1?.text = "搭配价"
        tvPromotionPrice1.text = PriceStringUtils.changTVsize(
            PriceStringUtils.getResultString(
                servTagGroupInfoVO?.packagePrice
            )
        )
        // This tag holds the raw packagePrice, not the formatted text, and onCreateView parses it
        // with toFloatOrNull to seed promotePrice.
        tvPromotionPrice1.tag = servTagGroupInfoVO?.packagePrice
        tvPrice1.text =
            "原价 ￥" + PriceStringUtils.getResultString(servTagGroupInfoVO?.serviceVersionPrice)
        // This tag seeds normalPrice, but only when tvPrice1 is not GONE; this method never
        // changes tvPrice1's visibility.
        tvPrice1.tag = servTagGroupInfoVO?.serviceVersionPrice
        tvPrice1.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

}
