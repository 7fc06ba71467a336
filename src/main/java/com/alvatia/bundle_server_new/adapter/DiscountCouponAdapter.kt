/*
 * Binds coupon-package rows and lets the user claim a package from its button. Each row shows
 * value, name, expiry and use condition, and preferentialType picks which of two marker views sits
 * beside the value. A claim tap is always logged first. A logged-out user gets the login dialog,
 * and the claim request is sent only when that dialog reports success. A logged-in user's claim is
 * sent at once. Either path shows a toast only when the request callback returns true.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.model.CouponPackageServiceResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.ZuoMuNiaoRequestUtil

class DiscountCouponAdapter(data: List<CouponPackageServiceResponse.CouponPackageDto>) :
    BaseQuickAdapter<CouponPackageServiceResponse.CouponPackageDto, BaseViewHolder>(R.layout.item_discount_coupon, data) {


    override fun convert(helper: BaseViewHolder?, item: CouponPackageServiceResponse.CouponPackageDto?) {

        helper ?: return
        item ?: return
        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_price).text = item.preferentialValue
        // Type 1 shows tv_price_zekou and hides tv_price_fuhao. Any other value, including null,
        // does the opposite.
        when (item.preferentialType) {
            1 -> {
                helper.getView<TextView>(R.id.tv_price_fuhao).visibility =
                    View.GONE
                helper.getView<TextView>(R.id.tv_price_zekou).visibility =
                    View.VISIBLE
            }
            else -> {
                helper.getView<TextView>(R.id.tv_price_fuhao).visibility =
                    View.VISIBLE
                helper.getView<TextView>(R.id.tv_price_zekou).visibility =
                    View.GONE
            }
        }
        helper.getView<TextView>(R.id.tv_label1).text = item.name

        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_label2).text = item.expireDate

        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_label3).text = item.useCondition

        helper.getView<QMUIRoundButton>(R.id.bt_receive).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("couponalert_receivecoupon", item.couponPackageId.toString()))
            // A null token is treated as logged out. The claim then waits for the login dialog
            // callback, whose flag must be true.
            if (UserCache.getInstance().token == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(mContext, {
                    // The package id is checked for null again inside the callback because the
                    // dialog finishes later. Without an id, no request is made.
                    if (it && item.couponPackageId != null) {
                        ZuoMuNiaoRequestUtil().receiveCoupon(item.couponPackageId!!) {
                            if (it == true) {
                                ToastUtil.toastShortMessage("领取成功,前往“我的优惠券”查看")
                            }
                        }
                    }

                })
            } else if (item.couponPackageId != null) {
                ZuoMuNiaoRequestUtil().receiveCoupon(item.couponPackageId!!) {
                    if (it == true) {
                        ToastUtil.toastShortMessage("领取成功,前往“我的优惠券”查看")
                    }
                }

            }


        }
    }


}
