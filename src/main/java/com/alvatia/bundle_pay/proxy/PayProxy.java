/*
 * Turns a task id into navigation to a payment screen. Each public method asks PayLogic for order
 * data and waits for its asynchronous callback, which then opens a bundle through ZbjContainer or
 * shows an error tip. Both goToHeposit variants pack the caller's arguments into a Bundle before
 * the query starts. When the query succeeds, they add the response to that Bundle under "payData"
 * and choose between the "pay" and "pay_periodization" bundles. getOutQueryOrderInfo uses a
 * separate query and routes to "pay" or "pay_change". The callbacks use the activity held here for
 * navigation, tips and finishing.
 */
package com.alvatia.bundle_pay.proxy;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnoren.framework.R;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.bundle_pay.logic.PayLogic;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.net.ZbjDataCallBack;

public class PayProxy {

    private ZbjBaseActivity activity;
    /**
     * Built from the same activity, so queries and navigation share one host.
     */
    private final PayLogic mPayLogic;

    public PayProxy(ZbjBaseActivity activity) {
        this.activity = activity;
        this.mPayLogic = new PayLogic(activity);
    }

    public void goToHeposit(String task_id, String workId, String userid, final int addition_stage, final String additional_money, final String count) {
        // Final so the anonymous callback can later add "payData" to the same Bundle the arguments
        // were put in.
        final Bundle data = new Bundle();
        data.putString("task_id", task_id);
        data.putString("workId", workId);
        data.putString("userid", userid);
        data.putInt("addition_stage", addition_stage);
        data.putString("additional_money", additional_money);
        data.putString("count", count);

        mPayLogic.doPayOrderQuery(task_id, new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderQueryResponse data1, String message) {
                // A response only counts as usable with status 0, non-null body and data, and a
                // nonzero total amount; a zero total takes the error branch like a failed call.
                if (status == 0 && data1 != null && data1.data != null && data1.data.getTotalAmount() != 0) {
                    data.putSerializable("payData", data1);
                    // A nonzero addition_stage always opens "pay", ignoring stageCustodyEnable;
                    // for example, addition_stage 2 with stageCustodyEnable 1 still goes to "pay".
                    if (addition_stage != 0) {
                        ZbjContainer.getInstance().goBundle(activity, "pay", data,10001);

                    } else {
                        // Only a stageCustodyEnable of exactly 1 selects "pay_periodization"; any
                        // other value falls back to "pay".
                        if (data1.data!=null && data1.data.stageCustodyEnable == 1) {
                            ZbjContainer.getInstance().goBundle(activity, "pay_periodization", data,10001);
                        } else {
                            ZbjContainer.getInstance().goBundle(activity, "pay", data,10001);
                        }
                    }
                } else {
                    // On failure this method also finishes the activity, while goToHepositCode
                    // keeps it open.
                    activity.showTip(activity.getString(R.string.lib_framework_pro_order_data_exception_please_try_again));
                    activity.finish();
                }
            }
        }, false);
    }

    /**
     * Same routing as goToHeposit, but with no workId in the Bundle and a caller-chosen request
     * code instead of 10001.
     */
    public void goToHepositCode(String task_id, String userid, final int addition_stage, final String additional_money, final String count,final int code) {
        final Bundle data = new Bundle();
        data.putString("task_id", task_id);
        data.putString("userid", userid);
        data.putInt("addition_stage", addition_stage);
        data.putString("additional_money", additional_money);
        data.putString("count", count);

        mPayLogic.doPayOrderQuery(task_id, new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderQueryResponse data1, String message) {
                if (status == 0 && data1 != null && data1.data != null && data1.data.getTotalAmount() != 0) {
                    data.putSerializable("payData", data1);
                    if (addition_stage != 0) {
                        ZbjContainer.getInstance().goBundle(activity, "pay", data,code);

                    } else {
                        if (data1.data.stageCustodyEnable == 1) {
                            ZbjContainer.getInstance().goBundle(activity, "pay_periodization", data,code);
                        } else {
                            ZbjContainer.getInstance().goBundle(activity, "pay", data,code);
                        }
                    }
                } else {
                    activity.showTip(activity.getString(R.string.lib_framework_pro_order_data_exception_please_try_again));
                }
            }
        }, false);
    }
    /**
     * Runs the out-order query and, unlike the other two methods, passes no request code to
     * goBundle.
     */
    public void getOutQueryOrderInfo( String task_id) {

        mPayLogic.doGetOutQueryOrderInfo(task_id, new ZbjDataCallBack<PayOrderOutQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderOutQueryResponse data1, String message) {
                if (status == 0 && data1 != null && data1.getData() != null) {
                    // Requires both a true state and a non-empty amount; otherwise "pay_change"
                    // opens with an empty Bundle and the current activity is finished.
                    if(data1.getData().isState()&&!TextUtils.isEmpty(data1.getData().getAmount())){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("outPayData",data1);
                        ZbjContainer.getInstance().goBundle(activity, "pay",bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        ZbjContainer.getInstance().goBundle(activity, "pay_change",bundle);
                        activity.finish();
                    }
                } else {
                    // A failed query or empty body only shows the tip and leaves the activity
                    // open.
                    activity.showTip(activity.getString(R.string.lib_framework_pro_order_data_exception_please_try_again));
                }
            }
        }, false);
    }

}
