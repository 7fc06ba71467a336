/*
 * Fills the message fragment's publish-demand guide views from a task-guide reply. Each list item
 * is handled by its type. Type 2 sets the empty-conversation title, content and button, plus a
 * click that logs and starts the publish flow. Type 1 sets the entrance title, subtitle, button
 * and icon, plus a click that opens a web page or the publish flow. Every view is read through
 * requireView at the moment it is needed, and failures leave the screen unchanged.
 */
package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.HdTaskGuideResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.GlideUtils

/**
 * time is compared against the clock in whole seconds, so it must be a seconds timestamp, not
 * milliseconds.
 */
class PublishNeedsCallback(private val time:Long,private val messageFragment: MessageFragment): TinaSingleCallBack<HdTaskGuideResponse> {
    override fun onSuccess(response: HdTaskGuideResponse?) {
        // Integer division truncates to whole days. For example, a now of 1,000,000 s and a time
        // of 100,000 s give 900,000 / 60 / 60 / 24 = 10 days.
        val lastDay = ((System.currentTimeMillis() / 1000) - time) / 60 / 60/24
        Log.d("TAG", "lastDay: $lastDay"+"System.currentTimeMillis(): ${System.currentTimeMillis()}"+"time: $time"
        )

        // requireView below throws when the fragment has no view, so a reply that arrives after
        // the view is destroyed stops here.
        if (messageFragment.view == null) return
        // A null response, data or list makes the safe call yield null, which is not equal to
        // false, so only a non-empty list gets through.
        if (response?.data?.list?.isNullOrEmpty() == false) {
            // type 2 fills the empty-list guide, type 1 the publish entrance (not shown for shops)
            response?.data?.list!!.forEach {
                if (it.type != null && it.type == 2) {
                    val emptyNeedsGuideItem = it
                    // Lookups use nullable types, and each result is checked, so a layout missing
                    // one of these views just skips that field.
                    val noMsgTitleTv = messageFragment.requireView().findViewById<TextView?>(R.id.tv_nomsg_title)
                    if (noMsgTitleTv != null) {
                        noMsgTitleTv.text = emptyNeedsGuideItem.mainTitle
                    }
                    val noMsgContent = messageFragment.requireView().findViewById<TextView?>(R.id.tv_nomsg_content)
                    if (noMsgContent != null) {
                        noMsgContent.text = emptyNeedsGuideItem.subTitle
                    }
                    val noMsgPubGuideTv =
                        messageFragment.requireView().findViewById<TextView?>(R.id.tv_pub)
                    if (noMsgPubGuideTv != null) {
                        noMsgPubGuideTv.text = emptyNeedsGuideItem.buttonText
                    }
                    // A click logs "blank_publish" before asking for the publish flow with the
                    // "APP_DEMAND_IM_BLANK" source. The context is read when the click happens,
                    // not when the reply arrives.
                    messageFragment.requireView().findViewById<TextView?>(R.id.tv_pub)
                    ?.setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("blank_publish", null))
                        val demandPublishModeUtil =
                            DemandPublishModeUtil()
                        demandPublishModeUtil.getRequestPublishVsersion(
                            messageFragment.requireContext(),
                            "APP_DEMAND_IM_BLANK", 1, null
                        )
                    }
                } else if (it.type != null && it.type == 1) {
                    val pubNeedsEntranceItem = it
                    // For shop roles the whole entrance fill is skipped, so those views keep
                    // whatever the layout or earlier code set.
                    if (!Settings.isShopRole()) {
                        val conversationTitle =
                            messageFragment.requireView().findViewById<TextView?>(R.id.conversation_title)
                        if (conversationTitle != null) {
                            conversationTitle.text = pubNeedsEntranceItem.mainTitle
                        }
                        val conversationSubTitle =
                            messageFragment.requireView().findViewById<TextView?>(R.id.conversation_sub_title)
                        if (conversationSubTitle != null) {
                            conversationSubTitle.text = pubNeedsEntranceItem.subTitle
                        }
                        val pubNeedGuideTv =
                            messageFragment.requireView().findViewById<TextView?>(R.id.tv_publish)
                        if (pubNeedGuideTv != null) {
                            pubNeedGuideTv.text = pubNeedsEntranceItem.buttonText
                        }
                        val pubNeedIconUrl = pubNeedsEntranceItem.imgUrl
                        // A null imgUrl leaves the icon as it is. Otherwise the url and the icon
                        // view go to GlideUtils.showImageCircle.
                        if (pubNeedIconUrl != null) {
                            GlideUtils.showImageCircle(
                                messageFragment.requireView().findViewById<QMUIRadiusImageView>(R.id.icon_publish),
                                pubNeedIconUrl
                            )
                        }
                        val pubNeedBav = messageFragment.requireView()
                            .findViewById<RelativeLayout?>(R.id.layout_publish)
                        if (pubNeedBav != null) {
                            pubNeedBav.setOnClickListener {
                                // linkType 2 opens the "web" bundle with imgLinkUrl as its "url"
                                // argument. Any other value, including null, starts the publish
                                // flow with the "APP_DEMAND_IM_MIDDLE_INDEX" source. Both branches
                                // then log "pub_demand".
                                if (pubNeedsEntranceItem.linkType != null && pubNeedsEntranceItem.linkType == 2) {
                                    val bundle = Bundle()
                                    bundle.putString("url", pubNeedsEntranceItem.imgLinkUrl)
                                    ZbjContainer.getInstance()
                                        .goBundle(messageFragment.requireContext(), "web", bundle)
                                } else {
                                    val demandPublishModeUtil = DemandPublishModeUtil()
                                    demandPublishModeUtil.getRequestPublishVsersion(
                                        messageFragment.requireContext(),
                                        "APP_DEMAND_IM_MIDDLE_INDEX", 1, null
                                    )
                                }
                                ZbjClickManager.getInstance()
                                    .insertNormalLog(ZbjClickElement("pub_demand", null))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFail(msg: TinaException) {

    }

}
