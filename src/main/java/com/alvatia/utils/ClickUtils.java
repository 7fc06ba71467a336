/*
 * A process-wide click gate: setCanClick(false) closes it at once, and setCanClick(true) reopens
 * it 500 ms later on a Timer thread, unless it was closed again in the meantime.
 */
package com.alvatia.utils;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class ClickUtils {

    private static volatile boolean canClick = true;

    /**
     * Bumped on every close, and a pending reopen applies only if the count is unchanged. Example:
     * a close sets it to 1, a reopen is queued with 1, and a second close within 500 ms sets it to
     * 2, so the timer leaves the gate closed.
     */
    private static int clickGeneration = 0;

    public static boolean isCanClick() {
        Log.e("isCanClick", canClick + "");
        return canClick;
    }

    public static void setCanClick(boolean isClick) {
        Log.e("setCanClick", canClick + "");
        if (isClick) {
            final int generation;
            synchronized (ClickUtils.class) {
                generation = clickGeneration;
            }
            // Each reopen request starts its own Timer and thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (ClickUtils.class) {
                        if (generation == clickGeneration) {
                            canClick = true;
                        }
                    }
                }
            }, 500);
        } else {
            synchronized (ClickUtils.class) {
                clickGeneration++;
                canClick = false;
            }
        }
    }
}
