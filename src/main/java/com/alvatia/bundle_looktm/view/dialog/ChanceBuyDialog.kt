/*
 * Shows a dialog that asks for a trademark keyword and a phone number, and hands both to
 * sureListener once the number passes validation. For a logged-in user, the phone field shows the
 * cached mobile in masked form while the phone property holds the real number. A text watcher
 * keeps the two in step. beforeTextChanged records whether the field still shows the masked
 * number. onTextChanged then either maps the edit back onto the real number and shows it unmasked,
 * or copies the field text as it is.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogChanceBuyBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_public.utils.safeUpdateState
import com.alvatia.utils.UserLoginUtils

/**
 * desc : 委托猎头顾问Dialog（商标名 + 手机号）
 */
class ChanceBuyDialog(
    val cxt: Context,
    val title: String?,
    val subTitle: String?,
    val buttonText: String?,
    val textFieldTitle: String?,
    val keywordHint: String?,
    val keywordText: String?,
    val sureListener: (keyword: String, phone: String) -> Unit,
) : Dialog(cxt, R.style.WorkDialog) {

    /**
     * The real number that is validated and passed to sureListener; the field may be showing a
     * masked form of it instead.
     */
    var phone: String = ""
    /**
     * Set before each edit, and true only when the field text at that moment equals the masked
     * cached mobile; onTextChanged reads it to choose the unmask path.
     */
    var needUnmask = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChanceBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title.string("委托猎头顾问")
        binding.tvSubTitle.text = subTitle.string("快速响应，有效解决各种交易问题")
        binding.tvConfirm.text = buttonText.string("立即委托")
        binding.tvNameTitle.text = textFieldTitle.string("商标名：")
        binding.etName.setText(keywordText.string("猪八戒"))
        binding.etName.hint = keywordHint.string("请输入商标名")

        // The masked text is set before the watcher is attached, so this setText does not go
        // through onTextChanged.
        if (UserLoginUtils.isLogin()) {
            binding.etPhone.setText(UserCache.getInstance().user.usermobile.string().maskPhone())
            phone = UserCache.getInstance().user.usermobile
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //记录修改前状态
                needUnmask =
                    UserCache.getInstance().user.usermobile.string().maskPhone() == s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (needUnmask) {
                    // After this rewrite the field shows the full real number, so later edits no
                    // longer match the mask and take the plain path below.
                    binding.etPhone.safeUpdateState(this) {
                        // An edit of the masked text maps back onto the real number. For example,
                        // erasing the last of 11 characters (start 10, before 1) keeps
                        // phone.substring(0, 10). This relies on the masked text being as long as
                        // phone.
                        //掩码状态下删除：从真实号码中删去对应区间
                        val half1 = phone.substring(0, start)
                        val half2 = phone.substring(start + before)
                        // Typing into the masked text is applied to the real number as well.
                        val target = half1 + (s?.subSequence(start, start + count) ?: "") + half2
                        phone = target
                        // The cursor offset is read before setText and restored after it, so the
                        // cursor stays at the point of the edit.
                        val selection = binding.etPhone.selectionEnd
                        binding.etPhone.setText(target)
                        binding.etPhone.setSelection(selection)
                    }
                } else {
                    phone = s?.toString() ?: ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvClear.clickWithTrigger {
            binding.etPhone.setText("")
            phone = ""
            binding.tvClear.visibility = false.toVisibility()
        }
        binding.tvConfirm.clickWithTrigger {
            // Checks run in order: empty, then format; on either failure only a toast is shown and
            // the dialog stays open.
            when {
                phone.isEmpty() -> DealToastUtils.show(cxt, "请输入手机号码")
                !ZbjStringUtils.isPhoneNumber(phone) -> DealToastUtils.show(cxt, "请输入正确的手机号码")
                else -> {
                    // The keyword is whatever the name field holds at confirm time, which starts
                    // as keywordText or its default.
                    sureListener(binding.etName.text.string(), phone)
                    this.dismiss()
                }
            }

        }
        // Closing dismisses without calling sureListener.
        binding.btnClose.clickWithTrigger { this.dismiss() }
    }


}
