/* Stand-in for the app's cashier, the pay bundles "pay", "pay_periodization" and "pay_change" (a billing service that is
 * not rebuilt here, not the real cashier): it shows the order handed to it and answers unpaid (RESULT_CANCELED). */
package cashier;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;

import java.util.HashMap;

public class CashierActivity extends Activity {
    /** The pay bundles, added to the container as BaseApplication adds ZbjBundleConfig.bundleMap. */
    public static final HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<>();

    static {
        bundleMap.put("pay", CashierActivity.class);
        bundleMap.put("pay_periodization", CashierActivity.class);
        bundleMap.put("pay_change", CashierActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        Object pay = getIntent().getSerializableExtra("payData");
        Object out = getIntent().getSerializableExtra("outPayData");
        String order = "";
        if (pay instanceof PayOrderQueryResponse && ((PayOrderQueryResponse) pay).data != null) {
            order = "订单 " + ((PayOrderQueryResponse) pay).data.orderId + "\n金额 " + ((PayOrderQueryResponse) pay).data.totalAmount + "\n";
        } else if (out instanceof PayOrderOutQueryResponse && ((PayOrderOutQueryResponse) out).getData() != null) {
            // the pay code's order number is the one the scanner kept (BaseApplication.mOutTradeNo)
            order = "订单 " + BaseApplication.mOutTradeNo + "\n金额 " + ((PayOrderOutQueryResponse) out).getData().getAmount() + "\n";
        }
        TextView text = new TextView(this);
        text.setText(order + "收银台不在此处：未支付");
        setContentView(text);
    }
}
