/*
 * Static helpers shared across screens: routing to the "service" and "web" pages through
 * ZbjContainer, formatting times, prices and numbers, and storing or reading city selections in
 * ZbjDataCache under fixed keys. Click throttling uses one static timestamp shared by every
 * caller. Saving an image is a chain: confirmation dialog, then a storage-permission request, then
 * a Glide download, then copyFile into the camera folder, then a media-scan broadcast so the
 * gallery lists the file. The shared sdf formatter serves timeStampToString.
 */
package com.telnoren.platform.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class CommonUtils {
    /** 订单城市 记录 */
    private static final String SAVED_CITY = "saved_city";
    //本地最后一次定位城市
    public static final String USERLOCATION = "platform_user_location";
    //用户选择城市时间的值
    private static final String USER_CITY_SELECT_TIME = "user_city_select_time";

    /**
     * Millisecond time of the last click accepted by isFastClick; it starts at 0, so the first
     * click is always accepted.
     */
    private static long lastClickTime;
    /**
     * Produces an 8-digit year-month-day, a space, then 24-hour "HH:mm".
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.CHINA);

    public static void goServerInfo(Context context,String serviceId){
        // Only navigates when the id is non-empty and parses to a positive number; otherwise the
        // call silently does nothing.
        if (!ZbjStringUtils.isEmpty(serviceId) && ZbjStringUtils.parseInt(serviceId) > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", serviceId);
            ZbjContainer.getInstance().goBundle(context, "service", bundle);
        }
    }

    /**
     * timeStr is epoch milliseconds, and Long.parseLong throws on non-numeric text. A time from
     * earlier today gives "今天HH:mm". A time one day-of-year earlier in the same year gives
     * "昨天HH:mm". Other times this year give "M-d HH:mm", and earlier years give "yyyy-M-d". A time
     * in a later year matches no branch and returns "".
     */
    public static String getCommuTimeFormat(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return null;
        }
        long time = Long.parseLong(timeStr);
        Date date = new Date(time);
        Calendar calb = Calendar.getInstance();
        calb.setTime(date);

        int year = calb.get(Calendar.YEAR);
        int month = calb.get(Calendar.MONTH);
        int day = calb.get(Calendar.DATE);

        Calendar calt = Calendar.getInstance();

        int nowYear = calt.get(Calendar.YEAR);
        int nowMonth = calt.get(Calendar.MONTH);
        int nowDay = calt.get(Calendar.DATE);

        SimpleDateFormat format;
        StringBuilder sb = new StringBuilder();
        if (year == nowYear && month == nowMonth && day == nowDay) {// 今天
            sb.append("今天");
            format = new SimpleDateFormat("HH:mm");
            sb.append(format.format(date));
        } else if (year == nowYear) {
            // DAY_OF_YEAR is compared only inside the same year, so the day before the 1st of
            // January counts as an earlier year and gets the full date form, not "昨天".
            long days1 = calb.get(Calendar.DAY_OF_YEAR);
            long days2 = calt.get(Calendar.DAY_OF_YEAR);
            if (days2 - days1 == 1) {// 昨天
                sb.append("昨天");
                format = new SimpleDateFormat("HH:mm");
                sb.append(format.format(date));
            } else {
                format = new SimpleDateFormat("M-d HH:mm");
                sb.append(format.format(date));
            }
        } else if (year < nowYear) {
            format = new SimpleDateFormat("yyyy-M-d");
            sb.append(format.format(date));
        }
        return sb.toString();
    }


    /**
     * A non-empty quotation wins over the agreed price, but exactly "0" or "0.0" yields null.
     * Other zero spellings such as "0.00" are returned unchanged.
     */
    public static String getPrice(String agreePriceFormat, String quotationPriceFormat) {
        if (TextUtils.isEmpty(quotationPriceFormat)) {
            return agreePriceFormat;
        } else {
            if (TextUtils.equals(quotationPriceFormat, "0.0") || TextUtils.equals(quotationPriceFormat, "0")) {
                return null;
            } else {
                return quotationPriceFormat;
            }
        }
    }

    /**
         * 存储城市信息
         */
        public static void setSelectData(UserCity.UserCityData data) {
            // Saves under SAVED_CITY, the first key getSelectedCity checks.
            ZbjDataCache.getInstance().saveModelData(SAVED_CITY, data, -1);
        }

        /**
         * Lookup order: SAVED_CITY, then USER_CITY_SELECT_TIME, then a new whole-country object.
         * An entry with adminCode 0 counts as absent, so a whole-country entry saved through
         * setSelectData is skipped and the next source is tried.
         */
        public static UserCity.UserCityData getSelectedCity() {
            UserCity.UserCityData  userCityData= (UserCity.UserCityData) ZbjDataCache.getInstance().getModelData(SAVED_CITY);
            if(userCityData != null && userCityData.getAdminCode() != 0){
                return userCityData;
            }
            userCityData = (UserCity.UserCityData) ZbjDataCache.getInstance().getModelData(USER_CITY_SELECT_TIME);
            if(userCityData != null && userCityData.getAdminCode() != 0){
                return userCityData;
            }
            return getWholeCountry();
        }

    /**
     * Builds a new object on each call, with every id 0 and every name "全国".
     */
    public static UserCity.UserCityData getWholeCountry() {
        UserCity.UserCityData userCityData = new UserCity.UserCityData();
        userCityData.setCityName("全国");
        userCityData.setCityId(0);
        userCityData.setAdminCode(0);
        userCityData.setProvinceId(0);
        userCityData.setProvinceName("全国");
        userCityData.setTown(0);
        userCityData.setTownName("全国");
        return userCityData;
    }

    public static UserCity.UserCityData getLocalData(){
        // Returns whatever is cached under USERLOCATION, or null if nothing is stored there.
        return (UserCity.UserCityData) ZbjDataCache.getInstance().getModelData(USERLOCATION);
    }

    public static void setLocalData(UserCity.UserCityData data){
        ZbjDataCache.getInstance().saveModelData(USERLOCATION, data, -1);
    }


    /**
         * 是否为有用的（有效的）ID
         */
        public static boolean isNormalId(String id){
            // True only when the text parses as an int and is not "0" or "0.0". So "-5" and "00"
            // pass, while "1.5", "abc" and values beyond int range return false.
            if(TextUtils.isEmpty(id)){
                return false;
            }else{
                if(TextUtils.equals(id,"0")){
                    return false;
                }else if(TextUtils.equals(id,"0.0")){
                    return false;
                }else{
                    try{
                        Integer.parseInt(id);
                        return true;
                    }catch (NumberFormatException e){

                    }
                    return false;
                }
            }
        }

    public static void doGetRedEnvelope(Context context, String url){
        // A null or empty url only shows a toast; otherwise it opens the "web" route with the url
        // and isbreak set to true.
        if(TextUtils.isEmpty(url)){
            ZbjToast.show(context,context.getString(com.telnoren.framework.R.string.lib_framework_pro_red_is_not_in_the));
            return;
        }
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putBoolean("isbreak",true);
        ZbjContainer.getInstance().goBundle(context, "web", b);
    }

    /**
     * Integer text is normalized ("007" gives "7"), and null or empty gives "0". Other numbers are
     * rounded to two decimals and then trailing zeros are stripped: "3.456" gives "3.46" and
     * "2.50" gives "2.5". Unparseable text gives "0".
     */
    public static String getDecimalFormat(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return "0";
            }
            int iValue = Integer.parseInt(value);
            return iValue + "";

        } catch (Exception e) {
            try {
                float num = Float.parseFloat(value);
                value = String.format("%.2f", num);

                // String.format uses the default locale, so zeros are stripped only where that
                // locale writes a dot as the decimal mark.
                if (value.indexOf(".") > 0) {
                    // 正则表达 式 去掉多余的0
                    // 如 2.10 优化后返回 2.1, 2.00 优化后返回 2
                    value = value.replaceAll("0+?$", "");
                    // Removes a dot left at the end once all decimals were zeros, so "2.00" ends
                    // as "2".
                    value = value.replaceAll("[.]$", "");
                }
            } catch (Exception e1) {
                value = "0";
            }
            return value;
        }
    }

    //强制隐藏软件盘
    public static void hideSoftKeyboard(View view) {
        // Asks for the keyboard on the view first, then hides it through the view's application
        // window token, but only if the input method reports it is active.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 打开软键盘
        imm.showSoftInput(view, 0);
        // 关闭软键盘
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
         * 处理显示开始时间 几分钟前、几小时前或日期
         */
        public static String dealTime(String beginTime, String serverTime) {
            // The minute and hour counts come from serverTime alone, read as seconds. beginTime
            // (epoch seconds) is used only for the date text. Example: serverTime "3000" gives
            // "在50分钟前", "7200" gives "在2小时前", and "90000" (25 hours) gives the begin date. Any
            // parse failure leaves cha at 0 and returns "在0分钟前".
            long cha = 0;
            long hours = 0;
            String beginDate = "";
            try {
                long end = Long.parseLong(serverTime);
                long begin = Long.parseLong(beginTime);
                cha = end / 60;
                hours = end / 60 / 60;
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                beginDate = format.format(new Date(begin * 1000));
            } catch (Exception e) {
                Log.e("FindAllBuyAdapter", "字符数字类型转换异常！");
            }

            if (cha < 60) {
                return "在" + cha + "分钟前";
            } else if (hours < 24) {
                return "在" + hours + "小时前";
            }  else {
                return "在" + beginDate;
            }
        }

    /**
     * 秒转分钟 时间 处理
     */
    public static String sec2Time(long time) {
        // time is in seconds. 125 gives "00:02:05", 3725 gives "01:02:05", and zero or negative
        // gives "00:00:00". Hours of 100 or more print with more than two digits.
        String timeStr = "00:00:00";

        if (time <= 0)
            return timeStr;
        else {
            long min = time / 60;
            if (min < 60) {
                long sec = time % 60;
                timeStr = "00:" + unitFormat(min) + ":" + unitFormat(sec);
            } else {
                long hour = min / 60;
                min = min % 60;
                // Equals time % 60, since hour*3600 + min*60 is the whole-minute part.
                long sec = time - hour * 3600 - min * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(min) + ":"
                        + unitFormat(sec);
            }
        }
        return timeStr;
    }

    /**
     * Pads only values 0 to 9 with a leading zero; negatives and two-or-more-digit values are
     * returned as plain text.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }



    /*
    * 将时间戳转换为时间
    */
    public static String timeStampToString(long s){
        // s is epoch milliseconds, formatted with the shared sdf pattern.
        String res;
        Date date = new Date(s);
        res = sdf.format(date);
        return res;
    }

    /**
     * 防快速点击
     */
    public static synchronized boolean isFastClick() {
        // Returns true when under 1000 ms have passed since the last accepted click. Rejected
        // clicks do not update lastClickTime, so rapid taps are always measured from the last
        // accepted one. The method is synchronized on the class, so concurrent callers see one
        // timestamp.
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     *  保存图片
     * */
    public static void showSaveImgDialog(final Context context,  final String url) {
        // Only the positive button leads anywhere, and only onGuarantee in the permission callback
        // starts the download; deny or close leave nothing saved.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("是否保存图片")
                .setPositiveButton("保存", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HiPermission.create(context)
                                .title("使用此功能需要开启相机和存储权限")
                                .checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {

                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        savePicture(context,url);
                                    }

                                });
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }

    /**
     * Glide downloads the url to a local file. When it is ready, the file is copied into the
     * camera folder on external storage. Only if the copy succeeds is the downloaded file deleted,
     * the gallery notified and a toast shown; a failed copy is silent.
     */
    private static void savePicture(final Context context, String url) {
        //调用Glide方法下载图片
        Glide.with(context)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        long time = System.currentTimeMillis();
                        // Naming by current milliseconds keeps successive saves from overwriting
                        // each other.
                        String path = Environment.getExternalStorageDirectory().getPath()+ "/DCIM/Camera/" + time + ".jpg";
                        if (copyFile(resource.getPath(), path)) {
                            resource.delete();
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(path)));
                            context.sendBroadcast(intent);// 这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
                            ZbjToast.show(context,"图片已保存至相册",Toast.LENGTH_LONG);

                        }
                    }
                });
    }




    /**
     * Returns false for a null path or on an IOException while opening or transferring. An
     * existing destination is deleted and recreated first, and a failure in createNewFile is
     * ignored, leaving FileOutputStream to create or fail.
     */
    private static boolean copyFile(String fromFile, String toFile) {
        if(fromFile == null || toFile == null) {
            return false;
        }

        File fileto = new File(toFile);
        if(fileto.exists()) {
            fileto.delete();
        }

        try {
            fileto.createNewFile();
        } catch (IOException e) {
        }

        FileChannel ic = null;
        FileChannel oc = null;
        try {
            ic = new FileInputStream(new File(fromFile)).getChannel();
            oc = new FileOutputStream(fileto).getChannel();
            ic.transferTo(0, ic.size(), oc);

            return true;

        } catch (IOException ex) {
        } finally {
            // Closing runs on every path, including the early return true, so both channels are
            // released.
            try {
                if (ic != null) ic.close();
                if (oc != null) oc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
