/*
 * Base activity that registers itself with ZbjContainer in onCreate and removes itself in
 * onDestroy. It offers two loading UIs: a PerspectiveLoading overlay controlled by show/hide
 * calls, and a modal Dialog driven by the request callbacks showProgress and dismissProgress.
 * While the Dialog is shown, main-thread timers make it cancelable after 5 s and dismiss it after
 * 10 s. A touch that lands outside the focused EditText hides the soft keyboard.
 */
package com.telnoren.platform.af;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telnoren.framework.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.PerspectiveLoading;
import com.alvatia.activity.ZbjFragmentActivity;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjRequestHolder;

public class ZbjBaseActivity extends ZbjFragmentActivity {
    public Handler mHandler = new Handler(Looper.getMainLooper());
    protected PerspectiveLoading mPerspectiveLoading;
    /**
     * Posted by showProgress with a 5000 ms delay, so that the back key can close a dialog that
     * has been up for a while.
     */
    protected Runnable setCancelableTask = new Runnable() {

        @Override
        public void run() {
            if (pd != null && pd.isShowing()) {
                pd.setCancelable(true);
            }
        }
    };
    /**
     * Posted with a 10000 ms delay as a fallback when dismissProgress never dismisses the dialog.
     */
    protected Runnable dismissTask = new Runnable() {

        @Override
        public void run() {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    };
    protected Dialog pd;
    public boolean isSupportPersonalUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZbjContainer.getInstance().addActivity(this);
    }

    /**
     * Each call replaces any existing overlay object with a new one.
     */
    public void addLoading(boolean isCanceledd) {
        mPerspectiveLoading = new PerspectiveLoading(this);
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.initLoading(isCanceledd, 45);
        }
    }

    public void addLoading(int ganeStyle) {
        mPerspectiveLoading = new PerspectiveLoading(this);
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.initLoading(true, ganeStyle);
        }
    }

    public void hideLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.hideLoading();
        }
    }

    public void hideLoading(Integer drawable) {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.hideLoading(drawable);
        }
    }

    /**
     * Creates a cancelable overlay on first use. The overloads taking a drawable do nothing until
     * an overlay exists.
     */
    public void showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.showLoading();
        } else {
            addLoading(true);
            mPerspectiveLoading.showLoading();
        }

    }

    public void showLoading(Integer drawable) {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.showLoading(drawable);
        }

    }

    @Override
    public void onFailure(ZbjRequestHolder zbjRequestHolder) {
        // When this activity is the container's first activity, failures are not passed on to the
        // base handling.
        if (!ZbjContainer.getInstance().isFirstActivity(this)) {
            super.onFailure(zbjRequestHolder);
        }
    }

    @Override
    protected void onDestroy() {
        mPerspectiveLoading = null;
        ZbjContainer.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture and not on
            // every move event.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, event)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            // Any exception in the block above is swallowed, and the event then falls through to
            // the normal activity dispatch.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception ex) {
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.w("Fling", "touched");

        return super.onTouchEvent(event);
    }

    /**
     * Returns true only for a focused EditText and a touch outside its window bounds. Example: an
     * EditText at (100,200) sized 300x50 gives right 400 and bottom 250; a touch at (150,220)
     * returns false, and one at (50,220) returns true. Because the comparisons are strict, a touch
     * exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        try {
            if (v != null && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                        + v.getWidth();
                flag = true;
                if (event.getX() > left && event.getX() < right && event.getY() > top
                        && event.getY() < bottom) {
                    flag = false;
                }
            }
        } catch (Exception ex) {
        }
        return flag;
    }

    @Override
    public void showProgress(ZbjRequestHolder zbjRequestHolder) {
        // Pending timers from an earlier show are cancelled first, so they cannot make the new
        // dialog cancelable early or close it.
        mHandler.removeCallbacks(dismissTask);
        mHandler.removeCallbacks(setCancelableTask);
        // The dialog is built once, starts non-cancelable and is reused for later requests.
        if (pd == null) {

            pd = new Dialog(this, R.style.lib_framework_dialog);
            pd.setCancelable(false);

            View view = View.inflate(this, R.layout.lib_framework_common_loading, null);

            pd.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        try {
            // Not shown while the activity is finishing; exceptions from show are ignored.
            if (!isFinishing()) {
                pd.show();
            }
        } catch (Exception e) {
        }

        mHandler.postDelayed(setCancelableTask, 5000);
        mHandler.postDelayed(dismissTask, 10000);

    }

    @Override
    public void dismissProgress(ZbjRequestHolder zbjRequestHolder) {
        if (pd != null) {
            // Both timers are cancelled whenever a dialog exists, even when the holder check below
            // leaves the dialog open.
            mHandler.removeCallbacks(setCancelableTask);
            mHandler.removeCallbacks(dismissTask);
            if (zbjRequestHolder == null) {
                pd.dismiss();
            } else {
                // A non-null holder closes the dialog only when its hashCode equals the inherited
                // action value.
                if (zbjRequestHolder.hashCode() == action) {
                    pd.dismiss();
                }
            }
        }
    }
}
