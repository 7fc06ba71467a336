/*
 * Binds a ServiceDTO to the deal fragment's views: the shortcut menu with its scroll indicator,
 * the tip image, the head banner and the three-slot activity section. Each section is shown or
 * hidden according to whether its data is present. Click listeners create a fresh handler object
 * per tap, and each handler reads the same dto. The menu indicator's position is recomputed on
 * every horizontal scroll through onMenuScrolled.
 */
package com.alvatia.bundle_looktm.service

import android.view.View
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.utils.GlideUtils

internal class ServiceDtoObserver(private val fragment: DealFragment) : (ServiceDTO) -> Unit {
    override fun invoke(dto: ServiceDTO) {
        fragment.binding.rvMenu.visibility = (
                !dto.recommendService.isNullOrEmpty()).toVisibility()
        // The adapter receives the list even when it is null or empty; in that case the menu is
        // simply hidden.
        fragment.shortCutAdapter.setNewData(dto.recommendService)

        // The indicator appears only with more than ten shortcuts. For example, 11 items show it
        // and 10 hide it.
        fragment.binding.rlMenuIndicator.visibility =
            ((dto.recommendService?.size ?: 0) > 10).toVisibility()
        fragment.binding.svMenu.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onMenuScrolled(fragment, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        fragment.binding.ivDealTip.visibility =
            (!dto.dealTips?.imgUrl.isNullOrEmpty()).toVisibility()
        // The image loads whenever dealTips exists, even with an empty imgUrl. The visibility
        // above, however, depends on imgUrl alone.
        if (dto.dealTips!=null)
        GlideUtils.showImage(fragment.binding.ivDealTip, dto.dealTips?.imgUrl)
        //小贴士拦截
        fragment.binding.ivDealTip.clickWithTrigger { TipsClick(fragment, dto).invoke(it) }

        fragment.binding.rlBanner.visibility =
            (!dto.headBanner.isNullOrEmpty()).toVisibility()
        val headBanner = dto.headBanner
        if (!headBanner.isNullOrEmpty()&&dto.headBanner!=null) {
            // A single banner page shows no indicator and does not auto-play. Auto-play starts
            // only from two pages.
            fragment.binding.bnHead.setIsNeedShowIndicatorOnOnlyOnePage(false)
            fragment.binding.bnHead.setAutoPlayAble(headBanner.size > 1)
            fragment.binding.bnHead.setData(headBanner.map {
                fragment.genBannerView(
                    it
                )
            })
        }

        fragment.binding.llSelectedActivity.visibility =
            (!dto.activity?.list.isNullOrEmpty()).toVisibility()
        fragment.binding.tvActivityTitle.text = dto.activity?.title.string()
        fragment.binding.tvActivityHint.text = dto.activity?.subTitle.string()
        dto.activity?.run {
            // With fewer than three items, image loading and click wiring are skipped. The
            // handlers read indices 0 to 2, so they are attached only when all three entries
            // exist.
            if ((list?.size ?: 0) < 3) return@run
            GlideUtils.showImage(fragment.binding.ivActivity1, list?.get(0)?.imgUrl)
            GlideUtils.showImage(fragment.binding.ivActivity2, list?.get(1)?.imgUrl)
            GlideUtils.showImage(fragment.binding.ivActivity3, list?.get(2)?.imgUrl)
            fragment.binding.ivActivity1.clickWithTrigger { FirstActivityClick(dto, fragment).invoke(it) }
            fragment.binding.ivActivity2.clickWithTrigger { SecondActivityClick(dto, fragment).invoke(it) }
            fragment.binding.ivActivity3.clickWithTrigger { ThirdActivityClick(dto, fragment).invoke(it) }
        }
    }

    companion object {
        private fun onMenuScrolled(
            fragment: DealFragment, v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) {
            // Moves the indicator bar by setting its left padding in proportion to scroll
            // progress: (track width − bar width) × scrollX ÷ (content width − viewport width).
            // For example, track 100, bar 20, content 1500, viewport 1000 and scrollX 250 give 80
            // × 0.5 = 40 px.
            fragment.binding.rlMenuIndicator.setPadding(
                (
                        (fragment.binding.rlMenuIndicator.width - fragment.binding.viewMenuIndicator.width) *
                                (scrollX / (fragment.binding.svMenu.getChildAt(0).width.toFloat() -
                                        fragment.binding.svMenu.width)
                                        )
                        ).toInt(), 0, 0, 0
            )
        }
    }
}
