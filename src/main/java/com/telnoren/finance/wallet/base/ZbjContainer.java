/*
 * Process-wide singleton that both launches screens by path and tracks open activities. goBundle
 * looks the path up in ZbjBundleManager.allBundleMap, copies any extras into an Intent and starts
 * the activity, for a result when a request code is given. Separately, callers register and
 * unregister activities in one shared list whose last entry counts as the top. The lookups, top
 * checks and exit all read that list, and setFirstActivity must run before isFirstActivity can
 * match.
 */
package com.telnoren.finance.wallet.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telnoren.finance.wallet.utils.Log;
import com.telnoren.toolkit.ZbjToast;

import java.util.LinkedList;
import java.util.List;

public class ZbjContainer {
    private static ZbjContainer instance;
    private List<Activity> activityList = new LinkedList<Activity>();
    private String firstActivity;

    private ZbjContainer() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner check
     * stops two threads that both passed the first check from each building an instance.
     */
    public static ZbjContainer getInstance() {
        if (instance == null) {
            synchronized (ZbjContainer.class) {
                if (instance == null) {
                    instance = new ZbjContainer();
                }
            }
        }
        return instance;
    }

    public void setFirstActivity(String firstActivity) {
        this.firstActivity = firstActivity;
    }

    public void goBundle(Context ui, String path) {
        goBundle(ui, path, null);
    }

    public void goBundle(Context ui, String path, Bundle data) {
        goBundle(ui, path, data, -1);
    }

    public void goBundle(Context context, String path, Bundle data, int requstCode) {
        // An unregistered path with a non-null context only shows a toast and returns without
        // launching.
        if (!ZbjBundleManager.allBundleMap.containsKey(path) && context != null) {
            ZbjToast.show(context, "很抱歉，该功能正常升级维护中，请先去网站使用。");
            return;
        }
        try {
            Class activityName = ZbjBundleManager.allBundleMap.get(path);
            Intent intent = new Intent(context, activityName);
            if (data != null) {
                intent.putExtras(data);
            }
            // startActivityForResult is used only for a request code of 0 or more on a
            // FragmentActivity. The default -1 from the shorter overloads, or a plain Context,
            // falls back to startActivity.
            if (requstCode > -1 && context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, requstCode);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Launch errors are only logged with the path, so a failed start is silent to the
            // caller.
            Log.d("ZbjContainer:goBundle==>", path + " " + String.valueOf(e));
        }
    }

    /**
     * 向容器中添加Activity
     */
    public void addActivity(Activity activity) {
        Log.d("ZbjContainer:addActivity==>", activity.getClass().getSimpleName());
        activityList.add(activity);
    }

    /**
     * 从容器中移除Activity
     */
    public void removeActivity(Activity activity) {
        Log.d("ZbjContainer:removeActivity==>", activity.getClass().getSimpleName());
        activityList.remove(activity);
    }

    /**
     * 获取容器中的Activity
     */
    public Activity getActivity(String name) {
        int count = activityList.size();
        Activity activity = null;
        // Matching is by simple class name and returns the earliest registered instance. With two
        // open instances of one class, the older one is returned.
        for (int i = 0; i < count; i++) {
            activity = activityList.get(i);
            if (activity.getClass().getSimpleName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 获取容器中最顶层的Activity
     */
    public Activity getTopActivity() {
        int size = activityList.size();
        if (size == 0) {
            return null;
        } else {
            // The list keeps add order, so the last element is the most recently added activity.
            return activityList.get(size - 1);
        }
    }

    /**
     * 获取容器中最顶层的上一个 暂定
     */
    public Activity getLastActivity() {
        int size = activityList.size();
        if (size <= 1) {  //activityList至少得有两个才有得top前一个
            return null;
        } else {
            // Example: with [A, B, C] the top is C, so this returns B.
            return activityList.get(size - 2);
        }
    }

    /**
     * 判断当前activity是不是栈顶
     */
    public boolean isTopActivity(Activity activity) {
        int size = activityList.size();
        if (size == 0) {
            return false;
        } else {
            // Compared by reference, so another instance of the same class is not the top.
            return activityList.get(size - 1) == activity ? true : false;
        }
    }

    /**
     * 判断当前activity是不是第一个Activity
     */
    public boolean isFirstActivity(Activity activity) {
        // While firstActivity is null it never equals a class name, so this is false until
        // setFirstActivity runs.
        if (activity.getClass().getSimpleName().equals(firstActivity)) {
            return true;
        }
        return false;
    }

    /**
     * 退出
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing after finishing means the container keeps no references to the finished
        // activities.
        activityList.clear();
    }
}
