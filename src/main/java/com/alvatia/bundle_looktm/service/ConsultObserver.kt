/*
 * Fills the consultant section from one CMS item: its visibility, title, hint and the "more"
 * link's click, which logs a click and hands the item to ButtonActionHelper. The consultants go
 * into a banner built from a randomly ordered subset, each view made by the fragment's
 * genConsultBannerView.
 */
package com.alvatia.bundle_looktm.service

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.limit
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

/**描述：顾问观察者
 *
 */
class ConsultObserver(private val fragment: DealFragment) : (JTCmsDto.JTCmsItemDto) -> Unit {
    override fun invoke(dto: JTCmsDto.JTCmsItemDto) {
        // The section is hidden for a null or empty list, and the "more" link is hidden when there
        // is no link.
        fragment.binding.llConsultant.visibility = (!dto.list.isNullOrEmpty()).toVisibility()
        fragment.binding.tvConsultantRight.visibility = (!dto.link.isNullOrEmpty()).toVisibility()
        // The click is set on every call even while the link is hidden, so it always acts on the
        // latest item.
        fragment.binding.tvConsultantRight.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consult_more", null))
            ButtonActionHelper.performAction(fragment.requireActivity(), dto)
        }

        fragment.binding.tvConsultantTitle.text = dto.title.string()
        fragment.binding.tvConsultantHint.text = dto.subTitle.string()
        // Only null is checked here, so an empty list still reaches setData with no views, inside
        // the already hidden section.
        if (dto.list != null) {
            fragment.binding.bnConsultant.apply {
                setIsNeedShowIndicatorOnOnlyOnePage(false)
                // Auto play only when there are at least two pages to move between.
                setAutoPlayAble(dto.list.size > 1)
                // 随机打乱，最多展示4个
                val list = if (dto.list!!.run { size < 4 }) {
                    dto.list!!.shuffled()
                } else {
                    dto.list!!.shuffled().limit(4)
                }
                setData(list.map { fragment.genConsultBannerView(it) })
            }
        }
    }
}
