/*
 * Builds the agreement notice shown under login forms. At construction it picks a string resource
 * by the type of the hosting context, finds each agreement title inside that text and attaches a
 * colored clickable span that carries an agreement URL. On the one-key login screen a third,
 * carrier-specific title and URL are added, chosen from Settings.getPhoneYYS. A tap on a span goes
 * through LongTextClick to this view's onClick, which opens AgreementActivity with the URL in the
 * "agreementUrl" extra.
 */
package com.telnoren.sdk.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnoren.lite.R;
import com.alvatia.config.Settings;

/**
 * 类描述： 包含协议的文本
 * 用法：
 * 直接使用 已经绑定好了协议的日常登录文本
 * 直接使用bingContent()绑定默认的文本
 */
public class AgreementView extends AppCompatTextView implements LongTextViewClickListener {
    /**
     * These are public and non-final, so other code can replace the URLs. setLongText reads
     * whatever value they hold when the text is bound.
     */
    public static String AGREEMENT_1 = "https://rule.telnoren.com/ruleshow-0?pid=2&categoryId=289";
    public static String AGREEMENT_2 = "https://rule.telnoren.com/ruleshow-0?pid=444&categoryId=289";
    public static String AGREEMENT_CM = "https://wap.cmpassport.com/resources/html/contract.html";
    public static String AGREEMENT_CT = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static String AGREEMENT_CU = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";

    private String contentStr;
    /**
     * Kept so onClick can start AgreementActivity and LongTextClick can read color resources.
     */
    private Context context;
    private Resources res;

    public AgreementView(Context context) {
        super(context);
        initView(context);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the text is bound as soon as the view is inflated. The
     * checks run in order, and the first match wins. Any context that is neither login activity
     * gets the default text.
     */
    private void initView(Context context) {
        this.context = context;
        res = context.getResources();
        if (context instanceof OneKeyLoginActivity) {
            bingContentOnkey();
        } else if (context instanceof LoginActivity) {
            bingSMSContent();
        } else {
            bingContent();
        }
    }

    // 绑定默认的内容
    public void bingContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip);
        this.setText(setLongText(contentStr));
    }

    public void bingSMSContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip_login);
        this.setText(setLongText(contentStr));
    }

    /**
     * With no carrier value it falls back to the default text. For CMCC, CUCC or CTCC it loads the
     * matching tip string, URL and bracketed title. That title must appear verbatim in the tip
     * string for its span to land.
     */
    public void bingContentOnkey() {
        String phoneYYS = Settings.getPhoneYYS();
        if (TextUtils.isEmpty(phoneYYS)) {
            bingContent();
            return;
        }
        String url = "";
        String agreementTitle = "";
        if (phoneYYS.equals("CMCC")) {
            url = AGREEMENT_CM;
            agreementTitle = "《中国移动认证服务条款》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cm);
        } else if (phoneYYS.equals("CUCC")) {
            url = AGREEMENT_CU;
            agreementTitle = "《联通统一认证服务条款》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cu);
        } else if (phoneYYS.equals("CTCC")) {
            url = AGREEMENT_CT;
            agreementTitle = "《天翼账号服务与隐私协议》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_ct);
        }
        this.setText(setLongText(contentStr, url, agreementTitle));
    }

    /**
     * Marks three titles: the two shared agreements from string resources and the caller's title.
     * indexOf finds the first occurrence, and the span covers exactly the title's length. For
     * example, a title of length 8 found at index 10 gets a span from 10 to 18. A missing title
     * yields a start of -1, which setSpan rejects, so content must contain every title.
     */
    private SpannableString setLongText(String content, String thirdAgreementUrl, String thirdAgreementTitle) {
        String[] agreements = new String[]{AGREEMENT_1, AGREEMENT_2, thirdAgreementUrl};
        String[] agreementTitle = new String[]{res.getString(R.string.lib_login_sdk_fast_login_agreement_1),
                res.getString(R.string.lib_login_sdk_fast_login_agreement_2), thirdAgreementTitle};

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < agreements.length; i++) {
            int startIndex = content.indexOf(agreementTitle[i]);
            int endIndex = startIndex + agreementTitle[i].length();
            ClickableSpan clickableSpan = new LongTextClick(this, agreements[i]);
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3ABF3E")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes touches to the ClickableSpans. The transparent highlight keeps
        // a tapped span from showing a selection color.
        setHighlightColor(Color.TRANSPARENT);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    //要传入一串文字
    private SpannableString setLongText(String content) {
        String[] agreements = new String[]{AGREEMENT_1, AGREEMENT_2};
        String[] agreementTitle = new String[]{res.getString(R.string.lib_login_sdk_fast_login_agreement_1),
                res.getString(R.string.lib_login_sdk_fast_login_agreement_2)};

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < agreements.length; i++) {
            int startIndex = content.indexOf(agreementTitle[i]);
            int endIndex = startIndex + agreementTitle[i].length();
            ClickableSpan clickableSpan = new LongTextClick(this, agreements[i]);
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3ABF3E")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setHighlightColor(Color.TRANSPARENT);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    @Override
    public void onClick(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("agreementUrl", urlStr);
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * A non-static inner class, so updateDrawState can use the outer view's context. It holds a
     * single URL and hands it to the listener on a tap.
     */
    class LongTextClick extends ClickableSpan implements View.OnClickListener {
        private final LongTextViewClickListener clickListener;
        private final String url;

        public LongTextClick(LongTextViewClickListener clickListener, String url) {
            this.clickListener = clickListener;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333));
            ds.setUnderlineText(false);
        }
    }
}
