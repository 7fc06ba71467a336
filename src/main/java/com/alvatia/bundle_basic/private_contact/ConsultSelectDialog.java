/*
 * The constructor inflates the binding and calls initView. initView fills in the masked user
 * number, shows the privacy row only when a middle number exists and wires three buttons. call
 * picks the number to dial in priority order and hands it to the dialer. The change button closes
 * this dialog and opens the bind dialog; once binding finishes, it opens a fresh copy of this
 * dialog with the same phone and consultant data.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telnoren.lite.R;
import com.telnoren.lite.databinding.DialogConsultSelectBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.private_contact.model.PrivatePhoneNmber;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.config.ClickElement;

/**
 * Phone consultation choice: shows the user's bound number and calls the seller through the
 * privacy middle number (the user's own number stays hidden); without one, the consultant's
 * number is dialled when the shop has a consultant. "Change" rebinds the user's number first.
 */
public class ConsultSelectDialog extends Dialog {

    private final Activity activity;
    private final PrivatePhoneNmber phoneNmber;
    private final ConsultInfoReponse.ConsultInfo consultInfo;
    private final DialogConsultSelectBinding binding;

    public ConsultSelectDialog(Activity context, String uid, String taskId, PrivatePhoneNmber phoneNmber,
                               ConsultInfoReponse.ConsultInfo consultInfo) {
        super(context, R.style.dialog);
        this.activity = context;
        this.phoneNmber = phoneNmber;
        this.consultInfo = consultInfo;
        binding = DialogConsultSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // When no user is cached, mobile stays null, and mask turns that into an empty text.
        String mobile = UserCache.getInstance().getUser() == null ? null : UserCache.getInstance().getUser().getUsermobile();
        binding.consultUserSelfPhone.setText(mask(mobile));
        // The hide-number row shows only when a PrivatePhoneNmber was given and it reports a
        // privacy number.
        binding.consultCallPhoneHide.setVisibility(phoneNmber != null && phoneNmber.getHasPrivacyNum() ? View.VISIBLE : View.GONE);
        binding.back1.setOnClickListener(v -> dismiss());
        binding.selectCall.setOnClickListener(v -> call());
        binding.consultCallPhoneChange.setOnClickListener(v -> {
            dismiss();
            // The callback reopens this dialog so the newly bound number is shown; the isFinishing
            // check keeps it from showing on an activity that is closing.
            new ConsultBindPhoneDialog(activity, () -> {
                if (!activity.isFinishing()) {
                    // The reopened dialog gets null uid and taskId but the same phone and
                    // consultant data.
                    new ConsultSelectDialog(activity, null, null, phoneNmber, consultInfo).show();
                }
            }).show();
        });
    }

    private void call() {
        String number = null;
        // The privacy middle number comes first, and it needs both the flag and a privacy object.
        if (phoneNmber != null && phoneNmber.getHasPrivacyNum() && phoneNmber.getPrivacy() != null) {
            number = phoneNmber.getPrivacy().getMidNum();
        }
        // The consultant's phone is used only when no middle number was found, so a present but
        // empty midNum also falls through to it.
        if (TextUtils.isEmpty(number) && consultInfo != null) {
            number = consultInfo.getConsultantPhone();
        }
        // When neither source gave a number, a toast says phone contact is unsupported and the
        // dialog stays open.
        if (TextUtils.isEmpty(number)) {
            ZbjToast.show(activity, "对方暂不支持电话联系");
            return;
        }
        // The click is logged with the chosen number before dialling is tried.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_rightnow", number));
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            activity.startActivity(intent);
        } catch (Exception e) {
            ZbjToast.show(activity, "拨号 (" + number + ") 异常");
        }
        // The dialog closes whether dialling started or failed.
        dismiss();
    }

    /** 13812345678 shows as 138****5678. */
    private static String mask(String mobile) {
        // Text shorter than seven characters is shown unmasked, and null is shown as empty text.
        if (mobile == null || mobile.length() < 7) {
            return mobile == null ? "" : mobile;
        }
        // Keeps the first three and last four characters, so exactly four stars appear whatever
        // the length.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
