/*
 * Lists push notices with their send time, title, rich content and an unread marker, and handles
 * taps on them. A tap first marks the notice read through `readNotice`. If the notice's `type` map
 * has key "6002", the tap also logs a click and opens the "web" container bundle. The URL is that
 * key's value, or one taken from `jumpParamJson` when the value is empty. Marking read is a server
 * call, and local `status` changes only after it succeeds.
 */
package com.alvatia.bundle_basic.notice.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.industry.model.DealMsgByIdsRequest
import com.alvatia.bundle_basic.notice.view.RichTextView
import com.alvatia.bundle_user.modle.Notice
import com.alvatia.config.ClickElement
import org.json.JSONObject

class PushNoticeAdapter(data: List<Notice>?) :
    BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice_push, data) {
    override fun convert(helper: BaseViewHolder, item: Notice?) {
        item ?: return
        helper.apply {
            getView<TextView>(R.id.tvPushTime).text = "推送于" + item.sendTime
            getView<TextView>(R.id.tvPushTitle).text = item.letterTitle
            getView<RichTextView>(com.telnoren.parttime.R.id.tvPushContent).apply {
                setTelPhone()
                setALebal()
                setTurnUrlLabel()
                setRichText(item.letterContent)
                showText()
            }
            // A `status` of 0 shows the unread marker and any other value hides it. `readNotice`
            // sets 1 after the server accepts.
            getView<ImageView>(R.id.news_img).visibility = if (item.status == 0) View.VISIBLE else View.GONE;
            itemView.setOnClickListener {
                // `adapterPosition` is read at tap time, so the position passed is the row's
                // current one.
                readNotice(item, adapterPosition)
                if (item.type?.containsKey("6002") == true) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("push_detail", null))
                    val bundle = Bundle()
                    val urlJump = item.type!!["6002"]
                    // An empty "6002" value falls back to `getURLOnly`, which can yield null or ""
                    // if the JSON lacks a usable URL.
                    bundle.putString("url", if (TextUtils.isEmpty(urlJump)) getURLOnly(item) else urlJump)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }
        }

        // Forwards content taps to the row, so tapping the text runs the same read-and-jump
        // handling.
        helper.getView<RichTextView>(com.telnoren.parttime.R.id.tvPushContent).setOnClickListener { helper.itemView.performClick() }
    }

    // 从 jumpParamJson 中取出 url
    private fun getURLOnly(noticeItem: Notice): String? {
        try {
            var jsonStr = noticeItem.jumpParamJson
            // Unescapes embedded quotes so the string parses: `{\"url\":\"a\"}` becomes
            // `{"url":"a"}`.
            jsonStr = jsonStr.replace("\\\"", "\"")
            val jsonObject = JSONObject(jsonStr)
            // `optString` gives "" when the key is absent, while any parse error falls to the
            // catch and gives null.
            return jsonObject.optString("url")
        } catch (e: Exception) {
            return null
        }

    }

    fun readNotice(notice: Notice, position: Int) {
        // Already-read notices send no request.
        if (notice.status == 1) return
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 2
        request.idList = listOf(ZbjStringUtils.parseLong(notice.letterId))
        request.dealType = 1
        tina.call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                    // On failure `status` stays 0, so the marker remains and the next tap retries.
                    override fun onFail(msg: TinaException) {
                    }

                    override fun onSuccess(data: ZbjTinaBaseResponse?) {
                        // Finds the notice by `letterId` and updates the first match only. It then
                        // redraws the row at the position captured when the tap happened.
                        for (item in mData) {
                            if (item.letterId == notice.letterId) {
                                item.status = 1
                                notifyItemChanged(position)
                                break
                            }
                        }
                    }
                })
                .request()
    }
}
