/*
 * Shows a bottom sheet with a text field and a send icon that either starts a login (when no user
 * is cached) or goes straight to dismissing and notifying the listener. show() and dismiss() pair
 * up around the soft keyboard: show opens it on the field after a short delay, and dismiss hides
 * it before closing. The comment getter reads the field's text live each time it is called.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.client.login.LoginMgr

/**
 * Bottom-sheet comment editor. A non-empty replayName becomes the input hint. The dialog never
 * sends the text itself: it dismisses, calls listener.onSuccess(), and the caller reads
 * comment.
 */
class EditCommentDialog(context: Context, var replayName: String?) : BottomSheetDialog(context) {
    private var mContentView: View? = null

    interface CommentListener {
        fun onSuccess()
    }

    var listener: CommentListener? = null

    var inputMethodManager: InputMethodManager? = null

    init {
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initContent()
    }

    private fun initContent() {
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_comment_edit, null)
        setContentView(mContentView as View)
        // The design_bottom_sheet container gets a transparent background so only the inflated
        // layout's own background shows; with no window this step is skipped.
        if (window != null) {
            val bottomSheet =
                window!!.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet)
            bottomSheet.setBackgroundResource(
                android.R.color.transparent
            )
        }

        findViewById<ImageView>(R.id.iv_send)!!.setOnClickListener(View.OnClickListener {
            // With no cached user, send starts a login instead; only loginSuccess dismisses and
            // notifies, so a failed login leaves the dialog open with its typed text.
            if (UserCache.getInstance().user == null) {

                var loginMgr = com.alvatia.client.login.LoginMgr()
                loginMgr!!.setListener(object : com.alvatia.client.login.LoginMgr.OnLoginFinishedListener {

                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        dismiss()
                        if (listener != null) {
                            listener!!.onSuccess()
                        }
                    }

                    override fun loginFailed(error: String) {

                    }
                })
                loginMgr!!.login(context)
            } else {
                // Dismiss runs before onSuccess so the keyboard is hidden first. The field keeps
                // its text, so comment still works in the callback.
                dismiss()
                if (listener != null) {
                    listener!!.onSuccess()
                }
            }
        })
        // A null or empty replayName leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(replayName)) {
            findViewById<EditText>(R.id.et_content)!!.hint = "回复 $replayName"
        }
    }

    val comment: Editable?
        get() = findViewById<EditText>(R.id.et_content)!!.text

    override fun show() {
        if (context != null) {
            // The isShowing check stops a second show while open, and any exception from
            // super.show() is swallowed, leaving the dialog closed without crashing.
            if (!isShowing) {
                try {
                    super.show()
                    // Focus the input and open the keyboard once the sheet is laid out
                    findViewById<EditText>(R.id.et_content)!!.postDelayed(Runnable {
                        findViewById<EditText>(R.id.et_content)!!.requestFocus()

                        if (inputMethodManager != null) {
                            inputMethodManager!!.showSoftInput(
                                findViewById<EditText>(R.id.et_content),
                                0
                            )
                        }
                    }, 100)
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun dismiss() {

        if (inputMethodManager != null) {
            // The field's window token is used, so this hides the keyboard that show() opened on
            // that field before the sheet closes.
            inputMethodManager!!.hideSoftInputFromWindow(findViewById<EditText>(R.id.et_content)!!.getWindowToken(), 0)
        }
        super.dismiss()
    }
}
