/*
 * Shows the login agreement sentence as a TextView in which each agreement name is a tappable link
 * that opens AgreementActivity with that link's URL. Every constructor stores the context and
 * resources and then picks the text. When the view sits in OneKeyLoginActivity, the carrier code
 * from Settings adds a third, carrier-specific agreement; otherwise only the two shared agreements
 * are linked. setLongText finds each name in the text, wraps it in a LongTextClick span and a
 * color span, and turns on link handling for the view. A tap on a span calls back into this view's
 * onClick(String), which starts the activity.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.telnoren.sdk.login.activity.AgreementActivity;
import com.telnoren.sdk.login.activity.OneKeyLoginActivity;
import com.alvatia.config.Settings;

/**
 * Function: 对话框中协议控件
 */
public class DialogAgreementView extends AppCompatTextView implements LongTextViewClickListener {

    /**
     * Shared agreement URLs linked in every variant. They are public and non-final, and
     * setLongText reads them when it builds the text, so a reassignment made elsewhere applies to
     * views built afterwards.
     */
    public static String AGREEMENT_1 = "https://rules.example/ruleshow-0?pid=2&categoryId=289";
    public static String AGREEMENT_2 = "https://rules.example/ruleshow-0?pid=444&categoryId=289";
    /**
     * 中国移动统一认证服务条款
     */
    public static String AGREEMENT_CM = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * 联通线上地址
     */
    public static String AGREEMENT_CU = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    /**
     * 电信服务协议地址
     */
    public static String AGREEMENT_CT = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    /**
     * Kept so that onClick can start AgreementActivity and LongTextClick can read its draw color.
     */
    private Context context;
    private Resources res;
    /**
     * Holds the text last bound by bingContent or bingContentOnkey; each call overwrites it.
     */
    private String contentStr;

    public DialogAgreementView(Context context) {
        super(context);
        initView(context);
    }

    public DialogAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DialogAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so res is set before any text is bound. Only a context that is
     * itself a OneKeyLoginActivity gets the carrier-specific text.
     */
    private void initView(Context context) {
        this.context = context;
        this.res = context.getResources();
        if (context instanceof OneKeyLoginActivity) {
            bingContentOnkey();
        } else {
            bingContent();
        }
    }

    /**
     * Binds the generic tip string and links only the two shared agreement names.
     */
    public void bingContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip1);
        setText(setLongText(contentStr));
    }

    /**
     * The carrier code picks the third link. For example, the "CTCC" branch pairs AGREEMENT_CT
     * with its own title and CT tip string. An empty code falls back to bingContent and returns
     * before any other work.
     */
    public void bingContentOnkey() {
        String phoneYYS = Settings.getPhoneYYS();
        String agreementTitle = "";
        String agreementUrl = "";
        if (TextUtils.isEmpty(phoneYYS)) {
            bingContent();
            return;
        }
        if (phoneYYS.equals("CMCC")) {
            agreementUrl = AGREEMENT_CM;
            agreementTitle = "《中国移动认证服务条款》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cm1);
        } else if (phoneYYS.equals("CUCC")) {
            agreementUrl = AGREEMENT_CU;
            agreementTitle = "《联通统一认证服务条款》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_cu2);
        } else if (phoneYYS.equals("CTCC")) {
            agreementUrl = AGREEMENT_CT;
            agreementTitle = "《天翼账号服务与隐私协议》";
            contentStr = res.getString(R.string.lib_login_sdk_onekey_login_tip_ct3);
        }
        // The chosen tip string must contain the chosen title exactly, because setLongText locates
        // the link by that text.
        setText(setLongText(contentStr, agreementUrl, agreementTitle));
    }


    /**
     * 长文字设置，设置点击事件和设置点击字体颜色
     *
     * @param inputString     文字内容
     * @param inputAgreement3 第三个协议的链接
     * @param inputName3      第三个协议的名称
     */
    private SpannableString setLongText(String inputString, String inputAgreement3, String inputName3) {
        // The two arrays are parallel: index i pairs a URL with the name to find. The loop bound
        // of 3 must match their length.
        String[] mAgreements = {AGREEMENT_1, AGREEMENT_2, inputAgreement3};
        String[] mNames = {res.getString(R.string.lib_login_sdk_fast_login_agreement_1),
                res.getString(R.string.lib_login_sdk_fast_login_agreement_2), inputName3};
        SpannableString spanStr = new SpannableString(inputString);
        for (int i = 0; i < 3; i++) {
            // Only the first occurrence of each name is linked. The name must occur in the text,
            // because the indexOf result becomes the span start directly. Example: a 6-character
            // name found at index 10 gets spans over [10, 16).
            int startIndex = inputString.indexOf(mNames[i]);
            int endIndex = startIndex + mNames[i].length();
            LongTextClick clickString = new LongTextClick(this, mAgreements[i]);
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            // The same range then also gets the orange color span.
            spanStr.setSpan(clickString, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        setClickable(true);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the links are
        // drawn but never fire. The transparent highlight hides the selection tint after a tap.
        setMovementMethod(LinkMovementMethod.getInstance());

        return spanStr;
    }

    /**
     * 长文字设置，设置点击事件和设置点击字体颜色
     */
    private SpannableString setLongText(String inputString) {
        // Two-link form of the method above; its loop bound of 2 matches its two arrays.
        String[] mAgreements = {AGREEMENT_1, AGREEMENT_2};
        String[] mNames = {res.getString(R.string.lib_login_sdk_fast_login_agreement_1),
                res.getString(R.string.lib_login_sdk_fast_login_agreement_2)};
        SpannableString spanStr = new SpannableString(inputString);
        for (int i = 0; i < 2; i++) {
            int startIndex = inputString.indexOf(mNames[i]);
            int endIndex = startIndex + mNames[i].length();
            LongTextClick clickString = new LongTextClick(this, mAgreements[i]);
            spanStr.setSpan(clickString, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());

        return spanStr;
    }

    /**
     * 长文字链接点击事件跳转事件接口实现类
     */
    @Override
    public void onClick(String mUrl) {
        // An empty URL starts nothing. Otherwise the URL reaches AgreementActivity under the
        // "agreementUrl" extra key, so that activity must read it under the same name.
        if (!TextUtils.isEmpty(mUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("agreementUrl", mUrl);
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 长文字链接文字
     */
    class LongTextClick extends ClickableSpan implements View.OnClickListener {
        /**
         * Both setLongText methods pass the enclosing view as this listener, so every tap ends in
         * the view's onClick(String).
         */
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
            // Link text is drawn in the 333333 color resource with no underline. The color is read
            // from the enclosing view's context each time the span is drawn.
            ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333));
            ds.setUnderlineText(false);
        }
    }

}
