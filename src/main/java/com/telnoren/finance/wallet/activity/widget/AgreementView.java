/*
 * Shows the agreement string resource as text and turns two phrases inside it into links. Tapping
 * a link opens its URL in the app's web view page through ZbjContainer. Each LongTextClick span
 * carries its URL and hands it back to this view's onClick.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.content.res.Resources;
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

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.http.HttpConfig;

/**
 * Set long text and color
 */
public class AgreementView extends AppCompatTextView implements LongTextViewClickListener {

    private Context context;
    private String contentStr;
    private Resources res;

    /**
     * Not final, so a new value takes effect the next time bingContent builds the spans.
     */
    public static String AGREEMENT_2 = "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";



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

    private void initView(Context context) {
        this.context = context;
        res = context.getResources();
        bingContent();

    }

    /**
     * Public so callers can rebuild the text and its spans from the resource.
     */
    public void bingContent() {
        contentStr = res.getString(R.string.agreement_text);
        setText(setLongText(contentStr));
    }

    private SpannableString setLongText(String contentStr) {
        // url and text are parallel arrays: entry i of text becomes a link to entry i of url.
        String url[] = {
                HttpConfig.AGREE_HOST + "agreement",
                AGREEMENT_2
        };
        String text[] = {
                res.getString(R.string.agreement_wallet),
                res.getString(R.string.agreement_wallet_user)
        };

        SpannableString stringSpan = new SpannableString(contentStr);

        for (int _i = 0; _i < 2; _i++) {
            // Only the first occurrence of each phrase becomes a link. A phrase missing from the
            // string gives start -1, which setSpan rejects with an exception.
            int start = contentStr.indexOf(text[_i]);
            int end = start + text[_i].length();
            stringSpan.setSpan(new LongTextClick(this, url[_i]), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringSpan.setSpan(
                    new ForegroundColorSpan(res.getColor(R.color.skyblue_text)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A highlight colour of 0 is transparent, so a tapped link shows no highlight.
        // LinkMovementMethod is what routes taps to the ClickableSpans.
        setHighlightColor(0);
        setClickable(true);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        return stringSpan;
    }

    @Override
    public void onClick(String id) {
        // An empty URL is ignored; otherwise the URL and a fixed title go to the page under the
        // intent_title and intent_url keys.
        if (!TextUtils.isEmpty(id)) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_title", "用户协议");
            bundle.putString("intent_url", id);
            ZbjContainer.getInstance().goBundle(getContext(), "wallet_webview_page", bundle);

        }
    }


    /**
     * @ClassName: LongTextClick
     * @Description: 长文本点击事件监听
     */
    class LongTextClick extends ClickableSpan implements OnClickListener {
        private final LongTextViewClickListener clickListener;
        /**
         * Holds the URL given to the constructor.
         */
        private String couponId;

        public LongTextClick(LongTextViewClickListener clickListener,
                             String id) {
            this.clickListener = clickListener;
            this.couponId = id;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(couponId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link text in the _333333 colour without an underline.
            super.updateDrawState(ds);
            ds.setColor(AgreementView.this.context.getResources().getColor(R.color._333333));
            ds.setUnderlineText(false);
        }
    }
}
