/*
 * Keeps one shared instance that starts the Activity registered for an alias in ZbjBundleManager
 * and tracks live Activities in a list ordered by registration. The shorter goBundle and
 * goBundleFlags overloads pass on to the longest form, which looks the alias up, builds an Intent
 * and starts it. The list holds only what callers report through addActivity and removeActivity,
 * with the newest entry at the end.
 */
package com.telnoren.platform.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.log.Log;
import com.alvatia.log.ZbjLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 容器初始化
 *
 */
public class ZbjContainer {

    /***********************************************
     * 单例开始
     ***********************************************/
    private List<Activity> activityList;
    /**
     * Simple class name checked by isFirstActivity; until setFirstActivity is called it is null,
     * and that check is false for every Activity.
     */
    private String firstActivity;

    private ZbjContainer() {
        activityList = new LinkedList<Activity>();
    }

    /**
     * The JVM creates the instance on the first call to getInstance, and class initialization
     * makes that happen once even across threads.
     */
    private static class ZbjContainerHolder {
        private final static ZbjContainer instance = new ZbjContainer();
    }

    public static ZbjContainer getInstance() {
        return ZbjContainerHolder.instance;
    }

    // ==================================================================================//
    // start function
    /**
     * @param firstActivityName 第一个Activity的类名
     */
    public void setFirstActivity(String firstActivityName) {
        firstActivity = firstActivityName;
    }


    /**
     * 跳转到指定地
     *
     * @param bundle bundle别名
     */
    public void goBundle(Context context, String bundle) {
        goBundle(context, bundle, null);
    }

    /**
     * 附加数据跳转
     *
     * @param bundle bundle别名
     * @param b      跳转附加数据
     */
    public void goBundle(Context context, String bundle, Bundle b) {
        goBundle(context, bundle, b, -1);
    }

    public void goBundle(Context fragmentActivity, String bundle, Bundle b, int requestCode) {
        // An unknown alias with a non-null context shows a toast and stops; with a null context
        // the method goes on, but neither start branch below can run.
        if (!ZbjBundleManager.allBundleMap.containsKey(bundle) && fragmentActivity != null) {
            ZbjToast.show(fragmentActivity, "很抱歉，该功能正常升级维护中，请先去网站使用。");
            return;
        }
        try {
            Class<? extends Activity> cls = ZbjBundleManager.allBundleMap.get(bundle);
            Intent intent = new Intent(fragmentActivity, cls);
            if (b != null) {
                intent.putExtras(b);
            }
            // Only a FragmentActivity gets a result: with requestCode 5 and any other Context the
            // Intent is started plainly. The default -1 always takes the plain path.
            if (requestCode > -1 && fragmentActivity instanceof FragmentActivity) {
                ((FragmentActivity)fragmentActivity).startActivityForResult(intent, requestCode);
            } else if (fragmentActivity != null){
                fragmentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception while building or starting the Intent is logged and swallowed, so
            // callers get no sign that nothing opened.
            ZbjLog.d("==========", e.getMessage());
        }
    }

    /**
     * 跳转到指定地
     *
     * @param bundle bundle别名
     */
    public void goBundleFlags(Context context, String bundle, int flags) {
        goBundleFlags(context, bundle, flags, null);
    }

    /**
     * 附加数据跳转
     *
     * @param bundle bundle别名
     * @param b      跳转附加数据
     */
    public void goBundleFlags(Context context, String bundle, int flags, Bundle b) {
        goBundleFlags(context, bundle, flags, b, -1);
    }

    public void goBundleFlags(Context context, String bundle, int flags, Bundle b, int requestCode) {
        if (!ZbjBundleManager.allBundleMap.containsKey(bundle) && context != null) {
            ZbjToast.show(context, "很抱歉，该功能正常升级维护中，请先去网站使用。");
            return;
        }
        try {
            Class<? extends Activity> cls = ZbjBundleManager.allBundleMap.get(bundle);
            Intent intent = new Intent(context, cls);
            // setFlags replaces all flags on the Intent with this value instead of adding to them.
            intent.setFlags(flags);
            if (b != null) {
                intent.putExtras(b);
            }
            // Same dispatch as goBundle: a result is requested only when requestCode > -1 and the
            // context is a FragmentActivity.
            if (requestCode > -1 && context instanceof FragmentActivity) {
                ((FragmentActivity)context).startActivityForResult(intent, requestCode);
            } else if (context != null){
                context.startActivity(intent);
            }
        } catch (Exception e) {
            ZbjLog.d("==========", e.getMessage());
        }
    }

    /**
     * 设置 有任意一个Activity增加了
     */
    public void addActivity(Activity activity) {
        // A null activity throws here before the list is touched; adding the same activity twice
        // leaves two entries.
        Log.d("ZbjContainer:addActivity==>", activity.getClass().getSimpleName());
        activityList.add(activity);
    }

    /**
     * 结束有任意一个Activity结束了也就是减少了
     *
     * @param activity Activity
     */
    public void removeActivity(Activity activity) {
        Log.d("ZbjContainer:removeActivity==>", activity.getClass()
                .getSimpleName());
        // Removes only the first entry equal to the argument.
        activityList.remove(activity);
    }

    /**
     * 根据名称获得对应Activity对象
     *
     * @param name Activity名称
     * @return Activity
     */
    public Activity getActivity(String name) {
        int size = activityList.size();
        for (int i = 0; i < size; i++) {
            Activity ac = activityList.get(i);
            // Matches simple names only, scanning from the oldest entry, so with two open
            // instances of one class the earlier-added one is returned.
            if (ac.getClass().getSimpleName().equals(name))
                return ac;
        }
        return null;
    }

    /**
     * 获得最顶层的Activity
     *
     * @return Activity
     */
    public Activity getTopActivity() {
        int size = activityList.size();
        if (size == 0)
            return null;
        // The newest entry is last because addActivity appends.
        return activityList.get(size - 1);
    }

    /**
     * 获得当前Activity上一个Activity
     *
     * @return Activity
     */
    public Activity getLastActivity() {
        int size = activityList.size();
        if (size <= 1)
            return null;
        // With three entries this returns index 1, the one added just before the top; fewer than
        // two gives null.
        return activityList.get(size - 2);
    }

    /**
     * 判断是否是在最顶层的activity
     *
     * @param activity Activity
     * @return 是否在最顶层
     */
    public boolean isTopActivity(Activity activity) {
        int size = activityList.size();
        if (size == 0)
            return false;
        Activity last = activityList.get(size - 1);
        // Compares references, so a different instance of the same class does not count as top.
        if (last == activity) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是第一个activity
     *
     * @param activity Activity
     * @return 是否是第一个activity
     */
    public boolean isFirstActivity(Activity activity) {
        String className = activity.getClass().getSimpleName();
        // Does not consult the list: any instance whose simple name equals firstActivity counts.
        if (className.equals(firstActivity))
            return true;
        else
            return false;
    }

    /**
     * 结束所有Activity
     */
    public void exit() {
        Iterator iter = activityList.iterator();
        while (iter.hasNext()) {
            Activity act = (Activity) iter.next();
            act.finish();
        }
        // The list is emptied after the loop instead of removing entries inside it, so the
        // iterator is never disturbed mid-loop.
        activityList.clear();
    }

}
