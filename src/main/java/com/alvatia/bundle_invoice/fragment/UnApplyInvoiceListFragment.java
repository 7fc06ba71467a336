/*
 * Shows a paged, pull-to-refresh list of bills that have no invoice applied yet, and opens a
 * bill's invoice detail screen when the user taps a row. The first time the fragment becomes
 * visible it requests page 1. Pull-to-refresh resets to page 1 and replaces the list, while the
 * adapter's load-more callback advances the page and appends. Every response goes through mapping,
 * which edits the list shared with the adapter and decides from a page size of 10 whether more
 * pages remain. A row tap reaches onItemClick only for a bill with a positive task id whose
 * details are all marked complete.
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
 * The adapter calls onLoadMore and onItemClick on this fragment, and the swipe layout calls
 * onRefresh.
 */
public class UnApplyInvoiceListFragment extends Fragment implements AbsRecyclerViewAdapter.OnLoadMoreListener, AbsRecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Guards the lazy first load, so later visibility changes do not request page 1 again.
     */
    private boolean isFirst = true;

    /**
     * TYPE_NONE replaces the list and may show the refresh spinner, while TYPE_LOAD_MORE appends
     * and settles the adapter's loading flag.
     */
    private static final int TYPE_NONE = 0;//没动
    private static final int TYPE_LOAD_MORE = 1;//加载更多

    /**
     * Last page number requested: onLoadMore increments it before the request, a failed load-more
     * decrements it back, and onRefresh resets it to 1.
     */
    private int page = 1;

    /**
     * Set in onAttach and used for inflating, toasts and navigation; onViewCreated casts it to
     * Activity.
     */
    private Context context;

    /**************************recycler view************************************/
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in onViewCreated and null before that, which is why the request callbacks check it.
     */
    private RecyclerViewAdapter adapter;


    public UnApplyInvoiceListFragment(){}

    public static Fragment newInstance() {
        return new UnApplyInvoiceListFragment();
    }

    //region onAttach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so the bus drops the fragment when it is
        // destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //region onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_un_apply_invoice_list, container, false);
    }

    //endregion

    //region onViewCreated
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region main recycler view 初始化.
        RecyclerView recyclerView = view.findViewById(R.id.fragment_un_apply_invoice_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter holds this same list instance, and mapping edits it through getArrayList
        // instead of passing a new list.
        final ArrayList<MyInvoiceListResponse.DataBean.BillListBean> arrayList = new ArrayList<>();
        adapter = new RecyclerViewAdapter(context, recyclerView, arrayList);
        // Uses the same value, 10, as the page-size check in mapping.
        adapter.setTotalSize(10);

        //region empty view
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        final View emptyContentView = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_list_empty, viewGroup, false);
        adapter.setEmptyView(emptyContentView);
        //endregion

        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        //region swipe container 初始化

        swipeRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        swipeRefreshLayout.setOnRefreshListener(this);
        //endregion
    }

    //endregion

    //region setUserVisibleHint
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the first visible call loads, and page is still 1 at that point.
        if (isFirst && isVisibleToUser) {
            isFirst = false;
            requestUnApplyInvoiceList(page, TYPE_NONE);
        }
    }

    //endregion

    //region request data
    private void requestUnApplyInvoiceList(final int pageNo, final int type) {

        // The spinner is shown only for replace loads, and not when a pull gesture has already
        // started it.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && type == TYPE_NONE) {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            // Hides the spinner after every request, whatever its type or outcome.
            @Override
            public void end() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }).call(new InvoiceListRequest(1, pageNo))
                .callBack(new TinaSingleCallBack<MyInvoiceListResponse>() {
                    @Override
                    public void onSuccess(MyInvoiceListResponse myInvoiceListResponse) {

                        MyInvoiceListResponse.DataBean data = myInvoiceListResponse.getData();
                        mapping(data, type);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Rolling page back makes the next scroll ask for the same page again, so
                        // if page 2 fails, page returns to 1 and the next onLoadMore requests 2
                        // again. Clearing loading lets the adapter fire load-more again.
                        if (type == TYPE_LOAD_MORE) {
                            page--;
                            if (adapter != null) {
                                adapter.setLoading(false);
                            }
                        }
                        ZbjToast.show(context, "加载失败");
                    }
                }).request();
    }

    //endregion

    //region data mapping and bind to view
    private void mapping(MyInvoiceListResponse.DataBean dataBean, int type) {
        // Null data marks the list as finished and leaves the shown items unchanged.
        if (dataBean == null) {
            if (adapter != null) {
                adapter.setNoMore(true);
            }
            return;
        }

        List<MyInvoiceListResponse.DataBean.BillListBean> billList = dataBean.getBillList();

        if (adapter != null) {
            List<MyInvoiceListResponse.DataBean.BillListBean> arrayList = adapter.getArrayList();
            if (arrayList != null) {
                // A replace load clears the old rows before page 1 is added, so rows are not
                // duplicated after a refresh.
                if (TYPE_NONE == type) {
                    if (!arrayList.isEmpty()) {
                        arrayList.clear();
                    }
                } else {

                    // A short page is the last page: 7 items on page 3 sets noMore, while exactly
                    // 10 only clears loading so another page can be asked for. Replace loads skip
                    // this check.
                    if (10 > billList.size()) {//剩下的不够一页
                        adapter.setNoMore(true);
                    } else {
                        adapter.setLoading(false);
                    }
                }
                arrayList.addAll(billList);
            }

            // Redraws the whole list, including the footer and the empty view.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(View v, int position, Object data) {
        // The adapter's row click listener passes the bound bill as data.
        if (data instanceof MyInvoiceListResponse.DataBean.BillListBean) {
            MyInvoiceListResponse.DataBean.BillListBean dataBean = (MyInvoiceListResponse.DataBean.BillListBean) data;

            Bundle bundle = new Bundle();
            // The adapter forwards a click only when getTaskVo is non-null and its task id is
            // above 0, so this read has a task to use.
            bundle.putString("task_id", String.valueOf(dataBean.getTaskVo().getTaskId()));
            bundle.putString("receiptId", String.valueOf(dataBean.getBillId()));

            // Only the first detail's taxpayer type is passed on, and the key is left out when
            // there are no details.
            if (dataBean.getBillDetailVos() != null && dataBean.getBillDetailVos().size() > 0 && dataBean.getBillDetailVos().get(0) != null) {
                bundle.putInt("tax_payer_type", dataBean.getBillDetailVos().get(0).getTaxpayer());
            }

            // Opens the detail screen by its route name with the bundle, then logs the click with
            // the task id.
            ZbjContainer.getInstance().goBundle(context, "invoice_info_detail", bundle);

            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_infor", String.valueOf(dataBean.getTaskVo().getTaskId())));
        }
    }

    //endregion

    //region load more and refresh
    @Override
    public void onLoadMore() {
        // Pre-increment updates page before the request, for example from 1 to 2, so onFail can
        // undo it.
        requestUnApplyInvoiceList(++page, TYPE_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        // Clears noMore so the footer shows loading again and load-more can fire after the list is
        // replaced.
        adapter.setNoMore(false);
        page = 1;
        requestUnApplyInvoiceList(1, TYPE_NONE);
    }

    /**
     * Option clicks are not handled here.
     */
    @Override
    public void onOptionClick(View v, int position, Object data) {

    }

    //endregion

    private class RecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

        /**
         * The same instance as the fragment's list, which mapping changes in place.
         */
        private final List<MyInvoiceListResponse.DataBean.BillListBean> arrayList;
        private final LinearLayout.LayoutParams layoutParams;

        public RecyclerViewAdapter(Context context, RecyclerView recyclerView, List<MyInvoiceListResponse.DataBean.BillListBean> arrayList) {
            super(context, recyclerView);
            this.arrayList = arrayList;

            // One shared params object for every invoice-type label: wrap content, with an 8dp
            // right margin converted using the system display metrics.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics()), 0);
        }

        public List<MyInvoiceListResponse.DataBean.BillListBean> getArrayList() {
            return arrayList;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The position captured at bind time is the one handed to the click listener, while
            // the bill itself is read by position.
            final int realPosition = holder.getAdapterPosition();

            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // When the list is empty, no bill is bound to the row.
                if (!arrayList.isEmpty()) {
                    final MyInvoiceListResponse.DataBean.BillListBean bill = arrayList.get(position);

                    viewHolder.titleTV.setText(bill.getTaskVo() != null ? bill.getTaskVo().getTaskTitle() : "");
                    viewHolder.priceTV.setText(String.valueOf(bill.getAmount()));
                    viewHolder.stateTV.setText(bill.getStateDoc());

                    // Holders are recycled, so the labels from the previous bill must be removed
                    // or they would pile up.
                    viewHolder.invoiceTypeLL.removeAllViews();

                    //region invoice type
                    boolean isBillComplete = true;
                    // A null detail list counts as empty. The bill stays complete only if every
                    // detail has isVersion true, so a bill with no details counts as complete.
                    for (MyInvoiceListResponse.DataBean.BillListBean.BillDetailVosBean bean : bill.getBillDetailVos() != null ? bill.getBillDetailVos()
                            : new ArrayList<MyInvoiceListResponse.DataBean.BillListBean.BillDetailVosBean>()) {
                        if (!bean.isVersion()) {
                            isBillComplete = false;
                        }

                        TextView textView = new TextView(context);

                        String type = "";
                        // Bill types 1, 2 and 3 get a label; any other type leaves it empty, and
                        // the check below skips adding that view.
                        switch (bean.getBillType()) {
                            case 1:
                                type = "增值税普票";
                                break;

                            case 2:
                                type = "增值税专票";
                                break;

                            case 3:
                                type = "增值税电票";
                                break;
                        }

                        textView.setText(type);

                        //region style
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                        textView.setTextColor(Color.parseColor("#339EFE"));

                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);

                        //endregion

                        if (!TextUtils.isEmpty(type)) {
                            viewHolder.invoiceTypeLL.addView(textView, layoutParams);
                        }
                    }
                    //endregion

                    final boolean finalIsBillComplete = isBillComplete;
                    viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // A missing task or a task id of 0 or below shows one toast, an
                                // incomplete bill shows another, and only the remaining bills
                                // reach onItemClick.
                                if (bill != null && bill.getTaskVo() != null && bill.getTaskVo().getTaskId() > 0) {
                                    if (finalIsBillComplete) {
                                        onItemClickListener.onItemClick(v, realPosition, bill);
                                    } else {
                                        ZbjToast.show(UnApplyInvoiceListFragment.this.getActivity(), "交易成功后即可申请发票");
                                    }
                                } else {
                                    ZbjToast.show(context, "暂不支持查看此类发票");
                                }
                            }
                        }
                    });
                }

            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                // When noMore is set, the footer shows grey end text with no progress bar;
                // otherwise it shows loading text in the primary color with the progress bar.
                if (noMore) {
                    footerViewHolder.textView.setText("没有更多数据");
                    footerViewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    footerViewHolder.textView.setText("正在加载");
                    footerViewHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                }

            } else if (holder instanceof EmptyViewHolder) {
                // The empty row always shows the same fixed message, replacing the text from its
                // layout.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.textView.setText("暂无未申请的发票");
            }
        }

        @Override
        protected List<?> getList() {
            return arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // View type 0 is a bill row, 1 is the footer, and any other value is the empty view.
            // The empty view set by the fragment is reused when present; otherwise emptyLayout is
            // inflated.
            if (0 == viewType) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_list, parent, false);
                return new ViewHolder(contentView);

            } else if (1 == viewType) {//是否应该显示表尾

                View footerView = LayoutInflater.from(context).inflate(footerLayout, parent, false);
                return new FooterViewHolder(footerView);

            } else {
                //设置空白界面

                if (null != emptyView) {
                    return new EmptyViewHolder(emptyView);
                }

                View emptyView = LayoutInflater.from(context).inflate(emptyLayout, parent, false);
                return new EmptyViewHolder(emptyView);
            }
        }

        /**
         * Looks up a row's views once so bind can reuse them; parentView is the whole row and
         * receives the click listener.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            View parentView;
            TextView titleTV;
            TextView priceTV;
            TextView stateTV;
            LinearLayout invoiceTypeLL;

            public ViewHolder(View itemView) {
                super(itemView);

                parentView = itemView;
                titleTV = itemView.findViewById(R.id.adapter_invoice_list_item_title);
                priceTV = itemView.findViewById(R.id.adapter_invoice_list_item_price);
                stateTV = itemView.findViewById(R.id.adapter_invoice_list_item_status);
                invoiceTypeLL = itemView.findViewById(R.id.adapter_invoice_list_item_type_container);
            }
        }
    }
    //endregion

    //region eventbus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshInvoiceListEvent refreshInvoiceListEvent) {
    }

    //endregion


}
