/*
 * Builds one styled string for a TextView from SpanSetting pieces and sets it. A piece with a
 * positive picture resource becomes an inline VerticalImageSpan over placeholder text. A non-empty
 * text piece gets a NormalSpan, or a CustomClickSpan when it has a click handler. Pieces are
 * appended in list order, and the view's text is replaced only when the result is non-empty.
 */
package com.alvatia.utils.span;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpanTextUtils {

    public static void setText(TextView textView, SpanSetting... chars) {
        // An empty argument list leaves the view unchanged; otherwise the items are copied into a
        // list for the main overload.
        if (chars.length > 0) {
            List<SpanSetting> charSequences = new ArrayList<>();
            Collections.addAll(charSequences, chars);
            setText(textView, charSequences);
        }
    }

    public static void setText(TextView textView, List<SpanSetting> charSequences) {
        if (textView == null || charSequences == null) {
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (check(charSequences)) {
            for (int i = 0; i < charSequences.size(); i++) {
                SpanSetting span = charSequences.get(i);
                if (span != null) {
                    if (span.getPic() > 0) {
                        // The SpanSetting itself is changed here: its text becomes the
                        // placeholder, and the image span then covers that placeholder's full
                        // length.
                        span.setCharSequence("icon");
                        SpannableString spannableString = new SpannableString(span.getCharSequence());
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(textView.getContext(), span.getPic(), span.getScaleX(), span.getScaleY());
                        spannableString.setSpan(verticalImageSpan, 0, span.getCharSequence().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(spannableString);
                    } else if (span.getCharSequence() != null && !TextUtils.isEmpty(span.getCharSequence().toString())) {
                        SpannableString spannableString = new SpannableString(span.getCharSequence());
                        float fontSize = span.getFontSize();
                        // A size of 0 means unset and falls back to the view's own size, which is
                        // already in pixels; any other size is treated as sp.
                        if (fontSize != 0) {
                            fontSize = sp2px(textView.getContext(), span.getFontSize());
                        } else {
                            fontSize = textView.getTextSize();
                        }
                        // A color of 0 counts as unset, and the view's current text color is
                        // written back into the SpanSetting, so a later call with the same object
                        // keeps it.
                        if (span.getColor() == 0) {
                            span.setColor(textView.getCurrentTextColor());
                        }
                        if (span.getOnClickSpan() == null) {
                            spannableString.setSpan(new NormalSpan(span, (int) fontSize), 0, span.getCharSequence().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            // i is the position in the full list, with null and skipped entries
                            // counted.
                            spannableString.setSpan(new CustomClickSpan(span, i), 0, span.getCharSequence().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        spannableStringBuilder.append(spannableString);
                    }
                }
            }
        }
        if (spannableStringBuilder.length() > 0) {
            // The transparent highlight avoids a colored flash on tap. LinkMovementMethod is what
            // lets clickable spans in the text receive touches. Both are set for any non-empty
            // result.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableStringBuilder);
        }
    }

    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest pixel: 15 sp at scaledDensity 1.5 gives 22.5 + 0.5 =
        // 23.0, so 23.
        return (int) (spValue * fontScale + 0.5f);
    }

    private static boolean check(List<SpanSetting> charSequences) {
        return charSequences != null && !charSequences.isEmpty();
    }
}
