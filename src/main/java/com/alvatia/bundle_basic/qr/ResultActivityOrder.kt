/*
 * Shows a scan result passed in the launching intent's extras under the "result" key. It also sets
 * up a top bar with a back button, a rescan button and a copy button. Rescan logs a click and
 * opens the "capture" bundle through the container, then closes this screen. Copy logs a click,
 * puts the shown text on the clipboard and shows a tip.
 */
package com.alvatia.bundle_basic.qr

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.config.ClickElement

class ResultActivityOrder : BaseActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        val bundle = intent.extras
        // With no extras the text view keeps whatever the layout gives it.
        if (bundle != null) {
            val result: String? = bundle.getString("result")
            (findViewById<View>(R.id.qr_result_text_view) as TextView).setText(result)
        }
        (findViewById<View>(R.id.topbar) as QMUITopBar).setTitle(getString(R.string.scan_results))
        (findViewById<View>(R.id.topbar) as QMUITopBar).addLeftBackImageButton()
            .setOnClickListener { view ->
                onBackPressed()
            }
        (findViewById<View>(R.id.qr_button) as Button).setOnClickListener { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rescan",
                getString(R.string.re_scan)))
            ZbjContainer.getInstance().goBundle(this, "capture")
            // Finishing drops this result screen from the back stack, so leaving the new scan does
            // not return to the old result.
            finish()
        }
        (findViewById<View>(R.id.copy_button) as Button).setOnClickListener { view ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("copy",
                getString(R.string.copy_results)))
            val mClipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies what the text view currently shows, not the intent value, so the clipboard
            // matches the screen.
            mClipboard.setText((findViewById<View>(R.id.qr_result_text_view) as TextView).getText()
                .toString())
            showTip(getString(R.string.copy_to_clipboard))
        }
    }
}
