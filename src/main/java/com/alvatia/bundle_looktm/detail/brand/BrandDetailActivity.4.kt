package com.alvatia.bundle_looktm.detail.brand

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.limit
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.utils.CenteredImageSpan
import com.alvatia.bundle_looktm.utils.DateUtils
import com.alvatia.bundle_looktm.utils.TopImageSpan
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.view.BrandDetailToastWindow
import com.alvatia.bundle_looktm.view.CustomMovementMethod
import com.alvatia.bundle_looktm.view.dialog.BrandDetailEnsureDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.QQUtils
import com.alvatia.widget.banner.BGABanner
import java.text.DecimalFormat

class BrandDetailActivity : BaseActivity() {

    lateinit var detailView: View

    private var ensureDialog: BrandDetailEnsureDialog? = null

    /**
     * Fills the whole detail screen from one bean. detailView must be assigned before this runs,
     * because reading the lateinit throws otherwise. Click handlers are set again on each call and
     * replace the previous ones.
     */
    private fun updateData(bean: BrandDetailBean) {
        val data = bean.data
        initDataView(data)
        findViewById<LinearLayout>(
            R.id.ll_btn_phone
        ).clickWithTrigger {
            // The phone button builds its action the same way as the "猎头" link further down. Keep
            // the two argument lists identical.
            val buttonUrl = ButtonActionHelper.getButtonUrl(
                "1",
                "委托猎头顾问",
                "快速响应，有效解决各种交易问题",
                "立即委托",
                null,
                null,
                null,
                null,
                "1344",
                "1344",
                "44",
                null,
                null,
                "ZJ1"
            )
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "call",
                    buttonUrl.link
                )
            )
            ButtonActionHelper.performAction(
                this@BrandDetailActivity,
                buttonUrl
            )
        }
        // Buy and cart buttons appear only when status is "2", priceType is "2" and label "16" is
        // absent. The price section below uses a looser rule that ignores priceType. So a
        // priceType "1" or "3" mark can show a price but still get the non-purchase buttons.
        val purchase =
            data.trademarkDetailDTO?.status == "2" && data.trademarkDetailDTO?.priceType == "2" && !(data.trademarkDetailDTO?.labelDTOS?.filterNotNull()
                ?.map { it.labelId }?.contains("16") ?: false)
        if (!purchase) {
            //非出售中
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.GONE
            findViewById<TextView>(R.id.btn_buy).visibility = View.GONE
            findViewById<TextView>(R.id.btn_similar).visibility = View.VISIBLE
            // Status "4" shows the sold hint and "1", "5" and "6" show the off-shelf hint, both
            // offering similar marks. Any other status, including null, turns btn_similar into a
            // free-quote button.
            when (bean.data.trademarkDetailDTO?.status) {
                "4" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    // INVISIBLE, not GONE, so the phone block keeps its space in the layout.
                    findViewById<View>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该商标已出售，看看相似商标吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似商标"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        similarSoldAction(
                            bean
                        )
                    }
                }

                "1", "5", "6" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    findViewById<View>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该商标已下架，看看相似商标吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似商标"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        similarOfflineAction(
                            bean
                        )
                    }
                }

                else -> {
                    findViewById<TextView>(R.id.btn_similar).text = "免费报价"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        freeQuoteAction(
                            data
                        )
                    }
                }
            }
        } else {
            //出售中
            findViewById<TextView>(R.id.btn_buy).clickWithTrigger { buyClickAction(data) }
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_buy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_similar).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).clickWithTrigger {
                shoppingCarClickAction(
                    data
                )
            }
        }
        // The activity image is shown only for a non-empty URL. ic_brand_default serves as both
        // placeholder and error image.
        if (!data.trademarkDetailDTO?.activityImageUrl.isNullOrEmpty()) {
            //显示活动
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.VISIBLE
            GlideUtils.showImage(
                findViewById(R.id.iv_head_activity),
                string(data.trademarkDetailDTO?.activityImageUrl),
                R.drawable.ic_brand_default,
                R.drawable.ic_brand_default
            )
        } else {
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.GONE
        }

        //显示状态
        findViewById<ImageView>(R.id.iv_head_status).visibility = View.GONE
        // iv_head_status is hidden just above and shown only for "4" (sold image) and "1", "5",
        // "6" (off-shelf image). Every other status leaves it hidden.
        when (bean.data.trademarkDetailDTO?.status) {
            "4" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_saled)
            }

            "5" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            "6" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            "1" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }
        }


        //价格
        val notHot = (data.trademarkDetailDTO?.labelDTOS?.filterNotNull()
            ?.map { it.labelId }?.contains("16") ?: false)
        // Price details appear only for status "2" without label "16". Every other case falls to
        // the "暂无报价" branch, which hides all price parts.
        if (!notHot && data.trademarkDetailDTO?.status == "2") {
            //出售中
            findViewById<TextView>(R.id.tv_detail_prefix).text = "￥"
            findViewById<RelativeLayout>(R.id.rl_good_sure_head).visibility = View.VISIBLE
            // "（含公证费" is 5 chars, so indexOf("¥200") is 5 and the span is [5, 9), colouring
            // exactly "¥200". This view is hidden a few lines below and is shown again only by the
            // non-activity toggle.
            findViewById<TextView>(R.id.tv_detail_price_sure).text = SpannableString("（含公证费¥200）").apply {
                setSpan(
                    ForegroundColorSpan(toColor(R.color._e1251b, resources)),
                    "（含公证费¥200）".indexOf("¥200"),
                    "（含公证费¥200）".indexOf("¥200") + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findViewById<TextView>(R.id.tv_detail_price_sure).movementMethod =
                CustomMovementMethod.getInstance()
            findViewById<TextView>(R.id.tv_detail_price_sure).visibility = View.GONE
            when (data.trademarkDetailDTO?.priceType) {
                "1" -> {
                    // Range text for priceType "1". An empty or "0" bound counts as missing.
                    // Examples: 100/100 gives "100以下", 500/300 gives "500以上", 100/300 gives "100 -
                    // 300", 100 with no upper gives "100以上", no lower gives upper + "以下". Both
                    // bounds must be integer strings when present, because toInt throws otherwise.
                    findViewById<TextView>(R.id.tv_detail_showText).text =
                        if (!data.trademarkDetailDTO?.lowerPrice.isNullOrEmpty() && data.trademarkDetailDTO?.lowerPrice != "0")
                            if (!data.trademarkDetailDTO?.upperPrice.isNullOrEmpty() && data.trademarkDetailDTO?.upperPrice != "0")
                                if (data.trademarkDetailDTO?.lowerPrice?.toInt() == data.trademarkDetailDTO?.upperPrice?.toInt())
                                    data.trademarkDetailDTO?.upperPrice + "以下"
                                else if (data.trademarkDetailDTO?.lowerPrice?.toInt()!! > data.trademarkDetailDTO?.upperPrice?.toInt()!!)
                                    data.trademarkDetailDTO?.lowerPrice + "以上"
                                else
                                    data.trademarkDetailDTO?.lowerPrice + " - " + data.trademarkDetailDTO?.upperPrice
                            else
                                data.trademarkDetailDTO?.lowerPrice + "以上"
                        else
                            data.trademarkDetailDTO?.upperPrice + "以下"
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
                }

                "2" -> {
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.GONE
                    // Without a price breakdown, only constPrice and a fixed fee note are shown,
                    // and the notarization toggle stays hidden.
                    if (data.trademarkDetailDTO?.trademarkPriceDTO == null) {
                        findViewById<TextView>(
                            R.id.tv_good_price_detail
                        ).text = "平台收取10%的服务费（含450元转让官费和200元公证费等）"
                        findViewById<TextView>(
                            R.id.tv_detail_showText
                        ).text = string(data.trademarkDetailDTO?.constPrice)
                        //默认状态
                        findViewById<LinearLayout>(
                            R.id.ll_good_sure
                        ).visibility = View.GONE
                    } else {
                        //有明细 两种状态 活动 不活动
                        val bean = data.trademarkDetailDTO?.trademarkPriceDTO!!
                        // Activity pricing shows the full breakdown as one styled line.
                        // Notarization starts unselected: the check icon is hidden and the toggle
                        // is greyed.
                        if (data.trademarkDetailDTO?.isActivity() == "1") {
                            findViewById<TextView>(R.id.tv_detail_prefix).text = "活动价：￥"
                            findViewById<ImageView>(
                                R.id.iv_good_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.rb_good_sure
                            ).setTextColor(toColor(R.color._333333, resources))


                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                            findViewById<TextView>(
                                R.id.tv_detail_showText
                            ).text = string(data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice)
                            // Each span starts after a fixed label and stops at the next label.
                            // "（含卖家底价" and "+商标局官费" are 6 chars each, "平台服务费" is 5. With
                            // serviceAmount "300" the last span covers "¥300". These offsets must
                            // change if any label text changes.
                            findViewById<TextView>(
                                R.id.tv_good_price_detail
                            ).text = SpannableString("原价：¥" + string(bean.originalPrice) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "）").apply {
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("（含卖家底价") + 6,
                                    indexOf("+商标局官费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("+商标局官费") + 6,
                                    indexOf("+平台服务费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("平台服务费") + 5,
                                    indexOf("平台服务费") + 6 + string(bean.serviceAmount).length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            findViewById<TextView>(
                                R.id.tv_good_price_detail
                            ).movementMethod = CustomMovementMethod.getInstance()
                            // The visibility of iv_good_sure holds the notarization choice:
                            // VISIBLE means selected. Each click flips it and rewrites the price,
                            // icon, colours and breakdown to match. Both branches must stay in
                            // step with the initial state set above, where the choice starts off.
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).clickWithTrigger {
                                if (findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility == View.VISIBLE
                                ) {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.GONE
                                    // The transfer-advantage image switches with the choice:
                                    // iconUrl when unselected, imgUrl when selected. If cfgBean
                                    // has no value, a null URL is passed.
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._333333, resources))

                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                                    findViewById<TextView>(R.id.tv_detail_showText).text =
                                        string(data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice)
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).text = SpannableString("原价：¥" + string(bean.originalPrice) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "）").apply {
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("（含卖家底价") + 6,
                                            indexOf("+商标局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+商标局官费") + 6,
                                            indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("平台服务费") + 5,
                                            indexOf("平台服务费") + 6 + string(bean.serviceAmount).length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).movementMethod = CustomMovementMethod.getInstance()
                                } else {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.VISIBLE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._e1251b, resources))

                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_e1251b_05)
                                    // A null constPrice counts as "0", so the selected total is
                                    // constPrice + 200. For example, "5000" shows "5200". A
                                    // non-integer string throws NumberFormatException from toInt.
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(
                                        (data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice ?: "0").toInt() + 200
                                    )
                                    // originalPrice must be non-null and an integer string here,
                                    // because of the !! and toInt. The shown original price also
                                    // gets the 200 added, and "+公证费¥200" is appended to the
                                    // breakdown.
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).text = SpannableString("原价：¥" + string(bean.originalPrice!!.toInt() + 200) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "+公证费¥200）").apply {
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("（含卖家底价") + 6,
                                            indexOf("+商标局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+商标局官费") + 6,
                                            indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("平台服务费") + 5,
                                            indexOf("平台服务费") + 6 + string(
                                                bean.serviceAmount
                                            ).length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // "+公证费" is 4 chars and "+公证费¥200" is 8, so the span runs
                                        // from the "¥" to just past "200" and colours "¥200".
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+公证费") + 4,
                                            indexOf("+公证费¥200") + 8,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).movementMethod = CustomMovementMethod.getInstance()
                                }
                                // This runs after the flip, so it logs the new state: "true" when
                                // notarization has just been selected.
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "value_added",
                                        string(
                                            findViewById<ImageView>(
                                                R.id.iv_good_sure
                                            ).visibility == View.VISIBLE
                                        )
                                    )
                                )
                            }
                        } else {
                            //不活动只展示普通
                            //默认状态
                            findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                            // Without an activity, the breakdown goes into the three separate
                            // price fields of ll_good_price rather than one spanned line, and the
                            // choice starts unselected.
                            findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.VISIBLE
                            findViewById<ImageView>(
                                R.id.iv_good_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.tv_detail_price_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.rb_good_sure
                            ).setTextColor(toColor(R.color._333333, resources))
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                            findViewById<TextView>(R.id.tv_detail_showText).text =
                                string(bean.constPrice)
                            findViewById<TextView>(
                                R.id.tv_good_price_low
                            ).text = "¥" + string(bean.floorPrice)
                            findViewById<TextView>(
                                R.id.tv_good_price_gov
                            ).text = "¥" + string(bean.applyAmount)
                            findViewById<TextView>(
                                R.id.tv_good_price_platform
                            ).text = "¥" + string(bean.serviceAmount)
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure

                            ).clickWithTrigger {
                                if (findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility == View.VISIBLE
                                ) {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.GONE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.tv_detail_price_sure
                                    ).visibility = View.GONE
                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._333333, resources))
                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(bean.constPrice)
                                } else {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.VISIBLE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                    )

                                    // Showing tv_detail_price_sure reveals the "（含公证费¥200）" note
                                    // prepared above. It is hidden again when the choice is
                                    // cleared.
                                    findViewById<TextView>(
                                        R.id.tv_detail_price_sure
                                    ).visibility = View.VISIBLE
                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._e1251b, resources))
                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_e1251b_05)
                                    // With notarization selected, the price becomes constPrice +
                                    // 200. constPrice must be a non-null integer string, since !!
                                    // and toInt both throw otherwise.
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(
                                        bean.constPrice?.toInt()!! + 200
                                    )
                                }
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "value_added",
                                        string(
                                            findViewById<ImageView>(
                                                R.id.iv_good_sure
                                            ).visibility == View.VISIBLE
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                "3" -> {
                    // "3" means the price is negotiable, so the currency prefix and all breakdown
                    // views are hidden.
                    findViewById<TextView>(R.id.tv_detail_showText).text = "面议"
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_detail_prefix).visibility = View.GONE
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_detail_showText).text = "暂无报价"
            findViewById<TextView>(R.id.tv_detail_price_sure).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_good_sure_head).visibility = View.GONE
            findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_prefix).visibility = View.GONE


        }

        //banner
        val photos = ArrayList<JTCmsDto.JTCmsItemDto>()
        // Banner order is fixed: type "1" pictures, then "5", then "3". Pictures of other types
        // are left out. A null pictureDTOS adds nothing.
        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "1" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "5" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "3" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        findViewById<ImageView>(R.id.iv_brand).visibility = photos.isEmpty().toVisibility()
        findViewById<BGABanner>(R.id.bn_detail_head).visibility = photos.isNotEmpty().toVisibility()
        // The page counter is shown only when there is more than one photo. With zero photos its
        // text becomes "1/0", but it stays hidden.
        findViewById<TextView>(R.id.tv_banner_page).visibility = (photos.size > 1).toVisibility()
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setIsNeedShowIndicatorOnOnlyOnePage(false)
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setData(photos.map {
            genBannerView(it)
        })
        if (photos.isNotEmpty()) {
            // The type label follows the first photo. If photos is empty the text is not set here,
            // so the visibility check below works on whatever text the button already has.
            findViewById<QMUIRoundButton>(R.id.rb_detail_type).text = photos[0].type.let {
                when (it) {
                    "1" -> {
                        "美化图"
                    }

                    "3" -> {
                        "效果图"
                    }

                    "5" -> {
                        "原图"
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
        findViewById<QMUIRoundButton>(R.id.rb_detail_type).visibility =
            (string(findViewById<QMUIRoundButton>(R.id.rb_detail_type).text).length > 0).toVisibility()
        findViewById<TextView>(R.id.tv_banner_page).text = "1/" + photos.size
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // position indexes photos directly, which relies on the banner being given exactly
            // this list in this order.
            override fun onPageSelected(position: Int) {
                findViewById<QMUIRoundButton>(R.id.rb_detail_type).text = photos[position].type.let {
                    when (it) {
                        "1" -> {
                            "美化图"
                        }

                        "3" -> {
                            "效果图"
                        }

                        "5" -> {
                            "原图"
                        }

                        else -> {
                            ""
                        }
                    }
                }
                findViewById<QMUIRoundButton>(R.id.rb_detail_type).visibility =
                    (string(findViewById<QMUIRoundButton>(R.id.rb_detail_type).text).length > 0).toVisibility()
                // position is 0-based, so the second page shows "2/N".
                findViewById<TextView>(R.id.tv_banner_page).text = "" + (position + 1) + "/" + photos.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //tag
        findViewById<QMUIRoundButton>(
            R.id.rb_detail_tag
        ).text =
            string(data.trademarkDetailDTO?.trademarkCategory, "--") + "类-" + string(
                data.trademarkDetailDTO?.trademarkCategoryName,
                "--"
            )

        //公证费点击
        findViewById<RelativeLayout>(R.id.rl_good_sure_q).clickWithTrigger {

            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "value_added_tip",
                    null
                )
            )
            val trademarkToast = BrandDetailToastWindow(this, "什么是公证费？", "用户可自由选择是否进行公证，但需另外支付公证费，商标转让公证可以让转让合同更合理合法，通过商标公证可以尽量减少商标转让中存在的一些风险。", false)
            // Below API 24 the tip drops down from the question icon. From API 24 on it is centred
            // in root_view.
            if (Build.VERSION.SDK_INT < 24) {
                trademarkToast.showAsDropDown(findViewById<ImageView>(R.id.iv_good_sure_q), 0, 0)

            } else {
                val rootLocation = findViewById<RelativeLayout>(R.id.root_view)
                trademarkToast.showAtLocation(rootLocation, Gravity.CENTER, 0, 0)
            }

        }


        //名称
        findViewById<TextView>(R.id.tv_detail_name).text = ""



        // The name line is built by appending in order: special-price icon (label "81"), name,
        // registering icon, multi-class icon, boutique icon (label "75"). It is cleared just
        // before, so a repeat call does not stack icons.
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelId == "81"
            } == true) {
            // The "123" chars only hold the place of the image span over [0, 3). The trailing
            // space separates the icon from the name.
            val hotSpan =
                SpannableString("123 ").apply {
                    setSpan(CenteredImageSpan(
                        this@BrandDetailActivity,
                        android.graphics.BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_deal_tag_specialprice
                        )
                    ), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }
        findViewById<TextView>(R.id.tv_detail_name).append(string(data.trademarkDetailDTO?.trademarkName))
        if (data.trademarkDetailDTO?.isRegisting() == "0") {
            val status =
                android.graphics.BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_brand_status_register
                )
            val mImageSpan = TopImageSpan(this, status)
            // The leading space separates the icon from the name. The image replaces the three
            // chars at [1, 4).
            val mSpannableString = SpannableString(" 结尾符").apply {
                setSpan(mImageSpan, 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tv_detail_name).append(mSpannableString)
        }
        // This matches on the label name containing "多类别", not on a labelId. A null labelName
        // never matches.
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelName?.contains("多类别") ?: false
            } == true) {
            val hotSpan =
                SpannableString(" 123").apply {
                    setSpan(
                        CenteredImageSpan(
                            this@BrandDetailActivity,
                            android.graphics.BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_deal_tag_classes
                            )
                        ), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelId == "75"
            } == true) {
            val hotSpan =
                SpannableString(" 123").apply {
                    setSpan(
                        CenteredImageSpan(
                            this@BrandDetailActivity,
                            android.graphics.BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_deal_tag_detail_boutique
                            )
                        ), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }

        // ensureDialog may be null, in which case the click is logged and nothing is shown.
        findViewById<RelativeLayout>(R.id.rl_good_sure_head).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "guarantee",
                    null
                )
            )
            ensureDialog?.show()
        }
        //商标信息
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_brnadid
        ).text = string(data.trademarkDetailDTO?.mainId, "--")
        // Only colorSign "1" reads as colour. Every other value, null included, reads as black and
        // white.
        detailView.findViewById<TextView>(
            R.id.tv_color_type
        ).text = if (data.trademarkDetailDTO?.colorSign == "1") "彩色标样" else "黑白标样"
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_type
        ).text = "第" + string(data.trademarkDetailDTO?.trademarkCategory, "--") + "类-" + string(
            data.trademarkDetailDTO?.trademarkCategoryName,
            "--"
        )
        // Each group gets a leading space, so ["A", "B"] shows " A B". A null list goes through
        // string().
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_group
        ).text = string(data.trademarkDetailDTO?.trademarkGroups?.joinToString("") {
            " " + it
        })
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_round
        ).text = string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") { " " + it })
        detailView.findViewById<TextView>(
            R.id.tv_firstNotice
        ).text =
            "" + string(data.trademarkDetailDTO?.firstNoticeTime, "--") + " 第" + string(
                data.trademarkDetailDTO?.firstNoticeNO,
                "--"
            ) + "期"
        detailView.findViewById<TextView>(R.id.tv_registerNotice).text =
            "" + string(data.trademarkDetailDTO?.registerNoticeTime, "--") + " 第" + string(
                data.trademarkDetailDTO?.registerNoticeNO,
                "--"
            ) + "期"
        detailView.findViewById<TextView>(
            R.id.tv_validTime
        ).text = string(data.trademarkDetailDTO?.validTime, "--")
        // The hint shows when there are no labels, or when neither "69" nor "70" is present. The
        // !! cannot throw, because the list is known to be non-empty once the first check fails.
        detailView.findViewById<View>(
            R.id.ll_brand_detail_hint
        ).visibility =
            (data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }
                .isNullOrEmpty() || !(data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }!!
                .contains("69") ||
                    data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }!!
                        .contains("70"))).toVisibility()
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_hint
        ).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "base_info_online",
                    viewModel.chatUrl?.link
                )
            )
            // When chatUrl type is "1", consultation goes through fetChanceId after a fast-click
            // check and login. Any other type, including a null chatUrl, goes to performAction,
            // which gets an empty item as fallback.
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) return@clickWithTrigger
                //token为空 登入
                if (UserCache.getInstance().token == null) {
                    LoginMgr().apply {
                        setListener(loginFinishedListener(this@BrandDetailActivity))
                        login(ZbjContainer.getInstance().topActivity)
                    }
                    return@clickWithTrigger
                }
                (this@BrandDetailActivity).fetChanceId(
                    viewModel.detailBean.value,
                    "4582",
                    arrayListOf(1482, 1461, 1240),
                    "APP数字商标详情基础信息友情提示-在线咨询",
                    FasterIMSceanUtils().scean_11_2139_840, chanceCallback(
                        this@BrandDetailActivity
                    )
                )

            } else {
                ButtonActionHelper.performAction(
                    (this@BrandDetailActivity),
                    viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto()
                )
            }


        }
        detailView.findViewById<TextView>(
            R.id.tv_info_classes
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + " 商标属于第 " + string(
                data.trademarkDetailDTO?.trademarkCategory,
                "--"
            ) + " " + string(
                data.trademarkDetailDTO?.trademarkCategoryName,
                "--"
            ) + " 类商标转让，该商标设计巧妙，贴近产品。"
        ).apply {
            // The name is located by indexOf, which finds its first occurrence. The sentence
            // starts with the name, so that is index 0.
            setSpan(
                ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")) + string(
                    data.trademarkDetailDTO?.trademarkName,
                    "--"
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")) + string(
                    data.trademarkDetailDTO?.trademarkName,
                    "--"
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span starts at "C N" but its length is that of "C类 N", one char more. With
            // category "25" and name "服装", "25 服装" is 5 chars and the span is 6, so it also takes
            // the following space. indexOf finds the first match, so a name containing that text
            // would move the span.
            setSpan(
                classSpanAction(data),
                indexOf(string(data.trademarkDetailDTO?.trademarkCategory, "--") + " " + string(
                    data.trademarkDetailDTO?.trademarkCategoryName,
                    "--"
                )),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkCategory,
                        "--"
                    ) + " " + string(
                        data.trademarkDetailDTO?.trademarkCategoryName,
                        "--"
                    )
                ) + (string(
                    data.trademarkDetailDTO?.trademarkCategory,
                    "--"
                ) + "类 " + string(data.trademarkDetailDTO?.trademarkCategoryName, "--")).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkCategory, "--") + " " + string(
                    data.trademarkDetailDTO?.trademarkCategoryName,
                    "--"
                )),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkCategory,
                        "--"
                    ) + " " + string(
                        data.trademarkDetailDTO?.trademarkCategoryName,
                        "--"
                    )
                ) + (string(
                    data.trademarkDetailDTO?.trademarkCategory,
                    "--"
                ) + "类 " + string(data.trademarkDetailDTO?.trademarkCategoryName, "--")).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (detailView.findViewById<TextView>(
            R.id.tv_info_classes
        ) as TextView).apply {
            // A TextView passes taps to a ClickableSpan only when it has a movement method, so the
            // category span needs this line.
            movementMethod = CustomMovementMethod.getInstance()
        }
        // Each range is wrapped as " x ", so ["a", "b"] joins to " a  b ". The spans below look up
        // that same joined string.
        detailView.findViewById<TextView>(
            R.id.tv_info_group
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + "商标使用在 " + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                " " + it + " "
            }) + " 等领域。"
        ).apply {
            setSpan(
                ForegroundColorSpan(toColor(R.color._333333, resources)),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })) + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                }).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })) + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                }).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (detailView.findViewById<TextView>(
            R.id.tv_info_group
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        // The years since applyDate pick the phrase: up to 3 for defence value, up to 5 for
        // goodwill, up to 10 for practical value, and above 10 for historical value. yearsBetween
        // is called once per comparison.
        detailView.findViewById<TextView>(
            R.id.tv_info_status
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + "商标持有人是" + string(
                data.trademarkDetailDTO?.trademarkRegiser,
                "--"
            ) + "，" + "申请已有" + DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate) + "年" + (if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 3
            )
                "，拥有一般用户认知度，具有较高的防御价值"
            else if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 5
            )
                "，拥有一般用户认知度，具有较高的商誉价值"
            else if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 10
            )
                "，拥有较成熟用户认知度，具有较高的实用价值"
            else
                "，拥有成熟用户认知度，具有较高的历史价值") + "。"
        ).apply {
            setSpan(
                ForegroundColorSpan(toColor(R.color._333333, resources)),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkRegiser,
                        "--"
                    )
                ),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")) + string(data.trademarkDetailDTO?.trademarkRegiser, "--").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")) + string(data.trademarkDetailDTO?.trademarkRegiser, "--").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // "申请已有" is 4 chars, so the span covers just the digits of the year count. For
            // example, 12 years colours "12".
            setSpan(
                ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                indexOf("申请已有") + 4,
                indexOf("申请已有") + 4 + string(DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate)).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf("申请已有") + 4,
                indexOf("申请已有") + 4 + string(DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate)).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        (detailView.findViewById<TextView>(
            R.id.tv_info_status
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        // Days until validTime divided by 365, rounded to one decimal by "#.#" and parsed back to
        // a Double. For example, 1000 days gives 2.739..., which formats as "2.7" and becomes 2.7.
        // The same rounded value is printed in the sentence and measured for the highlight below.
        val decimalFormat = DecimalFormat("#.#")
        val time = decimalFormat.format(
            DateUtils.daysBetween(
                "",
                string(data.trademarkDetailDTO?.validTime, "--")
            ) / 365.0
        ).toDouble()
        // A missing validTime falls back to "-" and yields "--". If time > 0, the sentence gives
        // the years left and the expiry. If -1 < time <= 0, it gives only the expiry. If time <=
        // -1, the text is "--".
        detailView.findViewById<TextView>(R.id.tv_info_time).text =
            SpannableStringBuilder(
                if (string(
                        data.trademarkDetailDTO?.validTime,
                        "-"
                    ) != "-"
                ) if (time > 0)
                    "购买" + string(data.trademarkDetailDTO?.trademarkName, "--") + "商标后可使用" + time + "年，使用期限于" + string(
                        data.trademarkDetailDTO?.validTime,
                        "--"
                    ) + "到期，可续展。"
                else if (-1 < time) "使用期限于" + string(
                    data.trademarkDetailDTO?.validTime,
                    "--"
                ) + "到期，可续展" else "--" else "--"
            ).apply {
                // indexOf returns -1 when "商标后可使用" is absent, so the sum is 5 and fails "> 6". The
                // phrase always follows "购买" and the name, so when present the sum is at least 8
                // and the years get highlighted.
                if (indexOf("商标后可使用") + 6 > 6 && indexOf("商标后可使用") + 6 + string(time).length > 6) {
                    setSpan(
                        ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                        indexOf("商标后可使用") + 6,
                        indexOf("商标后可使用") + 6 + string(time).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf("商标后可使用") + 6,
                        indexOf("商标后可使用") + 6 + string(time).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The highlight needs validTime at an index above 0. When the whole text is "--"
                // and validTime also fell back to "--", indexOf gives 0 and no span is set.
                if (indexOf(string(data.trademarkDetailDTO?.validTime, "--")) > 0 && indexOf(
                        string(
                            data.trademarkDetailDTO?.validTime,
                            "--"
                        )
                    ) + string(data.trademarkDetailDTO?.validTime, "--").length > 0
                ) {

                    setSpan(
                        ForegroundColorSpan(toColor(R.color._333333, resources)),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")) + string(data.trademarkDetailDTO?.validTime, "--").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")) + string(data.trademarkDetailDTO?.validTime, "--").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        (detailView.findViewById<TextView>(
            R.id.tv_info_time
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        //图片
        val pictures = ArrayList<String>()
        // Detail images are type "4" first, then type "3", and go through limit with 8 before
        // being added.
        pictures.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter {
                it.type == "4"
            }?.map {
                string(it.picUrl)
            }?.toMutableList() ?: ArrayList()
        )
        pictures.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter {
                it.type == "3"
            }?.map {
                string(it.picUrl)
            }?.toMutableList() ?: ArrayList()
        )
        detailView.findViewById<LinearLayout>(R.id.ll_detail_img).apply {
            // Old rows are removed first, so calling updateData again does not duplicate images.
            removeAllViews()
            limit(pictures, 8).forEach {
                // Inflating with a null parent drops the item root's layout params, and addView
                // then applies the LinearLayout defaults.
                layoutInflater.inflate(R.layout.item_pic, null).let { itemView ->
                    GlideUtils.showImage((itemView.findViewById(R.id.img)), it)
                    addView(itemView)
                }
            }
        }

        detailView.findViewById<TextView>(R.id.tv_detail_img_hint).visibility =
            pictures.isNotEmpty().toVisibility()
        detailView.findViewById<View>(R.id.rl_detail_img).visibility =
            pictures.isNotEmpty().toVisibility()

        //联系猎头顾问
        val span = SpannableString("没有你想要的？让猎头帮你找吧")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Same arguments as the phone button at the top, so both entries open the same
                // action. Only the logged element name differs: "recommend_consult" here, "call"
                // there.
                val buttonUrl = ButtonActionHelper.getButtonUrl(
                    "1",
                    "委托猎头顾问",
                    "快速响应，有效解决各种交易问题",
                    "立即委托",
                    null,
                    null,
                    null,
                    null,
                    "1344",
                    "1344",
                    "44",
                    null,
                    null,
                    "ZJ1"
                )
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "recommend_consult",
                        buttonUrl.link
                    )
                )
                ButtonActionHelper.performAction(
                    this@BrandDetailActivity,
                    buttonUrl
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color =
                    ResourcesCompat.getColor(resources, R.color._e1251b,null)
            }
        }
        // "猎头" starts at index 8, so the clickable span is [8, 10). It is drawn underlined in
        // _e1251b.
        span.setSpan(
            clickableSpan,
            "没有你想要的？让猎头帮你找吧".indexOf("猎头"),
            "没有你想要的？让猎头帮你找吧".indexOf("猎头") + 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        getRecommendView().findViewById<TextView>(R.id.tv_recommend_lt).text = span
        getRecommendView().findViewById<TextView>(
            R.id.tv_recommend_lt
        ).movementMethod =
            CustomMovementMethod.getInstance()
    }
}
