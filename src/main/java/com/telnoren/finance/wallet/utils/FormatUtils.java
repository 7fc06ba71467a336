package com.telnoren.finance.wallet.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats of the wallet screens: dates, amounts and masked ids.
 */
public class FormatUtils {

    private static final String DATE = "yyyy-MM-dd";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String dateFormat(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    public static String dateTimeFormat(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(date);
    }

    /**
     * millis since 1970 as date and time; "" for null.
     */
    public static String dateTimeFormat(Long millis) {
        return millis == null ? "" : dateTimeFormat(new Date(millis));
    }

    /**
     * A time in milliseconds (digits) as date and time; any other text is returned as it is.
     */
    public static String dateTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.matches("\\d+")) {
            return dateTimeFormat(Long.parseLong(time));
        }
        return time;
    }

    /**
     * "yyyy-M-d" text as a date; null when it is not one.
     */
    public static Date toDate(String day) {
        if (TextUtils.isEmpty(day)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * An amount with two decimals ("0.00" for empty or unreadable input).
     */
    public static String getDecimalStr(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * An id card number with all but the first and last characters masked.
     */
    public static String idCardHideFormat(String idCard) {
        return mask(idCard, 1, 1);
    }

    /**
     * A phone number with the middle four digits masked (138****1234).
     */
    public static String phoneHideFormat(String phone) {
        return mask(phone, 3, 4);
    }

    private static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
