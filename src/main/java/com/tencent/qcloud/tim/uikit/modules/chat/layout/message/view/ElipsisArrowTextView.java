/*
 * Text view that cuts its text to a line limit (3 by default) and ends it with an ellipsis when
 * cut, then a gap and a centered arrow image span. Each setText call stores the original text and
 * buffer type; getNewTextByConfig then rebuilds the shown text from them, using a DynamicLayout at
 * the known width. A one-shot global layout listener runs that rebuild again once the view has a
 * real size. Callers that bind before layout, such as RecyclerView rows, can pass an expected
 * width through updateForRecyclerView. An optional color span can be laid over a range of the kept
 * text.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan;

import java.lang.reflect.Field;

/**
 * 箭头的文字显示
 */
public class ElipsisArrowTextView extends AppCompatTextView {

    private static final String CLASS_NAME_LISTENER_INFO = "android.view.View$ListenerInfo";
    private static final String CLASS_NAME_VIEW = "android.view.View";
    private static final String ELLIPSIS_HINT = "...";
    private static final String GAP_TO_EXPAND_HINT = " ";
    /**
     * 在需要收缩的情况下, 默认显示的最大行数
     */
    private static final int MAX_LINES_ON_SHRINK = 3;

    /**
     * 省略提示的text
     */
    private String mEllipsisHint;
    /**
     * 省略提示和箭头之间的间隔
     */
    private String mGapToExpandHint = GAP_TO_EXPAND_HINT;
    /**
     * 原始的显示的text内容.
     */
    private CharSequence mOrigText;

    /**
     * 在收缩的情况下，需要显示的行数，你也可以设置为你需要的行数
     */
    private int mMaxLinesOnShrink = MAX_LINES_ON_SHRINK;
    /**
     * 传入的bufferType.需要与原始的一致
     */
    private BufferType mBufferType = BufferType.NORMAL;
    /**
     * 原始的TextView的行数
     */
    private int mTextLineCount = -1;

    /**
     * 原始的Layout，用于计算原始空间的一些数据
     */
    private Layout mLayout;

    /**
     * 测量文字宽度用的画笔
     */
    private TextPaint mTextPaint;

    /**
     * 箭头的位图
     */
    private Bitmap arrowBitmap;
    /**
     * Image span that is set over the trailing "+" placeholder so the arrow drawable is drawn in
     * its place.
     */
    private CenteredImageSpan arrowSpan;
    /**
     * Start offset and end offset for colorSpan. The second is used as the span's end index and is
     * clamped to the built text's length. They are applied only after setSpecialColor sets
     * issetSpecialColor.
     */
    int specialColorStart;
    int specialColorLenth;
    ForegroundColorSpan colorSpan;

    /**
     * 还没有获取到真实宽度之前,传入的宽度
     */
    private int mFutureTextViewWidth = 0;

    public ElipsisArrowTextView(Context context) {
        super(context);
        init(context);
    }

