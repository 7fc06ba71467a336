/*
 * Binds the left column of a category picker. A root item with exactly one child category shows as
 * one plain row; any other root item shows as a header with an expandable list of child rows.
 * Selection lives in three public fields that all rows share: targetPostion picks the root row,
 * childPostion the child within it, and expendIndex the expanded row. Every tap updates these
 * fields, calls notifyDataSetChanged so all rows redraw from them, and then reports the chosen
 * category through OnEventListener. That listener must be set before any tap or openLife call.
 */
package com.alvatia.publish_demand.v6.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse;
import com.alvatia.publish_demand.v6.model.RootDemandCategoryItem;

import java.util.List;

public class PubCategoryLeftListAdapter extends SimpleBaseAdapter<RootDemandCategoryItem> {

    public OnEventListener onEventListener;
    /**
     * Starts at 0 so the first row appears selected before any tap.
     */
    public int targetPostion = 0;
    /**
     * -1 means no child is chosen; a multi-child row gets its selected background only when this
     * value is above -1.
     */
    public int childPostion = -1;
    /**
     * -1 means no multi-child row is expanded.
     */
    public int expendIndex = -1;

    public PubCategoryLeftListAdapter(Context context, List<RootDemandCategoryItem> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.view_root_category_listitem;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        final RootDemandCategoryItem item = getItem(position);
        RelativeLayout rlOne = holder.getView(R.id.rl_one);
        RelativeLayout rlMore = holder.getView(R.id.rl_more);

        // Exactly one child uses the plain row; zero or several children use the header layout.
        if (item.getList().size() == 1) {
            rlOne.setVisibility(View.VISIBLE);
            rlMore.setVisibility(View.GONE);
            RelativeLayout firstCategoryLayout = holder.getView(R.id.first_category_layout);
            View selectTag = holder.getView(R.id.select_tag);
            TextView firstCategoryText = holder.getView(R.id.first_category_text);
            firstCategoryText.setText(item.getName());
            if (position == targetPostion) {
                firstCategoryText.setTextColor(context.getResources().getColor(R.color.orange));
                selectTag.setVisibility(View.VISIBLE);
            } else {
                firstCategoryText.setTextColor(context.getResources().getColor(R.color._333333));
                selectTag.setVisibility(View.INVISIBLE);
            }
            firstCategoryLayout.setOnClickListener(v -> {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category1", item.getName()));
                // Setting expendIndex to this row collapses any expanded header row, and
                // childPostion -1 clears child highlights; the listener still gets child index 0
                // with the only category.
                expendIndex = position;
                targetPostion = position;
                childPostion = -1;
                notifyDataSetChanged();
                onEventListener.onListItemSelected(targetPostion, 0, item.getList().get(0));
            });
        } else {
            rlOne.setVisibility(View.GONE);
            rlMore.setVisibility(View.VISIBLE);
            TextView tvRoot = holder.getView(R.id.tv_root);
            LinearLayout llChild = holder.getView(R.id.ll_child);
            tvRoot.setText(item.getName());
            // Tapping a header expands it, collapses the others and selects its first child, so
            // the child list must not be empty.
            tvRoot.setOnClickListener(view -> {
                expendIndex = position;
                targetPostion = position;
                childPostion = 0;
                notifyDataSetChanged();
                onEventListener.onListItemSelected(targetPostion, childPostion, item.getList().get(0));
            });
            if (targetPostion == position && childPostion > -1) {
                rlMore.setBackgroundResource(R.drawable.icon_category_tab_bg);
            } else {
                rlMore.setBackgroundResource(0);
            }
            // Rows are recycled, so child views from an earlier binding are removed before new
            // ones are added.
            llChild.removeAllViews();
            int size = item.getList().size();
            for (int i = 0; i < size; i++) {
                ChoiceCategoryResponse.Category category = item.getList().get(i);
                View view = View.inflate(context, R.layout.view_root_category_item, null);
                QMUIRoundButton qrbTag = view.findViewById(R.id.qrb_tag);
                TextView tvName = view.findViewById(io.dcloud.base.R.id.tv_name);
                tvName.setText(category.getName());
                if (targetPostion == position && childPostion == i) {
                    qrbTag.setVisibility(View.VISIBLE);
                    tvName.setTextColor(context.getResources().getColor(R.color.orange));
                } else {
                    qrbTag.setVisibility(View.GONE);
                    tvName.setTextColor(context.getResources().getColor(R.color._333333));
                }
                int finalI = i;
                view.setOnClickListener(v -> {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category1", category.getName()));
                    // Tapping the child that is already selected does nothing beyond the click
                    // log; expendIndex is left as it is, so the row stays expanded.
                    if (!(targetPostion == position && childPostion == finalI)) {
                        targetPostion = position;
                        childPostion = finalI;
                        notifyDataSetChanged();
                        onEventListener.onListItemSelected(targetPostion, childPostion, category);
                    }
                });
                llChild.addView(view);
            }
            // An expanded row wraps all its children; a collapsed one is held at 55 dp, which
            // shows only the header.
            if (position == expendIndex) {
                llChild.setVisibility(View.VISIBLE);
                rlMore.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                llChild.setVisibility(View.GONE);
                rlMore.getLayoutParams().height = ZbjConvertUtils.dip2px(context, 55);
            }
        }

        return convertView;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public void openLife() {
        // Fixed to the third root item: it is expanded and its first child selected, so the data
        // needs at least three items and item 2 needs a non-empty list.
        expendIndex = 2;
        targetPostion = 2;
        childPostion = 0;
        notifyDataSetChanged();
        RootDemandCategoryItem rootDemandCategoryItem = getItem(2);
        onEventListener.onListItemSelected(targetPostion, childPostion, rootDemandCategoryItem.getList().get(0));
    }

    public interface OnEventListener {
        /**
         * childPosition is 0 both for the first child of a header row and for a plain row.
         */
        void onListItemSelected(int targetPosition, int childPosition, ChoiceCategoryResponse.Category category);
    }
}
