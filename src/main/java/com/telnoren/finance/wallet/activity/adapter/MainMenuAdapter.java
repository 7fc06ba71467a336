/*
 * Shows main-menu entries in a RecyclerView, one MainMenuItemHolder per entry, each bound with its
 * item through the generic BaseViewHolder.bind. updateData replaces the whole list and redraws
 * every row.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.holder.BaseViewHolder;
import com.telnoren.finance.wallet.activity.adapter.holder.MainMenuItemHolder;
import com.telnoren.finance.wallet.model.MainMenuItem;
import com.telnoren.finance.wallet.view.MainView;

import java.util.ArrayList;
import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<BaseViewHolder<MainMenuItem>> {
   private List<MainMenuItem> datas = new ArrayList<MainMenuItem>();
   private MainView view = null;
   private Context context;
   public MainMenuAdapter(Context context, MainView view) {
      this.context = context;
      this.view = view;
   }

   @Override
   public BaseViewHolder<MainMenuItem> onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(context).inflate(R.layout.wallet_main_menu_view_item, parent, false);
      return new MainMenuItemHolder(v);
   }

   @Override
   public void onBindViewHolder(BaseViewHolder<MainMenuItem> holder, int position) {
      holder.bind(datas.get(position));
   }

   @Override
   public int getItemCount() {
      return datas.size();
   }

   /**
    * Copies the given entries into the adapter's own list, first creating that list if it is null,
    * so later changes to the caller's list have no effect here.
    */
   public void updateData(List<MainMenuItem> datas) {
      if(this.datas ==null){
         this.datas = new ArrayList<MainMenuItem>();
      }else{
         this.datas.clear();
      }
      this.datas.addAll(datas);
      notifyDataSetChanged();
   }

}
