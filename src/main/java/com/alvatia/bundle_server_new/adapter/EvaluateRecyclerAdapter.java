/*
 * Shows a list of ServiceEvalVo entries as rows of a RecyclerView. setData replaces the list and
 * addAll appends to it, and each one ends with a full refresh; onBindViewHolder then fills each
 * row from its entry. An entry whose evaluationId is -1 is drawn as a link row that opens
 * DefaultEvalListActivity for the public serviceId and shopId fields. Any other entry is drawn as
 * a full review.
 */
package com.alvatia.bundle_server_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo;
import com.alvatia.bundle_server_new.ui.DefaultEvalListActivity;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class EvaluateRecyclerAdapter extends RecyclerView.Adapter<EvaluateRecyclerAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null until setData is called. The adapter keeps the caller's own list, so addAll changes
     * that same list.
     */
    private List<ServiceEvalVo> data;

    public String shopId;
    public String serviceId;

    public EvaluateRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false lets the row take the RecyclerView's layout params without
        // being added to the parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_comment_listview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceEvalVo serviceEvalVo = data.get(position);
        // Both branches set the visibility of both panels, because a recycled holder may still be
        // showing the other kind of row.
        if (serviceEvalVo.evaluationId == -1) {
            holder.rlMain.setVisibility(View.GONE);
            holder.rlViewOther.setVisibility(View.VISIBLE);
            holder.rlViewOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // serviceId and shopId are read when the row is clicked, so values set on the
                    // adapter after binding are the ones sent.
                    Intent intent = new Intent(context, DefaultEvalListActivity.class);
                    intent.putExtra("serviceId",serviceId);
                    intent.putExtra("shopId", shopId);
                    context.startActivity(intent);

                }
            });
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.rlViewOther.setVisibility(View.GONE);
            ZbjImageCache.getInstance().downloadImage(holder.headImageView, serviceEvalVo.avatar, R.drawable.default_face);
            holder.nameTextView.setText(serviceEvalVo.pnickname);
            holder.dateTextView.setText(serviceEvalVo.dateStr);
            holder.addressTextView.setText(serviceEvalVo.provinceName);

            // The pattern always gives two decimals and at least one integer digit: 0.5 becomes
            // "0.50" and 1234.5 becomes "1234.50".
            DecimalFormat df = new DecimalFormat("###0.00");
            String atAmountStr = df.format(serviceEvalVo.atAmount);
            atAmountStr = ZbjCommonUtils.Companion.removeTailZero(atAmountStr);//移除小数点后面的0，10.00->10
            holder.moneyTextView.setText(context.getString(R.string.the_amount_of_the_transaction) +
                    atAmountStr);
            holder.contentTextView.setText(serviceEvalVo.comment);
            // Only an isrecommend of exactly 1 shows the tag; any other value hides it.
            if (serviceEvalVo.isrecommend == 1) {
                holder.recommendTextView.setVisibility(View.VISIBLE);
            } else {
                holder.recommendTextView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(serviceEvalVo.extraDisplay)) {
                holder.serviceTextView.setVisibility(View.GONE);
            } else {
                holder.serviceTextView.setText(serviceEvalVo.extraDisplay);
                holder.serviceTextView.setVisibility(View.VISIBLE);
            }

            if (serviceEvalVo.starsNum == 0) {  //如果没有星级评定
                holder.typeTextView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                holder.typeTextView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.typeTextView.setText(serviceEvalVo.starDesc);
                // Stars are mapped to a share of five: 4 stars gives 4 * 100 / 5 = 80, and 5 stars
                // gives 100.
                holder.progressBar.setProgress((int) (serviceEvalVo.starsNum * 100 / 5));
            }
        }

    }

    @Override
    public int getItemCount() {
        // An adapter with no data reports zero rows, so the list can be attached before setData is
        // called.
        return data == null ? 0 : data.size();
    }

    public void setData(List<ServiceEvalVo> data){
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * setData must have been called first with a list that supports adding, because this appends
     * to the held list rather than creating a new one.
     */
    public void addAll(List<ServiceEvalVo> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-visible rather than private because the binding class assigns
         * them directly.
         */
        @BindView(com.telnoren.parttime.R.id.iv_head)
        CircleImageView headImageView;
        @BindView(io.dcloud.base.R.id.tv_name)
        TextView nameTextView;
        @BindView(com.telnoren.parttime.R.id.tv_date)
        TextView dateTextView;
        @BindView(com.telnoren.parttime.R.id.tv_money)
        TextView moneyTextView;
        @BindView(com.telnoren.parttime.R.id.tv_content)
        TextView contentTextView;
        @BindView(com.telnoren.parttime.R.id.tv_type)
        TextView typeTextView;
        @BindView(R.id.progressbar)
        ProgressBar progressBar;
        @BindView(R.id.recommend_text_view)
        TextView recommendTextView;

        @BindView(com.telnoren.parttime.R.id.tv_address)
        TextView addressTextView;
        @BindView(com.telnoren.parttime.R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.rl_view_other)
        RelativeLayout rlViewOther;
        @BindView(R.id.tv_service)
        TextView serviceTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
