/*
 * Formats numeric price strings for display and gives them mixed text sizes. The getResult*
 * methods work only on the text: they split at the decimal point and truncate rather than round.
 * The two with a 万 branch shorten integers of five or more digits into that unit. The changTV*
 * methods take such a result and build a SpannableStringBuilder in which the integer part and 万
 * get the larger size and the decimals get the smaller one.
 */
package com.alvatia.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class PriceStringUtils {
    companion object {
        /**
         * 方法描述： 转换数字，获取字符串(五位及以上整数截取到百位，以万为单位)
         */
        fun getResultString(value: String?): String {
            // Null input yields an empty string, not null.
            if (value == null) return ""
            var resultString = value
            // A value without a dot gives a single element, so temps[0] is then the whole string;
            // an empty string splits to [""] and comes back unchanged.
            val temps = value.split(".")
            // Under five integer digits the integer is kept and decimals are cut to at most two by
            // truncation: "12.3456" gives "12.34", "12.0" gives "12", "12.5" gives "12.5".
            if (temps[0].length < 5) {
                if (temps.size > 1) {
                    resultString = temps[1]
                    if (temps[1].length > 2) {
                        resultString = temps[1].substring(0, 2)
                    }
                    // Only "0" and "00" collapse to the integer; "50" is kept, so "12.50" stays
                    // "12.50".
                    if (resultString == "00" || resultString == "0") {
                        resultString = temps[0]
                    } else {
                        resultString = temps[0] + "." + resultString
                    }
                }
            } else {
                var string: String? = temps[0]
                // With five or more integer digits the decimal part is discarded and the last two
                // digits are dropped: "12345" becomes "123".
                string = string!!.substring(0, string.length - 2)

                // The last two remaining digits become two decimals of 万: "123" gives "1.23万", and
                // "10000" gives "100", whose "00" yields "1万".
                val string2 = string.substring(string.length - 2, string.length)

                if ("00" == string2) {
                    resultString = string.substring(0, string.length - 2) + "万"
                } else {
                    // For example "1234567" becomes "12345" and then "123.45万".
                    resultString = (string.substring(0, string.length - 2) + "."
                            + string.substring(string.length - 2,
                            string.length)) + "万"
                }
            }
            return resultString
        }


        /**
         * 方法描述： 保留至多两位小数，小数为零时只保留整数部分
         */
        fun getResultWString(value: String?): String? {
            // Same two-decimal truncation as the short branch of getResultString, with no 万
            // scaling: "123456.789" gives "123456.78".
            if (value == null) return ""
            val temps = value.split(".")
            var resultString = value
            if (temps.size > 1) {
                resultString = temps[1]
                if (temps[1].length > 2) {
                    resultString = temps[1].substring(0, 2)
                }
                if (resultString == "00" || resultString == "0") {
                    resultString = temps[0]
                } else {
                    resultString = temps[0] + "." + resultString
                }
            }
            return resultString
        }

        /**
         * 方法描述： 保留至多两位小数，小数为零时只保留整数部分
         */
        fun getResultSimString(value: String?): String? {
            // Same logic as getResultWString; getResultReString delegates to this for short
            // integers.
            if (value == null) return ""
            val temps = value.split(".")
            var resultString = value
            if (temps.size > 1) {
                resultString = temps[1]
                if (temps[1].length > 2) {
                    resultString = temps[1].substring(0, 2)
                }
                if (resultString == "00" || resultString == "0") {
                    resultString = temps[0]
                } else {
                    resultString = temps[0] + "." + resultString
                }
            }
            return resultString
        }

        /**
         * 方法描述： 转换数字，获取字符串(五位及以上整数截取到千位，以万为单位)
         */
        fun getResultReString(value: String?): String? {
            if (value == null) return ""
            val temps = value.split(".")
            // Below five integer digits the decimals follow the two-decimal truncation of
            // getResultSimString.
            if (temps[0].length < 5) {
                return getResultSimString(value)
            } else {
                var string: String? = temps[0]
                // Drops the last three digits, leaving a count of thousands: "12345" becomes "12".
                string = string!!.substring(0, string.length - 3)

                // The last remaining digit becomes a single decimal of 万: "12" gives "1.2万", while
                // "10345" gives "10", and its "0" yields "1万".
                val string2 = string.substring(string.length - 1, string.length)

                return if ("0" == string2) {
                    string.substring(0, string.length - 1) + "万"
                } else {
                    (string.substring(0, string.length - 1) + "."
                            + string.substring(
                            string.length - 1, string.length)) + "万"
                }
            }
        }

        /**
         * 修改字体大小
         */
        fun changTVsize(value: String): SpannableStringBuilder {
            // xiaoshu holds the text after the first dot with a trailing 万 removed; wan is set
            // only in that case.
            var xiaoshu: String? = null
            // Only text[0] and text[1] are used. "1.23万" gives str "1.", xiaoshu "23" and wan "万";
            // a value without a dot, such as "12万", stays whole in str and gets only the large
            // size.
            val text = value.split(".")
            var str = text[0]
            var wan: String? = null
            if (text.size > 1) {
                xiaoshu = text[1]
                str += "."
                if (xiaoshu!!.contains("万")) {
                    wan = "万"
                    // Removes the last character, which assumes 万 ends the string.
                    xiaoshu = xiaoshu.substring(0, xiaoshu.length - 1)
                }
            }
            val spannableStringBuilder = SpannableStringBuilder(str)
            // The true flag makes the size dip. With SPAN_INCLUSIVE_EXCLUSIVE, text appended at
            // the end does not fall inside this span, so each later append can carry its own size.
            spannableStringBuilder
                    .setSpan(
                            AbsoluteSizeSpan(18,
                                    true),
                            0,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (xiaoshu != null) {
                spannableStringBuilder.append(xiaoshu)
                // This span starts at str.length and covers only the appended decimals, at 12 dip.
                spannableStringBuilder
                        .setSpan(
                                AbsoluteSizeSpan(12,
                                        true), str.length,
                                spannableStringBuilder.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (wan != null) {
                    spannableStringBuilder.append(wan)
                    // 万 starts after the integer part and the decimals, and returns to 18 dip.
                    spannableStringBuilder
                            .setSpan(
                                    AbsoluteSizeSpan(18, true),
                                    str.length + xiaoshu.length,
                                    spannableStringBuilder.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                if (wan != null) {
                    spannableStringBuilder.append(wan)
                    spannableStringBuilder
                            .setSpan(
                                    AbsoluteSizeSpan(18,
                                            true), 0,
                                    spannableStringBuilder.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            return spannableStringBuilder
        }


        /**
         * 修改字体大小
         */
        fun changTVSize(value: String, maxSize: Int, minSize: Int): SpannableStringBuilder {
            // Same layout as changTVsize, with maxSize in place of 18 and minSize in place of 12,
            // both in dip.
            var xiaoshu: String? = null
            val text = value.split(".")
            var str = text[0]
            var wan: String? = null
            if (text.size > 1) {
                xiaoshu = text[1]
                str += "."
                if (xiaoshu!!.contains("万")) {
                    wan = "万"
                    xiaoshu = xiaoshu.substring(0, xiaoshu.length - 1)
                }
            }
            val spannableStringBuilder = SpannableStringBuilder(str)
            spannableStringBuilder
                    .setSpan(
                            AbsoluteSizeSpan(maxSize,
                                    true),
                            0,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (xiaoshu != null) {
                spannableStringBuilder.append(xiaoshu)
                // minSize applies only to the decimals, from str.length to the current end.
                spannableStringBuilder
                        .setSpan(
                                AbsoluteSizeSpan(minSize,
                                        true), str.length,
                                spannableStringBuilder.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (wan != null) {
                    spannableStringBuilder.append(wan)
                    spannableStringBuilder
                            .setSpan(
                                    AbsoluteSizeSpan(maxSize, true),
                                    str.length + xiaoshu.length,
                                    spannableStringBuilder.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                if (wan != null) {
                    spannableStringBuilder.append(wan)
                    spannableStringBuilder
                            .setSpan(
                                    AbsoluteSizeSpan(maxSize,
                                            true), 0,
                                    spannableStringBuilder.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            return spannableStringBuilder
        }
    }
}
