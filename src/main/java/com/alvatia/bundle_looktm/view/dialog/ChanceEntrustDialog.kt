/*
 * Shows a dialog that asks only for a phone number and passes it to sureListener once it passes
 * validation. For a logged-in user, the field shows the cached mobile masked while the phone
 * property keeps the real number. beforeTextChanged notes whether the field still shows that
 * masked text. onTextChanged then splices the edit into the real number and shows it unmasked, or
 * else copies the field text directly.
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
import com.telnoren.lite.databinding.DialogChanceEntrustBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_public.utils.safeUpdateState
import com.alvatia.utils.UserLoginUtils

/**
 * desc : 委托猎头顾问Dialog（手机号）
 */
class ChanceEntrustDialog(
    val cxt: Context,
    val title: String?,
    val subTitle: String?,
    val buttonText: String?,
    val sureListener: (phone: String) -> Unit,
) : Dialog(cxt, R.style.WorkDialog) {

    /**
     * Holds the real, unmasked number that the confirm checks and hands to sureListener.
     */
    var phone: String = ""
    /**
     * True only when the text before the current edit equals the masked cached mobile.
     */
    var needUnmask = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChanceEntrustBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title.string("委托猎头顾问")
        binding.tvSubTitle.text = subTitle.string("快速响应，有效解决各种交易问题")
        binding.tvConfirm.text = buttonText.string("立即委托")
        // The masked number is filled in before the watcher is added, so this initial setText is
        // not handled by it.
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
                    //修改输入时已经是掩码账号，reset状态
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
                        // Keeps the cursor where the user edited by restoring the offset read
                        // before setText.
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


        // Clearing resets phone directly as well as the field text, and hides the clear control.
        binding.tvClear.clickWithTrigger {
            binding.etPhone.setText("")
            phone = ""
            binding.tvClear.visibility = false.toVisibility()
        }
        binding.tvConfirm.clickWithTrigger {
            // An empty or malformed number only shows a toast; sureListener runs and the dialog
            // closes only for a valid one.
            when {
                phone.isEmpty() -> DealToastUtils.show(cxt, "请输入手机号码")
                !ZbjStringUtils.isPhoneNumber(phone) -> DealToastUtils.show(cxt, "请输入正确的手机号码")
                else -> {
                    sureListener(phone)
                    this.dismiss()
                }
            }
        }


        // Dismisses without reporting any number.
        binding.btnClose.clickWithTrigger { this.dismiss() }
    }


}
