/* Stand-in for html-textview's HtmlTextView (not the real library): shows HTML through Html.fromHtml with clickable links handed first to the OnClickATagListener, each <table> as a link to the ClickableTableSpan given, and block quotes in the given colours. */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.QuoteSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    /** Colours of <blockquote> blocks: the background and the strip along their start edge. */
    public int blockQuoteBackgroundColor = 0xFFDDDDDD;
    public int blockQuoteStripColor = 0xFF000000;

    private static final String TABLE_LINK = "htmltextview-table:";
    private static final Pattern TABLE = Pattern.compile("<table.*?</table>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private OnClickATagListener mOnClickATagListener;
    private ClickableTableSpan mClickableTableSpan;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        mOnClickATagListener = onClickATagListener;
    }

    /** With a span set, each <table> shows as a "[table]" link that opens a copy of the span. */
    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        mClickableTableSpan = clickableTableSpan;
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        List<String> tables = new ArrayList<>();
        if (html != null && mClickableTableSpan != null) {
            Matcher matcher = TABLE.matcher(html);
            StringBuffer replaced = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(replaced, Matcher.quoteReplacement(
                        "<a href=\"" + TABLE_LINK + tables.size() + "\">[table]</a>"));
                tables.add(matcher.group());
            }
            matcher.appendTail(replaced);
            html = replaced.toString();
        }
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            final String spannedText = text.subSequence(start, end).toString();
            text.removeSpan(span);
            if (span.getURL().startsWith(TABLE_LINK)) {
                ClickableTableSpan tableSpan = mClickableTableSpan.newInstance();
                tableSpan.setTableHtml(tables.get(Integer.parseInt(span.getURL().substring(TABLE_LINK.length()))));
                text.setSpan(tableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnClickATagListener == null || !mOnClickATagListener.onClick(widget, spannedText, span.getURL())) {
                        span.onClick(widget);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        float density = getResources().getDisplayMetrics().density;
        for (QuoteSpan quote : text.getSpans(0, text.length(), QuoteSpan.class)) {
            int start = text.getSpanStart(quote);
            int end = text.getSpanEnd(quote);
            text.removeSpan(quote);
            text.setSpan(new QuoteSpan(blockQuoteStripColor, (int) (2 * density), (int) (8 * density)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new BackgroundColorSpan(blockQuoteBackgroundColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
