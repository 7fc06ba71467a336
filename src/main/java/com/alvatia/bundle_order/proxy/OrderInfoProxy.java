/*
 * Opens an order's detail page as a web bundle, launched from the activity that was on top when
 * the proxy was created. It also holds a distribution-load listener and a reOpenOrder flag that
 * callers set and read.
 */
package com.alvatia.bundle_order.proxy;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.config.Config;

public class OrderInfoProxy {

    private DistributionLoadListener mDistributionLoadListener;

    public boolean reOpenOrder = false;

    private final ZbjBaseActivity activity;

    public interface IOrderCallBack {
        void onFinish();
    }

    public DistributionLoadListener getmDistributionLoadListener() {
        return mDistributionLoadListener;
    }

    public void setmDistributionLoadListener(DistributionLoadListener mDistributionLoadListener) {
        this.mDistributionLoadListener = mDistributionLoadListener;
    }

    public interface DistributionLoadListener {
        public void onDistributionLoadSuccess();

        public void onDistributionLoadFail();
    }

    public OrderInfoProxy() {
        // The activity is captured once, so a proxy kept after the top activity changes still
        // launches from the old one; the cast requires a ZbjBaseActivity.
        activity = (ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity();
    }

    public void goOrderDetail(final String taskId) {
        // A null or empty id does nothing and gives the caller no feedback.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // For taskId "123" the URL is Config.TASK_URL followed directly by 123, with no separator
        // added.
        final String url = Config.TASK_URL + taskId;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "订单详情");
        bundle.putBoolean("isbreak", false);
        ZbjContainer.getInstance().goBundle(activity, "ten_order_web", bundle);
    }



}
