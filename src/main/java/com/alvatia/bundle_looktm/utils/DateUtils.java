/*
 * Static helpers that turn Unix timestamps into formatted date strings and back, count the years
 * or days between "yyyy-MM-dd" dates, and format second counts and date gaps as clock or
 * day/hour/minute text. Every method builds its own SimpleDateFormat, so the class holds no
 * mutable state and calls need no order. Formatting and parsing use the default time zone. String
 * timestamp inputs are read as seconds, and a null input gives a single space. Some methods also
 * accept milliseconds by scaling down any value above 1999999999. Non-numeric strings make
 * Long.parseLong throw NumberFormatException.
 */
package com.alvatia.bundle_looktm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date 工具类
 */

public class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";//日期格式化YYYY-MM-DD HH:mm:ss
    private static final String FORMAT_1 = "yyyy-MM-dd";//日期格式化YYYY-MM-DD

    /**
     * 时间戳转化为日
     *
     * @param cc_time
     * @return
     */
    public static String getTimeDay(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            long time = Long.parseLong(cc_time);
            // Values above 1999999999 are taken as milliseconds and scaled down, e.g.
            // 1700000000000 becomes 1700000000, while a seconds value up to that bound passes
            // unchanged.
            if (time > 1999999999) {
                time = time / 1000;
            }
            // Date takes milliseconds, so the seconds value is multiplied back by 1000.
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }


    /**
     * 时间戳转化为年月
     *
     * @param cc_time
     * @return
     */
    public static String getTimeymd(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            long time = Long.parseLong(cc_time);
            // Same milliseconds detection as getTimeDay, so either unit gives the same year and
            // month.
            if (time > 1999999999) {
                time = time / 1000;
            }
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }


    /**
     * 日期转时间戳
     *
     * @param user_time
     * @return
     */
    public static String getTime(String user_time) {
        String re_time = null;
        // Only text in exactly this Chinese year-month-day-hour-minute-second pattern parses;
        // anything else is logged and null is returned.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Date d;
        try {
            d = sd.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // Keeps the first ten digits of the millisecond value, which is the seconds count when
            // the value has 13 digits, e.g. "1700000000123" gives "1700000000"; no rounding is
            // done.
            re_time = str.substring(0, 10);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 日期转时间戳
     *
     * @param user_time
     * @return
     */
    public static String getTimeWithFormat(String user_time, SimpleDateFormat sd) {
        // Unlike getTime, this returns the full millisecond value, and an empty string rather than
        // null when parsing fails.
        String re_time = "";
        Date d;
        try {
            d = sd.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String getStrTime(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            // No milliseconds detection here, so the input must be in seconds.
            long time = Long.parseLong(cc_time);
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * 时间戳转化为时分
     *
     * @param cc_time
     * @return
     */
    public static String getTimeSecond(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
            long time = Long.parseLong(cc_time);
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * 时间戳转化为时分
     *
     * @param cc_time
     * @return
     */
    public static String getTimeSecond1(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            // The pattern puts three spaces between the date and the time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
            long time = Long.parseLong(cc_time);
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * 时间戳转化为时分
     *
     * @param cc_time
     * @return
     */
    public static String getTimeSecondy(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日   HH:mm");
            long time = Long.parseLong(cc_time);
            // Milliseconds detection as in getTimeDay, then month, day, hour and minute are
            // formatted.
            if (time > 1999999999) {
                time = time / 1000;
            }
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }


    /**
     * 时间戳转化为时分
     *
     * @param cc_time
     * @return
     */
    public static String getTimeSecondx(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH时");
            long time = Long.parseLong(cc_time);
            if (time > 1999999999) {
                time = time / 1000;
            }
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * 时间戳转化为年
     *
     * @param cc_time
     * @return
     */
    public static String getYear(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
            // Input must be seconds; there is no milliseconds detection.
            long time = Long.parseLong(cc_time);
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * 计算两个日期相差的年份
     *
     * @param dateStart
     * @param dateEnd
     * @return
     */
    public static int yearsBetween(String dateStart, String dateEnd) {
        int years = 0;

        // Locale.CHINA fixes the digits and field parsing, but the time zone is still the default
        // one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // 为空时使用当前日期
        if (dateEnd.isEmpty()) {
            dateEnd = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
        if (dateStart.isEmpty()) {
            dateStart = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
        try {
            Calendar can = Calendar.getInstance();
            // 设置开始时间
            can.setTime(simpleDateFormat.parse(dateStart) != null ? simpleDateFormat.parse(dateStart) : new Date());
            Calendar con = Calendar.getInstance();
            // 设置结束时间
            con.setTime(simpleDateFormat.parse(dateEnd) != null ? simpleDateFormat.parse(dateEnd) : new Date());

            // Only the year fields are subtracted, so this is a calendar-year difference:
            // 2016-12-31 to 2017-01-01 gives 1, and 2016-01-01 to 2016-12-31 gives 0.
            return con.get(Calendar.YEAR) - can.get(Calendar.YEAR);

        } catch (ParseException e) {
            // Unparsable dates give 0, the same as two dates in the same year.
            return years;
        }
    }

    /**
     * 取出年份
     *
     * @param dateStart 例如(2016-07-01)
     * @return
     */
    public static int yearsBetween(String dateStart) {
        // The end date is empty and so becomes today, e.g. "2016-07-01" yields the current year
        // minus 2016.
        return yearsBetween(dateStart, "");
    }

    /**
     * 计算相隔的天数
     *
     * @param dateStart "yyyy-MM-dd"
     * @param dateEnd   "yyyy-MM-dd"
     * @return
     */
    public static long daysBetween(String dateStart, String dateEnd) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (dateEnd.isEmpty()) {
            dateEnd = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
        if (dateStart.isEmpty()) {
            dateStart = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
        try {
            Date date = simpleDateFormat.parse(dateEnd);
            Date mydate = simpleDateFormat.parse(dateStart);
            // The millisecond gap is divided by 86400000 and truncated toward zero, e.g.
            // 2024-01-01 to 2024-01-31 gives 30; a start after the end gives a negative count.
            return (date.getTime() - mydate.getTime()) / (60 * 60 * 24 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }


    /**
     * 时间戳转化为月日时分
     *
     * @param cc_time
     * @return
     */
    public static String getYRF(String cc_time) {
        String re_time = null;
        if (cc_time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日HH时mm分");
            // Input must be seconds; no milliseconds detection.
            long time = Long.parseLong(cc_time);
            re_time = sdf.format(new Date(time * 1000));
        } else {
            re_time = " ";
        }
        return re_time;

    }

    /**
     * Formats a count of seconds as mm:ss below one hour and HH:mm:ss from one hour up, each field
     * padded to two digits, e.g. 75 gives "01:15" and 3725 gives "01:02:05".
     */
    public static String getTime(int t) {
        if (t < 3600) {
            int fen = t / 60;
            int miao = t % 60;
            return (fen < 10 ? "0" : "") + fen + ":" + (miao < 10 ? "0" : "") + miao;
        } else {
            int shi = t / 3600;
            int yushu = t % 3600;
            int fen = yushu / 60;
            // t % 60 equals yushu % 60 because 3600 is a multiple of 60.
            int miao = t % 60;
            return (shi < 10 ? "0" : "") + shi + ":"
                    + (fen < 10 ? "0" : "") + fen + ":"
                    + (miao < 10 ? "0" : "") + miao;
        }
    }

    /**
     * Minutes are not capped at 59 and are followed by a full-width double quote, seconds by a
     * full-width single quote, e.g. 3725 gives "62＂05＇".
     */
    public static String getSP(int t) {
        int fen = t / 60;
        int miao = t % 60;
        return (fen < 10 ? "0" : "") + fen + "＂" + (miao < 10 ? "0" : "") + miao + "＇";
    }

    /**
     * 计算时间差
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static String getDatePoor(Date startDate, Date endDate) {
        // Splits the gap into whole days, the remaining hours and the remaining minutes, dropping
        // seconds, e.g. 90061000 ms gives "1天1小时1分钟"; a start after the end gives negative parts.
        long diff = endDate.getTime() - startDate.getTime();
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (diff % (1000 * 60 * 60)) / (1000 * 60);
        return day + "天" + hour + "小时" + minute + "分钟";
    }

    //HH:mm:ss转时间戳
    public static String getTimes(String user_time) {
        String re_time = null;
        SimpleDateFormat sd = new SimpleDateFormat(FORMAT);
        Date d;
        try {
            // Today's date is put in front so that a bare "HH:mm:ss" fits FORMAT; the result is
            // seconds, taken from the first ten digits of the milliseconds, or null if parsing
            // fails.
            d = sd.parse(getTodayYMD() + " " + user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str.substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    //    时间戳转化为年月日
    public static String getYMD(long millisecond) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format accepts a Number as milliseconds since the epoch, so this input is
        // milliseconds, unlike the string-based methods.
        return format.format(Long.valueOf(millisecond));
    }

    //    获取今日日期
    public static String getTodayYMD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static String getDateTimeByTimeStamp(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Input is milliseconds, formatted as date and time.
        return format.format(Long.valueOf(time));
    }

    public static String getDateyTimeStamp(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Input is milliseconds; only the date part is formatted.
        return format.format(Long.valueOf(time));
    }

}
