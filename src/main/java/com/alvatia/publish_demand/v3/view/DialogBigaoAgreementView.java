/*
 * Shows a fixed agreement notice in which one title phrase becomes a coloured, tappable link. Each
 * constructor runs initView, which stores the context and its resources before calling
 * bingContent, because setLongText reads res. bingContent loads the string resource and passes it
 * to setLongText. setLongText wraps the title range in a LongTextClick and a colour span and turns
 * on link handling. A tap on that range calls this view's onClick with the paired address, which
 * records a click log and opens AgreementActivity with the address in the "agreementUrl" extra.
 */
package com.alvatia.publish_demand.v3.view;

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
import com.telnoren.sdk.login.activity.AgreementActivity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

public class DialogBigaoAgreementView extends AppCompatTextView implements LongTextViewClickListener {

    private Context context;
    private Resources res;
    private String contentStr;
    /**
     * Public and not final, so other code can change the address the title opens; setLongText
     * reads it each time it builds the text.
     */
    public static String AGREEMENT_1 = "https://rules.example/ruleshow-0?pid=715&categoryId=278";

    public DialogBigaoAgreementView(Context context) {
        super(context);
        initView(context);
    }

    public DialogBigaoAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DialogBigaoAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        res = context.getResources();

        bingContent();
    }


    /**
     * Public so the text can be rebuilt; each call replaces the whole text with a freshly spanned
     * copy of the resource string.
     */
    public void bingContent() {
        contentStr = res.getString(R.string.publish_demand_bigao);
        SpannableString ss = setLongText(contentStr);

        setText(ss);
    }

    private SpannableString setLongText(String content) {

        // url and title are parallel arrays: title[i] in the text opens url[i], so both must keep
        // the same length.
        String url[] = {AGREEMENT_1};

        String title[] = {"\u300a\u732a\u516b\u6212\u7f51\u6bd4\u7a3f\u9700\u6c42\u53d1\u5e03\u89c4\u5219\u300b"};

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < title.length; i++) {
            // Only the first occurrence is linked, and the resource string must contain the title:
            // indexOf gives -1 otherwise, and the span range would start before 0.
            int index = content.indexOf(title[i]);
            int size = title[i].length();
            spannableString.setSpan(new LongTextClick(this, url[i]), index, size + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), index, size + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // needed for a ClickableSpan to receive taps at all.
        setHighlightColor(Color.TRANSPARENT);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    @Override
    public void onClick(String s) {
        // An empty or null address is ignored, so nothing is logged or opened.
        if (!TextUtils.isEmpty(s)) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("agreement_xieyi_url", null));
            Bundle buddle = new Bundle();
            buddle.putString("agreementUrl", s);
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtras(buddle);
            context.startActivity(intent);
        }
    }

    /**
     * Inner class so updateDrawState can reach the outer context; onClick(View) serves both
     * ClickableSpan and View.OnClickListener and hands the stored address to the listener.
     */
    class LongTextClick extends ClickableSpan implements View.OnClickListener {
        private final LongTextViewClickListener clickListener;
        private final String url;

        public LongTextClick(LongTextViewClickListener clickListener, String url) {
            this.clickListener = clickListener;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333));//设置字体颜色
            ds.setUnderlineText(false);//去除下划线
        }
    }

}
