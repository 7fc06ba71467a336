/*
 * Shows a non-cancelable agreement-update dialog built from a layout, with a title, body text,
 * optional linked footer text and two buttons that forward clicks to the caller's listeners. The
 * constructor inflates the view and wires the buttons; bindView then fills the texts and shows the
 * dialog, and dismiss closes it. The footer is parsed as HTML, and each link in it is replaced
 * with a clickable span that opens its URL through the "web" bundle of ZbjContainer.
 */
package com.alvatia.bundle_basic.user.view.agreement_update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer

class AgreementUpdateDialog(var context: Context, okListener: View.OnClickListener, closeListener: View.OnClickListener) {
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvContentBottom: TextView
    lateinit var tvClose: TextView
    lateinit var tvOk: TextView
    /**
     * Assigned in init, so it is non-null from construction on unless something else resets it.
     */
    var dialog: Dialog? = null

    init {
        if (dialog == null) {
            dialog = Dialog(context, R.style.theme_dialog_nomal)
            val contactView = View.inflate(context, R.layout.agreement_update_dialog, null)
            tvTitle = contactView.findViewById(com.telnoren.base.R.id.tvTitle)
            tvContent = contactView.findViewById(com.telnoren.parttime.R.id.tvContent)
            tvContentBottom = contactView.findViewById(R.id.tvContentBottom)
            tvClose = contactView.findViewById(com.telnoren.parttime.R.id.tvClose)
            tvOk = contactView.findViewById(R.id.tvOk)
            //init view
            tvClose.setOnClickListener {
                try {
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    closeListener.onClick(it)
                } catch (e: Exception) {
                }
            }
            // Unlike close, this does not dismiss the dialog, so the caller must call dismiss()
            // once it is done.
            tvOk.setOnClickListener {
                try {
                    okListener.onClick(it)
                } catch (e: Exception) {
                }
            }
            dialog!!.setContentView(contactView)
            // Back key and outside taps cannot close the dialog; only the buttons or dismiss()
            // can.
            dialog!!.setCancelable(false)
        }
    }

    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * An empty content or contentBottom hides its view instead of showing blank space. Call only
     * after construction, since it reads the lateinit views.
     */
    fun bindView(title: String, content: String, contentBottom: String, okText: String, closeText: String) {
        tvTitle.text = title
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        } else {
            tvContent.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(contentBottom)) {
            showText(contentBottom)
        } else {
            tvContentBottom.visibility = View.GONE
        }
        tvOk.text = okText
        tvClose.text = closeText
        try {
            dialog?.let {
                // Showing only when hidden lets bindView be called again to update the texts
                // without showing the dialog twice.
                if (!it.isShowing) {
                    it.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showText(bottomContent: String) {
        // Zero turns off the tap highlight on links, and LinkMovementMethod is what routes taps to
        // the ClickableSpans.
        tvContentBottom.highlightColor = 0
        tvContentBottom.movementMethod = LinkMovementMethod.getInstance()
        setTextShow(context, bottomContent)
    }

    fun setTextShow(context: Context, text: String) {
        val spanned = Html.fromHtml(text)
        // Spans can only be swapped on a mutable result; if the parsed text is any other type, the
        // footer text is left unset.
        if (spanned is SpannableStringBuilder) {
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            for (span in spans) {
                // Positions are read before removeSpan, which detaches the span from the text.
                // Example: "Read <a href='u'>terms</a>" parses to "Read terms", with the link
                // covering 5 to 10.
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                val url = span.url
                spanned.removeSpan(span)
                // The captured url goes into the bundle under the key "url" for the web page to
                // load.
                val afterLoadingTextView = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val pBundle = Bundle()
                        pBundle.putString("url", url)
                        ZbjContainer.getInstance().goBundle(context, "web", pBundle)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Links are drawn in the _004EFF color with no underline.
                        ds.color = context.resources.getColor(R.color._004EFF)
                        ds.isUnderlineText = false
                    }
                }
                spanned.setSpan(afterLoadingTextView, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            tvContentBottom.text = spanned
        }
    }

}
