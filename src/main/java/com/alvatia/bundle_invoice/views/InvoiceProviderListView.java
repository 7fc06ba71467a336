/*
 * ListView of an invoice's bill details, one row per entry showing the drawer name, the amount and
 * a status area whose look depends on the bill type. setDataList stores the task id and hides the
 * list when there are no entries. Otherwise it installs a new adapter built from the entries and
 * the record's state. onMeasure reports the full height of all rows so the list can sit inside a
 * scrolling parent. For electronic invoices the status area becomes a button that logs the click
 * and opens the invoice address in a web screen.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class InvoiceProviderListView extends ListView implements AdapterView.OnItemClickListener {
    private Context context;
    /**
     * Copied from the task in setDataList and read when a view button is tapped, where it tags the
     * click log.
     */
    private int taskId;

    public InvoiceProviderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvoiceProviderListView(Context context) {
        super(context);
        init(context);
    }

    public InvoiceProviderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Not focusable, so the list does not take focus from other views on the same screen.
        setFocusable(false);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(this);
        setDividerHeight(1);
        initHeaderView(context);
    }

    public void setDataList(InvoiceInfoResponse.DataBean data) {
        taskId = data.getTaskVo().getTaskId();
        // The record state, not a bill type, is what the adapter checks against its allowed set
        // for electronic rows.
        int billType = data.getState();
        List<InvoiceInfoResponse.DataBean.BillDetailVosBean> datas = data.getBillDetailVos();
        // An empty entry list hides the whole view, header included, and no adapter is set in that
        // case.
        if (datas.size() <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setAdapter(new ListViewAdapter(billType, datas));
        }
    }

    private void initHeaderView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing false for isSelectable keeps the header from reacting to taps. The header still
        // takes list position 0, so positions given to onItemClick are one higher than adapter
        // positions.
        addHeaderView(layoutInflater.inflate(R.layout.adapter_invoice_provider_header_view, this, false), null, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size part of a MeasureSpec has 30 bits, so Integer.MAX_VALUE >> 1 is the largest
        // size it can hold. With AT_MOST the list measures every row instead of a single row's
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private class ListViewAdapter extends BaseAdapter {
        private final int billType;
        private static final int INVOICE_TYPE_COMMON = 1;
        private static final int INVOICE_TYPE_SPECIALLY = 2;
        private static final int INVOICE_TYPE_ELECTRONIC = 3;
        private static final int PROVIDER_HOME_SELF = 1;
        private static final int PROVIDER_HOME_INSTEAD = 2;
        private static final int PROVIDER_SERVICE_SELF = 3;
        /**
         * Record states for which an electronic row shows its view button; they are copied into
         * ARRAY_LIST so contains can be used. State 8 shows the button, while state 11 hides the
         * status area.
         */
        private final int[] lists = new int[]{6, 7, 8, 9, 10, 12};
        private final List<Integer> ARRAY_LIST = new ArrayList<>();
        private final List<InvoiceInfoResponse.DataBean.BillDetailVosBean> arrayList;

        public ListViewAdapter(int billType, List<InvoiceInfoResponse.DataBean.BillDetailVosBean> list) {
            this.billType = billType;
            this.arrayList = list;
            int len = lists.length;
            for (int i = 0; i < len; i++) {
                ARRAY_LIST.add(lists[i]);
            }
        }

        @Override
        public int getCount() {
            // A null list gives an empty adapter instead of an exception.
            return arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return arrayList != null ? arrayList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return arrayList != null ? position : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when there is none to reuse, and the
            // ViewHolder stored as the tag saves repeating the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_provider_list, parent, false);
                holder.orderTitle = (TextView) convertView.findViewById(R.id.adapter_invoice_provider_list_title);
                holder.price = (TextView) convertView.findViewById(R.id.adapter_invoice_provider_list_price);
                holder.statusBtn = (TextView) convertView.findViewById(R.id.adapter_invoice_provider_list_status);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null) {
                final InvoiceInfoResponse.DataBean.BillDetailVosBean item = arrayList.get(position);
                holder.orderTitle.setText(item.getDrawerName());
                // The amount is prefixed with the ¥ sign and shown as returned, with no
                // formatting.
                holder.price.setText("¥" + item.getBillAmount());
                // The type 1, 2 and 3 branches each set visibility, text and listener, so a
                // recycled row does not carry those over from the type it showed before.
                switch (item.getBillType()) {
                    case INVOICE_TYPE_COMMON:
                    case INVOICE_TYPE_SPECIALLY:
                        holder.statusBtn.setVisibility(VISIBLE);
                        holder.statusBtn.setText(item.getPostStateDoc());
                        holder.statusBtn.setBackgroundColor(Color.TRANSPARENT);
                        holder.statusBtn.setTextColor(getResources().getColor(R.color.theme_orange));
                        // Clears any view-button listener a recycled electronic row may still
                        // hold.
                        holder.statusBtn.setOnClickListener(null);
                        break;
                    case INVOICE_TYPE_ELECTRONIC:
                        // The check uses the list-wide state, so every electronic row in one list
                        // either shows the button or hides it.
                        if (ARRAY_LIST.contains(billType)) {
                            holder.statusBtn.setVisibility(VISIBLE);
                            holder.statusBtn.setText("查看发票");
                            holder.statusBtn.setBackgroundResource(R.drawable.invoice_provider_list_view_btn_back_shape);
                            holder.statusBtn.setTextColor(getResources().getColor(R.color._b0b0b0));
                            holder.statusBtn.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //统计点击
                                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_check", String.valueOf(taskId)));
                                    // Only absolute http or https addresses open the web screen,
                                    // passed as the url extra. Anything else, including a missing
                                    // url, shows a toast instead.
                                    String url = item.getUrl();
                                    if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", item.getUrl());
                                        // Opens the module registered as web through the app
                                        // container, handing over the bundle.
                                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                                    }else{
                                        ZbjToast.show(context,"发票地址不合法,请稍候重试");
                                    }
                                }
                            });
                        } else {
                            holder.statusBtn.setVisibility(GONE);
                        }
                        break;
                }
            }
            return convertView;
        }

        class ViewHolder {

            TextView orderTitle;

            TextView price;

            TextView statusBtn;
        }
    }
}
