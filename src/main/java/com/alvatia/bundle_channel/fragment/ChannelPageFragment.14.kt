package com.alvatia.bundle_channel.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.convenientbanner.holder.Holder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_channel.modle.ChannelBannerItem
import com.alvatia.bundle_channel.view.ChannelListView
import com.alvatia.bundle_channel.view.PartJobFilterDialog
import com.alvatia.utils.GlideUtils

class ChannelPageFragment : BaseLazyFragment() {
    /**
     * 改变过滤样式
     *
     * @param style 5、6 使用固定配色，其余选中项使用 color
     * @param i 选中的排序按钮下标
     */
    private fun changeFilter(style: Int, color: String, i: Int) {
        // The two button rows are kept in step by index, so both lists must have the same length
        // and order.
        val list = mutableListOf(
                view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNear),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNew),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh)
        )
        val list2 = mutableListOf(
                view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNear2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNew2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh2)
        )

        for (j in list.indices) {
            val button = list[j]
            val button2 = list2[j]
            if (style == 5) {
                if (i == j) {
                    (button.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.BLACK)
                    (button2.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.BLACK)
                } else {
                    (button.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.WHITE)
                    (button2.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.WHITE)
                }
            } else {
                if (i == j) {
                    (button.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.parseColor(color.replace("#", "#19")))
                    (button2.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.parseColor(color.replace("#", "#19")))
                } else {
                    (button.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
                    (button2.background as QMUIRoundButtonDrawable).bgData = ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
                }
            }
            // Style 6 gets 13dp corners and all others 6dp. The eight values are the x and y radii
            // of the four corners.
            if (style == 6) {
                val dp13 = ZbjConvertUtils.dip2px(context, 13F).toFloat()
                (button.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp13, dp13, dp13, dp13, dp13, dp13, dp13, dp13))
                (button2.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp13, dp13, dp13, dp13, dp13, dp13, dp13, dp13))
            } else {
                val dp6 = ZbjConvertUtils.dip2px(context, 6F).toFloat()
                (button.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp6, dp6, dp6, dp6, dp6, dp6, dp6, dp6))
                (button2.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp6, dp6, dp6, dp6, dp6, dp6, dp6, dp6))
            }
            // Style 5 uses white text on the selected black button. Style 6 always uses black
            // text, and other styles colour only the selected button's text.
            if (style == 5) {
                if (i == j) {
                    button.setTextColor(Color.WHITE)
                    button2.setTextColor(Color.WHITE)
                } else {
                    button.setTextColor(Color.BLACK)
                    button2.setTextColor(Color.BLACK)
                }
            } else if (style == 6) {
                button.setTextColor(Color.BLACK)
                button2.setTextColor(Color.BLACK)
            } else {
                if (i == j) {
                    button.setTextColor(Color.parseColor(color))
                    button2.setTextColor(Color.parseColor(color))
                } else {
                    button.setTextColor(Color.BLACK)
                    button2.setTextColor(Color.BLACK)
                }

            }
        }
        // Any failure here (a bad tab index or a failed cast) is swallowed. The button styles are
        // already applied, but the list does not reload.
        try {
            var channelListView: ChannelListView = guessLikeViewLists[currentTab] as ChannelListView
            // 按选中的按钮设置排序方式
            val recallTypes = channelListView.request?.recallTypes
            // With no recall types, the list still reloads with its current request.
            if (recallTypes != null) {
                for (typesBean in recallTypes) {
                    // Button index to jobSortType: 0 → 1, 1 → 3, 2 → 2, 3 → 5, applied to every
                    // recall type.
                    when (i) {
                        1 -> typesBean.jobSortType = 3
                        2 -> typesBean.jobSortType = 2
                        3 -> typesBean.jobSortType = 5
                        else -> typesBean.jobSortType = 1
                    }
                }
            }
            channelListView.requestDataList(false)
        } catch (e: Exception) {}
    }


    /**
     * 显示筛选
     */
    private fun showFilter() {
        val dialog = PartJobFilterDialog()
        dialog.run {
            // All filter state is keyed by currentTab as a string, so each tab restores its own
            // earlier choices.
            if (typeMap.containsKey(currentTab.toString())) {
                typeList = typeMap[currentTab.toString()]
            }
            if (categoryIdMap.containsKey(currentTab.toString())) {
                categoryId = categoryIdMap[currentTab.toString()]
            }
            if (categoryNameMap.containsKey(currentTab.toString())) {
                categoryName = categoryNameMap[currentTab.toString()]
                // tvCategory may not exist before the dialog view is created, so the text is set
                // only when it does.
                tvCategory?.text = categoryNameMap[currentTab.toString()]
            }
            if (sexMap.containsKey(currentTab.toString())) {
                sex = sexMap[currentTab.toString()]
            }
            listener = object : PartJobFilterDialog.OnMyClickListener {
                override fun onclick(categoryId: String?, categoryName: String?, typeList: List<String>?, sex: Int?) {
                    try {
                        // The choices are stored per tab before the cast, so they are kept even if
                        // the list view lookup below fails.
                        categoryIdMap[currentTab.toString()] = categoryId
                        categoryNameMap[currentTab.toString()] = categoryName
                        typeMap[currentTab.toString()] = typeList
                        sexMap[currentTab.toString()] = sex
                        val channelListView = guessLikeViewLists[currentTab] as ChannelListView
                        val recallTypes = channelListView.request?.recallTypes
                        if (recallTypes != null) {
                            for (form in recallTypes) {
                                // A null categoryId clears the category filter rather than sending
                                // a list that holds null.
                                if (categoryId != null) {
                                    form.jobCategories = listOf(categoryId)
                                } else {
                                    form.jobCategories = null
                                }
                                form.gender = sex
                                form.settlementMode = typeList
                            }
                        }
                        channelListView.requestDataList(false)
                    } catch (e: Exception) {}
                }
            }
            show(this@ChannelPageFragment.childFragmentManager, "jobdialog")
        }
    }


    class AdHolderView : Holder<ChannelBannerItem.BannerItem?> {
        var isCirecle = false
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = view.findViewById<QMUIRadiusImageView2>(R.id.qmui_riv)
            // isCirecle is read only here, so it must be set before createView runs.
            if (isCirecle) {
                val radius = ZbjConvertUtils.dip2px(context, 8F)
                imageView?.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius.toFloat())
                imageView?.clipToOutline = true
            }
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: ChannelBannerItem.BannerItem?) {
            data?.run {
                GlideUtils.showImage(imageView, imgUrl)
                // The listener is replaced on every bind, so a reused view opens the current item.
                // If data is null, the previous image and listener stay.
                imageView!!.setOnClickListener {
                    if (jumpUrl?.startsWith("zbj://") == true) {
                        Routers.open(context, jumpUrl)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", jumpUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }
        }

        companion object
    }
}
