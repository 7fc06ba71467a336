/*
 * Builds and shows one-off modal dialogs from inflated layouts, and each call creates its own
 * Dialog, views and listeners, so calls share nothing beyond the Context. Every method runs the
 * same sequence: inflate, fill in the texts, wire button listeners that run the caller's callback
 * and then dismiss, request no title, set the content view, in most cases narrow the width, and
 * show. The order matters because the window feature must be requested before content is set, and
 * the layout params being resized exist only once the view is attached as content. Exceptions in
 * button handlers and in show are caught and dropped, so callers get no signal when something
 * fails.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

/**
 * Holds only the Context used to inflate layouts, read resources and construct each Dialog; show
 * succeeds only when that context can host a window, and otherwise the swallowed exception leaves
 * nothing on screen.
 */
class LiveDialogUtils(private val context: Context) {

    /**
     * Shows a two-button dialog with title, content and button labels; the left button only
     * dismisses, while the right button calls okClickListener and then dismisses.
     */
    fun showDialog(
        title: String,
        content: String,
        leftBtn: String,
        rightBtn: String,
        okClickListener: View.OnClickListener?
    ) {
        // A new view tree is inflated on each call, so calling twice shows two independent dialogs
        // with separate listeners.
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        // Back presses and taps outside cannot close it, so the buttons are the only way to
        // dismiss it.
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        // The content and title ids come from other modules' R classes; dialog_live_good must
        // contain views with these ids, or findViewById returns null and the text assignments
        // below throw.
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        titleTV.text = title
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            // The isShowing check avoids dismissing twice, and any exception is dropped.
            try { if (promptDialog.isShowing) promptDialog.dismiss() } catch (e: Exception) {}
        }
        // The window is fetched before showing; the safe call below skips the feature request if
        // it is null.
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                // The listener receives null rather than the clicked view. If it throws, the catch
                // skips the dismiss, so the dialog stays open.
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        // requestFeature has to run before setContentView, because Android throws once content has
        // been added to the window.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        // This is read only after setContentView: the view was inflated with a null parent, so it
        // has no layout params until the window takes it as content, and reading them earlier
        // would give null.
        val lp = promptDialogView.layoutParams
        // The width becomes BaseApplication.WIDTH minus dip2px(context, 90f). For example, WIDTH
        // 1080 and a result of 270 give 810. The same params object is changed before show, so the
        // first layout uses the new width.
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        // Exceptions from show, such as the context no longer being able to host a window, are
        // swallowed, so the caller cannot tell that no dialog appeared.
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This is the same dialog as the first showDialog, plus a hook for extra setup of the inflated
     * view.
     */
    fun showDemandDesDialog(
        title: String,
        content: String,
        leftBtn: String,
        rightBtn: String,
        okClickListener: View.OnClickListener?,
        callBackView: (View) -> Unit = {}
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        titleTV.text = title
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try { if (promptDialog.isShowing) promptDialog.dismiss() } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        // callBackView runs after the view is attached but before the width change and show, so
        // the caller can adjust any view in the layout. The default does nothing, and exceptions
        // it throws are not caught here.
        callBackView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This variant has no title: the title view is never looked up, so it shows whatever the
     * layout defines for it.
     */
    fun showDialog(content: String, leftBtn: String, rightBtn: String, okClickListener: View.OnClickListener?) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try { if (promptDialog.isShowing) promptDialog.dismiss() } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * The title is optional here: a null or empty title sets the view to GONE so it takes no
     * space. The left button also gets its own callback.
     */
    fun showDialog(
        title: String?,
        content: String,
        leftBtn: String,
        rightBtn: String,
        leftClickListener: View.OnClickListener?,
        okClickListener: View.OnClickListener?
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        if (title.isNullOrEmpty()) {
            titleTV.visibility = View.GONE
        } else {
            titleTV.text = title
        }
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try {
                // The left callback runs before dismissal and also receives a null view; if it
                // throws, the dialog stays open.
                leftClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * Only the right button's text is set. The left button keeps the layout's text but still
     * dismisses, without any callback.
     */
    fun showDialog(content: String, rightBtn: String, okClickListener: View.OnClickListener?) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.setOnClickListener {
            try { if (promptDialog.isShowing) promptDialog.dismiss() } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This confirm-only dialog uses dialog_live_sure with a single button. okClickListener is
     * non-null, so it is always called. The width is not adjusted, so the size comes from the
     * layout and the dialog style.
     */
    fun showSureDialog(title: String, content: String, rightBtn: String, okClickListener: View.OnClickListener) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_sure, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        titleTV.text = title
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This variant lets the caller set title alignment and text size. Unlike most variants, it
     * leaves the content width as the layout gives it.
     */
    fun showDialog(
        titlelocation: String,
        titleSize: Float,
        title: String,
        content: String,
        leftBtn: String,
        rightBtn: String,
        okClickListener: View.OnClickListener?
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        titleTV.text = title
        // Only the exact string "left" changes gravity; any other value, including "Left", keeps
        // the layout's own gravity for both views.
        if (titlelocation == "left") {
            titleTV.gravity = Gravity.LEFT
            contentTV.gravity = Gravity.LEFT
        }
        // The cast requires the title's parent in dialog_live_good to be a LinearLayout. It is
        // outside any try, so a different parent type would throw out of this method before the
        // dialog is shown.
        val layoutParams = titleTV.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = context.resources.getDimension(R.dimen.dp_20).toInt()
        layoutParams.rightMargin = context.resources.getDimension(com.telnoren.base.R.dimen.dp_10).toInt()
        titleTV.layoutParams = layoutParams
        // titleSize is read as sp and applied to both title and content, so the two always share
        // one size.
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        // The title is limited to four lines.
        titleTV.maxLines = 4
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try { if (promptDialog.isShowing) promptDialog.dismiss() } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * Title visibility depends only on isShowTitle; the title string decides only the text.
     */
    fun showDialogPulish(
        isShowTitle: Boolean,
        title: String?,
        content: String,
        leftBtn: String,
        rightBtn: String,
        leftClickListener: View.OnClickListener?,
        okClickListener: View.OnClickListener?
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        // The title text is replaced only when it is non-empty. With isShowTitle true and title
        // null, the view is shown with the layout's own text.
        if (!title.isNullOrEmpty()) titleTV.text = title
        // GONE removes the title from layout so the content moves up; VISIBLE shows it even if the
        // layout hides it by default.
        if (isShowTitle) titleTV.visibility = View.VISIBLE else titleTV.visibility = View.GONE
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try {
                leftClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    fun showDialogPulish1(
        isShowTitle: Boolean,
        title: String?,
        contentAlign: String,
        content: String,
        leftBtn: String,
        rightBtn: String,
        leftClickListener: View.OnClickListener?,
        okClickListener: View.OnClickListener?
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_live_good, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        // Matching is exact and case-sensitive: only "LEFT" and "CENTER" are recognized, and
        // anything else, including "left" or an empty string, aligns the content right.
        when (contentAlign) {
            "LEFT" -> contentTV.gravity = Gravity.LEFT
            "CENTER" -> contentTV.gravity = Gravity.CENTER
            else -> contentTV.gravity = Gravity.RIGHT
        }
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        if (!title.isNullOrEmpty()) titleTV.text = title
        if (isShowTitle) titleTV.visibility = View.VISIBLE else titleTV.visibility = View.GONE
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try {
                leftClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) { e.printStackTrace() }
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This untitled two-button dialog uses dialog_change_demand, with the same button wiring and
     * width as the showDialog that takes two listeners.
     */
    fun showDialogPulish2(
        content: String,
        leftBtn: String,
        rightBtn: String,
        leftClickListener: View.OnClickListener?,
        okClickListener: View.OnClickListener?
    ) {
        // The layout must provide the same button and content ids, because the lookups below reuse
        // them.
        val promptDialogView = View.inflate(context, R.layout.dialog_change_demand, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try {
                leftClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }

    /**
     * This uses the same title and button handling as showDialogPulish, but inflates
     * dialog_demand_des, so that layout must supply the same title, content and button ids.
     */
    fun showDialogDemandDes(
        isShowTitle: Boolean,
        title: String?,
        content: String,
        leftBtn: String,
        rightBtn: String,
        leftClickListener: View.OnClickListener?,
        okClickListener: View.OnClickListener?
    ) {
        val promptDialogView = View.inflate(context, R.layout.dialog_demand_des, null)
        val promptDialog = Dialog(context, R.style.dialog)
        promptDialog.setCancelable(false)
        val dialogCleanCancel = promptDialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val dialogCleanOk = promptDialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val contentTV = promptDialogView.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val titleTV = promptDialogView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
        if (!title.isNullOrEmpty()) titleTV.text = title
        if (isShowTitle) titleTV.visibility = View.VISIBLE else titleTV.visibility = View.GONE
        contentTV.text = content
        dialogCleanOk.text = rightBtn
        dialogCleanCancel.text = leftBtn
        dialogCleanCancel.setOnClickListener {
            try {
                leftClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        val window = promptDialog.window
        dialogCleanOk.setOnClickListener {
            try {
                okClickListener?.onClick(null)
                if (promptDialog.isShowing) promptDialog.dismiss()
            } catch (e: Exception) {}
        }
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        promptDialog.setContentView(promptDialogView)
        val lp = promptDialogView.layoutParams
        lp.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try { promptDialog.show() } catch (e: Exception) {}
    }
}
