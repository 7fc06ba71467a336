/*
 * Renders notice markup as clickable rich text. Callers turn features on with the set* flag
 * methods, pass markup to setRichText, then call showText. setRichText rewrites <url and <tel>
 * tags into letter markers so Html.fromHtml keeps them as plain text, drops a leading <img …/>,
 * and sets the parsed text. showText copies that text, clears its spans, and adds one
 * ClickableSpan subclass per enabled feature: a-tag hrefs, tel markers, bare web addresses and url
 * labels. When tapped, the spans open the dialer, a browser or an in-app page.
 */
package com.alvatia.bundle_basic.notice.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对于类似<a href="">abc</a>标签的处理，Android类库中已经提供了LinkMovementMethod，
 * 我们只需要将默认的**MovementMethod设置为LinkMovementMethod实例即可区分处理点击过的a
 * href连接了。
 * 1、显示通话电话号码、网络链接为一个可链接文字
 * 2、跳入到自定义URL对应的页面(针对URL标签)
 * 3、唤醒系统自带电话
 * 4、调用系统自带的浏览器,打开网页
 */

public class RichTextView extends AppCompatTextView {
    /**
     * Feature flags read by setRichText and showText; each is only ever set to true by its setter
     * and never cleared.
     */
    private boolean IS_ALABEL = false;
    private boolean IS_TEL_PHONE = false;
    private boolean IS_URL = false;
    private boolean IS_TASKID = false;
    private boolean IS_URL_LABEL = false;

    private final boolean IS_CUSTOM = false;// 是否使用自定义标签
    private final boolean IS_CUSTOM_IMAGE = false;// 是否使用自定义标签

    private final String mCustomString = "";
    private final String mCustomImageString = "";


    private ClickableSpan mCustomClickableSpan;
    private ImageSpan mCustomImageSpan;


    /**
     * Every constructor installs LinkMovementMethod, so taps on the ClickableSpans that showText
     * adds reach their onClick.
     */
    public RichTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Enables all five features at once; like the single setters, it has to run before
     * setRichText, which checks the url-label and tel flags while rewriting tags.
     */
    public void setAllRich() {
        setALebal();
        setTelPhone();
        setTurnUrl();
        setTurnTaskId();
        setTurnUrlLabel();
    }

    public void setALebal() {
        this.IS_ALABEL = true;
    }

    public void setTelPhone() {
        this.IS_TEL_PHONE = true;
    }

    public void setTurnUrl() {
        this.IS_URL = true;
    }

    public void setTurnTaskId() {
        this.IS_TASKID = true;
    }

    public void setTurnUrlLabel() {
        this.IS_URL_LABEL = true;
    }

    public void setRichText(String str) {
        String text;
        // Tags become letter markers: <url href="h">go</url> turns into Aurl href="h">goA/urlB,
        // which showText later finds with the Aurl.*?A/urlB pattern.
        if (this.IS_URL_LABEL) {
            str = str.replaceAll("<url", "Aurl");
            str = str.replaceAll("</url>", "A/urlB");
        }
        // <tel>123</tel> becomes AtelB123A/telB, which showText later finds with the
        // AtelB.*?A/telB pattern.
        if (this.IS_TEL_PHONE) {
            str = str.replaceAll("<tel>", "AtelB");
            str = str.replaceAll("</tel>", "A/telB");
        }
        try {
            // A leading image tag is cut up to and including its first "/>": "<img src=x/>Hi"
            // leaves "Hi". With no "/>", indexOf gives -1, so substring(1) drops only the first
            // character.
            if (str.startsWith("<img")) {
                text = str.substring(str.indexOf("/>") + 2);
            } else {
                text = str;
            }
        } catch (Exception e){
            text = str;
        }
        setText(Html.fromHtml(text));
    }

