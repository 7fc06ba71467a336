/*
 * Checks whether the cached user has signed the current agreement and, if not, shows an update
 * dialog where the user can sign or decline. checkAgreementVersion stores the activity and creates
 * the repository that showDialog and sign later use, so it must run first. The listener gets true
 * only when the server reports the agreement unsigned, and false when it is signed or the request
 * fails. Agreeing signs on the server and dismisses the dialog on success. Declining rewrites the
 * cached user's identity and broadcasts an identity-change event.
 */
package com.alvatia.bundle_basic.user.view.agreement_update;

import android.app.Activity;
import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.base.net.IResCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.bundle_basic.user.view.agreement_update.api.AgreementRepository;
import com.alvatia.bundle_basic.user.view.agreement_update.api.AgreementResponse;
import com.alvatia.config.Settings;
import com.alvatia.event.HomeEvent;

public class AgreementUpdateManager {

    private Activity activity;
    private AgreementUpdateDialog dialog;
    private AgreementRepository repository;

    /**
     * 协议更新，检查协议版本
     */
    public void checkAgreementVersion(Activity ac, CheckListener listener) {
        this.activity = ac;
        UserInfo userInfo = UserCache.getInstance().getUser();
        // With no cached user the method returns before any request, and the listener is never
        // called, so a caller waiting on checkSuccess gets no answer in this case.
        if (userInfo == null) {
            return;
        }
        repository = new AgreementRepository();
        repository.getAgreementList(new IResCallBack<AgreementResponse>() {
            @Override
            public void onSuccess(AgreementResponse data) {
                if (!data.isSignAgreement()) {
                    // The listener is told a popup is coming before the dialog is built, so the
                    // caller can react before it appears.
                    listener.checkSuccess(true);
                    showDialog(data);
                } else {
                    listener.checkSuccess(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.checkSuccess(false);
            }
        });
    }

    /**
     * 协议签约
     */
    private void sign() {
        // Relies on the repository created in checkAgreementVersion, so sign only works after a
        // check has run.
        repository.agreementSign(new IResCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The dialog closes only after the server accepts the signature; on error it stays
                // open and the server message is toasted so the user can retry.
                dialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastLongMessage(msg);
            }
        });
    }

    /**
     * 显示协议弹出框
     */
    private void showDialog(AgreementResponse data) {
        dialog = new AgreementUpdateDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decline path: sets the cached user's identity type to "1", clears the shop role,
                // and posts value 1 on the IdentifyChange bus channel so listeners can switch
                // identity.
                UserInfo userInfo = UserCache.getInstance().getUser();
                userInfo.setIdentityType("1");
                UserCache.getInstance().updateUser(userInfo);
                Settings.setShopRole(false);
                LiveDataBus.INSTANCE.send(new HomeEvent.IdentifyChange().getStr(), 1);
            }
        });
        dialog.bindView(data.getTitle(), data.getContent(), data.getAgreement(), "同意并继续",
                "不同意");
    }

    /**
     * 是否弹出协议框
     */
    public interface CheckListener {
        /**
         * 检查协议版本结果
         */
        void checkSuccess(boolean isPopup);
    }

}
