/*
 * Turns Unix timestamps and millisecond durations into display text. The three specificTime
 * methods take seconds and multiply by 1000. timeStamp2Date takes milliseconds as text. The
 * remaining methods split a millisecond duration into day, hour, minute and second fields. The
 * specificTime methods log errors through ZbjLog and return "". timeStamp2Date lets a non-numeric
 * string throw NumberFormatException.
 */
package com.alvatia.utils;

import com.telnoren.lite.R;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 处理时间戳
 */
public class DealTimeStamp {

	public static String specificTime(long sTime){
		String specificTime = "";
		try {
			// The pattern comes from a string resource through Settings.resources, so the layout
			// can change with the app's resources.
			SimpleDateFormat myFmt2 = new SimpleDateFormat(Settings.resources.getString(R.string.mm_year_dd_month_hhmmss_day_yyyy));
			String sp = myFmt2.format(new Date(sTime*1000)); //以毫秒为单位，上面得到的是秒，加3个0

			specificTime = sp;
			return specificTime;
		} catch (Exception e) {
			ZbjLog.e("DealTimeStamp", "字符数字类型转换异常！");
			return specificTime;
		}
	}

	public static String specificTimeEn(String time){
		String specificTime = "";
		try {
			// The text must be whole seconds. A non-numeric value logs and returns "".
			long times = Long.parseLong(time);

			SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String sp = myFmt2.format(new Date(times*1000)); //以毫秒为单位，上面得到的是秒，加3个0
			specificTime = sp;
		} catch (Exception e1) {
			ZbjLog.e("DealTimeStamp", "字符数字类型转换异常！");
		}
		return specificTime;
	}

	public static String specificTimeOther(String time){
		String specificTime = "";
		try {

			long times = Long.parseLong(time);

			// Same as specificTimeEn but keeps only the date part.
			SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
			String sp = myFmt2.format(new Date(times*1000)); //以毫秒为单位，上面得到的是秒，加3个0

			specificTime = sp;
		} catch (Exception e1) {
			ZbjLog.e("DealTimeStamp", "字符数字类型转换异常！");
		}
		return specificTime;
	}

	/**
	 * 将时间戳转化成文字形式
	 * 时间戳毫秒转天时或时分
	 * @param time 时间戳毫秒
	 * @return
	 */
	public static String timeStamp2String(long time){
        // Seconds and milliseconds are computed but not used in the result. 90,000,000 ms gives
        // 1天1时. Under one day, hours and minutes are shown, for example 5,400,000 gives 1时30分.
        int day = (int) (time / (24*60*60*1000));//取整
        int hour = (int)(time % (24*60*60*1000) / (60*60*1000));
        int minute = (int) (time % (60 * 60 * 1000)/(60*1000));
        long s =  time % (60 * 1000) / 1000;
        long ms =  time % 1000;
		if(day>0){
			return day+"天"+hour+"时";
		}else{
			return hour+"时"+minute+"分";
		}

    }

	public static String timeStamp2Date(String timestampString, String formats) {
		// The literal text "null" is treated like a missing value.
		if (timestampString == null || timestampString.isEmpty() || "null".equals(timestampString)) {
			return "";
		}
		String format = "yyyy-MM-dd HH:mm:ss";
		if (!(formats == null || formats.isEmpty())) {
			format = formats;
		}
		Long timestamp = Long.parseLong(timestampString);
		// The Long is passed as a Number, so it is read as milliseconds, not seconds.
		String date = new SimpleDateFormat(format).format(timestamp);
		return date;
	}

	public static String timeStampHours2SecondString(long time) {
		// Hours are not capped at 24, and each field is padded to two digits. 3,725,000 ms gives
		// 01:02:05. Under an hour the hour field is dropped, giving 02:05.
		int hour = (int)(time / (60 * 60*1000));
		int minute = (int) (time % (60 * 60 * 1000)/(60*1000));
		int second = (int) (time % (60 * 1000)/(1000));
		String result1 = hour < 10 ? "0"+hour : ""+hour;
		String result2 = minute < 10 ? "0"+minute : ""+minute;
		String result3 = second < 10 ? "0"+second : ""+second;
		return hour ==0? result2+":"+result3 :result1+":"+result2+":"+result3 ;
	}

	public static String timeStampDayHoursSecond2String(long time) {
		// Like timeStampHours2SecondString, but whole days are split off first. 90,061,000 ms
		// gives 1天01:01:01.
		int day = (int) (time / (24 * 60*60*1000));
		int hour = (int) (time % (24 * 60*60*1000)/ (60*60*1000));
		int minute = (int) (time % (60 * 60 * 1000) / (60*1000));
		int second = (int) (time % (60 * 1000) / (1000));
		String result1 = hour < 10 ? "0"+hour : ""+hour;
		String result2 = minute < 10 ? "0"+minute : ""+minute;
		String result3 = second < 10 ? "0"+second : ""+second;
		return day ==0 ? (hour ==0? result2+":"+result3:result1+":"+result2+":"+result3)
				:day+"天"+result1+":"+result2+":"+result3;
	}
}
