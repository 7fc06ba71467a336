/*
 * Adapter for the left category column. A row whose root item has exactly one child shows a single
 * selectable title. Any other row shows a root title above a generated list of child rows. Three
 * adapter fields drive every row on each rebind: the selected row (targetPostion), the selected
 * child within it (childPostion, -1 for none) and the expanded row (expendIndex). Each click
 * updates these fields, calls notifyDataSetChanged so all rows redraw from them, and reports the
 * choice to the OnEventListener.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.category.model.FirstCategoryItem;
import com.alvatia.bundle_basic.category.model.RootCategoryItem;

import java.util.List;

/**
 * 分类左侧列表适配器
 *
 */
public class CategoryLeftListAdapter extends SimpleBaseAdapter<RootCategoryItem> {

    //当前选中项
    private int targetPostion = 0;
    //标题选中状态
    private int childPostion = -1;

    /**
     * Called without a null check from every click handler and from openLife, so it must be set
     * before the list can be tapped.
     */
    private OnEventListener onEventListener;

    //默认展开的标题
    public int expendIndex = -1;

    public CategoryLeftListAdapter(Context context, List<RootCategoryItem> list) {
        super(context, list);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        RootCategoryItem rootCategoryItem = getItem(position);
        RelativeLayout rlOne = (RelativeLayout) holder.getView(R.id.rl_one);
        RelativeLayout rlMore = (RelativeLayout) holder.getView(R.id.rl_more);
        // A count other than 1, including 0, takes the multi-child branch below.
        if (rootCategoryItem.getList().size() == 1) {
            //只有一个item的
            rlOne.setVisibility(View.VISIBLE);
            rlMore.setVisibility(View.GONE);

            RelativeLayout firstCategoryLayout = (RelativeLayout) holder.getView(R.id.first_category_layout);
            View selectTag = holder.getView(R.id.select_tag);
            TextView firstCategoryText = (TextView) holder.getView(R.id.first_category_text);
            firstCategoryText.setText(rootCategoryItem.getName());

            // Highlights only the selected row. Every other row is reset, because recycled views
            // keep the last colors.
            if (position == targetPostion) {
                firstCategoryText.setTextColor(context.getResources().getColor(R.color.orange));
                selectTag.setVisibility(View.VISIBLE);
            } else {
                firstCategoryText.setTextColor(context.getResources().getColor(R.color._333333));
                selectTag.setVisibility(View.INVISIBLE);
            }
            //设置点击事件
            firstCategoryLayout.setOnClickListener(v -> {
                // Logs the click with the root item's name before the state changes.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category1",rootCategoryItem.getName()));
                expendIndex = position;
                targetPostion = position;
                // -1 means no child is highlighted, which also keeps the cut-out background off in
                // the multi-child branch.
                childPostion = -1;
                notifyDataSetChanged();
                // A single-child row always reports child index 0 and its only child item.
                onEventListener.onListItemSelected(targetPostion,0,rootCategoryItem.getList().get(0));
            });
        } else {
            //多个二级目录的item
            rlOne.setVisibility(View.GONE);
            rlMore.setVisibility(View.VISIBLE);

            TextView tv_root = (TextView) holder.getView(R.id.tv_root);
            LinearLayout ll_child = (LinearLayout) holder.getView(R.id.ll_child);

            tv_root.setText(rootCategoryItem.getName());
            //一级分类，逻辑和一个二级目录的一样
            tv_root.setOnClickListener(v -> {
                // Unlike the single-child case, this sets childPostion to 0, so the first child is
                // highlighted and the row gets the selected background. No click log is written
                // here.
                expendIndex = position;
                targetPostion = position;
                childPostion = 0;
                notifyDataSetChanged();
                onEventListener.onListItemSelected(targetPostion,childPostion,rootCategoryItem.getList().get(0));
            });
            //二级目录有孩子裁切边框
            if (targetPostion == position && childPostion > -1) {
                rlMore.setBackgroundResource(R.drawable.icon_category_tab_bg);
            } else {
                rlMore.setBackgroundResource(0);
            }

            // Child views are removed and inflated again on every bind, because a recycled row may
            // belong to a root item with other children.
            ll_child.removeAllViews();
            int size = rootCategoryItem.getList().size();
            for (int i = 0; i < size; i++) {
                FirstCategoryItem firstCategoryItem = rootCategoryItem.getList().get(i);
                //使用界面设计自定义item方式
                View hsChildView = View.inflate(context, R.layout.view_root_category_item, null);
                //选中状态变化
                QMUIRoundButton qrbTag = hsChildView.findViewById(R.id.qrb_tag);
                TextView tv_name = hsChildView.findViewById(io.dcloud.base.R.id.tv_name);
                tv_name.setText(firstCategoryItem.getName());

                // A child is highlighted only when both its row and its index match the stored
                // selection.
                if (targetPostion == position && childPostion == i) {
                    qrbTag.setVisibility(View.VISIBLE);
                    tv_name.setTextColor(context.getResources().getColor(R.color.orange));
                } else {
                    qrbTag.setVisibility(View.GONE);
                    tv_name.setTextColor(context.getResources().getColor(R.color._333333));
                }

                // Effectively final copy of the loop index so the click lambda can capture it.
                int i1 = i;
                hsChildView.setOnClickListener(v -> {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category1",firstCategoryItem.getName()));
                    // Tapping the child that is already selected only logs. It neither redraws nor
                    // notifies the listener. expendIndex is left as it is, so the row stays
                    // expanded.
                    if (!(targetPostion == position && childPostion == i1)) {
                        targetPostion = position;
                        childPostion = i1;
                        notifyDataSetChanged();
                        onEventListener.onListItemSelected(targetPostion, childPostion, firstCategoryItem);
                    }
                });
                ll_child.addView(hsChildView);
            }
            //展开的标题
            if (position == expendIndex){
                ll_child.setVisibility(View.VISIBLE);
                rlMore.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                ll_child.setVisibility(View.GONE);
                rlMore.getLayoutParams().height = ZbjConvertUtils.dip2px(context, 55);
            }
        }

        return convertView;
    }


    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }


    /**
     * 默认打开生活
     */
    public void openLife() {
        // Selects, expands and reports the first child of the row at index 2. The list needs at
        // least three rows, and the listener must already be set.
        expendIndex = 2;
        targetPostion = 2;
        childPostion = 0;
        notifyDataSetChanged();
        RootCategoryItem rootCategoryItem = getItem(2);
        onEventListener.onListItemSelected(targetPostion,childPostion,rootCategoryItem.getList().get(0));
    }

    @Override
    public int getItemResource() {
        // Row layout that the base adapter inflates, and that holder looks up the ids in.
        return R.layout.view_root_category_listitem;
    }

    public interface OnEventListener {
        void onListItemSelected(int targetPostion, int childPostion, FirstCategoryItem item);
    }
}
