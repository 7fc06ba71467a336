/*
 * Styles mission rows by state, builds a bond description with a trailing clickable link, fetches
 * a gift package to show a dialog, and turns HTML links into spans that open the "web" bundle. The
 * four state setters each recolor the row and button backgrounds and swap the status icon; they
 * cast both backgrounds to QMUIRoundButtonDrawable, so the views must already carry that drawable
 * or the cast throws ClassCastException. Every link click goes through ZbjContainer's top activity
 * with the target put under the "url" bundle key.
 */
package com.alvatia.bundle_business.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.manager.HasPayBondDialog
import com.alvatia.bundle_business.model.response.MarginGiftPackageResponse
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.utils.DialogManager

class GrowMissionUtils {
    companion object {
        /**
         * Uses the same row color and status icon as setNotDone; only the button color differs.
         */
        fun setOutTime(itemView: QMUIRoundRelativeLayout, mIvStatus: ImageView, mBtnDo: QMUIRoundButton) {
            (itemView.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")))
            (mBtnDo.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#DBDBDB")))
            mIvStatus.setImageResource(R.drawable.icon_status_not)
        }

        /**
         * Uses the same row color and status icon as setWaitTake; only the button color differs.
         */
        fun setDone(itemView: QMUIRoundRelativeLayout, mIvStatus: ImageView, mBtnDo: QMUIRoundButton) {
            (itemView.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E8F8F2")))
            ((mBtnDo.background) as QMUIRoundButtonDrawable).setBgData((ColorStateList.valueOf(Color.parseColor("#85DBBE"))))
            mIvStatus.setImageResource(R.drawable.icon_status_done)
        }

        fun setNotDone(itemView: QMUIRoundRelativeLayout, mIvStatus: ImageView, mBtnDo: QMUIRoundButton) {
            (itemView.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")))
            ((mBtnDo.background) as QMUIRoundButtonDrawable).setBgData((ColorStateList.valueOf(Color.parseColor("#2D68EA"))))
            mIvStatus.setImageResource(R.drawable.icon_status_not)
        }

        fun setWaitTake(itemView: QMUIRoundRelativeLayout, mIvStatus: ImageView, mBtnDo: QMUIRoundButton) {
            (itemView.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E8F8F2")))
            (mBtnDo.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
            mIvStatus.setImageResource(R.drawable.icon_status_done)
        }

        /**
         * The description text stays plain, and only the appended "查看详情>>" suffix is colored and
         * clickable.
         */
        fun setBondContent(mTvContent: TextView) {
            // Without a movement method the TextView never passes clicks to the ClickableSpan.
            mTvContent.movementMethod = LinkMovementMethod.getInstance();
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) { //根据文本内容（超链接）点击相应的回调函数
                    val bundle = Bundle()
                    bundle.putString("url", "")
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                }

                override fun updateDrawState(ds: TextPaint) { //点击后的样式取消下划线
                    // The super call applies the default link paint before the underline is
                    // switched off.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false;
                }
            };

            // Any null along the config chain gives an empty description, so the content is just
            // the link suffix.
            var desc = DialogManager.get()?.accountConfig?.data?.desc ?: ""
            desc = desc.replace("<p>", "")
            desc = desc.replace("</p>", "\n")
            // "\\n" matches a literal backslash followed by n in the text, not a newline
            // character.
            desc = desc.replace("\\n", "\n")
            // Example: "<p>a</p><p>b</p>" becomes "a\nb\n" after the replacements, then "a\nb"
            // once the single trailing newline is dropped.
            if (desc.endsWith("\n")) desc = desc.substring(0, desc.length - 1)
            val content = "${desc}查看详情>>"
            val str = SpannableString(content);
            val span = ForegroundColorSpan(Color.parseColor("#2D68EA"))
            // Both spans start at desc.length, so with desc "a\nb" (length 3) only characters from
            // index 3 to the end react; exclusive flags stop text inserted at either edge from
            // joining the span.
            str.setSpan(clickableSpan, desc.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(span, desc.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContent.text = str;
        }

        /**
         * The dialog appears only when the request succeeds with non-null data; on null data or
         * error nothing is shown and the dismiss listener is never called.
         */
        fun showHasPayBondDialog(missionId: String, dismiss: android.content.DialogInterface.OnDismissListener) {
            ShopRepository().marginGiftPackage(object : IResCallBack<MarginGiftPackageResponse>() {
                override fun onSuccess(data: MarginGiftPackageResponse?) {
                    data?.let {
                        // The dialog is attached to whatever activity is on top when the response
                        // arrives.
                        HasPayBondDialog(ZbjContainer.getInstance().topActivity).apply {
                            this.addBondToDo(data)
                            setOnDismissListener(dismiss);
                        }.show()
                    }
                }

                override fun onError(code: Int, msg: String?) {
                }
            })
        }

        /**
         * 替换原生textview的urlSpan(超链接span)
         * */
        fun getClickableHtml(html: String): CharSequence {
            val spannedHtml = Html.fromHtml(html)
            // A mutable builder is needed because each URLSpan is removed and replaced in place.
            val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
            // All URLSpans are collected before the loop, so swapping spans while iterating does
            // not change the array.
            val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length,
                    URLSpan::class.java)
            for (span in urls) {
                setLinkClickable(clickableHtmlBuilder, span)
            }
            // Clicks reach these spans only if the target TextView has a movement method such as
            // LinkMovementMethod.
            return clickableHtmlBuilder
        }

        /**
         * Replaces one URLSpan with a ClickableSpan over the same range and flags that opens the
         * "web" bundle with the span's url.
         */
        private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder,
                                     urlSpan: URLSpan) {
            // Start, end and flags must be read before removeSpan, after which the span no longer
            // has a position.
            val start = clickableHtmlBuilder.getSpanStart(urlSpan)
            val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
            val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) { //根据文本内容（超链接）点击相应的回调函数
                    val bundle = Bundle()
                    bundle.putString("url", urlSpan.url)
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                }

                override fun updateDrawState(ds: TextPaint) { //点击后的样式
                    // No super call here, so the link color is set directly.
                    ds.color = Color.parseColor("#2D68EA")
                    ds.isUnderlineText = false
                }
            }
            // Removing the URLSpan first keeps two spans from handling the same click.
            clickableHtmlBuilder.removeSpan(urlSpan)
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
        }
    }
}
