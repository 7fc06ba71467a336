/*
 * Collects a name and a phone number in a dialog and passes both to listener once confirm passes
 * validation. For a logged-in user the phone field shows a masked mobile while phone holds the
 * full number. A text watcher keeps the two in step: beforeTextChanged records whether the field
 * still shows the masked form, and onTextChanged either splices the edit into the real number or
 * copies the field text. Subclasses can override returnResult and the validators.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_public.utils.safeUpdateState
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.UserLoginUtils
import kotlinx.android.synthetic.main.dialog_deal_right_ad_chance.*

open class DealRightAdChanceDialog(
    val cxt: Context,
    val background: String = "",
    val nameHint: String = "",
    val btnText: String = "",
    val listener: (String, String) -> Unit
) :
    Dialog(cxt, R.style.WorkDialog) {
    // The value handed to listener, which can differ from the field's text while the field is
    // masked.
    var phone = ""
    // Set in beforeTextChanged and read in the onTextChanged call for the same edit.
    var needUnmask = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_deal_right_ad_chance)

        GlideUtils.showImage(iv_bg, background)

        //初始化已登录手机号
        if (UserLoginUtils.isLogin()) {
            et_phone.setText(UserCache.getInstance().user.usermobile.string().maskPhone())
            // Kept unmasked so returnResult reports the full number although the field shows the
            // masked one.
            phone = UserCache.getInstance().user.usermobile
        }
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // True only while the text before this edit equals the masked stored mobile; once
                // the spliced number replaces it, later edits fail this comparison.
                needUnmask =
                    UserCache.getInstance().user.usermobile.string().maskPhone() == (s?.toString() ?: "")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //处理手机号星号展示异常
                if (needUnmask) {
                    // The splice applies the masked text's offsets to phone, so it relies on
                    // maskPhone keeping the number's length.
                    et_phone.safeUpdateState(this) {
                        // An edit of the masked text is applied to the real number instead.
                        // For example, phone "13812345678" with start 4 and before 1
                        // gives "1381345678", which then replaces the masked text.
                        val temp = phone.substring(0, start) +
                            (s?.subSequence(start, start + count) ?: "") +
                            phone.substring(start + before)
                        phone = temp
                        val selectionEnd = et_phone.selectionEnd
                        et_phone.setText(temp)
                        // Restores the cursor to where the edit left it, since setText moves it.
                        et_phone.setSelection(selectionEnd)
                    }
                } else {
                    // Without a mask the field text is the number itself.
                    phone = s?.toString() ?: ""
                }
            }
        })
        et_name.setHint(nameHint)
        tv_confirm.text = btnText
        btn_close.clickWithTrigger {
            dismiss()
        }
        // Clearing a masked field also goes through the watcher: with phone "13812345678", start
        // 0, before 11 and count 0, the splice gives "", so phone is emptied too.
        tv_clear.clickWithTrigger {
            et_phone.setText("")
            tv_clear.visibility = View.GONE
        }
        // The dialog stays open when validation fails, leaving the toast visible over it.
        tv_confirm.clickWithTrigger {
            if (returnResult()) {
                dismiss()
            }
        }
    }

    protected open fun returnResult(): Boolean {
        // Only the phone field is checked here; the name is passed as typed, even if empty.
        if (validatePhone()) {
            listener.invoke(et_name.text.toString(), phone)
            return true
        }
        return false
    }

    protected open fun validatePhone(): Boolean {
        // Checks the visible text, so a masked number counts as present.
        val phone = et_phone.text.toString()
        if (phone.isNullOrEmpty()) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    // Shows a long toast and returns false when the name field is empty.
    protected open fun validateName(): Boolean {
        val name = et_name.text.toString()
        if (name.isNullOrEmpty()) {
            Toast.makeText(context, "请填写您需要什么", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
}
