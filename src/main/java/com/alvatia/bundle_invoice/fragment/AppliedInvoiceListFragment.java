/*
 * Shows the user's applied invoices in a pull-to-refresh list that pages in ten-item batches and
 * opens a detail screen when a row is tapped. The first page loads lazily the first time the
 * fragment becomes visible to the user. Pull-to-refresh and load-more both go through
 * requestUnApplyInvoiceList, which passes the response to mapping. mapping either replaces the
 * adapter's list or appends to it, depending on the request type. The fragment and its nested
 * adapter share one bill list: the fragment edits it in place through getArrayList and then asks
 * the adapter to redraw.
 */
package com.alvatia.bundle_invoice.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_invoice.event.RefreshInvoiceListEvent;
import com.alvatia.bundle_invoice.mode.InvoiceListRequest;
import com.alvatia.bundle_invoice.mode.MyInvoiceListResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for load-more, row taps and swipe refresh, so every paging and
 * navigation decision stays in this class.
 */
public class AppliedInvoiceListFragment extends Fragment implements AbsRecyclerViewAdapter.OnLoadMoreListener,
        AbsRecyclerViewAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static Fragment newInstance() {
        return new AppliedInvoiceListFragment();
    }

    private Context context;
    private RecyclerViewAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Guards the lazy first load so that repeated visibility changes request page one only once.
     */
    private boolean isFirst = true;
    /**
     * Holds the last page requested. Load-more increments it before the call and a failed
     * load-more rolls it back.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here must be paired with the unregister in onDestroy. EventBus also rejects
        // registering a class that has no @Subscribe method, which onEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_applied_invoice_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.fragment_applied_invoice_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        List<MyInvoiceListResponse.DataBean.BillListBean> list = new ArrayList<>();
        adapter = new RecyclerViewAdapter(context, recyclerView, list);
        // Uses the same value as the ten-item page size that mapping checks when deciding whether
        // more pages exist.
        adapter.setTotalSize(10);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // The activity's content view is only a parent for resolving the empty view's layout
        // params. Because attachToRoot is false, the empty view is not added to it.
        ViewGroup mDecorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        View emptyLayoutView = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_list_empty, mDecorView, false);
        adapter.setEmptyView(emptyLayoutView);

        swipeRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Used as the trigger for the lazy first load. It can fire before onViewCreated, which is why
     * the request path null-checks swipeRefreshLayout and adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            isFirst = false;
            requestUnApplyInvoiceList(page, TYPE_NONE);
        }
    }

    /**
     * Builds one request for the given page and routes the result by type. TYPE_NONE replaces the
     * list, and TYPE_LOAD_MORE appends to it.
     */
    private void requestUnApplyInvoiceList(final int page, final int type) {
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                // Shows the spinner only for a first-page load that is not already spinning. A
                // swipe gesture has already turned it on, and load-more uses the adapter footer
                // instead.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && type == TYPE_NONE) {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                // Clears the spinner whatever the outcome, so a failed refresh does not leave it
                // spinning.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }).call(new InvoiceListRequest(2, page))
                .callBack(new TinaSingleCallBack<MyInvoiceListResponse>() {

                    @Override
                    public void onSuccess(MyInvoiceListResponse model) {
                        MyInvoiceListResponse.DataBean data = model.getData();
                        mapping(data, type);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // Undoing the increment lets the next scroll retry the same page. For
                        // example, if a load of page 2 fails, page returns to 1, and the next
                        // onLoadMore asks for page 2 again.
                        if (type == TYPE_LOAD_MORE) {
                            AppliedInvoiceListFragment.this.page--;
                            if (adapter != null) {
                                adapter.setLoading(false);
                            }
                        }
                        ZbjToast.show(context, "加载失败");
                    }
                }).request();
    }

    /**
     * Merges one response page into the adapter's list. A null data bean is treated as an empty
     * page. A null adapter gets a throwaway list, so a response that arrives before the view
     * exists is dropped without touching the UI.
     */
    private void mapping(MyInvoiceListResponse.DataBean dataBean, int type) {
        List<MyInvoiceListResponse.DataBean.BillListBean> billList;
        if (dataBean == null) {
            billList = new ArrayList<>();
        } else {
            billList = dataBean.getBillList();
        }
        List<MyInvoiceListResponse.DataBean.BillListBean> adapterList;
        if (adapter == null) {
            adapterList = new ArrayList<>();
        } else {
            adapterList = adapter.getArrayList();
        }
        if (!billList.isEmpty()) {
            if (adapterList != null) {
                // A first-page or refresh result replaces the old rows. No size check is made on
                // this path.
                if (type == TYPE_NONE) {
                    adapterList.clear();
                } else {
                    // A short page ends paging. For example, 7 bills (fewer than 10) set noMore,
                    // while exactly 10 only clear the loading flag so the footer can request the
                    // next page.
                    if (10 > billList.size()) {
                        adapter.setNoMore(true);
                    } else {
                        adapter.setLoading(false);
                    }
                }
                adapterList.addAll(billList);
            }
        } else {
            // An empty refresh clears the rows, so the adapter can show its empty state. An empty
            // load-more only marks the end of the list.
            if (type == TYPE_NONE) {
                adapterList.clear();
            } else if (adapter != null) {
                adapter.setNoMore(true);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // The pre-increment makes the page number move forward before the request is built. The
        // first scroll after page 1 therefore asks for page 2.
        requestUnApplyInvoiceList(++page, TYPE_LOAD_MORE);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Reached only through the adapter's row click, which has already rejected bills with no
        // task or a non-positive task id. That is why getTaskVo is dereferenced here without a
        // check.
        if (data instanceof MyInvoiceListResponse.DataBean.BillListBean) {
            MyInvoiceListResponse.DataBean.BillListBean dataBean = (MyInvoiceListResponse.DataBean.BillListBean) data;
            Bundle bundle = new Bundle();
            bundle.putString("task_id", String.valueOf(dataBean.getTaskVo().getTaskId()));
            bundle.putString("receiptId", String.valueOf(dataBean.getBillId()));
            // The taxpayer type is taken from the first bill detail only, and the key is left out
            // of the bundle when there is no non-null first detail.
            if (dataBean.getBillDetailVos() != null &&
                    dataBean.getBillDetailVos().size() > 0 &&
                    dataBean.getBillDetailVos().get(0) != null) {
                bundle.putInt("tax_payer_type", dataBean.getBillDetailVos().get(0).getTaxpayer());
            }
            ZbjContainer.getInstance()
                    .goBundle(context, "invoice_info_detail", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_infor",
                    String.valueOf(dataBean.getTaskVo().getTaskId())));
        }
    }

    @Override
    public void onOptionClick(View view, int position, Object data) {

    }

    @Override
    public void onRefresh() {
        // Resets paging before reloading, so a list that had reached its end can page again after
        // a refresh.
        adapter.setNoMore(false);
        page = 1;
        requestUnApplyInvoiceList(page, TYPE_NONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshInvoiceListEvent event) {}

    private static final int TYPE_NONE = 0;
    private static final int TYPE_LOAD_MORE = 1;

    /**
     * Binds three kinds of rows over the fragment's shared bill list: bill rows, a loading or end
     * footer, and an empty-state view. The footer and empty state are driven by the noMore flag
     * and the views the fragment supplies.
     */
    static class RecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

        /**
         * This is the same list instance the fragment passed in and later edits through
         * getArrayList. Changes to it take effect on the next notifyDataSetChanged.
         */
        private final List<MyInvoiceListResponse.DataBean.BillListBean> arrayList;
        /**
         * One params instance is reused for every invoice-type label. The 8dp right margin is
         * converted with the system display metrics; for example, at a density of 2.0 this gives
         * 16 pixels.
         */
        private final LinearLayout.LayoutParams layoutParams;

        public List<MyInvoiceListResponse.DataBean.BillListBean> getArrayList() {
            return arrayList;
        }

        public RecyclerViewAdapter(Context context, RecyclerView recyclerView,
                                   List<MyInvoiceListResponse.DataBean.BillListBean> data) {
            super(context, recyclerView);
            arrayList = data;
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8f, Resources.getSystem().getDisplayMetrics()), 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 builds a bill row and 1 builds the footer. Any other value builds the
            // empty view, preferring the one set through setEmptyView over inflating emptyLayout.
            if (viewType == 0) {
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.adapter_invoice_list, parent, false);
                return new ViewHolder(itemView);
            } else if (1 == viewType) {
                View itemView = LayoutInflater.from(context).inflate(footerLayout, parent, false);
                return new FooterViewHolder(itemView);
            } else {
                if (emptyView != null) {
                    return new EmptyViewHolder(emptyView);
                } else {
                    View itemView = LayoutInflater.from(context)
                            .inflate(emptyLayout, parent, false);
                    return new EmptyViewHolder(itemView);
                }
            }
        }

        @Override
        protected List<?> getList() {
            return arrayList;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The adapter position captured at bind time is the one reported to the click
            // listener, while the bill itself is read with the position argument.
            final int realPosition = holder.getAdapterPosition();
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                if (!arrayList.isEmpty()) {
                    final MyInvoiceListResponse.DataBean.BillListBean bill = arrayList.get(position);
                    viewHolder.titleTV.setText(bill.getTaskVo() != null ? bill.getTaskVo().getTaskTitle() : "");
                    viewHolder.priceTV.setText(String.valueOf(bill.getAmount()));
                    viewHolder.stateTV.setText(bill.getStateDoc());
                    // Rows are recycled, so labels from a previously bound bill must be removed
                    // before this bill's labels are added.
                    viewHolder.invoiceTypeLL.removeAllViews();
                    for (MyInvoiceListResponse.DataBean.BillListBean.BillDetailVosBean detailVo :
                            bill.getBillDetailVos() != null ? bill.getBillDetailVos()
                                    : new ArrayList<MyInvoiceListResponse.DataBean.BillListBean.BillDetailVosBean>()) {
                        TextView textView = new TextView(context);
                        String type = "";
                        // Maps each detail's bill type to its label. Unknown types leave the label
                        // empty and are skipped below, so a bill with no recognised details shows
                        // no labels.
                        switch (detailVo.getBillType()) {
                            case INVOICE_TYPE_COMMON:
                                type = "增值税普票";
                                break;
                            case INVOICE_TYPE_ELECTRONIC:
                                type = "增值税电票";
                                break;
                            case INVOICE_TYPE_SPECIALISED:
                                type = "增值税专票";
                                break;
                            default:
                                break;
                        }
                        textView.setText(type);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
                        textView.setTextColor(Color.parseColor("#339EFE"));
                        if (!TextUtils.isEmpty(type)) {
                            viewHolder.invoiceTypeLL.addView(textView, layoutParams);
                        }
                    }
                    viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Bills without a task or with a task id of zero or less show a toast
                            // instead of opening the detail screen.
                            if (bill == null || bill.getTaskVo() == null ||
                                    bill.getTaskVo().getTaskId() <= 0) {
                                ZbjToast.show(context, "暂不支持查看此类发票");
                                return;
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(view, realPosition, bill);
                            }
                        }
                    });
                }
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                // The footer text and the progress visibility follow noMore, which the fragment
                // sets through setNoMore after a short or empty page.
                if (noMore) {
                    viewHolder.textView.setText("没有更多数据");
                    viewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                    viewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.textView.setText("正在加载");
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                // The empty view may come from setEmptyView or from emptyLayout, and its text view
                // may be absent, so the message is set only when one was found.
                if (viewHolder.textView != null) {
                    viewHolder.textView.setText("暂无已申请的发票");
                }
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView titleTV;
            TextView priceTV;
            TextView stateTV;
            LinearLayout invoiceTypeLL;
            View parentView;

            public ViewHolder(View itemView) {
                super(itemView);
                parentView = itemView;
                titleTV = itemView.findViewById(R.id.adapter_invoice_list_item_title);
                priceTV = itemView.findViewById(R.id.adapter_invoice_list_item_price);
                stateTV = itemView.findViewById(R.id.adapter_invoice_list_item_status);
                invoiceTypeLL = itemView.findViewById(R.id.adapter_invoice_list_item_type_container);
            }
        }

        /**
         * 1-普通发票
         */
        private static final int INVOICE_TYPE_COMMON = 1;
        /**
         * 2-增值税专用发票
         */
        private static final int INVOICE_TYPE_SPECIALISED = 2;
        /**
         * 3-电子发票
         */
        private static final int INVOICE_TYPE_ELECTRONIC = 3;
    }
}
