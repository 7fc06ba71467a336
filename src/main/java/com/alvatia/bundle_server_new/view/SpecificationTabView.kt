/*
 * Builds a row of price cards, one per service version, and tracks which card is selected.
 * bindData inflates each card into root_lay, formats its price, and tags both the card and its
 * price view. selectItem and updateItem later use those tags to repaint only the old and new
 * selections. updateItemPrice reads the raw amount stored on the selected card's price view, adds
 * extras and tiered charges, then writes the result back to the item. bindData must run before the
 * other methods, since they look up cards it created.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.PriceStringUtils
import kotlinx.android.synthetic.main.view_specification_tab.view.*

@SuppressLint("SetTextI18n")
class SpecificationTabView : LinearLayout {

    // Position of the highlighted card. It is not reset by bindData, so after a rebind the card at
    // this same position is painted as selected.
    private var selectIndex = 0
    // Chooses the highlight scheme in updateItem. A value of 4 picks the red background and text,
    // and any other value, including null, picks orange.
    private var ensure: Int? = null
    // Size of the whole incoming list, counting versions that are later skipped. It is used as the
    // divisor when sharing the screen width between cards.
    private var totalSize: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }
    // Called only when a card is tapped, after the highlight has moved to that card.
    var operListener: OperListener? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    // Inflates the layout into this view itself, so root_lay and horizontalScrollView exist once a
    // constructor returns.
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_specification_tab, this)
    }

    interface OperListener {
        fun onItemSelect(
            position: Int,
            item: ServiceStandardResponse.ServiceVersions
        )
    }


    @JvmOverloads
    fun bindData(
        serviceVersions: MutableList<ServiceStandardResponse.ServiceVersions>?,
        serviceDeduct: ServiceDeductResponse.DeductPopup?,
        ensure: Int?,
        isShowZuominiaoUI: Boolean? = null,
    ) {
        // A null list returns early and leaves any previously bound cards on screen.
        if (serviceVersions == null) {
            return
        }
        this.ensure = ensure
        // Clears cards from an earlier bind, so calling this again rebuilds the row rather than
        // appending to it.
        root_lay.removeAllViews()

        totalSize = serviceVersions.size
        var activityPrice: TextView
        var activitySymbol: TextView
        var labelSuffix: TextView
        var tvDeduct: TextView
        var lp: LinearLayout.LayoutParams
        for (i in 0 until totalSize) {

            val item = serviceVersions!![i]
            // With isShowZuominiaoUI true, custom-mode versions get no card. Their position number
            // is still used up, so the tags of the cards that remain can have gaps.
            if (item.standCustMode != null) {
                if (isShowZuominiaoUI == true) {
                    continue
                }
            }

            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_specification_tab, root_lay, false)
            // Fewer than four versions share the screen width. For 3 cards the width is (WIDTH −
            // 40dp − 2×7dp) / 3. The exception is a two-version list whose second entry is
            // custom-mode and hidden. In that case only one card is added, and it gets the fixed
            // 98dp width instead of being stretched.
            if (totalSize < 4 && !(totalSize == 2 && serviceVersions!![1].standCustMode != null && isShowZuominiaoUI == true)) {
                itemView.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f) - ZbjConvertUtils.dip2px(
                        context,
                        7f
                    ) * (totalSize - 1)) / totalSize
                horizontalScrollView.isNestedScrollingEnabled = false
            } else {
                lp = itemView.layoutParams as LinearLayout.LayoutParams
                lp.weight = 0f
                itemView.layoutParams.width = ZbjConvertUtils.dip2px(context, 98f)
                // Setting the params back on the view makes it request a new layout, so the
                // changed weight and width take effect.
                itemView.layoutParams = itemView.layoutParams
            }

            activityPrice = itemView.findViewById(R.id.tvActivityPrice) as TextView
            activitySymbol = itemView.findViewById(R.id.tvSymbol) as TextView
            labelSuffix = itemView.findViewById(R.id.tvLabelSuffix) as TextView
            tvDeduct = itemView.findViewById(R.id.tvDeduct) as TextView

            // Every card starts in the unselected look. updateItem then repaints the one that
            // matches selectIndex.
            itemView.setBackgroundResource(R.drawable.bg_d1d5eb_6)
            activityPrice.setTextColor(Color.parseColor("#333333"))

            if (item.standCustMode != null) {
                activitySymbol.text = "定制版"
                activityPrice.text = "面议"
                labelSuffix.visibility = GONE
            } else {
                activitySymbol.text = item.verVal
                if (item.originalAmount.isNullOrEmpty()) {
                    // A missing or non-positive actAmount falls through to the negotiable-price
                    // branch.
                    if (item.actAmount != null && item.actAmount!!.toFloat() > 0f) {
                        activityPrice.text = PriceStringUtils.getResultString(item.actAmount)
                        // The raw amount string is kept on the price view so that updateItemPrice
                        // can recompute from it later.
                        activityPrice.tag = item.actAmount
                        if (!TextUtils.isEmpty(item.unit)) {
                            labelSuffix.text = "元/" + item.unit
                        }
                        labelSuffix.visibility = VISIBLE
                        // The deduction is amount × ratio / 100. For example, amount 200 at ratio
                        // 5 gives 10.0, shown as "10.0". Without serviceDeduct the ratio is 0, and
                        // no deduction line appears.
                        var discountPrice =
                            (ZbjStringUtils.parseDouble(item.actAmount) * (serviceDeduct?.deductionRatio
                                ?: 0.0)) / 100
                        if (serviceDeduct != null && discountPrice > 0) {
                            tvDeduct.visibility = VISIBLE
                            tvDeduct.text = "猪猪币最高抵扣${discountPrice}元"
                            tvDeduct.setOnClickListener {
                                // The dialog gets the last banner with linkType 1, or null if
                                // there is none.
                                var image =
                                    serviceDeduct.bannerSection?.banners?.filter { it.linkType == 1 }
                                        ?.lastOrNull()
                                MyDudectDialog(
                                    context,
                                    serviceDeduct.currentPoints,
                                    image,
                                ).show()
                            }
                        }
                    } else {
                        activityPrice.text = "费用面议"
                        if (isShowZuominiaoUI == true) {
                            // In this mode a fixed starting price with a "from" suffix replaces
                            // the negotiable text.
                            activityPrice.text = "30"
                            labelSuffix.text = "元/起"
                            labelSuffix.visibility = VISIBLE
                        } else {
                            labelSuffix.visibility = GONE
                        }
                    }
                } else {
                    // prices from 10000 up are shown in units of 万
                    if (item.originalAmount!!.toDouble().toInt() >= 10000) {
                        // For example, 25000 becomes 2.5, shown as "2.5万". 20000 becomes "2.0",
                        // whose last character is 0. Cutting off the last two characters turns
                        // that into "2", shown as "2万".
                        val perPrice =
                            (item.originalAmount!!.toDouble().toInt() * 1.0f / 10000).toString()
                        if (perPrice.get(perPrice.lastIndex).toString() == "0") {
                            val perPriceSubstring =
                                perPrice.subSequence(0, perPrice.lastIndex - 1).toString()
                            activityPrice.text = "$perPriceSubstring" + "万"
                        } else {
                            activityPrice.text = "$perPrice" + "万"
                        }
                    } else {
                        activityPrice.text =
                            PriceStringUtils.getResultString(item.originalAmount)
                    }
                    // As in the activity-price branch, the raw original amount is stored for
                    // updateItemPrice.
                    activityPrice.tag = item.originalAmount
                    if (!TextUtils.isEmpty(item.unit)) {
                        labelSuffix.text = "元/" + item.unit
                    }
                    labelSuffix.visibility = VISIBLE

                    var discountPrice =
                        (ZbjStringUtils.parseDouble(item.originalAmount) * (serviceDeduct?.deductionRatio
                            ?: 0.0)) / 100
                    // This branch needs at least 0.01 instead of anything above zero. It also
                    // widens the card to 160dp so the deduction text fits.
                    if (serviceDeduct != null && discountPrice >= 0.01) {
                        tvDeduct.visibility = VISIBLE
                        tvDeduct.text = "猪猪币最高抵扣${discountPrice}元"
                        itemView.layoutParams.width = ZbjConvertUtils.dip2px(context, 160f)
                        tvDeduct.setOnClickListener {
                            var image =
                                serviceDeduct.bannerSection?.banners?.filter { it.linkType == 1 }
                                    ?.lastOrNull()
                            MyDudectDialog(
                                context,
                                serviceDeduct.currentPoints,
                                image,
                            ).show()
                        }
                    }
                }

            }

            // This is called before the card is tagged and added. It paints by position alone, so
            // the card for selectIndex comes out highlighted right away.
            updateItem(itemView, i)

            // Each card is tagged with its list position so it can be found again.
            itemView.tag = i
            itemView.setOnClickListener {
                selectItem(i)
                operListener?.onItemSelect(i, item)
            }

            root_lay.addView(itemView)
        }
    }

    // Repaints one card from its position only. Its selected or unselected state is decided by
    // comparing pos with selectIndex.
    private fun updateItem(itemView: View, pos: Int) {
        val tvActivityPrice = itemView.findViewById(R.id.tvActivityPrice) as TextView
        if (selectIndex == pos) {
            if (ensure == null || ensure != 4) {
                itemView.setBackgroundResource(R.drawable.bg_fff9f7_6)
                tvActivityPrice.setTextColor(Color.parseColor("#FF6900"))
            } else {
                itemView.setBackgroundResource(R.drawable.bg_fff7f7_6)
                tvActivityPrice.setTextColor(Color.parseColor("#E30505"))
            }
        } else {
            itemView.setBackgroundResource(R.drawable.bg_d1d5eb_6)
            tvActivityPrice.setTextColor(Color.parseColor("#333333"))
        }
    }

    // findViewWithTag returns null for a position that has no card, such as a skipped custom
    // version. Those positions are simply not repainted.
    fun selectItem(pos: Int) {
        val lastIndex = selectIndex
        selectIndex = pos
        // The previous and new positions are looked up by the list position tagged on each card.
        val lastSelectedView: View? = root_lay.findViewWithTag(lastIndex)
        val selectView: View? = root_lay.findViewWithTag(pos)
        if (lastSelectedView != null) updateItem(lastSelectedView, lastIndex)
        if (selectView != null) updateItem(selectView, pos)
    }

    fun updateItemPrice(item: ServiceStandardResponse.ServiceVersions?) {
        if (item == null) {
            return
        }
        // The selected card is found by its position tag. Its price view's tag holds the raw
        // amount string that bindData stored.
        var selectShowPriceTextView =
            root_lay.findViewWithTag<View>(selectIndex).findViewById<TextView>(R.id.tvActivityPrice)
        var ShowPrice = selectShowPriceTextView?.tag
        var resultPriceReal = selectShowPriceTextView?.tag.toString()
        // With no extSysTag, the method returns before any price is changed, and
        // finalCalculatePrice is left untouched.
        val extSysTag = item.extSysTag ?: return

        if (extSysTag.isChecked) {
            if (ShowPrice != null && "" != ShowPrice) {
                val realPrice = ZbjStringUtils.parseDouble(ShowPrice.toString())
                val realPriceAddPrice =
                    ZbjStringUtils.parseDouble(extSysTag.addPrice.toString())
                // When the extra is checked, its addPrice is added to the stored base amount.
                // Otherwise the base amount is shown as is.
                resultPriceReal = "${realPrice + realPriceAddPrice}"
                selectShowPriceTextView?.text = PriceStringUtils.getResultString(ShowPrice.toString())
            }
        } else {
            if (ShowPrice != null && "" != ShowPrice) {
                resultPriceReal = "$ShowPrice"
            }
        }

        selectShowPriceTextView?.text = PriceStringUtils.getResultString(resultPriceReal)

        val fenBanBenExtList = item.fenBanBenExtList ?: return
        // Each entry is priced either per addAmount units or, if that is missing, per addTime. The
        // step count is currentAddAmount divided by that size, plus one. For example,
        // currentAddAmount 20 with addAmount 10 gives 3 steps, and at addPrice 50 that adds 150.
        // Each qualifying entry recomputes from resultPriceReal, so the text shows the last
        // qualifying entry's total.
        fenBanBenExtList.forEach {
            val currentAddAmount = it.currentAddAmount
            val addPrice = it.addPrice
            val addAmount = it.addAmount
            val addTime = it.addTime

            if (addAmount != null && addAmount > 0) {
                if (currentAddAmount > 0) {
                    val add = (currentAddAmount / addAmount.toInt()) + 1
                    if (addPrice != null) {
                        val addLast = add * addPrice
                        selectShowPriceTextView.text = PriceStringUtils.getResultString(
                            "${ZbjStringUtils.parseDouble(resultPriceReal) + addLast}"
                        )
                    }
                }
            } else if (addTime != null && addTime > 0) {
                if (currentAddAmount > 0) {
                    val add = (currentAddAmount / addTime.toInt()) + 1
                    if (addPrice != null) {
                        val addLast = add * addPrice
                        selectShowPriceTextView.text = PriceStringUtils.getResultString(
                            "${ZbjStringUtils.parseDouble(resultPriceReal) + addLast}"
                        )
                    }
                }
            }
        }

        // The item receives the displayed, formatted text rather than the numeric sum.
        item.finalCalculatePrice = selectShowPriceTextView.text.toString().trim()
    }

}
