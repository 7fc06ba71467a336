/* Stand-in for the chat UI kit's (TUIKit) DateTimeUtil: time texts for lists and countdowns (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** Today: "HH:mm"; yesterday: "昨天 HH:mm"; this year: "MM/dd"; else "yyyy/MM/dd". */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
    }

    /** Seconds as "d天HH:mm:ss" (days only when there are any). */
    public static String newFormatSeconds(long seconds) {
        String[] parts = getTimeLimt(seconds);
        String time = parts[1] + ":" + parts[2] + ":" + parts[3];
        return "0".equals(parts[0]) ? time : parts[0] + "天" + time;
    }

    /** Seconds split into {days, hours, minutes, seconds}; days plain, the others two digits. */
    public static String[] getTimeLimt(long seconds) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        return new String[]{String.valueOf(days), twoDigits(hours), twoDigits(minutes), twoDigits(rest)};
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
