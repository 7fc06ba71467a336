/*
 * Turns raw values into display text and styled spans for Android views. It covers null-safe
 * string conversion, grouped number formatting, price and ten-thousand amounts, phone masking,
 * "..." truncation, and spans that color, resize or prefix an image to marked parts of a string.
 * Every method is static and keeps no state. The marker-based highlight methods share one
 * approach: strip the start/end markers, record where each marked run sat in the raw string, then
 * shift those positions left by the marker characters already removed before placing spans on the
 * stripped text.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.brand_shop.model.HighLightPosModel;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ShowUtils {
    /**
     * Grouping patterns for callers' own DecimalFormat use: 1234.56 formats as "1,234.56" with
     * TWO_DOT and "1,235" with NO_DOT.
     */
    public static final String DECIMAL_FORMAT_TWO_DOT = "###,##0.00";
    public static final String DECIMAL_FORMAT_NO_DOT = "###,##0";

    /**
     * Null and empty both come back as "", so the result can go straight into setText.
     */
    public static String showString(String msg) {
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    /**
     * String concatenation uses the wrapper's default toString, so 5.0 shows as "5.0" and 1e7 as
     * "1.0E7"; only null becomes "".
     */
    public static String showDouble(Double msg) {
        return msg == null ? "" : "" + msg;
    }

    public static String showInteger(Integer msg) {
        return msg == null ? "" : "" + msg;
    }

    public static String showFloat(Float msg) {
        return msg == null ? "" : "" + msg;
    }


    /**
     * These overloads return defaultStr instead of "" for null (and, for the String version, for
     * empty text too).
     */
    public static String showString(String msg, String defaultStr) {
        return TextUtils.isEmpty(msg) ? defaultStr : msg;
    }

    public static String showDouble(Double msg, String defaultStr) {
        return msg == null ? defaultStr : "" + msg;
    }

    public static String showInteger(Integer msg, String defaultStr) {
        return msg == null ? defaultStr : "" + msg;
    }

    public static String showFloat(Float msg, String defaultStr) {
        return msg == null ? defaultStr : "" + msg;
    }

    /**
     * Behaves exactly like showString(msg, rapMsg).
     */
    public static String showMessageNotEmpty(String msg, String rapMsg) {
        return TextUtils.isEmpty(msg) ? rapMsg : msg;
    }


    /**
     * Parses price as a double and formats it with grouping and exactly two decimals, e.g.
     * "1234.5" gives "1,234.50". Empty or null input returns "0.00"; unparsable text such as "abc"
     * is logged and also yields "0.00", because str keeps its initial value. Separators follow the
     * default locale's DecimalFormat symbols.
     */
    public static String getDecimalStr(String price) {
        String str = "0.00";
        if (TextUtils.isEmpty(price)) {
            return str;
        }
        try {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            str = df.format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Keeps at most one decimal and drops a trailing zero: "12.34" gives "12.3" and "12.0" gives
     * "12". Empty or unparsable input returns "0".
     */
    public static String getOneDecimalStr(String price) {
        String str = "0";
        if (TextUtils.isEmpty(price)) {
            return str;
        }
        try {
            DecimalFormat df = new DecimalFormat("###,##0.#");
            str = df.format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Rounds to a whole number with grouping, e.g. "12345.6" gives "12,346"; empty or unparsable
     * input returns "0".
     */
    public static String getIntDecimalStr(String price) {
        String str = "0";
        if (TextUtils.isEmpty(price)) {
            return str;
        }
        try {
            DecimalFormat df = new DecimalFormat("###,##0");
            str = df.format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The literal text "null" is treated like an empty unit and yields "".
     */
    public static String getUnit(String unit) {
        if (TextUtils.isEmpty(unit) || "null".equals(unit)) {
            return "";
        }
        // A "/" is prefixed unless the trimmed unit already starts with one, so "day" becomes
        // "/day".
        if (!TextUtils.isEmpty(unit) && !unit.trim().startsWith("/")) {
            unit = "/" + unit;
        }
        // The result is capped at five characters, slash included.
        return unit.length() >= 5 ? unit.substring(0, 5) : unit;
    }

    /**
     * 对字符串中是key的字背景高亮显示
     *
     */
    public static SpannableString getHighLightShow(String showStr, String highLightStr, String color) {
        // showString keeps a null showStr from reaching SpannableString; null or empty text, or an
        // empty key, comes back unstyled.
        SpannableString spannableString = new SpannableString(showString(showStr));
        if (TextUtils.isEmpty(showStr) || TextUtils.isEmpty(highLightStr)) {
            return spannableString;
        }
        // Matching is case-insensitive on lowercased copies, while the span goes on the original
        // text.
        if (!showStr.toLowerCase().contains(highLightStr.toLowerCase())) {
            return spannableString;
        }
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(Color.parseColor(color));
        // Only the first match is styled. For "Hello World" and key "world", index is 6 and the
        // background covers 6..11. color must be a string that Color.parseColor accepts, such as
        // "#FF0000", or it throws IllegalArgumentException.
        int index = showStr.toLowerCase().indexOf(highLightStr.toLowerCase());
        spannableString.setSpan(colorSpan, index, index + highLightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 对字符串中是key的字体高亮显示
     *
     */
    public static SpannableString getHighLightFont(String showStr, String highLightStr, String color) {
        // Same as getHighLightShow, but the first case-insensitive match gets a text color instead
        // of a background.
        SpannableString spannableString = new SpannableString(showString(showStr));
        if (TextUtils.isEmpty(showStr) || TextUtils.isEmpty(highLightStr)) {
            return spannableString;
        }
        if (!showStr.toLowerCase().contains(highLightStr.toLowerCase())) {
            return spannableString;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        int index = showStr.toLowerCase().indexOf(highLightStr.toLowerCase());
        spannableString.setSpan(colorSpan, index, index + highLightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A null view is ignored, and setVisibility is skipped when the view already has the requested
     * value (View.VISIBLE, INVISIBLE or GONE).
     */
    public static void setVisible(View view, int visible) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == visible) {
            return;
        }
        view.setVisibility(visible);
    }


    /**
     * Amounts at or below 10000, and text that fails to parse as a number, are returned exactly as
     * passed.
     */
    public static String showDataByLevel(String amount, String pattern) {
        String result = amount;
        try {
            DecimalFormat formater = new DecimalFormat(pattern);
            Double money = Double.parseDouble(amount);
            if (money > 10000) {
                // Above 10000 the value is divided by 10000 and rounded HALF_UP to two places,
                // then the ten_thousand string is appended. "125000" becomes 12.5 and shows as
                // "12.5" plus the suffix, since the double's toString drops trailing zeros.
                double amt = new BigDecimal(money / 10000).setScale(2, RoundingMode.HALF_UP).doubleValue();
                result = amt + Settings.resources.getString(R.string.ten_thousand);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Passes the message straight to ZbjToast.show with the given context.
     */
    public static void showCenterToast(Context context, String msg) {
        ZbjToast.show(context,msg);
    }

    /**
     * Empty or null text returns "".
     */
    public static String getMaxShowText(String text, int maxLen) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Keeps maxLen - 1 characters and appends "...": "abcdefgh" with maxLen 5 gives "abcd...".
        // When maxLen is 1 or less, the text is returned whole whatever its length.
        if (text.length() > maxLen && maxLen > 1) {
            return text.substring(0, maxLen - 1) + "...";
        } else {
            return text;
        }
    }

    /**
     * 自适应显示字符串
     *
     * @param view        要填充数据的view
     * @param text        字符串
     * @param defaultLenth 默认长度
     * @param maxWidth    最大的字符串显示宽度
     */
    public static String getMaxShowText(TextView view, String text, int defaultLenth, int maxWidth) {
        // Returns "" for empty text, a null view or a non-positive maxWidth.
        if (TextUtils.isEmpty(text) || view == null || maxWidth <= 0) {
            return "";
        }
        float width =0;
        // The pixel width comes from the view's own paint, so its current text size and typeface
        // decide the result. Only text wider than maxWidth is cut, by character count at
        // defaultLenth.
        float v = view.getPaint().measureText(text);
        width=v;
        if (width > maxWidth) {
            return getMaxShowText(text, defaultLenth);
        }

        return text;
    }

    /**
     * textview 自适应显示（空间不足显示...）
     */
    public static void setEllipsisText(TextView tv, String text) {
        // The layout exists only after the TextView has been measured and laid out. Before that,
        // getLayout is null and nothing is set, so call this once layout has happened.
        Layout l = tv.getLayout();
        if (l == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
            return;
        }

        // Reads how many characters the last line's ellipsizing hides, from the layout of whatever
        // the TextView currently shows.
        int ellipsisCount = l.getEllipsisCount(tv.getLineCount() - 1);
        if (ellipsisCount <= 0) {
            return;
        }

        // Keeps the visible part and wraps it in quotes with "...": a 20-character text with 5
        // hidden characters shows its first 15. If only one character or none would remain, the
        // full text is set instead.
        int rightTextStringLength = text.length() - ellipsisCount;
        if (text.length() > rightTextStringLength) {
            if (rightTextStringLength > 1) {
                tv.setText("“" + text.substring(0, rightTextStringLength) + "...”");
                return;
            }
        }

        tv.setText(text);
    }

    /**
     * 格式化价格
     */
    public static SpannableString getFormatPrice(String price, String unit) {
        // Empty or null price gives an empty span.
        if (TextUtils.isEmpty(price)) {
            return new SpannableString("");
        }
        String showMoney = "¥" + ZbjCommonUtils.Companion.formatNum9999(price);
        String s = showMoney + unit;
        // showMoney always starts with "¥", so firstIndex is 0.
        int firstIndex = showMoney.indexOf("¥");
        int pointIndex = showMoney.indexOf(".");
        SpannableString spannableString = new SpannableString(s);
        // The ¥ sign, the decimals and the unit are set to 10 dip, and the integer part keeps the
        // view's own size. If showMoney is "¥12.50" and unit "/day", the spans cover 0..1, 3..6
        // and 6..10.
        if (firstIndex != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), firstIndex, firstIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (pointIndex != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), pointIndex, showMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(unit)) {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), showMoney.length(), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 手机号保密
     */
    public static String showSecretMobile(String phone) {
        // Empty or null input returns "".
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Numbers longer than six characters keep their first and last three with five stars
        // between: "12345678901" gives "123*****901". Six characters or fewer are returned as is.
        if (phone.length() > 6) {
            phone = phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3);
        }
        return phone;
    }

    /**
     * Values strictly above 10000 are divided by 10000 and shown with at most one decimal plus
     * tenThousandText: 25000 gives "2.5" followed by tenThousandText. Anything else is shown as a
     * whole number with grouping plus text, so 9999.6 gives "10,000" followed by text. A null b
     * gives "0" followed by text.
     */
    public static String covertTenThousand(BigDecimal b, String text, String tenThousandText) {
        String moneyStr = "";
        BigDecimal ts = new BigDecimal("10000");
        if (null != b && ts.compareTo(b) == -1) {
            // Dividing by 10000 always yields a terminating decimal, so BigDecimal.divide without
            // a MathContext does not throw here.
            moneyStr = ShowUtils.getOneDecimalStr(b.divide(ts).toString()) + tenThousandText;
        } else {
            moneyStr = ShowUtils.getIntDecimalStr(null == b ? null : b.toString()) + text;
        }
        return moneyStr;
    }
    /**
     * 对字符串中是key的字背景高亮显示
     *
     */
    public static SpannableStringBuilder getHighLightShowV2(String showStr, String color) {
        // Parses <hl>...</hl> pairs, removes the tags and gives each enclosed run the background
        // color.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        // Text with neither tag is returned unchanged.
        if (!showStr.toLowerCase().contains("<hl>") && !showStr.toLowerCase().contains("</hl>")) {
            return spannableString;
        }

        int start = 0;
        int end = 0;
        String hlStartKey = "<hl>";
        String hlEndKey = "</hl>";
        //处理后的字符串
        String showStrV2 = showStr.replace(hlStartKey, "").replace(hlEndKey, "");

        // Each entry stores where a "<hl>" tag starts in the raw string and the length of the text
        // it encloses.
        List<HighLightPosModel> highLightPosModels = new ArrayList<>();
        // showStr is never changed, so the condition stays true and the loop ends through the -1
        // or length checks. Each pass searches from the end of the previous closing tag. For
        // "a<hl>bc</hl>d<hl>e</hl>", the passes record (1, 2) and (13, 1), and the third pass
        // finds no tag and breaks.
        while (showStr.contains(hlStartKey) && showStr.contains(hlEndKey)) {
            start = showStr.indexOf(hlStartKey, end);
            end = showStr.indexOf(hlEndKey, end);
            if (start == -1 || end == -1) {
                break;
            }
            int len = end - start - hlStartKey.length();
            end += hlEndKey.length();
            HighLightPosModel model = new HighLightPosModel(start, len);
            highLightPosModels.add(model);
            if (end > showStr.length()) {
                break;
            }
        }
        spannableString = new SpannableStringBuilder(showStrV2);
        // In the stripped text, the i-th run starts i pairs of tags (4 + 5 = 9 characters each)
        // earlier than its tag did in the raw string. In the example, the runs land at 1..3 ("bc")
        // and 13 - 9 = 4..5 ("e") of "abcde".
        for (int i = 0; i < highLightPosModels.size(); i++) {
            BackgroundColorSpan colorSpan = new BackgroundColorSpan(Color.parseColor(color));
            try {
                int pos = highLightPosModels.get(i).startPos;
                // A position that falls outside the text throws inside the try, so that span is
                // dropped while the others are still applied.
                spannableString.setSpan(colorSpan, pos - (i) * (hlStartKey.length() + hlEndKey.length()),
                        pos - (i) * (hlStartKey.length() + hlEndKey.length()) + highLightPosModels.get(i).len,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }
    /**
     * 对字符串中是key的字背景高亮显示
     *
     */
    public static SpannableStringBuilder getHighLightShowV2(String showStr, Drawable drawable, String color) {
        // Same as the two-argument version, but when a drawable is given, three spaces are
        // prepended and the first of them is replaced visually by the image.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        if (!showStr.toLowerCase().contains("<hl>") && !showStr.toLowerCase().contains("</hl>")) {
            // Without tags, the only styling is the image prefix, when a drawable is present.
            if(null!=drawable){
                String s = "   " + showStr;
                spannableString = new SpannableStringBuilder(s);
                /** 用ImageSpan帮助类ImageSpan设置表情和文本,0,1下标*/
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // The bounds set just above give the drawable its intrinsic size; a drawable with
                // empty bounds draws nothing.
                ImageSpan span=new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        //图片占位处理
        if (null != drawable) {
            // The spaces are added before positions are measured, so every recorded offset already
            // includes them and the spans line up with the stripped text, which starts with the
            // same spaces.
            showStr="   " + showStr;
        }
        int start = 0;
        int end = 0;
        String hlStartKey = "<hl>";
        String hlEndKey = "</hl>";
        //处理后的字符串
        String showStrV2 = showStr.replace(hlStartKey, "").replace(hlEndKey, "");

        List<HighLightPosModel> highLightPosModels = new ArrayList<>();
        while (showStr.contains(hlStartKey) && showStr.contains(hlEndKey)) {
            start = showStr.indexOf(hlStartKey, end);
            end = showStr.indexOf(hlEndKey, end);
            if (start == -1 || end == -1) {
                break;
            }
            int len = end - start - hlStartKey.length();
            end += hlEndKey.length();
            HighLightPosModel model = new HighLightPosModel(start, len);
            highLightPosModels.add(model);
            if (end > showStr.length()) {
                break;
            }
        }
        // The image covers index 0 and the highlight spans start at 3 or later, so the two do not
        // overlap.
        spannableString = new SpannableStringBuilder(showStrV2);
        /** 创建ImageSpan**/
        if(null!=drawable) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
        /** 用ImageSpan帮助类ImageSpan设置表情和文本,0,1下标*/
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (int i = 0; i < highLightPosModels.size(); i++) {
            BackgroundColorSpan colorSpan = new BackgroundColorSpan(Color.parseColor(color));
            try {
                int pos = highLightPosModels.get(i).startPos;
                spannableString.setSpan(colorSpan, pos - (i) * (hlStartKey.length() + hlEndKey.length()),
                        pos - (i) * (hlStartKey.length() + hlEndKey.length()) + highLightPosModels.get(i).len,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }
    /**
     * Only prepends the image placeholder, with no tag parsing. Null or empty text is returned as
     * an empty builder, and a null drawable returns the text unstyled.
     */
    public static SpannableStringBuilder getImageShowV2(String showStr, Drawable drawable) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        //图片占位处理
        String s = null;
        if (null != drawable) {
            s = "   " + showStr;
        }else{
            s = showStr;
        }

        spannableString = new SpannableStringBuilder(s);
        /** 创建ImageSpan**/
        if(null!=drawable) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
        /** 用ImageSpan帮助类ImageSpan设置表情和文本,0,1下标*/
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }



    /**
     * 对字符串中是key的字背景高亮显示,改变前景色
     *
     */
    public static SpannableStringBuilder getHighLightShowV3(String showStr, String color, String startKey,String endKey) {
        // Same extraction as getHighLightShowV2, but with caller-given markers and a text color.
        // The per-pair shift is startKey.length() + endKey.length(), so with keys "[" and "]" the
        // second run moves left by 2.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        if (!showStr.toLowerCase().contains(startKey) && !showStr.toLowerCase().contains(endKey)) {
            return spannableString;
        }
        int start = 0;
        int end = 0;
        String hlStartKey = startKey;
        String hlEndKey = endKey;
        //处理后的字符串
        String showStrV2 = showStr.replace(hlStartKey, "").replace(hlEndKey, "");

        List<HighLightPosModel> highLightPosModels = new ArrayList<>();
        while (showStr.contains(hlStartKey) && showStr.contains(hlEndKey)) {
            start = showStr.indexOf(hlStartKey, end);
            end = showStr.indexOf(hlEndKey, end);
            if (start == -1 || end == -1) {
                break;
            }
            int len = end - start - hlStartKey.length();
            end += hlEndKey.length();
            HighLightPosModel model = new HighLightPosModel(start, len);
            highLightPosModels.add(model);
            if (end > showStr.length()) {
                break;
            }
        }
        spannableString = new SpannableStringBuilder(showStrV2);
        for (int i = 0; i < highLightPosModels.size(); i++) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            try {
                int pos = highLightPosModels.get(i).startPos;
                spannableString.setSpan(colorSpan, pos - (i) * (hlStartKey.length() + hlEndKey.length()),
                        pos - (i) * (hlStartKey.length() + hlEndKey.length()) + highLightPosModels.get(i).len,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    /**
     * 对字符串中是key的字背景高亮显示,改变前景色
     *
     */
    public static SpannableStringBuilder getHighLightShowV4(String showStr, String color, String startKey,String endKey) {
        // Unlike V3, this version returns the text unstyled unless both markers appear.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        if (!showStr.toLowerCase().contains(startKey) || !showStr.toLowerCase().contains(endKey)) {
            return spannableString;
        }
        String hlStartKey = startKey;
        String hlEndKey = endKey;
        //处理后的字符串
        String showStrV2 = showStr.replace(hlStartKey, "").replace(hlEndKey, "");

        //符合条件的
        if(showStr.substring(showStr.indexOf(startKey)+startKey.length()).indexOf(startKey)<showStr.indexOf(endKey)){
            try{
                spannableString = new SpannableStringBuilder(showStrV2);
                // When the first test holds (for example, when only one start marker exists, so
                // the inner indexOf is -1), a single span runs from the first start marker's
                // position to where the text after the last end marker begins in the stripped
                // text. For "ab[x]cd", the stripped text is "abxcd", the tail "cd" sits at 3, and
                // the span covers 2..3 ("x").
                int length = showStrV2.lastIndexOf(showStr.substring(showStr.lastIndexOf(endKey)+endKey.length()));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                spannableString.setSpan(colorSpan, showStr.indexOf(startKey),length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }catch (Exception e){
                e.printStackTrace();
            }

            return spannableString;
        }

        // These flags record whether the text opens with a start marker and ends with an end
        // marker. The split below loses that information, so it must be saved first.
        boolean startStr = false;
        boolean endStr = false;
        if(showStr.indexOf(startKey)==0){
            startStr=true;
        }
        if((showStr.lastIndexOf(endKey)+endKey.length())==showStr.length()){
            endStr=true;
        }
        //最关键的标识切换
        showStr = showStr.replace(endKey,startKey);

        // split takes startKey literally, so metacharacters in it are not interpreted.
        String[] pans = showStr.split(Pattern.quote(startKey)) ;
        // After every end marker is turned into a start marker, splitting alternates plain and
        // marked pieces; empty pieces from leading or adjacent markers are dropped.
        ArrayList<String> list = new ArrayList<>();
        for(String str : pans){
            if(!TextUtils.isEmpty(str)){
                list.add(str);
            }
        }
        // For "a[b]c[d]e", the pieces are a, b, c, d, e, and every piece is kept.
        if(list.size()>0){
            List<String> backGroudList =new ArrayList<>();
            for(int i=0;i<list.size();i++){
                if(!TextUtils.isEmpty(list.get(i))){
                    // When the text starts with a marker, the first piece is itself marked, so it
                    // is left out and its start is supplied by the 0 inserted below.
                    if(i==0 && list.size()!=1){
                        if(false==startStr){
                            backGroudList.add(list.get(i));
                        }
                    }else{
                        backGroudList.add(list.get(i));
                    }
                }
            }

            // Each kept piece contributes one boundary in the stripped text: its start when the
            // text opens with a marker, otherwise its end. For "a[b]c[d]e" in "abcde", this gives
            // 1, 2, 3, 4, 5.
            List<Integer> pos = new ArrayList<>();
            for(String str : backGroudList){
                if(startStr==true && list.size()!=1){
                    pos.add(showStrV2.indexOf(str));
                }else{
                    pos.add(showStrV2.indexOf(str)+str.length());
                }
            }
            if(startStr==true){
                pos.add(0,0);
            }


            // A trailing marked run has no following piece, so the text length closes it.
            if(endStr==true){
                pos.add(pos.size(),showStrV2.length());
            }
            // At least one start/end pair is needed to place a span.
            if(pos.size()<2){
                return spannableString;
            }
            spannableString = new SpannableStringBuilder(showStrV2);
            // Consecutive boundaries are used in pairs, here (1,2) "b" and (3,4) "d". An odd last
            // boundary has no partner, so get(i + 1) throws inside the try and that span is
            // skipped.
            for(int i=0;i<pos.size();i=i+2){
                try{
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                    spannableString.setSpan(colorSpan,pos.get(i),pos.get(i+1),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return spannableString;
    }


    /**
     * 去掉起止标识后，对第一个起始标识处的文字放大显示
     *
     */
    public static SpannableStringBuilder getHighLightShowV3(String showStr, String startKey,String endKey) {
        // Returns the text unchanged when neither marker appears.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showString(showStr));
        if (TextUtils.isEmpty(showStr)) {
            return spannableString;
        }
        if (!showStr.toLowerCase().contains(startKey) && !showStr.toLowerCase().contains(endKey)) {
            return spannableString;
        }
        String showStrV2 ;
        //处理后的字符串
        showStrV2 = showStr.replace(startKey, "").replace(endKey, "");
        // Only the first start marker is used. If no end marker follows it, the original text,
        // markers included, comes back unstyled.
        if(showStr.contains(startKey)){
            int index = showStr.indexOf(startKey, 0);
            int nextIndex = 0;
            nextIndex = showStr.indexOf(endKey, index + 1);
            if (nextIndex == -1) {
                return spannableString;
            }
            spannableString = new SpannableStringBuilder(showStrV2);
            // Enlarges text in the stripped string to 18 dip, beginning at the first start
            // marker's index, which is where the enclosed text begins once the marker is removed.
            spannableString.setSpan(new AbsoluteSizeSpan(18,true), index,nextIndex-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return spannableString;
        }
        return spannableString;
    }
}
