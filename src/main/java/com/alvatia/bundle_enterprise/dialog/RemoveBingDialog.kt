/*
 * Builds a confirmation dialog from optional texts and shows either a single button or an
 * OK/cancel pair. onCreate fills a view only when its field is set, so unset texts keep the
 * layout's defaults. Each button runs its lambda and then dismisses. The single button and the OK
 * button both call ok, so callers get the same result from either layout.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R

/**
 * okColor must be a string that Color.parseColor accepts, such as "#FF0000", because an
 * unparseable value throws inside onCreate. The ok and cancle lambdas default to no-ops.
 */
class RemoveBingDialog(
    var ctx: Context,
    var title: String? = null,
    var content: String? = null,
    var childContent: String? = null,
    var okText: String? = null,
    var okColor: String? = null,
    var cancleText: String? = null,
    var singleBtn: Boolean = false,
    var ok: () -> Unit = {},
    var cancle: () -> Unit = {}
) : Dialog(ctx, R.style.theme_dialog_nomal) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_remove_binding)
        // content is applied unconditionally, so a null value leaves this text empty.
        findViewById<TextView>(R.id.ll_content).text = content
        // A null or empty childContent hides the secondary line entirely instead of leaving a
        // blank row.
        if (TextUtils.isEmpty(childContent)) {
            findViewById<TextView>(R.id.child_content).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.child_content).text = childContent
        }
        if (!TextUtils.isEmpty(cancleText)) {
            findViewById<TextView>(R.id.dialog_public_exit_no).text = cancleText
        }
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.mTvTitle).text = title
        }
        if (!TextUtils.isEmpty(okText)) {
            findViewById<TextView>(R.id.dialog_public_exit_yes).text = okText
        }
        if (okColor != null) {
            findViewById<TextView>(R.id.dialog_public_exit_yes).setTextColor(Color.parseColor(okColor))
        }
        // Exactly one of the two button areas is visible, chosen by singleBtn.
        if (singleBtn) {
            findViewById<TextView>(R.id.mTvSingleBtn).visible()
            findViewById<LinearLayout>(R.id.mTvDoubleBtn).gone()
        } else {
            findViewById<TextView>(R.id.mTvSingleBtn).gone()
            findViewById<LinearLayout>(R.id.mTvDoubleBtn).visible()
        }
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        findViewById<LinearLayout>(R.id.dialog_public_exit_root).setOnClickListener { }
        findViewById<TextView>(R.id.mTvSingleBtn).setOnClickListener {
            ok()
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_public_exit_yes).setOnClickListener {
            ok()
            dismiss()
        }

        // Cancel runs cancle and then dismisses. In the single-button layout this button is
        // hidden, so only ok can be triggered.
        findViewById<TextView>(R.id.dialog_public_exit_no).setOnClickListener {
            cancle()
            dismiss()
        }
    }
}
