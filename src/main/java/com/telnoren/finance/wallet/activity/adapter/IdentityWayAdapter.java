/*
 * Lists identity options as rows with a title and a label, and reports the tapped option through
 * OnItemClickListener. addData appends to the list and updateData replaces its contents. Both
 * redraw every row. When bound, the row whose option equals selectWay is drawn gray and disabled,
 * and the others are white and enabled.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.model.IdentityWay;

import java.util.ArrayList;
import java.util.List;

public class IdentityWayAdapter extends RecyclerView.Adapter<IdentityWayAdapter.ViewHolder> {
   private Context context = null;
   private List<IdentityWay> datas = null;
   private OnItemClickListener mItemClick = null;
   private IdentityWay selectWay = null;
   private View selectItem = null;

   public IdentityWayAdapter(Context context) {
      this.context = context;
      datas = new ArrayList<IdentityWay>();
   }

   /**
    * Appends the options, or adopts the given list itself when the field is null.
    */
   public void addData(List<IdentityWay> data) {
      if (datas != null) {
         datas.addAll(data);
      } else {
         datas = data;
      }
      notifyDataSetChanged();
   }

   /**
    * Clears the list and copies the new options in, rather than keeping a reference to the
    * caller's list.
    */
   public void updateData(List<IdentityWay> data) {
      if (datas != null) {
         datas.clear();
         datas.addAll(data);
      } else {
         datas = data;
      }
      notifyDataSetChanged();
   }

   public void setOnItemClickListener(OnItemClickListener listener) {
      mItemClick = listener;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.identity_way_text_item, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, final int position) {
      holder.bind(datas.get(position));
   }

   @Override
   public int getItemCount() {
      return datas.size();
   }


   class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private TextView mText = null;
      private TextView mLabel = null;
      private IdentityWay identityWay;

      ViewHolder(View view) {
         super(view);
         mText = (TextView) view.findViewById(R.id.tv_title);
         mLabel = (TextView)view.findViewById(R.id.tv_label);
         view.setOnClickListener(this);
      }

      /**
       * The title and label are read straight from the item's public fields. The bound item is
       * kept so that taps on a recycled row report its current option.
       */
      public void bind(IdentityWay item) {
         this.identityWay = item;
         mText.setText(item.title);
         mLabel.setText(identityWay.label);
         // Both branches set the enabled state and background, so a reused row never keeps an old
         // highlight.
         if (identityWay.equals(selectWay)) {
            itemView.setEnabled(false);
            itemView.setBackgroundResource(R.color.default_gray_bg);
         } else {
            itemView.setEnabled(true);
            itemView.setBackgroundResource(R.color.white_bg);
         }
      }

      @Override
      public void onClick(View v) {
         if (mItemClick != null) {
            mItemClick.onItemClickListener(identityWay);
         }
      }
   }

   public interface OnItemClickListener {
      void onItemClickListener(IdentityWay item);
   }

}
