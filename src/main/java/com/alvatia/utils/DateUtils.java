/*
 * Static helpers that turn dates, timestamps and date strings into display text, mostly with
 * Chinese labels, and back again. Most formatting goes through getDateString and getTimeString.
 * getTimeString treats small numbers as seconds and larger ones as milliseconds. The relative
 * labels (getPubTimeShow, getMsgTimeShow, getTimeDataFormat) compare the value with the current
 * clock and try their cases in a fixed order: future, today, yesterday (both decided by
 * getDayGap), same week, same year. isUserSameDay reads and rewrites a stored user/day marker
 * through Settings, so calling it changes persisted state.
 */
package com.alvatia.utils;

import android.text.TextUtils;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.config.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * yyyy-MM-dd
     */
    public static final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * yyyy年MM月
     */
    public static final SimpleDateFormat formatMonth = new SimpleDateFormat("yyyy年MM月");
    /**
     * yyyy-MM
     */
    public static final SimpleDateFormat formatMonth2 = new SimpleDateFormat("yyyy-MM");
    /**
     * yyyy年MM月dd日
     */
    public static final SimpleDateFormat formatDateWord = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * HH:mm
     */
    public static final SimpleDateFormat formatMinute = new SimpleDateFormat("HH:mm");

    /**
     * MM月dd日HH:mm
     */
    public static final SimpleDateFormat formatLive = new SimpleDateFormat("MM月dd日HH:mm");

    /**
     * MM月dd日
     */
    public static final SimpleDateFormat formatLiveMonth = new SimpleDateFormat("MM月dd日");

    /**
     * MM月dd日 HH:mm
     */
    public static final SimpleDateFormat formatLiveTime = new SimpleDateFormat("MM月dd日 HH:mm");

    /**
     * yyyy年MM月dd日  HH:mm
     */
    public static final SimpleDateFormat formatDateMsg = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
    /**
     * MM-dd
     */
    public static final SimpleDateFormat formatOrderDate = new SimpleDateFormat("MM-dd");

    /**
     * yyyy年MM月dd日  HH:mm:ss
     */
    public static final SimpleDateFormat formatDateMsg1 = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");

    /**
     * yyyy.MM.dd
     */
    public static final SimpleDateFormat formatDatePoint = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * yyyy.MM.dd HH:mm
     */
    public static final SimpleDateFormat formatDatePoint2 = new SimpleDateFormat("yyyy.MM.dd HH:mm");


    /**
     * Assumes the yyyy-MM-dd HH:mm:ss layout and takes characters 11 to 15. After the
     * ten-character date and a space, " 14:30:00" yields "14:30". A string shorter than 16
     * characters throws inside the try, and the empty result is returned.
     */
    public static String getHourMinute(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String shareTime = "";
        try {
            shareTime = date.substring(11, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shareTime;
    }

    /**
     * 获取年
     *
     * @param date
     * @return
     */
    public static String getYear(Date date) {
        // A null date means the current year, so this never returns the "无" marker.
        if (date == null) {
            date = new Date();
        }
        return DateUtils.getDateString(date, new SimpleDateFormat("yyyy"));
    }

    /**
     * @param date            ：日期字符串
     * @param sourceFormatter ：源格式
     * @param targetFormatter :目标格式
     * @return
     */
    public static String convertFormat(String date, SimpleDateFormat sourceFormatter, SimpleDateFormat targetFormatter) {
        // An empty input returns "" without parsing.
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        String format = null;
        try {
            Date parse = sourceFormatter.parse(date);
            format = targetFormatter.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input is returned as given, so callers may get back text in
            // the source format.
            format = date;
        }

        return format;
    }

    /**
     * 根据时间字符串获取时间戳
     *
     * @param strTime
     * @return
     */
    public static Long getTimeFromStr(String strTime, SimpleDateFormat simpleDateFormat) {
        // Both empty input and unparseable input return null rather than a number, so callers must
        // check before unboxing.
        if (TextUtils.isEmpty(strTime)) {
            return null;
        }
        Long result = null;
        Date date = null;
        try {
            date = simpleDateFormat.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            result = date.getTime();
        }

        return result;
    }


    /**
     * 获取月份第一天
     *
     * @param date   传入日期
     * @param format 转化格式
     * @return 第一天
     */
    public static String getFirstDayOfGivenMonth(Date date, String format) {
        // The pattern is compiled before the try, so only failures after that point are caught. A
        // caught failure returns null. The time of day is kept from the input; only the day of
        // month changes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Calendar calendar;
        // 获取某月最小天数
        int firstDay;
        String today = null;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 设置日历中月份的最小天数
            firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, firstDay);
            // 格式化日期
            today = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return today;
    }

    /**
     * 获取 月份第一天
     *
     * @param date 传入日期
     * @return date所在月的1日
     */
    public static Date getFirstDayOfGivenMonthDate(Date date) {
        // Hours, minutes and seconds of the input are kept, so the result is the 1st at the same
        // clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 设置日历中月份的最小天数
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        return calendar.getTime();
    }

    /**
     * 获取下月份第一天
     *
     * @param date   传入日期
     * @param format 转化格式
     * @return 下月第一天
     */
    public static String getFirstDayOfNextMonth(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Calendar calendar;
        String today = null;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Setting day 1 before adding the month stops month-end clamping, so the result is
            // always the 1st of the next month. A December input rolls into January of the
            // following year.
            calendar.set(Calendar.DAY_OF_MONTH, 1);// 设为1号
            calendar.add(Calendar.MONTH, 1); // 加一个月
            today = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return today;
    }


    /**
     * 获取 下月份第一天
     *
     * @param date
     * @return 下月第一天
     */
    public static Date getFirstDayOfNextMonthDate(Date date) {
        // Same steps as getFirstDayOfNextMonth, but the Date is returned with the input's time of
        // day kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 设为1号
        calendar.add(Calendar.MONTH, 1); // 加一个月
        return calendar.getTime();
    }


    /**
     * 获取 明天
     *
     * @param date
     * @return 明天
     */
    public static Date getTomorrowDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into the next month and year, so the last day of a month moves to
        // the 1st of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1); // 加一天
        return calendar.getTime();
    }

    /**
     * 获取月份最后一天
     *
     * @param date   传入日期
     * @param format 转化格式
     * @return 最后一天
     */
    public static String getLastDayOfMonth(Date date, String format) {
        // 格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Calendar calendar;
        String value = null;
        // 获取某月最大天数
        int lastDay;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 设置日历中月份的最大天数
            lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, lastDay);
            value = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 获取月份最后一天
     *
     * @param date 传入date
     * @return
     */
    public static Date getLastDayOfMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 设置日历中月份的最大天数
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        return calendar.getTime();
    }


    /**
     * 根据指定模式获取当前时间
     *
     * @param pattern 自定义模式
     * @return 当前时间字符串
     */
    public static String getNowDateFormat(String pattern) {
        // A null pattern returns null instead of throwing.
        if (pattern == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date());
    }


    /**
     * 获取 当前 日期 零点 (时分秒)
     *
     * @return
     */
    public static String getZeroDate() {
        Date date = new Date();
        // The first ten characters of the yyyy-MM-dd HH:mm:ss text are the date part. The result
        // is a string, not a Date, and is not parsed back.
        String strDate = formatTime.format(date).substring(0, 10) + " 00:00:00";
        return strDate;
    }


    /**
     * The input is taken as milliseconds. An earlier calendar year gives the full date with
     * characters. A later year gives dY below zero and falls to the day-of-year branch. Within the
     * year, a gap of 3 days (today day 100, value day 97) gives month and day, a gap of 1 gives 昨天
     * plus HH:mm, and 0 or a future day gives HH:mm only.
     */
    public static String getTimeDataFormatV2(Long date) {
        if (date == null) {
            return "";
        }

        String finalTime;

        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        int nYear = now.get(Calendar.YEAR);
        int cYear = calendar.get(Calendar.YEAR);
        int dY = nYear - cYear;
        if (dY > 0) {
            finalTime = getDateString(new Date(date), formatDateWord);
        } else {
            int nday = now.get(Calendar.DAY_OF_YEAR);
            int cday = calendar.get(Calendar.DAY_OF_YEAR);
            int dvalue = nday - cday;
            if (dvalue > 1) {
                finalTime = getDateString(new Date(date), formatLiveMonth);
            } else {
                if (dvalue == 1) {
                    finalTime = "昨天" + getDateString(new Date(date), formatMinute);
                } else {
                    finalTime = getDateString(new Date(date), formatMinute);
                }
            }
        }

        return finalTime;
    }


    /**
     * 获取 当前 日期 24点 (时分秒)
     *
     * @return
     */
    public static String get24Date() {
        Date date = new Date();
        // Gives the last second of today as text, paired with getZeroDate for whole-day ranges.
        String strDate = formatTime.format(date).substring(0, 10) + " 23:59:59";
        return strDate;
    }

    /**
     * 获取 指定日期 对应 的零点 (时分秒)
     *
     * @param date
     * @return
     */
    public static String getZeroDate(Date date) {
        // Same slicing as getZeroDate() but for the given date, formatted in formatTime's zone.
        String strDate = formatTime.format(date).substring(0, 10) + " 00:00:00";
        return strDate;
    }

    /**
     * 获取 指定日期 对应 的 24点 (时分秒)
     *
     * @param date
     * @return
     */
    public static String get24Date(Date date) {
        String strDate = formatTime.format(date).substring(0, 10) + " 23:59:59";
        return strDate;
    }

    /**
     * 将 时间戳转成 日期 字符串
     *
     * @param date 时间戳
     * @param sdf  SimpleDateFormat日期格式
     * @return 当 date 为 null时 返回 "无"
     */
    public static String getDateString(Date date, SimpleDateFormat sdf) {
        // Formats in the zone sdf was built with. The process-wide default time zone is left as it is.

        if (null == date) {
            // "无" is the marker for a missing value, shared with getTimeString.
            return "无";
        }
        return getTimeString(date.getTime(), sdf);
    }

    /**
     * Formats in the zone and locale of the sdf passed in. The Long goes to DateFormat.format as a
     * Number, which it reads as milliseconds.
     */
    public static String getTimeString(Long date, SimpleDateFormat sdf) {

        if (null == date) {
            return "无";
        }
        if (date < 0) {
            return "无";
        }
        // 小于 1e10 视为秒级时间戳，转为毫秒
        if (date < 10000000000L) {
            // A value below 10,000,000,000 is taken as seconds: 1,700,000,000 becomes
            // 1,700,000,000,000 ms. Values from 10,000,000,000 up are formatted as milliseconds
            // unchanged. Negative values and null return "无" before this point.
            date = 1000l * date;
        }
        return sdf.format(date);
    }

    /**
     * Weekday labels come from DAY_OF_WEEK, where 1 is Sunday and the default branch covers 7,
     * Saturday. A value from another year gives yyyy/MM/dd with no weekday. The current year gives
     * MM/dd plus the weekday label.
     */
    public static String getSpaceTime(Long date) {
        String strdate = "";
        Calendar calendar = Calendar.getInstance();
        int nowyear = calendar.get(Calendar.YEAR); // 获取当前年份

        Date dates = new Date(date);
        calendar.setTime(dates);
        int year = calendar.get(Calendar.YEAR); // 获取具体的年份

        SimpleDateFormat simpleDateFormat;
        String week;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            default:
                week = "周六";

        }

        if (nowyear != year) {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            strdate = simpleDateFormat.format(date);
            return strdate;
        }

        simpleDateFormat = new SimpleDateFormat("MM/dd");
        strdate = simpleDateFormat.format(date);
        strdate += " " + week;
        return strdate;
    }

    /**
     * 将日期转换成 星期 字符串
     *
     * @param date
     * @return
     */
    public static String getWeekString(Date date) {
        String week;
        // "EEEE" uses the default locale, so the weekday name follows the device language, unlike
        // the fixed labels in getSpaceTime.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        week = sdf.format(date);
        return week;
    }


    /**
     * 将时间转化成文字，如“刚刚，22分钟前，3小时前，昨天 15:24，星期二 15:24"  时间字符串格式 yyyy-MM-dd HH:mm:ss
     *
     * @param date 时间对象
     * @return 文字时间
     */
    public static String getPubTimeShow(Date date) {
        // formatTime is the format used for future values and for values older than the current
        // week.
        return getPubTimeShow(date, formatTime);
    }


    /**
     * 将时间转化成文字，如“刚刚，22分钟前，3小时前，昨天 15:24，星期二 15:24"
     *
     * @param date    时间对象
     * @param timeSdf 时间字符串格式
     * @return 文字时间
     */
    public static String getPubTimeShow(Date date, SimpleDateFormat timeSdf) {
        // The checks run in order, and the first match wins. A future value is formatted with
        // timeSdf. Under 5 minutes gives 刚刚. Under an hour gives whole minutes rounded down, so
        // 22.9 minutes shows 22分钟前. Older values from today give whole hours. Then come yesterday,
        // same week and finally timeSdf. dateTime is always in formatTime layout, so getHourMinute
        // can slice HH:mm from it.
        if (date == null) {
            return "";
        }
        Long time = null;
        time = System.currentTimeMillis() - date.getTime();
        String dateTime = getDateString(date, formatTime);
        if (time < 0) {
            return getDateString(date, timeSdf);
        } else if (time < 5 * 60 * 1000) { // 5分钟以内

            return "刚刚";
        } else if (time < 60 * 60 * 1000) {// 1小时内

            time = time / 1000 / 60;
            return time + "分钟前";
        } else if (isToday(date)) {// 今天
            // Rounded down, so 3 hours 59 minutes shows 3小时前.
            time = time / 1000 / 60 / 60;
            return time + "小时前";
        } else if (isYesterDay(date)) {// 昨天
            return "昨天" + " " + getHourMinute(dateTime);
        } else if (isSameWeekWithToday(date)) {//同一个星期
            return getWeekString(date) + " " + getHourMinute(dateTime);
        } else {
            return getDateString(date, timeSdf);
        }
    }


    /**
     * True only when getDayGap returns -1.
     */
    public static boolean isYesterDay(Date date) {
        if (getDayGap(date) == -1) {
            return true;
        }
        return false;
    }

    /**
     * True only when getDayGap returns 0.
     */
    public static boolean isToday(Date date) {
        if (getDayGap(date) == 0) {
            return true;
        }
        return false;
    }

    /**
     * return 0 : 今天  -1:昨天  -999:超过1天
     *
     * @param date
     * @return
     */
    public static int getDayGap(Date date) {
        // Compares calendar year and day-of-year numbers, each read as text and then parsed, not
        // elapsed hours. Anything other than today or yesterday, including future dates, gives
        // -999.
        int dayGap = -999;
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(yearSdf.format(date));

        SimpleDateFormat dayOfYearSdf = new SimpleDateFormat("D");
        int dayOfYear = Integer.valueOf(dayOfYearSdf.format(date));

        Date toDate = new Date(System.currentTimeMillis());

        int toYear = Integer.valueOf(yearSdf.format(toDate));
        int toDayOfYear = Integer.valueOf(dayOfYearSdf.format(toDate));

        int diffYear = toYear - year;
        if (diffYear == 1) {//前一天
            if (toDayOfYear == 1) {
                // Gregorian leap rule: 2000 gives 366 and 1900 gives 365. On day 1 of a year, only
                // the last day of the previous year counts as yesterday.
                int allDay = (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) ? 366 : 365;
                if (dayOfYear == allDay) {
                    dayGap = -1;
                }
            }
            return dayGap;

        }
        if (diffYear != 0) {
            return dayGap;
        }

        // Within one year the gap is a plain day-of-year subtraction, so 23:59 yesterday and 00:01
        // today differ by 1.
        int diffDay = toDayOfYear - dayOfYear;

        if (diffDay == 1) {// 前一天
            dayGap = -1;
        }

        if (diffDay == 0) {// 今天
            dayGap = 0;
        }
        return dayGap;
    }

    /**
     * 判断date 是否与当前时间在同一周
     *
     * @param date
     * @return
     */
    public static boolean isSameWeekWithToday(Date date) {
        if (date == null) {
            return false;
        }

        // WEEK_OF_YEAR numbers repeat every year, so the 7-day limit below rules out a matching
        // week number from another year. The week's first day follows the default locale's
        // Calendar.
        Calendar calendarToday = Calendar.getInstance();
        Calendar calendarBirthDay = Calendar.getInstance();
        calendarToday.setTime(new Date());
        calendarBirthDay.setTime(date);

        if (calendarToday.get(Calendar.WEEK_OF_YEAR) != calendarBirthDay.get(Calendar.WEEK_OF_YEAR)
                || Math.abs(calendarToday.getTimeInMillis() - calendarBirthDay.getTimeInMillis()) > 7L * 24 * 60 * 60 * 1000) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isSameYearWithToday(Date date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
        // Compares four-digit year strings of the date and now, both in the default zone.
        return yearSdf.format(date).equals(yearSdf.format(new Date()));
    }


    /**
     * Hours 12 to 23 give 下午 and 0 to 11 give 上午. The clock stays 24-hour, so 13:05 shows 下午13:05.
     */
    public static String getAmPM(Date date) {
        String dateString;
        SimpleDateFormat sdf_h = new SimpleDateFormat("HH");
        SimpleDateFormat sdf_h_m = new SimpleDateFormat("HH:mm");
        int h = Integer.parseInt(sdf_h.format(date));
        if (h < 0 || h >= 12) {
            dateString = "下午" + sdf_h_m.format(date);
        } else {
            dateString = "上午" + sdf_h_m.format(date);
        }
        return dateString;
    }


    /**
     * 将时间转化成文字，如“上午10:24，昨天 15:24，星期二 15:24"
     *
     * @param date 时间对象
     * @return 文字时间
     */
    public static String getMsgTimeShow(Date date) {
        // Checks run in this order: future values get the full date with time. Today gets 上午 or 下午
        // with the time. Then come yesterday and same week. The same year drops the year, and any
        // other date shows it.
        if (date == null) {
            return "";
        }
        Long time = null;

        time = System.currentTimeMillis() - date.getTime();
        String dateTime = getDateString(date, formatTime);
        if (time < 0) {
            return getDateString(date, formatDateMsg);
        } else if (isToday(date)) {// 今天
            return getAmPM(date);
        } else if (isYesterDay(date)) {// 昨天
            return "昨天" + " " + getHourMinute(dateTime);
        } else if (isSameWeekWithToday(date)) {//同一个星期
            return getWeekString(date) + " " + getHourMinute(dateTime);
        } else if (isSameYearWithToday(date)) {
            return getDateString(date, formatLiveTime);
        } else {
            return getDateString(date, formatDateMsg);
        }
    }

    /**
     * Only three labels: 今天 or 昨天 with HH:mm, and the full formatDateMsg text for everything else,
     * including future values.
     */
    public static String getTimeDataFormat(Date date) {
        if (date == null) {
            return "";
        }
        String dateString = "";
        Long time = null;

        time = System.currentTimeMillis() - date.getTime();
        String sendTime = DateUtils.getDateString(date, DateUtils.formatTime);
        String shareTime = DateUtils.getHourMinute(sendTime);
        if (time < 0) { //　错误的时间差
            dateString = DateUtils.getDateString(date, DateUtils.formatDateMsg);
        } else if (isToday(date)) { // 今天
            dateString = "今天 " + shareTime;
        } else if (isYesterDay(date)) {// 昨天
            dateString = "昨天 " + shareTime;
        } else {
            dateString = getDateString(date, DateUtils.formatDateMsg);
        }
        return dateString;
    }


    /**
     * 计算日期间隔
     *
     * @param fDate
     * @param oDate
     * @return
     */
    public static int daydiff(Date fDate, Date oDate) {


        // Adds the lengths of the calendar years stepped through from fDate's year to the
        // difference in day-of-year. For fDate on day 360 of a 365-day year and oDate on day 5 of
        // the next, the result is 365 + 5 - 360 = 10. It is negative when oDate is earlier.
        Calendar aCalendar = Calendar.getInstance();


        aCalendar.setTime(fDate);


        int day1 = aCalendar.get(Calendar.DAY_OF_YEAR);


        aCalendar.setTime(oDate);


        int day2 = aCalendar.get(Calendar.DAY_OF_YEAR);


        int years = yearDiff(fDate, oDate);
        int yearDays = 0;
        aCalendar.setTime(fDate);
        for (int i = 0; i < years; i++) {
            // getActualMaximum(DAY_OF_YEAR) is 365 or 366 for the year the calendar currently
            // holds, which then moves forward one year.
            yearDays += aCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            aCalendar.add(Calendar.YEAR, 1);
        }
        // For an earlier oDate, the calendar steps back first, so the length subtracted is that of
        // each earlier year.
        for (int i = 0; i > years; i--) {
            aCalendar.add(Calendar.YEAR, -1);
            yearDays -= aCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return yearDays + day2 - day1;


    }

    /**
     * 计算年份间隔
     *
     * @param fDate
     * @param oDate
     * @return
     */
    public static int yearDiff(Date fDate, Date oDate) {


        // Counts calendar-year numbers only, so 31 December and the next 1 January differ by 1.
        Calendar aCalendar = Calendar.getInstance();


        aCalendar.setTime(fDate);


        int year1 = aCalendar.get(Calendar.YEAR);


        aCalendar.setTime(oDate);


        int year2 = aCalendar.get(Calendar.YEAR);


        return year2 - year1;


    }

    /**
     * Parses both strings as yyyy-MM-dd. The millisecond gap is divided by one day with truncation
     * toward zero. -1 is returned when either string fails to parse.
     */
    public static long differDays(String ksrq, String jsrq) {
        try {
            Date startDate = formatDate.parse(ksrq);
            Date endDate = formatDate.parse(jsrq);
            if (startDate != null && endDate != null) {
                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();

                cal1.setTime(startDate);
                cal2.setTime(endDate);

                return (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return -1;
    }


    /**
     * 判断用户跨天
     *
     * @return false 跨天
     */
    public static boolean isUserSameDay() {
        // The marker is the user id plus "/" plus the day of month. A mismatch saves the new
        // marker and returns false, so only the first call after the marker changes reports false.
        boolean isSameDay = true;
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String usersave = UserCache.getInstance().getUserId() + "/" + day;
        String mScrollDay = Settings.getUserSaveDay();
        if (!usersave.equals(mScrollDay)) {
            Settings.setUserSaveDay(usersave);
            isSameDay = false;
        }
        return isSameDay;
    }


    /**
     * 两个日期之间相隔多少天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int daysBetween(Date date1, Date date2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();
        // Whole 24-hour periods, truncated toward zero, so 47 hours gives 1 and -47 hours gives
        // -1.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        // The text round trip narrows the long to int. A value outside int range throws
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(between_days));
    }


    /**
     * The birthday must match yyyy-MM-dd HH:mm:ss, or 0 is returned. In the cross-year branch,
     * born in October (MONTH 9) and now in March (MONTH 2), 10 years apart, mDiff = 2 + 3 = 5 and
     * yDiff = 9, so (108 + 5) / 12 = 9.
     */
    public static int getAge(String birthday) {
        try {
            Calendar curr = Calendar.getInstance();
            curr.setTime(new Date());
            Calendar born = Calendar.getInstance();
            born.setTime(DateUtils.formatTime.parse(birthday));
            int curr_year = curr.get(Calendar.YEAR);
            int born_year = born.get(Calendar.YEAR);
            int yDiff, mDiff;
            if (curr_year == born_year) {
                yDiff = 0;
                mDiff = Math.abs(born.get(Calendar.MONTH) - born.get(Calendar.MONTH));
            } else {
                mDiff = (12 - (born.get(Calendar.MONTH) + 1))
                        + (curr.get(Calendar.MONTH) + 1);
                yDiff = curr_year - born_year - 1;
            }
            return (yDiff * 12 + mDiff) / 12;
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The input is seconds. 90061 gives 1天1时1分1秒. Hour first holds the total hours and then loses
     * the whole days. Leading zero units are dropped, but later ones are kept, so 3600 gives
     * 1时0分0秒.
     */
    public static String long2DHMS(long c) {
        if (c <= 0) {
            return "0秒";
        } else {
            long Day, Hour, Min, Sec;
            Sec = c % 60;
            Min = (c / 60) % 60;
            Hour = (c / 60) / 60;
            Day = (c / 60 / 60) / 24;
            Hour = Hour - Day * 24;
            if (Day > 0) {
                return Day + "天" + Hour + "时" + Min + "分" + Sec + "秒";
            } else {
                if (Hour > 0) {
                    return Hour + "时" + Min + "分" + Sec + "秒";
                } else {
                    if (Min > 0) {
                        return Min + "分" + Sec + "秒";
                    } else {
                        return Sec + "秒";
                    }
                }
            }
        }
    }


}
