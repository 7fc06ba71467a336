/*
 * Asks the server for a note's status and, when showStatus is 1, adds a NoteVideoDrawFragment
 * filled from the intent extras. Any other status, or a failed request, shows the empty-state
 * views instead. A new intent either updates and refreshes the existing fragment or creates one.
 * The noteVideoDrawFragment field is shared by the network callback and onNewIntent, so whichever
 * runs first creates the fragment. The back button releases the fragment before the activity
 * finishes.
 */
package com.alvatia.bundle_find

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_find.model.NoteStatusRequest
import com.alvatia.bundle_find.model.NoteStatusResponse
import com.alvatia.config.ClickElement
import com.alvatia.event.BackByTypeEvent
import com.alvatia.utils.StatusBarHelper

import org.greenrobot.eventbus.EventBus

class NoteVideoDrawActivity : BaseActivity() {

    var noteVideoDrawFragment : NoteVideoDrawFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_note_videodraw)

        // The transaction is begun here but used only inside the async callback.
        // commitAllowingStateLoss is used because the response may arrive after the activity state
        // has been saved.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val noteId = intent.extras?.getString("noteId")
        Tina.build().call(NoteStatusRequest().apply {
            this.noteId = noteId
        }).callBack(object : TinaSingleCallBack<NoteStatusResponse?> {
            override fun onSuccess(response: NoteStatusResponse?) {
                // If onNewIntent already created the fragment before the response came in, this
                // stops a second one from being added.
                if (noteVideoDrawFragment != null) return
                if (response?.data?.showStatus == 1) {
                    noteVideoDrawFragment = NoteVideoDrawFragment()
                    noteVideoDrawFragment!!.noteId = noteId
                    noteVideoDrawFragment!!.keyword = intent.extras?.getString("keyword")
                    // Bundle.getInt gives 0 for a missing key, and the value is null only when the
                    // intent has no extras.
                    noteVideoDrawFragment!!.angle = intent.extras?.getInt("angle")
                    noteVideoDrawFragment!!.type = intent.extras?.getInt("type")
                    noteVideoDrawFragment!!.userId = intent.extras?.getInt("userId")
                    fragmentTransaction.add(R.id.root, noteVideoDrawFragment!!)
                    fragmentTransaction.commitAllowingStateLoss()
                } else {
                    findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.back_black)
                    findViewById<ImageView>(R.id.iv_empty).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_other).visibility = View.VISIBLE
                }
            }

            // A failed request shows the same empty state as a note that is not shown, so the user
            // gets the back and "other" buttons either way.
            override fun onFail(exception: TinaException) {
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.back_black)
                findViewById<ImageView>(R.id.iv_empty).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_other).visibility = View.VISIBLE
            }

        }).request()

        // The page value is set right after the request starts, not when it finishes, so later
        // click logs carry this noteId.
        ZbjClickManager.getInstance().setPageValue(noteId)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        // Opens the "main" bundle, then on the main looper 300 ms later posts a BackByTypeEvent
        // with type "11" and no extra data.
        findViewById<QMUIRoundButton>(R.id.qrb_other).setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "main")
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(BackByTypeEvent("11", null))
            }, 300)


        }

        ZbjClickManager.getInstance()
            .insertNormalLog(
                ClickElement(intent.extras?.getString("noteId"), null))

        checkCountDown()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused activity with a fragment keeps that instance. Only its fields change, and
        // refresh reloads it.
        if (noteVideoDrawFragment !== null) {
            noteVideoDrawFragment!!.noteId = intent?.extras?.getString("noteId")
            noteVideoDrawFragment!!.keyword = intent?.extras?.getString("keyword")
            noteVideoDrawFragment!!.angle = intent?.extras?.getInt("angle")
            noteVideoDrawFragment!!.type = intent?.extras?.getInt("type")
            noteVideoDrawFragment!!.userId = intent?.extras?.getInt("userId")
            noteVideoDrawFragment!!.refresh()
        } else {
            noteVideoDrawFragment = NoteVideoDrawFragment()
            noteVideoDrawFragment!!.noteId = intent?.extras?.getString("noteId")
            noteVideoDrawFragment!!.keyword = intent?.extras?.getString("keyword")
            noteVideoDrawFragment!!.angle = intent?.extras?.getInt("angle")
            noteVideoDrawFragment!!.type = intent?.extras?.getInt("type")
            noteVideoDrawFragment!!.userId = intent?.extras?.getInt("userId")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root, noteVideoDrawFragment!!)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // Safe-call: if no fragment was ever added, nothing is released and back proceeds as
        // normal.
        noteVideoDrawFragment?.release()
        super.onBackPressed()
    }
}
