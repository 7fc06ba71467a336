/*
 * Defines date pattern strings and helpers that convert between date strings, Date objects and
 * epoch milliseconds with SimpleDateFormat. Formatting always runs through longToStr and parsing
 * through StringToDate, each building a new formatter in the default locale and time zone.
 * toDelicateDate turns a timestamp into a relative label.
 */
package com.alvatia.bundle_public.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val YYYY = "yyyy"

const val MM = "MM"

const val DD = "dd"

const val HH = "HH"

const val mm = "mm"

const val ss = "ss"

const val YYYYMMDD = "$YYYY-$MM-$DD"

/**
 * The leading space lets YYYYMMDDHHMMSS join into "yyyy-MM-dd HH:mm:ss".
 */
const val HHMMSS = " $HH:$mm:$ss"

const val YYYYMMDDHHMMSS = "$YYYYMMDD$HHMMSS"

const val YYYYMMDDHHMM = "$YYYYMMDD HH:mm"

const val MMDD = "$MM-$DD"

/**
 * The string is parsed as yyyy-MM-dd, shifted by the given years and formatted back. An empty or
 * unparseable string gives "". For example, "2020-02-29".addYear(1) gives "2021-02-28", because
 * Calendar.add clamps the day.
 */
fun String.addYear(year: Int): String {
    if (isEmpty()) return ""
    return Calendar.getInstance().apply {
        time = StringToDate(this@addYear, YYYYMMDD) ?: return ""
        add(Calendar.YEAR, year)
    }.timeInMillis.toDate()
}

/**
 * A ParseException is printed and yields null rather than propagating.
 */
fun StringToDate(dateStr: String, format: String): Date? {
    val simpleDateFormat = SimpleDateFormat(format)
    var date: Date? = null
    try {
        date = simpleDateFormat.parse(dateStr)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun longToStr(time: Long, format: String): String {
    val simpleDateFormat = SimpleDateFormat(format)
    val date = Date()
    date.time = time
    return simpleDateFormat.format(date)
}

fun Long.toDate() = longToStr(this,
    YYYYMMDD
)

fun Long.toFullDate() = longToStr(
    this,
    YYYYMMDDHHMMSS
)

//刚刚、时间
fun Long.toDelicateDate(): String {
    val now = Calendar.getInstance()
    val before = Calendar.getInstance()
    before.timeInMillis = this
    val diff = now.timeInMillis - this
    val year = now.get(Calendar.YEAR) - before.get(Calendar.YEAR)
    // A future time gives the full date. Up to 60 s gives "刚刚", then whole minutes, then whole
    // hours up to 24 h. Beyond that, a time in the same calendar year gives MM-dd, and any other
    // gives the full date.
    return when {
        diff <= 0 -> toDate()
        diff <= 1000 * 60 -> "刚刚"
        // Division truncates, so 90 000 ms gives 90 000 / 60 000 = 1, shown as "1分钟前".
        diff <= 1000 * 60 * 60 -> "${(diff / (1000 * 60))}分钟前"
        diff > 1000 * 60 * 60 && diff <= 1000 * 60 * 60 * 24 -> "${(diff / (1000 * 60 * 60))}小时前"
        diff > 60 * 60 * 24 * 1000 && year <= 0 -> longToStr(this, MMDD)
        else -> toDate()
    }
}

fun main() {
    println(1602524270552L.toDelicateDate())
}

fun Date.toSelectedDate() = longToStr(time,
    YYYYMMDDHHMM
)

fun Long.toVoteDate() = longToStr(this,
    YYYYMMDDHHMM
)
