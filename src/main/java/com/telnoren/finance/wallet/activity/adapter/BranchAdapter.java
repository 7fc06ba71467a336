/*
 * Lists bank branches as one-line text rows showing each branch's short name, and reports the
 * tapped branch through OnItemClickListener. addData appends to the list and updateData replaces
 * its contents. Both redraw every row. When bound, the row whose branch equals selectBranch is
 * drawn gray and disabled, and every other row is white and enabled.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.model.BankBranch;

import java.util.ArrayList;
import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.ViewHolder> {
   private Context context = null;
   private List<BankBranch> datas = null;
   private OnItemClickListener mItemClick = null;
   private BankBranch selectBranch = null;
   private View selectItem = null;

   public BranchAdapter(Context context) {
      this.context = context;
      datas = new ArrayList<BankBranch>();
   }

   /**
    * Appends the branches, or adopts the given list itself when the field is null.
    */
   public void addData(List<BankBranch> data) {
      if (datas != null) {
         datas.addAll(data);
      } else {
         datas = data;
      }
      notifyDataSetChanged();
   }

   /**
    * Clears the list and copies the new branches in, so later changes to the caller's list do not
    * reach the adapter.
    */
   public void updateData(List<BankBranch> data) {
      if (datas != null) {
         datas.clear();
         datas.addAll(data);
      } else {
         datas = data;
      }
      notifyDataSetChanged();
   }

   public void setOnBranchClickListener(OnItemClickListener listener) {
      mItemClick = listener;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.wallet_default_text_item, parent, false);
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

   public interface OnItemClickListener {
      void onItemClickListener(BankBranch branch);
   }

   /**
    * One holder is both the row and its click handler, registered once in the constructor.
    */
   class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private BankBranch branch;
      private TextView mText = null;

      ViewHolder(View view) {
         super(view);
         mText = (TextView) view.findViewById(R.id.msg_text);
         view.setOnClickListener(this);
      }

      public void bind(BankBranch branch) {
         // Keeping the bound branch in a field lets onClick report whatever branch this recycled
         // row currently shows.
         this.branch = branch;
         mText.setText(branch.getShortName());
         // The selection is matched with equals, so a different object that equals selectBranch is
         // also drawn as selected. Both branches set the enabled state and background because a
         // recycled row may still carry the previous row's look.
         if (branch.equals(selectBranch)) {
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
            mItemClick.onItemClickListener(branch);
         }
      }
   }
}