    /**
     * Works on the text already set, so it has to follow setRichText; with no flag set, it returns
     * without touching the text.
     */
    public void showText() {
        if (!IS_ALABEL && !IS_URL && !IS_TEL_PHONE && !IS_URL_LABEL && !IS_TASKID) {
            return;
        }
        CharSequence text = getText();
        // Text that is not Spannable is left unchanged.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) getText();
            // The builder keeps the characters, but after clearSpans it has none of the parsed
            // spans; only the clickable spans added below remain.
            SpannableStringBuilder mBuilder = new SpannableStringBuilder(text);
            mBuilder.clearSpans();
            // Runs first, while the builder's offsets still match those of sp, so each URLSpan's
            // start and end can be reused as they are; later replace calls shift these spans along
            // with the text.
            if (IS_ALABEL) {
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                for (URLSpan urlspan : urls) {
                    HrefClickableSpan myURLSpan = new HrefClickableSpan(getContext(), urlspan.getURL());
                    mBuilder.setSpan(myURLSpan, sp.getSpanStart(urlspan),
                            sp.getSpanEnd(urlspan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (IS_TEL_PHONE) {
                String phoneTag = "AtelB.*?A/telB";
                Matcher matcher = Pattern.compile(phoneTag).matcher(text);
                String str;
                // The pattern runs over the original text while the builder shrinks, so each
                // marker is looked up again by indexOf in the current builder. For AtelB123A/telB,
                // the first occurrence becomes 123, and the span covers the first 123 in the
                // builder.
                while (matcher.find()) {
                    str = matcher.group().replaceAll("AtelB|A/telB", "");
                    mBuilder.replace(mBuilder.toString().indexOf(matcher.group()), mBuilder.toString().indexOf(matcher.group()) + matcher.group().length(), str);
                    PhoneClickableSpan myURLSpan1 = new PhoneClickableSpan(getContext(), str);
                    mBuilder.setSpan(myURLSpan1, mBuilder.toString().indexOf(str), mBuilder.toString().indexOf(str) + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (IS_URL) {
                String phoneTag = "((http|https|ftp)://[\\w\\.\\-/:]+)|(www.[\\w\\.\\-/:]+)";
                Matcher matcher = Pattern.compile(phoneTag, Pattern.CASE_INSENSITIVE).matcher(text);
                String str;
                while (matcher.find()) {
                    str = matcher.group();
                    UrlClickableSpan myURLSpan1 = new UrlClickableSpan(getContext(), str);
                    mBuilder.setSpan(myURLSpan1, mBuilder.toString().indexOf(str), mBuilder.toString().indexOf(str) + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (IS_URL_LABEL) {
                String phoneTag = "Aurl.*?A/urlB";
                Matcher matcher = Pattern.compile(phoneTag).matcher(text);
                String str;
                String str1;
                String str2;
                while (matcher.find()) {
                    str = matcher.group().replaceAll("Aurl|/urlB", "");
                    // From "Aurl href=\"h\">goA/urlB" the removal leaves " href=\"h\">goA". The
                    // link text runs from the first '>' up to the last capital A ("go"). The URL
                    // lies between the first and last double quote ("h").
                    str1 = str.substring(str.indexOf(">") + 1, str.lastIndexOf("A"));
                    str2 = str.substring(str.indexOf("\"") + 1, str.lastIndexOf("\""));
                    // The whole marker is replaced by its link text, and the span that opens the
                    // quoted URL goes on the first occurrence of that text.
                    mBuilder.replace(mBuilder.toString().indexOf(matcher.group()), mBuilder.toString().indexOf(matcher.group()) + matcher.group().length(), str1);
                    UrlLabelClickableSpan myURLSpan1 = new UrlLabelClickableSpan(getContext(), str2);
                    mBuilder.setSpan(myURLSpan1, mBuilder.toString().indexOf(str1), mBuilder.toString().indexOf(str1) + str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            setText(mBuilder);
        }

    }

    /**
     * Opens the dialer with the number filled in, using ACTION_DIAL on a tel: URI, so no call
     * permission is needed; any failure to start it is ignored.
     */
    static class PhoneClickableSpan extends ClickableSpan {
        private final Context mContext;
        private final String phone;

        public PhoneClickableSpan(Context context, String phone) {
            this.mContext = context;
            this.phone = phone;
        }

        @Override
        public void onClick(View view) {
            try {
                Uri uri = Uri.parse("tel:" + phone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    static class HrefClickableSpan extends ClickableSpan {
        private final Context mContext;
        private String mUrl;

        public HrefClickableSpan(Context context, String url) {
            this.mContext = context;
            this.mUrl = url;
        }

        @Override
        public void onClick(View view) {
            try {
                if(mUrl.startsWith("zbj://")){
                    Routers.open(mContext, mUrl);
                }else{
                    Bundle bundle = new Bundle();
                    if(mUrl.startsWith("//")){
                        mUrl = "https:" + mUrl;
                    }
                    bundle.putString("url", mUrl);
                    bundle.putString("title","订单详情");
                    bundle.putBoolean("intercept",false);
                    ZbjContainer.getInstance().goBundle(mContext,"ten_order_web",bundle);

                    ClickElement clickElement = new ClickElement("URL",mUrl);
                    ZbjClickManager.getInstance().insertNormalLog(clickElement);
                }
            } catch (Exception e) {
                ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.failed_to_open_the_browser));
            }

        }
    }

    /**
     * Opens the matched address with ACTION_VIEW and logs the click only after the activity has
     * started. A www match has no scheme and is parsed as it stands. On failure, the
     * browser-failure tip is shown.
     */
    static class UrlClickableSpan extends ClickableSpan {
        private final Context mContext;
        private final String url;

        public UrlClickableSpan(Context context, String url) {
            this.mContext = context;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            try {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(it);

                ClickElement clickElement = new ClickElement("URL",url);
                ZbjClickManager.getInstance().insertNormalLog(clickElement);
            } catch (Exception e) {
                ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.failed_to_open_the_browser));
            }
        }
    }

    /**
     * Works like UrlClickableSpan but without click logging, for URLs taken from the quotes of url
     * labels.
     */
    static class UrlLabelClickableSpan extends ClickableSpan {
        private final Context mContext;
        private final String url;

        public UrlLabelClickableSpan(Context context, String url) {
            this.mContext = context;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            try {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(it);
            } catch (Exception e) {
                ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.failed_to_open_the_browser));
            }
        }
    }
}
