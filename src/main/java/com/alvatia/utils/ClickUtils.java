package com.alvatia.utils;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class ClickUtils {

    private static boolean canClick = true;

    public static boolean isCanClick() {
        Log.e("isCanClick", canClick + "");
        return canClick;
    }

    public static void setCanClick(boolean isClick) {
        Log.e("setCanClick", canClick + "");
        if (isClick) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    canClick = true;
                }
            }, 500);
        } else {
            canClick = false;
        }
    }
}