    public ElipsisArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        init(context);
    }

    public ElipsisArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        init(context);
    }

    private void initAttr(Context context, AttributeSet attrs) {
    }

    private void init(Context context) {
        // The bitmap is read only for its width, which is subtracted from the space left on the
        // last kept line.
        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_arrow_gray);
        arrowSpan = new CenteredImageSpan(getContext(), R.drawable.icon_arrow_gray);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_gray);//把你的小图片对象转化成Drawable对象
        arrowSpan.zoomDrawable(drawable, 16, 16);//修正图片的大小
        if (TextUtils.isEmpty(mEllipsisHint)) {
            mEllipsisHint = ELLIPSIS_HINT;
        }
        //延迟获取最终的宽度，为了兼容RecyclerView
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this run once, on the first layout pass, when
                // getLayout and getWidth hold real values; it then rebuilds the shown text from
                // mOrigText.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setTextInternal(getNewTextByConfig(), mBufferType);
            }
        });
    }

    /**
     * <pre>
     * 主要用于在外部的宽度还未确定之前，先显示出来的文本内容。在这里主要为RecyclerView而写的。因为默认的TextView此时，计算的宽度不是最终的，导致会显示无号省略的。
     * 但是这个宽度必须与你最终的TextView的宽度一样的才行，否则会出现，显示的内容不正确的。
     * </pre>
     *
     * @param text
     * @param futureTextViewWidth
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth) {
        // Must match the final width, because getNewTextByConfig uses it (minus padding) only when
        // neither a layout width nor a measured width exists.
        mFutureTextViewWidth = futureTextViewWidth;
        setText(text);
    }

    /**
     * <pre>
     * 主要用于在外部的宽度还未确定之前，先显示出来的文本内容。在这里主要为RecyclerView而写的。因为默认的TextView此时，计算的宽度不是最终的，导致会显示无号省略的。
     * 但是这个宽度必须与你最终的TextView的宽度一样的才行，否则会出现，显示的内容不正确的。
     * </pre>
     *
     * @param bufferType
     * @param futureTextViewWidth
     */
    public void updateForRecyclerView(CharSequence text, BufferType bufferType, int futureTextViewWidth) {
        mFutureTextViewWidth = futureTextViewWidth;
        setText(text, bufferType);
    }

    /**
     * Takes the text too, because the new line limit only changes the output when setText rebuilds
     * it.
     */
    public void setMaxLinesOnShrink(CharSequence text, int mMaxLinesOnShrink) {
        this.mMaxLinesOnShrink = mMaxLinesOnShrink;
        setText(text);
    }

    /**
     * @return 按照行数来配置文本显示
     */
    private CharSequence getNewTextByConfig() {
        // Null or empty text is returned unchanged, with no arrow appended.
        if (TextUtils.isEmpty(mOrigText)) {
            return mOrigText;
        }
        // The width comes from, in order: the current layout width, then mLayoutWidth from an
        // earlier call, then the measured width minus padding, then the future width minus
        // padding.
        mLayout = getLayout();
        if (mLayout != null) {
            mLayoutWidth = mLayout.getWidth();
        }
        if (mLayoutWidth <= 0) {
            if (getWidth() == 0) {
                if (mFutureTextViewWidth == 0) {
                    // No width is known yet, so the text is shown raw, without the arrow; the
                    // global layout listener rebuilds it later.
                    return mOrigText;
                } else {
                    mLayoutWidth = mFutureTextViewWidth - getPaddingLeft() - getPaddingRight();
                }
            } else {
                mLayoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }

        mTextPaint = getPaint();
        //重置原始信息
        mTextLineCount = -1;
        mLayout = null;
        // Lays out the full original text at the chosen width. This gives its real line count and
        // line bounds, independent of the view's own layout, which may already hold cut text.
        mLayout = new DynamicLayout(mOrigText, mTextPaint, mLayoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        mTextLineCount = mLayout.getLineCount();

        //行号从0开始，所以-1
        int startIndex = getValidLayout().getLineEnd(Math.min(mMaxLinesOnShrink, mTextLineCount) - 1);
        int endIndex = getValidLayout().getLineStart(Math.min(mMaxLinesOnShrink, mTextLineCount) - 1);
        //line已经用了的宽度
        int lineUsed = (int) (mTextPaint.measureText(mOrigText.subSequence(endIndex, startIndex).toString()) + 0.5);
        //剩余空间
        int leftSpace = getValidLayout().getWidth() - lineUsed - arrowBitmap.getWidth();
        // leftSpace is the layout width minus the last kept line's width minus the arrow bitmap
        // width, and may be negative. endHintWidth is the room that "..." plus the gap needs.
        float endHintWidth = mTextPaint.measureText(getContentOfString(mEllipsisHint) + getContentOfString(mGapToExpandHint));

        //实际要显示的最大内个字符串长度
        int valideChars = 0;
        // With room to spare, characters after the last kept line are added one at a time while
        // they and the suffix still fit. The loop ends one character past the fit, so i is stepped
        // back. Example: leftSpace 100, hint 20, widths of 1, 2 and 3 characters 30, 60 and 90; at
        // i=3 the loop ends (90+20 > 100), and i becomes 2.
        if (leftSpace > endHintWidth) {
            int cacWidth = 0;
            int i = 0;
            while (leftSpace > cacWidth + endHintWidth) {
                i++;
                // Stops at the end of the text; after the step back, valideChars equals the full
                // text length.
                if (startIndex + i > mOrigText.length())
                    break;
                cacWidth = (int) (mTextPaint.measureText(mOrigText.subSequence(startIndex, startIndex + i).toString()) + 0.5);
            }
            i = i - 1;
            valideChars = startIndex + i;
        } else {
            // Too little room: characters are removed from the end of the last kept line until the
            // freed width plus leftSpace covers the suffix, going back no further than the line's
            // start. Example: leftSpace -10 and hint 20 need 30 freed; with widths 12, 25 and 33,
            // this stops at i=-3.
            int cacWidth = 0;
            int i = 0;
            while (cacWidth + leftSpace < endHintWidth) {
                i--;
                if (startIndex + i <= endIndex)
                    break;
                cacWidth = (int) (mTextPaint.measureText(mOrigText.subSequence(startIndex + i, startIndex).toString()) + 0.5);
            }
            valideChars = startIndex + i;
        }

        // 3. 把开始内容位置到（末尾行结束的位置-实际要达到的字符串长度）的字符串取出来
        CharSequence realContent = mOrigText.subSequence(0, valideChars);
        // 5. 组装SpannableStringBuilder
        realContent = removeEndLineBreak(realContent);
        // removeEndLineBreak returns a String, so any spans in the original text are lost from the
        // kept part.
        SpannableStringBuilder ssb = new SpannableStringBuilder(realContent);
        // The ellipsis is added only when the full text has more lines than the limit; shorter
        // texts get just the gap and the arrow.
        if (this.mTextLineCount > mMaxLinesOnShrink) {
            ssb.append(mEllipsisHint);
        }
        // The color range is applied only if it was set and its start lies within the text built
        // so far, which is before the gap and arrow are added.
        if (issetSpecialColor && specialColorStart <= ssb.length()) {
            int lenth = ssb.length();
            int end = specialColorLenth > lenth ? lenth : specialColorLenth;
            ssb.setSpan(colorSpan, specialColorStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(getContentOfString(mGapToExpandHint));
        // A single "+" is appended as a placeholder character and then covered by arrowSpan.
        ssb.append("+");
        ssb.setSpan(arrowSpan, ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 9. 返回显示内容
        return ssb;
    }

    /**
     * Last known content width; it persists between calls so that a later rebuild can reuse it
     * when getLayout returns null.
     */
    private int mLayoutWidth = 0;

    /**
     * Strips all trailing newlines. Then, if the rest still lays out to more than
     * mMaxLinesOnShrink lines and contains a newline, it drops everything from the last newline
     * onward, once.
     */
    private String removeEndLineBreak(CharSequence str) {
        String result = str.toString();
        while (result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }

        Layout layout = new DynamicLayout(result, mTextPaint, mLayoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (layout.getLineCount() > mMaxLinesOnShrink && result.contains("\n")) {
            result = result.substring(0, result.lastIndexOf("\n"));
        }
        return result;
    }

    /**
     * Prefers the DynamicLayout built from the original text and falls back to the view's own
     * layout.
     */
    private Layout getValidLayout() {
        return mLayout != null ? mLayout : getLayout();
    }

    /**
     * Every outside setText, including those from the update methods, stores the raw text and
     * rebuilds it. super.setText is reached only through setTextInternal, so the cut text shown is
     * never stored as mOrigText.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        mOrigText = text;
        mBufferType = type;
        setTextInternal(getNewTextByConfig(), type);
    }

    private void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    private int getLengthOfString(String string) {
        if (string == null) {
            return 0;
        }
        return string.length();
    }


    /**
     * Reads the click listener set on v through reflection on View's internal fields. On API 14
     * and above it goes through the mListenerInfo holder; below that it reads mOnClickListener on
     * View directly.
     */
    public View.OnClickListener getOnClickListener(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return getOnClickListenerV14(v);
        } else {
            return getOnClickListenerV(v);
        }
    }

    /**
     * 获取 android 4.0 以下版本的 OnclickListener
     *
     * @param v
     * @return
     */
    private View.OnClickListener getOnClickListenerV(View v) {
        View.OnClickListener listener = null;
        try {
            Class<?> viewCls = Class.forName(CLASS_NAME_VIEW);
            Field listenerField = viewCls.getDeclaredField("mOnClickListener");
            listenerField.setAccessible(true);
            // Any failure, such as a missing field or denied access, is caught and printed, and
            // null is returned.
            listener = (View.OnClickListener) listenerField.get(v);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    /**
     * 获取Android 4.0 及以上版本的 OnClickListener
     *
     * @param v
     * @return
     */
    private View.OnClickListener getOnClickListenerV14(View v) {
        View.OnClickListener listener = null;
        Field listenerField;
        Field listenerInfoField;

        try {
            Class viewCls = Class.forName(CLASS_NAME_VIEW);
            listenerInfoField = viewCls.getDeclaredField("mListenerInfo");
            Object listenerInfo = null;
            if (listenerInfoField != null) {
                listenerInfoField.setAccessible(true);
                listenerInfo = listenerInfoField.get(v);
            }

            Class listenerInfoCls = Class.forName(CLASS_NAME_LISTENER_INFO);

            listenerField = listenerInfoCls.getDeclaredField("mOnClickListener");
            // A null listener-info holder gives a null result instead of a failed field read.
            if (listenerField != null && listenerInfo != null) {
                listenerField.setAccessible(true);
                listener = (View.OnClickListener) listenerField.get(listenerInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    boolean issetSpecialColor = false;

    /**
     * Only stores the range and span; they take effect on the next setText or layout pass, not at
     * once.
     */
    public void setSpecialColor(int specialColorStart, int specialColorLenth, ForegroundColorSpan colorSpan) {
        this.specialColorStart = specialColorStart;
        this.specialColorLenth = specialColorLenth;
        this.colorSpan = colorSpan;
        issetSpecialColor = true;
    }

    /**
     * Treats null as empty, so concatenation and append never insert the text "null".
     */
    private String getContentOfString(String str) {
        return str == null ? "" : str;
    }

}
