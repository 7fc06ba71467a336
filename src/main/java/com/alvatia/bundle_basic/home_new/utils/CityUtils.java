/*
 * Orders province items by the uppercase first pinyin letter of their region names.
 * getFirstUpLetter takes the first reading that pinyin4j gives for a name's first character and
 * returns its initial, with a fixed answer of C for 重庆. insertSort copies the items into an array
 * and insertion-sorts them, using bigger as the comparison.
 */
package com.alvatia.bundle_basic.home_new.utils;

import android.text.TextUtils;

import com.alvatia.bundle_basic.user.model.CompanyCityResponse;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class CityUtils {

    /**
     * 取中文字符串首字拼音的大写首字母
     *
     * @param chineseLanguage 中文字符串
     * @return 大写首字母，无法转换时返回空串
     */
    public static String getFirstUpLetter(String chineseLanguage) {

        if (TextUtils.isEmpty(chineseLanguage)) {
            return "";
        }

        // Returns C directly instead of taking the first pinyin reading of the first character.
        if (chineseLanguage.equals("重庆")) {
            return "C";
        }

        char[] cl_chars = chineseLanguage.toCharArray();
        String hanyuPinyinStr = "";

        // Only the first character is examined. If the library returns no readings, or the first
        // reading is empty, the result stays the empty string.
        String[] pingyins = PinyinHelper.toHanyuPinyinStringArray(cl_chars[0]);//首字的几种全拼
        if (pingyins != null && pingyins.length != 0 && !TextUtils.isEmpty(pingyins[0])) {
            hanyuPinyinStr = pingyins[0].substring(0, 1).toUpperCase();
        }

        return hanyuPinyinStr;
    }


    // 把城市排序
    public static List<CompanyCityResponse.ProviceItem> insertSort(List<CompanyCityResponse.ProviceItem> originalCity) {
        // Sorts an array copy and returns a fixed-size list view of that array, leaving the input
        // list unchanged. A swap happens only when the earlier item is strictly bigger, so items
        // sharing a letter keep their input order. For example, letters B1, A, B2 sort to A, B1,
        // B2. The inner loop always runs back to index 0.
        int size = originalCity.size();
        CompanyCityResponse.ProviceItem[] providceItemArray = new CompanyCityResponse.ProviceItem[size];
        originalCity.toArray(providceItemArray);
        for (int i = 1; i < size; i++) {
            for (int j = i; j > 0; j--) {
                if (bigger(providceItemArray[j - 1], providceItemArray[j])) {
                    CompanyCityResponse.ProviceItem tmp = providceItemArray[j];
                    providceItemArray[j] = providceItemArray[j - 1];
                    providceItemArray[j - 1] = tmp;
                }
            }
        }
        return Arrays.asList(providceItemArray);
    }

    private static boolean bigger(CompanyCityResponse.ProviceItem obj1, CompanyCityResponse.ProviceItem obj2) {
        String name1 = obj1.getRegionName();
        String name2 = obj2.getRegionName();
        // An empty name ranks with names that yield "" and comes before names that yield letters.
        if (TextUtils.isEmpty(name1) || TextUtils.isEmpty(name2)) return !TextUtils.isEmpty(name1) && !getFirstUpLetter(name1).isEmpty();

        String first1 = getFirstUpLetter(name1);
        String first2 = getFirstUpLetter(name2);

        // Only the single letters are compared, so two names with the same initial are never
        // bigger than each other.
        return first1.compareToIgnoreCase(first2) > 0;
    }
}
