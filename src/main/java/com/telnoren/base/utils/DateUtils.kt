package com.telnoren.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates, and remaining or elapsed times (given in milliseconds) as text.
 */
object DateUtils {

    private const val SECOND = 1000L
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    @JvmStatic
    fun currentDate(): Date = Date()

    @JvmStatic
    fun getYear(date: Date?): Int = field(date, Calendar.YEAR)

    /** 1 to 12. */
    @JvmStatic
    fun getMonth(date: Date?): Int = field(date, Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(date: Date?): Int = field(date, Calendar.DAY_OF_MONTH)

    private fun field(date: Date?, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        return calendar.get(field)
    }

    /** The date that text written in pattern stands for, or null when it does not match. */
    @JvmStatic
    fun string2Date(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** text written in pattern [from] rewritten in pattern [to]; text that does not match is returned as it is. */
    @JvmStatic
    fun str2str(text: String?, from: String, to: String): String {
        val date = string2Date(text, from) ?: return text ?: ""
        return SimpleDateFormat(to, Locale.getDefault()).format(date)
    }

    /**
     * Compares two times to the minute: negative when first is earlier, 0 when they fall in the same
     * minute, positive when later. A null date counts as earlier than any date.
     */
    @JvmStatic
    fun compareIgnoreSecond(first: Date?, second: Date?): Int {
        if (first == null || second == null) {
            return (if (first == null) 0 else 1) - (if (second == null) 0 else 1)
        }
        return (first.time / MINUTE).compareTo(second.time / MINUTE)
    }

    /** Remaining time as a clock: "HH:mm:ss", hours going past 24. */
    @JvmStatic
    fun getCountTimeByLong(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", ms / HOUR, ms % HOUR / MINUTE, ms % MINUTE / SECOND)
    }

    /** Remaining time in days, hours and minutes: "2天3小时5分钟", leading zero parts left out. */
    @JvmStatic
    fun getCountDayByLong(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        val days = ms / DAY
        val hours = ms % DAY / HOUR
        val minutes = ms % HOUR / MINUTE
        return when {
            days > 0 -> "${days}天${hours}小时${minutes}分钟"
            hours > 0 -> "${hours}小时${minutes}分钟"
            else -> "${minutes}分钟"
        }
    }

    /** Remaining time in its largest whole unit: "3天", "5小时" or "20分钟". */
    @JvmStatic
    fun getCountDayByLongV2(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        return when {
            ms >= DAY -> "${ms / DAY}天"
            ms >= HOUR -> "${ms / HOUR}小时"
            else -> "${ms / MINUTE}分钟"
        }
    }

    /** Remaining time for a ticking countdown: "2天03:04:05", or "03:04:05" under a day. */
    @JvmStatic
    fun getCountDayByLongV3(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        val days = ms / DAY
        val clock = getCountTimeByLong(ms % DAY)
        return if (days > 0) "${days}天$clock" else clock
    }

    /** Remaining time to the second: "2天3小时4分5秒", leading zero parts left out. */
    @JvmStatic
    fun getCountDayByLongV4(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        val days = ms / DAY
        val hours = ms % DAY / HOUR
        val minutes = ms % HOUR / MINUTE
        val seconds = ms % MINUTE / SECOND
        return when {
            days > 0 -> "${days}天${hours}小时${minutes}分${seconds}秒"
            hours > 0 -> "${hours}小时${minutes}分${seconds}秒"
            minutes > 0 -> "${minutes}分${seconds}秒"
            else -> "${seconds}秒"
        }
    }

    /** Remaining time for a ticking countdown with days spelt out: "2天 03:04:05", or "03:04:05" under a day. */
    @JvmStatic
    fun getNewCountDayByLongV2(millis: Number): String {
        val ms = millis.toLong().coerceAtLeast(0)
        val days = ms / DAY
        val clock = getCountTimeByLong(ms % DAY)
        return if (days > 0) "${days}天 $clock" else clock
    }

    /** An elapsed time under an hour: "5分钟前". */
    @JvmStatic
    fun getMintue(millis: Number): String = "${millis.toLong().coerceAtLeast(0) / MINUTE}分钟前"

    /** An elapsed time under a day: "3小时前". */
    @JvmStatic
    fun getHour(millis: Number): String = "${millis.toLong().coerceAtLeast(0) / HOUR}小时前"
}
