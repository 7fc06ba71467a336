/*
 * Records and analyses timing statistics kept in SQLite through one StatisticDBHelper, which every
 * database method creates lazily from the first Context it receives. insertStatisticModel stores a
 * StatisticModel, while selectAllStatisticModel and the compute methods log each fetched model as
 * JSON rather than returning it. getAvgUseTimeByParent chains the steps: distinct parents, then
 * each parent's distinct start times, then the rows between consecutive start times, then their
 * average. getConnectType separately reports the active network kind from a cached
 * ConnectivityManager.
 */
package com.alvatia.statistics.util;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.log.ZbjLog;
import com.alvatia.statistics.db.StatisticDBHelper;
import com.alvatia.statistics.model.StatisticModel;

import java.util.List;

public class StatisticUtils {
    /**
     * Shared by all methods; once it is set, the Context passed to later calls is not used.
     */
    private static StatisticDBHelper dbHelper;
    private static ConnectivityManager connMgr;
    public static final boolean IF_STATISTICING = false;
    public static String curPage = "";//用于记录当前页面
    public static long parentStartTime = 0;
    public static final String TYPE_INTERFACE = "Interface";
    public static final String TYPE_VIEW = "View";
    public static String TAG = "StatisticUtils";

    /**
     * 获取当前应用程序的上下文
     *
     * @return
     */
    public static Context getCurApplicationContext() {
        try {
            // Reads the running Application by reflection on the static
            // ActivityThread.currentApplication, so no receiver is passed; any reflection failure
            // is printed and null is returned.
            Application application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
            return application;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void insertStatisticModel(Context context, StatisticModel statisticModel) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }
        dbHelper.insert(statisticModel);
    }

    public static void selectAllStatisticModel(Context context) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<StatisticModel> modelList = dbHelper.query(db);
        // A null list logs "null" instead of a size.
        ZbjLog.e(TAG, "modelList.size：" + (modelList == null ? null : modelList.size()));
        if (modelList != null && modelList.size() > 0) {
            for (int i = 0; i < modelList.size(); i++) {
                ZbjLog.e(TAG, ZbjJSONHelper.objToJson(modelList.get(i)));
            }
        }
    }

    public static void computeDuration(Context context) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<StatisticModel> modelList = dbHelper.queryGroupDuration(db);
        ZbjLog.e(TAG, "modelList.size：" + (modelList == null ? null : modelList.size()));
        if (modelList != null && modelList.size() > 0) {
            for (int i = 0; i < modelList.size(); i++) {
                ZbjLog.e(TAG, ZbjJSONHelper.objToJson(modelList.get(i)));
            }
        }
    }

    public static void computeDurationByParent(Context context) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<StatisticModel> modelList = dbHelper.queryGroupDurationByParent(db);
        ZbjLog.e(TAG, "modelList.size：" + (modelList == null ? null : modelList.size()));
        if (modelList != null && modelList.size() > 0) {
            for (int i = 0; i < modelList.size(); i++) {
                StatisticModel model = modelList.get(i);
                // Example: startTime 1000, endTime 1500 and parentEndTime 1800 give timeUsed 800,
                // because the span ends at whichever end is later. Only the in-memory models
                // change; nothing is written back.
                long useTime = model.parentEndTime > model.endTime ? model.parentEndTime : model.endTime;
                useTime -= model.startTime;
                model.timeUsed = useTime;
                ZbjLog.e(TAG, ZbjJSONHelper.objToJson(modelList.get(i)));
            }
        }
    }

    public static String getConnectType() {
        if (connMgr == null) {
            // The manager is fetched once from the reflected application context and then reused,
            // so this relies on getCurApplicationContext returning a non-null application.
            connMgr = (ConnectivityManager) StatisticUtils.getCurApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

// 获取代表联网状态的NetWorkInfo对象
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network, a disconnected one, or any type other than Wi-Fi or mobile all end at
        // "UNKOWN".
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // 判断是否连接的是WIFI网络
                return "WIFI";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 判断是否连接的是移动数据网络
                return "MOBILE";
            }
        }
        return "UNKOWN";
    }

    public static List<String> getDistinctUnitParent(Context context) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<String> modelList = dbHelper.queryDistinctUnitParent(db);
        return modelList;
    }

    public static List<Long> getDistinctParentStartTime(Context context, String unitParent) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<Long> modelList = dbHelper.queryDistinctParentStartTime(db, unitParent);
        // Runs the pairwise window averaging over the whole start-time list once for each element
        // of that list; the loop variable itself is not read.
        for (Long time : modelList) {
            getGroupDurationByParent(context, unitParent, modelList);
        }
        return modelList;
    }

    public static void getGroupDurationByParent(Context context, String unitParent, List<Long> timeList) {
        if (dbHelper == null) {
            dbHelper = new StatisticDBHelper(context);
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Consecutive start times bound each window: [100, 200, 300] yields (100, 200) and (200,
        // 300), and fewer than two times yield no query.
        for (int i = 0; i < timeList.size() - 1; i++) {
            List<StatisticModel> modelList = dbHelper.queryUseTimeByParent(db, unitParent, timeList.get(i), timeList.get(i + 1));
            // The average is only logged; its return value is not kept.
            StatisticUtils.getAvgUseTime(context, modelList);
        }
    }

    public static long getAvgUseTime(Context context, List<StatisticModel> modelList) {

        long timeUsed = 0;

        if (modelList != null && modelList.size() != 0) {
            Long totalTime = 0l;
            StatisticModel stu = null;
            for (int i = 0; i < modelList.size(); i++) {
                StatisticModel model = modelList.get(i);
                totalTime += model.timeUsed;
            }
            // Integer division truncates, so 100 and 101 average to 100. The result is written
            // into the first model, which changes the caller's list. A null or empty list returns
            // 0 without logging.
            timeUsed = totalTime / modelList.size();
            stu = modelList.get(0);
            stu.timeUsed = timeUsed;

            ZbjLog.e(TAG, stu.unitParent + "平均耗时：" + timeUsed + " " + ZbjJSONHelper.objToJson(stu));
        }

        return timeUsed;
    }

    public static void getAvgUseTimeByParent(Context context) {
        List<String> unitParentList = getDistinctUnitParent(context);

        for (String unitParent : unitParentList) {
            // getDistinctParentStartTime already performs and logs the averaging for this parent;
            // the returned list is not used further here.
            List<Long> timeList = getDistinctParentStartTime(context, unitParent);
        }
    }

}
