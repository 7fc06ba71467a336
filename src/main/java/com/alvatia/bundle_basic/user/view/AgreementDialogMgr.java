/*
 * Builds and drives the privacy agreement dialog for login and for the isPub case. The constructor
 * inflates the layout and wires the two buttons; bindView then fills the title and texts from a
 * CheckAgreementReponse, shows the dialog and stores the isPub value that picks which click log
 * name the buttons record. Confirming calls MethodCallback.onSuccess and dismisses; closing calls
 * onFailed and, when the manager was built with isLogout true, logs out through LoginSDK and posts
 * a LogoutEvent before dismissing. Links in the agreement HTML are rewritten so they open the web
 * bundle.
 */
package com.alvatia.bundle_basic.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.event.LogoutEvent;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.ILogoutCallback;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.model.response.CheckAgreementReponse;

import org.greenrobot.eventbus.EventBus;

public class AgreementDialogMgr {

    /**
     * Used to inflate views, launch the web bundle from links and log out; held for the dialog's
     * lifetime.
     */
    private final Context context;
    private TextView contentTopView;
    private TextView contentBottomView;
    private TextView titleView;
    /**
     * Created once in the constructor and exposed both directly and through getDialog so callers
     * can check or dismiss it.
     */
    public Dialog dialog;
    /**
     * Set by bindView and read by the button listeners at click time, so it reflects the latest
     * bindView call and is false before any.
     */
    private boolean isPub;

    public AgreementDialogMgr(Context context, boolean isLogout, LoginSDKProxy.MethodCallback methodCallback) {
        this.context = context;
        // The field is always null here because the object is just being built, so this block
        // always runs.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.theme_dialog_nomal);
            View diaview = View.inflate(context, R.layout.user_agreement_dialog, null);
            ImageView dialogClose = (ImageView) diaview.findViewById(R.id.agreement_close);
            titleView = (TextView) diaview.findViewById(R.id.agreement_title);
            // Close button: log the click, report failure to the callback, then either log out or
            // just dismiss.
            dialogClose.setOnClickListener(view -> {
                if (isPub) {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("demand_privacy_closed", ""));
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("login_privacy_closed", ""));
                }
                // The callback is optional; a null one is skipped.
                if (null != methodCallback) {
                    methodCallback.onFailed();
                }
                userLoginOut(isLogout);
            });
            contentTopView = (TextView) diaview.findViewById(R.id.agreement_content_view_top);
            contentBottomView = diaview.findViewById(R.id.agreement_content_view_bottom);
            TextView dialogOk = (TextView) diaview.findViewById(R.id.agreement_ok);
            // Confirm button: log the click, report success, then dismiss; no logout happens on
            // this path.
            dialogOk.setOnClickListener(view -> {

                if (isPub) {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("demand_privacy_confirm", ""));
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("login_privacy_confirm", ""));
                }
                if (null != methodCallback) {
                    methodCallback.onSuccess();
                }
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }

            });
            dialog.setContentView(diaview);
            // Non-cancelable, so the back key cannot close it; the two buttons or a caller
            // dismissing the dialog are the ways out.
            dialog.setCancelable(false);
        }
    }

    /**
     * Does nothing, and shows nothing, if the response or its data is null. With isPub true only
     * the task agreement HTML is shown and the top text and title are hidden; otherwise the login
     * agreement supplies title, top text and HTML, each left empty when that DTO is missing.
     */
    public void bindView(boolean isPub, CheckAgreementReponse d) {
        if (null != d && null != d.data) {
            String dialogContent = "";
            String tempTitle = "";
            this.isPub = isPub;
            if (isPub) {
                if (d.data.taskAgreementDto != null) {
                    dialogContent = d.data.taskAgreementDto.agreement;
                }
                contentTopView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                String tempContent = "";
                if (d.data.loginAgreementDto != null) {
                    tempContent = d.data.loginAgreementDto.content;
                    dialogContent = d.data.loginAgreementDto.agreement;
                    tempTitle = d.data.loginAgreementDto.title;
                }
                contentTopView.setText(tempContent);
                titleView.setText(tempTitle);
                contentTopView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
            }
            showText(dialogContent);
            // Any exception from show is caught and ignored, leaving the dialog hidden.
            try {
                if (null != dialog && !dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {

            }
        }
    }


    private void showText(String dialogContent) {
        // 0x000000 has zero alpha, so tapping a link draws no highlight.
        contentBottomView.setHighlightColor(0x000000);
        contentBottomView.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
        setTextShow(context, dialogContent);
    }

    private void userLoginOut(boolean logout) {
        if (logout) {
            // Dismissal waits for the SDK to report back, and both outcomes take the same path, so
            // a logout error still posts LogoutEvent.
            LoginSDK.getInstance().doLoginOut(context, new ILogoutCallback() {
                @Override
                public void onLogoutSuccess() {
                    logout();
                }

                @Override
                public void onLogoutError(int errCode, String errMsg) {
                    logout();
                }
            });
        } else {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Posts LogoutEvent on the default EventBus for its subscribers, then dismisses the dialog if
     * it is still showing.
     */
    private void logout() {
        EventBus.getDefault().post(new LogoutEvent());

        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Example: "Read <a href=\"x\">terms</a>" becomes "Read terms" with "terms" clickable, opening
     * the web bundle with url "x".
     */
    public void setTextShow(final Context context, String content) {
        //这里对从HTML页面获取到的数据进行处理  提取a标签中的url
        Spanned spanned = Html.fromHtml(content);
        // Only a SpannableStringBuilder result is edited and shown; for any other Spanned type the
        // bottom view keeps its earlier text.
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) spanned;
            // 获取所有URLSpan
            int len = ssb.length();
            // getSpans returns an array filled before the loop, so removing and adding spans
            // inside the loop does not disturb the iteration.
            for (Object o : ssb.getSpans(0, len, URLSpan.class)) {
                // 获取span开始标识
                int start = ssb.getSpanStart(o);
                // 获取span结束标识
                int end = ssb.getSpanEnd(o);
                // 获取超链接url
                final String url = ((URLSpan) o).getURL();
                // 去除原有的超链接修饰，改用下面的ClickableSpan
                ssb.removeSpan(o);
                // SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of the range joins the
                // link, text inserted at its end does not.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Same "url" key used by the other web-bundle launches in this module.
                        bundle.putString("url", url);
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // Links are drawn in the _004EFF color resource with no underline.
                        textPaint.setColor(context.getResources().getColor(R.color._004EFF));
                        textPaint.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            contentBottomView.setText(ssb);
        }
    }
}
