/*
 * Renders the login agreement sentence as text with tappable, colored agreement titles.
 * setXieyiContent chooses the sentence. With type 0 it reads the phone operator code from Settings
 * and adds that operator's terms as a third link; otherwise only the two general agreements are
 * linked. Each title is found in the sentence and given a click span and a color picked by the
 * type field. A tap then opens AgreementActivity with that link's URL through onClick(String).
 */
package com.telnoren.sdk.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

public class AgreementPubView extends AppCompatTextView implements LongTextViewClickListener {

    public AgreementPubView(Context context) {
        super(context);
        initView(context);
    }

    public AgreementPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgreementPubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Keeps the context and resources that the content builders and link clicks use later; every
     * constructor goes through here.
     */
    private void initView(Context context) {
        this.context = context;
        res = context.getResources();
    }

    public void setXieyiContent(int type) {
        // 0 selects the one-key text; 1 and any other value select the SMS text.
        switch (type){
            case 0:
                bingContentOnkey();
                break;
            case 1:
                bingSMSContent();
                break;
            default:
                bingSMSContent();
                break;

        }
    }

    public void bingContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip);
        setText(setLongText(contentStr));
    }

    public void bingSMSContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip_login);
        setText(setLongText(contentStr));
    }

    public void bingContentOnkey() {
        String yys = Settings.getPhoneYYS();
        // An empty operator code, or one that is not among the three known codes, falls back to
        // the two-link text from bingContent.
        if (TextUtils.isEmpty(yys)) {
            bingContent();
        } else {
            String operator = "";
            String agreementUrl = "";
            if (yys.equals("CMCC")) {
                operator = "《中国移动认证服务条款》";
                agreementUrl = AGREEMENT_CM;
                contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cm);
            } else if (yys.equals("CUCC")) {
                operator = "《联通统一认证服务条款》";
                agreementUrl = AGREEMENT_CU;
                contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cu);
            } else if (yys.equals("CTCC")) {
                operator = "《天翼账号服务与隐私协议》";
                agreementUrl = AGREEMENT_CT;
                contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_ct);
            } else {
                bingContent();
                return;
            }
            // Only reached for a known operator, so agreementUrl and operator are both set at this
            // point.
            setText(setLongText(contentStr, agreementUrl, operator));
        }
    }

    public static String AGREEMENT_1 = "https://rules.example/ruleshow-0?pid=2&categoryId=289";
    public static String AGREEMENT_2 = "https://rules.example/ruleshow-0?pid=444&categoryId=289";
    public static String AGREEMENT_CU = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    public static String AGREEMENT_CT = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static String AGREEMENT_CM = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * Holds the sentence most recently bound to the view.
     */
    private String contentStr;
    private Context context;
    private Resources res;
    /**
     * Defaults to 0, which gives the default link color.
     */
    private int type;


    /**
     * Index i pairs longStrings[i] with longUrls[i]. Each title is located with indexOf, so only
     * its first occurrence is linked, and every title is expected to appear in lContent. The color
     * is read from type at this moment, so setType must be called before the content is bound.
     */
    private SpannableString setLongText(String lContent, String agreementUrl, String operator) {
        String[] longUrls = {AGREEMENT_1, AGREEMENT_2, agreementUrl};
        String[] longStrings = {res.getString(R.string.lib_login_sdk_fast_login_agreement_1), res.getString(R.string.lib_login_sdk_fast_login_agreement_2), operator};
        SpannableString spannableString = new SpannableString(lContent);
        for (int i = 0; i < longStrings.length; i++) {
            int start = lContent.indexOf(longStrings[i]);
            int end = start + longStrings[i].length();
            spannableString.setSpan(new LongTextClick(this, longUrls[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (type == 2) {
                spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color._2D68EA)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Clears the tap highlight. LinkMovementMethod is what delivers touches to the
        // ClickableSpans; without it the titles would not react.
        setHighlightColor(0);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    /**
     * Two-title variant of the builder above, with the same pairing and color rules.
     */
    private SpannableString setLongText(String lContent) {
        String[] longUrls = {AGREEMENT_1, AGREEMENT_2};
        String[] longStrings = {res.getString(R.string.lib_login_sdk_fast_login_agreement_1), res.getString(R.string.lib_login_sdk_fast_login_agreement_2)};
        SpannableString spannableString = new SpannableString(lContent);
        for (int i = 0; i < longStrings.length; i++) {
            int start = lContent.indexOf(longStrings[i]);
            int end = start + longStrings[i].length();
            spannableString.setSpan(new LongTextClick(this, longUrls[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (type == 2) {
                spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color._2D68EA)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setHighlightColor(0);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    class LongTextClick extends ClickableSpan implements View.OnClickListener {

        private final LongTextViewClickListener clickListener;
        private final String url;

        public LongTextClick(LongTextViewClickListener clickListener, String url) {
            this.clickListener = clickListener;
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link text with the lib_login_sdk_333333 color resource and no underline.
            ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333));
            ds.setUnderlineText(false);
        }


        @Override
        public void onClick(View view) {
            // Forwards this span's URL to the listener, which is the enclosing view itself.
            clickListener.onClick(url);
        }
    }

    @Override
    public void onClick(String url) {
        // Empty URLs are ignored. The "agreementUrl" extra key matches the key AgreementActivity
        // reads.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("agreementUrl", url);
            Intent mIntent = new Intent(context, AgreementActivity.class);
            mIntent.putExtras(bundle);
            // Started from the context saved in initView.
            context.startActivity(mIntent);
        }
    }

    /**
     * Only type 2 switches the link color; any other value keeps the default color.
     */
    public void setType(int type) {
        this.type = type;
    }
}
